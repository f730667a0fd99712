/*
 * Kinds of log line; a DEBUG line is dropped unless enableAllLogs has run.
 */
package oblatro.hollywoodquiz.logmanager;

/**
 * Kind of a log line; a kind is written only once MyLogConfig has enabled it.
 */
public enum LOG_TYPE {
	DEBUG
}
