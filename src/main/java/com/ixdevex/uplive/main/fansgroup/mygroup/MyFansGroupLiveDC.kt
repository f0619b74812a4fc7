/*
 * Builds a half-screen fans-group panel for a live room: a two-page ViewPager with a member list
 * page and an anchor task page, plus a group-chat entry, a guide link and a popularity-rank
 * ticket. The inner PagerAdapter creates each page lazily and finds it again in the container by a
 * tag of 0 (members) or 1 (tasks). In right-to-left layouts every adapter position is mirrored
 * with 1 - position, so the logical page index stays the same. Member responses go through
 * updateData, which refreshes the tab title, chat button, ticket and error views around the
 * superclass call. Task responses fill a list shared with the task adapter, and clicks are routed
 * through invoke.
 */
package com.ixdevex.uplive.main.fansgroup.mygroup

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.ixdevex.base.BaseFragment
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.listeners.onBlockClick
import com.ixdevex.uplive.chat.chat.ChatActivity
import com.ixdevex.uplive.chat.model.GroupInfo
import com.ixdevex.uplive.common.APIConfigs
import com.ixdevex.uplive.common.UserConfigs
import com.ixdevex.uplive.live.model.WebViewParams
import com.ixdevex.uplive.main.fansgroup.FansGroupNewDC
import com.ixdevex.uplive.main.fansgroup.task.FansGroupTaskFooterNewViewHolder
import com.ixdevex.uplive.main.fansgroup.task.FansGroupTaskNewAdapter
import com.ixdevex.uplive.model.mall.RankTypeModel
import com.ixdevex.uplive.profile.manager.RankListManager
import com.ixdevex.uplive.profile.ui.fragment.RankDetailFragment
import com.ixdevex.uplive.proto.fans.FansApiGroupMemberPage
import com.ixdevex.uplive.proto.fans.FansRcGroupTaskPage
import com.ixdevex.uplive.utils.CommonUtils
import com.ixdevex.uplive.webview.ComWebViewFragment
import com.ixdevex.uplive.webview.WebViewModel
import com.ixdevex.uplive.widget.WrapContentLinearLayoutManager
import com.google.android.material.tabs.TabLayout

import unnamed.AppJumper
import unnamed.DensityUtil as DensityUtils
import unnamed.EmptyStateView
import unnamed.EventBus3
import unnamed.LintSuppress
import unnamed.PageManager
import unnamed.StringFormatter
import unnamed.UserSession

/**
 * isAuthorInSelf only decides which page opens first: the task page when true, the member page
 * otherwise.
 */
class MyFansGroupLiveDC(manager: PageManager, inflater: LayoutInflater, group: ViewGroup?, private val isAuthorInSelf: Boolean) : MyFansGroupNewDC(manager, inflater, group) {

    private var viewPager: ViewPager? = null
    private var tabLayout: TabLayout? = null
    /**
     * Set once in initViews; every conversion between an adapter position and a logical page reads
     * it.
     */
    private var isRTL: Boolean = false
    private var layoutErrorParent: ViewGroup? = null
    private var layoutFansGroupDetailParent: ViewGroup? = null
    private var netErrorView: EmptyStateView? = null
    private var chatViewGroup: View? = null

    private var txtPopularRank: TextView? = null
    private var txtPopularFans: View? = null
    private var layoutTicket: View? = null

    private var taskAdapter: FansGroupTaskNewAdapter? = null
    private var taskErrorView: EmptyStateView? = null
    private var taskRecyclerView: RecyclerView? = null
    /**
     * onTaskResponse appends to this list and then notifies taskAdapter, which received this same
     * list in getTaskView.
     */
    private var anchorTaskList: MutableList<FansRcGroupTaskPage.AnchorGroupTaskInfo>? = null

    private var fansGroupFooterHolder: FansGroupTaskFooterNewViewHolder? = null

    /**
     * Inflates the panel layout at construction and sets the superclass flag fromLivingRoom.
     */
    init {
        setView(R.layout.fansgroup_my_half, inflater, group)
        fromLivingRoom = true
    }

