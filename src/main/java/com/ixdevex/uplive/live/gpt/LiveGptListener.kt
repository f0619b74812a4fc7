/*
 * Callbacks with empty bodies for audio playback start and end, audio download failure and debug
 * messages; subclasses override only those they need.
 */
package com.ixdevex.uplive.live.gpt

import com.ixdevex.uplive.live.model.LiveMsgModel

open class LiveGptListener {
    open fun onAudioPlayStart(msgModel: LiveMsgModel, anchorId: Int) {}
    open fun onAudioPlayEnd(msgModel: LiveMsgModel) {}
    open fun onAudioDownFailed(msgModel: LiveMsgModel) {}
    open fun onDebugMessage(message: String) {}
}
