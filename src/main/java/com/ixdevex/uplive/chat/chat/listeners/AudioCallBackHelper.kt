package com.ixdevex.uplive.chat.chat.listeners

/**
 * An IAudioCallBack that ignores every outcome: callers override only the ones they handle.
 */
open class AudioCallBackHelper : IAudioCallBack {
    override fun onSuccess() {}

    override fun onSuccess(absolutePath: String) {}

    override fun onSuccess(CHAT_RECORD_MIN_TIME: Long, absolutePath: String) {}

    override fun onFail() {}

    override fun onFail(e: Exception) {}
}
