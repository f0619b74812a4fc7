/*
 * Serves as a shared base for conference managers: the room, author and mode properties re-read
 * RoomInfoManager on every access, and both onDestroy and onRoomChange run the overridable release
 * hook.
 */
package com.ixdevex.uplive.live.manager.conference

import com.ixdevex.uplive.live.manager.info.RoomInfoManager
import unnamed.BaseLiveDc
import unnamed.BaseView as HolderManager
open class ConferenceBaseManager(open val manager: HolderManager, open val baseLiveDC: BaseLiveDc) {

    open val roomId: Long
        get() = RoomInfoManager.getRoomId()
    open val authorUid: Long
        get() = RoomInfoManager.getAuthorUid()
    open val authorName: String?
        get() = RoomInfoManager.getAuthorName()
    open val isShowOrWatch: Boolean
        get() = RoomInfoManager.isShowOrWatch

    open fun release() {

    }

    open fun getAuthorInfo(): String? {
        // The result starts with a space and comma so it can be appended to other log text.
        return " ,authorUid = " + authorUid + ",authorName = " + authorName + ",roomId =" + roomId
    }

    open fun onDestroy() {
        release()
    }

    open fun onRoomChange() {
        release()
    }
}
