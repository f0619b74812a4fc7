/*
 * Drives the friend request list. The constructor pairs a FriendRequestPage, which shows the list,
 * with a FriendRequestPresenter, which does the work, then shows loading and syncs page 1.
 * handleMessage reacts to numeric message codes by syncing, showing results or an empty error,
 * following a user, or showing toasts. Back is consumed only when the page was opened with
 * fromWhere 1.
 */
package com.ixdevex.uplive.chat.friendrequest

import android.os.Message
import android.view.LayoutInflater
import android.view.ViewGroup

import com.ixdevex.base.BaseFragment
import com.ixdevex.uplive.R
import com.ixdevex.uplive.chat.model.MessageListParam
import com.ixdevex.uplive.chat.model.UserInfo

import unnamed.BaseManager
import unnamed.BaseView
import unnamed.DataController
import unnamed.FriendRequestPage
import unnamed.FriendRequestPresenter

/**
 * 好友请求列表 Controller类
 */
class FriendRequestManager(
        f: BaseFragment, inflater: LayoutInflater,
        group: ViewGroup?, messageListParam: MessageListParam? = null) : BaseManager(f, inflater, group) {

    var messageListParam: MessageListParam? = messageListParam
    private val friendRequestDC: FriendRequestPage
    private val engine: FriendRequestPresenter

    init {
        friendRequestDC = FriendRequestPage(this, inflater, group)
        // Reads the property rather than the parameter; the property initialiser above runs before
        // this init block, so it already holds the constructor argument.
        friendRequestDC.params = this.messageListParam
        engine = FriendRequestPresenter(this)

        showloading()
        engine.syncInBackground(1)
    }

    override fun handleMessage(message: Message) {
        when (message.what) {
            51008 -> {
                friendRequestDC.setRefresh(true)
                // obj must be an Int page number; a null or non-Int obj makes this cast throw.
                engine.syncInBackground(message.obj as Int)
            }

            61001 -> {
                dismissLoading()
                friendRequestDC.setRefresh(false)

                // Only a null obj shows the empty error; an empty list still goes to setData.
                if (message.obj == null) {
                    friendRequestDC.showEmptyError()
                } else {
                    friendRequestDC.setData(message.obj as List<UserInfo>)
                }
            }

            61002 -> {
                // 更新数据
                // 然后再刷新最新数据
                engine.saveUserInBackground(message.obj as UserInfo)
                engine.syncInBackground(1)
            }

            10019 -> {
                showloading()
                engine.followUser(message.obj as UserInfo)
            }

            10020 -> {
                dismissLoading()
                showToastShort(R.string.live_attention_success)
                friendRequestDC.refresh()

                // Taken out of the message now, so the delayed block holds the UserInfo itself
                // rather than the message.
                val userInfo = message.obj as UserInfo
                // The list is refreshed at once, but the save and the page-1 resync run only after
                // a 500 ms delay.
                postDelayed({
                    // 更新数据
                    // 然后再刷新最新数据
                    engine.saveUserInBackground(userInfo)
                    engine.syncInBackground(1)
                }, 500)
            }

            10021 -> {
                dismissLoading()
                val arg1: Int = message.arg1
                // A positive arg1 is passed to showToastShort as the message to show; zero or a
                // negative value falls back to the generic failure string.
                if (arg1>0) {
                    showToastShort(arg1)
                } else {
                    showToastShort(R.string.live_attention_failure)
                }
            }
        }
    }

    fun onBackPressed(): Boolean {
        // Finishes the page and returns true only when a param exists with fromWhere 1; otherwise
        // it returns false so the caller handles back.
        if (messageListParam != null && messageListParam?.fromWhere == 1) {
            friendRequestDC.finish()
            return true
        }
        return false
    }

    override fun getDC(): DataController {
        return friendRequestDC
    }

    /**
     * Re-syncs page 1 without showing the loading indicator, unlike the constructor.
     */
    fun refreshFriendRequestList() {
        engine.syncInBackground(1)
    }
}
