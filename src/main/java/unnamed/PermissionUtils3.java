/*
 * Reads permission information for the app through the context held by AppContextHolder. One
 * method lists the permissions the package declares, and the other checks whether a given
 * permission is granted.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class PermissionUtils3 {

    /**
     * 用于获取当前所有已经请求过的权限
     */
    public static String getRequestedPermissions() {
        String pkg = AppContextHolder.getContext().getPackageName();
        PackageManager pm = AppContextHolder.getContext().getPackageManager();
        List<String> permissions = null;
        try {
            String[] per = pm.getPackageInfo(pkg, PackageManager.GET_PERMISSIONS).requestedPermissions;
            // requestedPermissions maybe null
            permissions = per == null ? Collections.<String>emptyList() : Arrays.asList(per);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            permissions = Collections.<String>emptyList();
        }
        String listStr = "";
        if (permissions == null || permissions.size() == 0) {
            return listStr;
        }

        // Permissions are joined with a space after each, so A and B give "A B "; a failed lookup
        // or an empty list gives an empty string.
        StringBuilder sb = new StringBuilder();
        for (String p : permissions) {
            sb.append(p).append(" ");
        }

        listStr = sb.toString();
        return listStr;
    }

    public static boolean isPermissionGranted(String permission) {
        boolean result = false;
        try {
            // Before API 23 permissions are granted at install time, so every permission counts as
            // granted there; an exception from the check is logged and yields false.
            if ((Build.VERSION.SDK_INT < 23) || (ContextCompat.checkSelfPermission(AppContextHolder.getContext(), permission)
                    == PackageManager.PERMISSION_GRANTED)) {
                result = true;
            }
        } catch (Exception e) {
            EventLogger.log("isGranted ", e, "PP_EVENT_LOG");
        }
        return result;
    }
}
