/*
 * Finds the current process's name by matching its pid against the running app processes reported
 * by ActivityManager. It returns an empty string when the service is missing, the list is null, no
 * entry matches, or anything throws.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

public class ProcessUtils {

    public static String getCurrentProcessName(Context context) {
        try {
            int pid = android.os.Process.myPid();
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

            if (activityManager == null) {
                return "";
            }

            // The list may be null or contain null entries; both cases are skipped.
            List<ActivityManager.RunningAppProcessInfo> processInfoList = activityManager.getRunningAppProcesses();
            if (processInfoList != null) {
                for (ActivityManager.RunningAppProcessInfo appProcessInfo : processInfoList) {
                    if (appProcessInfo != null) {
                        if (appProcessInfo.pid == pid) {
                            Logger2.logVerbose(StringUtils.format("Current process info: pid = %d, name = %s ", pid, appProcessInfo.processName));
                            return appProcessInfo.processName;
                        }
                    }
                }
            }

            return "";
        } catch (Throwable ex) {
            Logger2.logError("Exception while get current process name", ex);
            return "";
        }
    }
}
