// Stand-in for the AdColony SDK (ads are not rebuilt here): reaches no network and only logs
// what it was asked; it never reports a video as available.
package com.jirbo.adcolony;

import android.app.Activity;
import android.util.Log;

import java.util.Arrays;

public class AdColony {
	private static final String TAG = "AdColony";

	public static void configure(Activity activity, String clientOptions, String appId, String... zoneIds) {
		Log.i(TAG, "configure " + clientOptions + " app " + appId + " zones " + Arrays.toString(zoneIds));
	}

	/**
	 * The listener is dropped and never called; AdColony keeps and notifies it.
	 */
	public static void addAdAvailabilityListener(AdColonyAdAvailabilityListener listener) {
		Log.i(TAG, "availability listener added");
	}

	public static void pause() {
		Log.i(TAG, "pause");
	}

	public static void resume(Activity activity) {
		Log.i(TAG, "resume");
	}
}
