// Stand-in for the ads SDK (an ad service, not rebuilt): the reward handed to the listener.
package com.google.android.gms.ads.reward;

/**
 * Unlike the SDK's RewardItem, this one has no type or amount.
 */
public class RewardItem {
}
