package com.adjust.sdk;

import android.net.Uri;

/**
 * Stand-in for the Adjust SDK's deferred deep link callback (the SDK could not be had here): the
 * app answers whether the SDK should open the deep link itself.
 */
public interface OnDeeplinkResponseListener {
    boolean launchReceivedDeeplink(Uri deeplink);
}
