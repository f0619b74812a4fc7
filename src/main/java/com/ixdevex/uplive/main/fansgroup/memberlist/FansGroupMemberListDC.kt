/*
 * Shows a fan group's member list as a paginated, region-filtered RecyclerView, together with the
 * current user's own membership, medal and auto-renew state. The constructor picks one of two
 * layouts from the fragment's "fromRoom" argument, and initViews must run afterwards to wire the
 * toolbar, the list, the paging listener and, outside the room, the subscription config holder.
 * setData loads the first page and chooses the membership panels, and appendMembers adds later
 * pages to the same memberList that the adapter reads. Requests for more pages, renewal and
 * subscription configs go out as numbered messages to the manager, and their replies come back
 * through setData, appendMembers, setFansGroupSubConfigsData and updateAutoPayResponse.
 */
package com.ixdevex.uplive.main.fansgroup.memberlist

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belderia.image.core.view.PPImageView
import com.ixdevex.uplive.base.UpToolBar
import com.ixdevex.uplive.live.fansgroup.FansGroupEvent
import com.ixdevex.uplive.live.widget.FansGroupMedal
import com.ixdevex.uplive.live.widget.FansGroupMemberMetal
import com.ixdevex.uplive.main.fansgroup.FansGroupBaseDC
import com.ixdevex.uplive.main.fansgroup.FansGroupHelper
import com.ixdevex.uplive.main.fansgroup.mygroup.FansGroupMemberViewHolder
import com.ixdevex.uplive.main.fansgroup.sub.FansGroupSubConfigHolder
import com.ixdevex.uplive.profile.model.FansApiAutoPayOpenOrCancelResponse
import com.ixdevex.uplive.profile.model.MallFansDiamondConfigResponse
import com.ixdevex.uplive.profile.model.MallFansSubConfigGroupModel
import com.ixdevex.uplive.proto.MallFansListDiamond.PriceConfig
import com.ixdevex.uplive.proto.fans.FansApiGroupMemberList.GroupMember
import com.ixdevex.uplive.proto.fans.FansApiGroupMemberList.Response
import com.ixdevex.uplive.proto.fans.FansInfoOuterClass.FansInfo
import com.ixdevex.uplive.utils.CommonUtils
import unnamed.BaseView
import unnamed.DebugConfig
import unnamed.EmptyStateView
import unnamed.Logger6 as Logger
import unnamed.LintSuppress
import unnamed.ReferenceUtil
import unnamed.RegionUtils2
import unnamed.UserSession
import com.ixdevex.uplive.R

class FansGroupMemberListDC : FansGroupBaseDC {
    /**
     * When true, members whose country fails RegionUtils2.isCountryAllowed are dropped from every
     * page; it is set once in initViews.
     */
    var needFilter = false
    var page = 1
    /**
     * Starts true so the scroll listener cannot ask for a page before the first setData or
     * appendMembers clears it.
     */
    var isLoading = true
    /**
     * Cleared when the first page filters down to zero members or when appendMembers receives an
     * empty page.
     */
    var hasMoreData = true
    /**
     * The filtered rows the adapter binds, owned here and shared by setData (which clears it) and
     * appendMembers (which extends it).
     */
    private var memberList = ArrayList<GroupMember>()

    var data: Response? = null
        private set
    /**
     * The current user's membership status and info from the last setData, later read by the renew
     * button and updateAutoPayResponse.
     */
    private var status: FansInfo.Status? = null
    private var fansInfo: FansInfo? = null
    val avatar: PPImageView
    private val joinFansGroup: View?
    private val myFansInfoGroup: View
    val groupMemberMetal: FansGroupMemberMetal
    val txtFansGroupAutoRenew: TextView
    val btnRenew: TextView

    private val days: TextView
    val recyclerView: RecyclerView
    private val adapter: FansGroupMemeberListAdapter
    var errorView: EmptyStateView? = null
    private val monthPoint: TextView?

    private var ivApplaud: ImageView? = null

