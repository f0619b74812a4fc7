/*
 * Shows a two-column grid of leisure content (banners, game list, live rooms and a diamond
 * exchange configuration) and forwards user actions to the holder manager as numbered messages.
 * The views are found and wired in initViews. A list scroll that stops at the last item sends
 * message 257, and a pull-to-refresh sends 8192 and 8198. The data setters then push results into
 * the shared LeisureAdapter and call stopRequesting, which hides the refresh spinner. Room pages
 * build up in roomData, and jumpWatch copies that list into LiveConfigs so the watch screen can
 * page through the same rooms.
 */
package com.ixdevex.uplive.main.leisure

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.BaseView
import com.ixdevex.uplive.live.model.GameInfoModel
import com.ixdevex.uplive.main.leisure.adapter.LeisureAdapter
import com.ixdevex.uplive.main.leisure.exchangecoin.ExchangeCoinDialogFragment
import com.ixdevex.uplive.main.leisure.model.DiamondExchangeConfigModel
import com.ixdevex.uplive.main.widget.LiveListItemDecoration
import com.ixdevex.uplive.model.db.LiveListModel
import com.ixdevex.uplive.model.json.BannerModel
import com.ixdevex.uplive.widget.AddScrollListenerHelper
import com.ixdevex.uplive.widget.OnViewPagerScrollListener
import com.ixdevex.uplive.widget.SetRefreshListenerHelper
import com.ixdevex.uplive.widget.VSwipRefreshLayout
import com.ixdevex.uplive.widget.WrapContentGridLayoutManager
import unnamed.EmptyStateView
import unnamed.BaseManager as HolderManager
import unnamed.LiveConfigs
import unnamed.LiveJumpHelper
import unnamed.Logger6
import unnamed.UserSession

class LeisureDC(manager: HolderManager, inflater: LayoutInflater, group: ViewGroup?) : BaseView(manager, inflater, group) {

    private val manager: HolderManager = manager
    private var bannerData: List<BannerModel>? = null
    private var gameData: List<GameInfoModel>? = null
    /**
     * Holds every room page received; only a refresh call to setRoomData empties it, so the
     * adapter always gets the full accumulated list.
     */
    private val roomData = ArrayList<LiveListModel>()
    private var rvLeisure: RecyclerView? = null
    private var errorView: EmptyStateView? = null
    private var errorLayout: FrameLayout? = null
    private var refreshLayout: VSwipRefreshLayout? = null

    private var exchangeConfigData: DiamondExchangeConfigModel? = null
    private var exchangeCoinDialogFragment: ExchangeCoinDialogFragment? = null

    /**
     * Created on first use, which is the span lookup or the adapter assignment in initViews, and
     * then shared by all the data setters and lifecycle calls.
     */
    private val leisureAdapter: LeisureAdapter by lazy {
        LeisureAdapter(manager)
    }

    init {
        // Inflates fragment_leisure through the base class; initViews reads its child views from
        // this layout.
        setView(R.layout.fragment_leisure, inflater, group)
    }

