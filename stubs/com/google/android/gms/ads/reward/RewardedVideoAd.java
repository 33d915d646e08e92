// Stand-in for the ads SDK (an ad service, not rebuilt): a rewarded video ad. A load finishes later
// on the main looper, as an ad network answers later; showing uses the loaded ad up and rewards.
package com.google.android.gms.ads.reward;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

public class RewardedVideoAd {

	private RewardedVideoAdListener listener;
	private boolean loaded;

	public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
		this.listener = listener;
	}

	/**
	 * The unit id and request are ignored; unlike the SDK, loading never fails.
	 */
	public void loadAd(String adUnitId, AdRequest request) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				loaded = true;
				listener.onRewardedVideoAdLoaded();
			}
		});
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
		if (!loaded) return;
		loaded = false;
		// The reward and close happen at once with no video, unlike the SDK.
		listener.onRewarded(new RewardItem());
		listener.onRewardedVideoAdClosed();
	}

	// Nothing to do here.
	public void pause(Context context) {}
	public void resume(Context context) {}
	public void destroy(Context context) {}
}
