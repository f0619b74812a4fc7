/*
 * Writes shell events to the Android log under one fixed tag, prefixing each message with its
 * category.
 */
package cn.zenbedex.android.shell.common;

import android.util.Log;

/**
 * The shell's log, one line per event under its category.
 */
public final class ShellLogger {
    private static final String TAG = "ZenbedexShell";

    public enum Category {
        INIT,
        LOAD_ERROR
    }

    private ShellLogger() {
    }

    public static void log(Category category, String message) {
        // LOAD_ERROR goes out at warning level, and every other category at info.
        if (category == Category.LOAD_ERROR) {
            Log.w(TAG, category + ": " + message);
        } else {
            Log.i(TAG, category + ": " + message);
        }
    }
}
