package com.appnext.ads.fullscreen;

import android.content.Context;

import com.appnext.ads.interstitial.Interstitial;

/**
 * Stand-in for the appnext ad SDK's rewarded video ad: like the Interstitial stand-in, it never
 * loads an ad.
 */
public class RewardedVideo extends Interstitial {

	public RewardedVideo(Context context, String placementId) {
		super(context, placementId);
	}
}
