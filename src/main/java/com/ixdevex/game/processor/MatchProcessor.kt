/*
 * Runs the match flow for the web game. A web-view request saves its parameters into
 * GameInfoConstant, calls ppGameDao.matchGameRequest and reports the result to the JS callback.
 * Every state the server returns goes through dealMatching, whether it comes from that request,
 * from a state check or from a station message. dealMatching stores the state in sharedDataModel,
 * refreshes the matching UI and, once the state is waiting-start or playing, asks for room info.
 * Room info fills the uid and openId user maps and currentRoomInfoModel. Retries run as delayed
 * msgRetryMatch and msgRetryRoom messages on manager.handler, and success removes the pending
 * ones.
 */
package com.ixdevex.game.processor

import android.text.TextUtils
import com.ixdevex.game.base.PPGameManager
import com.ixdevex.game.base.model.GameSharkStateModel
import com.ixdevex.game.base.model.GamesharkInfoModel
import com.ixdevex.game.base.model.PPGameUserModel
import com.ixdevex.game.base.model.SharedDataModel
import com.ixdevex.game.base.model.StationMessages
import com.ixdevex.game.base.processor.BaseGameProcessor
import com.ixdevex.game.base.protocol.BaseHandleProtocol
import com.ixdevex.game.model.PPGameResponseState
import com.ixdevex.game.utils.GameUtils
import com.ixdevex.uplive.game.GameInfoConstant
import com.ixdevex.uplive.game.GameSharkConstant
import com.google.gson.JsonObject
import unnamed.Logger6 as Logger

