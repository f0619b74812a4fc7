/*
 * Shows a family member contribution ranking for two periods, current and previous, each cached in
 * its own FamilyMemberRankModel. The holder asks its manager for data with message 1001 on a
 * pull-to-refresh and with 1002 or 1006 when the list is scrolled to its end. Data arrives through
 * setCurrentData/setPreviousData, addCurrentData/addPreviousData and the two failure methods. Each
 * of these updates the matching cache and redraws only when that period is the one on screen, as
 * chosen by rankDataType. MemberRankListAdapter shows a single empty row when it has no members,
 * and its NormalViewHolder draws one member and sends open/close messages for its task and gift
 * detail panel.
 */
package com.ixdevex.uplive.family.rank

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.belderia.image.core.view.PPImageView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.BaseHolder
import com.ixdevex.uplive.base.listeners.onBlockClick
import com.ixdevex.uplive.family.model.FamilyMemberContributeDetail
import com.ixdevex.uplive.family.model.FamilyMemberModel
import com.ixdevex.uplive.family.model.FamilyMemberRankModel
import com.ixdevex.uplive.utils.CrashReport
import com.ixdevex.uplive.utils.SpannableTextUtils
import com.ixdevex.uplive.utils.i18n.PPI18nUtils
import com.ixdevex.uplive.widget.VSwipRefreshLayout

import unnamed.BaseManager as HolderManager
import unnamed.ImageUrlUtils
import unnamed.Logger6 as Logger
import unnamed.StringFormatter
import unnamed.UserSession

/**
 * Binds the ranking page views and keeps the two period caches in step with what the shared
 * adapter shows.
 */
class FamilyMemberRankHolder(private val rankManager: FamilyRankItemManager) : BaseHolder(rankManager) {

    /**
     * Decides which cache is drawn, which value goes with message 1001, and which page message the
     * scroll listener sends; the radio handlers change it.
     */
    private var rankDataType = RankDataType.CURRENT_TYPE

    private var rgDataType: RadioGroup? = null

    private var rbPrevious: RadioButton? = null

    private var rbCurrent: RadioButton? = null

    private var myFamilyRankBottom: FrameLayout? = null

    private var layoutMyContribute: ConstraintLayout? = null

    private var tvGiftTv: TextView? = null

    private var tvTaskTv: TextView? = null

    private var tvNumber: TextView? = null

    private var tvNoRankTxt: TextView? = null

    private var tvFire: TextView? = null

    private var ivUserAvatar: PPImageView? = null

    private var refreshLayout: VSwipRefreshLayout? = null

    private var mRecyclerView: RecyclerView? = null

    /**
     * A single adapter serves both periods; switching tabs replaces its list through setData
     * instead of swapping adapters.
     */
    private var rankListAdapter = MemberRankListAdapter(rankManager)

    private var layoutManager: LinearLayoutManager? = null

    /**
     * Cache for the current period. Its list and rank fields are overwritten by setCurrentData,
     * appended to by addCurrentData and reset by onCurrentDataFailed.
     */
    private var currentData = FamilyMemberRankModel()

    /**
     * Cache for the previous period, handled the same way as currentData by the previous-period
     * methods.
     */
    private var previousData = FamilyMemberRankModel()

    private var isShowMoreLayout = true


    /**
     * Shows the spinner and asks the manager to load the period in rankDataType. The spinner is
     * turned off again by the set and failure methods below.
     */
    private fun refresh() {
        try {
            refreshLayout?.isRefreshing = true
            manager.sendMessage(manager.obtainMessage(1001, rankDataType.value))
        } catch (e: Exception) {
            Logger.logError(e)
            CrashReport.report(e)
        }

    }

    /**
     * Labels the period radio buttons from the manager's text array, with the current period at
     * index 0 and the previous at index 1. Fewer than two entries hides the group.
     */
    private fun setCurrentPreviousText() {
        try {
            val manager = manager as? FamilyRankItemManager
            val ss = manager?.getCurrentPreviousText()
            if (ss != null && ss.size > 1) {
                rgDataType?.visibility = View.VISIBLE
                rbPrevious?.text = ss[1]
                rbCurrent?.text = ss[0]
            } else {
                rgDataType?.visibility = View.GONE
            }
            rgDataType?.visibility = View.GONE
        } catch (e: Exception) {
            Logger.logError(e)
            CrashReport.report(e)
        }

    }

