/*
 * Shared logic for screens that create a group or invite users to an existing one. At construction
 * it resets the create engine. If the fragment arguments hold a GroupInfo under "KEY_GROUP_INFO",
 * it requests that group's members. handleMessage drives both flows: 610001–610003 for creation,
 * 118–120 for inviting, 101 for the member list, and 10000 for network errors. Request codes show
 * loading and error codes dismiss it.
 */
package com.ixdevex.uplive.chat.group.create

import android.os.Message
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixdevex.base.BaseFragment
import com.ixdevex.uplive.R
import com.ixdevex.uplive.chat.chat.ChatActivity
import com.ixdevex.uplive.chat.model.GroupApplyReponse
import com.ixdevex.uplive.chat.model.GroupCreateResponse
import com.ixdevex.uplive.chat.model.GroupInfo
import com.ixdevex.uplive.chat.model.GroupUsersReponse
import com.ixdevex.uplive.common.UserConfigs
import com.ixdevex.uplive.proto.ImGroupApply
import com.ixdevex.uplive.proto.ImGroupCreate
import com.ixdevex.uplive.proto.ImGroupUsers
import com.ixdevex.uplive.proto.ResultResponse
import com.ixdevex.uplive.utils.CommonUtils
import unnamed.AppJumper
import unnamed.BaseManager
import unnamed.GroupCreateController
import unnamed.GroupCreateEngine
import unnamed.GroupEngine
import unnamed.StringFormatter
import unnamed.UserSession
import unnamed.DataController

abstract class BaseGroupCreateManager(f: BaseFragment, inflater: LayoutInflater, group: ViewGroup?) : BaseManager(f, inflater, group) {

    val createEngine: GroupCreateEngine = GroupCreateEngine(this)
    val editEngine: GroupEngine = GroupEngine(this)
    /**
     * Assigned once in init from initDC and shared as mainDC; handlers use it to push member data
     * into the view.
     */
    val dc: GroupCreateController

    init {
        // The engine is reset here and again in onDestroy, so each screen starts with no leftover
        // create state.
        createEngine.reset()

        val bundle = f.arguments
        var groupInfo: GroupInfo? = null
        if (bundle != null) {
            groupInfo = bundle.getParcelable("KEY_GROUP_INFO")
            if (groupInfo != null) {
                // A non-null GroupInfo means an existing group, so its members are fetched with
                // its gid and later arrive as message 101.
                editEngine.getGroupUsers(ImGroupUsers.Request.newBuilder().setGid(groupInfo.gid!!).build())
            }
        }

        // initDC is open and called from this init block, so a subclass override runs before the
        // subclass's own property initializers.
        dc = initDC(inflater, group, groupInfo)
        mainDC = dc
    }

    open fun initDC(inflater: LayoutInflater, group: ViewGroup?, info: GroupInfo?): GroupCreateController {
        return GroupCreateController(this, inflater, group, info)
    }

    override fun handleMessage(message: Message) {
        when (message.what) {
            610001 -> {
                showloading()
                createEngine.createGroup(message.obj as ImGroupCreate.Request)
            }
            610002 -> {
                dismissLoading()
                val response = message.obj as GroupCreateResponse
                val groupInfo = GroupInfo()
                groupInfo.gid = response.response.gid
                // The new group's guid is set to the current user's ID. total and limit come from
                // the server response, and the name comes from the request wrapper.
                groupInfo.guid = UserSession.getUserId()
                groupInfo.total = response.response.total
                groupInfo.name = response.name
                groupInfo.limit = response.response.limit
                AppJumper.startActivityWithParcelable(context, ChatActivity::class.java, "KEY_GROUP_INFO", groupInfo)
                // The create screen finishes after opening ChatActivity, and the create counter in
                // UserConfigs is incremented afterwards.
                context.finish()
                UserConfigs.incrementCreateGroupIndex()
            }
            610003 -> {
                dismissLoading()
                // A positive arg1 is treated as a string resource to show; zero or less falls back
                // to the generic create-error text.
                if (message.arg1 > 0) {
                    showToastSys(message.arg1)
                } else {
                    showToastSys(R.string.group_create_error)
                }
            }
            101 -> {
                val response = message.obj as GroupUsersReponse
                // Members reach the view only when the code is SC_SUCCESS; other codes are ignored
                // silently.
                if (ResultResponse.Code.SC_SUCCESS == response.code) {
                    dc.setGroupMember(response.userInfos)
                }
            }
            118 -> {
                showloading()
                editEngine.groupApply(message.obj as ImGroupApply.Request)
            }
            119 -> {
                dismissLoading()
                val response = message.obj as GroupApplyReponse
                if (CommonUtils.isListNotEmpty(response.confirmUserNames)) {
                    val usernames = StringBuilder()
                    val size = response.confirmUserNames.size
                    for (i in 0 until size) {
                        // Names are joined with a trailing space each, so ["a","b"] becomes "a b "
                        // before formatting.
                        usernames.append(response.confirmUserNames[i] as String).append(" ")
                    }
                    showToastSys(StringFormatter.format(getString(R.string.group_notice_invite_confirm), usernames.toString()))
                }

                // The screen finishes after any apply result, whether or not there were names
                // needing confirmation.
                context.finish()
            }
            120 -> {
                dismissLoading()
                // Unlike 610003, there is no fallback text: an arg1 of zero or less only dismisses
                // loading.
                if (message.arg1 > 0) {
                    showToastSys(message.arg1)
                }
            }
            10000 -> {
                dismissLoading()
                showToastShort(R.string.net_error)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        createEngine.reset()
    }

    override fun getDC(): DataController {
        return dc
    }
}
