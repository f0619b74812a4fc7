package com.ixdevex.monitor.trace.core;

import android.app.Application;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.PluginListener;
import unnamed.TraceIssue;
import unnamed.TracePlugin;

/**
 * Stand-in for the core of the app's APM (a trace monitor of the Matrix kind: frame rate, slow
 * methods, ANR and start-up tracing, not rebuilt here). It keeps the plugins and the listener that
 * the app sets at start and hands each plugin's issues to the listener; nothing is traced.
 */
public class Monitor {
    private static volatile Monitor instance;

    private final Application application;
    private final PluginListener pluginListener;
    private final List<TracePlugin> plugins;

    private Monitor(Application application, PluginListener pluginListener, List<TracePlugin> plugins) {
        this.application = application;
        this.pluginListener = pluginListener;
        this.plugins = Collections.unmodifiableList(plugins);
    }

    /**
     * The first init of an application wins; a later one for it is ignored. Another application
     * object is another start of the app (a test host starts one per test), which inits anew.
     */
    public static Monitor init(Monitor monitor) {
        synchronized (Monitor.class) {
            if (instance == null || instance.application != monitor.application) {
                instance = monitor;
                for (TracePlugin plugin : monitor.plugins) {
                    plugin.init(monitor.application, monitor);
                }
            }
            return instance;
        }
    }

    public static boolean isInstalled() {
        return instance != null;
    }

    public static Monitor with() {
        if (instance == null) {
            throw new IllegalStateException("Monitor is not initialized");
        }
        return instance;
    }

    public Application getApplication() {
        return application;
    }

    public List<TracePlugin> getPlugins() {
        return plugins;
    }

    /** A plugin's issue, handed to the app's listener. */
    public void onReportIssue(TraceIssue issue) {
        if (pluginListener != null) {
            pluginListener.onReportIssue(issue);
        }
    }

    public static class Builder {
        private final Application application;
        private PluginListener pluginListener;
        private final List<TracePlugin> plugins = new ArrayList<>();

        public Builder(Application application) {
            if (application == null) {
                throw new NullPointerException("application");
            }
            this.application = application;
        }

        public Builder pluginListener(PluginListener pluginListener) {
            this.pluginListener = pluginListener;
            return this;
        }

        public Builder plugin(TracePlugin plugin) {
            plugins.add(plugin);
            return this;
        }

        public Monitor build() {
            return new Monitor(application, pluginListener, plugins);
        }
    }
}