    override fun initViews() {
        errorView = EmptyStateView(view, manager).setEmptyText(R.string.empty)

        errorLayout = view.findViewById(R.id.errorView)
        refreshLayout = view.findViewById(R.id.swipeRefreshLayout)
        rvLeisure = view.findViewById(R.id.rvLeisure)

        // The nest-scroll tag set here is checked by both the scroll-listener block below and the
        // refresh block, so both always take their pager-lookup branch.
        rvLeisure?.let { recycler ->
            rvLeisure?.setTag(R.id.tag_nest_scroll, true)

            val mGridLayoutManager  = WrapContentGridLayoutManager(recycler.context, 2)
            // The grid has 2 spans: items of view type 3 take 1 span each, so two sit side by
            // side, while every other type fills a whole row.
            mGridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return when (leisureAdapter.getItemViewType(position)) {
                        3 -> 1
                        else -> 2
                    }
                }
            }
            rvLeisure?.layoutManager = mGridLayoutManager
            rvLeisure?.adapter = leisureAdapter
            initItemDecoration()
            try {
                rvLeisure?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    // Records the direction of the latest scroll delta: positive dy means the
                    // content moved toward its end.
                    var isScrollUp = false
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        isScrollUp = dy > 0
                    }

                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        super.onScrollStateChanged(recyclerView, newState)
                        val layoutManager = recyclerView.layoutManager
                        // Load-more fires only when scrolling settles, the last item is fully
                        // visible and the last movement was toward the end. Example: with 20
                        // items, a fully visible index 19 equals 20 − 1 and sends 257. With no
                        // items, both sides are -1, so it also fires if dy was positive.
                        if (newState == RecyclerView.SCROLL_STATE_IDLE && layoutManager is GridLayoutManager) {
                            val lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()
                            if (lastVisibleItemPosition == layoutManager.itemCount - 1 && isScrollUp) {
                                manager.sendEmptyMessage(257)
                            }
                        }
                    }
                })
                rvLeisure?.run {
                    getTag(R.id.tag_nest_scroll)?.let {
                            if (it is Boolean && it == true) {
                                // Look up to 8 parents for an enclosing pager scroll listener
                                var current: ViewParent? = parent
                                var target: ViewParent? = null
                                var deep = 0
                                // Checks at most 8 ancestors. If none implements
                                // OnViewPagerScrollListener, no helper listener is added and only
                                // the load-more listener stays.
                                while (deep < 8 && current != null) {
                                    if (current is OnViewPagerScrollListener) {
                                        target = current
                                        break
                                    }
                                    deep++
                                    current = current.parent
                                }
                                if (target != null) {
                                    addOnScrollListener(AddScrollListenerHelper(target))
                                }
                            }
                        }
                }
            } catch (e: Exception) {
                // Any exception while wiring the listeners is logged and the rest of initViews
                // still runs.
                Logger6.logError(e)
            }
        }

        refreshLayout?.run refresh@{
            // This plain listener is used unless the nest-scroll branch below replaces it with a
            // wrapper.
            var arg = SwipeRefreshLayout.OnRefreshListener {
                refreshData()
            }
            try {
                rvLeisure?.run {
                    getTag(R.id.tag_nest_scroll)?.let {
                        if (it is Boolean && it == true) {
                            var target: ViewParent? = null
                            if (target == null) {
                                // Search the refresh layout's parents for a pager scroll listener
                                var current = this@refresh.parent
                                // A refresh layout with no parent keeps the plain listener.
                                if (current == null)
                                    return@let
                                // Eight steps (0..7) up from the refresh layout's parent. If all
                                // eight ancestors exist but none matches, target stays null and is
                                // still passed to the wrapper.
                                for (i in 0..7) {
                                    // Running past the root within 8 steps also keeps the plain
                                    // listener.
                                    if (current == null) {
                                        return@let
                                    } else {
                                        if (current is OnViewPagerScrollListener) {
                                            target = current
                                            break
                                        } else {
                                            current = current.parent
                                        }
                                    }
                                }
                            }
                            // Wraps the plain listener together with the found pager (possibly
                            // null) and the recycler, so the refresh gesture can work with the
                            // enclosing pager.
                            arg = SetRefreshListenerHelper(arg, target, this)
                        }
                    }
                }
                // Registers whichever listener was chosen; if an exception is thrown before this
                // line, no refresh listener is set.
                setOnRefreshListener(arg)
            } catch (e: Exception) {
                Logger6.logError(e)
            }
        }
    }

    /**
     * Jumps straight to the top without animation; message 102 goes out only when the jump came
     * from a tab click.
     */
    internal fun backTop(isClickTab : Boolean) {
        rvLeisure?.scrollToPosition(0)
        if (isClickTab)
            manager.sendEmptyMessage(102)
    }

    fun getManager(): HolderManager = manager

    private fun initItemDecoration() {
        // The spacing between grid items comes from the dimension returned by getDividerResId.
        rvLeisure?.addItemDecoration(LiveListItemDecoration(manager.context, getDimensionPixelSize(getDividerResId())))
    }

    fun getDividerResId(): Int {
        return R.dimen.six_dp
    }

    /**
     * Every data setter calls this, so whichever response arrives first hides the refresh spinner.
     */
    fun stopRequesting(status: Int = -1) {
        refreshLayout?.setRefreshing(false)
    }

    fun setBannerData(data: List<BannerModel>) {
        this.stopRequesting()
        this.bannerData = data
        this.bannerData?.let {
            leisureAdapter.setBannerData(data)
        }
    }

    fun setGameData(data: List<GameInfoModel>) {
        this.stopRequesting()
        this.gameData = data
        this.gameData?.let {
            leisureAdapter.setGameListData(data)
        }
    }

    /**
     * A refresh replaces the list and a later page appends to it. Example: 20 rooms, then a page
     * of 20 with refresh false, gives the adapter 40.
     */
    fun setRoomData(data: List<LiveListModel>, refresh: Boolean) {
        this.stopRequesting()
        if (refresh) {
            roomData.clear()
        }
        roomData.addAll(data)
        leisureAdapter.setRoomListData(roomData)
    }

    /**
     * Also pushes the new values into the dialog if it was already created, so an open dialog
     * shows the updated configuration.
     */
    fun setExchangeConfigData(data: DiamondExchangeConfigModel) {
        this.exchangeConfigData = data
        this.exchangeConfigData?.let {
            exchangeCoinDialogFragment?.data = data
            leisureAdapter.setDiamondConfigData(data)
        }
        stopRequesting()
    }

    /**
     * After a successful exchange, stores the returned diamond count in the session and reapplies
     * the returned configuration to the adapter and the dialog.
     */
    fun handleExchangeCoinSuccess(exchangeConfigData: DiamondExchangeConfigModel) {
        manager.dismissLoading()
        UserSession.setDiamond(exchangeConfigData.diamondCount, "handleExchangeCoinSuccess")
        setExchangeConfigData(exchangeConfigData)
        showToastShort(R.string.uplive_gold_coin_exchange_success_770)

    }

    fun handleExchangeCoinFailed() {
        manager.dismissLoading()
        showToastShort(R.string.uplive_gold_coin_exchange_fail_770)
    }

    /**
     * Shows the spinner at once and requests both reloads; the spinner is cleared by the next
     * setter that calls stopRequesting.
     */
    fun refreshData() {
        refreshLayout?.isRefreshing = true
        manager.sendEmptyMessage(8192)
        manager.sendEmptyMessage(8198)
    }

    /**
     * Does nothing until an exchange configuration has arrived. The dialog instance is reused
     * across calls and shown only when it is not already visible. The context must be a
     * FragmentActivity for the cast to succeed.
     */
    fun showExchangeCoinDialog() {
        exchangeConfigData?.let {
            if (null == exchangeCoinDialogFragment) {
                exchangeCoinDialogFragment = ExchangeCoinDialogFragment.newInstance(it)
            }
            exchangeCoinDialogFragment?.setManager(manager)
            if (exchangeCoinDialogFragment?.isVisible == false) {
                exchangeCoinDialogFragment?.show((context as FragmentActivity).supportFragmentManager)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        leisureAdapter.release()
    }

    /**
     * Pauses and resumes the adapter's content in step with this view's lifecycle.
     */
    override fun onPause() {
        super.onPause()
        leisureAdapter.onStop()
    }

    override fun onResume() {
        super.onResume()
        leisureAdapter.onResume()
    }

    /**
     * Puts a copy of the current room list into the shared LiveConfigs.liveListB, replacing
     * anything it held, so the watch screen sees the same rooms in the same order.
     */
    fun jumpWatch(model: LiveListModel) {
        if (null == LiveConfigs.liveListB) {
            LiveConfigs.liveListB = ArrayList<LiveListModel>()
        } else
            LiveConfigs.liveListB?.clear()

        LiveConfigs.liveListB?.addAll(this.roomData)
        // The model's index in roomData, or -1 if it is not in the list.
        model.position = this.roomData.indexOf(model)
        model.isAudioMode = false
        var bundle = Bundle()
        bundle.putParcelable("roominfo", model)
        bundle.putString("livetype", "e_explore_hot_click")

        var liveType = 0
        // Set on the model before the jump so that startLiveWatch receives it together with the
        // room.
        model.pageFromSource = 23
        LiveJumpHelper.startLiveWatch(
            manager.context,
            model,
            liveType,
            "e_explore_hot_click"
        )
    }
}
