/*
 * Plays games on NewGame the way Android drives it, and checks the person, tiles, options,
 * countdown, scoring, help and ads. start launches NewGame with DIFF_LEVEL 0 for easy or 1 for
 * tough, and keeps its controller so tearDown can run it through its full lifecycle. Description
 * appears over the game as a started intent; showDescription then pauses the game, finishes
 * Description and resumes the game, which brings the next person. Ads are counted from RevMob log
 * lines and the banner is looked up as the game layout's last child.
 */
package lorsanex.hollywoodquiz.code;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.util.HashSet;
import java.util.Set;

import oblatro.hollywoodquiz.playerDetails.HighScorerList;

/** A game and its in-game ads, as Main starts it, driven the way Android drives it. */
@RunWith(RobolectricTestRunner.class)
public class GameTest {
	private ActivityController<NewGame> controller;
	private NewGame game;

	@Before
	public void setUp() {
		// resultcount and alertAd are static and survive between tests, so each test starts from
		// no persons counted and alerts allowed.
		Constant.resultcount = 0;
		Constant.alertAd = true;
	}

	@After
	public void tearDown() {
		// Takes the game through pause, stop and destroy, so its timers and ads stop before the
		// next test.
		controller.pause().stop().destroy();
	}

	private void start(int level) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewGame.class).putExtra("DIFF_LEVEL", level);
		controller = Robolectric.buildActivity(NewGame.class, intent).setup();
		game = controller.get();
	}

	private static ParsePerson.Item person() {
		return (ParsePerson.Item) GameControler.getThisPersonObject();
	}

	private String text(int id) {
		return ((TextView) game.findViewById(id)).getText().toString();
	}

	private int visibleTiles() {
		int visible = 0;
		for (TextView tile : game.helpTextView) {
			visible += tile.getVisibility() == View.VISIBLE ? 1 : 0;
		}
		return visible;
	}

	/**
	 * Clicks the first of the four options whose text equals the answer when right is true, or
	 * differs from it when right is false.
	 */
	private void click(boolean right) {
		for (int id : new int[] {R.id.option_1, R.id.option_2, R.id.option_3, R.id.option_4}) {
			if (text(id).equals(person().lists.get("answer")) == right) {
				game.findViewById(id).performClick();
				return;
			}
		}
	}

	/** Description comes over the game: the game pauses, and resumes when Description finishes. */
	private Description showDescription() {
		assertEquals(Description.class.getName(), TestSupport.nextStarted(1000).getComponent().getClassName());
		// The game is paused before Description is built and resumed after it finishes, in the
		// order Android uses when one activity covers another.
		controller.pause();
		Description description = Robolectric.setupActivity(Description.class);
		description.findViewById(R.id.continue_button).performClick();
		assertTrue(description.isFinishing());
		controller.resume();
		return description;
	}

	private static long adsShown() {
		// Counts the full-screen ads shown so far from their log lines.
		return ShadowLog.getLogsForTag("RevMob").stream().filter(l -> l.msg.equals("fullscreen ad shown")).count();
	}

	@Test
	public void easyGameShowsAPersonUnderTheTilesWithQuestionOptionsAndCountdown() {
		start(0);
		assertNotNull(((ImageView) game.findViewById(R.id.image_view)).getDrawable());
		// Easy starts with 16 tiles over the picture; tough starts with 18.
		assertEquals(16, visibleTiles());
		assertEquals(person().lists.get("question"), text(R.id.question_text));
		assertEquals(person().lists.get("option1"), text(R.id.option_1));
		assertEquals(person().lists.get("option4"), text(R.id.option_4));
		// The expected texts include their leading spaces exactly as the screen shows them.
		assertEquals(" Q:1/20", text(R.id.question_no_text));
		assertEquals("    SCORE:0", text(R.id.score_status_text));
		ProgressBar bar = game.findViewById(R.id.progress_bar);
		assertEquals(40, bar.getMax());
		// Waits up to 3 s for the first tick; after it, both the shown seconds and the bar are
		// below the 40-second start.
		TestSupport.waitFor(() -> !text(R.id.timer_text).isEmpty(), 3000);
		assertTrue(Integer.parseInt(text(R.id.timer_text)) < 40);
		assertTrue(bar.getProgress() < 40);
		RelativeLayout gameLay = game.findViewById(R.id.gameLay);
		// The banner ad must be the last child added to gameLay.
		assertTrue(gameLay.getChildAt(gameLay.getChildCount() - 1) instanceof AdView);
	}

	@Test
	public void rightAnswerScoresAndShowsThePersonThenTheNextPersonComes() {
		start(0);
		ParsePerson.Item first = person();
		click(true);
		assertEquals(1000, GameControler.getTotalScore());
		Description description = showDescription();
		assertEquals(Constant.RIGHT_GUESS, ((TextView) description.findViewById(R.id.result_text_view)).getText().toString());
		ImageView picture = description.findViewById(R.id.person_view);
		assertEquals(View.VISIBLE, picture.getVisibility());
		assertNotNull(picture.getDrawable());
		assertEquals(first.lists.get("desc"), ((TextView) description.findViewById(R.id.desc_text_view)).getText().toString());

		// After Description, a different person is shown, the question count goes to 2 and the
		// score reads 1000.
		assertNotEquals(first, person());
		assertEquals(" Q:2/20", text(R.id.question_no_text));
		assertEquals("    SCORE:1000", text(R.id.score_status_text));
	}

	@Test
	public void wrongAnswerCostsTwoHundredAndHidesThePerson() {
		start(0);
		click(false);
		assertEquals(-200, GameControler.getTotalScore());
		Description description = showDescription();
		assertEquals(Constant.WRONG_GUESS, ((TextView) description.findViewById(R.id.result_text_view)).getText().toString());
		assertEquals(View.INVISIBLE, description.findViewById(R.id.person_view).getVisibility());
		assertEquals(View.INVISIBLE, description.findViewById(R.id.desc_text_view).getVisibility());
	}

	@Test
	public void needHelpOpensTwoMoreTilesForAHundredPoints() {
		start(0);
		game.findViewById(R.id.need_help_button).performClick();
		// The help click takes effect asynchronously, so the test waits for the score rather than
		// checking at once; 16 − 2 = 14 tiles remain.
		TestSupport.waitFor(() -> GameControler.getTotalScore() == -100, 2000);
		assertEquals(14, visibleTiles());
		assertEquals("    SCORE:-100", text(R.id.score_status_text));
	}

	@Test
	public void toughTimerRunsOutAfterTwentySeconds() {
		start(1);
		assertEquals(18, visibleTiles());
		assertEquals(20, ((ProgressBar) game.findViewById(R.id.progress_bar)).getMax());
		ParsePerson.Item first = person();
		// The 25 s wait covers the 20 s tough timer; running out costs 100 points and opens
		// Description with TIME_OVER.
		assertEquals(Description.class.getName(), TestSupport.nextStarted(25000).getComponent().getClassName());
		assertEquals(-100, GameControler.getTotalScore());
		controller.pause();
		Description description = Robolectric.setupActivity(Description.class);
		assertEquals(Constant.TIME_OVER, ((TextView) description.findViewById(R.id.result_text_view)).getText().toString());
		description.findViewById(R.id.continue_button).performClick();
		controller.resume();
		assertNotEquals(first, person());
		assertEquals(" Q:2/20", text(R.id.question_no_text));
	}

	@Test
	public void twentyPersonsEndTheGameWithAnAdOnEveryTenthAndRegistrationOpens() {
		start(0);
		Set<ParsePerson.Item> shown = new HashSet<>();
		for (int answer = 1; answer <= 20; answer++) {
			shown.add(person());
			click(true);
			assertEquals(Description.class.getName(), TestSupport.nextStarted(1000).getComponent().getClassName());
			// Expected ads follow every tenth person shown: answers 1–9 see none, 10–19 see one,
			// and the twentieth sees two.
			assertEquals(answer < 10 ? 0 : answer < 20 ? 1 : 2, adsShown());
			// Pausing and resuming stands in for Description finishing, which brings the next
			// person.
			controller.pause();
			controller.resume();
		}
		assertEquals(20, shown.size());
		// Twenty right answers at 1000 each make 20000; then RegisterPlayer opens and the game
		// finishes.
		assertEquals(20000, GameControler.getTotalScore());
		assertEquals(RegisterPlayer.class.getName(), TestSupport.nextStarted(1000).getComponent().getClassName());
		assertTrue(game.isFinishing());
	}

	@Test
	public void aGameWhoseFirstPersonIsATenthShowsTheAd() {
		// With nine persons already counted, the first person of this game is the tenth, so its ad
		// shows at start.
		Constant.resultcount = 9;
		start(0);
		assertEquals(1, adsShown());
	}

	@Test
	public void backWithAScoreTooLowForTheFullListFailsToRegister() {
		HighScorerList easy = new HighScorerList(RuntimeEnvironment.getApplication(), "EASY");
		// Ten scores of 500 fill the EASY list, so a score of 0 on Back is too low to enter it and
		// FailToRegister opens.
		for (int i = 0; i < 10; i++) {
			easy.addToHighScoreList("P" + i, 500);
		}
		start(0);
		game.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals(FailToRegister.class.getName(), TestSupport.nextStarted(1000).getComponent().getClassName());
		assertTrue(game.isFinishing());
	}

	@Test
	@Config(qualifiers = "w240dp-h320dp-mdpi")
	public void smallScreenBannerIsShownAndHiddenEveryThreeSeconds() {
		start(0);
		RelativeLayout gameLay = game.findViewById(R.id.gameLay);
		View banner = gameLay.getChildAt(gameLay.getChildCount() - 1);
		TestSupport.waitFor(() -> banner.getVisibility() == View.INVISIBLE, 8000);
		TestSupport.waitFor(() -> banner.getVisibility() == View.VISIBLE, 4000);
	}
}
