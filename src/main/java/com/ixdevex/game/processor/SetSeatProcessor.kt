/*
 * Turns the game's seat request into app events according to its type. Types 1 and 3 post a
 * RequestMiclinkEvent carrying that type. Type 2 posts a LiveMultiLiveDownWheatModel unless the
 * room's author uid equals the current user id. Other values post nothing, yet the callback still
 * gets true whenever type is present, and it gets false with a log line when type is missing.
 */
package com.ixdevex.game.processor

import com.ixdevex.game.base.PPGameManager
import com.ixdevex.game.base.processor.BaseGameProcessor
import com.ixdevex.game.base.protocol.BaseHandleProtocol
import com.ixdevex.game.utils.GameUtils
import com.ixdevex.uplive.game.GameSharkConstant
import com.ixdevex.uplive.live.model.LiveMultiLiveDownWheatModel
import com.ixdevex.uplive.model.event.RequestMiclinkEvent
import com.google.gson.JsonObject
import unnamed.Logger6

/**
 * 开放主播侧房间被设置连麦/下麦
 */
class SetSeatProcessor(manager: PPGameManager, handleProtocol: BaseHandleProtocol) : BaseGameProcessor(manager, handleProtocol) {

    override fun getProtocolName(): String = GameSharkConstant.SET_SEAT

    override fun processorWebViewMessage(jsonObj: JsonObject?) {
        jsonObj?.let {
            if (jsonObj.has("type")) {
                val type = jsonObj.get("type").asInt
                Logger6.debug(TAG, "SetSeatProcessor processor type = $type")
                /**
                        * 1.主播上麦
                        */
                when (type) {
                    // Both values post the same event class, and the original type number is
                    // stored inside it unchanged.
                    1, 3 -> {
                        GameUtils.postEvent(RequestMiclinkEvent(type))
                    }
                /**
                         * 2.主播下麦
                         * 主播自己操作下麦不通知
                         */
                    2 -> {
                        // The author uid comes from the shared data model. When the current user
                        // is that author, the event is not posted.
                        val authorUid = sharedDataModel.authorUid
                        if (authorUid != GameUtils.getUserId()) {
                            GameUtils.postEvent(LiveMultiLiveDownWheatModel())
                        }
                    }
                }
                // Reached for every type, including unknown ones, so JS cannot tell whether an
                // event was posted.
                getCallJsMethodName(jsonObj)?.let {
                    callbackWebView(it, true)
                }
            } else {
                getCallJsMethodName(jsonObj)?.let {
                    resultLog(it, "游戏协议参数 type 不存在")
                    callbackWebView(it, false)
                }
            }
        }

    }
}
