/*
 * Checks a battle pass refresh message from the web view and republishes its fields as one
 * BattlePassEvent through GameUtils, then answers the page's callback with true. Six keys are
 * required. The optional getn and getexp fall back to -1, 0 and an empty string.
 */
package com.ixdevex.game.processor

import com.ixdevex.game.base.PPGameManager
import com.ixdevex.game.base.processor.BaseGameProcessor
import com.ixdevex.game.base.protocol.BaseHandleProtocol
import com.ixdevex.game.utils.GameUtils
import com.ixdevex.uplive.game.GameSharkConstant
import com.ixdevex.uplive.model.event.BattlePassEvent
import com.google.gson.JsonObject

/**
 * @see: 通行证刷新
 */
class RefreshBattlePassProcessor(manager: PPGameManager, handleProtocol: BaseHandleProtocol) : BaseGameProcessor(manager, handleProtocol) {
    override fun processorWebViewMessage(jsonObj: JsonObject?) {
        if (null != jsonObj) {
            // All six keys must exist, or the callback gets false and no event is posted; their
            // values are read later without further checks.
            if (jsonObj.has("banner") && jsonObj.has("begintime")
                    && jsonObj.has("endtime") && jsonObj.has("lv") && jsonObj.has("exp_cur") && jsonObj.has("exp_max")) {
            }else{
                getCallJsMethodName(jsonObj)?.let {
                    resultLog(it, "游戏协议参数  banner，begintime，endtime，lv，exp_cur，exp_max，不存在")
                    callbackWebView(it, false)
                }
                return
            }

            // -1 marks that getn was absent, which is distinct from an explicit 0.
            var getRedCoin = -1 // -1 无红钻
            if (jsonObj.has("getn")) {         // 获得红钻
                getRedCoin = jsonObj.get("getn").asInt
            }

            var exp = 0
            var pos = ""
            if (jsonObj.has("getexp")) {     // 获得经验
                // getexp must be an object; exp and pos inside it are each optional.
                val obj = jsonObj.getAsJsonObject("getexp")
                if (obj.has("exp")) {
                    exp = obj.get("exp").asInt   // 获得的经验值
                }
                if (obj.has("pos")) {
                    pos = obj.get("pos").asString
                }
            }

            // The order matches the BattlePassEvent constructor: banner, begin and end times,
            // level, current and max exp, then getn, gained exp and pos.
            GameUtils.postEvent(BattlePassEvent(
                    jsonObj.get("banner").asString, jsonObj.get("begintime").asLong, jsonObj.get("endtime").asLong,
                    jsonObj.get("lv").asInt, jsonObj.get("exp_cur").asInt, jsonObj.get("exp_max").asInt, getRedCoin, exp, pos))

            getCallJsMethodName(jsonObj)?.let { callbackWebView(it, true) }
        }
    }

    override fun getProtocolName(): String {
        return GameSharkConstant.GAME_ACTION_REFRESH_BATTLE_PASS
    }
}
