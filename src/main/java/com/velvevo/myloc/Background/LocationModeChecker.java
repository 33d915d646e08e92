package com.velvevo.myloc.Background;

import android.content.Context;
import android.provider.Settings;

/**
 * Holds the system location setting, which can be Off, Sensors only, Battery saving or High
 * accuracy.
 */
public class LocationModeChecker {

	public static boolean enabled = false;
	
	//Check whether location is enabled or not
    public static boolean isLocationEnabled(Context context) {
        // Any mode other than Off counts as enabled, so a sensors-only or battery-saving setting
        // still returns true.
        return (getLocationMode(context) != Settings.Secure.LOCATION_MODE_OFF);
    }

    //Return the system location setting mode
    private static int getLocationMode(Context context) {
        // If the setting can't be read, the mode defaults to Off, so the location is reported as
        // disabled.
        return Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_OFF);
    }
}
