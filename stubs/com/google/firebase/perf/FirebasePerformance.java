/*
 * Stand-in for Firebase Performance Monitoring (com.google.firebase:firebase-perf, which Maven
 * Central does not serve): the APM hooks and metrics that the app calls. Nothing is sent
 * anywhere; the network wrappers hand on to the plain call.
 */
package com.google.firebase.perf;

import com.google.firebase.perf.metrics.HttpMetric;
import com.google.firebase.perf.metrics.Trace;

public class FirebasePerformance {
    private static final FirebasePerformance INSTANCE = new FirebasePerformance();
    private volatile boolean collectionEnabled;

    public static FirebasePerformance getInstance() {
        return INSTANCE;
    }

    public void setPerformanceCollectionEnabled(boolean enable) {
        collectionEnabled = enable;
    }

    public boolean isPerformanceCollectionEnabled() {
        return collectionEnabled;
    }

    public HttpMetric newHttpMetric(String url, String httpMethod) {
        return new HttpMetric(url, httpMethod);
    }

    public Trace newTrace(String traceName) {
        return new Trace(traceName);
    }
}
