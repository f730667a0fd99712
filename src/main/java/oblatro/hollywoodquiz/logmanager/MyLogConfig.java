/*
 * Holds the log manager's switches as static, package-visible state. MyLogController reads them
 * directly for every line, so they take effect at once. initLogger must run before any file
 * output, because it alone sets the file.
 */
package oblatro.hollywoodquiz.logmanager;

import android.content.Context;

import java.io.File;
import java.util.EnumSet;

/**
 * Settings of the app's log manager. Each screen sets them up in onCreate; MyLogController reads
 * them for every line it writes.
 */
public final class MyLogConfig {

	static boolean isLoggingEnabled = false;
	static boolean isLogFilePermitted = false;
	/**
	 * Starts empty, so every typed line is dropped, even with logging on, until enableAllLogs
	 * runs.
	 */
	static EnumSet<LOG_TYPE> enabledLogTypes = EnumSet.noneOf(LOG_TYPE.class);
	/**
	 * Stays null until initLogger runs, and writeToFile skips file output while it is null.
	 */
	static File logFile;

	/**
	 * Turns logging on or off; the log file is named after the app and kept in its files folder.
	 */
	public static void initLogger(Context context, boolean enableLogging, String appName) {
		isLoggingEnabled = enableLogging;
		// For an appName of "Quiz" the file is Quiz.log in the app's private files folder;
		// initLogger never creates or truncates it.
		logFile = new File(context.getFilesDir(), appName + ".log");
	}

	/**
	 * Lets the log lines also be written to the log file, or stops that.
	 */
	public static void enableLoggingPermission(boolean permitLogFile) {
		isLogFilePermitted = permitLogFile;
	}

	public static void enableAllLogs() {
		// Replaces the set with every LOG_TYPE rather than adding to it.
		enabledLogTypes = EnumSet.allOf(LOG_TYPE.class);
	}
}
