/*
 * Stand-in for part of the EasyFloat floating-window library (com.github.princekin-f:EasyFloat,
 * served only from JitPack, not Maven Central), vendored by the app under this package.
 */
package com.ixdevex.uplive.chat.chat.widget.easyfloat.permission;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

/**
 * Whether the app may show floating windows over other apps.
 */
public final class PermissionUtils {

    private PermissionUtils() {
    }

    public static boolean checkPermission(Context context) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context);
    }
}
