/*
 * Runs the "following" feed screen: a vertical feed from the base class, topped by a collapsible
 * header. The header holds a horizontal strip of followed users who are live or on mic, plus an
 * optional banner. Each data setter stores the full lists and rebuilds capped display lists
 * through setCurrentShowData. That method fills the strip adapter and calls showOrHideLiveLayout,
 * which sets header visibility and recomputes the feed's top margin. Requests go out as
 * manager.sendEmptyMessage codes (1001 to refresh, 0 for the next page). Playback runs through
 * autoPlay only while isAutoPlay, isVisible and squareEvent?.isNeedPlay all hold, and an upward
 * drag on the feed collapses the header.
 */
package com.ixdevex.uplive.main.focussquare.focus

import android.graphics.Rect
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.belderia.image.core.view.PPImageView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.listeners.onBlockClick
import com.ixdevex.uplive.main.focussquare.base.BaseSquareDC
import com.ixdevex.uplive.main.focussquare.base.BaseSquareHolder
import com.ixdevex.uplive.main.focussquare.event.FocusAutoPlayEvent
import com.ixdevex.uplive.main.focussquare.event.HideFocusTopViewEvent
import com.ixdevex.uplive.main.focussquare.event.RefreshDymanicListEvent
import com.ixdevex.uplive.main.focussquare.event.SquarePlayEvent
import com.ixdevex.uplive.main.focussquare.focus.adapter.FocusMoreAdapter
import com.ixdevex.uplive.main.focussquare.focus.banner.FocusBannerHolder
import com.ixdevex.uplive.main.focussquare.focus.model.FocusUserModel
import com.ixdevex.uplive.model.db.LiveListModel
import com.ixdevex.uplive.model.event.FocusSwitchShowEvent
import com.ixdevex.uplive.model.json.BannerModel
import com.ixdevex.uplive.model.user.FollowUserModel
import com.ixdevex.uplive.utils.PixelUtils
import com.ixdevex.uplive.utils.CommonUtils

import org.greenrobot.eventbus.ThreadMode

import unnamed.AppDeviceUtils
import unnamed.BaseView
import unnamed.LiveConfigs
import unnamed.LiveJumpHelper
import unnamed.LintSuppress
import unnamed.Logger6
import unnamed.ReferenceUtil
import unnamed.Subscribe
import unnamed.FeedItemWrapper

