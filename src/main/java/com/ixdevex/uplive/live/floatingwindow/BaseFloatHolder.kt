/*
 * Holds the content shown inside the floating window and controls it through the visibility of
 * rootViewGroup, which destroy drops. loadData sets a URL rewrite hook on the shared
 * floatWindowModel conference. A click on the close button goes through onClick to close. close
 * stops the player, dismisses the window and may show a settings hint one time.
 */
package com.ixdevex.uplive.live.floatingwindow

import android.app.AlertDialog
import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.ixdevex.router.Router
import com.ixdevex.uplive.common.AppConfig
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.player.LivePlayerDelegate
import unnamed.LiveConfigs
import unnamed.LiveRoomUtils
import unnamed.Logger6 as Logger
import unnamed.NetworkUtils2

/**
 * 悬浮窗内容的基础持有者
 */
open class BaseFloatHolder(val context: Context) : View.OnClickListener {
    /**
     * Set by subclasses or callers. While it is null, show and hide do nothing.
     */
    var rootViewGroup: ViewGroup? = null
    var floatWindowWidth: Int = 0
    var floatWindowHeight: Int = 0

    open fun initView(view: ViewGroup) {}

    open fun show() {
        rootViewGroup?.visibility = View.VISIBLE
    }

    open fun hide() {
        rootViewGroup?.visibility = View.GONE
    }

    open fun destroy() {
        rootViewGroup = null
    }

    open fun loadData() {
        // Play URLs handed to the conference are first rewritten by NetworkUtils2.upgradeToHttps;
        // the listener is set again on every loadData call.
        LiveRoomUtils.floatWindowModel.conference?.setPlayUrlConvertListener { oldUrl ->
            NetworkUtils2.upgradeToHttps(oldUrl)
        }
    }
    /**
     * 视频首帧回调
     */
    open fun onFirstFrame(streamId: String) {}

    /**
     * 视频播放出错回调
     */
    open fun onPlayError() {}

    /**
     * 点击关闭按钮
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.close -> {
                close()
            }
        }
    }

    /**
     * 关闭悬浮窗
     */
    fun close(showTip : Boolean = true) {
        Logger.debug("BaseFloatHolder", "onClick.close")
        // Playback is stopped before the window is dismissed, so the player is not left running
        // without a visible window.
        LivePlayerDelegate.stop()
        FloatWindowManager.getInstance()?.dismissWindow()
        if (showTip) {
            val topActivity = AppConfig.getTopActivity()
            // The hint appears only if a dismiss was already recorded, the config flag is still on
            // and the top activity is not finishing. For example, the first close records the
            // dismiss at the else branch, and a later close then shows the dialog.
            if (topActivity != null && FloatWindowManager.isClickedDismissWindow && LiveConfigs.isFloatWindowDisableHint() && !topActivity.isFinishing) {
                AlertDialog.Builder(topActivity).setMessage(R.string.float_window_disable_hint)
                    .setPositiveButton(R.string.go_to_float_window_setting) { _, _ ->
                        Router.create("router://scheme.ixdevex.module/gift/setting")
                            .open(context)
                    }.setNegativeButton(R.string.know, null).show()
                // Clearing the flag here means the dialog is shown at most once until the config
                // turns it on again.
                LiveConfigs.setFloatWindowDisableHint(false)
            } else {
                FloatWindowManager.isClickedDismissWindow = true
            }
        }
    }
}
