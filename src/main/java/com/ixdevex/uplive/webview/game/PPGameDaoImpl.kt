/*
 * Carries out the game module's server requests for the live app: each method builds a protobuf
 * request, sends it through HttpRequests or ApiClient, turns the returned ResultResponse.Result
 * into a model and reports the outcome as a PPGameResponseState through a caller-supplied lambda.
 * Most HttpRequests calls pair a ResponseHandler or parser callback, which converts the raw result
 * first, with a SuccessListener and an error lambda that decide the reported state. A few methods
 * report nothing through a lambda; they post message codes to the PPGameManager's handler instead.
 * The instance keeps two lazily created collaborators, a GameSharkEngine for order payment and a
 * FollowApi for follow and profile calls, which persist across calls once created. Some requests
 * cancel earlier ones by a shared tag, and several drop their result when the host activity is
 * finishing.
 */
package com.ixdevex.uplive.webview.game

import android.os.Message
import android.text.TextUtils

import com.belderia.ppim.logic.message.model.BaseChatModel
import com.belderia.ppim.logic.message.model.ChatModel
import com.belderia.ppim.logic.message.model.wrapper.IMMessageWrapper
import com.ixdevex.game.base.PPGameManager
import com.ixdevex.game.base.model.GameSharkStateModel
import com.ixdevex.game.base.model.GamesharkInfoModel
import com.ixdevex.game.base.model.PPGameUserModel
import com.ixdevex.game.model.GameResourceReqModel
import com.ixdevex.game.model.GameResourceUpdateModel
import com.ixdevex.game.model.PPGameResponseState
import com.ixdevex.game.service.dao.PPGameDao
import com.ixdevex.uplive.R
import com.ixdevex.uplive.chat.im.ChatMessageSender
import com.ixdevex.uplive.common.APIConfigs
import com.ixdevex.uplive.common.AppApiConfigs
import com.ixdevex.uplive.game.GameSharkConstant
import com.ixdevex.uplive.live.bridge.LiveCommonprocessor
import com.ixdevex.uplive.live.game.GameSharkTaskUtils
import com.ixdevex.uplive.live.game.PPGameManagerUtils
import com.ixdevex.uplive.live.game.model.GameRoomTypeModel
import com.ixdevex.uplive.live.model.FollowRequest
import com.ixdevex.uplive.live.model.RoomDisableReasonModel
import com.ixdevex.uplive.live.model.RoomM1Response
import com.ixdevex.uplive.live.utils.LiveAPIConfigs
import com.ixdevex.uplive.model.ResponseBaseModel
import com.ixdevex.uplive.model.db.LiveListModel
import com.ixdevex.uplive.net.ResponseCallbacks
import com.ixdevex.uplive.net.HttpRequests
import com.ixdevex.uplive.profile.ProfileConfigHelper
import com.ixdevex.uplive.proto.ChatRoomProfileGet
import com.ixdevex.uplive.proto.DataEncry
import com.ixdevex.uplive.proto.FeedHotList
import com.ixdevex.uplive.proto.FeedPartyList
import com.ixdevex.uplive.proto.FollowMutualConcernList
import com.ixdevex.uplive.proto.FollowOpenIdList
import com.ixdevex.uplive.proto.FollowUserAdd
import com.ixdevex.uplive.proto.FollowUserUnfollow
import com.ixdevex.uplive.proto.ResultResponse
import com.ixdevex.uplive.proto.RoomAnchorDisabledGet
import com.ixdevex.uplive.proto.RoomGameMultiliveInfo
import com.ixdevex.uplive.proto.RoomNormalMGet
import com.ixdevex.uplive.proto.oauth.OauthV1Authorize
import com.ixdevex.uplive.proto.room.RoomTypeQuery
import com.ixdevex.uplive.proto.shark.SharkGameInvite
import com.ixdevex.uplive.proto.shark.SharkGameMatch
import com.ixdevex.uplive.proto.shark.SharkGameMatchCancel
import com.ixdevex.uplive.proto.shark.SharkVipRoomInfo
import com.google.gson.JsonParser

import java.util.UUID

import unnamed.ApiCall
import unnamed.ApiClient
import unnamed.ApiRequest
import unnamed.ApiResponse2
import unnamed.KeyedStringCipher
import unnamed.EncryptUtils
import unnamed.RequestUrl
import unnamed.ResponseCallback2
import unnamed.StatisticsManager
import unnamed.TaskExecutor
import unnamed.UserSession
import unnamed.FollowApi
import android.content.Context
import android.location.LocationManager
import androidx.core.location.LocationManagerCompat
import unnamed.LocationCache
import unnamed.Logger6 as LogUtils
import unnamed.UserInfoHelper

/**
 * Holds no per-request state; the only fields kept between calls are the two lazily filled
 * collaborators and the log tag, so one instance can serve many game calls in a row.
 */
class PPGameDaoImpl : PPGameDao {

    /**
     * Filled on first use by getGameSharkEngine and then reused; because it is a public var, an
     * engine assigned from outside is used as it is and no new one is built.
     */
    var gameSharkEngine: GameSharkEngine? = null
    /**
     * Filled on first use by getProfileDao from ProfileConfigHelper's config builder; while it
     * stays null, the calls made through it with ?. are skipped and their lambdas are never run.
     */
    var profileDao: FollowApi? = null


    /**
     * Tag for the debug logs in this class; getPartyRoomList writes one of its lines under a
     * different literal tag, so a filter on this tag alone will not show that line.
     */
    private val TAG = "GameProtocolPPGameDao"

