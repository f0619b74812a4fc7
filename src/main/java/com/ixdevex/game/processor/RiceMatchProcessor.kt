/*
 * Reuses all of MatchProcessor's handling and only registers it under the GAME_ACTION_RICE_MATCH
 * protocol name.
 */
package com.ixdevex.game.processor

import com.ixdevex.game.base.PPGameManager
import com.ixdevex.game.base.protocol.BaseHandleProtocol
import com.ixdevex.uplive.game.GameSharkConstant

class RiceMatchProcessor(manager: PPGameManager, baseHandleProtocol: BaseHandleProtocol) : MatchProcessor(manager, baseHandleProtocol) {
    override fun getProtocolName(): String {
        return GameSharkConstant.GAME_ACTION_RICE_MATCH
    }
}
