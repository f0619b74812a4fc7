package com.ixdevex.uplive.chat.chatlist.item

import com.ixdevex.uplive.chat.chatlist.MessageListAdapter
import com.ixdevex.uplive.chat.model.ChatListModel

/**
 * The fixed row that merges the "interaction" conversations: their summed badges and the text
 * and time of the first one (null while there is none).
 */
class InteractionListItem : MessageListItem() {
    var chatListModel: ChatListModel? = null

    override val order: Long
        get() = Long.MAX_VALUE - 2

    override fun getViewType() = MessageListAdapter.ITEM_VIEW_TYPE_INTERACTIONS
}
