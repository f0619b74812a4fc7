/*
 * Mutable state shared across a game session: room and game flags, pending JavaScript callback
 * names, user lookup maps and retry message ids. The room id goes through two injected lambdas, so
 * those lambdas must be set before the value can be read back.
 */
package com.ixdevex.game.base.model

import com.ixdevex.game.base.protocol.DaoRepository
import com.ixdevex.game.mode.LiveRoomGameMode

class SharedDataModel {

    val daoRepository = DaoRepository()

    companion object {
        val msgRetryMatch = 0x1F90
        val msgRetryMatchTime = 3000L

        // One above msgRetryMatch, so each retry message gets its own code, paired with its own
        // delay.
        val msgRetryRoom = msgRetryMatch + 1
        val msgRetryRoomTime = 1000L

    }

    var setSharedRoomId: ((Long) -> Unit)? = null
    var getSharedRoomId: (() -> Long)? = null
    var multiLiveIndex = -1
    var currentRoomInfoModel: GamesharkInfoModel? = null
    var gameType: String? = ""
    var isH5GamePlaying = false
    var loadGameMode = 8
    var gameState = 0
    var walletWaitResponseJsMethod: String? = null
    var payWaitResponseJsMethod: String? = null
    var payWaitResponseOrderId: String? = null

    var farmOwnerId: Long = 0
    var authorUid: Long = 0

    val userInfoMapUid = HashMap<Long, PPGameUserModel>()
    val userInfoMapOpenId = HashMap<String, PPGameUserModel>()
    val userMicMapOpenId = HashMap<String, Boolean>()
    val openId2Uid = HashMap<String, Long>()

    var conference: Any? = null
    var crListener: Any? = null
    var gameMode: Int = 0
    var gamePlayer: Int = 0
    var onSeat: Boolean = false
    var toInviteUid: Long = 0
    var hasClickGoogle: Boolean = false


    // The stored value is only forwarded; reads always come from the shared provider
    var roomId = 0L
        set(value) {
            field = value
            setSharedRoomId?.invoke(field)
        }
        get() {
            // Without a getter lambda this yields 0 even after a set; for example, setting roomId
            // to 42 with no providers reads back as 0.
            return (getSharedRoomId?.invoke()).let { return it ?: 0 }
        }


    var liveRoomGameMode: LiveRoomGameMode? = null
    var hasReleaseChatRoom = false

    var mandatoryUpgrade = false

    var getLiveModelType: (() -> Int)? = null

    var currentGameStateModel = GameSharkStateModel()
}
