/*
 * Asks the host activity, in one request, for coarse and fine location and for external storage
 * read and write, and calls its onPermissionGranted once all four are held. checkPermissions
 * starts the check. The activity must implement PermissionCallback, or the constructor's cast
 * fails, and it must forward its permission results to onRequestPermissionsResult here.
 */
package com.velvevo.myloc.Background.permission;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;

public class PermissionHelper {

	 private Activity activity ;
     private PermissionCallback callback;
	 private int requestCode = 1;
	 private static String[] requiredPermissions =
			 			      {Manifest.permission.ACCESS_COARSE_LOCATION,
			 		           Manifest.permission.ACCESS_FINE_LOCATION,
			 		           Manifest.permission.READ_EXTERNAL_STORAGE,
			 		           Manifest.permission.WRITE_EXTERNAL_STORAGE};
    public PermissionHelper(Activity activity) {
    	this.activity = activity;
   	    callback = (PermissionCallback)activity;
	}
	
	private static boolean hasPermissions(Context context, String... permissions) {
	    // Below Android M, permissions are granted at install, so the check passes; a null context
	    // or list also passes.
	    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null && permissions != null) {
	        for (String permission :permissions) {
	            if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
	                return false;
	            }
	        }
	    }
	    return true;
	}
	
	public void checkPermissions(){
		if (!hasPermissions(activity,requiredPermissions)) {
		      ActivityCompat.requestPermissions(activity,requiredPermissions, requestCode);
	    }
		else callback.onPermissionGranted();
	}
	
	/**
	 * A denial asks again while Android would still show the request ("don't ask again" unticked).
	 * An empty grantResults array, as after a cancelled request, grants nothing.
	 */
	public void onRequestPermissionsResult(int requestCode,String[] permissions,int[] grantResults){
		 boolean makeRequest = false;
		 for(int i = 0; i < permissions.length; i++){
			 if (grantResults.length > 0 && grantResults[i] != PackageManager.PERMISSION_GRANTED) {
				 // checkPermissions requests the whole set again, not only the denied entry.
				 if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[i])) checkPermissions();
				 // Set even when no new request is made, so a permanently denied entry ends with
				 // no callback.
				 makeRequest = true;
				 break;
			 }
			 else continue;
		 }
		 if(!makeRequest && grantResults.length > 0) callback.onPermissionGranted();
	}
}
