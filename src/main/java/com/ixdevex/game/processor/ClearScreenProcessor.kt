/*
 * Turns a clear-screen request from the web page into message code 10008 on the manager's handler,
 * after first telling the page's callback it succeeded, when a callback name is given.
 */
package com.ixdevex.game.processor

import com.ixdevex.game.base.PPGameManager
import com.ixdevex.game.base.processor.BaseGameProcessor
import com.ixdevex.game.base.protocol.BaseHandleProtocol
import com.ixdevex.uplive.game.GameSharkConstant
import com.google.gson.JsonObject
import unnamed.Logger6

class ClearScreenProcessor(manager: PPGameManager, handleProtocol: BaseHandleProtocol) : BaseGameProcessor(manager, handleProtocol) {
    override fun getProtocolName(): String {
        return GameSharkConstant.CLEAR_SCREEN
    }

    override fun processorWebViewMessage(jsonObj: JsonObject?) {
        if (jsonObj == null) return
        try {
            val callBackNme = getCallJsMethodName(jsonObj)
            if (callBackNme != null) {
                callbackWebView(callBackNme, true)
            }
            // This message is posted whether or not a callback name was found. An exception from
            // either step is logged and swallowed.
            manager.handler.sendMessage(manager.handler.obtainMessage(10008))
        } catch (e: Exception) {
            Logger6.exception(e)
        }
    }
}