    /**
     * 粉丝团配置信息
     */
    private val layoutFansGroupConfigAll: View?
    var toolBar: UpToolBar? = null
    var fansConfigNewHolder: FansGroupSubConfigHolder? = null

    constructor(
        manager: BaseView,
        inflater: LayoutInflater,
        group: ViewGroup?
    ) : super(manager, inflater, group) {
        val fragment = manager.fragment
        // A missing fragment or argument counts as not opened from the live room, and this flag
        // decides the layout, the auto-pay source and whether the config holder exists.
        fromLivingRoom = fragment?.arguments?.getBoolean("fromRoom") ?: false
        if (fromLivingRoom) {
            setView(R.layout.fragment_fansgroup_memberlist_new, inflater, group)
        } else {
            setView(R.layout.fragment_fansgroup_memberlist, inflater, group)
        }

        avatar = view.findViewById(R.id.avatar)
        avatar.setImageURI(UserSession.getUserAvatar())
        groupMemberMetal = view.findViewById(R.id.fansGroupMedal)
        txtFansGroupAutoRenew = view.findViewById(R.id.txtFansGroupAutoRenew)
        btnRenew = view.findViewById(R.id.btnRenew)
        recyclerView = view.findViewById(R.id.recyclerView)
        // Either layout may omit this view, so ivApplaud stays nullable, as do monthPoint,
        // joinFansGroup and layoutFansGroupConfigAll.
        ivApplaud = view?.findViewById(R.id.iv_applaud)
        monthPoint = view.findViewById(R.id.monthPoint)
        days = view.findViewById(R.id.days)
        adapter = FansGroupMemeberListAdapter()
        joinFansGroup = view.findViewById(R.id.joinFansGroup)
        myFansInfoGroup = view.findViewById(R.id.myFansInfoGroup)
        layoutFansGroupConfigAll = view.findViewById(R.id.layoutFansGroupConfigAll)
    }

    /**
     * Tells the base class where auto-pay was started: 1 from the live room, 2 from anywhere else.
     */
    override fun autoPayFrom(): Int {
        return if (fromLivingRoom) {
            1
        } else {
            2
        }
    }

    override fun initViews() { //底部粉丝团配置
        if (!fromLivingRoom) {
            // Outside the room the holder is created only once, so calling initViews again keeps
            // the existing config panel and its state.
            if (fansConfigNewHolder == null) {
                fansConfigNewHolder = FansGroupSubConfigHolder(
                    manager,
                    view.findViewById(R.id.layoutFansGroupConfigAll)
                )
                fansConfigNewHolder?.uid = hostUid
                fansConfigNewHolder?.initOpenCash(view)
            }
        }

        if (fromLivingRoom && DebugConfig.isDebugMode()) {
            val ivTop = view.findViewById<View>(R.id.ivBgTop)
            ivTop?.visibility = View.GONE
        }
        btnRenew.setText(R.string.uplive_truelovegroup_join_auto_870)
        recyclerView.layoutManager = LinearLayoutManager(manager.context)
        recyclerView.adapter = adapter
        toolBar = UpToolBar(view, manager.context)
        toolBar?.initNavigation()
        // The empty brackets hold the title until setData swaps in the real fan count.
        toolBar?.setTitleText(manager.getString(R.string.fansgroup) + "()")
        toolBar?.setNavigationOnClickListener { finish() }

        //续费
        btnRenew.setOnClickListener { v: View? -> showAutoPayOrCancelDialog(status?.getNumber()?:0) }

        txtFansGroupAutoRenew.setOnClickListener {
            // Stays null if no response has been loaded yet, so message 520014 can carry a null
            // group id.
            var groupId: Long? = null
            data?.getGroupInfo()?.apply {
                groupId = getId()
            }
            sendMsgToManager(
                520014,groupId
            )
        }

        val layoutManager = recyclerView.layoutManager
        // The cast holds because the layout manager was set to a LinearLayoutManager a few lines
        // above.
        recyclerView.addOnScrollListener(object : LoadMoreOnScrollListener(layoutManager as LinearLayoutManager) {
            override fun onLoadMore() {
                // Asks the manager for the next page, and the answer is expected back through
                // appendMembers.
                manager.sendMessage(manager.obtainMessage(520015))
            }
        })

        errorView = EmptyStateView(view)
        needFilter = UserSession.canShowAttentionDialog("")
        val myFansMemberTipsTv = view.findViewById<View>(R.id.myFansMemberTipsTv)
        if (hostUid == UserSession.getUserId()) { //本人主播
            if (myFansMemberTipsTv != null) {
                myFansMemberTipsTv.visibility = View.GONE
            }
        }
        //特殊阿语支持
        if (ivApplaud != null) {
            if (CommonUtils.isRtlLayout(manager.getContext())) {
                // Mirrors the applaud icon horizontally when the layout runs right to left.
                ivApplaud!!.rotationY = 180f
            }
        }
    }

