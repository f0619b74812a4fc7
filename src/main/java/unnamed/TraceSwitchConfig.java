package unnamed;

import com.ixdevex.monitor.trace.constants.IDynamicConfig;

/**
 * The switches of the trace monitor (IDynamicConfig.ExptEnum keys). No remote switch reaches the
 * app, so each key reads its default: tracing stays off unless a switch says otherwise.
 */
public class TraceSwitchConfig implements IDynamicConfig {

    public boolean isFpsEnabled() {
        return getBoolean(ExptEnum.clicfg_monitor_trace_fps_enable.name(), false);
    }

    /** Method, ANR, start-up and idle-handler tracing share this switch. */
    public boolean isTraceEnabled() {
        return getBoolean(ExptEnum.clicfg_monitor_trace_evil_method_enable.name(), false);
    }

    @Override
    public boolean getBoolean(String key, boolean def) {
        return def;
    }

    @Override
    public float getFloat(String key, float def) {
        return def;
    }

    @Override
    public int getInt(String key, int def) {
        return def;
    }

    @Override
    public long get(String key, long def) {
        return def;
    }

    @Override
    public String get(String key, String def) {
        return def;
    }
}
