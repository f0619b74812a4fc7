/*
 * Runs a vertically paged feed in which each page is either a picture/text item (type 0) or a
 * video item (type 1). The item that snaps fully into view is played and the one before it is
 * released. Scroll callbacks move currentPosition and lastPosition, which play(), release() and
 * the getCurrent helpers all read. onResume and onPause flip isVisible and then call
 * goOnPlayOrPause, which resumes, pauses or destroys playback through the cached imageHolder or
 * videoHolder. Page data arrives through setSquareData or setEmptyPage; when an UpSquareDC page
 * comes back empty, a copy of the first item is appended so scrolling wraps to the start. The
 * class also saves the current item's video or images to the album behind a progress dialog, sends
 * play statistics as manager messages, and shows gift purchase results as animations, combo
 * counters and a ten-second list of lucky wins.
 */
package com.ixdevex.uplive.main.focussquare.base

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Handler
import android.provider.MediaStore
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.belderia.image.core.ImageLoader
import com.belderia.image.core.view.PPImageView
import com.ixdevex.garuda.chatroom.proto.Constant
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.adapter.DiffCallBack
import com.ixdevex.uplive.base.BaseView
import com.ixdevex.uplive.common.AppConfig
import com.ixdevex.uplive.common.StorageUtils
import com.ixdevex.uplive.common.UserConfigs
import com.ixdevex.uplive.feed.model.FeedCommentModel
import com.ixdevex.uplive.feed.model.FeedDetailModel
import com.ixdevex.uplive.feed.model.VideoLuckGiftResponse
import com.ixdevex.uplive.feed.model.db.FeedContentModel
import com.ixdevex.uplive.feed.model.db.FeedInfoModel
import com.ixdevex.uplive.feed.publish.FeedPublishActivity
import com.ixdevex.uplive.init.login.dc.LoginLaunchHelper
import com.ixdevex.uplive.live.GiftResourceUtils
import com.ixdevex.uplive.live.model.AnimationUserModel
import com.ixdevex.uplive.live.model.GiftLianFaModel
import com.ixdevex.uplive.live.model.GiftListResponse
import com.ixdevex.uplive.live.model.GiftMsgModel
import com.ixdevex.uplive.live.model.LiveGiftLianFaModel
import com.ixdevex.uplive.live.model.LiveGiftRequest
import com.ixdevex.uplive.live.model.WebpGiftModel
import com.ixdevex.uplive.live.model.json.LockGiftUpdateEvent
import com.ixdevex.uplive.live.player.HttpProxyCacheServerDelegate
import com.ixdevex.uplive.live.widget.LiveAnimationView
import com.ixdevex.uplive.main.focussquare.FocusSquareDC
import com.ixdevex.uplive.main.focussquare.SquareAdapter
import com.ixdevex.uplive.main.focussquare.comment.SquareCommentDeleteFragment
import com.ixdevex.uplive.main.focussquare.event.DownloadPermissionResultEvent
import com.ixdevex.uplive.main.focussquare.focus.UpFocusDC
import com.ixdevex.uplive.main.focussquare.focus.model.ReportModel
import com.ixdevex.uplive.main.focussquare.gift.SquareGiftHolder
import com.ixdevex.uplive.main.focussquare.holder.SquarePicTxtHolder
import com.ixdevex.uplive.main.focussquare.holder.SquareVideoHolder
import com.ixdevex.uplive.main.focussquare.interf.DownloadResultCallback
import com.ixdevex.uplive.main.focussquare.interf.OnMoveListener
import com.ixdevex.uplive.main.focussquare.list.SquareDetailListDC
import com.ixdevex.uplive.main.focussquare.report.FeedReportDialogFragment
import com.ixdevex.uplive.main.focussquare.square.UpSquareDC
import com.ixdevex.uplive.main.focussquare.widget.SquareVSwipRefreshLayout
import com.ixdevex.uplive.profile.BindMobileRightUtils
import com.ixdevex.uplive.proto.DynamicTypeOuterClass
import com.ixdevex.uplive.proto.DynamicVideoPlayInfoOuterClass.DynamicVideoPlayInfo
import com.ixdevex.uplive.proto.ResultResponse
import com.ixdevex.uplive.utils.CommonUtils
import com.ixdevex.uplive.utils.PixelUtils
import com.ixdevex.uplive.utils.RemoteResourceUtils
import com.ixdevex.uplive.utils.download.CacheManager
import com.ixdevex.uplive.utils.download.Task
import com.ixdevex.uplive.utils.durationheart.FunctionType
import com.ixdevex.uplive.widget.CircleProgressView
import com.ixdevex.uplive.widget.WrapContentLinearLayoutManager
import com.ixdevex.uplive.widget.snap.GravityPagerSnapHelper
import java.io.File
import java.io.IOException
import org.greenrobot.eventbus.ThreadMode
import unnamed.AppDeviceUtils
import unnamed.AttentionStatus
import unnamed.AnimationController
import unnamed.PageManager
import unnamed.DialogUtils
import unnamed.DownloadListener
import unnamed.DynamicClickLikeResponse
import unnamed.FeedItem
import unnamed.FileUtils
import unnamed.FeedTypes
import unnamed.SettingsState
import unnamed.GiftLianFaListener
import unnamed.ImageUrlUtils
import unnamed.LiveConfigs
import unnamed.LiveGiftLianHolder
import unnamed.Logger6 as Logger
import unnamed.Mp4Animation
import unnamed.PagAnimation
import unnamed.ReferenceUtil
import unnamed.ShareUrlResponse
import unnamed.StatisticsManager
import unnamed.StringFormatter
import unnamed.Subscribe
import unnamed.AppJumper
import unnamed.TaskExecutor
import unnamed.UserSession
import unnamed.WebpOrGifAnimation

/**
 * Base for the square, focus and detail list pages. Behaviour differences are mostly chosen inline
 * with `is UpFocusDC`, `is UpSquareDC` and `is SquareDetailListDC` checks rather than through
 * overrides. It implements GiftLianFaListener so that giftLianHolder can report finished combo
 * animations to onFinish.
 */
