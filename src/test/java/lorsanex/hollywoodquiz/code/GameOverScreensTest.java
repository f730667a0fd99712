/*
 * Drives the screens at the end of a game: registering a score, an empty name, declining, failing,
 * and the per-level high-score lists. registerAfterGame sets GameControler's static level and
 * score before launching RegisterPlayer, which reads them. Each list is checked through a fresh
 * HighScorerList for that level. highScoreLines reads what DispalyHighScore actually laid out
 * rather than the stored data.
 */
package lorsanex.hollywoodquiz.code;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import oblatro.hollywoodquiz.playerDetails.HighScorerList;

/** Registering a score, failing to, and the high-score lists. */
@RunWith(RobolectricTestRunner.class)
public class GameOverScreensTest {

	/**
	 * The level and score are static, so they must be set before setupActivity runs
	 * RegisterPlayer's onCreate.
	 */
	private static RegisterPlayer registerAfterGame(String level, int score) {
		GameControler.gameLevel = level;
		new GameControler().setTotalScore(score);
		return Robolectric.setupActivity(RegisterPlayer.class);
	}

	private static HighScorerList list(String level) {
		return new HighScorerList(RuntimeEnvironment.getApplication(), level);
	}

	private static void assertOpened(Class<?> screen) {
		// Compares only the class of the next activity the app started, taken from
		// TestSupport.nextStarted with a 1000 ms limit.
		assertEquals(screen.getName(), TestSupport.nextStarted(1000).getComponent().getClassName());
	}

	/** The lines that DispalyHighScore shows under its header, for one level. */
	private static List<String> highScoreLines(int level) {
		// The list layout is child 0 as the header, then child 1 as a ScrollView whose single
		// child holds one view per row.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), DispalyHighScore.class).putExtra("DIFF_LEVEL", level);
		DispalyHighScore screen = Robolectric.buildActivity(DispalyHighScore.class, intent).setup().get();
		ViewGroup main = screen.findViewById(R.id.main_layout);
		List<String> lines = new ArrayList<>();
		lines.add(((TextView) main.getChildAt(0)).getText().toString());
		ViewGroup rows = (ViewGroup) ((ScrollView) main.getChildAt(1)).getChildAt(0);
		for (int i = 0; i < rows.getChildCount(); i++) {
			View row = rows.getChildAt(i);
			// A row is either a group of rank and entry text, joined here with a space as in "1.
			// Bob 2600", or a lone TextView such as the no-scores message.
			lines.add(row instanceof ViewGroup
					? ((TextView) ((ViewGroup) row).getChildAt(0)).getText() + " " + ((TextView) ((ViewGroup) row).getChildAt(1)).getText()
					: ((TextView) row).getText().toString());
		}
		return lines;
	}

	@Test
	public void registerSavesTheScoreInTheLevelsListAndOpensItsHighScores() {
		// TOUGH is expected to map to DIFF_LEVEL 1 in the intent that opens the high scores.
		RegisterPlayer register = registerAfterGame("TOUGH", 3400);
		assertEquals("3400", ((TextView) register.findViewById(R.id.player_score)).getText().toString());
		((EditText) register.findViewById(R.id.player_name_view)).setText(" Ann ");
		// The name " Ann " is stored as "Ann", so surrounding spaces are trimmed before saving.
		register.findViewById(R.id.reg_button).performClick();
		Intent scores = TestSupport.nextStarted(1000);
		assertEquals(DispalyHighScore.class.getName(), scores.getComponent().getClassName());
		assertEquals(1, scores.getIntExtra("DIFF_LEVEL", -1));
		assertTrue(register.isFinishing());
		assertEquals("Ann", list("TOUGH").getScoreList().get(0).getName());
		assertEquals(3400, list("TOUGH").getScoreList().get(0).getScore());
		// Nothing was saved for EASY, so its list is null rather than empty.
		assertNull(list("EASY").getScoreList());
	}

	@Test
	public void emptyNameOpensNullNameWhoseOkReturnsToTheForm() {
		RegisterPlayer register = registerAfterGame("EASY", 1200);
		((EditText) register.findViewById(R.id.player_name_view)).setText("   ");
		register.findViewById(R.id.reg_button).performClick();
		assertOpened(NullName.class);
		// RegisterPlayer stays open underneath, so finishing NullName returns to the form.
		assertFalse(register.isFinishing());
		NullName nullName = Robolectric.setupActivity(NullName.class);
		nullName.findViewById(R.id.ok_button).performClick();
		assertTrue(nullName.isFinishing());
		assertNull(list("EASY").getScoreList());
	}

	@Test
	public void dontRegisterAndBackGoHome() {
		// Both Don't Register and Back go to Main without saving; a second RegisterPlayer is built
		// for the Back case.
		RegisterPlayer register = registerAfterGame("EASY", 1200);
		register.findViewById(R.id.dont_reg_button).performClick();
		assertOpened(Main.class);
		assertTrue(register.isFinishing());
		RegisterPlayer again = registerAfterGame("EASY", 1200);
		again.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertOpened(Main.class);
		assertNull(list("EASY").getScoreList());
	}

	@Test
	public void failToRegisterShowsItsMessageAndHomeOpensMain() {
		FailToRegister fail = Robolectric.setupActivity(FailToRegister.class);
		// The message text must equal the fail_to_reg_msg string resource.
		assertEquals(fail.getString(R.string.fail_to_reg_msg),
				((TextView) fail.findViewById(R.id.fail_to_reg_msg)).getText().toString());
		fail.findViewById(R.id.home_button).performClick();
		assertOpened(Main.class);
		assertTrue(fail.isFinishing());
	}

	@Test
	public void highScoresListTheLevelsOwnScoresBestFirst() {
		// Bob's 2600 goes in after Ann's 800 but is listed first, so rows are sorted by score,
		// highest first.
		list("EASY").addToHighScoreList("Ann", 800);
		list("EASY").addToHighScoreList("Bob", 2600);
		list("TOUGH").addToHighScoreList("Cy", 5000);
		assertEquals(List.of("EASY MODE", "1.  Bob 2600", "2.  Ann 800"), highScoreLines(0));
		// Cy's TOUGH score does not appear under EASY, and EASY's scores do not appear under
		// TOUGH.
		assertEquals(List.of("TOUGH MODE", "1.  Cy 5000"), highScoreLines(1));
	}

	@Test
	public void highScoresWithNoneSayThereIsNoneAndHomeOpensMain() {
		// With no scores, one plain text row replaces the numbered rows.
		assertEquals(List.of("EASY MODE", "There is no High Score yet!"), highScoreLines(0));
		DispalyHighScore screen = Robolectric.setupActivity(DispalyHighScore.class);
		((ViewGroup) screen.findViewById(R.id.ll_home_btn_holder)).getChildAt(0).performClick();
		assertOpened(Main.class);
		assertTrue(screen.isFinishing());
	}
}
