package com.appnext.ads.interstitial;

import android.content.Context;

/**
 * Stand-in for the appnext ad SDK's interstitial ad, which no registry serves. There is no ad
 * server here: loading loads nothing, and no ad ever counts as loaded.
 */
public class Interstitial {

	public Interstitial(Context context, String placementId) {
	}

	public void loadAd() {
	}

	public boolean isAdLoaded() {
		return false;
	}

	public void showAd() {
	}
}
