package com.ixdevex.uplive.chat.chatlist.item

import com.ixdevex.uplive.chat.chatlist.MessageListAdapter

/**
 * The fixed feed-notification row, below the friend requests; its badge is the unread feed
 * notices.
 */
class FeedMessageItem : MessageListItem() {
    override val order: Long
        get() = Long.MAX_VALUE - 1

    override fun getViewType() = MessageListAdapter.ITEM_VIEW_TYPE_FEEDMESSAGE
}
