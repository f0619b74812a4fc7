/*
 * Builds the leisure screen: a pull-to-refresh scroll view holding a top holder with coin
 * exchange, a banner holder, a two-column game grid and a two-column room grid, all wired up in
 * initViews. Data comes back through the setter methods, which stop the refresh spinner and push
 * lists into the adapters. refreshData and the bottom-of-scroll listener only send numbered
 * messages to the manager, so loading happens outside this class. The room list lives in roomData,
 * which the room adapter is built from and which jumpWatch copies into LiveConfigs.liveListB
 * before opening a live room. Holders are created in initViews, so calls on them before then do
 * nothing because of the null-safe calls.
 */
package com.ixdevex.uplive.main.leisure

import android.content.res.Configuration
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent

import androidx.annotation.DimenRes
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.BaseView
import com.ixdevex.uplive.live.model.GameInfoModel
import com.ixdevex.uplive.main.leisure.adapter.LeisureGameAdapter
import com.ixdevex.uplive.main.leisure.adapter.LeisureRoomAdapter
import com.ixdevex.uplive.main.leisure.holder.LeisureBannerHolder
import com.ixdevex.uplive.main.leisure.holder.OccidentLeisureTopHolder
import com.ixdevex.uplive.main.leisure.model.DiamondExchangeConfigModel
import com.ixdevex.uplive.main.leisure.model.UpdateCoinEvent
import com.ixdevex.uplive.main.widget.LiveListItemDecoration
import com.ixdevex.uplive.model.db.LiveListModel
import com.ixdevex.uplive.model.json.BannerModel
import com.ixdevex.uplive.utils.PixelUtils
import com.ixdevex.uplive.widget.OnViewPagerScrollListener
import com.ixdevex.uplive.widget.VSwipRefreshLayout
import com.ixdevex.uplive.widget.WrapContentGridLayoutManager

import org.greenrobot.eventbus.ThreadMode

import unnamed.AppDeviceUtils
import unnamed.BaseView as HolderManager
import unnamed.LiveConfigs
import unnamed.LiveJumpHelper
import unnamed.Logger6
import unnamed.ReferenceUtil
import unnamed.UserSession
import unnamed.Subscribe

/**
 * 新版休闲页面
 */
class LeisureNewDC : BaseView {
    /**
     * Null until initViews creates it; onPause and onResume forward to it to stop and resume the
     * banner.
     */
    private var leisureBannerHolder: LeisureBannerHolder? = null
    /**
     * Host passed to every holder and adapter; it is also used to send the numbered messages,
     * dismiss loading and supply the context.
     */
    val manager: HolderManager
    private var scrollView: NestedScrollView? = null
    private var swipeRefreshLayout: VSwipRefreshLayout? = null
    /**
     * Starts at 0, so the first onConfigurationChanged rebinds the room adapter unless the width
     * it reads is also 0.
     */
    private var preWidth = 0 //记录屏幕的宽度，用于横竖屏时决定是否刷新数据
    
    private var rvGameList: RecyclerView? = null
    private var rvRoomList: RecyclerView? = null
    /**
     * The room adapter is constructed from this list and is notified after each change; jumpWatch
     * also reads it to copy rooms and find the tapped index.
     */
    private val roomData: MutableList<LiveListModel> = ArrayList()
    /**
     * Created on first use, which is when initViews attaches it to the game grid.
     */
    private val leisureGameAdapter: LeisureGameAdapter by lazy { LeisureGameAdapter(manager) }
    private val leisureRoomAdapter: LeisureRoomAdapter by lazy { LeisureRoomAdapter(roomData, manager) }

    constructor(manager: HolderManager, inflater: LayoutInflater, group: ViewGroup?) : super(manager, inflater, group) {
        this.manager = manager
        // initViews looks up all its child views in this inflated layout.
        setView(R.layout.fragment_leisure_new, inflater, group)
    }

    override fun initViews() {
        occidentExchangeCoinLayout = view.findViewById(R.id.occidentExchangeCoinLayout)
        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout)
        swipeRefreshLayout?.setColorSchemeColors(getColor(R.color.colorPrimary))

        scrollView = view.findViewById(R.id.scrollView)

        rvGameList = view.findViewById(R.id.rvGameList)
        rvRoomList = view.findViewById(R.id.rvGameRoom)

        occidentExchangeCoinLayout?.visibility = View.VISIBLE

        occidentLeisureTopHolder = OccidentLeisureTopHolder(manager, view)

        leisureBannerHolder = LeisureBannerHolder(manager, view)

        // The tag marks the scroll view as nested, and both listener setups below read it to
        // choose their path.
        scrollView?.setTag(R.id.tag_nest_scroll, true)

