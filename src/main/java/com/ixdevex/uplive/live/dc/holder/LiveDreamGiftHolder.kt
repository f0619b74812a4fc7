/*
 * Shows a swipeable carousel of wish-gift items in a live room, each with its gift image and
 * current/total progress, and opens a web page when tapped. Server JSON arrives through
 * handleDreamGiftInfo and is held back until onTopInitFinish. It is then parsed into the datas
 * list, which the inner DreamGiftAdapter reads directly, and the pager's page changes drive the
 * dot indicator, the progress text and a 4-second auto-advance timer. Two layouts exist, chosen
 * once by isOccStyle: the plain one adds dots, a progress bar and a close button and is placed
 * into the float-icon columns, while the occ one is attached to a fixed top container. Room, PK,
 * orientation and gift-pop callbacks re-run the placement and visibility checks, and the wish
 * config text comes from a cache read at init or from a WishConfigResponse event.
 */
package com.ixdevex.uplive.live.dc.holder

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.text.Html
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.belderia.image.core.view.PPImageView
import com.ixdevex.uplive.base.widget.recycler.RecyclerAdapter
import com.ixdevex.uplive.base.widget.recycler.RecyclerHolder
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.manager.info.RoomInfoManager
import com.ixdevex.uplive.live.model.PkStatus
import com.ixdevex.uplive.live.model.RoomInfoModel
import com.ixdevex.uplive.live.model.event.WishConfigResponse
import com.ixdevex.uplive.live.model.json.DreamGiftItem
import com.ixdevex.uplive.model.db.GiftCacheModel
import com.ixdevex.uplive.model.event.GameRoomChange
import com.ixdevex.uplive.proto.UserConfigInfo
import com.ixdevex.uplive.utils.ByteStringUtils
import com.ixdevex.uplive.utils.CacheManger
import com.ixdevex.uplive.utils.CommonUtils
import com.ixdevex.uplive.utils.CrashReport
import com.ixdevex.uplive.utils.PixelUtils
import com.google.gson.Gson
import com.google.gson.JsonParser
import unnamed.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.lang.reflect.Field
import unnamed.BaseView
import unnamed.LiveBaseHolder
import unnamed.LiveRoomUtils
import unnamed.Logger6
import unnamed.SafeClickListener
import unnamed.StringFormatter
import unnamed.TaskExecutor

