/*
 * Logging entry points whose bodies are all empty, so each call returns without output. logWarning
 * and logError forward to their message variants only when the throwable is null; with a throwable
 * nothing is forwarded.
 */
package unnamed;

public class Logger2 {
    public static boolean enabled;

    public static void logInfo(String message) {
    }

    public static void logWarning(String message, Throwable throwable) {
        if (throwable == null) {
            logWarningMessage(message);
        }
    }

    public static void logVerbose(String message) {
    }

    public static void logError(String message, Throwable throwable) {
        if (throwable == null) {
            logErrorMessage(message);
        }
    }

    public static void logWarningMessage(String message) {
    }

    public static void logErrorMessage(String message) {
    }
}
