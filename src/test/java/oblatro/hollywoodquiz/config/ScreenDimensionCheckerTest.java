/*
 * Tests ScreenDimensionChecker through real activity launches under Robolectric qualifiers,
 * reading the checker's static state after each launch. The tests cover four things: the standard
 * size matched in either orientation, the 320x480 fallback for an unlisted display,
 * PortingConfig's button and font scaling, and the report mail's title, recipients, body and sent
 * flag.
 */
package oblatro.hollywoodquiz.config;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;

import java.lang.reflect.Field;

import lorsanex.hollywoodquiz.code.About;
import lorsanex.hollywoodquiz.code.Main;
import lorsanex.hollywoodquiz.code.R;

import oblatro.hollywoodquiz.config.ScreenDimensionChecker.STANDARD_SCREEN_SIZE;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The screen is matched to its standard size, layouts scale, and the report is built. */
@RunWith(RobolectricTestRunner.class)
public class ScreenDimensionCheckerTest {

	/** Opens a screen of the app, which checks the display, on a device of the given qualifiers. */
	private static STANDARD_SCREEN_SIZE matched(String qualifiers) {
		RuntimeEnvironment.setQualifiers(qualifiers);
		Robolectric.setupActivity(About.class);
		return ScreenDimensionChecker.getMatchingStandardScreenSize();
	}

	@Test
	public void eachScreenIsMatchedToItsStandardSizeInEitherOrientation() {
		assertEquals(STANDARD_SCREEN_SIZE.DIMEN_240x320, matched("w240dp-h320dp-port-mdpi"));
		assertEquals(STANDARD_SCREEN_SIZE.DIMEN_320x480, matched("w320dp-h480dp-port-mdpi"));
		assertEquals(STANDARD_SCREEN_SIZE.DIMEN_600x1024, matched("w600dp-h1024dp-port-mdpi"));
		assertEquals(STANDARD_SCREEN_SIZE.DIMEN_736x1280, matched("w736dp-h1280dp-port-mdpi"));
		// An 800x480 landscape display still matches DIMEN_480x800, so the match does not depend
		// on orientation.
		assertEquals(STANDARD_SCREEN_SIZE.DIMEN_480x800, matched("w800dp-h480dp-land-mdpi"));
		// Both reads come from the landscape launch just before: 800 for true and 480 for false.
		assertEquals(800, ScreenDimensionChecker.getDeviceScreenWidth(true));
		assertEquals(480, ScreenDimensionChecker.getDeviceScreenWidth(false));
	}

	@Test
	public void aScreenOfNoListedSizeIsTakenAsThe320x480Base() throws Exception {
		// As in a fresh app, no earlier screen has matched a size: the field keeps the last match.
		Field current = ScreenDimensionChecker.class.getDeclaredField("currentScreenDimen");
		current.setAccessible(true);
		current.set(null, null);
		// At xxhdpi, density 3, 360 dp is 1080 px, the width the button check below scales by.
		RuntimeEnvironment.setQualifiers("w360dp-h640dp-xxhdpi");
		Main main = Robolectric.setupActivity(Main.class);
		assertEquals(STANDARD_SCREEN_SIZE.DIMEN_320x480, ScreenDimensionChecker.getMatchingStandardScreenSize());
		// The button width is 145 scaled by the pixel width over the 320 base: 145 * 1080 / 320 =
		// 489.375, which the cast truncates to 489.
		assertEquals((int) (145 * 1080 / 320f), main.findViewById(R.id.new_game_button).getLayoutParams().width);
		RelativeLayout home = main.findViewById(R.id.mainLay);
		// An AdView as the last child shows that Main adds its banner at the end of the home
		// layout, even on the fallback size.
		assertTrue(home.getChildAt(home.getChildCount() - 1) instanceof AdView);
	}

	@Test
	public void layoutsScaleWithTheScreenWidth() {
		matched("w480dp-h800dp-port-mdpi");
		LinearLayout.LayoutParams newGame = PortingConfig.getLayoutParamForNewGameButton(STANDARD_SCREEN_SIZE.DIMEN_480x800);
		// 217 agrees with the width rule checked in the previous test: 145 * 480 / 320 = 217.5,
		// truncated.
		assertEquals(217, newGame.width);
		assertEquals(60, newGame.height);
		assertEquals(150, newGame.topMargin);
		assertEquals(16, PortingConfig.getFontSize(STANDARD_SCREEN_SIZE.DIMEN_480x800));
	}

	@Test
	public void reportNamesTheAppAndScreenAndRemembersThatItWasSent() {
		matched("w480dp-h800dp-port-mdpi");
		assertEquals("New Screen config:Android-Movie Star Quiz", ScreenDimensionChecker.getMailTitleToReport());
		assertArrayEquals(new String[] {"support@studio.example"}, ScreenDimensionChecker.getMailRecepients());
		// Only the resolution line of the body is asserted, so other body text can change without
		// breaking this test.
		assertTrue(ScreenDimensionChecker.getMailBodyToReport().contains("Resolution\t\t:480x800"));
		// The flag starts false here, and setUnsupportedConfigReported takes no argument and turns
		// it true.
		assertFalse(ScreenDimensionChecker.isUnsupportedConfigReported());
		ScreenDimensionChecker.setUnsupportedConfigReported();
		assertTrue(ScreenDimensionChecker.isUnsupportedConfigReported());
	}
}