    /**
     * Draws the summary row and then the list. A null or empty member list becomes an empty list,
     * so the adapter falls back to its single empty row.
     */
    private fun setData(model: FamilyMemberRankModel) {
        try {
            showMyRank(model)
            val memberInfoList = model.memberInfoList
            if (memberInfoList == null || memberInfoList.isEmpty()) {
                rankListAdapter.setData(ArrayList())
            } else {
                rankListAdapter.setData(memberInfoList)
            }
        } catch (e: Exception) {
            Logger.logError(e)
            CrashReport.report(e)
        }

    }

    /**
     * Fills the bottom bar with the signed-in user's avatar, rank and points, taken from the given
     * cache.
     */
    private fun showMyRank(model: FamilyMemberRankModel) {
        try {
            myFamilyRankBottom?.visibility = View.VISIBLE
            layoutMyContribute?.visibility = View.VISIBLE
            ivUserAvatar?.setAutoPlayUrl(
                    ImageUrlUtils.appendSuffix(UserSession.getUserAvatar(), "_300_300")
            )
            // A rank of 0 or below, such as the -1 set by the failure methods, gives an empty
            // string, so the no-rank text is shown in place of a number.
            val rnk = if (model.myRank > 0) "${model.myRank}" else ""
            if (!TextUtils.isEmpty(rnk)) {
                tvNumber?.text = rnk
                tvNumber?.visibility = View.VISIBLE
                tvNoRankTxt?.visibility = View.GONE
            } else {
                tvNoRankTxt?.visibility = View.VISIBLE
                tvNumber?.visibility = View.GONE
            }
            // The label template depends on whether the manager's context is a
            // FamilyMemberRankActivity. A negative myPoint is shown as "0", so after a failure
            // (myPoint = -1) the bar reads 0.
            val fireValue = StringFormatter.format(
                    if (manager.context is FamilyMemberRankActivity) manager.getString(R.string.uplive920_family_rank1)
                    else manager.getString(R.string.uplive920_family_rank2)
                    , if (model.myPoint < 0) "0" else model.myPoint)

            tvFire?.text = fireValue
            // With rankType 0 the per-row detail panel is turned off for the adapter as well.
            // Otherwise the gift and task texts are still filled with the user's own gift and task
            // points.
            if (rankManager.rankType == 0) {
                isShowMoreLayout = false
                rankListAdapter.isShowMoreLayout = false
                tvGiftTv?.visibility = View.GONE
                tvTaskTv?.visibility = View.GONE
            } else {
                tvTaskTv?.visibility = View.GONE
                tvGiftTv?.visibility = View.GONE
                val giftCompatibleValue =
                        PPI18nUtils.getI18nApi().compatibleAndroidMMethod(
                                { model.myGiftPoint.toString() },
                                { model.myGiftPoint.toString() })

                val giftValue = StringFormatter.format(manager.getString(R.string.uplive_myfamily_rankinglist_present1_4th_840), giftCompatibleValue)

                tvGiftTv?.let {
                    SpannableTextUtils.setSpannableForegroundText(it, giftCompatibleValue, giftValue, manager.getColor(R.color.white))
                }
                val taskCompatibleValue =
                        PPI18nUtils.getI18nApi().compatibleAndroidMMethod(
                                { model.myTaskPoint.toString() },
                                { model.myTaskPoint.toString() })

                val taskValue = StringFormatter.format(manager.getString(R.string.uplive_myfamily_rankinglist_task1_4th_840), taskCompatibleValue)

                tvTaskTv?.let {
                    SpannableTextUtils.setSpannableForegroundText(it, taskCompatibleValue, taskValue, manager.getColor(R.color.white))
                }

            }

        } catch (e: Exception) {
            Logger.logError(e)
            CrashReport.report(e)
        }


    }

