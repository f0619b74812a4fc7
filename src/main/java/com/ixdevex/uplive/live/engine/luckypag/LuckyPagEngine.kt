/*
 * Sends lucky bag game requests (config, start, end, info) through the DAO and posts each
 * successful reply to the manager as a message whose payload is the reply data. Each call passes
 * an empty trailing lambda as the failure callback, so a failed request posts nothing and the
 * caller gets no message.
 */
package com.ixdevex.uplive.live.engine.luckypag

import com.ixdevex.uplive.live.dao.luckypag.LuckyPagDao
import com.ixdevex.uplive.live.dao.luckypag.LuckyPagDaoImpl
import com.ixdevex.uplive.live.model.json.GameLuckyBagStartBean
import com.ixdevex.uplive.proto.game.GameLuckyBagConfig
import com.ixdevex.uplive.proto.game.GameLuckyBagEnd
import com.ixdevex.uplive.proto.game.GameLuckyBagInfo
import com.ixdevex.uplive.proto.game.GameLuckyBagStart
import unnamed.BaseEngine
import unnamed.BaseView

class LuckyPagEngine(manager: BaseView?) : BaseEngine(manager) {
     /**
      * If no manager is given, the DAO is still built, with a null context.
      */
     private var dao: LuckyPagDao? = LuckyPagDaoImpl(manager?.context)

    /**
     * @see GameLuckyBagConfig
     */
    fun gameLuckyBagConfig() {
        dao?.let {
            val request = GameLuckyBagConfig.Request.newBuilder().build()
            // Config replies are posted with message code 4198.
            it.gameLuckyBagConfig(request, {
                data ->
                manager.sendMessage(manager.obtainMessage(4198, data))
            }) {
            }
        }
    }

    /**
     * @see GameLuckyBagStart
     */
    fun gameLuckyBagConfig(entity: GameLuckyBagStartBean) {
        dao?.let {
            // All entries of entity.jackpotMap are copied into the request.
            val request = GameLuckyBagStart.Request.newBuilder()
                    .setRid(entity.rid)
                    .setJoinCondition(entity.joinCondition)
                    .setOpenTime(entity.openTime)
                    .setJoinGiftId(entity.joinGiftId)
                    .setRoomId(entity.roomId)
                    .putAllJackpotMap(entity.jackpotMap).build()

            // The diamonds amount goes to the DAO as a separate argument, outside the request;
            // start replies are posted as 4201.
            it.gameLuckyBagStart(entity.diamonds,request, {
                data ->
                manager.sendMessage(manager.obtainMessage(4201, data))
            }) {
            }
        }
    }

    /**
     * @see GameLuckyBagEnd
     */
    fun gameLuckyBagEnd(id: Long) {
        dao?.let {
            val request = GameLuckyBagEnd.Request.newBuilder().setId(id).build()
            it.gameLuckyBagEnd(request, {
                data ->
                manager.sendMessage(manager.obtainMessage(4203, data))
            }) {
            }
        }
    }

    /**
     * @see GameLuckyBagInfo
     */
    fun gameLuckyBagInfo(rid: Long) {
        dao?.let {
            val request = GameLuckyBagInfo.Request.newBuilder().setRid(rid).build()
            // Info replies are posted as 4203, the same code used for end replies.
            it.gameLuckyBagInfo(request, {
                data ->
                manager.sendMessage(manager.obtainMessage(4203, data))
            }) {
            }
        }
    }
}
