/*
 * Shows one page of a family's people, either the member list or the list of join applications, as
 * chosen by pageType. The holder keeps its own memberList and fills it from setMemberList or
 * setApplyList. It then hands a copy to FamilyMembersAdapter, whose view holders draw the rows and
 * send taps back to the manager as messages. Requests go out through manager.sendMessage, either
 * from pull-to-refresh or from scrolling to the end of the member list. While any application is
 * still pending, a runnable posted on the manager every second counts its remaining time down.
 */
package com.ixdevex.uplive.family.list

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belderia.image.core.view.PPImageView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.BaseHolder
import com.ixdevex.uplive.family.model.FamilyMemberModel
import com.ixdevex.uplive.family.model.FamilyModel
import com.ixdevex.uplive.family.model.FamilyOptEvent
import com.ixdevex.uplive.utils.CrashReport
import com.ixdevex.uplive.widget.VSwipRefreshLayout
import kotlin.comparisons.compareBy
import unnamed.AppDeviceUtils
import unnamed.AppJumper
import unnamed.BaseView
import unnamed.EmptyStateView
import unnamed.GradeViewHolder
import unnamed.ImageUrlUtils
import unnamed.LiveJumpHelper
import unnamed.Logger6
import unnamed.ReferenceUtil
import unnamed.StringFormatter
import unnamed.TimeUtils2
import unnamed.UserSession
import unnamed.VipBadgeView

/**
 * pageType must be TYPE_MEMBER_LIST or TYPE_APPLY_LIST; it decides paging, which request refresh
 * sends, and whether the adapter adds a header row.
 */
class FamilyMemberHolder(private val pageType: Int, manager: BaseView, val familyModel: FamilyModel) : BaseHolder(manager) {
    companion object {
        const val TYPE_MEMBER_LIST = 0
        const val TYPE_APPLY_LIST = 1
    }

    private var mRefreshLayout: VSwipRefreshLayout? = null
    private var mRecycleView: RecyclerView? = null
    private var errorView: EmptyStateView? = null
    private var membersAdapter: FamilyMembersAdapter? = null
    /**
     * Next page to request; refresh resets it to 1, a first page sets it to 2, and each further
     * page adds one.
     */
    private var currentPageNo = 1
    /**
     * Set through setRefresh; while it is true, the scroll listener sends no further page request.
     */
    private var isRequesting = false
    /**
     * The countdown runnable currently posted on the manager, or null when no countdown runs;
     * destroyTimerTask clears it.
     */
    private var timerTask: Runnable? = null
    /**
     * The holder's list of loaded rows. The adapter keeps its own list but holds the same model
     * objects, so when the adapter changes a model's applyStatus or timeEnd, isKeepTiming sees the
     * change here.
     */
    private val memberList = arrayListOf<FamilyMemberModel>()
    private var layoutManager: LinearLayoutManager? = null

    /**
     * Adapter position of the last visible row, updated on every scroll and read when scrolling
     * stops.
     */
    private var lastVisibleItem: Int = 0
    @SuppressLint("SetTextI18n")
    override fun initViews(view: View) {
        try {
            mRefreshLayout = view.findViewById(R.id.familyMemberRefreshLayout) as VSwipRefreshLayout?
            mRefreshLayout?.setColorSchemeColors(manager.getColor(R.color.colorPrimary))

            mRecycleView = view.findViewById(R.id.familyMemberRecyclerView) as RecyclerView?
            errorView = EmptyStateView(view, manager).setEmptyText(R.string.empty)
                .setEmptyImage(R.mipmap.error_empty_fansgroup)
            // Tints the empty-state image with a fixed color, if the layout provides that image.
            val emptyView = errorView?.getEmptyView()
            val emptyImageView = emptyView?.findViewById<ImageView>(R.id.ivImage)
            if (emptyImageView != null) {
                emptyImageView.setColorFilter(Color.parseColor("#B1B5CA"))
            }
            // The empty view stands in for the RecyclerView until setMemberList or setApplyList
            // shows content.
            errorView?.bindContentView(mRecycleView)
            errorView?.showEmpty()
            layoutManager = LinearLayoutManager(manager.context)
            mRecycleView?.layoutManager = layoutManager
            // Only the member list pages on scroll; the apply list is requested only through
            // refresh.
            if (pageType == TYPE_MEMBER_LIST) {
                mRecycleView?.addOnScrollListener(scrollListener)
            }
            membersAdapter = FamilyMembersAdapter(pageType,manager, familyModel)
            mRecycleView?.adapter = membersAdapter
            // Runs refresh only when the layout reports that it is refreshing.
            mRefreshLayout!!.setOnRefreshListener {
                if (mRefreshLayout!!.isRefreshing) {
                    refresh()
                }
            }
        } catch (e: Exception) {
            Logger6.error(e)
            CrashReport.report(e)
        }
    }

