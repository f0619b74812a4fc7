package com.adjust.sdk;

/**
 * Stand-in for the Adjust SDK's start-up settings (the SDK could not be had here): it keeps the
 * deferred deep link listener. With no attribution server, no deferred deep link ever arrives.
 */
public class AdjustConfig {

    private OnDeeplinkResponseListener onDeeplinkResponseListener;

    public void setOnDeeplinkResponseListener(OnDeeplinkResponseListener listener) {
        this.onDeeplinkResponseListener = listener;
    }
}
