/*
 * Names the destination of a log line; processLog accepts it but does not branch on it.
 */
package oblatro.hollywoodquiz.logmanager;

/**
 * Where a log line goes. CONSOLE is the platform log (and the log file while it is permitted).
 */
public enum DUMP_TO {
	CONSOLE
}
