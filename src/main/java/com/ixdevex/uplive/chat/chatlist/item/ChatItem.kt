/*
 * Base for list rows backed by a ChatListModel, whose order comes from the model's receiveTime.
 */
package com.ixdevex.uplive.chat.chatlist.item

import com.ixdevex.uplive.chat.model.ChatListModel

abstract class ChatItem(val chatListModel: ChatListModel) : MessageListItem() {
    override val order: Long
        get() = if (chatListModel.chatWithId == 10007L) {
            System.currentTimeMillis() + 10000
        } else {
            chatListModel.receiveTime
        }

    override fun toString(): String {
        return super.toString() + " ,chatListModel = $chatListModel"
    }
}
