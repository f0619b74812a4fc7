package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.tencent.mmkv.MMKV;

/**
 * The app's key-value stores: MMKV stores, one per name, handed out as SharedPreferences where
 * callers read them so. A context given here starts MMKV when the app has not yet done so.
 */
public final class PrefsManager {
    private static final PrefsManager INSTANCE = new PrefsManager();

    private PrefsManager() {
    }

    public static PrefsManager getInstance() {
        return INSTANCE;
    }

    public MMKV getDefaultMmkv() {
        return MMKV.defaultMMKV();
    }

    public MMKV getMmkv() {
        return getDefaultMmkv();
    }

    public MMKV getKvStore() {
        return getDefaultMmkv();
    }

    public SharedPreferences getMmkv(Context context, String name) {
        if (context != null) {
            MMKV.initialize(context);
        }
        return MMKV.mmkvWithID(name);
    }

    public SharedPreferences getMMKV(Context context, String name) {
        return getMmkv(context, name);
    }

    public SharedPreferences getSharedPreferences(Context context, String name) {
        return getMmkv(context, name);
    }

    public SharedPreferences getPreferences(Context context, String name) {
        return getMmkv(context, name);
    }

    public SharedPreferences getPreferences(String name) {
        return getMmkv(null, name);
    }
}
