/*
 * Shows an expression message in a LiveEmojiView and plays its animation once per message. The
 * view's tag holds the id of the last bound message. Rebinding the same message does nothing,
 * while binding a different one resets isPlayingAnim first. The first bind with l1 == 0 plays the
 * animation and marks the message played, both in ChatMessageManager and on the model. Later binds
 * call play with the extra true flag.
 */
package com.ixdevex.uplive.chat.chat.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.belderia.ppim.logic.message.model.BaseChatModel
import com.belderia.ppim.logic.message.model.wrapper.IMMsgExpressionWrapper
import com.ixdevex.uplive.R
import com.ixdevex.uplive.chat.im.ChatMessageManager
import com.ixdevex.uplive.live.widget.LiveEmojiView

import unnamed.BaseView

class ChatExpressionHolder(manager: BaseView, itemView: View) : ChatItemHolder(manager, itemView) {
    private var rootView: View? = null
    private var emojiView: LiveEmojiView? = null

    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        rootView = inflater.inflate(R.layout.chat_content_experssion, container, false)
        emojiView = rootView!!.findViewById(R.id.emojiView)
        return rootView!!
    }

    override fun setDatas(data: BaseChatModel) {
        super.setDatas(data)
        val static = IMMsgExpressionWrapper.getMsgExpressionResultPic(data.message)
        val gif = IMMsgExpressionWrapper.getMsgExpressionShowPic(data.message)
        // A rebind of the same message returns early, so a running animation is not restarted.
        if (emojiView?.tag != null) {
            if (emojiView?.tag == data.id) {
                return
            }
        }
        // The view was recycled from another message, so clear its playing flag to let this
        // message start.
        emojiView?.tag?.let {
            emojiView?.isPlayingAnim = false
        }
        if (emojiView?.isPlayingAnim != true) {
            //播放次数
            if (data.l1 == 0L) {
                emojiView?.play(static, gif, data.id)
                ChatMessageManager.getInstance(manager.context).markChatMessageL1(data.id, data.chatWithId)
                data.l1 = MSG_PLAYED
            } else {
                emojiView?.play(static, gif, data.id, true)
            }
        }
        // The tag is set after playing, so the early-return check above sees this id on the next
        // bind.
        emojiView?.tag = data.id
    }

    companion object {

        const val MSG_NOT_PLAYED = 0L
        const val MSG_PLAYED = 1L
    }
}
