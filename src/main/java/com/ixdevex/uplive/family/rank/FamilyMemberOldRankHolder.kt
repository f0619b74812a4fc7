/*
 * Shows a family's member contribution ranking, with a switch between the current and the previous
 * period and a bottom bar holding the signed-in user's own rank and points. The holder keeps one
 * cached FamilyMemberRankModel per period and feeds the one that matches rankDataType into a
 * single shared MemberRankListAdapter. Loading is driven by messages: refresh, the scroll-to-end
 * listener and each row's expand button send messages through manager, and results come back
 * through setCurrentData/setPreviousData, addCurrentData/addPreviousData, the on*DataFailed
 * methods and updateItemShowMore. A response for the period that is not on screen is only cached,
 * and it appears when the user switches to that period. The views are null until initViews runs,
 * and the null-safe calls then skip them.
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
import com.ixdevex.uplive.proto.family.FamilyApiContributeRankDetail
import com.ixdevex.uplive.utils.CommonUtils
import com.ixdevex.uplive.utils.CrashReport
import com.ixdevex.uplive.utils.SpannableTextUtils
import com.ixdevex.uplive.utils.i18n.PPI18nUtils
import com.ixdevex.uplive.widget.VSwipRefreshLayout

import java.util.Locale

import unnamed.AppJumper
import unnamed.BaseView
import unnamed.ErrorLogger
import unnamed.ImageUrlUtils
import unnamed.LiveJumpHelper
import unnamed.StringFormatter
import unnamed.UserSession

/**
 * 家族成员贡献排行榜（当前期/上一期）
 */
