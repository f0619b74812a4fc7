/*
 * Exposes audit and message-filter switches by delegating each check to the
 * UtilsUserConfigsCallback held by GlobalInstanceHolder. Every method that consults the callback
 * returns false when the callback is null.
 */
package com.ixdevex.uplive.utils

import android.content.Context
import android.view.View
import com.ixdevex.uplive.utils.callback.UtilsUserConfigsCallback
import unnamed.DebugConfig
import unnamed.GlobalInstanceHolder

object AuditSwitchConstant {
    /**
     * A non-null view defers to its context and gives false if that context is null. Only a null
     * view falls back to the debug flag, so in that case non-debug builds count as the China login
     * channel.
     */
    fun isChinaLoginChannel(view: View?): Boolean {
        if (view != null) {
            return view.context?.let {
                isChinaLoginChannel(it)
            } ?: false
        }
        return !DebugConfig.isDebug()
    }

    fun isChinaLoginChannel(context: Context): Boolean {
        return getUserConfigsService()?.isChinaLoginChannel(context) ?: false
    }

    /**
     * The callback is looked up on every call rather than cached, so one registered later is
     * picked up.
     */
    fun getUserConfigsService(): UtilsUserConfigsCallback? = GlobalInstanceHolder.getInstance().userConfigsCallback

    /**
     * 是否允许视频发布审核开关标识
     */
    fun canPublishVideo(): Boolean {
        return getUserConfigsService()?.canPublishVideo() ?: false
    }

    /**
     * 贡献值入口显示审核开关标识
     */
    fun canShowContribution(): Boolean {
        return getUserConfigsService()?.canShowContribution() ?: false
    }

    /**
     * 修改资料标签保存审核开关标识
     */
    fun isLabelSaveAudit(): Boolean {
        return getUserConfigsService()?.isLabelSaveAudit() ?: false
    }

    fun isShowLocalWarning(): Boolean {
        return getUserConfigsService()?.isShowLocalWarning() ?: false
    }

    fun shouldFilterGroupMsg(): Boolean {
        return getUserConfigsService()?.shouldFilterGroupMsg() ?: false
    }

    fun shouldFilterLiveRoomMsg(): Boolean {
        return getUserConfigsService()?.shouldFilterLiveRoomMsg() ?: false
    }

    fun shouldFilterLivePkListAndIMChatMsg(): Boolean {
        return getUserConfigsService()?.shouldFilterLivePkListAndIMChatMsg() ?: false
    }
}
