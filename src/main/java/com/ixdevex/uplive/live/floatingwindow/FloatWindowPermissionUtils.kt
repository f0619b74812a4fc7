/*
 * Decides whether the app may draw a floating overlay window and, when it may not, asks the user
 * for that permission. Checks and requests are routed by SDK level and by the ROM that RomUtil
 * reports. Below Android M the Miui, Huawei and 360 branches, and Meizu at any level, go to their
 * vendor utility. Other cases reach the Settings overlay API by reflection. Every request goes
 * through a confirm dialog whose answer reaches the caller's OnConfirmResult before settings are
 * opened or a refusal is recorded. The refusal timestamp in the default prefs and the last checked
 * context hash are shared state that limitApplyPermission reads to throttle prompts and stop the
 * live player.
 */
package com.ixdevex.uplive.live.floatingwindow

import android.app.ActivityManager
import android.app.AlertDialog
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.util.Log

import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.player.LivePlayerDelegate
import com.ixdevex.uplive.live.utils.MainActivityCheckUtils
import com.ixdevex.uplive.main.home.IWindowDialogUtil
import com.ixdevex.uplive.model.event.ShowMainGroupDialogEvent

import unnamed.HuaweiUtils
import unnamed.LiveConfigs
import unnamed.Logger6 as Logger
import unnamed.MeizuUtils
import unnamed.MiuiUtils
import unnamed.QikuUtils
import unnamed.ReferenceUtil
import unnamed.RomUtil

object FloatWindowPermissionUtils {
    private const val TAG = "FloatWindowUtils"
    /**
     * Hash of the context that last reached the prompt stage of limitApplyPermission, so a repeat
     * call with the same context stops playback instead of prompting again. It is null until the
     * first such call and is held only in memory, so it resets with the process.
     */
    private var lastCheckedContextHash: Int? = null
    /**
     * Prefs key holding the wall-clock millis of the last refusal. userRefusedPermission writes it
     * and limitApplyPermission reads it. An absent value reads as 0, which is treated as never
     * refused.
     */
    private const val KEY_REFUSE_TIME = "float_window_permission_refuse_time"

    /**
     * Receives the user's answer from a confirm dialog: true for the settings button, false for
     * cancel, back or touching outside. It is not called at all if the dialog is skipped because
     * the diamond list is on top.
     */
    interface OnConfirmResult {
        fun confirmResult(confirm: Boolean)
    }

