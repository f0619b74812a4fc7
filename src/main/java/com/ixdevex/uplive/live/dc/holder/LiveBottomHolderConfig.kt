/*
 * Supplies fixed answers for the bottom bar's optional behaviour: the close view may show,
 * conference margins apply, and no extra voice-watch icons are added. Each hook that receives
 * views or icon lists leaves them untouched.
 */
package com.ixdevex.uplive.live.dc.holder

import android.view.View
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.model.MultiStateEvent
import com.ixdevex.uplive.live.model.PopItemModel

class LiveBottomHolderConfig(private val liveBottomHolder: LiveBottomHolder) {
    fun canShowCloseView(): Boolean {
        return true
    }

    fun shouldSetViewMarginWhenConference(): Boolean {
        return true
    }

    fun onEvent(event: MultiStateEvent) {
    }

    fun initCloseView(llClose: View) {

    }

    fun setBottomLlBtnsParams(colseView: View, llBtns: View) {
    }

    fun addBottomClickBackIcon(bottomPoraitIcons: MutableList<PopItemModel>) {

    }

    fun addBottomTurnTableIcon(bottomPoraitIcons: MutableList<PopItemModel>) {

    }

    fun addBottomIconsForWatchForVoice(): Boolean {
        return false
    }

    /**
     * Constant switches for show mode: the turn icon goes in the more pop rather than the bottom
     * bar, chat stays in the bottom bar, and share appears in both.
     */
    companion object {
        val canShowTurnIconInBottomForShow: Boolean = false
        val canShowShareIconInBottomForShow: Boolean = true
        val canShowTurnIconInMorePopForShow: Boolean = true
        val canShowChatIconInBottomForShow: Boolean = true
        val canShowShareIconInMorePop: Boolean = true
        val bottom_crow_founding_icon = R.mipmap.live_icon_more_crowdfunding
    }

}
