/*
 * Runs the video detail screen as a message switchboard. handleMessage receives integer codes,
 * turns request codes into calls on the feed, video, gift or video-list engines, and passes their
 * result codes to VideoDetailDC, which does the drawing. The constructor builds the engines before
 * the DC, checks the incoming video and either closes the screen or posts events that close other
 * detail screens. The play-info list in the companion is shared by every instance: it is flushed
 * in batches when details load, reported again on destroy, and then set to null. A paging cursor
 * read from the intent moves forward with each list response.
 */
package com.ixdevex.uplive.video.detail

import android.os.Bundle
import android.os.Message
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixdevex.base.BaseFragment
import com.ixdevex.uplive.R
import com.ixdevex.uplive.common.AppConfig
import com.ixdevex.uplive.feed.details.FeedDetailsManager
import com.ixdevex.uplive.feed.model.FeedCommentModel
import com.ixdevex.uplive.feed.model.FeedDetailModel
import com.ixdevex.uplive.feed.model.db.FeedInfoModel
import com.ixdevex.uplive.live.model.GiftLabelRequest
import com.ixdevex.uplive.live.model.GiftListResponse
import com.ixdevex.uplive.live.model.LiveGiftRequest
import com.ixdevex.uplive.live.utils.NotificationHint
import com.ixdevex.uplive.model.user.FollowUserModel
import com.ixdevex.uplive.proto.DynamicGetShareUrl
import com.ixdevex.uplive.proto.DynamicReport
import com.ixdevex.uplive.proto.DynamicShare
import com.ixdevex.uplive.proto.DynamicVideoPlayInfoOuterClass
import com.ixdevex.uplive.proto.MallGiftLabelListSimple
import com.ixdevex.uplive.proto.MallGiftSmallVideoRank
import com.ixdevex.uplive.proto.ResultResponse
import com.ixdevex.uplive.utils.CommonUtils
import com.ixdevex.uplive.video.model.LoadMoreVideoEvent
import unnamed.BaseManager
import unnamed.CloseEvent
import unnamed.DataController
import unnamed.DynamicClickLikeResponse
import unnamed.DynamicShareResponse
import unnamed.EventBusUtils
import unnamed.FeedDetailsEngine
import unnamed.FeedInfoHolder
import unnamed.FeedListModel
import unnamed.GiftEngine
import unnamed.GiftRankResponse
import unnamed.ShareUrlResponse
import unnamed.ToggleState
import unnamed.VideoListEngine

class VideoDetailManager(f: BaseFragment, inflater: LayoutInflater, container: ViewGroup, bundle: Bundle?) : BaseManager(f, inflater, container) {

    /**
     * The -100 values are replaced in init by the intent extras, which default to 0 when absent.
     */
    private var pageIndex = -100
    private var lastId = -100L
    /**
     * A non-null saved-state bundle takes priority over the intent. If the bundle lacks the key,
     * the value is null and init closes the screen.
     */
    private val videoInfo: FeedInfoModel? = if (bundle != null) bundle.getParcelable("saveVideoInfo") else context.intent.getParcelableExtra("feedinfo")
    /**
     * Set by code 5 and read by code 6 to choose whether loaded comments replace the list or are
     * appended to it.
     */
    private var isRefreshComment = false

    private val feedEngine: FeedDetailsEngine
    private val videoEngine: VideoDetailRequestHandler
    private val giftEngine: GiftEngine
    private val dc: VideoDetailDC?
    private var videoListEngine: VideoListEngine? = null

    init {
        pageIndex = context.intent.getIntExtra("pageIndex", 0)
        lastId = context.intent.getLongExtra("lastId", 0)
        feedEngine = FeedDetailsEngine(this)
        videoEngine = VideoDetailRequestHandler(this)
        giftEngine = GiftEngine(this)
        // playInfos lives in the companion, so every instance shares one list, and creating a
        // manager only creates it when none exists yet.
        if (playInfos == null) playInfos = java.util.ArrayList()
        // The DC is built even when videoInfo is invalid, so dc and mainDC are set before finish()
        // is called.
        dc = VideoDetailDC(this, inflater, container, videoInfo)
        mainDC = dc
        // A missing video, a null rid or a dynamicId of 0 counts as not existing. The user sees a
        // toast and the activity finishes.
        if (videoInfo == null || videoInfo.rid == null || videoInfo.dynamicId == 0L) {
            showToastSys(R.string.feed_not_exist)
            context.finish()
        } else {
            EventBusUtils.post(ToggleState(false))
            // Any manager that gets this event in onClose with a different rid finishes its own
            // activity, so only this video's screen stays open.
            EventBusUtils.post(CloseEvent(videoInfo?.rid ?: 0))
        }
    }

    /**
     * Whatever play info is still queued is reported before the shared list is set to null. The
     * next manager's init creates a new list.
     */
    fun destroy() {
        EventBusUtils.post(ToggleState(false))
        dc?.destroyVideoView()
        if (CommonUtils.isListNotEmpty(playInfos)) {
            videoEngine.reportPlayInfo(playInfos)
        }
        playInfos = null
    }

