/*
 * Turns the refresh-activity web view message into BattlePassBadgeEvent posts through GameUtils,
 * then answers the page's callback. The optional getn count gives one event that is true only when
 * getn is above zero. The optional events array can add a second event carrying its earliest
 * gettime. A message with neither key is reported false and posts nothing.
 */
package com.ixdevex.game.processor

import com.ixdevex.game.base.PPGameManager
import com.ixdevex.game.base.processor.BaseGameProcessor
import com.ixdevex.game.base.protocol.BaseHandleProtocol
import com.ixdevex.game.utils.GameUtils
import com.ixdevex.uplive.game.GameSharkConstant
import com.ixdevex.uplive.model.event.BattlePassBadgeEvent
import com.google.gson.JsonObject

/**
 * @see: 更新徽章和通行证入口红点状态
 */
class RefreshActivityProcessor (manager: PPGameManager, handleProtocol: BaseHandleProtocol) : BaseGameProcessor(manager, handleProtocol) {
    override fun processorWebViewMessage(jsonObj: JsonObject?) {
        if (null != jsonObj) {
            // The empty then-branch requires at least one of getn or events to be present before
            // anything is posted.
            if (jsonObj.has("getn") || jsonObj.has("events")) {
            } else {
                getCallJsMethodName(jsonObj)?.let {
                    resultLog(it, "游戏协议参数  getn，events，都没有")
                    callbackWebView(it, false)
                }
                return
            }

            // Long.MAX_VALUE means no gettime was seen yet; the loop keeps the smallest, so
            // gettime values 500 and 300 leave 300.
            var time: Long = Long.MAX_VALUE
            if (jsonObj.has("getn")) {
                val event = BattlePassBadgeEvent(jsonObj.get("getn").asInt > 0, 0L)
                GameUtils.postEvent(event)
            } else {
                GameUtils.postEvent(BattlePassBadgeEvent(false, 0L))
            }

            if (jsonObj.has("events")) {

                val array = jsonObj.get("events").asJsonArray
                if (array.size() > 0) {
                    val size = array.size()
                    for (i in 0 until size) {
                        if (array[i].asJsonObject.has("gettime") && array[i].asJsonObject.get("gettime").asLong < time) {
                            time = array[i].asJsonObject.get("gettime").asLong
                        }
                    }
                    // The event is posted only if some entry had gettime; entries without it are
                    // skipped.
                    if (time != Long.MAX_VALUE) {
                        GameUtils.postEvent(BattlePassBadgeEvent(true, time))
                    }
                }
            }

            getCallJsMethodName(jsonObj)?.let { callbackWebView(it, true) }
        }
    }

    override fun getProtocolName(): String {
        return GameSharkConstant.GAME_ACTION_REFRESH_ACTIVITY
    }
}
