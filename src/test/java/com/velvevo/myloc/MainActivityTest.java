/*
 * Drives MainActivity under Robolectric through its buttons: permission answers, setting a place,
 * ads, clearing, info pages and the denial loop. The answer helper plays the system's part by
 * granting or denying the last request and calling onRequestPermissionsResult, and setPlace fills
 * the three fields and presses Set. Saved preferences carry over to a second activity started in
 * the same test, which the restore check relies on.
 */
package com.velvevo.myloc;

import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velvevo.myloc.Background.Utils.Md5Converter;
import com.velvevo.myloc.Info.InfoDetailPage;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * Runs before each test.
	 */
	@Before
	public void putAndroidId() {
		// A device always has one; AdManager hashes it.
		Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
				Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
	}

	private MainActivity start() {
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	// Android ends the pending request, then hands the activity the user's answer.
	private PermissionsRequest answer(MainActivity activity, int result) {
		PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
		// One result per requested permission, all the same value.
		int[] results = new int[request.requestedPermissions.length];
		Arrays.fill(results, result);
		// Granting on the application too makes later permission checks see it granted, not just
		// this one answer.
		if(result == PERMISSION_GRANTED) shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
		// The activity refuses a new request while this flag is set; clearing it lets
		// PermissionHelper ask again from inside the callback.
		ReflectionHelpers.setField(activity, "mHasCurrentPermissionsRequest", false);
		activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
		return request;
	}

	private void setPlace(MainActivity activity, String name, String lat, String lng) {
		((TextView)activity.findViewById(R.id.name_edit)).setText(name);
		((TextView)activity.findViewById(R.id.lat_edit)).setText(lat);
		((TextView)activity.findViewById(R.id.lng_edit)).setText(lng);
		activity.findViewById(R.id.set_btn).performClick();
	}

	private String text(MainActivity activity, int id) {
		return ((TextView)activity.findViewById(id)).getText().toString();
	}

	private String points(int total) {
		return RuntimeEnvironment.getApplication().getString(R.string.points_text, total);
	}

	// ToastHelper's view: the icon, then the message.
	private String toastMessage() {
		ViewGroup view = (ViewGroup)ShadowToast.getLatestToast().getView();
		return ((TextView)view.getChildAt(1)).getText().toString();
	}

	@Test
	public void setSpendsAPointAndIsRestoredAtStart() {
		MainActivity activity = start();
		// Four permissions are requested in this order: two for location, two for storage.
		assertArrayEquals(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
				Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE,
				Manifest.permission.WRITE_EXTERNAL_STORAGE}, answer(activity, PERMISSION_GRANTED).requestedPermissions);

		setPlace(activity, "Eiffel Tower", "48.8584", "2.2945");
		assertEquals(activity.getString(R.string.location_set), toastMessage());
		// Starting from 0 points, one Set leaves -1.
		assertEquals(points(-1), text(activity, R.id.point_text));

		// A new activity reads the saved place and count back from preferences.
		MainActivity again = start();
		assertEquals("Eiffel Tower", text(again, R.id.name_edit));
		assertEquals("48.8584", text(again, R.id.lat_edit));
		assertEquals("2.2945", text(again, R.id.lng_edit));
		assertEquals(points(-1), text(again, R.id.point_text));

		// An empty name fails even with numeric coordinates.
		setPlace(again, "", "1", "2");
		assertEquals(again.getString(R.string.empty_field_error), toastMessage());
	}

	@Test
	public void eachAdEarnsAPoint() {
		MainActivity activity = start();
		activity.findViewById(R.id.ad_btn).performClick();
		// Idling the main looper lets the posted ad load finish, after which the count reads 1.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(points(1), text(activity, R.id.point_text));
		// The first ad was used up, so this one loads first.
		activity.findViewById(R.id.ad_btn).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(points(2), text(activity, R.id.point_text));
	}

	@Test
	public void clearEmptiesThePlaceAndPoints() {
		MainActivity activity = start();
		answer(activity, PERMISSION_GRANTED);
		// The Set takes the count to -1, and Clear brings it back to 0.
		setPlace(activity, "Home", "1.5", "-2.5");
		activity.findViewById(R.id.clear_btn).performClick();
		assertEquals("", text(activity, R.id.name_edit));
		assertEquals("", text(activity, R.id.lat_edit));
		assertEquals("", text(activity, R.id.lng_edit));
		assertEquals(points(0), text(activity, R.id.point_text));
	}

	@Test
	public void infoButtonOpensItsPage() {
		MainActivity activity = start();
		activity.findViewById(R.id.info_btn_3).performClick();
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(InfoDetailPage.class.getName(), started.getComponent().getClassName());
		// Button 3 sends page number 3.
		assertEquals(3, started.getByteExtra("pageNumber", (byte)0));
	}

	@Test
	public void locationOffAtTheGrantSetsNothing() {
		// Location is switched off before the activity starts.
		Settings.Secure.putInt(RuntimeEnvironment.getApplication().getContentResolver(),
				Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_OFF);
		MainActivity activity = start();
		answer(activity, PERMISSION_GRANTED);
		assertEquals(activity.getString(R.string.location_off_error), toastMessage());
		// With permission already granted, Set checks again and meets location off, so the same
		// toast appears and no point is spent.
		setPlace(activity, "Home", "1.5", "-2.5");
		assertEquals(activity.getString(R.string.location_off_error), toastMessage());
		assertEquals(points(0), text(activity, R.id.point_text));
	}

	@Test
	public void aDenialAsksAgainUntilNeverAskAgain() {
		MainActivity activity = start();
		// With a rationale to show, the denial is answered by a new request.
		shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_COARSE_LOCATION, true);
		PermissionsRequest first = answer(activity, PERMISSION_DENIED);
		PermissionsRequest second = shadowOf(activity).getLastRequestedPermission();
		// A second, separate request was made.
		assertNotSame(first, second);
		// After "don't ask again" Android shows no rationale and denies each request at once.
		shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_COARSE_LOCATION, false);
		answer(activity, PERMISSION_DENIED);
		assertSame(second, shadowOf(activity).getLastRequestedPermission());
	}

	@Test
	public void md5PadsSmallBytes() {
		// The expected digest has 32 hex digits and includes the byte 0x01 written as 01, so each
		// byte must print as two digits.
		assertEquals("900150983cd24fb0d6963f7d28e17f72", Md5Converter.md5("abc"));
	}
}
