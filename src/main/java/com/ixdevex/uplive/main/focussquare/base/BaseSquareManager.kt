/*
 * Dispatches incoming android.os.Message objects by their what code for a square feed list, and
 * also fills empty post images with a default picture. Some codes start work on one of the engines
 * (DynamicPresenter, FeedDetailsEngine, the two VideoDetailRequestHandler instances, GiftEngine),
 * and others apply results to dc, to the current BaseSquareHolder, or show a toast. The engines
 * and dc are all built around this manager, and init registers dc so getDC returns it. followUid
 * carries the uid of the last follow request from code 10019 to the failure branch 10021, and
 * commentModels is a buffer that is reused for second-level comments. Any exception thrown while
 * dispatching is caught, logged and passed to CrashReport, so the message is dropped.
 */
package com.ixdevex.uplive.main.focussquare.base

import android.os.Build
import android.os.Message
import android.view.LayoutInflater
import android.view.ViewGroup

import com.ixdevex.base.BaseFragment
import com.ixdevex.uplive.R
import androidx.core.app.ActivityCompat
import com.ixdevex.uplive.base.permission.MediaAndFilePermissionUtils
import com.ixdevex.uplive.common.UserConfigs
import com.ixdevex.uplive.feed.details.FeedDetailsManager
import com.ixdevex.uplive.feed.model.FeedCommentModel
import com.ixdevex.uplive.feed.model.FeedDetailModel
import com.ixdevex.uplive.feed.model.db.FeedInfoModel
import com.ixdevex.uplive.live.model.GiftLabelRequest
import com.ixdevex.uplive.live.model.GiftListResponse
import com.ixdevex.uplive.live.model.LiveGiftRequest
import com.ixdevex.uplive.live.utils.NotificationHint
import com.ixdevex.uplive.main.focussquare.focus.model.ReportModel
import com.ixdevex.uplive.model.user.FollowUserModel
import com.ixdevex.uplive.proto.DynamicGetShareUrl
import com.ixdevex.uplive.proto.DynamicReport
import com.ixdevex.uplive.proto.DynamicVideoPlayInfoOuterClass
import com.ixdevex.uplive.proto.MallGiftLabelListSimple
import com.ixdevex.uplive.proto.ResultResponse
import com.ixdevex.uplive.utils.CommonUtils
import com.ixdevex.uplive.utils.CrashReport
import com.ixdevex.uplive.utils.RemoteResourceUtils
import com.ixdevex.uplive.video.detail.VideoDetailRequestHandler

import java.util.Random

import unnamed.BaseListDelegate
import unnamed.CommentRequest
import unnamed.DataController
import unnamed.DynamicPresenter
import unnamed.FeedDetailsEngine
import unnamed.FeedItemWrapper
import unnamed.GiftEngine
import unnamed.Logger6
import unnamed.ShareUrlResponse

/**
 * Extends BaseListDelegate with the same fragment, inflater and group, and builds its own
 * BaseSquareDC from that inflater and group.
 */
open class BaseSquareManager(fragment: BaseFragment, inflater: LayoutInflater, group: ViewGroup?) : BaseListDelegate(fragment, inflater, group) {
    /**
     * Message codes shared with the literal codes in handleMessage. Kotlin's when takes the first
     * matching branch, so a new constant equal to a literal handled earlier would never reach its
     * own branch.
     */
    companion object {
        const val DELETE_FEED = 3005
        const val DOWNLOAD_FEED = 3004
        const val UPLOAD_STATICS: Int = 3006

        const val SHOW_REPORT = 3001
        const val REPORT_FEED = 3002
        const val SHOW_COMMENT_REPORT = 3003
        /**
         * Request code passed with the storage permission request in handleStoragePermission.
         */
        const val DOWNLOAD_REQUEST_CODE = 8300
        const val COMMENT_LIST_REQ_CODE = 10100
        const val COMMENT_LIST_SECOND_REQ_CODE = 10110
        const val COMMENT_LIST_GET_DETAILS_FAIL_CODE = 10120
        const val COMMENT_LIST_SECOND_SUC_CODE = 10130
        const val COMMENT_LIST_SECOND_NO_DATA_CODE = 10140
        const val GET_FEED_DETAIL_REQUEST = 10150
        const val GET_FEED_DETAIL_RESPONSE = 10160
        const val COMMENT_LIKE_LIST_REQ_CODE = 10200
        const val COMMENT_LIKE_REQ_CODE = 10300

        //屏蔽动态
        const val SHIELD_FEED = 10400

        /**
         * Log tag used by the comment-count handlers; the outer catch in handleMessage logs under
         * a literal tag instead.
         */
        const val TAG = "BaseSquareManager关注广场"
    }

