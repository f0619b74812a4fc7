/*
 * Every method here has an empty body, so event, pause, resume and init calls are accepted and do
 * nothing. The context, event name and map arguments are ignored and may be null.
 */
package com.ixdevex.uplive.common;

import android.content.Context;

import java.util.Map;

import org.jetbrains.annotations.Nullable;

public final class UpMobclickAgentKt {

    public static final void onEvent(@Nullable Context context, @Nullable String str) {
    }

    public static final void onEvent(@Nullable Context context, @Nullable String str, @Nullable Map<String, String> map) {
    }

    public static final void onPause(@Nullable Context context) {
    }

    public static final void onResume(@Nullable Context context) {
    }

    public static final void init() {
    }

    public static final void umengPreInit() {
    }

    public static final void umengInit() {
    }
}