    /**
     * Follows the user with the given uid through the profile dao. Before any network call, uid 0
     * is rejected with a toast and FailState. Otherwise a loading indicator is shown and a
     * FollowUserAdd request with addFriend false is sent together with the caller's source value.
     * Every response or error path dismisses the loading indicator before it reports.
     */
    override fun addFollow(ppGameManager: PPGameManager, source: Int, uid: Long, responseCallback: (PPGameResponseState) -> Unit) {
        LogUtils.debug(TAG, "fun addFollow source = $source , uid = $uid")
        val baseUpManager = PPGameManagerUtils.getBaseUpManagerFromPPGameManager(ppGameManager)
        // A uid of 0 is treated as no target: the failure toast is shown and FailState is reported
        // at once, with no loading indicator and no request.
        if (0L == uid) {
            baseUpManager?.showToastSys(R.string.live_attention_failure)
            responseCallback.invoke(PPGameResponseState.FailState)
        } else {
            // The loading shown here is dismissed as the first step of both the response lambda
            // and the error lambda below, so each completed request clears it before the caller
            // hears the result.
            ppGameManager.showLoading()
            val request: FollowUserAdd.Request = FollowUserAdd.Request.newBuilder()
                .setAddFriend(false)
                .setFuid(uid)
                .build()

            getProfileDao(ppGameManager)?.addFollowForIndex(source, request, { response ->
                LogUtils.debug(TAG, "fun addFollow response = $response")
                ppGameManager.dismissLoading()
                // A null response reports FailState without any toast, unlike the non-success
                // codes below, which each show a message first.
                if (null != response) {
                    // Only SC_SUCCESS yields SuccessState; each listed failure code picks its own
                    // toast or alert, and any other code falls to the generic network error toast.
                    // For example, SC_FOLLOW_ADD_LIMIT shows can_not_see_action and reports
                    // FailState.
                    when (response.code) {
                        ResultResponse.Code.SC_SUCCESS -> {
                            // The focus statistics event fires only for a confirmed follow, never
                            // for the failure branches.
                            StatisticsManager.onAdjustFocusEvent()
                            responseCallback.invoke(PPGameResponseState.SuccessState)
                        }
                        ResultResponse.Code.SC_FOLLOW_ALREADY_REACH_MAX_FOLLOW -> {
                            baseUpManager?.showToastSys(R.string.follow_response_max_num)
                            responseCallback.invoke(PPGameResponseState.FailState)
                        }
                        ResultResponse.Code.SC_FOLLOW_YOU_ARE_IN_OTHERS_BLACKLIST -> {
                            baseUpManager?.showAlertSingleBtn(R.string.live_attention_failure, R.string.follow_response_in_blacklist, R.string.know)
                            responseCallback.invoke(PPGameResponseState.FailState)
                        }
                        ResultResponse.Code.SC_FOLLOW_ADD_LIMIT -> {
                            baseUpManager?.showToastShort(R.string.can_not_see_action)
                            responseCallback.invoke(PPGameResponseState.FailState)
                        }
                        ResultResponse.Code.SC_ACCOUNT_USER_NOT_EXIST -> {
                            baseUpManager?.showToastShort(R.string.uplive940_follow_banned)
                            responseCallback.invoke(PPGameResponseState.FailState)
                        }
                        else -> {
                            // Codes not listed above, including ones added on the server later,
                            // end here with the generic network error toast.
                            baseUpManager?.showNetErrorToast()
                            responseCallback.invoke(PPGameResponseState.FailState)
                        }
                    }
                } else {
                    responseCallback.invoke(PPGameResponseState.FailState)
                }
            }, { msg ->
                LogUtils.debug(TAG, "fun addFollow error msg = $msg")
                ppGameManager.dismissLoading()
                responseCallback.invoke(PPGameResponseState.FailState)
            })
        }
    }

    /**
     * Asks the server to stop the current game matching with an empty SharkGameMatchCancel
     * request. The ResponseHandler copies code and msg into a ResponseBaseModel, and the listener
     * reports SuccessState only when that code is SC_SUCCESS.
     */
    override fun cancelMatchGameRequest(ppGameManager: PPGameManager, responseCallback: (PPGameResponseState) -> Unit) {
        LogUtils.debug(TAG, "fun cancelMatchGameRequest")
        val request: SharkGameMatchCancel.Request = SharkGameMatchCancel.Request.newBuilder().build()
        // The ResponseHandler lambda runs first and converts the raw Result; the value it returns
        // is what the SuccessListener below receives as its response.
        HttpRequests.sendRequest(ppGameManager.activity, request, APIConfigs.getGameMatchCancelUrl(), ResponseCallbacks.ResponseHandler<ResultResponse.Result> { response ->
            val responseModel = ResponseBaseModel()
            // If copying the fields throws, the exception is only logged and the partly filled
            // model is still returned, so the listener decides on whatever code was set.
            try {
                responseModel.msg = response?.msg
                responseModel.code = response?.code
            } catch (e: Exception) {
                LogUtils.logException(e)
            }
            responseModel
        }, object : ResponseCallbacks.SuccessListener<ResponseBaseModel> {
            override fun onResponse(response: ResponseBaseModel?) {
                LogUtils.debug(TAG, "fun cancelMatchGameRequest response = $response")
                // A null model, a null code or any code other than SC_SUCCESS all end as
                // FailState.
                if (response?.code == ResultResponse.Code.SC_SUCCESS) {
                    responseCallback.invoke(PPGameResponseState.SuccessState)
                } else {
                    responseCallback.invoke(PPGameResponseState.FailState)
                }
            }
        }, { msg ->
            LogUtils.debug(TAG, "fun cancelMatchGameRequest error msg = $msg")
            responseCallback.invoke(PPGameResponseState.FailState)
        })
    }

    /**
     * Fetches the room data for roomId and reports no result through a lambda:
     * ChatRoomM1RequestCallback parses the reply into a RoomM1Response, which is posted to the
     * manager's handler as message 4073 with the response as obj. Errors are only logged, so the
     * handler receives nothing on failure.
     */
    override fun chatRoomM1Request(ppGameManager: PPGameManager, roomId: Long) {
        LogUtils.debug(TAG, "fun chatRoomM1Request roomId = $roomId")
        val request: RoomNormalMGet.Request = RoomNormalMGet.Request.newBuilder()
            .setRoomId(roomId)
            .build()
        HttpRequests.sendRequest(ppGameManager.activity, request, APIConfigs.getChatRoomM1Url(), ChatRoomM1RequestCallback(request), object : ResponseCallbacks.SuccessListener<RoomM1Response> {
            override fun onResponse(response: RoomM1Response?) {
                LogUtils.debug(TAG, "fun chatRoomM1Request response = $response")
                // The message is dropped when the response is null or the activity is finishing,
                // so a closing screen's handler is not sent late room data.
                if (null != response && !ppGameManager.activity.isFinishing) {
                    // obtainMessage ties the message to this handler, which is why sendToTarget
                    // delivers it there without naming the handler again.
                    val msg: Message = ppGameManager.handler.obtainMessage()
                    msg.what = 4073
                    msg.obj = response
                    msg.sendToTarget()
                }
            }
        }, { msg ->
            LogUtils.debug(TAG, "fun chatRoomM1Request error msg = $msg")
        })
    }

    /**
     * Fetches a chat room profile and hands the whole returned model to the caller on success. The
     * request is keyed by vuid when one is given and by authOpenId otherwise; a null roomId is
     * sent as 0. Failure of any kind passes null as the payload.
     */
    override fun chatroomProfileGet(ppGameManager: PPGameManager, roomId: Long?, vuid: Long?, authOpenId: String?, responseCallback: (PPGameResponseState, Any?) -> Unit) {
        LogUtils.debug(TAG, "fun chatroomProfileGet roomId = $roomId , uid = $vuid , authOpenId = $authOpenId")
        // vuid takes precedence: with vuid 5 and authOpenId "x", only the vuid is set and
        // authOpenId is ignored; authOpenId is used only when vuid is null.
        val request: ChatRoomProfileGet.Request = if (null != vuid) {
            ChatRoomProfileGet.Request.newBuilder()
                .setRoomId(roomId ?:0L)
                .setVuid(vuid)
                .build()
        } else {
            ChatRoomProfileGet.Request.newBuilder()
                .setRoomId(roomId ?:0L)
                .setAuthOpenId(authOpenId)
                .build()
        }
        getProfileDao(ppGameManager)?.getChatRoomProfile(request, { model ->
            LogUtils.debug(TAG, "fun chatroomProfileGet response = $model")
            // Success needs both a non-null model and SC_SUCCESS; any other outcome, including a
            // non-success code, gives FailState with a null payload.
            if (null != model && model.code == ResultResponse.Code.SC_SUCCESS) {

                responseCallback.invoke(PPGameResponseState.SuccessState, model)
            } else {
                responseCallback.invoke(PPGameResponseState.FailState, null)
            }
        }, { msg ->
            LogUtils.debug(TAG, "fun chatroomProfileGet error msg = $msg")
            responseCallback.invoke(PPGameResponseState.FailState, null)
        })
    }

