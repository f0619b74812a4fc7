/*
 * Binds an outgoing voice-call chat row. Every type registers a tap that starts a new call through
 * imApplyCall, and the message type picks the text. Unlike the incoming row, type 367 always shows
 * calling_760_9, and there is no red dot or read mark. setBg puts the call icon on the right.
 */
package com.ixdevex.uplive.chat.chat.adapter

import android.view.View
import com.belderia.ppim.logic.message.model.BaseChatModel
import com.ixdevex.garuda.im.proto.IMMsgContent
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.listeners.onBlockClick
import com.ixdevex.uplive.chat.utils.chatvoice.getChatVoiceDuration
import unnamed.BaseView
import unnamed.StringFormatter

class ChatVoiceCallOutHolder(manager: BaseView?, view: View?) : ChatVoiceCallBaseHolder(manager, view) {

    override fun getContentResId(): Int {
        return R.layout.chat_content_text_out
    }

    override fun setBg(position: Int, topped: Boolean, visitable: BaseChatModel?) {
        super.setBg(position, topped, visitable)
        // Position 0 or below uses the grey icon and positions above 0 use the white one. The
        // drawable goes in the right slot, which mirrors the incoming row.
        getTxtView()?.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            if (position <= 0) R.mipmap.icon_chat_voice_call_item_content_grey else R.mipmap.icon_chat_voice_call_item_content_white,
            0
        )
    }

    override fun setDatas(data: BaseChatModel) {
        super.setDatas(data)

        textView?.onBlockClick {
            imApplyCall(data.chatWithId)
        }
        // The message must be a MsgVoiceCall or the cast throws. Only type 363 reads keepTime from
        // it.
        val call: IMMsgContent.MsgVoiceCall = data.message as IMMsgContent.MsgVoiceCall

        when (data.mType) {
            361 -> {
                textView?.text =  manager.getString(R.string.haya_voicecall_message_760_5)
            }
            367 -> {
                textView?.text = manager.getString(R.string.haya_voicecall_calling_760_9)
            }
            363 -> {
                textView?.text = StringFormatter.format(manager.getString(R.string.haya_voicecall_message_760_2),  getChatVoiceDuration(call.keepTime))
            }
            362 -> {
                textView?.text = manager.getString(R.string.haya_voicecall_message_760_1)
            }
            366 -> {
                textView?.text = manager.getString(R.string.haya_voicecall_message_760_3)
            }
            else -> {

            }
        }

    }

}
