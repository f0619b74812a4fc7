/*
 * Drives one page of a short-video detail screen: it binds the page's views, plays the video
 * through a VideoDetailTXPlayer, and turns taps into numbered messages sent to the owning
 * BaseView, which does the network and page work. Data enters through setData, which stores the
 * FeedDetailModel that nearly every other method reads. Later results come back through public
 * callbacks such as onShareUrlResponse, onGiftRankResponse and the update methods. Playback timing
 * is kept in a DynamicVideoPlayInfo builder that playVideo(url) opens and updatePlayInfo closes
 * into VideoDetailManager.playInfos. The destroy methods release the player and stop the focus
 * tip, so they should run before the holder is dropped.
 */
package com.ixdevex.uplive.video.detail

import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.os.Message
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import com.belderia.image.core.view.PPImageView
import com.ixdevex.ppthird.PP_SHARE_CHANNEL
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.BaseHolder
import com.ixdevex.uplive.feed.common.ReportDialogHelper
import com.ixdevex.uplive.feed.model.FeedDetailModel
import com.ixdevex.uplive.init.login.dc.LoginLaunchHelper
import com.ixdevex.uplive.live.model.LiveGiftRequest
import com.ixdevex.uplive.live.model.LiveShareModel
import com.ixdevex.uplive.live.ui.LiveWatchActivity
import com.ixdevex.uplive.model.db.LiveListModel
import com.ixdevex.uplive.model.user.FollowUserModel
import com.ixdevex.uplive.net.DNSSwitcher
import com.ixdevex.uplive.proto.DynamicAnchorLiveInfoOuterClass.DynamicAnchorLiveInfo
import com.ixdevex.uplive.proto.DynamicReport
import com.ixdevex.uplive.proto.DynamicShare
import com.ixdevex.uplive.proto.DynamicTopicOuterClass
import com.ixdevex.uplive.proto.DynamicVideoPlayInfoOuterClass.DynamicVideoPlayInfo
import com.ixdevex.uplive.utils.CommonUtils
import com.ixdevex.uplive.utils.TimeMesureUtil
import com.ixdevex.uplive.utils.download.CacheManager
import com.ixdevex.uplive.utils.durationheart.FunctionDuration
import com.ixdevex.uplive.utils.durationheart.FunctionType
import com.ixdevex.uplive.utils.i18n.PPI18nUtils
import com.ixdevex.uplive.utils.i18n.service.PPI18nService
import com.ixdevex.uplive.video.topic.TopicActivity
import com.ixdevex.uplive.widget.ScrollViewWithRecycleView
import com.ixdevex.uplive.widget.bubbleview.BubblePopupWindow
import com.ixdevex.uplive.widget.bubbleview.BubbleStyle

import java.io.File

import unnamed.AppDeviceUtils
import unnamed.AppJumper
import unnamed.BaseView
import unnamed.BubblePopupBuilder
import unnamed.DebugConfig2
import unnamed.FeedTypes
import unnamed.GiftRankResponse
import unnamed.ImageUrlUtils
import unnamed.LikeAnimationHolder
import unnamed.LiveJumpHelper
import unnamed.LiveRoomUtils
import unnamed.Logger6
import unnamed.OnShareItemClickListener
import unnamed.PremiumUtils
import unnamed.ShareListener
import unnamed.ShareUrlResponse
import unnamed.SharePopup
import unnamed.StatisticsManager
import unnamed.StringFormatter
import unnamed.UserSession
import unnamed.VideoGiftTopHolder
import unnamed.VideoSettings
import unnamed.VipCoverView

/**
 * view is the page root whose children are bound in initViews and which anchors the share popup.
 * parent is searched for the shared cover image and player container each time a player is wired
 * up. manager is used both as the context source and as the target of messages, posts and delayed
 * posts.
 */
class VideoDetailHolder(manager: BaseView, var view: View, var parent: View) : BaseHolder(manager), View.OnClickListener, OnShareItemClickListener {
    /**
     * Set by setData and read by nearly every handler. Until the first setData it is null, and
     * click and share paths then fall back to 0 ids or do nothing.
     */
    private var detailModel: FeedDetailModel? = null
    private var lastPercent: Long = 0
    private var setDataSourceTime: Long = 0
    private var ivMore: ImageView? = null
    private var txtLayoutVideoParams: TextView? = null
    private var txtVideoTitle: TextView? = null
    private var txtTopicName: TextView? = null
    private var layoutUserInfo: View? = null
    private var isStart = false
    private var tipsRunnable: Runnable? = null
    private var popupWindowBackTop: BubblePopupWindow? = null

    /**
     * Last share-URL reply, which onItemClick reuses only when its request rid matches the current
     * video's rid.
     */
    var shareUrlResponse: ShareUrlResponse? = null
    /**
     * mWidth and mHeight size txtLayoutVideoParams in initViews; mHeight is computed in the init
     * block.
     */
    private var mWidth: Float = 0.toFloat()
    private var mHeight: Float = 0.toFloat()

    var player: VideoDetailTXPlayer? = null
    private var stopVideo: Boolean = false

