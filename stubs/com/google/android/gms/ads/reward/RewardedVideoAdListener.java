// Stand-in for the ads SDK (an ad service, not rebuilt): the rewarded video ad's listener.
package com.google.android.gms.ads.reward;

public interface RewardedVideoAdListener {
	void onRewarded(RewardItem reward);
	void onRewardedVideoAdClosed();
	void onRewardedVideoAdLoaded();
	// Other lifecycle events that AdManager ignores.
	void onRewardedVideoAdOpened();
	void onRewardedVideoAdFailedToLoad(int errorCode);
	void onRewardedVideoStarted();
	void onRewardedVideoAdLeftApplication();
}
