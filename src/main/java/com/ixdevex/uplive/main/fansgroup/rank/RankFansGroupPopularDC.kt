/*
 * Shows a paged ranking list with a header hint line and a row for the viewed id's own standing.
 * setData takes each page response, stores its leftTime and self data, merges the rows into the
 * adapter list and switches between the empty view and the list. The header shows either a fixed
 * hint or a live countdown. The countdown is gated by two flag bits in canShowDeadTime: setData
 * sets one and updateShowTime sets the other. Closing, joining and opening the guide page each
 * take one of three paths, chosen by model.isRecommended and by whether model.title equals
 * "FansGroupTicketDC": the event bus, the parent fragment manager, or dismissing the parent
 * DialogFragment.
 */
package com.ixdevex.uplive.main.fansgroup.rank

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.ixdevex.base.BaseFragment
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.UpToolBar
import com.ixdevex.uplive.common.AppApiConfigs
import com.ixdevex.uplive.live.model.WebViewParams
import com.ixdevex.uplive.main.fansgroup.FansGroupDialogFragment
import com.ixdevex.uplive.main.model.FansRankResponse
import com.ixdevex.uplive.model.mall.RankTypeModel
import com.ixdevex.uplive.profile.adapter.RankBaseAdapter
import com.ixdevex.uplive.proto.fans.FansPopularRankAnchor
import com.ixdevex.uplive.webview.ComWebViewFragment
import com.ixdevex.uplive.webview.WebViewModel
import unnamed.StringFormatter
import unnamed.TimeUtils2
import unnamed.EmptyStateView
import unnamed.RankDetailView
import unnamed.UserSession
import unnamed.EventBus3
import unnamed.LintSuppress
import unnamed.Logger6
import unnamed.BaseView

/**
 * 粉丝团人气榜
 */
class RankFansGroupPopularDC(manager: BaseView, inflater: LayoutInflater, group: ViewGroup?, model: RankTypeModel?, s: String?) : RankDetailView<FansPopularRankAnchor.AnchorRankInfo, FansRankResponse<FansPopularRankAnchor.AnchorRankInfo>>(manager, inflater, group, model, s) {

    /**
     * Seconds left, taken from the last response's leftTime. showRankDesc formats it times 1000
     * and passes the raw value to startCountDown.
     */
    private var deadTime = 0
    private var layoutPopularGuid: View? = null
    private var txtFansPopularDesc: TextView? = null
    /**
     * Copied from model.isRecommended in initViews. When true, the guide page opens through the
     * event bus with from-type 3 instead of 2.
     */
    private var isFromLiveTopLabelDialog: Boolean = false
    // 第1位：已收到榜单数据，第2位：外部允许显示倒计时
    private var canShowDeadTime: Int = 0

    /**
     * Created lazily on the first setSelfData and reused for every later response.
     */
    private var selfHolder: RankFansGroupPopularSelfHolder? = null
    private var layoutFansGroupSelf: ViewGroup? = null

    /**
     * True only when model.title is exactly "FansGroupTicketDC". It changes the toolbar and makes
     * join and back simply close this screen.
     */
    private var isFromFansTicket = false

    override fun getLayoutId(): Int {
        return R.layout.fragment_fansgroup_rank_popular
    }

    /**
     * The adapter's groupId is fixed to model.id when it is created.
     */
    override fun getAdapter(): RankBaseAdapter<FansPopularRankAnchor.AnchorRankInfo> = RankFansGroupAdapter<FansPopularRankAnchor.AnchorRankInfo>(manager).apply {
        groupId = model.id
    }

    override fun getList(): MutableList<FansPopularRankAnchor.AnchorRankInfo> {
        return adapter.datas
    }

    @LintSuppress("ClickableViewAccessibility")
    override fun initViews() {
        // Both flags are set before super.initViews() and before the toolbar is built, because the
        // toolbar constructor reads isFromFansTicket.
        isFromFansTicket = model.title == "FansGroupTicketDC"
        isFromLiveTopLabelDialog = model.isRecommended
        super.initViews()
        errorView = EmptyStateView(view, manager).setImageRes(R.mipmap.error_empty_fansgroup).setTextRes(R.string.popularity_list32_970).setOnRetryClickListener {
            manager.sendEmptyMessage(102)
        }
        val toolBar = UpToolBar(view, manager.context, isFromFansTicket)
        toolBar.setTitleTextRes(R.string.popularity_list1_970)
        toolBar.setNavigationOnClickListener {
            finish()
        }

        // This uses the default showNum=true. For the user's own id it returns at once. Otherwise
        // it shows the fixed hint and posts message 13014 to the manager after 3000 ms.
        showRankDesc()
    }

    override fun showRefreshTxt(show: Boolean) {
    }

