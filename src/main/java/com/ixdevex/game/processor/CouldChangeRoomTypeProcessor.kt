/*
 * Passes the web page's boolean could flag on as a ChangeGameRoomBtn event, logs the value, and
 * then tells the page's callback it succeeded.
 */
package com.ixdevex.game.processor

import com.ixdevex.game.base.PPGameManager
import com.ixdevex.game.base.processor.BaseGameProcessor
import com.ixdevex.game.base.protocol.BaseHandleProtocol
import com.ixdevex.game.utils.GameUtils
import com.ixdevex.uplive.game.GameSharkConstant
import com.ixdevex.uplive.model.event.ChangeGameRoomBtn
import com.google.gson.JsonObject
import unnamed.Logger6

class CouldChangeRoomTypeProcessor(manager: PPGameManager, handleProtocol: BaseHandleProtocol) : BaseGameProcessor(manager, handleProtocol) {
    override fun getProtocolName(): String {
        return GameSharkConstant.COULD_CHANGE_ROOM_TYPE
    }

    override fun processorWebViewMessage(jsonObj: JsonObject?) {
        // Without a message or the could key, the method returns at once. No event is posted and
        // no callback reaches the page.
        if (jsonObj == null || !jsonObj.has("could")) return
        val could = jsonObj.get("could").asBoolean
        Logger6.debug(TAG, "CouldChangeRoomTypeProcessor processor could = $could")
        GameUtils.postEvent(ChangeGameRoomBtn(could))
        val callBackNme = getCallJsMethodName(jsonObj)
        if (callBackNme != null) {
            callbackWebView(callBackNme, true)
        }
    }


}
