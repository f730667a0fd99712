// Stand-in for the Flurry analytics SDK (analytics is not rebuilt here): reaches no network and
// only logs the session and events it was given.
package com.flurry.android;

import android.content.Context;
import android.util.Log;

public final class FlurryAgent {
	private static final String TAG = "FlurryAgent";

	public static void init(Context context, String apiKey) {
		Log.i(TAG, "init " + apiKey);
	}

	public static void onStartSession(Context context, String apiKey) {
		Log.i(TAG, "session started " + apiKey);
	}

	public static void onEndSession(Context context) {
		Log.i(TAG, "session ended");
	}

	public static void onPageView() {
		Log.i(TAG, "page view");
	}

	public static void logEvent(String eventId, boolean timed) {
		Log.i(TAG, "event " + eventId + (timed ? " (timed) started" : ""));
	}

	/**
	 * Keeps no start time, so unlike Flurry no event duration is measured.
	 */
	public static void endTimedEvent(String eventId) {
		Log.i(TAG, "event " + eventId + " ended");
	}
}
