/*
 * Host callback run once every required permission is granted.
 */
package com.velvevo.myloc.Background.permission;

public interface PermissionCallback {
	public void onPermissionGranted();
}
