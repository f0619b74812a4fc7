/*
 * Shows a fans group popularity rank page inside the live room and keeps its countdown, pinned
 * self row and paging state in sync with each response. `initViews` wires the toolbar, the error
 * view, the rule icon and the description and timer texts, and reads `taskInfo` from the fragment
 * arguments. `setData` then passes the group name and hourly rank to the adapter and fills the
 * self row and countdown. After that it resets or advances `currentIndex` and refreshes the list.
 * `showRankDesc` starts the countdown, `updateDeadTimeText` redraws it on each tick, and `onStop`
 * cancels it. `isFromLiveTopLabelDialog`, copied from `model.isRecommended`, decides whether child
 * pages go through `EventBus3` or the parent fragment manager.
 */
package com.ixdevex.uplive.main.fansgroup.rank

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ixdevex.base.BaseFragment
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.UpToolBar
import com.ixdevex.uplive.common.AppApiConfigs
import com.ixdevex.uplive.live.model.WebViewParams
import com.ixdevex.uplive.main.model.FansRankResponse
import com.ixdevex.uplive.model.mall.RankTypeModel
import com.ixdevex.uplive.profile.adapter.RankBaseAdapter
import com.ixdevex.uplive.proto.fans.FansApiGroupTaskPage
import com.ixdevex.uplive.proto.fans.FansPopularRankFans
import com.ixdevex.uplive.webview.ComWebViewFragment
import com.ixdevex.uplive.webview.WebViewModel
import unnamed.BaseView
import unnamed.EmptyStateView
import unnamed.EventBus3
import unnamed.LintSuppress
import unnamed.Logger6
import unnamed.RankDetailView
import unnamed.StringFormatter
import unnamed.TimeUtils2
import unnamed.UserSession

class RankFansGroupContributionDC : RankDetailView<FansPopularRankFans.FansRankInfo, FansRankResponse<FansPopularRankFans.FansRankInfo>> {
    /**
     * 自己的头像控件容器
     */
    private var layoutFansGroupSelf: ViewGroup? = null

    /**
     * 自己的头像控件
     */
    private var selfHolder: RankFansGroupPopularSelfHolder? = null

    /**
     * 粉丝团等级信息
     */
    private var taskInfo: FansApiGroupTaskPage.Response? = null

    /**
     * 粉丝人气说明
     */
    private var txtRankFansDesc: TextView? = null

    /**
     * 粉丝人气倒计时
     */
    private var txtRankFansTime: TextView? = null

    /**
     * 是否是从顶部粉丝团icon点击进入，作为面板展示
     */
    private var isFromLiveTopLabelDialog: Boolean = false

    constructor(manager: BaseView, inflater: LayoutInflater, container: ViewGroup?, model: RankTypeModel?, tag: String?)
            : super(manager, inflater, container, model, tag)

    /**
     * In top-label dialog mode the fragment goes to `EventBus3.showFragment`. Otherwise an
     * existing fragment with the same tag in the parent fragment manager is shown again rather
     * than added a second time, and a new one is added into `layoutContainerFansGroup` only when
     * none is found. Any exception is logged and swallowed.
     */
    private fun addFragmentForLivingRoom(fragment: BaseFragment, tag: String) {
        try {
            if (isFromLiveTopLabelDialog) { //如果是直播间顶部弹窗
                EventBus3.getInstance().showFragment(fragment)
            } else {
                val fragmentManager = manager.fragment.parentFragmentManager
                val popFragment = fragmentManager.findFragmentByTag(tag)
                if (popFragment != null) {
                    fragmentManager?.beginTransaction()?.setCustomAnimations(R.anim.enter_from_right, R.anim.out_from_right)?.show(popFragment)?.commitAllowingStateLoss()
                    Logger6.debug("fansGroupDC", RankFansGroupContributionDC::class.java.simpleName + " addFragmentForLivingRoom not null" + " fragment = " + fragment + " , tag = " + tag + " ")
                } else {
                    fragmentManager?.beginTransaction()?.setCustomAnimations(R.anim.enter_from_right, R.anim.out_from_right)?.add(R.id.layoutContainerFansGroup, fragment, tag)?.commitAllowingStateLoss()
                    Logger6.debug("fansGroupDC", RankFansGroupContributionDC::class.java.simpleName + " addFragmentForLivingRoom" + " fragment = " + fragment + " , tag = " + tag + " ")
                }
            }

        } catch (e: Exception) {
            Logger6.error(e.message)
        }
    }

