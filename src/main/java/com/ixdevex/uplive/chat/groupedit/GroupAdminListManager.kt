/*
 * Lists group members whose identity is 1 or 2, reusing the parent's engine and message flow with
 * its own GroupAdminListDC. It handles some codes itself and passes the rest to the parent. It
 * also forwards AdminAddEvent to the controller.
 */
package com.ixdevex.uplive.chat.groupedit

import android.os.Message
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixdevex.base.BaseFragment
import com.ixdevex.uplive.chat.group.edit.GroupEditFilter
import com.ixdevex.uplive.chat.model.GroupAdminChangeResponse
import com.ixdevex.uplive.chat.model.GroupUsersReponse
import com.ixdevex.uplive.chat.model.UserInfo
import com.ixdevex.uplive.proto.ImGroupUsers
import org.greenrobot.eventbus.ThreadMode
import unnamed.DataController
import unnamed.Subscribe as EventSubscribe
import unnamed.Logger6
import unnamed.ReferenceUtil

/**
 * 管理员列表
 */
class GroupAdminListManager(fragment: BaseFragment?, inflater: LayoutInflater, group: ViewGroup?) : GroupAdminEditManager(fragment, inflater, group) {

    /**
     * Shadows the parent's private dc; getDC and this class's branches use this one.
     */
    private var dc: GroupAdminListDC? = null

    init {
        dc = initDC(inflater, group)
        ReferenceUtil.retain(this)
    }

    override fun handleMessage(msg: Message) {
        try {
            when (msg.what) {

                100 -> groupEditEngine?.getGroupUsersFilter(object : GroupEditFilter {
                    override fun needFilter(user: ImGroupUsers.User): Boolean {
                        val identity = user.identity
                        // Inverse of the parent's filter: true only for identity 1 or 2.
                        return identity == 1 || identity == 2
                    }

                }, msg.obj as ImGroupUsers.Request?)

                101 -> dc?.setUserInfos(msg.obj as GroupUsersReponse)

                117 -> dc?.onItemClick(msg.obj as UserInfo?)

                127 -> {
                    dismissLoading()
                    dc?.onAdminChange(msg.obj as GroupAdminChangeResponse?)
                }

                else -> super.handleMessage(msg)
            }
        } catch (e: Exception) {
            // Codes not matched here, such as 10000, 102 and 126, are handled by the parent.
            Logger6.log(e)
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with retain in init.
        ReferenceUtil.recycle(this)
    }


    /**
     * Also runs inside the parent constructor, so it must not rely on this class's own fields.
     */
    override fun initDC(inflater: LayoutInflater, group: ViewGroup?): GroupAdminListDC {
        return GroupAdminListDC(this, inflater, group, groupInfo)
    }

    override fun getDC(): DataController? {
        return dc
    }

    /**
     * threadMode MAIN requests delivery on the main thread.
     */
    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: AdminAddEvent) {
        dc?.onEvent(event)
    }
}
