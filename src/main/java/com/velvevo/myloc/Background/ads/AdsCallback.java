/*
 * Events AdManager sends to its host: ad requested, reward earned, ad closed.
 */
package com.velvevo.myloc.Background.ads;

public interface AdsCallback {
	public void onAdRequested();
	public void onAdShown();
	public void onAdCompleted();
}