    /**
     * Closes the page by the same route it was opened. `model.isRecommended` chooses between
     * `EventBus3` removal and a remove transaction on the parent fragment manager.
     */
    private fun finish() {
        try {
            if (model.isRecommended) {
                EventBus3.getInstance().removeFragment(manager.fragment)
            } else {
                manager.fragment.parentFragmentManager?.beginTransaction()?.setCustomAnimations(R.anim.enter_from_right, R.anim.out_from_right)?.remove(manager.fragment)?.commitAllowingStateLoss()
            }
        } catch (e: java.lang.Exception) {
            Logger6.error(e.message)
        }
    }

    private fun setSelfData(response: FansPopularRankFans.Response) {
        // When the viewed group's id is the logged-in user's id, the self row stays hidden and no
        // holder is created.
        if (model.id == UserSession.userId) {
            //当前是查看自己的页面时，不显示自己的数据
            layoutFansGroupSelf?.visibility = View.GONE
            return
        }

        // The holder is created and bound to its container only on the first call, then reused for
        // later pages.
        if (selfHolder == null) {
            layoutFansGroupSelf = view.findViewById(R.id.layoutFansGroupSelf)
            val holder = RankFansGroupPopularSelfHolder(manager, this)
            selfHolder = holder
            layoutFansGroupSelf?.let { holder.init(it) }
        }
        layoutFansGroupSelf?.visibility = View.VISIBLE
        // Group name falls back to an empty string when `taskInfo` or its group info is missing.
        selfHolder?.setFansData(response, taskInfo?.groupInfo?.name ?: "")
    }


    private fun showRankDesc(response: FansPopularRankFans.Response?) {
        // A null response leaves the current description and timer untouched.
        if (response == null) {
            return
        }
        txtRankFansDesc?.text = StringFormatter.format(
            getString(R.string.popularity_list27_970),
            response.assistUserNum
        )
        // The same `leftTime` value sets the initial text and seeds the countdown, so both start
        // from one number.
        txtRankFansTime?.text = TimeUtils2.formatMinSec(response.leftTime.toInt())
        startCountDown(response.leftTime.toLong())
    }

    @LintSuppress("ClickableViewAccessibility")
    override fun initViews() {
        super.initViews()
        isFromLiveTopLabelDialog = model.isRecommended
        // Retry switches back to the content layout and sends message 102 to the manager.
        errorView = EmptyStateView(view, manager)
            .setMessage(R.string.popularity_list28_970)
            .setRetryClickListener {
                showLayout()
                manager.sendEmptyMessage(102)
            }
        val toolBar = UpToolBar(view, manager.context)
        toolBar.setTitleTextRes(R.string.popularity_list30_970)
        toolBar.setNavigationOnClickListener {
            finish()
        }
        val ivRankIcon = view.findViewById<View>(R.id.ivRankIcon)
        // The rule icon may be absent from the layout. Only when it is present is it shown and
        // routed to `onClicked` through this view.
        if (ivRankIcon != null) {
            ivRankIcon.visibility = View.VISIBLE
            ivRankIcon.setOnClickListener(this)
        }
        txtRankFansDesc = view.findViewById<TextView>(R.id.txtRankFansDesc)
        txtRankFansTime = view.findViewById<TextView>(R.id.txtRankFansTime)
        txtRankFansDesc?.visibility = View.VISIBLE
        txtRankFansTime?.visibility = View.VISIBLE
        val args = manager.fragment.arguments
        // `as?` leaves `taskInfo` null when the argument is missing or of another type. The group
        // name shown later then becomes empty.
        taskInfo = args?.getSerializable("taskInfo") as? FansApiGroupTaskPage.Response
    }

