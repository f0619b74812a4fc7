/*
 * Opens a URL requested by the game, either by posting it to the manager's handler or through
 * GameUtils. It then stores the callback method name in a static field of GameSharkConstant.
 */
package com.ixdevex.game.processor

import com.ixdevex.game.base.PPGameManager
import com.ixdevex.game.base.processor.BaseGameProcessor
import com.ixdevex.game.base.protocol.BaseHandleProtocol
import com.ixdevex.game.utils.GameUtils
import com.ixdevex.uplive.game.GameSharkConstant
import com.google.gson.JsonObject

class OpenUrlProcessor(manager: PPGameManager, handleProtocol: BaseHandleProtocol) : BaseGameProcessor(manager, handleProtocol){

    override fun processorWebViewMessage(jsonObj: JsonObject?) {
        jsonObj?.apply {
            // Nothing happens, not even opening the URL, unless the message names a callback
            // method.
            getCallJsMethodName(this)?.apply {
                if (has("url")) {
                    val url = get("url").asString
                    // A missing type defaults to 0, so only an explicit type of 1 sends the URL to
                    // the handler; for example, type 2 also goes to GameUtils.openUrl.
                    val action = if (has("type")) get("type").asInt else 0
                    if (action == 1) {
                        manager.handler.sendMessage(manager.handler.obtainMessage(10011, url))
                    } else {
                        GameUtils.openUrl(url)
                    }

                    getCallJsMethodName(jsonObj)?.apply {
                        GameSharkConstant.JS_METHOD_OPEN_URL_DISMISS = this
                    }

                } else {
                    resultLog(this, "游戏协议参数 url 不存在")
                    callbackWebView(this, false)
                }
            }
        }
    }

    override fun getProtocolName(): String = GameSharkConstant.OPEN_URL
}
