/*
 * Drives the home screen Main and the About screen. Main's buttons act after a delay on a
 * java.util.Timer thread, so the tests wait for the resulting dialog or started intent. Difficulty
 * dialogs list Easy then Tough, and picking item n starts the target screen with DIFF_LEVEL n. One
 * test checks that presses overlapping with that hand-off neither crash nor get lost.
 */
package lorsanex.hollywoodquiz.code;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/** The home menu and About, from Main as the splash opens it. */
@RunWith(RobolectricTestRunner.class)
public class MainTest {

	/**
	 * Identifies a view's current background by the drawable resource it was created from.
	 */
	private static int background(View view) {
		return shadowOf(view.getBackground()).getCreatedFromResId();
	}

	/** Presses a home button and waits for its delayed action to show a difficulty dialog. */
	private static AlertDialog pressForDialog(Main main, int buttonId) {
		View button = main.findViewById(buttonId);
		button.performClick();
		TestSupport.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null, 2000);
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	@Test
	public void newGameAsksTheDifficultyAndStartsTheGame() {
		Main main = Robolectric.setupActivity(Main.class);
		View newGame = main.findViewById(R.id.new_game_button);
		newGame.performClick();
		// The pressed drawable is set at once on click, before the delayed dialog appears.
		assertEquals(R.drawable.on_click_new_game2, background(newGame));
		TestSupport.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null, 2000);

		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		ListView items = dialog.getListView();
		assertEquals("Easy", items.getAdapter().getItem(0));
		assertEquals("Tough", items.getAdapter().getItem(1));
		shadowOf(dialog).clickOnItem(1);
		Intent game = TestSupport.nextStarted(1000);
		assertEquals(NewGame.class.getName(), game.getComponent().getClassName());
		assertEquals(1, game.getIntExtra("DIFF_LEVEL", -1));
		// Starting the game also finishes Main.
		assertTrue(main.isFinishing());
	}

	/** Presses a home button and returns the new timer thread that its delayed action runs on. */
	private static Thread pressOnTimer(View button) {
		// Snapshots the live threads before the press, so the press's own timer thread is the new
		// one; java.util.Timer names its threads "Timer-" followed by a number.
		Set<Thread> before = Thread.getAllStackTraces().keySet();
		button.performClick();
		return Thread.getAllStackTraces().keySet().stream()
				.filter(t -> !before.contains(t) && t.getName().startsWith("Timer-")).findFirst().get();
	}

	@Test
	public void aPressWhileTheLastOneIsHandedToTheScreenStillActsAndNothingCrashes() throws Exception {
		Main main = Robolectric.setupActivity(Main.class);
		List<Throwable> crashes = new ArrayList<>();
		Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
		// Timer threads fail outside the test thread, so the default handler collects their
		// exceptions; finally puts the old handler back for the other tests.
		Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
		try {
			// The first press's timer has run and handed its action to the screen, which has not run it yet.
			pressOnTimer(main.findViewById(R.id.about_button)).join(2000);
			Thread second = pressOnTimer(main.findViewById(R.id.new_game_button));
			// Running the main looper's queued work here runs the first action while the second
			// timer is live.
			shadowOf(Looper.getMainLooper()).idle();
			second.join(2000);
			// The second timer thread must have ended, not hung, and no thread may have thrown.
			assertFalse(second.isAlive());
			assertEquals(List.of(), crashes);
		} finally {
			Thread.setDefaultUncaughtExceptionHandler(handler);
		}
		// Each press's action runs: both pressed New Game last, so two difficulty dialogs.
		TestSupport.waitFor(() -> ShadowDialog.getShownDialogs().size() == 2, 2000);
	}

	@Test
	public void highScoreAsksTheDifficultyAndShowsThatList() {
		Main main = Robolectric.setupActivity(Main.class);
		// Item 0 is Easy, so the high-score screen opens with DIFF_LEVEL 0.
		shadowOf(pressForDialog(main, R.id.high_score_button)).clickOnItem(0);
		Intent scores = TestSupport.nextStarted(1000);
		assertEquals(DispalyHighScore.class.getName(), scores.getComponent().getClassName());
		assertEquals(0, scores.getIntExtra("DIFF_LEVEL", -1));
	}

	@Test
	public void aboutOpensWithoutClosingHome_andBackClosesTheApp() {
		Main main = Robolectric.setupActivity(Main.class);
		main.findViewById(R.id.about_button).performClick();
		Intent about = TestSupport.nextStarted(2000);
		assertEquals(About.class.getName(), about.getComponent().getClassName());
		// About opens over Main without finishing it, and Back on Main then closes the app.
		assertFalse(main.isFinishing());
		main.onBackPressed();
		assertTrue(main.isFinishing());
	}

	@Test
	public void aboutShowsItsPictureAndHomeClosesIt() {
		About about = Robolectric.setupActivity(About.class);
		View picture = about.findViewById(R.id.about_detail);
		// The picture's grandparent is scrollView, so the About picture scrolls.
		assertEquals(R.id.scrollView, ((View) picture.getParent().getParent()).getId());
		assertEquals(R.drawable.about_picture,
				shadowOf(((android.widget.ImageView) picture).getDrawable()).getCreatedFromResId());
		about.findViewById(R.id.about_home_button).performClick();
		assertTrue(about.isFinishing());
	}
}
