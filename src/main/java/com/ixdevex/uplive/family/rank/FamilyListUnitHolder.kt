/*
 * Binds a ranking list's RecyclerView and pull-to-refresh layout to an adapter that shows up to
 * three leading entries in a header and the rest as rows below it. initViews must run first. It
 * wires the layout manager, the adapter and the scroll listener. Pulling to refresh or reaching
 * the end of the list sends numbered messages to the BaseView manager, which is expected to answer
 * through updateCurrentData, addCurrentData, setData or onCurrentDataFailed. currentData caches
 * loaded entries apart from the adapter's own lists, so the two agree only where a method updates
 * both. Most methods log and report exceptions instead of throwing them.
 */
package com.ixdevex.uplive.family.rank

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.family.model.FamilyHotRankModel
import com.ixdevex.uplive.family.model.TopHostModel
import com.ixdevex.uplive.main.family.FamilyListCurrentMonthManager
import com.ixdevex.uplive.utils.CrashReport
import com.ixdevex.uplive.widget.VSwipRefreshLayout
import com.ixdevex.uplive.widget.WrapContentLinearLayoutManager
import unnamed.BaseView
import unnamed.DebugConfig
import unnamed.Logger6 as LogUtil

/**
 * manager supplies the context, colors and message handling, and from is passed on to every normal
 * row holder the adapter creates.
 */
