/*
 * Drives a feed detail screen by dispatching Android Messages on their what code. The constructor
 * reads the feed and a comment flag from the fragment arguments, then builds NewFeedDetailsDC and
 * FeedDetailsEngine around the feed's rid. Some codes carry loaded data or outcome codes, which go
 * to feedDC or become toasts. Other codes carry user actions, which are forwarded to feedEngine.
 * feedDC and feedEngine exist only when a rid was found, and every use goes through a safe call,
 * so without a rid most messages do nothing.
 */
package com.ixdevex.uplive.feed.details

import android.os.Message
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixdevex.base.BaseFragment
import com.ixdevex.uplive.R
import com.ixdevex.uplive.feed.model.FeedCommentModel
import com.ixdevex.uplive.feed.model.FeedDetailModel
import com.ixdevex.uplive.feed.model.db.FeedInfoModel
import com.ixdevex.uplive.main.focussquare.focus.model.ReportModel
import com.ixdevex.uplive.proto.DynamicGetShareUrl
import com.ixdevex.uplive.proto.DynamicReport
import com.ixdevex.uplive.proto.ResultResponse
import unnamed.BaseView
import unnamed.CommentRequest
import unnamed.DataController
import unnamed.DynamicClickLikeResponse
import unnamed.FeedDetailsEngine
import unnamed.Logger6
import unnamed.ShareUrlResponse

class NewFeedDetailsManager(fragment: BaseFragment, val inflater: LayoutInflater, val container: ViewGroup?) : BaseView(fragment, inflater, container) {
    /**
     * Feed taken from the arguments; its rid keys comment loading, replies and reporting, and
     * codes 12 and 17 adjust its commentNum in place.
     */
    var feedinfo: FeedInfoModel? = null
    /**
     * Stays null when the arguments hold no rid, which also makes getDC return null.
     */
    var feedDC: NewFeedDetailsDC? = null
    var feedEngine: FeedDetailsEngine? = null
    /**
     * Reused buffer for second-level comments: code 10130 clears and refills it, so feedDC always
     * receives this same list instance.
     */
    private val commentModels: ArrayList<FeedCommentModel> = ArrayList()

    init {
        try {

            this.feedinfo = fragment.arguments?.getParcelable<FeedInfoModel>("feedinfo")

            val toComment = fragment.arguments?.getBoolean("comment", false)
            val rid = feedinfo?.rid
            // Without a rid the screen shows a toast and finishes, and neither feedDC nor
            // feedEngine is created.
            if (null == rid) {
                showToastSys(R.string.feed_not_exist)
                context.finish()
            } else {
                feedDC = NewFeedDetailsDC(this, inflater, container, rid)
                feedDC!!.setToComment(toComment ?: false)
                feedEngine = FeedDetailsEngine(this)
            }
        } catch (e: Exception) {
            // Any failure here is only logged, leaving whichever fields were already assigned.
            Logger6.log("NewFeedDetailsManager--------init------$e")
        }
    }

    override fun getDC(): DataController? {
        // Each call also stores feedDC into the inherited mainDC.
        mainDC = feedDC
        return mainDC
    }