    /**
     * Same profile request as chatroomProfileGet, but only the uid of the returned model is handed
     * back. Failure passes 0L rather than null, so callers have to read 0 as no uid.
     */
    override fun chatroomProfileGetUid(ppGameManager: PPGameManager, roomId: Long?, vuid: Long?, authOpenId: String?, responseCallback: (PPGameResponseState, Long) -> Unit) {
        LogUtils.debug(TAG, "fun chatroomProfileGetUid roomId = $roomId , uid = $vuid , authOpenId = $authOpenId")
        // Same key choice as chatroomProfileGet: vuid wins when present, otherwise authOpenId is
        // sent with the room id, and a null roomId becomes 0.
        val request: ChatRoomProfileGet.Request = if (null != vuid) {
            ChatRoomProfileGet.Request.newBuilder()
                .setRoomId(roomId ?:0L)
                .setVuid(vuid)
                .build()
        } else {
            ChatRoomProfileGet.Request.newBuilder()
                .setRoomId(roomId ?:0L)
                .setAuthOpenId(authOpenId)
                .build()
        }
        getProfileDao(ppGameManager)?.getChatRoomProfile(request, { model ->
            LogUtils.debug(TAG, "fun chatroomProfileGetUid response = $model")
            if (null != model && model.code == ResultResponse.Code.SC_SUCCESS) {
                // The uid is read straight from the model; nothing here checks it, so a success
                // response whose uid is 0 reaches the caller as SuccessState with 0.
                responseCallback.invoke(PPGameResponseState.SuccessState, model.uid)
            } else {
                responseCallback.invoke(PPGameResponseState.FailState, 0L)
            }
        }, { msg ->
            LogUtils.debug(TAG, "fun chatroomProfileGetUid error msg = $msg")
            responseCallback.invoke(PPGameResponseState.FailState, 0L)
        })

    }

    /**
     * Polls the match state by sending an empty SharkGameMatch request to the same URL that
     * matchGameRequest uses. Pending requests under the tag requestCheckMatchTag are cancelled
     * first, the same tag getGameRoomVipRequest cancels. The reply is converted into a
     * GameSharkStateModel, including the matched user list and the room owner.
     */
    override fun checkGameRequest(ppGameManager: PPGameManager, responseCallback: (PPGameResponseState, GameSharkStateModel?) -> Unit) {
        LogUtils.debug(TAG, "fun checkGameRequest")
        // Cancelling before sending means an older request under this tag cannot complete after
        // the new one is started through this call.
        HttpRequests.cancelByTag("requestCheckMatchTag")
        val request: SharkGameMatch.Request = SharkGameMatch.Request.newBuilder().build()
        HttpRequests.sendRequest(ppGameManager.activity, request, APIConfigs.getGameMatchUrl(), ResponseCallbacks.ResponseHandler<ResultResponse.Result> { response ->
            val responseModel = GameSharkStateModel()
            try {
                val any = response?.data
                // The state is set from the code before unpacking, so even if unpacking throws,
                // the model returned below still carries Success or Fail.
                responseModel.state = if (response?.code == ResultResponse.Code.SC_SUCCESS) {
                    PPGameResponseState.SuccessState
                } else {
                    PPGameResponseState.FailState
                }
                // The `is` check compares the packed type before unpack; protobuf's Any.unpack
                // throws InvalidProtocolBufferException for a different message type, so a reply
                // carrying another type leaves the match fields unset instead.
                if (any?.`is`(SharkGameMatch.Response::class.java) == true) {
                    val data = any.unpack(SharkGameMatch.Response::class.java)
                    responseModel.gameMatchId = data.gameMatchId
                    responseModel.userGameType = data.userGameType
                    responseModel.roomId = data.roomId
                    responseModel.roomType = data.roomType
                    responseModel.raceId = data.raceId
                    responseModel.raceLevel = data.raceLevel
                    responseModel.roomOwner = data.roomOwner

                    // multiUsers is only replaced with a new list when the reply has matched
                    // users; with zero users it keeps the model's initial value.
                    if (data.matchUserInfoCount > 0) {
                        responseModel.multiUsers = ArrayList()
                        for (user in data.matchUserInfoList) {
                            val model = PPGameUserModel()
                            model.uid = user.uid
                            model.username = user.username
                            model.avatar = user.avatar
                            model.openId = user.openId
                            model.gender = user.gender
                            model.isRobot = user.isRobot
                            (responseModel.multiUsers as? MutableList<PPGameUserModel>)?.add(model)
                        }
                    }
                }
            } catch (e: Exception) {
                LogUtils.logException(e)
            }
            responseModel
        }, object : ResponseCallbacks.SuccessListener<GameSharkStateModel> {
            override fun onResponse(response: GameSharkStateModel?) {
                LogUtils.debug(TAG, "fun checkGameRequest response = $response")
                // Success passes the built model on; Fail and a null model both report FailState
                // with null, so callers only ever receive a model together with SuccessState.
                when (response?.state) {
                    PPGameResponseState.FailState -> {
                        responseCallback.invoke(PPGameResponseState.FailState, null)
                    }
                    PPGameResponseState.SuccessState -> {
                        responseCallback.invoke(PPGameResponseState.SuccessState, response)
                    }
                    null -> {
                        responseCallback.invoke(PPGameResponseState.FailState, null)
                    }
                }
            }
        }, { msg ->
            LogUtils.debug(TAG, "fun checkGameRequest error msg = $msg")
            responseCallback.invoke(PPGameResponseState.FailState, null)
        })
    }