    private var sdvAvatar: PPImageView? = null
    private var txtUserName: TextView? = null
    private var tvCount: TextView? = null
    private var btnAttentionTop: Button? = null
    private var txtFocusTipsBindView: View? = null
    private var ivLiveFlag: PPImageView? = null
    private var ivClose: ImageView? = null
    private var txtVideoFrom: TextView? = null
    private var txtSendComment: TextView? = null
    private var txtComment: TextView? = null
    private var txtLiked: TextView? = null
    private var ivLike: ImageView? = null
    private var txtShare: TextView? = null
    private var ivBottom: View? = null
    private var flBottom: View? = null


    private var sharePop: SharePopup? = null
    private var scrollView: ScrollViewWithRecycleView? = null
    private var currentDownLoadUrl: String? = null
    /**
     * Null means the VideoSettings rights have not been read yet. showMoreDialog fills both rights
     * on its first call and reuses them afterwards.
     */
    private var hadHotManagerRight: Boolean? = null
    private var hadDeleteDynamicRight: Boolean? = null

    /**
     * Runs once from the init block. Every lookup here tolerates a missing view except the
     * txtLayoutVideoParams cast, which needs that view to exist inside a RelativeLayout or it
     * throws.
     */
    override fun initViews(view: View) {
        sdvAvatar = view.findViewById(R.id.sdvAvatar)
        txtUserName = view.findViewById(R.id.txtUserName)
        tvCount = view.findViewById(R.id.tvCount)
        btnAttentionTop = view.findViewById(R.id.btnAttentionTop)
        txtFocusTipsBindView = view.findViewById(R.id.txtFocusTipsBindView)
        ivLiveFlag = view.findViewById(R.id.ivLiveFlag)
        ivMore = view.findViewById(R.id.ivMore)
        ivClose = view.findViewById(R.id.ivClose)
        txtVideoFrom = view.findViewById(R.id.txtVideoFrom)
        txtLayoutVideoParams = view.findViewById(R.id.txtLayoutVideoParams)

        txtSendComment = view.findViewById(R.id.txtSendComment)
        txtComment = view.findViewById(R.id.txtComment)
        txtLiked = view.findViewById(R.id.txtLiked)
        ivLike = view.findViewById(R.id.ivLike)
        ivLikeAni = view.findViewById(R.id.ivLikeAni)
        txtShare = view.findViewById(R.id.txtShare)
        txtVideoTitle = view.findViewById(R.id.txtVideoTitle)
        txtTopicName = view.findViewById(R.id.txtTopicName)
        layoutCommentCount = view.findViewById(R.id.layoutCommentCount)
        layoutLikeCount = view.findViewById(R.id.layoutLikeCount)
        layoutShareCount = view.findViewById(R.id.layoutShareCount)
        flBottom = view.findViewById(R.id.flBottom)
        ivVideoPauseFlag = view.findViewById(R.id.ivVideoPauseFlag)
        ivBottom = view.findViewById(R.id.ivBottom)
        layoutUserInfo = view.findViewById(R.id.layoutUserInfo)
        layoutLike = view.findViewById(R.id.layoutLike)
        scrollView = view.findViewById(R.id.scrollView)
        videoPlayProgress = view.findViewById(R.id.videoPlayProgress)

        layoutGiftResult = view.findViewById(R.id.layoutGiftResult)
        btnGift = view.findViewById(R.id.btnGift)
        // Scrolling of the inner scroll view is turned off, so touches there are not taken from
        // the video page.
        scrollView?.setScrollingEnabled(false)
        ivLiveFlag?.setAutoPlayUrl(R.mipmap.profile_live_flag)
        vipCoverView = VipCoverView(view)

        val lp = txtLayoutVideoParams?.layoutParams as RelativeLayout.LayoutParams
        lp.height = mHeight.toInt()
        lp.width = mWidth.toInt()
        txtLayoutVideoParams?.layoutParams = lp

        // All of these taps are routed to onClick below.
        btnGift?.setOnClickListener(this)
        sdvAvatar?.setOnClickListener(this)
        btnAttentionTop?.setOnClickListener(this)
        ivLiveFlag?.setOnClickListener(this)
        ivMore?.setOnClickListener(this)
        ivClose?.setOnClickListener(this)
        txtVideoFrom?.setOnClickListener(this)
        txtSendComment?.setOnClickListener(this)
        layoutCommentCount?.setOnClickListener(this)
        layoutLikeCount?.setOnClickListener(this)
        layoutShareCount?.setOnClickListener(this)
        txtTopicName?.setOnClickListener(this)

        // The gift ranking header binds its own children from the same page root.
        rankTopHolder = VideoGiftTopHolder(manager)
        rankTopHolder!!.initViews(view)
        TimeMesureUtil.record("小视频view耗时")
    }

    /**
     * A view can have only one parent, so it is taken out of any other container before being
     * added. removeAllViews clears every child of that old container, not just this view. A view
     * already inside layoutGiftResult is left as it is, so repeated calls do not add it twice.
     */
    fun addGiftView(view: View?) {
        val group = view?.parent as ViewGroup?
        if (group != null) {
            if (group == layoutGiftResult) {
                return
            }
            group.removeAllViews()
            layoutGiftResult?.addView(view)
        } else {
            layoutGiftResult?.addView(view)
        }
    }

    fun removeGiftView() {
        layoutGiftResult?.removeAllViews()
    }

