/*
 * Turns on Firebase Performance collection and builds HTTP metrics wrapped in PrefHttpMetric, so
 * callers never handle a null HttpMetric directly. Callers reach the single instance through
 * INSTANCE.
 */
package com.ixdevex.uplive.firebase;

import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.HttpMetric;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.Logger6;

public final class FirebasePerfUtils {

    @NotNull
    public static final FirebasePerfUtils INSTANCE = new FirebasePerfUtils();

    @NotNull
    private static final String TAG = "FirebasePerfUtils";

    /**
     * Any exception from the Firebase call is logged and swallowed, so the caller goes on even if
     * collection cannot be enabled.
     */
    public final void init() {
        try {
            Logger6.d(TAG, "init");
            FirebasePerformance.getInstance().setPerformanceCollectionEnabled(true);
        } catch (Exception e) {
            Logger6.logException(e);
        }

    }

    @NotNull
    public final PrefHttpMetric createHttpMetric(@Nullable String url, int method) {
        HttpMetric metric = null;
        if (url != null) {
            metric = method == 1
                    ? FirebasePerformance.getInstance().newHttpMetric(url, "POST")
                    : FirebasePerformance.getInstance().newHttpMetric(url, "GET");
        }
        return new PrefHttpMetric(metric);
    }

    private FirebasePerfUtils() {
    }

    @NotNull
    public final String getTAG() {
        return TAG;
    }
}