    /**
     * Loads the list of followed open ids through an encrypted request whose reply
     * FollowListCallback reduces to a Boolean. The call proceeds only while
     * UserInfoHelper.followListRequests holds exactly one entry.
     */
    override fun getFollowList(ppGameManager: PPGameManager, responseCallback: (PPGameResponseState) -> Unit) {
        LogUtils.debug(TAG, "fun getFollowList")
        // With 0 or 2 entries the method returns here without sending and without running the
        // lambda, so the caller gets no result at all in that case.
        if (UserInfoHelper.followListRequests.size != 1) {
            return
        }

        val request: FollowOpenIdList.Request = FollowOpenIdList.Request.newBuilder()
            .build()
        // EncryptUtils wraps the plain request in a DataEncry.Request for sending, while
        // FollowListCallback is given the unwrapped request.
        val dataEncryRequest: DataEncry.Request = EncryptUtils.buildDefaultRequest(request)

        HttpRequests.sendRequest(ppGameManager.activity, dataEncryRequest, APIConfigs.getFollowOpenIdListUrl(), FollowListCallback(request), object : ResponseCallbacks.SuccessListener<Boolean> {
            override fun onResponse(response: Boolean?) {
                LogUtils.debug(TAG, "fun getFollowList response = $response")
                // SuccessState needs a non-null true result and a live activity; false, null or a
                // finishing activity all report FailState.
                if (null != response && response && !ppGameManager.activity.isFinishing) {
                    responseCallback.invoke(PPGameResponseState.SuccessState)
                } else {
                    responseCallback.invoke(PPGameResponseState.FailState)
                }
            }
        }, { msg ->
            LogUtils.debug(TAG, "fun getFollowList error msg = $msg")
            responseCallback.invoke(PPGameResponseState.FailState)
        })
    }

    /**
     * Loads game information for a room with an encrypted RoomGameMultiliveInfo request. Earlier
     * requests tagged requestRoomTag are cancelled first. GameInfoVipCallback receives the plain
     * request and roomId and yields a GamesharkInfoModel whose state decides the reported outcome.
     */
    override fun getGameInfoVipRequest(ppGameManager: PPGameManager, roomId: Long, userType: Int, responseCallback: (PPGameResponseState, GamesharkInfoModel?) -> Unit) {
        LogUtils.debug(TAG, "fun getGameInfoVipRequest roomId = $roomId,userType = $userType")
        HttpRequests.cancelByTag("requestRoomTag")
        val roomMultiRequset = RoomGameMultiliveInfo.Request.newBuilder()
            .setRoomId(roomId)
        // userType is only sent when it is above -1: 0 is set on the request, while -1 or any
        // lower value leaves the field out.
        if (userType > -1) {
            roomMultiRequset.setUserType(userType)
        }

        val request: RoomGameMultiliveInfo.Request = roomMultiRequset.build()
        val dataEncryRequest: DataEncry.Request = EncryptUtils.buildDefaultRequest(request)

        HttpRequests.sendRequest(ppGameManager.activity, dataEncryRequest, LiveAPIConfigs.INSTANCE.getGameInfoEnv1Url(), GameInfoVipCallback(request, roomId), object : ResponseCallbacks.SuccessListener<GamesharkInfoModel> {
            override fun onResponse(response: GamesharkInfoModel?) {
                LogUtils.debug(TAG, "fun getGameInfoVipRequest response = $response")
                // Same mapping as the match requests: only SuccessState passes the model on, and
                // Fail or a null model reports FailState with null.
                when (response?.state) {
                    PPGameResponseState.FailState -> {
                        responseCallback.invoke(PPGameResponseState.FailState, null)
                    }
                    PPGameResponseState.SuccessState -> {
                        responseCallback.invoke(PPGameResponseState.SuccessState, response)
                    }
                    null -> {
                        responseCallback.invoke(PPGameResponseState.FailState, null)
                    }
                }
            }
        }, { msg ->
            LogUtils.debug(TAG, "fun getGameInfoVipRequest error msg = $msg")
            responseCallback.invoke(PPGameResponseState.FailState, null)
        })
    }

    /**
     * Loads one page of mutual-follow users for the invite list, asking for up to 1000 entries per
     * page. The request is encrypted before sending, and GameInviteFriendListCallback parses the
     * reply.
     */
    override fun getGameInviteFriendList(ppGameManager: PPGameManager, page: Int, responseCallback: (PPGameResponseState, Any?) -> Unit) {
        LogUtils.debug(TAG, "fun getGameInviteFriendList")

        val request: FollowMutualConcernList.Request = FollowMutualConcernList.Request.newBuilder()
            .setPage(page)
            .setPageSize(1000)
            .build()
        val dataEncryRequest: DataEncry.Request = EncryptUtils.buildDefaultRequest(request)

        // The success side here is a plain lambda: any non-null result from
        // GameInviteFriendListCallback counts as success and is passed on untyped, so callers must
        // cast it themselves.
        HttpRequests.sendRequest(ppGameManager.activity, dataEncryRequest, APIConfigs.getInviteFriendListUrl(), GameInviteFriendListCallback(request), { response ->
            LogUtils.debug(TAG, "fun getGameInviteFriendList response = $response")
            if (null != response) {
                responseCallback.invoke(PPGameResponseState.SuccessState, response)
            } else {
                responseCallback.invoke(PPGameResponseState.FailState, null)
            }
        }, { msg ->
            LogUtils.debug(TAG, "fun getGameInviteFriendList error msg = $msg")
            responseCallback.invoke(PPGameResponseState.FailState, null)
        })
    }