    // 滑动到底部时加载下一页
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            try {
                super.onScrollStateChanged(recyclerView, newState)
                // Loads the next page when scrolling stops with the last row visible and the list
                // holds at least 15 rows; for example, with 20 rows lastVisibleItem must be 19.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == membersAdapter!!.itemCount && membersAdapter!!.itemCount >= 15) {
                    if (isRequesting) {
                        return
                    }
                    // Marks the request as running before sending message 0 with currentPageNo,
                    // and enables the layout so its spinner can show; a second scroll to the end
                    // is ignored until setRefresh(false) is called.
                    mRefreshLayout!!.isEnabled = true
                    setRefresh(true)
                    manager.sendMessage(manager.obtainMessage(0, currentPageNo))
                }
            } catch (e: Exception) {
                Logger6.error(e)
                CrashReport.report(e)
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            lastVisibleItem = layoutManager!!.findLastVisibleItemPosition()
        }
    }

    /**
     * Starts over from the first page: the member list sends message 0 with page 1, and the apply
     * list sends message 6 with no page.
     */
    fun refresh() {
        currentPageNo = 1
        if (pageType == TYPE_MEMBER_LIST) {
            manager.sendMessage(manager.obtainMessage(0, currentPageNo))
        } else if (pageType == TYPE_APPLY_LIST) {
            manager.sendMessage(manager.obtainMessage(6))
        }
    }

    /**
     * The flag changes at once, while the spinner change is posted to run on the UI thread; the
     * posted block reads the parameter, not the field.
     */
    fun setRefresh(isRequesting: Boolean) {
        this.isRequesting = isRequesting
        mRefreshLayout?.post {
            mRefreshLayout?.isRefreshing = isRequesting
        }
    }

    /**
     * A pageNo above 1 appends the rows and moves currentPageNo on by one; a pageNo of 1 or less
     * replaces the list and sets currentPageNo to 2. An empty or null result leaves the list
     * unchanged and goes to showEmptyError.
     */
    fun setMemberList(memberModels: List<FamilyMemberModel>?, pageNo: Int) {
        try {
            if (memberModels != null && memberModels.size > 0) {
                if (pageNo > 1) {
                    currentPageNo++
                    memberList.addAll(memberList.size, memberModels)
                } else {
                    currentPageNo = 2
                    memberList.clear()
                    memberList.addAll(memberModels)
                }
                membersAdapter?.setMemberList(memberList)
                errorView?.showContent()
                //更新族员数量
                if (memberModels.size != 20) {
                    // Reached only when the result size is not 20; it sends the total rows loaded
                    // so far as the member count, so pages of 20, 20 and 7 rows send 47.
                    ReferenceUtil.release(FamilyOptEvent(FamilyOptEvent.Type.REFRESH_MEMBER_COUNT,
                        familyModel.familyId, memberList.size.toLong()))
                }
            } else {
                showEmptyError()
            }
        } catch (e: Exception) {
            Logger6.error(e)
            CrashReport.report(e)
        }
    }

    /**
     * With nothing loaded, the empty view is shown; with rows already loaded, the list stays and a
     * short no-more-data toast appears.
     */
    private fun showEmptyError() {
        try {
            if (memberList == null || memberList.size == 0) {
                errorView!!.showEmpty()
            } else {
                manager.showToastShort(R.string.load_more_no)
            }
        } catch (e: Exception) {
            Logger6.error(e)
            CrashReport.report(e)
        }
    }

    /**
     * Same split as showEmptyError: a full-page network error when nothing is loaded, and a toast
     * otherwise.
     */
    fun showNetError() {
        try {
            if (memberList == null || memberList.size == 0) {
                errorView!!.showNetError()
            } else {
                manager.showNetErrorToast()
            }
        } catch (e: Exception) {
            Logger6.error(e)
            CrashReport.report(e)
        }
    }

    /**
     * Replaces the whole list, since the apply list has no paging. An empty or null result also
     * clears the adapter, so the empty view is always shown in that case.
     */
    fun setApplyList(list: List<FamilyMemberModel>?) {
        try {
            if (list != null && list.size > 0) {
                memberList.clear()
                // The sort below puts false before true, so rows with time left come first, then
                // pending ones, then rows by ascending timeEnd; A(timeEnd 30, pending), B(5,
                // pending) and C(0, status 1) come out as B, A, C.
                memberList.addAll(list)
                //按照申请时间先后排列
                memberList.sortWith(compareBy({ it.timeEnd <= 0 },
                    { it.applyStatus != 0 },
                    { it.timeEnd }))
                membersAdapter?.setMemberList(memberList)
                errorView?.showContent()
                //定时刷新一次
                destroyTimerTask()
                // The countdown was cancelled just above, so starting one here does not leave two
                // runnables ticking.
                if (isKeepTiming()) {
                    startTimerTask()
                }
            } else {
                memberList.clear()
                membersAdapter?.setMemberList(memberList)
                showEmptyError()
            }
        } catch (e: Exception) {
            Logger6.error(e)
            CrashReport.report(e)
        }

    }

    /**
     * 开启定时任务
     */
    private fun startTimerTask() {
        try {
            // Each tick checks for a pending row, counts down through the adapter and reposts
            // itself one second later; once no row is pending, it removes itself.
            timerTask = Runnable {
                if (isKeepTiming()) {
                    membersAdapter?.updateApplyTime()
                    timerTask?.let {
                        manager.postDelayed(it, 1000)
                    }
                } else {
                    destroyTimerTask()
                }
            }
            // The first tick runs one second after the start.
            timerTask?.let { manager.postDelayed(it, 1000) }
        } catch (e: Exception) {
            Logger6.error(e)
            CrashReport.report(e)
        }
    }

    /**
     * Public so the owner can stop the countdown; does nothing when no countdown is posted.
     */
    fun destroyTimerTask() {
        timerTask?.let {
            manager.removeCallbacks(it)
            timerTask = null
        }
    }

    /**
     * True while any loaded row has applyStatus 0, which the countdown treats as pending; the
     * adapter sets it to 1 when the row's time runs out.
     */
    private fun isKeepTiming(): Boolean {
        return memberList.firstOrNull { it.applyStatus == 0 } != null
    }
    /**
     * 删除族员
     */
    fun removeMember(uid: Long) {
        // Removes the row from both the holder's list and the adapter's list, which are separate
        // ArrayLists.
        memberList.find { it.uid == uid }?.let { memberList.remove(it) }
        membersAdapter?.removeMember(uid)
    }

    /**
     * In apply mode, position 0 is a header, so row i of memberList sits at adapter position i +
     * 1; member mode has no header.
     */
    class FamilyMembersAdapter(private val pageType: Int,
        val manager: BaseView,val familyModel: FamilyModel) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        companion object {
            const val TYPE_HEADER = 0
            const val TYPE_MEMBER = 1
            const val TYPE_APPLY = 2
            const val UPDATE_TIME = 3
        }

        private val memberList = ArrayList<FamilyMemberModel>()

        /**
         * An empty apply list still reports one item, the header.
         */
        override fun getItemCount(): Int {
            return if (pageType == TYPE_MEMBER_LIST) {
                memberList.size
            } else {
                memberList.size + 1
            }
        }

        override fun getItemViewType(position: Int): Int {
            return if (pageType == TYPE_MEMBER_LIST) {
                TYPE_MEMBER
            } else {
                if (position == 0) {
                    TYPE_HEADER
                } else {
                    TYPE_APPLY
                }
            }
        }

        /**
         * Copies the given rows into the adapter's own list and redraws everything.
         */
        fun setMemberList(memberModelList: List<FamilyMemberModel>) {
            this.memberList.clear()
            this.memberList.addAll(memberModelList)
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return when (viewType) {
                TYPE_HEADER -> {
                    val v = LayoutInflater.from(parent.context).inflate(R.layout.item_family_apply_header, parent, false)
                    HeaderViewHolder(v)
                }
                TYPE_APPLY -> {
                    val v = LayoutInflater.from(parent.context).inflate(R.layout.item_family_member_apply_list, parent, false)
                    ApplyViewHolder(v, manager,familyModel)
                }
                else -> {
                    val v = LayoutInflater.from(parent.context).inflate(R.layout.item_family_member_list, parent, false)
                    MemberViewHolder(v, manager,familyModel)
                }
            }
        }

        /**
         * 删除族员
         */
        fun removeMember(uid:Long){
            // Redraws even when no row matched the uid.
            memberList.find { it.uid == uid }?.let {
                this.memberList.remove(it)
            }
            notifyDataSetChanged()
            //申请列表为空
            if(pageType == TYPE_APPLY_LIST && memberList.size == 0){
                ReferenceUtil.release(
                    FamilyOptEvent(FamilyOptEvent.Type.REFRESH_NEW_APPLY_STATUS)
                )
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (getItemViewType(position)) {
                TYPE_MEMBER -> {
                    val familyMemberHolder = holder as MemberViewHolder
                    val memberModel = memberList[position]
                    familyMemberHolder.updateView(memberModel)
                }
                TYPE_APPLY -> {
                    val applyHolder = holder as ApplyViewHolder
                    // Subtracts one for the header row at position 0.
                    val memberModel = memberList[position - 1]
                    applyHolder.updateView(memberModel)
                }
            }
        }

        /**
         * A payload bind refreshes only the countdown text of an apply row, and a payload other
         * than UPDATE_TIME changes nothing. With no payload, it falls back to the full bind above.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
            try {
                if (payloads.size > 0) {
                    if (payloads[0] == UPDATE_TIME && holder is ApplyViewHolder) {
                        val memberModel = memberList[position - 1]
                        holder.updateTime(memberModel)
                    }
                } else {
                    super.onBindViewHolder(holder, position, payloads)
                }
            } catch (e: Exception) {
                Logger6.error(e)
                CrashReport.report(e)
            }
        }

        @SuppressLint("NotifyDataSetChanged")
        fun updateApplyTime() {
            try {
                // One countdown tick over the pending rows: each one with time left loses one
                // second and has its position recorded, and each one at zero or below becomes
                // status 1. A row with timeEnd 1 shows 0 after one tick and turns expired on the
                // next.
                var hasExpired = false
                val changePositionLis = mutableListOf<Int>()
                for (i in 0 until memberList.size) {
                    memberList[i].let { member ->
                        if (member.applyStatus == 0) {
                            if (member.timeEnd > 0) {
                                changePositionLis.add(i)
                                member.timeEnd -= 1
                            } else {
                                member.applyStatus = 1
                                hasExpired = true
                            }
                        }
                    }
                }
                // Any expiry changes the order, so the list is resorted with the same keys as
                // setApplyList and fully redrawn.
                if (hasExpired) {
                    //重新排序
                    memberList.sortWith(compareBy({ it.timeEnd <= 0 },
                        { it.applyStatus != 0 },
                        { it.timeEnd }))
                    notifyDataSetChanged()
                } else {
                    // Each recorded index i becomes adapter position i + 1 because of the header,
                    // and the UPDATE_TIME payload sends it to updateTime only.
                    changePositionLis.iterator().forEach {
                        notifyItemChanged(it + 1, UPDATE_TIME)
                    }
                }
            } catch (e: Exception) {
                Logger6.error(e)
                CrashReport.report(e)
            }

        }

        class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
        /**
         * Draws one member row; its listeners are set again on every bind, so they act on the
         * row's current model after recycling.
         */
        class MemberViewHolder(itemView: View,val manager: BaseView,val familyModel: FamilyModel) : RecyclerView.ViewHolder(itemView) {
            private val userAvatar = itemView.findViewById<PPImageView>(R.id.userAvatar)
            private val userLiveAni = itemView.findViewById<PPImageView>(R.id.userLiveAni)
            private val userNameTv = itemView.findViewById<TextView>(R.id.userNameTv)
            private val ivGender = itemView.findViewById<ImageView>(R.id.ivGender)
            private val userHotTv = itemView.findViewById<TextView>(R.id.userHotTv)
            private val vipView = VipBadgeView(itemView)
            private val gradeView = GradeViewHolder(itemView)
            private val removeView = itemView.findViewById<View>(R.id.ivRemove)
            @SuppressLint("SetTextI18n")
            fun updateView(familyMemberModel: FamilyMemberModel) {
                try {
                    if (!TextUtils.isEmpty(familyMemberModel.avatar)) {
                        // Requests the avatar with a size suffix added; an empty avatar clears the
                        // image.
                        val url = ImageUrlUtils.appendSuffix(familyMemberModel.avatar, "_300_300")
                        userAvatar.setImageURI(url)
                    } else {
                        userAvatar.setImageURI("")
                    }
                    val roomId = familyMemberModel.roomId
                    // A non-zero roomId shows the live indicator and makes a tap open that room;
                    // otherwise a tap opens the profile.
                    if (roomId != 0L) {
                        userLiveAni.setAutoPlayUrl(R.mipmap.profile_live_flag)
                        userLiveAni.visibility = View.VISIBLE
                    } else {
                        userLiveAni.setImageURI("")
                        userLiveAni.visibility = View.GONE
                    }
                    userNameTv.text = familyMemberModel.username
                    ivGender.setImageResource(AppDeviceUtils.getGenderValue(familyMemberModel.gender))
                    userHotTv.text = familyMemberModel.point.toString()
                    vipView.showVipLevel(familyMemberModel.vipLevel)
                    gradeView.showGrade(familyMemberModel.grade)
                    itemView.setOnClickListener {
                        if (roomId != 0L) {
                            LiveJumpHelper.jumpLiveWatchByJsonFrom(manager.context, familyMemberModel.uid, roomId, 27)
                        }else {
                            val avatar = ImageUrlUtils.appendSuffix(familyMemberModel.avatar, "_300_300")
                            AppJumper.openProfileWithAvatar(manager.context, familyMemberModel.uid, avatar)
                        }
                    }
                    // The remove button appears only when the family's parentId is the viewer and
                    // the row is someone else; the viewer's own row never shows it.
                    if (familyMemberModel.uid == UserSession.getUserId()) {
                        removeView.visibility = View.GONE
                    } else if (familyModel.parentId == UserSession.getUserId()) {
                        removeView.visibility = View.VISIBLE
                    } else {
                        removeView.visibility = View.GONE
                    }
                    removeView.setOnClickListener {
                        manager.sendMessage(manager.obtainMessage(3, familyMemberModel))
                    }
                } catch (e: Exception) {
                    Logger6.error(e)
                    CrashReport.report(e)
                }

            }
        }

        /**
         * Draws one application row whose approve and refuse buttons send messages 9 and 10 with
         * the row's model; the countdown part lives in updateTime, so payload binds can redraw it
         * alone.
         */
        class ApplyViewHolder(itemView: View, val manager: BaseView,val familyModel: FamilyModel) : RecyclerView.ViewHolder(itemView) {
            private val userAvatar = itemView.findViewById<PPImageView>(R.id.userAvatar)
            private val userLiveAni = itemView.findViewById<PPImageView>(R.id.userLiveAni)
            private val userNameTv = itemView.findViewById<TextView>(R.id.userNameTv)
            private val ivGender = itemView.findViewById<ImageView>(R.id.ivGender)
            private val vipView = VipBadgeView(itemView)
            private val gradeView = GradeViewHolder(itemView)
            private val expiredTimeTv = itemView.findViewById<TextView>(R.id.expiredTime)
            private val applyRatifyBtn = itemView.findViewById<ImageView>(R.id.applyRatify)
            private val applyRefuseBtn = itemView.findViewById<LinearLayout>(R.id.applyRefuse)
            private val hasExpiredTv = itemView.findViewById<TextView>(R.id.hasExpired)

            fun updateView(familyMemberModel: FamilyMemberModel) {
                try {
                    if (!TextUtils.isEmpty(familyMemberModel.avatar)) {
                        val url = ImageUrlUtils.appendSuffix(familyMemberModel.avatar, "_300_300")
                        userAvatar.setImageURI(url)
                    }
                    val roomId = familyMemberModel.roomId
                    if (roomId != 0L) {
                        userLiveAni.setAutoPlayUrl(R.mipmap.profile_live_flag)
                        userLiveAni.visibility = View.VISIBLE
                    } else {
                        userLiveAni.setImageURI("")
                        userLiveAni.visibility = View.GONE
                    }
                    userNameTv.text = familyMemberModel.username
                    ivGender.setImageResource(AppDeviceUtils.getGenderValue(familyMemberModel.gender))
                    vipView.showVipLevel(familyMemberModel.vipLevel)
                    gradeView.showGrade(familyMemberModel.grade)
                    itemView.setOnClickListener {
                        if (roomId != 0L) {
                            LiveJumpHelper.jumpLiveWatchByJsonFrom(manager.context, familyMemberModel.uid, roomId, 27)
                        } else {
                            val avatar = ImageUrlUtils.appendSuffix(familyMemberModel.avatar, "_300_300")
                            AppJumper.openProfileWithAvatar(manager.context, familyMemberModel.uid, avatar)
                        }
                    }
                    applyRatifyBtn.setOnClickListener {
                        manager.sendMessage(manager.obtainMessage(9, familyMemberModel))
                    }
                    applyRefuseBtn.setOnClickListener {
                        manager.sendMessage(manager.obtainMessage(10, familyMemberModel))
                    }
                    updateTime(familyMemberModel)
                } catch (e: Exception) {
                    Logger6.error(e)
                    CrashReport.report(e)
                }
            }

            /**
             * applyStatus 1 hides both buttons and shows the expired label, with timeStr in the
             * text or a fallback string when timeStr is empty; any other status shows timeEnd as a
             * clock inside HTML-formatted text.
             */
            @SuppressLint("SetTextI18n")
            fun updateTime(familyMemberModel: FamilyMemberModel) {
                try {
                    if (familyMemberModel.applyStatus == 1) {
                        applyRatifyBtn.visibility = View.GONE
                        applyRefuseBtn.visibility = View.GONE
                        hasExpiredTv.visibility = View.VISIBLE
                        val time = familyMemberModel.timeStr
                        if (!TextUtils.isEmpty(time)) {
                            expiredTimeTv.text = String.format(manager.getString(R.string.family_member_apply_has_expired), time)
                        } else expiredTimeTv.text = manager.getString(R.string.time_dead)
                    } else {
                        val time = TimeUtils2.formatSecondsAsClock(familyMemberModel.timeEnd.toInt())
                        expiredTimeTv.text = Html.fromHtml(StringFormatter.format(manager.getString(R.string.family_member_apply_expired), time))
                    }
                } catch (e: Exception) {
                    Logger6.error(e)
                    CrashReport.report(e)
                }

            }
        }
    }
}