    /**
     * Most features use a pair of codes: one code starts an engine call, and another code delivers
     * the result, which goes to the DC. For example, code 5 loads comments and code 6 or 7 handles
     * the reply. Calls on dc are null-safe, so a code that arrives without a DC is ignored.
     */
    override fun handleMessage(message: Message) {
        when (message.what) {
            29 -> dc?.showSoft()
            28 -> dc?.showComment()
            27 -> dc?.showGiftView()
            4070 -> dc?.onGiftAllListResponse(message.obj as GiftListResponse)

            2 -> {
                val rid = message.obj as Long
                feedEngine.loadDetail(rid, false)
                // Report collected play info once more than 9 entries are queued
                if (CommonUtils.isListNotEmpty(playInfos) && (playInfos?.size ?: 0) > 9) {
                    videoEngine.reportPlayInfo(playInfos)
                    // The list is cleared after reporting so the same entries are not sent again
                    // on the next flush or in destroy.
                    playInfos?.clear()
                }
            }

            3 -> dc?.setData(message.obj as FeedDetailModel)
            // This loads from position 0 but leaves isRefreshComment as it is. Code 6 then appends
            // or replaces according to the last code 5, and appends if there was none.
            102 -> feedEngine.loadComments(dc?.model?.info?.dynamicId
                    ?: 0, 0)
            // With no Long payload, comments reload from 0 and code 6 replaces the list. A payload
            // such as 120L loads from 120 and code 6 appends the results.
            5 -> {
                isRefreshComment = true
                var position: Long = 0
                if (message.obj != null && message.obj is Long) {
                    position = message.obj as Long
                    isRefreshComment = false
                }
                feedEngine.loadComments(dc?.model?.info?.dynamicId ?: 0, position)
            }
            6 -> {
                // Both codes 6 and 7 stop the refresh indicator. Only code 6 carries a comment
                // list.
                dc?.setRefresh(false)
                if (isRefreshComment) {
                    dc?.refreshComment(message.obj as List<FeedCommentModel>)
                } else {
                    dc?.appendComments(message.obj as List<FeedCommentModel>)
                }
            }
            7 -> {
                dc?.setRefresh(false)
            }
            8 -> {
                val shareParams = message.obj as FeedDetailsManager.ShareParams
                // If the detail model has not loaded yet, the comment goes to dynamicId 0.
                feedEngine.sendComment(shareParams.content, dc?.model?.info?.dynamicId
                        ?: 0, shareParams.targetUid, shareParams.source, shareParams.author)
            }

            17 -> {
                dismissLoading()
                showToastSys(R.string.reply_success)
                val commentModel = message.obj as FeedCommentModel
                dc?.replySuccess(commentModel)
            }

            10 -> {
                dismissLoading()
                dc?.replyFailure(message.obj as ResultResponse.Code)
            }

            11 -> {
                showloading()
                val model = message.obj as FeedCommentModel
                feedEngine.deleteComment(model, if (dc != null && dc?.model != null && dc?.model?.info != null) dc?.model?.info?.m1 else "")
            }

            12 -> {
                dismissLoading()
                dc?.deleteComment(message.obj as FeedCommentModel)
            }

            13 -> dismissLoading()
            14 -> {
                showloading()
                feedEngine.reportDynamic(message.obj as DynamicReport.Request)
            }

            15 -> {
                dismissLoading()
                showToastSys(R.string.report_success)
            }
            16 -> {
                dismissLoading()
                showToastSys(R.string.profile_report_failure)
            }
            9 -> {
                feedEngine.likeDynamic(dc?.model?.info, 0)
            }
            18 -> {
                val r = message.obj as DynamicClickLikeResponse
                dc?.updateFeedLike(r)
            }
            // Code 19 is consumed without any action.
            19 -> {
            }
            20 -> {
                feedEngine.shareDynamic(message.obj as DynamicShare.Request)
            }
            21 -> {
                val r = message.obj as DynamicShareResponse
                dc?.updateFeedShare(r)
            }
            22 -> {
                feedEngine.deleteDynamic(dc?.model?.info)
            }
            23 -> {
                showToastSys(R.string.video_delete_success)
                // Once the video is deleted, its detail screen closes.
                context.finish()
            }

            10019 -> {
                showloading()
                videoEngine.followUser(message.obj as Long)
            }
            10020 -> {
                dismissLoading()
                showToastSys(R.string.live_attention_success)
                NotificationHint(context).showOpenNotificationDialogIfClosed()
                dc?.updateFollowStatus(message.obj as FollowUserModel)
            }
            10021 -> {
                dismissLoading()
                // A positive arg1 is used as the string resource for the toast. Zero or a negative
                // value falls back to the generic follow-failure text.
                if (message.arg1 > 0) {
                    showToastSys(message.arg1)
                } else {
                    showToastSys(R.string.live_attention_failure)
                }
            }

            VIDEO_REMOVE_HOT -> {
                showloading()
                videoEngine.removeFromHot(dc?.model?.info)
            }
            VIDEO_REMOVE_HOT_SUCCESS -> {
                dismissLoading()
                val info = message.obj as FeedInfoModel
                // The updated info is posted before finish() so that other screens listening for
                // FeedInfoHolder get the change.
                EventBusUtils.post(FeedInfoHolder(info))
                showToastSys(R.string.video_remove_hot_success)
                context.finish()
            }
            VIDEO_REMOVE_HOT_FAILURE -> {
                dismissLoading()
                showToastSys(R.string.video_remove_hot_failure)
            }

            // Code 10000 clears any loading dialog left open by the requests above.
            10000 -> {
                dismissLoading()
                showToastSys(R.string.net_error)
            }

            20001 -> {
                feedEngine.getShareUrl(message.obj as DynamicGetShareUrl.Request)
            }
            20002 -> {
                // The share URL goes to the DC's holder, not to the DC itself.
                dc?.getHolder()?.onShareUrlResponse(message.obj as ShareUrlResponse)
            }
            20003 -> {
                showToastSys(R.string.live_share_error)
            }

            VIDEO_GET_LIST -> {
                // The list engine is created on first use and shared by both list codes. Both
                // requests start from the current lastId cursor.
                if (videoListEngine == null) videoListEngine = VideoListEngine(this)
                videoListEngine?.loadRecommend(lastId, pageIndex, false)
            }

            VIDEO_GET_LIST_NEW -> {
                if (videoListEngine == null) videoListEngine = VideoListEngine(this)
                videoListEngine?.loadNew(lastId, false)
            }

            101 -> {
                val feedListModel = message.obj as FeedListModel
                // The response's type and lastTime become the cursor, so the next VIDEO_GET_LIST
                // continues from where this page ended.
                pageIndex = feedListModel.type
                lastId = feedListModel.lastTime
                dc?.refreshList(feedListModel)
            }

            1013 -> {
                giftEngine.buyGiftForVideo(message.obj as LiveGiftRequest)
            }

            1014 -> {
                dismissLoading()
                dc?.onGiftBuyResponse(message.obj as LiveGiftRequest)
            }

            2005 -> {
                // The full gift list is refreshed if invalid before the label list is requested
                // with userCache allowed.
                giftEngine.refreshGiftAllIfInvalid()
                var giftRequest = GiftLabelRequest()
                giftRequest.fromeType = 2
                giftRequest.giftLabelListSimple = MallGiftLabelListSimple.Request.newBuilder()
                        .setScene(2)
                        .build()
                // Together with the refresh above, this lets the label list be served from cache.
                giftRequest.userCache = true
                giftEngine.getGiftLabelList(giftRequest)
            }
            2043 -> {
                dc?.onGiftListResponse(message.obj as GiftListResponse)
            }

            VIDEO_RANK -> videoEngine.loadGiftRank(message.obj as MallGiftSmallVideoRank.Request)

            VIDEO_RANK_RESPONSE -> dc?.onGiftRankResponse(message.obj as GiftRankResponse)

            // A failed rank request only ends the holder's loading state and leaves its data
            // unchanged.
            VIDEO_RANK_FAIL -> dc?.rankListHolder?.onRequestFinished()

            VIDEO_RANK_SHOW_LIST -> dc?.rankListHolder?.showPanel()
        }
    }

