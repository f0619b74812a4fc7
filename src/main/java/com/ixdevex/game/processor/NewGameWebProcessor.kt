/*
 * Handles the new-game message from the web view. When "gameMode" is present, a Ludo match is
 * started through the match-or-open-live view interface. When it is absent, failure is reported to
 * the JS callback.
 */
package com.ixdevex.game.processor

import android.app.Dialog
import com.ixdevex.game.base.PPGameManager
import com.ixdevex.game.base.processor.BaseGameProcessor
import com.ixdevex.game.base.protocol.BaseHandleProtocol
import com.ixdevex.game.mode.LiveRoomGameMode
import com.ixdevex.game.service.view.PPGameMatchOrOpenLiveInterface
import com.ixdevex.game.utils.GameInterfaceCreator
import com.ixdevex.uplive.game.GameSharkConstant
import com.google.gson.JsonObject

class NewGameWebProcessor(manager: PPGameManager, handleProtocol: BaseHandleProtocol) : BaseGameProcessor(manager, handleProtocol) {

    /**
     * The interface is created on first use, and createProfileHolder runs before initView. It
     * stays null if the creator returns no implementation, and then nothing is started.
     */
    private val matchOrOpenLive: PPGameMatchOrOpenLiveInterface? by lazy {
        GameInterfaceCreator.getViewInterface(PPGameMatchOrOpenLiveInterface::class.java)?.apply {
            createProfileHolder(manager)
            initView()
        }
    }

    override fun getProtocolName(): String {
        return GameSharkConstant.GAME_ACTION_NEW_GAME
    }

    override fun processorWebViewMessage(jsonObj: JsonObject?) {
        jsonObj?.let {
            var gameMode = 0
            var gameState = 0
            var roomId = ""

            if (jsonObj.has("gameMode")) {
                gameMode = jsonObj.get("gameMode").asInt
                if (jsonObj.has("gameState")) {
                    gameState = jsonObj.get("gameState").asInt
                }
                if (jsonObj.has("roomId")) {
                    roomId = jsonObj.get("roomId").asString
                }
                if (jsonObj.has("roomId")) {
                    roomId = jsonObj.get("roomId").asString
                }
                // The match is always started with LiveRoomGameMode.LudoGameMode, whatever
                // gameMode value was sent.
                matchOrOpenLive?.also { matchOrOpenLive ->
                    val gameEntity = LiveRoomGameMode.LudoGameMode
                    val dialog : Dialog? = matchOrOpenLive.getMatchDialog(manager,gameEntity)
                    // A null dialog starts nothing, and a dialog that is already showing is not
                    // started again.
                    if(dialog != null && !dialog.isShowing){
                        // first parameter left at its default
                        matchOrOpenLive?.startMatch(gameMode = gameEntity)
                    }
                }
            } else {
                getCallJsMethodName(jsonObj)?.let {
                    resultLog(it, "游戏协议 gameMode 参数不存在")
                    callbackWebView(it, false)
                }
            }
        }
    }

}
