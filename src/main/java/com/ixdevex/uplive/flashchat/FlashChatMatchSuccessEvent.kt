package com.ixdevex.uplive.flashchat

/**
 * 匹配成功事件
 */
class FlashChatMatchSuccessEvent(var json: String)
