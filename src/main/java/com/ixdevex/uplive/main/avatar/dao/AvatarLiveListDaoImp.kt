/*
 * Fetches the hot avatar room feed and the ChatGPT enter-room config through the app's protobuf
 * HTTP layer. requestAvatarLiveList unpacks a successful Result into a LiveListResponse. Its rows
 * are ChatGPT rooms followed by avatar rooms, with optional section title rows between them. The
 * two fields carry state across pages, so on one instance page 1 must arrive before later pages
 * for titles and de-duplication to start over. requestGPTConfig unpacks the config response, and
 * its error path calls the success listener with null.
 */
package com.ixdevex.uplive.main.avatar.dao

import android.content.Context
import com.ixdevex.uplive.R
import com.ixdevex.uplive.common.AppApiConfigs
import com.ixdevex.uplive.model.db.LiveListModel
import com.ixdevex.uplive.net.HttpRequests
import com.ixdevex.uplive.net.ProtoResponseCallback
import com.ixdevex.uplive.net.ResponseCallbacks
import com.ixdevex.uplive.proto.ResultResponse
import com.ixdevex.uplive.proto.feed.FeedEnterAvatarRoom
import com.ixdevex.uplive.proto.feed.FeedHotAvatarList
import unnamed.EncryptUtils
import unnamed.LiveListFeedManager
import unnamed.LiveListResponse
import unnamed.Logger6 as Logger

class AvatarLiveListDaoImp(private val mContext: Context) : AvatarLiveListDao {
    /**
     * Title progress for the current paging run: 0 means no title yet, 1 means after the ChatGPT
     * title, 2 means after the avatar title. It is reset only when a page 1 response is parsed.
     */
    private var hadAddTitle=0
    /**
     * Uids already emitted since the last page 1. A room whose uid is listed is skipped, so a room
     * repeated on a later page shows only once. The list is created on the first successful
     * response.
     */
    private var cacheUid:MutableList<Long>?=null
    override fun requestAvatarLiveList(
        page: Int,
        pageSize: Int,
        listener: ResponseCallbacks.SuccessListener<LiveListResponse>,
        errorListener: ResponseCallbacks.ErrorListener
    ) {
        val request = FeedHotAvatarList.Request.newBuilder()
            .setPage(page)
            .setPageSize(pageSize)
            .build()
        HttpRequests.sendRequest(
            mContext,
            EncryptUtils.buildDefaultRequest(request),
            AppApiConfigs.hotAvatarList,
            object : ProtoResponseCallback(request) {
                // A non-null return is the parsed LiveListResponse. A non-success code, missing
                // data, a mismatched payload type or any exception falls through to null.
                override fun onResponse(data: Any?, extra: ResponseCallbacks.ResponseHolder): Any? {
                    try {
                        if (data is ResultResponse.Result) {
                            val result = data
                            if (result.code == ResultResponse.Code.SC_SUCCESS && result.hasData() && result.data.`is`(
                                    FeedHotAvatarList.Response::class.java
                                )
                            ) {
                                val info = data.getData().unpack(
                                    FeedHotAvatarList.Response::class.java
                                )
                                val response =
                                    LiveListResponse()
                                response.code = data.getCode()
                                response.setPage((request as FeedHotAvatarList.Request).getPage())
                                // More pages are assumed when the two lists together hold more
                                // than 20 rooms, whatever pageSize is: 12 + 9 = 21 gives true, 12
                                // + 8 = 20 gives false.
                                response.isCanLoadMore = info.getChatGPTRoomsCount()+info.getAvatarRoomsCount() > 20

                                if(cacheUid==null){
                                    cacheUid= mutableListOf()
                                }
                                // On page 1 the counter is reset first, so the hadAddTitle < 1
                                // branch is always taken and titles are wanted only when both
                                // lists are non-empty. On later pages the counter decides: 0 still
                                // needs both lists, 1 needs only avatar rooms, and 2 gives false.
                                val needAddTitle = if (page == 1) {
                                    hadAddTitle=0
                                    // Page 1 starts a new run, so uids from earlier pages no
                                    // longer block rooms.
                                    cacheUid!!.clear()
                                    if(hadAddTitle<1){
                                        info.chatGPTRoomsCount > 0 && info.avatarRoomsCount > 0
                                    }else if(hadAddTitle<2){
                                        info.avatarRoomsCount > 0
                                    }else{
                                        false
                                    }
                                } else{
                                    if(hadAddTitle<1){
                                        info.chatGPTRoomsCount > 0 && info.avatarRoomsCount > 0
                                    }else if(hadAddTitle<2){
                                        info.avatarRoomsCount > 0
                                    }else{
                                        false
                                    }
                                }
                                Logger.d(
                                    "UnityAvatar",
                                    "avatar LiveListResponse -- chatGPTRoomsCount== ${request.page} ${info.chatGPTRoomsCount} " + "avatarRoomsCount== ${info.avatarRoomsCount} " + "hadAddTitle = $hadAddTitle " + "needAddTitle = $needAddTitle"
                                )
                                val liveListModels:MutableList<LiveListModel?>? = mutableListOf()
                                // Trace: page 1 with 3 ChatGPT and 5 avatar rooms adds this title
                                // (counter 1) and then the avatar title (counter 2), so later
                                // pages get none. If page 1 has 0 ChatGPT rooms, no title is added
                                // and the counter stays 0, so a later page with both lists
                                // non-empty gets both titles.
                                if (needAddTitle&&hadAddTitle < 1) {
                                    //添加Title
                                    val title: LiveListModel? = LiveListModel()
                                    title?.viewType = 7
                                    title?.roomTitle=mContext.getString(R.string.uplive_gpt_title2)
                                    liveListModels?.add(title)
                                    hadAddTitle=1
                                }

                                //添加 ChatGPT 直播列表
                                for (item in info.getChatGPTRoomsList()) {
                                    // The model is force-unwrapped, so a null from
                                    // buildLiveListModel throws, is caught below, and drops the
                                    // whole page.
                                    if(cacheUid!=null&&!cacheUid!!.contains(item.uid)){
                                        var liveModel = LiveListFeedManager.buildLiveListModel(
                                            item,
                                            true,false, extra.userToken)
                                        liveModel?.parseChatAndLiveRoomJsonInfo()
                                        liveListModels?.add(liveModel!!)
                                        // Recording the uid also de-duplicates within this page
                                        // and against the avatar list below.
                                        cacheUid?.add(item.uid)
                                    }
                                }
                                // When needAddTitle is true with counter 0, the ChatGPT title
                                // above has just set it to 1. So this avatar title is only ever
                                // added while the counter is 1, always after a ChatGPT title.
                                if (needAddTitle&&hadAddTitle < 2) {
                                    //添加Title
                                    val title: LiveListModel = LiveListModel()
                                    title.viewType = 7
                                    title.roomTitle = mContext.getString(R.string.avatar_title_common)
                                    liveListModels?.add(title)
                                    hadAddTitle=2
                                }
                                //添加 AI NPC 直播列表
                                for (item in info.getAvatarRoomsList()) {
                                    if(cacheUid!=null&&!cacheUid!!.contains(item.uid)) {
                                        var liveModel = LiveListFeedManager.buildLiveListModel(
                                            item,
                                            true,false, extra.userToken)
                                        liveModel?.parseChatAndLiveRoomJsonInfo()
                                        liveListModels?.add(liveModel!!)
                                        cacheUid?.add(item.uid)
                                    }
                                }
                                response.liveListModels = liveListModels
                                return response
                            }
                        }
                    } catch (e: java.lang.Exception) {
                        // Any exception while parsing or building models is only logged, and the
                        // callback then returns null.
                        Logger.c(
                            "InterfaceMethod requestAvatarLiveList ResponseException -->" + e.message
                        )
                    }
                    return null
                }
            },
            listener,
            errorListener
        )
    }

