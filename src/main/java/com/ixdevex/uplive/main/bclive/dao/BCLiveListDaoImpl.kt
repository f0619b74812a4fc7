/*
 * Fetches one page of BC live rooms: getBCLiveList builds a paged protobuf request, sends it to
 * the configured URL, and turns a successful reply into a LiveListResponse whose models already
 * have their chat and room JSON parsed. The value returned from the handler is what is handed on
 * with the listener and errorListener, and any exception inside the handler is logged and turned
 * into null.
 */
package com.ixdevex.uplive.main.bclive.dao

import android.content.Context

import com.ixdevex.uplive.common.APIConfigs
import com.ixdevex.uplive.model.db.LiveListModel
import com.ixdevex.uplive.net.HttpRequests as NetRequester
import com.ixdevex.uplive.net.ResponseCallbacks as NetResponse
import com.ixdevex.uplive.proto.FeedBcLiveList
import com.ixdevex.uplive.proto.ResultResponse

import unnamed.LiveListFeedManager
import unnamed.Logger6
import unnamed.LiveListResponse

class BCLiveListDaoImpl(private val mContext: Context) : BCLiveListDao {
    override fun getBCLiveList(page: Int, pageSize: Int, listener: NetResponse.SuccessListener<LiveListResponse>, errorListener: NetResponse.ErrorListener) {
        val httpMessageRequest = FeedBcLiveList.Request.newBuilder()
            .setPage(page)
            .setPageSize(pageSize)
            .build()

        val url = APIConfigs.getMainBCLiveListUrl()
        NetRequester.sendRequest(mContext, httpMessageRequest, url, NetResponse.ResponseHandler<ResultResponse.Result> { result ->
            try {
                // Only a success code with a payload of type FeedBcLiveList.Response is unpacked;
                // a null result, any other code, or a missing or differently typed payload falls
                // through to null.
                if (result != null && result.getCode() == ResultResponse.Code.SC_SUCCESS && result.hasData() && result.getData().`is`(FeedBcLiveList.Response::class.java)) {
                    val liveListFeedResponse: FeedBcLiveList.Response = result.getData().unpack(FeedBcLiveList.Response::class.java)
                    val response = LiveListResponse()
                    response.code = result.getCode()
                    val list: ArrayList<LiveListModel> = ArrayList()
                    // An empty lives list still gives a response carrying the success code and an
                    // empty model list, so the caller sees success rather than failure.
                    if (liveListFeedResponse.getLivesCount() > 0) {
                        for (liveInfo in liveListFeedResponse.livesList) {
                            val liveListModel = LiveListFeedManager.buildLiveListModel(liveInfo, true, false, null)
                            liveListModel.parseChatAndLiveRoomJsonInfo()
                            list.add(liveListModel)
                        }
                    }
                    response.setLiveListModels(list)
                    return@ResponseHandler response
                }
            } catch (e: Exception) {
                Logger6.logException(e)
            }
            null
        }, listener, errorListener)
    }
}
