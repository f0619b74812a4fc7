/*
 * Defines where a flash-chat view was opened from, FROM_FORCE or FROM_FLASH, plus holder hooks for
 * showing and dismissing it.
 */
package com.ixdevex.uplive.flashchat

import android.view.View
import com.ixdevex.uplive.base.BaseHolder
import com.ixdevex.uplive.main.model.MatchActionModel
import com.ixdevex.uplive.main.model.MatchTriggResponse
import unnamed.BaseView

class FlashChatTopHolder(manager: BaseView, from: Int, response: MatchTriggResponse?) : BaseHolder(manager) {

    /**
     * Starts at 0, which matches neither FROM_FORCE nor FROM_FLASH.
     */
    var iFrom = 0

    companion object {
        // 来自强制弹窗
        const val FROM_FORCE = 2
        // 自点击进入
        const val FROM_FLASH = 3

        @JvmStatic
        fun getMatchActionModel(from: Int, to: Int, response: MatchTriggResponse?): MatchActionModel {
            return MatchActionModel()
        }
    }

    override fun initViews(contentView: View) {
    }

    fun showFlashChatView() {
    }

    @JvmOverloads
    fun popDismiss(from: Int = 4) {
    }
}
