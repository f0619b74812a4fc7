/*
 * Stand-in for Twitter Kit's TwitterAuthClient: sign-in through the Twitter app, which is not on
 * this device; the stand-in answers in its place. It signs in the account that TwitterCore's setting
 * gives, and answers cancelled (the app's TwitterAuthNewException, as the app's copy of the kit's
 * web flow reports a cancel) when none is given. Part of the Twitter sign-in stand-in, see
 * TwitterCore.
 */
package com.twitter.sdk.android.core.identity;

import android.app.Activity;
import android.content.Intent;

import com.ixdevex.ppthird.twitter.TwitterAuthNewException;
import com.twitter.sdk.android.core.Twitter;
import com.twitter.sdk.android.core.TwitterCore;

import unnamed.TwitterCallbackAdapter;
import unnamed.TwitterResult;
import unnamed.TwitterSession;

public class TwitterAuthClient {
    public TwitterAuthClient() {
        TwitterCore.getInstance();
    }

    public void authorize(Activity activity, TwitterCallbackAdapter<TwitterSession> callback) {
        if (activity == null) {
            throw new IllegalArgumentException("Activity must not be null.");
        }
        if (callback == null) {
            throw new IllegalArgumentException("Callback must not be null.");
        }
        if (activity.isFinishing()) {
            Twitter.getLogger().d("Twitter", "Cannot authorize, activity is finishing.");
            return;
        }
        String[] account = TwitterCore.account();
        if (account == null) {
            callback.onError(new TwitterAuthNewException("Authorization failed, request was canceled."));
            return;
        }
        TwitterSession session = TwitterCore.sessionOf(account);
        TwitterCore.getInstance().setActiveSession(session);
        callback.onSuccess(new TwitterResult<>(session, null));
    }

    /** The sign-in answers at once here, so no authorization is left to cancel. */
    public void cancelAuthorize() {
    }

    /** The sign-in answers at once here, so no activity result is left for it. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