class LiveDreamGiftHolder(manager: BaseView?) :
    LiveBaseHolder(manager) {

    private var TAG = "LiveDreamGiftHolder"
    private var contentView: View? = null
    private var rlDreamContainer: View? = null
    private var datas: ArrayList<DreamGiftItem>? = null
    private var adapter: DreamGiftAdapter? = null
    private var vpDreamGift: ViewPager2? = null
    private var ivClose: View? = null
    private var llPoints: LinearLayout? = null
    private var tvTitle: TextView? = null
    private var pbDream: ProgressBar? = null
    private var tvProgress: TextView? = null
    private var url: String? = null

    /**
     * Delay in milliseconds between automatic page advances, and also the wait before the first
     * advance after startAutoPlay or after a swipe settles.
     */
    private val autoPlayLimit: Long = 4000
    /**
     * Set when the user taps the close button; handleDreamGiftInfo keeps the container hidden
     * while it is true, and only updates tagged WISH_GIFT_PROGRESS_N_VALUE leave it set.
     */
    private var hasClose = false
    /**
     * False until onTopInitFinish; before that, handleDreamGiftInfo only stores the payload in
     * dataStr.
     */
    private var isTopInitFinish = false
    /**
     * Extra top offset in pixels taken from four_dp, or 0 in multi-live rooms;
     * setDreamGiftLocation adds it to a dp value, so with four_dp at 12 px a game-mode room gets
     * dip2px of 42.
     */
    private var otherTopMargin = 0
    /**
     * Twice the four_dp size outside multi-live rooms, else 0; it is the whole top margin in the
     * default placement case.
     */
    private var otherTopMarginForShow = 0
    private var wishConfig: UserConfigInfo.WishActivityConfig? = null
    /**
     * Last payload passed to handleDreamGiftInfo, kept so onTopInitFinish can replay it; release
     * clears it.
     */
    private var dataStr: String? = null
    /**
     * Resolved on first use, because it needs the manager's context.
     */
    private val topMarginForDreamGiftLazy = lazy {
        PixelUtils.getDimensionPixelSize(manager?.context, R.dimen.four_dp)
    }
    /**
     * Read once at construction, so a holder keeps the same layout style for its whole life.
     */
    private val isOccStyle = LiveRoomUtils.isOccStyle()
    private var ivDefault: PPImageView? = null
    private var rlParent: ViewGroup? = null

    /**
     * Moves the pager forward one page with animation and reposts itself every autoPlayLimit while
     * more than one item exists. Once datas shrinks to one item or none it stops reposting, so
     * clearing the list ends the loop at its next run without removing the callback.
     */
    private var autoPlayRunnable: Runnable = object : Runnable {
        override fun run() {
            try {
                val size = datas?.size ?: 0
                if (size > 1) {
                    vpDreamGift?.setCurrentItem((vpDreamGift?.currentItem ?: 0) + 1, true)
                    manager?.postDelayed(this, autoPlayLimit)
                }
            } catch (e: Exception) {
                CrashReport.report(e)
            }
        }
    }

    override fun canRegisterEventBus(): Boolean {
        return true
    }

    /**
     * Rebuilds the page dots from scratch: one 4dp dot with 2dp margins on each side for each
     * item, and no dots when there is a single item or the occ layout is used. The dot at the
     * pager's current index gets page_point_normal and the rest get page_point_selected_white_40,
     * the same pairing that updatePoint uses.
     */
    private fun addPoints() {
        if(isOccStyle){
            return
        }
        llPoints?.removeAllViews()
        val size = datas?.size ?: 0
        if (size > 1) {
            for (i in 0 until size) {
                val ppImageView = PPImageView(manager.context)
                ppImageView.setBackgroundResource(if (i == vpDreamGift?.currentItem
                ) R.drawable.page_point_normal else R.drawable.page_point_selected_white_40)
                llPoints?.addView(
                    ppImageView,
                    LinearLayout.LayoutParams(
                        PixelUtils.getDimensionPixelSize(manager.context, R.dimen.four_dp),
                        PixelUtils.getDimensionPixelSize(manager.context, R.dimen.four_dp)
                    ).apply {
                        leftMargin =
                            PixelUtils.getDimensionPixelSize(manager.context, R.dimen.two_dp);
                        rightMargin =
                            PixelUtils.getDimensionPixelSize(manager.context, R.dimen.two_dp)
                    })
            }
        }
    }

    /**
     * Builds the view tree once, then on every call makes sure it sits in the right parent. Both
     * layouts share the title, pager, default image and container. Only the plain layout looks up
     * the progress bar, progress text, close button and dot row, so those fields stay null in occ
     * style and every use of them is null-safe.
     */
    private fun initDreamGiftViewIfNeed() {
        if (contentView == null) {
            if(isOccStyle){
                contentView = View.inflate(manager.context, R.layout.live_dream_gift_occ, null)
            }else{
                contentView = View.inflate(manager.context, R.layout.live_dream_gift, null)
                pbDream = contentView?.findViewById(R.id.pbDream)
                tvProgress = contentView?.findViewById(R.id.tvProgress)
                ivClose = contentView?.findViewById(R.id.ivClose)
                llPoints = contentView?.findViewById(R.id.llPoints)
                // Closing hides only the inner container and records hasClose, so later data
                // updates keep it hidden until an update with a different tag resets the flag.
                ivClose?.setOnClickListener {
                    hasClose = true;
                    rlDreamContainer?.visibility = View.GONE
                }
            }
            rlDreamContainer = contentView?.findViewById(R.id.rlDreamContainer)
            tvTitle = contentView?.findViewById(R.id.tvTitle)
            vpDreamGift = contentView?.findViewById(R.id.vpDreamGift)
            ivDefault = contentView?.findViewById(R.id.ivDefault)
            ivDefault?.setAutoPlayUrl(R.mipmap.dream_icon_default)
            // The adapter is handed this same list and reads datas directly, so later clear and
            // add calls on it are what the pager shows after notifyDataSetChanged.
            datas = ArrayList<DreamGiftItem>()
            adapter = DreamGiftAdapter(datas, manager)
            vpDreamGift?.adapter = adapter
            vpDreamGift?.offscreenPageLimit = 1
            // Runs after the adapter is set and before any smooth scroll, so auto-play page
            // changes use the slower scroller.
            initViewPagerScrollProxy()

            setDreamGiftLocation()

            contentView?.setOnClickListener(object : SafeClickListener() {
                override fun onClicked(v: View?) {
                    super.onClicked(v)
                    jumpToDreamGiftWeb()
                }

            })

            // Page changes keep the side views in step with the centred item. The position is a
            // raw adapter index and is reduced modulo the item count, e.g. position 7 with 3 items
            // shows item 1.
            vpDreamGift?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                @SuppressLint("SetTextI18n")
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    if(isOccStyle){
                        val size = datas?.size ?: 0
                        if(size > 0){
                            val item = datas?.get(position % size)
                            if(item!=null){
                                tvTitle?.text = "${item.currentNum}/${item.totalNum}"
                            }
                        }
                    }else{
                        updatePoint(position)
                        updateProgress(position)
                    }
                }

                // Any drag or settle cancels the pending auto-advance, and reaching idle schedules
                // a fresh one, so a manual swipe always gets the full 4 seconds before the next
                // automatic move.
                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    if (state == ViewPager2.SCROLL_STATE_IDLE) {
                        startAutoPlay()
                    } else {
                        stopAutoPlay()
                    }
                }
            })

            Logger6.d(TAG, "initDreamGiftViewIfNeed add content view")
        }

        // A View can have only one parent, so in occ style it is removed from any previous parent
        // before being added to topDreamGiftContainer; the check skips this when it is already
        // there.
        if(isOccStyle){
            rlParent = view.findViewById(R.id.topDreamGiftContainer)
            if (contentView?.parent != rlParent) {
                (contentView?.parent as? ViewGroup)?.removeView(contentView)
                rlParent?.addView(contentView)
            }
        }else{
            setDreamGiftLocation()
        }

    }

    /**
     * Replaces the layout manager of the RecyclerView inside ViewPager2 with ProxyLayoutManger.
     * Through reflection on ViewPager2's private fields, it then points the pager, its page
     * transformer adapter and its scroll event adapter at the same instance, so their position and
     * scroll reporting follow the new manager. A missing field or denied access is only printed.
     */
    private fun initViewPagerScrollProxy() {
        try {
            vpDreamGift?.apply {
                // The first child of a ViewPager2 is its internal RecyclerView.
                val recyclerView = (getChildAt(0) as RecyclerView)
                recyclerView.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER)
                val proxyLayoutManger = ProxyLayoutManger(manager.context, orientation)
                recyclerView.setLayoutManager(proxyLayoutManger)
                val layoutManagerField = ViewPager2::class.java.getDeclaredField("mLayoutManager")
                layoutManagerField.setAccessible(true)
                layoutManagerField.set(this, proxyLayoutManger)

                val pageTransformerAdapterField =
                    ViewPager2::class.java.getDeclaredField("mPageTransformerAdapter")
                pageTransformerAdapterField.setAccessible(true)
                val pageTransformerAdapter = pageTransformerAdapterField.get(this)
                if (pageTransformerAdapter != null) {
                    val adapterClass: Class<*> = pageTransformerAdapter.javaClass
                    val adapterLayoutManagerField: Field =
                        adapterClass.getDeclaredField("mLayoutManager")
                    adapterLayoutManagerField.setAccessible(true)
                    adapterLayoutManagerField.set(pageTransformerAdapter, proxyLayoutManger)
                }

                val scrollEventAdapterField =
                    ViewPager2::class.java.getDeclaredField("mScrollEventAdapter")
                scrollEventAdapterField.setAccessible(true)
                val scrollEventAdapter = scrollEventAdapterField.get(this)
                if (scrollEventAdapter != null) {
                    val adapterClass: Class<*> = scrollEventAdapter.javaClass
                    val adapterLayoutManagerField1: Field =
                        adapterClass.getDeclaredField("mLayoutManager")
                    adapterLayoutManagerField1.setAccessible(true)
                    adapterLayoutManagerField1.set(scrollEventAdapter, proxyLayoutManger)
                }
            }
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
    }

    /**
     * Layout manager whose smooth scrolls move at a fixed time per pixel derived from screen
     * density.
     */
    class ProxyLayoutManger(context: Context?, orientation: Int) :
        LinearLayoutManager(context, orientation, false) {
        override fun smoothScrollToPosition(
            recyclerView: RecyclerView,
            state: RecyclerView.State?,
            position: Int
        ) {
            val linearSmoothScroller: LinearSmoothScroller =
                object : LinearSmoothScroller(recyclerView.context) {
                    // Returns milliseconds per pixel: at 480 dpi this is about 0.21 ms, so
                    // scrolling a 1080 px page takes roughly 225 ms.
                    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                        return 100f / displayMetrics.densityDpi
                    }
                }
            linearSmoothScroller.targetPosition = position
            startSmoothScroll(linearSmoothScroller)
        }
    }

    /**
     * Does nothing until a payload with a url has been handled; the url is passed to the manager
     * as the object of message 4075.
     */
    fun jumpToDreamGiftWeb() {
        Logger6.d(TAG, "jumpToDreamGiftWeb url = $url")
        if (!TextUtils.isEmpty(url)) {
            manager.sendMessage(manager.obtainMessage(4075, url))
        }
    }

    private fun getTopMarginForDreamGift(): Int {
        return topMarginForDreamGiftLazy.value
    }

    /**
     * Places the plain layout in one of the float-icon columns; occ style is positioned by
     * initDreamGiftViewIfNeed instead. Video silver game rooms hide it, and multi-live, game, OBS,
     * PK and multi-PK rooms move it to the bottom column. All other rooms move it to the top
     * column, with a margin picked by room type.
     */
    private fun setDreamGiftLocation() {
        if(isOccStyle){
            return
        }
        if (RoomInfoManager.isVideoSilverGameRoom()) {
            contentView?.visibility = View.GONE
            return
        }
        if (isMultiLiveRoom() || RoomInfoManager.isGameRoom() || RoomInfoManager.isOBS()
            || isPking()
            || RoomInfoManager.isMultiPkOrConnecting()
        ) {
            contentView?.run {
                RoomInfoManager.roomConfig?.baseLiveDC?.floatIconManagerHolder?.let {
                    // Layout params are built only when the view moves to a new parent, so margin
                    // changes made while it stays in the same parent are not applied.
                    if (parent != it.liveFloatIconParentBottom) {
                        val layoutParams = ViewGroup.MarginLayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        layoutParams.bottomMargin = 10

                        RoomInfoManager.roomConfig?.baseLiveDC?.floatIconManagerHolder?.floatIconSortManager?.addFloatIconToParent(
                            contentView, 7000,
                            layoutParams
                        )
                    }
                }
            }
        } else {
            contentView?.run {
                if (parent != RoomInfoManager.roomConfig?.baseLiveDC?.floatIconManagerHolder?.getLiveFloatIconParentTop()) {
                    val layoutParams = ViewGroup.MarginLayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    layoutParams.bottomMargin = 10
                    // Top margin cases: game-mode rooms use 30dp plus otherTopMargin, rooms with
                    // extraTopOffsetEnabled where isShowOrWatch is false use 20dp plus
                    // otherTopMargin, and all the rest use otherTopMarginForShow alone.
                    if (RoomInfoManager.isGameModeRoom()) {
                        layoutParams.topMargin = PixelUtils.dip2px(manager.context,
                            30.0f + otherTopMargin)
                    } else {
                        if (LiveRoomUtils.extraTopOffsetEnabled
                            && !isShowOrWatch) {
                            layoutParams.topMargin =
                                PixelUtils.dip2px(manager.context, 20.0f + otherTopMargin);
                        } else {

                            layoutParams.topMargin = PixelUtils.dip2px(manager.context,
                                otherTopMarginForShow.toFloat()
                            );
                        }
                    }

                    RoomInfoManager.roomConfig?.baseLiveDC?.floatIconManagerHolder?.floatIconSortManager?.addFloatIconToParentTop(
                        contentView,
                        900,
                        layoutParams
                    )
                }
            }
        }
    }

    /**
     * Loads the cached wish activity config off the main thread. The cache entry is cast to
     * GiftCacheModel, its string is turned into bytes and parsed as WishActivityConfig, and
     * updateTextAndImage is then posted back unless the activity is finishing. Any failure,
     * including a missing entry or bad bytes, is only logged, and the default strings stay in use.
     */
    override fun initViews(root: View) {
        super.initViews(root)
        TaskExecutor.getInstance().execute(manager.getLifecycleOwner()) {
            try {
                val giftModel = CacheManger.getCache(GiftCacheModel.CACHE_SENCE_CONFIG_WISH_GIFT, manager.context) as GiftCacheModel
                wishConfig =
                    UserConfigInfo.WishActivityConfig.parseFrom(ByteStringUtils.stringToByteString(giftModel.giftResponse))
                if (!manager.context.isFinishing) {
                    manager.post { updateTextAndImage() }
                }
            } catch (e: Exception) {
                Logger6.d(TAG, "init error e = $e");
            }
        }
    }

    /**
     * Controls the outer content view, while handleDreamGiftInfo and the close button control the
     * inner container, so the carousel appears only when both are visible. An empty list hides it
     * unless isShowOrWatch is true; a null list, before any data arrives, falls through to the
     * general checks.
     */
    private fun showOrHideDreamView() {
        if (RoomInfoManager.isGameModeRoom() || RoomInfoManager.isVideoSilverGameRoom()) {
            contentView?.visibility = View.GONE
            return
        }

        if (!isShowOrWatch) {
            if (datas != null && datas?.size == 0) {
                contentView?.visibility = View.GONE
                return
            }
        }
        contentView?.visibility =
            if (isVisible && !isShowingGiftPop() && !isLandscape() && !RoomInfoManager.isLiveHouse()
                && !RoomInfoManager.isChatGptLiveRoom()
            ) View.VISIBLE else View.GONE
    }

    override fun showOrHide(show: Boolean) {
        super.showOrHide(show)
        showOrHideDreamView()
    }

    override fun setViewVisibilityOnOrientationChanged(orientation: Int) {
        super.setViewVisibilityOnOrientationChanged(orientation)
        showOrHideDreamView()
    }

    /**
     * The margins are computed before setDreamGiftLocation runs, so a first placement uses them.
     */
    override fun setCurrentUserRoomInfo(currentUserRoomModel: RoomInfoModel?) {
        super.setCurrentUserRoomInfo(currentUserRoomModel)
        otherTopMargin = if (isMultiLiveRoom()) 0 else getTopMarginForDreamGift()
        otherTopMarginForShow = if (!isMultiLiveRoom()) getTopMarginForDreamGift() * 2 else 0

        showOrHideDreamView()

        setDreamGiftLocation()

    }

    override fun onMultiPkConnectStart() {
        super.onMultiPkConnectStart()
        setDreamGiftLocation()
    }

    override fun onPkStart(pkStatus: PkStatus?) {
        super.onPkStart(pkStatus)
        setDreamGiftLocation()
    }

    override fun onPkStop(pkStatus: PkStatus?) {
        super.onPkStop(pkStatus)
        setDreamGiftLocation()
    }

    override fun onMultiPkConnectStop() {
        super.onMultiPkConnectStop()
        setDreamGiftLocation()
    }

    /**
     * A live-house change clears the data and hides the container; handleDreamGiftInfo also
     * refuses to show it in live-house rooms.
     */
    override fun onLiveHouseRoomChange() {
        super.onLiveHouseRoomChange()
        release()
    }

    override fun onGiftPopVisibilityChanged() {
        super.onGiftPopVisibilityChanged()
        showOrHideDreamView()
    }

    /**
     * Delivered on the main thread; replaces the config loaded in initViews and refreshes the
     * title and default icon.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: WishConfigResponse) {
        wishConfig = event.wishConfig
        updateTextAndImage()
    }

    override fun onGameRoomChange(gameRoomChange: GameRoomChange?) {
        super.onGameRoomChange(gameRoomChange)
        showOrHideDreamView()
    }

    // called on the gift-all response is handled
    fun onGiftAllResponse() {
        // Re-resolves each item's gift model after the gift list has loaded, so items parsed
        // before it arrived get their images; an empty list is left alone.
        if (CommonUtils.isListNotEmpty(datas)) {
            Logger6.d(TAG, "onGiftAllResponse update data")
            datas?.forEach {
                it.giftModel = getGiftModelFromDC(it.giftId)
            }
            adapter?.notifyDataSetChanged()
        }

    }

    /**
     * Marks the top area ready and replays the payload stored while it was not, if that payload is
     * non-blank.
     */
    fun onTopInitFinish() {
        isTopInitFinish = true
        if (!dataStr.isNullOrBlank()) {
            handleDreamGiftInfo(dataStr, "onTopInitFinish")
        }
    }

    /**
     * Stores the payload, then stops early while the top area is not ready, in live-house rooms,
     * or when the feature switch is off or the payload is empty, hiding the container in the last
     * two cases. Otherwise it clears and refills datas from the JSON and refreshes the title,
     * pager, dots and progress for the current page. It then decides container visibility and
     * restarts the auto-advance timer.
     */
    @SuppressLint("SetTextI18n")
    fun handleDreamGiftInfo(dataStr: String?, tag: String) {
        this.dataStr = dataStr
        Logger6.d(TAG,
            "handleDreamGiftMsg dataStr = $dataStr ,tag = $tag ,switch = ${LiveRoomUtils.dreamGiftSwitch} ,isLiveHouse = ${RoomInfoManager.isLiveHouse()} ,isTopInitFinish = ${isTopInitFinish}");

        if (!isTopInitFinish) {
            return;
        }

        if (RoomInfoManager.isLiveHouse()) {
            rlDreamContainer?.visibility = View.GONE;
            return;
        }

        if (!LiveRoomUtils.dreamGiftSwitch || TextUtils.isEmpty(dataStr)) {
            rlDreamContainer?.visibility = View.GONE;
            return;
        }
        initDreamGiftViewIfNeed()

        if (datas == null) {
            datas = ArrayList<DreamGiftItem>()
        } else if (datas != null && datas!!.size > 0) {
            datas?.clear()
            adapter?.notifyDataSetChanged()
        }

        try {
            val gson = Gson()
            // Expects an object with an optional wishGift array of items and an optional url
            // string; a missing url keeps the previous one. A parse error is reported, and any
            // items added before it stay in the list.
            val asJsonObject = JsonParser.parseString(dataStr).asJsonObject
            if (asJsonObject.has("wishGift")) {
                val asJsonArray = asJsonObject.get("wishGift").asJsonArray
                asJsonArray.forEach {
                    datas?.let { items ->
                        val item = gson.fromJson(it.toString(), DreamGiftItem::class.java)
                        item.giftModel = getGiftModelFromDC(item.giftId);
                        items.add(item);
                    }
                }
            }
            if (asJsonObject.has("url")) {
                url = asJsonObject.get("url").asString
            }
        } catch (e: Exception) {
            CrashReport.report(e);
            Logger6.d(TAG, "handleDreamGiftMsg error = $e")
        }
        updateTextAndImage()
        adapter?.notifyDataSetChanged()
        if (!isOccStyle) {
            addPoints()
        }
        if (CommonUtils.isListNotEmpty(datas)) {
            // Any tag other than WISH_GIFT_PROGRESS_N_VALUE counts as a fresh update and reopens a
            // container the user closed; progress updates with that tag keep it closed.
            if (tag != "WISH_GIFT_PROGRESS_N_VALUE") {
                hasClose = false
            }
            if (!hasClose) {
                rlDreamContainer?.visibility = View.VISIBLE;
                Logger6.d(TAG, "handleDreamGiftMsg  show content view");
            }
            if(isOccStyle){
                // Shows the current item's counts as the title, e.g. currentNum 3 and totalNum 10
                // give 3/10.
                val item = datas?.get((vpDreamGift?.currentItem ?: 0) % datas?.size!!)
                if(item!=null){
                    tvTitle?.text = "${item.currentNum}/${item.totalNum}"
                }
            }else{
                updatePoint(vpDreamGift?.currentItem ?: 0)
                updateProgress(vpDreamGift?.currentItem ?: 0)
            }

        } else {
            // With no items, the container stays visible only when isShowOrWatch is true, where
            // updateTextAndImage shows the default icon and title.
            rlDreamContainer?.visibility = if (isShowOrWatch) View.VISIBLE else View.GONE
        }
        startAutoPlay()
        Logger6.d(TAG, "handleDreamGiftMsg  finish");
    }

    /**
     * Does nothing unless isShowing; removing any pending run first keeps at most one timer
     * queued, however often this is called.
     */
    private fun startAutoPlay() {
        if (!isShowing) {
            return
        }
        stopAutoPlay()
        manager.postDelayed(autoPlayRunnable, autoPlayLimit)
    }

    private fun stopAutoPlay() {
        manager.removeCallbacks(autoPlayRunnable)
    }

    /**
     * Recolours the existing dots without rebuilding them; the child cast assumes the row holds
     * only the PPImageViews added by addPoints.
     */
    private fun updatePoint(position: Int) {
        val size = datas?.size ?: 0
        if (size > 0) {
            for (i in 0 until (llPoints?.childCount ?: 0)) {
                (llPoints?.getChildAt(i) as PPImageView).setBackgroundResource(if (i == position % size) R.drawable.page_point_normal else R.drawable.page_point_selected_white_40)
            }
        }
    }

    /**
     * Hides the progress bar and text for an empty list. Otherwise it fills the live_dream_gift
     * string with the current and total counts, renders it as HTML (with FROM_HTML_MODE_LEGACY
     * from Android N), and sets the bar to item.progress. Formatting errors are printed and leave
     * the previous values.
     */
    private fun updateProgress(position: Int) {
        if (datas != null && datas?.size == 0) {
            pbDream?.visibility = View.GONE;
            tvProgress?.visibility = View.GONE;
        } else {
            pbDream?.visibility = View.VISIBLE;
            tvProgress?.visibility = View.VISIBLE;
            val item = datas?.get(position % datas?.size!!)
            item?.let {
                try {
                    val format = StringFormatter.format(
                        manager.getString(R.string.live_dream_gift),
                        item.currentNum.toString(),
                        item.totalNum.toString()
                    )
                    val result = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        Html.fromHtml(format, Html.FROM_HTML_MODE_LEGACY)
                    } else {
                        Html.fromHtml(format)
                    }
                    tvProgress?.text = result
                    pbDream?.progress = item.progress
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Chooses title strings and icon from wishConfig, falling back to dream_gift_title2,
     * dream_gift_title and the bundled default icon when a field is empty or the config is absent.
     * The after-wish title is always set first. An empty list with isShowOrWatch then swaps in the
     * before-wish title and default icon, making the pager INVISIBLE so its space in the layout is
     * kept.
     */
    private fun updateTextAndImage() {
        val defaultText: String? = if (TextUtils.isEmpty(wishConfig?.beforeWishTitle)) {
            manager.getString(R.string.dream_gift_title2)
        } else {
            wishConfig?.beforeWishTitle
        }
        val wishText: String? = if (TextUtils.isEmpty(wishConfig?.afterWishTitle)) {
            manager.getString(R.string.dream_gift_title)
        } else {
            wishConfig?.afterWishTitle
        }
        val iconUrl: String? = if (TextUtils.isEmpty(wishConfig?.iconUrl)) {
            "res:///${R.mipmap.dream_icon_default}"
        } else {
            wishConfig?.iconUrl
        }
        Logger6.d(
            TAG,
            "updateTextAndImage defaultText = $defaultText ,wishText = $wishText ,iconUrl = $iconUrl"
        );

        tvTitle?.text = wishText
        if (datas != null && datas?.size == 0) {
            if (isShowOrWatch) {
                vpDreamGift?.visibility = View.INVISIBLE;
                ivDefault?.visibility = View.VISIBLE;
                ivDefault?.setImageURI(iconUrl);
                tvTitle?.text = defaultText;
            }
        } else {
            ivDefault?.visibility = View.GONE;
            vpDreamGift?.visibility = View.VISIBLE;
        }

    }

    /**
     * Resets the stored payload and close flag and empties the shared list, which also stops the
     * auto-advance loop at its next run; any exception from the clear or notify is swallowed.
     */
    override fun release() {
        super.release()
        dataStr = null
        hasClose = false
        try {
            datas?.clear()
            adapter?.notifyDataSetChanged()
        } catch (e: Exception) {
        }

        rlDreamContainer?.visibility = View.GONE
    }

    /**
     * Cancels the queued auto-advance and hides the container.
     */
    override fun onDestroy() {
        super.onDestroy()
        stopAutoPlay()
        rlDreamContainer?.visibility = View.GONE;
    }

    /**
     * Ending the show stops the timer and hides the container, the same as onDestroy.
     */
    override fun onShowFinish() {
        super.onShowFinish()
        stopAutoPlay()
        rlDreamContainer?.visibility = View.GONE;
    }

    inner class DreamGiftAdapter(items: List<DreamGiftItem?>?, manager: BaseView?) :
        RecyclerAdapter<DreamGiftItem?>(items, manager) {

        private val layoutInflater = LayoutInflater.from(manager?.context)

        /**
         * Returns 0 for no items, 1 for exactly one, and Integer.MAX_VALUE otherwise, so several
         * items can be swiped endlessly in one direction, with positions mapped back by modulo.
         */
        override fun getItemCount(): Int {
            if (CommonUtils.isListNotEmpty(datas)) {
                return if (datas?.size == 1) {
                    1
                } else Integer.MAX_VALUE
            }
            return 0
        }

        /**
         * Maps the adapter position to an item modulo the list size, e.g. position 5 with 2 items
         * binds item 1; null entries leave the holder unbound.
         */
        override fun onBindViewHolder(holder: RecyclerHolder<*>, position: Int) {
            if ((datas?.size ?: 0) > 0) {
                datas?.let {
                    it[position % it.size]?.let {
                        (holder as ViewHolder).setDatas(it, position)
                    }
                }
            }
        }

        /**
         * The item layout follows the same isOccStyle choice as the container layout.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerHolder<*> {
            val layoutId = if(isOccStyle) R.layout.live_dream_gift_item_occ else R.layout.live_dream_gift_item
            return ViewHolder(
                manager,
                layoutInflater.inflate(layoutId, parent, false)
            )
        }

    }

    inner class ViewHolder(manager: BaseView?, root: View?) :
        RecyclerHolder<DreamGiftItem>(manager, root) {
        private var sdGift: PPImageView? = null
        private var pbGiftProgress: ProgressBar? = null
        private var tvProgress: TextView? = null

        /**
         * Shows the gift's big picture when a gift model with a URL exists, and the bundled small
         * default otherwise; the plain layout also shows the progress bar and "current / total".
         */
        @SuppressLint("SetTextI18n")
        override fun setDatas(data: DreamGiftItem, position: Int) {
            super.setDatas(data, position)
            val giftModel = data.giftModel
            if (giftModel != null && !TextUtils.isEmpty(giftModel.bigPicUrl)) {
                sdGift?.setImageURI(giftModel.bigPicUrl)
            } else {
                sdGift?.setImageURI("res:///${R.mipmap.gift_default_small}")
            }

            if(!isOccStyle){
                pbGiftProgress?.progress = data.progress
                tvProgress?.text = data.currentNum.toString() + " / " + data.totalNum.toString()
            }
        }

        init {
            sdGift = root?.findViewById(R.id.sdGift)
            // Progress views exist only in the plain item layout, so they are looked up only
            // there.
            if(!isOccStyle){
                pbGiftProgress = root?.findViewById(R.id.pbGiftProgress)
                tvProgress = root?.findViewById(R.id.tvProgress)
            }
            // Tapping the gift image opens the same page as tapping the whole card.
            sdGift?.setOnClickListener(object : SafeClickListener() {
                override fun onClicked(v: View?) {
                    super.onClicked(v)
                    jumpToDreamGiftWeb()
                }
            })
        }
    }
}
