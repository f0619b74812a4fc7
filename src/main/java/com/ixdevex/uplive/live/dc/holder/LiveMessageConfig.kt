/*
 * Fixed message-view settings: resizing is always requested, and the voice list height is a
 * dimension resource id, not pixels.
 */
package com.ixdevex.uplive.live.dc.holder

import android.widget.ListView

import com.ixdevex.uplive.live.R

import unnamed.BaseView

class LiveMessageConfig {

    fun shouldResizeMsgView(): Boolean {
        return true
    }

    fun getVoiceListHeight(): Int {
        return R.dimen.live_msg_height_voice
    }


    // 默认不调整高度
    fun setListViewHeight(lvMsg: ListView, manager: BaseView) {

    }

}
