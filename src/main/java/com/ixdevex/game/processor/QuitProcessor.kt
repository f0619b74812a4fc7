/*
 * Quits the game by tearing down the manager and closing its activity.
 */
package com.ixdevex.game.processor

import com.ixdevex.game.base.PPGameManager
import com.ixdevex.game.base.processor.BaseGameProcessor
import com.ixdevex.game.base.protocol.BaseHandleProtocol
import com.ixdevex.uplive.game.GameSharkConstant
import com.google.gson.JsonObject
import unnamed.Logger6

/**
 * 退出游戏
 */
class QuitProcessor(manager: PPGameManager, handleProtocol: BaseHandleProtocol) : BaseGameProcessor(manager, handleProtocol) {

    override fun getProtocolName(): String = GameSharkConstant.GAME_ACTION_QUIT

    /**
     * The message is ignored and no callback is sent. The manager is destroyed before the activity
     * finishes.
     */
    override fun processorWebViewMessage(jsonObj: JsonObject?) {
        Logger6.d("GameEvent", "GAME_ACTION_QUIT")
        manager.onDestroy()
        manager.activity.finish()
    }
}
