/*
 * Integer log levels, where a higher value means more severe (TRACE 0 up to ERROR 40), plus a
 * fixed logger name.
 */
package unnamed;

/**
 * Class specifying log level constants
 */
public class LoggerConstants {
    public static final int ERROR = 40;
    public static final int WARN = 30;
    public static final int INFO = 20;
    public static final int DEBUG = 10;
    public static final int TRACE = 0;
    public static final String LOGGER_NAME = "NA/SubstituteLogger";
}
