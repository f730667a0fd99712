/*
 * Checks GameControler's scoring, help tiles and person picking directly, without a screen. Score,
 * current person and last result live in static fields, so each test first sets the score or
 * person list it relies on. The person helper builds an item with two options and a chosen answer.
 */
package lorsanex.hollywoodquiz.code;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

/** GameControler's scoring, help and person-picking rules. */
@RunWith(RobolectricTestRunner.class)
public class GameControlerTest {

	/**
	 * An item whose option1 is "Ann" and option2 is "Bob"; the answer string decides which option
	 * counts as right.
	 */
	private static ParsePerson.Item person(String answer) {
		ParsePerson.Item item = new ParsePerson.Item();
		item.lists.put("option1", "Ann");
		item.lists.put("option2", "Bob");
		item.lists.put("answer", answer);
		item.lists.put("image", answer + ".png");
		return item;
	}

	@Test
	public void rightAnswerAddsAThousandAndWrongTakesTwoHundred() {
		GameControler controler = new GameControler();
		controler.setTotalScore(0);
		controler.setThisPersonObject(person("bob"));
		// The answer "bob" is lowercase while option2 is "Bob", so the assertions show that the
		// comparison ignores case. option1 is wrong: 0 − 200 = −200; option2 is then right: −200 +
		// 1000 = 800.
		controler.verifyOptionChoosed("option1");
		assertFalse(GameControler.getRightAnswerOpted());
		assertEquals(-200, GameControler.getTotalScore());
		controler.verifyOptionChoosed("option2");
		assertTrue(GameControler.getRightAnswerOpted());
		assertEquals(800, GameControler.getTotalScore());
	}

	@Test
	public void helpWithFewerThanTwoTilesLeftDoesNothing() {
		GameControler controler = new GameControler();
		controler.setTotalScore(0);
		// Hides every help tile, so the tile count below depends only on the tiles this test turns
		// back on.
		Arrays.fill(controler.gameHelperVisibilty, false);
		controler.gameHelperVisibilty[7] = true;
		// With one tile left, needMoreHelp changes nothing and costs nothing.
		controler.needMoreHelp();
		assertTrue(controler.gameHelperVisibilty[7]);
		assertEquals(0, GameControler.getTotalScore());
		controler.gameHelperVisibilty[3] = true;
		// With two tiles left, both are hidden for 100 points: 0 − 100 = −100.
		controler.needMoreHelp();
		assertEquals(0, controler.getVisibleHelpButtonCount());
		assertEquals(-100, GameControler.getTotalScore());
	}

	@Test
	public void aRemovedPersonIsNeverPickedAgain() {
		GameControler controler = new GameControler();
		// Two persons, so after one is removed the next pick must be the other one.
		controler.setDynamicPersonList(new ArrayList<>(Arrays.asList(person("a"), person("b"))));
		controler.chooseRandomPersonObject();
		Object first = GameControler.getThisPersonObject();
		controler.removePersonObject();
		assertEquals(1, controler.getDynamicPersonList().size());
		controler.chooseRandomPersonObject();
		assertNotSame(first, GameControler.getThisPersonObject());
	}
}
