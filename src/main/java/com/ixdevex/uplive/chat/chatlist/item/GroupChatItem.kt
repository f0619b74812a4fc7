/*
 * Chat row that reports the group view type and takes its ordering from ChatItem.
 */
package com.ixdevex.uplive.chat.chatlist.item

import com.ixdevex.uplive.chat.chatlist.MessageListAdapter
import com.ixdevex.uplive.chat.model.ChatListModel

class GroupChatItem(val model: ChatListModel) : ChatItem(model) {
    override fun getViewType() = MessageListAdapter.ITEM_VIEW_TYPE_GROUP

}
