/*
 * Wraps silver-exchange calls in protobuf requests for a lazily created GameRoomDao and reports
 * each outcome to the manager as a message code. Exchanges report only success or failure, while
 * config loads always post 40002 with a config object.
 */
package com.ixdevex.uplive.live.game.live.dao

import com.ixdevex.uplive.main.model.SliverExchangeConfigModel
import com.ixdevex.uplive.proto.mall.MallDiamondExchangeSilver
import com.ixdevex.uplive.proto.mall.MallDiamondExchangeSilverConfig
import unnamed.BaseEngine
import unnamed.BaseView
import unnamed.UserSession

class GameRoomEngine (manager: BaseView) : BaseEngine(manager) {

    private val dao: GameRoomDao by lazy {
        GameRoomDaoImpl(manager.getContext())
    }


    /**
     * A non-null response posts 40005; a null response and the failure callback both post 40006,
     * so the receiver cannot tell them apart.
     */
    fun exchangeSliver(silver: Long) {

        val request = MallDiamondExchangeSilver.Request.newBuilder()
            .setSilver(silver)
            .setTransactionId(generateTransactionId())
            .build()

        dao.exchangeSliver(request, {
            if (it != null) {
                manager.sendEmptyMessage(40005)
            } else {
                manager.sendEmptyMessage(40006)
            }
        }, {
            manager.sendEmptyMessage(40006)
        })
    }

    /**
     * Built from the current millisecond and the user id, so two exchanges by one user get
     * different ids unless they start in the same millisecond.
     */
    private fun generateTransactionId(): String {
        return "exchange-coin-" + System.currentTimeMillis() + "-" + UserSession.getUserId() + "}"
    }


    fun getSliverExchangeConfig() {

        val request = MallDiamondExchangeSilverConfig.Request.newBuilder().build()

        // Falls back to a default config when the response is empty or the request fails
        dao.getSliverExchangeConfig(request, {
            if (it != null) {
                manager.sendMessage(manager.obtainMessage(40002, it))
            } else {
                manager.sendMessage(manager.obtainMessage(40002, SliverExchangeConfigModel()))
            }
        }, {
            manager.sendMessage(manager.obtainMessage(40002, SliverExchangeConfigModel()))
        })

    }


}