    override fun handleMessage(msg: Message) {
        try {
            when (msg.what) {
                3 -> {
                    feedDC?.setRequesting(false)
                    val detail = msg.obj as FeedDetailModel
                    feedDC?.setDetails(detail)
                }
                // Load failures in 4 and 26 both clear the requesting flag but show different
                // error states.
                4 -> {
                    feedDC?.setRequesting(false)
                    feedDC?.showEmptyError()
                }
                6 -> {
                    feedDC?.setRequesting(false)
                    (msg.obj as? MutableList<FeedCommentModel>)?.let { feedDC?.setCommentData(it) }
                }
                26 -> {
                    feedDC?.setRequesting(false)
                    feedDC?.showNetError()
                }
                10100 -> {
                    (msg.obj as? Long)?.let {
                        // The feed rid, or 0L when absent, is passed as both the first and third
                        // argument, with the Long payload in between and the flag false.
                        feedEngine?.loadNewComments(feedinfo?.rid ?: 0L, it, feedinfo?.rid
                                ?: 0L, false)
                    }
                }
                10110 -> {
                    (msg.obj as? CommentRequest)?.let {
                        showloading()
                        // Unlike 10100 this shows loading and passes true; the spinner is
                        // dismissed when 10130 arrives.
                        feedEngine?.loadNewComments(feedinfo?.rid ?: 0L, it.back, it.front, true)
                    }
                }
                /**
                 * 二级评论加载回调
                 */
                10130 -> {
                    // Loading is dismissed even if the payload is not a comment list.
                    dismissLoading()
                    (msg.obj as? MutableList<FeedCommentModel>)?.let {
                        commentModels.clear()
                        for (model in it) {
                            // comments of type 3 and 4 are left out
                            if (model.type != 3 && model.type != 4) {
                                model.status = 2
                                commentModels.add(model)
                            }
                        }
                        feedDC?.setSecondCommentData(commentModels)
                    }
                }
                10200 -> {
                    feedDC?.setRequesting(true)
                    // Sets requesting before the call so the flag stays true until 3, 4 or 26
                    // clears it.
                    feedEngine?.loadDetail(feedDC?.rid ?: 0L, false)
                }
                /**
                 * 点赞评论
                 */
                10300 -> {
                    (msg.obj as? FeedCommentModel)?.let {
                        // A throwaway FeedInfoModel whose rid is the comment's totalCount, with
                        // the feed rid as second argument, whereas code 9 passes 0L.
                        val feedInfoModel = FeedInfoModel().also { info ->
                            info.rid = it.totalCount
                        }
                        feedEngine?.likeDynamic(feedInfoModel, feedinfo?.rid ?: 0L)
                    }
                }
                /**
                 * 回复的数据
                 */
                8 -> {
                    (msg.obj as? FeedDetailsManager.ShareParams)?.let {
                        // Reply fields come from FeedDetailsManager.ShareParams; the feed rid
                        // falls back to 0L.
                        feedEngine?.sendReply2(it.content, feedinfo?.rid ?: 0L, it.targetUid, it.source, it.author, it.kind)
                    }
                }
                /**
                 * 点赞
                 */
                9 -> {
                    msg.obj?.let {
                        feedEngine?.likeDynamic(it as FeedInfoModel, 0L)
                    }
                }
                10 -> {
                    (msg.obj as? ResultResponse.Code)?.let {
                        // Maps the result code to a toast; any code not listed shows the
                        // permission error.
                        when (it) {
                            ResultResponse.Code.SC_DYNAMIC_COMMENT_FREQUENCY_LIMITED -> showToastSys(R.string.feed_reply_frequency)
                            ResultResponse.Code.SC_DYNAMIC_COMMENT_WORDS_OVER_LONG -> showToastSys(R.string.content_too_long)
                            ResultResponse.Code.SC_DYNAMIC_LIMIT_FREQUENTLY_REPEAT_COMMENT -> showToastSys(R.string.content_repeat)
                            ResultResponse.Code.SC_DYNAMIC_NOT_EXIST_OR_DELETED -> showToastSys(R.string.feed_not_exist)
                            ResultResponse.Code.SC_DYNAMIC_HAS_NO_RIGHT -> showToastSys(R.string.comment_error_block)
                            else -> showToastSys(R.string.permission_error)
                        }
                    }
                }
                /**
                 * 弹出删除Dialog
                 */
                11 -> {
                    (msg.obj as? FeedCommentModel)?.let {
                        feedDC?.showDeleteDialog(it)
                    }
                }
                /**
                 * 删除评论
                 */
                30 -> {
                    (msg.obj as? FeedCommentModel)?.let {
                        // A null extra is sent as an empty string.
                        feedEngine?.deleteComment(it, it.extra ?: "")
                    }
                }
                /**
                 * 举报评论
                 */
                14 -> {
                    // Loading shown here and in 3002 is dismissed by report success 15 or failure
                    // 16.
                    showloading()
                    feedEngine?.reportDynamic(msg.obj as DynamicReport.Request)
                }
                /**
                 * 举报动态
                 */
                3002 -> {
                    (msg.obj as? ReportModel)?.apply {
                        showloading()
                        // Builds the request from the ReportModel fields, in scope through apply.
                        feedEngine?.reportDynamic(DynamicReport.Request.newBuilder()
                                .setRid(rid)
                                .setAccessUid(accessUid)
                                .setDynamicId(dynamicId)
                                .setReportType(reportType)
                                .setDynamicType(dynamicType)
                                .build())
                    }
                }
                /**
                 * 举报动态弹框
                 */
                3003 -> {
                    (msg.obj as? FeedCommentModel)?.let {
                        // The comment's userId, totalCount and uid fill the report, uid going to
                        // accessUid.
                        val report = ReportModel(it.userId, it.totalCount, accessUid = it.uid)
                        feedDC?.showDynamicReportDialog(report)
                    }

                }
                /**
                 * 删除评论成功回调
                 */
                12 -> {
                    (msg.obj as? FeedCommentModel)?.let {
                        try {
                            // When the feed rid (0L if missing) equals the comment's userId,
                            // feedDC removes the comment. Otherwise only commentNum is
                            // decremented, and it becomes 0 when it was null.
                            if ((feedinfo?.rid
                                            ?: 0L) == it.userId) {
                                feedDC?.deleteComment(it)
                            } else {
                                feedinfo?.commentNum = feedinfo?.commentNum?.minus(1) ?: 0
                            }
                        } catch (e: Exception) {
                            Logger6.log("BaseSquareManager关注广场", "delete comment success reflush commentnum Exception--> $e")
                        }
                    }
                }
                /**
                 * 评论成功回调
                 */
                17 -> {
                    if (msg.obj is FeedCommentModel) {
                        try {
                            showToastSys(R.string.reply_success)
                            (msg.obj as FeedCommentModel).apply {
                                // Same comparison as code 12, but the match calls commentSuccess
                                // and the other branch increments commentNum.
                                if ((feedinfo?.rid ?: 0L) == userId) {
                                    feedDC?.commentSuccess(this)
                                } else {
                                    feedinfo?.commentNum = feedinfo?.commentNum?.plus(1) ?: 0
                                }
                            }
                        } catch (e: Exception) {
                            Logger6.log("BaseSquareManager关注广场", "comment success reflush commentnum Exception--> $e")
                        }
                    }
                }
                /**
                 * 点赞成功
                 */
                18 -> {
                    msg.obj?.run {
                        // Payloads of any other type are ignored, so like count and state change
                        // only on a DynamicClickLikeResponse.
                        if (this is DynamicClickLikeResponse) {
                            feedDC?.setLikeNum(likeNum)
                            feedDC?.setLiked(isLiked)
                            Logger6.log("点赞成功")
                        }
                    }
                }
                19 -> {
                    Logger6.log("点赞失败")
                }
                /**
                 * 删除动态
                 */
                22 -> {
                    // feedinfo is passed even if null; outcomes return as 23 or 24.
                    feedEngine?.deleteDynamic(feedinfo)
                }
                23 -> {
                    showToastSys(R.string.feed_delete_success)
                    // Finishes the screen once the feed is deleted.
                    getContext().finish()
                }
                24 -> {
                    dismissLoading()
                    showToastSys(R.string.feed_delete_fail)
                }
                38 -> {
                    showToastShort(R.string.uplive900_moments_unlike)
                    // Shows a toast and then finishes the screen, like 23.
                    context.finish()
                }
                39 -> {
                    showToastShort(R.string.uplive_silver_giveaway29_880)
                }
                //举报动态成功
                15 -> {
                    dismissLoading()
                    showToastSys(R.string.report_success)
                }
                //举报动态失败
                16 -> {
                    dismissLoading()
                    showToastSys(R.string.profile_report_failure)
                }
                //屏蔽
                37 -> {
                    // The payload must be a Long, otherwise the cast throws and is caught below.
                    feedEngine?.shieldDynamic(msg.obj as Long)
                }
                20001 -> {
                    // Share flow: 20001 requests the URL, 20002 hands the response to feedDC, and
                    // 20003 shows the error toast.
                    feedEngine?.getShareUrl(msg.obj as DynamicGetShareUrl.Request)
                }
                20002 -> {
                    feedDC?.onShareUrlResponse(msg.obj as ShareUrlResponse)
                }
                20003 -> {
                    showToastSys(R.string.live_share_error)
                }
            }
        } catch (e: Exception) {
            // Any payload cast or handler failure is logged here instead of propagating out of the
            // message loop.
            Logger6.printStackTrace(e)
        }
    }
}
