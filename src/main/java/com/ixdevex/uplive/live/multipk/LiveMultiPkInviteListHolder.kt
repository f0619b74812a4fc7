/*
 * A pop-up list of anchors who can be invited to a multi-PK, loaded in pages from the live request
 * service and shown in a RecyclerView with pull-to-refresh and scroll-triggered paging.
 * requestData rebuilds the shared friendList from page 1, and loadMore appends later pages to it.
 * Header and divider rows are synthetic MultiPkAnchorModel entries with negative type values. The
 * adapter holds the same friendList, so each change to the list is followed by a matching adapter
 * notification. Invite and apply result callbacks reset the action state of the matching rows.
 */
package com.ixdevex.uplive.live.multipk

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.ixdevex.uplive.common.AppConfig
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.databinding.LivePkMultiInviteListBinding
import com.ixdevex.uplive.live.dc.holder.multipk.LivePkTypeSelectHolder
import com.ixdevex.uplive.live.manager.info.RoomInfoManager
import com.ixdevex.uplive.live.model.MultiPkAnchorModel
import com.ixdevex.uplive.live.model.MultiPkResponse
import com.ixdevex.uplive.utils.KeyboardUtils
import com.ixdevex.uplive.utils.NetworkUtils
import com.ixdevex.uplive.utils.CommonUtils
import com.ixdevex.uplive.widget.WrapContentLinearLayoutManager

import java.util.ArrayList

import unnamed.RegionUtils2
import unnamed.LiveShowManager
import unnamed.StringFormatter
import unnamed.LiveConfigs
import unnamed.SafeClickListener
import unnamed.EmptyStateView
import unnamed.BasePopup
import unnamed.Logger6

/**
 * binding is only assigned in initContentView, so binding-based methods such as initPopViews, show
 * and showOrHide need that call to have run first.
 */
class LiveMultiPkInviteListHolder : BasePopup {
    private lateinit var binding: LivePkMultiInviteListBinding
    private val tag = "LiveMultiPkInviteHolder"
    /**
     * This list is passed to the adapter in the constructor and shared with it, so any mutation
     * here must be paired with a notify call.
     */
    private val friendList = ArrayList<MultiPkAnchorModel>()
    private val adapter: LiveMultiPkFriendAdapter
    private val layoutManager: WrapContentLinearLayoutManager
    private var errView: EmptyStateView? = null
    private val selectHolder : LivePkTypeSelectHolder
    private var pageNum = 1
    private var pageSize = 20
    /**
     * Written in the network callbacks and read in onScrolled, so it is marked volatile.
     */
    @Volatile
    private var canLoadMore = false
    /**
     * Returns null when the base manager is not a LiveShowManager, and then no request is sent.
     */
    private fun getLiveShowManager(): LiveShowManager? {
        var liveShowManger: LiveShowManager? = null
        if (manager is LiveShowManager) {
            liveShowManger = manager as LiveShowManager
        }
        return liveShowManger
    }

    override fun getContentResId(): Int = R.layout.live_pk_multi_invite_list

    /**
     * Uses the activity height rather than the base class height; initPopViews and
     * setContentHeight read this value through height.
     */
    override fun getHeight(): Int {
        return CommonUtils.getActivityHeight(manager.context)
    }

    override fun initContentView(): View {
        binding = LivePkMultiInviteListBinding.inflate(manager.context.layoutInflater)
        return binding.root
    }

