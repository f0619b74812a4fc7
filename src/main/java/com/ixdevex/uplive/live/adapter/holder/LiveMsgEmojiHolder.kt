/*
 * Shows an expression message as an animated emoji row. initContentView inflates one of three
 * layouts by message style, initViews finds the LiveEmojiView, and setData drives its animation.
 * The model's isHasPlayEmojiAni flag and the view's tag together stop a recycled row from
 * restarting a message it already shows.
 */
package com.ixdevex.uplive.live.adapter.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixdevex.garuda.chatroom.proto.ConnectorUser
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.model.LiveMsgModel
import com.ixdevex.uplive.live.widget.LiveEmojiView
import unnamed.BaseView
import unnamed.LiveRoomUtils
import unnamed.Logger6 as Logger

class LiveMsgEmojiHolder(manager: BaseView?) : LiveMsgChatBaseHolder(manager) {

    private var emojiView: LiveEmojiView? = null
    /**
     * The row's content is the emoji view, so the text part stays empty.
     */
    override fun getText(): CharSequence {
        return ""
    }


    override fun initContentView(parent: ViewGroup): View? {
        var view: View? = null
        try {
            view = LayoutInflater.from(manager.context).inflate(
                    if (isOccStyle) R.layout.adapter_live_msg_item_emoji_occ
                    else {
                        if (LiveRoomUtils.isNewMsgStyle()) R.layout.live_msg_item_emoji_new else R.layout.live_msg_item_emoji
                    }
                    , parent, false)
        } catch (e: Exception) {
            e.printStackTrace()
            Logger.logException(e)
        }
        // Only a successfully inflated view gets this holder as its tag and has its children
        // bound; on failure the error is logged and null is returned.
        if (view != null) {
            view.tag = this
            initViews(view)
        } else {
            Logger.logWithTag("msgChatBase", "init view null ${model.type}")
        }

        return view
    }


    override fun showNoticeIcon(): Boolean {
        return false
    }

    override fun showUserGrade(): Boolean {
        return isOccStyle
    }

    override fun showUserNameAlone(): Boolean {
        return isOccStyle
    }

    override fun initViews(view: View) {
        super.initViews(view)
        emojiView = view.findViewById(R.id.emojiView)
    }

    override fun onTxtClick() {
        super.onTxtClick()
        // After the parent's handling, a tap also opens the sender's profile popup.
        showMsgProfilePop()
    }

    override fun setData(model: LiveMsgModel?, position: Int) {
        super.setData(model, position)
        if (model != null && model.message is ConnectorUser.ExpressionMsg) {
            val message = model.message as ConnectorUser.ExpressionMsg
            // the view's tag holds the receive time of the message it last showed
            if (emojiView?.tag != null && emojiView != null && emojiView?.tag == model.receiveLocalTime)
                return

            // A tag from another message means the view was recycled, so clearing isPlayingAnim
            // lets the new message start.
            if (emojiView?.tag != null) {
                emojiView?.isPlayingAnim = false
            }
            if (emojiView?.isPlayingAnim != true) {
                // The first bind plays the message and marks the model; later binds of the same
                // model call the two-argument play with true.
                if (model.isHasPlayEmojiAni) {
                    emojiView?.play(message, true)
                } else {
                    emojiView?.play(message)
                    model.isHasPlayEmojiAni = true
                }
            }
            emojiView?.tag = model.receiveLocalTime
        }

    }
}
