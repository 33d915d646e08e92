/*
 * Registers a named test location provider with LocationManager and enables it, lets setLocation
 * push coordinates through it, and unregisters it in removeProvider. Android throws
 * SecurityException from the test-provider calls unless the app is allowed to mock locations.
 */
package com.velvevo.myloc.Background.location;

import android.content.Context;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;

public class MockLocationProvider{
    private String                 providerName;
    private Context               ctx;

    public MockLocationProvider(String name, Context ctx) {
        this.providerName = name;
        this.ctx = ctx;
        /* create test provider */
        LocationManager lm = (LocationManager) ctx.getSystemService(Context.LOCATION_SERVICE);
        // These flags declare no network, satellite, cell, cost or altitude, while speed and
        // bearing are supported.
        lm.addTestProvider(providerName, false, false, false, false, false, true, true, Criteria.POWER_LOW, Criteria.ACCURACY_FINE);
        lm.setTestProviderEnabled(providerName, true);
    }

    public void removeProvider() {
        LocationManager lm = (LocationManager) ctx.getSystemService(Context.LOCATION_SERVICE);
        try{
            // Removing a provider that is not registered throws; the error is printed instead of
            // propagated.
            lm.removeTestProvider(providerName);
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    /* set location */
	public void setLocation(double lat, double lng){
        LocationManager lm = (LocationManager) ctx.getSystemService(Context.LOCATION_SERVICE);
        Location mockLocation = new Location(providerName);
        mockLocation.setLatitude(lat);
        mockLocation.setLongitude(lng);
        // Accuracy is reported as 16 metres for every fix.
        mockLocation.setAccuracy(16);
        mockLocation.setAltitude(0);
        mockLocation.setTime(System.currentTimeMillis());
        // Without elapsed realtime nanos, Android rejects the fix as incomplete.
        mockLocation.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        mockLocation.setBearing(0);
        lm.setTestProviderLocation( providerName, mockLocation);
    }
}