    // 加载更多
    private fun loadMore() {
        // The page is advanced before the request, and the callback steps it back on a failure or
        // an empty page so the same page is asked for again.
        this.pageNum++
        getLiveShowManager()?.liveRequest?.getMultiPkFriends(
            LiveConfigs.getCurrentUid(),
            pageNum,
            pageSize
        ) { response ->
                if (response == null) {
                    this.pageNum--
                    manager.showToastShort(R.string.net_error)
                } else {
                    // When anchorList is null or empty, this branch turns paging off.
                    if (response.anchorList.isNullOrEmpty()) {
                        this.pageNum--
                        this.canLoadMore = false
                    }

                    var modifyFriend = false
                    var addNum = 0
                    response.anchorList?.apply {
                        // A full page means more may follow. For example, with pageSize 20, a
                        // reply of 20 keeps paging on and a reply of 19 stops it.
                        this@LiveMultiPkInviteListHolder.canLoadMore = (this.size >= pageSize)
                        Logger6.d(tag, "loadMore.response.size=${this.size}")
                        friendList.addAll(this)
                        addNum = this.size
                    }

                    // 推荐分组
                    response.recommendList?.apply {
                        // 新增分割线
                        Logger6.d(tag, "loadMore.response.recommend.size=${this.size}")
                        // A new recommend block moves the single divider to the end of the list.
                        // The older -2 or -3 row is removed, and a fresh -2 row is appended ahead
                        // of the new recommendations.
                        this.size.apply {
                            if (this > 0) {
                                friendList.find {
                                    it.type == -2 || it.type == -3
                                }?.apply {
                                    friendList.remove(this)
                                    // The removed row sits before the appended range, so addNum is
                                    // reduced to keep the count of net rows added.
                                    addNum -= 1
                                }?.also {
                                    modifyFriend = true
                                }
                                friendList.add(MultiPkAnchorModel().apply {
                                    type = -2
                                })
                                addNum += 1
                            }
                        }
                        friendList.addAll(this)
                        addNum += this.size
                    }
                    // When an earlier divider row was removed from the middle, positions before
                    // the tail shift, so the whole data set is reported as changed.
                    if (modifyFriend) {
                        adapter.notifyDataSetChanged()
                    } else {
                        // Only the tail grew. For example, with 40 rows after appending 21, the
                        // range inserted starts at 19 and has 21 items.
                        adapter.notifyItemRangeInserted(friendList.size - addNum, addNum)
                    }
                }
                // On both success and failure, the spinner is cleared; onScrolled uses it as the
                // flag that a request is in flight.
                this.manager.post{
                    binding.sfLayout.isRefreshing = false
                }
            }
    }

    private fun requestData() {
        // A refresh always restarts from the first page, which discards any later pages loaded
        // before.
        this.pageNum = 1
        getLiveShowManager()?.liveRequest?.getMultiPkFriends(
            LiveConfigs.getCurrentUid(), this.pageNum, this.pageSize
        ) { response ->
                if (response == null) {
                    // The toast only shows when there is no network, but the error state shows for
                    // any null response.
                    if (!NetworkUtils.networkIsValiable) {
                        manager.showToastShort(R.string.net_error)
                    }
                    errView?.showError()
                } else {
                    val oldSize = friendList.size
                    friendList.clear()
                    var hasFollowAnchor = false
                    response.anchorList?.apply {
                        this@LiveMultiPkInviteListHolder.canLoadMore = (this.size >= pageSize)
                        hasFollowAnchor = this.size > 0
                        Logger6.d(tag, "requestData.response.size=${this.size}")
                        if (hasFollowAnchor) {
                            // A type -1 row heads the followed anchors and is only added when
                            // there is at least one.
                            friendList.add(MultiPkAnchorModel().apply {
                                type = -1
                            })
                        }
                        friendList.addAll(this)
                    }
                    // 推荐分组
                    response.recommendList?.apply {
                        Logger6.d(tag, "requestData.response.recommend.size=${this.size}")
                        if (this.size > 0) {
                            friendList.find {
                                it.type == -2 || it.type == -3
                            }?.apply {
                                friendList.remove(this)
                            }
                            friendList.add(MultiPkAnchorModel().apply {
                                // The divider is -2 when it follows followed anchors, and -3 when
                                // the recommend list stands alone.
                                type = if (hasFollowAnchor) {-2} else {-3}
                            })
                        }
                        friendList.addAll(this)
                    }
                    // Rows past the new size are reported removed, or new rows are reported
                    // inserted. The overlap is then reported changed. For example, going from 30
                    // rows to 25 removes 5 at position 25 and changes positions 0 to 24.
                    if (oldSize > friendList.size) {
                        adapter.notifyItemRangeRemoved(
                            friendList.size,
                            oldSize - friendList.size
                        )
                    } else if (friendList.size > oldSize) {
                        adapter.notifyItemRangeInserted(oldSize, friendList.size - oldSize)
                    }
                    adapter.notifyItemRangeChanged(0, minOf(oldSize, friendList.size))

                    // The empty or content state is set from the rebuilt list only when a response
                    // arrived.
                    if (friendList.isNullOrEmpty()) {
                        errView?.showEmpty()
                    } else {
                        errView?.showContent()
                    }
                }
                this.manager.post {
                    binding.sfLayout.isRefreshing = false
                }
            }
    }