    /**
     * Returns true only when the config holder exists and actually closed its cash config panel,
     * so the caller stops the back press there.
     */
    fun onBackPressed(): Boolean {
        if (fansConfigNewHolder != null && fansConfigNewHolder!!.dismissCashConfig()) {
            return true
        }
        return false
    }

    override fun onDestroy() {
        super.onDestroy()
        toolBar = null
    }

    /**
     * 开通成功
     */
    fun payForFansSubSuccess() {
        // The empty branch means this acts only when the join view is missing or not visible: it
        // closes the cash panel, hides the config layout and shows the activation toast.
        if (joinFansGroup != null && joinFansGroup.visibility == View.VISIBLE); else {
            if (fansConfigNewHolder != null) {
                fansConfigNewHolder?.dismissCashConfig()
            }
            layoutFansGroupConfigAll?.setVisibility(View.GONE)
            showToastShort(R.string.activate_fansgroup)
        }
    }

    @LintSuppress("NotifyDataSetChanged")
    fun setData(data: Response?) {
        this.data = data
        var showFansConfig = false
        // Any response, even a null one, reopens paging by clearing isLoading.
        isLoading = false
        if (data != null) {
            val info = FansGroupMedal.FansGroupMedalInfo()
            info.groupName = data.getGroupInfo()?.getName()
            info.groupLevel = data.getUserMember()?.getFansInfo()?.getFansLevel() ?: 0
            groupMemberMetal.setFansGroupMedalInfo(info)
            // The list is rebuilt from scratch, so rows appended earlier are dropped whenever a
            // new first page arrives.
            memberList.clear()
            // Counts the rows that survive filtering, for example 20 rows with 3 blocked countries
            // leave filterSize at 17, matching memberList.size.
            var filterSize = data.getMemberInfosList()?.size ?: 0
            if (needFilter) {
                val infoList = data.getMemberInfosList()
                if (infoList != null) {
                    val filterList =
                        infoList
                            .filter {
                                val allowed = RegionUtils2.isCountryAllowed(it?.getFansInfo()?.getCountry())
                                if (!allowed) {
                                    filterSize--
                                    Logger.d(
                                        "fansGroupMember",
                                        "filter uid ${it?.getFansInfo()?.getUid()} country ${it?.getFansInfo()?.getCountry()}"
                                    )
                                }
                                allowed
                            }

                    memberList.addAll(filterList)
                }
            } else {
                memberList.addAll(data.getMemberInfosList())
            }
            Logger.d(
                "fansGroupMember",
                "needFilter $needFilter data.size ${data.getMemberInfosList()?.size} filterSize $filterSize resultSize ${memberList.size}"
            )
            // An empty first page, or one emptied entirely by filtering, shows the empty state,
            // stops paging and removes the count from the title.
            if (filterSize == 0) { //没有粉丝
                hasMoreData = false
                errorView?.showEmptyState()
                toolBar?.setTitleText(manager.getString(R.string.fansgroup))
            } else {
                errorView?.hideEmptyState()
                // For a fansNumber of 120 the title becomes the group name followed by "(120)".
                toolBar?.setTitleText(
                    manager.getString(R.string.fansgroup) + "(" + data.getGroupInfo()?.fansNumber.toString() + ")"
                )
            }
            if (monthPoint != null) {
                val pointString = context.getString(R.string.fansgroup_month_point_value)
                // Fills the localized HTML template with the user's month points, and a missing
                // fans info formats the null as text.
                val pointValue = String.format(pointString, data.getUserMember()?.getFansInfo()?.getMonthPoint())
                monthPoint.setText(Html.fromHtml(pointValue))
            }
            adapter.notifyDataSetChanged()
            // Hidden by default, and only the non-member branch below shows it again.
            layoutFansGroupConfigAll?.setVisibility(View.GONE)
            status = data.getUserMember()?.getFansInfo()?.getStatus()
            fansInfo = data.getUserMember()?.getFansInfo()
            if (data.getUserMember()?.getFansInfo()?.getStatus() === FansInfo.Status.NORMAL) { // 是粉丝团成员
                joinFansGroup?.setVisibility(View.GONE)
                myFansInfoGroup.setVisibility(View.VISIBLE)
                // Renewal types 1 and 3 count as auto-renew, so the accompany days are shown and
                // the renew button is hidden, while any other type offers renewal and asks for
                // configs.
                if (data.getUserMember()?.getRenewalType() == 3 || data.getUserMember()?.getRenewalType() == 1) { // 自动续订
                    days.text = FansGroupHelper.getFansJoinDay(
                        context,
                        data.getUserMember().getFansInfo().getAccompanyDays()
                    )
                    btnRenew.setVisibility(View.GONE)
                } else {
                    days.setText(R.string.uplive_truelovegroup_join_autohold_870)
                    btnRenew.setVisibility(View.VISIBLE)
                    showFansConfig = true
                }
                groupMemberMetal.alpha = 1f
            } else if (data.getUserMember()?.getFansInfo()?.getStatus() === FansInfo.Status.DIM) { // 过期
                // An expired membership keeps the info panel but dims the medal and offers
                // renewal.
                joinFansGroup?.setVisibility(View.GONE)
                myFansInfoGroup.setVisibility(View.VISIBLE)
                days.setText(R.string.uplive_truelovegroup_join_autohold_870)
                btnRenew.setVisibility(View.VISIBLE)
                groupMemberMetal.alpha = 0.45f
                showFansConfig = true
            } else { //空状态
                joinFansGroup?.setVisibility(View.GONE)
                myFansInfoGroup.setVisibility(View.GONE)
                // Non-members see the config panel only outside the room and only when viewing
                // another host's group.
                if (!fromLivingRoom && hostUid != UserSession.getUserId()) { // 非本人
                    layoutFansGroupConfigAll?.setVisibility(View.VISIBLE)
                    showFansConfig = true
                }
            }
            if (showFansConfig) {
                // Asks the manager for the subscription configs of this host whenever a renew or
                // join option is on screen.
                manager.sendMessage(manager.obtainMessage(520022, hostUid))
            }
        }
    }
    fun setFansGroupSubConfigsData(list: List<MallFansSubConfigGroupModel>?) {
        fansConfigNewHolder?.setData(list, hostUid);
    }

