package unnamed;

/**
 * One log text of a message and the throwable that came with it: the message, then the
 * throwable's stack trace on the next lines (the message alone when there is none).
 */
public final class ThrowableFormatter {
    private ThrowableFormatter() {
    }

    public static String format(String msg, Throwable throwable) {
        if (throwable == null) {
            return msg;
        }
        return msg + "\n" + Logger6.getStackTraceString(throwable);
    }
}
