/*
 * Builds a family detail screen from an inflated layout and hands each section of a
 * FamilyDetailModel to its own holder object for display. initViews runs a fixed sequence: find
 * views, create the toolbar and holders, set up the avatar list, attach click handlers, then
 * render any model already stored. A model may arrive before or after initViews, so rendering is
 * gated on cardHolder existing and is retried from loadData. Callers outside push partial updates
 * (chat, member count, apply status, kick-out), an event-bus handler closes the page for a
 * matching family, and the unread badge is recomputed off the UI thread.
 */
package com.ixdevex.uplive.family.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.BaseView
import com.ixdevex.uplive.base.UpToolBar
import unnamed.AppDeviceUtils
import com.ixdevex.uplive.chat.group.list.groupavatar.GroupAvatarAdapter
import com.ixdevex.uplive.chat.group.list.groupavatar.GroupAvatarLayoutManager
import com.ixdevex.uplive.chat.im.ChatMessageManager
import com.ixdevex.uplive.chat.model.GroupInfo
import com.ixdevex.uplive.family.event.CloseRedundantFamilyPageEvent
import com.ixdevex.uplive.family.holder.FamilyChatHolder
import com.ixdevex.uplive.family.holder.FamilyLiveHolder
import com.ixdevex.uplive.family.holder.FamilyMemberHolder
import com.ixdevex.uplive.family.holder.FamilyPersonPrestigeHolder
import com.ixdevex.uplive.family.holder.FamilyStrengthHolder
import com.ixdevex.uplive.family.live.FamilyLiveActivity
import com.ixdevex.uplive.family.mine.FamilyCardBigHolder
import com.ixdevex.uplive.family.mine.FamilyContributeHolder
import com.ixdevex.uplive.family.model.FamilyDetailModel
import com.ixdevex.uplive.family.task.FamilyTaskListActivity
import com.ixdevex.uplive.family.task.FamilyTaskListDC
import com.ixdevex.uplive.profile.ui.FamilyRankAndMineActivity

import org.greenrobot.eventbus.ThreadMode

import unnamed.AppJumper
import unnamed.BaseManager
import unnamed.ReferenceUtil
import unnamed.Subscribe
import unnamed.TaskExecutor
import unnamed.Logger6 as Logger

/**
 * Screen controller whose sections are filled by holders, with cardHolder, contributeHolder and
 * avatarRecycler left open to callers.
 */
class FamilyDetailDC(manager: BaseManager, val inflater: LayoutInflater, group: ViewGroup?) : BaseView(manager, inflater, group) {

    private var rlToolbar: View? = null
    private var toolbar: UpToolBar? = null
    private var familyStrengthHolder:FamilyStrengthHolder? = null
    private var familyDetailBg:View? = null
    var cardHolder:FamilyCardBigHolder? = null
    var contributeHolder:FamilyContributeHolder? = null
    private var memberHolder: FamilyMemberHolder? = null
    private var familyChatHolder: FamilyChatHolder? = null
    private var familyPersonPrestigeHolder: FamilyPersonPrestigeHolder? = null
    private var txtBadge: TextView? = null
    private var groupTask:View? = null
    var avatarRecycler:RecyclerView? = null
    private var tvApply:View? = null
    private var adapter: GroupAvatarAdapter? = null
    private var familyLiveHolder: FamilyLiveHolder? = null
    private var llFamilyTask: LinearLayout? = null

    /**
     * Stays null until setData; every click handler reaches it through ?.run, so taps before data
     * arrive do nothing.
     */
    var model: FamilyDetailModel? = null

    init {
        // Inflating here, in the constructor, means view already exists when initViews looks up
        // children.
        setView(R.layout.family_detail, inflater, group)
    }

    override fun initViews() {
        // Paired with ReferenceUtil.recycle in onDestroy.
        ReferenceUtil.retain(this)
        initViewId()
        // Must run before bindEvent and loadData: bindEvent passes the model to familyChatHolder,
        // and loadData renders only if cardHolder exists, both of which are created here.
        initConfigs()
        initAvatar()
        bindEvent()
        loadData()
    }

    /**
     * 更新聊天信息
     */
    fun updateChat() {
        familyChatHolder?.updateChat(model)
    }

    private fun loadData() {
        // Catches up when setData ran before initViews, which skipped rendering because cardHolder
        // was still null.
        if (model != null && cardHolder != null) {
            realSetData()
        }
        // Runs even when model is null, so the chat holder is handed null in that case.
        updateChat()
    }

    private fun initViewId() {
        rlToolbar = view.findViewById(R.id.rlToolbar)
        familyDetailBg = view.findViewById(R.id.familyDetailBg)
        txtBadge = view.findViewById(R.id.txtBadge)
        groupTask = view.findViewById(R.id.groupTask)
        avatarRecycler = view.findViewById(R.id.avatarRecycler)
        tvApply = view.findViewById(R.id.tvApply)
        llFamilyTask = view.findViewById(R.id.llFamilyTask)
    }

