/*
 * Shows the top three contributors of each team during a multi-anchor PK and a bottom popup with a
 * fuller contribution ranking. Team strips are two horizontal RecyclerViews built lazily inside
 * the fight container and filled from RoomInfoManager.multiPk.pkInfo. Tapping a strip or calling
 * showAnchorFightRankList sets a title and anchor ids, then requestFightRankList fetches the data
 * and showFightRankListDialog fills the popup. rankListOwners remembers whose list is open, so
 * updateTeamFightRankList can silently refetch it while it is visible. The request flag, popup
 * list and owner ids are shared across these calls and reset by release or by dismissing the
 * popup.
 */
package com.ixdevex.uplive.live.multipk

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixdevex.uplive.base.listeners.onBlockClick
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.databinding.PkRankItemBinding
import com.ixdevex.uplive.live.dc.holder.adapter.PKRankListAdapter
import com.ixdevex.uplive.live.manager.info.RoomInfoManager
import com.ixdevex.uplive.live.model.json.PKRankModel
import com.ixdevex.uplive.live.multipk.model.LiveAnchorInfo
import com.ixdevex.uplive.proto.multipk.MultiPkContribution
import com.ixdevex.uplive.utils.CommonUtils
import com.ixdevex.uplive.utils.NetworkUtils
import com.ixdevex.uplive.utils.PixelUtils
import com.ixdevex.uplive.widget.PopupWindowUtils
import unnamed.BaseLiveManager
import unnamed.EmptyStateView
import unnamed.ImageUrlUtils
import unnamed.LiveBaseHolder
import unnamed.LiveConfigs
import unnamed.LiveEngine
import unnamed.LiveRoomUtils
import unnamed.LintSuppress
import unnamed.Logger6
import unnamed.StringFormatter

/**
 * Holder owning the two top-3 strips and the contribution popup; all views are created on demand,
 * so most fields stay null until first use.
 */
class LiveMultiPkFightRankHolder(manager: BaseLiveManager) : LiveBaseHolder(manager) {

    companion object {
        private const val TAG = "LiveMultiPkFightRankHolder"
    }

    private val liveEngine: LiveEngine = manager.liveRequest
    /**
     * Set only inside initFightRankListView, together with the matching RecyclerView field;
     * release nulls both again.
     */
    private var ourTeamFightRankListAdapter: FightTop3RankListAdapter? = null
    private var enemyTeamFightRankListAdapter: FightTop3RankListAdapter? = null
    private var ourTeamFightRankListRv: RecyclerView? = null
    private var enemyTeamFightRankListRv: RecyclerView? = null
    /**
     * Parent that receives both strips via addView and gives them up via removeView in release.
     */
    private var fightRankListContainer: ViewGroup? = null
    private var rankListPopView: View? = null
    /**
     * Created once by initPkRankDialog and reused for every later ranking, including automatic
     * refreshes.
     */
    private var rankListDialog: PopupWindow? = null
    private var rvPopRankList: RecyclerView? = null
    private var tvRankListTop: TextView? = null
    /**
     * Backing list handed to PKRankListAdapter; showFightRankListDialog clears and refills this
     * same instance, so it must not be replaced after the adapter is built.
     */
    private var rankPopList: MutableList<PKRankModel>? = null
    private var rankPopListAdapter: PKRankListAdapter? = null
    private var rankPopErrorView: EmptyStateView? = null
    /**
     * True from the moment a request is sent until either callback runs; any request arriving
     * meanwhile, manual or automatic, is dropped.
     */
    private var isRequestingRankList = false
    /**
     * Anchor ids of the ranking currently shown, set only after a successful response and cleared
     * when the popup is dismissed.
     */
    private var rankListOwners: ArrayList<Long>? = null
    /**
     * Set by the caller before each request and written into the popup header only when non-empty.
     */
    private var rankListDialogTitle: String? = ""

    override fun initViews(view: View) {
        super.initViews(view)
        fightRankListContainer = view.findViewById(R.id.fightAndTimeContainer)
    }

    /**
     * Removes and forgets both strips so the next showFightRankTop3View rebuilds them; the popup
     * and its adapter are kept, only their data is cleared.
     */
    override fun release() {
        Logger6.debug(TAG, "release---->")
        rankPopList?.clear()
        isRequestingRankList = false
        ourTeamFightRankListRv?.apply {
            fightRankListContainer?.removeView(ourTeamFightRankListRv)
            ourTeamFightRankListAdapter = null
            ourTeamFightRankListRv = null
        }
        enemyTeamFightRankListRv?.apply {
            fightRankListContainer?.removeView(enemyTeamFightRankListRv)
            enemyTeamFightRankListAdapter = null
            enemyTeamFightRankListRv = null
        }
    }