    /**
     * 允许显示倒计时
     */
    fun updateShowTime() {
        // Sets bit 2. Together with bit 1 from setData the value becomes 3, the only nonzero value
        // that lets the countdown branch of showRankDesc pass its gate.
        canShowDeadTime = canShowDeadTime or 2
    }

    override fun onClicked(view: View?) {
        try {
            when (view?.id) {
                R.id.layoutPopularGuid -> {
                    val frg = ComWebViewFragment()
                    // The guide page is shown without a toolbar and not as a dialog. It carries
                    // model.id, model.startTime and from-type 3 or 2.
                    frg.setWebViewParams(WebViewParams(WebViewModel().setUrl(AppApiConfigs.fansGroupPopularGuideUrl).setUid(model.id).apply { setFromType(if (isFromLiveTopLabelDialog) 3 else 2) }.setStartTime(model.startTime)).also {
                        it.isDialog = false
                        it.needToolBar = false
                    })
                    addFragmentForLivingRoom(frg, "FansGroupGuidPopularWebFragment")
                }
                // In ticket mode this only closes the screen. Otherwise the parent dialog is
                // dismissed first and FansGroupDialogFragment is shown on the parent fragment's
                // fragment manager; if any link in that chain is null, nothing is shown.
                R.id.joinFansGroup, R.id.ivJoinFansGroup -> {
                    if (isFromFansTicket) {
                        finish()
                    } else {
                        dismissFansGroup()
                        manager?.fragment?.parentFragment?.fragmentManager?.let { fragmentManager ->
                            FansGroupDialogFragment.newInstance(model.id, model.title, model.startTime).show(fragmentManager, "FansGroupDialogFragment")
                        }
                    }
                }
                else -> super.onClicked(view)
            }
        } catch (e: Exception) {
            // Any exception raised while handling a click is logged and swallowed.
            Logger6.error(e.message)
        }

    }

    private fun addFragmentForLivingRoom(fragment: BaseFragment, tag: String) {
        if (isFromLiveTopLabelDialog) {
            EventBus3.getInstance().addFragment(fragment)
        } else {
            val manager = manager.fragment.parentFragmentManager
            // If a fragment with this tag already exists, it is shown again rather than a second
            // copy being added into layoutContainerFansGroup.
            val f = manager.findFragmentByTag(tag)
            if (f != null) {
                manager.beginTransaction().setCustomAnimations(R.anim.enter_from_right, R.anim.out_from_right).show(f).commitAllowingStateLoss()
                Logger6.debug("fansGroupDC", "${RankFansGroupPopularDC::class.java.simpleName} addFragmentForLivingRoom not null fragment = $fragment , tag = $tag ")
            } else {
                manager.beginTransaction().setCustomAnimations(R.anim.enter_from_right, R.anim.out_from_right).add(R.id.layoutContainerFansGroup, fragment, tag).commitAllowingStateLoss()
                Logger6.debug("fansGroupDC", "${RankFansGroupPopularDC::class.java.simpleName} addFragmentForLivingRoom fragment = $fragment , tag = $tag ")
            }
        }

    }


    private fun finish() {
        // isRecommended is checked first, so the ticket path only applies to screens that are not
        // recommended.
        if (model.isRecommended) {
            EventBus3.getInstance().removeFragment(manager.fragment)
        } else if (isFromFansTicket) {
            manager.fragment.parentFragmentManager.beginTransaction().setCustomAnimations(R.anim.enter_from_right, R.anim.out_from_right).remove(manager.fragment).commitAllowingStateLoss()
        } else {
            dismissFansGroup()
        }
    }

    /**
     * 返回上一层级fragment，若没有则不处理
     */
    fun canBack(): Boolean {
        try {
            val sFm = manager.fragment?.parentFragmentManager
            val list = sFm?.fragments
            list?.let {
                // It only pops when more than one fragment is present, so a lone fragment stays.
                // It removes the last entry and reports true even if that entry is null.
                if (it.size > 1) {
                    val f = it[it.size - 1]
                    f?.let { frg ->
                        sFm?.beginTransaction()?.setCustomAnimations(R.anim.enter_from_right, R.anim.out_from_right)?.remove(frg)?.commitAllowingStateLoss()
                    }
                    return true
                }
            }
        } catch (e: Exception) {
            Logger6.error(e.message)
        }

        // Returns false when there is no fragment manager, when at most one fragment exists, or
        // when an exception was thrown.
        return false
    }

    private fun dismissFansGroup() {
        val fragment = manager?.fragment?.parentFragment
        (fragment as? DialogFragment)?.run {
            dismissAllowingStateLoss()
        }
    }

