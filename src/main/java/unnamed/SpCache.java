package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * A named preferences file of the app (the empty name is the default one).
 */
public final class SpCache {
    private static final String DEFAULT_NAME = "sp_cache";

    public final SharedPreferences preferences;

    private SpCache(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public static SpCache get(String name) {
        String file = name == null || name.isEmpty() ? DEFAULT_NAME : name;
        return new SpCache(AppContextHolder.getContext().getSharedPreferences(file, Context.MODE_PRIVATE));
    }

    /** The string under key, or "" when there is none. */
    public String getString(String key) {
        return preferences.getString(key, "");
    }
}
