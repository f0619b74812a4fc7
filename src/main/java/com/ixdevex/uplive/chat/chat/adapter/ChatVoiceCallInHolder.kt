/*
 * Binds an incoming voice-call chat row. The message type picks the text, and the current user's
 * id also decides the text for type 362. For type 362, a red dot shows while the model's l1 flag
 * is 0, and tapping both starts a call and marks the message. setBg chooses the left icon from the
 * row position.
 */
package com.ixdevex.uplive.chat.chat.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.belderia.ppim.logic.message.model.BaseChatModel
import com.ixdevex.garuda.im.proto.IMMsgContent
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.listeners.onBlockClick
import com.ixdevex.uplive.chat.im.ChatMessageManager
import com.ixdevex.uplive.chat.utils.chatvoice.getChatVoiceDuration
import unnamed.BaseView
import unnamed.StringFormatter
import unnamed.UserSession

class ChatVoiceCallInHolder : ChatVoiceCallBaseHolder {

    constructor(manager: BaseView?, view: View?) : super(manager, view)


    private var redPoint: View? = null

    override fun setBg(position: Int, topped: Boolean, visitable: BaseChatModel?) {
        super.setBg(position, topped, visitable)

        // Position 0 or below uses icon_chat_voice_call_item_content; position 2, for example,
        // uses the white variant. The icon always goes on the left.
        getTxtView()?.setCompoundDrawablesWithIntrinsicBounds(
            if (position <= 0) R.mipmap.icon_chat_voice_call_item_content else R.mipmap.icon_chat_voice_call_item_content_white,
            0,
            0,
            0
        )


    }

    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup): View {
        // The red dot comes from the item view, not the inflated content. It is looked up before
        // the base class inflates the TextView.
        redPoint = itemView.findViewById(R.id.redPoint)
        return super.onCreateContentView(inflater, container)
    }

    override fun setDatas(data: BaseChatModel) {
        super.setDatas(data)

        // Resetting the dot first keeps a recycled row from showing a stale dot. Only type 362 can
        // show it again.
        redPoint?.visibility = View.GONE
        textView?.onBlockClick {
            imApplyCall(data.chatWithId)
        }

        // This is an unchecked cast: a model whose message is not a MsgVoiceCall throws here.
        val call: IMMsgContent.MsgVoiceCall = data.message as IMMsgContent.MsgVoiceCall
        when (data.mType) {
            361 -> {
                textView?.text = manager.getString(R.string.haya_voicecall_message_760_7)
            }
            363 -> {
                // keepTime is formatted by getChatVoiceDuration and inserted into the
                // message_760_2 template.
                textView?.text = StringFormatter.format(manager.getString(R.string.haya_voicecall_message_760_2),  getChatVoiceDuration(call.keepTime))
            }
            362 -> {
                textView?.text = manager.getString(R.string.haya_voicecall_message_760_6)
                // l1 == 0 shows the dot; any other value, such as 1, hides it.
                if (data.l1 == 0L) {
                    redPoint?.visibility = View.VISIBLE
                }else{
                    redPoint?.visibility = View.GONE
                }
                textView?.onBlockClick {
                    imApplyCall(data.chatWithId)
                    // The mark is stored through ChatMessageManager, and l1 is also set to 1 on
                    // the in-memory model. That way a later rebind of this row keeps the dot
                    // hidden without reloading.
                    ChatMessageManager.getInstance(manager.context).markChatMessageL1(data.getId().toLong(), data.chatWithId)
                    data.l1 = 1L
                    redPoint?.visibility = View.GONE
                }
            }
            366 -> {
                textView?.text =  manager.getString(R.string.haya_voicecall_message_760_3)
            }
            367 -> {
                // If the call's uid equals the signed-in user, calling_760_10 is shown; otherwise
                // calling_760_9 is shown.
                if (call.uid == UserSession.getUserId()) {
                    textView?.text = manager.getString(R.string.haya_voicecall_calling_760_10)
                } else {
                    textView?.text = manager.getString(R.string.haya_voicecall_calling_760_9)
                }

            }
            else -> {

            }
        }

    }

    override fun getContentResId(): Int {
        return R.layout.chat_content_text_in
    }


}