    /**
     * Sends a game invite to user uid for the given room. The ResponseHandler, which runs before
     * the listener, also stores a bubble chat message in the conversation with that user once the
     * server accepts the invite. The listener then reports SuccessState only for SC_SUCCESS.
     */
    override fun getGameInviteUser(ppGameManager: PPGameManager, uid: Long, vipRoomId: String, roomType: String, roomPrice: String, responseCallback: (PPGameResponseState) -> Unit) {
        LogUtils.debug(TAG, "fun getGameInviteUser uid = $uid , vipRoomId = $vipRoomId , roomType = $roomType , roomPrice = $roomPrice")
        val activity = ppGameManager.activity
        HttpRequests.sendRequest(activity, SharkGameInvite.Request.newBuilder()
            .setVuid(uid)
            .setVipRoomId(vipRoomId)
            .setRoomType(roomType)
            .setRoomPrice(roomPrice)
            .build(), APIConfigs.getSharkInviteFriendUrl(), ResponseCallbacks.ResponseHandler<ResultResponse.Result> { response ->
            val responseModel = ResponseBaseModel()
            try {
                responseModel.msg = response?.msg
                responseModel.code = response?.code
                // The local chat record is written only when the server accepted the invite;
                // failed invites leave the conversation untouched.
                if (response?.code == ResultResponse.Code.SC_SUCCESS) {
                    // message type of the invite bubble: 340 for VIP rooms, 341 otherwise
                    var roomId = 341
                    // roomType must be numeric here: a value such as "a" makes parseInt throw, the
                    // catch below only logs it, no bubble is saved, and the reported result still
                    // follows the server code.
                    if (GameSharkConstant.isInviteRoomVip(Integer.parseInt(roomType))) {
                        roomId = 340
                    }
                    // Titles follow the roomType string: "1" to "3" use the vip titles, "4" to "6"
                    // the private titles, and any other value, for example "7", shares the title
                    // used for "6".
                    val title = when (roomType) {
                        "1" -> {
                            activity.resources.getString(R.string.vip_game_invite_title1)
                        }
                        "2" -> {
                            activity.resources.getString(R.string.vip_game_invite_title2)
                        }
                        "3" -> {
                            activity.resources.getString(R.string.vip_game_invite_title3)
                        }
                        "4" -> {
                            activity.resources.getString(R.string.private_game_invite_title1)
                        }
                        "5" -> {
                            activity.resources.getString(R.string.private_game_invite_title2)
                        }
                        "6" -> {
                            activity.resources.getString(R.string.private_game_invite_title3)
                        }
                        else -> {
                            activity.resources.getString(R.string.private_game_invite_title3)
                        }
                    }
                    // The bubble text comes from a resource with roomPrice filled in as its format
                    // argument.
                    val content = activity.resources.getString(R.string.vip_game_invite_txt, roomPrice)

                    // The bubble is built as an outgoing message to uid with bubble format, and
                    // its type is the 340 or 341 value chosen above.
                    val model = BaseChatModel.Builder(activity)
                        .setMsgType(0)
                        .setmType(roomId)
                        .setChatWithUid(uid)
                        .setFormat(IMMessageWrapper.BUBBLE_VALUE())
                        .setMessage(IMMessageWrapper.buildMsgBubble(title, content))
                        .build() as ChatModel
                    model.sendResult = 1
                    // Saving happens asynchronously; the listener below does not wait for the save
                    // to finish before reporting the invite result.
                    ChatMessageSender.saveModelAsync(activity, model)
                }
            } catch (e: Exception) {
                LogUtils.logException(e)
            }
            responseModel
        }, object : ResponseCallbacks.SuccessListener<ResponseBaseModel> {
            override fun onResponse(response: ResponseBaseModel?) {
                LogUtils.debug(TAG, "fun getGameInviteUser response = $response")
                // A null model or any code other than SC_SUCCESS reports FailState.
                if (null != response && response.code == ResultResponse.Code.SC_SUCCESS) {
                    responseCallback.invoke(PPGameResponseState.SuccessState)
                } else {
                    responseCallback.invoke(PPGameResponseState.FailState)
                }
            }
        }, { msg ->
            LogUtils.debug(TAG, "fun getGameInviteUser error msg = $msg")
            responseCallback.invoke(PPGameResponseState.FailState)
        })
    }

    /**
     * Queries the type of a room through ApiClient rather than HttpRequests, with encryption
     * turned on in the request URL. URL, path and module come from LiveAPIConfigs. Parsing and
     * reporting are left entirely to GameRoomTypeCallback, which is handed the caller's lambda
     * directly.
     */
    override fun getGameRoomType(ppGameManager: PPGameManager, roomId: Long, responseCallback: (PPGameResponseState, GameRoomTypeModel?) -> Unit) {
        LogUtils.debug(TAG, "fun getGameRoomType roomId = $roomId")

        val request: RoomTypeQuery.Request = RoomTypeQuery.Request.newBuilder()
            .setRoomId(roomId)
            .build()
        // Each call gets a fresh random UUID as its request id, so two queries for the same room
        // are still separate requests.
        val request1: ApiRequest<Any> = ApiRequest.RequestBuilder<Any>().setRequestId(UUID.randomUUID().toString())
            .setRequestUrl(RequestUrl.Builder().setUrl(LiveAPIConfigs.INSTANCE.getRoomTypeQueryEnv1Url())
                .setPath(LiveAPIConfigs.INSTANCE.getRoomTypeQueryEnv1TPCUrl())
                .setModule(LiveAPIConfigs.INSTANCE.getModuleLiveRoom())
                .setEncrypt(true).build()
            )
            .setBody(request)
            .build()


        ApiClient.getInstance().newCall<Any, Any>(ppGameManager.activity, request1)
            .enqueue(GameRoomTypeCallback(responseCallback))
    }

    /**
     * Loads a room's match state by its numeric id and cancels requests tagged
     * requestCheckMatchTag first, like checkGameRequest. Compared with the match requests, it
     * fills only match id, game type, room id, room type and users, and leaves race fields and
     * owner unset.
     */
    override fun getGameRoomVipRequest(ppGameManager: PPGameManager, roomId: String, responseCallback: (PPGameResponseState, GameSharkStateModel?) -> Unit) {
        LogUtils.debug(TAG, "fun getGameRoomVipRequest roomId = $roomId")
        HttpRequests.cancelByTag("requestCheckMatchTag")
        // The id string is parsed to a long: "123" sends 123, while a non-numeric string such as
        // "abc" sends 0.
        val request: SharkVipRoomInfo.Request = SharkVipRoomInfo.Request.newBuilder()
            .setVipRoomId(roomId.toLongOrNull() ?: 0L)
            .build()

        HttpRequests.sendRequest(ppGameManager.activity, request, APIConfigs.getSharkVipRoomInfoUrl(), ResponseCallbacks.ResponseHandler<ResultResponse.Result> { response ->
            val responseModel = GameSharkStateModel()
            try {
                val any = response?.data
                responseModel.state = if (response?.code == ResultResponse.Code.SC_SUCCESS) {
                    PPGameResponseState.SuccessState
                } else {
                    PPGameResponseState.FailState
                }
                // Only a packed SharkVipRoomInfo.Response is unpacked; any other payload leaves
                // the model with just its state.
                if (any?.`is`(SharkVipRoomInfo.Response::class.java) == true) {
                    val data = any.unpack(SharkVipRoomInfo.Response::class.java)
                    responseModel.gameMatchId = data.gameMatchId
                    responseModel.userGameType = data.userGameType
                    responseModel.roomId = data.roomId
                    responseModel.roomType = data.roomType

                    if (data.matchUserInfoCount > 0) {
                        responseModel.multiUsers = ArrayList()
                        for (user in data.matchUserInfoList) {
                            val model = PPGameUserModel()
                            model.uid = user.uid
                            model.username = user.username
                            model.avatar = user.avatar
                            model.openId = user.openId
                            model.gender = user.gender
                            model.isRobot = user.isRobot
                            (responseModel.multiUsers as? MutableList<PPGameUserModel>)?.add(model)
                        }
                    }
                }
            } catch (e: Exception) {
                LogUtils.logException(e)
            }
            responseModel
        }, object : ResponseCallbacks.SuccessListener<GameSharkStateModel> {
            override fun onResponse(response: GameSharkStateModel?) {
                LogUtils.debug(TAG, "fun getGameRoomVipRequest response = $response")
                // As in the other state requests, a model reaches the caller only together with
                // SuccessState.
                when (response?.state) {
                    PPGameResponseState.FailState -> {
                        responseCallback.invoke(PPGameResponseState.FailState, null)
                    }
                    PPGameResponseState.SuccessState -> {
                        responseCallback.invoke(PPGameResponseState.SuccessState, response)
                    }
                    null -> {
                        responseCallback.invoke(PPGameResponseState.FailState, null)
                    }
                }
            }
        }, { msg ->
            LogUtils.debug(TAG, "fun getGameRoomVipRequest error msg = $msg")
            responseCallback.invoke(PPGameResponseState.FailState, null)
        })
    }

