/*
 * Feeds the message list screen. Each MessageListItem in datas reports its own view type, and
 * onCreateViewHolder turns that type into a layout plus a matching MessageListViewHolder subclass.
 * onBindViewHolder then hands the item at each position to that holder's setData. Every holder
 * gets the same BaseView manager, and row clicks are reported to it. The adapter never calls
 * notify itself, so code that changes datas must tell RecyclerView afterwards.
 */
package com.ixdevex.uplive.chat.chatlist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.chat.chatlist.item.MessageListItem
import com.ixdevex.uplive.chat.chatlist.viewholder.FeedMessageViewHolder
import com.ixdevex.uplive.chat.chatlist.viewholder.FriendRequestViewHolder
import com.ixdevex.uplive.chat.chatlist.viewholder.GreetingListViewHolder
import com.ixdevex.uplive.chat.chatlist.viewholder.GroupChatListViewHolder
import com.ixdevex.uplive.chat.chatlist.viewholder.InteractionListViewHolder
import com.ixdevex.uplive.chat.chatlist.viewholder.MessageListViewHolder
import com.ixdevex.uplive.chat.chatlist.viewholder.OfficialAcountsViewHolder
import com.ixdevex.uplive.chat.chatlist.viewholder.SingleChatListViewHolder
import unnamed.BaseView
import unnamed.Logger6

class MessageListAdapter(private val manager: BaseView) : RecyclerView.Adapter<MessageListViewHolder>() {
    /**
     * Backing list read by position in all three RecyclerView callbacks. It may be replaced or
     * mutated from outside, and getItemCount simply follows its size.
     */
    var datas : MutableList<MessageListItem> = mutableListOf()
    var TAG: String = "MessageListAdapter"
    /**
     * Built once from the manager's context and shared by every onCreateViewHolder call.
     */
    val layoutInflater: LayoutInflater = LayoutInflater.from(manager.context)

    companion object {
        // the view is SingleChatListViewHolder
        val ITEM_VIEW_TYPE_SINGLE = 1
        // the view is GroupChatListViewHolder
        val ITEM_VIEW_TYPE_GROUP = 2
        // the view is FriendRequestViewHolder
        val ITEM_VIEW_TYPE_FRIENDREQUEST = 3
        // the view is FeedMessageViewHolder
        val ITEM_VIEW_TYPE_FEEDMESSAGE = 4
        // the view is GreetingListViewHolder
        val ITEM_VIEW_TYPE_GREETINGS = 5
        // the view is InteractionListViewHolder
        val ITEM_VIEW_TYPE_INTERACTIONS = 6
        // the views are OfficialAcountsViewHolder
        val ITEM_VIEW_TYPE_OFFCIAL_ACOUNTS = 7
        // Types 8 and 9, like 1 and 10, have no branch in onCreateViewHolder, so they get the
        // single-chat layout and holder.
        val ITEM_VIEW_TYPE_GROUP_CHAT =  8
        val ITEM_VIEW_TYPE_ADD_FRIEND = 9
        // the view for search
        var ITEM_VIEW_TYPE_SEARCH = 10
    }


    /**
     * Failures inside a holder's setData, such as a cast to the wrong item class, are logged here
     * instead of propagating out of the bind.
     */
    override fun onBindViewHolder(holder: MessageListViewHolder, i: Int) {
        try {
            if (datas.isEmpty()) return
            else holder.setData(datas[i])
        } catch (e: Exception) {
            Logger6.logException(e)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): MessageListViewHolder {
        // Four entry types share the common layout and differ only in the holder that fills it,
        // while group and official-account rows have their own layouts. For example, an item
        // reporting 5 gets GreetingListViewHolder, while 1, 8, 9, 10 or any unknown value falls to
        // the else branch.
        return when (i) {
            ITEM_VIEW_TYPE_GREETINGS -> {
                val view = layoutInflater.inflate(R.layout.message_list_entry_common, parent, false)
                return GreetingListViewHolder(view, manager)
            }
            ITEM_VIEW_TYPE_INTERACTIONS -> {
                val view = layoutInflater.inflate(R.layout.message_list_entry_common, parent, false)
                return InteractionListViewHolder(view, manager)
            }
            ITEM_VIEW_TYPE_FRIENDREQUEST -> {
                val view = layoutInflater.inflate(R.layout.message_list_entry_common, parent, false)
                return FriendRequestViewHolder(view, manager)
            }
            ITEM_VIEW_TYPE_FEEDMESSAGE -> {
                val view = layoutInflater.inflate(R.layout.message_list_entry_common, parent, false)
                return FeedMessageViewHolder(view, manager)
            }
            ITEM_VIEW_TYPE_GROUP -> {
                val view = layoutInflater.inflate(R.layout.message_list_item_groupchat, parent, false)
                return GroupChatListViewHolder(view, manager)
            }
            ITEM_VIEW_TYPE_OFFCIAL_ACOUNTS -> {
                val view = layoutInflater.inflate(R.layout.messagelist_item_official_list, parent, false)
                return OfficialAcountsViewHolder(view, manager)
            }
            else -> {
                val view = layoutInflater.inflate(R.layout.message_list_item_singlechat, parent, false)
                return SingleChatListViewHolder(view, manager)
            }
        }
    }

    override fun getItemCount(): Int {
        return datas.size
    }

    /**
     * The type comes from the item itself, so a new kind of row needs both a getViewType value and
     * a branch in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return datas[position].getViewType()
    }
}
