/*
 * Drives a fans group screen with a header (host avatar, group-name medal, announcement, monthly
 * points) and a paged member list. initViews builds the shared member list and adapter and
 * registers the header views with this object as their click handler. initMemberView attaches the
 * list and, when the user scrolls to the end, asks the page manager for the next page. Responses
 * come back through updateData, which refreshes the header, appends members (region-filtered when
 * needed) and clears the loading flag that guards paging. A click opens either a separate activity
 * or, inside a live room, a fragment added over the current one.
 */
package com.ixdevex.uplive.main.fansgroup.mygroup

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.belderia.image.core.view.PPImageView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.listeners.onBlockClick
import com.ixdevex.uplive.chat.chat.ChatActivity
import com.ixdevex.uplive.chat.model.GroupInfo
import com.ixdevex.uplive.main.fansgroup.FansGroupBaseDC
import com.ixdevex.uplive.main.fansgroup.announcement.FansGroupAnnouncementFragment
import com.ixdevex.uplive.main.fansgroup.announcement.FansGroupAnnouncementModifyActivity
import com.ixdevex.uplive.main.fansgroup.groupName.FansGroupNameModifyActivity
import com.ixdevex.uplive.main.fansgroup.groupName.FansGroupNameModifyDC
import com.ixdevex.uplive.main.fansgroup.groupName.FansGroupNameModifyFragment
import com.ixdevex.uplive.main.widget.FansGroupHostMedal
import com.ixdevex.uplive.model.mall.RankTypeModel
import com.ixdevex.uplive.profile.manager.RankListManager
import com.ixdevex.uplive.profile.ui.fragment.RankListFragment
import com.ixdevex.uplive.proto.fans.FansApiGroupMemberPage
import com.ixdevex.uplive.proto.fans.FansRcGroupTaskPage
import com.ixdevex.uplive.widget.ScrollLoadMoreListener
import com.ixdevex.uplive.widget.WrapContentLinearLayoutManager

import unnamed.EmptyStateView
import unnamed.LintSuppress
import unnamed.PageManager
import unnamed.StringFormatter
import unnamed.UserSession
import unnamed.AppJumper
import unnamed.Logger6 as Logger
import unnamed.RegionUtils

/**
 * Implements (View) -> Unit so the instance itself is passed to onBlockClick as the listener, and
 * every registered view ends up in invoke.
 */