    override fun onClicked(v: View?) {
        when {
            v?.id == R.id.ivRankIcon -> {
                //弹出webview界面显示规则说明
                val fragment = ComWebViewFragment()
                val webViewModel = WebViewModel()
                    .setTitle(AppApiConfigs.fansGroupPopularGuideUrl)
                    .setStartTime(model.id)
                // Source type is 3 when opened from the live top-label dialog, otherwise 2.
                webViewModel.setSourceType(if (isFromLiveTopLabelDialog) 3 else 2)
                val params = WebViewParams(
                    webViewModel.setEndTime(model.startTime)
                )
                params.setDialog(false)
                params.setNeedToolBar(false)
                fragment.setWebViewParams(params)
                // The fixed tag lets `addFragmentForLivingRoom` find and re-show this guide page
                // on later taps.
                addFragmentForLivingRoom(fragment, "FansGroupGuidPopularWebFragment")
            }
            else -> super.onClicked(v)
        }
    }

    override fun getAdapter(): RankBaseAdapter<FansPopularRankFans.FansRankInfo> {
        val rankAdapter = RankFansGroupAdapter<FansPopularRankFans.FansRankInfo>(manager)
        return rankAdapter
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_fansgroup_rank_popular
    }

    override fun onStop() {
        // The timer is nulled as well as cancelled, so `startCountDown` builds a fresh one next
        // time.
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * Left empty, so no refresh text is shown on this page.
     */
    override fun showRefreshTxt(isShow: Boolean) {
    }

    override fun setRefresh(isRequesting: Boolean) {
        // The flag changes at once, while the spinner change is posted to run on the view's
        // message queue.
        this@RankFansGroupContributionDC.isRequesting = isRequesting
        swipeRefreshLayout?.post { swipeRefreshLayout?.isRefreshing = isRequesting }
    }

    override fun startCountDown(deadTime: Long) {
        // Any running timer is cancelled first, so at most one countdown drives `txtRankFansTime`.
        if (countDownTimer != null) {
            countDownTimer?.cancel()
            countDownTimer = null
        }
        // A negative `deadTime` leaves no timer running. Zero or more starts one.
        if (deadTime < 0) {
            return
        }
        getCountDownTimer(deadTime)
    }

    @LintSuppress("NotifyDataSetChanged")
    override fun setData(pagingResp: FansRankResponse<FansPopularRankFans.FansRankInfo>?, type: Int) {
        // The adapter fields are set before `notifyDataSetChanged`, so the rows rebound below read
        // the new group name and rank.
        if (adapter is RankFansGroupAdapter<*>) {
            (adapter as RankFansGroupAdapter<FansPopularRankFans.FansRankInfo>).let { rankAdapter ->
                (pagingResp?.response as? FansPopularRankFans.Response)?.let {
                    rankAdapter.groupName = taskInfo?.groupInfo?.name
                    rankAdapter.popRankLevel = it.anchorRankNumPreHour.toInt()
                }
            }
        }
        (pagingResp?.response as? FansPopularRankFans.Response)?.let {
            setSelfData(it)
            showRankDesc(it)
        }
        // Type 1 is a refresh: it clears the list and sets `currentIndex` to 2. Any other type is
        // treated as a further page. For example, after a refresh, two more loads give 3 and then
        // 4.
        if (type == 1) {
            currentIndex = 2
            list.clear()
        } else {
            currentIndex++
        }

        // A null `datas` adds nothing, and the list keeps its current items.
        pagingResp?.datas?.let { removeRepeat(it) }
        adapter.notifyDataSetChanged()
        // An empty list after merging shows the empty state, otherwise the content layout.
        if (list.size <= 0) {
            showEmptyError()
        } else {
            showLayout()
        }
    }

    override fun getList(): MutableList<FansPopularRankFans.FansRankInfo> {
        // Returns the adapter's own data list, so the items cleared and merged in `setData` are
        // the same ones the adapter renders.
        return adapter.datas
    }

    override fun updateDeadTimeText(isEnd: Boolean, deadTime: Long) {
        // Called on each tick. `isEnd` is not used, so the last remaining value stays on screen.
        txtRankFansTime?.text = TimeUtils2.formatMinSec(deadTime.toInt())
    }

}
