/*
 * Loads the next page of live rooms for one of four list kinds. requestNextPage picks a protobuf
 * request by RoomPageInfo.liveListType, asks for the page after the current one, and hands it to
 * the list DAO with two callbacks. Both callbacks post message code 2 to the manager, carrying the
 * RoomPageResponse on success and null on failure, so the receiver has to handle a null payload.
 */
package com.ixdevex.uplive.live.engine

import com.ixdevex.uplive.live.dao.LiveRoomListDao
import com.ixdevex.uplive.live.dao.LiveRoomListDaoImpl
import com.ixdevex.uplive.live.model.RoomPageResponse
import com.ixdevex.uplive.model.json.RoomPageInfo
import com.ixdevex.uplive.net.ResponseCallbacks
import com.ixdevex.uplive.proto.CountryLiveList
import com.ixdevex.uplive.proto.FeedLableList
import com.ixdevex.uplive.proto.FeedMergeList
import com.ixdevex.uplive.proto.FeedNearList
import unnamed.BaseEngine
import unnamed.LiveConfigs
import unnamed.Logger6
import unnamed.PageManager

/**
 * data engine of live room list
 */
class LiveRoomListEngine(manager: PageManager?) : BaseEngine(manager) {

    /**
     * Created once in init; each branch below skips its request silently while it is null.
     */
    private var listDao: LiveRoomListDao? = null
    /**
     * Every request asks for this many rooms per page.
     */
    private var pageSize: Int = 50

    val TAG = "LiveRoomListEngine"

    init {
        // The context comes from manager, or is null when no manager is given.
        listDao = LiveRoomListDaoImpl(manager?.context)
    }

    /**
     * request next live room
     * @see {@link RoomPageInfo.liveListType()}
     */
    fun requestNextPage(roomPageInfo: RoomPageInfo) {
        var successListener = ResponseCallbacks.SuccessListener<RoomPageResponse> { response ->
            manager.sendMessage(manager.obtainMessage(2, response))
        }

        var errorListener = ResponseCallbacks.ErrorListener {
            error ->
            Logger6.d(TAG,"requestNextPage roomPage error = $error ,request = $roomPageInfo")
            // failures are reported with the same message code, carrying no response
            manager.sendMessage(manager.obtainMessage(2, null))
        }

        // Pages are requested one ahead: a RoomPageInfo with page 0 yields a request for page 1.
        val nextPage = roomPageInfo.page + 1
        // A type outside 1 to 4 matches no branch, so no request is made and no message is posted.
        when(roomPageInfo.liveListType) {
            //country of live
            1 -> {
                listDao?.let {
                    val request = CountryLiveList.Request.newBuilder().setPage(nextPage)
                            .setPageSize(pageSize).setCountry(roomPageInfo.countryCode).build()
                    it.feedCountryLiveList(roomPageInfo, request, successListener, errorListener)
                }
            }
            //language of live
            2 -> {
                listDao?.let {
                    val request = FeedLableList.Request.newBuilder().setLable(roomPageInfo.languageLabel)
                            .setIsLanguageLable(roomPageInfo.isLanguage)
                            .setPage(nextPage).setPageSize(pageSize).build()
                    it.feedLanguageLiveList(roomPageInfo, request, successListener, errorListener)
                }
            }
            //discover live
            3 -> {
                listDao?.let {
                    // Discover uses the configured region code, not the country stored in
                    // roomPageInfo.
                    val request = FeedMergeList.Request.newBuilder().setCountryCode(LiveConfigs.getRegionCode())
                            .setPage(nextPage).setPageSize(pageSize).build()
                    it.feedDiscoverNewLiveList(roomPageInfo, request, successListener, errorListener)
                }
            }
            //nearby of live
            4 -> {
                listDao?.let {
                    // Coordinates are sent as their string forms.
                    val request = FeedNearList.Request.newBuilder().setLat(roomPageInfo.lat.toString())
                            .setLng(roomPageInfo.lng.toString())
                            .setPage(nextPage).setPageSize(pageSize).build()
                    it.feedNearbyLiveList(roomPageInfo, request, successListener, errorListener)
                }
            }
        }
    }

}