    override fun requestGPTConfig(listener: ResponseCallbacks.SuccessListener<FeedEnterAvatarRoom.Response>) {
        val request = FeedEnterAvatarRoom.Request.newBuilder().apply {
           liveMode=10
        }.build()
        // The error callback forwards to the same listener with null, so callers see failure only
        // as a null response.
        HttpRequests.sendRequest(
            mContext,
            EncryptUtils.buildDefaultRequest(request),
            AppApiConfigs.gPTEnterConfig,
            object : ProtoResponseCallback(request) {
                override fun onResponse(data: Any?, extra: ResponseCallbacks.ResponseHolder): Any?{
                    try {
                        if (data is ResultResponse.Result) {
                            val result = data
                            // Only a success code with a FeedEnterAvatarRoom payload is unpacked;
                            // anything else returns null.
                            if (result.code == ResultResponse.Code.SC_SUCCESS&& result.data.`is`(
                                    FeedEnterAvatarRoom.Response::class.java)
                            ) {
                                val res = result.data.unpack(FeedEnterAvatarRoom.Response::class.java)
                                Logger.d("FeedEnterAvatarRoom", res.toString())
                                return  res
                            }
                        }
                    }catch (e:Exception){
                        // Exceptions from unpacking are logged and also end in a null return.
                        Logger.b(e)
                    }
                    return null
                }
            },listener,
            { listener.onResponse(null) },
        )
    }
}
