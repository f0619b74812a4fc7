/*
 * Gives empty default bodies for three IChatVoiceCallBack methods, so subclasses override only the
 * ones they need.
 */
package com.ixdevex.uplive.chat.utils.chatvoice

/**
 *  功能介绍: 语音聊天的抽象回调
 *
 */
abstract class AbstractChatVoiceCallBack : IChatVoiceCallBack {

    override fun onVocieQuality(quality: Int) {

    }

    override fun onDurationChanged(time: String) {
    }

    override fun onUserJoin() {
    }

}
