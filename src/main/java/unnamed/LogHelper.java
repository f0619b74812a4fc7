/*
 * Static forwarding point to an optional Logger4; messages and errors are dropped until setLogger
 * installs one.
 */
package unnamed;

public class LogHelper {
    public static Logger4 logger;

    public static void logMessage(String message) {
        // Reading the field once means the null check and the call use the same reference even if
        // setLogger runs in between.
        Logger4 current = logger;
        if (current != null) {
            current.log(message);
        }
    }

    public static void logTaggedMessage(String tag, String message) {
        Logger4 current = logger;
        if (current != null) {
            current.log(tag, message);
        }
    }

    public static void logError(Throwable throwable) {
        Logger4 current = logger;
        if (current != null) {
            current.logError(throwable);
        }
    }

    public static void setLogger(Logger4 logger) {
        LogHelper.logger = logger;
    }
}
