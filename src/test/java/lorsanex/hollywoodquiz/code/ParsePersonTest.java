/*
 * Checks ParsePerson's reading of the persons XML and the persons data shipped with the app. parse
 * feeds a string to a fresh ParsePerson and returns its feed. Each Item keeps its fields in the
 * lists map under question, option1 to option4, answer, image and desc. The last test reads the
 * real raw resource and asset folders from the project directory.
 */
package lorsanex.hollywoodquiz.code;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** ParsePerson's reading of the persons format, and the shipped persons data. */
public class ParsePersonTest {

	private static ParsePerson.RssFeed parse(String xml) {
		ParsePerson parser = new ParsePerson();
		parser.parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
		return parser.getFeed();
	}

	@Test
	public void readsQuestionOptionsMarkedAnswerPictureAndDescriptionOfEachItem() {
		// The four answer elements become option1 to option4 in order, and the one with
		// isRight="true" also becomes answer. Text is trimmed and entities decoded, so " Who &amp;
		// why? " becomes "Who & why?".
		ParsePerson.RssFeed feed = parse("<root>"
				+ "<item><question> Who &amp; why? </question>"
				+ "<answer value=\"A\" isRight=\"true\"/><answer value=\"B\"/><answer value=\"C\"/><answer value=\"D\"/>"
				+ "<image value=\"persons/a.png\"/><desc> First. </desc></item>"
				+ "<item><question>Q2</question>"
				+ "<answer value=\"E\"/><answer value=\"F\"/><answer value=\"G\" isRight=\"true\"/><answer value=\"H\"/>"
				+ "<image value=\"persons/b.png\"/><desc>Second.</desc></item>"
				+ "</root>");
		List<ParsePerson.Item> items = feed.getItems();
		assertEquals(2, items.size());
		ParsePerson.Item first = items.get(0);
		assertEquals("Who & why?", first.lists.get("question"));
		assertEquals("A", first.lists.get("answer"));
		assertEquals("D", first.lists.get("option4"));
		assertEquals("persons/a.png", first.lists.get("image"));
		assertEquals("First.", first.lists.get("desc"));
		ParsePerson.Item second = items.get(1);
		assertEquals("E", second.lists.get("option1"));
		assertEquals("G", second.lists.get("answer"));
		assertEquals("persons/b.png", second.lists.get("image"));
	}

	@Test
	public void withoutARootThereIsNoFeed() {
		// The top element must be root; under any other name getFeed returns null.
		assertNull(parse("<list><item><question>Q</question></item></list>"));
	}

	@Test
	public void shippedPersonsAreEnoughForAGameEachWithItsAnswerAndPicture() throws Exception {
		ParsePerson parser = new ParsePerson();
		// Paths are relative to the project directory, the working directory when tests run.
		parser.parse(new FileInputStream("src/main/res/raw/persons.xml"));
		ArrayList<ParsePerson.Item> items = parser.getFeed().getItems();
		// There must be at least enough persons for one game.
		assertTrue(items.size() >= Constant.TOTAL_PERSONS_PER_PALYER);
		Set<String> pictures = new HashSet<>();
		for (ParsePerson.Item item : items) {
			Set<String> options = new HashSet<>();
			for (int i = 1; i <= 4; i++) {
				options.add(item.lists.get("option" + i));
			}
			// The four options must differ, and one of them must be the answer.
			assertEquals(4, options.size());
			assertTrue(options.contains(item.lists.get("answer")));
			// Each image names a real file under src/main/assets, and add failing on a repeat
			// means no two persons share a picture.
			assertTrue(new File("src/main/assets", item.lists.get("image")).isFile());
			assertTrue(pictures.add(item.lists.get("image")));
			assertTrue(!item.lists.get("question").isEmpty() && !item.lists.get("desc").isEmpty());
		}
	}
}
