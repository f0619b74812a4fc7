/*
 * Binds an incoming feed-post message: an optional cover image, the post text, and a month/day
 * time. Tapping the row posts message 5 with the chat model to manager.
 */
package com.ixdevex.uplive.chat.chat.adapter

import android.os.Message
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import com.belderia.image.core.view.PPImageView
import com.belderia.ppim.logic.message.model.BaseChatModel
import com.ixdevex.garuda.im.proto.IMMsgContent
import com.ixdevex.uplive.R

import java.text.SimpleDateFormat

import unnamed.BaseView
import unnamed.ImageUrlUtils

class ChatFeedInHolder(manager: BaseView, itemView: View) : ChatBaseHolder(manager, itemView) {

    private var contentText: TextView? = null
    private var date: TextView? = null
    private var cover: PPImageView? = null

    init {
        contentText = itemView.findViewById(R.id.content)
        date = itemView.findViewById(R.id.date)
        cover = itemView.findViewById(R.id.cover)
    }

    override fun setDatas(data: BaseChatModel, position: Int) {
        super.setDatas(data, position)
        // Assumes the message is a MsgFeedContent. Any other type throws ClassCastException here.
        val content = data.message as IMMsgContent.MsgFeedContent
        // The cover is hidden when there is no picture URL and shown otherwise.
        cover!!.visibility = if (TextUtils.isEmpty(content.picUrl)) View.GONE else View.VISIBLE
        content.picUrl.takeUnless { TextUtils.isEmpty(it) }?.let {
            cover!!.setImageURI(ImageUrlUtils.appendSuffix(content.picUrl, "_300_300"))
        }
        // Empty post text falls back to chat_feed_default filled with the sender's name, or an
        // empty string if there is none.
        contentText!!.text = if (content.content.isNullOrEmpty()) String.format(manager.getString(R.string.chat_feed_default), data.userInfo?.userName ?: "") else content.content
        // Uses the default locale and time zone, giving text such as "03/07 14:05".
        date!!.text = SimpleDateFormat("MM/dd HH:mm").format(content.time)
        // The listener is replaced on every bind so a recycled row posts its current model.
        itemView.setOnClickListener { manager.sendMessage(Message.obtain(manager, 5, data)) }
    }
}