    /**
     * Fetches the first 50 hot live rooms for the session's country and tries to enter one of
     * them. HotRoomListCallback turns the reply into a list, and GameSharkTaskUtils.jumpToRoom
     * makes the choice; the reported state follows whether that jump succeeded.
     */
    override fun getHotRoomList(ppGameManager: PPGameManager, responseCallback: (PPGameResponseState) -> Unit) {
        LogUtils.debug(TAG, "fun getHotRoomList")

        val request: FeedHotList.Request = FeedHotList.Request.newBuilder()
            .setPage(1)
            .setPageSize(50)
            .setCountryCode(UserSession.getCountryCode())
            .build()
        HttpRequests.sendRequest(ppGameManager.activity, request, APIConfigs.getFeedHotListUrl(), HotRoomListCallback(), object : ResponseCallbacks.SuccessListener<List<LiveListModel>?> {
            override fun onResponse(response: List<LiveListModel>?) {
                LogUtils.debug(TAG, "fun getHotRoomList response = $response")
                // A null list or a finishing activity skips the jump and reports FailState.
                if (null != response && !ppGameManager.activity.isFinishing) {

                    // A list that was loaded but did not lead to a room, for example an empty one
                    // if jumpToRoom rejects it, is reported as FailState as well.
                    if (GameSharkTaskUtils.jumpToRoom(ppGameManager.activity, response)) {
                        responseCallback.invoke(PPGameResponseState.SuccessState)
                    } else {
                        responseCallback.invoke(PPGameResponseState.FailState)
                    }
                } else {
                    responseCallback.invoke(PPGameResponseState.FailState)
                }
            }
        }, { msg ->
            LogUtils.debug(TAG, "fun getHotRoomList error msg = $msg")
            responseCallback.invoke(PPGameResponseState.FailState)
        })
    }

    /**
     * Requests an OAuth authorization code through ApiClient with a fresh UUID request id. The
     * auth code is carried back in the msg field of a ResponseBaseModel. Both callbacks hand their
     * outcome to the main thread through TaskExecutor before running the caller's lambda.
     */
    override fun getOauthCodeRequest(ppGameManager: PPGameManager, responseCallback: (PPGameResponseState, String?) -> Unit) {
        LogUtils.debug(TAG, "fun getOauthCodeRequest")
        val requestId = UUID.randomUUID().toString()
        val request: OauthV1Authorize.Request = OauthV1Authorize.Request.newBuilder().build()
        val request1: ApiRequest<Any> = ApiRequest.RequestBuilder<Any>()
            .setRequestId(requestId)
            .setRequestUrl(RequestUrl.Builder()
                .setUrl(APIConfigs.getOauthCodeUrl())
                .setPath("/oauth/v1/authorize")
                .setModule("6")
                .build())
            .setBody(request)
            .build()

        ApiClient.getInstance().newCall<Any, Any>(ppGameManager.activity, request1).enqueue(object : ResponseCallback2<Any, ApiResponse2<*>> {
            override fun onFailure(call: ApiCall<*, Any>?, t: Throwable?) {
                TaskExecutor.getInstance().runOnMainThread {
                    LogUtils.debug(TAG, "fun getOauthCodeRequest error msg = $t")
                    // Failure passes an empty string rather than null as the code, so callers need
                    // to test for emptiness, not only for null.
                    responseCallback.invoke(PPGameResponseState.FailState, "")
                }
            }

            override fun onResponse(call: ApiCall<*, Any>?, response: ApiResponse2<*>?) {
                // When the body is not a ResultResponse.Result, the code stays unset and the
                // main-thread step below reports FailState.
                val result = response?.body
                val responseModel = ResponseBaseModel()
                try {
                    if (result is ResultResponse.Result) {
                        responseModel.code = result.code
                        val data = result.data
                        // The code is copied before the type check, so a success code with a
                        // different payload type still reports SuccessState, passing msg as it
                        // stood when the model was created.
                        if (data.`is`(OauthV1Authorize.Response::class.java)) {
                            val resp = data.unpack(OauthV1Authorize.Response::class.java)
                            responseModel.msg = resp.authCode
                        }
                    }
                } catch (e: Exception) {
                    LogUtils.logException(e)
                }

                // Only the final report is posted to the main thread; parsing above runs on
                // whichever thread ApiClient calls onResponse on.
                TaskExecutor.getInstance().runOnMainThread {
                    LogUtils.debug(TAG, "fun getOauthCodeRequest response = $response")
                    if (responseModel.code == ResultResponse.Code.SC_SUCCESS) {
                        responseCallback.invoke(PPGameResponseState.SuccessState, responseModel.msg)
                    } else {
                        responseCallback.invoke(PPGameResponseState.FailState, "")
                    }
                }
            }
        })
    }

