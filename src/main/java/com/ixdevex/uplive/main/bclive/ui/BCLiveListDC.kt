/*
 * Shows the BC live rooms in a two-column grid with pull-to-refresh and an empty or error state.
 * It fetches nothing itself: it sends GET_BC_LIVE_LIST_REQUEST to the manager, which answers
 * through setLiveListModels or showNetErrorLayout. listModels backs the adapter and ends with a
 * full-width noMoreData footer, while liveListModels holds only the real rooms for jumpWatch.
 * lastRequestTime and isRequestFinish decide when onResume reloads.
 */
package com.ixdevex.uplive.main.bclive.ui

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.BaseView
import com.ixdevex.uplive.main.bclive.manager.BCLiveListManager
import com.ixdevex.uplive.main.home.UpLiveListAdapter
import com.ixdevex.uplive.model.db.LiveListModel
import com.ixdevex.uplive.widget.GridItemDecoration
import com.ixdevex.uplive.widget.setRefreshListener
import com.ixdevex.uplive.widget.VSwipRefreshLayout
import com.ixdevex.uplive.widget.WrapContentGridLayoutManager

import unnamed.EmptyStateView
import unnamed.LabelSelectEvent
import unnamed.LiveConfigs
import unnamed.LiveJumpHelper
import unnamed.Logger6
import unnamed.LiveListResponse
import unnamed.PageManager

class BCLiveListDC(manager: PageManager, val inflater: LayoutInflater, val container: ViewGroup?) : BaseView(manager, inflater, container) {

    /**
     * Stays false until the first reply or error arrives, so each resume re-requests while the
     * first load is outstanding.
     */
    private var isRequestFinish = false
    /**
     * Zero disables the two-minute check; initViews stamps it before the first load.
     */
    private var lastRequestTime = 0L
    private var recyclerCommon: RecyclerView? = null
    private var swipeRefreshLayout: VSwipRefreshLayout? = null
    private var adapter: UpLiveListAdapter? = null
    private var layoutManager: WrapContentGridLayoutManager? = null
    private val listModels: ArrayList<LiveListModel> = ArrayList()//直播间数据
    private val liveListModels: ArrayList<LiveListModel> = ArrayList()//直播间数据
    private var errorView: EmptyStateView? = null
    /**
     * One footer instance is reused for every successful load; its view type 33 is what
     * getSpanSize matches.
     */
    private val noMoreData = LiveListModel()

    init {
        setView(R.layout.fragment_main_bc_live_list, inflater, container)
    }

    private fun getItemDecoration(): RecyclerView.ItemDecoration {
        return GridItemDecoration(getDimensionPixelSize(R.dimen.live_list_divider)).also {
            it.setPadding(getDimensionPixelSize(R.dimen.live_list_divider), 0, 0, 0)
            it.setDefaultType(15, 3, 12, 40, 39, 23, 34, 56, 58, 45)
        }
    }

    private fun isNeedRefreshBCLiveList() {
        try {
            val currentTime = System.currentTimeMillis()
            // With lastRequestTime at 1,000,000 ms, a resume at 1,120,001 ms refreshes, but one at
            // 1,120,000 ms does not, because the gap must exceed 120,000 ms.
            if (lastRequestTime > 0 && currentTime - lastRequestTime > 2 * 60 * 1000) {//距上次请求已超过2分钟，刷新一次
                Logger6.d("BCLiveListDC", "刷新BC直播列表")
                refreshBCLiveList()
            }
        } catch (e: Exception) {
            Logger6.logException(e)
        }
    }

    private fun refreshBCLiveList() {
        try {
            // Restamping here restarts the two-minute window, and the spinner stays on until a
            // reply or error turns it off.
            lastRequestTime = System.currentTimeMillis()
            swipeRefreshLayout?.setRefreshing(true)
            sendMsgToManager(BCLiveListManager.GET_BC_LIVE_LIST_REQUEST)
        } catch (e: Exception) {
            Logger6.logException(e)
        }
    }

    internal fun backTop(refreshData: Boolean) {
        recyclerCommon?.scrollToPosition(0)
        if (refreshData) {
            // Unlike refreshBCLiveList, this shows no spinner and leaves lastRequestTime
            // unchanged.
            sendMsgToManager(BCLiveListManager.GET_BC_LIVE_LIST_REQUEST)
        }
    }

