/*
 * Checks what MyLogController writes under MyLogConfig's switches. A running SplashScreen's
 * countdown lines reach logcat under its tag and create no file. Direct calls show that logging
 * turned off suppresses console output, and that a permitted file gets log and exception lines
 * until permission is withdrawn.
 */
package oblatro.hollywoodquiz.logmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.Log;

import lorsanex.hollywoodquiz.code.SplashScreen;
import lorsanex.hollywoodquiz.code.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;

/** What the screens set in MyLogConfig decides what MyLogController writes. */
@RunWith(RobolectricTestRunner.class)
public class LogManagerTest {

	@Test
	public void aScreenLogsItsLinesWithItsTagAndNoFile() {
		SplashScreen splash = Robolectric.setupActivity(SplashScreen.class);
		TestSupport.waitFor(() -> !ShadowLog.getLogsForTag("SplashScreen").isEmpty(), 3000);
		TestSupport.endSplash(splash);
		// This splash's own lines: its count from 3, in order, up to the back that stopped it.
		List<ShadowLog.LogItem> lines = ShadowLog.getLogsForTag("SplashScreen");
		assertFalse(lines.isEmpty());
		for (int i = 0; i < lines.size(); i++) {
			assertEquals(Log.DEBUG, lines.get(i).type);
			// Only as many lines as the countdown reached before back are present, so the loop
			// checks the sequence TIMER3, TIMER2 and onward from its start.
			assertEquals("TIMER" + (3 - i), lines.get(i).msg);
		}
		// Going by the name + .log naming shown below, a file for the app would be Movie Star
		// Quiz.log, so its absence shows the splash wrote nothing to a file.
		assertFalse(new File(splash.getFilesDir(), "Movie Star Quiz.log").exists());
	}

	@Test
	public void loggingOffWritesNothingAndAPermittedFileGetsEveryLine() throws IOException {
		Context context = RuntimeEnvironment.getApplication();
		MyLogConfig.initLogger(context, false, "quiz");
		MyLogConfig.enableLoggingPermission(true);
		// Permission and all logs are on, so the false given to initLogger alone keeps the next
		// line out of logcat.
		MyLogConfig.enableAllLogs();
		MyLogController.processLog(DUMP_TO.CONSOLE, LOG_TYPE.DEBUG, "T", "hidden");
		assertTrue(ShadowLog.getLogsForTag("T").isEmpty());

		MyLogConfig.initLogger(context, true, "quiz");
		MyLogController.processLog(DUMP_TO.CONSOLE, LOG_TYPE.DEBUG, "T", "shown");
		MyLogController.processException(DUMP_TO.CONSOLE, "T", new IOException("boom"));
		MyLogConfig.enableLoggingPermission(false);
		MyLogController.processLog(DUMP_TO.CONSOLE, LOG_TYPE.DEBUG, "T", "console only");

		assertEquals(3, ShadowLog.getLogsForTag("T").size());
		// processException logs at ERROR; it is the second of the three lines.
		assertEquals(Log.ERROR, ShadowLog.getLogsForTag("T").get(1).type);
		List<String> file = Files.readAllLines(new File(context.getFilesDir(), "quiz.log").toPath());
		assertEquals("T: shown", file.get(0));
		// The line begins with the tag and the exception's toString; any text after that is not
		// checked.
		assertTrue(file.get(1).startsWith("T: java.io.IOException: boom"));
		assertFalse(String.join("\n", file).contains("console only"));
	}
}
