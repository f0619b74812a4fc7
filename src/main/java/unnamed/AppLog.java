package unnamed;

/**
 * The chat screens' name for the app's logger: each form hands on to {@link Logger6}.
 */
public final class AppLog {

    private AppLog() {
    }

    public static void d(Object... args) {
        Logger6.d(args);
    }

    public static void debug(Object... args) {
        Logger6.debug(args);
    }

    public static void info(Object... args) {
        Logger6.info(args);
    }

    public static void log(Object... args) {
        Logger6.log(args);
    }

    public static void error(Object... args) {
        Logger6.error(args);
    }

    public static void exception(Object... args) {
        Logger6.exception(args);
    }

    public static void logException(Object... args) {
        Logger6.logException(args);
    }
}
