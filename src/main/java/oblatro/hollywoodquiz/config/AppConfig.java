/*
 * Holds compile-time flags and the splash duration that other code reads as constants, so changing
 * them needs a rebuild.
 */
package oblatro.hollywoodquiz.config;

/**
 * This class can be specifically used for application specific config changing.
 *
 */

public final class AppConfig {
	public static final int MAX_SPLASH_DURATION = 3000;//In milliseconds
	public static final Boolean FLAG_ENABLE_EARTH_ANIMATION = false;
	public static final Boolean FLAG_STOP_APP_ON_PAUSE = true;
	public static final Boolean FLAG_SHOW_MILI_SECOND_COUNT_DOWN = false;
}