open class MyFansGroupNewDC(manager: PageManager, inflater: LayoutInflater, group: ViewGroup?) :
    FansGroupBaseDC(manager, inflater, group), (View) -> Unit {


    var memberErrorView: EmptyStateView? = null
    var memberRecyclerView: RecyclerView? = null

    /**
     * Set when a page request is sent and cleared when updateData handles the member list; while
     * it is true, scroll events send nothing, so at most one page request is pending at a time.
     */
    var isLoading = false
    private var hostAvatar: PPImageView? = null
    private var groupMedal: FansGroupHostMedal? = null
    private var announcement: TextView? = null
    private var editAnnouncement: ImageView? = null
    private var monthPoint: TextView? = null
    /**
     * The same list instance is handed to the adapter in initViews, so adding to it or clearing it
     * and then notifying the adapter is how rows change; it is null until initViews runs.
     */
    var data: MutableList<FansApiGroupMemberPage.GroupMember>? = null
    var adapter: MyFansGroupNewAdapter? = null

    /**
     * Last response whose header was applied (loadType -1 or 1); null means no header has loaded,
     * which showNetError uses to choose the full error view over a toast.
     */
    var groupMembers: FansApiGroupMemberPage.Response? = null

    /**
     * Read once when the instance is created; when true, updateData keeps only members whose
     * country RegionUtils.isCountryAllowed accepts.
     */
    var needFilter = UserSession.canShowAttentionDialog("")

    /**
     * Number of the most recently requested member page, starting at 1; page 1 replaces the list
     * and later pages append to it.
     */
    var memberPage = 1
    /**
     * Set once a page arrives with an empty member list; nothing in this class resets it, so
     * scroll paging stops requesting after that.
     */
    var noMoreData = false

    open val errorViewText: Int = R.string.uplive_true_loveg_roup_890_4

    /**
     * Empty by default; open so a subclass can supply behavior.
     */
    open fun onTaskResponseNet() {}

    /**
     * When the parent fragment manager holds more than one fragment, this removes the topmost one
     * with a slide-out animation and returns true so the caller treats back as handled. With one
     * or zero fragments it returns false. commitAllowingStateLoss lets the removal go through even
     * after state has been saved.
     */
    fun canBack(): Boolean {
        val fm = manager.fragment?.parentFragmentManager
        val fragments = fm?.fragments
        val count = fragments?.size ?: 0
        if (count > 1) {
            val last = fragments?.get(count - 1)
            if (last != null && fm != null) {
                fm.beginTransaction()
                    .setCustomAnimations(R.anim.enter_from_right, R.anim.out_from_right)
                    .remove(last)
                    .commitAllowingStateLoss()
            }
            return true
        }
        return false
    }

    /**
     * Needs initViews to have run first, because the adapter it attaches is created there. The
     * adapter's group info is copied from the response stored at call time, which is null if no
     * header has loaded yet.
     */
    fun initMemberView(view: View?) {
        memberRecyclerView = view?.findViewById(R.id.recyclerCommon)
        adapter?.groupInfo = groupMembers?.groupInfo
        memberRecyclerView?.layoutManager = WrapContentLinearLayoutManager(manager.context)
        memberRecyclerView?.adapter = adapter


        memberRecyclerView?.addOnScrollListener(ScrollLoadMoreListener {
            // Example: with memberPage at 1 and no request pending, reaching the end sets
            // isLoading, raises memberPage to 2 and sends the message with 2 as its first
            // argument; later scrolls are ignored until updateData clears isLoading.
            if (!noMoreData && !isLoading) {
                isLoading = true
                memberPage++
                // request the next member page
                manager.sendMessage(manager.obtainMessage(10000000, memberPage, 0))
            }

        })

    }

    /**
     * Empty by default; open so a subclass can handle a group task page response.
     */
    open fun onTaskResponse(response: FansRcGroupTaskPage.Response?) {
    }

    /**
     * Must run before initMemberView and updateData, because it creates the member list and
     * adapter that both use, with the row layout from getItemLayoutId. The four header views
     * registered here are the only ids that invoke handles.
     */
    override fun initViews() {
        data = ArrayList()
        adapter = MyFansGroupNewAdapter(getItemLayoutId())
        adapter?.members = data
        hostAvatar = view.findViewById(R.id.hostAvatar)
        groupMedal = view.findViewById(R.id.groupMedal)
        announcement = view.findViewById(R.id.announcement)
        editAnnouncement = view.findViewById(R.id.editAnnouncement)
        monthPoint = view.findViewById(R.id.monthPoint)

        groupMedal?.let { onBlockClick(it, this) }
        editAnnouncement?.let { onBlockClick(it, this) }
        view.findViewById<View>(R.id.monthPointGroup)?.let { onBlockClick(it, this) }
        view.findViewById<View>(R.id.trueLoveFansGroup)?.let { onBlockClick(it, this) }

    }

    /**
     * Only the first load gets the full error state; once a response is stored, a failed later
     * request shows a short toast and keeps the content already shown.
     */
    open fun showNetError(errorCode: Int) {

        if (groupMembers == null) {
            memberErrorView?.showError()
        } else {
            showToastShort(R.string.net_error)
        }
    }

    /**
     * The header is refreshed and the response stored only for loadType -1 or 1; any other
     * loadType goes straight to the member list. Inside this method, groupMembers names the
     * parameter, not the stored property.
     */
    @LintSuppress("SetTextI18n", "NotifyDataSetChanged")
    open fun updateData(groupMembers: FansApiGroupMemberPage.Response?, loadType: Int) {
        // -1 updates only the group header, 1 also reloads the member list
        if (loadType == -1 || loadType == 1) {
            this.groupMembers = groupMembers

            if (groupMembers!=null) {
                 hostAvatar?.setImageURI(groupMembers.groupInfo?.avatar)

                 groupMedal?.setGroupName(groupMembers.groupInfo?.name)

                // An empty or null notice shows the placeholder text in the lighter txt_black_9
                // color instead of the real notice in txt_black_3.
                if (TextUtils.isEmpty(groupMembers.groupInfo?.notice)) {
                     announcement?.setTextColor(getColor(R.color.txt_black_9))
                     announcement?.text = StringFormatter.format(
                        getString(R.string.fansgroup_announcement_value),
                        getString(R.string.fansgroup_no_announcement)
                    )
                } else {
                     announcement?.setTextColor(getColor(R.color.txt_black_3))
                     announcement?.text = StringFormatter.format(
                        getString(R.string.fansgroup_announcement_value),
                        groupMembers.groupInfo?.notice
                    )
                }
                 monthPoint?.text = "${groupMembers.monthRank.monthPoint}/${groupMembers.monthRank.rankNo}"
            }
            if (loadType == -1) {
                return
            }
        }
        // Reached for every loadType except -1; clearing isLoading here turns scroll paging back
        // on.
        isLoading = false

        // memberPage is 1 only for the first load, so a first page replaces old rows while later
        // pages append.
        if (memberPage == 1) {
            data?.clear()
        }
        // A null member list does not count as empty: it takes the else branch, adds nothing and
        // leaves noMoreData false.
        if (groupMembers?.memberInfosList?.isEmpty() == true) {
            noMoreData = true
        } else {
            // filterSize starts at the page size and drops by one for each rejected member, so a
            // page of 20 members with 3 rejected countries logs filterSize 17.
            var filterSize = groupMembers?.memberInfosList?.size ?: 0
            if (needFilter) {
                groupMembers?.memberInfosList?.filter {
                    val needShow = RegionUtils.isCountryAllowed(it.fansInfo?.country)
                    if (!needShow) {
                        Logger.d(
                            "fansGroupMember",
                            "filter uid ${it.fansInfo?.uid} country ${it.fansInfo?.country}"
                        )
                        filterSize--
                    }
                    return@filter needShow
                }?.let {
                    data?.addAll(it)
                }
            } else {
                groupMembers?.memberInfosList?.let {
                    data?.addAll(it)
                }
            }
            adapter?.notifyDataSetChanged()
            Logger.d(
                "fansGroupMember",
                "needFilter $needFilter data.size ${data?.size} filterSize ${filterSize} resultSize ${data?.size}"
            )
        }

        // A group with zero fans shows the empty state, whatever the list holds.
        groupMembers?.groupInfo?.let {
            if (it.fansNumber == 0) {
                memberErrorView?.showEmpty()
            }
        }
    }

    /**
     * Opens the target for the clicked header view. Outside a live room it starts a separate
     * activity through AppJumper; inside one it adds a fragment with addFragmentForLivingRoom.
     */
    override fun invoke(view: View) {
        when (view.id) {
            R.id.groupMedal -> {
                if (!fromLivingRoom) {
                    val bundle = Bundle()
                    // The last name-change time defaults to 0 when no response or group info is
                    // stored.
                    bundle.putLong(
                        FansGroupNameModifyDC.BUNDLE_KEY_LAST_MODIFIED_TIME,
                        groupMembers?.groupInfo?.updateNameTime ?: 0
                    )
                    bundle.putString("groupName", groupMembers?.groupInfo?.name)
                    AppJumper.startActivityWithBundle(
                        manager.getContext(),
                        FansGroupNameModifyActivity::class.java,
                        bundle
                    )
                } else {
                    var groupNameFragment = FansGroupNameModifyFragment()
                    var bundle = Bundle()
                    bundle.putLong(
                        FansGroupNameModifyDC.BUNDLE_KEY_LAST_MODIFIED_TIME,
                        groupMembers?.groupInfo?.updateNameTime ?: 0
                    )
                    bundle.putString("groupName", groupMembers?.groupInfo?.name)
                    bundle.putBoolean("isFromLiveTopLabelDialog", isFromLiveTopLabelDialog)
                    groupNameFragment.arguments = bundle
                    addFragmentForLivingRoom(groupNameFragment, "FansGroupNameModifyFragment")
                }
            }

            R.id.editAnnouncement -> {
                if (!fromLivingRoom) {
                    val bundle = Bundle()
                    bundle.putString("announcement", groupMembers?.groupInfo?.notice)
                    bundle.putLong("gid", groupMembers?.groupInfo?.id ?: 0)
                    AppJumper.startActivityWithBundle(
                        manager.getContext(),
                        FansGroupAnnouncementModifyActivity::class.java,
                        bundle
                    )
                } else {
                    // The fragment receives the announcement text and the dialog flag but, unlike
                    // the activity, no gid.
                    var groupAnnoucementFragment = FansGroupAnnouncementFragment()
                    var bundle = Bundle()
                    bundle.putString("announcement", groupMembers?.groupInfo?.notice)
                    bundle.putBoolean("isFromLiveTopLabelDialog", isFromLiveTopLabelDialog)
                    groupAnnoucementFragment.arguments = bundle
                    addFragmentForLivingRoom(
                        groupAnnoucementFragment,
                        "FansGroupNameModifyFragment"
                    )

                }
            }

            R.id.monthPointGroup -> {

                // Does nothing until group info has loaded; the group id, held in the local named
                // activity, selects which fans ranking is shown.
                groupMembers?.groupInfo?.let {
                    val activity = it.id

                    if (!fromLivingRoom) {
                        AppJumper.openFansRankList(
                            manager.getContext(),
                            activity
                        )
                    } else {
                        // In the live room the ranking is described by a FANS-type RankTypeModel
                        // and opened through RankListFragment with a toolbar.
                        var rankData = RankTypeModel().apply {
                            name = RankListManager.RankType.FANS.toString()
                            isEnabled = false
                            id = activity
                            isHot = true
                            isRecommended = isFromLiveTopLabelDialog
                        }
                        //房间内粉丝团排行
                        addFragmentForLivingRoom(
                            RankListFragment.newInstanceWithToolbar(true, false, rankData),
                            "FansGroupRankListFragment"
                        )

                    }
                }
            }


            R.id.trueLoveFansGroup -> {
                //跳到粉丝群
                val groupInfo = GroupInfo()
                // When no IM group info is stored, the chat screen still opens, with a GroupInfo
                // whose fields are left unset.
                groupMembers?.imGroupInfo?.let {
                    groupInfo.apply {
                        gid = it.gid
                        name = it.name
                        guid = it.guid
                    }
                }
                AppJumper.startActivityWithParcelable(
                    manager.getContext(),
                    ChatActivity::class.java,
                    "KEY_GROUP_INFO",
                    groupInfo
                )
            }
        }
    }

    /**
     * Read once in initViews when the adapter is built; open so a subclass can supply another
     * member row layout.
     */
    open fun getItemLayoutId(): Int {
        return R.layout.item_fansgroup_member_new
    }

}
