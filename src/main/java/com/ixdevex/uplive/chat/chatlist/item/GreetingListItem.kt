package com.ixdevex.uplive.chat.chatlist.item

import com.ixdevex.uplive.chat.chatlist.MessageListAdapter
import com.ixdevex.uplive.chat.model.ChatListModel

/**
 * The row of the greetings received: the unread greetings as its badge and the newest greeting
 * (null while there is none), ordered by that greeting's time.
 */
class GreetingListItem(var chatListModel: ChatListModel? = null) : MessageListItem() {
    override val order: Long
        get() = chatListModel?.receiveTime ?: 0L

    override fun getViewType() = MessageListAdapter.ITEM_VIEW_TYPE_GREETINGS
}
