/*
 * Moves values from a fixed list of SharedPreferences files into MMKV. initialize sets up MMKV and
 * then checks the MMKV_TAG flag in the default MMKV. Unless that flag is set, it collects the
 * non-empty files and migrates them on a background thread, or marks everything done at once when
 * none hold data. For each file, migrate imports it into an MMKV instance of the same name,
 * records a per-name flag and clears the old file; markAllMigrated then sets every name's flag and
 * the tag.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.ArrayMap;

import com.tencent.mmkv.MMKV;

import java.util.Map;

/*
 @description sp的mmkv迁移,
             迁移需要遍历所有sp存储类文件，遍历完毕后，全部设置sp 的 key 值为true；
              如果sp 有使用不同进程去写的，需要设置 sp mode为 Context.MODE_MULTI_PROCESS
 */
public class SpMigrator {

    public static final String[] SP_NAMES = new String[]{
            "liveHint", "login", "login_old", "member", "live",
            "push", "videoConstant", "googleval", "s_name",
            "preInfo", "prefs"
    };

    public static Context appContext;
    public static final String MMKV_TAG_KEY = "MMKV_TAG";

    /**
     * 迁移所有sp
     *
     */
    public static boolean initialize(Context context) {
        SpMigrator.appContext = context;
        MMKV.initialize(context);
        // Returns true in every case; a migration started here finishes on its own thread after
        // this returns.
        if (!PrefsManager.getInstance().getDefaultMmkv().decodeBool(MMKV_TAG_KEY)) {
            migrateIfNeeded(context);
        }
        return true;
    }

    public static void migrateIfNeeded(Context context) {
        //首先应该拿到所有未迁移的sp文件存储的所有的SP
        ArrayMap<String, SharedPreferences> spArray = collectSharedPreferences(context);
        if (!spArray.isEmpty()) {
            new Thread(() -> SpMigrator.runMigration(spArray)).start();
        } else {
            markAllMigrated();
        }
    }

    public static ArrayMap<String, SharedPreferences> collectSharedPreferences(Context context) {
        ArrayMap<String, SharedPreferences> maps = new ArrayMap<>();
        for (String spName : SP_NAMES) {
            SharedPreferences preferences = context.getSharedPreferences(spName, Context.MODE_PRIVATE);
            // A file that is empty in private mode is read again with MODE_MULTI_PROCESS, which
            // reloads it from disk, so values written by another process are still found; either
            // way the name is added only if it holds data.
            if (!preferences.getAll().isEmpty()) {
                maps.put(spName, preferences);
            } else {
                SharedPreferences preferences2 = context.getSharedPreferences(spName, Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS);
                if (!preferences2.getAll().isEmpty()) {
                    maps.put(spName, preferences);
                }
            }
        }
        new StringBuilder().append("SharedPreferences---------getSpMap()------").append(maps.size());
        return maps;
    }

    public static void runMigration(ArrayMap<String, SharedPreferences> spList) {
        migrate(spList);
    }

    public static void migrate(ArrayMap<String, SharedPreferences> spArray) {
        for (Map.Entry<String, SharedPreferences> entry : spArray.entrySet()) {
            String spName = entry.getKey();
            SharedPreferences oldSp = entry.getValue();
            // Each file gets its own MMKV instance under the same name as the SharedPreferences
            // file.
            MMKV mmkv = (MMKV) PrefsManager.getInstance().getMmkv(null, spName);
            mmkv.importFromSharedPreferences(oldSp);
            PrefsManager.getInstance().getDefaultMmkv().encode(spName, true);
            new StringBuilder().append("SharedPreferences---------\u8fc1\u79fb\u5b8c\u6210---spName:").append(spName);
            // The old file is cleared only after its import, so a later collect finds it empty and
            // skips it.
            oldSp.edit().clear().apply();
        }
        // Set only once every file is copied, so a migration cut off midway runs again on the next
        // start.
        markAllMigrated();
    }


    public static void markAllMigrated() {
        for (String spName : SP_NAMES) {
            // Names already flagged true are left as they are; the rest, including files that held
            // no data, are set to true.
            if (!PrefsManager.getInstance().getDefaultMmkv().decodeBool(spName)) {
                PrefsManager.getInstance().getDefaultMmkv().encode(spName, true);
            }
        }
        PrefsManager.getInstance().getDefaultMmkv().encode(MMKV_TAG_KEY, true);
    }

}