    /**
     * Resumes with the first resource URL of the current model; a null first entry becomes an
     * empty string. Nothing happens while the pause flag is visible, which keeps a user's
     * tap-to-pause from resetPlayStatus in force, and nothing happens when no player exists yet.
     */
    fun start() {
        if (ivVideoPauseFlag != null && ivVideoPauseFlag!!.visibility == View.VISIBLE) {
            return
        }

        if (detailModel?.info?.content != null) {
            val urlModels = detailModel!!.info.content.resourceUrls
            if (!CommonUtils.isListEmpty(urlModels)) {
                val url = urlModels[0] ?: ""
                player?.start(url)
            }
        }
    }

    /**
     * The mapping is inverted: true hides the bottom bar, using INVISIBLE so it keeps its space,
     * and false shows it.
     */
    fun onShowOrGone(canShow: Boolean) {
        flBottom?.visibility = if (canShow) View.INVISIBLE else View.VISIBLE
    }

    /**
     * Plays an explicit URL, creating the player on first use and binding it again to the cover
     * and container found in parent each time, after DNSSwitcher may swap the host. It also opens
     * the play record that updatePlayInfo later closes.
     */
    fun playVideo(url: String) {
        if (!TextUtils.isEmpty(url)) {
            Logger6.debug("VideoDetail.Holder.playVideo", "url " + url + " player " + player)
            if (player == null) {
                player = VideoDetailTXPlayer(manager)
            }
            player?.coverView = parent.findViewById<View>(R.id.ivVideoBg)
            player?.videoContainer = parent.findViewById<View>(R.id.layoutVideoPlayer) as ViewGroup
            player?.playVideo(DNSSwitcher.replaceVideoDomainIfNeed(url) ?: "")
            TimeMesureUtil.record("首帧耗时")
            Logger6.debug("VideoDetailPlay", "playINfo start play " + detailModel?.info?.rid)
            val rid = detailModel?.info?.rid
            if (rid != null) {
                // A fresh builder with a begin time is made only for a nonzero rid. For rid 0 the
                // existing builder, if any, keeps its earlier begin time and only has its rid and
                // ab overwritten.
                if (rid != 0L) {
                    playInfo = DynamicVideoPlayInfo.newBuilder()
                    playInfo?.beginTime = System.currentTimeMillis()
                }
                playInfo?.rid = detailModel?.info?.rid ?: 0L
                playInfo?.ab = detailModel?.info?.m1
            }
        }
    }

    /**
     * Same player setup as playVideo(url), but the first URL comes from the current model, the
     * pause flag is honoured as in start, and the play record is left untouched.
     */
    fun playVideo() {
        if (ivVideoPauseFlag != null && ivVideoPauseFlag!!.visibility == View.VISIBLE) {
            return
        }

        if (detailModel?.info?.content != null) {
            val urlModels = detailModel!!.info.content.resourceUrls
            if (!CommonUtils.isListEmpty(urlModels)) {
                val url = urlModels[0] ?: ""
                if (player == null) {
                    player = VideoDetailTXPlayer(manager)
                }
                player?.coverView = parent.findViewById<View>(R.id.ivVideoBg)
                player?.videoContainer = parent.findViewById<View>(R.id.layoutVideoPlayer) as ViewGroup
                player?.playVideo(DNSSwitcher.replaceVideoDomainIfNeed(url) ?: "")
            }
        }
    }


    /**
     * Always discards the existing player and builds a new one for the preload, so any playback in
     * progress stops. The begin time of the current play record, if one exists, is reset here so
     * watched time counts from the preload.
     */
    fun preloadVideo(url: String?) {
        if (!TextUtils.isEmpty(url)) {
            playInfo?.beginTime = System.currentTimeMillis()
            Logger6.debug("VideoDetail.Holder.preloadVideo", "url " + url + " player " + player)
            player?.destroyActivity()
            player = null
            player = VideoDetailTXPlayer(manager)
            this.player!!.coverView = parent.findViewById<View>(R.id.ivVideoBg)
            this.player?.videoContainer = parent.findViewById<View>(R.id.layoutVideoPlayer) as ViewGroup
            this.player?.preloadVideo(url ?: "")
            TimeMesureUtil.record("首帧耗时")
        }
    }

    fun pause() {
        player?.pause()
    }

    /**
     * Double-tap like. Message 9 is sent only when the model flips from not liked to liked, so
     * repeated double taps just replay the animation. The animation holder is created on first use
     * and reused after that.
     */
    fun feedLikeAni() {
        StatisticsManager.reportEventByCountry(manager.context, "Small_video_details_doubleclick_like_click")
        detailModel?.info?.let {
            if (!it.isLiked) {
                it.isLiked = true
                manager.sendEmptyMessage(9)
            }
        }
        if (holder == null) {
            holder = LikeAnimationHolder(manager, layoutLike, ivLikeAni)
        }
        holder?.playLikeAnimation(true)
        ivLike?.setImageResource(R.mipmap.video_icon_liked)
    }

    /**
     * Tap toggle. Unliking also sends message 9, so the manager receives 9 on every change of
     * isLiked in either direction.
     */
    private fun feedLikeOrUnLike() {
        if (detailModel?.info?.isLiked == true) {
            detailModel?.info?.isLiked = false
            ivLike?.setImageResource(R.mipmap.video_icon_heart)
            manager.sendEmptyMessage(9)
        } else {
            feedLikeAni()
        }
    }

