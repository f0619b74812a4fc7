/*
 * Answers display checks for a live data controller. Each method returns true for any input, so no
 * animation or message is filtered out.
 */
package com.ixdevex.uplive.live.base

import com.ixdevex.uplive.live.model.LiveMsgModel

import unnamed.BaseLiveDc

class BaseliveDCConfig constructor(private val baseLiveDC: BaseLiveDc) {
    fun canShowVoiceAni(): Boolean {
        return true
    }

    /**
     * 是否显示loud message
     */
    fun canShowLoudSpeakMsg(message: String?): Boolean {
        return true
    }

    fun shouldShowMsgByLiveType(msgModel: LiveMsgModel): Boolean {
        return true
    }
}
