/*
 * Tests the More Games address lookup that SplashScreen starts, and what the More Games button on
 * Main opens. serve runs a local server with an XML answer and points http.proxyPort at it, so the
 * lookup's HTTP requests reach that server. The stored address is read through MoreGamesInterface,
 * and tearDown restores the proxy port and stops the server. With no answer, More Games falls back
 * to DEFAULT.
 */
package lorsanex.hollywoodquiz.code;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.sun.net.httpserver.HttpServer;

import moregames.MoreGamesServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;

import oblatro.hollywoodquiz.config.MoreGamesInterface;

/** The lookup started by the splash, and More Games on the home screen. */
@RunWith(RobolectricTestRunner.class)
public class MoreGamesTest {
	private static final String DEFAULT = "http://www.studio.example/ftp/androidmoregames/html/index.html";
	/**
	 * Saved at construction so tearDown can restore whatever port the test setup had.
	 */
	private final String proxyPort = System.getProperty("http.proxyPort");
	private HttpServer server;

	@After
	public void tearDown() {
		System.setProperty("http.proxyPort", proxyPort);
		if (server != null) {
			server.stop(0);
		}
	}

	private void serve(String appSpecific) throws Exception {
		// The answer holds a general moreGamesUrl and any appSpecificMoreGamesUrl entries the test
		// passes in.
		String xml = "<root><moreGamesUrl value=\"http://games.example/all.html\"/>" + appSpecific + "</root>";
		server = MoreGamesServer.start(0, xml.getBytes(StandardCharsets.UTF_8));
		System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
	}

	private static String moreGamesOpened() {
		Main main = Robolectric.setupActivity(Main.class);
		main.findViewById(R.id.btn_more_games).performClick();
		Intent view = TestSupport.nextStarted(1000);
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		return view.getData().toString();
	}

	private static void lookUpFromSplash(String expected) {
		SplashScreen splash = Robolectric.setupActivity(SplashScreen.class);
		// The lookup runs in the background, so the test polls for up to 5 s until the stored
		// address matches.
		TestSupport.waitFor(() -> MoreGamesInterface.getMoreGamesTargetUrl(RuntimeEnvironment.getApplication())
				.equals(expected), 5000);
		// The splash is ended so its timer does not start Main during later steps.
		TestSupport.endSplash(splash);
	}

	@Test
	public void lookupStoresTheAddressForThisAppAndMoreGamesOpensIt() throws Exception {
		serve("<appSpecificMoreGamesUrl forApp=\"Other Game\" value=\"http://games.example/other.html\"/>"
				+ "<appSpecificMoreGamesUrl forApp=\"Movie Star Quiz\" value=\"http://games.example/quiz.html\"/>");
		lookUpFromSplash("http://games.example/quiz.html");
		assertEquals("http://games.example/quiz.html", moreGamesOpened());
	}

	@Test
	public void lookupFallsBackToTheGeneralAddressWhenNoEntryNamesThisApp() throws Exception {
		serve("<appSpecificMoreGamesUrl forApp=\"Other Game\" value=\"http://games.example/other.html\"/>");
		// With no entry for this app, the general moreGamesUrl is stored.
		lookUpFromSplash("http://games.example/all.html");
	}

	@Test
	public void offlineMoreGamesOpensTheDefault() throws Exception {
		// Port 1 has no server, so the lookup fails; the one-second sleep gives it time to fail
		// before More Games is pressed.
		System.setProperty("http.proxyPort", "1");
		SplashScreen splash = Robolectric.setupActivity(SplashScreen.class);
		Thread.sleep(1000);
		TestSupport.endSplash(splash);
		assertEquals(DEFAULT, moreGamesOpened());
	}
}