    /**
     * Most actions are gated by LoginLaunchHelper.openGuestLogin, and a true result ends the
     * handler without acting. The share, close, avatar, source-line, topic and live-flag taps skip
     * that gate.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnGift -> {
                if (LoginLaunchHelper.openGuestLogin(manager.context)) return
                manager.sendEmptyMessage(27)
                return
            }

            R.id.layoutCommentCount -> {
                StatisticsManager.reportEventByCountry(manager.context, "Small_video_details_comment_button_click")
                if (LoginLaunchHelper.openGuestLogin(manager.context)) return
                manager.sendEmptyMessage(28)
            }
            R.id.layoutLikeCount -> {
                StatisticsManager.reportEventByCountry(manager.context, "Small_video_details_like_click")
                if (LoginLaunchHelper.openGuestLogin(manager.context)) return
                feedLikeOrUnLike()
            }
            R.id.layoutShareCount -> {
                StatisticsManager.reportEventByCountry(manager.context, "Small_video_details_share_click")
                share()
            }
            R.id.txtSendComment -> {
                StatisticsManager.reportEventByCountry(manager.context, "Small_video_details_comment_box_click")
                if (!LoginLaunchHelper.openGuestLogin(manager.context)) {
                    showSoft()
                }
            }
            R.id.txtTopicName -> {
                // setData sets this tag only for a real topic, and the is check also rejects null.
                if (txtTopicName?.tag == null || txtTopicName?.tag !is DynamicTopicOuterClass.DynamicTopic) return
                val bundle = Bundle()
                bundle.putSerializable("topic", txtTopicName?.tag as DynamicTopicOuterClass.DynamicTopic)
                AppJumper.startActivityWithBundle(manager.context, TopicActivity::class.java, bundle)
            }
            else -> {
                when (v.id) {
                    R.id.btnAttentionTop -> {
                        if (LoginLaunchHelper.openGuestLogin(manager.context)) return
                        StatisticsManager.reportEventByCountry(manager.context, "Small_video_details_focus_click")

                        // Message 10019 carries the author uid, or 0 when no model is bound.
                        manager.sendMessage(manager.obtainMessage(10019, detailModel?.info?.uid ?: 0L))
                    }
                    R.id.ivClose -> {
                        StatisticsManager.reportEventByCountry(manager.context, "Small_video_details_close_click")
                        manager.context.onBackPressed()
                    }
                    // The tag is the DynamicAnchorLiveInfo stored by updateLiveStatus; until that
                    // runs the flag has no tag and a tap does nothing.
                    R.id.ivLiveFlag -> if (v.tag != null) {
                        StatisticsManager.reportEventByCountry(manager.context, "Small_video_details_live_button_click")
                        val liveInfo = v.tag as DynamicAnchorLiveInfo
                        // A nested liveInfo with roomId above 0 and type 1 goes through
                        // LiveJumpHelper. Otherwise a top-level roomId above 0 goes through
                        // jumpRoom, which may ask for a ticket first. Example: nested roomId 0
                        // with top-level roomId 77 takes the jumpRoom path.
                        if (liveInfo.liveInfo != null && liveInfo.liveInfo.roomId > 0 && liveInfo.liveInfo.type == 1) {
                            val liveListModel = LiveListModel()
                            liveListModel.uid = liveInfo.liveInfo.uid
                            liveListModel.roomId = liveInfo.liveInfo.roomId
                            // 28 is the default page source, replaced by whatever FunctionDuration
                            // records for this context.
                            var pageSource = 28
                            val pageFrom = FunctionDuration.getPageFrom(manager.context)
                            if (pageFrom != null) {
                                pageSource = pageFrom
                            }
                            if (DebugConfig2.isDebug()) {
                                Logger6.log("功能来源===6==" + pageSource)
                            }
                            liveListModel.pageFromSource = pageSource
                            LiveJumpHelper.jumpLiveWatchDefault(manager.context, liveListModel)
                        } else {
                            if (liveInfo.roomId > 0) {
                                jumpRoom(liveInfo)
                            }
                        }
                    }
                    R.id.ivMore -> {
                        StatisticsManager.onEvent("Small_video_details_more_click")
                        if (LoginLaunchHelper.openGuestLogin(manager.context)) return
                        showMoreDialog()
                    }
                    R.id.sdvAvatar -> {
                        StatisticsManager.reportEventByCountry(manager.context, "Small_video_details_head_click")
                        AppJumper.openUserProfile(manager.context, detailModel?.info?.uid ?: 0L)
                    }
                    // The tag holds the original author's uid, which setData sets only for
                    // dynamicType 5.
                    R.id.txtVideoFrom -> if (v.tag != null && v.tag is Long) AppJumper.openUserProfile(manager.context, v.tag as Long)
                }
            }
        }
    }

    /**
     * Options are built in a fixed order: remove from hot, delete, report. Example: another user's
     * video opened from the video list, with both rights, gives [remove hot, delete, report]. The
     * viewer's own video gives [delete], plus remove hot when those conditions hold. The tapped
     * index is mapped back through arrays, so the order can change without touching the handler.
     */
    private fun showMoreDialog() {
        val arrays: MutableList<Int> = ArrayList()
        if (hadHotManagerRight == null) {
            hadHotManagerRight = VideoSettings.isEnabled("hotVideoManage")
            hadDeleteDynamicRight = VideoSettings.isEnabled("delDynamic")
        }
        val isFromVideoList = detailModel?.info?.isFromVideoList ?: false
        if (isFromVideoList && hadHotManagerRight == true) arrays.add(R.string.video_remove_hot)//是视频列表进入并且有热门权限
        val isSelf = if (detailModel?.info != null) UserSession.getMyUserId() == detailModel?.info!!.uid else false
        if (isSelf) arrays.add(R.string.chat_action_delete)//是自己发的,肯定可删除
        else {
            if (hadDeleteDynamicRight == true) arrays.add(R.string.chat_action_delete)//不是自己发的,在有权限的情况下可删除
            arrays.add(R.string.profile_report)
        }

        manager.showListDialog(arrays.toTypedArray(), DialogInterface.OnClickListener { _, which ->
            when (arrays[which]) {
                R.string.chat_action_delete -> {
                    // Deletion needs a second confirmation before message 22 is sent.
                    manager.showAlert(R.string.hint, R.string.feed_delete_hint, R.string.cancel, R.string.chat_action_delete, null, DialogInterface.OnClickListener { _, _ -> manager.sendEmptyMessage(22) })
                }
                R.string.profile_report -> {
                    // The report type is the index picked in the report dialog. The request is
                    // sent as message 14 with dynamic type 3 and the video's rid, dynamic id and
                    // author uid.
                    ReportDialogHelper.showReportDialog(manager.context) { _, which ->
                        val request = DynamicReport.Request.newBuilder()
                                .setRid(detailModel?.info?.rid ?: 0L)
                                .setDynamicId(detailModel?.info?.dynamicId ?: 0L)
                                .setDynamicType(3)
                                .setAccessUid(detailModel?.info?.uid ?: 0L)
                                .setReportType(which).build()
                        manager.sendMessage(Message.obtain(manager, 14, request))
                    }
                }
                R.string.video_remove_hot -> manager.sendEmptyMessage(VideoDetailManager.VIDEO_REMOVE_HOT)
            }
        })
    }

