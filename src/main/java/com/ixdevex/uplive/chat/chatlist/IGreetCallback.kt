package com.ixdevex.uplive.chat.chatlist

/**
 * Receives a user's chat-accept switch (chatAcceptSwitch: CHAT_GREET_NO_LIMIT, CHAT_GREET_LIMIT
 * or CHAT_GREET_ONLY_FRIENDS) once getChatGreetIconByDB has read it from the database.
 */
interface IGreetCallback {
    fun getUserChatAcceptSwitch(type: Int)
}
