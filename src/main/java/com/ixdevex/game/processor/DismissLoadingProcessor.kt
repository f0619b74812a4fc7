/*
 * Ends the loading state when the web page asks. It calls dismissLoading on the manager, posts
 * message code 10009 to the manager's handler, records a dismissLoading progress point with
 * WebViewStartTimeUtil, and finally replies to the page.
 */
package com.ixdevex.game.processor

import com.ixdevex.game.base.PPGameManager
import com.ixdevex.game.base.processor.BaseGameProcessor
import com.ixdevex.game.base.protocol.BaseHandleProtocol
import com.ixdevex.uplive.game.GameSharkConstant
import com.ixdevex.uplive.game.WebViewStartTimeUtil
import com.google.gson.JsonObject

class DismissLoadingProcessor(manager: PPGameManager, handleProtocol: BaseHandleProtocol) : BaseGameProcessor(manager, handleProtocol) {
    override fun getProtocolName(): String {
        return GameSharkConstant.GAME_ACTION_DISMISS_LOADING
    }

    override fun processorWebViewMessage(jsonObj: JsonObject?) {

        manager.dismissLoading()
        val handler = manager.handler
        val msg = handler.obtainMessage(10009)
        handler.sendMessage(msg)
        WebViewStartTimeUtil.progressPoint("dismissLoading")
        // The steps above run even for a null message. Only the success callback needs a message,
        // since the callback name is read from it.
        if (jsonObj != null) {
            val callBackName = getCallJsMethodName(jsonObj)
            if (callBackName != null) {
                callbackWebView(callBackName, true)
            }
        }
    }
}
