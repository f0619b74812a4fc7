/*
 * Builds the contacts screen. It inflates the layout, sets up a toolbar whose right icon opens
 * group creation, and hands the view to ContractsHolder. Whether that icon is visible is
 * recalculated on each resume and on every GroupInfoUpdateEvent. ReferenceUtil.retain in init is
 * paired with ReferenceUtil.recycle in onDestroy.
 */
package com.ixdevex.uplive.chat.contracts

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.BaseDC
import com.ixdevex.uplive.base.UpToolBar
import com.ixdevex.uplive.chat.contracts.holder.ContractsHolder
import com.ixdevex.uplive.chat.group.GroupConstant
import com.ixdevex.uplive.chat.model.GroupInfoUpdateEvent
import com.ixdevex.uplive.chat.model.GroupPermissionResponse
import com.ixdevex.uplive.common.UserConfigs
import com.ixdevex.uplive.utils.AuditSwitchConstant
import org.greenrobot.eventbus.ThreadMode
import unnamed.BaseView
import unnamed.DebugConfig2
import unnamed.ReferenceUtil
import unnamed.StatisticsManager
import org.greenrobot.eventbus.Subscribe

class ContractsDC(manager: BaseView, inflater: LayoutInflater, group: ViewGroup?): BaseDC(manager, inflater, group) {

    lateinit var toolBar: UpToolBar

    var holder: ContractsHolder

    /**
     * A fresh GroupPermissionResponse is built from the model stored in UserConfigs on every call,
     * so the answer reflects the latest stored permission.
     */
    private fun hadPermission(): Boolean {
        return GroupPermissionResponse().apply {
            setPermissionModel(UserConfigs.getGroupPermissionResponse())
        }.hadPermission()
    }
    init {
        setView(R.layout.fragment_contracts, inflater, group)
        // The holder is created here so it already exists when initViews passes it the inflated
        // view.
        holder = ContractsHolder(manager)
        ReferenceUtil.retain(this)
    }

    override fun initViews() {
        toolBar = UpToolBar(view, manager.context)
        toolBar.setTitleTextRes(R.string.contracts)
        toolBar.setRightIconRes(R.mipmap.ic_create_group_chat)
        // A click first reports a statistics event and then opens the group-creation screen.
        toolBar.setRightIconOnclickListener {
            StatisticsManager.reportEventByCountry(manager.context, "im_group_start_click")
            GroupConstant.jumpGroupCreate(manager.context)
        }

        toolBar.initNavigation()

        holder.initView(view)
    }

    override fun onDestroy() {
        super.onDestroy()
        ReferenceUtil.recycle(this)
    }

    override fun onResume() {
        super.onResume()
        val shouldFilterGroupMsg = AuditSwitchConstant.shouldFilterGroupMsg()
        // The icon is visible only when the app is not restricted, group messages are not
        // filtered, and permission is held. Any other combination hides it.
        toolBar.rightView.visibility = if (!DebugConfig2.isRestricted() && !shouldFilterGroupMsg) {
            if (hadPermission()) {
                View.VISIBLE
            } else {
                View.GONE
            }
        } else {
            View.GONE
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onGroupInfoUpdateEvent(event: GroupInfoUpdateEvent) {
        // Unlike onResume, this handler consults only the stored permission. It runs on whichever
        // thread posted the event.
        toolBar.rightView.visibility = if (hadPermission()) View.VISIBLE else View.GONE
    }
}