    /**
     * Set by code 10019 just before the follow request and read by 10021 to find the button to
     * restore. 0 means no follow has been attempted. It is not cleared after 10020, so a later
     * failure is compared against the last attempted uid.
     */
    var followUid: Long = 0
    /**
     * Created here and registered in init. Most result codes in handleMessage end in a call on
     * this object.
     */
    var dc: BaseSquareDC = BaseSquareDC(this, inflater, group)
    private var engine: DynamicPresenter = DynamicPresenter(this)
    var feedEngine: FeedDetailsEngine = FeedDetailsEngine(this)
    /**
     * Handles follow requests (code 10019). The second instance below handles play-info reports,
     * so the two are separate objects of one class.
     */
    private var videoEngine: VideoDetailRequestHandler = VideoDetailRequestHandler(this)
    private val giftEngine: GiftEngine = GiftEngine(this)
    //视频上报数据
    private var videoDetailEngine: VideoDetailRequestHandler = VideoDetailRequestHandler(this)
    /**
     * Cleared and refilled on every COMMENT_LIST_SECOND_SUC_CODE. The same list instance is passed
     * to dc.setSecondCommentData each time, so any holder of it sees the next batch replace the
     * previous one.
     */
    private val commentModels: ArrayList<FeedCommentModel> = ArrayList<FeedCommentModel>()

    init {
        // Must run before any message arrives, since getDC returns mainDC, which is set here to
        // dc.
        setMainDC(dc)
    }

    override fun getDC(): DataController {
        return mainDC
    }

    /**
     * Reached only from DOWNLOAD_FEED on API 23 and above.
     */
    private fun handleStoragePermission() {
        // Missing permissions are asked for under DOWNLOAD_REQUEST_CODE, and nothing is
        // downloaded until they are granted.
        val denied = MediaAndFilePermissionUtils.checkMediaAndFilePermission(context)
        if (denied.isEmpty()) {
            dc.downloadCurrentFeed()
        } else {
            ActivityCompat.requestPermissions(context, denied.toTypedArray(), DOWNLOAD_REQUEST_CODE)
        }
    }