class UpFocusDC(
    val manager: BaseView,
    inflater: LayoutInflater,
    group: ViewGroup?
) : BaseSquareDC(manager, inflater, group) {

    /**
     * Read by autoPlay, dealFocusMuteUI and the sticky refresh handler; each of them acts only
     * when its isNeedPlay is true.
     */
    private var squareEvent: SquarePlayEvent? = null
    /**
     * Created on first showFocusMoreDialog and then reused; every data setter and load-more pushes
     * the full lists into it when it exists.
     */
    private var focusMoreDialogFragment: FocusMoreDialogFragment? = null
    private var tvFcousTitle: View? = null
    private var swipeRefreshLayoutCommon: View? = null
    private var llLiveLayout: LinearLayout? = null
    private var rbLive: RadioButton? = null
    private var rbConnect: RadioButton? = null
    private var rpState: RadioGroup? = null
    private var rvLiveList: RecyclerView? = null
    private var llSlideClose: LinearLayout? = null
    private var llLiveCount: LinearLayout? = null
    private var tvLiveCount: TextView? = null
    private var ivFocusVolumeSwitch: PPImageView? = null
    /**
     * Exists only while bannerList is non-empty; setBannerData drops it when the banner list
     * becomes empty.
     */
    var bannerHolder: FocusBannerHolder? = null
    /**
     * Cleared to 0 by dealRefresh and logged with each next-page request.
     */
    var lastRid: Long = 0

    /**
     * 正在直播的参数
     */
    private val inLiveList = mutableListOf<FocusUserModel>()
    /**
     * inLiveList and inConnectList hold every wrapped entry received, load-more included, and feed
     * the dialog and the counts.
     */
    private val inConnectList = mutableListOf<FocusUserModel>()
    /**
     * Display lists for the strip: at most FOCUS_MAX_COUNT entries plus one trailing "more" item,
     * or empty when the source list is empty.
     */
    private val showLiveList = mutableListOf<FocusUserModel>()
    private val showConnectList = mutableListOf<FocusUserModel>()
    /**
     * Single adapter for the horizontal strip; updateDataByMode swaps its data between the two
     * display lists.
     */
    private val focusMoreAdapter by lazy {
        FocusMoreAdapter(manager, false)
    }
    /**
     * 1 selects the live list and 2 the connect list; this drives the count text, the count
     * returned and which display list the strip shows.
     */
    private var currentDataMode = 1
    /**
     * Measured after layout in initViews and handed to the feed adapter only when positive.
     */
    private var contentHeight = 0
    private var isShowTag = false//判断当前列表状态

    /**
     * Added to the feed's top margin when either full list has entries: 120dp plus the status bar
     * height.
     */
    private var contentTopMargin = PixelUtils.dip2px(manager.context, 120f) + AppDeviceUtils.getStatusBarHeight(manager.context)
    private val widthReal = AppDeviceUtils.getSafeActivityWidth(manager.context)
    /**
     * Banner height keeps a 750:260 ratio of the padded width; for example a width of 1080 and
     * padding of 60 give 1020 * 260 / 750, about 353 pixels.
     */
    private val bannerHeight = (widthReal - manager.getDimenForPixSize(R.dimen.banner_padding)) * 260 / 750
    private val bannerList = ArrayList<BannerModel>()

    init {
        setView(R.layout.fragment_up_focus, inflater, group)
        pageTag = 0
    }

    @LintSuppress("ClickableViewAccessibility")
    override fun initViews() {
        super.initViews()
        tvFcousTitle = view.findViewById(R.id.tvFcousTitle)
        swipeRefreshLayoutCommon = view.findViewById(R.id.swipeRefreshLayoutCommon)
        // The posted block runs after layout, so the height is real; by then llLiveLayout has been
        // assigned below, so the adapter receives a non-null header view.
        swipeRefreshLayoutCommon?.post {
            contentHeight = swipeRefreshLayoutCommon?.height ?: 0
            if (contentHeight > 0) {
                adapter?.contentHeight = contentHeight
            }
            adapter?.focusTopView = llLiveLayout
        }
        llLiveLayout = view.findViewById(R.id.llLiveLayout)
        rpState = view.findViewById(R.id.rpState)
        rbLive = view.findViewById(R.id.rbLive)
        rbConnect = view.findViewById(R.id.rbConnect)
        rvLiveList = view.findViewById(R.id.rvLiveList)
        llSlideClose = view.findViewById(R.id.llSlideClose)
        llLiveCount = view.findViewById(R.id.llLiveCount)
        tvLiveCount = view.findViewById(R.id.tvLiveCount)
        ivFocusVolumeSwitch = view.findViewById(R.id.ivFocusVolumeSwitch)
        initRadioGroup()
        initRecyclerView()
        // Gesture state for the touch listener: 0 idle, 1 dragging while the header is shown over
        // data, 2 header collapsed; any non-zero value consumes the move so the feed does not
        // scroll.
        var isSlide = 0
        videoListPager?.setOnTouchListener { _, event ->
            when (event?.action) {
                MotionEvent.ACTION_MOVE -> {
                    val current = event.y
                    // Positive when the finger moves up from the shared lastTouchY; for example
                    // 900 to 600 gives 300, which passes 250 and collapses the header.
                    val changeHeight = lastTouchY - current
                    if (llLiveLayout?.visibility == View.VISIBLE && CommonUtils.isListNotEmpty(datas)) {
                        isSlide = 1
                        if (changeHeight > 250) {
                            isSlide = 2
                            showOrHideLiveLayout(false)
                        }
                    }
                    // On the last item, an upward drag over 30 shows one toast; hasToast blocks
                    // repeats.
                    if (currentPosition == datas.size - 1 && changeHeight > 30 && !hasToast) {
                        showToastShort(R.string.empty)
                        hasToast = true
                    }
                    if (isSlide != 0) {
                        true
                    } else {
                        false
                    }
                }
                // Resets the gesture and returns false so the pager still gets the release.
                MotionEvent.ACTION_UP -> {
                    isSlide = 0
                    false
                }
                else -> false
            }
        }
        llLiveCount?.setOnClickListener {
            showOrHideLiveLayout(true)
        }
        // Sets the icon from the current mute flag before any click happens.
        setFocusSquareSwitch()
        ivFocusVolumeSwitch?.let { switchView ->
            onBlockClick(switchView) {
                // Toggles the shared mute flag, applies it, redraws the icon, sends
                // FocusSwitchShowEvent(false) and toasts the matching message.
                FOCUS_SQUARE_MUTE = !FOCUS_SQUARE_MUTE
                setFocusSquareMute()
                setFocusSquareSwitch()
                ReferenceUtil.release(FocusSwitchShowEvent(false))
                manager.showToastShort(if (FOCUS_SQUARE_MUTE) R.string.uplive_feed_audio_close_840 else R.string.uplive_feed_audio_open_840)
            }
        }
        // Asks the manager for the first load (message 1001).
        refreshData()
    }

    /**
     * 处理声音控制UI展示
     */
    private fun dealFocusMuteUI(isShowFocusTop: Boolean) {
        // The icon only needs refreshing when the header, which shows the switch, is visible; the
        // switch event is sent only while this page is visible and playing, carrying the opposite
        // of the header state.
        if (isShowFocusTop) {
            setFocusSquareSwitch()
        }
        if (isVisible && squareEvent?.isNeedPlay == true) {
            ReferenceUtil.release(FocusSwitchShowEvent(!isShowFocusTop))
        }
    }

    override fun onResume() {
        super.onResume()
        autoPlay()
        // isShowTag holds the last header state, so resuming restores the mute UI to match it.
        dealFocusMuteUI(isShowTag)
    }

    fun dismissDialog() {
        try {
            // Dismisses only a visible dialog; any exception thrown while dismissing is logged and
            // swallowed.
            if (focusMoreDialogFragment?.isVisible == true) {
                focusMoreDialogFragment?.dismissAllowingStateLoss()
            }
        } catch (e: Exception) {
            Logger6.log("dismissDialog ERROR $e")
        }
    }

    override fun handleDeleteDynamicSuccess() {
        // The item is removed at currentPosition before the empty check. When the list becomes
        // empty, the empty view is also shown after notifying the adapter.
        datas.removeAt(currentPosition)
        // Requires currentPosition to be a valid index before this point, since removeAt above
        // throws otherwise.
        if (datas.isEmpty()) {
            adapter?.notifyItemRemoved(currentPosition)
            emptyLayout?.visibility = View.VISIBLE
            sdEmpty?.setImageResource(R.mipmap.square_focus_empty_icon)
            tvDesc?.text = manager.getString(R.string.uplive_feed_follow_none_850)
        } else {
            adapter?.notifyItemRemoved(currentPosition)
        }
    }

    /**
     * 设置声音静音控制开关状态
     */
    private fun setFocusSquareSwitch() {
        // The icon reflects FOCUS_SQUARE_MUTE and is set on every toggle and whenever the header
        // is shown.
        ivFocusVolumeSwitch?.setImageResource(if (FOCUS_SQUARE_MUTE) R.mipmap.icon_focus_bottom_open else R.mipmap.icon_focus_bottom_close)
    }

    private fun initRecyclerView() {
        rvLiveList?.layoutManager = LinearLayoutManager(manager.context, LinearLayoutManager.HORIZONTAL, false)
        rvLiveList?.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                // Every item, the first included, gets an 8dp left gap.
                outRect.left = PixelUtils.dip2px(manager.context, 8f)
            }
        })
        rvLiveList?.adapter = focusMoreAdapter
    }

    /**
     * 初始化onCheckedChangeListener;
     */
    private fun initRadioGroup() {
        // Any tab change restyles the two buttons, sets currentDataMode, scrolls the strip to its
        // start and reloads the strip data.
        rpState?.setOnCheckedChangeListener { _, _ ->
            if (rbLive?.isChecked == true) {
                rbLive?.background = ContextCompat.getDrawable(manager.context, R.drawable.selector_live_state)
                rbConnect?.background = null
                currentDataMode = 1
            } else {
                rbConnect?.background = ContextCompat.getDrawable(manager.context, R.drawable.selector_live_state)
                rbLive?.background = null
                currentDataMode = 2
            }
            rvLiveList?.scrollToPosition(0)
            updateDataByMode()
        }
        // Starts in live mode; through the listener this also loads the live display list into the
        // strip.
        rbLive?.isChecked = true
    }

    /**
     * 更新当前模式下的数据
     */
    private fun updateDataByMode() {
        updateLiveCount()
        focusMoreAdapter.updateData(if (currentDataMode == 1) showLiveList else showConnectList, true)
    }

    /**
     * Worked cases: 6 live entries give the first 4 plus a "more" item with isDetailBtn false; 3
     * entries give all 3 plus a "more" item with isDetailBtn true; 0 entries give an empty list.
     */
    private fun setCurrentShowData() {
        showLiveList.clear()
        showConnectList.clear()
        if (CommonUtils.isListNotEmpty(inLiveList)) {
            showLiveList.addAll(inLiveList.filterIndexed { index, _ -> index < FOCUS_MAX_COUNT })
            if (inLiveList.size > FOCUS_MAX_COUNT) {
                showLiveList.add(generateMoreItem(1))
            } else {
                showLiveList.add(generateMoreItem(1, true))
            }
        }
        if (CommonUtils.isListNotEmpty(inConnectList)) {
            showConnectList.addAll(inConnectList.filterIndexed { index, _ -> index < FOCUS_MAX_COUNT })
            if (inConnectList.size > FOCUS_MAX_COUNT) {
                showConnectList.add(generateMoreItem(2))
            } else {
                showConnectList.add(generateMoreItem(2, true))
            }
        }
        // The tabs appear only when both lists have content; otherwise the single non-empty list
        // is shown without tabs.
        rpState?.visibility = if (showLiveList.isNotEmpty() && showConnectList.isNotEmpty()) View.VISIBLE else View.GONE
        //判断当前直播和连麦列表中的个数，如果某一个不为空就显示这一个
        if (showLiveList.isNotEmpty()) {
            currentDataMode = 1
            rbLive?.isChecked = true
        } else if (showConnectList.isNotEmpty() && showLiveList.isEmpty()) {
            currentDataMode = 2
        }
        updateDataByMode()
        // The header collapses only when live, connect and banner data are all empty.
        if (inLiveList.isEmpty() && inConnectList.isEmpty() && bannerList.isEmpty()) {
            showOrHideLiveLayout(false)
        } else {
            showOrHideLiveLayout(true)
        }
    }

    /**
     * moreFlag records which list (1 live, 2 connect) the item belongs to; isDetailBtn is true
     * when every entry already fits in the strip.
     */
    private fun generateMoreItem(type: Int, isFillData: Boolean = false): FocusUserModel {
        val moreItem = FocusUserModel()
        moreItem.moreFlag = type
        moreItem.isDetailBtn = isFillData
        return moreItem
    }

    /**
     * 设置直播连麦数据
     */
    fun setLiveConnectData(liveList: List<LiveListModel>?, connectList: List<FollowUserModel>?) {
        // Replaces both lists at once; unlike the single-list setters it leaves the refresh
        // spinner as it is.
        inLiveList.clear()
        inConnectList.clear()
        liveList?.forEach {
            val focusUserModel = FocusUserModel()
            focusUserModel.liveDetailInfo = it
            inLiveList.add(focusUserModel)
        }
        connectList?.forEach {
            val focusUserModel = FocusUserModel()
            focusUserModel.followUser = it
            inConnectList.add(focusUserModel)
        }
        setCurrentShowData()
        focusMoreDialogFragment?.setInitData(inLiveList, inConnectList)
    }

    /**
     * 设置直播数据
     */
    fun setLiveData(list: List<LiveListModel>?) {
        // Replaces only the live list, keeps the connect list, then stops the refresh spinner.
        Logger6.log("正在开播数据：${list?.size}")
        inLiveList.clear()
        list?.forEach {
            val focusUserModel = FocusUserModel()
            focusUserModel.liveDetailInfo = it
            inLiveList.add(focusUserModel)
        }
        setCurrentShowData()
        focusMoreDialogFragment?.setInitData(inLiveList, inConnectList)
        swipeRefreshLayout?.isRefreshing = false
    }

    /**
     * 设置开播轮播数据
     */
    fun setBannerData(list: List<BannerModel>?) {
        // A non-empty list creates the holder once and re-inits it with the view on every call; an
        // empty or null list resets the holder with GONE and drops it. Header margin and count
        // text pick up bannerList only on the next showOrHideLiveLayout call.
        bannerList.clear()
        if (list != null && list.isNotEmpty()) {
            bannerList.addAll(list)
        }
        Logger6.d("TAG_FOCUS", "banner size:: ${bannerList.size}")
        if (CommonUtils.isListNotEmpty(bannerList)) {
            if (bannerHolder == null) bannerHolder = FocusBannerHolder(manager)
            bannerHolder?.initViews(view)
            bannerHolder?.setBannerData(bannerList)
        } else {
            bannerHolder?.resetData(View.GONE)
            bannerHolder = null
        }
    }

    /**
     * 设置连麦数据
     */
    fun setConnectData(list: List<FollowUserModel>?) {
        // Replaces only the connect list, keeps the live list, then stops the refresh spinner.
        Logger6.log("正在连麦数据：${list?.size}")
        inConnectList.clear()
        list?.forEach {
            val focusUserModel = FocusUserModel()
            focusUserModel.followUser = it
            inConnectList.add(focusUserModel)
        }
        setCurrentShowData()
        focusMoreDialogFragment?.setInitData(inLiveList, inConnectList)
        swipeRefreshLayout?.isRefreshing = false
    }

    /**
     * 上麦加载更多
     */
    fun onConnectListLoadMore(connectList: List<FollowUserModel>?) {
        // Appends to the full connect list and the dialog only; the strip and count text stay as
        // they are until setCurrentShowData runs again.
        Logger6.log("正在上麦加载更多：${connectList?.size}")
        val focusList = mutableListOf<FocusUserModel>()
        connectList?.run {
            forEach {
                val focusUserModel = FocusUserModel()
                focusUserModel.followUser = it
                focusList.add(focusUserModel)
            }
        }
        inConnectList.addAll(focusList)
        focusMoreDialogFragment?.insertData(focusList, 2)
    }

    /**
     * 直播列表加载更多
     */
    fun onLiveListLoadMore(liveList: List<LiveListModel>?) {
        // Appends to the full live list and the dialog only, with mode 1; the strip keeps its
        // capped content.
        Logger6.log("正在直播加载更多：${liveList?.size}")
        val focusList = mutableListOf<FocusUserModel>()
        liveList?.run {
            forEach {
                val focusUserModel = FocusUserModel()
                focusUserModel.liveDetailInfo = it
                focusList.add(focusUserModel)
            }
        }
        inLiveList.addAll(focusList)
        focusMoreDialogFragment?.insertData(focusList, 1)
    }

    /**
     * 刷新动态列表
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(event: RefreshDymanicListEvent) {
        // Sticky subscription, so the latest event is also delivered on registration; it refreshes
        // only while this page is visible and playing.
        Logger6.d("BASE_SQUARE_DC", "需要刷新列表----> ${squareEvent?.isNeedPlay} $isVisible")
        if (squareEvent?.isNeedPlay == true && isVisible) {
            dealRefresh()
        }
    }

    /**
     * 判断当前列表状态显示
     */
    private fun showOrHideLiveLayout(show: Boolean) {
        // isShowTag records the state so onResume can restore the mute UI.
        isShowTag = show
        llLiveLayout?.visibility = if (show) View.VISIBLE else View.GONE
        showOrHideSlideCloseLayout()
        ivFocusVolumeSwitch?.visibility = if (show) View.VISIBLE else View.GONE
        dealFocusMuteUI(show)
        // Because of the && short-circuit, updateLiveCount runs, and rewrites the count text, only
        // when hiding; the count pill shows when hidden with entries in the current mode or with a
        // banner.
        llLiveCount?.visibility = if (!show && (updateLiveCount() > 0 || bannerList.isNotEmpty())) View.VISIBLE else View.GONE
        (getCurrentViewHolder() as? BaseSquareHolder)?.showOrHideOtherViews(!show)
        // Worked margin when shown with a banner, live data and both tabs: 80dp + bannerHeight +
        // contentTopMargin + 28dp; when hidden the margin is 0 so the feed fills the screen.
        var topMargin = 0
        if (show) {
            topMargin = 0
            topMargin += PixelUtils.dip2px(manager.context, 80f)
            if (bannerList.isNotEmpty()) topMargin += bannerHeight
            if (inLiveList.isNotEmpty() || inConnectList.isNotEmpty()) topMargin += contentTopMargin
            if (rpState?.visibility == View.VISIBLE) topMargin += PixelUtils.dip2px(manager.context, 28f)
        }
        (swipeRefreshLayoutCommon?.layoutParams as ViewGroup.MarginLayoutParams).apply {
            this.topMargin = topMargin
            swipeRefreshLayoutCommon?.layoutParams = this
        }
        (emptyLayout as? LinearLayout)?.let {
            // With the header shown, the empty view sits 130dp down and centred horizontally;
            // otherwise it is fully centred.
            it.gravity = if (show) Gravity.CENTER_HORIZONTAL else Gravity.CENTER
            it.setPadding(0, PixelUtils.dip2px(manager.context, if (show) 130f else 0f), 0, 0)
        }
        // The title appears only when the feed is empty and the header is shown at the same time.
        if (emptyLayout?.visibility == View.VISIBLE && llLiveLayout?.visibility == View.VISIBLE) {
            tvFcousTitle?.visibility = View.VISIBLE
        } else {
            tvFcousTitle?.visibility = View.GONE
        }
    }

    /**
     * 判断当滑动关闭界面的展示
     */
    private fun showOrHideSlideCloseLayout() {
        // The swipe-to-close hint needs both a shown header and feed items to close it over.
        llSlideClose?.visibility = if (llLiveLayout?.visibility == View.VISIBLE && CommonUtils.isListNotEmpty(datas)) View.VISIBLE else View.GONE
    }

    /**
     * 直播列表各种状态统计
     */
    private fun updateLiveCount(): Int {
        // Returns the full-list size for the current mode. The text is set from that count, or
        // from the return-home string when the count is 0 but a banner exists; with neither, the
        // text is left unchanged.
        var countString: String? = null
        var count = 0
        if (currentDataMode == 1) {
            countString = manager.context.getString(R.string.uplive_followed_living_count_830, inLiveList.size.toString())
            count = inLiveList.size
        } else if (currentDataMode == 2) {
            countString = manager.context.getString(R.string.uplive_followed_connected_count_830, inConnectList.size.toString())
            count = inConnectList.size
        }
        if (count > 0) {
            tvLiveCount?.text = countString
        } else if (bannerList.isNotEmpty()) {
            tvLiveCount?.text = manager.getString(R.string.uplive_feed_follow_returnhome_850)
        }
        return count
    }

    override fun isRefresh(): Boolean {
        // Always reports this page as refreshable.
        return true
    }

    override fun dealRefresh() {
        super.dealRefresh()
        // The isRequesting guard blocks overlapping refreshes; on a new one the position, autoplay
        // flag and lastRid restart from the top before message 1001 is sent.
        if (isRequesting) {
            return
        }
        isRequesting = true
        currentPosition = 0
        isAutoPlay = true
        swipeRefreshLayout?.isRefreshing = true
        lastRid = 0
        refreshData()
    }

    /**
     * 刷新列表数据
     */
    fun refreshData() {
        // Code 1001 requests a full refresh; loadSquareData sends 0 for the next page.
        manager.sendEmptyMessage(1001)
    }

    override fun setSquareData(data: List<FeedItemWrapper>?) {
        super.setSquareData(data)
        // Feed empty state and title follow the new data, and the slide hint is rechecked because
        // it depends on the feed having items.
        emptyLayout?.visibility = if (datas.size > 0) View.GONE else View.VISIBLE
        sdEmpty?.setImageResource(R.mipmap.square_focus_empty_icon)
        tvDesc?.text = manager.getString(R.string.uplive_feed_follow_none_850)
        showOrHideSlideCloseLayout()
        if (datas.isEmpty() && llLiveLayout?.visibility == View.VISIBLE) {
            tvFcousTitle?.visibility = View.VISIBLE
        } else {
            tvFcousTitle?.visibility = View.GONE
        }
    }

    /**
     * 构建更多的dialog fragment页面
     */
    fun showFocusMoreDialog(mode: Int) {
        // Reuses one dialog instance and refreshes its manager and data every time; show runs only
        // when the dialog is neither added nor visible, so repeat taps do not stack dialogs.
        Logger6.log("showFocusMoreDialog: mode---$mode---inLiveListCount: ${inLiveList.size}--inConnectListCount: ${inConnectList.size}")
        if (focusMoreDialogFragment == null) {
            focusMoreDialogFragment = FocusMoreDialogFragment.newInstance()
        }
        focusMoreDialogFragment?.setManager(manager)
        focusMoreDialogFragment?.setInitData(inLiveList, inConnectList)
        if (focusMoreDialogFragment?.isAdded != true && focusMoreDialogFragment?.isVisible != true) {
            focusMoreDialogFragment?.show(manager.context.supportFragmentManager, "focusMore", mode)
        }
    }

    /**
     * 自动播放的逻辑,数据加载到UI显示出来之后调用
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: FocusAutoPlayEvent?) {
        // Posted once feed items are on screen; it scrolls back to the first item and then tries
        // to start playback.
        Logger6.d("TAG_FOCUS", "adapter onViewAttachedToWindow finish ---> ${isAutoPlay} $isVisible ${squareEvent?.isNeedPlay == true} ${datas.size}")
        videoListPager?.scrollToPosition(0)
        autoPlay()
    }

    /**
     * 自动播放的逻辑,数据加载到UI显示出来之后调用
     */
    override fun autoPlay() {
        super.autoPlay()
        // Playback starts at currentPosition only when autoplay is on, the page is visible,
        // playing is wanted and the feed has data.
        if (isAutoPlay && isVisible) {
            if (squareEvent?.isNeedPlay == true && CommonUtils.isListNotEmpty(datas)) {
                Logger6.d("TAG_FOCUS", "TAG_FOCUS autoPlay  -----> $currentPosition  ${datas.size}")
                videoListPager?.let { play(it, currentPosition) }
            }
        }
    }

    override fun play(startRecyclerView: RecyclerView, position: Int) {
        super.play(startRecyclerView, position)
        (getCurrentViewHolder() as? BaseSquareHolder)?.showOrHideOtherViews(llLiveLayout?.visibility != View.VISIBLE)
        if (getCurrentViewHolder() != null) {
            adapter?.isFocusAutoPlay = true
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: HideFocusTopViewEvent?) {
        // Lets other screens collapse the header through the event bus.
        showOrHideLiveLayout(false)
    }

    override fun loadSquareData() {
        super.loadSquareData()
        // Pages ahead: with 20 items and loadNextPageTag 3, reaching position 17 gives 20 >= 20
        // and sends message 0; isRequesting prevents duplicate requests.
        if (!isRequesting && currentPosition + loadNextPageTag >= datas.size) {
            isRequesting = true
            Logger6.log("UpFocusDC ----> 关注开始请求下一页数据 lastRid== ${lastRid} size== ${datas.size}")
            manager.sendEmptyMessage(0)
        }
    }

    /**
     * 跳转往直播间，获取相关的数据
     */
    private fun jumpWatch(liveListModel: LiveListModel, liveList: MutableList<LiveListModel>) {
        (LiveConfigs.liveListB ?: mutableListOf()).run {
            // Reuses the shared LiveConfigs.liveListB list when present, or else a new one, and
            // replaces its contents with the given list.
            clear()
            addAll(liveList)
            LiveConfigs.liveListB = this
        }
        val room = liveListModel
        // indexOf uses LiveListModel equality; on the connect path the clicked model is a fresh
        // conversion, so the index depends on how that class defines equals and is -1 when no
        // entry matches.
        room.position = liveList.indexOf(liveListModel)
        room.isAudioMode = false
        val bundle = Bundle()
        bundle.putParcelable("roominfo", room)
        bundle.putString("livetype", "e_explore_hot_click")
        room.pageFromSource = 31
        // The watch screen opens with the room model only; pageFromSource and position travel on
        // that model.
        LiveJumpHelper.startLiveWatch(manager.context, room, 0, "")
    }

    fun inLiveJumpWatch(liveListModel: LiveListModel) {
        val liveList = mutableListOf<LiveListModel>()
        // Collects, in order, every live entry that has liveDetailInfo; connect entries are not
        // included.
        for (i in inLiveList) {
            i.liveDetailInfo?.run {
                liveList.add(this)
            }
        }
        jumpWatch(liveListModel, liveList)
    }

    fun inConnectJumpWatch(followUserModel: FollowUserModel) {
        try {
            // Converts the clicked user and every connect entry into live models; any exception is
            // logged and no jump happens.
            val liveListModel = parseLiveListModel(followUserModel)
            val liveList = mutableListOf<LiveListModel>()
            for (i in inConnectList) {
                i.followUser?.run {
                    liveList.add(parseLiveListModel(this))
                }
            }
            jumpWatch(liveListModel, liveList)
        } catch (e: Exception) {
            Logger6.logException(e)
        }
    }

    private fun parseLiveListModel(followUser: FollowUserModel): LiveListModel {
        // Copies only the listed user fields; every other field keeps the LiveListModel default.
        val liveListModel = LiveListModel()
        liveListModel.uid = followUser.uid
        liveListModel.username = followUser.username
        liveListModel.avatar = followUser.avatar
        liveListModel.gender = followUser.gender
        liveListModel.grade = followUser.grade
        liveListModel.location = followUser.location
        liveListModel.followType = followUser.followType
        liveListModel.officialAuth = followUser.officialAuth
        liveListModel.officialAuthContent = followUser.officialAuthContent
        liveListModel.qualityAuth = followUser.qualityAuth
        liveListModel.upliveCode = followUser.upliveCode
        liveListModel.countryCode = followUser.countryCode
        liveListModel.roomId = followUser.roomId
        return liveListModel
    }

    companion object {
        /**
         * Strip cap per list before the "more" item is appended.
         */
        private const val FOCUS_MAX_COUNT = 4 //最多不超过多少个
        /**
         * Companion values are shared by every instance; nothing in this class resets hasToast, so
         * the last-item toast shows once.
         */
        var lastTouchY = 0f
        var hasToast = false
    }
}
