package com.velvevo.myloc.Background.ads;

import android.content.Context;
import android.provider.Settings;
import android.util.Log;

import com.velvevo.myloc.Background.Utils.Md5Converter;
import com.velvevo.myloc.R;
import com.google.android.gms.ads.c_2;
import com.google.android.gms.ads.d.a_2;
import com.google.android.gms.ads.d.c;
import com.google.android.gms.ads.i;

public class AdManager{

	private Context context;
	private com.google.android.gms.ads.d.b interstitialAd;
	private static String adCode;
	private static String deviceHash;
	private boolean showWhenLoaded = false;
	private AdsCallback listener;
	
	/**
	 * The context must implement AdsCallback, or the cast throws ClassCastException.
	 */
	public AdManager(Context context) {
		this.context = context;
		listener = (AdsCallback)this.context;
		// These are static, so each new instance overwrites the values shared by all instances.
		adCode = this.context.getString(R.string.ads_code);
		deviceHash = 
				Md5Converter.md5
				(Settings.Secure.getString(context.getContentResolver(),
				Settings.Secure.ANDROID_ID)).toUpperCase();
		interstitialAd = i.a(this.context);
		interstitialAd.a(new c(){
			@Override
			public void a(a_2 reward) {
				listener.onAdShown();
			}
			
			@Override
			public void b() {
				listener.onAdCompleted();
			}

			@Override
			public void c() {
				if(showWhenLoaded) interstitialAd.b();
			}

			@Override
			public void a() {}
			@Override
			public void a(int code) {}
			@Override
			public void d() {}
			@Override
			public void e() {}	
		});
		// Loading starts at once, so showAd can succeed without a second request.
		loadAd();
	}
	
	private void loadAd(){
		 interstitialAd.a(adCode, new c_2.a().a());
	}
	
	/**
	 * The listener is always told first. The else branch reloads and sets showWhenLoaded, and the
	 * shown code never clears that flag.
	 */
	public void showAd(){
		listener.onAdRequested();
		if (interstitialAd.a()) interstitialAd.b();
		else{
			loadAd();
			showWhenLoaded = true;
		}
	}
	
	public void onResume() {
		Log.d("result", "onResume");
		interstitialAd.b(context);
	}
	
	public void onPause() {
		Log.d("result", "onPause");
		interstitialAd.a(context);
	}
	
	public void onDestroy() {
		Log.d("result", "onDestory");
		interstitialAd.c(context);
	}
}