    /**
     * Requests the next page when the list comes to rest with its last item fully visible after a
     * forward scroll.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        // Set by onScrolled from the sign of the last dy, so it reflects only the direction of the
        // most recent scroll step.
        var isScrollUp = false
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            try {
                super.onScrollStateChanged(recyclerView, newState)
                val layoutManager = recyclerView.layoutManager
                // Only an idle state is checked, so one page request is sent per fling or drag
                // that ends at the bottom, not one for every scroll event.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && layoutManager is LinearLayoutManager) {
                    // With an empty member list the adapter still reports one item (the empty
                    // row), so position 0 equals itemCount - 1 and this test passes.
                    if (layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.itemCount - 1) {
                        if (!isScrollUp) {
                            //向下滚动
                            return
                        }
                        // Reached the end while scrolling up: load the next page
                        manager.sendEmptyMessage(
                                if (rankDataType == RankDataType.CURRENT_TYPE)
                                    1002 else 1006)

                    }
                }
            } catch (e: Exception) {
                Logger.logError(e)
                CrashReport.report(e)
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // Positive dy means the content moved toward its end; zero or negative clears the
            // flag.
            isScrollUp = dy > 0
        }
    }

    /**
     * Appends a loaded page to the current-period cache and, if that period is on screen, to the
     * adapter as well.
     */
    fun addCurrentData(memberRankModel: FamilyMemberRankModel) {
        try {
            val addList = memberRankModel.memberInfoList
            if (addList != null && addList.size > 0) {
                // Ranks continue after the cached rows, so a page that arrives while the other tab
                // is shown is numbered too. If the cache list is null, nothing is appended.
                val count = currentData.memberInfoList?.size ?: 0
                // Example: with 20 cached rows, a 10-row page is numbered 21 to 30.
                addList.forEachIndexed { index, t ->
                    t.rankNo = count + index + 1
                }
                currentData.memberInfoList?.addAll(addList)
                if (rankDataType == RankDataType.CURRENT_TYPE) {
                    // The adapter renumbers the rows from its own size, which gives the same
                    // numbers as long as the adapter and the cache hold the same rows.
                    rankListAdapter.addData(addList)
                }
            }
        } catch (e: Exception) {
            Logger.logError(e)
            CrashReport.report(e)
        }

    }

    /**
     * Same as addCurrentData, but for the previous-period cache, and shown only while the previous
     * tab is active.
     */
    fun addPreviousData(memberRankModel: FamilyMemberRankModel) {
        try {
            val addList = memberRankModel.memberInfoList
            if (addList != null && addList.size > 0) {
                val count = previousData.memberInfoList?.size ?: 0
                addList.forEachIndexed { index, t ->
                    t.rankNo = count + index + 1
                }
                previousData.memberInfoList?.addAll(addList)
                if (rankDataType == RankDataType.PREVIOUS_TYPE) {
                    rankListAdapter.addData(addList)
                }
            }
        } catch (e: Exception) {
            Logger.logError(e)
            CrashReport.report(e)
        }

    }

