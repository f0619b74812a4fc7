/*
 * Shows an incoming follow notice. onCreateContentView inflates im_follow as a single TextView,
 * and setDatas fills it with chat_follow_in and the sender's name, or an empty string.
 */
package com.ixdevex.uplive.chat.chat.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.belderia.ppim.logic.message.model.BaseChatModel
import com.ixdevex.uplive.R

import unnamed.BaseView

class ChatFollowInHolder(manager: BaseView?, view: View?) : ChatItemHolder(manager, view) {

    /**
     * lateinit, so onCreateContentView must run before setDatas or getTxtView. Otherwise access
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var text: TextView
    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup): View {
        text = inflater.inflate(R.layout.im_follow, container, false) as TextView
        return text
    }

    override fun setDatas(data: BaseChatModel) {
        super.setDatas(data)
        text.text = String.format(manager.context.getString(R.string.chat_follow_in),
                data.userInfo?.userName ?: "")
    }

    override fun getTxtView(): TextView {
        return text
    }
}
