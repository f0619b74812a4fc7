/*
 * Maps a ban status code to the string resource shown for it, and lists what is still missing
 * before going live. On Android 6.0 and above, startLivePermission collects raw permission names
 * for every missing grant: audio, camera unless skipped, and the storage set from
 * MediaAndFilePermissionUtils unless skipped. Below 6.0 it returns one formatted, user-facing
 * message naming the app, for the first missing permission only. A null result covers both nothing
 * missing and a caught exception, so callers cannot tell them apart.
 */
package com.ixdevex.uplive.live.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import com.ixdevex.uplive.base.permission.MediaAndFilePermissionUtils
import com.ixdevex.uplive.live.R
import kotlin.jvm.JvmStatic
import unnamed.DebugConfig
import unnamed.DebugConfig2
import unnamed.Logger6 as Logger
import unnamed.StringFormatter

object LivePermissionUtils {
    /**
     * 根据封禁原因获取提示文案id
     */
    @JvmStatic
    fun upForbiddenId(status: Int): Int {
        // Fallback for any code outside 1..29; e.g. 0, negatives or 30 all give
        // account_forbidden_content_9, and status 9 maps to the same resource explicitly.
        var content = R.string.account_forbidden_content_9
        if (status > 0 && status <= 29) {
            try {
                // Codes 1 to 9 pick the numbered account_forbidden_content entries, codes 10 to 29
                // the uplive_banned_reasons entries; e.g. status 12 yields
                // uplive_banned_reasons_smoke_830.
                when (status) {
                    1 -> {
                        content = R.string.account_forbidden_content_1
                    }
                    2 -> {
                        content = R.string.account_forbidden_content_2
                    }
                    3 -> {
                        content = R.string.account_forbidden_content_3
                    }
                    4 -> {
                        content = R.string.account_forbidden_content_4
                    }
                    5 -> {
                        content = R.string.account_forbidden_content_5
                    }
                    6 -> {
                        content = R.string.account_forbidden_content_6
                    }
                    7 -> {
                        content = R.string.account_forbidden_content_7
                    }
                    8 -> {
                        content = R.string.account_forbidden_content_8
                    }
                    9 -> {
                        content = R.string.account_forbidden_content_9
                    }
                    10 -> {
                        content = R.string.uplive_banned_reasons_balckscreen_830
                    }
                    11 -> {
                        content = R.string.uplive_banned_reasons_minor_830
                    }
                    12 -> {
                        content = R.string.uplive_banned_reasons_smoke_830
                    }
                    13 -> {
                        content = R.string.uplive_banned_reasons_cover_830
                    }
                    14 -> {
                        content = R.string.uplive_banned_reasons_topless_830
                    }
                    15 -> {
                        content = R.string.uplive_banned_reasons_stuck_830
                    }
                    16 -> {
                        content = R.string.uplive_banned_reasons_disabled_830
                    }
                    17 -> {
                        content = R.string.uplive_banned_reasons_bad_830
                    }
                    18 -> {
                        content = R.string.uplive_banned_reasons_illegal_830
                    }
                    19 -> {
                        content = R.string.uplive_banned_reasons_abuse_830
                    }
                    20 -> {
                        content = R.string.uplive_banned_reasons_sleep_830
                    }
                    21 -> {
                        content = R.string.uplive_banned_reasons_driving_830
                    }
                    22 -> {
                        content = R.string.uplive_banned_reasons_stealinformation_830
                    }
                    23 -> {
                        content = R.string.uplive_banned_reasons_weapon_830
                    }
                    24 -> {
                        content = R.string.uplive_banned_reasons_outside_830
                    }
                    25 -> {
                        content = R.string.uplive_banned_reasons_largescale_830
                    }
                    26 -> {
                        content = R.string.uplive_banned_reasons_moreaccount_830
                    }
                    27 -> {
                        content = R.string.uplive_banned_reasons_fraud_830
                    }
                    28 -> {
                        content = R.string.uplive_banned_reasons_religion_830
                    }
                    29 -> {
                        content = R.string.uplive_banned_reasons_rebroadcast_830
                    }

                }
            } catch (e: Exception) {
                // Any exception is logged and the method still returns the fallback or the id
                // already assigned.
                Logger.logException(e)
            }
            return content
        }
        return content
    }

    /**
     * 添加权限请求
     */
    fun startLivePermission(context: Context): List<String>? {
        // Holds permission names on 6.0 and above, but localized message strings on older
        // versions, so entries mean different things depending on the branch taken.
        val deniedPermissions = ArrayList<String>()
        try {
            // Runtime checks go through ContextCompat; every missing item is added and checking
            // continues.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {   //Android6.0以上
                //录音权限
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                    //有权限没有通过，需要申请
                    deniedPermissions.add(Manifest.permission.RECORD_AUDIO)
                }
                //相机权限
                if (!DebugConfig2.isCameraSkipped() && ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    // Camera is left out entirely when DebugConfig2.isCameraSkipped() is true,
                    // even if it is not granted.
                    deniedPermissions.add(Manifest.permission.CAMERA)
                }
                //sd卡权限
                if (!DebugConfig2.skipStoragePermission()) {
                    // Appends the helper's list as is, so its size and contents decide how many
                    // storage entries appear.
                    deniedPermissions.addAll(MediaAndFilePermissionUtils.checkMediaAndFilePermission(context))
                }
            } else {
                // Install-time path: checks go through the package manager and stop at the first
                // missing permission, so the list holds at most one message.
                val localPackageManager = context.packageManager
                //录音权限
                if (localPackageManager.checkPermission(Manifest.permission.RECORD_AUDIO, context.packageName) != PackageManager.PERMISSION_GRANTED) {
                    //没有权限
                    deniedPermissions.add(StringFormatter.format(context.getString(R.string.permission_audio), context.getString(R.string.app_name)))
                    // The early return skips the camera and storage checks; e.g. with audio and
                    // camera both missing, only the audio message is returned.
                    return deniedPermissions
                }
                //相机权限
                if (localPackageManager.checkPermission(Manifest.permission.CAMERA, context.packageName) != PackageManager.PERMISSION_GRANTED) {
                    //没有权限
                    deniedPermissions.add(StringFormatter.format(context.getString(R.string.permission_camera), context.getString(R.string.app_name)))
                    return deniedPermissions
                }
                //sd卡权限
                if (!DebugConfig2.skipStoragePermission()) {
                    // Write access is checked before read, so if both are missing only the write
                    // message is returned.
                    if (localPackageManager.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, context.packageName) != PackageManager.PERMISSION_GRANTED) {
                        deniedPermissions.add(StringFormatter.format(context.getString(R.string.permission_write_storage), context.getString(R.string.app_name)))
                        return deniedPermissions
                    }
                    if (localPackageManager.checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE, context.packageName) != PackageManager.PERMISSION_GRANTED) {
                        deniedPermissions.add(StringFormatter.format(context.getString(R.string.permission_read_storage), context.getString(R.string.app_name)))
                        return deniedPermissions
                    }
                }
            }
            // An empty list becomes null, so the caller sees null when nothing is missing.
            if (deniedPermissions.size > 0) {
                return deniedPermissions
            }
        } catch (e: Exception) {
            // Exceptions are logged and fall through to null, the same result as when all
            // permissions are granted.
            Logger.logException(e)
        }
        return null
    }
}
