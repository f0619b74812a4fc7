package com.ixdevex.uplive.chat.chat.adapter

import android.view.View
import com.ixdevex.uplive.R
import unnamed.BaseView

/**
 * A voice message from the other side: the incoming audio layout.
 */
class ChatAudioLeftHolder(adapter: ChatAdapter, manager: BaseView, itemView: View) : ChatAudioHolder(adapter, manager, itemView) {
    override fun getLayoutResID(): Int {
        return R.layout.chat_content_audio_in
    }
}
