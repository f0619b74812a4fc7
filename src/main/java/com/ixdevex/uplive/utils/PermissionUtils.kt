/*
 * Sends the user to the app's permission settings, requests media-read permissions, checks
 * live-streaming permissions and logs which permissions are granted. gotoPermission picks a
 * settings screen from the device brand. Each vendor route starts an explicitly named activity and
 * falls back to the standard app-details screen if that activity cannot be started. No state is
 * kept apart from the lazily resolved build-config callback.
 */
package com.ixdevex.uplive.utils

import android.Manifest
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.ixdevex.uplive.base.permission.PermissionMonitorFragment
import com.ixdevex.uplive.utils.callback.UtilsBuildConfigCallback
import unnamed.GlobalInstanceHolder
import unnamed.Logger6
import unnamed.PermissionApplyListener
import java.util.Locale

object PermissionUtils {
    /**
     * Resolved on first access, and only gotoMeizuPermission reads it.
     */
    private val utilsCallback: UtilsBuildConfigCallback by lazy { GlobalInstanceHolder.getInstance().getBuildConfigCallback() }

    // 获取应用详情页面intent
    private fun getAppDetailSettingIntent(context: Context): Intent {
        // Builds the intent for the system app-details screen of this package.
        val localIntent = Intent()
        // The context can be a non-Activity context, and starting an activity from one needs
        // FLAG_ACTIVITY_NEW_TASK.
        localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        localIntent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        // This gives a "package:<name>" URI, the form ACTION_APPLICATION_DETAILS_SETTINGS expects.
        localIntent.data = Uri.fromParts("package", context.packageName, null)

        return localIntent
    }

    private fun gotoHuaweiPermission(context: Context) {
        // Starting an explicit component that is not installed throws, so the catch falls back to
        // the app-details screen.
        try {
            val intent = Intent()
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.component = ComponentName("com.huawei.systemmanager", "com.huawei.permissionmanager.ui.MainActivity")
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            context.startActivity(getAppDetailSettingIntent(context))
        }
    }

    /**
     * 跳转到魅族权限管理页面
     */
    private fun gotoMeizuPermission(context: Context) {
        try {
            val intent = Intent("com.meizu.safe.security.SHOW_APPSEC")
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            // The package is taken from the callback's application id, not from
            // context.packageName as in the other routes.
            intent.putExtra("packageName", utilsCallback.getApplicationId())
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            context.startActivity(getAppDetailSettingIntent(context))
        }
    }

    /**
     * 跳转到小米权限管理页面
     */
    private fun gotoMiuiPermission(context: Context) {
        // Two editor activities are tried in order, and the first that starts returns. If both
        // throw, control reaches the app-details fallback at the end.
        try {
            val localIntent = Intent("miui.intent.action.APP_PERM_EDITOR")
            localIntent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity")
            localIntent.putExtra("extra_pkgname", context.packageName)
            context.startActivity(localIntent)
            return
        } catch (e: Exception) {
        }
        try {
            val localIntent = Intent("miui.intent.action.APP_PERM_EDITOR")
            localIntent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.AppPermissionsEditorActivity")
            localIntent.putExtra("extra_pkgname", context.packageName)
            context.startActivity(localIntent)
            return
        } catch (e: Exception) {
            // 否则跳转到应用详情
        }
        context.startActivity(getAppDetailSettingIntent(context))
    }

    /**
     * 获取权限列表并申请
     *
     * @param context
     * @param permissionCallback
     */
    fun checkMediaCallPermissions(context: FragmentActivity?, permissionCallback: PermissionApplyListener) {
        // On API 33 and up, the granular image and video permissions are requested. Older versions
        // request storage read and write.
        val needCheckPerm = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO)
        } else {
            arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE)
        }
        // The request runs through the monitor fragment bound to the activity, and the outcome
        // goes to permissionCallback.
        PermissionMonitorFragment.obtain(context).request(needCheckPerm, permissionCallback)
    }


    /**
     * 检测版本，启动设置应用的activity
     *
     * @param context
     */
    fun gotoPermission(context: Context) {
        // BRAND is lowercased before each comparison, so its casing does not matter. Any brand
        // that matches no case opens the app-details screen.
        val brand: String = Build.BRAND
        when {
            TextUtils.equals(brand.lowercase(Locale.getDefault()), "redmi") || TextUtils.equals(brand.lowercase(Locale.getDefault()), "xiaomi") -> gotoMiuiPermission(context);
            TextUtils.equals(brand.lowercase(Locale.getDefault()), "meizu") -> gotoMeizuPermission(context);
            TextUtils.equals(brand.lowercase(Locale.getDefault()), "huawei") || TextUtils.equals(brand.lowercase(Locale.getDefault()), "honor") -> gotoHuaweiPermission(context);
            else -> context.startActivity(getAppDetailSettingIntent(context))
        }
    }

    /**
     * 部份权限缺失
     */
    private const val ANY_PERMISSION = 1

    /**
     * Camera和内录权限缺失
     */
    private const val CAMERA_AUDIO_PERMISSION = 2

    /**
     * 音频模式，是否有录音权限
     *
     * @return
     */
    fun hasLivePermission(isUpVoice: Boolean, context: Context): Int {
        // Returns 0 when nothing is missing and ANY_PERMISSION when only audio is missing. Returns
        // CAMERA_AUDIO_PERMISSION when the camera is missing in video mode, which overrides a 1.
        // Example: video mode with audio granted and camera denied gives 2.
        var result = 0
        // Below API 23 the method skips all checks and returns 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // True when RECORD_AUDIO is not granted.
            val hasRecord = ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED
            if (hasRecord) {
                result = ANY_PERMISSION
            }
            // The camera is checked only when isUpVoice is false. In voice mode a denied camera
            // leaves the result unchanged.
            if (!isUpVoice) {
                val hasCam = ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                if (hasCam) {
                    result = CAMERA_AUDIO_PERMISSION
                }
            }
        }
        return result
    }

    fun logPermission(context: Context, tag: String) {
        try {
            Logger6.d(tag, "logPermission.start")
            val pm = context.packageManager
            // Each listed permission is checked against this app's own package.
            val wrongPermission = arrayListOf(
                    Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.INTERNET, Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_NETWORK_STATE,
                    Manifest.permission.VIBRATE, Manifest.permission.SYSTEM_ALERT_WINDOW,
                    Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CHANGE_WIFI_STATE,
                    Manifest.permission.CHANGE_NETWORK_STATE, Manifest.permission.GET_ACCOUNTS, Manifest.permission.WAKE_LOCK,
                    Manifest.permission.RECEIVE_BOOT_COMPLETED, Manifest.permission.GET_TASKS, Manifest.permission.REQUEST_INSTALL_PACKAGES,
                    Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_SETTINGS,
                    Manifest.permission.RESTART_PACKAGES, Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN
            )
            val packageName = context.packageName;
            wrongPermission.forEach {
                // Writes one line per permission in the form "has <permission> = true/false".
                Logger6.d(tag, "has $it = ${pm.checkPermission(it, packageName) == PackageManager.PERMISSION_GRANTED}")
            }
            Logger6.d(tag, "logPermission.end")
        } catch (e: Exception) {
            // Any exception is logged and swallowed, so callers never see a failure.
            Logger6.logThrowable(e)
        }
    }

}
