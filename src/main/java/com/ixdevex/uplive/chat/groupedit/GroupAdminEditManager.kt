/*
 * Drives a screen for choosing group administrators: numbered messages go either to a GroupEngine,
 * which fetches group users and updates admins, or to a GroupAdminEditDC, which holds the list.
 * The group comes from the hosting intent and is given to the controller. Code 126 shows loading,
 * and 127 or 10000 dismisses it.
 */
package com.ixdevex.uplive.chat.groupedit

import android.os.Message
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixdevex.base.BaseFragment
import com.ixdevex.uplive.chat.group.edit.GroupEditFilter
import com.ixdevex.uplive.chat.model.GroupAdminChangeResponse
import com.ixdevex.uplive.chat.model.GroupInfo
import com.ixdevex.uplive.chat.model.GroupUsersReponse
import com.ixdevex.uplive.chat.model.UserInfo
import com.ixdevex.uplive.proto.ImGroupAdmin
import com.ixdevex.uplive.proto.ImGroupUsers
import unnamed.BaseView
import unnamed.DataController
import unnamed.GroupEngine
import unnamed.Logger6

/**
 * 设置管理员manager
 */
open class GroupAdminEditManager(fragment: BaseFragment?, inflater: LayoutInflater, group: ViewGroup?) : BaseView(fragment, inflater, group) {

    private var dc: GroupAdminEditDC? = null
    /**
     * Null when the intent has no parcelable under this key; it is passed to the data controller
     * unchecked.
     */
    var groupInfo: GroupInfo? = context.intent.getParcelableExtra<GroupInfo?>("KEY_GROUP_INFO")
    var groupEditEngine: GroupEngine? = null

    init {
        // initDC is open, so a subclass override runs here, before the subclass's own
        // initializers.
        dc = initDC(inflater, group)
        groupEditEngine = GroupEngine(this)
    }

    override fun handleMessage(msg: Message) {
        try {
            when (msg.what) {

                100 -> groupEditEngine?.getGroupUsersFilter(object : GroupEditFilter {
                    override fun needFilter(user: ImGroupUsers.User): Boolean {
                        val identity = user.identity
                        // True for any identity other than 1 or 2; GroupAdminListManager uses the
                        // inverse test.
                        return identity != 1 && identity != 2
                    }

                }, msg.obj as ImGroupUsers.Request?)

                // A null obj fails this non-null cast and ends in the catch below.
                101 -> dc?.setUserInfos(msg.obj as GroupUsersReponse)

                10000 -> {
                    dismissLoading()
                    showNetErrorToast()
                }

                102 -> dc?.stopRefresh()

                117 -> dc?.onItemClick(msg.obj as UserInfo?)

                127 -> {
                    dismissLoading()
                    dc?.onAdminChange(msg.obj as GroupAdminChangeResponse?)
                }

                126 -> {
                    showloading()
                    groupEditEngine?.updateGroupAdmin(msg.obj as ImGroupAdmin.Request?)
                }


            }
        } catch (e: Exception) {
            // A failing message is logged and dropped rather than rethrown.
            Logger6.log(e)
        }
    }

    override fun getDC(): DataController? {
        return dc
    }

    open fun initDC(inflater: LayoutInflater, group: ViewGroup?): GroupAdminEditDC {
        return GroupAdminEditDC(this, inflater, group, groupInfo)
    }
}
