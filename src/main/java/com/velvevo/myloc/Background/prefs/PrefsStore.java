/*
 * Base for objects backed by one private shared-preferences file. The constructor loads the stored
 * name, latitude, longitude and point total and hands them to abstract setters. The protected save
 * methods write values back with commit.
 */
package com.velvevo.myloc.Background.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public abstract class PrefsStore {

	private Context context;
	private SharedPreferences prefs;
	private SharedPreferences.Editor editor;
	
	public PrefsStore(Context context){
		this.context = context;
		prefs =         this.context.getSharedPreferences("com.example.myloc",Context.MODE_PRIVATE);
		// The same file name gives the same SharedPreferences instance, so this editor writes to
		// the file that prefs reads.
		editor = this.context.getSharedPreferences("com.example.myloc", Context.MODE_PRIVATE).edit();
		String locate_name = prefs.getString("sharedpreferences.locate_name", null);
		String locate_lat = prefs.getString("sharedpreferences.locate_lat", null);
		String locate_lng = prefs.getString("sharedpreferences.locate_lng", null);
		int total_point = prefs.getInt("sharedpreferences.total_point", 0);
	
		// These setters run before the subclass constructor body, and an absent string skips its
		// setter, leaving the subclass field at its default; a missing total becomes 0.
		if(locate_name != null) setLocateName(locate_name);
		if(locate_lat != null) setLocateLat(locate_lat);
		if(locate_lng != null) setLocateLng(locate_lng);
		setTotalPoint(total_point);
	}
	protected void saveLocation(String locate_name, String locate_lat, String locate_lng){
		editor.putString("sharedpreferences.locate_name", locate_name);
		editor.putString("sharedpreferences.locate_lat", locate_lat);
		editor.putString("sharedpreferences.locate_lng", locate_lng);
		editor.commit();
	}
	
	protected void saveTotalPoint(int total_point){
		editor.putInt("sharedpreferences.total_point", total_point);
		editor.commit();
	}
	
	public abstract void setLocateLat(String lat);
	public abstract void setLocateLng(String lng);
	public abstract void setTotalPoint(int totalPoint);
	public abstract void setLocateName(String locateName);
	
	protected void clearPrefs(){
		prefs.edit().clear().commit();
	}
}
