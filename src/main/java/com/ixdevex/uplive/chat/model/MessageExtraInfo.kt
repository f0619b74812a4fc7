package com.ixdevex.uplive.chat.model

/**
 * 消息机外附加信息
 */
class MessageExtraInfo(var isOffLineMsg:Boolean? = false) {
}
