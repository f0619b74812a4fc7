package unnamed;

/**
 * The name some screens log caught exceptions under; each call goes to {@link Logger6}.
 */
public final class ErrorLogger {

    private ErrorLogger() {
    }

    public static void log(Object... args) {
        Logger6.log(args);
    }

    public static void logError(Object... args) {
        Logger6.logError(args);
    }
}
