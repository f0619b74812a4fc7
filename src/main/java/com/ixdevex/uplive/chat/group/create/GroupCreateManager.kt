package com.ixdevex.uplive.chat.group.create

import android.os.Message
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixdevex.base.BaseFragment
import com.ixdevex.uplive.chat.contracts.friendslists.FriendListEngine
import com.ixdevex.uplive.chat.model.UserInfo

/**
 * Group-creation screen that adds a friend list to the shared create logic. Construction starts a
 * friend-list load and shows loading. handleMessage lets the base class handle its codes first and
 * then feeds list pages and user selections to the controller and the create engine.
 */
open class GroupCreateManager(f: BaseFragment, inflater: LayoutInflater, group: ViewGroup?) : BaseGroupCreateManager(f, inflater, group) {

    val friendListEngine: FriendListEngine

    init {
        friendListEngine = FriendListEngine(this)
        // The init call passes 1 in the same argument slot that message 103 later fills from obj.
        friendListEngine.refreshDatas(true, 1)
        showloading()
    }

    override fun handleMessage(message: Message) {
        // Calling super first lets the shared create, invite and error codes run before this
        // class's own codes.
        super.handleMessage(message)
        when (message.what) {
            103 -> {
                dc.setRefresh(true)
                friendListEngine.refreshDatas(true, message.obj as Int)
            }
            51001 -> {
                dismissLoading()
                dc.setRefresh(false)
                // 51001 and 51003 are handled the same way: loading ends, refreshing stops, and
                // the given users replace the controller's data.
                dc.setData(message.obj as List<UserInfo>)
            }
            51002 -> {
                friendListEngine.getFollowMutualConcernList()
            }
            51003 -> {
                dismissLoading()
                dc.setRefresh(false)
                dc.setData(message.obj as List<UserInfo>)
            }
            51005 -> dc.refresh(message.obj as UserInfo)
            // Selecting a user records it in the create engine, while 51005 only refreshes that
            // user's row in the controller.
            51006 -> createEngine.selectUser(message.obj as UserInfo)
        }
    }
}
