/*
 * Handles the open-live-room request. It reads roomId and openId from the message, asks the game
 * DAO for a uid for that room and openId, and on success opens the live watch screen and finishes
 * the game activity. The web view callback reports success as soon as the lookup starts, not when
 * it completes.
 */
package com.ixdevex.game.processor

import com.ixdevex.game.base.PPGameManager
import com.ixdevex.game.base.processor.BaseGameProcessor
import com.ixdevex.game.base.protocol.BaseHandleProtocol
import com.ixdevex.game.model.PPGameResponseState
import com.ixdevex.game.utils.GameUtils
import com.ixdevex.uplive.game.GameSharkConstant
import com.google.gson.JsonObject
import unnamed.Logger6 as Logger

class OpenLiveRoomProcessor(manager: PPGameManager, handleProtocol: BaseHandleProtocol) : BaseGameProcessor(manager, handleProtocol){

    private fun jumpLiveWatch(roomId: Long, openId: String, gaming: Boolean = false) {
        // A roomId of zero or less skips the lookup entirely, so no screen opens and the activity
        // stays.
        if (roomId > 0) {
            manager.showLoading()
            ppGameDao?.chatroomProfileGetUid(manager, roomId, null, openId) { state, uid ->
                manager.dismissLoading()
                // The activity may have started finishing while the request ran; returning here
                // avoids launching a screen from it and finishing it again.
                if (manager.activity.isFinishing) {
                    return@chatroomProfileGetUid
                }
                when(state) {
                    PPGameResponseState.FailState -> {
                        return@chatroomProfileGetUid

                    }
                    PPGameResponseState.SuccessState -> {
                        GameUtils.jumpLiveWatch(manager.activity, uid, roomId, true, gaming)
                    }
                }
                // Not reached on failure, so the game stays open when the room cannot be opened.
                manager.activity.finish()
            }
        }

    }

    override fun getProtocolName(): String = GameSharkConstant.OPEN_LIVE_ROOM

    override fun processorWebViewMessage(jsonObj: JsonObject?) {
        jsonObj?.apply {
            try {
                // If a key is missing, get returns null and the next call throws; the exception is
                // caught below, so neither the jump nor the callback happens.
                val roomId = get("roomId").asLong
                val openId = get("openId").asString
                jumpLiveWatch(roomId, openId)
                getCallJsMethodName(jsonObj)?.apply { callbackWebView(this, true) }
            } catch (e: Exception) {
                Logger.logException(e)
            }
        }
    }
}
