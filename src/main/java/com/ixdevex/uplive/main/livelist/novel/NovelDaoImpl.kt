/*
 * Fetches the novel feed over HTTP and turns the protobuf replies into list models. Each of the
 * three public methods sends its request to its own URL from APIConfigs. It passes an inline
 * ContextCallback and the caller's success and error listeners to HttpRequests.sendRequest. The
 * callback's two-argument onResponse checks the result code, confirms that the packed data holds
 * the expected response type, then unpacks it and builds a model. A null result or any thrown
 * exception makes the callback return null. Notice records from two of the methods go through
 * parseNovelNotice2NovelNoticeModel.
 */
package com.ixdevex.uplive.main.livelist.novel

import android.content.Context
import com.ixdevex.uplive.common.APIConfigs
import com.ixdevex.uplive.common.UserConfigs
import com.ixdevex.uplive.main.model.LiveListMainModel
import com.ixdevex.uplive.main.roomsign.LiveRoomSignUtils
import com.ixdevex.uplive.model.db.LiveListModel
import com.ixdevex.uplive.net.HttpRequests
import com.ixdevex.uplive.net.ResponseCallbacks.ContextCallback
import com.ixdevex.uplive.net.ResponseCallbacks.ErrorListener
import com.ixdevex.uplive.net.ResponseCallbacks.ResponseHolder
import com.ixdevex.uplive.net.ResponseCallbacks.SuccessListener
import com.ixdevex.uplive.proto.ResultResponse
import com.ixdevex.uplive.proto.feed.FeedNovelNoticeIndex
import com.ixdevex.uplive.proto.feed.FeedNovelNoticeList
import com.ixdevex.uplive.proto.feed.FeedNovelRecommendList
import com.ixdevex.uplive.proto.feed.NovelNoticeOuterClass
import unnamed.ContextHolder
import unnamed.LiveListFeedManager
import unnamed.LiveListResponse
import unnamed.LiveRoomInfo
import unnamed.Logger6

/**
 * Every request uses mContext from ContextHolder, which receives the context given here, possibly
 * null.
 */
class NovelDaoImpl(context: Context?) : ContextHolder(context), NovelDao {
    /**
     * When the reply parses, this returns a LiveListResponse carrying the result code, even for a
     * non-success code. Models are attached only for a successful, correctly typed, non-empty
     * reply.
     */
    override fun getNovelList(request: FeedNovelRecommendList.Request, listener: SuccessListener<LiveListResponse>, errorListener: ErrorListener) {
        HttpRequests.sendRequest(mContext, request, APIConfigs.getNovelListUrl(), object : ContextCallback<ResultResponse.Result> {
            override fun onResponse(result: ResultResponse.Result?, extra: ResponseHolder): Any? {
                result?.run {
                    // result.data!! throws if the payload is missing; the catch logs it and the
                    // callback then returns null.
                    try {

                        val listResponse = LiveListResponse()
                        listResponse.code = result.code
                        if (result.code == ResultResponse.Code.SC_SUCCESS) {
                            // The `is` check on the packed type comes before unpack, so a reply of
                            // another type leaves listResponse holding only its code.
                            if (result.data!!.`is`(FeedNovelRecommendList.Response::class.java)) {
                                var response = result.data!!.unpack(FeedNovelRecommendList.Response::class.java)
                                Logger6.d("getFeedNovelRecommendList", "FeedNovelRecommendListCount ${response.infosCount}")
                                var datas = response.infosList

                                if (datas != null && datas.size > 0) {

                                    // Only the first element is null-checked; when it is non-null,
                                    // every entry is converted.
                                    if (datas[0] != null) {
                                        val list = ArrayList<LiveListModel>()
                                        for (model in datas) {
                                            // Each item is built with the user token from the
                                            // response holder, and its chat and room JSON is
                                            // parsed before any labels are set.
                                            var liveListModel = LiveListFeedManager.buildLiveListModel(model, true, true, extra.getUserToken())
                                            liveListModel.parseChatAndLiveRoomJsonInfo()
                                            // Room labels are added only when
                                            // UserConfigs.isOccidentStyle() returns true.
                                            if (UserConfigs.isOccidentStyle()) {
                                                LiveRoomSignUtils.setLiveLableList(liveListModel)
                                            }
                                            // Every recommended item gets the same fixed view
                                            // type, 12289.
                                            liveListModel.setViewType(12289)
                                            list.add(liveListModel)
                                        }
                                        listResponse.setLiveListModels(list)

                                    }
                                }
                            }
                        }
                        return listResponse
                    } catch (e: Exception) {
                        Logger6.error("InterfaceMethod getNovelList ResponseException -->" + e.message)
                    }
                }
                // Reached when result is null or an exception was caught above.
                return null
            }

            // This overload builds nothing; only the two-argument form produces a model.
            override fun onResponse(response: Any): Any? {
                return null
            }
        }, listener, errorListener)
    }

