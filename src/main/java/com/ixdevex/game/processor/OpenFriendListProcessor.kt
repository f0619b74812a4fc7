/*
 * Forwards an open-friend-list message as an OpenFriendListEvent carrying the whole JSON. A null
 * message is dropped, and no JS callback is made either way.
 */
package com.ixdevex.game.processor

import com.ixdevex.game.base.PPGameManager
import com.ixdevex.game.base.processor.BaseGameProcessor
import com.ixdevex.game.base.protocol.BaseHandleProtocol
import com.ixdevex.game.utils.GameUtils
import com.ixdevex.uplive.game.GameSharkConstant
import com.ixdevex.uplive.model.event.OpenFriendListEvent
import com.google.gson.JsonObject

class OpenFriendListProcessor(manager: PPGameManager, handleProtocol: BaseHandleProtocol)  : BaseGameProcessor(manager, handleProtocol) {
    override fun getProtocolName(): String {
        return GameSharkConstant.OPEN_FRIEND_LIST
    }

    override fun processorWebViewMessage(jsonObj: JsonObject?) {
        jsonObj?.let {
            GameUtils.postEvent(OpenFriendListEvent(it))
        }
    }

}
