/*
 * Runs a vertically paged short-video detail screen: it keeps the list of feed items behind a
 * VerticalViewPager and, as the user swipes, points playback, gifts, comments and gift ranks at
 * the item on screen. The list is seeded in initViews from FeedCache or the single passed item,
 * then grows through refreshList and addMoreData; while the pager is mid-scroll, fetched items
 * wait in tempFeedInfoModel and are merged once scrolling goes idle. A page selection calls
 * refreshVideo, preloads the neighbours and posts runnable, which starts playback and sends the
 * manager message 2 with the item's dynamicId. Responses routed back by the manager update the
 * cached FeedDetailModel and the current page holder. destroyVideoView posts a close event
 * carrying the current item, plus the whole list when it changed.
 */
package com.ixdevex.uplive.video.detail

import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.belderia.image.core.ImageLoader
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.BaseView
import com.ixdevex.uplive.common.StorageUtils
import com.ixdevex.uplive.feed.model.FeedCommentModel
import com.ixdevex.uplive.feed.model.FeedDetailModel
import com.ixdevex.uplive.feed.model.VideoLuckGiftResponse
import com.ixdevex.uplive.feed.model.db.FeedInfoModel
import com.ixdevex.uplive.live.GiftResourceUtils
import com.ixdevex.uplive.live.model.AnimationUserModel
import com.ixdevex.uplive.live.model.GiftListResponse
import com.ixdevex.uplive.live.model.LiveGiftRequest
import com.ixdevex.uplive.live.model.WebpGiftModel
import com.ixdevex.uplive.live.model.json.LockGiftUpdateEvent
import com.ixdevex.uplive.live.player.HttpProxyCacheServerDelegate
import com.ixdevex.uplive.live.widget.LiveAnimationView
import com.ixdevex.uplive.model.db.GuardianResourceConfigs
import com.ixdevex.uplive.model.user.FollowUserModel
import com.ixdevex.uplive.proto.MallGiftSmallVideoSend
import com.ixdevex.uplive.proto.ResultResponse
import com.ixdevex.uplive.utils.CommonUtils
import com.ixdevex.uplive.utils.download.CacheManager
import com.ixdevex.uplive.utils.download.Task
import com.ixdevex.uplive.video.videolist.VideoListConfig
import com.ixdevex.uplive.widget.WrapContentLinearLayoutManager
import com.ixdevex.uplive.widget.snap.GravityPagerSnapHelper
import com.ixdevex.uplive.widget.snap.VerticalViewPager
import org.greenrobot.eventbus.ThreadMode
import unnamed.AppDeviceUtils
import unnamed.AnimationController
import unnamed.CommentDialogHolder
import unnamed.DynamicClickLikeResponse
import unnamed.DynamicShareResponse
import unnamed.FeedCache
import unnamed.FeedListModel
import unnamed.FeedTypes
import unnamed.SettingsState
import unnamed.GiftDownloadFailEvent
import unnamed.GiftRankResponse
import unnamed.BaseManager as HolderManager
import unnamed.ImageUrlUtils
import unnamed.LiveConfigs
import unnamed.Logger6 as Logger
import unnamed.Mp4Animation
import unnamed.PagAnimation
import unnamed.ReferenceUtil
import unnamed.StatisticsManager
import unnamed.StringFormatter
import unnamed.UserSession
import unnamed.VideoDetailCloseEvent
import unnamed.VideoListLoadMoreEvent
import unnamed.VideoSettings
import unnamed.WebpOrGifAnimation
import unnamed.Subscribe

/**
 * The manager must be a VideoDetailManager, because the onTouchListener field casts it while the
 * object is being constructed. videoInfo is dereferenced with !! in initViews, so a null value
 * fails there.
 */
class VideoDetailDC(manager: HolderManager, inflater: LayoutInflater, container: ViewGroup, private val videoInfo: FeedInfoModel?) : BaseView(manager, inflater, container), VideoGiftHolder.GiftVisibilityListener {

    var TAG = "VideoDetail.DC"

    /**
     * Backs the adapter, so a list index is also a pager position. getDetailModel and runnable
     * index it with currentItem % size, so the list must hold at least one item before they run; a
     * modulo by zero throws.
     */
    private var cacheFeedInfoModel: MutableList<FeedInfoModel> = ArrayList()
    internal var videoListPager: VerticalViewPager? = null // 上下滑动来切换视频的Pager
    private var layoutChangeVideoHint: View? = null // 上上下滑动切换视频提示
    private var layoutLeftRightHint: View? = null // 左右滑动提示
    internal var rootView: View? = null  // view root
    internal var screenWidth: Long = 0 // 屏幕宽度
    /**
     * Stays true until runnable first runs. While it is true, onPageSelected skips its switching
     * logic, so setting the start position in initViews does not trigger a second refresh;
     * initViews calls refreshVideo itself.
     */
    private var isInit = true // 是否第一次进入
    private var adapter: VideoDetailAdapter? = null
    /**
     * Gates load-more requests in refreshVideo, so only one VIDEO_GET_LIST is sent until new items
     * have been merged. It is set back to true whenever fetched items are appended.
     */
    private var needRefreshVideoList = true

    /**
     * Set on every page selection and cleared when runnable runs. userGuideRunnable only shows a
     * guide while it is false, so no guide appears during a page switch.
     */
    private var isChangeItem = false
    private val onPageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {
            // State 0 is the pager's idle state. Parked items are merged only then, so the adapter
            // never changes under a drag in progress.
            stateViewPager = state
            if (stateViewPager == 0 && tempFeedInfoModel.size > 0) {
                needRefreshVideoList = true
                cacheFeedInfoModel.addAll(tempFeedInfoModel)
                tempFeedInfoModel.clear()
                adapter?.notifyDataSetChanged()
                cacheListChanged = true
            }
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            val isScrollTopTemp = positionOffset >= 0
            // Returns early unless a preload is pending or the sign of positionOffset has flipped.
            // Either way only the direction flag changes and needPreload is cleared.
            if (!needPreload && isScrollTopTemp == isScrollTop) {
                return
            }
            isScrollTop = isScrollTopTemp
            needPreload = false
        }