    private fun bindEvent() {
        // Copies gid, name, avatars and guid from the model's group into a new GroupInfo tagged as
        // a family group, then opens the group chat.
        view.findViewById<View>(R.id.groupDetail).setOnClickListener{
            model?.imGroupInfo?.run {
                val gInfo: GroupInfo = GroupInfo()
                gInfo.gid = gid
                gInfo.name = name
                gInfo.avatars = avatars
                gInfo.guid = guid
                gInfo.groupType = GroupInfo.GROUP_TYPE_FAMILY.toString()
                AppJumper.openGroupChat(manager.context, gInfo)
            }
        }
        view.findViewById<View>(R.id.familyContribute).setOnClickListener{
            model?.run {
                familyInfo?.run {
                    AppJumper.openFamilyMemberRankDefault(manager.context, familyId, name)
                }
            }
        }

        tvApply?.setOnClickListener {
            model?.run {
                familyInfo?.run {
                    AppJumper.openFamilyApplyList(manager.context, this)
                }
            }
        }
        // groupTask and llFamilyTask both open the task list, and only once taskList is non-null.
        groupTask?.setOnClickListener {
            model?.run {
                if (taskList != null) {
                    FamilyTaskListActivity.jump(manager.context, this)
                }
            }
        }
        llFamilyTask?.setOnClickListener {
            model?.run {
                if (taskList != null) {
                    FamilyTaskListActivity.jump(manager.context, this)
                }
            }
        }
        // Receives the model as it is at bind time, which is null unless setData ran before
        // initViews.
        familyChatHolder?.setListener(model)
    }

