/*
 * Binds one feed item into a list row and handles taps on its avatar, name, text, like, comment,
 * share, more, gift and follow controls, either changing the item's counts locally or sending
 * numbered messages to the BaseView manager. setDatas registers the holder in the shared
 * SquareAdapter.cacheHolderMap, stores detailModel and fills the views. play starts pulsing avatar
 * animations when the author has a live room, and release and stopLiveAni undo them. Sharing takes
 * two steps: onItemClick records the chosen channel and either reuses a cached ShareUrlResponse or
 * asks the manager for one, and onShareUrlResponse then performs the share.
 */
package com.ixdevex.uplive.main.focussquare.base

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context.VIBRATOR_SERVICE
import android.graphics.drawable.Animatable
import android.net.Uri
import android.os.Vibrator
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import com.belderia.image.core.callback.OnAnimationListener
import com.belderia.image.core.view.PPImageView
import com.ixdevex.ppthird.PP_SHARE_CHANNEL
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.listeners.onBlockClick
import com.ixdevex.uplive.base.widget.recycler.RecyclerHolder
import com.ixdevex.uplive.common.SHARE_TYPE
import com.ixdevex.uplive.feed.model.FeedCommentModel
import com.ixdevex.uplive.feed.model.FeedDetailModel
import com.ixdevex.uplive.init.login.dc.LoginLaunchHelper
import com.ixdevex.uplive.live.model.LiveShareModel
import com.ixdevex.uplive.live.widget.LiveHeartClickLocationView
import com.ixdevex.uplive.main.focussquare.SquareAdapter
import com.ixdevex.uplive.main.focussquare.comment.SquareCommentListHolder
import com.ixdevex.uplive.main.focussquare.holder.SquareVideoHolder
import com.ixdevex.uplive.main.focussquare.report.FeedMoreMenuDialogFragment
import com.ixdevex.uplive.model.db.LiveListModel
import com.ixdevex.uplive.profile.BindMobileRightUtils
import com.ixdevex.uplive.proto.DynamicShare
import com.ixdevex.uplive.utils.PixelUtils
import com.ixdevex.uplive.utils.RemoteResourceUtils
import com.ixdevex.uplive.utils.CommonUtils
import com.ixdevex.uplive.utils.durationheart.FunctionDuration
import com.ixdevex.uplive.utils.durationheart.FunctionType
import com.ixdevex.uplive.utils.i18n.PPI18nUtils
import com.ixdevex.uplive.widget.ExpandableTextView
import unnamed.AppJumper
import unnamed.BaseView
import unnamed.DebugConfig
import unnamed.DebugConfig2
import unnamed.FeedItemWrapper
import unnamed.FeedTypes
import unnamed.ImageUrlUtils
import unnamed.LiveJumpHelper
import unnamed.LiveRoomUtils
import unnamed.LintSuppress
import unnamed.Logger6
import unnamed.OnShareItemClickListener
import unnamed.PremiumUtils
import unnamed.SafeClickListener
import unnamed.SharePopup
import unnamed.ShareListener
import unnamed.ShareUrlResponse
import unnamed.StatisticsManager
import unnamed.TimeFormatter
import unnamed.TimeUtils2
import unnamed.UserSession
import unnamed.VideoSettings
import unnamed.VipCoverView

/**
 * fromPage changes behaviour in several places: 1 marks the focus square (profile source, hidden
 * old publish times, live page source 29), 0 selects live page source 5, and other values use the
 * page-from lookup in jumpWatch.
 */