    /**
     * Fetches the first 50 party rooms near the device and tries to enter one. Coordinates come
     * from LocationCache when system location is enabled; the request goes through ApiClient
     * unencrypted, and each room's message is decrypted with the request's userToken when one is
     * present. The final jump and report run on the main thread.
     */
    override fun getPartyRoomList(ppGameManager: PPGameManager, responseCallback: (PPGameResponseState) -> Unit) {
        LogUtils.debug(TAG, "fun getPartyRoomList")
        // Both coordinates are sent as -500.0 unchanged when location is off or no cached location
        // JSON exists.
        var lat = -500.0
        var lng = -500.0
        // Only the system location switch is checked; a cached location is used whenever it is on,
        // without a freshness check.
        if (LocationManagerCompat.isLocationEnabled(ppGameManager.activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager)) {
            val obj = LocationCache.getLocationJson()
            if (!TextUtils.isEmpty(obj)) {
                // This parse sits outside any try, so malformed JSON, or a missing lat or lng key
                // (get returns null), throws out of getPartyRoomList before any request is sent.
                val jobj = JsonParser().parse(obj).asJsonObject
                lat = jobj.get("lat").asDouble
                lng = jobj.get("lng").asDouble
            }
        }

        val request: FeedPartyList.Request = FeedPartyList.Request.newBuilder()
            .setPage(1)
            .setPageSize(50)
            .setLat(lat)
            .setLng(lng)
            .setCountryCode(UserSession.getCountryCode())
            .build()

        // The body is sent without encryption, with a literal path and the module from
        // AppApiConfigs.
        val httpRequest = ApiRequest.RequestBuilder<Any>()
            .setRequestId(UUID.randomUUID().toString())
            .setRequestUrl(RequestUrl.Builder().setUrl(APIConfigs.getFeedPartyListUrl())
                .setPath("/feed/en/party/list")
                .setModule(AppApiConfigs.liveListTCPModule).setEncrypt(false)
                .build())
            .setBody(request)
            .build()
        ApiClient.getInstance().newCall<Any, Any>(ppGameManager.activity, httpRequest).enqueue(object : ResponseCallback2<Any, ApiResponse2<*>> {
            // Unlike getOauthCodeRequest, the failure report is not moved to the main thread; the
            // lambda runs on the thread ApiClient calls onFailure on, with any exception from it
            // logged.
            override fun onFailure(call: ApiCall<*, Any>?, t: Throwable) {
                try {
                    LogUtils.debug(TAG, "fun getPartyRoomList error msg = ${t.message}")
                    responseCallback.invoke(PPGameResponseState.FailState)
                } catch (e: Exception) {
                    LogUtils.logException(e)
                }
            }

            override fun onResponse(call: ApiCall<*, Any>?, response: ApiResponse2<*>) {
                // modelList stays null unless the code is SC_SUCCESS, the payload is a
                // FeedPartyList.Response and it holds at least one room; a null list ends as
                // FailState below.
                var modelList: ArrayList<LiveListModel>? = null
                try {
                    val result = response.body

                    if (result is ResultResponse.Result && result.code == ResultResponse.Code.SC_SUCCESS && result.data.`is`(FeedPartyList.Response::class.java)) {
                        val data = result.data.unpack(FeedPartyList.Response::class.java)
                        if (data.infosCount > 0) {
                            modelList = ArrayList()
                            // The token is read from the request parameters under "userToken"; a
                            // missing request, a missing key or a non-String value all give "".
                            val s =
                                (if (response.request == null) null else response.request?.params?.get("userToken")) as? String
                                    ?: ""

                            for (info in data.infosList.withIndex()) {
                                val model: LiveListModel = LiveListModel()
                                model.parseLiveListModel(info.value, false, false)
                                // With no token, the plain liveMsg is used; with a token,
                                // enLiveMsg is decrypted with it. A decryption exception aborts
                                // the loop, and the catch below leaves only the rooms added so
                                // far.
                                if (TextUtils.isEmpty(s)) {
                                    model.liveMsg = info.value.liveMsg
                                } else {
                                    model.liveMsg = KeyedStringCipher.decryptToString(info.value.enLiveMsg, s)
                                }

                                modelList?.add(model)
                            }
                            LogUtils.debug("GameSharkDaoImpl", "getPartyRoomList.infoList.size=${data.infosList.size},modelList.size=${modelList?.size}")
                        }
                    }

                } catch (ex: Exception) {
                    LogUtils.log("InterfaceMethod getPartyRoomList ResponseException -->" + ex.message)
                }
                try {
                    TaskExecutor.getInstance().runOnMainThread {
                        try {
                            // The escaped dollar sign prints a literal "$" right before the list
                            // size, for example "$12".
                            LogUtils.debug(TAG, "fun getPartyRoomList response = \$${modelList?.size}")
                            // Entering a room is attempted only with a non-null list and a live
                            // activity; otherwise FailState is reported.
                            if (null != modelList && !ppGameManager.activity.isFinishing) {
                                if (GameSharkTaskUtils.jumpToRoom(ppGameManager.activity, modelList)) {
                                    responseCallback.invoke(PPGameResponseState.SuccessState)
                                } else {
                                    responseCallback.invoke(PPGameResponseState.FailState)
                                }
                            } else {
                                responseCallback.invoke(PPGameResponseState.FailState)
                            }
                        } catch (e: Exception) {
                            LogUtils.logException(e)
                        }
                    }
                } catch (e: Exception) {
                    LogUtils.logException(e)
                }
            }

        })
    }

    /**
     * Checks whether the room's anchor is disabled and reports only through the manager's handler.
     * The request is wrapped by LiveCommonprocessor.getRequest, and RoomStatusCallback parses the
     * reply into a RoomDisableReasonModel. Errors are only logged.
     */
    override fun getRoomStatus(ppGameManager: PPGameManager, roomId: Long) {
        LogUtils.debug(TAG, "fun getRoomStatus roomId = $roomId")
        val request: RoomAnchorDisabledGet.Request = RoomAnchorDisabledGet.Request.newBuilder()
            .setRoomId(roomId)
            .build()
        HttpRequests.sendRequest(ppGameManager.activity, LiveCommonprocessor.getRequest(request), LiveAPIConfigs.INSTANCE.getLiveAnchorDisabledGetEnv1Url(), RoomStatusCallback(request), object : ResponseCallbacks.SuccessListener<RoomDisableReasonModel> {
            override fun onResponse(response: RoomDisableReasonModel?) {
                LogUtils.debug(TAG, "fun getRoomStatus response = $response")
                if (null != response) {
                    LogUtils.log("getRoomStatus roomid $roomId code ${response.code} status ${response.status}")
                    // Messages are posted only while the activity is alive; FORCE_DISABLED posts
                    // 3012, DISABLED posts 1002, and any other status posts nothing.
                    if (!ppGameManager.activity.isFinishing) {
                        if (response.status == RoomAnchorDisabledGet.Status.FORCE_DISABLED) {
                            ppGameManager.handler.sendEmptyMessage(3012)
                        } else if (response.status == RoomAnchorDisabledGet.Status.DISABLED) {
                            ppGameManager.handler.sendEmptyMessage(1002)
                        }
                    }
                }
            }
        }, { msg ->
            LogUtils.debug(TAG, "fun getRoomStatus error msg = $msg")
        })
    }

