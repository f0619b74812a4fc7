/*
 * Fetches the chat emoji list for scene 1 through MallApi and passes it to the page manager as
 * message 25. A null response and a failed request both send 25 with a null payload, so the
 * receiver has to handle null.
 */
package com.ixdevex.uplive.chat.chat

import com.ixdevex.uplive.proto.MallEmojiList
import unnamed.BaseEngine
import unnamed.MallGiftRepository2
import unnamed.Logger6
import unnamed.MallApi
import unnamed.PageManager

/**
 * 获取表情的接口
 *
 */
class ExpresssionEngine(manager: PageManager) : BaseEngine(manager) {
    companion object {
        const val EXPRESSION_TYPE_CHAT = 1
    }

    private val dao: MallApi = MallGiftRepository2(manager.context)

    private fun sendMsg(list: MallEmojiList.Response?) {
        // A null response is forwarded as null; otherwise only the emoji list is sent on.
        list ?: kotlin.run {
            sendMsgToManager(25, null)
            return
        }

        sendMsgToManager(25, list.emojisList)
    }

    fun getExpression() {
        Logger6.debug("chat_expression_tag", "getExpression() ------ request:sence:" + EXPRESSION_TYPE_CHAT)
        dao.getEmojiList(
            MallEmojiList.Request.newBuilder().setScene(EXPRESSION_TYPE_CHAT.toString()).build(),
            {
                Logger6.debug("chat_expression_tag", "getExpression() response------ $it")
                sendMsg(it)
            },
            {
                sendMsg(null)
            }
        )
    }
}
