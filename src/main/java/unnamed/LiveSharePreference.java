/*
 * Wraps one named preferences file obtained through PrefsManager and offers typed gets and puts by
 * key. Each put uses apply: a read straight after it returns the new value from memory, while the
 * disk write finishes in the background.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The live room's small local store (hints already shown, reminder counts, sync times): one
 * preferences file, read and written by key.
 */
public class LiveSharePreference {
    public static final String NAME = "live_share_preference";

    public final SharedPreferences prefs;

    public LiveSharePreference(Context context) {
        prefs = PrefsManager.getInstance().getSharedPreferences(context, NAME);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public int getInt(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    public void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    /**
     * Returns defValue when the key is absent. A key stored as another type makes the read throw
     * ClassCastException.
     */
    public String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public void putLong(String key, long value) {
        prefs.edit().putLong(key, value).apply();
    }
}
