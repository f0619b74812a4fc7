/*
 * Shows a two-column staggered grid of live list models inside a swipe-to-refresh layout.
 * Pull-to-refresh, resume and scrolling to the end all ask the manager for data by sending message
 * 4096 to refresh or 4097 for the next page. Results come back through updateData, which hands the
 * list to the adapter and calls stopRequesting to clear the spinner and choose the empty-state
 * view. The scroll listener keeps first and last visible positions that feed both the adapter and
 * the load-more check. View fields stay null until initViews runs, and null-safe calls turn
 * earlier view calls into no-ops.
 */
package com.ixdevex.uplive.main.livelist.novel

import android.content.res.Configuration
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.BaseView
import com.ixdevex.uplive.common.UserConfigs
import com.ixdevex.uplive.main.livelist.novel.adapter.NovelListAdapter
import com.ixdevex.uplive.model.db.LiveListModel
import com.ixdevex.uplive.utils.CommonUtils
import unnamed.AppDeviceUtils
import unnamed.BaseManager
import unnamed.EmptyStateView
import unnamed.LabelSelectEvent
import unnamed.LiveConfigs
import unnamed.LiveJumpHelper
import unnamed.Logger6 as LogUtils

class NovelDC(manager: BaseManager, inflater: LayoutInflater, group: ViewGroup?) : BaseView(manager, inflater, group) {

    private var lastVisibleItem = -1      //最后一条可见的item
    private var firstVisibleItem = 0      //顶部第一条可见的item
    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    private var recyclerView: RecyclerView? = null
    private var novelAdapter: NovelListAdapter? = null
    private var models: MutableList<LiveListModel> = ArrayList()
    private var errorView: EmptyStateView? = null
    private var layoutManager: StaggeredGridLayoutManager? = null
    var preWidth = 0

    private var lastRefreshTime: Long = 0

    init {
        // The chosen layout also decides whether the divider decoration is added in
        // initRecyclerAdapter.
        val id = if (UserConfigs.isOccidentStyle()) R.layout.fragment_novel_occident else R.layout.fragment_novel
        setView(id, inflater, group)
    }

    /**
     * Each span reports its own last visible position, so the largest one is the true last item,
     * e.g. [7, 8] gives 8.
     */
    private fun findMax(lastPositions: IntArray): Int {
        var max = lastPositions[0]
        for (value in lastPositions) {
            if (value > max) {
                max = value
            }
        }
        return max
    }

