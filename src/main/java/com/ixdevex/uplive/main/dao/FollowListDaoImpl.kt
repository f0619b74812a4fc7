/*
 * Every public call here goes through send, which wraps a per-endpoint mapping lambda in a
 * ResultResponse handler and hands the request, address, handler and listeners to
 * HttpRequests.sendRequest with the mContext held by ContextHolder. The handler checks the result
 * code and the packed data's type before unpacking, so each lambda only sees an unpacked response
 * of its own class. Room lists go through toLiveListResponse. The followed and recommended user
 * lists become FollowInfoResponse pages stamped with the request's page and the result code. The
 * matching and nearby calls wrap the whole response in a model. Nothing is kept between calls.
 */
package com.ixdevex.uplive.main.dao

import android.content.Context
import com.google.protobuf.Message
import com.ixdevex.uplive.common.APIConfigs
import com.ixdevex.uplive.main.model.FollowInfoModel
import com.ixdevex.uplive.main.model.FollowInfoResponse
import com.ixdevex.uplive.main.model.UserMatchingModel
import com.ixdevex.uplive.main.model.UserNearbyGetModel
import com.ixdevex.uplive.model.user.FollowUserModel
import com.ixdevex.uplive.net.HttpRequests
import com.ixdevex.uplive.net.ResponseCallbacks
import com.ixdevex.uplive.proto.FollowInfoOuterClass
import com.ixdevex.uplive.proto.FollowVoiceUserList
import com.ixdevex.uplive.proto.LiveDetailInfoOuterClass.LiveDetailInfo
import com.ixdevex.uplive.proto.ResultResponse
import com.ixdevex.uplive.proto.UserMatchingGet
import com.ixdevex.uplive.proto.UserNearbyGet
import com.ixdevex.uplive.proto.feed.FeedHayaFollowRoomList
import com.ixdevex.uplive.proto.feed.FeedHayaRecommendRoomList
import com.ixdevex.uplive.proto.feed.FeedVoiceLikeList
import unnamed.ContextHolder
import unnamed.EncryptUtils
import unnamed.LiveListFeedManager
import unnamed.LiveListResponse
import unnamed.Logger6

/**
 * Network calls of the follow tab: each unpacks its response on success and maps it into the
 * models the follow pages read; anything else yields null.
 */
class FollowListDaoImpl(context: Context?) : ContextHolder(context), FollowListDao {

    /**
     * Followed rooms: the plain request goes to the follow room address, and each LiveDetailInfo
     * becomes a list model through toLiveListResponse.
     */
    override fun getFollowRoomList(
        request: FeedHayaFollowRoomList.Request,
        successListener: ResponseCallbacks.SuccessListener<LiveListResponse>,
        errorListener: ResponseCallbacks.ErrorListener
    ) {
        send(request, APIConfigs.getFeedFollowRoomListUrl(), FeedHayaFollowRoomList.Response::class.java,
            { result, response -> toLiveListResponse(result, response.infosList) }, successListener, errorListener)
    }

    /**
     * Recommended rooms use the same mapping as followed rooms, so both pages get rooms built the
     * same way.
     */
    override fun getFollowRecommendRoomList(
        request: FeedHayaRecommendRoomList.Request,
        successListener: ResponseCallbacks.SuccessListener<LiveListResponse>,
        errorListener: ResponseCallbacks.ErrorListener
    ) {
        send(request, APIConfigs.getFeedFollowRecommendRoomListUrl(), FeedHayaRecommendRoomList.Response::class.java,
            { result, response -> toLiveListResponse(result, response.infosList) }, successListener, errorListener)
    }

    /**
     * The page number is copied from the request, not read from the response, so a caller paging
     * by request.page gets it back unchanged.
     */
    override fun getFollowUserList(
        request: FollowVoiceUserList.Request,
        successListener: ResponseCallbacks.SuccessListener<FollowInfoResponse>,
        errorListener: ResponseCallbacks.ErrorListener
    ) {
        // The /encry address takes the encrypted wrapper of the request.
        send(EncryptUtils.buildDefaultRequest(request), APIConfigs.getFollowUserVoiceListUrl(), FollowVoiceUserList.Response::class.java,
            { result, response ->
                FollowInfoResponse(response.infosList.map { FollowInfoModel(it) }, request.page).also { it.code = result.code }
            }, successListener, errorListener)
    }

    /**
     * Sends the same encrypted request to the same address as getFollowUserList, but flattens each
     * FollowInfo into a FollowUserModel. The result code is dropped, so the listener gets only the
     * list, which is empty when the server sent no infos.
     */
    override fun getConnectingList(
        request: FollowVoiceUserList.Request,
        successListener: ResponseCallbacks.SuccessListener<List<FollowUserModel>>,
        errorListener: ResponseCallbacks.ErrorListener
    ) {
        send(EncryptUtils.buildDefaultRequest(request), APIConfigs.getFollowUserVoiceListUrl(), FollowVoiceUserList.Response::class.java,
            { _, response ->
                response.infosList.map { info ->
                    FollowUserModel().apply {
                        // Only these seven fields are copied; no other FollowInfo field reaches
                        // the FollowUserModel.
                        uid = info.uid
                        username = info.username
                        avatar = info.avatar
                        gender = info.gender
                        grade = info.grade
                        signature = info.signature
                        roomId = info.roomId
                    }
                }
            }, successListener, errorListener)
    }

