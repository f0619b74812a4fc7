/*
 * Carries a failure's optional network response, a free-form detail message and the network time,
 * of which only the time is restricted to same-package code for setting.
 */
package com.meizu.cloud.pushsdk.volley;

public class VolleyError {
    public final NetworkResponse networkResponse;
    /**
     * Stays 0 unless setNetworkTimeMs is called.
     */
    private long networkTimeMs;

    public VolleyError() {
        networkResponse = null;
    }

    public VolleyError(NetworkResponse response) {
        networkResponse = response;
    }

    /* package */ void setNetworkTimeMs(long networkTimeMs) {
        this.networkTimeMs = networkTimeMs;
    }

    public long getNetworkTimeMs() {
        return networkTimeMs;
    }

    public String getMessage() {
        return detailMessage;
    }

    private String detailMessage;

    public void setDetailMessage(String detailMessage) {
        this.detailMessage = detailMessage;
    }
}