        swipeRefreshLayout?.let { refreshLayout ->
            val listener = SwipeRefreshLayout.OnRefreshListener {
                refreshData()
            }
            val nestScroll = scrollView
            try {
                // Without the nested tag, the refresh listener is set directly.
                if (nestScroll?.getTag(R.id.tag_nest_scroll) != true) {
                    refreshLayout.setOnRefreshListener(listener)
                } else {
                    // 嵌套滚动时向上最多查找8层 OnViewPagerScrollListener
                    var parent: ViewParent? = refreshLayout.parent
                    // The listener is set whether or not a match is found within eight levels.
                    for (level in 0 until 8) {
                        if (parent == null) {
                            break
                        }
                        if (parent is OnViewPagerScrollListener) {
                            break
                        }
                        parent = parent.parent
                    }
                    refreshLayout.setOnRefreshListener(listener)
                }
            } catch (e: Exception) {
                // An exception while walking parents or setting the listener is only logged, so
                // the view still builds, possibly without pull-to-refresh.
                Logger6.e("setRefreshListener reflush Exception -----> $e")
            }
        }

        rvGameList?.let {
            val context = it.context
            // Two columns; the decoration below gives each cell 16dp at the bottom and 5dp on the
            // left, converted to pixels for the screen density.
            val gridLayoutManager = GridLayoutManager(context, 2)
            it.layoutManager = gridLayoutManager
            // Scrolling is left to the outer NestedScrollView, so the grids don't scroll on their
            // own.
            it.isNestedScrollingEnabled = false
            // This guard keeps a repeated initViews from stacking a second set of offsets on the
            // same RecyclerView.
            if (it.itemDecorationCount == 0) {
                it.addItemDecoration(object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                        outRect.bottom = PixelUtils.dip2px(manager.context, 16f)
                        outRect.left = PixelUtils.dip2px(manager.context, 5f)
                    }
                })
            }
            it.adapter = leisureGameAdapter
        }

        rvRoomList?.let {
            it.isNestedScrollingEnabled = false
            // Shadows the class's manager field; here it is only the RecyclerView's Context,
            // passed to the layout manager.
            val manager = it.context
            it.adapter = leisureRoomAdapter
            it.setHasFixedSize(true)

            // Two-column grid with auto-measure on, so it can size to its content inside the
            // scroll view.
            val mLayoutManager = WrapContentGridLayoutManager(manager, 2)
            mLayoutManager.setAutoMeasureEnabled(true)
            mLayoutManager.setSmoothScrollbarEnabled(true)
            it.layoutManager = mLayoutManager
        }
        // Room grid spacing is added here, after the adapter and layout manager are set.
        initItemDecoration()

        //设置滚动监听，仅在找到 OnViewPagerScrollListener 父布局时生效
        scrollView?.let { nestScroll ->
            val listener = NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                if (scrollY == v.getChildAt(0).measuredHeight - v.measuredHeight) {
                    // The bottom is reached when scrollY equals content height minus viewport
                    // height, e.g. content 3000px and viewport 1800px at scrollY 1200. The message
                    // is sent on every scroll change that lands exactly there.
                    manager.sendEmptyMessage(257)
                }
            }
            try {
                // The scroll listener is set only if some parent within eight levels implements
                // OnViewPagerScrollListener; otherwise reaching the bottom sends nothing.
                if (nestScroll.getTag(R.id.tag_nest_scroll) == true) {
                    var pagerParent: OnViewPagerScrollListener? = null
                    var parent: ViewParent? = nestScroll.parent
                    // The walk stops at the first match or at the root, checking at most eight
                    // ancestors.
                    for (level in 0 until 8) {
                        if (parent == null) {
                            break
                        }
                        if (parent is OnViewPagerScrollListener) {
                            pagerParent = parent
                            break
                        }
                        parent = parent.parent
                    }
                    if (pagerParent != null) {
                        nestScroll.setOnScrollChangeListener(listener)
                    }
                }
            } catch (e: Exception) {
                // Failures are logged, leaving the scroll view without a bottom listener.
                Logger6.e("setOnScrollListener load Exception -----> $e")
            }
        }
        // Paired with ReferenceUtil.recycle in onDestroy.
        ReferenceUtil.retain(this)
    }

    /**
     * Shows the spinner and sends three messages. The spinner is cleared by stopRequesting, which
     * setGameData and setRoomData call.
     */
    fun refreshData() {
        swipeRefreshLayout?.isRefreshing = true
        manager.sendEmptyMessage(8192)
        manager.sendEmptyMessage(8198)
        manager.sendEmptyMessage(8213)
    }

    /**
     * Scrolls to the top; message 102 is sent to the manager only when callChange is true.
     */
    internal fun backTop(callChange: Boolean) {
        //backtop
        scrollView?.fullScroll(NestedScrollView.FOCUS_UP)
        if (callChange) {
            manager.sendEmptyMessage(102)
        }
    }

    /**
     * Has no effect if called before initViews has created the top holder.
     */
    fun setExchangeConfigData(data: DiamondExchangeConfigModel) {
        occidentLeisureTopHolder?.setExchangeConfigData(data)
    }

    override fun onDestroy() {
        super.onDestroy()
        ReferenceUtil.recycle(this)
    }

    /**
     * Rebinds the room grid only when the activity width differs from the last recorded value,
     * e.g. a change from 1080 to 2340 wide. The same width keeps the current items.
     */
    override fun onConfigurationChanged(configuration: Configuration?) {
        super.onConfigurationChanged(configuration)
        val width = AppDeviceUtils.getSafeActivityWidth(manager.context)
        if (preWidth != width) {
            leisureRoomAdapter.notifyDataSetChanged()
            preWidth = width
        }
    }

    /**
     * Declared after its use in initViews, where it is set along with its layout.
     */
    private var occidentLeisureTopHolder: OccidentLeisureTopHolder? = null
    private var occidentExchangeCoinLayout: View? = null
    /**
     * The steps run in this order: dismiss the loading indicator, store the new diamond count in
     * UserSession, refresh the top holder, then show the success toast.
     */
    fun handleExchangeCoinSuccess(exchangeConfigData: DiamondExchangeConfigModel) {
        manager.dismissLoading()
        UserSession.setDiamond(exchangeConfigData.diamondCount, "handleExchangeCoinSuccess")
        setExchangeConfigData(exchangeConfigData)
        showToastShort(R.string.uplive_gold_coin_exchange_success_770)
    }

    /**
     * Only dismisses loading and shows a toast; no stored data changes.
     */
    fun handleExchangeCoinFailed() {
        manager.dismissLoading()
        showToastShort(R.string.uplive_gold_coin_exchange_fail_770)
    }

    fun showExchangeCoinDialog() {
        occidentLeisureTopHolder?.showExchangeCoinDialog()
    }

    fun stopRequesting() {
        swipeRefreshLayout?.isRefreshing = false
    }

    fun setBannerData(data: List<BannerModel>) {
        leisureBannerHolder?.setBannerData(data)
    }

    /**
     * Stops the spinner, then passes the whole list to the game adapter.
     */
    fun setGameData(data: List<GameInfoModel>) {
        stopRequesting()
        leisureGameAdapter.setGameListData(data)
    }
    /**
     * When isFirst is true the rooms are replaced; otherwise they are appended. For example, 20
     * held plus 10 new gives 30 rooms, while isFirst gives 10. The whole grid is then rebound.
     */
    fun setRoomData(data: List<LiveListModel>, isFirst: Boolean) {
        stopRequesting()
        if (isFirst) {
            roomData.clear()
        }
        roomData.addAll(data)
        leisureRoomAdapter.notifyDataSetChanged()
    }

    /**
     * Each call adds one more LiveListItemDecoration; initViews calls it once.
     */
    private fun initItemDecoration() {
        rvRoomList?.addItemDecoration(
            LiveListItemDecoration(
                manager.context,
                divider = getDimensionPixelSize(dividerResId)
            )
        )
    }
    /**
     * This is a dimension resource id, not a pixel value; getDimensionPixelSize converts it when
     * the decoration is built.
     */
    @get:DimenRes
    val dividerResId: Int
        get() = R.dimen.six_dp

    /**
     * Replaces the shared LiveConfigs.liveListB with a copy of the current rooms, records the
     * tapped room's index in that order, then starts watching it through LiveJumpHelper.
     */
    fun jumpWatch(model: LiveListModel) {
        // Creates the shared list on first use; otherwise it clears the list so rooms from an
        // earlier call don't remain.
        if (LiveConfigs.liveListB == null) {
            LiveConfigs.liveListB = ArrayList()
        } else {
            LiveConfigs.liveListB.clear()
        }

        val cloneListTemp: MutableList<LiveListModel> = ArrayList()
        roomData.forEach {
            cloneListTemp.add(it)
        }

        LiveConfigs.liveListB.addAll(cloneListTemp)
        // indexOf compares with equals, so a model not found in roomData gets -1.
        model.position = roomData.indexOf(model)
        model.isAudioMode = false

        val bundle = Bundle()
        bundle.putParcelable("roominfo", model)
        bundle.putString("livetype", "e_explore_hot_click")

        model.pageFromSource = 23
        LiveJumpHelper.startLiveWatch(manager.context, model, 0, "e_explore_hot_click")
    }
    /**
     * Annotated for main-thread delivery; the coin count is read from UserSession rather than from
     * the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateCoin(updateCoinEvent: UpdateCoinEvent) {
        occidentLeisureTopHolder?.updateCoinCount(UserSession.getGameCoins())
    }
    /**
     * The banner holder is stopped on pause and resumed on resume, following the host's lifecycle.
     */
    override fun onPause() {
        super.onPause()
        leisureBannerHolder?.onStop()
    }

    override fun onResume() {
        super.onResume()
        leisureBannerHolder?.onResume()
    }

}