    /**
     * Every branch runs inside one try. Unchecked casts such as msg.obj as LiveGiftRequest throw
     * on a wrong payload, and the catch at the end logs and reports that instead of crashing the
     * handler.
     */
    override fun handleMessage(msg: Message) {
        try {
            when (msg.what) {
                3 -> {
                    val model = msg.obj as FeedDetailModel
                    // The is check already excludes a null holder. Like data is applied only while
                    // the dynamic switch is off.
                    if (!UserConfigs.isDynamicSwitchEnabled() && dc.getCurrentViewHolder() != null && dc.getCurrentViewHolder() is BaseSquareHolder) {
                        (dc.getCurrentViewHolder() as BaseSquareHolder).setLikeData(model)
                    }
                }
                6 -> {
                    val obj = msg.obj
                    if (obj is List<*>) {
                        // Only the outer type is checked. The elements are cast to
                        // FeedCommentModel without checks.
                        dc.setCommentData(obj as MutableList<FeedCommentModel>)
                    }
                }
                8 -> { //发表回复
                    val obj = msg.obj
                    if (obj is FeedDetailsManager.ShareParams) {
                        // The reply is attached to the current post's dynamicId, or to 0 when
                        // there is no current model.
                        feedEngine.sendReply2(
                            obj.content,
                            dc.getCurrentPositonModel()?.feedInfo?.dynamicId ?: 0,
                            obj.targetUid,
                            obj.source,
                            obj.author,
                            obj.kind
                        )
                    }
                }
                9 -> {
                    if (dc.getCurrentPositonModel()?.feedInfo != null) {
                        // Likes the current post with 0 as the second argument.
                        // COMMENT_LIKE_REQ_CODE uses the same call with a built model and the
                        // current dynamicId.
                        feedEngine.likeDynamic(dc.getCurrentPositonModel()?.feedInfo, 0)
                    }
                }
                10 -> {// 发表评论 失败
                    val obj = msg.obj
                    if (obj is ResultResponse.Code) {
                        // Maps each known failure code to its own toast, and any other Code to
                        // permission_error. A payload that is not a Code shows nothing.
                        when (obj) {
                            ResultResponse.Code.SC_DYNAMIC_COMMENT_FREQUENCY_LIMITED -> {
                                showToastSys(R.string.feed_reply_frequency)
                            }
                            ResultResponse.Code.SC_DYNAMIC_COMMENT_WORDS_OVER_LONG -> {
                                showToastSys(R.string.content_too_long)
                            }
                            ResultResponse.Code.SC_DYNAMIC_LIMIT_FREQUENTLY_REPEAT_COMMENT -> {
                                showToastSys(R.string.content_repeat)
                            }
                            ResultResponse.Code.SC_DYNAMIC_NOT_EXIST_OR_DELETED -> {
                                showToastSys(R.string.feed_not_exist)
                            }
                            ResultResponse.Code.SC_DYNAMIC_HAS_NO_RIGHT -> {
                                showToastSys(R.string.comment_error_block)
                            }
                            else -> {
                                showToastSys(R.string.permission_error)
                            }
                        }
                    }
                }
                11 -> {
                    val obj = msg.obj
                    if (obj is FeedCommentModel) {
                        dc.showDeleteDialog(obj)
                    }
                }
                12 -> { //删除评论回调
                    if (msg.obj is FeedCommentModel) {
                        try {
                            val model = msg.obj as FeedCommentModel
                            val dynamicId = dc.getCurrentPositonModel()?.feedInfo?.dynamicId ?: 0L
                            // model.userId is compared here with dynamic ids. If it matches the
                            // current post, dc.deleteComment handles it. Otherwise every list item
                            // with that dynamic id gets commentNum decremented, clamped at 0 (0 →
                            // -1 → 0), and its row redrawn. With no current model the default 0L
                            // matches a userId of 0.
                            if (dynamicId == model.userId) { //详情中的评论
                                dc.deleteComment(model)
                            } else { //列表中的评论
                                dc.datas
                                    .forEachIndexed { index, square ->
                                        if (model.userId == (square.feedInfo?.dynamicId ?: 0L)) {
                                            square.feedInfo?.let {
                                                it.commentNum--
                                                if (it.commentNum < 0) {
                                                    it.commentNum = 0
                                                }
                                                dc.adapter?.notifyItemChanged(index)
                                            }
                                        }
                                    }
                            }
                        } catch (e: Exception) {
                            // This catch keeps failures in the count update away from the outer
                            // catch, so they are only logged and never reach CrashReport.
                            Logger6.d(TAG, "delete comment success reflush commentnum Exception--> " + e)
                        }
                    }
                }
                15 -> {
                    // Closes the loading shown by REPORT_FEED. Code 16 does the same on failure.
                    dismissLoading()
                    showToastSys(R.string.report_success)
                }
                16 -> {
                    dismissLoading()
                    showToastSys(R.string.profile_report_failure)
                }
                17 -> {
                    if (msg.obj is FeedCommentModel) {
                        try {
                            // The toast is shown before the count update, so it still appears if
                            // that update throws.
                            showToastSys(R.string.reply_success)
                            val model = msg.obj as FeedCommentModel
                            val dynamicId = dc.getCurrentPositonModel()?.feedInfo?.dynamicId ?: 0L
                            // Same routing as code 12, but the count is incremented with no upper
                            // clamp, e.g. 4 → 5, and the row is redrawn.
                            if (dynamicId == model.userId) {
                                dc.commentSuccess(model)
                            } else {
                                dc.datas
                                    .forEachIndexed { index, square ->
                                        if (model.userId == (square.feedInfo?.dynamicId ?: 0L)) {
                                            square.feedInfo?.let {
                                                it.commentNum++
                                                dc.adapter?.notifyItemChanged(index)
                                            }
                                        }
                                    }
                            }
                        } catch (e: Exception) {
                            Logger6.d(TAG, "comment success reflush commentnum Exception--> " + e)
                        }
                    }
                }
                19 -> {
                    // A payload that is not a FeedInfoModel is passed on as null.
                    feedEngine.deleteDynamic(if (msg.obj is FeedInfoModel) msg.obj as FeedInfoModel else null)
                }
                //动态删除成功
                23 -> {
                    dismissLoading()
                    showToastSys(R.string.feed_delete_success)
                    dc.handleDeleteDynamicSuccess()
                }
                24 -> {
                    dismissLoading()
                    showToastSys(R.string.feed_delete_fail)
                }
                27 -> {
                    dc.showGiftView()
                }
                29 -> {
                    // Codes 29, 32 and 33 all lead to the same empty page.
                    dc.setEmptyPage()
                }
                //删除帖子评论
                30 -> {
                    val obj = msg.obj
                    if (obj is FeedCommentModel) {
                        feedEngine.deleteComment(obj, obj.extra ?: "")
                    }
                }
                32 -> {
                    dc.setEmptyPage()
                }
                33 -> {
                    dc.setEmptyPage()
                }
                37 -> {
                    val obj = msg.obj
                    // The is check alone already excludes null. The Long is passed as the dynamic
                    // id to shield.
                    if (obj != null && obj is Long) {
                        engine.shieldDynamic(obj)
                    }
                }
                38 -> {
                    dismissLoading()
                    showToastSys(R.string.uplive900_moments_unlike)
                    dc.handleDeleteDynamicSuccess() //就当作删除成功，列表做删除
                }
                39 -> {
                    dismissLoading()
                    showToastSys(R.string.uplive_silver_giveaway29_880)
                }
                1013 -> {
                    // A payload of the wrong type throws here and ends in the outer catch.
                    giftEngine.buyGift(msg.obj as LiveGiftRequest)
                }
                1014 -> {
                    dismissLoading()
                    dc.onGiftBuyResponse(msg.obj as LiveGiftRequest)
                }
                2005 -> {
                    // Refreshes the full gift list if needed, then requests the label list with
                    // fromeType and scene both 2 and with the cache flag set.
                    giftEngine.refreshGiftAllIfInvalid()
                    var glR = GiftLabelRequest()
                    glR.fromeType = 2
                    glR.giftLabelListSimple = MallGiftLabelListSimple.Request.newBuilder().setScene(2).build()
                    glR.userCache = true
                    giftEngine.getGiftLabelList(glR)
                }
                2043 -> {
                    dc.onGiftListResponse(msg.obj as GiftListResponse)
                }

                SHOW_REPORT -> {// 1.1.点击举报按钮 展示举报界面
                    // Without a current model no dialog is shown. A missing rid, dynamicId or uid
                    // becomes 0 in the ReportModel.
                    val currentPositionWrapper = dc.getCurrentPositonModel()
                    if (currentPositionWrapper != null) {
                        val rid: Long? = currentPositionWrapper.feedInfo?.rid
                        val dynamicId = currentPositionWrapper.feedInfo?.dynamicId ?: 0L
                        val toUid = currentPositionWrapper.feedInfo?.uid ?: 0L
                        val rm = ReportModel(rid ?: 0, dynamicId, accessUid = toUid)
                        dc.showDynamicReportDialog(rm)
                    }
                }
                REPORT_FEED -> { //提交动态举报
                    // as? turns a payload of the wrong type into null, so nothing is sent and no
                    // loading is shown. The loading shown here is closed by code 15 or 16.
                    val rm = msg.obj as? ReportModel
                    rm?.let {
                        showloading()
                        feedEngine.reportDynamic(
                            DynamicReport.Request
                                .newBuilder()
                                .setRid(it.rid)
                                .setAccessUid(it.accessUid)
                                .setDynamicId(it.dynamicId)
                                .setReportType(it.reportType)
                                .setDynamicType(it.dynamicType)
                                .build()
                        )
                    }

                }

                SHOW_COMMENT_REPORT -> {// 1.1.点击评论背景 展示举报界面
                    if (msg.obj is FeedCommentModel) {
                        // Fills ReportModel positionally from the comment: userId becomes rid,
                        // totalCount becomes dynamicId, and uid becomes accessUid.
                        val rm = ReportModel(
                            (msg.obj as FeedCommentModel).userId,
                            (msg.obj as FeedCommentModel).totalCount,
                            accessUid = (msg.obj as FeedCommentModel).uid
                        )
                        dc.showDynamicReportDialog(rm)
                    }
                }
                DOWNLOAD_FEED -> {
                    // Runtime permissions only exist from Android M on, so older devices download
                    // directly.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        handleStoragePermission()
                    } else {
                        dc.downloadCurrentFeed()
                    }
                }
                DELETE_FEED -> {
                    dc.deleteCurrentFeed()
                }
                UPLOAD_STATICS -> {
                    if (msg.obj is List<*>) {
                        val getImpu = msg.obj as List<DynamicVideoPlayInfoOuterClass.DynamicVideoPlayInfo>
                        // Element types are not checked. An empty list skips the report.
                        if (CommonUtils.isNotEmpty(getImpu)) {
                            videoDetailEngine.reportPlayInfo(msg.obj as List<DynamicVideoPlayInfoOuterClass.DynamicVideoPlayInfo>)
                        }
                    }
                }
                4070 -> {
                    dc.onGiftListAllResponse(msg.obj as GiftListResponse)
                }

                //关注用户
                10019 -> {
                    // The uid is stored before the request so that a failure can be matched
                    // against the post shown at that time.
                    if (msg.obj is Long) {
                        followUid = msg.obj as Long
                        videoEngine.followUser(followUid)
                    }
                }
                10020 -> {
                    if (msg.obj is FollowUserModel) {
                        showToastSys(R.string.uplive_followed_recommend_followed_830)
                        // After the toast, asks the user to turn notifications on if they are
                        // closed, then marks the current holder as followed.
                        NotificationHint(context).showOpenNotificationDialogIfClosed()
                        if (dc.getCurrentViewHolder() != null && dc.getCurrentViewHolder() is BaseSquareHolder) {
                            (dc.getCurrentViewHolder() as BaseSquareHolder).attentionSuccess()
                        }
                    }
                }
                10021 -> {
                    val resId = msg.arg1
                    // A positive arg1 is shown as a string resource; 0 or less falls back to the
                    // generic failure text.
                    if (resId > 0) {
                        showToastSys(resId)
                    } else {
                        showToastSys(R.string.live_attention_failure)
                    }
                    //关注失败时恢复当前动态作者的关注按钮
                    if (followUid != 0L) {
                        var flag = false
                        val holder = dc.getCurrentViewHolder() as BaseSquareHolder
                        holder.detailModel?.feedInfo?.let {
                            if (followUid == it.uid) {
                                flag = true
                            }
                        }
                        if (flag) {
                            (dc.getCurrentViewHolder() as BaseSquareHolder).showAttention(true)
                        }
                    }
                }
                COMMENT_LIST_REQ_CODE -> {
                    if (msg.obj is Long) {
                        val wp = dc.getCurrentPositonModel()
                        val dynamicId = msg.obj as Long
                        // The current post's dynamicId (0 if none) goes in the first and third
                        // places, the Long from msg.obj in the second, and false marks a
                        // first-level load.
                        feedEngine.loadNewComments(
                            wp?.feedInfo?.dynamicId ?: 0, dynamicId, wp?.feedInfo?.dynamicId ?: 0, false
                        )
                    }
                }
                COMMENT_LIST_SECOND_REQ_CODE -> {
                    if (msg.obj is CommentRequest) {
                        val wp = dc.getCurrentPositonModel()
                        val request = msg.obj as CommentRequest
                        // Second-level load: the back and front values of the CommentRequest fill
                        // the middle arguments, and the flag is true.
                        feedEngine.loadNewComments(
                            wp?.feedInfo?.dynamicId ?: 0, request.getBack(), request.getFront(), true
                        )
                    }
                }
                COMMENT_LIST_SECOND_SUC_CODE -> {
                    if (msg.obj is List<*>) {
                        commentModels.clear()
                        for (model in msg.obj as MutableList<FeedCommentModel>) {
                            // Keeps only comments whose type is neither 3 nor 4 and sets status 2
                            // on each kept one. For example, types [1, 3, 2, 4] keep the comments
                            // of types 1 and 2.
                            if (model.type != 3 && model.type != 4) {
                                model.status = 2
                                commentModels.add(model)
                            }
                        }
                        dc.setSecondCommentData(commentModels)
                    }
                }
                COMMENT_LIST_SECOND_NO_DATA_CODE -> {
                    // No second-level data arrived, so only the loading state is turned off.
                    dc.showLoading(false)
                }
                COMMENT_LIKE_LIST_REQ_CODE -> {
                    // Reloads the current post's detail with false as the flag, using 0 when there
                    // is no current post.
                    feedEngine.loadDetail(dc.getCurrentPositonModel()?.feedInfo?.dynamicId ?: 0, false)
                }
                COMMENT_LIKE_REQ_CODE -> {
                    if (msg.obj is FeedCommentModel) {
                        // A fresh FeedInfoModel carries only rid, taken from the comment's
                        // totalCount. The current dynamicId is passed alongside it.
                        val contentModel = FeedInfoModel()
                        contentModel.rid = (msg.obj as FeedCommentModel).totalCount
                        feedEngine.likeDynamic(
                            contentModel,
                            dc.getCurrentPositonModel()?.feedInfo?.dynamicId ?: 0
                        )
                    }
                }
                SHIELD_FEED -> {
                    dc.shieldCurrentFeed()
                }
                20001 -> {
                    if (msg.obj is DynamicGetShareUrl.Request) {
                        // Share URLs take three codes: 20001 sends the request, 20002 hands the
                        // response to dc, and 20003 only shows an error toast.
                        engine.getShareUrl(msg.obj as DynamicGetShareUrl.Request)
                    }
                }
                20002 -> {
                    if (msg.obj is ShareUrlResponse) {
                        dc.onShareUrlResponse(msg.obj as ShareUrlResponse)
                    }
                }
                20003 -> {
                    showToastSys(R.string.live_share_error)
                }
            }
        } catch (e: Exception) {
            Logger6.d("BaseSquareManager", "BaseSquareManager:" + e)
            CrashReport.report(e)
        }
    }

    /**
     * Changes the items in place and returns the same list; null passes through unchanged. Only
     * items whose content is non-null and whose resourceUrls is empty are changed. A null
     * resourceUrls makes the test false, so such items are left alone. For example, with three
     * items where only the second has an empty list, only the second gets a default picture and
     * isPlacePic set to true.
     */
    fun addDefaultImageIfNeed(list: List<FeedItemWrapper>?): List<FeedItemWrapper>? {
        list?.let {
            val list2 = listOf(
                RemoteResourceUtils.SQUARE_DEFAULT_BACKGROUND_1,
                RemoteResourceUtils.SQUARE_DEFAULT_BACKGROUND_2,
                RemoteResourceUtils.SQUARE_DEFAULT_BACKGROUND_3
            )
            list.forEach {
                if (it.getFeedInfo() != null && it.getFeedInfo()?.content != null && it.getFeedInfo()?.content?.resourceUrls?.isEmpty() == true) {
                    // nextInt(size) returns 0 to 2 here, always a valid index, and a new Random is
                    // made for each matching item.
                    var aa = (list2[Random().nextInt(list2.size)])
                    it.getFeedInfo()?.content?.resourceUrls = listOf(aa)
                    it.getFeedInfo()?.content?.isPlacePic = true
                }
            }
        }
        return list
    }
}
