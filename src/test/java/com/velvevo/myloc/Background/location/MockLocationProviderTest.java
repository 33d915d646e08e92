/*
 * Checks that MockLocationProvider hands the LocationManager a GPS Location with the given
 * coordinates and an accuracy of 16, and that removeProvider removes that test provider. The
 * provider gets its LocationManager from a context whose location service is a Mockito spy, so the
 * calls can be verified.
 */
package com.velvevo.myloc.Background.location;

import static org.junit.Assert.assertEquals;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.spy;
import static org.mockito.Mockito.verify;

import android.content.Context;
import android.content.ContextWrapper;
import android.location.Location;
import android.location.LocationManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.ArgumentCaptor;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MockLocationProviderTest {

	@Test
	public void setsTheGpsFixAndStops() {
		Context app = RuntimeEnvironment.getApplication();
		// The location service under Robolectric keeps nothing: watch what it is handed.
		final LocationManager lm = spy((LocationManager)app.getSystemService(Context.LOCATION_SERVICE));
		// Only the location service is swapped; every other service comes from the real
		// application.
		Context context = new ContextWrapper(app) {
			@Override
			public Object getSystemService(String name) {
				return Context.LOCATION_SERVICE.equals(name) ? lm : super.getSystemService(name);
			}
		};
		// Built on the wrapped context so it fetches the spy.
		MockLocationProvider provider = new MockLocationProvider(LocationManager.GPS_PROVIDER, context);
		provider.setLocation(48.8584, 2.2945);

		ArgumentCaptor<Location> fix = ArgumentCaptor.forClass(Location.class);
		// Captures the Location handed over so each field can be compared exactly, with a delta of
		// 0.
		verify(lm).setTestProviderLocation(eq(LocationManager.GPS_PROVIDER), fix.capture());
		assertEquals(LocationManager.GPS_PROVIDER, fix.getValue().getProvider());
		assertEquals(48.8584, fix.getValue().getLatitude(), 0);
		assertEquals(2.2945, fix.getValue().getLongitude(), 0);
		assertEquals(16, fix.getValue().getAccuracy(), 0);

		provider.removeProvider();
		verify(lm).removeTestProvider(LocationManager.GPS_PROVIDER);
	}
}
