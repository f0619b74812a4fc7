package com.ixdevex.ppthird.twitter;

import com.twitter.sdk.android.core.TwitterAuthException;

/**
 * A Twitter sign-in that the user cancelled; the login reports it as a cancel, not as an error.
 */
public class TwitterAuthNewException extends TwitterAuthException {
    public TwitterAuthNewException(String detailMessage) {
        super(detailMessage);
    }
}