    /**
     * Looks up the views, wires the adapter, scroll listener, refresh and tab listeners, and then
     * triggers the first load.
     */
    override fun initViews(view: View) {
        try {
            rgDataType = view.findViewById(R.id.rgDataType)
            rbPrevious = view.findViewById(R.id.rbPrevious)
            rbCurrent = view.findViewById(R.id.rbCurrent)

            myFamilyRankBottom = view.findViewById(R.id.myFamilyRankBottom)
            layoutMyContribute = view.findViewById(R.id.layoutMyContribute)
            tvGiftTv = view.findViewById(R.id.tvGiftTv)

            tvNumber = view.findViewById(R.id.tvNumber)
            tvNoRankTxt = view.findViewById(R.id.tvNoRankTxt)
            tvFire = view.findViewById(R.id.tvFire)
            ivUserAvatar = view.findViewById(R.id.ivUserAvatar)
            tvTaskTv = view.findViewById(R.id.tvTaskTv)

            refreshLayout = view.findViewById(R.id.familyRefreshLayout)
            refreshLayout?.setColorSchemeColors(manager.getColor(R.color.colorPrimary))
            mRecyclerView = view.findViewById(R.id.familyRankListView)
            // The layout manager must be a LinearLayoutManager, because the scroll listener checks
            // for that type before it reads the last visible position.
            layoutManager = LinearLayoutManager(manager.context)
            mRecyclerView?.layoutManager = layoutManager
            mRecyclerView?.adapter = rankListAdapter
            mRecyclerView?.addOnScrollListener(scrollListener)//监听recyleView的滚动事件
            refreshLayout?.setOnRefreshListener { refresh() }
            // Whichever button is checked gets the selected background while the other's is
            // cleared, and the matching radioCheck method then switches rankDataType and reloads
            // or redraws.
            rgDataType?.setOnCheckedChangeListener { group, checkedId ->
                if (rbPrevious != null && rbPrevious!!.isChecked) {
                    rbPrevious!!.setBackground(ContextCompat.getDrawable(manager.context, R.drawable.bg_rank_type_switch_selected))
                    rbCurrent?.setBackground(null)
                    radioCheckOld()
                } else {
                    rbCurrent?.setBackground(ContextCompat.getDrawable(manager.context, R.drawable.bg_rank_type_switch_selected))
                    rbPrevious?.setBackground(null)
                    radioCheckThis()
                }
            }

            // The labels are set before the first load, because the visibility decided here
            // selects how loading starts.
            setCurrentPreviousText()
            if (rgDataType?.visibility == View.VISIBLE) {
                // Checking the button fires the change listener registered above, which calls
                // radioCheckThis; that is why the listener has to be set before this line.
                rbCurrent?.isChecked = true  //默认是本周
            } else {
                refresh()
            }

        } catch (e: Exception) {
            Logger.logError(e)
            CrashReport.report(e)
        }

    }

    /**
     * On a failed current-period load, stops the spinner, empties the cache and sets rank and
     * point to -1. If the current tab is shown, the page then displays the empty row, the no-rank
     * text and 0 points.
     */
    fun onCurrentDataFailed() {
        try {
            // Clearing isInit means a later switch back to this tab redraws the emptied cache
            // instead of reloading it.
            currentData.isInit = false
            refreshLayout?.isRefreshing = false
            currentData.memberInfoList?.clear()
            currentData.myPoint = -1
            currentData.myRank = -1
            if (rankDataType == RankDataType.CURRENT_TYPE) {
                setData(currentData)
            }
        } catch (e: Exception) {
            Logger.logError(e)
            CrashReport.report(e)
        }
    }

    /**
     * Same reset as onCurrentDataFailed, applied to the previous-period cache.
     */
    fun onPreviousDataFailed() {
        try {
            previousData.isInit = false
            refreshLayout?.isRefreshing = false
            previousData.memberInfoList?.clear()
            previousData.myPoint = -1
            previousData.myRank = -1
            if (rankDataType == RankDataType.PREVIOUS_TYPE) {
                setData(previousData)
            }
        } catch (e: Exception) {
            Logger.logError(e)
            CrashReport.report(e)
        }
    }

    /**
     * Switches to the previous period. While its cache is still marked isInit, the page is blanked
     * and a load is requested; after any load or failure, the cached data is drawn directly.
     */
    fun radioCheckOld() {
        rankDataType = RankDataType.PREVIOUS_TYPE
        if (previousData.isInit) {
            setData(FamilyMemberRankModel())//先清空页面
            refresh()
        } else {
            setData(previousData)
        }

    }

    /**
     * Switches to the current period. While currentData is marked isInit, a load is requested
     * without blanking first, so the old rows stay until the data arrives.
     */
    fun radioCheckThis() {
        rankDataType = RankDataType.CURRENT_TYPE
        if (currentData.isInit) {
            refresh()
        } else {
            setData(currentData)
        }

    }

