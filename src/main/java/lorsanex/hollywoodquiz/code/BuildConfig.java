package lorsanex.hollywoodquiz.code;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