    override fun initPopViews() {
        super.initPopViews()
        // Arabic locale: search text reads right to left
        if (AppConfig.defaultLanguage != null && AppConfig.defaultLanguage == "ar-EG") {
            binding.editSearch.textDirection = View.TEXT_DIRECTION_RTL
        }
        // The top spacer takes the gap between the activity height and the base class height;
        // tapping it closes the pop-up.
        binding.viewTop.layoutParams =
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height - super.getHeight())
        binding.viewTop.setOnClickListener {
            disMiss()
        }
        binding.clSearch.setOnClickListener(object : SafeClickListener() {
            override fun onClicked(v: View?) {
                Logger6.d(tag, "onSearchClicked.mMultiPkInfo=${RoomInfoManager.multiPk}")
                selectHolder.onMultiPkSearchClicked()
            }
        })
        binding.editSearch.hint = if (RegionUtils2.isChinaRegion()) {
            manager.getString(R.string.search_china_750)
        } else {
            StringFormatter.format(manager.getString(R.string.search_hint), manager.getString(R.string.up_no))
        }


        binding.llInviteBack.setOnClickListener(object : SafeClickListener() {
            override fun onClicked(v: View?) {
                Logger6.d(tag, "onBackClicked.mMultiPkInfo=${RoomInfoManager.multiPk}")
                disMiss()
            }
        })


        binding.sfLayout.setColorSchemeColors(manager.getColor(R.color.colorPrimaryDark))
        // A pull-to-refresh reloads from page 1 through requestData.
        binding.sfLayout.setOnRefreshListener {
            requestData()
        }

        //RecycleView布局
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = layoutManager
        //加载更多
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                // Paging starts once the last visible row is within 5 of the end. For example,
                // with 40 rows and the last visible row at 35, 40 − 35 = 5 starts a load. The
                // isRefreshing check stops a second load while one is pending.
                if (canLoadMore && CommonUtils.isListNotEmpty(friendList)
                    && friendList.size - lastVisibleItemPosition <= 5
                ) {
                    if (!binding.sfLayout.isRefreshing) {
                        binding.sfLayout.isRefreshing = true
                        loadMore()
                    }
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // The keyboard is hidden as soon as the user starts to drag the list.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    KeyboardUtils.hideSoftInput(manager.context)
                }
            }
        })

        // The empty-state view wraps the RecyclerView. Retrying runs the same first-page request
        // as a refresh.
        errView = EmptyStateView(binding.root, manager)
        errView!!.bindContentView(binding.recyclerView)
        errView
            ?.setEmptyText(R.string.uplive_voiceroom_label_3_790)
            ?.setEmptyImage(R.mipmap.empty_anchor)
            ?.setOnRetryClickListener {
                requestData()
            }
    }

    override fun setContentHeight(view: View?) {
        val layoutParams = view?.layoutParams
        layoutParams?.height = height
        view?.layoutParams = layoutParams
    }

    override fun show() {
        super.show()
        // The spinner is set here before the first load so scroll paging waits for it; showOrHide
        // requests without setting it.
        binding.sfLayout.isRefreshing = true
        requestData()
    }

    override fun showOrHide(show: Boolean) {
        super.showOrHide(show)
        binding.root.visibility = if (show) View.VISIBLE else View.GONE
        // Each time the pop-up becomes visible again, it reloads from page 1.
        if (show) {
            requestData()
        }
    }

    fun onInviteRefuse(response: MultiPkResponse) {
        resetActionState(response.uid)
    }

    fun onApplyRefuse(response: MultiPkResponse) {
        resetActionState(response.uid)
    }

    fun onApplyAccept(response: MultiPkResponse) {
        resetActionState(response.uid)
    }

    fun onInviteAccept(response: MultiPkResponse) {
        // Each anchor id in the accepted invite has its row reset, converted to Long to match uid.
        for (i in response.getAnchorIdList()) {
            resetActionState(i.toLong())
        }

    }

    /**
     * Only the first row whose uid matches is reset to action status 0, and only that position is
     * redrawn. Nothing happens when no row matches.
     */
    private fun resetActionState(uid: Long) {
        friendList.find {
            uid == it.uid
        }?.apply {
            this.setActionStatus(0)
        }?.also {
            adapter.notifyItemChanged(friendList.indexOf(it))
        }
    }



    constructor(selectHolder: LivePkTypeSelectHolder): super(selectHolder.manager) {
        this.selectHolder = selectHolder
        // The adapter gets the same friendList instance this class mutates; the false argument is
        // passed as it stands.
        adapter = LiveMultiPkFriendAdapter(friendList, manager,false)
        layoutManager = WrapContentLinearLayoutManager(manager.context)
    }

    fun getSelectHolder(): LivePkTypeSelectHolder {
        return selectHolder
    }
}
