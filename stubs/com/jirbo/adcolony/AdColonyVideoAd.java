// Stand-in for AdColony's AdColonyVideoAd (ads are not rebuilt here): no video is ever
// available, so show only logs.
package com.jirbo.adcolony;

import android.util.Log;

public class AdColonyVideoAd extends AdColonyAd {
	private final String zoneId;

	public AdColonyVideoAd(String zoneId) {
		this.zoneId = zoneId;
	}

	/**
	 * Ignores the listener; AdColony calls it back.
	 */
	public AdColonyVideoAd withListener(AdColonyAdListener listener) {
		return this;
	}

	public void show() {
		Log.i("AdColony", "video ad asked for zone " + zoneId + ", none available");
	}
}