open class BaseSquareDC(manager: PageManager, inflater: LayoutInflater, group: ViewGroup?) :
    BaseView(manager, inflater, group), GiftLianFaListener {
    /**
     * Views from the fragment_up_square layout, looked up in initViews. They stay null until that
     * runs, so every use goes through a safe call.
     */
    var emptyLayout: View? = null
    var sdEmpty: PPImageView? = null
    var tvDesc: TextView? = null
    var tvPublic: TextView? = null
    var swipeRefreshLayout: SquareVSwipRefreshLayout? = null
    var videoListPager: RecyclerView? = null
    private var guideLayout: View? = null
    private var sdGuide: PPImageView? = null
    private var loadingAni: PPImageView? = null
    private var guideDesc: TextView? = null

    /**
     * ivClose and ivVolumeSwitch are public for callers, but initBaseData hides both on the first
     * resume.
     */
    var ivClose: View? = null
    var ivVolumeSwitch: PPImageView? = null
    /**
     * Found in initData, not initViews. Gift-result overlays and the lucky-win list are attached
     * here, and it is emptied on every release.
     */
    private var layoutGiftResult: FrameLayout? = null
    /**
     * Inflated lazily by refreshGiftLuckyView rather than taken from the page layout. Its parent
     * is emptied to take the list off screen.
     */
    private var layoutLuckyGiftCoins: LinearLayout? = null


    /**
     * Status bar height plus 60dp, in pixels. It is the top offset of the refresh spinner, which
     * ends 100 px lower. With a 72 px status bar at density 3, this gives 72 + 180 = 252 px as the
     * start and 352 px as the end.
     */
    private var startRefreshPosition = AppDeviceUtils.getStatusBarHeight(manager.context) + PixelUtils.dip2px(manager.context, 60f)
    /**
     * Half the size of the last non-null page, truncated: a page of 7 items gives 3. It is only
     * written in this class.
     */
    var loadNextPageTag: Int = 0
    /**
     * Starts at 1. For UpSquareDC, setSquareData and setEmptyPage step it back by one (never below
     * 1) when a page is empty or the request fails, so the same page can be asked for again.
     */
    var pageIndex = 1
    /**
     * Adapter index of the item now playing. Every getter here checks it against -1 and datas.size
     * before indexing, so an out-of-range value yields null instead of an exception.
     */
    var currentPosition: Int = 0
    /**
     * The same list object is handed to SquareAdapter in initBaseData. In-place changes followed
     * by notifyDataSetChanged are therefore enough to redraw the pager.
     */
    var datas: MutableList<FeedItem> = mutableListOf()
    /**
     * Set by the dialog's cancel button and cleared when a new image batch starts; saveImage
     * checks it before starting the next image.
     */
    private var hasCanceled = false

    private var downloadDialog: Dialog? = null
    private var circleProgressView: CircleProgressView? = null
    /**
     * successCount and completeCount count finished images in the current batch; currentImagePos
     * is the index of the image being saved. All three are reset by handleSaveImageList.
     */
    private var successCount = 0
    private var completeCount = 0
    private var currentImagePos = 0
    /**
     * Non-empty only while a video download started by downloadVideo may be running, so
     * cancelVideoDownload knows what to cancel. autoPlay also resets it to empty.
     */
    private var currentDownloadUrl = ""
    /**
     * Cleared once play() reaches a laid-out row; it is not read anywhere in this class.
     */
    var isAutoPlay = true
    var adapter: SquareAdapter? = null
    /**
     * Released on the next page change. Together with currentPosition == 0, it lets the first
     * scroll callback at the top of the list trigger autoPlay.
     */
    var lastPosition: Int = 0//前一个播放的视频
    /**
     * Zero means there is no pause to compare against. goOnPlayOrPause sets it when the page hides
     * and resets it after a refresh triggered by a long absence.
     */
    private var lastPauseTime: Long = 0//最近一次切换到后台的时间
    var squareGiftHolder: SquareGiftHolder? = null
    /**
     * Read from the "common_page_from" intent extra in initData, defaulting to 0, and turned into
     * a report label by getPageSource_2.
     */
    var pageSource: Int = 0 //页面来源
    /**
     * Cached gift list. While it is null, initGiftData and showGiftView send message 2005 to fetch
     * it.
     */
    private var giftResponse: GiftListResponse? = null
    /**
     * Last holder of each kind that play() dispatched to. goOnPlayOrPause and release act on these
     * cached references, not on a fresh lookup by position.
     */
    private var imageHolder: SquarePicTxtHolder? = null
    var videoHolder: SquareVideoHolder? = null
    private var liveAnimationView: LiveAnimationView? = null
    private var liveAnimationMp4Container: ViewGroup? = null
    /**
     * True between onResume and onPause. The posted runnable reads it when it runs, so a page
     * hidden in the meantime only tears its video down.
     */
    var isVisible: Boolean = false
    /**
     * When true, a first page for UpSquareDC is appended instead of replacing datas; dealRefresh
     * clears it.
     */
    var isPushFeedData: Boolean = false
    var layoutManager: WrapContentLinearLayoutManager? = null
    /**
     * Each guide is shown at most once: the flags are seeded from UserConfigs in initBaseData and
     * written back as true as soon as a guide appears.
     */
    private var showSquarePicGuide: Boolean = false
    private var showSquareVideoGuide: Boolean = false
    /**
     * 20 * 1000 = 20000 ms. The task fires once; uploadStatics cancels it, and the next play()
     * arms a new one.
     */
    private var delayTime: Long = 20 * 1000//启动定时上传任务的时间间隔
    /**
     * Compared with FocusSquareDC.currentPos so that only the page whose tag matches reacts to
     * download-permission events.
     */
    var pageTag: Int = 1
    /**
     * 1000 * 60 * 2 = 120000 ms, compared against the time spent hidden in goOnPlayOrPause.
     */
    private var intervalTime: Long = 1000 * 60 * 2//允许刷新的时间间隔,超过两分钟,要刷新列表

    /**
     * Cleared here whenever a page result or a failure is delivered.
     */
    var isRequesting = false//当前是否正在请求接口
    /**
     * Created eagerly with this.manager. The init block registers this class as its video
     * listener, which is how onFinish gets called.
     */
    private var giftLianHolder: LiveGiftLianHolder? = LiveGiftLianHolder(this.manager)//连发礼物
    /**
     * Maps giftId to the end count of its last combo. It is created in showLianAnimation, and
     * onFinish removes an entry once a combo reaching that count has finished.
     */
    private var videoLianGifts: HashMap<Long, Int>? = null//连发礼物动画
    /**
     * Entries carry a creation timestamp, and refreshGiftLuckyView drops those that are 10 s or
     * older.
     */
    private var giftLuckyList: MutableList<VideoLuckGiftResponse>? = null//toast中幸运礼物赢取金币数量
    /**
     * Created on the first lucky win. It drives a one-second tick through message what = 100.
     */
    private var refreshGiftHandler: Handler? = null

    /**
     * Non-null while an upload is pending, which stops starUploadStaticsTask from posting a second
     * one.
     */
    private var uploadStaticsTask: Runnable? = null

    /**
     * Reused buffers, one per kind of report. Each is cleared and refilled before its batch is
     * sent as message 3006.
     */
    private var playList: ArrayList<DynamicVideoPlayInfo> = ArrayList<DynamicVideoPlayInfo>()
    private var playFinishList: ArrayList<DynamicVideoPlayInfo> = ArrayList<DynamicVideoPlayInfo>()
    private var playDruationFinishList: ArrayList<DynamicVideoPlayInfo> = ArrayList<DynamicVideoPlayInfo>()

    /**
     * The combo holder gets its listener and video mode before setView is called with
     * fragment_up_square.
     */
    init {
        giftLianHolder?.setOnVideoLianfaListener(this)
        giftLianHolder?.setForVideo(true)
        setView(R.layout.fragment_up_square, inflater, group)
    }

    //播放当前位置的视频，不可见时只销毁视频
    private val runnable = Runnable {
        // Does nothing if the activity is finishing, or if initBaseData has not yet created the
        // adapter. The current item is read when this runs, not when it was posted, so a later
        // position change wins.
        if (!manager.context.isFinishing && adapter != null) {
            val resourceUrls = getCurrentPositonModel()?.getFeedInfoModel()?.content?.getResourceUrls()
            if (CommonUtils.isListNotEmpty(resourceUrls)) {
                if (!isVisible) {
                    // When hidden, the video view is destroyed instead of paused; the next visible
                    // play starts it again.
                    videoHolder?.destroyVideoViewOnly()
                } else {
                    // Plays the first resource URL of the current item, passing an empty string if
                    // that URL is null.
                    videoHolder?.playVideo(getCurrentPositonModel()?.feedInfo?.content?.getResourceUrls()?.get(0) ?: "")
                }
            }
            // Runs whether or not the item had URLs, destroying every cached video holder other
            // than the current one.
            clearHolderCache()
        }
    }

    /**
     * Snapshot of datas as of the last diffRefresh; it is the old side of the DiffUtil comparison.
     */
    private var listModelsOld: MutableList<FeedItem> = ArrayList()

    /**
     * FOCUS_SQUARE_MUTE is shared by every instance and read from UserConfigs once, when the class
     * is loaded. setFocusSquareMute persists whatever value it holds at that moment.
     */
    companion object {
        const val TAG = "BASE_SQUARE_DC"
        var FOCUS_SQUARE_MUTE: Boolean = UserConfigs.isFocusSquareMute()
        const val TAG_SQUARE = "TAG_SQUARE"
        const val TAG_FOCUS = "TAG_FOCUS"
        const val TAG_DETAIL = "TAG_DETAIL"

    }

    /**
     * Only binds views. Listeners, the adapter and the layout manager are set up later in
     * initBaseData. retain here is paired with recycle in onDestroy.
     */
    override fun initViews() {
        ReferenceUtil.retain(this)
        guideDesc = view.findViewById<TextView>(R.id.guideDesc)
        loadingAni = view.findViewById<PPImageView>(R.id.loadingAni)
        guideLayout = view.findViewById<View>(R.id.guideLayout)
        sdGuide = view.findViewById<PPImageView>(R.id.sdGuide)
        tvPublic = view.findViewById<TextView>(R.id.tvPublic)
        tvDesc = view.findViewById<TextView>(R.id.tvDesc)
        sdEmpty = view.findViewById<PPImageView>(R.id.sdEmpty)
        emptyLayout = view.findViewById<View>(R.id.emptyLayout)
        swipeRefreshLayout = view.findViewById<SquareVSwipRefreshLayout>(R.id.swipeRefreshLayout)
        videoListPager = view.findViewById<RecyclerView>(R.id.videoListPager)
        ivClose = view.findViewById<View>(R.id.iv_close)
        ivVolumeSwitch = view.findViewById<PPImageView>(R.id.ivVolumeSwitch)
        liveAnimationView = view.findViewById<LiveAnimationView>(R.id.ivAnim)
        liveAnimationMp4Container = view.findViewById<ViewGroup>(R.id.ivAnimMp4Container)

    }

    /**
     * Makes initBaseData run only on the first resume. Until then, adapter and layoutManager are
     * null.
     */
    private var firstInit = true
    /**
     * The order matters. Setup comes first, then isVisible becomes true, and only then does
     * goOnPlayOrPause resume playback and check how long the page was away. Exceptions are logged
     * and swallowed.
     */
    override fun onResume() {
        super.onResume()
        try {
            if (firstInit) {
                initBaseData()
                firstInit = false
            }
            isVisible = true
            goOnPlayOrPause()
            squareGiftHolder?.giftPublicHolder?.setGiftsVisible(true)
        } catch (e: Exception) {
            Logger.error(e)
        }
    }

    /**
     * isVisible is cleared before goOnPlayOrPause, so that call takes its pause branch: it stops
     * media, uploads statistics and stamps lastPauseTime.
     */
    override fun onPause() {
        super.onPause()
        try {
            isVisible = false
            goOnPlayOrPause()
            squareGiftHolder?.giftPublicHolder?.setGiftsVisible(false)
        } catch (e: Exception) {
            Logger.error(e)
        }
    }

    /**
     * Releases the like animation of the current holder, cancels any pending statistics upload and
     * any running video download, and then releases the reference retained in initViews.
     */
    override fun onDestroy() {
        super.onDestroy()
        //视频页面销毁时销毁点赞动画
        val viewHolder = getCurrentViewHolder()
        if (viewHolder != null && viewHolder is BaseSquareHolder) {
            viewHolder.releaseLikeAni()
        }

        stopTask()

        //销毁下载任务
        cancelVideoDownload()
        ReferenceUtil.recycle(this)
    }

    /**
     * Runs once, on the first resume: it wires the pager, refresh and publish controls, then
     * starts the first request.
     */
    private fun initBaseData() {
        ivClose?.visibility = View.GONE
        ivVolumeSwitch?.visibility = View.GONE
        // The pull-to-refresh gesture is enabled only when isRefresh() returns true, which it does
        // in this class.
        swipeRefreshLayout?.isEnabled = isRefresh()
        // Any pull movement hides the loading animation, so it does not overlap the refresh
        // spinner.
        swipeRefreshLayout?.setOnMoveListener(object : OnMoveListener {
            override fun onMoveDistance(offsetY: Float, move: Int) {
                loadingAni?.visibility = View.GONE
            }
        })
        //初始化列表数据
        var squareFrom = when (this) {
            is UpFocusDC -> 0
            is UpSquareDC -> 1
            else -> 2
        }
        // squareFrom is 0 for UpFocusDC, 1 for UpSquareDC and 2 otherwise. The adapter shares
        // datas with this class.
        adapter = SquareAdapter(squareFrom, datas, manager)

        //设置适配器
        videoListPager?.adapter = adapter
        layoutManager = WrapContentLinearLayoutManager(manager.context)
        videoListPager?.layoutManager = layoutManager
        // The snap helper aligns each swipe to the top edge, so exactly one row ends up fully
        // visible. That makes findFirstCompletelyVisibleItemPosition usable as the page index.
        val pagerSnapHelper = GravityPagerSnapHelper(Gravity.TOP)
        pagerSnapHelper.attachToRecyclerView(videoListPager)

        // Drives playback. Once a different row has become fully visible after real movement, it
        // releases the old row, plays the new one and calls the loadSquareData hook.
        videoListPager?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (videoListPager?.layoutManager == null || videoListPager?.layoutManager !is WrapContentLinearLayoutManager)
                    return

                //找到当前显示的position
                val layoutManager = videoListPager?.layoutManager as WrapContentLinearLayoutManager
                val firstCompletelyVisiblePosition = layoutManager.findFirstCompletelyVisibleItemPosition()

                // Handles the callback at the top of the list with no vertical movement and
                // nothing played yet, such as the one RecyclerView sends after layout: autoPlay
                // runs there. SquareDetailListDC instead calls autoPlay on every callback.
                if (firstCompletelyVisiblePosition == 0 && dy == 0 && lastPosition == 0) {
                    this@BaseSquareDC.autoPlay()
                } else {
                    if (this@BaseSquareDC is SquareDetailListDC) {
                        this@BaseSquareDC.autoPlay()
                    }
                }

                // -1 means no row is fully visible mid-swipe. Movements under 1 px and a position
                // equal to currentPosition also return early, so one swipe triggers a single
                // switch.
                if (firstCompletelyVisiblePosition > -1) {
                    //移动距离超过1，才调用release()方法
                    if (Math.abs(dy) < 1) return

                    //判断position是否和之前一样，如果一样则不重新播
                    if (currentPosition == firstCompletelyVisiblePosition) return

                    // Swiping from row 2 to row 3 sets currentPosition to 3, releases row 2, plays
                    // row 3, sets lastPosition to 3 and then calls loadSquareData.
                    currentPosition = firstCompletelyVisiblePosition
                    release(lastPosition)

                    // Wrap-around. With 10 real items plus the expanded copy at index 10, landing
                    // on 10 resets both positions to 0, scrolls back, plays row 0 after 300 ms and
                    // removes the copy. The delay matters because play() does nothing unless the
                    // row at position 0 is laid out.
                    if (this@BaseSquareDC is UpSquareDC && CommonUtils.isListNotEmpty(datas)) {
                        if (firstCompletelyVisiblePosition == datas.size-1 && datas[firstCompletelyVisiblePosition].isExpanded()) {
                            currentPosition = 0
                            lastPosition = 0
                            videoListPager?.scrollToPosition(0)
                            //延迟后从第一条重新播放
                            manager.postDelayed({
                                Logger.d(TAG, "滑动到底部无数据后，切换下一个，重新从第1条播放---> " + datas.size + "  " + datas[0].getItemType() + " " + this@BaseSquareDC)
                                play(recyclerView, 0)
                            }, 300L)
                            removeHasAddFirstData()
                            // Skips play and loadSquareData for the copy row itself.
                            return
                        }
                    }

                    play(recyclerView, firstCompletelyVisiblePosition)
                    lastPosition = firstCompletelyVisiblePosition

                    // Called after every page switch; it has an empty body in this class.
                    loadSquareData()
                }
            }
        })

        // Offsets come from startRefreshPosition: the spinner appears below the status bar area
        // and travels 100 px.
        swipeRefreshLayout?.setProgressViewOffset(false, startRefreshPosition, startRefreshPosition + 100)
        swipeRefreshLayout?.setOnRefreshListener { dealRefresh() }

        //发布
        tvPublic?.setOnClickListener {
            //游客点击直接弹出登录框
            if (LoginLaunchHelper.openGuestLogin(manager.context)) return@setOnClickListener

            //判断用户是否绑定了手机
            val tryShowBindMobileDialog = BindMobileRightUtils.tryShowBindMobileDialog(manager, 0)
            // Guests are sent to login and users without a bound mobile get a dialog; either case
            // stops here before the publish screen opens.
            if (tryShowBindMobileDialog) {
                return@setOnClickListener
            }
            // Opens FeedPublishActivity with a FeedContentModel under the "feedPublish" extra,
            // using dynamicType TYPE_DEFAULT and from = 2.
            val params = FeedContentModel()
            params.dynamicType = DynamicTypeOuterClass.DynamicType.TYPE_DEFAULT.number
            params.from = 2
            AppJumper.startActivityWithParcelable(manager.context, FeedPublishActivity::class.java, "feedPublish", params)
        }

        //点击引导层，隐藏引导
        guideLayout?.setOnClickListener {
            // Tapping anywhere on the guide overlay dismisses it; nothing is stored, because the
            // shown-once flag was already saved when it appeared.
            guideLayout?.visibility = View.GONE
        }

        // True means the guide has already been shown, so it is never displayed again.
        showSquarePicGuide = UserConfigs.isShowSquarePicGuide()
        showSquareVideoGuide = UserConfigs.isShowSquareVideoGuide()
        //加载等待动画
        loadingAni?.setAutoPlayUrl(RemoteResourceUtils.SQUARE_VIDEO_LOADING_GUIDE_ANI_URL)

        // The request hook is called before initData, so pageSource and the gift holders are set
        // up after it.
        requestSquareData()
        initData()
    }

    /**
     * Reads pageSource; every step of the intent chain is null-safe and falls back to 0.
     * giftLianHolder.initViews runs on every call, but squareGiftHolder is created and bound only
     * once.
     */
    open fun initData() {
        pageSource = manager?.context?.intent?.getIntExtra("common_page_from", 0)?:0
        Logger.d(TAG, "fromPage-------$pageSource")

        layoutGiftResult = view.findViewById<FrameLayout>(R.id.layoutGiftResult)
        giftLianHolder?.initViews(view)

        if (squareGiftHolder == null) {
            squareGiftHolder = SquareGiftHolder(manager)
            squareGiftHolder?.initViews(view)
        }
    }

    /**
     * 获取信息流广场数据
     */
    open fun requestSquareData(){

    }

    /**
     * Empty hook, called by the scroll listener after each page switch.
     */
    open fun loadSquareData(){

    }

    /**
     * Clears isPushFeedData so the next first page replaces the list, scrolls to the top and
     * releases the current row. No request is made here. scrollToPosition only requests a new
     * layout, so the row at currentPosition is normally still found and released right after.
     */
    open fun dealRefresh() {
        try {
            isPushFeedData = false
            layoutManager?.scrollToPosition(0)

            //释放当前播放的图片或者视频链接
            val viewHolder = getCurrentViewHolder()

            if (viewHolder != null) {
                if (viewHolder is SquarePicTxtHolder) {
                    Logger.log("AutoPlayIndicatorView 下拉刷新重置图文播放---> ")
                    viewHolder.release(getCurrentPositonModel(), currentPosition)
                } else if (viewHolder is SquareVideoHolder) {
                    Logger.log("AutoPlayIndicatorView 下拉刷新释放视频---> ")
                    viewHolder.destroyVideoViewOnly()
                }
            }
        } catch (e: Exception) {
            Logger.error(e)
        }
    }


    /**
     * Builds the wrap-around copy. It takes zp's fields but is marked expanded (the "first item"
     * flag) and unpinned. The scroll listener and removeHasAddFirstData find the copy by that
     * expanded flag.
     */
    private fun createLocalModel(zp: FeedItem): FeedItem {
        val model = FeedItem()
        model.setExpanded(true)//true表示第一个
        model.setPinned(false)
        model.feedInfo = zp.feedInfo
        model.comment = zp.comment
        model.sortIndex = zp.sortIndex
        model.dynamicRecommend = zp.dynamicRecommend
        model.loadState = zp.loadState
        model.likeCount = zp.likeCount
        model.likes = zp.likes
        model.position = zp.position
        model.publishingItems = zp.publishingItems
        model.commentSeq = zp.commentSeq
        model.likeSeq = zp.likeSeq
        model.setChecked(zp.isChecked())
        model.checked = zp.checked
        model.type = zp.type
        model.displayState = zp.displayState
        return model
    }

    /**
     * Two rows match when their types are equal and both have a feedInfo with the same rid. A row
     * whose feedInfo is null never matches, so DiffUtil treats it as removed and inserted again.
     */
    private fun diffDatas(oldPosition: Int, newPosition: Int): Boolean {
        val oldModel = listModelsOld[oldPosition]
        val newModel = datas[newPosition]
        if (oldModel.type == newModel.type) {
            val oldInfo = oldModel.feedInfo
            if (oldInfo != null) {
                val newInfo = newModel.feedInfo
                if (newInfo != null && oldInfo.rid == newInfo.rid) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Gives the adapter the current datas, dispatches the difference from the last snapshot, and
     * then takes a new snapshot so the next diff starts from what is on screen. The same rid test
     * is used for both item identity and content.
     */
    private fun diffRefresh() {
        adapter?.datas = datas
        val result = DiffUtil.calculateDiff(object : DiffCallBack<FeedItem>(listModelsOld, datas) {
            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return diffDatas(oldItemPosition, newItemPosition)
            }

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return diffDatas(oldItemPosition, newItemPosition)
            }
        })
        adapter?.let { result.dispatchUpdatesTo(it) }
        listModelsOld.clear()
        listModelsOld.addAll(datas)
    }

    /**
     * Any earlier copy is removed first, so the list holds at most one. For example, [A, B, C]
     * becomes [A, B, C, A'], where A' is expanded. Failures are logged, not rethrown.
     */
    private fun addFirstDataToEnd() {
        try {
            if (CommonUtils.isListNotEmpty(datas)) {
                removeHasAddFirstData()
                val model = createLocalModel(datas[0])
                datas.add(model)
                adapter?.notifyDataSetChanged()
                Logger.d(TAG, "最后一页没有更多数据了，开始添加第一条数据----> " + datas.size + " ")
            }
        } catch (e: Exception) {
            Logger.d(TAG, "addFirstDataToEnd Exception ---> $e")
        }

    }

    //删除已经添加的第一条数据
    private fun removeHasAddFirstData() {
        // Removes only the first expanded item it finds, then redraws the whole list.
        try {
            val it = datas.iterator()
            while (it.hasNext()) {
                if (it.next().isExpanded()) {
                    it.remove()
                    break
                }
            }
            Logger.d(TAG, "删除已经添加的第一条数据后数组长度： " + datas.size + " ")
            adapter?.notifyDataSetChanged()
        } catch (e: Exception) {
            Logger.d(TAG, "删除已经添加的第一条数据异常： $e  $this")
        }

    }

    /**
     * A null list skips merging but still clears the refreshing state and calls autoPlay.
     * Replacement happens for the first UpSquareDC page outside push mode, and for UpFocusDC when
     * lastRid is 0; otherwise the page is appended.
     */
    open fun setSquareData(list: List<FeedItem>?) {//返回的image，video 是有可能为空
        list?.let {
            loadNextPageTag = (it.size * 0.5).toInt()
            if (pageIndex == 1 && this is UpSquareDC && !isPushFeedData) {
                datas.clear()
            }

            if (this is UpFocusDC && (this as UpFocusDC).lastRid == 0L) {
                datas.clear()
            }

            datas.addAll(it)
            adapter?.notifyDataSetChanged()
            // The gift holder is rebound to the item at currentPosition only when a first page
            // arrives.
            if (pageIndex == 1) setGiftModel()
        }

        isRequesting = false
        swipeRefreshLayout?.setRefreshing(false)
        //自动播放
        autoPlay()

        //当列表为空时隐藏等待动画
        if (datas.size == 0){
            loadingAni?.visibility = View.GONE
        }

        //如果是广场页面，并且数据已经到最后一页，没有更多数据了，则从第一条继续滑动
        if (this is UpSquareDC && CommonUtils.isListEmpty(list)) {
            addFirstDataToEnd()
            if (pageIndex > 1) pageIndex--
        }
    }

    /**
     * A request failure. If rows are present, they are kept, a network error toast is shown and
     * playback resumes. Otherwise the empty layout switches to the network-error image and text,
     * and the publish button is hidden.
     */
    fun setEmptyPage() {
        isRequesting = false
        swipeRefreshLayout?.setRefreshing(false)

        //隐藏等待动画
        loadingAni?.visibility = View.GONE
        //列表有数据则提示网络错误，列表无数据则显示空页面
        if (datas.size > 0) {
            manager.showToastShort(R.string.net_error_refresh)
            autoPlay()
        } else {
            if (this is UpSquareDC) {
                if (pageIndex > 1) pageIndex--
            }
            //显示当前为空布局
            emptyLayout?.visibility = View.VISIBLE
            tvPublic?.visibility = View.GONE
            sdEmpty?.setImageResource(R.mipmap.square_net_error_icon)
            tvDesc?.text = manager.getString(R.string.uplive_feed_release_neterror_830)
        }
    }

    /**
     * 把当前视频静音设置保存到Setting
     */
    fun setFocusSquareMute() {
        // Applies the value only to the cached videoHolder; other holders pick it up from
        // FOCUS_SQUARE_MUTE when they play.
        UserConfigs.setFocusSquareMute(FOCUS_SQUARE_MUTE)
        videoHolder?.setPlayVolume(FOCUS_SQUARE_MUTE)
    }

    /**
     * 获取当前position的viewholder
     */
    fun getCurrentViewHolder(): RecyclerView.ViewHolder? {
        // Returns null when the list is empty, the index is out of range, or the row at
        // currentPosition has no laid-out view.
        var viewHolder: RecyclerView.ViewHolder? = null
        if (CommonUtils.isListNotEmpty(datas) && datas.size > currentPosition && currentPosition != -1) {
            val view = layoutManager?.findViewByPosition(currentPosition)

            if (view != null) {
                viewHolder = videoListPager?.getChildViewHolder(view)
            }
        }

        return viewHolder
    }

    /**
     * 页面进入暂停或者恢复
     */
    fun goOnPlayOrPause() {
        // Type 0 rows pause or resume through imageHolder; type 1 rows destroy their view when
        // hidden and replay when shown; other types are skipped. Hiding also uploads both kinds of
        // statistics.
        try {
            if (CommonUtils.isListNotEmpty(datas) && datas.size > currentPosition && currentPosition != -1) {
                Logger.d(
                    TAG, " goOnPlayOrPause -currentPosition:$currentPosition--> " + datas[currentPosition].getItemType()
                            + "--------isVisible:" + isVisible + " --------" + this
                )
                if (datas[currentPosition].getItemType() == 0) {
                    if (!isVisible) {
                        imageHolder?.pause()
                        squareGiftHolder?.showMoneyLeft()
                    } else {
                        imageHolder?.resume()
                    }
                } else if (datas[currentPosition].getItemType() == 1) {
                    if (!isVisible) {
                        videoHolder?.destroyVideoViewOnly()
                    } else {
                        videoHolder?.playVideo()
                        squareGiftHolder?.showMoneyLeft()
                    }
                }

                if (!isVisible) {
                    uploadStatics() //离开上报已播放数据
                    uploadWatchDruationStatics()//上报视频观看时长
                }
            }
            //当进入后台，记录最后一次时间戳，再次出现到前台的时候，如果与最后一次时间戳超过两分钟，刷新
            if (!isVisible) {
                lastPauseTime = System.currentTimeMillis()
                if (this is UpFocusDC) {
                    this.bannerHolder?.onStop()
                }
            } else {
                if (lastPauseTime > 0 && System.currentTimeMillis() - lastPauseTime > intervalTime) {
                    dealRefresh()
                    Logger.log("lastPauseTime 超过两分钟需要刷新列表 -------> $this")
                    lastPauseTime = 0

                }
                if (this is UpFocusDC) {
                    this.bannerHolder?.onResume()
                }
            }
        } catch (e: Exception) {
            Logger.log("goOnPlayOrPause $e")
        }

    }

    /**
     * 播放指定位置的内容
     */
    open fun play(recyclerView: RecyclerView, postion: Int) {
        // Needs the row's view to be laid out; otherwise nothing happens. After dispatching by
        // type, it tells the BaseSquareHolder found at currentPosition to play and adds the item
        // to the shared playListModels. The shown callers set currentPosition to postion first.
        try {
            if (CommonUtils.isListNotEmpty(datas) && datas.size > postion && postion != -1) {
                val view = layoutManager?.findViewByPosition(postion)
                if (view != null) {
                    val viewHolder = recyclerView.getChildViewHolder(view)
                    isAutoPlay = false
                    loadingAni?.visibility = View.GONE
                    if (datas[postion].getItemType() == 0) {
                        playPicTextHolder(viewHolder, postion)
                    } else if (datas[postion].getItemType() == 1) {
                        playVideoHolder(viewHolder, postion)
                    }


                    //防止viewholder为空
                    if (getCurrentViewHolder() != null && getCurrentViewHolder() is BaseSquareHolder) {
                        (getCurrentViewHolder() as BaseSquareHolder).play(datas[postion])

                        BaseSquareHolder.playListModels.add(datas[postion])
                    }
                    // Arms the 20-second statistics upload only if none is pending.
                    starUploadStaticsTask()
                    //在这里预加载下一张图
                    preLoadNextPic(postion)
                }
            }
        } catch (e: Exception) {
            Logger.error(e)
        }
    }

    /**
     * Assumes type-0 rows are bound to SquarePicTxtHolder. The swipe-left/right guide appears
     * once, and only for an item with more than one resource URL.
     */
    private fun playPicTextHolder(viewHolder: RecyclerView.ViewHolder, pos: Int) {
        imageHolder = (viewHolder as SquarePicTxtHolder)
        imageHolder?.play(datas[pos],pos)
        //销毁缓存中的viewholder
        clearHolderCache()

        if (!showSquarePicGuide) {
            if (datas[pos].feedInfo != null) {
                val content = datas[pos].feedInfo!!.content
                if (content != null && CommonUtils.isListNotEmpty(content.resourceUrls) &&
                        content.resourceUrls.size > 1
                ) {
                    guideLayout?.visibility = View.VISIBLE
                    sdGuide?.setAutoPlayUrl(RemoteResourceUtils.SQUARE_PIC_GUIDE_ANI_URL)
                    showSquarePicGuide = true
                    UserConfigs.setShowSquarePicGuide(showSquarePicGuide)
                    guideDesc?.text = manager.getString(R.string.uplive_feed_newguide_leftandrightslide_830)
                }
            }
        }
    }


    /**
     * Playback is posted through runnable rather than started inline, and neighbours are preloaded
     * 100 ms later. The up/down guide appears on the first video, whatever its content.
     */
    private fun playVideoHolder(viewHolder: RecyclerView.ViewHolder, pos: Int) {
        StatisticsManager.reportEventByCountry(manager.context, "Small_video_details_slide_switch_video_usage")
        videoHolder = (viewHolder as SquareVideoHolder)
        manager.postDelayed({ preloadNearBy(pos) }, 100L)
        manager.post(runnable)

        if (!showSquareVideoGuide) {
            guideLayout?.visibility = View.VISIBLE
            sdGuide?.setAutoPlayUrl(RemoteResourceUtils.SQUARE_VIDEO_GUIDE_ANI_URL)
            showSquareVideoGuide = true
            UserConfigs.setShowSquareVideoGuide(showSquareVideoGuide)
            guideDesc?.text = manager.getString(R.string.uplive_feed_newguide_upanddownslide_830)

        }
    }

    /**
     * Destroys the video view of every cached SquareVideoHolder except the current one. Nothing
     * happens when the current row is not laid out.
     */
    private fun clearHolderCache() {
        for(holder in SquareAdapter.cacheHolderMap.values){
            if (holder is SquareVideoHolder && getCurrentViewHolder() != null && holder != getCurrentViewHolder() as BaseSquareHolder) {
                holder.destroyVideoView()
            }
        }
    }

    //预加载相邻位置的视频
    private fun preloadNearBy(pos: Int) {
        // At pos 0 of 5 items, item 1 is preloaded; at pos 4 (the last), item 3; at pos 2, items 1
        // and 3. A single-item list preloads nothing. Index errors are logged.
        try {
            if (pos == 0) {
                if (datas.size > 1) {
                    preloadVideo(datas[1].getFeedInfoModel())
                }
            } else if (pos == datas.size - 1) {
                preloadVideo(datas[pos - 1].getFeedInfoModel())
            } else {
                preloadVideo(datas[pos - 1].getFeedInfoModel())
                preloadVideo(datas[pos + 1].getFeedInfoModel())
            }
        } catch (e: Exception) {
            Logger.error(e)
        }
    }

    private fun preloadVideo(model: FeedInfoModel?) {
        // Only viewType 1 entries are preloaded: the first URL goes through the proxy cache, and
        // the cover is requested with the "_600_600" suffix.
        if (model == null || model.viewType != 1) return
        val content = model.content
        if (content != null) {
            val resourceUrls = content.getResourceUrls()
            if (resourceUrls != null && resourceUrls.size > 0) {
                HttpProxyCacheServerDelegate.preload(resourceUrls[0])
            }
        }
        //预加载封面
        ImageLoader.with(manager.context)
                .url(ImageUrlUtils.appendSuffix(model.getContent()?.getCoverUrl(), "_600_600"))
                .load()
    }

    /**
     * Clears the gift holder's state, then gives it a FeedDetailModel for the current item. If
     * currentPosition is out of range, the model is left without info.
     */
    fun setGiftModel() {
        squareGiftHolder?.onDestroy()
        if (squareGiftHolder != null) {
            val model = FeedDetailModel()

            if (currentPosition != -1 && currentPosition < datas.size) {
                model.setInfo(datas[currentPosition].feedInfo)
            }

            squareGiftHolder?.setDetailModel(model)
        }
    }

    /**
     * 释放指定位置的内容
     */
    fun release(pos: Int) {
        // Order: gift animations and overlays are cleared and the gift model reset, the guide is
        // hidden, then row pos is released by type. A video row is also unpinned. The current
        // holder is released, and the lucky-win tick, list and view are cleared last.
        try {
            removeGiftView()
            setGiftModel()
            guideLayout?.visibility = View.GONE
            if (CommonUtils.isListNotEmpty(datas) && datas.size > pos && pos != -1) {
                if (datas[pos].getItemType() == 0) {
                    imageHolder?.release(datas[pos], pos)
                } else if (datas[pos].getItemType() == 1) {
                    videoHolder?.destroyVideoViewOnly()
                    datas[pos].setPinned(false)
                }
            }

            //防止viewholder为空
            releaseCurrentHolder()

            refreshGiftHandler?.removeMessages(100)
            giftLuckyList?.clear()
            (layoutLuckyGiftCoins?.parent as ViewGroup?)?.removeAllViews()
        } catch (e: Exception) {
            Logger.error(e)
        }
    }

    /**
     * Stops the full-screen gift animation and removes the result overlays and combo views; errors
     * are logged.
     */
    fun removeGiftView() {
        try {
            //礼物动画处理
            liveAnimationView?.destroy()
            layoutGiftResult?.removeAllViews()
            giftLianHolder?.clearGiftViews()
        } catch (e: Exception) {
            Logger.error(e)
        }
    }

    /**
     * 释放当前viewholder
     */
    fun releaseCurrentHolder() {
        // Does nothing unless the row at currentPosition is laid out and is a BaseSquareHolder.
        if (getCurrentViewHolder() != null && getCurrentViewHolder() is BaseSquareHolder) {
            (getCurrentViewHolder() as BaseSquareHolder).release()
        }
    }

    /**
     * 获取当前position的model
     */
    fun getCurrentPositonModel(): FeedItem? {
        // Null for an empty list or an out-of-range index, including -1.
        var model: FeedItem? = null
        if (CommonUtils.isListNotEmpty(datas) && datas.size > currentPosition && currentPosition != -1) {
            model = datas[currentPosition]
        }

        return model
    }

    /**
     * Scrolls without touching currentPosition; if scrolling throws, it falls back to position 0.
     * The gift model is then rebound for the current position.
     */
    fun setCurrentItem(pos: Int) {
        try {
            videoListPager?.scrollToPosition(pos)
        } catch (e: Exception) {
            videoListPager?.scrollToPosition(0)
        }

        setGiftModel()
    }

    fun setCurrentItem(pos: Int, isSmoothScroll: Boolean) {
        // currentPosition is set before scrolling. When the target row becomes fully visible, the
        // scroll listener sees the same position and skips its release/play step.
        currentPosition = pos
        if (isSmoothScroll) {
            videoListPager?.smoothScrollToPosition(pos)
        } else {
            videoListPager?.scrollToPosition(pos)
        }
    }

    /**
     * Called after data arrives and from the scroll listener. Here it only clears
     * currentDownloadUrl, which leaves cancelVideoDownload nothing to cancel afterwards.
     */
    open fun autoPlay() {
        currentDownloadUrl = ""
    }

    open fun isRefresh(): Boolean {
        return true
    }

    /**
     * Works on the current item only. A resource-type item saves its first URL as a video; any
     * other type saves every URL as an image. Items without URLs are ignored, and errors are
     * logged.
     */
    fun downloadCurrentFeed() {
        try {
            val currentPositonModel = getCurrentPositonModel()
            val feedInfoModel = currentPositonModel?.feedInfo
            feedInfoModel?.let {
                Logger.log("downloadCurrentFeed: $it")
                val content = it.content
                if (CommonUtils.isListNotEmpty(content?.resourceUrls)) {
                    if (FeedTypes.isResourceType(it.dynamicType)) {
                        val content = it.content
                        val resourceUrls = content?.resourceUrls
                        val videoUrl = resourceUrls?.get(0)
                        if (!TextUtils.isEmpty(videoUrl)) {
                            saveVideoToAlbum(videoUrl!!, object : DownloadResultCallback {
                                override fun onSuccess(url: String) {
                                    setDownloadProgress(100)
                                    dismissDownloadDialog()
                                    manager.showToastShort(R.string.save_success)
                                }

                                override fun onFailed(url: String) {
                                    dismissDownloadDialog()
                                    manager.showToastShort(R.string.save_video_failed)
                                }
                            })
                        }
                    } else {
                        val content = it.content
                        val imgUrlList = content?.resourceUrls
                        this@BaseSquareDC.handleSaveImageList(imgUrlList!!)
                    }
                }
            }
        } catch (e: Exception) {
            Logger.log("downloadCurrentFeedError: " + e.message)
        }

    }

    /**
     * Shows the dialog, then checks in turn: a file already in the album counts as success; a
     * cached copy is moved into the album and scanned; otherwise the video is downloaded. A failed
     * copy also falls back to downloading.
     */
    private fun saveVideoToAlbum(videoUrl: String, callback: DownloadResultCallback? = null) {
        showDownloadDialog()
        try {
            Logger.d("saveVideoToAlbum", "videoUrl: $videoUrl")
            StatisticsManager.recordEventWithParam("feed_details_preview_save_click", "feed_video")
            //首先去相册目录查找video
            var videoLocal = getDCIMFile(videoUrl)
            if (videoLocal != null && videoLocal.exists()) {
                Logger.d("feedlistdc", "视频已经保存到相册了")
                callback?.onSuccess(videoUrl)
                return
            }
            //如果相册目录没有，则去缓存目录查找video
            val cacheFile = getCacheFile(videoUrl, getDCIMPath())
            if (cacheFile != null && cacheFile.exists()) {
                Logger.d("feedlistdc", "视频已在缓存,拷贝到相册")
                try {
                    FileUtils.copy(cacheFile, getDCIMFile(videoUrl))
                    FileUtils.delete(cacheFile)
                    //刷新相册
                    notifyAlbumRefresh(getDCIMFile(videoUrl))
                    callback?.onSuccess(videoUrl)

                } catch (e: IOException) {
                    e.printStackTrace()
                    Logger.d("feedlistdc", "拷贝缓存视频异常,下载到相册")
                    downloadVideo(videoUrl, callback)
                }
            } else {
                //如果相册和缓存目录都没有，则直接下载
                downloadVideo(videoUrl, callback)
            }
        } catch (e: Exception) {
            callback?.onFailed(videoUrl)
            Logger.log("downloadVideoError: " + e.message)
        }

    }

    /**
     * http and https URLs are mapped to a downloaded file through CacheManager, with a null path
     * passed as empty. Any other string is treated as a local file path.
     */
    private fun getCacheFile(url: String, path: String?): File? {
        return if (url.startsWith("http://") || url.startsWith("https://")) {
            CacheManager.getDownloadedFileFromUrl(url, path ?: "")
        } else {
            File(url)
        }
    }

    private fun getDCIMFile(url: String): File? {
        val dcimPath = getDCIMPath()
        return CacheManager.getDownloadedFileFromUrl(url, dcimPath ?: "")
    }

    /**
     * May be null or empty, in which case downloadVideo fails at once.
     */
    private fun getDCIMPath(): String? {
        return AppConfig.cameraDir
    }

    /**
     * Fails immediately when there is no album path. Otherwise it records the URL so the cancel
     * button can stop it, queues a high-priority task, and scans the album file on success. A 42.7
     * percent progress shows as 42.
     */
    private fun downloadVideo(finalUrl: String, downloadResultCallback: DownloadResultCallback? = null) {
        val targetPath = getDCIMPath()
        if (TextUtils.isEmpty(targetPath)) {
            downloadResultCallback?.onFailed(finalUrl)
            return
        }
        currentDownloadUrl = finalUrl
        CacheManager.downloadUrlToCache(
            Task()
                .setUrl(finalUrl)
                .setPath(targetPath)
                .setHighPriority(true)
                .setListener(object : DownloadListener {
                    override fun onSuccess() {
                        notifyAlbumRefresh(
                            getDCIMFile(finalUrl)
                        )
                        downloadResultCallback?.onSuccess(finalUrl)
                    }

                    override fun onFailure(t: Throwable) {
                        downloadResultCallback?.onFailed(finalUrl)
                    }

                    override fun onProgress(percent: Float, progress: Long, max: Long) {
                        setDownloadProgress(percent.toInt())
                    }
                }),
            true
        )
    }

    private fun notifyAlbumRefresh(file: File?) {
        // Asks the media scanner to index the path, with no MIME type and no completion callback.
        MediaScannerConnection.scanFile(context, arrayOf(file.toString()), null, null)
    }

    /**
     * Resets the counters and the cancel flag, shows the dialog and starts the chain at index 0.
     */
    private fun handleSaveImageList(imgs: List<String>) {//保存图片有可能要保存多张
        Logger.d("handleSaveImageList:", imgs.toString())
        StatisticsManager.recordEventWithParam("feed_details_preview_save_click", "feed_image")
        completeCount = 0
        successCount = 0
        currentImagePos = 0
        hasCanceled = false
        showDownloadDialog()
        saveImage(imgs)
    }

    /**
     * Saves one image at a time; each callback hands its follow-up to TaskExecutor. With 3 images,
     * progress goes to 33, 66 and then 100, at which point the dialog closes. The failure toast
     * appears only if none succeeded. Cancelling stops the next image but not the one in flight.
     */
    private fun saveImage(urlList: List<String>) {
        if (currentImagePos < urlList.size && !hasCanceled) {
            saveImageToAlbum(urlList[currentImagePos], object : DownloadResultCallback {
                override fun onFailed(url: String) {
                    TaskExecutor.getInstance().execute {
                        Logger.log("handleSaveImageList--failed: $url")
                        completeCount++
                        setDownloadProgress((completeCount.toFloat() / urlList.size * 100).toInt(), false)
                        if (completeCount == urlList.size) {
                            dismissDownloadDialog()
                            //如果一张都没有下载成功才会提示失败
                            if (successCount == 0) {
                                manager.showToastShort(R.string.feed_image_save_failure)
                            } else {
                                manager.showToastShort(R.string.feed_image_save_success)
                            }
                        } else {
                            currentImagePos++
                            saveImage(urlList)
                        }
                    }
                }

                override fun onSuccess(url: String) {
                    TaskExecutor.getInstance().execute {
                        Logger.log("handleSaveImageList--success: $url")
                        completeCount++
                        successCount++
                        setDownloadProgress((completeCount.toFloat() / urlList.size * 100).toInt(), false)
                        if (completeCount == urlList.size) {
                            dismissDownloadDialog()
                            manager.showToastShort(R.string.feed_image_save_success)
                        } else {
                            currentImagePos++
                            saveImage(urlList)
                        }
                    }
                }
            })
        }
    }

    /**
     * The loaded bitmap is inserted into MediaStore with the album path plus the current millis as
     * its title, and announced with a scan broadcast. A failed load or a null bitmap counts as a
     * failure.
     */
    private fun saveImageToAlbum(url: String, callback: DownloadResultCallback? = null) {
        ImageLoader.with(manager.context)
                .url(url)
                .loadFailed { _, _ -> callback?.onFailed(url) }
                .load { bmp: Bitmap? ->
                    if (bmp == null) {
                        callback?.onFailed(url)
                    } else {
                        try {
                            val saved = MediaStore.Images.Media.insertImage(
                                    manager.context.contentResolver,
                                    bmp,
                                    this@BaseSquareDC.getDCIMPath() + System.currentTimeMillis(),
                                    null)
                            //通知系统刷新相册
                            if (saved != null) {
                                manager.context.sendBroadcast(
                                    Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse(saved))
                                )
                            }
                            callback?.onSuccess(url)
                        } catch (e: Exception) {
                            Logger.log("saveImageToAlbum: ${e.message}")
                            callback?.onFailed(url)
                        }
                    }
                }
    }

    /**
     * 取消视频下载任务
     */
    private fun cancelVideoDownload() {

        // Clearing the URL afterwards also makes a second call a no-op.
        if (currentDownloadUrl.isNotEmpty()){
            CacheManager.cancelDownload(currentDownloadUrl)
        }
        currentDownloadUrl = ""

    }

    /**
     * Built once and reused. Its cancel button stops the image chain and any video download, then
     * closes. It cannot be dismissed by back or outside taps, and it is shown only when not
     * already visible and the activity is alive, resetting the ring to 0 each time.
     */
    private fun showDownloadDialog() {
        if (downloadDialog == null) {
            val view = View.inflate(manager.context, R.layout.layout_square_download, null)
            circleProgressView = view.findViewById<CircleProgressView>(R.id.cpProgress)
            circleProgressView?.setColor(manager.getColor(R.color.download_progress_circle))
            circleProgressView?.setCircleBgColor(manager.getColor(R.color.download_progress_bg))
            circleProgressView?.setStroke(PixelUtils.dip2px(manager.context, 6f).toFloat())
            val ivCancel = view.findViewById<ImageView>(R.id.ivDownloadCancel)
            ivCancel?.setOnClickListener {
                hasCanceled = true
                cancelVideoDownload()
                //取消下载，关闭弹框
                dismissDownloadDialog()
            }
            val width = PixelUtils.dip2px(manager.context, 143f)
            val height = PixelUtils.dip2px(manager.context, 120f)
            downloadDialog = DialogUtils.createDialog(view, manager.context, width, height)
        }

        downloadDialog?.setCancelable(false)
        downloadDialog?.setCanceledOnTouchOutside(false)
        if (downloadDialog != null && !downloadDialog!!.isShowing && !manager.context.isFinishing) {
            circleProgressView?.setProgress(0f)
            circleProgressView?.setOldProgress(0f)
            downloadDialog?.show()
        }
    }

    /**
     * immediate animates the ring to the percent (as video progress does); false sets it directly
     * (as the image chain does). Ignored when the dialog is hidden or the activity is finishing.
     */
    private fun setDownloadProgress(percent: Int, immediate: Boolean = true) {
        if (downloadDialog != null && downloadDialog!!.isShowing && !manager.context.isFinishing) {
            if (immediate) {
                circleProgressView?.setProgressAniTo(percent)
            } else {
                circleProgressView?.setProgress(percent.toFloat())
            }
        }
    }

    /**
     * Closes after 250 ms, so a value set just before, such as 100 on success, stays on screen
     * that long.
     */
    private fun dismissDownloadDialog() {
        manager.postDelayed(Runnable {
            if (downloadDialog != null && downloadDialog!!.isShowing && !manager.context.isFinishing) {
                downloadDialog?.dismiss()
            }
        }, 250)
    }

    /**
     * Chooses the video or the image failure toast from the current item's type; nothing happens
     * without a current item.
     */
    fun handleDownloadFailed() {
        val currentPositonModel = getCurrentPositonModel()
        val feedInfoModel = currentPositonModel?.feedInfo
        feedInfoModel?.let {
            if (FeedTypes.isResourceType(it.dynamicType)) {
                manager.showToastShort(R.string.save_video_failed)
            } else {
                manager.showToastShort(R.string.feed_image_save_failure)
            }
        }

    }

    //预加载下一张图片
    private fun preLoadNextPic(pos: Int) {
        // Warms the cache with the first image of the next row, only if that row is picture/text
        // and has URLs.
        try {
            if (pos + 1 < datas.size) {
                val feedInfoModel = datas[pos + 1]
                if (feedInfoModel.getItemType() == 0 && feedInfoModel.feedInfo != null && feedInfoModel.feedInfo!!.content != null &&
                        CommonUtils.isListNotEmpty(feedInfoModel.feedInfo!!.content!!.resourceUrls)) {
                    ImageLoader.with(manager.context)
                            .url(feedInfoModel.feedInfo!!.content!!.resourceUrls[0])
                            .load()
                }
            }
        } catch (e: Exception) {
            Logger.d(TAG, "preLoadNextPic Exception --> $e")
        }

    }

    /**
     * 发表评论成功
     * 更新UI
     *
     * @param model
     */
    fun commentSuccess(model: FeedCommentModel) {
        // The comment, loading, delete and share callbacks below all forward to the
        // BaseSquareHolder at currentPosition. They do nothing when that row is not laid out.
        if (getCurrentViewHolder() != null && getCurrentViewHolder() is BaseSquareHolder) {
            (getCurrentViewHolder() as BaseSquareHolder).commentSuccess(model)
        }
    }

    /**
     * 加载更多时，重新设置列表
     *
     * @param commentlist
     */
    fun setCommentData(commentlist: List<FeedCommentModel>) {
        if (getCurrentViewHolder() != null && getCurrentViewHolder() is BaseSquareHolder) {
            (getCurrentViewHolder() as BaseSquareHolder).setCommentData(commentlist)
        }

    }

    /**
     * 加载二级评论，重新设置列表
     *
     * @param commentlist
     */
    fun setSecondCommentData(commentlist: List<FeedCommentModel>) {
        if (getCurrentViewHolder() != null && getCurrentViewHolder() is BaseSquareHolder) {
            (getCurrentViewHolder() as BaseSquareHolder).setSecondCommentData(commentlist)
        }
    }

    fun updateFeedLike(response: DynamicClickLikeResponse) {

    }

    /**
     * 显示或者隐藏加载状态
     *
     * @param isLoading
     */
    fun showLoading(isLoading: Boolean) {
        if (getCurrentViewHolder() != null && getCurrentViewHolder() is BaseSquareHolder) {
            (getCurrentViewHolder() as BaseSquareHolder).showLoading(isLoading)
        }
    }


    /**
     * 删除评论
     *
     * @param response
     */
    fun deleteComment(response: FeedCommentModel) {
        if (getCurrentViewHolder() != null && getCurrentViewHolder() is BaseSquareHolder) {
            (getCurrentViewHolder() as BaseSquareHolder).deleteComment(response)
        }
    }

    /**
     * 获取分享链接
     *
     * @param fu
     */
    fun onShareUrlResponse(fu: ShareUrlResponse?) {
        if (getCurrentViewHolder() != null && getCurrentViewHolder() is BaseSquareHolder) {
            (getCurrentViewHolder() as BaseSquareHolder).onShareUrlResponse(fu)
        }
    }

    /**
     * Opens the comment delete dialog for the given comment on the activity's fragment manager.
     */
    fun showDeleteDialog(model: FeedCommentModel) {
        val fragment = SquareCommentDeleteFragment.newInstance(model)
        fragment.setManager(manager)
        fragment.show(manager.context.supportFragmentManager)
    }

    /**
     * Shows or hides the extra views of the current holder; it is used around the gift panel.
     */
    private fun showOrHideOtherViews(showOrHide: Boolean) {
        val viewHolder = getCurrentViewHolder()
        if (viewHolder != null && viewHolder is BaseSquareHolder) {
            viewHolder.showOrHideOtherViews(showOrHide)
        }
    }

    /**举报弹出框
     * @param model
     */
    fun showDynamicReportDialog(model: ReportModel?) {

        // A null model opens nothing.
        model?.let {
            val fragment = FeedReportDialogFragment.newInstance(it)
            fragment.setManager(manager)
            fragment.show(manager.context.supportFragmentManager)
        }
    }

    /**
     * 删除当前动态
     */
    fun deleteCurrentFeed() {
        // After confirmation, shows loading and sends message 19 carrying the current feedInfo,
        // which is null when there is no current item.
        manager.showAlert(R.string.hint, R.string.feed_delete_hint, R.string.cancel, R.string.chat_action_delete, null,
            DialogInterface.OnClickListener { _, _ ->
                manager.showloading()
                manager.sendMessage(manager.obtainMessage(19, getCurrentPositonModel()?.feedInfo))
            })
    }

    /**
     * 屏蔽当前动态
     */
    fun shieldCurrentFeed() {
        // Sends message 37 carrying the current item's dynamicId, with no confirmation step.
        manager.showloading()
        manager.sendMessage(manager.obtainMessage(37, getCurrentPositonModel()?.feedInfo?.dynamicId))
    }

    /**
     * Posts a one-shot upload after delayTime, unless one is already pending.
     */
    private fun starUploadStaticsTask() {
        if (uploadStaticsTask == null) {
            uploadStaticsTask = Runnable {
                Logger.d(TAG, "开始定时上报埋点--->")
                uploadStatics()
            }
            manager.postDelayed(uploadStaticsTask!!, delayTime)
        }

    }

    /**
     * Removes the pending upload and clears the reference so starUploadStaticsTask can post again.
     */
    private fun stopTask() {
        if (uploadStaticsTask != null) {
            manager.removeCallbacks(uploadStaticsTask)
            uploadStaticsTask = null
        }
    }

    /**
     * 定时上传播放统计
     */
    private fun uploadStatics() {
        // Runs only while the current row is a BaseSquareHolder, and cancels the timer first.
        // Started plays are sent with extend "0" and finished plays with extend "1", each as
        // message 3006. The shared static lists are then cleared so the same plays are not sent
        // twice.
        try {
            val viewHolder = getCurrentViewHolder()
            if (viewHolder != null && viewHolder is BaseSquareHolder) {
                Logger.d(
                    TAG, "uploadStatics-----> " + BaseSquareHolder.playListModels.size + " " + BaseSquareHolder.playFinishListModels.size
                )
                stopTask()
                if (BaseSquareHolder.playListModels.size > 0) {
                    playList.clear()
                    for ((index, model) in BaseSquareHolder.playListModels.withIndex()) {
                        val builder = DynamicVideoPlayInfo.newBuilder()
                        // A missing rid is sent as 0.
                        builder.rid = model.feedInfo?.rid?:0L
                        builder.extend = "0"
                        builder.pageSite = getPageSource_2()
                        builder.squarePoolType = model.feedInfo?.squarePoolType

                        playList.add(builder.build())
                    }
                    manager.sendMessage(manager.obtainMessage(3006, playList))
                    BaseSquareHolder.playListModels.clear()
                }


                if (BaseSquareHolder.playFinishListModels.size > 0) {
                    playFinishList.clear()
                    for ((index, model) in BaseSquareHolder.playFinishListModels.withIndex()) {
                        val builder = DynamicVideoPlayInfo.newBuilder()
                        builder.rid =  model.feedInfo?.rid?:0L
                        builder.extend = "1"
                        builder.pageSite = getPageSource_2()
                        builder.squarePoolType = model.feedInfo?.squarePoolType
                        playFinishList.add(builder.build())
                    }
                    manager.sendMessage(manager.obtainMessage(3006, playFinishList))
                    BaseSquareHolder.playFinishListModels.clear()
                }
            }
        } catch (e: Exception) {
            Logger.error(e)
        }

    }



    /**
     * 上报视频观看时长
     */
    private fun uploadWatchDruationStatics() {
        // Needs no laid-out holder. videoTime comes from getLastUpdateTime and watchTime from
        // getSortTime, both as strings, and the shared list is cleared after sending.
        try {
            Logger.d(TAG, "uploadWatchDruationStatics-----> " + BaseSquareHolder.playDruationListModels.size + " ")
            if (BaseSquareHolder.playDruationListModels.size > 0) {
                playDruationFinishList.clear()
                for ((index, model) in BaseSquareHolder.playDruationListModels.withIndex()) {
                    val builder = DynamicVideoPlayInfo.newBuilder()
                    builder.rid =  model.feedInfo?.rid?:0L
                    builder.videoTime = model.getLastUpdateTime().toString()
                    builder.watchTime = model.getSortTime().toString()
                    builder.pageSite = getPageSource_2()
                    builder.squarePoolType = model.feedInfo?.squarePoolType

                    playDruationFinishList.add(builder.build())
                }
                manager.sendMessage(manager.obtainMessage(3006, playDruationFinishList))
                BaseSquareHolder.playDruationListModels.clear()
            }
        } catch (e: Exception) {
            Logger.log("uploadWatchDruationStatics Exception $e")
        }

    }

    /**
     * Any pageSource that matches none of the eight FunctionType values maps to "other".
     */
    fun getPageSource_2(): String {
        return when (pageSource) {
            FunctionType.PROFILE.typeValue -> "personal"
            FunctionType.EXPLORE_NEARBY.typeValue -> "nearby"
            FunctionType.EXPLORE_VIDEO.typeValue -> "shortvideo"
            FunctionType.FOCUS_MAIN.typeValue -> "follow"
            FunctionType.FOCUS_SQUARE.typeValue -> "square"
            FunctionType.COUNTRY_CATEGORY.typeValue -> "country"
            FunctionType.LANGUAGE_CATEGORY.typeValue -> "language"
            FunctionType.FEED_DETAIL.typeValue -> "detail"
            else -> "other"
        }
    }

    /**
     * Main-thread event. It sets followStatus to 1 or 0 on the current item only and refreshes the
     * holder. It is ignored when the current row is not laid out.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(status: AttentionStatus) {
        val model = getCurrentPositonModel()
        val viewHolder = getCurrentViewHolder()
        if (model != null && viewHolder != null && viewHolder is BaseSquareHolder) {
            val feedInfoModel = model.feedInfo
            if (!status.isFollowed) {
                feedInfoModel?.followStatus = 0
            } else {
                feedInfoModel?.followStatus = 1
            }
            (viewHolder as BaseSquareHolder).updateAttentionStatus(status.isFollowed)
        }
    }

    /**
     * 删除动态成功
     */
    open fun handleDeleteDynamicSuccess() {

    }

    /**
     * 收到礼物列表查询结果
     *
     * @param giftListResponse
     */
    fun onGiftListResponse(giftListResponse: GiftListResponse) {
        // Always caches the list, but passes it to the gift holder only while a current
        // BaseSquareHolder is laid out.
        giftResponse = giftListResponse
        val viewHolder = getCurrentViewHolder()
        if (viewHolder != null && viewHolder is BaseSquareHolder) {
            squareGiftHolder?.onGiftListResponse(giftListResponse)
        }

    }

    /**
     * Requests the list ahead of time only if none is cached.
     */
    fun initGiftData() {
        if (giftResponse == null) {
            manager.sendEmptyMessage(2005)//预加载礼物列表
        }

    }

    /**
     * Without a cached list, it requests one and still opens the panel. Other holder views are
     * hidden while the popup is up and restored when it is dismissed.
     */
    fun showGiftView() {
        if (giftResponse == null) {
            Logger.d(TAG, "giftResponse == null")
            manager.sendEmptyMessage(2005)
        } else {

            Logger.d(TAG, "showGiftView--------giftLabelModels:" + giftResponse?.giftLabelModels?.size + "giftModels:" + giftResponse?.giftModels?.size)
            val viewHolder = getCurrentViewHolder()
            if (viewHolder != null && viewHolder is BaseSquareHolder) {
                giftResponse?.let { squareGiftHolder?.onGiftListResponse(it) }
            }
        }

        squareGiftHolder?.show()
        showOrHideOtherViews(false)
        squareGiftHolder?.squareGiftPop?.setOnDismissListener {
            showOrHideOtherViews(true)
        }
    }

    fun onGiftBuyResponse(m: LiveGiftRequest) {
        try {
            // On success: records a lucky win, updates the diamond balance and the gift holder,
            // then plays the full-screen animation. If that animation was cached and played, it
            // returns without a combo counter; otherwise the combo counter is shown.
            if (m.videoGiftBuyResponse.code == ResultResponse.Code.SC_SUCCESS) {//购买成功

                Logger.log("Diamond be bound up with：onGiftBuyResponse giftRequest= " + m.toString())

                if ((m.videoGiftBuyResponse?.winAmount ?: 0L) > 0L) {
                    val currentPositonModel = getCurrentPositonModel()
                    currentPositonModel?.let {
                        // The win is shown only when the request's rid equals the current item's
                        // likeSeq, so results for an item already swiped away are dropped.
                        if (m.rid == it.likeSeq) {
                            if (giftLuckyList == null) {
                                giftLuckyList = ArrayList()
                            }
                            val videoLuckyGiftResponse = VideoLuckGiftResponse()
                            videoLuckyGiftResponse.setGiftId((m.smallVideoSendRequest?.giftId ?: 0).toInt())
                            videoLuckyGiftResponse.timestamp = System.currentTimeMillis()
                            // The plural form is chosen by winAmount as an Int, with the gift name
                            // and the amount as arguments.
                            val content = StringFormatter.formatPluralWithArgs(R.plurals.video_gift_win_amount,
                                    (m.videoGiftBuyResponse?.winAmount ?: 0L).toInt(), m.model?.name ?: "", m.videoGiftBuyResponse?.winAmount ?: 0L)
                            videoLuckyGiftResponse.giftMessage = content
                            giftLuckyList?.add(videoLuckyGiftResponse)
                            Logger.d("MallGiftSmallVideoSend","refreshGiftResponse add ${videoLuckyGiftResponse.giftMessage} giftLuckyList.size ${giftLuckyList?.size}")

                            refreshGiftResponse()
                        }
                    }
                }

                if (m.videoGiftBuyResponse != null) {
                    UserSession.setDiamond(m.videoGiftBuyResponse.diamond, "BaseSquareDC_onGiftBuyResponse")
                }
                squareGiftHolder?.onGiftBuyResponse(m)

                //播放webp动画
                if (m.model != null && m.model is WebpGiftModel) {
                    val webpGiftModel: WebpGiftModel = m.model as WebpGiftModel
                    // A null request counts as one gift.
                    if (playWebpAnimation(webpGiftModel, m.smallVideoSendRequest?.amount ?: 1)) {
                        return
                    }
                }

                showLianAnimation(m)

            } else if (ResultResponse.Code.SC_MALL_MONEY_NOT_ENOUGH == m.videoGiftBuyResponse.getCode()) {
                squareGiftHolder?.showCoinsDialog(m)
            } else if (ResultResponse.Code.SC_MALL_GIFT_GUARD_TOO_LOW == m.videoGiftBuyResponse.getCode()) {
                // Without a guardian resource for the level, the toast gets an empty grade name.
                var gradeName = ""
                val resource = LiveConfigs.getGuardianResource(m.model.guardLevel)
                if (resource != null) {
                    gradeName = resource.guardName
                }
                manager.showToastSys(StringFormatter.format(manager.getString(R.string.guardian_gift_tips), gradeName))
            }
        } catch (e: Exception) {
            Logger.error(e)
        }
    }

    /**
     * If the file is not cached after a forced check, it queues the download and returns false.
     * Otherwise it plays the animation amount times; amount 3 queues three. PAG is preferred, then
     * MP4, then WebP/GIF. amount 0 plays nothing yet returns true.
     */
    fun playWebpAnimation(webpGiftModel: WebpGiftModel, amount: Int? = 1): Boolean {
        var hasCache = false
        var infos = " giftId " + webpGiftModel.giftId + " name " + webpGiftModel.name
        //播放前强制检查一次文件
        webpGiftModel.checkWebpGiftInCacheForce()
        Logger.d(TAG, "playWebpAnimation 特效文件未下载,播放前检查一次 $infos")

        if (!webpGiftModel.isWebpGiftInCache()) {
            Logger.d(TAG, "playWebpAnimation 特效文件未下载 $infos ")
            GiftResourceUtils.dealGiftDownload(webpGiftModel, true)
        } else {
            Logger.d(TAG, "playWebpAnimation 文件已下载,开始播放 $infos")
            hasCache = true
            var i = amount ?: 1
            while (i >= 1) {
                try {
                    var animation: AnimationController
                    if (webpGiftModel.hasPAGRes()) {
                        animation = PagAnimation(liveAnimationMp4Container, webpGiftModel.getPagUrl(), false, webpGiftModel.getName(), 1, true)
                    } else if (webpGiftModel.hasMp4Res()) {
                        animation = Mp4Animation(liveAnimationMp4Container, webpGiftModel.getMp4Url(), false, webpGiftModel.getName(), 1, true)
                    } else {
                        animation = WebpOrGifAnimation(manager.context, liveAnimationView?.getDraweeHolder(), webpGiftModel.getWebpUrl(), webpGiftModel.getSoundUrl(), false, webpGiftModel.getName(), 1, true)
                    }
                    val user = AnimationUserModel(
                            UserSession.getUserName(),
                            UserSession.getUserAvatar(),
                            getCurrentPositonModel()?.feedInfo?.userInfo?.uid ?: 0L,
                            getCurrentPositonModel()?.feedInfo?.userInfo?.userName ?: "", UserSession.getUserVipGrade()
                    )
                    animation.setUserModel(user)
                    liveAnimationView?.playGiftAnimation(animation)
                } catch (e: Exception) {
                    // A failure in one repetition is logged and the loop carries on with the rest.
                    Logger.error(e)
                }
                i--
            }
        }

        // Runs whether or not the animation played: a sound URL that is not stored locally is
        // downloaded with its MD5.
        if (!TextUtils.isEmpty(webpGiftModel.getSoundUrl()) && !CacheManager.isGiftResourceLocalExist(webpGiftModel.getSoundUrl())) {
            Logger.d(TAG, "playWebpAnimation 声音文件未下载 $infos")
            CacheManager.downloadUrlToCache(Task()
                    .setMd5(webpGiftModel.getSoundMD5())
                    .setUrl(webpGiftModel.getSoundUrl())
                    .setPath(StorageUtils.Configs.PENGPENG_GIFT_DIR_INTERNAL))
        }
        return hasCache
    }

    /**
     * Main-thread event. Only the page whose pageTag equals FocusSquareDC.currentPos acts, either
     * saving the current item or showing the failure toast.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDownloadPermissionResult(event: DownloadPermissionResultEvent) {
        if (FocusSquareDC.currentPos != pageTag) return
        if (event.isSuccess) {
            downloadCurrentFeed()
        } else {
            handleDownloadFailed()
        }
    }

    /**
     * The entry is removed only if the stored end count is at most the finished combo's end count.
     * With 8 stored and 5 finished, it is kept because a longer combo is still running; with 5 and
     * 5, it is removed.
     */
    override fun onFinish(showModel: LiveGiftLianFaModel) {
        try {
            val giftId = showModel.giftMsgModel.giftId
            val endLian = videoLianGifts?.get(giftId)?:0

            Logger.d("VideoGift", "onLianFaFinish giftId $giftId EndLianNum ${showModel.endLianNum} endLian $endLian")

            if (endLian <= showModel.endLianNum) {
                videoLianGifts?.remove(giftId)
            }
        } catch (e: Exception) {
            Logger.error(e)
        }

    }

    /**
     * Continues a running combo for the gift. If 5 is stored and 3 more are sent, lianfaNum
     * becomes 6, endLianNum becomes 8 and 8 is stored. A new gift starts at 1, with the end count
     * equal to the amount.
     */
    fun showLianAnimation(m: LiveGiftRequest) {
        if (null == videoLianGifts) {
            videoLianGifts = HashMap()
        }

        val giftId = m.smallVideoSendRequest.giftId.toLong()
        val uid = UserSession.getUserId()
        val giftLianFaModel = GiftLianFaModel(squareGiftHolder?.giftPublicHolder?.getSelectedGift())
        val showModel = LiveGiftLianFaModel(uid, giftLianFaModel, m.smallVideoSendRequest.amount)

        val giftMsgModel = GiftMsgModel()
        giftMsgModel.setContinuous(true)
        giftMsgModel.setGiftId(squareGiftHolder?.giftPublicHolder?.getSelectedGift()?.giftId?.toLong() ?: 0L)
        giftMsgModel.setGiftAmount(m.smallVideoSendRequest.amount)
        giftMsgModel.setReceiveGiftUserName(getCurrentPositonModel()?.feedInfo?.getUserInfo()?.userName)
        giftMsgModel.setSendToAuthor(false)

        if (null != videoLianGifts
                && videoLianGifts!!.containsKey(giftId)) {
            val lianFaNum = videoLianGifts!![giftId]!!
            showModel.lianfaNum = lianFaNum + 1
            showModel.endLianNum = lianFaNum + m.smallVideoSendRequest.amount
        } else {
            showModel.lianfaNum = 1
            showModel.endLianNum = m.smallVideoSendRequest.amount
        }

        Logger.d("VideoGift", "showAnimation giftId $giftId LianfaNum ${showModel.lianfaNum} EndLianNum ${showModel.endLianNum}")

        if (null != videoLianGifts) {
            videoLianGifts!![giftId] = showModel.endLianNum
        }
        showModel.giftMsgModel = giftMsgModel
        // A null or empty user name is sent as "".
        showModel.setUserInfo(Constant.UserInfo.newBuilder().setUserIcon(UserSession.getUserAvatar())
                .setUserName(if (TextUtils.isEmpty(UserSession.getUserName())) "" else UserSession.getUserName())
                .setUserGrade(UserSession.getProfileModel().grade).setUId(UserSession.getUserId()).build())
        giftLianHolder?.onGiftReceived(showModel)
    }

    /**
     * The handler is created once, using a Handler.Callback. Each message refreshes the list and
     * schedules another while entries remain. The hasMessages check keeps a single one-second
     * tick.
     */
    private fun refreshGiftResponse() {
        try {
            if (refreshGiftHandler == null) {
                refreshGiftHandler = Handler(Handler.Callback { msg ->
                    try {
                        refreshGiftLuckyView()
                        if (giftLuckyList?.size?:0 > 0)
                            refreshGiftHandler?.sendEmptyMessageDelayed(100, 1000)
                    }catch (e: Exception){
                        Logger.error(e)
                    }
                    return@Callback true
                })
            }
            if (refreshGiftHandler != null && refreshGiftHandler!!.hasMessages(100)) return

            refreshGiftHandler?.sendEmptyMessageDelayed(100, 1000)
        }catch (e: Exception){
            Logger.error(e)
        }
    }

    /**
     * Assigns a 3-second fade from alpha 1 to 0 to the view; the caller sets it to GONE right
     * after.
     */
    private fun hideView(view: View) {
        try {
            val animation = AlphaAnimation(1.0f, 0f)
            animation.duration = 3000//设置动画持续时间
            view.animation = animation
        }catch (e: Exception){
            Logger.error(e)
        }
    }

    //更新幸运礼物
    private fun refreshGiftLuckyView() {
        // Entries 10 s or older are dropped, and a null timestamp counts as 0, so such entries are
        // dropped too. The remaining ones fill up to five rows. A non-empty result is attached to
        // layoutGiftResult; an empty one empties the list's parent.
        if (layoutLuckyGiftCoins == null) {
            layoutLuckyGiftCoins = View.inflate(manager.context, R.layout.video_detail_gift_lucky, null) as LinearLayout
        }

        val giftTempLuckyList: MutableList<VideoLuckGiftResponse> = ArrayList()
        val removeList: MutableList<VideoLuckGiftResponse> = ArrayList()
        giftLuckyList?.let {
            giftTempLuckyList.addAll(it)
        }

        val timesSamp = System.currentTimeMillis()
        giftLuckyList?.let {
            for (videoLuckyGiftResponse in it) {
                if ((videoLuckyGiftResponse.timestamp ?: 0L) <= timesSamp - 10000) {
                    removeList.add(videoLuckyGiftResponse)

                    giftTempLuckyList.remove(videoLuckyGiftResponse)
                }
            }
        }

        giftLuckyList?.removeAll(removeList)

        Logger.d("MallGiftSmallVideoSend","giftTempLuckyList ${giftTempLuckyList.size}")

        //填充5条数据
        if (CommonUtils.isListNotEmpty(giftTempLuckyList)) {
            // j = 0..4 visits child indexes 4 down to 0, and child k shows entry k. With 2
            // entries, children 0 and 1 are visible and 2 to 4 are hidden.
            for (j in 0..4) {
                var view = layoutLuckyGiftCoins?.getChildAt(5 - j - 1) as TextView?
                view?.let {
                    var isMatches = false
                    if (giftTempLuckyList.size > 5 - j - 1) {
                        val element = giftTempLuckyList[5 - j - 1]
                        val message = element.getGiftMessage()
                        message?.let {
                            view.text = message
                            isMatches = true
                        }
                    }
                    if (isMatches) {
                        view.clearAnimation()
                        view.visibility = View.VISIBLE
                    } else {
                        if (view.visibility != View.GONE) {
                            hideView(view)
                            view.visibility = View.GONE
                        }
                    }

                }

            }
            addGiftView(layoutLuckyGiftCoins)

        } else {
            (layoutLuckyGiftCoins?.parent as ViewGroup?)?.removeAllViews()
        }

    }

    /**
     * Nothing happens if the view is already in layoutGiftResult. A view with another parent is
     * moved after that parent is emptied of all its children. A view without a parent is added
     * directly.
     */
    fun addGiftView(view: View?) {
        val viewGroup = view?.parent as ViewGroup?
        viewGroup?.let {
            if (it == layoutGiftResult) {
                return
            }
            viewGroup.removeAllViews()
            layoutGiftResult?.addView(view)
            return
        }
        layoutGiftResult?.addView(view)

    }

    //check 礼物下载任务状态
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onGiftDownloadEvent(giftDownloadCompleteEvent: SettingsState) {
        // Main-thread event; the gift download state is passed straight to the gift holder.
        squareGiftHolder?.onGiftDownloadEvent(giftDownloadCompleteEvent)
    }

    /**
     * Passes the full gift list straight to the gift holder, including null.
     */
    fun onGiftListAllResponse(response: GiftListResponse?){
        squareGiftHolder?.onGiftListAllResponse(response)
    }


    /**
     * Main-thread event; a null event is passed through to the lock-status update.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LockGiftUpdateEvent?) {
        squareGiftHolder?.updateLockGiftStatus(event)
    }

}