    private fun showSoft() {
        manager.sendEmptyMessage(29)
    }

    private fun showOrHideComment(state: Int) {}

    private fun getCacheFile(url: String): File? {
        return CacheManager.getDownloadedFileFromUrl(url)
    }

    /**
     * Acts only once a model with info is bound. The popup is created once, with this holder as
     * its item listener, and the same popup is shown again on later taps.
     */
    private fun share() {
        if (detailModel != null && detailModel?.info != null) {
            if (sharePop != null) {
                sharePop?.show()
                return
            } else {
                sharePop = SharePopup(manager, view)
                sharePop!!.setListener(this)
            }
            sharePop?.popupWindow?.setOnDismissListener { }
            sharePop?.show()
        }
    }

    /**
     * Remembers the chosen channel for onShareUrlResponse. It then either reuses the cached reply
     * for the same rid or asks the manager for one with message 20001.
     */
    override fun onItemClick(shareModel: LiveShareModel) {
        if (detailModel != null && detailModel?.info != null && detailModel?.info!!.rid != null) {
            StatisticsManager.reportShareEvent("Small_video_details_share_selected", shareModel.channel)
            currentSharePlatModel = shareModel
            if (shareUrlResponse != null && shareUrlResponse?.request?.rid == detailModel?.info?.rid) onShareUrlResponse(shareUrlResponse) else manager.sendMessage(manager.obtainMessage(20001, LiveRoomUtils.buildDynamicShareRequest(manager, detailModel?.info?.rid ?: 0L)))
        }
    }

    /**
     * Caches the reply even when no channel is chosen yet. The URL comes from the reply for the
     * chosen channel. When that is empty, Facebook uses the model's Facebook URL and every other
     * channel uses the generic share URL.
     */
    fun onShareUrlResponse(shareUrlResponse: ShareUrlResponse?) {
        this.shareUrlResponse = shareUrlResponse
        if (currentSharePlatModel != null && shareUrlResponse != null) {
            var shareUrl = shareUrlResponse.getShareUrl(currentSharePlatModel?.channel)
            if (TextUtils.isEmpty(shareUrl)) {
                shareUrl = if (currentSharePlatModel?.channel == PP_SHARE_CHANNEL.FACEBOOK) detailModel?.info?.shareModel?.facebookShareUrl else detailModel?.info?.shareModel?.shareUrl
            }
            LiveRoomUtils.shareWithDefaultBitmap(manager, currentSharePlatModel?.channel, shareUrlResponse.title, shareUrlResponse.desc, shareUrl, detailModel?.info?.getShareImageUrl(currentSharePlatModel?.channel), FeedTypes.getResourceUrl(detailModel?.info), object : ShareListener {
                // On success the server is told with message 20, the local share count goes up by
                // one and is redrawn, and the popup closes.
                override fun onResult(pp_share_channel: PP_SHARE_CHANNEL) {
                    manager.showToastSys(R.string.share_success)
                    manager.sendMessage(manager.obtainMessage(20, DynamicShare.Request.newBuilder().setRid(detailModel?.info?.rid
                            ?: 0L).setAb(detailModel?.info?.m1 ?: "").build()))
                    if (detailModel != null && detailModel?.info != null) {
                        detailModel?.info?.apply { shareNum++ }
                        updateFeedActionNum()
                    }
                    if (sharePop != null) sharePop?.dismiss()
                }

                override fun onCancel(pp_share_channel: PP_SHARE_CHANNEL) {}

                override fun onError(pp_share_channel: PP_SHARE_CHANNEL, throwable: Throwable) {
                    // Posted through manager so the toast is shown on its thread.
                    manager.post { manager.showToastSys(R.string.live_share_error) }
                }
            })
        }
    }

