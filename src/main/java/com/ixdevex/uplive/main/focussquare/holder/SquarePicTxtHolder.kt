/*
 * Shows a feed item's images in a ViewPager with an auto-play progress indicator that turns the
 * pages, and records how long each item was viewed and whether it was mostly seen. setDatas builds
 * the adapter from the content's resourceUrls, reversed in RTL layouts. play then starts
 * auto-play, registers this holder as the page listener and starts the duration timer. pause and
 * resume suspend and continue both, and release resets pages, indicator and counters and stores
 * the duration. A touch listener on the pager decides when the parent may intercept drags, stops
 * auto-play on horizontal swipes, and forwards events to a gesture detector for double-tap likes
 * and single taps.
 */
package com.ixdevex.uplive.main.focussquare.holder

import android.net.Uri
import android.text.TextUtils
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.belderia.image.core.callback.OnImageLoadListener
import com.belderia.image.core.view.PPImageView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.feed.model.db.FeedContentModel
import com.ixdevex.uplive.main.focussquare.base.BaseSquareHolder
import com.ixdevex.uplive.main.focussquare.event.HideFocusTopViewEvent
import com.ixdevex.uplive.main.focussquare.focus.UpFocusDC
import com.ixdevex.uplive.main.focussquare.utils.DurationTimer
import com.ixdevex.uplive.utils.CommonUtils
import com.ixdevex.uplive.utils.CrashReport
import com.ixdevex.uplive.utils.RemoteResourceUtils
import com.ixdevex.uplive.widget.AutoPlayIndicatorView

import unnamed.BaseView
import unnamed.FeedItemWrapper
import unnamed.LintSuppress
import unnamed.Logger6
import unnamed.ReferenceUtil

import kotlin.math.abs

/**
 *
 * @Description: UP  square图文列表holder
 */
class SquarePicTxtHolder(fromPage: Int, manager: BaseView, itemView: View) : BaseSquareHolder(fromPage, manager, itemView), ViewPager.OnPageChangeListener {
    private var sdLoading: PPImageView? = null
    private var sdPicLogo: PPImageView? = null
    private var viewPager: ViewPager? = null
    private var autoPlayIndicationView: AutoPlayIndicatorView? = null
    private var mAdapter: ImageAdapter? = null
    private var mDurationTimer: DurationTimer? = null
    /**
     * The image URLs in pager order; refilled on every setDatas and reversed in RTL, so logical
     * image 0 sits on the last pager page.
     */
    private val imageList = ArrayList<String>()

    /**
     * Image count of the item now playing; set by play and zeroed by release, and used to mirror
     * indices in RTL, e.g. with 4 images logical index 1 is pager page 2.
     */
    private var picCount = 0
    /**
     * Last logical (left-to-right order) index seen by onPageSelected, used to tell a forward
     * swipe from a backward one.
     */
    private var mPosition = 0
    private var picTextDetailModel: FeedItemWrapper? = null

    //图片滚动默认手势优先级最高 导致滑动左右上下都不生效，这里在第一次触摸时改变其的滑动优先级
    private var mPrevX = 0f
    private var mPrevY = 0f
    /**
     * Set once a drag travels more than 60 px sideways; on up or cancel it makes moveUpOrCancle
     * fill the current indicator segment.
     */
    private var isNeedStopPlay = false

    private val mGestureDetector: GestureDetector