class FamilyListUnitHolder(var manager: BaseView, var from: Int = 0) {
    /**
     * Optional extra listener that receives each scroll callback before this holder's own paging
     * check runs.
     */
    var customScrollListener: RecyclerView.OnScrollListener? = null
    var rankListAdapter: RankListAdapter = RankListAdapter(manager, from)
    var mRecyclerView: RecyclerView? = null
    private var layoutManager: LinearLayoutManager? = null
    var refreshLayout: VSwipRefreshLayout? = null
    /**
     * Chooses which next-page message is sent and whether addCurrentData also pushes new rows into
     * the adapter.
     */
    var rankDataType = RankDataType.CURRENT_TYPE
    /**
     * Cache of loaded entries, which ends with a marker entry of dataType 1 once a short last page
     * has arrived.
     */
    var currentData: FamilyHotRankModel = FamilyHotRankModel()
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        // Direction of the latest onScrolled delta, read when scrolling stops to decide whether to
        // load more.
        var isScrollUp = false
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            try {
                super.onScrollStateChanged(recyclerView, newState)
                customScrollListener?.onScrollStateChanged(recyclerView, newState)
                val layoutManager = recyclerView.layoutManager
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (layoutManager is LinearLayoutManager) {
                        val lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()
                        // Fires only when the last adapter position (the final row or the
                        // no-more-data marker) is fully on screen. With ten rows plus the header,
                        // itemCount is 11, so position 10 must be completely visible.
                        if (lastVisibleItemPosition == layoutManager.getItemCount() - 1) {
                            if (isScrollUp) {
                                // reached the bottom while scrolling up: request the next page
                                manager.sendEmptyMessage(if (rankDataType == RankDataType.CURRENT_TYPE) 1002 else 1006)
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                LogUtil.printError(e)
                CrashReport.report(e)
            }

        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            try {
                super.onScrolled(recyclerView, dx, dy)
                customScrollListener?.onScrolled(recyclerView, dx, dy)
                // A positive dy means the content moved toward its end. A stop after moving the
                // other way leaves this false, so no request is sent.
                isScrollUp = dy > 0
            } catch (e: Exception) {
                LogUtil.printError(e)
                CrashReport.report(e)
            }
        }
    }

    /**
     * Appends another page to the cache, and to the adapter only for CURRENT_TYPE. A null or empty
     * page changes nothing. Because the adapter's addData appends to the row list only, these
     * entries never move into the header, even when it holds fewer than three.
     */
    fun addCurrentData(rankModel: FamilyHotRankModel) {
        try {
            val topHostInfoList = rankModel.topHostInfoList
            if (topHostInfoList != null && topHostInfoList.size > 0) {
                // If the cached list is still null, the ?. call skips this append, while the
                // adapter below can still receive the rows.
                currentData.topHostInfoList?.addAll(topHostInfoList)
                if (rankDataType == RankDataType.CURRENT_TYPE) {
                    rankListAdapter?.addData(topHostInfoList)
                }
            }
        } catch (e: Exception) {
            LogUtil.printError(e)
            CrashReport.report(e)
        }

    }

    /**
     * Expects a view that contains familyRankListView and familyRefreshLayout. Until this runs,
     * backTop does nothing and the adapter has no list to draw into.
     */
    fun initViews(view: View) {
        try {
            mRecyclerView = view.findViewById(R.id.familyRankListView)
            layoutManager = WrapContentLinearLayoutManager(manager.context)
            mRecyclerView?.setLayoutManager(layoutManager)
            mRecyclerView?.setAdapter(rankListAdapter)
            mRecyclerView?.addOnScrollListener(scrollListener)

            refreshLayout = view.findViewById(R.id.familyRefreshLayout)
            refreshLayout?.setColorSchemeColors(manager.getColor(R.color.colorPrimary))
            refreshLayout?.setOnRefreshListener {
                refresh()
            }

            // Only the current-month manager loads on creation. Other managers wait for a pull to
            // refresh or an explicit refresh call.
            if (manager is FamilyListCurrentMonthManager) {
                refresh()
            }
        } catch (e: Exception) {
            LogUtil.printError(e)
            CrashReport.report(e)
        }

    }

    /**
     * Stops the spinner and empties the cache but leaves the adapter's rows as they are, so the
     * previous data stays visible until setData is called.
     */
    fun onCurrentDataFailed() {
        try {
            refreshLayout?.setRefreshing(false)
            currentData.topHostInfoList?.clear()
            currentData.selfFamily = null

            currentData.setInit(false)
        } catch (e: Exception) {
            LogUtil.printError(e)
            CrashReport.report(e)
        }

    }

    /**
     * Asks the manager for the first page, passing rankDataType.value as the message object. The
     * pull-to-refresh listener sends this same request.
     */
    fun refresh() {
        manager.sendMessage(manager.obtainMessage(1001, rankDataType.value))
    }

    /**
     * Replaces the adapter contents, with one exception. When the model holds a single entry of
     * dataType 1, that lone marker is appended to the existing rows instead. Null or empty input
     * clears both adapter lists, which shows the empty view.
     */
    fun setData(model: FamilyHotRankModel?) {
        try {
            val topHostModelList = model?.topHostInfoList
            // For example, [marker] is appended through addData and returns. A single ordinary
            // entry leaves modelList empty and falls through to setData, which places it in the
            // header.
            if (topHostModelList?.isNotEmpty() == true && topHostModelList.size == 1) {
                val modelList = ArrayList<TopHostModel>()
                for (topHostModel in topHostModelList) {
                    if (topHostModel.dataType == 1) {
                        modelList.add(topHostModel)
                    }
                }
                if (modelList.size > 0) {
                    rankListAdapter.addData(topHostModelList)
                    return
                }
            }

            if (topHostModelList != null && topHostModelList.size > 0) {
                rankListAdapter.setData(topHostModelList)
            } else {
                rankListAdapter.setData(ArrayList())
            }
        } catch (e: Exception) {
            LogUtil.printError(e)
            CrashReport.report(e)
        }
    }

    /**
     * Replaces the cache with a fresh first page and copies selfFamily and maxRanking. The adapter
     * is not touched here.
     */
    fun updateCurrentData(familyHotRankModel: FamilyHotRankModel) {
        try {
            val topHostModelList = familyHotRankModel.topHostInfoList
            if (currentData.topHostInfoList == null) {
                currentData.topHostInfoList = ArrayList()
            } else {
                currentData.topHostInfoList?.clear()
            }

            if (topHostModelList != null && topHostModelList.size > 0) {
                currentData.topHostInfoList?.addAll(topHostModelList)
            }

            val familyData = familyHotRankModel.topHostInfoList
            // a short page means there is no more data: append the "no more data" marker
            if (familyData?.size in 1..14) {
                // The range check is false for a null list, an empty list, or 15 or more entries,
                // so a full page of 15 keeps paging open. A page of 7 is cached as 7 entries plus
                // the marker.
                currentData.topHostInfoList?.add(TopHostModel().also { it.dataType = 1 })
            }
            currentData.selfFamily = familyHotRankModel.selfFamily
            currentData.maxRanking = familyHotRankModel.maxRanking
            currentData.setInit(false)
        } catch (e: Exception) {
            LogUtil.printError(e)
            CrashReport.report(e)
        }
    }

    /**
     * Jumps without animation to position 0, which is the header whenever any data is loaded.
     */
    fun backTop() {
        mRecyclerView?.scrollToPosition(0)
    }

    /**
     * 家族排名列表适配器
     */
    class RankListAdapter(val manager: BaseView, var from: Int = 0) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private val inflater = LayoutInflater.from(manager.context)
        /**
         * Entries drawn as rows after the header, starting at adapter position 1. The list may end
         * with the dataType 1 marker.
         */
        private val topHostInfoList: MutableList<TopHostModel> = mutableListOf()
        /**
         * Holds at most three leading entries, all of which are drawn inside the single header
         * row.
         */
        private var topThreeList: MutableList<TopHostModel> = mutableListOf()
        /**
         * Any unknown view type falls back to the normal row layout.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return when (viewType) {
                TYPE_HEADER -> HeaderViewHolder(manager, inflater.inflate(R.layout.family_hot_rank_list_header, parent, false))
                TYPE_NORMAL -> FamilyItemCommonHolder(manager, inflater.inflate(R.layout.item_family_hot_rank, parent, false)).also { it.fromPage = from }
                TYPE_EMPTY -> EmptyViewHolder(manager, inflater.inflate(R.layout.family_rank_list_empty, parent, false))
                TYPE_NO_MORE_DATA -> NoMoreDataHolder(inflater.inflate(R.layout.item_main_live_load_more, parent, false))
                else -> FamilyItemCommonHolder(manager, inflater.inflate(R.layout.item_family_hot_rank, parent, false)).also { it.fromPage = from }

            }
        }

        /**
         * Adds one slot for the header. When there are no rows, the single slot shows the header
         * if topThreeList has entries, and the empty view otherwise.
         */
        override fun getItemCount(): Int {
            return if (topHostInfoList.size == 0) {
                1
            } else {
                topHostInfoList.size + 1
            }
        }

        override fun getItemViewType(position: Int): Int {
            try {
                return when {
                    topHostInfoList.size == 0 && topThreeList.size == 0 ->
                        TYPE_EMPTY
                    position == 0 ->
                        TYPE_HEADER
                    else -> {
                        // Row i of topHostInfoList sits at adapter position i + 1, because
                        // position 0 is the header.
                        if (topHostInfoList[position - 1].dataType == 1) {
                            TYPE_NO_MORE_DATA
                        } else {
                            TYPE_NORMAL
                        }
                    }
                }
            } catch (e: Exception) {
                // An out-of-range lookup falls back to a normal row instead of failing.
                return TYPE_NORMAL
            }

        }

        /**
         * Only header and normal rows need binding, since the empty and no-more-data layouts are
         * static. The type is recomputed from position here, not read from the holder.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            try {
                when (getItemViewType(position)) {
                    TYPE_HEADER -> (holder as HeaderViewHolder).updateView(topThreeList)
                    TYPE_NORMAL -> {
                        val model = topHostInfoList[position - 1]
                        (holder as FamilyItemCommonHolder).updateView(model)
                    }
                }
            } catch (e: Exception) {
                LogUtil.printError(e)
                CrashReport.report(e)
            }

        }


        /**
         * Splits a full list. The first three indices go to the header unless the entry is the
         * marker, and everything else becomes a row. Five entries give three header slots and two
         * rows, for itemCount 3. Two entries plus the marker give two header slots and one
         * no-more-data row, for itemCount 2.
         */
        fun setData(topHostModelList: List<TopHostModel>) {
            try {
                topHostInfoList.clear()
                topThreeList.clear()

                topHostModelList.forEachIndexed { index, rankStatusInfo ->
                    if (index < 3 && rankStatusInfo.dataType != 1) {
                        topThreeList.add(rankStatusInfo)
                    } else {
                        topHostInfoList.add(rankStatusInfo)
                    }
                }
                notifyDataSetChanged()
            } catch (e: Exception) {
                LogUtil.printError(e)
                CrashReport.report(e)
            }

        }

        /**
         * Appends to the row list only, then redraws the whole list.
         */
        fun addData(topHostModelList: List<TopHostModel>) {
            topHostInfoList.addAll(topHostModelList)
            notifyDataSetChanged()
        }


        class HeaderViewHolder(val manager: BaseView, itemView: View) : RecyclerView.ViewHolder(itemView) {
            private val familyRankViewFirst: FamilyHotRankView? = itemView.findViewById(R.id.familyRankViewFirst)
            private val familyRankViewSecond: FamilyHotRankView? = itemView.findViewById(R.id.familyRankViewSecond)
            private val familyRankViewThird: FamilyHotRankView? = itemView.findViewById(R.id.familyRankViewThird)
            /**
             * Hides all three slots first, so a list shorter than the previous one leaves no stale
             * entries visible. Entries past the third are ignored.
             */
            fun updateView(list: List<TopHostModel>?) {
                familyRankViewFirst?.setVisibility(View.INVISIBLE)
                familyRankViewSecond?.setVisibility(View.INVISIBLE)
                familyRankViewThird?.setVisibility(View.INVISIBLE)
                list?.forEachIndexed { index, topHostModel ->
                    when (index) {
                        0 -> {
                            familyRankViewFirst?.setVisibility(View.VISIBLE)
                            familyRankViewFirst?.setTopHostModel(topHostModel)
                        }
                        1 -> {
                            familyRankViewSecond?.setVisibility(View.VISIBLE)
                            familyRankViewSecond?.setTopHostModel(topHostModel)
                        }
                        2 -> {
                            familyRankViewThird?.setVisibility(View.VISIBLE)
                            familyRankViewThird?.setTopHostModel(topHostModel)
                        }
                    }
                }
            }
        }

        /**
         * In night mode the empty-state image is drawn at half opacity.
         */
        class EmptyViewHolder(val manager: BaseView, itemView: View) : RecyclerView.ViewHolder(itemView) {
            init {
                if (DebugConfig.isNightMode()) {
                    val ivImage: View? = itemView.findViewById(R.id.ivImage)
                    ivImage?.setAlpha(0.5f)
                }
            }
        }

        inner class NoMoreDataHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

        /**
         * getItemViewType returns these values, and onCreateViewHolder maps each one to a layout.
         */
        companion object {
            const val TYPE_HEADER = 0
            const val TYPE_NORMAL = 1
            const val TYPE_EMPTY = 2
            const val TYPE_NO_MORE_DATA = 3
        }
    }

    companion object {
        const val FROM_GOD = 1
    }
}
