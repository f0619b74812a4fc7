/*
 * Chat row that reports the single-chat view type.
 */
package com.ixdevex.uplive.chat.chatlist.item

import com.ixdevex.uplive.chat.chatlist.MessageListAdapter
import com.ixdevex.uplive.chat.model.ChatListModel

class SingleChatItem(val model: ChatListModel) : ChatItem(model) {

    override fun getViewType(): Int {
        return MessageListAdapter.ITEM_VIEW_TYPE_SINGLE
    }

    override fun toString(): String {
        // The same model object is passed up to ChatItem, whose toString already prints it, so it
        // appears twice with no separator.
        return super.toString() + "ChatListModel = " + model;
    }
}
