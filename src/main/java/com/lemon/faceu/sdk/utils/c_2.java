/*
 * Writes an error-level entry with its throwable to Android's log.
 */
package com.lemon.faceu.sdk.utils;

import android.util.Log;

/**
 * The media helpers' logger.
 */
final class c_2 {
    private c_2() {
    }

    static void a(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
