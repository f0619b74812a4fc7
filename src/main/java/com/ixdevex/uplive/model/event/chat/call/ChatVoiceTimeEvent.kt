package com.ixdevex.uplive.model.event.chat.call

/**
 * 通话时间变化时更新Manage
 */
class ChatVoiceTimeEvent(var time: String)
