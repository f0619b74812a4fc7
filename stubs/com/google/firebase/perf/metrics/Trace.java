/*
 * Stand-in for Firebase Performance Monitoring (com.google.firebase:firebase-perf, which Maven
 * Central does not serve): the APM hooks and metrics that the app calls. Nothing is sent
 * anywhere; the network wrappers hand on to the plain call.
 */
package com.google.firebase.perf.metrics;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** A named span with attributes and counters, kept only in this object. */
public class Trace {
    private final String name;
    private final Map<String, String> attributes = new ConcurrentHashMap<>();
    private final Map<String, Long> metrics = new ConcurrentHashMap<>();
    private long startMillis;
    private long stopMillis;

    public Trace(String name) {
        this.name = name;
    }

    public void start() {
        startMillis = System.currentTimeMillis();
    }

    public void stop() {
        stopMillis = System.currentTimeMillis();
    }

    public void putAttribute(String attribute, String value) {
        attributes.put(attribute, value);
    }

    public String getAttribute(String attribute) {
        return attributes.get(attribute);
    }

    public void removeAttribute(String attribute) {
        attributes.remove(attribute);
    }

    /** A copy, as the SDK gives. */
    public Map<String, String> getAttributes() {
        return new HashMap<>(attributes);
    }

    public void incrementMetric(String metricName, long incrementBy) {
        metrics.merge(metricName, incrementBy, Long::sum);
    }
}
