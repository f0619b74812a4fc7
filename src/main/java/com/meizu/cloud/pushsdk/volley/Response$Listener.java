package com.meizu.cloud.pushsdk.volley;

/** Callback interface for delivering parsed responses. */
public interface Response$Listener<T> {
    /** Called when a response is received. */
    void onResponse(T response);
}