    /**
     * Starts game matching with the given player count, mode, amount and prop flag, and returns
     * the server's match state. Race id and level are optional. Unlike checkGameRequest, it
     * cancels no tagged request first, and its model leaves roomOwner unset.
     */
    override fun matchGameRequest(ppGameManager: PPGameManager, peoples: String, modelType: String, amount: String, isprop: String, raceId: String?, raceLevel: String?, responseCallback: (PPGameResponseState, GameSharkStateModel?) -> Unit) {
        LogUtils.debug(TAG, "fun matchGameRequest peoples = $peoples,modelType = $modelType , amount = $amount , isprop = $isprop , raceId = $raceId , raceLevel = $raceLevel")
        val activity = ppGameManager.activity
        val requestBuilder: SharkGameMatch.Request.Builder = SharkGameMatch.Request.newBuilder()
            .setPeoples(peoples)
            .setModelType(modelType)
            .setAmount(amount)
            .setIsprop(isprop)
        // The optional fields are only set when non-null, because generated protobuf Java setters
        // throw NullPointerException on null values.
        if (null != raceId) {
            requestBuilder.setRaceId(raceId)
        }
        if (null != raceLevel) {
            requestBuilder.setRaceLevel(raceLevel)
        }
        val request: SharkGameMatch.Request = requestBuilder.build()

        HttpRequests.sendRequest(activity, request, APIConfigs.getGameMatchUrl(), ResponseCallbacks.ResponseHandler<ResultResponse.Result> { response ->
            val responseModel = GameSharkStateModel()
            try {
                val any = response?.data
                responseModel.state = if (response?.code == ResultResponse.Code.SC_SUCCESS) {
                    PPGameResponseState.SuccessState
                } else {
                    PPGameResponseState.FailState
                }
                // The same unpacking as checkGameRequest: match fields are filled only when the
                // payload is a SharkGameMatch.Response.
                if (any?.`is`(SharkGameMatch.Response::class.java) == true) {
                    val data = any.unpack(SharkGameMatch.Response::class.java)
                    responseModel.gameMatchId = data.gameMatchId
                    responseModel.userGameType = data.userGameType
                    responseModel.roomId = data.roomId
                    responseModel.roomType = data.roomType
                    responseModel.raceId = data.raceId
                    responseModel.raceLevel = data.raceLevel



                    if (data.matchUserInfoCount > 0) {
                        responseModel.multiUsers = ArrayList()
                        for (user in data.matchUserInfoList) {
                            val model = PPGameUserModel()
                            model.uid = user.uid
                            model.username = user.username
                            model.avatar = user.avatar
                            model.openId = user.openId
                            model.gender = user.gender
                            model.isRobot = user.isRobot
                            (responseModel.multiUsers as? MutableList<PPGameUserModel>)?.add(model)
                        }
                    }
                }
            } catch (e: Exception) {
                LogUtils.logException(e)
            }
            responseModel
        }, object : ResponseCallbacks.SuccessListener<GameSharkStateModel> {
            override fun onResponse(response: GameSharkStateModel?) {
                LogUtils.debug(TAG, "fun matchGameRequest response = $response")
                // Only SuccessState passes the model on; a failure code or a null model reports
                // FailState with null.
                when (response?.state) {
                    PPGameResponseState.FailState -> {
                        responseCallback.invoke(PPGameResponseState.FailState, null)
                    }
                    PPGameResponseState.SuccessState -> {
                        responseCallback.invoke(PPGameResponseState.SuccessState, response)
                    }
                    null -> {
                        responseCallback.invoke(PPGameResponseState.FailState, null)
                    }
                }
            }
        }, { msg ->
            LogUtils.debug(TAG, "fun matchGameRequest error msg = $msg")
            responseCallback.invoke(PPGameResponseState.FailState, null)
        })
    }

    /**
     * Payment is delegated to the lazily created GameSharkEngine with the caller's amount, order
     * id and result URL.
     */
    override fun payGameOrder(ppGameManager: PPGameManager, amount: Int, gameOrderId: String, resultUrl: String) {
        LogUtils.debug(TAG, "fun payGameOrder")
        getGameSharkEngine(ppGameManager)?.payGameOrder(amount, gameOrderId, resultUrl)
    }

    /**
     * Forwards the activity's resume to the same engine instance that handled payGameOrder, so it
     * continues with that engine's state.
     */
    override fun payGameOrderOnResume(ppGameManager: PPGameManager) {
        LogUtils.debug(TAG, "fun payGameOrderOnResume")
        getGameSharkEngine(ppGameManager)?.onResume(ppGameManager.activity)
    }

    /**
     * Unfollows the user in a FollowRequest. Any other obj type is ignored without running the
     * lambda, and fuid 0 shows a failure toast, again without running the lambda. Otherwise an
     * encrypted FollowUserUnfollow request is sent; on success the unfollowed fuid is passed back.
     */
    override fun unFollow(ppGameManager: PPGameManager, obj: Any, responseCallback: (PPGameResponseState, Long?) -> Unit) {
        LogUtils.debug(TAG, "fun unFollow obj = $obj")
        if (obj is FollowRequest) {
            // fuid 0 is treated as no target: only the toast is shown and no request or report
            // follows.
            if (0L == obj.request.fuid) {
                ppGameManager.showToastShort(R.string.live_remove_attention_failure)
            } else {
                ppGameManager.showLoading()
                val request: FollowUserUnfollow.Request = FollowUserUnfollow.Request.newBuilder()
                    .setFuid(obj.request.fuid)
                    .build()
                val dataEncryRequest: DataEncry.Request = EncryptUtils.buildDefaultRequest(request)
                HttpRequests.sendRequest(ppGameManager.activity, dataEncryRequest, APIConfigs.getUnFollowUrl(), UnFollowCallback(request, ppGameManager), object : ResponseCallbacks.SuccessListener<ResponseBaseModel> {
                    override fun onResponse(response: ResponseBaseModel?) {
                        LogUtils.debug(TAG, "fun unFollow response = $response")
                        // SuccessState needs SC_SUCCESS and a live activity; the fuid is returned
                        // so the caller knows which user was removed, and any other outcome passes
                        // null.
                        if (null != response && response.code == ResultResponse.Code.SC_SUCCESS && !ppGameManager.activity.isFinishing) {
                            ppGameManager.showToastShort(R.string.live_remove_attention_success)
                            responseCallback.invoke(PPGameResponseState.SuccessState, obj.request.fuid)
                        } else {
                            responseCallback.invoke(PPGameResponseState.FailState, null)
                        }
                    }
                }, { msg ->
                    LogUtils.debug(TAG, "fun unFollow error msg = $msg")
                    // The error path clears the loading indicator shown before sending, then
                    // reports FailState.
                    ppGameManager.dismissLoading()
                    responseCallback.invoke(PPGameResponseState.FailState, null)
                })
            }
        }
    }

    /**
     * Builds the engine once from the base manager of the first PPGameManager passed in; later
     * calls with a different manager reuse that first engine.
     */
    private fun getGameSharkEngine(manager: PPGameManager): GameSharkEngine? {
        if (null == gameSharkEngine) {
            val baseUpManager = PPGameManagerUtils.getBaseUpManagerFromPPGameManager(manager)
            gameSharkEngine = GameSharkEngine(baseUpManager)
        }
        return gameSharkEngine
    }

    /**
     * The dao is fetched once, but setContext runs on every access, so the shared dao always
     * points at the activity of the most recent caller.
     */
    private fun getProfileDao(manager: PPGameManager): FollowApi? {
        if (null == profileDao) {
            profileDao = ProfileConfigHelper.getInstance().configBuilder.profileDao
        }
        profileDao?.setContext(manager.activity)
        return profileDao
    }

    override fun accountSharkOpenId2Uid(ppGameManager: PPGameManager, openIds: List<String>, responseCallback: (PPGameResponseState, Map<String, Long>?) -> Unit) {

    }

    override fun checkMultiGameUpdate(games: MutableList<GameResourceReqModel>, responseCallback: (PPGameResponseState, MutableList<GameResourceUpdateModel>?) -> Unit) {
        LogUtils.debug(TAG, "fun checkMultiGameUpdate games = $games")
    }
}
