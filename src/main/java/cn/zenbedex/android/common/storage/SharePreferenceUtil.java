/*
 * Reads and writes strings in one preferences file private to the app, opened by name on every
 * call. putString saves with apply, so it returns before the disk write, though reads in this
 * process see the new value at once.
 */
package cn.zenbedex.android.common.storage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The SDK's own preferences file.
 */
public final class SharePreferenceUtil {
    private static final String FILE = "cn.zenbedex.android.prefs";

    private SharePreferenceUtil() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key, String defValue) {
        return prefs(context).getString(key, defValue);
    }
}