    init {
        // A double tap likes the item and plays the like effect at the tap point; a single tap,
        // only when fromPage is 0 and the focus top view is visible, posts an event to hide that
        // view. Both handlers return false.
        mGestureDetector = GestureDetector(manager.context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onDoubleTap(e: MotionEvent): Boolean {
                feedLikeOrUnLike(true)
                likeAnimClickLocation?.addClickEffect(e.x, e.y)
                return false
            }

            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                if (fromPage == 0 && (focusTopView?.visibility == View.VISIBLE)) {
                    ReferenceUtil.release(HideFocusTopViewEvent())
                }
                return false
            }
        })

        // Runs after mGestureDetector is assigned, because the touch listener set up in initView
        // forwards every event to it.
        initView(itemView)
    }

    @LintSuppress("ClickableViewAccessibility")
    override fun initView(view: View) {
        super.initView(view)
        mDurationTimer = DurationTimer()

        sdLoading = view.findViewById(R.id.sdLoading)
        sdPicLogo = view.findViewById(R.id.sdPicLogo)
        viewPager = view.findViewById(R.id.viewPager)

        autoPlayIndicationView = view.findViewById(R.id.autoPlayIndicationView)
        // The callback gets the index the indicator has reached. Below picCount the pager moves
        // there, mirrored in RTL (with 3 images, index 0 is page 2). Otherwise playback loops:
        // progress is reset and the pager jumps without animation to the first logical page, but
        // only when there are several images.
        autoPlayIndicationView?.setAutoPlayFinishCallBack {
            if (it < picCount) {//current< totalPlayCount
                if (CommonUtils.isRtlLayout(manager.context)) {
                    viewPager?.setCurrentItem(picCount - 1 - it, true)
                } else {
                    viewPager?.setCurrentItem(it, true)
                }
            } else//current==totalPlayCount
            {
                if (picCount > 1) {
                    autoPlayIndicationView?.resetPlayProgress()
                    if (CommonUtils.isRtlLayout(manager.context)) {
                        viewPager?.setCurrentItem(picCount - 1, false)
                    } else {
                        viewPager?.setCurrentItem(0, false)
                    }
                }
            }
        }

        sdLoading?.setAutoPlayUrl(RemoteResourceUtils.SQUARE_PIC_LOADING_ANI_URL)

        // Setting a click listener marks the pager as clickable, even though the click does
        // nothing.
        viewPager?.setOnClickListener {
        }

        viewPager?.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    isNeedStopPlay = false
                    UpFocusDC.lastTouchY = event.y
                    UpFocusDC.hasToast = false
                    mPrevX = event.x
                    mPrevY = event.y
                    // The parent is kept from intercepting only when there is more than one image,
                    // so a single image lets the enclosing list scroll straight away.
                    viewPager?.parent?.requestDisallowInterceptTouchEvent(picCount > 1)
                }
                MotionEvent.ACTION_MOVE -> {
                    val x = event.x
                    val y = event.y
                    // Distances are measured from the down point, not the last move, since mPrevX
                    // and mPrevY are set only on ACTION_DOWN.
                    val dx = abs(x - mPrevX)
                    val dy = abs(y - mPrevY)
                    if (dx < 8 && dy > 8) { //纵向滑动时交还父布局拦截
                        viewPager?.parent?.requestDisallowInterceptTouchEvent(false)
                    }
                    when {
                        // Sideways travel beyond 60 px counts as a manual swipe, so the
                        // indicator's running segment is cancelled and auto-play is switched off.
                        abs(x - mPrevX) > 60f -> {
                            isNeedStopPlay = true
                            autoPlayIndicationView?.cancle()
                            autoPlayIndicationView?.setAutoPlay(false)
                        }
                    }
                }
                MotionEvent.ACTION_UP -> moveUpOrCancle()
                MotionEvent.ACTION_CANCEL -> moveUpOrCancle()
            }
            // The listener returns the detector's result, so that result decides whether the pager
            // treats the event as consumed.
            mGestureDetector.onTouchEvent(event)
        }
    }


    /**
     * Does nothing, not even start the timer, unless the content has at least one URL. With
     * several images it shows the first logical page and starts the indicator. A single image
     * counts as finished at once, and isPinned keeps it from being added to playFinishListModels
     * twice.
     */
    fun play(picTextDetailModel: FeedItemWrapper?, playPosition: Int) {
        this.picTextDetailModel = picTextDetailModel
        val feedContentModel: FeedContentModel? = picTextDetailModel?.feedInfo?.content
        if (CommonUtils.isListNotEmpty(feedContentModel?.resourceUrls)) {
            picCount = feedContentModel?.resourceUrls?.size ?: 0
            Logger6.log("AutoPlayIndicatorView---> 开始播放图片position == $playPosition  picCount== $picCount  ${mAdapter?.count} ${feedContentModel?.resourceUrls}")

            autoPlayIndicationView?.visibility = if (picCount > 1) View.VISIBLE else View.GONE
            if (picCount > 1)//多张图时，开启自动播放
            {
                if (CommonUtils.isRtlLayout(manager.context)) {
                    viewPager?.setCurrentItem(picCount - 1, false)
                } else {
                    viewPager?.setCurrentItem(0, false)
                }
                autoPlayIndicationView?.setPlayCount(picCount)
                autoPlayIndicationView?.startPlay()
                // This listener is removed again in release.
                viewPager?.addOnPageChangeListener(this)
            } else//单张图时，直接算播放完成
            {
                if (picTextDetailModel != null && !picTextDetailModel.isPinned) {
                    playFinishListModels.add(picTextDetailModel)
                    picTextDetailModel.isPinned = true
                }
            }
            startTimer()
        }
    }

    /**
     * Stores the item with its elapsed time in playDruationListModels before stopping the timer;
     * resume restarts both the indicator and the timer.
     */
    fun pause() {
        autoPlayIndicationView?.pause()

        saveDruationFeedList(picTextDetailModel)
        stopTimer()
    }

    fun resume() {
        autoPlayIndicationView?.resume()
        startTimer()
    }

    /**
     * Clears isPinned on the given feed so it can be counted as finished again, then resets pager,
     * indicator, listener and counters, and finally stores the duration and stops the timer.
     */
    fun release(feed: FeedItemWrapper?, playPosition: Int) {
        Logger6.log("AutoPlayIndicatorView---> 开始重置图片数据position == $playPosition $picCount ${feed?.isPinned}")
        feed?.isPinned = false
        // The page reset runs before picCount is zeroed, because the RTL target page is computed
        // from the old count.
        if (picCount > 1) {
            if (CommonUtils.isRtlLayout(manager.context)) {
                viewPager?.setCurrentItem(picCount - 1, false)
            } else {
                viewPager?.setCurrentItem(0, false)
            }
        }
        autoPlayIndicationView?.visibility = View.GONE
        autoPlayIndicationView?.resetData()
        viewPager?.removeOnPageChangeListener(this)

        mPosition = 0
        picCount = 0

        saveDruationFeedList(feed)
        stopTimer()
    }

    /**
     * Changes only the height of the item view's existing layout params.
     */
    fun updateViewHeight(height: Int) {
        val layoutParams = itemView.layoutParams
        layoutParams.height = height
        itemView.layoutParams = layoutParams
    }

    /**
     * The logo is shown and the pager hidden first. Only content with URLs refills imageList,
     * shows the pager and installs a new adapter. offscreenPageLimit equal to the image count
     * keeps every page instantiated. Exceptions are logged and reported, not thrown.
     */
    override fun setDatas(data: FeedItemWrapper, position: Int) {
        super.setDatas(data, position)

        try {
            imageList.clear()
            sdPicLogo?.visibility = View.VISIBLE
            viewPager?.visibility = View.GONE

            val feedInfoModel: FeedContentModel? = data.feedInfo?.content
            if (feedInfoModel != null) {
                if (CommonUtils.isListNotEmpty(feedInfoModel.resourceUrls)) {
                    imageList.addAll(feedInfoModel.resourceUrls)
                    viewPager?.visibility = View.VISIBLE

                    if (CommonUtils.isRtlLayout(manager.context)) {
                        imageList.reverse()
                    }
                    mAdapter = ImageAdapter(imageList)
                    viewPager?.adapter = mAdapter
                    viewPager?.offscreenPageLimit = imageList.size
                }
            }
        } catch (e: Exception) {
            Logger6.logException(e)
            CrashReport.report(e)
        }
    }

    /**
     * Writes the timer's elapsed time into sortTime (0 when there is no timer) and appends the
     * feed; each call appends it again.
     */
    private fun saveDruationFeedList(feed: FeedItemWrapper?) {
        try {
            if (feed != null) {
                feed.sortTime = mDurationTimer?.duration ?: 0L
                playDruationListModels.add(feed)
            }
        } catch (e: Exception) {
            Logger6.log("saveDruationFeedList Exception $e ")
        }
    }

    /**
     * Hands interception back to the parent at the end of every gesture; after a manual swipe it
     * marks the current segment at progress 100.
     */
    private fun moveUpOrCancle() {
        viewPager?.parent?.requestDisallowInterceptTouchEvent(false)
        if (isNeedStopPlay) {
            autoPlayIndicationView?.setPlayProgress(mPosition, 100)
        }
        isNeedStopPlay = false
    }

    override fun onPageSelected(position: Int) {
        try {
            // Pager positions are mirrored in RTL, e.g. with 5 images page 4 is logical index 0.
            val playPosition = if (CommonUtils.isRtlLayout(manager.context)) {
                picCount - 1 - position
            } else {
                position
            }
            Logger6.log("AutoPlayIndicatorView  onPageSelected---->$playPosition  $mPosition ")
            // A same or later index advances the indicator with manualPlayNext, an earlier one
            // steps back with manualPlayPre.
            if (playPosition >= mPosition) {
                autoPlayIndicationView?.manualPlayNext(playPosition)
            } else if (playPosition < mPosition) {
                autoPlayIndicationView?.manualPlayPre(playPosition)
            }
            mPosition = playPosition

            // The item counts as finished once the logical index reaches half the count by integer
            // division: with 5 images that is index 2, the third image; with 2 images, index 1.
            if (playPosition >= picCount / 2 && picTextDetailModel != null && !picTextDetailModel!!.isPinned) {
                playFinishListModels.add(picTextDetailModel!!)
                picTextDetailModel!!.isPinned = true
            }
        } catch (e: Exception) {
            Logger6.logException(e)
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    private fun startTimer() {
        mDurationTimer?.starTimer()
    }

    private fun stopTimer() {
        mDurationTimer?.stopTimer()
    }

    /**
     * Shows the shared loading animation until the image completes; on failure it stays visible.
     * Only .webp URLs containing the square text background path are cropped, all others fit
     * inside the view.
     */
    private fun loadRemoteImage(sd: PPImageView, coverUrl: String?) {
        sdLoading?.visibility = View.VISIBLE
        if (!TextUtils.isEmpty(coverUrl) && coverUrl!!.endsWith(".webp") && coverUrl.contains("square/square_txt_bg")) {
            sd.setImageScaleType(ImageView.ScaleType.CENTER_CROP)
        } else {
            sd.setImageScaleType(ImageView.ScaleType.FIT_CENTER)
        }
        sd.setImageURI(coverUrl, object : OnImageLoadListener {
            override fun onCompleted(view: PPImageView, url: Uri) {
                sdLoading?.visibility = View.GONE
            }

            override fun onFailed(view: PPImageView, url: Uri, exception: Throwable) {
            }
        })
    }

    /**
     * Inflates one page per URL and uses the page view itself as the item key, so isViewFromObject
     * compares by identity and destroyItem removes that same view.
     */
    inner class ImageAdapter(var resourceUrls: List<String>) : PagerAdapter() {

        @LintSuppress("ClickableViewAccessibility")
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val contentView = View.inflate(manager.context, R.layout.item_square_image_layout, null)
            val sd: PPImageView = contentView.findViewById(R.id.squareSd)
            loadRemoteImage(sd, resourceUrls[position])
            container.addView(contentView)
            return contentView
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view === `object`
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }

        override fun getCount(): Int {
            return resourceUrls.size
        }

    }
}