    private fun initItemDecoration() {
        val divider = manager?.getDimenForPixSize(R.dimen.live_list_divider) ?: 0
        val dividerItemDecoration = object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                try {
                    // Only items of view type 12289 get horizontal offsets; other types keep zero
                    // offsets, and any exception here is logged instead of breaking layout.
                    if (novelAdapter?.getItemViewType(parent.getChildAdapterPosition(view)) == 12289) {
                        val layoutParams = view.layoutParams as StaggeredGridLayoutManager.LayoutParams
                        // The left column gets a full outer gap and a half inner gap, and the
                        // right column is mirrored, so the gaps add up evenly, e.g. divider 12
                        // gives 12/6 and 6/12 with 12 between columns.
                        if (layoutParams.spanIndex == 0) {
                            outRect.left = divider
                            outRect.right = divider / 2
                        } else {
                            outRect.right = divider
                            outRect.left = divider / 2
                        }
                    }
                } catch (e: Exception) {
                    LogUtils.v("NovelDC initItemDecoration Exception --> $e")
                }
            }
        }
        recyclerView?.addItemDecoration(dividerItemDecoration)
    }

    private val scrollListener = object : RecyclerView.OnScrollListener() {

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // Sized to the span count because findLastVisibleItemPositions fills one entry per
            // span.
            val lastPositions = IntArray((recyclerView.layoutManager as StaggeredGridLayoutManager).spanCount)
            (recyclerView.layoutManager as StaggeredGridLayoutManager).findLastVisibleItemPositions(lastPositions)
            lastVisibleItem = findMax(lastPositions)
            // Takes the lowest non-negative first-visible position across spans, or 0 if none;
            // spans with no visible item report -1.
            firstVisibleItem = layoutManager?.findFirstVisibleItemPositions(null)?.filter { it >= 0 }?.sorted()?.firstOrNull() ?: 0
            novelAdapter?.setVisibleItem(firstVisibleItem, lastVisibleItem)
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // Automatic gap handling is off (gapStrategy 0), so span assignments are recomputed
            // here on every scroll state change.
            layoutManager?.invalidateSpanAssignments()
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                novelAdapter?.let {
                    // Loads more only when the last item is visible, e.g. itemCount 20 and
                    // lastVisibleItem 19; the early return while refreshing also skips the loop
                    // below.
                    if (lastVisibleItem + 1 == it.itemCount) {
                        LogUtils.d(javaClass.simpleName, "onScrollStateChanged request more isRequesting = ${swipeRefreshLayout?.isRefreshing} ")
                        if (swipeRefreshLayout?.isRefreshing == true) {
                            return
                        }
                        // request the next page
                        manager.sendEmptyMessage(4097)
                    }
                }
                try {
                    // The range stops before lastVisibleItem; the inner catch means an index
                    // missing from a replaced models list skips only that item.
                    for (i in firstVisibleItem until lastVisibleItem) {
                        try {
                            novelAdapter?.setDatas(models[i], i)
                        } catch (e: Exception) {
                            LogUtils.e(e)
                        }
                    }
                } catch (e: Exception) {
                    LogUtils.e(e)
                }
            }
        }
    }

    private fun initRecyclerAdapter() {
        novelAdapter = NovelListAdapter(models, manager, null)
        novelAdapter?.eventList = 19
        swipeRefreshLayout?.setColorSchemeColors(getColor(R.color.colorPrimary))
        errorView = EmptyStateView(view, manager).setMessage(R.string.empty)
        // ITEM_COLUMN_DEFAULT gives two vertical columns.
        layoutManager = StaggeredGridLayoutManager(ITEM_COLUMN_DEFAULT, StaggeredGridLayoutManager.VERTICAL)
        layoutManager?.isAutoMeasureEnabled = true
        layoutManager?.gapStrategy = 0
        recyclerView?.layoutManager = layoutManager
        recyclerView?.adapter = novelAdapter
        recyclerView?.addOnScrollListener(scrollListener)
        swipeRefreshLayout?.setOnRefreshListener {
            refresh()
        }
        if (!UserConfigs.isOccidentStyle()) {
            initItemDecoration()
        }
    }

    override fun initViews() {
        swipeRefreshLayout = view.findViewById(R.id.refreshLayout)
        recyclerView = view.findViewById(R.id.recycler)
        initRecyclerAdapter()
    }

    /**
     * Returns whether any part of the recycler is on screen; falls back to true when the recycler
     * is null or the check throws.
     */
    fun isVisible(): Boolean {
        val rect = Rect()
        recyclerView?.run {
            try {
                val result = getLocalVisibleRect(rect)
                LogUtils.d("ISVISIBLE", "${manager.fragment.javaClass.simpleName} visible $result")
                return result
            } catch (e: Exception) {
                LogUtils.e(e)
            }
        }
        return true
    }

    fun jumpWatch(model: LiveListModel, from: Int = 22) {
        // Returns without opening anything when isFastClick() is true.
        if (isFastClick()) {
            return
        }
        // The shared cache is rebuilt only when no label is selected, i.e. type 0 or below and
        // labelSelect empty.
        if (labelSelect.type <= 0 && labelSelect.isEmpty()) {
            setCacheLiveListModels()
        }

        if (CommonUtils.isListNotEmpty(LiveConfigs.liveListB)) {
            // Records the model's index in the cached list, which is -1 when indexOf finds no
            // equal element.
            model.position = LiveConfigs.liveListB.indexOf(model)
        }
        model.isAudioMode = false

        val bundle = Bundle()
        bundle.putParcelable("roominfo", model)
        bundle.putString("livetype", "e_explore_hot_click")
        model.pageFromSource = from
        LiveJumpHelper.startLiveWatch(manager!!.context, model, 0, "e_explore_hot_click")
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        // Reacts only when the safe activity width changes; preWidth starts at 0, so the first
        // call always refreshes the list.
        val c = AppDeviceUtils.getSafeActivityWidth(manager.context)
        if (preWidth != c) {
            onConfigurationChanged()
            preWidth = c
        }
    }

    override fun onPause() {
        super.onPause()
        novelAdapter?.updateVisible(isVisible())
    }

    override fun onResume() {
        super.onResume()
        val now = System.currentTimeMillis()
        // Refreshes at most once per DELAY; lastRefreshTime starts at 0, so the first resume
        // always refreshes.
        if (now - lastRefreshTime > DELAY) {
            lastRefreshTime = now
            refresh()
        }
        novelAdapter?.updateVisible(isVisible())
    }

    fun refresh() {
        // Setting the spinner first makes the load-more check hold back until stopRequesting
        // clears it.
        swipeRefreshLayout?.isRefreshing = true
        manager.sendEmptyMessage(4096)
    }

    fun refreshData() {
        // Jumps to the top first so the fresh first page is in view.
        recyclerView?.scrollToPosition(0)
        refresh()
    }

    fun setCacheLiveListModels() {
        // Only a visible instance overwrites the shared list.
        if (!isVisible()) {
            return
        }
        var temp: MutableList<LiveListModel>? = LiveConfigs.liveListB
        if (temp == null) {
            temp = mutableListOf()
        } else {
            // The existing list object is cleared and refilled in place, so every holder of that
            // reference sees the new contents.
            temp.clear()
        }
        val result = models.filter { it.viewType == 12289 }
        temp.addAll(result)
        LiveConfigs.liveListB = temp
    }

    /**
     * The default type 0 and empty text meet jumpWatch's cache condition.
     */
    var labelSelect = LabelSelectEvent(0, "")

    fun updateData(newData: MutableList<LiveListModel>) {
        stopRequesting()
        // The adapter receives the same list reference that models now holds.
        models = newData
        novelAdapter?.setData(models)
    }

    fun onConfigurationChanged() {
        novelAdapter?.notifyList()
    }

    fun reloadRvLayout() {
        // Setting the adapter again makes the recycler rebind and lay out all items.
        recyclerView?.adapter = novelAdapter
    }

    companion object {
        const val ITEM_PAGE_DEFAULT = 0           //默认页码

        const val ITEM_COLUMN_DEFAULT = 2      //默认的列数

        /**
         * Milliseconds: 2 * 60 * 1000 = 120000, two minutes.
         */
        const val DELAY: Int = 2 * 60 * 1000   //x分钟刷新一次

    }

    fun stopRequesting(resultStatus: Int = -1) {
        // Runs in a block posted to the manager.
        manager.post {
            swipeRefreshLayout?.isRefreshing = false
            val count = (novelAdapter?.itemCount ?: 0)
            // Any items hide the empty view regardless of status; with none, 4100 shows the empty
            // message, 10000 shows retry with the network error text, and any other status,
            // including the default -1, hides it.
            if (count > 0) {
                errorView?.hide()
            } else {
                when (resultStatus) {
                    4100 -> {
                        errorView?.setMessage(R.string.live_empty_live_null)
                        errorView?.showEmpty()
                    }
                    10000 -> {
                        errorView?.setMessage(R.string.net_error_refresh)
                        errorView?.showRetry()
                    }
                    else -> {
                        errorView?.hide()
                    }
                }
            }
        }
    }
}
