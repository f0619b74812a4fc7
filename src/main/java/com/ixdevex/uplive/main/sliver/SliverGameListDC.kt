/*
 * Builds the game list screen: a toolbar, a four-column grid of games and a swipe-to-refresh
 * layout. initViews and every pull-down send message 40007 to the manager, which resets to the
 * first page and asks the engine for it. Scrolling to the last item sends 40011 for the next page.
 * The manager hands each page back through setGameData, and the view keeps all loaded pages in its
 * own list. The spinner's refreshing state also blocks load-more requests while a refresh runs.
 */
package com.ixdevex.uplive.main.sliver

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.BaseView
import com.ixdevex.uplive.base.UpToolBar
import com.ixdevex.uplive.model.db.EntGameInfoModel
import com.ixdevex.uplive.utils.PixelUtils
import com.ixdevex.uplive.widget.VSwipRefreshLayout

import unnamed.BaseManager as HolderManager
import unnamed.Logger6

class SliverGameListDC(val manager: HolderManager, inflater: LayoutInflater, group: ViewGroup?) : BaseView(manager, inflater, group) {

    private var rvGameList: RecyclerView? = null
    private var refreshLayout: VSwipRefreshLayout? = null

    /**
     * isMore true makes every holder draw its icon at 60dp, and horizontal false selects the grid
     * item layout and SliverGameListViewHolder.
     */
    private val sliverGameListAdapter: SliverGameListAdapter by lazy {
        val adapter = SliverGameListAdapter(manager, true)
        adapter.horizontal = false
        adapter
    }

    private var gridLayoutManager: GridLayoutManager? = null

    private val data = mutableListOf<EntGameInfoModel>()

    init {
        setView(R.layout.fragment_sliver_game_list, inflater, group)
    }

    override fun initViews() {
        UpToolBar(view, manager.context).setTitleText(manager.getString(R.string.competition_live_list))
        rvGameList = view.findViewById(R.id.rvGameList)
        refreshLayout = view.findViewById(R.id.refreshLayout)
        refreshLayout?.setColorSchemeColors(getColor(R.color.colorPrimary))
        refreshLayout?.setOnRefreshListener {
            refreshData()
        }
        gridLayoutManager = GridLayoutManager(manager.context, 4)
        rvGameList?.apply {
            layoutManager = gridLayoutManager
            // Each cell gets 16dp above and 8dp on either side, with nothing below.
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    outRect.top = PixelUtils.dip2px(manager.context, 16f)
                    outRect.left = PixelUtils.dip2px(manager.context, 8f)
                    outRect.right = PixelUtils.dip2px(manager.context, 8f)
                }
            })
            adapter = sliverGameListAdapter
            addOnScrollListener(scrollListener)
        }
        refreshData()
    }

    /**
     * The whole accumulated list is passed, not just the new page: when appending, the adapter
     * uses its old size as the start of the inserted range, so 20 shown plus a page of 10 gives
     * positions 20 to 29.
     */
    fun setGameData(data: List<EntGameInfoModel>, refresh: Boolean) {
        stopRefreshing()
        if (refresh) this.data.clear()
        this.data.addAll(data)
        sliverGameListAdapter.updateData(this.data, refresh)
    }

    private fun refreshData() {
        // The spinner is set before the request so that the scroll listener sees isRefreshing and
        // holds back load-more until setGameData or stopRefreshing clears it.
        refreshLayout?.isRefreshing = true
        // request the first page again
        manager.sendEmptyMessage(40007)
    }

    /**
     * 下拉刷新结束
     */
    fun stopRefreshing() {
        refreshLayout?.isRefreshing = false
    }

    /**
     * 上拉滚动监听
     */
    private var lastVisibleItem = -1
    private val scrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // 当数据滚动到最后一个就开始更新数据
            if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == sliverGameListAdapter.itemCount) {
                Logger6.d(javaClass.simpleName, "onScrollStateChanged request more isRequesting = ${refreshLayout?.isRefreshing} ")
                // 下拉更新的时候不能发送请求更多的通知
                if (refreshLayout?.isRefreshing == true) return
                // request the next page
                manager.sendEmptyMessage(40011)
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            lastVisibleItem = gridLayoutManager?.findLastVisibleItemPosition() ?: 0
        }
    }
}
