package unnamed;

import android.app.Application;

import com.ixdevex.monitor.trace.core.BeatLifecycle;
import com.ixdevex.monitor.trace.core.Monitor;

/**
 * Stand-in for the trace plugin of the app's trace monitor (see
 * com.ixdevex.monitor.trace.core.Monitor). It keeps its settings and its started state; it traces
 * nothing, so it reports no issue of its own. start() before Monitor.init throws, as the
 * monitor's plugins do.
 */
public class TracePlugin implements BeatLifecycle {
    public static final String TAG = "Trace";

    private final TracePluginConfig config;
    private Monitor monitor;
    private volatile boolean alive;

    public TracePlugin(TracePluginConfig config) {
        this.config = config;
    }

    public void init(Application application, Monitor monitor) {
        this.monitor = monitor;
    }

    public TracePluginConfig getConfig() {
        return config;
    }

    public void start() {
        if (monitor == null) {
            throw new IllegalStateException("TracePlugin started before Monitor.init");
        }
        onStart();
    }

    public void stop() {
        onStop();
    }

    @Override
    public void onStart() {
        alive = true;
    }

    @Override
    public void onStop() {
        alive = false;
    }

    @Override
    public boolean isAlive() {
        return alive;
    }

    /** Hands an issue of this plugin to the monitor's listener. */
    public void onDetectIssue(TraceIssue issue) {
        if (monitor != null) {
            monitor.onReportIssue(issue);
        }
    }
}
