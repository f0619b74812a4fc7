package com.ixdevex.uplive.chat.chatlist.item

import com.ixdevex.uplive.chat.chatlist.MessageListAdapter

/**
 * The fixed friend-request row at the top of the message list; its badge is the unread friend
 * requests.
 */
class FriendRequestItem : MessageListItem() {
    override val order: Long
        get() = Long.MAX_VALUE

    override fun getViewType() = MessageListAdapter.ITEM_VIEW_TYPE_FRIENDREQUEST
}
