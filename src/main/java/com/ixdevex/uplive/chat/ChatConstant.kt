/*
 * Entry points for the chat message list, each routed to the notification center: one builds its
 * fragment from a MessageListParam, one starts its activity, and one reports whether its fragment
 * is in the foreground.
 */
package com.ixdevex.uplive.chat

import android.content.Context
import com.ixdevex.uplive.base.BaseUpFragment
import com.ixdevex.uplive.chat.model.MessageListParam
import com.ixdevex.uplive.chat.nc.NotificationCenterActivity
import com.ixdevex.uplive.chat.nc.NotificationCenterFragment
import unnamed.ActivityNavigator

object ChatConstant {
    fun getMessageListFragment(param: MessageListParam): BaseUpFragment {
        return NotificationCenterFragment.newInstance(param)
    }

    fun jumpMessageList(context: Context) {
        ActivityNavigator.startActivity(context, NotificationCenterActivity::class.java)
    }

    fun messageListIsShow(): Boolean {
        return NotificationCenterFragment.isInForeground()
    }
}