    @LintSuppress("NotifyDataSetChanged")
    override fun setData(response: FansRankResponse<FansPopularRankAnchor.AnchorRankInfo>?, index: Int) {

        (response?.response as? FansPopularRankAnchor.Response)?.let {
            // leftTime and the self row update only when the payload is a
            // FansPopularRankAnchor.Response. Otherwise the previous deadTime is kept.
            deadTime = it.leftTime
            setSelfData(it)
        }

        // Bit 1 is set on every call, even for a null response, before the header is redrawn with
        // the countdown.
        canShowDeadTime = canShowDeadTime or 1
        showRankDesc(false)

        // Index 1 means a fresh first page: the list is cleared and the next page becomes 2. Any
        // other index advances the page counter by one.
        if (index == 1) {
            currentIndex = 2
            list.clear()
        } else {
            currentIndex++
        }
        response?.datas?.let {
            removeRepeat(it)
        }
        adapter.notifyDataSetChanged()

        // The empty view appears when nothing is left in the list after merging.
        if (list.size <= 0) {
            showEmptyError()
        } else {
            showLayout()
        }
    }

    private fun setSelfData(response: FansPopularRankAnchor.Response) {
        if (selfHolder == null) {
            layoutFansGroupSelf = view.findViewById(R.id.layoutFansGroupSelf)
            selfHolder = RankFansGroupPopularSelfHolder(manager, this)
            // Marked as the user's own rank when the viewed id equals the signed-in user's id.
            selfHolder?.isSelfRank = model.id == UserSession.userId
            layoutFansGroupSelf?.let {
                selfHolder?.init(it)
            }
        }
        layoutFansGroupSelf?.visibility = View.VISIBLE
        selfHolder?.setData(response)
    }

    /**
     * true shows the fixed hint, and false shows the countdown. null also reaches the countdown
     * branch but skips both early returns.
     */
    fun showRankDesc(showNum: Boolean? = true) {
        if (showNum == true && UserSession.userId == model.id) return
        if (showNum == false && UserSession.userId != model.id) {
            // For other users the countdown waits for both bits. For example, 1 (data only)
            // returns here, while 3 or 0 goes on. The owner's path skips this gate.
            if (canShowDeadTime != 0 && ((canShowDeadTime and 1) != 1 || (canShowDeadTime and 2) != 2)) return
        }

        // The views are looked up, made visible and given the click listener only once.
        if (this.layoutPopularGuid == null) {
            layoutPopularGuid = view.findViewById(R.id.layoutPopularGuid)
            txtFansPopularDesc = view.findViewById(R.id.txtFansPopularDesc)
            layoutPopularGuid?.visibility = View.VISIBLE
            layoutPopularGuid?.setOnClickListener(this)
        }
        if (showNum == true) {
            txtFansPopularDesc?.setText(R.string.popularity_list4_970)
            manager.sendEmptyMessageDelayed(13014, 3000)
        } else {
            txtFansPopularDesc?.text = Html.fromHtml(StringFormatter.format(getString(R.string.popularity_list3_970), "<font color=\"#FF4748\">" + TimeUtils2.formatMinuteSecond(deadTime * 1000L) + "</font>"))
            // For example, a deadTime of 125 is formatted from 125000 ms, and the timer is
            // restarted with 125.
            startCountDown(deadTime.toLong())
        }
    }

    override fun startCountDown(leftTime: Long) {
        // Any running timer is cancelled first, so at most one timer drives the header.
        countDownTimer?.let {
            it.cancel()
            countDownTimer = null
        }
        // A negative value leaves no timer running, while zero still starts one.
        if (leftTime < 0) return
        getCountDownTimer(leftTime)
    }

    override fun updateDeadTimeText(isFinished: Boolean, leftTime: Long) {
        // When the timer finishes, the text shows a fixed 00:00 instead of a formatted value.
        if (isFinished) {
            txtFansPopularDesc?.text = Html.fromHtml(StringFormatter.format(getString(R.string.popularity_list3_970), "<font color=\"#FF4748\">00:00</font>"))
        } else {
            txtFansPopularDesc?.text = Html.fromHtml(StringFormatter.format(getString(R.string.popularity_list3_970), "<font color=\"#FF4748\">" + TimeUtils2.formatMinuteSecond(leftTime) + "</font>"))
        }
    }

    override fun onStop() {
        // The timer is cancelled and cleared on stop. Nothing here restarts it.
        countDownTimer?.let {
            it.cancel()
            countDownTimer = null
        }
    }

    override fun setRefresh(refreshing: Boolean) {
        // isRequesting changes right away. The spinner state is applied later through a post on
        // the layout's message queue.
        isRequesting = refreshing
        swipeRefreshLayout?.let {
            it.post {
                swipeRefreshLayout?.isRefreshing = refreshing
            }
        }
    }
}
