/*
 * Checks whether the main page is showing by asking a callback taken from the temp config, either
 * for any activity on the stack or for one context. With no callback, checkMainActivity gives
 * false and isMainActivity gives null.
 */
package com.ixdevex.uplive.live.utils

import android.content.Context
import com.ixdevex.uplive.TempConfigHelper
import com.ixdevex.uplive.common.AppConfig
import com.ixdevex.uplive.utils.callback.UtilsJumpCallback

/**
 * 功能：判断是否处于常规流程的首页
 */

object MainActivityCheckUtils {

    /**
     * Read once on first use; if the config has no callback at that moment, it stays null for the
     * life of the process.
     */
    private val utilsJumpCallback: UtilsJumpCallback? by lazy {
        TempConfigHelper.INSTANCE.tempConfig?.utilsJumpCallback
    }

    /**
     * 判断是否在MainActivity页面
     */
    @JvmStatic
    fun checkMainActivity(context: Context?): Boolean {
        return AppConfig.activityStack.any { activity ->
            utilsJumpCallback?.isInstanceOfMainActivity(activity) == true
        }
    }


    /**
     * 判断是否在MainActivity页面
     */
    @JvmStatic
    fun isMainActivity(context: Context): Boolean? {
        return utilsJumpCallback?.isInstanceOfMainActivity(context)
    }
}
