/*
 * Sizes a half-screen popup as a percentage of the activity height and handles
 * LiveOpenWebviewModel events arriving on the main thread. Each event gets a screen-height
 * parameter appended to its URL and is forwarded to the manager as message 4524. The subscription
 * depends on canRegisterEventBus returning true. The companion also holds two public static flags,
 * and stopRunPause and recoverRunPause toggle showOrWatchRunPause.
 */
package com.ixdevex.uplive.live.dc.holder

import android.app.Activity
import com.ixdevex.uplive.common.APIConfigs
import com.ixdevex.uplive.live.model.LiveOpenWebviewModel
import com.ixdevex.uplive.utils.CommonUtils
import unnamed.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.BaseView
import unnamed.LiveBaseHolder

/**
 * 半屏弹窗
 */
class HalfScreenWindowHolder(manager: BaseView) : LiveBaseHolder(manager) {

    companion object {
        const val HALF_SCREEN_WINDOW_HEIGHT = 62
        const val HALF_SCREEN_WINDOW = "HalfScreenWindow"
        const val IS_AOTHOR = "isAuthor"         //判断是不是主播

        @JvmField
        var LIVE_RANK_CONTRIBUTION_SHOWING = false



        @JvmField
        var showOrWatchRunPause = true

        /**
         * 获取半屏弹窗的高度
         */
        @JvmStatic
        fun getHalfScreenWindowHeight(context: Activity): Int {
            // The height is the activity height × 62 / 100, computed in float and then truncated;
            // for example, 2000 px gives 1240.
            return (CommonUtils.getActivityHeight(context) * HALF_SCREEN_WINDOW_HEIGHT / 100f).toInt()
        }

        @JvmStatic
        fun stopRunPause() {
            showOrWatchRunPause = false
        }

        @JvmStatic
        fun recoverRunPause() {
            showOrWatchRunPause = true
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowWebviewDialog(data: LiveOpenWebviewModel) {

        // Events are dropped when the activity is missing or finishing, so no message is queued
        // for a closing screen.
        if (manager.context != null && !manager.context.isFinishing) {

            // 52 is passed when the model asks for a toolbar, otherwise 62, the same value as
            // HALF_SCREEN_WINDOW_HEIGHT.
            val needToolbar = if (data.needToolBar) 52 else 62

            // data.url is overwritten in place, so the model sent in the message carries the
            // changed URL.
            data.url = APIConfigs.addScreenHeightParam(data.url, needToolbar)
            val message = manager.obtainMessage(4524, data)
            manager.sendMessage(message)
        }
    }

    override fun canRegisterEventBus(): Boolean {
        return true
    }
}
