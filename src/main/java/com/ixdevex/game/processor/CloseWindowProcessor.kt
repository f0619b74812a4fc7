/*
 * Closes the manager's activity when the web page sends the close-window request.
 */
package com.ixdevex.game.processor

import com.ixdevex.game.base.PPGameManager
import com.ixdevex.game.base.processor.BaseGameProcessor
import com.ixdevex.game.base.protocol.BaseHandleProtocol
import com.ixdevex.uplive.game.GameSharkConstant
import com.google.gson.JsonObject

class CloseWindowProcessor(manager: PPGameManager, handleProtocol: BaseHandleProtocol) : BaseGameProcessor(manager, handleProtocol) {
    override fun getProtocolName(): String {
        return GameSharkConstant.CLOSE_WINDOW
    }


    override fun processorWebViewMessage(jsonObj: JsonObject?) {
        // A null message is ignored. In neither case is a callback sent to the page, unlike the
        // other processors.
        if (jsonObj == null) return
        manager.activity.finish()
    }

}
