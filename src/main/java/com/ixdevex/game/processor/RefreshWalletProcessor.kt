/*
 * Applies wallet balances sent by the web view and answers the callback with true. Each entry of
 * the balance array that has both type and value is handled by its type. A REFRESH_BALANCE event
 * is posted once after the loop. A message without balance is reported false and changes nothing.
 */
package com.ixdevex.game.processor

import com.ixdevex.game.base.PPGameManager
import com.ixdevex.game.base.processor.BaseGameProcessor
import com.ixdevex.game.base.protocol.BaseHandleProtocol
import com.ixdevex.game.utils.GameUtils
import com.ixdevex.uplive.game.GameSharkConstant
import com.google.gson.JsonObject
import unnamed.EventNames

/**
 * @see: 钱包信息刷新
 */
class RefreshWalletProcessor(manager: PPGameManager, handleProtocol: BaseHandleProtocol) : BaseGameProcessor(manager, handleProtocol) {
    override fun processorWebViewMessage(jsonObj: JsonObject?) {
        if (null != jsonObj) {
            if (jsonObj.has("balance")) {
            }else{
                getCallJsMethodName(jsonObj)?.let {
                    resultLog(it, "游戏协议参数  banner")
                    callbackWebView(it, false)
                }
                return
            }
            // Entries that are not objects, or that lack type or value, are skipped without error.
            for (item in jsonObj.get("balance").asJsonArray) {
                if (item.isJsonObject) {
                    val obj = item.asJsonObject
                    if (obj.has("type") && obj.has("value")) {
                        val type = obj.get("type").asInt
                        val value = obj.get("value").asLong
                        when (type) {
                            // Type 0 stores value through GameUtils.setGameCoins; types other than
                            // 0 and 1 match no branch and have no effect.
                            0 -> {
                                // + 金币
                                GameUtils.setGameCoins(value)
                            }
                            // Type 1 only writes a log line, and its value is not applied.
                            1 -> {
                                // + 砖石
                                resultLog(getProtocolName(), "8.6.5 GunHero 无法同步准确的 钻石余额产品后端一起讨论该协议去掉砖石，改完IM 消息下发，同步Ludo")
                            }
                        }

                    }
                }
            }

            // This is posted even when no entry matched a known type.
            GameUtils.postEvent(EventNames("REFRESH_BALANCE"))

            getCallJsMethodName(jsonObj)?.let { callbackWebView(it, true) }
        }
    }

    override fun getProtocolName(): String {
        return GameSharkConstant.GAME_ACTION_REFRESH_WALLET
    }
}
