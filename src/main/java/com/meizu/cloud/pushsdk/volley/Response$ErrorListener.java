package com.meizu.cloud.pushsdk.volley;

/** Callback interface for delivering error responses. */
public interface Response$ErrorListener {
    /**
     * Callback method that an error has been occurred with the
     * provided error.
     */
    void onErrorResponse(VolleyError error);
}
