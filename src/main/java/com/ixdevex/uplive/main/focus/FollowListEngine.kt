/*
 * Fetches four follow-page feeds: followed rooms, recommended rooms, followed users and
 * recommended users. Each method builds a protobuf request and hands it to the DAO with two
 * callbacks. The callbacks turn the outcome into exactly one message code for the manager: a
 * success code with the response, a failure code when the response is null or not SC_SUCCESS, or a
 * net code from the error callback. All methods except the followed-user list first read the
 * cached location, using default coordinates when it is unavailable. The companion holds both the
 * request codes and these response codes.
 */
package com.ixdevex.uplive.main.focus

import android.text.TextUtils

import com.ixdevex.uplive.main.dao.FollowListDao
import com.ixdevex.uplive.main.dao.FollowListDaoImpl
import com.ixdevex.uplive.proto.FollowVoiceUserList
import com.ixdevex.uplive.proto.ResultResponse
import com.ixdevex.uplive.proto.feed.FeedHayaFollowRoomList
import com.ixdevex.uplive.proto.feed.FeedHayaRecommendRoomList
import com.ixdevex.uplive.proto.feed.FeedVoiceLikeList
import com.google.gson.JsonParser

import unnamed.AppDeviceUtils
import unnamed.BaseEngine
import unnamed.BaseView
import unnamed.DebugConfig
import unnamed.Logger6 as Logger
import unnamed.LocationCache
import unnamed.UserSession

/**
 * 关注列表的引擎
 */
class FollowListEngine constructor(manager: BaseView?) : BaseEngine(manager) {

    /**
     * Every call goes through dao?., so while this is null no request is made and no message is
     * ever sent.
     */
    private var dao: FollowListDao? = FollowListDaoImpl(manager?.context)

    //关注主播房间列表
    fun getFollowRoomList() {
        // Defaults stay in place when location access is denied, the cached JSON is empty, or
        // parsing throws. The values are assigned one at a time, so if "lat" parses and "lng"
        // throws, lat keeps the cached value and lng keeps the default.
        var lat = LocationCache.DEFAULT_LAT
        var lng = LocationCache.DEFAULT_LNG
        try {
            if(AppDeviceUtils.hasLocationAccess(manager.context)){
                val location = LocationCache.getLocationJson()
                if (!TextUtils.isEmpty(location)) {
                    val json = JsonParser().parse(location).asJsonObject
                    lat = json["lat"].asDouble
                    lng = json["lng"].asDouble
                }
            }
        }catch (e : Exception){
            Logger.logError(e)
        }
        // The coordinates go out as strings, so a cached lat of 1.5 is sent as "1.5".
        dao?.getFollowRoomList(FeedHayaFollowRoomList.Request.newBuilder().setLat(lat.toString()).setLng(lng.toString()).build(), {
            if (it != null && it.code == ResultResponse.Code.SC_SUCCESS) sendMsgToManager(RESPONSE_FOLLOW_ROOM, it) else sendMsgToManager(RESPONSE_FOLLOW_ROOM_FAILURE)
        }, {
            sendMsgToManager(RESPONSE_FOLLOW_ROOM_NET_ERROR)
        })
    }

    //推荐系统的房间列表
    fun getFollowRecommendRoomList() {
        var lat = LocationCache.DEFAULT_LAT
        var lng = LocationCache.DEFAULT_LNG
        try {
            if(AppDeviceUtils.hasLocationAccess(manager.context)) {
                val location = LocationCache.getLocationJson()
                if (!TextUtils.isEmpty(location)) {
                    val json = JsonParser().parse(location).asJsonObject
                    lat = json["lat"].asDouble
                    lng = json["lng"].asDouble
                }
            }
        }catch (e : Exception){
            Logger.logError(e)
        }
        // Same as the followed-room request, plus the session's country code.
        dao?.getFollowRecommendRoomList(FeedHayaRecommendRoomList.Request.newBuilder().setCountryCode(UserSession.getCountryCode()).setLat(lat.toString()).setLng(lng.toString()).build(), {
            if (it != null && it.code == ResultResponse.Code.SC_SUCCESS) sendMsgToManager(RESPONSE_FOLLOW_ROOM_RECOMMEND, it) else sendMsgToManager(RESPONSE_FOLLOW_ROOM_RECOMMEND_FAILURE)
        }, {
            sendMsgToManager(RESPONSE_FOLLOW_ROOM_RECOMMEND_NET)
        })
    }