    /**
     * Unlike the other two methods, a non-success code or an unexpected type falls through to null
     * instead of a code-only object.
     */
    override fun getNovelMoreList(request: FeedNovelNoticeList.Request, listener: SuccessListener<LiveListModel>, errorListener: ErrorListener) {
        HttpRequests.sendRequest(mContext, request, APIConfigs.getNovelMoreListUrl(), object : ContextCallback<ResultResponse.Result> {
            override fun onResponse(result: ResultResponse.Result?, extra: ResponseHolder): Any? {
                result?.run {
                    try {
                        val model = LiveListMainModel()
                        model.code = result.code
                        if (result.code == ResultResponse.Code.SC_SUCCESS) {
                            if (result.data!!.`is`(FeedNovelNoticeList.Response::class.java)) {
                                var response = result.data!!.unpack(FeedNovelNoticeList.Response::class.java)
                                Logger6.d("getNovelMoreList", "getNovelMoreList${response.novelNoticesCount}")
                                var datas = response.novelNoticesList
                                // Every notice is converted, in the order the server sent them.
                                model.novelPreviewList = parseNovelNotice2NovelNoticeModel(datas, extra)
                                return model
                            }
                        }
                    } catch (e: Exception) {
                        Logger6.exception(e)
                    }
                }
                return null
            }

            override fun onResponse(response: Any?): Any? {
                return null
            }
        }, listener, errorListener)
    }

    /**
     * The preview entry is built only when the index returns more than one notice and at least two
     * of them have a non-empty noticeBigPic.
     */
    override fun getNovelPreview(request: FeedNovelNoticeIndex.Request, listener: SuccessListener<LiveListResponse>, errorListener: ErrorListener) {
        HttpRequests.sendRequest(mContext, request, APIConfigs.getNovelIndexUrl(), object : ContextCallback<ResultResponse.Result> {
            override fun onResponse(result: ResultResponse.Result?, extra: ResponseHolder): Any? {
                result?.run {
                    try {
                        val listResponse = LiveListResponse()
                        listResponse.code = result.code
                        if (result.code == ResultResponse.Code.SC_SUCCESS) {
                            if (result.data!!.`is`(FeedNovelNoticeIndex.Response::class.java)) {
                                var response = result.data!!.unpack(FeedNovelNoticeIndex.Response::class.java)
                                Logger6.d("FeedNovelNotice.NovelNotice", "FeedNovelNotice.NovelNotice ${response.novelNoticesCount}")
                                var novelNoticesList = response.novelNoticesList
                                // Example: three notices with big pictures on the first and third
                                // give count 2, so one wrapper holding all three is built. With a
                                // picture on only one, listResponse keeps just its code.
                                if (novelNoticesList.size > 1) {
                                    var count = 0
                                    // The loop stops once a second picture is counted, since
                                    // reaching two is all that matters.
                                    for (model in novelNoticesList) {
                                        if (!model.noticeBigPic.isNullOrEmpty()) {
                                            count++
                                        }
                                        if (count > 1) {
                                            break
                                        }
                                    }
                                    if (count > 1) {
                                        val list = ArrayList<LiveListModel>()
                                        val model = LiveListMainModel()
                                        // One LiveListMainModel with view type 4098 wraps all the
                                        // notices, including those without a big picture.
                                        model.viewType = 4098
                                        model.novelPreviewList = parseNovelNotice2NovelNoticeModel(novelNoticesList, extra)
                                        list.add(model)
                                        listResponse.setLiveListModels(list)
                                    }
                                }

                            }
                        }
                        return listResponse
                    } catch (e: Exception) {
                        Logger6.exception(e)
                    }
                }
                return null
            }

            override fun onResponse(response: Any?): Any? {
                return null
            }
        }, listener, errorListener)
    }

    /**
     * Novel转LiveRoomInfo
     */
    private fun parseNovelNotice2NovelNoticeModel(novelNoticesList: MutableList<NovelNoticeOuterClass.NovelNotice>, holder: ResponseHolder): List<LiveRoomInfo> {
        // Each notice's fields are copied into LiveRoomInfo fields of other names: noticeContent
        // into avatarUrl, noticePic into location, linkUrl into tag, beginTime into viewerCount,
        // endTime into rank, noticeBigPic into status, and id into the timestamp. Readers of these
        // models must follow this mapping.
        val models = ArrayList<LiveRoomInfo>()
        for (record in novelNoticesList) {
            val model = LiveRoomInfo()
            model.id = record.uid
            model.name = record.username
            model.cover = record.avatar
            model.avatarUrl = record.noticeContent
            model.location = record.noticePic
            model.tag = record.linkUrl
            model.viewerCount = record.beginTime
            model.rank = record.endTime
            model.status = record.noticeBigPic
            // The live model attached to each notice is built from liveDetailInfo with the same
            // builder and token that getNovelList uses.
            model.liveModel = LiveListFeedManager.buildLiveListModel(record.liveDetailInfo, true, true, holder.getUserToken())
            model.liveModel.parseChatAndLiveRoomJsonInfo()

            model.setTimestamp(record.id)
            model.isFollowed = record.isSubscribe
            models.add(model)
        }
        return models
    }
}
