/*
 * Loads a rewarded video ad as soon as it is built and reports ad events to its context, which
 * must implement AdsCallback or the constructor's cast throws ClassCastException. showAd first
 * tells the host that a request was made. It then shows a loaded ad at once, or starts a new load
 * and sets a flag so the load listener shows the ad. The three lifecycle methods forward the host
 * activity's resume, pause and destroy to the ad object.
 */
package com.velvevo.myloc.Background.ads;

import android.content.Context;
import android.provider.Settings;
import android.util.Log;

import com.velvevo.myloc.Background.Utils.Md5Converter;
import com.velvevo.myloc.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

public class AdManager{

	private Context context;
	private RewardedVideoAd rewardedVideoAd;
	/**
	 * Static, so each new instance overwrites the values seen by all instances.
	 */
	private static String adCode;
	private static String deviceHash;
	private boolean showWhenLoaded = false;
	private AdsCallback listener;
	
	public AdManager(Context context) {
		this.context = context;
		listener = (AdsCallback)this.context;
		adCode = this.context.getString(R.string.ads_code);
		deviceHash = 
				Md5Converter.md5
				(Settings.Secure.getString(context.getContentResolver(),
				Settings.Secure.ANDROID_ID)).toUpperCase();
		rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this.context);
		rewardedVideoAd.setRewardedVideoAdListener(new RewardedVideoAdListener(){
			@Override
			public void onRewarded(RewardItem reward) {
				listener.onAdShown();
			}
			
			@Override
			public void onRewardedVideoAdClosed() {
				// Fires on close whether or not a reward was earned, so onAdCompleted does not
				// mean the video was watched.
				listener.onAdCompleted();
			}

			@Override
			public void onRewardedVideoAdLoaded() {
				if(showWhenLoaded) rewardedVideoAd.show();
			}

			@Override
			public void onRewardedVideoAdOpened() {}
			@Override
			public void onRewardedVideoAdFailedToLoad(int code) {}
			@Override
			public void onRewardedVideoStarted() {}
			@Override
			public void onRewardedVideoAdLeftApplication() {}	
		});
		loadAd();
	}
	
	private void loadAd(){
		 rewardedVideoAd.loadAd(adCode, new AdRequest.Builder().build());
	}
	
	public void showAd(){
		listener.onAdRequested();
		if (rewardedVideoAd.isLoaded()) rewardedVideoAd.show();
		else{
			loadAd();
			showWhenLoaded = true;
		}
	}
	
	public void onResume() {
		Log.d("result", "onResume");
		rewardedVideoAd.resume(context);
	}
	
	public void onPause() {
		Log.d("result", "onPause");
		rewardedVideoAd.pause(context);
	}
	
	public void onDestroy() {
		Log.d("result", "onDestory");
		rewardedVideoAd.destroy(context);
	}
}
