/*
 * Reads the integer switch value from a web page request, posts it as a CloseMyAudioEvent through
 * GameUtils, and then reports the outcome to the page's callback.
 */
package com.ixdevex.game.processor

import com.ixdevex.game.base.PPGameManager
import com.ixdevex.game.base.processor.BaseGameProcessor
import com.ixdevex.game.base.protocol.BaseHandleProtocol
import com.ixdevex.game.utils.GameUtils
import com.ixdevex.uplive.game.GameSharkConstant
import com.ixdevex.uplive.model.event.CloseMyAudioEvent
import com.google.gson.JsonObject

class CloseMyAudioProcessor(manager: PPGameManager, handleProtocol: BaseHandleProtocol) : BaseGameProcessor(manager, handleProtocol) {
    override fun getProtocolName(): String {
        return GameSharkConstant.CLOSE_MY_AUDIO
    }

    override fun processorWebViewMessage(jsonObj: JsonObject?) {
        // A null message, or one without switch, posts no event. If a callback name can be read, a
        // missing-parameter note is logged and the page is told false.
        if (jsonObj == null || !jsonObj.has("switch")) {
            val callBackNme = getCallJsMethodName(jsonObj)
            if (callBackNme != null) {
                resultLog(callBackNme, "游戏协议参数  switch 不存在")
                callbackWebView(callBackNme, false)
            }
            return
        }
        val switch = jsonObj.get("switch").asInt
        GameUtils.postEvent(CloseMyAudioEvent(switch))
        val callBackNme = getCallJsMethodName(jsonObj)
        if (callBackNme != null) {
            // Success is reported only after the event has been posted.
            callbackWebView(callBackNme, true)
        }
    }
}