open class BaseSquareHolder(
    var fromPage: Int,
    manager: BaseView,
    itemView: View
) : RecyclerHolder<FeedItemWrapper>(manager, itemView), OnShareItemClickListener {

    /**
     * These lists belong to the companion, so every holder instance in the process shares them
     * instead of keeping its own copy.
     */
    companion object {
        val playListModels = ArrayList<FeedItemWrapper>()
        val playFinishListModels = ArrayList<FeedItemWrapper>()
        val playDruationListModels = ArrayList<FeedItemWrapper>()
    }

    /**
     * Width handed to tvContent when laying out the post text: the screen width minus 96 dp,
     * worked out once per holder in init. On a 1080 px screen where 96 dp comes to 288 px, it is
     * 792.
     */
    private var titleMaxWidth = 0
    var likeAnimClickLocation: LiveHeartClickLocationView? = null
    private var llSquareBottomLayout: View? = null
    private var layoutActions: View? = null

    private var sdLiveing: PPImageView? = null
    private var liveUserAvatar: PPImageView? = null
    private var userAvatar: PPImageView? = null
    private var llUserAvatarLayout: LinearLayout? = null
    private var vipCoverView: VipCoverView? = null
    private var likedSd: PPImageView? = null
    private var llSquareLocation: View? = null
    private var location: TextView? = null
    private var userName: TextView? = null
    private var tvContent: ExpandableTextView? = null
    private var publicTime: TextView? = null
    private var sdAttention: PPImageView? = null

    private var btnGift: PPImageView? = null

    private var layoutLikeCount: LinearLayout? = null
    private var ivLike: PPImageView? = null
    private var txtLiked: TextView? = null

    private var layoutCommentCount: LinearLayout? = null
    private var txtComment: TextView? = null

    private var layoutShareCount: LinearLayout? = null

    private var btnMore: PPImageView? = null
    private var txtShare: TextView? = null

    private var commentListHolder: SquareCommentListHolder? = null

    private var morePop: FeedMoreMenuDialogFragment? = null
    private var sharePop: SharePopup? = null

    /**
     * Share entry the user tapped last; onShareUrlResponse reads its channel, so a response that
     * arrives while it is null is only cached.
     */
    var currentSharePlatModel: LiveShareModel? = null

    /**
     * Item last bound by setDatas or play; click handlers read it when the tap happens, so they
     * always act on the current item even though the listeners are attached only once in initView.
     */
    var detailModel: FeedItemWrapper? = null
    /**
     * Last share-URL response received; onItemClick reuses it only when its request rid equals the
     * current feed's rid.
     */
    var shareUrlResponse: ShareUrlResponse? = null
    /**
     * Becomes true in destroyActivity and is never set back to false in this class.
     */
    var isDestroy = false
    /**
     * Last value passed to showAttention; the follow animation's stop callback applies it again,
     * so the badge ends in whatever state was set while the animation ran.
     */
    var showAttention = false
    var focusTopView:View?=null

    //直播头像动画
    private var animatorSet: AnimatorSet? = null
    private var scalexAnimator: ObjectAnimator? = null
    private var scaleyAnimator: ObjectAnimator? = null
    private var alphaAnimator: ObjectAnimator? = null
    /**
     * Holds every set started by startLiveAni. play starts two sets while animatorSet keeps only
     * the newer one, so stopLiveAni needs this list to stop the first.
     */
    private val liveAnimatorSets = ArrayList<AnimatorSet>()

    init {
        titleMaxWidth =
            CommonUtils.getScreenWidth(manager.context) - PixelUtils.dip2px(
                manager.context,
                96f
            )
    }


    /**
     * Opens the profile only when the author uid is positive, so a missing user or uid 0 does
     * nothing; the source value is FOCUS_SQUARE on fromPage 1 and VIDEO_DETAIL everywhere else.
     */
    private fun jumpProfile() {
        val uid = detailModel?.feedInfo?.userInfo?.uid ?: 0L
        if (uid > 0) {
            var from = FunctionType.VIDEO_DETAIL.typeValue
            if (fromPage == 1) {
                from = FunctionType.FOCUS_SQUARE.typeValue
            }
            AppJumper.openUserProfile(manager.context, detailModel?.feedInfo?.userInfo?.uid ?: 0L,from )
        }
    }

    /**
     * Returns true when the guest-login helper or the bind-mobile dialog took over the tap, and
     * callers then drop the action. The bind-mobile check runs only when the guest check returns
     * false.
     */
    private fun gurestIntercept(): Boolean {
        if (LoginLaunchHelper.openGuestLogin(manager.context)) {
            return true
        }
        if (BindMobileRightUtils.tryShowBindMobileDialog(manager, 6)) {
            return true
        }
        return false
    }

    /**
     * The menu dialog is created on first use and shown again on later taps. release sets morePop
     * to null, so the next open builds it again from the feedInfo bound at that point. Any
     * exception is logged and the tap is lost.
     */
    private fun more(view: View) = try {
        if (detailModel == null || detailModel?.feedInfo == null) {
        } else if (morePop != null) {
            morePop?.show(manager.context.supportFragmentManager)
        } else {
            morePop = FeedMoreMenuDialogFragment.newInstance(detailModel?.feedInfo!!)
            morePop?.onMoreMenuItemClickListener = object :
                FeedMoreMenuDialogFragment.OnMoreMenuItemClickListener {
                // Delete, report and shield items send manager messages 3005, 3001 and 37; shield
                // also carries the dynamicId read from detailModel at click time. Any other id is
                // ignored.
                override fun onMenuItemClick(id: Int) {
                    try {
                        when (id) {
                            R.id.llDelete -> {
                                manager.sendMessage(manager.obtainMessage(
                                    3005
                                ))
                            }
                            R.id.llReport -> {
                                manager.sendMessage(manager.obtainMessage(
                                    3001
                                ))
                            }
                            R.id.llShield -> {
                                manager.sendMessage(manager.obtainMessage(
                                    37,
                                    detailModel?.getFeedInfoModel()?.dynamicId
                                ))
                            }
                            else -> {
                            }
                        }
                    } catch (e: Exception) {
                        Logger6.logError(e)
                    }
                }

            }
            morePop?.show(manager.context.supportFragmentManager)
        }
    } catch (e: Exception) {
        Logger6.logError(e)
    }

    /**
     * Keeps the holder under its newest position. If this holder sits at key 3 and is rebound at
     * 7, the loop finds 3, removes it, and 7 then maps to this holder, so destroy does not reach
     * the same holder through a stale key.
     */
    private fun setCacheHolderMap(position: Int) {
        var oldposition = -1
        for (key in SquareAdapter.cacheHolderMap.keys) {
            if (key != position) {
                val baseStudentHolder = SquareAdapter.cacheHolderMap[key]
                if (baseStudentHolder == this) {
                    oldposition = key
                }
            }
        }
        if (oldposition >= 0) {
            SquareAdapter.cacheHolderMap.remove(oldposition)
        }
        SquareAdapter.cacheHolderMap[position] = this
    }

    /**
     * Calls destroyActivity on every holder in the shared map, this one included, and then empties
     * the map, so the next bind starts a new registry.
     */
    fun destroy() {
        for (value in SquareAdapter.cacheHolderMap.values) {
            value.destroyActivity()
        }
        SquareAdapter.cacheHolderMap.clear()
    }

    fun destroyActivity() {
        isDestroy = true
        destroyVideoView()
    }

    /**
     * Hook for subclasses that own a video view; the base version does nothing.
     */
    open fun destroyVideoView(){}

    /**
     * The popup is built once with a single DOWNLOAD entry and this holder as its listener, so
     * taps reach onItemClick. release does not clear sharePop, so later rebinds reuse the same
     * popup.
     */
    private fun share(view: View) = try {
        if (detailModel == null || detailModel?.feedInfo == null) {
        } else if (sharePop != null) {
            sharePop?.show()
        } else {
            val items = mutableListOf<LiveShareModel>()

            items.add(
                LiveShareModel(
                    SHARE_TYPE.DOWNLOAD
                    ,
                    R.mipmap.ic_square_download
                    ,
                    R.mipmap.ic_square_download,
                    R.string.uplive_download_button_830,
                    ""
                )
            )
            sharePop =
                SharePopup(
                    manager,
                    view,
                    items
                )
            sharePop?.setListener(this)
            sharePop?.popupWindow?.setOnDismissListener(PopupWindow.OnDismissListener { })
            sharePop?.show()
        }
    } catch (e: Exception) {
        Logger6.logError(e)
    }


    /**
     * When the item is not liked, it becomes liked whatever the argument says. When it is already
     * liked, it is unliked only if unlike is false. The like button passes false and so toggles,
     * while a caller passing true can only add a like.
     */
    fun feedLikeOrUnLike(unlike: Boolean) {
        if (gurestIntercept()) {
            return
        }
        val isLiked = detailModel?.feedInfo?.isLiked ?: false
        if (isLiked) { // 取消
            if (!unlike) {
                detailModel?.feedInfo?.isLiked = false
                ivLike?.setImageResource(R.mipmap.video_heart_icon)
                manager.sendEmptyMessage(9)
                // Example: a liked item with likeNum 5 drops to 4. updateFeedLike then stores the
                // value clamped at zero and refreshes the label.
                detailModel?.feedInfo?.let {
                    it.likeNum--
                    updateFeedLike(it.likeNum)
                }
            }
        } else { // 点赞
            StatisticsManager.reportEventByCountry(manager.context, "Small_video_details_doubleclick_like_click")
            detailModel?.feedInfo?.isLiked = true
            manager.sendEmptyMessage(9)
            // The static heart stays hidden while likedSd plays the one-shot like animation; the
            // stop callback shows ivLike again and hides likedSd.
            ivLike?.visibility = View.INVISIBLE
            ivLike?.setImageResource(R.mipmap.video_heart_press_icon)
            detailModel?.feedInfo?.let {
                it.likeNum++
                updateFeedLike(it.likeNum)
            }
            val vibrator = manager.context.getSystemService(VIBRATOR_SERVICE) as Vibrator
            if (vibrator.hasVibrator()) {
                // With the Android Vibrator pattern form, the device waits 100 ms, vibrates for
                // 200 ms, and repeat index -1 stops it from looping.
                val pattern = longArrayOf(100, 200)
                vibrator.vibrate(pattern, -1)
            }
            likedSd?.visibility = View.VISIBLE
            likedSd?.setGoldProgressAnimOnce(Uri.parse(RemoteResourceUtils.SQUARE_LIKE_ANI_URL),object :OnAnimationListener{
                override fun stop() {
                    ivLike?.visibility = View.VISIBLE
                    likedSd?.visibility = View.GONE
                }

                override fun onAnimationFrame(drawable: Animatable, i: Int) {
                }

                override fun start() {
                }

            })
        }
    }

    /**
     * Looks up the child views and attaches their click listeners once; setDatas and play only
     * refresh content, they never attach listeners again.
     */
    override fun initView(view: View) {
        super.initView(view)
        likeAnimClickLocation = view.findViewById(R.id.likeAnimClickLocation)
        llSquareBottomLayout = view.findViewById(R.id.llSquareBottomLayout)
        layoutActions = view.findViewById(R.id.layoutActions)

        liveUserAvatar = view.findViewById(R.id.liveUserAvatar)
        sdLiveing = view.findViewById(R.id.sdLiveing)
        vipCoverView = VipCoverView(view)

        likedSd = view.findViewById(R.id.likedSd)
        llSquareLocation = view.findViewById(R.id.llSquareLocation)
        location = view.findViewById(R.id.location)
        userName = view.findViewById(R.id.userName)
        tvContent = view.findViewById(R.id.tvContent)
        tvContent?.movementMethod = LinkMovementMethod.getInstance()
        publicTime = view.findViewById(R.id.publicTime)
        llUserAvatarLayout = view.findViewById(R.id.llUserAvatarLayout)
        userAvatar = view.findViewById(R.id.userAvatar)
        llUserAvatarLayout?.setOnClickListener(object : SafeClickListener() {
            override fun onClick(v: View?) {
                super.onClick(v)
                // A positive live room id sends the avatar tap to the live room, and any other
                // value opens the profile instead.
                val roomId = detailModel?.feedInfo?.liveInfo?.roomId ?: 0L
                if (roomId > 0) {
                    jumpWatch()
                } else {
                    jumpProfile()
                }
            }

        })
        userName?.let {
            it.onBlockClick {
                // The name tap checks only guest login, not the bind-mobile dialog that
                // gurestIntercept also tries.
                if (LoginLaunchHelper.openGuestLogin(manager.context)) {
                    return@onBlockClick
                }
                jumpProfile()

            }
        }
        sdAttention = view.findViewById(R.id.sdAttention)
        sdAttention?.setOnClickListener(object : SafeClickListener() {
            override fun onClick(v: View?) {
                super.onClick(v)
                if (gurestIntercept()) {
                    return
                }
                StatisticsManager.reportEventByCountry(manager.context, "Small_video_details_focus_click")
                // Sends follow message 10019 with the feed uid (0 when missing) and then plays the
                // follow animation on the badge itself.
                manager.sendMessage(manager.obtainMessage(10019, detailModel?.feedInfo?.uid ?: 0L))
                sdAttention?.setGoldProgressAnimOnce(Uri.parse(RemoteResourceUtils.SQUARE_ATTENTION_ANI_URL),object :OnAnimationListener{
                    override fun stop() {
                        showAttention(showAttention)
                    }

                    override fun onAnimationFrame(drawable: Animatable, i: Int) {
                    }

                    override fun start() {
                    }

                })
            }

        })

        layoutLikeCount = view.findViewById<LinearLayout>(R.id.layoutLikeCount)
        layoutLikeCount?.setOnClickListener(object : SafeClickListener() {
            override fun onClick(v: View?) {
                super.onClick(v)
                StatisticsManager.reportEventByCountry(manager.context, "Small_video_details_like_click")
                feedLikeOrUnLike(false)
            }
        })
        ivLike = view.findViewById<PPImageView>(R.id.ivLike)
        txtLiked = view.findViewById(R.id.txtLiked)

        layoutCommentCount =
            view.findViewById<LinearLayout>(R.id.layoutCommentCount)
        layoutCommentCount?.setOnClickListener(object : SafeClickListener() {
            override fun onClick(v: View?) {
                super.onClick(v)
                StatisticsManager.reportEventByCountry(manager.context, "Small_video_details_comment_button_click")
                if (gurestIntercept()) {
                    return
                }
                // The comment list holder is created on the first comment tap and shared with the
                // text tap below, so both open the same instance and keep its loaded data.
                if (commentListHolder == null) {
                    commentListHolder =
                        SquareCommentListHolder(
                            fromPage,
                            manager
                        )
                    commentListHolder?.initViews(view)
                }

                commentListHolder?.show(detailModel)
            }
        })
        txtComment = view.findViewById(R.id.txtComment)

        layoutShareCount = view.findViewById(R.id.layoutShareCount)
        // Both share and more receive the root item view, which the share popup is built against.
        layoutShareCount?.onBlockClick {
            share(view)
        }
        txtShare = view.findViewById(R.id.txtShare)


        btnMore = view.findViewById<PPImageView>(R.id.btnMore)
        btnMore?.onBlockClick {
            more(view)
        }

        btnGift = view.findViewById(R.id.btnGift)
        btnGift?.setOnClickListener(object :SafeClickListener(){
            override fun onClick(v: View?) {
                super.onClick(v)
                if (LoginLaunchHelper.openGuestLogin(manager.context)) {
                    return
                }
                // Gift taps check only guest login before sending message 27 to the manager.
                manager.sendEmptyMessage(27)
            }

        })

        // Tapping the post text opens the same comment list as the comment button, after the same
        // gurestIntercept check.
        tvContent?.setShowExpandBtn(true)
        tvContent?.setOnClickListener(object : SafeClickListener() {
            override fun onClick(v: View?) {
                super.onClick(v)
                if (gurestIntercept()) {
                    return
                }
                if (commentListHolder == null) {
                    commentListHolder =
                        SquareCommentListHolder(
                            fromPage,
                            manager
                        )
                    commentListHolder?.initViews(view)
                }
                commentListHolder?.show(detailModel)
            }
        })
    }

    /**
     * Fallback count formatter used by getNewNum.
     */
    private fun getNum(num: Int): String {
        val text = CommonUtils.formatCount(manager.context, num.toLong())
        return text
    }

    /**
     * Hands compatibleAndroidMMethod a formatter that abbreviates with separators and a fallback
     * lambda that calls getNum; which one produces the text is decided by that API.
     */
    private fun getNewNum(num:Int):String{
        return PPI18nUtils.getI18nApi().compatibleAndroidMMethod({ service ->
            service.numberSeparatorAndAbbFormat(num.toLong(),1,1)
        },{
            getNum(num)
        })
    }

    /**
     * Sets the collapsed line limit and sets the text again so the new limit applies; empty or
     * missing text leaves the current text in place.
     */
    fun updateTxtLine(line:Int){
        tvContent?.setMaxLinesOnShrink(line)
        detailModel?.feedInfo?.content?.text?.let {
            if (!TextUtils.isEmpty(it)){
                tvContent?.text = it
            }
        }
    }


    @LintSuppress("SetTextI18n")
    override fun setDatas(data: FeedItemWrapper, position: Int) {
        try {

            setCacheHolderMap(position)

            detailModel = data

            val feedInfo = data.feedInfo
            if (feedInfo == null) {
                return
            }

            updateFeedActionNum(data)
            // In right-to-left layouts the @ goes after the name instead of before it.
            if (CommonUtils.isRtlLayout(manager.context)){
                userName?.text = feedInfo.userInfo?.userName.toString() + "@"
            }else{
                userName?.text = "@" + feedInfo.userInfo?.userName.toString()
            }

            // The text is cleared first so a recycled row does not keep the previous item's post
            // when this item has none.
            tvContent?.text = ""
            val text = feedInfo.content?.text
                if (!TextUtils.isEmpty(text)) {
                    tvContent?.visibility = View.VISIBLE
                    text?.let {
                        tvContent?.updateForRecyclerView(
                            it, titleMaxWidth, TextView.BufferType.SPANNABLE, 0
                        )
                    }
                }

            // On fromPage 1, posts older than a week show no time; everywhere else the formatted
            // creation time is shown.
            if (fromPage == 1 && TimeUtils2.isOlderThanOneWeek(feedInfo.createTime)){
                publicTime?.text = ""
            }else{
                publicTime?.text = TimeFormatter.formatTime(manager.context, feedInfo.createTime)
            }


            // Gift and follow badge start hidden. For someone else's post the gift is shown, and
            // the badge only when followStatus is 0. Own posts keep both hidden.
            sdAttention?.visibility = View.INVISIBLE
            btnGift?.visibility = View.GONE
            val isSelf = feedInfo.userInfo?.uid == UserSession.getUserId()
            if (!isSelf) {
                btnGift?.visibility = View.VISIBLE
                if (feedInfo.followStatus == 0){
                    updateAttentionStatus(false)
                }
            }
            liveUserAvatar?.setAutoPlayUrl(feedInfo.userInfo?.avatar)
            // The static avatar asks for the "_300_300" suffixed image, while the live avatar
            // loads the URL unchanged.
            userAvatar?.setAutoPlayUrl(
                ImageUrlUtils.appendSuffix(
                    feedInfo.userInfo?.avatar,
                    "_300_300"
                )
            )

            // Clears any like animation left over from an earlier item in this recycled row.
            likedSd?.visibility = View.GONE

            ivLike?.visibility = View.VISIBLE
            if (feedInfo.isLiked) {
                ivLike?.setImageResource(R.mipmap.video_heart_press_icon)
            } else {
                ivLike?.setImageResource(R.mipmap.video_heart_icon)
            }
            val userInfo = feedInfo.userInfo
            if (userInfo != null) {
                vipCoverView?.showFrameInfo(
                    userInfo.vipLevel,
                    PremiumUtils.convertPremiumInfo(userInfo.premiumInfo),
                    userInfo.fixedAvartarFramInfo
                )
            } else {
                vipCoverView?.setCoverVisibility(View.GONE)
            }

        } catch (e: Exception) {
            Logger6.logError(e)
        }
    }

    /**
     * Missing feedInfo shows all three counts as 0.
     */
    fun updateFeedActionNum(data:FeedItemWrapper){
        txtComment?.text = getNewNum(data.feedInfo?.commentNum ?: 0)
        txtLiked?.text = getNewNum(data.feedInfo?.likeNum ?: 0)
        txtShare?.text = getNewNum(data.feedInfo?.shareNum ?: 0)
    }

    /**
     * Pulses a view forever over 1000 ms cycles, scaling and fading from initNum to firstNum and
     * back. play uses 1.0 to 0.85 to 1.0 for the avatar and 1.5 to 1.275 to 1.5 for the VIP cover,
     * 85% of the start each time. Each call replaces the animator fields, so only liveAnimatorSets
     * keeps track of earlier sets.
     */
    private fun startLiveAni(
        view: View,
        initNum: Float,
        firstNum: Float
    ) {
        animatorSet = AnimatorSet()
        animatorSet?.duration = 1000

        scalexAnimator =
            ObjectAnimator.ofFloat(
                view,
                View.SCALE_X.name,
                initNum,
                firstNum,
                initNum
            )
        scaleyAnimator =
            ObjectAnimator.ofFloat(
                view,
                View.SCALE_Y.name,
                initNum,
                firstNum,
                initNum
            )

        alphaAnimator =
            ObjectAnimator.ofFloat(
                view,
                View.ALPHA.name,
                initNum,
                firstNum,
                initNum
            )
        alphaAnimator?.repeatCount = ValueAnimator.INFINITE
        scalexAnimator?.repeatCount = ValueAnimator.INFINITE
        scaleyAnimator?.repeatCount = ValueAnimator.INFINITE
        animatorSet?.playTogether(
            scalexAnimator,
            scaleyAnimator,
            alphaAnimator
        )
        animatorSet?.start()
        animatorSet?.let { liveAnimatorSets.add(it) }
    }

    /**
     * Puts the static avatar back in place of the live one and stops both the latest animators and
     * every set recorded in liveAnimatorSets, then empties the list so a set is not stopped twice.
     */
    private fun stopLiveAni() {
        liveUserAvatar?.visibility = View.INVISIBLE
        userAvatar?.visibility = View.VISIBLE
        if (scalexAnimator != null) {
            scalexAnimator?.cancel()
            scalexAnimator?.end()
            scalexAnimator = null
        }
        if (scaleyAnimator != null) {
            scaleyAnimator?.cancel()
            scaleyAnimator?.end()
            scaleyAnimator = null
        }
        if (alphaAnimator != null) {
            alphaAnimator?.cancel()
            alphaAnimator?.end()
            alphaAnimator = null
        }
        if (animatorSet != null) {
            animatorSet?.cancel()
            animatorSet?.end()
            animatorSet = null
        }
        for (set in liveAnimatorSets) {
            set.cancel()
            set.end()
        }
        liveAnimatorSets.clear()
    }

    /**
     * Example: 9 comments shows 10 and stores 10. With no feedInfo the label shows 1 but nothing
     * is stored.
     */
    fun commentSuccess(model: FeedCommentModel) {
        commentListHolder?.commentSuccess(model)
        var comments = detailModel?.feedInfo?.commentNum ?: 0
        txtComment?.text = getNewNum(comments + 1)
        detailModel?.feedInfo?.let {
            comments++
            it.commentNum = comments
        }
    }

    /**
     * The count never goes below zero: 0 becomes -1 and is clamped back to 0 before being shown
     * and stored.
     */
    fun deleteComment(model: FeedCommentModel) {
        commentListHolder?.deleteComment(model)
        var comments = detailModel?.feedInfo?.commentNum ?: 0
        comments--
        if (comments < 0) {
            comments = 0
        }
        txtComment?.text = getNewNum(comments)
        detailModel?.feedInfo?.let {
            it.commentNum = comments
        }
    }

    /**
     * Changes only the model; the badge keeps whatever state it already has.
     */
    fun attentionSuccess() {
        detailModel?.feedInfo?.let {
            it.followStatus = 1
        }
    }

    /**
     * Negative values are stored as 0, and the label is refreshed from the stored value.
     */
    fun updateFeedLike(likeNum: Int) {
        detailModel?.feedInfo?.let {
            it.likeNum = if (likeNum < 0) 0 else likeNum
        }
        txtLiked?.text = getNewNum(detailModel?.feedInfo?.likeNum ?: 0)
    }

    /**
     * stopLiveAni runs first in both branches so repeated play calls do not stack pulsing
     * animations. A positive room id shows the living badge and the live avatar and pulses the
     * avatar and VIP cover.
     */
    fun play(model: FeedItemWrapper) {
        detailModel = model
        if ((model.feedInfo?.liveInfo?.roomId ?: 0L) > 0) {
            stopLiveAni()
            sdLiveing?.visibility = View.VISIBLE
            sdLiveing?.setAutoPlayUrl(RemoteResourceUtils.SQUARE_LIVING_ANI_URL)
            liveUserAvatar?.visibility = View.VISIBLE
            userAvatar?.visibility = View.INVISIBLE
            liveUserAvatar?.let {
                startLiveAni(it, 1.0f, 0.85f)
            }
            vipCoverView?.coverView?.let {
                startLiveAni(it, 1.5f, 1.275f)
            }
        } else {
            stopLiveAni()
        }


        // Own posts and followed authors hide the badge, and updateAttentionStatus(true) also
        // writes followStatus 1. A followStatus of 0 shows the badge.
        if ((detailModel?.feedInfo?.userInfo?.uid == UserSession.getUserId())){
            updateAttentionStatus(true)
        } else{
            if (detailModel?.feedInfo?.followStatus == 0){
                updateAttentionStatus(false)
            }else{
                updateAttentionStatus(true)
            }
        }
    }

    /**
     * Resets the like and live visuals and drops the more-menu dialog so it is rebuilt for the
     * next item; the share popup is kept.
     */
    fun release() {
        commentListHolder?.release()
        likedSd?.visibility = View.GONE
        ivLike?.visibility = View.VISIBLE
        sdLiveing?.visibility = View.INVISIBLE
        stopLiveAni()
        morePop = null
    }

    fun setCommentData(commentlist: List<FeedCommentModel>) {
        commentListHolder?.setCommentData(commentlist)
    }

    fun setSecondCommentData(commentlist: List<FeedCommentModel>) {
        commentListHolder?.setSecondCommentData(commentlist)
    }

    fun setLikeData(model: FeedDetailModel) {
        commentListHolder?.addLikeMode(model)
    }

    fun showLoading(show: Boolean) {
        commentListHolder?.showLoading(show)
    }

    /**
     * Nothing happens when the item has no rid. Report, shield, download and remove send messages
     * 3001, 37 (with dynamicId), 3004 and 3005 and close the popup. Every other type counts as a
     * share channel. A cached response with a matching rid is reused; otherwise message 20001
     * carries a share request built from the rid, and the reply is expected to come back through
     * onShareUrlResponse.
     */
    override fun onItemClick(model: LiveShareModel?) {
        try {
            if (detailModel == null || detailModel?.feedInfo == null || detailModel?.feedInfo?.rid == null) {
            } else if (model?.shareType == SHARE_TYPE.REPORT) {
                manager.sendMessage(manager.obtainMessage(
                    3001
                ))
                sharePop?.dismiss()
            } else if (model?.shareType == SHARE_TYPE.SHIELD) {
                manager.sendMessage(manager.obtainMessage(
                    37,
                    detailModel?.getFeedInfoModel()?.dynamicId
                ))
                sharePop?.dismiss()
            }else if (model?.shareType == SHARE_TYPE.DOWNLOAD) {
                manager.sendMessage(manager.obtainMessage(
                    3004
                ))
                sharePop?.dismiss()
            } else if (model?.shareType == SHARE_TYPE.REMOVE) {
                manager.sendMessage(manager.obtainMessage(
                    3005
                ))
                sharePop?.dismiss()
            } else {
                StatisticsManager.reportShareEvent(
                    "Small_video_details_share_selected",
                    model?.channel
                )
                currentSharePlatModel = model

                if (shareUrlResponse != null && shareUrlResponse!!.getRequest()?.rid == detailModel?.feedInfo?.rid) {
                    onShareUrlResponse(shareUrlResponse)
                } else {
                    manager.sendMessage(manager.obtainMessage(
                        20001,
                        LiveRoomUtils.buildDynamicShareRequest(
                            manager,
                            detailModel?.feedInfo?.rid ?: 0L
                        )
                    ))
                }
            }
        } catch (e: Exception) {
            Logger6.logError(e)
        }
    }

    fun releaseLikeAni(){
        likeAnimClickLocation?.clearEffects()
    }

    /**
     * The response is cached before the null checks so a later onItemClick can reuse it. The
     * channel's URL comes from the response first. If it is empty, the feed's Facebook share URL
     * is used for FACEBOOK and the general share URL for other channels. When a debug config is
     * on, the host is rewritten. The share still goes ahead when every source is empty.
     */
    fun onShareUrlResponse(response: ShareUrlResponse?) {
        shareUrlResponse = response
        if (currentSharePlatModel == null || response == null) {
            return
        }
        var url = response.getShareUrl(currentSharePlatModel!!.channel)
        if (TextUtils.isEmpty(url)) {
            val feedInfo = detailModel?.feedInfo
            url = if (currentSharePlatModel!!.channel == PP_SHARE_CHANNEL.FACEBOOK) {
                feedInfo?.shareModel?.facebookShareUrl

            } else {
                feedInfo?.shareModel?.shareUrl
            }
        }
        if (!TextUtils.isEmpty(url)) {
            Logger6.logDebug("onShareUrlResponse old url = $url")
            url = if (DebugConfig.isEnabled()) {
                url!!.replace("share.origin.example", "share.mirror-one.example")
            } else if (DebugConfig2.isEnabled()) {
                url!!.replace("share.origin.example", "share.mirror-two.example")
            } else {
                url
            }
            Logger6.logDebug("onShareUrlResponse new url = $url")
        }

        LiveRoomUtils.shareWithDefaultBitmap(
            manager, currentSharePlatModel!!.channel,
            response.title,
            response.desc,
            url,
            detailModel?.feedInfo?.getShareImageUrl(currentSharePlatModel!!.channel),
            FeedTypes.getResourceUrl(detailModel?.feedInfo),
            object : ShareListener {
                // On success, message 20 is sent with the rid and the m1 value as ab, shareNum
                // goes up by one and is shown, and the popup closes.
                override fun onResult(pp_share_channel: PP_SHARE_CHANNEL) {
                    manager.showToastSys(R.string.share_success)
                    manager.sendMessage(manager.obtainMessage(
                        20,
                        DynamicShare.Request.newBuilder().setRid(detailModel?.feedInfo?.rid ?: 0L)
                            .setAb(detailModel?.feedInfo?.m1 ?: "")
                            .build()
                    ))
                    if (detailModel?.feedInfo != null) {
                        detailModel?.feedInfo?.let {
                            var shareNum = it.shareNum
                            shareNum++
                            it.shareNum = shareNum
                        }
                        updateFeedActionNum(detailModel!!)
                    }
                    sharePop?.dismiss()
                }

                override fun onCancel(pp_share_channel: PP_SHARE_CHANNEL) {}
                override fun onError(
                    pp_share_channel: PP_SHARE_CHANNEL,
                    throwable: Throwable
                ) {
                    // The error toast is posted through the manager instead of being shown
                    // directly.
                    manager.post {
                        manager.showToastSys(R.string.live_share_error)
                    }
                }
            })
    }

    private fun isAdmin():Boolean{
        return VideoSettings.isEnabled("delDynamic")
    }

    /**
     * pageFromSource is 5 for fromPage 0 and 29 for fromPage 1; any other page uses
     * FunctionDuration's value or 12 when that is null. The uid comes from the nested liveInfo,
     * and the room id is passed as is.
     */
    private fun jumpWatch() {

        val live = LiveListModel()
        live.uid = detailModel?.feedInfo?.liveInfo?.liveInfo?.uid ?: 0L
        live.roomId = detailModel?.feedInfo?.liveInfo?.roomId
        when(fromPage){
            0->{
                live.pageFromSource = (5)
            }
            1->{
                live.pageFromSource = (29)
            }
            else ->{
                live.pageFromSource = (FunctionDuration.getPageFrom(manager.context) ?: 12)
            }
        }
        LiveJumpHelper.startLiveWatchWithRegister(
            manager.context,
            live,
            0
        )
    }

    /**
     * Hides or shows the action column and bottom info. A SquareVideoHolder also has its seek bar
     * hidden or shown.
     */
    fun showOrHideOtherViews(show: Boolean) {
        Logger6.logDebug("BaseSquareHolder showOrHideOtherViews---->  $show")
        if (show) {
            layoutActions?.visibility = View.VISIBLE
            llSquareBottomLayout?.visibility = View.VISIBLE
            if (this is SquareVideoHolder){
                this.llSeek?.visibility = View.VISIBLE
            }
        } else {
            layoutActions?.visibility = View.GONE
            llSquareBottomLayout?.visibility = View.GONE
            if (this is SquareVideoHolder){
                this.llSeek?.visibility = View.GONE
            }
        }
    }

    /**
     * Records the value in the field as well as setting the badge, so the follow animation's stop
     * callback can apply it again.
     */
    fun showAttention(show:Boolean){
        showAttention = show
        if (show){
            sdAttention?.visibility = View.VISIBLE
            sdAttention?.setImageResource(R.mipmap.attention_user_icon)
        }else{
            sdAttention?.visibility = View.INVISIBLE
        }

    }

    /**
     * true writes followStatus 1 into the model and hides the badge; false only shows the badge
     * and leaves the model unchanged.
     */
    fun updateAttentionStatus(isAttention:Boolean){
        if (isAttention){
            detailModel?.feedInfo?.followStatus = 1
            sdAttention?.visibility = View.INVISIBLE
        }else{
            sdAttention?.visibility = View.VISIBLE
            sdAttention?.setImageResource(R.mipmap.attention_user_icon)
        }
    }


}