    /**
     * Strips are touched only during a multi-PK; even then showOrHideFightRankTop3 also requires
     * showContribution.
     */
    override fun showOrHide(show: Boolean) {
        super.showOrHide(show)

        if (RoomInfoManager.isMultiPking()) {
            showOrHideFightRankTop3(show)
        }
    }


    /**
     * Builds one team strip, adds it to the container and records its adapter in the matching
     * field. Every item click opens that team's full ranking.
     */
    private fun initFightRankListView(ourTeam: Boolean): RecyclerView {
        val rv = RecyclerView(manager.context)
        val rvLp = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            PixelUtils.getDimensionPixelSize(manager.context, R.dimen.seventy_dp)
        )

        if (ourTeam) {
            rvLp.gravity = Gravity.START
            rvLp.marginStart = manager.getDimenForPixSize(R.dimen.four_dp)
        } else {
            rvLp.gravity = Gravity.END
            rvLp.marginEnd = manager.getDimenForPixSize(R.dimen.four_dp)
        }

        // Both strips share the top margin, so they sit at the same height below the PK rate bar,
        // pinned to opposite sides.
        rvLp.topMargin = manager.getDimenForPixSize(R.dimen.pk_rate_height)
        fightRankListContainer?.addView(rv, rvLp)

        val rvLayoutManager = LinearLayoutManager(manager.context).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }

        val rvAdapter = FightTop3RankListAdapter().apply {
            setOnClickListener {
                showTeamFightRankList(ourTeam)
            }
        }

        if (ourTeam) {
            ourTeamFightRankListAdapter = rvAdapter
        } else {
            enemyTeamFightRankListAdapter = rvAdapter
            // Reversed layout puts position 0 at the right edge. With slots holding ranks 3, 2, 1,
            // the enemy strip reads 3, 2, 1 from right to left, so both rank-1 avatars sit toward
            // the centre.
            rvLayoutManager.reverseLayout = true
        }

        rv.apply {
            layoutManager = rvLayoutManager
            adapter = rvAdapter
        }

        return rv
    }

    /**
     * Lazily inflates the popup and wires its list, header and empty-state view; later calls do
     * nothing once the popup exists.
     */
    @LintSuppress("InflateParams")
    private fun initPkRankDialog() {
        if (null == rankListDialog) {
            rankListPopView = LayoutInflater.from(manager.context)
                .inflate(R.layout.pk_rank_list_pop, null)
            rankListDialog = PopupWindowUtils.buildPopWithAni(
                rankListPopView, ViewGroup.LayoutParams.MATCH_PARENT,
                (CommonUtils.getActivityHeight(manager.context) * 0.7).toInt()
            )
            rvPopRankList = rankListPopView?.findViewById(R.id.rvPopRankList)
            tvRankListTop = rankListPopView?.findViewById(R.id.tvRankListTop)
            rankPopErrorView = EmptyStateView(rankListPopView, manager)
            rankPopErrorView?.attachRecyclerView(rvPopRankList)

            rankPopList = ArrayList()
            rankPopListAdapter = PKRankListAdapter(rankPopList as ArrayList<PKRankModel>, manager)

            rvPopRankList?.apply {
                layoutManager = LinearLayoutManager(manager.context).apply {
                    orientation = LinearLayoutManager.VERTICAL
                }

                adapter = rankPopListAdapter
            }
        }
    }

    /**
     * Fetches a contribution ranking for the given anchors. Only the first id is sent, and the
     * rank type is 0 for a single id and 1 otherwise. For example, a team with one valid uid gives
     * [101] and type 0, while [101, 102] sends 101 with type 1. Automatic requests suppress every
     * toast.
     */
    private fun requestFightRankList(anchorIds: ArrayList<Long>, isAutoRequest: Boolean) {
        Logger6.debug(TAG, "requestPkFightRankList----> isRequestingRankList = $isRequestingRankList  ,anchorIds = $anchorIds ,isAutoRequest = $isAutoRequest")
        if (anchorIds.isEmpty()) {
            return
        }

        if (isRequestingRankList) {
            return
        }

        // The flag is raised before the call and lowered first in both callbacks, so a failed
        // request never blocks later ones.
        isRequestingRankList = true
        manager.showloading()

        val anchorId = anchorIds[0]
        val rankType = if (anchorIds.size == 1) 0 else 1
        liveEngine.getMultiPkContribution(anchorId, rankType, { response ->
            isRequestingRankList = false
            manager.dismissLoading()
            Logger6.debug(TAG, "requestPkFightRankList----> anchorId = $anchorId ,rankType = $rankType ,response = $response")

            // Owners are recorded only on success; a null response leaves the previous owners
            // untouched.
            if (null != response) {
                rankListOwners = anchorIds
                showFightRankListDialog(response)
            } else {
                if (!isAutoRequest) {
                    manager.showToastShort(R.string.diamonds_receive_failed)
                }
            }
        }, { _ ->
            isRequestingRankList = false
            // The failure path switches to the UI thread before hiding the loading view or showing
            // a toast. It picks the network-error text when NetworkUtils reports no network and
            // the generic failure text otherwise.
            manager.context.runOnUiThread {
                manager.dismissLoading()

                if (!isAutoRequest) {
                    if (!NetworkUtils.networkIsValiable) {
                        manager.showToastShort(R.string.net_error)
                    } else {
                        manager.showToastShort(R.string.diamonds_receive_failed)
                    }
                }
            }
            Logger6.debug(TAG, "requestPkFightRankList----> net error. anchorId = $anchorId ,rankType = $rankType")
        })
    }

    /**
     * Fills and shows the popup from a response. It returns early when the activity is finishing
     * or the room is no longer in a multi-PK or connecting state.
     */
    @LintSuppress("NotifyDataSetChanged")
    private fun showFightRankListDialog(response: MultiPkContribution.Response) {
        if (manager.context.isFinishing || !RoomInfoManager.isMultiPkOrConnecting()) {
            return
        }

        if (null == rankListDialog) {
            initPkRankDialog()
            // The dismiss listener is attached only when the popup is first built. It clears the
            // owners and title, which stops updateTeamFightRankList from refreshing a closed
            // popup.
            rankListDialog?.setOnDismissListener {
                rankListOwners = null
                rankListDialogTitle = null
            }
        }

        // The list is rebuilt rather than merged, so a response with no details switches the view
        // to its empty state.
        rankPopList?.clear()
        if (CommonUtils.isListNotEmpty(response.detailList)) {
            response.detailList?.forEach {
                rankPopList?.add(PKRankModel().parseFromRank(it))
            }
            rankPopErrorView?.showContent()
        } else {
            rankPopErrorView?.showEmpty()
        }

        rankPopListAdapter?.notifyDataSetChanged()
        if (!rankListDialogTitle.isNullOrEmpty()) {
            tvRankListTop?.text = rankListDialogTitle
        }

        // Showing is skipped when the popup is already visible, so an automatic refresh updates
        // the open popup in place instead of reopening it.
        if (rankListDialog?.isShowing != true && !manager.context.isFinishing) {
            rankListDialog?.showAtLocation(view, Gravity.BOTTOM, 0, 0)
        }
    }

    /**
     * Opens the ranking of a single anchor, using a title formatted with the anchor's user name.
     */
    fun showAnchorFightRankList(anchorInfo: LiveAnchorInfo) {
        rankListDialogTitle = StringFormatter.format(
            manager.getString(R.string.pk_rank_list_pop_title),
            anchorInfo.userName
        )
        val anchorIds = ArrayList<Long>()
        anchorIds.add(anchorInfo.uid)
        requestFightRankList(anchorIds, false)
    }

    /**
     * Collects anchor ids for one team and requests its ranking. Any exception while reading the
     * PK info is only logged.
     */
    private fun showTeamFightRankList(ourTeam: Boolean) {
        try {
            val anchorIds = ArrayList<Long>()
            val pkInfo = RoomInfoManager.multiPk.pkInfo
            val anchorList = pkInfo.anchorList
            val ourTeamIndex = pkInfo.ourTeamIndex

            // If ourTeamIndex is outside the anchor list, anchorIds stays empty and
            // requestFightRankList returns at once, so nothing opens.
            if (!anchorList.isNullOrEmpty() && ourTeamIndex in 0 until anchorList.size) {
                if (ourTeam) {
                    for (index in anchorList.indices) {
                        if (index == ourTeamIndex) {
                            anchorList[index].connectAnchorList?.forEach {
                                if (it.uid > 0) anchorIds.add(it.uid)
                            }
                            break
                        }
                    }
                } else {
                    // Only the first team whose index differs from ourTeamIndex is collected, and
                    // non-positive uids are skipped.
                    for (index in anchorList.indices) {
                        if (index != ourTeamIndex) {
                            anchorList[index].connectAnchorList?.forEach {
                                if (it.uid > 0) anchorIds.add(it.uid)
                            }
                            break
                        }
                    }
                }
            }

            rankListDialogTitle = if (ourTeam) {
                manager.getString(R.string.uplive_pk_teamlist1_960)
            } else {
                manager.getString(R.string.uplive_pk_teamlist2_960)
            }

            requestFightRankList(anchorIds, false)
        } catch (e: Exception) {
            Logger6.debug(TAG, "showTeamFightRankList----> $e")
        }
    }

    /**
     * Builds the strips if needed and fills them from the current PK info when showContribution is
     * set; otherwise it only hides them.
     */
    fun showFightRankTop3View() {
        val isShowFightRankList = RoomInfoManager.multiPk.showContribution
        Logger6.debug(TAG, "showFightRankTop3View----> isShowFightRankList = $isShowFightRankList")
        if (isShowFightRankList) {
            if (null == ourTeamFightRankListRv) {
                ourTeamFightRankListRv = initFightRankListView(true)
            }

            if (null == enemyTeamFightRankListRv) {
                enemyTeamFightRankListRv = initFightRankListView(false)
            }

            val pkInfo = RoomInfoManager.multiPk.pkInfo
            val anchorList = pkInfo.anchorList
            var ourTeamFightRankList: List<PKRankModel>? = null
            var enemyTeamFightRankList: List<PKRankModel>? = null

            // Every non-own team writes the enemy list, so with several opposing teams the last
            // one in anchorList is shown.
            anchorList?.forEachIndexed { index, anchorInfo ->
                if (index == pkInfo.ourTeamIndex) {
                    ourTeamFightRankList = anchorInfo.teamFightInfo?.teamContributionList
                } else {
                    enemyTeamFightRankList = anchorInfo.teamFightInfo?.teamContributionList
                }
            }

            ourTeamFightRankListAdapter?.setFightRankList(ourTeamFightRankList)
            enemyTeamFightRankListAdapter?.setFightRankList(enemyTeamFightRankList)
            showOrHideFightRankTop3(true)
        } else {
            showOrHideFightRankTop3(false)
        }
    }

    /**
     * Strips are visible only when both the caller's flag and showContribution are true.
     */
    private fun showOrHideFightRankTop3(show: Boolean) {
        val isShowFightRankList = RoomInfoManager.multiPk.showContribution
        val isShowView = isShowFightRankList && show
        ourTeamFightRankListRv?.visibility = if (isShowView) View.VISIBLE else View.GONE
        enemyTeamFightRankListRv?.visibility = if (isShowView) View.VISIBLE else View.GONE
    }

    /**
     * Passing null still leaves three placeholder slots in each adapter, not an empty strip.
     */
    fun hideAndResetRankTop3View() {
        showOrHideFightRankTop3(false)
        ourTeamFightRankListAdapter?.setFightRankList(null)
        enemyTeamFightRankListAdapter?.setFightRankList(null)
    }

    /**
     * Returns true when the tap lands on either strip, so the caller can treat it as already
     * handled.
     */
    fun onBlankClick(x: Float, y: Float): Boolean {
        if (LiveRoomUtils.isPointInsideView(ourTeamFightRankListRv, x, y, manager)) {
            return true
        }

        if (LiveRoomUtils.isPointInsideView(enemyTeamFightRankListRv, x, y, manager)) {
            return true
        }

        return false
    }

    /**
     * Refreshes the strips from the latest PK info and may refetch the open popup.
     */
    fun updateTeamFightRankList() {
        val pkInfo = RoomInfoManager.multiPk.pkInfo
        val anchorList = pkInfo.anchorList
        var ourTeamFightRankList: List<PKRankModel>? = null
        var enemyTeamFightRankList: List<PKRankModel>? = null
        var receiveUid = 0L

        anchorList?.forEachIndexed { index, anchorInfo ->
            val teamFightInfo = anchorInfo.teamFightInfo
            // This keeps the receiver of any team whose anchors the open list covers.
            receiveUid = (teamFightInfo?.receiveUid ?: 0L).takeIf { rankListOwners?.contains(it) == true } ?: receiveUid
            if (index == pkInfo.ourTeamIndex) {
                ourTeamFightRankList = teamFightInfo?.teamContributionList
            } else {
                enemyTeamFightRankList = teamFightInfo?.teamContributionList
            }
        }

        // Unlike showFightRankTop3View, an empty or missing team list here leaves the strip's
        // current entries in place.
        if (!ourTeamFightRankList.isNullOrEmpty()) {
            ourTeamFightRankListAdapter?.setFightRankList(ourTeamFightRankList)
        }

        if (!enemyTeamFightRankList.isNullOrEmpty()) {
            enemyTeamFightRankListAdapter?.setFightRankList(enemyTeamFightRankList)
        }

        // Refetches silently only while the popup is open and a team's receiveUid belongs to its
        // owners. For example, owners [101, 102] and receiveUid 102 trigger a refresh, but
        // receiveUid 0 does not.
        if (rankListDialog?.isShowing == true
            && receiveUid > 0
            && null != rankListOwners
            && rankListOwners?.isNotEmpty() == true
            && rankListOwners?.contains(receiveUid) == true) {
            requestFightRankList(rankListOwners!!, true)
        }
    }

    /**
     * Adapter for one three-slot strip. Every item forwards its click to a single listener set by
     * the holder.
     */
    inner class FightTop3RankListAdapter : RecyclerView.Adapter<FightTop3RankListAdapter.ViewHolder>() {

        private val inflater = LayoutInflater.from(manager.context)
        private var fightRankList = ArrayList<PKRankModel>()
        private var onClickListener: View.OnClickListener? = null

        /**
         * Always rebuilds exactly three slots, whatever the input. For example, input ranks {1, 2}
         * give position 0 a placeholder, position 1 rank 2 and position 2 rank 1.
         */
        @LintSuppress("NotifyDataSetChanged")
        fun setFightRankList(fightRankListDetailList: List<PKRankModel>?) {
            if (fightRankList.size > 0) {
                fightRankList.clear()
            }

            // Positions 0, 1, 2 hold ranks 3, 2, 1
            for (i in 0 until 3) {
                val rank = 2 - i
                var rankItem: PKRankModel? = null
                if (!fightRankListDetailList.isNullOrEmpty()) {
                    for (item in fightRankListDetailList) {
                        if (item.rank == rank + 1) {
                            rankItem = item
                            break
                        }
                    }
                }

                // A missing rank gets an empty model whose uid stays at its default; updateView
                // treats a zero uid as a placeholder and shows this default avatar.
                if (null == rankItem){
                    rankItem = PKRankModel().apply {
                        defaultAvatarResId = R.mipmap.pk_list_default
                    }
                }

                // The background is set on the model object itself, whether it came from the
                // caller's list or is a new placeholder. Position 0 gets the third-place frame and
                // position 2 the first-place frame.
                when (i + 1) {
                    1 -> {
                        rankItem!!.rankBgResId = R.mipmap.pk_list_three
                    }
                    2 -> {
                        rankItem!!.rankBgResId = R.mipmap.pk_list_two
                    }
                    3 -> {
                        rankItem!!.rankBgResId = R.mipmap.pk_list_one
                    }
                }

                fightRankList.add(rankItem!!)
            }

            notifyDataSetChanged()
        }

        /**
         * The range check guards binding before any list is set, when the item count is still 0.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            if (position in 0 until fightRankList.size) {
                holder.updateView(fightRankList[position])
            }

            holder.itemView.onBlockClick {
                onClickListener?.onClick(it)
            }
        }

        /**
         * Inflates without a parent, so the item's root layout parameters are not applied from the
         * strip.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = PkRankItemBinding.inflate(inflater)

            return ViewHolder(binding)
        }

        override fun getItemCount() = fightRankList.size

        fun setOnClickListener(listener: View.OnClickListener) {
            this.onClickListener = listener
        }

        inner class ViewHolder(var binding: PkRankItemBinding) :
            RecyclerView.ViewHolder(binding.root) {

            /**
             * Draws a slot's rank frame and avatar, choosing between a placeholder and a real
             * avatar by uid.
             */
            fun updateView(rankModel: PKRankModel) {
                rankModel.rankBgResId?.let {
                    binding.ivBG.setBackgroundResource(it)
                }

                if (rankModel.uid == 0L) {
                    binding.sdAvatar.setImageURI("res:///${rankModel.defaultAvatarResId}")
                } else {
                    // For an invisible user, only the current user sees their own icon; everyone
                    // else gets the model's avatar field.
                    val avatar = if (rankModel.isInvisible) {
                        if (rankModel.ouid == LiveConfigs.getCurrentUid()) {
                            LiveConfigs.getUserIcon()
                        } else {
                            rankModel.avatar
                        }
                    } else {
                        rankModel.avatar
                    }

                    // A non-empty avatar URL gets the "_100_100" suffix through ImageUrlUtils; an
                    // empty one falls back to the gray default resource.
                    if (!avatar.isNullOrEmpty()) {
                        binding.sdAvatar.setImageURI(
                            ImageUrlUtils.appendSuffix(
                                avatar,
                                "_100_100"
                            )
                        )
                    } else {
                        binding.sdAvatar.setImageURI("res:///${R.mipmap.default_user_gray}")
                    }
                }
            }
        }
    }

}
