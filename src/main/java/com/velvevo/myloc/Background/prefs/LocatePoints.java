/*
 * PrefsStore subclass that keeps the saved place and a point counter in public fields; addPoint
 * and undoPoint change the counter and persist it.
 */
package com.velvevo.myloc.Background.prefs;

import android.content.Context;

public class LocatePoints extends PrefsStore{

	/**
	 * These fields have no initializers, so values the base constructor set through the setters
	 * are not reset afterwards.
	 */
	public String locateName;
	public String locateLat;
	public String locateLng;
	public int totalPoint;
	
	public LocatePoints(Context context) {
		super(context);
	}

	@Override
	public void setLocateName(String locateName) {
		this.locateName = locateName;
	}

	@Override
	public void setLocateLat(String locateLat) {
		this.locateLat = locateLat;
	}
	
	@Override
	public void setLocateLng(String locateLng) {
		this.locateLng = locateLng;
	}
	
	@Override
	public void setTotalPoint(int totalPoint) {
		this.totalPoint = totalPoint;
	}
	
	public void addPoint(){
		totalPoint += 1;
		saveTotalPoint(totalPoint);
	}
	
	public void undoPoint(){
		totalPoint -= 1;
		// Rewrites the stored place from these fields along with the counter.
		saveLocation(locateName, locateLat, locateLng);
		saveTotalPoint(totalPoint);
	}
	
	@Override
	public void clearPrefs(){
		super.clearPrefs();
	}
}