    /**
     * Inflates the member page, lets the superclass bind its list through initMemberView, and
     * attaches an empty/error state view to it.
     */
    private fun getMemberView(group: ViewGroup): View {
        val view = LayoutInflater.from(manager.context).inflate(R.layout.fansgroup_my_include_list, group, false).apply {
            initMemberView(this)
            memberErrorView = EmptyStateView(this).apply {
                setEmptyImage(R.mipmap.error_empty_fansgroup)
                setEmptyText(errorViewText)
            }
            // Runs only if member data arrived before the page was created; with no data yet,
            // updateData later chooses between content and empty.
            if (groupMembers != null) {
                val mems: Int = groupMembers?.getGroupInfo()?.getFansNumber() ?: 0
                if (mems == 0) {
                    memberErrorView?.showEmpty()
                }
            }
        }
        // The page adds itself to the ViewPager container, because instantiateItem only tags and
        // returns it; without this the page would never be attached.
        group.addView(view)
        sendMsgToManager(10000010)
        return view
    }

    /**
     * Reuses the same list layout for tasks, with an adapter in anchor mode bound to a fresh list.
     * Each call replaces anchorTaskList and taskAdapter, but instantiateItem calls it only when no
     * view tagged 1 exists yet.
     */
    private fun getTaskView(group: ViewGroup): View {
        //页面
        val view = LayoutInflater.from(manager.context).inflate(R.layout.fansgroup_my_include_list, group, false).apply {
            //初始化列表
            taskRecyclerView = findViewById<RecyclerView>(R.id.recyclerCommon)
            taskErrorView = EmptyStateView(this)
            taskRecyclerView?.layoutManager = WrapContentLinearLayoutManager(manager.context)
            anchorTaskList = ArrayList()
            taskAdapter = FansGroupTaskNewAdapter().apply {
                isAnchor = true
            }
            taskAdapter?.anchorTask = anchorTaskList
            taskRecyclerView?.adapter = taskAdapter
        }
        group.addView(view)
        return view
    }

