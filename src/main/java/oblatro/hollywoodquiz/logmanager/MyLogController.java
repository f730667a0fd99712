/*
 * Filters each log line against MyLogConfig, sends it to the platform log, then passes it to
 * writeToFile. writeToFile appends it to the log file only while that is permitted and set. The
 * dumpTo argument plays no part in where a line goes.
 */
package oblatro.hollywoodquiz.logmanager;

import android.util.Log;

import java.io.FileWriter;
import java.io.IOException;

/**
 * Writes the app's log lines as MyLogConfig allows: nothing while logging is off, only the
 * enabled kinds, to the platform log with the caller's tag, and to the log file while permitted.
 */
public final class MyLogController {

	public static void processLog(DUMP_TO dumpTo, LOG_TYPE logType, String tag, String message) {
		// Both checks must pass: logging on, and this kind enabled through enableAllLogs.
		if (!MyLogConfig.isLoggingEnabled || !MyLogConfig.enabledLogTypes.contains(logType)) {
			return;
		}
		Log.d(tag, message);
		writeToFile(tag + ": " + message);
	}

	/**
	 * Exceptions skip the type filter, so once logging is on they are logged even before
	 * enableAllLogs.
	 */
	public static void processException(DUMP_TO dumpTo, String tag, Exception e) {
		if (!MyLogConfig.isLoggingEnabled) {
			return;
		}
		Log.e(tag, e.toString(), e);
		// The file gets the full stack trace text, while the platform log gets the exception
		// itself.
		writeToFile(tag + ": " + Log.getStackTraceString(e));
	}

	private static void writeToFile(String line) {
		if (!MyLogConfig.isLogFilePermitted || MyLogConfig.logFile == null) {
			return;
		}
		// Opens the file in append mode for each line, and try-with-resources closes it each time,
		// so no writer stays open between calls.
		try (FileWriter writer = new FileWriter(MyLogConfig.logFile, true)) {
			writer.write(line + "\n");
		} catch (IOException e) {
			// A write failure goes to the platform log only and never reaches the caller.
			Log.e(MyLogController.class.getSimpleName(), "cannot write the log file", e);
		}
	}
}