    /**
     * 检查 悬浮窗 权限
     *
     * @param context context
     * @return true 有权限，false 没有权限
     */
    fun checkPermission(context: Context): Boolean {
        // Below M each listed ROM has its own check. Any other ROM below M falls through to the
        // common check, which returns true there.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            //6.0 以下各 ROM 单独检查
            when {
                RomUtil.isMiui() -> {
                    return miuiPermissionCheck(context)
                }

                RomUtil.isMeizu() -> {
                    return meizuPermissionCheck(context)
                }

                RomUtil.isHuawei() -> {
                    return huaweiPermissionCheck(context)
                }

                RomUtil.is360() -> {
                    return qikuPermissionCheck(context)
                }
            }
        }
        return commonROMPermissionCheck(context)
    }

    /**
     * 判断 悬浮窗口权限是否打开
     */
    private fun commonROMPermissionCheck(context: Context): Boolean {
        // Meizu is checked by its vendor utility at every SDK level, so it takes precedence over
        // the reflective path even on M and above.
        if (RomUtil.isMeizu()) {
            return meizuPermissionCheck(context)
        }
        // Defaults to true, so below M with no vendor branch, and whenever reflection throws,
        // permission is taken as granted.
        var result = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                val clazz: Class<*> = Settings::class.java
                // canDrawOverlays is static, hence the null receiver passed to invoke.
                val canDrawOverlays = clazz.getDeclaredMethod("canDrawOverlays", Context::class.java)
                result = canDrawOverlays.invoke(null, context) as Boolean
            } catch (e: Exception) {
                Log.getStackTraceString(e)
            }
        }
        return result
    }

    /**
     * Reports whether the diamond list screen is on top, so the overlay prompt is not shown over
     * it. Any exception is reported and yields false, which lets the dialog show.
     */
    private fun isTasksTopDiamondActivity(context: Context): Boolean {
        try {
            Logger.d(TAG, "isTasksTopDiamondActivity methods is run")
            val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // From M on, reads the top activity of the app's first task and matches its class
                // name by substring.
                val appTasks: MutableList<ActivityManager.AppTask>? = am.appTasks
                if (appTasks != null && appTasks.size > 0) {
                    Logger.d(
                        TAG,
                        "isTasksTopDiamondActivity appTasks taskInfo := ${appTasks[0].taskInfo.topActivity?.className}"
                    )
                    val topActivity: ComponentName? = appTasks[0].taskInfo.topActivity
                    val className = topActivity?.className
                    if (topActivity != null && className != null) {
                        return className.contains("DiamondListActivity")
                    }
                }
            } else {
                // Below M, the first running process's name is matched against the same substring
                // instead of an activity class.
                val runningAppProcesses: MutableList<ActivityManager.RunningAppProcessInfo>? =
                    am.runningAppProcesses
                if (runningAppProcesses != null && runningAppProcesses.size > 0) {
                    Logger.d(
                        TAG,
                        "isTasksTopDiamondActivity runningAppProcesses := ${runningAppProcesses[0].processName}"
                    )
                    val topName: String? =
                        runningAppProcesses[0].processName
                    if (topName != null) {
                        return topName.contains("DiamondListActivity")
                    }
                }
            }
        } catch (e: Exception) {
            Logger.report(e)
        }
        return false
    }

    /**
     * 申请 悬浮窗 权限。
     */
    fun applyPermission(context: Context, result: OnConfirmResult? = null) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            when {
                RomUtil.isMiui() -> {
                    miuiROMPermissionApply(context, result)
                }

                // Returning here keeps the common apply, which would route Meizu to the same
                // dialog, from running a second time.
                RomUtil.isMeizu() -> {
                    meizuROMPermissionApply(context, result)
                    return
                }

                RomUtil.isHuawei() -> {
                    huaweiROMPermissionApply(context, result)
                }

                RomUtil.is360() -> {
                    ROM360PermissionApply(context, result)
                }
            }
        }

        // Runs for every SDK level except Meizu below M, which is handled above. Below M it does
        // nothing; from M on it shows the generic overlay dialog.
        commonROMPermissionApply(context, result)
    }

    /**
     * 通用 rom 权限申请
     */
    private fun commonROMPermissionApply(context: Context, result: OnConfirmResult? = null) {
        //魅族系统需要单独适配
        if (RomUtil.isMeizu()) {
            meizuROMPermissionApply(context, result)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The caller's callback runs first, before any settings screen is started, so it sees
            // the answer even if starting the activity fails.
            showConfirmDialog(context, object : OnConfirmResult {
                override fun confirmResult(confirm: Boolean) {
                    result?.confirmResult(confirm)
                    if (confirm) {
                        try {
                            val clazz: Class<*> = Settings::class.java
                            val field =
                                clazz.getDeclaredField("ACTION_MANAGE_OVERLAY_PERMISSION")
                            // The action string is read from the static Settings field through
                            // reflection, and field[null] reads a static value.
                            val intent = Intent(field[null].toString())
                            // NEW_TASK allows starting from a non-Activity context such as the
                            // application context.
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            // The package URI points the overlay settings screen at this app.
                            intent.data = Uri.parse("package:" + context.packageName)
                            context.startActivity(intent)
                        } catch (e: Exception) {
                            Logger.d(TAG, Log.getStackTraceString(e))
                        }
                    } else {
                        Logger.d(
                            TAG,
                            "user manually refuse OVERLAY_PERMISSION"
                        )
                        userRefusedPermission()
                    }
                }
            })
        }
    }

    /**
     * Shared refusal handler for every ROM path. It stops live playback and stamps the refusal
     * time, so limitApplyPermission stays silent for three days.
     */
    private fun userRefusedPermission() {
        LivePlayerDelegate.stop()
        LiveConfigs.getDefaultPrefs()
            .edit().putLong(KEY_REFUSE_TIME, System.currentTimeMillis()).apply()
        Logger.d(TAG, "userRefusedPermission")
    }

    /************* Miui start*/
    // Miui Start

    /**
     * 小米 rom 权限申请
     */
    private fun miuiROMPermissionApply(context: Context, result: OnConfirmResult? = null) {
        // Same dialog flow as the other vendor paths. On confirm, opening the permission screen is
        // left to MiuiUtils.
        showConfirmDialog(context, object : OnConfirmResult {
            override fun confirmResult(confirm: Boolean) {
                result?.confirmResult(confirm)
                if (confirm) {
                    MiuiUtils.applyPermission(context)
                } else {
                    Logger.d(TAG, "ROM:miui, user manually refuse OVERLAY_PERMISSION")
                    userRefusedPermission()
                }
            }
        })
    }

    /**
     * 小米 判断悬浮窗口权限是否打开
     */
    private fun miuiPermissionCheck(context: Context): Boolean {
        return MiuiUtils.checkFloatWindowPermission(context)
    }


    // Miui End
    /************* Miui end */

    /************* Meizu start*/
    // Meizu Start
    /**
     * 魅族 权限申请
     */
    private fun meizuROMPermissionApply(context: Context, result: OnConfirmResult? = null) {
        showConfirmDialog(context, object : OnConfirmResult {
            override fun confirmResult(confirm: Boolean) {
                result?.confirmResult(confirm)
                if (confirm) {
                    MeizuUtils.applyPermission(context)
                } else {
                    Logger.d(TAG, "ROM:meizu, user manually refuse OVERLAY_PERMISSION")
                    userRefusedPermission()
                }
            }
        })
    }

    /**
     * 魅族  检查 悬浮窗 权限
     */
    private fun meizuPermissionCheck(context: Context): Boolean {
        return MeizuUtils.checkFloatWindowPermission(context)
    }


    // Meizu End
    /************* Meizu end*/

    /************* Huawei start*/
    // Huawei Start


    /**
     * 华为 检查 悬浮窗 权限
     */
    private fun huaweiPermissionCheck(context: Context): Boolean {
        return HuaweiUtils.checkFloatWindowPermission(context)
    }

    /**
     * 华为 权限申请
     */
    private fun huaweiROMPermissionApply(context: Context, result: OnConfirmResult? = null) {
        showConfirmDialog(context, object : OnConfirmResult {
            override fun confirmResult(confirm: Boolean) {
                result?.confirmResult(confirm)
                if (confirm) {
                    HuaweiUtils.applyPermission(context)
                } else {
                    Logger.d(TAG, "ROM:huawei, user manually refuse OVERLAY_PERMISSION")
                    userRefusedPermission()
                }
            }
        })
    }

    /**
     * True only when all three build strings contain the given substrings. contains is
     * case-sensitive here, so a brand reported as "honor" would not match.
     */
    fun isHuaweiHonorBKLAL20(): Boolean {
        val isHuawei = android.os.Build.MANUFACTURER.contains("HUAWEI")
        val isHonor = android.os.Build.BRAND.contains("HONOR")
        val isBKL_AL20 = android.os.Build.MODEL.contains("BKL-AL20")
        return isHuawei && isHonor && isBKL_AL20
    }

    // Huawei End
    /************* Huawei end*/


    /************* 360 start*/
    // 360 rom Start

    /**
     * 360 申请
     */
    private fun ROM360PermissionApply(context: Context, result: OnConfirmResult? = null) {
        showConfirmDialog(context, object : OnConfirmResult {
            override fun confirmResult(confirm: Boolean) {
                result?.confirmResult(confirm)
                if (confirm) {
                    QikuUtils.applyPermission(context)
                } else {
                    Logger.d(TAG, "ROM:360, user manually refuse OVERLAY_PERMISSION")
                    userRefusedPermission()
                }
            }
        })
    }

    /**
     * 360 检查 悬浮窗 权限
     */
    private fun qikuPermissionCheck(context: Context): Boolean {
        return QikuUtils.checkFloatWindowPermission(context)
    }

    /**
     * 没有悬浮窗权限且近期未被用户拒绝时，申请权限
     *
     * @param context context
     * @return true 已触发权限申请，false 未触发
     */
    fun limitApplyPermission(context: Context): Boolean {
        // 总开关 优先级最高
        val show = LiveConfigs.isFloatWindowShow()
        // The master switch is checked before permission, so when it is off the player is stopped
        // even if permission is already granted.
        if (!show) {
            LivePlayerDelegate.stop()
            Logger.d(TAG, "applyOrShowFloatWindow userRefusedPermission LiveConfigs getFloatWindowShow stop ")
            return false
        }

        val permission = checkPermission(context)
        // With permission already granted nothing is requested and the player is left running.
        if (permission) {
            Logger.d(TAG, "applyOrShowFloatWindow userRefusedPermission checkPermission getFloatWindowShow stop ")
            return false
        }

        // A matching context hash means this screen was already handled, so playback stops rather
        // than prompting twice.
        if (lastCheckedContextHash != null && lastCheckedContextHash == context.hashCode()) {
            //上下文一致说明是同一个界面，停止播放，不出现悬浮窗
            LivePlayerDelegate.stop()
            Logger.d(TAG, "applyOrShowFloatWindow lastCheckedContextHash stop delegate ")
            return false
        }
        // The hash is recorded before the refusal window check, so a context throttled by that
        // window is also not prompted on a later call.
        lastCheckedContextHash = context.hashCode()
        //上次被否决的时间戳
        val refuseTime = LiveConfigs.getDefaultPrefs().getLong(KEY_REFUSE_TIME, 0)


        // The window is 3*24*3600*1000 = 259,200,000 ms. It is computed in Int without overflow
        // and widened when added to the Long. Example: after a refusal at 1,000,000,000,000 ms,
        // prompts stay off through 1,000,259,200,000. A refuseTime of 0 means never refused, so a
        // prompt always follows.
        var isTriggerApply = false
        // 被拒绝后 3 天内不再申请
        if (refuseTime != 0L && System.currentTimeMillis() <= refuseTime + 3 * 24 * 3600 * 1000) {
            LivePlayerDelegate.stop()
            Logger.d(TAG, "applyOrShowFloatWindow LivePlayerDelegate stop ")
        } else {
            // The player is muted, not stopped, while the permission flow runs.
            LivePlayerDelegate.volume = 0f
            applyPermission(context)
            isTriggerApply = true
            Logger.d(TAG, "applyOrShowFloatWindow applyPermission ")
        }

        // True means a request was started, not that a dialog appeared or permission was granted,
        // since the diamond check can still skip the dialog.
        return isTriggerApply
    }

    /**
     * 弹出悬浮窗权限申请对话框（钻石列表页在顶部时不弹出）
     *
     * @param context context
     */
    private fun showConfirmDialog(
        context: Context,
        onConfirmResult: OnConfirmResult
    ) {
        // When the diamond list is on top nothing is shown and onConfirmResult is never called, so
        // the caller gets no answer.
        if (!isTasksTopDiamondActivity(context)) {
            val message = R.string.float_window_no_permission
            showConfirmDialog(context, context.getString(message), onConfirmResult)
        }
    }


    /**
     * 用对话框的方式来显示
     *
     * @param context context
     * @param message 要显示的信息
     * @param result result
     */
    private fun showConfirmDialog(context: Context, message: String, result: OnConfirmResult) {
        try {
            Logger.d(TAG, "showConfirmDialog ")
            // The dialog is cancelable, so back or touching outside reaches the cancel listener
            // and reports false just like the negative button.
            val builder = AlertDialog
                .Builder(context)
                .setCancelable(true)
                .setTitle("")
                .setMessage(message)
                .setPositiveButton(R.string.go_to_float_window_setting) { dialog, _ ->
                    try {
                        result.confirmResult(true)
                        dialog.dismiss()
                        Logger.d(TAG, "showConfirmDialog confirmResult")
                    } catch (e: Exception) {
                        Logger.report(e)
                    }
                }
                .setNegativeButton(context.getString(R.string.cancel), { dialog, _ ->
                    try {
                        result.confirmResult(false)
                        dialog.dismiss()
                        Logger.d(TAG, "showConfirmDialog cancel")
                    } catch (e: Exception) {
                        Logger.report(e)
                    }
                })
                .setOnCancelListener { result.confirmResult(false) }
            val dialog = builder.create()

            // On the main activity the dialog is not shown here. It is pushed to the
            // IWindowDialogUtil queue, a ShowMainGroupDialogEvent is released through
            // ReferenceUtil, and the method returns before show().
            if (MainActivityCheckUtils.checkMainActivity(context)) {
                IWindowDialogUtil.pushToDialogQueue(
                    dialog, 1008L,
                    60, "main", null, null
                )
                ReferenceUtil.release(ShowMainGroupDialogEvent())
                return
            }
            dialog.show()
        } catch (e: Exception) {
            // Any failure while building or showing the dialog is reported and swallowed, and the
            // callback is then never called.
            Logger.report(e)
        }

    }

    /**
     * && binds tighter than ||, so the result is (switch on and permission granted) or
     * showFloatWindowOnMinimizeClick. The latter alone returns true without a permission check,
     * and checkPermission is skipped when the switch is off.
     */
    fun canShowFloatView(context: Context): Boolean {
        return LiveConfigs.isFloatWindowShow() && checkPermission(context) || LiveConfigs.showFloatWindowOnMinimizeClick
    }

}