    /**
     * A CloseEvent for a different rid always closes this screen. For the same rid, this screen
     * closes only if its activity is not on top of AppConfig.activityStack. If videoInfo is null,
     * only the stack check runs.
     */
    fun onClose(event: CloseEvent) {
        if (videoInfo != null && event.rid != videoInfo.rid) {
            context.finish()
            return
        }
        if (CommonUtils.isListNotEmpty(AppConfig.activityStack) && AppConfig.activityStack[AppConfig.activityStack.size - 1] != context) {
            context.finish()
        }
    }

    fun addVideoList(loadMoreVideoEvent: LoadMoreVideoEvent) {
        dc?.addMoreData(loadMoreVideoEvent.videoModels)
    }

    fun canBackPress(): Boolean {
        // With no DC, back is allowed. Otherwise the DC decides.
        return dc == null || dc?.canBackPress() ?: false
    }

    override fun getDC(): DataController? {
        return dc
    }

    fun onSaveInstanceState(outState: Bundle) {
        dc?.onSaveInstanceState(outState)
    }

    companion object {
        /**
         * These codes share handleMessage's when with the literal codes, so each value must differ
         * from every literal case.
         */
        val VIDEO_REMOVE_HOT = 50
        val VIDEO_REMOVE_HOT_SUCCESS = 51
        val VIDEO_REMOVE_HOT_FAILURE = 52
        val VIDEO_GET_LIST = 53
        val VIDEO_RANK = 54
        val VIDEO_RANK_RESPONSE = 55
        val VIDEO_RANK_FAIL = 56
        val VIDEO_RANK_SHOW_LIST = 58
        val VIDEO_GET_LIST_NEW = 59

        /**
         * One list is shared by all instances. It is created in init, flushed at 10 entries by
         * code 2, reported in destroy and then set to null.
         */
        var playInfos: MutableList<DynamicVideoPlayInfoOuterClass.DynamicVideoPlayInfo>? = null
    }
}
