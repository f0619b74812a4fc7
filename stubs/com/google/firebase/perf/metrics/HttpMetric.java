/*
 * Stand-in for Firebase Performance Monitoring (com.google.firebase:firebase-perf, which Maven
 * Central does not serve): the APM hooks and metrics that the app calls. Nothing is sent
 * anywhere; the network wrappers hand on to the plain call.
 */
package com.google.firebase.perf.metrics;

/** One network request's measurements, kept only in this object. */
public class HttpMetric {
    private final String url;
    private final String httpMethod;
    private int responseCode;
    private long requestPayloadSize;
    private long responsePayloadSize;
    private long startMillis;
    private long stopMillis;

    public HttpMetric(String url, String httpMethod) {
        this.url = url;
        this.httpMethod = httpMethod;
    }

    public void setHttpResponseCode(int code) {
        responseCode = code;
    }

    public void setRequestPayloadSize(long bytes) {
        requestPayloadSize = bytes;
    }

    public void setResponsePayloadSize(long bytes) {
        responsePayloadSize = bytes;
    }

    public void start() {
        startMillis = System.currentTimeMillis();
    }

    public void stop() {
        stopMillis = System.currentTimeMillis();
    }
}
