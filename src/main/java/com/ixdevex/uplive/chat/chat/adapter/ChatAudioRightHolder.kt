/*
 * Supplies the chat_content_audio_out layout for this audio row; all other audio row behaviour
 * comes from ChatAudioHolder.
 */
package com.ixdevex.uplive.chat.chat.adapter

import android.view.View

import com.ixdevex.uplive.R

import unnamed.BaseView

class ChatAudioRightHolder(adapter: ChatAdapter, manager: BaseView, itemView: View) : ChatAudioHolder(adapter, manager, itemView) {
    override fun getLayoutResID(): Int {
        return R.layout.chat_content_audio_out
    }

}
