/*
 * Stand-in for Twitter Kit's Logger: where the kit logs. Part of the Twitter sign-in stand-in, see
 * TwitterCore.
 */
package com.twitter.sdk.android.core;

public interface Logger {
    void d(String tag, String text);
}
