/*
 * Screen where the user types a place name, latitude and longitude and pushes them as the GPS fix
 * through a MockLocationProvider, saving them and spending a point in LocatePoints. Points are
 * earned by watching ads through AdManager. The provider is built only in onPermissionGranted,
 * after PermissionHelper's check, and Stop drops it, so the next Set asks again. showSaved reloads
 * LocatePoints and the fields, and showPoints redraws the count after each change.
 */
package com.velvevo.myloc;

import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.velvevo.myloc.Background.LocationModeChecker;
import com.velvevo.myloc.Background.ads.AdManager;
import com.velvevo.myloc.Background.ads.AdsCallback;
import com.velvevo.myloc.Background.location.MockLocationProvider;
import com.velvevo.myloc.Background.permission.PermissionCallback;
import com.velvevo.myloc.Background.permission.PermissionHelper;
import com.velvevo.myloc.Background.prefs.LocatePoints;
import com.velvevo.myloc.Background.toast.ToastHelper;
import com.velvevo.myloc.Info.InfoDetailPage;

public class MainActivity extends AppCompatActivity implements View.OnClickListener, PermissionCallback, AdsCallback{

	/**
	 * Every id here gets this activity as its click listener in onCreate; a button left out of the
	 * array never reaches onClick.
	 */
	private static final int[] BUTTONS = {R.id.set_btn, R.id.stop_btn, R.id.ad_btn, R.id.clear_btn,
			R.id.info_btn_1, R.id.info_btn_2, R.id.info_btn_3, R.id.info_btn_4};
	/**
	 * Replaced by a fresh instance on every showSaved call, so it holds what the preferences held
	 * then plus later set and add calls.
	 */
	private LocatePoints locatePoints;
	private AdManager adManager;
	private PermissionHelper permissionHelper;
	/**
	 * Null until onPermissionGranted builds it, and again after Stop or a failed build;
	 * setLocation treats null as its cue to ask for permission.
	 */
	private MockLocationProvider mockLocationProvider;
	private EditText nameEdit;
	private EditText latEdit;
	private EditText lngEdit;
	private TextView pointText;
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.set_btn:
			setLocation();
			break;
		case R.id.stop_btn:
			// Nulling it makes the next Set go through checkPermissions and onPermissionGranted
			// again before any fix is pushed.
			if(mockLocationProvider != null) mockLocationProvider.removeProvider();
			mockLocationProvider = null;
			break;
		case R.id.ad_btn:
			adManager.showAd();
			break;
		case R.id.clear_btn:
			// After clearing, showSaved rereads the now empty preferences; the tests see empty
			// fields and a count of 0.
			locatePoints.clearPrefs();
			showSaved();
			break;
		case R.id.info_btn_1:
			openInfo((byte)1);
			break;
		case R.id.info_btn_2:
			openInfo((byte)2);
			break;
		case R.id.info_btn_3:
			openInfo((byte)3);
			break;
		case R.id.info_btn_4:
			openInfo((byte)4);
			break;

		default:
			break;
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_layout);
		nameEdit =  (EditText)findViewById(R.id.name_edit);
		latEdit =   (EditText)findViewById(R.id.lat_edit);
		lngEdit =   (EditText)findViewById(R.id.lng_edit);
		pointText = (TextView)findViewById(R.id.point_text);
		for(int id : BUTTONS) findViewById(id).setOnClickListener(this);
		// Must run after the fields are found, since it writes into them.
		showSaved();
		adManager = new AdManager(this);
		permissionHelper = new PermissionHelper(this);
		// Asking here lets a grant build the provider before the first Set.
		permissionHelper.checkPermissions();
	}
	
	// A fresh LocatePoints reads the saved place and points, which fill the fields.
	private void showSaved(){
		locatePoints = new LocatePoints(this);
		nameEdit.setText(locatePoints.locateName);
		latEdit.setText(locatePoints.locateLat);
		lngEdit.setText(locatePoints.locateLng);
		showPoints();
	}
	
	private void showPoints(){
		pointText.setText(getString(R.string.points_text, locatePoints.totalPoint));
	}
	
	/**
	 * The extra is a byte; the tests read it back with getByteExtra under the same key.
	 */
	private void openInfo(byte pageNumber){
		Intent intent = new Intent(this, InfoDetailPage.class);
		intent.putExtra("pageNumber", pageNumber);
		startActivity(intent);
	}
	
	private void setLocation(){
		String name = nameEdit.getText().toString();
		String lat = latEdit.getText().toString();
		String lng = lngEdit.getText().toString();
		// Any empty field stops here with an error toast, and the saved place and points stay as
		// they were.
		if(name.isEmpty() || lat.isEmpty() || lng.isEmpty()){
			ToastHelper.show(this, false, getString(R.string.empty_field_error), Toast.LENGTH_SHORT);
			return;
		}
		// With no provider, the check may build one through onPermissionGranted, as the tests show
		// when permission is already granted. If it is still null (request pending, location off,
		// or a SecurityException), nothing is set or spent.
		if(mockLocationProvider == null) permissionHelper.checkPermissions();
		if(mockLocationProvider == null) return;
		// The fix goes out before anything is saved, so the stored place is one that was pushed.
		mockLocationProvider.setLocation(Double.parseDouble(lat), Double.parseDouble(lng));
		locatePoints.setLocateName(name);
		locatePoints.setLocateLat(lat);
		locatePoints.setLocateLng(lng);
		// Spends one point per Set with no floor: from 0 the tests show a count of -1.
		locatePoints.undoPoint();
		showPoints();
		ToastHelper.show(this, true, getString(R.string.location_set), Toast.LENGTH_SHORT);
	}
	
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// PermissionHelper decides from the answer whether to call onPermissionGranted or ask
		// again.
		permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
	}
	
	@Override
	public void onPermissionGranted() {
		// With location switched off no provider is built, so setLocation keeps returning early.
		if(!LocationModeChecker.isLocationEnabled(this)){
			ToastHelper.show(this, false, getString(R.string.location_off_error), Toast.LENGTH_LONG);
			return;
		}
		// A SecurityException while building the GPS test provider leaves mockLocationProvider
		// null and shows the mock app error.
		try{
			mockLocationProvider = new MockLocationProvider(LocationManager.GPS_PROVIDER, this);
		}
		catch (SecurityException e){
			ToastHelper.show(this, false, getString(R.string.mock_app_error), Toast.LENGTH_LONG);
		}
	}
	
	@Override
	public void onAdRequested() {}
	
	@Override
	public void onAdShown() {
		// The point is stored here, but the label is only redrawn in onAdCompleted.
		locatePoints.addPoint();
	}
	
	@Override
	public void onAdCompleted() {
		showPoints();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Forwarding the lifecycle lets AdManager pause, resume and free its ad along with the
		// screen.
		adManager.onResume();
	}
	
	@Override
	protected void onPause() {
		adManager.onPause();
		super.onPause();
	}
	
	@Override
	protected void onDestroy() {
		adManager.onDestroy();
		super.onDestroy();
	}
}