    override fun updateAutoPayResponse(response: FansApiAutoPayOpenOrCancelResponse?) {
        // A failed or null response goes to the base class, while on success the renew button
        // hides and a centered toast appears.
        if (response != null && response.isSuccess) {
            btnRenew.setVisibility(View.GONE);
            manager.showToastSysCenter(R.string.privacy_settings_has_open);
            // A non-member or expired user gets a FansGroupEvent(0), while an active member has
            // the day count refreshed and the response itself released.
            if(status != FansInfo.Status.NORMAL) {
                ReferenceUtil.release(FansGroupEvent(0))
            }else{
                if (fansInfo != null) {
                    days.text = FansGroupHelper.getFansJoinDay(context, fansInfo!!.accompanyDays)
                }
                ReferenceUtil.release(response)
            }
        } else {
            super.updateAutoPayResponse(response)
        }
    }

    /**
     * Keeps the response for the base class and picks the first price config with buyType 1 as
     * currentDiamondConfigs, leaving the previous choice if none match.
     */
    fun setFansGroupSubConfigsData(response: MallFansDiamondConfigResponse) {
        this.diamondConfigResponse = response
        if (this.diamondConfigResponse != null) {
            val configs = this.diamondConfigResponse!!.getResponse()
            if (configs != null) {
                val priceConfigList = configs.priceConfigList
                if (priceConfigList != null) {
                    val list = java.util.ArrayList<PriceConfig>()
                    for (config in priceConfigList) {
                        if (config.buyType == 1) {
                            list.add(config)
                        }
                    }
                    if (list.isNotEmpty()) {
                        currentDiamondConfigs = list[0]
                    }
                }
            }
        }

        if (!fromLivingRoom) {
            // The holder gets these prices only outside the room and while the user's own
            // membership panel is hidden.
            if (myFansInfoGroup.visibility != View.VISIBLE) {
                fansConfigNewHolder?.setData(response)
            }
        }
    }