    private fun initConfigs() {
        toolbar = UpToolBar(view, manager.context)
        familyLiveHolder = FamilyLiveHolder(manager)
        familyLiveHolder?.initView(view)
        toolbar?.toolbar?.setBackgroundResource(R.drawable.transparent_drawable)
        if (manager.context is FamilyRankAndMineActivity) {
            toolbar?.toolbar?.visibility = View.GONE
        }
        toolbar?.titleView?.setTextColor(manager.getColor(R.color.white))
        toolbar?.toolbar?.setNavigationIcon(R.mipmap.title_back_light)
        view.findViewById<View>(R.id.tv_right).setBackgroundResource(R.drawable.transparent_drawable)
        view.findViewById<View>(R.id.toolbar_title).setBackgroundResource(R.drawable.transparent_drawable)
        // Only ConstraintLayout params are adjusted; the toolbar's top margin becomes the
        // status-bar height, and the params are assigned back so the new margin is applied.
        if (rlToolbar?.layoutParams != null && rlToolbar?.layoutParams is ConstraintLayout.LayoutParams) {
            val layoutParams = rlToolbar?.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.topMargin = AppDeviceUtils.getStatusBarHeight(manager.context)
            rlToolbar?.layoutParams = layoutParams
        }

        familyChatHolder = FamilyChatHolder(manager)
        familyChatHolder?.initView(view)
        memberHolder = FamilyMemberHolder(view, manager)
        memberHolder?.initView()
        familyStrengthHolder = FamilyStrengthHolder(manager)
        familyStrengthHolder?.initViews(view)
        // The non-null cardHolder is the signal setData and loadData use to decide the views are
        // ready for data.
        cardHolder = FamilyCardBigHolder(manager, view.findViewById(R.id.familyCardBig))
        contributeHolder = FamilyContributeHolder(manager, view.findViewById(R.id.familyContribute))
        if (manager.context is FamilyRankAndMineActivity) {
            view.findViewById<View>(R.id.familyContribute).visibility = View.GONE
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: CloseRedundantFamilyPageEvent) { // 关闭多余的家族详情页
        val familyIdFromEvent = event.familyId
        // A page with no model or no familyInfo compares against 0L.
        val familyId = if (model != null && model?.familyInfo != null) model?.familyInfo?.familyId else 0L
        if (familyIdFromEvent == familyId) {
            try {
                // A failure to finish is only logged, so the page stays open.
                manager.context.finish()
            } catch (e: Exception) {
                Logger.log("CloseRedundantFamilyPageEventError: ${e.message}")
            }
        }
    }

    // 被踢时弹toast并退出FamilyView
    fun beKickOut(familyId: Long, msg: String?) {
        // Acts only for the family currently shown; the toast needs a non-null msg, but the page
        // closes either way.
        val justMy =  model != null && model?.familyInfo != null && familyId == model?.familyInfo?.familyId
        if (justMy) {
            if (msg != null) {
                showToastLong(msg)
            }
            manager.context.finish()
        }
    }

    private fun initAvatar() {
        avatarRecycler?.layoutManager = GroupAvatarLayoutManager()
        // Tapping the avatar list opens the same family group chat as the groupDetail row.
        adapter = GroupAvatarAdapter {
            model?.run {
                imGroupInfo?.run {
                    val gInfo = GroupInfo()
                    gInfo.gid = gid
                    gInfo.name = name
                    gInfo.avatars = avatars
                    gInfo.guid = guid
                    gInfo.groupType = GroupInfo.GROUP_TYPE_FAMILY.toString()
                    AppJumper.openGroupChat(manager.context, gInfo)
                }
            }
        }
        avatarRecycler?.adapter = adapter
    }

    fun refreshMemberCount(familyId: Long, memberCount: Long) {
        // Updates for other families are ignored, as is any update before a model with familyInfo
        // arrives.
        if (model != null && model?.familyInfo != null && familyId == model?.familyInfo?.familyId) {
            cardHolder?.setMemberCount(memberCount)
        }
    }

    private fun processBadge() {
        // The chat list lookup runs in the background using the group gid, or 0L when there is no
        // group; the result is applied on the UI thread.
        TaskExecutor.getInstance().runInBackground(manager.context) {
            val chatListModel = ChatMessageManager.getInstance(manager.context).getChatListModel(model?.imGroupInfo?.gid ?: 0L)
            val badge = chatListModel?.badge
            TaskExecutor.getInstance().runOnUiThread(manager.context) {
                // Skips the update if the activity is gone or finishing by the time the lookup
                // returns.
                if (manager.context != null && !manager.context.isFinishing) {
                    // A null or 0 badge hides the view; 5 shows "5"; 150 shows "99+".
                    if ((badge ?: 0) > 0) {
                        txtBadge?.visibility = View.VISIBLE
                        if ((badge ?: 0) > 99) {
                            txtBadge?.text = "99+"
                        } else {
                            txtBadge?.text = badge.toString()
                        }
                    } else {
                        txtBadge?.visibility = View.GONE
                    }
                }

            }
        }
    }

    /**
     * The parameter is a flag, not a model: it is stored as an Int in isNewApply, and tvApply
     * shows only for 1L, so 0L or 2L hide it. The view updates even when this.model is null.
     */
    fun updateApplyStatus(model: Long) {
        this.model?.isNewApply = model.toInt()
        tvApply?.visibility = if (model == 1L) View.VISIBLE else View.GONE
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the badge on every resume so messages read elsewhere are reflected.
        processBadge()
    }

    override fun onDestroy() {
        super.onDestroy()
        ReferenceUtil.recycle(this)
    }

    /**
     * Stores the model right away but renders only once initViews has created the holders;
     * otherwise loadData renders it later.
     */
    fun setData(model: FamilyDetailModel) {
        this.model = model
        if (cardHolder != null) {
            realSetData()
        }
    }
    fun updateFamilyDetailsBg(avatar: String? = null){
    }
    private fun realSetData() {
        // Inside run, this and the unqualified members refer to the stored model.
        model?.run {
            cardHolder?.setData(this)
            contributeHolder?.setContributionRank(contributes)
            imGroupInfo?.apply {
                // Shows the group total in parentheses, e.g. 12 becomes "(12)".
                view.findViewById<TextView>(R.id.groupDetailText).text = "($total)"
            }
            memberHolder?.showMember(this)
            familyStrengthHolder?.showDetails(this)
            familyChatHolder?.realSetData(this)
            // The badge is looked up only for a real group, i.e. a gid above 0.
            if ((model?.imGroupInfo?.gid ?: 0L) > 0L) {
                processBadge()
            }
            tvApply?.visibility =  if(isNewApply == 1) View.VISIBLE else View.GONE
            // The prestige holder is created on the first render where the switch is on and
            // familyMemberLevelInfo is non-null, then reused on later renders.
            if (FamilyTaskListDC.FAMILY_SW && familyMemberLevelInfo != null) {
                if (familyPersonPrestigeHolder == null) {
                    familyPersonPrestigeHolder = FamilyPersonPrestigeHolder(manager)
                    familyPersonPrestigeHolder?.initView(view)
                }
                familyPersonPrestigeHolder?.processPersonPrestige(this)
            }

            familyLiveHolder?.realSetData(this)
            //如果家族大卡有背景图之后，则取家族大卡的背景图显示
            updateFamilyDetailsBg(cardHolder?.realAvatar)
        }

    }

    /**
     * Opens FamilyLiveActivity with the shown family's id in the bundle under "key"; does nothing
     * without a model and familyInfo.
     */
    fun jumpFamilyList() {
        model?.run {
            familyInfo?.run {
                val id = familyId
                val bundle = Bundle()
                bundle.putLong("key", id)
                AppJumper.startActivityWithBundle(manager.context, FamilyLiveActivity::class.java, bundle)
            }
        }
    }
}
