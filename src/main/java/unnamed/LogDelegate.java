/*
 * Log sink taking a marker, calling class, level (one of these constants, spaced by ten), message,
 * arguments and throwable.
 */
package unnamed;

import org.slf4j.Marker;

public interface LogDelegate extends Named {
    int LEVEL_TRACE = 0;
    int LEVEL_DEBUG = 10;
    int LEVEL_INFO = 20;
    int LEVEL_WARN = 30;
    int LEVEL_ERROR = 40;

    void log(Marker marker, String callingClass, int level, String message, Object[] args, Throwable thrown);
}
