/*
 * Writes the app's version name from VersionInfo2 into the private SharedPreferences file named by
 * SP_KEY_BUGLY_INFO, using the application context.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 *  在 bugly 的 sp 中保存版本信息
 */
public class BuglyPrefsWriter {
    private static final String SP_KEY_BUGLY_INFO = "BuglySdkInfos";
    private static final String KEY_BUGLY_APP_VERSION = "f11874d335";

    public static void saveBuglyInfo(){
        SharedPreferences buglySdkInfos = ContextProvider.getInstance().getContext().getApplicationContext()
                .getSharedPreferences(SP_KEY_BUGLY_INFO, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = buglySdkInfos.edit();

        edit.putString(KEY_BUGLY_APP_VERSION, VersionInfo2.getVersionName());

        // commit() writes synchronously on the calling thread; its boolean result is ignored.
        edit.commit();
    }



}
