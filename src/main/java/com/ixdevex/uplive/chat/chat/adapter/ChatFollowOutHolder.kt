/*
 * Shows an outgoing follow notice in the same im_follow TextView. When the model carries user
 * info, setDatas writes chat_follow_out with the name. Otherwise it loads the avatar from
 * UserInfoCache if cached, or posts message 12 with rid to manager. Exceptions inside that block
 * are logged and leave the row partly bound.
 */
package com.ixdevex.uplive.chat.chat.adapter

import android.os.Message
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.belderia.ppim.logic.message.model.BaseChatModel
import com.ixdevex.uplive.R
import com.ixdevex.uplive.chat.chat.base.ChatBaseDC

import unnamed.BaseView
import unnamed.Logger6 as Logger
import unnamed.UserInfoCache

class ChatFollowOutHolder(manager: BaseView?, view: View?) : ChatItemHolder(manager, view) {

    private lateinit var text: TextView
    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup): View {
        text = inflater.inflate(R.layout.im_follow, container, false) as TextView
        return text
    }

    override fun setDatas(data: BaseChatModel) {
        super.setDatas(data)
        val dc = manager.getDC() as ChatBaseDC
        try {
            val info = data.userInfo
            // Cleared first so a recycled row never keeps the previous user's text when no info is
            // present.
            text.text = ""
            if (info != null) {
                text.text = String.format(manager.context.getString(R.string.chat_follow_out),
                        info.userName)
            } else if (UserInfoCache.isUserInfoCached(data.rid)) {
                val cacheInfo = UserInfoCache.getUserInfo(manager.context, data.rid)
                if (cacheInfo != null && !TextUtils.isEmpty(cacheInfo.avatar)) {
                    avatar.setImageURI(cacheInfo.avatar)
                }
            } else {
                // Neither the model nor the cache has the user, so manager is asked with what 12
                // and the rid.
                manager.sendMessage(Message.obtain(manager, 12, data.rid))
            }
        } catch (e: Exception) {
            Logger.logError(e)
        }
    }

    override fun getTxtView(): TextView {
        return text
    }
}
