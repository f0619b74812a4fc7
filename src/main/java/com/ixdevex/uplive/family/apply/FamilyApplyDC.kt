/*
 * Renders the apply-to-join family page and fills card, member, strength and contribution holders
 * from one FamilyDetailModel. The init block inflates family_apply, and initViews then builds the
 * card and contribution holders and wires click handlers that read model only at tap time. setData
 * stores the model and pushes it into whichever holders already exist, creating member and
 * strength holders lazily. A CloseRedundantFamilyPageEvent whose familyId matches this model's
 * family finishes the hosting screen.
 */
package com.ixdevex.uplive.family.apply

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.BaseView
import com.ixdevex.uplive.chat.model.GroupInfo
import com.ixdevex.uplive.family.event.CloseRedundantFamilyPageEvent
import com.ixdevex.uplive.family.holder.FamilyMemberHolder
import com.ixdevex.uplive.family.holder.FamilyStrengthHolder
import com.ixdevex.uplive.family.live.FamilyLiveActivity
import com.ixdevex.uplive.family.mine.FamilyCardBigHolder
import com.ixdevex.uplive.family.mine.FamilyContributeHolder
import com.ixdevex.uplive.family.model.FamilyDetailModel
import com.ixdevex.uplive.family.task.FamilyTaskListActivity
import com.ixdevex.uplive.utils.CrashReport
import org.greenrobot.eventbus.ThreadMode
import unnamed.AppJumper
import unnamed.BaseManager as HolderManager
import unnamed.Logger6
import unnamed.ReferenceUtil
import unnamed.Subscribe

class FamilyApplyDC(manager: HolderManager, inflater: LayoutInflater, group: ViewGroup?) : BaseView(manager, inflater, group) {

    private var memberHolder: FamilyMemberHolder? = null
    private var familyStrengthHolder: FamilyStrengthHolder? = null
    /**
     * Set through setData and null until then; with a null model, every holder update and click
     * handler below does nothing.
     */
    var model: FamilyDetailModel? = null
    var contributeHolder: FamilyContributeHolder? = null
    var cardHolder: FamilyCardBigHolder? = null
    private var llFamilyPlayContainer: LinearLayout? = null
    private var llFamilyTask: LinearLayout? = null
    private var llFamilyRoom: LinearLayout? = null
    private var llFamilyGroupChat: LinearLayout? = null

    /**
     * The member holder is created once against the current view, and initView plus showMember
     * re-run on every call that has a model.
     */
    private fun showMember() {
        try {
            // 加入家族相关信息
            if (memberHolder == null) {
                memberHolder = FamilyMemberHolder(view, manager)
            }
            model?.let {
                memberHolder?.initView()
                memberHolder?.showMember(it)
            }
        } catch (e: Exception) {
            Logger6.printException(e)
            CrashReport.report(e)
        }
    }

    private fun showStrength() {
        try {
            // FamilyStrengthHolder is built once, but initViews(view, false) runs again on every
            // call before showDetails.
            if (familyStrengthHolder == null) {
                familyStrengthHolder = FamilyStrengthHolder(manager)
            }
            model?.let {
                familyStrengthHolder?.initViews(view, false)
                familyStrengthHolder?.showDetails(it)
            }
        } catch (e: Exception) {
            Logger6.printException(e)
            CrashReport.report(e)
        }
    }

