/*
 * Declares the request operations the game code issues. Every method except checkMultiGameUpdate
 * takes a PPGameManager, and most report back through a callback instead of returning a value.
 * Each callback receives a PPGameResponseState first, so callers check that state before reading
 * any second payload, which is nullable in all but one method. chatRoomM1Request, getRoomStatus,
 * payGameOrder and payGameOrderOnResume take no callback.
 */
package com.ixdevex.game.service.dao

import com.ixdevex.game.base.PPGameManager
import com.ixdevex.game.base.model.GameSharkStateModel
import com.ixdevex.game.base.model.GamesharkInfoModel
import com.ixdevex.game.model.GameResourceReqModel
import com.ixdevex.game.model.GameResourceUpdateModel
import com.ixdevex.game.model.PPGameResponseState
import com.ixdevex.uplive.live.game.model.GameRoomTypeModel

interface PPGameDao {

    fun chatRoomM1Request(ppGameManager: PPGameManager, roomId: Long)

    fun getFollowList(ppGameManager: PPGameManager, responseCallback: ((PPGameResponseState) -> Unit))

    fun getGameRoomType(ppGameManager: PPGameManager, roomId: Long, responseCallback: ((PPGameResponseState, GameRoomTypeModel?) -> Unit))

    fun getGameRoomVipRequest(ppGameManager: PPGameManager, params: String, responseCallback: ((PPGameResponseState, GameSharkStateModel?) -> Unit))

    fun getPartyRoomList(ppGameManager: PPGameManager, responseCallback: ((PPGameResponseState) -> Unit))

    fun getHotRoomList(ppGameManager: PPGameManager, responseCallback: ((PPGameResponseState) -> Unit))

    fun getOauthCodeRequest(ppGameManager: PPGameManager, responseCallback: ((PPGameResponseState, String?) -> Unit))

    /**
     * Every match parameter except raceId and raceLevel is a non-null string; the two race values
     * are nullable, so a match can be requested without them.
     */
    fun matchGameRequest(ppGameManager: PPGameManager, peoples: String, modelType: String, amount: String, isprop: String, raceId: String?, raceLevel: String?, responseCallback: ((PPGameResponseState, GameSharkStateModel?) -> Unit))

    fun cancelMatchGameRequest(ppGameManager: PPGameManager, responseCallback: ((PPGameResponseState) -> Unit))

    fun checkGameRequest(ppGameManager: PPGameManager, responseCallback: ((PPGameResponseState, GameSharkStateModel?) -> Unit))

    fun accountSharkOpenId2Uid(ppGameManager: PPGameManager, sharkId: List<String>, responseCallback: ((PPGameResponseState, Map<String, Long>?) -> Unit))

    fun addFollow(ppGameManager: PPGameManager, source: Int, uid: Long, responseCallback: ((PPGameResponseState) -> Unit))

    /**
     * obj is typed Any, so the caller may pass any value, and the Long delivered to the callback
     * may be null.
     */
    fun unFollow(ppGameManager: PPGameManager, obj: Any, responseCallback: ((PPGameResponseState, Long?) -> Unit))

    /**
     * This is the only method here without a PPGameManager: it takes a mutable list of
     * GameResourceReqModel and answers with a nullable mutable list of GameResourceUpdateModel.
     */
    fun checkMultiGameUpdate(games: MutableList<GameResourceReqModel>, responseCallback: ((PPGameResponseState, MutableList<GameResourceUpdateModel>?) -> Unit))

    fun getGameInfoVipRequest(ppGameManager: PPGameManager, roomId: Long, userType: Int, responseCallback: ((PPGameResponseState, GamesharkInfoModel?) -> Unit))

    fun getRoomStatus(ppGameManager: PPGameManager, roomId: Long)

    /**
     * The payload is typed Any?, so the receiver must cast it before use.
     */
    fun getGameInviteFriendList(ppGameManager: PPGameManager, pageNumber: Int, responseCallback: ((PPGameResponseState, Any?) -> Unit))

    fun getGameInviteUser(ppGameManager: PPGameManager, roomId: Long, openId: String, code: String, name: String, responseCallback: ((PPGameResponseState) -> Unit))

    fun payGameOrder(ppGameManager: PPGameManager, configId: Int, gameOrderId: String, resultUrl: String)

    fun payGameOrderOnResume(ppGameManager: PPGameManager)

    /**
     * roomId, uid and authOpenId are all nullable; unlike chatroomProfileGet, the callback's Long
     * is non-null, so an implementation must pass some value even when the state reports failure.
     */
    fun chatroomProfileGetUid(ppGameManager: PPGameManager, roomId: Long?, uid: Long?, authOpenId: String?, responseCallback: ((PPGameResponseState, Long) -> Unit))

    fun chatroomProfileGet(ppGameManager: PPGameManager, roomId: Long?, uid: Long?, authOpenId: String?, responseCallback: ((PPGameResponseState, Any?) -> Unit))
}
