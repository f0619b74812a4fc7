/*
 * Replies to a web page's request for the gift list. It takes the gifts from
 * GameUtils.getGameGifts, serializes them with Gson into a giftList array beside result true, and
 * sends that object to the JS method named in the message. Nothing is sent when the message or its
 * method name is missing, and exceptions are logged instead of rethrown.
 */
package com.ixdevex.game.processor

import com.ixdevex.game.base.PPGameManager
import com.ixdevex.game.base.processor.BaseGameProcessor
import com.ixdevex.game.base.protocol.BaseHandleProtocol
import com.ixdevex.game.utils.GameUtils
import com.ixdevex.uplive.game.GameSharkConstant
import com.google.gson.Gson
import com.google.gson.JsonObject
import unnamed.Logger6

/*
Processor for retrieving gift list
*/
class GetGiftListProcessor(manager: PPGameManager, handleProtocol: BaseHandleProtocol) : BaseGameProcessor(manager, handleProtocol) {
    override fun processorWebViewMessage(jsonObj: JsonObject?) {
        try {
            jsonObj?.let { json ->
                val callJsMethod = getCallJsMethodName(json)
                callJsMethod?.let {
                    val giftModelLst = GameUtils.getGameGifts()
                    val result = JsonObject().apply {
                        addProperty("result", true)
                        // toJsonTree nests the list as a JSON array inside the reply rather than
                        // as an escaped string.
                        add("giftList", Gson().toJsonTree(giftModelLst))
                    }
                    Logger6.d(TAG, "===GameGift=== callbackWebView.params $result")
                    callbackWebView(it, result)
                }
            }
        } catch (e: Exception) {
            Logger6.error(e)
        }

    }


    override fun getProtocolName(): String {
        return GameSharkConstant.GET_GIFT_LIST
    }


}