        override fun onPageSelected(position: Int) {
            Logger.debug("VideoDetail.DC", "onPageSelected")
            isChangeItem = true
            needPreload = true
            if (!isInit) {
                StatisticsManager.reportEventByCountry(manager!!.context, "Small_video_details_slide_switch_video_usage")
                // A playable item needs content and a resource type. For such an item, any running
                // gift animation is torn down, every helper is rebound through refreshVideo, the
                // neighbours are preloaded 100 ms later and runnable is posted to start playback.
                if (cacheFeedInfoModel[position].content != null && FeedTypes.isResourceType(cacheFeedInfoModel[position].dynamicType)) {
                    try {
                        liveAnimationView?.destroy()
                    } catch (e: Exception) {
                        Logger.error(e)
                    }
                    refreshVideo(position)
                    manager!!.postDelayed({ preloadNearBy(position) }, 100)
                    manager!!.post(runnable)
                } else {
                    // Items that are not playable are skipped by jumping one more page in the
                    // direction of travel, without animation. For example, moving from 3 to 4 when
                    // 4 is not playable selects 5, which fires onPageSelected again for 5.
                    if (currentIndex > position) {
                        videoListPager!!.setCurrentItem(position - 1, false)
                    } else if (currentIndex < position) {
                        videoListPager!!.setCurrentItem(position + 1, false)
                    }
                }
            }
        }
    }

    /**
     * The position last passed to refreshVideo. onPageSelected compares against it to tell which
     * way the user swiped.
     */
    private var currentIndex: Int = 0
    private var lastSelectedTime: Long = 0
    /**
     * Casts the manager during construction, so the touch handling can call into both the
     * VideoDetailManager and this class.
     */
    private val onTouchListener = VideoDetailTouchListener(manager as VideoDetailManager, this)
    private var holder: VideoDetailHolder? = null
    /**
     * The cached detail for the current item. getDetailModel replaces it when the rid changes. The
     * comment and count methods use model!!, so getDetailModel or setData must have run first.
     */
    var model: FeedDetailModel? = null

    private var commentHolder: CommentDialogHolder? = null
    private var isDestroy = false
    /**
     * Holds the latest fetched page while the pager is not idle. Each refreshList during a scroll
     * replaces it rather than appending, and onPageScrollStateChanged merges it and clears it.
     */
    private var tempFeedInfoModel: MutableList<FeedInfoModel> = ArrayList()
    var giftHolder: VideoGiftHolder? = null
    var rankListHolder: GiftRankHolder? = null

    private var stateViewPager = 0 // 滑动状态,当不为空闲状态的时候暂存数据
    private var isScrollTop = true // 是向上滑,还是向下滑
    private var needPreload = true // 是否进预加载下一个页面
    private var config: VideoListConfig? = null

    /**
     * Holds the same reference as videoInfo. updateFollowStatus and onSaveInstanceState patch it
     * so that saved state carries the current follow status and list position.
     */
    private var videoInfoSave: FeedInfoModel? = null // 本次浏览的作品
    /**
     * pageIndex and lastId stay at -100 until the first refreshList. They reach the close event
     * only when cacheListChanged is true.
     */
    private var pageIndex = -100 // 下一页面的位置
    private var lastId = -100L // 下一页面的参数
    private var cacheListChanged: Boolean = false // 列表是否已经被更改
    /**
     * The pager consults this before it allows a vertical swipe. The swipe is blocked whenever the
     * comment panel or the page holder says it cannot scroll.
     */
    private val touchSwitcher = VerticalViewPager.onTouchSwitcher {
        canScrollVideo()
    }

    /**
     * Posted once when the view attaches, and again after each playable page selection. It ends
     * the init state, schedules the guides 700 ms later, plays the first resource URL of the
     * current item and sends message 2005 while no gift list has arrived.
     */
    private val runnable = Runnable {
        isInit = false
        // Skips all work once the activity is finishing or before the adapter exists.
        if (!manager!!.context.isFinishing && adapter != null) {
            isChangeItem = false
            userGuideRunnable?.let {
                manager!!.postDelayed(it, 700)
            }
            if (CommonUtils.isListNotEmpty(getDetailModel().info?.content?.resourceUrls)) {
                getHolder()?.playVideo(getDetailModel().info?.content?.resourceUrls?.get(0) ?: "")
                if (giftResponse == null) {
                    manager!!.sendEmptyMessage(2005)
                }
            }
            // Runs for every cached holder. The lucky-gift timer and its messages are dropped so
            // that win messages from the previous video do not carry over to the new one, and
            // every holder except the current one has its video view destroyed.
            adapter?.cacheHolderMap?.values?.let { it ->
                it.forEach model@{ item ->
                    refreshGiftHandler?.removeMessages(100)
                    giftLuckyList?.clear()
                    if (item.holder != getHolder()) {
                        item.holder?.destroyVideoView()
                    }
                }
            }
            val model = cacheFeedInfoModel.get(videoListPager!!.currentItem % cacheFeedInfoModel.size)
            // Sends message what=2 to the manager, with the current item's dynamicId as its obj.
            manager!!.sendMessage(manager!!.obtainMessage(2, model.dynamicId))
            rankListHolder?.reload()
        }
    }

    /**
     * Called at the end of initViews. Before that call both animation views are null, which is why
     * playWebpAnimation reaches them through safe calls.
     */
    fun initAnimationView() {
        liveAnimationView = view.findViewById(R.id.ivAnim)
        liveAnimationMp4Container = view.findViewById(R.id.ivAnimMp4Container)
    }

    /**
     * Shows at most one one-time guide per run, in priority order: the swipe hint, then the like
     * guide, then focus tips. Guides run right away if the first-open-without-Wi-Fi flag is
     * already cleared, on Wi-Fi, or with no network at all.
     */
    private var userGuideRunnable: Runnable? = Runnable {
        if (!isDestroy && !isChangeItem) {
            val firstWifi = VideoSettings.isFirstOpenWithoutWifi()
            if (!firstWifi || AppDeviceUtils.isWifiConnected(manager?.context)
                    ||
                    !AppDeviceUtils.isAnyNetworkConnected(manager!!.context)
            ) {
                // Each guide clears its own settings flag as it is shown, so it appears only once
                // across launches. The first two guides need an entry from the list.
                if (VideoSettings.isFirstOpenVideo() && videoInfo!!.isFromList) {
                    VideoSettings.setFirstOpenVideo(false)
                    layoutChangeVideoHint!!.visibility = View.VISIBLE
                } else if (getHolder() != null && VideoSettings.isShowLikeGuide() && videoInfo!!.isFromList) {
                    VideoSettings.setShowLikeGuide(false)
                    layoutVideoLike!!.visibility = View.VISIBLE
                } else if (getHolder() != null && getHolder()!!.canShowFocusTips() && VideoSettings.isShowFocusTips()) {
                    getHolder()?.showFocusTips()
                }
            } else {
                // The alert is reached only on a non-Wi-Fi connection while the first-open flag is
                // still set. The flag is cleared first, so the Wi-Fi alert shows once, and the
                // swipe hint is shown from the alert's third callback after it closes.
                if (manager!!.context.isFinishing) {
                    return@Runnable
                }
                VideoSettings.setFirstOpenWithoutWifi(false)
                manager!!.showAlert("", getString(R.string.video_wifi_tips), "", getString(R.string.ok),
                        { dialog, _ ->
                            dialog.dismiss()

                        }, { dialog, _ ->
                    dialog.dismiss()

                }, { _ ->
                    if (VideoSettings.isFirstOpenVideo() && videoInfo!!.isFromList) {
                        VideoSettings.setFirstOpenVideo(false)
                        layoutChangeVideoHint!!.visibility = View.VISIBLE
                    }
                })
            }
        }
    }

    /**
     * Stays null until onGiftListResponse runs. While it is null, runnable sends message 2005
     * again on each playable page.
     */
    private var giftResponse: GiftListResponse? = null

    /**
     * Registers this object with ReferenceUtil, which is undone by recycle in onDestroy, and
     * inflates the video_detail layout.
     */
    init {
        ReferenceUtil.retain(this)
        setView(R.layout.video_detail, inflater, container)
    }

    private var liveAnimationView: LiveAnimationView? = null
    private var layoutVideoLike: View? = null
    private var liveAnimationMp4Container: ViewGroup? = null

    /**
     * Returns the cached model when its rid matches the current item. Otherwise it builds a fresh
     * model with empty comments around the list element itself, so later edits to info also change
     * that list entry. For example, swiping to an item with a different rid discards the previous
     * comments.
     */
    fun getDetailModel(): FeedDetailModel {
        val model = cacheFeedInfoModel.get(videoListPager!!.currentItem % cacheFeedInfoModel.size)
        if (this.model != null && this.model?.info?.rid == model.rid) {
            return this.model!!
        }
        this.model = FeedDetailModel()
        this.model!!.info = model
        this.model!!.comments = ArrayList()
        return this.model!!
    }

    /**
     * Looks up the holder cached by the adapter for the current pager position. It returns null
     * before the pager exists or when that position has no holder yet.
     */
    fun getHolder(): VideoDetailHolder? {
        val pos = videoListPager?.currentItem ?: return null
        val holerWrapper = adapter?.findPosition(pos)
        return holerWrapper?.holder
    }

    /**
     * Attaches a 3-second fade from fully opaque to transparent. refreshGiftLuckyView sets the
     * view GONE right after calling this.
     */
    private fun hideView(v: View) {
        try {
            val animation = AlphaAnimation(1f, 0f)
            animation.duration = 3000
            v.animation = animation
        } catch (e: Exception) {
            Logger.error(e)
        }
    }

    /**
     * Creates the comment dialog holder lazily, once, and rebinds it to the current item's detail
     * on every call.
     */
    private fun initCommentList() {
        if (commentHolder == null) {
            commentHolder = CommentDialogHolder(manager).apply { initViews(view) }
        }
        commentHolder?.setFeedDetail(getDetailModel())
        commentHolder?.showComment()
    }

    /**
     * Order matters here. The list is built first, then the pager is wired up and moved to the
     * start position. runnable is posted on attach and the neighbours are preloaded after 1 s. The
     * gift and rank holders are created before refreshVideo binds them.
     */
    override fun initViews() {
        config = manager!!.context.intent.getParcelableExtra("videoConfig")
        videoInfoSave = videoInfo
        view.findViewById<View>(R.id.llShowGiftList).setOnClickListener {
            rankListHolder?.hideContainer()
            showGiftView()
        }
        videoListPager = view.findViewById(R.id.videoListPager)
        layoutChangeVideoHint = view.findViewById(R.id.layoutChangeVideoHint)
        layoutLeftRightHint = view.findViewById(R.id.layoutLeftRightHint)
        layoutVideoLike = view.findViewById(R.id.layoutVideoLike)
        // 添加列表，如果有通过信息流跳转过来的，添加应所在位置之前的视频
        if (videoInfo!!.isFromList) {// 正常信息流跳转
            // Copies the feed's cached list, so videoInfo.position is taken as an index into it.
            if (CommonUtils.isListNotEmpty(FeedCache.cacheInfos)) {
                cacheFeedInfoModel.addAll(FeedCache.cacheInfos)
            } else {
                cacheFeedInfoModel.add(videoInfo)
            }
        } else {// 主播个人作品
            cacheFeedInfoModel.add(videoInfo)
        }

        adapter = VideoDetailAdapter(manager, cacheFeedInfoModel)
        videoListPager?.apply {
            this.adapter = this@VideoDetailDC.adapter
            setOnTouchListener(onTouchListener)
            addOnPageChangeListener(onPageChangeListener)
            setOnTouchSwitcher(touchSwitcher)
            layoutManager = WrapContentLinearLayoutManager(manager!!.context)
            GravityPagerSnapHelper(Gravity.TOP).attachToRecyclerView(this)
        }

        // A single-item list always starts at 0. A negative position means the item was not found,
        // so the list is cut down to videoInfo alone. For example, a cache of 20 items with
        // position -1 becomes [videoInfo] at position 0.
        if (cacheFeedInfoModel.size == 1)
            videoInfo.position = 0
        // 找不到该作品，则丢弃之前作品
        else if (videoInfo.position < 0) {
            videoInfo.position = 0
            cacheFeedInfoModel.clear()
            cacheFeedInfoModel.add(videoInfo)
        }
        videoListPager!!.currentItem = videoInfo.position
        // The listener removes itself after the first attach, so runnable is posted only once from
        // here.
        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                manager!!.post(runnable)
                view.removeOnAttachStateChangeListener(this)
            }

            override fun onViewDetachedFromWindow(v: View) {

            }
        })

        manager!!.postDelayed({ preloadNearBy(videoInfo.position) }, 1000)

        rootView = manager!!.context.getWindow().decorView
        screenWidth = CommonUtils.getScreenWidth(manager!!.context).toLong()
        layoutChangeVideoHint!!.setOnClickListener(this)
        layoutLeftRightHint!!.setOnClickListener(this)
        layoutVideoLike!!.setOnClickListener(this)

        view.findViewById<View>(R.id.layoutVideoLike)?.setOnClickListener(this)
        StatisticsManager.reportEventByCountry(manager!!.context, "Small_video_details_show")
        giftHolder = VideoGiftHolder(manager).apply { initViews(view) }
        giftHolder?.setGiftListVisibleListener(this)
        rankListHolder = GiftRankHolder(manager)
        rankListHolder!!.initViews(view)
        // Called directly because isInit makes onPageSelected ignore the start position.
        refreshVideo(videoInfo.position)
        manager!!.sendEmptyMessage(2005)
        initAnimationView()

    }

    // 每次只预加载一个地址
    private fun preloadVideo(feedInfoModel: FeedInfoModel?) {
        // Only the first resource URL is handed to the proxy cache for preloading. The cover image
        // is requested with the "_600_600" suffix.
        feedInfoModel?.content?.apply {
            feedInfoModel.content.resourceUrls?.let { urls ->
                if (urls.isNotEmpty()) {
                    HttpProxyCacheServerDelegate.preload(urls[0])
                }
            }
        }
        ImageLoader.with(manager!!.context).url(ImageUrlUtils.appendSuffix(feedInfoModel?.content?.coverUrl, "_600_600")).load()
    }

    /**

     * @param position 预加载该位置前后的视频
     */
    private fun preloadNearBy(position: Int) {
        // Preloads only the existing neighbours. With 5 items, position 0 preloads item 1,
        // position 4 preloads item 3, and position 2 preloads items 1 and 3; a single-item list
        // preloads nothing. Index errors are caught and logged.
        try {
            when {
                position == 0 -> {
                    if (cacheFeedInfoModel.size > 1)
                        preloadVideo(cacheFeedInfoModel[1])
                }
                position == cacheFeedInfoModel.size - 1 -> preloadVideo(cacheFeedInfoModel[position - 1])
                else -> {
                    preloadVideo(cacheFeedInfoModel[position - 1])
                    preloadVideo(cacheFeedInfoModel[position + 1])
                }
            }
        } catch (e: Exception) {
            Logger.error(e)
        }
    }

    private var refreshGiftHandler: Handler? = null
    /**
     * Creates the Handler lazily, bound to the calling thread's looper. Message 100 redraws the
     * lucky-gift view once a second for as long as giftLuckyList has entries. The hasMessages
     * check keeps a second timer from starting.
     */
    private fun refreshGiftResponse() {
        try {
            if (refreshGiftHandler == null)
                refreshGiftHandler = Handler(Handler.Callback {
                    try {
                        // Stops the redraw chain after destroyVideoView without sending a further
                        // message.
                        if (isDestroy) {
                            return@Callback true
                        }
                        refreshGiftLuckyView()
                        if (0 < (giftLuckyList?.size
                                        ?: 0)) {
                            refreshGiftHandler?.sendEmptyMessageDelayed(100, 1000)
                        }
                    } catch (e: Exception) {
                        Logger.error(e)
                    }
                    true
                })
            if (refreshGiftHandler?.hasMessages(100) == true) {
                return
            }
            refreshGiftHandler?.sendEmptyMessageDelayed(100, 1000)
        } catch (e: Exception) {
            Logger.error(e)
        }
    }

    // 幸运礼物提示
    private var layoutLuckyGiftCoins: LinearLayout? = null
    /**
     * Inflates the five-row layout once, drops entries older than 10 s, and fills child i with
     * message i. For example, with two live messages children 0 and 1 show text while children 2
     * to 4 fade out and go GONE. The layout is then added to the current holder.
     */
    private fun refreshGiftLuckyView() {
        if (layoutLuckyGiftCoins == null) {
            layoutLuckyGiftCoins = View.inflate(manager!!.context, R.layout.video_detail_gift_lucky, null) as LinearLayout
        }
        // 拿到所有未过期的消息
        val giftTempLuckyList: MutableList<VideoLuckGiftResponse> = ArrayList()
        val giftTempRemoveLuckyList: MutableList<VideoLuckGiftResponse> = ArrayList()
        giftLuckyList?.let { giftTempLuckyList.addAll(it) }
        val timestamp = System.currentTimeMillis()
        giftLuckyList?.forEach {
            // A null timestamp counts as 0, so such an entry expires on the first pass.
            if ((it.timestamp
                            ?: 0) <= timestamp - 10000) {
                giftTempRemoveLuckyList.add(it)
                giftTempLuckyList.remove(it)
            }
        }
        giftLuckyList?.removeAll(giftTempRemoveLuckyList)
        Logger.debug(MallGiftSmallVideoSend::class.java.simpleName, "giftTempLuckyList " + giftTempLuckyList.size)
        if (CommonUtils.isListNotEmpty(giftTempLuckyList)) {
            for (index in 0..4) {
                val layout = layoutLuckyGiftCoins?.getChildAt(5 - index - 1) as TextView?
                layout?.apply {
                    val item = giftTempLuckyList.let {
                        if (it.size > 5 - index - 1)
                            it[5 - index - 1].giftMessage
                        else
                            null
                    }
                    if (item != null) {
                        text = item
                    }
                    if (item != null) {
                        clearAnimation()
                        visibility = View.VISIBLE
                    } else {
                        if (visibility != View.GONE) {
                            hideView(layout)
                            visibility = View.GONE
                        }
                    }
                }
            }
            getHolder()?.addGiftView(layoutLuckyGiftCoins)
        } else {
            (layoutLuckyGiftCoins?.parent as ViewGroup?)?.removeAllViews()
        }
    }

    // 幸运礼物的提示消息
    private var giftLuckyList: MutableList<VideoLuckGiftResponse>? = null

    /**
     * Unlike refreshList, this appends and notifies the adapter at once, whatever the scroll
     * state.
     */
    fun addMoreData(feedInfoModels: List<FeedInfoModel>) {
        if (CommonUtils.isListNotEmpty(feedInfoModels)) {
            cacheFeedInfoModel.addAll(feedInfoModels)
            adapter!!.notifyDataSetChanged()
        }
    }

    /**
     * Requires model to be set, and appends to its comment list. The views are refreshed only
     * while a page holder exists.
     */
    internal fun appendComments(comments: List<FeedCommentModel>) {
        if (CommonUtils.isListNotEmpty(comments)) {
            if (model!!.comments == null) {
                model!!.comments = ArrayList()
            }
            model!!.comments!!.addAll(comments)
            if (getHolder() != null) {
                refreshComment()
            }
        }
    }

    /**
     * A left swipe needs a horizontal move greater than one sixth of the screen width and vertical
     * drift within ±50 px. On a 1080 px screen that means x moves by less than -180.
     */
    fun isScrollLeft(from: MotionEvent, to: MotionEvent): Boolean {
        val xDistance = to.x.toInt() - from.x.toInt()
        val yDistance = to.y.toInt() - from.y.toInt()
        return xDistance < -screenWidth / 6 && yDistance < 50 && yDistance > -50
    }

    /**
     * A downward pull of at least width / 5 (216 px on a 1080 px screen) counts only on the first
     * item, and only when the screen was opened from the list.
     */
    fun isScrollTop(from: MotionEvent, to: MotionEvent): Boolean {
        val xDistance = to.x.toInt() - from.x.toInt()
        val yDistance = to.y.toInt() - from.y.toInt()
        return (yDistance >= screenWidth / 5 && xDistance < 50 && xDistance > -50 && videoInfo!!.isFromList
                && videoListPager!!.currentItem == 0)
    }

    /**
     * The upward counterpart: it counts only on the last item, and only when the screen was opened
     * from the list.
     */
    fun isScrollBottom(from: MotionEvent, to: MotionEvent): Boolean {
        val xDistance = to.x.toInt() - from.x.toInt()
        val yDistance = to.y.toInt() - from.y.toInt()
        return (yDistance < -screenWidth / 5 && xDistance < 50 && xDistance > -50 && videoInfo!!.isFromList
                && videoListPager!!.currentItem == cacheFeedInfoModel.size - 1)
    }

    fun isScrollRight(from: MotionEvent, to: MotionEvent): Boolean {
        val xDistance = to.x.toInt() - from.x.toInt()
        val yDistance = to.y.toInt() - from.y.toInt()
        if ((xDistance >= screenWidth / 6 && yDistance < 50 && yDistance > -50)) {
            // Returning true also moves the whole window's decor view to follow the finger, so
            // callers must reset its x when the gesture is abandoned.
            rootView!!.x = xDistance.toFloat()//跟随手指滑动
            return true
        }
        return false
    }

    /**
     * The back press goes through only when both the gift holder and the comment holder return
     * true; a missing holder counts as true. When it goes through, destroyVideoView posts the
     * close event first.
     */
    internal fun canBackPress(): Boolean {
        var giftCanBackPress = giftHolder?.shouldTakeBackPress() ?: true
        val canBackPress = giftCanBackPress && commentHolder?.shouldTakeBackPress() ?: true
        if (canBackPress) {
            destroyVideoView()
        }
        return canBackPress
    }

    /**
     * Replaces the comment list. commentNum is set to the list size only when it holds 9 or fewer
     * comments. For example, 4 comments set commentNum to 4, while 10 or more leave the server's
     * count alone.
     */
    internal fun refreshComment(comment: List<FeedCommentModel>) {
        if (model!!.comments == null) {
            model!!.comments = ArrayList()
        }
        model!!.comments!!.clear()
        if (CommonUtils.isListNotEmpty(comment)) {
            model!!.comments!!.addAll(comment)
        }
        if (model!!.comments!!.size <= 9) {
            model!!.info!!.commentNum = model!!.comments!!.size
        }
        if (getHolder() != null) {
            refreshComment()
        }
    }

    fun onGiftRankResponse(rankResponse: GiftRankResponse?) {
        // On a missing or failed response, the rank holder is only told that the request finished.
        if (rankResponse == null || rankResponse.code != ResultResponse.Code.SC_SUCCESS) {
            rankListHolder?.onRequestFinished()
            return
        }
        getHolder()?.onGiftRankResponse(rankResponse)
        rankListHolder?.onGiftRankResponse(rankResponse)
    }

    fun onGiftListResponse(giftListResponse: GiftListResponse) {
        // Storing the response stops runnable from asking for the gift list again.
        giftResponse = giftListResponse
        giftHolder?.onGiftListResponse(giftListResponse)
    }

    fun onGiftAllListResponse(response: GiftListResponse?) {
        giftHolder?.onGiftAllListResponse(response)
    }

    fun showGiftView() {
        giftHolder?.showGiftView()
    }

    fun setRefresh(refresh: Boolean) {
        commentHolder?.setRefresh(refresh)
    }

    fun showComment() {
        initCommentList()
    }

    /**
     * Pushes the current model's comments into the comment dialog as page 1.
     */
    fun refreshComment() {
        getHolder()?.refreshComment()
        commentHolder?.updateCommentTitle()
        if (commentHolder != null)
            commentHolder?.setComments(getDetailModel().comments, 1)
    }

    /**
     * Inserts the new comment at the top and raises commentNum by one.
     */
    internal fun replySuccess(comment: FeedCommentModel) {
        if (model!!.comments == null) {
            model!!.comments = ArrayList()
        }
        model!!.comments!!.add(0, comment)
        model!!.info!!.commentNum = model!!.info!!.commentNum + 1
        if (getHolder() != null) {
            refreshComment()
        }
    }

    internal fun replyFailure(code: ResultResponse.Code) {
        when {
            ResultResponse.Code.SC_DYNAMIC_COMMENT_FREQUENCY_LIMITED == code -> manager!!.showToastSys(R.string.feed_reply_frequency)
            ResultResponse.Code.SC_DYNAMIC_COMMENT_WORDS_OVER_LONG == code -> manager!!.showToastSys(R.string.content_too_long)
            ResultResponse.Code.SC_DYNAMIC_LIMIT_FREQUENTLY_REPEAT_COMMENT == code -> manager!!.showToastSys(R.string.content_repeat)
            // A deleted or missing dynamic closes the whole screen. Unlisted codes show the
            // generic permission message.
            ResultResponse.Code.SC_DYNAMIC_NOT_EXIST_OR_DELETED == code -> {
                manager!!.showToastSys(R.string.feed_not_exist)
                manager!!.context.finish()
            }
            ResultResponse.Code.SC_DYNAMIC_HAS_NO_RIGHT == code -> manager!!.showToastSys(R.string.comment_error_block)
            else -> manager!!.showToastSys(R.string.permission_error)
        }
    }

    /**
     * Removes the comment by equality and lowers commentNum, never going below 0; a count of 0
     * stays 0.
     */
    internal fun deleteComment(comment: FeedCommentModel) {
        if (model!!.comments == null) {
            return
        }
        model!!.comments!!.remove(comment)
        var replyCount = model!!.info!!.commentNum
        replyCount -= 1
        if (replyCount < 0) {
            replyCount = 0
        }
        model!!.info!!.commentNum = replyCount
        if (getHolder() != null) {
            refreshComment()
        }
    }

    /**
     * Stores the paging cursor and preloads the first new item. The page is appended now when the
     * pager is idle; otherwise it is parked, replacing any page parked earlier.
     */
    internal fun refreshList(payload: FeedListModel) {
        payload.let {
            if (CommonUtils.isListNotEmpty(it.feeds)) {
                pageIndex = it.type
                lastId = it.lastTime
                preloadVideo(it.feeds[0])
                if (stateViewPager == 0) {
                    needRefreshVideoList = true
                    cacheFeedInfoModel.addAll(it.feeds)
                    adapter!!.notifyDataSetChanged()
                    cacheListChanged = true
                } else {
                    tempFeedInfoModel.clear()
                    tempFeedInfoModel.addAll(it.feeds)
                }
            }
        }
    }

    /**
     * Rebinds the page holder and every helper to the item at pos, and hides the swipe and like
     * guides.
     */
    private fun refreshVideo(pos: Int) {
        currentIndex = pos
        lastSelectedTime = System.currentTimeMillis()
        getHolder()?.removeGiftView()
        getHolder()?.setData(getDetailModel())
        giftHolder?.onDestroy()
        giftHolder?.setDetailModel(getDetailModel())
        commentHolder?.setFeedDetail(getDetailModel())
        rankListHolder?.setDetailModel(getDetailModel())
        layoutChangeVideoHint!!.visibility = View.GONE
        layoutVideoLike!!.visibility = View.GONE
        if (videoInfo != null && CommonUtils.isListNotEmpty(cacheFeedInfoModel)) {
            if (videoInfo.isFromVideoList) {
                // Asks for more items once pos is within the last three. For example, with 10
                // items, pos 7 sends the request. The flag then blocks repeats until items are
                // merged.
                if (needRefreshVideoList && cacheFeedInfoModel.size > 1 && pos >= cacheFeedInfoModel.size - 3) {
                    needRefreshVideoList = false
                    manager!!.sendEmptyMessage(VideoDetailManager.VIDEO_GET_LIST)
                    if (config != null && config!!.videoType == VideoListConfig.VideoType.NEW) {
                        manager!!.sendEmptyMessage(VideoDetailManager.VIDEO_GET_LIST_NEW)
                    }
                }
            } else if (videoInfo.from == 4 || videoInfo.from == 5) {
                if (cacheFeedInfoModel.size > 0) {
                    if (pos >= cacheFeedInfoModel.size - 3) {
                        ReferenceUtil.release(VideoListLoadMoreEvent(videoInfo.from))
                    }
                }
            }
        }
    }

    /**
     * Both this method and updateFeedLike write into model!!.info, which is shared with the list
     * entry, and then redraw the action counts.
     */
    internal fun updateFeedShare(response: DynamicShareResponse) {
        model!!.info!!.shareNum = response.shareNum
        if (getHolder() != null) {
            getHolder()?.updateFeedActionNum()
        }
    }

    internal fun updateFeedLike(response: DynamicClickLikeResponse) {
        model!!.info!!.likeNum = response.likeNum
        model!!.info!!.liked = response.liked
        if (getHolder() != null) {
            getHolder()?.updateFeedActionNum()
        }
    }

    /**
     * isDestroy makes this run only once, even if a step below throws. The close event always
     * carries the current item and config; the list and paging cursor are added only when the list
     * changed.
     */
    fun destroyVideoView() {
        if (isDestroy) return
        try {
            isDestroy = true
            val bean = VideoDetailCloseEvent()
            // Indexes the list directly with currentItem, without the modulo that getDetailModel
            // uses.
            bean.currentFeed = cacheFeedInfoModel[videoListPager!!.currentItem]
            bean.config = config
            if (cacheListChanged) {
                bean.feedList = cacheFeedInfoModel
                bean.pageIndex = pageIndex
                bean.lastId = lastId
                ReferenceUtil.release(bean)
            } else {
                ReferenceUtil.release(bean)
            }
            if (userGuideRunnable != null) {
                manager!!.removeCallbacks(userGuideRunnable!!)
                userGuideRunnable = null
            }
            refreshGiftHandler?.removeMessages(100)
            refreshGiftHandler = null
            getHolder()?.removeGiftView()
            giftHolder?.destroyVideoView()
            liveAnimationView?.destroy()
        } catch (e: Exception) {
            Logger.error(e)
        }
    }

    /**
     * The holder is updated only when the uid matches the current item's author. The saved item is
     * patched too, so restored state keeps the follow status.
     */
    internal fun updateFollowStatus(follow: FollowUserModel) {
        if (getHolder() != null && follow.uid == model!!.info!!.uid) {
            getHolder()?.updateFollowStatus(follow)
        }
        if (videoInfoSave != null && videoInfoSave?.uid == follow.uid) {
            videoInfoSave?.followStatus = follow.followType
        }
    }

    /**
     * On success this queues any lucky-gift win message, updates the diamond balance and notifies
     * both holders. It then plays a full-screen effect for a WebP gift, falling back to the combo
     * animation when nothing was played.
     */
    fun onGiftBuyResponse(giftRequest: LiveGiftRequest) {
        try {
            if (giftRequest.videoGiftBuyResponse.code == ResultResponse.Code.SC_SUCCESS) {
                Logger.log("Diamond be bound up with：onGiftBuyResponse giftRequest= $giftRequest")
                // 获取幸运礼物结果
                if ((giftRequest.videoGiftBuyResponse?.winAmount ?: 0L) > 0L) {
                    if (giftLuckyList == null) {
                        giftLuckyList = ArrayList()
                    }
                    val response = VideoLuckGiftResponse()
                    response.giftId = (giftRequest.smallVideoSendRequest?.giftId?.toInt() ?: 0)
                    response.timestamp = System.currentTimeMillis()
                    // The plural form is chosen by winAmount converted to Int; the gift name and
                    // the amount fill the arguments.
                    response.giftMessage = StringFormatter.formatPluralWithArgs(R.plurals.video_gift_win_amount, (giftRequest.videoGiftBuyResponse?.winAmount
                            ?: 0L).toInt(), giftRequest.model?.name ?: "", giftRequest.videoGiftBuyResponse?.winAmount ?: 0L)
                    giftLuckyList?.add(response)
                    Logger.debug(MallGiftSmallVideoSend::class.java.simpleName, "refreshGiftResponse add ${response.giftMessage} giftLuckyList.size ${giftLuckyList?.size}")
                    refreshGiftResponse()
                }
                giftRequest.videoGiftBuyResponse?.let {
                    UserSession.setDiamond(it.diamond, "VideoDetailDC_onGiftBuyResponse")
                }
                giftHolder?.onGiftBuyResponse(giftRequest)
                getHolder()?.onGiftBuyResponse(giftRequest)
                val model = giftRequest.model
                if (model is WebpGiftModel) {
                    if (playWebpAnimation(model, giftRequest.smallVideoSendRequest?.amount ?: 1)) {
                        return
                    }
                }
                giftHolder?.sendLianfaGiftAnimation(giftRequest)
            } else if (ResultResponse.Code.SC_MALL_MONEY_NOT_ENOUGH == giftRequest.videoGiftBuyResponse.code) {
                giftHolder?.showCoinsDialog(giftRequest)
            } else if (ResultResponse.Code.SC_MALL_GIFT_GUARD_TOO_LOW == giftRequest.videoGiftBuyResponse.code) {
                val guardianResourceConfigs: GuardianResourceConfigs? = LiveConfigs.getGuardianResource(giftRequest.model.guardLevel)
                val name: String = guardianResourceConfigs?.guardName ?: ""
                manager!!.showToastSys(StringFormatter.format(manager!!.getString(R.string.guardian_gift_tips), name))
            }
        } catch (e: Exception) {
            Logger.error(e)
        }
    }

    /**
     * Returns false, and starts a download, when the effect file is not in the cache, so the
     * caller falls back to the combo animation. Otherwise it queues one animation per unit of
     * amount, choosing PAG first, then MP4, then WebP/GIF.
     */
    fun playWebpAnimation(webpGiftModel: WebpGiftModel, amount: Int? = 1): Boolean {
        var isReturnAnimation = true
        val giftInfo = " giftId ${webpGiftModel.giftId} name ${webpGiftModel.name}"
        // 检查资源有没有下载到本地
        webpGiftModel.checkWebpGiftInCacheForce()
        Logger.debug(TAG, "playWebpAnimation 特效文件未下载,播放前检查一次 $giftInfo")
        if (!webpGiftModel.isWebpGiftInCache()) {
            isReturnAnimation = false
            Logger.debug(TAG, "playWebpAnimation 特效文件未下载 $giftInfo ")
            GiftResourceUtils.dealGiftDownload(webpGiftModel, true)
        } else {
            // 播放特效
            Logger.debug(TAG, "playWebpAnimation 文件已下载,开始播放 $giftInfo")
            // Counts down from amount, so amount 3 queues three animations. A null amount counts
            // as 1, and 0 or less queues nothing while still returning true.
            for (playNum in (amount ?: 1) downTo 1) {
                try {
                    val isReusable = false
                    val type = 1
                    val animation: AnimationController
                    when {
                        // hasPAGRes
                        webpGiftModel.hasPAGRes() -> animation = PagAnimation(liveAnimationMp4Container, webpGiftModel.getPagUrl(), isReusable, webpGiftModel.name, type, true)
                        // hasMp4Res
                        webpGiftModel.hasMp4Res() -> animation = Mp4Animation(liveAnimationMp4Container, webpGiftModel.getMp4Url(), isReusable, webpGiftModel.name, type, true)
                        // hasWebpRes
                        // hasGifRes
                        else -> animation = WebpOrGifAnimation(manager!!.context, liveAnimationView?.draweeHolder, webpGiftModel.getWebpUrl(), webpGiftModel.getSoundUrl(), isReusable, webpGiftModel.name, type, true)
                    }

                    // The sender is the signed-in user and the receiver is the current video's
                    // author; a missing author gives uid 0 and an empty name.
                    animation.setUserModel(AnimationUserModel(UserSession.getUserName(), UserSession.getUserAvatar(),
                            getDetailModel().info?.userInfo?.uid ?: 0L,
                            getDetailModel().info?.userInfo?.userName
                                    ?: "",
                            UserSession.getUserVipGrade()))
                    liveAnimationView?.playGiftAnimation(animation)
                } catch (e: Exception) {
                    Logger.error(e)
                }
            }
        }
        // The sound file is downloaded whenever it is missing locally, whether or not the effect
        // was played.
        if (!TextUtils.isEmpty(webpGiftModel.getSoundUrl())) {
            if (!CacheManager.isGiftResourceLocalExist(webpGiftModel.getSoundUrl())) {
                Logger.debug(TAG, "playWebpAnimation 声音文件未下载 $giftInfo")
                CacheManager.downloadUrlToCache(Task().setMd5(webpGiftModel.getSoundMD5()).setUrl(webpGiftModel.getSoundUrl()).setPath(StorageUtils.Configs.PENGPENG_GIFT_DIR_INTERNAL))
            }
        }
        return isReturnAnimation
    }

    override fun onShowOrGone(isVisible: Boolean) {
        getHolder()?.onShowOrGone(isVisible)
    }

    /**
     * Clicking the swipe hint reveals the left-right hint next, so the guides chain. Closing the
     * like guide may go straight on to the focus tips.
     */
    override fun onClicked(v: View) {
        when (v.id) {
            R.id.layoutChangeVideoHint -> {
                layoutChangeVideoHint!!.visibility = View.GONE
                layoutLeftRightHint!!.visibility = View.VISIBLE
            }
            R.id.layoutLeftRightHint -> {
                layoutLeftRightHint!!.visibility = View.GONE
            }
            R.id.layoutVideoLike -> {
                layoutVideoLike!!.visibility = View.GONE
                if (getHolder() != null && getHolder()!!.canShowFocusTips() && VideoSettings.isShowFocusTips()) {
                    getHolder()?.showFocusTips()
                }
            }
            else -> {
            }
        }
    }

    /**
     * Resumes playback on the current page and refreshes the balance shown in the gift panel.
     */
    override fun onResume() {
        super.onResume()
        getHolder()?.playVideo()
        giftHolder?.showMoneyLeft()
    }

    /**
     * Elvis binds tighter than &&, so both the comment panel and the page holder must allow
     * scrolling; a missing one counts as allowing it.
     */
    fun canScrollVideo(): Boolean {
        return commentHolder?.canScrollVideo() ?: true && getHolder()?.canScrollVideo() ?: true
    }

    /**
     * Stops only the current page's video view.
     */
    override fun onPause() {
        super.onPause()
        getHolder()?.destroyVideoViewOnly()
    }

    /**
     * Releases the adapter's holders and undoes the ReferenceUtil retain from init.
     */
    override fun onDestroy() {
        super.onDestroy()
        adapter?.destroy()
        ReferenceUtil.recycle(this)
    }

    /**
     * Returns the comment holder's result, or false when no comment holder exists.
     */
    fun closeInputLayout(): Boolean {
        return commentHolder?.hideCommentIfShown() ?: false
    }

    /**
     * The position is recomputed as the item's index in the current list. If the item is absent
     * this gives -1, which initViews treats as not found.
     */
    fun onSaveInstanceState(outState: Bundle) {
        videoInfoSave?.let {
            it.position = cacheFeedInfoModel.indexOf(it)
            it.from = videoInfo?.from ?: 0
            outState.putParcelable("saveVideoInfo", videoInfoSave)
        }
    }

    fun setHolder(holder: VideoDetailHolder?) {
        this.holder = holder
    }

    /**
     * Seeds model from the incoming data when none exists, then acts only when the dynamicId
     * matches. A status above 0 toasts and finishes the screen: 1 means auditing, 2 means the
     * audit failed, and anything else means not found.
     */
    fun setData(model: FeedDetailModel) {
        if (this.model == null) {
            this.model = FeedDetailModel()
            this.model!!.info = model.info
            this.model?.comments = ArrayList()
        }
        if (this.model!!.info != null && model.info != null) {
            if (this.model!!.info!!.dynamicId == model.info!!.dynamicId) {
                if (model.info!!.status > 0) {
                    when (model.info!!.status) {
                        1 -> manager!!.showToastSys(R.string.feed_status_auditing)
                        2 -> manager!!.showToastSys(R.string.feed_status_auditing_fail)
                        else -> manager!!.showToastSys(R.string.feed_not_exist)
                    }
                    manager!!.context.finish()
                    return
                }
                // For a jump by dynamic id, the info and all lists are replaced wholesale and
                // playback starts.
                if (this.model!!.info!!.isJumpByDynamicId) {
                    this.model!!.info = model.info
                    this.model!!.comments = model.comments
                    this.model!!.likes = model.likes
                    this.model!!.giftUsers = model.giftUsers
                    this.model!!.shareUsers = model.shareUsers
                    if (getHolder() != null) {
                        getHolder()?.setData(this.model!!)
                        refreshComment()
                        getHolder()?.updateFollowStatus()
                        getHolder()?.updateLiveStatus()
                        getHolder()?.playVideo()
                    }
                    return
                }
                // Otherwise the counters and follow and live state are copied into the existing
                // info object, which is shared with the list entry, so the list stays current.
                if (this.model?.comments == null) {
                    this.model?.comments = ArrayList()
                } else {
                    this.model?.comments?.clear()
                }
                this.model!!.comments?.addAll(model.comments)
                this.model!!.info!!.playNum = model.info!!.playNum
                this.model!!.info!!.commentNum = model.info!!.commentNum
                this.model!!.info!!.shareNum = model.info!!.shareNum
                this.model!!.info!!.likeNum = model.info!!.likeNum
                this.model!!.info!!.followStatus = model.info!!.followStatus
                this.model!!.info!!.liveInfo = model.info!!.liveInfo
                if (getHolder() != null) {
                    this.model?.let { getHolder()?.setData(it) }
                    refreshComment()
                    getHolder()?.updateFeedActionNum()
                    getHolder()?.updateFollowStatus()
                    getHolder()?.updateLiveStatus()
                    // 点赞引导未显示时，才显示关注提示
                    if (layoutVideoLike!!.visibility != View.VISIBLE && getHolder() != null
                            && getHolder()!!.canShowFocusTips() && VideoSettings.isShowFocusTips() && !VideoSettings.isShowLikeGuide()) {
                        getHolder()?.showFocusTips()
                    }
                }
            }
        }
    }

    /**
     * Unlike initCommentList, this binds the detail only when it creates the holder, then opens
     * the comments with the keyboard.
     */
    fun showSoft() {
        if (commentHolder == null) {
            commentHolder = CommentDialogHolder(manager).apply { initViews(view) }
            commentHolder?.setFeedDetail(getDetailModel())
        }
        commentHolder?.showCommentWithKeyboard()
    }

    /**
     * The three subscribers below run on the main thread and pass gift download and lock events
     * straight to the gift holder.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGiftDownloadFailEvent(giftDownloadFailEvent: GiftDownloadFailEvent?) {
        giftHolder?.onGiftDownloadFailEvent(giftDownloadFailEvent)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGiftDownloadEvent(giftDownloadEvent: SettingsState?) {
        giftHolder?.onGiftDownloadEvent(giftDownloadEvent)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LockGiftUpdateEvent?) {
        giftHolder?.updateLockGiftStatus(event)
    }
}
