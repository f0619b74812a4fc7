/*
 * Makes chat-list text open a live room when tapped, using the uid and roomid carried in bizBody.
 */
package com.ixdevex.uplive.chat.chatlist.viewholder

import android.content.Context
import android.text.style.ClickableSpan
import android.view.View
import com.ixdevex.uplive.model.db.LiveListModel
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import unnamed.LiveRoomNavigator

class ChatListTextClickableSpan(private val context: Context, private val bizBody: String) : ClickableSpan() {
    override fun onClick(widget: View) {
        LiveListModel().apply {
            // bizBody must be a JSON object whose uid and roomid hold numbers, or parsing throws
            // here.
            val obj: JsonObject = JsonParser().parse(bizBody).asJsonObject
            uid = obj.get("uid").asLong
            roomId = obj.get("roomid").asLong
            LiveRoomNavigator.jumpLiveWatchDefault(context, this)
        }
    }
}
