package com.ixdevex.uplive.live.dc.holder

import com.ixdevex.uplive.proto.avatar.AvatarProfileGet
import unnamed.BaseView
import unnamed.LiveBaseHolder
import unnamed.LiveConfigs
import unnamed.Logger6

/**
 * The avatar room's action list of the user's own avatar. Opening it asks the room for the list
 * (message 4211 with the user's uid); the answer (4212) comes back through the avatar holder.
 */
class LiveAvatarActionHolder(manager: BaseView) : LiveBaseHolder(manager) {
    private val TAG = "LiveAvatarActionHolder"
    private var avatarHolder: LiveAvatarHolder? = null
    private var actionList: AvatarProfileGet.Response? = null

    fun bindLiveAvatarHolder(holder: LiveAvatarHolder) {
        avatarHolder = holder
    }

    fun showActionList() {
        if (actionList == null) {
            sendMsg(4211, LiveConfigs.getCurrentUid())
        }
    }

    fun onAvatarActionListResponse(response: AvatarProfileGet.Response?) {
        Logger6.d(TAG, "onAvatarActionListResponse count = " + (response?.itemListCount ?: 0))
        actionList = response
    }

    override fun release() {
        super.release()
        actionList = null
        avatarHolder = null
    }
}
