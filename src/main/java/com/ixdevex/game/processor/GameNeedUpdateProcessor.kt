/*
 * When the game reports that it needs an update, shows the update dialog with clickUpdate as its
 * action, then answers true to the page if a callback name is given.
 */
package com.ixdevex.game.processor

import com.ixdevex.game.base.PPGameManager
import com.ixdevex.game.base.processor.BaseGameProcessor
import com.ixdevex.game.base.protocol.BaseHandleProtocol
import com.ixdevex.game.utils.GameUtils
import com.ixdevex.uplive.game.GameSharkConstant
import com.google.gson.JsonObject

class GameNeedUpdateProcessor(manager: PPGameManager, handleProtocol: BaseHandleProtocol) :
    BaseGameProcessor(manager, handleProtocol) {

    /**
     * By default this finishes the host activity; it can be replaced before a message arrives,
     * because it is passed when the dialog is built.
     */
    var clickUpdate: () -> Unit = {
        manager.activity.finish()
    }

    override fun getProtocolName(): String = GameSharkConstant.GAME_ACTION_ON_GAME_NEED_UPDATE

    override fun processorWebViewMessage(jsonObj: JsonObject?) {
        GameUtils.showUpdateZipDialog(manager, clickUpdate)
        val callBackMethod = getCallJsMethodName(jsonObj)
        if (callBackMethod != null) {
            callbackWebView(callBackMethod, true)
        }
    }
}
