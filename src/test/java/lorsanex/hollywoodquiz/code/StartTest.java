/*
 * Runs the launcher SplashScreen and checks its picture, its timed hand-off to Main, cancelling by
 * ending it early, and its analytics. Analytics are checked through log lines tagged FlurryAgent,
 * with a timed event started on create, then the event and the session ended on pause and stop.
 * Each test ends the splash so its timer cannot start Main during a later test.
 */
package lorsanex.hollywoodquiz.code;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** The start and its analytics: the launcher activity as the app runs it. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void splashShowsThenOpensMainAfterAboutThreeSeconds() {
		long started = System.currentTimeMillis();
		SplashScreen splash = Robolectric.setupActivity(SplashScreen.class);
		ViewGroup content = splash.findViewById(android.R.id.content);
		ImageView picture = (ImageView) content.getChildAt(0);
		// The only child of the content view is the splash picture.
		assertEquals(R.drawable.splash, shadowOf(picture.getDrawable()).getCreatedFromResId());

		// Allows up to 6 s for Main to start, and requires at least 2.5 s to have passed, for a
		// delay of about three seconds.
		Intent next = TestSupport.nextStarted(6000);
		assertEquals(Main.class.getName(), next.getComponent().getClassName());
		assertTrue(System.currentTimeMillis() - started >= 2500);
		assertTrue(splash.isFinishing());
	}

	@Test
	public void backDuringSplashCancelsTheTimer() throws InterruptedException {
		SplashScreen splash = Robolectric.setupActivity(SplashScreen.class);
		// Ending the splash early must finish it and cancel its timer.
		TestSupport.endSplash(splash);
		assertTrue(splash.isFinishing());
		// Sleeps past the three-second delay; if the timer had survived, Main would now be a
		// started activity.
		Thread.sleep(4000);
		TestSupport.waitFor(() -> true, 0);
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
	}

	@Test
	public void splashSendsTheAnalyticsSessionAndTimedEvent() {
		ActivityController<SplashScreen> controller = Robolectric.buildActivity(SplashScreen.class).setup();
		// Exactly one timed-event start is logged during setup.
		assertEquals(1, ShadowLog.getLogsForTag("FlurryAgent").stream()
				.filter(l -> l.msg.equals("event SplashScreen (timed) started")).count());
		// Pausing and stopping ends both the timed event and the analytics session.
		controller.pause().stop();
		assertTrue(ShadowLog.getLogsForTag("FlurryAgent").stream()
				.anyMatch(l -> l.msg.equals("event SplashScreen ended")));
		assertTrue(ShadowLog.getLogsForTag("FlurryAgent").stream().anyMatch(l -> l.msg.equals("session ended")));
		TestSupport.endSplash(controller.get());
	}
}
