/*
 * Holds the trace plugin's settings in public fields that the Builder's setters fill on one shared
 * instance; build() returns that instance itself, so later setter calls on the same Builder still
 * change it.
 */
package unnamed;

import com.ixdevex.monitor.trace.constants.IDynamicConfig;

/**
 * Stand-in for the settings of the trace monitor's plugin (see
 * com.ixdevex.monitor.trace.core.Monitor): which traces are on, the dynamic switches, the splash
 * activities (";"-separated) and the debug flags.
 */
public class TracePluginConfig {
    public IDynamicConfig dynamicConfig;
    public boolean fpsEnabled;
    public boolean methodTraceEnabled;
    public boolean anrTraceEnabled;
    public boolean startupTraceEnabled;
    public boolean idleHandlerTraceEnabled;
    public String splashActivities;
    public boolean debug;
    public boolean devEnv;

    public static class Builder {
        private final TracePluginConfig config = new TracePluginConfig();

        public Builder setDynamicConfig(IDynamicConfig dynamicConfig) {
            config.dynamicConfig = dynamicConfig;
            return this;
        }

        public Builder enableFpsTrace(boolean enable) {
            config.fpsEnabled = enable;
            return this;
        }

        public Builder enableMethodTrace(boolean enable) {
            config.methodTraceEnabled = enable;
            return this;
        }

        public Builder enableAnrTrace(boolean enable) {
            config.anrTraceEnabled = enable;
            return this;
        }

        public Builder enableStartupTrace(boolean enable) {
            config.startupTraceEnabled = enable;
            return this;
        }

        public Builder enableIdleHandlerTrace(boolean enable) {
            config.idleHandlerTraceEnabled = enable;
            return this;
        }

        public Builder setSplashActivities(String activities) {
            config.splashActivities = activities;
            return this;
        }

        public Builder setDebug(boolean debug) {
            config.debug = debug;
            return this;
        }

        public Builder setDevEnv(boolean devEnv) {
            config.devEnv = devEnv;
            return this;
        }

        public TracePluginConfig build() {
            return config;
        }
    }
}
