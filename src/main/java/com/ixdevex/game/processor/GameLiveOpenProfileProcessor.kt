/*
 * Opens a user's profile for the web page. The request's openId is recorded as a
 * game_click_Perfile statistic and posted to the manager's handler as message code 10001, and the
 * page's callback is told true.
 */
package com.ixdevex.game.processor

import com.ixdevex.game.base.PPGameManager
import com.ixdevex.game.base.processor.BaseGameProcessor
import com.ixdevex.game.base.protocol.BaseHandleProtocol
import com.ixdevex.game.utils.GameUtils
import com.ixdevex.uplive.game.GameSharkConstant
import com.google.gson.JsonObject
import unnamed.Logger6

/**
 * 打开用户资料
 */
class GameLiveOpenProfileProcessor(manager: PPGameManager, handleProtocol: BaseHandleProtocol) : BaseGameProcessor(manager, handleProtocol) {
    override fun getProtocolName(): String {
        return GameSharkConstant.GAME_ACTION_OPEN_PROFILE
    }

    override fun processorWebViewMessage(jsonObj: JsonObject?) {
        Logger6.debug(TAG, "processor open profile")
        if (jsonObj == null) return
        val callBackNme = getCallJsMethodName(jsonObj)
        // Without a callback name the request is dropped, even if it carries an openId.
        if (callBackNme == null) return

        if (jsonObj.has("openId")) {
            val openId = jsonObj.get("openId").asString
            showProfile(openId, callBackNme)
        } else {
            resultLog(callBackNme, "游戏协议参数 openId 不存在")
            callbackWebView(callBackNme, false)
        }
    }

    /**
     * A null callBackMethod skips the reply, so only the statistic and the 10001 message are sent.
     */
    fun showProfile(openId: String, callBackMethod: String?){
        GameUtils.saveStatistics("game_click_Perfile")
        manager.handler.sendMessage(manager.handler.obtainMessage(10001, openId))
        if (callBackMethod != null) {
            callbackWebView(callBackMethod, true)
        }
    }
}