    /**
     * The model is stored before any early return, so later taps and share calls see it even when
     * the views are not redrawn. A model flagged isJumpByDynamicId returns before anything is
     * redrawn. A model with null info returns after only the progress bar is reset.
     */
    fun setData(detailModel: FeedDetailModel) {
        Logger6.debug("VideoDetail.holder.setData", "holder $this")
        val resourceUrls = detailModel.info?.content?.resourceDesp
        Logger6.debug("onVideoSizeChanged", resourceUrls)
        this.detailModel = detailModel
        if (detailModel.info?.isJumpByDynamicId == true) return
        lastPercent = 0
        videoPlayProgress?.progress = 0

        if (detailModel.info == null) return
        val model = detailModel.info
        val userInfo = model.userInfo
        if (userInfo != null) {
            sdvAvatar?.setImageURI(ImageUrlUtils.appendSuffix(userInfo.avatar, "_50_50"))
            vipCoverView?.showFrameInfo(userInfo.vipLevel, PremiumUtils.parsePremiumInfo(userInfo.premiumInfo), userInfo.fixedAvartarFramInfo)
        } else vipCoverView?.setCoverVisibility(View.GONE)

        // The gift button is hidden on the viewer's own video.
        if (userInfo != null && userInfo.uid == UserSession.getMyUserId()) {
            btnGift?.visibility = View.GONE
        } else {
            btnGift?.visibility = View.VISIBLE
        }
        txtUserName?.text = userInfo?.userName
        if (TextUtils.isEmpty(model.content.text)) {
            txtVideoTitle?.text = ""
            txtVideoTitle?.visibility = View.GONE
        } else {
            txtVideoTitle?.text = model.content.text
            txtVideoTitle?.visibility = View.VISIBLE
        }
        // A topic is shown only with a positive id and a non-empty name. The built DynamicTopic
        // becomes the tag that onClick passes to TopicActivity.
        if (model.topicInfo.topicId > 0 && !TextUtils.isEmpty(model.topicName)) {
            txtTopicName?.text = model.topicName
            txtTopicName?.visibility = View.VISIBLE
            val topic = DynamicTopicOuterClass.DynamicTopic.newBuilder().setTopicId(model.topicId).setTopicName(model.topicName).build()
            txtTopicName?.tag = topic
        } else {
            txtTopicName?.text = ""
            txtTopicName?.visibility = View.GONE
        }
        // The live flag starts hidden for each new model, and updateLiveStatus decides whether to
        // show it.
        ivLiveFlag?.visibility = View.GONE
        // Type 5 shows a line naming the original author, rendered as HTML. API 24 and up uses the
        // flags overload of Html.fromHtml, and older devices use the one-argument form. Type 5
        // also switches both gradients to their 80 variants.
        if (model.dynamicType == 5) {
            val userName = StringFormatter.format(manager.getString(R.string.video_from), model.content.userModel.userName)
            txtVideoFrom?.tag = model.content.userModel.uid
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                txtVideoFrom?.text = Html.fromHtml(StringFormatter.format(manager.getString(R.string.feed_video_screen_title), userName), Html.FROM_HTML_MODE_LEGACY)
            } else {
                txtVideoFrom?.text = Html.fromHtml(StringFormatter.format(manager.getString(R.string.feed_video_screen_title), userName))
            }
            ivBottom?.setBackgroundResource(R.drawable.login_bg_gradient_80)
            layoutUserInfo?.setBackgroundResource(R.drawable.gradient_bg_top_80)
        } else {
            txtVideoFrom?.text = ""
            ivBottom?.setBackgroundResource(R.drawable.login_bg_gradient)
            layoutUserInfo?.setBackgroundResource(R.drawable.gradient_bg_top)
        }

        updateFeedActionNum()
        // Hidden here; updateFollowStatus shows it once the follow state is known.
        btnAttentionTop?.visibility = View.GONE
        btnAttentionTop?.tag = model.userInfo

        ivLike?.setImageResource(if (model.liked) R.mipmap.video_icon_liked else R.mipmap.video_icon_heart)