    //关注列表的用户
    fun getFollowUserList(page: Int) {
        // The page number is passed through unchanged and the page size is fixed at 20.
        dao?.getFollowUserList(FollowVoiceUserList.Request.newBuilder().setPage(page).setPageSize(20).build(), {
            if (it != null && it.code == ResultResponse.Code.SC_SUCCESS) {
                // In debug, test or staging builds, a successful response is sent as message 10092
                // with the page as an extra argument instead of RESPONSE_FOLLOW_USER.
                if (DebugConfig.isDebugMode() || DebugConfig.isTestMode() || DebugConfig.isStagingMode()) {
                    //非正式环境下带页码发送另一条消息
                    sendMsgToManagerArg(10092, it, page)
                } else {
                    sendMsgToManager(RESPONSE_FOLLOW_USER, it)
                }
            } else sendMsgToManager(RESPONSE_FOLLOW_USER_FAILURE)
        }, {
            sendMsgToManager(RESPONSE_FOLLOW_USER_NET)
        })
    }

    //在关注页的推荐用户
    fun getFollowRecommendUserList(page: Int) {
        var lat = LocationCache.DEFAULT_LAT
        var lng = LocationCache.DEFAULT_LNG
        try {
            if(AppDeviceUtils.hasLocationAccess(manager.context)){
                val location = LocationCache.getLocationJson()
                if (!TextUtils.isEmpty(location)) {
                    val json = JsonParser().parse(location).asJsonObject
                    lat = json["lat"].asDouble
                    lng = json["lng"].asDouble
                }
            }
        }catch (e : Exception){
            Logger.logError(e)
        }
        // Unlike the room requests, this request takes the coordinates as doubles rather than
        // strings.
        dao?.getFollowRecommendUserList(FeedVoiceLikeList.Request.newBuilder().setPage(page).setLat(lat).setLng(lng).build(), {
            if (it != null && it.code == ResultResponse.Code.SC_SUCCESS) sendMsgToManager(RESPONSE_FOLLOW_USER_RECOMMEND, it) else sendMsgToManager(RESPONSE_FOLLOW_USER_RECOMMEND_FAILURE)
        }, {
            sendMsgToManager(RESPONSE_FOLLOW_USER_RECOMMEND_NET)
        })
    }

    /**
     * Each feed has a triplet of response codes in the order success, failure, net error; the
     * request codes 15004, 15008 and 15012 sit between the triplets.
     */
    companion object {
        const val REQUEST_FOLLOW_ROOM_RECOMMEND = 15004    //关注主播房间列表的推荐数据

        const val RESPONSE_FOLLOW_ROOM = 15001
        const val RESPONSE_FOLLOW_ROOM_FAILURE = 15002
        const val RESPONSE_FOLLOW_ROOM_NET_ERROR = 15003

        const val RESPONSE_FOLLOW_ROOM_RECOMMEND = 15005
        const val RESPONSE_FOLLOW_ROOM_RECOMMEND_FAILURE = 15006
        const val RESPONSE_FOLLOW_ROOM_RECOMMEND_NET = 15007

        const val REQUEST_FOLLOW_USER = 15008    //关注用户列表的数据

        const val RESPONSE_FOLLOW_USER = 15009
        const val RESPONSE_FOLLOW_USER_FAILURE = 15010
        const val RESPONSE_FOLLOW_USER_NET = 15011

        const val REQUEST_FOLLOW_USER_RECOMMEND = 15012    //关注人时，推荐用户

        const val RESPONSE_FOLLOW_USER_RECOMMEND = 15013
        const val RESPONSE_FOLLOW_USER_RECOMMEND_FAILURE = 15014
        const val RESPONSE_FOLLOW_USER_RECOMMEND_NET = 15015
    }

}
