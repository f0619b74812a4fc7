/*
 * Three entry points for the new message list path; each body is empty, so calls have no effect.
 */
package com.ixdevex.uplive.chat.greet

import android.os.Message

import com.ixdevex.uplive.chat.model.ChatListModel

import unnamed.BaseView

class MessageListNewEngineHolder(var upManager: BaseView) {

    fun getChatList() {
    }

    fun commonGetDataResult(msg: Message, greetingListDC: GreetingListDC) {
    }

    fun deleteChatCall(list: List<ChatListModel>?) {
    }
}
