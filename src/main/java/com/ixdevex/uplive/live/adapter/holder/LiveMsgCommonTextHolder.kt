/*
 * Configures a chat row for text-style notices. It chooses the bubble, the icon, the text and the
 * click behaviour from the model's type and, for type 45, from the SystemNotice's snType. For type
 * 53, setData adds a "click to join" span, and onTxtClick sends row taps either to a profile popup
 * or to a web dialog through jumpToCrowedUrl. The hasClickLink flag, set by that span, makes the
 * next row tap that finds no tag-22 user clear the flag instead of opening the url again.
 */
package com.ixdevex.uplive.live.adapter.holder

import com.ixdevex.garuda.chatroom.proto.ConnectorSystem
import com.ixdevex.garuda.chatroom.proto.Constant
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.model.LiveMsgModel
import unnamed.BaseView
import unnamed.LiveRoomUtils
import unnamed.Logger6 as Logger

class LiveMsgCommonTextHolder(manager: BaseView?) : LiveMsgChatBaseHolder(manager) {

    /**
     * Set after the join span opens the tag-9 url, and cleared by the next onTxtClick that has no
     * tag-22 user.
     */
    private var hasClickLink = false

    override fun canSetBubbleBg(): Boolean {
        // Occ style never gets a bubble, and neither do types 53 and 1003 or type 45 with snType
        // 32; otherwise model.isShowBubble decides, and a null model defers to the parent.
        if (isOccStyle) return false
        return model?.run {
            when (type) {
                45 -> {
                    if ((message as ConnectorSystem.SystemNotice).snType == 32) {
                        false
                    } else {
                        model.isShowBubble
                    }
                }
                53 -> false
                // This return leaves the function itself rather than yielding a value from the
                // when, with the same false result.
                1003 -> return false
                else -> model.isShowBubble
            }
        } ?: super.canSetBubbleBg()
    }


    override fun getText(): CharSequence {
        return model.msgContent
    }


    override fun getCustomizeText(): String {
        return model?.let {
            // Type 45 with snType 23 uses the white no-colon text; otherwise a positive textId is
            // resolved as a string resource, and 0 or less falls back to the parent.
            if (it.type == 45 && (it.message as ConnectorSystem.SystemNotice).snType == 23)
                getWhiteNoColonText()
            else
                if (it.textId > 0) manager.getString(it.textId) else super.getCustomizeText()
        } ?: super.getCustomizeText()
    }

    override fun getNoticeIconRes(): Int {
        return model?.run {
            // Type 56 gets the love icon, type 45 with mType 20 and snType 24 gets the broadcast
            // icon, and every other case, including a null model, gets the system icon.
            if (56 == type)
                R.mipmap.live_chat_msg_love_icon
            else if (45 == type && 20 == mType
                    && message != null && message is ConnectorSystem.SystemNotice
                    && (message as ConnectorSystem.SystemNotice).snType == 24
            ) {
                R.mipmap.live_chat_msg_broadcast_icon
            } else {
                R.mipmap.live_chat_msg_system_icon
            }
        } ?: R.mipmap.live_chat_msg_system_icon
    }

    override fun onTxtClick() {
        // Posting 4100 does not end the click; the checks below still run for this notice.
        if (model.type == 45 && (model.message as ConnectorSystem.SystemNotice).snType == 22) {
            manager.sendEmptyMessage(4100)
        }

        // For type 1004 a tag-9 url ends handling here; without one, the tap continues to the
        // profile and flag checks.
        if (model.type == 1004 && jumpToCrowedUrl()) {
            return
        }

        // tag 22 carries the user whose profile should be shown
        if (model.getTag(22) != null && model.getTag(22) is Constant.UserInfo) {
            val user = model.getTag(22) as Constant.UserInfo
            showProfilePop(user.uId)
        } else if (hasClickLink) {
            hasClickLink = false
        } else {
            when (model?.type) {
                // Types 53 and 58 open the tag-9 url when present; every other type ignores the
                // tap.
                53, 58 -> jumpToCrowedUrl()
                else -> return
            }
        }
    }

    override fun getLinkTextColor(): Int {
        // A type-1004 link with a tag-23 url is white in Occ or new message style and chat_link
        // otherwise.
        return if (model?.type == 1004 && model.getTag(23) != null) {
            if (isOccStyle || LiveRoomUtils.isNewMsgStyle()) R.color.white else R.color.chat_link
        } else {
            super.getLinkTextColor()
        }
    }

    override fun setData(model: LiveMsgModel?) {
        super.setData(model)
        if (model != null && model.type == 53) {
            setTextClick({
                jumpToCrowedUrl()
                hasClickLink = true
            }, true, manager.getString(R.string.click_to_join))
        }

    }

    override fun showUserGrade(): Boolean {
        return isOccStyle && model != null && 56 == model.type
    }

    override fun showUserNameAlone(): Boolean {
        return isOccStyle && model != null && 56 == model.type
    }

    // tag 9 holds the url to open; returns whether a jump was requested
    private fun jumpToCrowedUrl(): Boolean {
        Logger.log("jumpToCrowedUrl ")
        // Returns true whenever tag 9 is set, even if the url turns out blank and
        // jumpToWebViewDialog sends nothing.
        if (model.getTag(9) != null) {
            val url = model.getTag(9) as String
            jumpToWebViewDialog(url)
            return true
        }
        return false
    }

    private fun jumpToWebViewDialog(url: String?) {
        Logger.log("jumpToWebViewDialog----> jumpUrl = $url")
        // Message 4075 carries the url to the manager; null or blank urls send nothing.
        if (!url.isNullOrBlank()) manager.sendMessage(manager.obtainMessage(4075, url))
    }


    override fun setNameAndText() {
        model?.run {
            // Tagged type 1004, type 45 with snType 32, types 53 and 1003, and models flagged
            // isUserMsgContentAsAllMsg show only msgContent and skip the parent's rendering.
            when (type) {
                1004 -> {
                    if (getTag(23) != null) {
                        setText(msgContent.toString())
                        // The clickable text is tvMsg's current text, and clicking it opens the
                        // tag-23 url.
                        setTextClick({ view -> jumpToWebViewDialog(getTag(23) as String) }, true, tvMsg.text.toString());
                        return
                    }
                }
                // Type 45 notices with any other snType do not return here and still reach the
                // isUserMsgContentAsAllMsg check.
                45 -> if ((message as ConnectorSystem.SystemNotice).snType == 32) {
                    setText(msgContent.toString())
                    return
                }
                53, 1003 -> {
                    setText(msgContent.toString())
                    return
                }
            }
            if (isUserMsgContentAsAllMsg) {
                setText(msgContent.toString())
                return
            }
        }

        super.setNameAndText()
    }

    override fun shouldNotShowIcons(): Boolean {
        return if (model != null) {
            when (model.type) {
                // Icons are hidden for snType-32 notices and always for types 53 and 1003;
                // otherwise they follow the inverse of isShowIcons.
                45 -> (model.message as ConnectorSystem.SystemNotice).snType == 32 || !model.isShowIcons
                53, 1003 -> true
                else -> !model.isShowIcons
            }
        } else super.shouldNotShowIcons()
    }

    override fun getText(position: Int): String {
        return super.getText(position)
    }

    override fun showNoticeIcon(): Boolean {
        return isOccStyle
    }

}