    override fun initViews() {
        super.initViews()

        // When the panel is opened from the top-label dialog, its own title bar is hidden.
        if (isFromLiveTopLabelDialog) {
            val layoutTitle: View? = view.findViewById(R.id.layoutTitle)
            layoutTitle?.visibility = View.GONE
        }
        isRTL = CommonUtils.isRtlLayout(manager.context)

        tabLayout = view.findViewById(R.id.tabLayout)

        layoutErrorParent = view.findViewById(R.id.layoutErrorParent)
        // Tapping the full-page error layout asks the manager to retry, with argument 1.
        layoutErrorParent?.findViewById<View>(R.id.layoutError)?.let {
            onBlockClick(it) {
                sendMsgToManager(10000000, 1)
            }
        }

        layoutFansGroupDetailParent = view.findViewById(R.id.layoutFansGroupDetailParent)

        netErrorView = EmptyStateView(layoutErrorParent)

        viewPager = view.findViewById(R.id.viewPager)
        viewPager?.adapter = MyFansGroupLivePager()
        viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // The chat button shows only on the member page and only when the group has at least
            // one fan. Example: in RTL, position 1 maps to logical page 0 (members), so with 3
            // fans the button is shown.
            override fun onPageSelected(position: Int) {
                if ((if (isRTL) 1 - position else position) == 0) {
                    val mems: Int = groupMembers?.getGroupInfo()?.getFansNumber() ?: 0
                    if (mems > 0) {
                        chatViewGroup?.visibility = View.VISIBLE
                    } else {
                        chatViewGroup?.visibility = View.GONE
                    }
                } else {
                    chatViewGroup?.visibility = View.GONE
                }
            }
        })
        // Tab texts come from getPageTitle, which applies the same RTL mirroring as the pages.
        tabLayout?.setupWithViewPager(viewPager)
        view.findViewById<View>(R.id.ivGuid)?.let {
            onBlockClick(it, this@MyFansGroupLiveDC)
        }
        chatViewGroup = view.findViewById<View?>(R.id.chatViewGroup)?.also {
            onBlockClick(it, this@MyFansGroupLiveDC)
        }
        fansGroupFooterHolder = FansGroupTaskFooterNewViewHolder(view, true)

        // The author lands on logical page 1 (tasks), anyone else on page 0 (members). In RTL
        // these sit at mirrored positions, so the author's page is position 0 there.
        if (isRTL) {
            if (isAuthorInSelf) {
                //task
                viewPager?.currentItem = 0
            } else {
                //member
                viewPager?.currentItem = 1
            }
        } else {
            if (isAuthorInSelf) {
                //task
                viewPager?.currentItem = 1
            } else {
                //member
                viewPager?.currentItem = 0
            }
        }

        layoutTicket = view.findViewById(R.id.layoutTicket)
        if (layoutTicket != null) {
            // Gradient background with 8dp rounded corners, built in code and applied only if the
            // layout contains the ticket view.
            val backgroundColor = intArrayOf(Color.parseColor("#FFEBE1"), Color.parseColor("#FAEEFF"))
            val backgroundGradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, backgroundColor)
            backgroundGradientDrawable.cornerRadius = DensityUtils.dp2px(context, 8f).toFloat()
            layoutTicket?.background = backgroundGradientDrawable
        }
        txtPopularRank = view.findViewById(R.id.txtPopularRank)
        txtPopularFans = view.findViewById(R.id.txtPopularFans)
        txtPopularFans?.let {
            onBlockClick(it, this@MyFansGroupLiveDC)
        }
    }

    //成员界面
    inner class MyFansGroupLivePager : PagerAdapter() {

        /**
         * Always two pages: members and tasks.
         */
        override fun getCount(): Int {
            //成员和任务
            return 2
        }

        /**
         * Each page object is its view, so identity comparison is enough.
         */
        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view === `object`
        }

        /**
         * Maps the position to a logical page and reuses a page already in the container. Example:
         * in RTL, position 0 becomes pos 1, so the task view is created or found.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            var pos = position
            if (isRTL) {
                pos = 1 - position
            }
            var view: View? = container.findViewWithTag(pos)
            if (view == null) {
                view = if (pos == 1) getTaskView(container) else getMemberView(container)
                // The tag is the boxed Int pos; findViewWithTag compares with equals, so a later
                // lookup with the same number finds it.
                view!!.tag = pos
            }
            // Set back to visible because destroyItem only hides pages and never removes them.
            view!!.visibility = View.VISIBLE
            return view
        }

        /**
         * Hides the page instead of removing it, so each page and its list state survive swiping
         * away and back.
         */
        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            val view: View? = container.findViewWithTag(if (isRTL) 1 - position else position)
            if (view != null) {
                view.visibility = View.GONE
            }
        }

        /**
         * The member title reads the fans count held at call time, or 0 if none yet; updateData
         * later rewrites the member tab's text.
         */
        override fun getPageTitle(position: Int): CharSequence? {
            val pos = if (isRTL) {
                1 - position
            } else {
                position
            }
            return if (pos == 1) {
                getString(R.string.uplive_true_loveg_roup_890_2)
            } else {
                StringFormatter.format(getString(R.string.member_count), groupMembers?.getGroupInfo()?.getFansNumber() ?: 0)
            }
        }
    }

    /**
     * From the top-label dialog, the fragment is posted on the event bus instead of being added by
     * the superclass.
     */
    override fun addFragmentForLivingRoom(fragment: BaseFragment, tag: String) {
        if (isFromLiveTopLabelDialog) {
            EventBus3.getInstance().post(fragment)
        } else {
            super.addFragmentForLivingRoom(fragment, tag)
        }

    }

    /**
     * A null response or one with zero tasks shows the empty state. Otherwise it appends this
     * response's tasks to the shared list and refreshes the whole adapter.
     */
    @LintSuppress("NotifyDataSetChanged")
    override fun onTaskResponse(resp: FansRcGroupTaskPage.Response?) {
        if (resp == null) {
            taskErrorView?.setEmptyHint("")
            taskErrorView?.showEmpty()
            return
        }
        if (resp.anchorGroupTaskInfoCount == 0) {
            taskErrorView?.setEmptyHint("")
            taskErrorView?.showEmpty()
            return
        }
        taskErrorView?.showContent()
        anchorTaskList?.addAll(resp.anchorGroupTaskInfoList)
        taskAdapter?.notifyDataSetChanged()
    }

    /**
     * A network failure on tasks shows the error state only inside the task page.
     */
    override fun onTaskResponseNet() {
        taskErrorView?.showError()
    }


    /**
     * With no member data yet, the whole panel shows the network error view; once data is held,
     * only a short toast appears over the existing content.
     */
    override fun showNetError(errorCode: Int) {
        layoutErrorParent?.visibility = View.VISIBLE

        if (groupMembers == null) {
            netErrorView?.showError()
        } else {
            showToastShort(R.string.net_error)
        }
    }

    /**
     * The first page (page <= 1) refreshes the header parts: chat button, footer group info,
     * member tab title and rank ticket.
     */
    override fun updateData(resp: FansApiGroupMemberPage.Response?, page: Int) {
        if (page <= 1) {
            val mems: Int = resp?.getGroupInfo()?.getFansNumber() ?: 0
            if (mems > 0) {
                // Only turns the button on here, when fans exist and the member page is current;
                // with zero fans this block leaves it unchanged.
                viewPager?.let {
                    if ((if (isRTL) 1 - it.currentItem else it.currentItem) == 0) {
                        chatViewGroup?.visibility = View.VISIBLE
                    } else {
                        chatViewGroup?.visibility = View.GONE
                    }
                }
            }
            fansGroupFooterHolder?.groupInfo = resp?.imGroupInfo
            // The member tab is at position 1 in RTL and 0 otherwise; nothing happens if that tab
            // has no custom view holding android.R.id.text1.
            tabLayout?.getTabAt(if (isRTL) 1 else 0)?.customView?.findViewById<TextView>(android.R.id.text1)?.let {
                if (isRTL) {
                    it.textDirection = TextView.TEXT_DIRECTION_RTL
                } else {
                    it.textDirection = TextView.TEXT_DIRECTION_LTR
                }
                it.text = StringFormatter.format(getString(R.string.member_count), resp?.getGroupInfo()?.getFansNumber())
            }

            // A missing response counts as rank 0, so the ticket is shown whenever the feature
            // switch is on and the rank is not negative.
            if ((resp?.popRankNumHour ?: 0L) >= 0L && UserConfigs.isFansPopularSwitch()) {
                layoutTicket?.visibility = View.VISIBLE
                //获取排名信息
                val rank: String = if ((resp?.popRankNumHour ?: 0L) > FansGroupNewDC.fansPopularRankMax) {
                    FansGroupNewDC.fansPopularRankMax.toString() + "+"
                } else {
                    if (resp?.popRankNumHour == 0L) {
                        "--"
                    } else {
                        resp?.popRankNumHour.toString()
                    }
                }
                // The rank is wrapped in a font tag and passed through Html.fromHtml, so only the
                // rank is coloured inside the formatted sentence.
                txtPopularRank?.text = Html.fromHtml(StringFormatter.format(getString(R.string.popularity_list11_970), "<font color=\"#BC5825\">$rank</font>"))
            } else {
                layoutTicket?.visibility = View.GONE
            }
        }
        // groupMembers is checked only after the superclass call, so the detail layout appears
        // once member data is held.
        super.updateData(resp, page)
        if (groupMembers != null) {
            layoutErrorParent?.visibility = View.GONE
            layoutFansGroupDetailParent?.visibility = View.VISIBLE
            val mems: Int = resp?.getGroupInfo()?.getFansNumber() ?: 0
            if (mems > 0) {
                memberErrorView?.showContent()
            } else {
                memberErrorView?.showEmpty()
            }
        }
    }

    /**
     * Handles clicks on the chat button, the guide icon and the popular-fans text; any other id
     * goes to the superclass.
     */
    override fun invoke(view: View) {
        when (view.id) {
            R.id.chatViewGroup -> {
                // Opens the group chat with gid, name and guid from the loaded member data; guid
                // falls back to 0 when absent.
                AppJumper.startActivityWithParcelable(
                        manager.context,
                        ChatActivity::class.java,
                        "KEY_GROUP_INFO",
                        GroupInfo().apply {
                            gid = groupMembers?.imGroupInfo?.gid
                            name = groupMembers?.imGroupInfo?.name
                            guid = groupMembers?.imGroupInfo?.guid ?: 0L
                        })
            }
            R.id.ivGuid -> {
                val web = ComWebViewFragment()
                val webViewModel = WebViewModel().setUrl(APIConfigs.getFansGroupGuideUrl())
                // The source type is 3 when opened from the top-label dialog and 2 otherwise.
                webViewModel.setSourceType(if (isFromLiveTopLabelDialog) 3 else 2)
                val webViewParams = WebViewParams(webViewModel)
                webViewParams.isDialog = false
                webViewParams.needToolBar = false
                web.setWebViewParams(webViewParams)
                addFragmentForLivingRoom(web, "FansGroupGuidWebFragment")
            }
            R.id.txtPopularFans -> {
                // Describes the popular-fans ranking for the current user, with roomId carried in
                // startTime and the dialog flag in recommended.
                val rankTypeModel = RankTypeModel().apply {
                    name = RankListManager.RankType.FAN_POPULAR_FANS.toString()
                    enabled = false
                    hot = true
                    id = UserSession.getUserId()
                    startTime = roomId
                    recommended = isFromLiveTopLabelDialog
                }
                //粉团排行
                addFragmentForLivingRoom(RankDetailFragment.newInstance(rankTypeModel, ""), "FansGroupRankFansFragment")
            }
            else -> {
                super.invoke(view)
            }
        }


    }
}
