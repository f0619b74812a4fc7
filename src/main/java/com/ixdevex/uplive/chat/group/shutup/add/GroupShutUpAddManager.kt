/*
 * Runs a screen for picking group members to shut up. The constructor reads the group from the
 * launching intent and builds a GroupShutUpAddDC as the main data controller. It then fills that
 * controller with members, either from the shared GroupConstants cache or by asking the engine.
 * Results and view events arrive as Messages in handleMessage, which forwards each one to the
 * controller. A loading indicator stays up from a shut-up request until its response arrives.
 */
package com.ixdevex.uplive.chat.group.shutup.add

import android.os.Message
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixdevex.base.BaseFragment
import com.ixdevex.uplive.chat.group.GroupConstants
import com.ixdevex.uplive.chat.group.edit.GroupEditNewEngine
import com.ixdevex.uplive.chat.model.GroupInfo
import com.ixdevex.uplive.chat.model.GroupShutUpResponse
import com.ixdevex.uplive.chat.model.GroupUsersReponse
import com.ixdevex.uplive.chat.model.UserInfo
import com.ixdevex.uplive.proto.ImGroupShutUp
import com.ixdevex.uplive.proto.ImGroupUsers
import unnamed.BaseView
import unnamed.DataController
import unnamed.Logger6

class GroupShutUpAddManager : BaseView {
    val TAG = "GROUP_SHUTUP.GroupShutUpAddManager"
    var engine: GroupEditNewEngine = GroupEditNewEngine(this)
    var groupShutupDC: GroupShutUpAddDC? = null

    constructor(fragment: BaseFragment?, inflater: LayoutInflater?, group: ViewGroup?) : super(fragment, inflater, group) {
        val groupInfo = context.intent.getParcelableExtra<GroupInfo>("KEY_GROUP_INFO")
        // The inflater is force-unwrapped, so a null inflater throws here. The controller must
        // exist before loadCachedUsers runs, because a cache hit hands the data to it at once.
        groupShutupDC = GroupShutUpAddDC(this, inflater!!, group, groupInfo)
        // getDC returns this field, so the base view reaches the shut-up controller through it.
        mainDC = groupShutupDC
        if (!loadCachedUsers(groupInfo)) {
            requestUsers(groupInfo)
        }
    }

    private fun loadCachedUsers(groupInfo: GroupInfo?): Boolean {
        // The cache is used only if its stored request has the same gid. For example, a cache
        // built for gid 5 and opened for gid 7 returns false, which triggers a fresh request.
        if (GroupConstants.cacheGroupUsers != null && GroupConstants.cacheGroupUsers?.request != null && GroupConstants.cacheGroupUsers?.request?.gid == groupInfo?.gid) {
            groupShutupDC?.onGroupUsersResponse(GroupConstants.cacheGroupUsers)
            Logger6.d(TAG, "init user constants gid = ${groupInfo?.gid} data  size = ${GroupConstants.cacheGroupUsers?.userInfos?.size}")
            return true
        }
        return false
    }

    private fun requestUsers(groupInfo: GroupInfo?) {
        // A null group falls back to gid 0 rather than skipping the request.
        engine.getGroupUsers(ImGroupUsers.Request.newBuilder().setGid(groupInfo?.gid ?: 0).build())
        Logger6.d(TAG, "init request constants  gid = ${groupInfo?.gid}")
    }

    override fun handleMessage(msg: Message) {
        when (msg.what) {
            // group users loaded
            101 -> {
                // msg.obj is cast without a check, so a payload of another type throws
                // ClassCastException.
                groupShutupDC?.onGroupUsersResponse(msg.obj as GroupUsersReponse)
            }
            // shut-up request
            100012 -> {
                // The loading indicator shown here is dismissed only in the 100014 branch.
                showloading()
                engine.groupShutUp(msg.obj as ImGroupShutUp.Request)
            }
            // user item clicked for adding
            100013 -> {
                groupShutupDC?.onAddItemClick(msg.obj as UserInfo)
            }
            // shut-up response
            100014 -> {
                dismissLoading()
                groupShutupDC?.onShutUpResponse(msg.obj as GroupShutUpResponse)
            }
        }
    }

    override fun getDC(): DataController {
        return mainDC
    }
}