    override fun initViews() {
        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout)
        swipeRefreshLayout?.setColorSchemeColors(getColor(R.color.colorPrimary))

        recyclerCommon = view.findViewById(R.id.recyclerCommon)
        layoutManager = WrapContentGridLayoutManager(manager.getContext(), 2)

        recyclerCommon?.setLayoutManager(layoutManager)
        recyclerCommon?.addItemDecoration(getItemDecoration())
        EmptyStateView(view).also { errorView = it }.attachContentView(recyclerCommon)
        recyclerCommon?.setTag(R.id.tag_nest_scroll, true)


        // initViews sends no request; the first load comes from onResume, because isRequestFinish
        // is still false.
        swipeRefreshLayout?.setRefreshing(true)
        lastRequestTime = System.currentTimeMillis()

        swipeRefreshLayout?.setRefreshListener(SwipeRefreshLayout.OnRefreshListener {
            lastRequestTime = System.currentTimeMillis()
            swipeRefreshLayout?.setRefreshing(false)
            sendMsgToManager(BCLiveListManager.GET_BC_LIVE_LIST_REQUEST)
        }, recyclerCommon)

        adapter = UpLiveListAdapter(listModels, manager, "", LabelSelectEvent(0, ""))
        recyclerCommon?.setAdapter(adapter)
        layoutManager?.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // 底部“没有更多”项占满两列
                return if (adapter != null && adapter!!.getItemViewType(position) == 33) {
                    2
                } else {
                    1
                }
            }
        })
    }


    fun jumpWatch(liveListModel: LiveListModel) {
        try {
            if (isFastClick()) {
                return
            }
            // The shared LiveConfigs.liveListB is refilled from liveListModels, not from
            // listModels, so it never holds the noMoreData footer.
            if (LiveConfigs.liveListB == null) {
                LiveConfigs.liveListB = ArrayList<LiveListModel>()
            } else {
                LiveConfigs.liveListB.clear()
            }

            LiveConfigs.liveListB.addAll(liveListModels)
            // The position is the model's index in that copy, found with equals, or -1 if it is
            // not in it.
            liveListModel.setPosition(LiveConfigs.liveListB.indexOf(liveListModel))
            liveListModel.setAudioMode(false)
            liveListModel.setPageFromSource(21)

            LiveJumpHelper.startLiveWatchWithRegister(manager.context, liveListModel, 0)
        } catch (e: Exception) {
            Logger6.logException(e)
        }
    }


    override fun onResume() {
        super.onResume()
        // Resumes keep requesting until the first reply; after that, only the two-minute check
        // reloads on resume.
        if (!isRequestFinish) {
            sendMsgToManager(BCLiveListManager.GET_BC_LIVE_LIST_REQUEST)
        }

        isNeedRefreshBCLiveList()
    }

    fun setLiveListModels(liveListModel: LiveListResponse) {
        Logger6.d("BCLiveListDC", "setLiveListModels----> list size = " + liveListModel.getLiveListModels()?.size)

        isRequestFinish = true
        swipeRefreshLayout?.setRefreshing(false)

        try {
            // An empty result shows the empty state but leaves the previous rooms and footer in
            // the lists and adapter.
            if (liveListModel.getLiveListModels().size == 0) {
                errorView?.showEmpty()
            } else {
                //刷新或第一次
                this.listModels.clear()

                // Both lists are replaced rather than appended to, since only page 1 is ever
                // requested.
                this.liveListModels.clear()
                this.liveListModels.addAll(liveListModel.getLiveListModels())

                this.listModels.addAll(liveListModel.getLiveListModels())

                errorView?.showContent()

                // The footer goes after the real rooms, so the grid ends with one full-width row.
                noMoreData.setViewType(33)
                this.listModels.add(noMoreData)

                adapter?.notifyDataSetChanged()
            }
        } catch (e: Exception) {
            Logger6.logException(e)
        }
    }

    fun showNetErrorLayout() {
        try {
            swipeRefreshLayout?.setRefreshing(false)
            // Marking the request finished stops resumes from re-requesting; pull-to-refresh,
            // backTop or the two-minute check can then reload.
            isRequestFinish = true
            errorView?.showNetError()
        } catch (e: Exception) {
            Logger6.logException(e)
        }
    }
}
