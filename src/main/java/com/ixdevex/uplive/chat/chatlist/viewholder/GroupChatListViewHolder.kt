/*
 * Binds one group row in the chat list. The row shows either a single group image or a collage of
 * member avatars, plus the group name and an announcement marker. Clicks are forwarded to the
 * owning view as message 1001. The constructor looks up the views and wires the avatar
 * RecyclerView to its layout manager and adapter once. setData then only toggles visibility and
 * pushes data, so recycled rows keep reusing the same adapter.
 */
package com.ixdevex.uplive.chat.chatlist.viewholder

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.belderia.image.core.view.PPImageView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.chat.chatlist.item.ChatItem
import com.ixdevex.uplive.chat.chatlist.item.MessageListItem
import com.ixdevex.uplive.chat.group.list.groupavatar.GroupAvatarAdapter
import com.ixdevex.uplive.chat.group.list.groupavatar.GroupAvatarLayoutManager
import unnamed.BaseView

class GroupChatListViewHolder(itemView: View, manager: BaseView): ChatViewHolder(itemView, manager) {

    private var avatarRecycler: RecyclerView? = null
    private var adapter: GroupAvatarAdapter? = null
    private var txtAnnouncementFlag: View? = null
    private var groupAvatar: PPImageView? = null

    init {
        avatarRecycler = itemView.findViewById(R.id.avatarRecycler)
        groupAvatar = itemView.findViewById(R.id.groupAvatar)

        avatarRecycler?.layoutManager = GroupAvatarLayoutManager()
        adapter = GroupAvatarAdapter()
        avatarRecycler?.adapter = adapter
        txtAnnouncementFlag = itemView.findViewById(R.id.txtAnnouncementFlag)
    }

    override fun setData(item: MessageListItem?) {
        // Items that are not a ChatItem are ignored, so the row keeps whatever it showed from its
        // previous binding.
        if (item !is ChatItem) return

        val chatListModel = item.chatListModel
        // super.setData runs before the name line below, so a non-null group name set here is the
        // final text of txtName.
        super.setData(item)
        val groupInfo = chatListModel.groupInfo

        // A null or empty group image URL falls back to the avatar collage, and exactly one of the
        // two views stays visible.
        if (TextUtils.isEmpty(groupInfo?.groupAvatar)) {
            groupAvatar?.visibility = View.GONE
            avatarRecycler?.visibility = View.VISIBLE
            adapter?.setData(chatListModel.groupInfo?.avatars)
        } else {
            groupAvatar?.visibility = View.VISIBLE
            avatarRecycler?.visibility = View.GONE

            groupAvatar?.setImageURI(chatListModel.groupInfo?.groupAvatar)
        }

        // When the group name is null, txtName keeps the text it already had.
        chatListModel.groupInfo?.name?.let { txtName?.text = it }

        // The marker is shown only when l2 equals 2.
        txtAnnouncementFlag?.visibility = if (chatListModel.l2 == 2L) View.VISIBLE else View.GONE

        // The listener is replaced on every bind and captures this item, and clicks are dropped
        // while groupInfo is null.
        itemView.setOnClickListener {
            if (chatListModel.groupInfo == null) return@setOnClickListener
            manager.sendMessage(manager.obtainMessage(1001, item))
        }

    }

    override fun getData(): MessageListItem? {
        return super.getData()
    }
}
