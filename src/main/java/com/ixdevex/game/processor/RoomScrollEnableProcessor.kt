/*
 * Forwards the web view's enable value to the manager's handler as message 10012 and confirms the
 * callback. A message without enable is ignored and gets no callback. Any exception, such as a
 * non-numeric enable, is caught and logged.
 */
package com.ixdevex.game.processor

import com.ixdevex.game.base.PPGameManager
import com.ixdevex.game.base.processor.BaseGameProcessor
import com.ixdevex.game.base.protocol.BaseHandleProtocol
import com.ixdevex.uplive.game.GameSharkConstant
import com.google.gson.JsonObject
import unnamed.Logger6

/**
 * @see: 直播间滑动开关
 */
class RoomScrollEnableProcessor(manager: PPGameManager, handleProtocol: BaseHandleProtocol) : BaseGameProcessor(manager, handleProtocol) {
    override fun processorWebViewMessage(jsonObj: JsonObject?) {
        try {
            if (null != jsonObj && jsonObj.has("enable")) {
                val isCanScroll = jsonObj.get("enable").asInt
                // The Int goes in msg.obj, not in arg1, so the receiver must unbox it from obj.
                manager.handler.sendMessage(manager.handler.obtainMessage(10012, isCanScroll))
                getCallJsMethodName(jsonObj)?.let { callbackWebView(it, true) }
            }
        } catch (e: Exception) {
            Logger6.c("RoomScrollEnableProcessorError: ${e.message}")
        }
    }

    override fun getProtocolName(): String {
        return GameSharkConstant.ROOM_SCROLL_ENABLE
    }
}
