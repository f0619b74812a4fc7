/*
 * A shared base for voice-call chat rows. Each subclass supplies a layout whose root must be a
 * TextView; onCreateContentView inflates it and keeps it in textView, and setDatas adds padding
 * after the parent binding. Row taps go through imApplyCall, which requests the permissions and,
 * on success, posts a message to the manager with the chat id as its object.
 */
package com.ixdevex.uplive.chat.chat.adapter

import android.Manifest
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.belderia.ppim.logic.message.model.BaseChatModel
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.permission.MediaAndFilePermissionUtils
import com.ixdevex.uplive.base.permission.PermissionMonitorFragment
import com.ixdevex.uplive.widget.bubbleview.Utils
import unnamed.BaseView
import unnamed.PermissionApplyListener
import unnamed.ToastCompat

abstract class ChatVoiceCallBaseHolder(manager: BaseView?, view: View?) : ChatItemHolder(manager, view) {

    var textView: TextView? = null


    //检查是否有语音通话权限
    private fun checkVoiceCallPermissions(listener: PermissionApplyListener) {
        // The audio-recording permission is joined with the media group permissions into one
        // request, and the listener gets a single success or failure result for the whole set.
        PermissionMonitorFragment.of(manager.context).requestPermissions(arrayOf(Manifest.permission.RECORD_AUDIO)
                + MediaAndFilePermissionUtils.getMediaGroupPermission(), listener)
    }

    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup): View {
        // The cast throws ClassCastException if a subclass layout's root is not a TextView.
        textView = inflater.inflate(getContentResId(), container, false) as TextView
        // Passing this means the holder must implement View.OnLongClickListener, so long presses
        // reach the holder's own handler.
        textView!!.setOnLongClickListener(this)
        return textView as TextView
    }


    abstract fun getContentResId(): Int

    override fun getTxtView(): TextView? {
        return textView
    }

    override fun setDatas(data: BaseChatModel) {
        super.setDatas(data)

        // Icons set in setBg sit 3dp from the text; horizontal padding is 4dp and vertical padding
        // is zero.
        textView?.compoundDrawablePadding = Utils.dp2px(3)

        val padding = Utils.dp2px(4)
        textView?.setPadding(padding, 0, padding, 0)

    }

    // 权限通过后发送 112 消息发起通话
    fun imApplyCall(chatId: Long) {
        checkVoiceCallPermissions(object : PermissionApplyListener {
            override fun onPermissionApplySuccess() {
                manager.sendMessage(manager.obtainMessage(112, chatId))
            }

            override fun onPermissionApplyFailure(notGrantedPermissions: MutableList<String>, shouldShowRequestPermissions: MutableList<Boolean>) {
                // A refusal of any requested permission shows the audio_no_permission toast and
                // sends no message.
                ToastCompat.makeToast(manager.context, manager.getString(R.string.audio_no_permission), 0).show()
            }
        })
    }


}
