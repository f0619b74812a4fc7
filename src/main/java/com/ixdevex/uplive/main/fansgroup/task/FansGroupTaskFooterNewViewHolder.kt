/*
 * Shows a fans group's IM chat group as its name plus a row of member avatars. It is filled either
 * from a whole task page response through data or from an IMGroupInfo directly through groupInfo.
 * Both setters write the same adapter and text view, so the one set last decides what is shown.
 * Unless the holder is built as a header, tapping the chat area opens ChatActivity for the group.
 */
package com.ixdevex.uplive.main.fansgroup.task

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.chat.chat.ChatActivity
import com.ixdevex.uplive.chat.group.list.groupavatar.GroupAvatarAdapter
import com.ixdevex.uplive.chat.group.list.groupavatar.GroupAvatarLayoutManager
import com.ixdevex.uplive.chat.model.GroupInfo
import com.ixdevex.uplive.proto.fans.FansApiGroupTaskPage
import com.ixdevex.uplive.proto.fans.FansGroupInfo
import unnamed.AppJumper

class FansGroupTaskFooterNewViewHolder(itemView: View, header: Boolean? = false) : BaseFansGroupTaskViewHolder(itemView) {


    var data: FansApiGroupTaskPage.Response? = null
        set(data) {
            field = data
            if (data == null) return
            // A null response leaves the previous avatars and name on screen.
            groupAvatarAdapter.setData(data.imGroupInfo.avatarsList)
            groupName.text = data.imGroupInfo.name
        }
    var groupInfo: FansGroupInfo.IMGroupInfo? = null
        set(groupInfo) {
            field = groupInfo
            if (groupInfo == null) return
            // This overwrites anything shown from data, but data itself is not changed, so the
            // chat tap still uses the response.
            groupAvatarAdapter.setData(groupInfo.avatarsList)
            groupName.text = groupInfo.name
        }
    private val groupAvatarAdapter = GroupAvatarAdapter()
    private val groupName = itemView.findViewById<TextView>(R.id.groupName)
    private val chatViewGroup: ViewGroup = itemView.findViewById(R.id.chatViewGroup)


    init {

        itemView.findViewById<RecyclerView>(R.id.avatarRecycler).let {
            it.adapter = groupAvatarAdapter
            it.layoutManager = GroupAvatarLayoutManager()
        }

        // A null header counts as not a header, so the click handler is attached for both false
        // and null.
        if (header != true) {
            chatViewGroup.setOnClickListener {
                if (data == null) {
                    return@setOnClickListener
                }
                // Only gid, name and guid are copied into the GroupInfo passed under
                // KEY_GROUP_INFO. When only groupInfo was set, data stays null and the tap does
                // nothing.
                data?.imGroupInfo?.let { groupInfo ->
                    AppJumper.startActivityWithParcelable(itemView.context, ChatActivity::class.java, "KEY_GROUP_INFO", GroupInfo().apply {
                        gid = groupInfo.gid
                        name = groupInfo.name
                        guid = groupInfo.guid
                    })
                }
            }
        }

    }

}