    /**
     * 添加粉丝团记录
     */
    @LintSuppress("NotifyDataSetChanged")
    fun appendMembers(data: MutableList<GroupMember>) {
        isLoading = false
        // An empty page ends paging, and a non-empty one is filtered the same way as in setData
        // before being added after the existing rows.
        if (data.isEmpty()) {
            hasMoreData = false
        } else {
            var filterSize = data.size
            if (needFilter) {
                memberList.addAll(data.filter {
                    val allowed = RegionUtils2.isCountryAllowed(it?.getFansInfo()?.getCountry())
                    if (!allowed) {
                        filterSize--
                        Logger.d(
                            "fansGroupMember",
                            "filter uid ${it?.getFansInfo()?.getUid()} country ${it?.getFansInfo()?.getCountry()}"
                        )
                    }
                    allowed
                })
            } else {
                memberList.addAll(data)
            }
            // The whole list is refreshed rather than just the inserted range.
            adapter.notifyDataSetChanged()
            Logger.d(
                "fansGroupMember",
                "needFilter $needFilter data.size ${data.size} filterSize $filterSize resultSize ${memberList.size}"
            )
        }
    }

    /**
     * adapter
     */
    inner class FansGroupMemeberListAdapter : RecyclerView.Adapter<FansGroupMemberViewHolder>() {
        override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): FansGroupMemberViewHolder {
            return FansGroupMemberViewHolder(
                LayoutInflater.from(viewGroup.context)
                    .inflate(R.layout.item_fansgroup_member, viewGroup, false), true
            )
        }

        override fun onBindViewHolder(viewHolder: FansGroupMemberViewHolder, i: Int) {
            // Binding needs data from setData, because every row shares its groupInfo with its own
            // entry from memberList.
            data!!.apply {
                viewHolder.groupInfo = groupInfo
                viewHolder.data2 = memberList[i]
            }
        }

        override fun getItemCount(): Int {
            return memberList.size
        }
    }

    /**
     * Fires onLoadMore once when a downward scroll reaches the last item, adapter position
     * itemCount - 1, while no page is being loaded.
     */
    abstract inner class LoadMoreOnScrollListener(private val mLinearLayoutManager: LinearLayoutManager) :
        RecyclerView.OnScrollListener() {
        /**
         * Latches after one trigger so continued downward scrolling does not send repeated
         * requests.
         */
        private var loading = false
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            if (dy > 0) { //向下滚动
                /**
                 * 如果最下面可见条目的位置 == 所有条目的个数 - 1，说明用户已经滑动到最下面
                 */
                if (!isLoading && !loading && mLinearLayoutManager.findLastVisibleItemPosition() == mLinearLayoutManager.itemCount - 1) {
                    loading = true
                    onLoadMore()
                }
            } else {
                // Any scroll with dy of 0 or less unlatches, so the next downward scroll to the
                // end can request again.
                loading = false
            }
        }

        abstract fun onLoadMore()
    }
}