    /**
     * Replaces the current-period cache with a freshly loaded first page and redraws it if that
     * tab is shown.
     */
    fun setCurrentData(memberRankModel: FamilyMemberRankModel) {
        try {
            currentData.isInit = false
            refreshLayout?.isRefreshing = false
            val updateList = memberRankModel.memberInfoList
            // The list is created on first use, so later appends in addCurrentData have a list to
            // add to.
            if (currentData.memberInfoList == null) {
                currentData.memberInfoList = ArrayList<FamilyMemberModel>()
            } else {
                currentData.memberInfoList?.clear()
            }
            if (updateList != null && updateList.size > 0) {
                // Example: a 3-member page gets rankNo 1, 2 and 3, so the first three rows use the
                // medal icons.
                updateList.forEachIndexed { index, t ->
                    t.rankNo = index + 1
                }
                currentData.memberInfoList?.addAll(updateList)
            }
            currentData.myRank = memberRankModel.myRank
            currentData.myPoint = memberRankModel.myPoint
            currentData.myTaskPoint = memberRankModel.myTaskPoint
            currentData.myGiftPoint = memberRankModel.myGiftPoint
            if (rankDataType == RankDataType.CURRENT_TYPE) {
                setData(currentData)
            }
        } catch (e: Exception) {
            Logger.logError(e)
            CrashReport.report(e)
        }

    }

    /**
     * Replaces the previous-period cache with a freshly loaded first page, numbering rows from 1,
     * and redraws it if that tab is shown.
     */
    fun setPreviousData(memberRankModel: FamilyMemberRankModel) {
        try {
            previousData.isInit = false
            refreshLayout?.isRefreshing = false
            val updateList = memberRankModel.memberInfoList
            if (previousData.memberInfoList == null) {
                previousData.memberInfoList = ArrayList<FamilyMemberModel>()
            } else {
                previousData.memberInfoList?.clear()
            }
            if (updateList != null && updateList.size > 0) {
                updateList.forEachIndexed { index, t ->
                    t.rankNo = index + 1
                }
                previousData.memberInfoList?.addAll(updateList)
            }
            previousData.myRank = memberRankModel.myRank
            previousData.myPoint = memberRankModel.myPoint
            if (rankDataType == RankDataType.PREVIOUS_TYPE) {
                setData(previousData)
            }
        } catch (e: Exception) {
            Logger.logError(e)
            CrashReport.report(e)
        }

    }

    /**
     * Passes a member's loaded task and gift detail to the adapter, which expands each row whose
     * uid matches.
     */
    fun updateItemShowMore(memberContributeDetail: FamilyMemberContributeDetail) {
        rankListAdapter.updateItemShowMore(memberContributeDetail)
    }


    /**
     * Shows either the member rows or, when it has none, one row inflated from the empty layout.
     */
    class MemberRankListAdapter(val manager: HolderManager) : androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {

        companion object {
            const val TYPE_NORMAL = 1
            const val TYPE_EMPTY = 2
        }

        private val inflater = LayoutInflater.from(manager.context)

        /**
         * Holds its own list; setData and addData copy the given elements into it, but the member
         * objects are the same ones kept in the holder's caches.
         */
        private val memberList = mutableListOf<FamilyMemberModel>()

        /**
         * Copied into each NormalViewHolder only when the holder is created, so changing it later
         * does not reach holders that already exist.
         */
        var isShowMoreLayout = true

        override fun onBindViewHolder(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int) {
            if (getItemViewType(position) == TYPE_NORMAL) {
                val memberModel = memberList[position]
                val rankViewHolder = holder as NormalViewHolder
                rankViewHolder.updateView(memberModel)
            }
        }

        /**
         * Reports 1 for an empty list so that the empty row can be shown.
         */
        override fun getItemCount(): Int {
            if(memberList.size==0){
                return  1
            }
            return memberList.size
        }


        fun setData(memberModelList: List<FamilyMemberModel>) {
            memberList.clear()
            memberList.addAll(memberModelList)
            notifyDataSetChanged()
        }

