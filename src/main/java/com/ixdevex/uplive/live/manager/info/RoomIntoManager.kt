/*
 * Prefetches a room's "into" data (room info and play URL) so it can be ready before the room
 * screen needs it. onPrepareRoom and onJumpRoom both go through requestInto, which resets the
 * cached state, records the request time and room id, and sends an encrypted protobuf request. On
 * success it normalizes the room id fields and reads the play URL from liveMsg. It caches a
 * RoomInfoModel and WatchUrlModel only when the response belongs to the latest requested room.
 * Callers read the cache through the getters, or register through setListener while the response
 * is still pending. prepareSdk separately warms up the TRTC or Agora engine.
 */
package com.ixdevex.uplive.live.manager.info

import android.text.TextUtils

import com.ixdevex.uplive.live.model.RoomInfoModel
import com.ixdevex.uplive.live.model.WatchUrlModel
import com.ixdevex.uplive.live.utils.LiveAPIConfigs
import com.ixdevex.uplive.live.utils.LiveWatchTimeUtils
import com.ixdevex.uplive.model.db.LiveListModel
import com.ixdevex.uplive.net.ResponseCallbacks.SuccessListener
import com.ixdevex.uplive.proto.RoomNormalInto
import com.google.gson.JsonParser
import com.tencent.trtc.TRTCCloud

import java.util.UUID

import unnamed.AgoraEngineProvider
import unnamed.AppContextProvider
import unnamed.ApiRequest
import unnamed.EngineStore
import unnamed.Logger6 as LogUtils
import unnamed.LiveRoomRequester
import unnamed.LiveTypeUtils
import unnamed.RequestUrl
import unnamed.TrtcHelper

object RoomIntoManager {

    private const val TAG = "IntoManager"

    /**
     * Holds the latest into response; it is set only when a completed request still matches
     * requestRoomId, and cleared by cancel.
     */
    @Volatile
    private var mRoomInfoModel: RoomInfoModel? = null

    @Volatile
    private var mWatchUrlModel: WatchUrlModel? = null

    /**
     * Registered by setListener while a request for that room is pending. Only the onJumpRoom
     * callback invokes it, and that callback clears it after each response, even a null one.
     */
    @Volatile
    private var jumpListener: SuccessListener<RoomInfoModel>? = null

    /**
     * 本地保存的临时变量
     */
    @Volatile
    private var requestRoomId: Long = 0L
    /**
     * Epoch millis when requestInto last started; 0 after cancel.
     */
    @Volatile
    private var lastRequestTime: Long = 0

    /**
     * After this, the getters return null and setListener fails until a new request sets
     * requestRoomId. A request still in flight calls its listener but caches nothing, because
     * requestRoomId no longer equals the id it captured.
     */
    fun cancel() {
        mRoomInfoModel = null
        mWatchUrlModel = null
        requestRoomId = 0L
        lastRequestTime = 0
    }


    /**
     * 提前请求into数据时使用
     * 跳转到指定房间
     */
    fun onJumpRoom(model: LiveListModel?) {
        if (model == null) {
            LogUtils.d(TAG, "onJumpRoom.mRoomInfo=null")
            return
        }
        LogUtils.d(TAG, "onJumpRoom.提前请求into接口mRoomInfo=$model")
        requestInto(model) { response ->
            LogUtils.d(TAG,
                    "onJumpRoom.response.jumpListener=$jumpListener,responseRoomId=${response?.roomId},isLiveHouse=${response?.isLiveHouse},liveHouseRoomId=${response?.liveHouseRoomId},mRoomInfo=$model")
            // A live-house response has its roomId rewritten to the anchor room, so it is also
            // matched on liveHouseRoomId. For example, jumping to room 100 served by anchor room
            // 200 gives roomId=200 and liveHouseRoomId=100, which still matches.
            if (response?.roomId == model?.roomId ||
                    response?.liveHouseRoomId == model?.roomId) {
                jumpListener?.onResponse(response)
            }
            jumpListener = null
        }
    }

    fun onPrepareRoom(model: LiveListModel?, listener: SuccessListener<RoomInfoModel>?) {
        if (model == null) {
            LogUtils.d(TAG, "onPrepareRoom.mRoomInfo=null")
            return
        }
        LogUtils.d(TAG, "onPrepareRoom.提前请求into接口mRoomInfo=$model")
        // Drops any listener registered for an earlier jump, so that request's pending callback
        // does not deliver into it.
        jumpListener = null
        requestInto(model, listener)
    }

