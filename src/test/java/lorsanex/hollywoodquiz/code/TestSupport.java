/*
 * Polls for state that app threads reach in Robolectric tests: waitFor idles the main looper,
 * checks the condition and sleeps 20 ms until it holds or the timeout fails the test, and the
 * other two helpers wait on it for a started activity or for a splash whose lookup has ended.
 */
package lorsanex.hollywoodquiz.code;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;

import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.function.BooleanSupplier;

import oblatro.hollywoodquiz.config.MoreGamesInterface;

/** Lets the app's timer threads post to the main looper until a condition holds. */
public final class TestSupport {

	public static void waitFor(BooleanSupplier condition, long timeoutMillis) {
		long end = System.currentTimeMillis() + timeoutMillis;
		while (true) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean()) {
				return;
			}
			if (System.currentTimeMillis() > end) {
				fail("condition not met in " + timeoutMillis + " ms");
			}
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}

	/** Waits for the next activity that the app starts and returns its intent. */
	static Intent nextStarted(long timeoutMillis) {
		Intent[] started = new Intent[1];
		// The array keeps the intent the lambda pulled, because getNextStartedActivity removes it
		// from Robolectric's queue and a second call would not return it.
		waitFor(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, timeoutMillis);
		return started[0];
	}

	/** Stops a splash's timer the way the app does (back), then waits for its more-games lookup to end. */
	public static void endSplash(SplashScreen splash) {
		splash.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		// Prefix matching also catches nested classes of MoreGamesInterface, whose names extend it
		// with $.
		waitFor(() -> Thread.getAllStackTraces().values().stream().flatMap(Arrays::stream)
				.noneMatch(frame -> frame.getClassName().startsWith(MoreGamesInterface.class.getName())), 10000);
	}
}