        currentDownLoadUrl = "down"
    }

    /**
     * Closes the current play record into VideoDetailManager.playInfos, and only while a player
     * exists, so the destroy methods call it before nulling the player. Time is in whole seconds
     * by integer division: 3500 ms gives playTime 3 and is kept, while 2900 ms is dropped by the
     * 3000 ms check. beginTime is not cleared, so each extra call while the player lives adds
     * another record.
     */
    fun updatePlayInfo() {
        if (player != null) {
            playInfo?.apply {
                if (beginTime > 0) {
                    endTime = System.currentTimeMillis()
                    playTime = ((endTime - beginTime) / 1000).toInt()
                    if (endTime - beginTime >= 3000) {
                        if (VideoDetailManager.playInfos == null) VideoDetailManager.playInfos = ArrayList()

                        if (this.playTime > 1) {
                            VideoDetailManager.playInfos?.add(this.build())
                        }
                    }
                }
            }
        }
    }

    /**
     * Comment, like and share counts go through the i18n formatter, while the play count uses
     * getNum directly.
     */
    fun updateFeedActionNum() {
        txtComment?.text = getNewNum(detailModel?.info?.commentNum
                ?: 0)
        txtLiked?.text = getNewNum(detailModel?.info?.likeNum
                ?: 0)
        txtShare?.text = getNewNum(detailModel?.info?.shareNum
                ?: 0)
        tvCount?.text = getNum(detailModel?.info?.playNum ?: 0)
    }

    /**
     * The tag set here is what the live-flag tap reads. isShowLianFlag takes priority; otherwise a
     * room id above 0 shows the standard flag, and anything else hides it.
     */
    fun updateLiveStatus() {
        if (detailModel?.info?.isShowLianFlag == true) {
            ivLiveFlag?.setAutoPlayUrl(R.mipmap.profile_live_flag_lian)
            ivLiveFlag?.tag = detailModel?.info?.liveInfo
            ivLiveFlag?.visibility = android.view.View.VISIBLE
        } else if (detailModel?.info?.liveInfo != null && (detailModel?.info?.liveInfo?.roomId ?: 0L) > 0) {
            ivLiveFlag?.setAutoPlayUrl(R.mipmap.profile_live_flag)
            ivLiveFlag?.tag = detailModel?.info?.liveInfo
            ivLiveFlag?.visibility = android.view.View.VISIBLE
        } else {
            ivLiveFlag?.visibility = android.view.View.GONE
        }
    }

    /**
     * Hides the follow button when the author is already followed or is the viewer. It then always
     * applies the country-code check, which may change the button again.
     */
    fun updateFollowStatus() {

        //根据关注状态显示或隐藏关注按钮
        if (btnAttentionTop != null) {
            val isHideAttention = detailModel?.info?.isFollowed == true || (detailModel?.info != null && detailModel?.info?.uid == UserSession.getMyUserId())
            btnAttentionTop!!.visibility = if (isHideAttention) View.GONE else View.VISIBLE
        }
        val countryCode = detailModel?.info?.userInfo?.countryCode
        UserSession.setCountryCodeBlocked(btnAttentionTop, countryCode)
    }

    /**
     * Stores the new follow type. Types 1 and 3 hide the button; any other type shows it and
     * applies the country-code check again.
     */
    fun updateFollowStatus(model: FollowUserModel) {
        detailModel?.info?.followStatus = model.followType
        if (model.followType == 1 || model.followType == 3) {
            btnAttentionTop?.visibility = View.GONE
        } else {
            btnAttentionTop?.visibility = View.VISIBLE
            UserSession.setCountryCodeBlocked(btnAttentionTop, model.countryCode)
        }
    }

    /**
     * Releases the player only, recording play time first; the page's text and images stay.
     */
    fun destroyVideoViewOnly() {
        updatePlayInfo()
        player?.destroyActivity()
        player = null
    }

    /**
     * isDestroy makes any pending focus-tip runnable return without showing anything.
     */
    fun destroyActivity() {
        isDestroy = true
        destroyVideoView()
        if (tipsRunnable != null) {
            manager.removeCallbacks(tipsRunnable!!)
            tipsRunnable = null
        }
    }

    /**
     * Full reset for a page leaving view. It records play time, releases the player, clears the
     * pause flag so the next playback is not blocked, and empties the avatar, title and topic.
     * Failures are logged rather than thrown.
     */
    fun destroyVideoView() {
        try {
            updatePlayInfo()
            player?.destroyActivity()
            player = null
            ivVideoPauseFlag?.visibility = View.GONE
            rankTopHolder?.destroyVideoView()
            stopVideo = true
            sdvAvatar?.setImageURI("")
            txtVideoTitle?.text = ""
            txtVideoTitle?.visibility = View.GONE

            txtTopicName?.text = ""
            txtTopicName?.visibility = View.GONE
        } catch (e: Exception) {
            Logger6.error(e)
        }

    }

    /**
     * Counts of 0 or below show a single space instead of a number.
     */
    private fun getNum(num: Int): String {
        return if (num > 0) CommonUtils.formatCountI18n(num.toLong())!! else " "
    }

    // Uses the i18n service formatter where available, otherwise falls back to getNum
    private fun getNewNum(commentNum: Int): String {
        return PPI18nUtils.getI18nApi().compatibleAndroidMMethod({ service: PPI18nService ->
            service.numberSeparatorAndAbbFormat(commentNum.toLong(), 1, 1)
        }, { getNum(commentNum) })
    }

    /**
     * liveType 1 needs an entry fee. The dialog states enterNeedDiamond, and only the confirm
     * button enters the room, with the entry marked as paid.
     */
    private fun jumpRoom(liveV2Info: DynamicAnchorLiveInfo) {
        if (liveV2Info.liveType == 1) {
            manager.showAlert(manager.getString(R.string.live_list_recharge_title), StringFormatter.format(manager.getString(R.string.live_list_recharge_message), liveV2Info.enterNeedDiamond.toString() + ""),
                    manager.getString(R.string.cancel), manager.getString(R.string.live_list_recharge_enter),
                    DialogInterface.OnClickListener { dialog, which -> dialog.dismiss() }, DialogInterface.OnClickListener { dialog, which ->
                dialog.dismiss()
                StatisticsManager.reportEventByCountry(manager.context, "private_live_pay_ok")
                setRoomParams(liveV2Info, true)
            }
            )
        } else {
            setRoomParams(liveV2Info, false)
        }
    }

    /**
     * The room owner uid is taken from the video's author rather than from liveV2Info. An
     * EXPLORE_VIDEO source is sent as 28 and other sources pass through; with no recorded source
     * the model keeps its default.
     */
    private fun setRoomParams(liveV2Info: DynamicAnchorLiveInfo, isBuyTicket: Boolean) {
        val model = LiveListModel()
        model.uid = detailModel?.info?.uid ?: 0L
        model.roomId = liveV2Info.roomId
        model.isHasAgreePay = isBuyTicket
        val pageFromSource = FunctionDuration.getPageFrom(manager.context)
        if (pageFromSource != null) {
            if (pageFromSource == FunctionType.EXPLORE_VIDEO.typeValue) {
                model.pageFromSource = 28
            } else {
                model.pageFromSource = pageFromSource
            }
            Logger6.log("功能来源===pageFrom=$pageFromSource")
        }
        AppJumper.startActivityWithParcelable(manager.context, LiveWatchActivity::class.java, "roominfo", model)
    }

    private var layoutCommentCount: View? = null
    private var layoutLikeCount: View? = null
    private var layoutShareCount: View? = null
    private var holder: LikeAnimationHolder? = null
    private var layoutLike: FrameLayout? = null
    private var ivLikeAni: ImageView? = null

    private var layoutGiftResult: FrameLayout? = null
    private var rankTopHolder: VideoGiftTopHolder? = null
    private var btnGift: View? = null
    /**
     * Forwards the ranking page and total amount to the gift header.
     */
    fun onGiftRankResponse(response: GiftRankResponse) {
        rankTopHolder?.updateTopUsers(response.page, response.users)
        rankTopHolder?.setTotalMoney(response.moneyAll)
    }

    /**
     * A purchase updates only the total shown, not the ranking.
     */
    fun onGiftBuyResponse(giftRequest: LiveGiftRequest) {
        rankTopHolder?.setTotalMoney(giftRequest.videoGiftBuyResponse.moneyAll)
    }

    /**
     * Redraws only the comment count, for when nothing else changed.
     */
    fun refreshComment() {
        if (txtComment != null) txtComment!!.text = getNewNum(detailModel?.info?.commentNum ?: 0)
    }


    /**
     * One runnable does both steps. The first run clears the setting, shows the bubble and posts
     * itself again 5000 ms later. The second run finds the setting false and dismisses the bubble.
     * So the tip shows once while the setting stays cleared, for about five seconds, and nothing
     * is shown after destroyActivity.
     */
    fun showFocusTips() {
        try {
            if (VideoSettings.isShowFocusTips()) {
                manager.post(object : Runnable {
                    override fun run() {
                        if (isDestroy) return
                        if (VideoSettings.isShowFocusTips()) {
                            VideoSettings.setShowFocusTips(false)
                            popupWindowBackTop = BubblePopupBuilder.showBubble(txtFocusTipsBindView, R.string.video_add_friend_tips, BubbleStyle.ArrowDirection.Up, manager.getColor(R.color.colorPrimaryDark), manager.getColor(R.color.white))
                            manager.postDelayed(this, 5000)
                        } else {
                            if (popupWindowBackTop != null) popupWindowBackTop?.dismiss()
                        }
                    }
                })
            }
        } catch (e: Exception) {
            if (popupWindowBackTop != null) popupWindowBackTop?.dismiss()
        }

    }

    private var isDestroy = false
    /**
     * The tip points at the follow button, so it is offered only while that button is visible.
     */
    fun canShowFocusTips(): Boolean {
        return btnAttentionTop != null && btnAttentionTop?.visibility == View.VISIBLE
    }

    /**
     * Tap toggle. Pausing shows the pause flag, which start and playVideo() then honour, and
     * resuming hides it. With no player the flag is hidden and nothing plays.
     */
    fun resetPlayStatus() {
        if (player != null && player?.isPlaying() == true) {
            ivVideoPauseFlag?.visibility = View.VISIBLE
            player?.pause()
        } else {
            ivVideoPauseFlag?.visibility = View.GONE
            player?.start()
        }
    }

    /**
     * Swiping to another video is blocked while the share popup is showing or the popup exists
     * without a window. It is allowed when no popup was ever made or its window is hidden.
     */
    fun canScrollVideo(): Boolean {
        return sharePop == null || (sharePop != null && sharePop!!.popupWindow != null && !sharePop!!.popupWindow!!.isShowing)
    }

    /**
     * Visible only after a user pause; start and playVideo() return early while it shows.
     */
    private var ivVideoPauseFlag: View? = null
    private var videoPlayProgress: ProgressBar? = null
    var currentSharePlatModel: LiveShareModel? = null
    private var vipCoverView: VipCoverView? = null

    /**
     * Open play record for the current video, built by playVideo(url) and closed by
     * updatePlayInfo.
     */
    private var playInfo: DynamicVideoPlayInfo.Builder? = null

    // Runs after all property initializers so the views bound in initViews are not reset
    init {
        // Example: an activity height of 2000 px and a status bar of 80 px give a video height of
        // 1920 px.
        mHeight = (AppDeviceUtils.getActivityHeight(manager.context) - AppDeviceUtils.getStatusBarHeight(manager.context)).toFloat()
        initViews(this.view)
    }
}
