/*
 * Wraps a Firebase HttpMetric that may be null: each method forwards to the metric when one is
 * present and does nothing otherwise. Callers start it, set the sizes and code, then stop it.
 */
package com.ixdevex.uplive.firebase;

import com.google.firebase.perf.metrics.HttpMetric;

import org.jetbrains.annotations.Nullable;

public final class PrefHttpMetric {

    public final void setHttpResponseCode(int code) {
        if (metric != null) {
            metric.setHttpResponseCode(code);
        }
    }

    public final void setRequestPayloadSize(long size) {
        if (metric != null) {
            metric.setRequestPayloadSize(size);
        }
    }

    public final void setResponsePayloadSize(long size) {
        if (metric != null) {
            metric.setResponsePayloadSize(size);
        }
    }

    public final void start() {
        if (metric != null) {
            metric.start();
        }
    }

    public final void stop() {
        if (metric != null) {
            metric.stop();
        }
    }

    /**
     * Null when createHttpMetric got a null url, in which case every call on this wrapper is a
     * no-op.
     */
    @Nullable
    private final HttpMetric metric;

    public PrefHttpMetric(@Nullable HttpMetric metric) {
        this.metric = metric;
    }
}
