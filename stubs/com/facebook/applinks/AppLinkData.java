package com.facebook.applinks;

import android.content.Context;
import android.net.Uri;

/**
 * Stand-in for the Facebook SDK's App Links data (facebook-applinks, which the Maven mirror here
 * does not serve): a deferred app link comes from Facebook's servers, which can't be reached, so
 * the fetch answers that there is none.
 */
public class AppLinkData {

    private final Uri targetUri;

    public AppLinkData(Uri targetUri) {
        this.targetUri = targetUri;
    }

    public Uri getTargetUri() {
        return targetUri;
    }

    public static void fetchDeferredAppLinkData(Context context, CompletionHandler completionHandler) {
        if (completionHandler != null) {
            completionHandler.onDeferredAppLinkDataFetched(null);
        }
    }

    public interface CompletionHandler {
        void onDeferredAppLinkDataFetched(AppLinkData appLinkData);
    }
}