    private fun requestInto(model: LiveListModel, listener: SuccessListener<RoomInfoModel>?) {
        // Clears the previous room's cache so no stale data is served while this request is
        // pending.
        cancel()
        lastRequestTime = System.currentTimeMillis()
        //请求房间拉流信息
        val request = RoomNormalInto.Request.newBuilder().apply {
            checkLifted = true
            roomId = model.roomId
            agreePayFlag = model.isHasAgreePay
            userRoomHisId = model.userRoomHisId
        }.build()

        LogUtils.d(TAG, "intoRequest request $request")
        val apiRequest: ApiRequest<Any> = ApiRequest.RequestBuilder<Any>()
                .setRequestId(UUID.randomUUID().toString())
                .setRequestUrl(RequestUrl.Builder()
                        .setUrl(LiveAPIConfigs.INSTANCE.getRoomNormallIntoEnv1Url())
                        .setPath(LiveAPIConfigs.INSTANCE.getRoomNormallIntoEnv1TCPUrl())
                        .setModule(LiveAPIConfigs.INSTANCE.getModuleLiveRoom())
                        .setEncrypt(true)
                        .build()
                )
                .setBody(request)
                .build()
        LiveWatchTimeUtils.onSdkDataRequest()
        // model.roomId must be non-null here, or !! throws. The value is captured in
        // requestedRoomId so the callback compares against this call's id even if a later request
        // overwrites requestRoomId.
        requestRoomId = model.roomId!!
        val requestedRoomId = requestRoomId
        LiveRoomRequester(AppContextProvider.getContext()).request(apiRequest, { response ->
            LogUtils.d(TAG, "into response = $response")
            if (response != null) {
                val room = model
                if (room.roomId != null && requestedRoomId == room.roomId) {
                    // Keeps the caller's history id when the server returns 0.
                    if (response.userRoomHisId == 0L && room.userRoomHisId > 0) {
                        response.userRoomHisId = room.userRoomHisId
                    }
                    // For live houses, roomId becomes the anchor room (falling back to the
                    // requested id when anchorRoomId is 0 or less), and liveHouseRoomId keeps the
                    // requested id.
                    if (response.isLiveHouse) {
                        val anchorRoomId = response.anchorRoomId
                        if (anchorRoomId > 0) {
                            response.roomId = anchorRoomId
                        } else {
                            response.roomId = requestedRoomId
                        }
                        response.liveHouseRoomId = requestedRoomId
                    } else {
                        response.roomId = requestedRoomId
                    }
                    // liveMsg is a JSON object whose key "0" holds the URL string. An empty
                    // liveMsg, a missing key or a parse failure leaves the URL null, but the
                    // models are still cached.
                    val liveMsg = if (!TextUtils.isEmpty(response.liveMsg)) {
                        try {
                            JsonParser.parseString(response.liveMsg).asJsonObject.get("0").asString
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        }
                    } else null
                    // The last check rejects stale responses. If a newer requestInto or a cancel
                    // has changed requestRoomId, this response is passed to the listener but not
                    // cached.
                    if (room.roomId != null && requestedRoomId == room.roomId && requestRoomId == requestedRoomId) {
                        mWatchUrlModel = WatchUrlModel().apply {
                            endLive = false
                            setCode(response.code)
                            url = liveMsg
                            keepTime = response.keepTime
                        }
                        response.copySdkParamsToWatchUrlModel(mWatchUrlModel)
                        mRoomInfoModel = response
                    }
                }
            }
            // The listener receives every non-null response, cached or not, and receives null on a
            // request error.
            listener?.onResponse(response)
        }, { error ->
            LogUtils.d(TAG, "into request error = $error")
            listener?.onResponse(null)
        })
    }


    /**
     * 提前准备sdk对象，如jni加载和sdk对象初始化
     *
     */
    fun prepareSdk(liveType: Int) {
        val start = System.currentTimeMillis()
        val prepareType: String = if (LiveTypeUtils.isZego(liveType)) {
            //暂不支持zg
            "zegoNotSupport"
        } else if (LiveTypeUtils.isTrtc(liveType)) {
            // Only a stored TRTCCloud engine counts as TRTC being ready. getCloud is called for
            // its side effect, and its result is not kept here.
            if (EngineStore.getInstance().engine is TRTCCloud) {
                "trtcAlready"
            } else {
                TrtcHelper.getCloud(AppContextProvider.getContext())
                "trtc"
            }
        } else if (LiveTypeUtils.isAgora(liveType)) {
            // Any non-null stored engine that is not TRTCCloud counts as Agora already being
            // loaded.
            if (EngineStore.getInstance().engine.let { it != null && it !is TRTCCloud }) {
                "agoraAlready"
            } else {
                AgoraEngineProvider.getOrCreateEngine(AppContextProvider.getContext())
                "agora"
            }
        } else {
            "unknown"
        }
        LogUtils.d(TAG, "prepareSdk $prepareType liveType=$liveType 耗时=${System.currentTimeMillis() - start}")
    }

    /**
     * 获取某个房间的结果
     */
    fun setListener(roomId: Long, listener: SuccessListener<RoomInfoModel>): Boolean {
        // Succeeds only while the tracked request for this room has not cached a result yet. Once
        // it has, the caller should read getRoomInfoResponse instead.
        return if (requestRoomId == roomId && mRoomInfoModel == null) {
            jumpListener = listener
            true
        } else false
    }

    /**
     * 最后一次发起请求的时间
     */
    fun getLastRequestTime(): Long = lastRequestTime

    /**
     *
     * 直播间into请求的返回值
     */
    fun getRoomInfoResponse(): RoomInfoModel? = mRoomInfoModel

    fun getWatchUrlModel(): WatchUrlModel? = mWatchUrlModel

}
