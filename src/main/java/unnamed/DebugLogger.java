/*
 * Logs tag-only messages, tagged details, and thrown errors.
 */
package unnamed;

public interface DebugLogger {
    void log(String tag);

    void logWithDetail(String tag, String detail);

    void logError(Throwable throwable);
}
