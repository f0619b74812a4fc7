/*
 * Base holder for chat-list rows. It gives subclasses the manager, the row's context, a badge
 * stroke width, and a stored item whose getter and setter they may override.
 */
package com.ixdevex.uplive.chat.chatlist.viewholder

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.chat.chatlist.item.MessageListItem
import unnamed.BaseView

abstract class MessageListViewHolder(itemView: View, val manager: BaseView) :
    RecyclerView.ViewHolder(itemView) {

    private var data: MessageListItem? = null

    val context: Context = itemView.context

    /**
     * Recomputed on every read as the manager's pixel size for the dimension.
     */
    val boardWidth: Float get() = manager.getDimenForPixSize(R.dimen.chat_badge_boder_width).toFloat()

    open fun getData(): MessageListItem? {
        return data
    }

    open fun setData(data: MessageListItem?) {
        this.data = data
    }
}