        /**
         * Numbers the new rows after the ones already in the list. Example: with 20 rows, two more
         * become 21 and 22.
         */
        fun addData(memberModelList: List<FamilyMemberModel>) {
            try {
                val count = memberList.size
                memberModelList.forEachIndexed { index, t ->
                    t.rankNo = count + index + 1
                }
                memberList.addAll(memberModelList)
                notifyDataSetChanged()
            } catch (e: Exception) {
                Logger.logError(e)
                CrashReport.report(e)
            }

        }

        /**
         * Every row whose uid equals detail.memberId gets the new points and is expanded, and each
         * such row is redrawn on its own.
         */
        fun updateItemShowMore(detail: FamilyMemberContributeDetail) {
            try {
                memberList.forEachIndexed { index, model ->
                    if (detail.memberId == model.uid) {
                        model.taskPoints = detail.taskPoint
                        model.giftPoints = detail.giftPoint
                        model.isShowMore = true
                        notifyItemChanged(index)
                    }
                }

            } catch (e: Exception) {
                Logger.logError(e)
                CrashReport.report(e)
            }

        }

        /**
         * The empty view type gets a holder with no binding, since onBindViewHolder draws only
         * normal rows.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): androidx.recyclerview.widget.RecyclerView.ViewHolder {
            return if(viewType == TYPE_EMPTY){
                val itemView = inflater.inflate(R.layout.family_rank_list_empty, parent, false)
                EmptyViewHolder(manager, itemView)
            }else {
                val itemView = inflater.inflate(R.layout.item_family_member_rank, parent, false)
                NormalViewHolder(manager, itemView).apply {
                    isShowMoreLayout = this@MemberRankListAdapter.isShowMoreLayout
                }
            }

        }

        override fun getItemViewType(position: Int): Int {
            if(memberList.size == 0){
                return TYPE_EMPTY
            }else {
                return TYPE_NORMAL
            }
        }

        class EmptyViewHolder(val manager: HolderManager, itemView: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(itemView) {

        }

        /**
         * Draws one ranked member, with the medal icon or rank number, avatar, name and points,
         * plus an optional expandable panel for task and gift points.
         */
        class NormalViewHolder(val manager: HolderManager, itemView: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(itemView) {

            var isShowMoreLayout = true

            private var rankSymbolView: ImageView? = itemView.findViewById(R.id.rankSymbolView)

            private var tvRank: TextView? = itemView.findViewById(R.id.tvRank)

            private var ivUserAvatar: PPImageView? = itemView.findViewById(R.id.ivUserAvatar)

            private var tvUserName: TextView? = itemView.findViewById(R.id.tvUserName)

            private var tvFire: TextView? = itemView.findViewById(R.id.tvFire)

            var moreLayout: ConstraintLayout? = itemView.findViewById(R.id.moreLayout)

            private var ivMore: ImageView? = itemView.findViewById(R.id.ivFamilyMore)

            private var tvTask: TextView? = itemView.findViewById(R.id.tvTask)

            private var tvGift: TextView? = itemView.findViewById(R.id.tvGift)


            /**
             * Ranks 1 to 3 map to the medal images. Any other rank returns without changing the
             * image.
             */
            private fun setRankSymbolByRank(rank: Int) {
                try {
                    val res = when (rank) {
                        1 -> R.mipmap.ic_family_contribute_no1
                        2 -> R.mipmap.ic_family_contribute_no2
                        3 -> R.mipmap.ic_family_contribute_no3
                        else -> return
                    }
                    rankSymbolView?.setImageResource(res)
                } catch (e: Exception) {
                    Logger.logError(e)
                    CrashReport.report(e)
                }
            }

            fun updateView(memberModel: FamilyMemberModel) {
                try {
                    // Any rankNo of 3 or below shows the medal view. For a rank under 1,
                    // setRankSymbolByRank sets no image, so the view keeps whatever image it had
                    // before.
                    if (memberModel.rankNo <= 3) {
                        rankSymbolView?.visibility = View.VISIBLE
                        tvRank?.visibility = View.GONE
                        setRankSymbolByRank(memberModel.rankNo)
                    } else {
                        rankSymbolView?.visibility = View.GONE
                        tvRank?.visibility = View.VISIBLE
                        tvRank?.text = "${memberModel.rankNo}"
                    }


                    ivUserAvatar?.setAutoPlayUrl(
                            ImageUrlUtils.appendSuffix(memberModel.avatar, "_300_300")
                    )

                    tvUserName?.text = memberModel.username


                    val fireCompatibleValue =
                            PPI18nUtils.getI18nApi().compatibleAndroidMMethod(
                                    { memberModel.point.toString() },
                                    { memberModel.point.toString() })

                    // Uses the same activity-dependent template as the summary bar, and "0" when
                    // the formatted value is null.
                    val fireValue = StringFormatter.format(
                            if (manager.context is FamilyMemberRankActivity) manager.getString(R.string.uplive920_family_rank1)
                            else manager.getString(R.string.uplive920_family_rank2)
                            , fireCompatibleValue ?: "0")

                    tvFire?.let {
                        SpannableTextUtils.setSpannableForegroundText(it, fireCompatibleValue, fireValue, manager.getColor(R.color.family_fire_value_text))
                    }
                    // When the panel is turned off, both the toggle icon and the panel stay hidden
                    // and no click handler is attached to the icon.
                    if (!isShowMoreLayout) {
                        ivMore?.visibility = View.GONE
                        moreLayout?.visibility = View.GONE
                    } else {
                        // The panel's visibility follows the model's isShowMore, so an expanded
                        // row stays expanded when it is recycled and bound again.
                        moreLayout?.visibility = if (memberModel.isShowMore) View.VISIBLE else View.GONE
                        val taskCompatibleValue =
                                PPI18nUtils.getI18nApi().compatibleAndroidMMethod(
                                        { memberModel.taskPoints.toString() },
                                        { memberModel.taskPoints.toString() })

                        val taskValue = StringFormatter.format(manager.getString(R.string.uplive_myfamily_rankinglist_task1_4th_840), taskCompatibleValue)

                        tvTask?.let {
                            SpannableTextUtils.setSpannableForegroundText(it, taskCompatibleValue, taskValue, manager.getColor(R.color.white))
                        }
                        val giftCompatibleValue =
                                PPI18nUtils.getI18nApi().compatibleAndroidMMethod(
                                        { memberModel.giftPoints.toString() },
                                        { memberModel.giftPoints.toString() })
                        val giftValue = StringFormatter.format(manager.getString(R.string.uplive_myfamily_rankinglist_present1_4th_840), giftCompatibleValue)
                        tvGift?.let {
                            SpannableTextUtils.setSpannableForegroundText(it, giftCompatibleValue, giftValue, manager.getColor(R.color.white))
                        }

                        updateShowMore(memberModel.isShowMore)
                        // Each bind sets a new click handler, so the handler always refers to the
                        // model of the row currently shown. Opening sends WHAT_OPEN with the
                        // adapter position and the model; closing sends WHAT_CLOSE.
                        ivMore?.onBlockClick {
                            if (memberModel.isShowMore) {
                                memberModel.isShowMore = false
                                manager.sendMessage(manager.obtainMessage(Constant.WHAT_CLOSE, this))
                            } else {
                                memberModel.isShowMore = true
                                manager.sendMessage(manager.obtainMessage(Constant.WHAT_OPEN, adapterPosition, 0, memberModel))
                            }

                        }
                    }
                    //关闭其他展开的布局
                    itemView.onBlockClick {
                        manager.sendMessage(manager.obtainMessage(Constant.WHAT_CLOSE, this))
                    }
                } catch (e: Exception) {
                    Logger.logError(e)
                    CrashReport.report(e)
                }
            }

            /**
             * The icon shows the close image while the panel is open and the open image while it
             * is closed.
             */
            fun updateShowMore(show: Boolean) {
                if (show) {
                    ivMore?.setImageResource(R.mipmap.ic_family_more_close)
                } else {
                    ivMore?.setImageResource(R.mipmap.ic_family_more_open)
                }
            }
        }
    }


}
