/*
 * Wraps the Flurry analytics agent so that an activity opens a session, records a page view and
 * starts a timed event named by its tag when it starts. When it stops, the same call closes the
 * session and ends that event. Both calls must use the same tag for the timed event to end.
 */
package com.lorsanex.hollywoodquiz.manager;

import android.content.Context;

import com.flurry.android.FlurryAgent;

public final class FlurryManager {
	private static final String TAG = FlurryManager.class.getSimpleName();
	public static final String FLURRY_TRACKING_CODE = "YOUR_FLURRY_API_KEY";
	
	/**
	 * When false, both methods return without touching the agent.
	 */
	private static final boolean ENABLE_FLURRY = true;
	private static final boolean DEBUG = false;

	public static void logTimedEventOnActivityStart(Context activityContext, String activityTag) {
		if (ENABLE_FLURRY) {
			FlurryAgent.onStartSession(activityContext, FLURRY_TRACKING_CODE);
			FlurryAgent.onPageView();
			FlurryAgent.logEvent(activityTag, true);
		}
	}

	public static void endTimedEventOnActivityStop(Context activityContext, String activityTag) {
		if (ENABLE_FLURRY) {
			FlurryAgent.onEndSession(activityContext);
			FlurryAgent.endTimedEvent(activityTag);
		}
	}
}
