/*
 * Handles the web game's request to start a live broadcast. It asks the registered match/open-live
 * view interface to open live and passes a callback that finishes the game activity. It then
 * replies true to the JS callback right away, if one is named.
 */
package com.ixdevex.game.processor

import com.ixdevex.game.base.PPGameManager
import com.ixdevex.game.base.processor.BaseGameProcessor
import com.ixdevex.game.base.protocol.BaseHandleProtocol
import com.ixdevex.game.service.view.PPGameMatchOrOpenLiveInterface
import com.ixdevex.game.utils.GameInterfaceCreator
import com.ixdevex.uplive.game.GameSharkConstant
import com.google.gson.JsonObject

import unnamed.Logger6

class LiveStartProcessor(manager: PPGameManager, handleProtocol: BaseHandleProtocol) :
    BaseGameProcessor(manager, handleProtocol) {

    override fun getProtocolName(): String = GameSharkConstant.LIVE_START

    override fun processorWebViewMessage(jsonObj: JsonObject?) {
        if (jsonObj == null) return
        try {
            // If no interface is registered, the safe call skips opening live, but the reply below
            // is still sent as true.
            GameInterfaceCreator.getViewInterface(PPGameMatchOrOpenLiveInterface::class.java)?.openLive({
                // Checking isFinishing avoids calling finish on an activity that is already
                // closing.
                if (!manager.activity.isFinishing) {
                    manager.activity.finish()
                }
            })
            getCallJsMethodName(jsonObj)?.let {
                callbackWebView(it, true)
            }
        } catch (e: Exception) {
            Logger6.logException(e)
        }
    }
}