    override fun initViews() {
        try {
			// Paired with ReferenceUtil.recycle in onDestroy.
			ReferenceUtil.retain(this)
            // family card
            cardHolder = FamilyCardBigHolder(manager, view.findViewById(R.id.familyCardBig))
            cardHolder?.hideMenu()
            showMember()
            contributeHolder = FamilyContributeHolder(manager, view.findViewById(R.id.familyContribute))

            // Covers a model stored before initViews ran. setData covers the opposite order, where
            // these holders already exist.
            model?.let {
                cardHolder?.setData(it)
                contributeHolder?.setContributionRank(it.contributes)
            }
            view.findViewById<View>(R.id.familyContribute).setOnClickListener {
                model?.familyInfo?.let {
                    AppJumper.openFamilyMemberRankDefault(manager.context, it.familyId, it.name)
                }
            }
            llFamilyPlayContainer = view.findViewById(R.id.llFamilyPlayContainer)
            llFamilyTask = view.findViewById(R.id.llFamilyTask)
            llFamilyRoom = view.findViewById(R.id.llFamilyRoom)
            llFamilyGroupChat = view.findViewById(R.id.llFamilyGroupChat)
            // The task and group-chat rows start hidden, and their listeners are still attached
            // below.
            llFamilyTask?.visibility = View.GONE
            llFamilyGroupChat?.visibility = View.GONE
            llFamilyTask?.setOnClickListener {
                model?.let {
                    // The jump happens only when taskList is non-null, and it passes the whole
                    // model rather than just the list.
                    if (it.taskList != null) {
                        FamilyTaskListActivity.jump(manager.context, model)
                    }
                }
            }
            llFamilyGroupChat?.setOnClickListener {
                model?.imGroupInfo?.let {
                    val groupInfo = GroupInfo()
                    groupInfo.gid = it.gid
                    groupInfo.name = it.name
                    groupInfo.avatars = it.avatars
                    groupInfo.guid = it.guid
                    // Marks the chat as a family group by storing the constant as a string.
                    groupInfo.groupType = GroupInfo.GROUP_TYPE_FAMILY.toString()
                    AppJumper.openGroupChat(manager.context, groupInfo)
                }
            }
            llFamilyRoom?.setOnClickListener {
                model?.familyInfo?.let {
                    val bundle = Bundle()
                    // The family id goes under "key", the same key FamilyApplyFragment reads its
                    // model from.
                    bundle.putLong("key", it.familyId)
                    AppJumper.startActivityWithBundle(manager.context, FamilyLiveActivity::class.java, bundle)
                }
            }
        } catch (e: Exception) {
            Logger6.printException(e)
            CrashReport.report(e)
        }
    }

    override fun onDestroy() {
        // super.onDestroy runs first. Failures in recycle are logged and reported but not
        // rethrown.
        super.onDestroy()
        try {
			ReferenceUtil.recycle(this)
        } catch (e: Exception) {
            Logger6.printException(e)
            CrashReport.report(e)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: CloseRedundantFamilyPageEvent) {
        try {
            // Elvis binds tighter than ==, so with no model or familyInfo the compared id is 0L.
            // An event with familyId 0 then closes this page, while familyId 42 only matches a
            // model whose familyId is 42.
            if (event.familyId == model?.familyInfo?.familyId ?: 0L) {
                try {
                    // Errors from finish are only logged, unlike other failures here, which are
                    // also reported.
                    manager.context.finish()
                } catch (e: Exception) {
                    Logger6.log("CloseRedundantFamilyPageEventError: ${e.message}")
                }
            }
        } catch (e: Exception) {
            Logger6.printException(e)
            CrashReport.report(e)
        }
    }

	fun setData(model: FamilyDetailModel) {
		try {
			this.model = model
			// The holders are null if initViews has not run yet; the safe calls skip them, and
			// initViews applies the stored model later.
			cardHolder?.setData(model)
			contributeHolder?.setContributionRank(model.contributes)
			showMember()
			showStrength()
			// When built by FamilyApplyManager, mainDC is this DC, so this hides llFamilyMember
			// inside this page's own layout.
			val llFamilyMember = manager.mainDC.view.findViewById<View>(R.id.llFamilyMember)
			llFamilyMember?.visibility = View.GONE
		} catch (e: Exception) {
			Logger6.printException(e)
			CrashReport.report(e)
		}
	}

    init {
        setView(R.layout.family_apply, inflater, group)
    }
}