open class MatchProcessor(manager: PPGameManager, baseHandleProtocol: BaseHandleProtocol)
    : BaseGameProcessor(manager, baseHandleProtocol) {

    override fun getProtocolName(): String {
        return GameSharkConstant.GAME_ACTION_MATCH
    }

    /**
     * The state must be stored first, because notifyProgress reads currentGameStateModel and
     * mapUserInfo later reads its multiUsers.
     */
    private fun dealMatching(response: GameSharkStateModel) {
        Logger.d(tag, "dealMatching.response $response")
        sharedDataModel.currentGameStateModel = response
        notifyProgress()
        if ((response.isWaitingStart) || (response.isPlaying)) {
            intoRoomRequest(response)
        }
    }

    /**
     * A null model, for example from a failed cast of station message 1003, is ignored without any
     * request.
     */
    private fun intoRoomRequest(model: GameSharkStateModel?) {
        if (model == null) {
            return
        }
        Logger.d(tag, "intoRoomRequest.roomId=${model.roomId},roomType=${model.roomType},gameMode=${sharedDataModel.gameMode},gamePlayer=${sharedDataModel.gamePlayer}")
        sharedDataModel.roomId = model.roomId

        // The third request argument comes from shared mode and player. For example, gameMode 2
        // with gamePlayer 1 gives 1, gameMode 2 with gamePlayer 3 gives 0, and gameMode 0 or below
        // gives -1.
        val i = if (sharedDataModel.gameMode > 0) {
            when (sharedDataModel.gamePlayer) {
                1 -> 1
                else -> 0
            }
        } else {
            -1
        }
        // The user maps are rebuilt whenever info carries multiUsers, before the state is checked.
        // A failure schedules a room retry after msgRetryRoomTime. A success stores the info and
        // removes any pending room retry.
        ppGameDao?.getGameInfoVipRequest(manager, model.roomId, i) { state, info ->
            info?.multiUsers?.let {
                mapUserInfo(it)
            }
            if (state == PPGameResponseState.FailState) {
                manager.handler.sendEmptyMessageDelayed(SharedDataModel.msgRetryRoom, SharedDataModel.msgRetryRoomTime)
            } else if (state == PPGameResponseState.SuccessState && info != null) {
                onGameInfoResponse(info)
                // Entering the room is only pushed to the voice and chat stations while the H5
                // game is already running.
                if (sharedDataModel.isH5GamePlaying) {     // 已经在游戏中，直接进入
                    startIntoRoom(info)
                }
                manager.handler.removeMessages(SharedDataModel.msgRetryRoom)
            }
        }
    }

    /**
     * Both maps are cleared and rebuilt from scratch on each call. Each user becomes a fresh
     * PPGameUserModel that takes streamId, index, openId and uid from the room info. Profile
     * fields come from the user with the same uid in the current state's multiUsers. If a uid
     * repeats, the later entry replaces the earlier one in the map.
     */
    private fun mapUserInfo(mutableList: List<PPGameUserModel>) {
        Logger.d(tag, "mapUserInfo.mutableList=$mutableList")
        sharedDataModel.userInfoMapUid.clear()
        sharedDataModel.userInfoMapOpenId.clear()
        mutableList.forEach { userState ->
            val userInfo = PPGameUserModel()
            // The object is put into the map before it is filled; the fields set below show up in
            // the map because the map holds this same reference.
            sharedDataModel.userInfoMapUid.put(userState.uid, userInfo)

            userInfo.streamId = userState.streamId
            userInfo.index = userState.index
            userInfo.openId = userState.openId
            userInfo.uid = userState.uid
            Logger.d(tag, "mapUserInfo.uid=${userState.uid},userInfoMapUid.openId=${userState.openId}")

            sharedDataModel.currentGameStateModel?.multiUsers?.forEach {
                if (userState.uid == it!!.uid) {
                    // The openId from the room info wins; the state's openId only fills in when
                    // the room info's openId is null or empty.
                    if (TextUtils.isEmpty(userInfo.openId)) {
                        userInfo.openId = it.openId
                        Logger.d(tag, "mapUserInfo.uid=${it.uid},new.userInfoMapUid.openId=${it.openId}")
                    }
                    userInfo.username = it.username
                    userInfo.avatar = it.avatar
                    userInfo.gender = it.gender
                    userInfo.grade = it.grade
                }
            }

            // Only users with a non-null openId are indexed by openId. Both maps share the same
            // object for each user.
            sharedDataModel.userInfoMapUid[userState.uid]?.openId?.also { openId ->
                Logger.d(tag, "mapUsmapUserInfoerInfo.uid=${userInfo.uid},userInfoMapOpenId.openId=${userInfo.openId}")
                sharedDataModel.userInfoMapOpenId.put(openId, userInfo)
            }
        }
    }

    /**
     * The matching UI is shown only for the matching, waiting-start and playing states; other
     * states leave it untouched.
     */
    private fun notifyProgress() {

        sharedDataModel.currentGameStateModel?.let { model ->

            if (model.isMatching || model.isWaitingStart || model.isPlaying) { //match state
                // This is true both when the list is null and when it is empty. In either case the
                // stored model is changed to hold only the current user, marked as not a robot, so
                // the UI has at least one player.
                if (model.multiUsers?.isEmpty() != false) {
                    model.multiUsers = mutableListOf()
                    val userInfo = PPGameUserModel()
                    userInfo.uid = GameUtils.getUserId()
                    userInfo.openId = GameUtils.getOpenId()
                    userInfo.username = GameUtils.getUserName()
                    userInfo.avatar = GameUtils.getUserAvatar()
                    userInfo.gender = GameUtils.getUserGender()
                    userInfo.grade = GameUtils.getUserVipGrade()
                    userInfo.isRobot = 0

                    model.multiUsers?.add(userInfo)
                }

                manager.showMatching(model.userGameType, model.gameMatchId, model.multiUsers)
            }
        }
    }

    /**
     * In room mode (gameMode above 0), code 1002 with roomId goes to gvp_room and the retry is
     * posted again with roomId as its payload. Otherwise the server is polled and the retry is
     * posted without a payload. This keeps repeating until the message is removed.
     */
    private fun retryMatch(roomId: String) {
        if (sharedDataModel.gameMode > 0) {
            sendStationMessages("gvp_room", StationMessages(1002, roomId))

            manager.handler.sendMessageDelayed(
                    manager.handler.obtainMessage(SharedDataModel.msgRetryMatch, roomId),
                    SharedDataModel.msgRetryMatchTime)
        } else {
            checkMatchState()

            manager.handler.sendEmptyMessageDelayed(SharedDataModel.msgRetryMatch, SharedDataModel.msgRetryMatchTime)
        }
    }

    private fun startIntoRoom(model: GamesharkInfoModel) {
        // Both stations get the same code 1000 with the room info model.
        sendStationMessages("game_room_voice", StationMessages(1000, model))
        sendStationMessages("game_room_chat", StationMessages(1000, model))
    }


    /**
     * The base handling runs first; codes that are not listed here do nothing more.
     */
    override fun processorStationMessages(message: StationMessages) {
        super.processorStationMessages(message)
        when (message.code) {
            1006 -> {
                dealMatching(message.data as GameSharkStateModel)
            }
            1004 -> {
                checkMatchState()
            }
            1016 -> {
                // Null data becomes an empty roomId.
                retryMatch(message.data as String? ?: "")
            }
            1003 -> {
                intoRoomRequest(message.data as? GameSharkStateModel)
            }
        }
    }

    /**
     * Keys that are missing reset the globals to "" (or null for raceId and raceLevel), so values
     * from an earlier match do not carry over. A null message does nothing and gets no callback.
     * Any exception, such as a non-primitive value for asString, reports false to the JS callback.
     */
    override fun processorWebViewMessage(jsonObj: JsonObject?) {
        try {
            var modelType = ""
            var peoples: String = ""
            var amount: String = ""
            var isProp: String = ""
            var raceId: String?=null
            var raceLevel: String?=null
            if (jsonObj != null) {
                if (jsonObj.has("modelType")) {
                    modelType = jsonObj.get("modelType").asString
                }
                if (jsonObj.has("peoples")) {
                    peoples = jsonObj.get("peoples").asString
                }
                if (jsonObj.has("amount")) {
                    amount = jsonObj.get("amount").asString
                }
                if (jsonObj.has("isprop")) {
                    isProp = jsonObj.get("isprop").asString
                }
                if (jsonObj.has("raceId")) {
                    raceId = jsonObj.get("raceId").asString
                }
                if (jsonObj.has("raceLevel")) {
                    raceLevel = jsonObj.get("raceLevel").asString
                }

                GameInfoConstant.MODEL_TYPE = modelType
                GameInfoConstant.PEOPLES = peoples
                GameInfoConstant.AMOUNT = amount
                GameInfoConstant.IS_PROP = isProp
                GameInfoConstant.RACE_ID = raceId
                GameInfoConstant.RACE_LEVEL = raceLevel

                Logger.d("GameEvent","GAME_ACTION_MATCH")
                // On success the JS side is told first, then the state is processed. While the
                // state is still matching, the retry timer is removed and posted again, so only
                // one is pending.
                ppGameDao?.matchGameRequest(manager, peoples, modelType, amount,isProp,raceId,raceLevel) { state, model ->      //匹配
                    if (state == PPGameResponseState.FailState) {
                        getCallJsMethodName(jsonObj)?.let {
                            resultLog(it, "matchGameRequest 接口请求失败")
                            callbackWebView(it, false)
                        }
                    } else if (state == PPGameResponseState.SuccessState && model != null) {
                        getCallJsMethodName(jsonObj)?.let {
                            callbackWebView(it, true)
                        }
                        dealMatching(model)
                        if (model.isMatching) {
                            manager.handler.removeMessages(SharedDataModel.msgRetryMatch)
                            manager.handler.sendEmptyMessageDelayed(SharedDataModel.msgRetryMatch, SharedDataModel.msgRetryMatchTime)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            Logger.printStackTrace(e)
            getCallJsMethodName(jsonObj)?.let {
                resultLog(it, "异常 msg = $e")
                callbackWebView(it, false)
            }
        }
    }

    private fun checkMatchState() {
        // A failed check is ignored. While the state is still matching, the next check is
        // scheduled by retryMatch.
        ppGameDao?.checkGameRequest(manager) { state: PPGameResponseState, model: GameSharkStateModel? ->
            if (state == PPGameResponseState.FailState) {
            } else if (state == PPGameResponseState.SuccessState && model != null) {

                dealMatching(model)
                if (!model.isMatching) {
                    manager.handler.removeMessages(SharedDataModel.msgRetryMatch)
                }
            }
        }
    }

    private fun onGameInfoResponse(model: GamesharkInfoModel) {
        sharedDataModel.currentRoomInfoModel = model
    }

}
