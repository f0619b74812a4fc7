/*
 * Keeps the shared openId-to-uid map for the current room and posts a SyncGameUserEvent with the
 * room id after each refill. Station message 1019 refills the map from a JSON payload. Message
 * 1018 refills it from the VIP room request instead. Web view messages for this protocol are
 * ignored, so only station messages change the map.
 */
package com.ixdevex.game.processor

import com.ixdevex.game.base.PPGameManager
import com.ixdevex.game.base.model.StationMessages
import com.ixdevex.game.base.processor.BaseGameProcessor
import com.ixdevex.game.base.protocol.BaseHandleProtocol
import com.ixdevex.game.model.PPGameResponseState
import com.ixdevex.game.model.SyncGameUserEvent
import com.ixdevex.game.utils.GameUtils
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import unnamed.Logger6

/*
* openid_2_uid
* */
class Openid2UidProcessor(manager: PPGameManager, handleProtocol: BaseHandleProtocol) : BaseGameProcessor(manager, handleProtocol) {

    override fun getProtocolName(): String = "openid_2_uid"

    override fun processorWebViewMessage(jsonObj: JsonObject?) {

    }

    override fun processorStationMessages(message: StationMessages) {
        super.processorStationMessages(message)
        Logger6.d(TAG, "openId 2 Uid message = $message")
        when(message.code){
            1019 ->{//所有用户
                // The as? cast yields null for non-String data, so such messages are dropped
                // without effect.
                val msg = message.data as? String
                if (msg != null) {
                    val gameUserInfo = JsonParser().parse(msg)
                    if (gameUserInfo.isJsonObject){
                        val uidInfos = gameUserInfo.asJsonObject.get("uidInfos").asJsonObject
                        // Gson turns the object into a Map whose keys are the uid strings; the
                        // loop below inverts it.
                        val map = Gson().fromJson(uidInfos.toString(), Map::class.java)
                        // Clearing first means users missing from the latest list are dropped, not
                        // kept from an earlier sync.
                        sharedDataModel.openId2Uid.clear()
                        // uidInfos 的键为 uid，值为 openId
                        for (item in map.entries){
                            // For example, {"1001":"abc"} becomes openId2Uid["abc"] = 1001. A key
                            // that is not numeric makes toLong throw.
                            sharedDataModel.openId2Uid[item.value.toString()] = item.key.toString().toLong()
                        }
                        GameUtils.postEvent(SyncGameUserEvent(sharedDataModel.roomId, sharedDataModel.openId2Uid))
                        Logger6.d(TAG, "StationMessagesCodeConstant.OPENID_SYNC_GAME_USERS ,openId2Uid = ${sharedDataModel.openId2Uid}")
                    }

                }
            }
            1018 ->{//vip房start
                // The room id is passed as a string to match the request signature.
                checkVipRoomState(sharedDataModel.roomId.toString())
            }
        }
    }

    private fun checkVipRoomState(roomId: String){
        Logger6.d(TAG, "checkVipRoomState.roomId=$roomId")
        // If pPGameDao is null, no request is made and the map stays as it was.
        this.pPGameDao?.getGameRoomVipRequest(manager, roomId){  state, vipRoomModel ->
            when (state) {
                // On failure the previous map is kept and no sync event is posted.
                PPGameResponseState.FailState -> {
                    Logger6.d(TAG, "checkVipRoomState.state = $state" )
                }
                PPGameResponseState.SuccessState -> {
                    try {
                        Logger6.d(TAG, "checkVipRoomState.state = $state " )
                        sharedDataModel.openId2Uid.clear()
                        vipRoomModel?.multiUsers?.forEach {
                            sharedDataModel.openId2Uid[it.openId ?: ""] = it.uid
                        }
                        GameUtils.postEvent(SyncGameUserEvent(sharedDataModel.roomId, sharedDataModel.openId2Uid))
                        Logger6.d(TAG, "checkVipRoomState.state = $state ,openId2Uid = ${sharedDataModel.openId2Uid}")
                    } catch (e: Exception) {
                        Logger6.b(e)
                    }
                }
            }
        }
    }
}
