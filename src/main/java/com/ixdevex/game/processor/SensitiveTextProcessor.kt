/*
 * Collects the strings in the texts array into a SensitiveTextEvent and posts it through
 * GameUtils, then reports true to the JS callback. A request without texts logs the missing
 * parameter and gets false.
 */
package com.ixdevex.game.processor

import com.ixdevex.game.base.PPGameManager
import com.ixdevex.game.base.processor.BaseGameProcessor
import com.ixdevex.game.base.protocol.BaseHandleProtocol
import com.ixdevex.game.utils.GameUtils
import com.ixdevex.uplive.game.GameSharkConstant
import com.ixdevex.uplive.model.event.SensitiveTextEvent
import com.google.gson.JsonObject
import unnamed.Logger6

/**
 * 敏感词文本
 */
class SensitiveTextProcessor(manager: PPGameManager, handleProtocol: BaseHandleProtocol) : BaseGameProcessor(manager, handleProtocol) {

    override fun getProtocolName(): String = GameSharkConstant.SENSITIVE_TEXT

    override fun processorWebViewMessage(jsonObj: JsonObject?) {
        jsonObj?.let {

            if (jsonObj.has("texts")) {
                val event = SensitiveTextEvent()
                val sensitiveTextList : ArrayList<String> = ArrayList()
                // texts must be a JSON array. Any other value makes asJsonArray throw, and this
                // method has no catch.
                val textsArray = jsonObj.get("texts")?.asJsonArray
                // Null elements are skipped. Primitives are read with asString, so a number such
                // as 5 is added as the text 5. An empty array still posts an event, with an empty
                // list.
                textsArray?.forEach {
                    it?.let {
                        val text = it.asString
                        text?.let {
                                sensitiveTextList?.add(text)
                        }
                    }
                }
                event.texts = sensitiveTextList
                // The protocol name and the list are joined with no separator in this debug line.
                Logger6.debug(TAG, "${getProtocolName()}texts = $sensitiveTextList")
                GameUtils.postEvent(event)
                getCallJsMethodName(jsonObj)?.let {
                    callbackWebView(it, true)
                }
            } else {
                getCallJsMethodName(jsonObj)?.let {
                    resultLog(it, "游戏协议参数  texts 不存在")
                    callbackWebView(it, false)
                }
            }
        }

    }
}
