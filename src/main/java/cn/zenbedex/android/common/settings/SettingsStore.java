package cn.zenbedex.android.common.settings;

import android.content.Context;
import android.provider.Settings;

/**
 * Values kept in the device's system settings, which outlive the app's own data. Writing needs
 * WRITE_SETTINGS: without it (or on any other failure) nothing is written, and a read gives the
 * default.
 */
public final class SettingsStore {
    private SettingsStore() {
    }

    public static void putString(Context context, String key, String value) {
        try {
            Settings.System.putString(context.getContentResolver(), key, value);
        } catch (RuntimeException ignored) {
        }
    }

    public static String getString(Context context, String key, String defValue) {
        try {
            String value = Settings.System.getString(context.getContentResolver(), key);
            return value == null ? defValue : value;
        } catch (RuntimeException e) {
            return defValue;
        }
    }
}
