/*
 * Handles the game's open-input request by showing the chat record through the manager, then
 * reporting success to the web view if the message names a callback method.
 */
package com.ixdevex.game.processor

import com.ixdevex.game.base.PPGameManager
import com.ixdevex.game.base.processor.BaseGameProcessor
import com.ixdevex.game.base.protocol.BaseHandleProtocol
import com.ixdevex.uplive.game.GameSharkConstant
import com.google.gson.JsonObject

class OpenInputProcessor(manager: PPGameManager, handleProtocol: BaseHandleProtocol) : BaseGameProcessor(manager, handleProtocol){

    override fun getProtocolName(): String = GameSharkConstant.GAME_ACTION_OPEN_INPUT

    override fun processorWebViewMessage(jsonObj: JsonObject?) {
        manager.showChatRecord()
        getCallJsMethodName(jsonObj)?.apply { callbackWebView(this, true) }
    }

}