    /**
     * Recommended users arrive as detail records rather than FollowInfo, so they are converted
     * before they reach the shared follow-page model.
     */
    override fun getFollowRecommendUserList(
        request: FeedVoiceLikeList.Request,
        successListener: ResponseCallbacks.SuccessListener<FollowInfoResponse>,
        errorListener: ResponseCallbacks.ErrorListener
    ) {
        // Each detail is rebuilt as a FollowInfo proto holding only uid, name, avatar, gender,
        // room id and distance, so FollowInfoModel reads recommended users the same way it reads
        // followed ones.
        send(request, APIConfigs.getFollowRecommendUserUrl(), FeedVoiceLikeList.Response::class.java,
            { result, response ->
                val infos = response.detailsList.map { user ->
                    FollowInfoModel(FollowInfoOuterClass.FollowInfo.newBuilder()
                        .setUid(user.uid)
                        .setUsername(user.username)
                        .setAvatar(user.avatar)
                        .setGender(user.gender)
                        .setRoomId(user.roomId)
                        .setDistance(user.distance)
                        .build())
                }
                // As in getFollowUserList, the page comes from the request: a request for page 2
                // yields a response tagged page 2, whatever the server put in its list.
                FollowInfoResponse(infos, request.page).also { it.code = result.code }
            }, successListener, errorListener)
    }

    /**
     * Start and cancel post to different addresses but both answer with UserMatchingGet.Response,
     * which is stored whole in userMatching; the nullable request and listeners pass straight into
     * send.
     */
    override fun getUserMatchingGet(
        loginReq: UserMatchingGet.Request?,
        successListener: ResponseCallbacks.SuccessListener<UserMatchingModel>?,
        errorListener: ResponseCallbacks.ErrorListener?
    ) {
        send(loginReq, APIConfigs.getUserMatchingGetUrl(), UserMatchingGet.Response::class.java,
            { _, response -> UserMatchingModel().apply { userMatching = response } }, successListener, errorListener)
    }

    override fun getUserMatchingCancel(
        loginReq: UserMatchingGet.Request?,
        successListener: ResponseCallbacks.SuccessListener<UserMatchingModel>?,
        errorListener: ResponseCallbacks.ErrorListener?
    ) {
        // Same mapping as getUserMatchingGet; only the address differs.
        send(loginReq, APIConfigs.getUserMatchingCancelUrl(), UserMatchingGet.Response::class.java,
            { _, response -> UserMatchingModel().apply { userMatching = response } }, successListener, errorListener)
    }

    override fun getUserNearbyList(
        loginReq: UserNearbyGet.Request?,
        successListener: ResponseCallbacks.SuccessListener<UserNearbyGetModel>?,
        errorListener: ResponseCallbacks.ErrorListener?
    ) {
        // The nearby response is kept whole in userNearby, so no field is filtered here.
        send(loginReq, APIConfigs.getUserNearbyGetUrl(), UserNearbyGet.Response::class.java,
            { _, response -> UserNearbyGetModel().apply { userNearby = response } }, successListener, errorListener)
    }

    /** One page of rooms, each parsed as the other room lists parse theirs. */
    private fun toLiveListResponse(result: ResultResponse.Result, infos: List<LiveDetailInfo>): LiveListResponse {
        val liveListResponse = LiveListResponse()
        // The result code is copied first, so the response carries it even when the room list is
        // empty.
        liveListResponse.code = result.code
        // The models keep the server's room order; both room-list calls pass the same three
        // trailing arguments.
        liveListResponse.addLiveModels(infos.map { LiveListFeedManager.buildLiveListModel(it, false, false, null) })
        return liveListResponse
    }

    /**
     * Sends the request; the handler yields the mapped response when the call succeeded and its
     * data holds a [responseClass], and null otherwise (a failed unpack is logged).
     */
    private fun <R : Message> send(
        request: Message?,
        url: String,
        responseClass: Class<R>,
        map: (ResultResponse.Result, R) -> Any?,
        successListener: ResponseCallbacks.SuccessListener<*>?,
        errorListener: ResponseCallbacks.ErrorListener?
    ) {
        // The handler takes a nullable Result; every path that is not a clean success ends in the
        // null below.
        val handler = ResponseCallbacks.ResponseHandler<ResultResponse.Result?> { result ->
            try {
                // The type check runs before unpack, so a success carrying another message type
                // gives null rather than throwing. A null result fails the first test, because
                // null?.code is never SC_SUCCESS.
                if (result?.code == ResultResponse.Code.SC_SUCCESS && result.data.`is`(responseClass)) {
                    // Exceptions thrown by unpack or by the mapping lambda itself fall into the
                    // catch below.
                    return@ResponseHandler map(result, result.data.unpack(responseClass))
                }
            } catch (e: Exception) {
                // The failure is only logged, and the handler still answers null.
                Logger6.error(e)
            }
            null
        }
        // The listeners are passed through unchanged; send itself never calls them.
        HttpRequests.sendRequest(mContext, request, url, handler, successListener, errorListener)
    }
}
