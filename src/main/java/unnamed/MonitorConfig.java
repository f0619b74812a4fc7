/*
 * Build constants: a trace package name, debug off and a release build type.
 */
package unnamed;

public final class MonitorConfig {
    public static final String TRACE_PACKAGE = "com.example.monitor.trace";
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";
}
