/*
 * Drives the mute screen. It builds the controller, handles messages posted by the controller and
 * row holders, sends requests through GroupEditNewEngine, and routes reply messages 100014 and 101
 * back to the controller. The group comes from the activity intent under "KEY_GROUP_INFO". The
 * member list is cached in GroupConstants.cacheGroupUsers: onResume uses the cache when it is set
 * and fetches otherwise, and onDestroy clears it.
 */
package com.ixdevex.uplive.chat.group.shutup

import android.os.Bundle
import android.os.Message
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixdevex.base.BaseFragment
import com.ixdevex.uplive.chat.group.GroupConstants
import com.ixdevex.uplive.chat.group.edit.GroupEditNewEngine
import com.ixdevex.uplive.chat.group.shutup.add.GroupShutUpAddActivity
import com.ixdevex.uplive.chat.model.GroupInfo
import com.ixdevex.uplive.chat.model.GroupUsersReponse
import com.ixdevex.uplive.chat.model.GroupShutUpResponse
import com.ixdevex.uplive.chat.model.UserInfo
import com.ixdevex.uplive.proto.ImGroupShutUp
import com.ixdevex.uplive.proto.ImGroupUsers
import com.ixdevex.uplive.proto.ResultResponse
import unnamed.AppJumper
import unnamed.BaseView
import unnamed.DataController

class GroupShutUpManager(fragment: BaseFragment?, inflater: LayoutInflater?, group: ViewGroup?) : BaseView(fragment, inflater, group) {

    var engine: GroupEditNewEngine = GroupEditNewEngine(this)
    var groupInfo: GroupInfo? = context.intent.getParcelableExtra("KEY_GROUP_INFO")
    var groupShutupDC: GroupShutUpDC?

    init {
        // The controller must exist before mainDC and getDC are used, and inflater is asserted
        // non-null here.
        groupShutupDC = GroupShutUpDC(this, inflater!!, group, groupInfo)
        mainDC = groupShutupDC
    }

    override fun handleMessage(msg: Message) {
        when (msg.what) {
            100012 -> {
                // 全体禁言
                showloading()
                engine.groupShutUp(msg.obj as ImGroupShutUp.Request)
            }
            100010 -> {
                showloading()
                val info = msg.obj as UserInfo
                // 取消禁言
                engine.groupShutUp(ImGroupShutUp.Request.newBuilder().setType(0).setGid(groupInfo?.gid ?: 0).addUids(info.getUid().toLong()).setStatus(1).build())
            }
            100014 -> {
                // 群禁言回报 包括全体禁言  取消禁言
                dismissLoading()
                if (msg.obj != null) {
                    groupShutupDC?.onShutUpResponse(msg.obj as GroupShutUpResponse)
                }
            }
            101 -> {
                // 群成员回报
                dismissLoading()
                if (msg.obj != null) {
                    val reponse: GroupUsersReponse = msg.obj as GroupUsersReponse
                    // Only successful replies are cached, so a failed fetch is retried on the next
                    // resume.
                    if (reponse.code == ResultResponse.Code.SC_SUCCESS) {
                        GroupConstants.cacheGroupUsers = reponse
                    }
                    groupShutupDC?.onGroupUsersResponse(reponse)
                }
            }
            10009 -> {
                // 添加禁言成员
                var bundle = Bundle()
                // The add screen receives the same group under the same key this manager reads
                // from its intent.
                bundle.putParcelable("KEY_GROUP_INFO", groupInfo)
                AppJumper.startActivityWithBundle(context, GroupShutUpAddActivity::class.java, bundle)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the shared cache makes the next opening of the screen fetch the members again
        // instead of reusing this group's list.
        GroupConstants.cacheGroupUsers = null
    }


    override fun onResume() {
        super.onResume()
        // Each resume, including a return from the add screen, either reuses the cached reply
        // without a request or shows loading and fetches the members.
        if (GroupConstants.cacheGroupUsers == null) {
            showloading()
            engine.getGroupUsers(ImGroupUsers.Request.newBuilder().setGid(groupInfo?.gid ?: 0).build())
        } else GroupConstants.cacheGroupUsers.let {
            groupShutupDC?.onGroupUsersResponse(it)
        }
    }

    /**
     * Non-null here because the init block always assigns the controller.
     */
    override fun getDC(): DataController = groupShutupDC!!
}