class FamilyMemberOldRankHolder constructor(private val rankManager: FamilyOldRankItemManager) :
    BaseHolder(rankManager) {

    /**
     * Period switch. It is hidden when the manager supplies fewer than two period labels, and then
     * only the current period is ever requested.
     */
    private var rgDataType: RadioGroup? = null
    private var rbCurrent: RadioButton? = null
    private var rbPrevious: RadioButton? = null

    /**
     * Bottom bar for the signed-in user's own rank. showMyRank makes it and layoutMyContribute
     * visible each time it runs.
     */
    private var myFamilyRankBottom: FrameLayout? = null
    private var layoutMyContribute: ConstraintLayout? = null
    private var ivUserAvatar: PPImageView? = null
    private var tvTaskTv: TextView? = null
    private var tvGiftTv: TextView? = null
    private var tvNumber: TextView? = null
    private var tvFire: TextView? = null
    private var tvNoRankTxt: TextView? = null
    private var refreshLayout: VSwipRefreshLayout? = null
    private var mRecyclerView: RecyclerView? = null
    private var layoutManager: LinearLayoutManager? = null

    //榜单数据类型
    private var rankDataType = RankDataType.CURRENT_TYPE
    /**
     * One adapter serves both periods. Switching periods replaces its whole list from the matching
     * cache instead of swapping adapters.
     */
    private var rankListAdapter = MemberRankListAdapter(rankManager)
    /**
     * Cache for the current period. set*, add* and on*Failed write to it whatever tab is showing,
     * so switching back does not need a new request.
     */
    private var currentData = FamilyMemberRankModel()
    /**
     * Cache for the previous period, with the same rules as currentData.
     */
    private var previousData = FamilyMemberRankModel()
    private var isShowMoreLayout = true


    /**
     * Asks for the next page once a scroll toward the end of the list comes to rest with the last
     * item fully visible.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        // Direction of the most recent onScrolled delta. It is read when the scroll settles, so a
        // drag back toward the top that ends at the bottom does not load more.
        var isScrollUp = false
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            try {
                super.onScrollStateChanged(recyclerView, newState)
                val manager = recyclerView.layoutManager
                // Only a settled scroll counts, so one fling sends at most one load-more message
                // instead of one per frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && manager is LinearLayoutManager) {
                    val end: Int = manager.findLastCompletelyVisibleItemPosition()
                    // Example: with 20 rows, itemCount is 20, so the last fully visible position
                    // must be 19. With an empty list the adapter reports one placeholder row, so
                    // the end is 0 and the condition can also hold.
                    if (end == manager.itemCount - 1 && isScrollUp) {
                        // 滑到底部时加载更多：当前期 1002，上一期 1006
                        this@FamilyMemberOldRankHolder.manager.sendEmptyMessage(if (rankDataType == RankDataType.CURRENT_TYPE) 1002 else 1006)
                    }
                }
            } catch (e: Exception) {
                // Failures here and in the other try blocks are logged and reported, not rethrown,
                // so a bad row or model never crashes the screen.
                ErrorLogger.logError(e)
                CrashReport.report(e)
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // A positive dy means the content moved toward the end of the list.
            isScrollUp = dy > 0
        }
    }


    /**
     * Looks up the views, wires the adapter and listeners, and then starts the first load. The
     * change listener is set before rbCurrent is checked so that checking it runs the same load
     * path as a tap.
     */
    override fun initViews(root: View) {
        try {
            rgDataType = root.findViewById(R.id.rgDataType)
            rbPrevious = root.findViewById(R.id.rbPrevious)
            rbCurrent = root.findViewById(R.id.rbCurrent)
            myFamilyRankBottom = root.findViewById(R.id.myFamilyRankBottom)
            layoutMyContribute = root.findViewById(R.id.layoutMyContribute)
            tvGiftTv = root.findViewById(R.id.tvGiftTv)
            tvNumber = root.findViewById(R.id.tvNumber)
            tvNoRankTxt = root.findViewById(R.id.tvNoRankTxt)
            tvFire = root.findViewById(R.id.tvFire)
            ivUserAvatar = root.findViewById(R.id.ivUserAvatar)
            tvTaskTv = root.findViewById(R.id.tvTaskTv)
            refreshLayout = root.findViewById(R.id.familyRefreshLayout)
            // The refresh spinner takes the app's primary color.
            refreshLayout?.setColorSchemeColors(manager.getColor(R.color.colorPrimary))

            mRecyclerView = root.findViewById(R.id.familyRankListView)
            // A vertical LinearLayoutManager is required, because the scroll listener only acts
            // when the layout manager is a LinearLayoutManager.
            layoutManager = LinearLayoutManager(manager.context)
            mRecyclerView?.layoutManager = layoutManager
            mRecyclerView?.adapter = rankListAdapter

            mRecyclerView?.addOnScrollListener(scrollListener)

            // Pull-to-refresh reloads only the period that is selected, from the first page.
            refreshLayout?.setOnRefreshListener {
                refresh()
            }
            // Runs on any change of the checked button. It restyles the two buttons, records the
            // period, and then shows the cache or fetches it.
            rgDataType?.setOnCheckedChangeListener { _, _ ->
                if (rbPrevious?.isChecked == true) {
                    rbPrevious?.background = ContextCompat.getDrawable(
                        manager.context,
                        R.drawable.bg_rank_type_switch_selected
                    )
                    rbCurrent?.background = null
                    rankDataType = RankDataType.PREVIOUS_TYPE
                    // isInit is cleared only when a full response or a failure arrives, so while
                    // it is still set no data exists for the previous period. The list is emptied
                    // first so the current period's rows are not shown under the previous tab
                    // during the fetch.
                    if (previousData.isInit) {
                        setData(FamilyMemberRankModel())
                        refresh()
                    } else {
                        // Already loaded, so the cached list and my-rank values are shown without
                        // a request.
                        setData(previousData)
                    }
                } else {
                    rbCurrent?.background = ContextCompat.getDrawable(
                        manager.context,
                        R.drawable.bg_rank_type_switch_selected
                    )
                    rbPrevious?.background = null
                    rankDataType = RankDataType.CURRENT_TYPE
                    // The current period has no data yet, so it is fetched. The list is not
                    // cleared first.
                    if (currentData.isInit) {
                        refresh()
                    } else {
                        setData(currentData)
                    }
                }
            }
            // This must run before the check below, because it decides whether the radio group is
            // visible.
            setCurrentPreviousText()
            // With the switch shown, checking rbCurrent fires the listener, which loads the
            // current period.
            if (rgDataType?.visibility == View.VISIBLE) {
                rbCurrent?.isChecked = true
            } else {
                // Without the switch, rankDataType keeps its initial CURRENT_TYPE, so this loads
                // the current period directly.
                refresh()
            }
        } catch (e: Exception) {
            ErrorLogger.logError(e)
            CrashReport.report(e)
        }

    }

    /**
     * 刷新榜单数据
     */
    private fun refresh() {
        try {
            // The spinner is turned off only by set*Data or on*DataFailed, so it stays on until
            // one of them is called for this request.
            refreshLayout?.isRefreshing = true
            // Message 1001 carries the selected period's value as its object, so the receiver
            // knows which period to fetch from page one.
            manager.sendMessage(
                manager.obtainMessage(
                    1001,
                    rankDataType.value
                )
            )
        } catch (e: Exception) {
            ErrorLogger.logError(e)
            CrashReport.report(e)
        }
    }


    /**
     * 设置当前期和上一期文案
     */
    private fun setCurrentPreviousText() {
        try {
            // This is null when the manager is not a FamilyOldRankItemManager, and then the switch
            // is hidden.
            val strings = (manager as? FamilyOldRankItemManager)?.getCurrentPreviousText()
            // At least two labels are needed. Index 0 labels the current period and index 1 labels
            // the previous one; any further entries are ignored.
            if (strings?.isNotEmpty() == true && strings.size > 1) {
                rgDataType?.visibility = View.VISIBLE
                rbPrevious?.text = strings[1]
                rbCurrent?.text = strings[0]
            } else {
                rgDataType?.visibility = View.GONE
            }
        } catch (e: Exception) {
            ErrorLogger.logError(e)
            CrashReport.report(e)
        }
    }

    /**
     * 设置具体数据
     */
    private fun setData(rankModel: FamilyMemberRankModel) {
        try {
            // The bottom bar is updated before the list so that both reflect the same model.
            showMyRank(rankModel)
            val memberModelList = rankModel.memberInfoList
            // A null or empty list becomes an empty adapter list, which makes the adapter show its
            // single empty placeholder row.
            if (memberModelList == null || memberModelList.isEmpty()) {
                rankListAdapter.setData(ArrayList())
            } else {
                rankListAdapter.setData(memberModelList)
            }
        } catch (e: Exception) {
            ErrorLogger.logError(e)
            CrashReport.report(e)
        }
    }

    /**
     * 展示我的排行
     */
    private fun showMyRank(rankModel: FamilyMemberRankModel) {
        try {
            myFamilyRankBottom?.visibility = View.VISIBLE
            layoutMyContribute?.visibility = View.VISIBLE
            ivUserAvatar?.setAutoPlayUrl(ImageUrlUtils.appendSuffix(UserSession.getUserAvatar(), "_300_300"))
            // Only a positive rank counts as ranked. A myRank of 5 shows "5", while 0 or the -1
            // written on failure shows the no-rank text instead.
            val isRanked: Boolean = rankModel.myRank > 0
            val myRank = if (isRanked) rankModel.myRank.toString() else ""
            if (!TextUtils.isEmpty(myRank.toString())) {
                tvNumber?.text = myRank.toString()
                tvNumber?.visibility = View.VISIBLE
                tvNoRankTxt?.visibility = View.GONE
            } else {
                tvNoRankTxt?.visibility = View.VISIBLE
                tvNumber?.visibility = View.GONE
            }
            // A negative myPoint, for example the -1 set by on*DataFailed, is shown as "0".
            tvFire?.text = StringFormatter.format(
                manager.getString(R.string.uplive_myfamily_rankinglist_progress1_4th_840),
                if (rankModel.myPoint < 0) "0" else rankModel.myPoint
            )
            // When rankType is 0, the task and gift breakdown is hidden both in the bottom bar and
            // in rows the adapter creates after this point.
            if (rankManager.rankType == 0) {
                isShowMoreLayout = false
                rankListAdapter.isShowMoreLayout = false
                tvGiftTv?.visibility = View.GONE
                tvTaskTv?.visibility = View.GONE
            } else {
                tvTaskTv?.visibility = View.VISIBLE
                tvGiftTv?.visibility = View.VISIBLE
                // Two formatters are supplied, one through the i18n api's numberSeparatorFormat
                // and one through CommonUtils. compatibleAndroidMMethod decides which one runs,
                // and its result may be null.
                val presentNumberStr: String? = PPI18nUtils.getI18nApi().compatibleAndroidMMethod(
                    { api ->
                        api.numberSeparatorFormat(rankModel.myGiftPoint)
                    },
                    {
                        CommonUtils.formatCountDefaultLocale(rankModel.myGiftPoint)
                    }
                )

                // The formatted gift number is put into the localized gift sentence.
                val giftText = StringFormatter.format(
                    manager.getString(R.string.uplive_myfamily_rankinglist_present1_4th_840),
                    presentNumberStr
                )
                // The formatted number, the full sentence and white are passed to
                // SpannableTextUtils to set the label. The !! throws if the formatter returned
                // null, and the catch below then ends the whole update.
                tvGiftTv?.let {
                    SpannableTextUtils.setSpannableForegroundText(
                        it,
                        presentNumberStr,
                        giftText!!,
                        manager.getColor(R.color.white)
                    )
                }
                val taskNumberStr: String? = PPI18nUtils.getI18nApi().compatibleAndroidMMethod(
                    { api ->
                        api.numberSeparatorFormat(rankModel.myTaskPoint)
                    },
                    {
                        CommonUtils.formatCountDefaultLocale(rankModel.myTaskPoint)
                    }
                )

                val taskText = StringFormatter.format(
                    manager.getString(R.string.uplive_myfamily_rankinglist_task1_4th_840),
                    taskNumberStr
                )
                tvTaskTv?.let {
                    SpannableTextUtils.setSpannableForegroundText(
                        it,
                        taskNumberStr,
                        taskText!!,
                        manager.getColor(R.color.white)
                    )
                }
            }
        } catch (e: Exception) {
            ErrorLogger.logError(e)
            CrashReport.report(e)
        }
    }


    /**
     * Appends one page of the current period. Rows are numbered after those already cached, and
     * the page reaches the screen only while the current tab is shown.
     */
    fun addCurrentData(memberRankModel: FamilyMemberRankModel) {
        try {
            val currentMemberModelList: List<FamilyMemberModel>? = memberRankModel.memberInfoList
            if (currentMemberModelList != null) {
                if (currentMemberModelList.size > 0) {
                    // Example: with 20 cached rows and a page of 10, the new rows get rankNo 21 to
                    // 30.
                    val cachedSize = currentData.memberInfoList?.size ?: 0
                    currentMemberModelList.forEachIndexed { index, familyMemberModel ->
                        familyMemberModel.rankNo = cachedSize + (index + 1)
                    }
                    // If the cache list was never created, because setCurrentData has not run,
                    // this adds nothing to the cache.
                    currentData.memberInfoList?.addAll(currentMemberModelList)
                    // adapter.addData numbers the same rows again from the adapter's own size.
                    // While the adapter shows this cache, both numberings agree.
                    if (rankDataType == RankDataType.CURRENT_TYPE) {
                        rankListAdapter.addData(currentMemberModelList)
                    }
                }
            }
        } catch (e: Exception) {
            ErrorLogger.logError(e)
            CrashReport.report(e)
        }

    }

    /**
     * The previous-period version of addCurrentData. It follows the same numbering and caching
     * rules but uses previousData and PREVIOUS_TYPE.
     */
    fun addPreviousData(memberRankModel: FamilyMemberRankModel) {
        try {
            val previousMemberModelList: List<FamilyMemberModel>? = memberRankModel.memberInfoList
            if (previousMemberModelList != null) {
                if (previousMemberModelList.size > 0) {
                    val cachedSize = previousData.memberInfoList?.size ?: 0
                    previousMemberModelList.forEachIndexed { index, familyMemberModel ->
                        familyMemberModel.rankNo = cachedSize + (index + 1)
                    }
                    previousData.memberInfoList?.addAll(previousMemberModelList)
                    if (rankDataType == RankDataType.PREVIOUS_TYPE) {
                        rankListAdapter.addData(previousMemberModelList)
                    }
                }
            }
        } catch (e: Exception) {
            ErrorLogger.logError(e)
            CrashReport.report(e)
        }
    }

    /**
     * Ends a failed current-period load. It marks the period as answered, stops the spinner and
     * empties the cache, and it redraws only if the current tab is shown.
     */
    fun onCurrentDataFailed() {
        try {
            currentData.isInit = false
            refreshLayout?.isRefreshing = false
            currentData.memberInfoList?.clear()
            // Setting -1 makes showMyRank show the no-rank text and a fire value of "0".
            currentData.myPoint = -1L
            currentData.myRank = -1L
            if (rankDataType == RankDataType.CURRENT_TYPE) {
                setData(currentData)
            }
        } catch (e: Exception) {
            ErrorLogger.logError(e)
            CrashReport.report(e)
        }

    }

    /**
     * The previous-period version of onCurrentDataFailed.
     */
    fun onPreviousDataFailed() {
        try {
            previousData.isInit = false
            refreshLayout?.isRefreshing = false
            previousData.memberInfoList?.clear()
            previousData.myPoint = -1L
            previousData.myRank = -1L
            if (rankDataType == RankDataType.PREVIOUS_TYPE) {
                setData(previousData)
            }
        } catch (e: Exception) {
            ErrorLogger.logError(e)
            CrashReport.report(e)
        }

    }

    /**
     * Replaces the current-period cache with a first page. It copies the values into the existing
     * model object instead of keeping the given one, and it redraws only while the current tab is
     * shown.
     */
    fun setCurrentData(memberRankModel: FamilyMemberRankModel) {
        try {
            // Clearing isInit marks the period as loaded, so the next switch to this tab shows the
            // cache instead of fetching again.
            currentData.isInit = false
            refreshLayout?.isRefreshing = false
            val memberModelList = memberRankModel.memberInfoList
            // This guarantees a non-null list, which addCurrentData needs before later pages can
            // be added.
            if (currentData.memberInfoList == null) {
                currentData.memberInfoList = ArrayList()
            } else {
                currentData.memberInfoList?.clear()
            }
            if (memberModelList != null && memberModelList.size > 0) {
                // Rows are numbered from 1 in server order. For example, three members get rankNo
                // 1, 2 and 3, and ranks 1 to 3 show medal icons.
                memberModelList.forEachIndexed { index, familyMemberModel ->
                    familyMemberModel.rankNo = (index + 1)
                }
                currentData.memberInfoList?.addAll(memberModelList)
            }
            // Own rank and points are taken from the response as they are, with no check here.
            // showMyRank handles values of zero or below.
            currentData.myRank = memberRankModel.myRank
            currentData.myPoint = memberRankModel.myPoint
            currentData.myTaskPoint = memberRankModel.myTaskPoint
            currentData.myGiftPoint = memberRankModel.myGiftPoint
            // For the other tab, the data stays cached until the user switches to it.
            if (rankDataType == RankDataType.CURRENT_TYPE) {
                setData(currentData)
            }
        } catch (e: Exception) {
            ErrorLogger.logError(e)
            CrashReport.report(e)
        }
    }

    /**
     * The previous-period version of setCurrentData, with the same steps applied to previousData.
     */
    fun setPreviousData(memberRankModel: FamilyMemberRankModel) {
        try {
            previousData.isInit = false
            refreshLayout?.isRefreshing = false
            val memberModelList = memberRankModel.memberInfoList
            if (previousData.memberInfoList == null) {
                previousData.memberInfoList = ArrayList()
            } else {
                previousData.memberInfoList?.clear()
            }
            if (memberModelList != null && memberModelList.size > 0) {
                memberModelList.forEachIndexed { index, familyMemberModel ->
                    familyMemberModel.rankNo = (index + 1)
                }
                previousData.memberInfoList?.addAll(memberModelList)
            }
            previousData.myRank = memberRankModel.myRank
            previousData.myPoint = memberRankModel.myPoint
            previousData.myTaskPoint = memberRankModel.myTaskPoint
            previousData.myGiftPoint = memberRankModel.myGiftPoint
            if (rankDataType == RankDataType.PREVIOUS_TYPE) {
                setData(previousData)
            }
        } catch (e: Exception) {
            ErrorLogger.logError(e)
            CrashReport.report(e)
        }
    }

    /**
     * Called with the result of the detail request that a row's expand button sends as message 4.
     */
    fun updateItemShowMore(memberContributeDetail: FamilyMemberContributeDetail) {
        rankListAdapter.updateItemShowMore(memberContributeDetail)
    }


    /**
     * Shows ranking rows, or one placeholder row when the list is empty. Each row can expand to
     * show task and gift points.
     */
    class MemberRankListAdapter(val manager: BaseView) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        companion object {
            /**
             * The view type depends on whether the list is empty, not on the position.
             */
            const val TYPE_NORMAL = 1
            const val TYPE_EMPTY = 2
        }

        /**
         * The adapter's own copy of the rows. setData copies the given items into it, so later
         * changes to the caller's list do not change what is shown.
         */
        private val memberList = mutableListOf<FamilyMemberModel>()
        private val inflater = LayoutInflater.from(manager.context)
        /**
         * This is read only when a row holder is created, so holders made before a change keep the
         * value they were created with.
         */
        var isShowMoreLayout = true


        /**
         * Replaces all rows and redraws everything. An empty list switches the adapter to its
         * placeholder.
         */
        fun setData(memberModelList: List<FamilyMemberModel>) {
            memberList.clear()
            memberList.addAll(memberModelList)
            this.notifyDataSetChanged()
        }

        /**
         * Appends rows and numbers them after the rows already shown, then redraws the whole list.
         */
        fun addData(memberModelList: List<FamilyMemberModel>) {
            try {
                val size = memberList.size
                // Example: with 30 rows shown, the first new row gets rankNo 31.
                memberModelList.forEachIndexed { index, familyMemberModel ->
                    familyMemberModel.rankNo = size + (index + 1)
                }
                memberList.addAll(memberModelList)
                notifyDataSetChanged()
            } catch (e: Exception) {
                ErrorLogger.logError(e)
                CrashReport.report(e)
            }

        }

        /**
         * 用详情接口返回的任务值和礼物值更新对应成员并展开
         */
        fun updateItemShowMore(detail: FamilyMemberContributeDetail) {
            try {
                // Every row whose uid equals the detail's memberId is updated, so duplicates are
                // all expanded. If no row matches, nothing happens.
                memberList.forEachIndexed { index, familyMemberModel ->
                    if (detail.memberId == familyMemberModel.uid) {
                        familyMemberModel.taskPoints = detail.taskPoint
                        familyMemberModel.giftPoints = detail.giftPoint
                        familyMemberModel.isShowMore = true
                        // Only the changed row is rebound. That redraws its labels and moreLayout
                        // from the new points and sets the collapse icon.
                        notifyItemChanged(index)
                    }
                }
            } catch (e: Exception) {
                ErrorLogger.logError(e)
                CrashReport.report(e)
            }
        }

        /**
         * While the list is empty, the one position there is the placeholder.
         */
        override fun getItemViewType(position: Int): Int {
            return if (memberList.size == 0) {
                TYPE_EMPTY
            } else {
                TYPE_NORMAL
            }
        }

        override fun getItemCount(): Int {
            // An empty list still reports one item so that the placeholder row can be shown.
            return if (memberList.size == 0) {
                1
            } else {
                memberList.size
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            // The placeholder has no binding, so EmptyViewHolder only holds the inflated view.
            return if (viewType == TYPE_EMPTY) {
                val view = inflater.inflate(R.layout.family_rank_list_empty, parent, false)
                EmptyViewHolder(manager, view)
            } else {
                val view = inflater.inflate(R.layout.item_family_member_rank, parent, false)
                NormalViewHolder(manager, view).apply {
                    // The flag is copied at creation time. See the note on the adapter's
                    // isShowMoreLayout.
                    this.isShowMoreLayout = this@MemberRankListAdapter.isShowMoreLayout
                }
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // This check keeps the placeholder position from indexing into an empty memberList.
            if (getItemViewType(position) == TYPE_NORMAL) {
                val memberModel = memberList[position]
                (holder as NormalViewHolder).updateView(memberModel)
            }
        }

        class EmptyViewHolder(val manager: BaseView, itemView: View) :
            RecyclerView.ViewHolder(itemView)

        /**
         * Binds one member row: the rank badge or number, avatar, name, fire points, the optional
         * task/gift breakdown, and the click actions.
         */
        class NormalViewHolder(val manager: BaseView, itemView: View) :
            RecyclerView.ViewHolder(itemView) {

            private var rankSymbolView: ImageView? = itemView.findViewById(R.id.rankSymbolView)
            private var tvRank: TextView? = itemView.findViewById(R.id.tvRank)
            private var ivUserAvatar: PPImageView? = itemView.findViewById(R.id.ivUserAvatar)
            private var tvUserName: TextView? = itemView.findViewById(R.id.tvUserName)
            private var tvFire: TextView? = itemView.findViewById(R.id.tvFire)
            private var moreLayout: ConstraintLayout? = itemView.findViewById(R.id.moreLayout)
            private var ivMore: ImageView? = itemView.findViewById(R.id.ivFamilyMore)
            private var tvTask: TextView? = itemView.findViewById(R.id.tvTask)
            private var tvGift: TextView? = itemView.findViewById(R.id.tvGift)
            /**
             * When false, the expand button and breakdown stay hidden, whatever value isShowMore
             * has.
             */
            var isShowMoreLayout = true


            /**
             * Only ranks 1, 2 and 3 set a medal image. Any other value leaves the image as it was.
             */
            private fun setRankSymbolByRank(rank: Int) {
                try {
                    when (rank) {
                        1 -> {
                            rankSymbolView?.setImageResource(R.mipmap.ic_family_contribute_no1)
                        }
                        2 -> {
                            rankSymbolView?.setImageResource(R.mipmap.ic_family_contribute_no2)
                        }
                        3 -> {
                            rankSymbolView?.setImageResource(R.mipmap.ic_family_contribute_no3)
                        }
                        else -> {
                        }
                    }
                } catch (e: Exception) {
                    ErrorLogger.logError(e)
                    CrashReport.report(e)
                }

            }

            fun updateView(memberModel: FamilyMemberModel) {
                try {
                    // The top three get a medal icon in place of the number text.
                    if (memberModel.rankNo <= 3) {
                        rankSymbolView?.visibility = View.VISIBLE
                        tvRank?.visibility = View.GONE
                        setRankSymbolByRank(memberModel.rankNo)
                    } else {
                        rankSymbolView?.visibility = View.GONE
                        tvRank?.visibility = View.VISIBLE
                        tvRank?.text = memberModel.rankNo.toString() ?: "--"
                    }
                    ivUserAvatar?.setAutoPlayUrl(
                        ImageUrlUtils.appendSuffix(
                            memberModel.avatar,
                            "_300_300"
                        )
                    )
                    tvUserName?.text = memberModel.username
                    // The same pair of formatters as in showMyRank, except the fallback formats
                    // with Locale.US.
                    val numberStr: String? = PPI18nUtils.getI18nApi().compatibleAndroidMMethod(
                        { api ->
                            api.numberSeparatorFormat(memberModel.point)
                        },
                        {
                            CommonUtils.formatCountWithLocale(memberModel.point, Locale.US)
                        }
                    )
                    // A null formatted number is shown as "0" in the sentence.
                    val fireText = StringFormatter.format(
                        manager.getString(R.string.uplive_myfamily_rankinglist_progress1_4th_840),
                        numberStr ?: "0"
                    )
                    tvFire?.let {
                        SpannableTextUtils.setSpannableForegroundText(
                            it,
                            numberStr,
                            fireText!!,
                            manager.getColor(R.color.family_fire_value_text)
                        )
                    }
                    // A recycled holder must be reset on every bind, because rows differ in
                    // isShowMore.
                    if (!isShowMoreLayout) {
                        ivMore?.visibility = View.GONE
                        moreLayout?.visibility = View.GONE
                    } else {
                        // The breakdown is visible only for rows already expanded, for example
                        // after updateItemShowMore.
                        moreLayout?.visibility = if (memberModel.isShowMore) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                        val taskNumberStr: String? =
                            PPI18nUtils.getI18nApi().compatibleAndroidMMethod(
                                { api ->
                                    api.numberSeparatorFormat(memberModel.taskPoints)
                                },
                                {
                                    CommonUtils.formatCountWithLocale(memberModel.taskPoints, Locale.US)
                                }
                            )
                        val taskText = StringFormatter.format(
                            manager.getString(R.string.uplive_myfamily_rankinglist_task1_4th_840),
                            taskNumberStr
                        )
                        tvTask?.let {
                            SpannableTextUtils.setSpannableForegroundText(
                                it,
                                taskNumberStr,
                                taskText!!,
                                manager.getColor(R.color.white)
                            )
                        }

                        val presentNumberStr: String? =
                            PPI18nUtils.getI18nApi().compatibleAndroidMMethod(
                                { api ->
                                    api.numberSeparatorFormat(memberModel.giftPoints)
                                },
                                {
                                    CommonUtils.formatCountWithLocale(memberModel.giftPoints, Locale.US)
                                }
                            )
                        val giftText = StringFormatter.format(
                            manager.getString(R.string.uplive_myfamily_rankinglist_present1_4th_840),
                            presentNumberStr
                        )
                        tvGift?.let {
                            SpannableTextUtils.setSpannableForegroundText(
                                it,
                                presentNumberStr,
                                giftText!!,
                                manager.getColor(R.color.white)
                            )
                        }
                        updateShowMore(memberModel.isShowMore)
                        // This toggles the breakdown. Opening it needs task and gift points, and
                        // those are fetched when either value is still -1.
                        ivMore?.onBlockClick {
                            if (!memberModel.isShowMore) {
                                // If either value is -1, the row is not expanded here. It opens
                                // only when the detail comes back through updateItemShowMore, so
                                // the icon stays on "open" until then.
                                if (memberModel.giftPoints == -1L || memberModel.taskPoints == -1L) { //本地没数据，使用详情接口
                                    if (manager is FamilyOldRankItemManager) {
                                        val request =
                                            FamilyApiContributeRankDetail.Request.newBuilder()
                                                .setFamilyId(manager.familyId)
                                                .setMemberId(memberModel.uid)
                                                .setType(memberModel.rankType)
                                                .setCycle(memberModel.cycle)
                                                .build()
                                        // Message 4 carries the built detail request for this
                                        // member, period type and cycle. The request is sent only
                                        // when the manager is a FamilyOldRankItemManager.
                                        manager.sendMessage(
                                            manager.obtainMessage(
                                                4,
                                                request
                                            )
                                        )
                                    }
                                } else {//用详情刷过直接赋值
                                    // Both points are already known, so the row expands right away
                                    // and the flag is kept on the model so that rebinding keeps it
                                    // open.
                                    moreLayout?.visibility = View.VISIBLE
                                    memberModel.isShowMore = true
                                }
                            } else {
                                // Collapsing only hides the view and clears the flag. The fetched
                                // points stay on the model, so reopening needs no request.
                                moreLayout?.visibility = View.GONE
                                memberModel.isShowMore = false
                            }
                            // The icon follows the flag. On the fetch path the flag is still
                            // false, so it stays on "open".
                            updateShowMore(memberModel.isShowMore)
                        }
                    }
                    // Tapping anywhere on the row, outside the expand button, opens the member.
                    itemView.onBlockClick {
                        // A positive roomId opens that live room with the fixed from-code 27. Any
                        // other value opens the member's profile with the resized avatar.
                        if (memberModel.roomId > 0) {
                            LiveJumpHelper.jumpLiveWatchByJsonFrom(
                                manager.context,
                                memberModel.uid,
                                memberModel.roomId,
                                27
                            )
                        } else {
                            val url = ImageUrlUtils.appendSuffix(memberModel.avatar, "_300_300")
                            AppJumper.openProfileWithAvatar(manager.context, memberModel.uid, url)
                        }
                    }
                } catch (e: Exception) {
                    ErrorLogger.logError(e)
                    CrashReport.report(e)
                }


            }

            /**
             * The icon shows "close" while the row is expanded and "open" while it is collapsed.
             */
            private fun updateShowMore(showMore: Boolean) {
                if (showMore) {
                    ivMore?.setImageResource(R.mipmap.ic_family_more_close)
                } else {
                    ivMore?.setImageResource(R.mipmap.ic_family_more_open)
                }
            }

        }
    }

}
