/*
 * Forwards a web page's window-jump request to GameUtils.jumpToWindow as a JSON string when the
 * message has a key, and otherwise replies false to the named JS method.
 */
package com.ixdevex.game.processor

import com.ixdevex.game.base.PPGameManager
import com.ixdevex.game.base.processor.BaseGameProcessor
import com.ixdevex.game.base.protocol.BaseHandleProtocol
import com.ixdevex.game.utils.GameUtils
import com.ixdevex.uplive.game.GameSharkConstant
import com.google.gson.JsonObject

class GoWindowUnityGameProcessor(manager: PPGameManager, handleProtocol: BaseHandleProtocol) : BaseGameProcessor(manager, handleProtocol) {
    override fun processorWebViewMessage(jsonObj: JsonObject?) {

        jsonObj?.let {
            if (it.has("key")) {

                // The callback passed here is empty, so this path never replies to the page.
                GameUtils.jumpToWindow(manager.activity, it.toString()) { }

            } else {
                getCallJsMethodName(it)?.let { methodName ->
                    resultLog(methodName, "游戏协议参数  key 不存在")
                    callbackWebView(methodName, false)
                }

            }
        }
    }

    override fun getProtocolName(): String {
        return GameSharkConstant.GO_WINDOW
    }
}
