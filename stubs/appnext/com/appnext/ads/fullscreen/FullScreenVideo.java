package com.appnext.ads.fullscreen;

import android.content.Context;

import com.appnext.ads.interstitial.Interstitial;

/**
 * Stand-in for the appnext ad SDK's full-screen video ad: like the Interstitial stand-in, it
 * never loads an ad.
 */
public class FullScreenVideo extends Interstitial {

	public FullScreenVideo(Context context, String placementId) {
		super(context, placementId);
	}
}
