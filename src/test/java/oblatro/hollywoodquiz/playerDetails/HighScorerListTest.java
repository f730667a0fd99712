/*
 * Tests HighScorerList's ordering and ten-entry limit through its public calls. Opening the same
 * level again from the application context shows that entries persist between instances.
 */
package oblatro.hollywoodquiz.playerDetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The top-ten rules of a level's high-score list. */
@RunWith(RobolectricTestRunner.class)
public class HighScorerListTest {

	private static HighScorerList list(String level) {
		return new HighScorerList(RuntimeEnvironment.getApplication(), level);
	}

	private static List<String> entries(HighScorerList list) {
		List<String> entries = new ArrayList<>();
		for (HighScorer scorer : list.getScoreList()) {
			entries.add(scorer.getName() + ":" + scorer.getScore());
		}
		return entries;
	}

	@Test
	public void aScoreGoesBeforeTheFirstLowerOneAndATieAfterTheEqualOnes() {
		HighScorerList easy = list("EASY");
		easy.addToHighScoreList("A", 100);
		easy.addToHighScoreList("B", 300);
		easy.addToHighScoreList("C", 200);
		easy.addToHighScoreList("D", 200);
		// D ties C at 200 and goes after it, so equal scores keep the order they were added in.
		assertEquals(List.of("B:300", "C:200", "D:200", "A:100"), entries(easy));
		assertEquals(List.of("B:300", "C:200", "D:200", "A:100"), entries(list("EASY")));
		// A level with nothing added gives null, not an empty list.
		assertNull(list("TOUGH").getScoreList());
	}

	@Test
	public void aFullListTakesOnlyAScoreAboveItsLowestAndKeepsTen() {
		HighScorerList tough = list("TOUGH");
		for (int i = 1; i <= 10; i++) {
			// While fewer than ten entries are stored, any score, even -5000, can be added.
			assertTrue(tough.canAddScore(-5000));
			tough.addToHighScoreList("P" + i, i * 100);
		}
		// With 100 to 1000 stored, the lowest is 100, and a new score must be above it, so 100 is
		// refused and 101 accepted.
		assertFalse(tough.canAddScore(100));
		assertFalse(tough.addToHighScoreList("Low", 100));
		assertTrue(tough.canAddScore(101));
		assertTrue(tough.addToHighScoreList("New", 550));
		List<String> entries = entries(list("TOUGH"));
		assertEquals(10, entries.size());
		// 550 goes after 1000 down to 600, at index 5, and P1:100 drops off, so P2:200 is last and
		// is the least score.
		assertEquals("New:550", entries.get(5));
		assertEquals("P2:200", entries.get(9));
		assertEquals(200, list("TOUGH").getLeastScore());
	}
}
