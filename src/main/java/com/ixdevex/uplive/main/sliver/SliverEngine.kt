/*
 * Builds protobuf requests for the silver-coin screen, passes them to a lazily created
 * SliverDaoImpl, and turns each success or failure callback into a numbered message sent through
 * the manager held by BasePresenter. No method returns a value, so callers learn every outcome
 * only by handling these message codes. The public methods share only the dao and may be called in
 * any order.
 */
package com.ixdevex.uplive.main.sliver

import com.ixdevex.uplive.model.event.RechargeResponseEvent
import com.ixdevex.uplive.proto.ResultResponse
import com.ixdevex.uplive.proto.assets.AssetsSilverCoinBalance
import com.ixdevex.uplive.proto.feed.FeedEntMoreGame
import com.ixdevex.uplive.proto.mall.MallDiamondExchangeSilver
import com.ixdevex.uplive.proto.mall.MallDiamondExchangeSilverConfig
import unnamed.BasePresenter
import unnamed.EventBusUtils
import unnamed.BaseManager as HolderManager
import unnamed.UserSession

class SliverEngine(manager: HolderManager?) : BasePresenter(manager) {

    companion object {
        const val GAME_LIST_PAGE_SIZE = 100 //请求游戏列表分页大小
    }

    /**
     * Created on first use, so constructing the engine does no dao work.
     */
    private val dao: SliverDao by lazy {
        SliverDaoImpl()
    }

    /**
     * 获取游戏列表
     */
    fun getSliverGameList(page: Int) {
        dao.getSliverGameList(
            FeedEntMoreGame.Request
                .newBuilder()
                .setPage(page)
                .setPageSize(GAME_LIST_PAGE_SIZE)
                .build(), {
                // A non-empty list travels as the object of 40008. A null or empty result sends
                // 40009 on page 1, the same code a request failure sends, and 40010 on any later
                // page; for example, page 3 with no games gives 40010.
                if (it != null && it.isNotEmpty()) {
                    manager.sendMessage(manager.obtainMessage(40008, it))
                } else {
                    if (page == 1) {
                        manager.sendEmptyMessage(40009)
                    } else {
                        manager.sendEmptyMessage(40010)
                    }
                }
            },
            {
                manager.sendEmptyMessage(40009)

            })
    }


    /**
     * 生成交易id
     */
    private fun generateTransactionId(): String {
        // Joins millisecond time and user id, so two exchanges by the same user differ unless they
        // start in the same millisecond.
        return "exchange-silver-" + System.currentTimeMillis() + "-" + UserSession.getUserId()
    }


    /**
     * 兑换银币
     */
    fun exchangeSliver(silverCount: Long, isCustom: Boolean) {
        dao.exchangeSliver(
            MallDiamondExchangeSilver.Request.newBuilder()
                .setSilver(silverCount)
                .setTransactionId(generateTransactionId())
                .setCustom(if (isCustom) 1 else 0)
                .build(), {
                // A null response fails both code checks and falls through to 40006, like a
                // request failure. Only success also posts a RechargeResponseEvent.
                if (it?.code == ResultResponse.Code.SC_SUCCESS) {
                    manager.sendEmptyMessage(40005)
                    EventBusUtils.release(RechargeResponseEvent(4, true))
                } else if (it?.code == ResultResponse.Code.SC_MALL_MONEY_NOT_ENOUGH) {
                    manager.sendEmptyMessage(40014)
                } else {
                    manager.sendEmptyMessage(40006)
                }
            },
            {
                manager.sendEmptyMessage(40006)
            })
    }


    /**
     * 获取银币余额
     */
    fun getSliverBalance() {
        dao.getSilverBalance(AssetsSilverCoinBalance.Request.newBuilder().build(), {
            // Only a non-null response sends 40013, which carries no payload; a null response or a
            // failure sends nothing.
            it?.let {
                manager.sendEmptyMessage(40013)
            }
        }, {
        })
    }


    /**
     * 获取兑换配置
     */
    fun getSliverExchangeConfig() {
        dao.getSliverExchangeConfig(MallDiamondExchangeSilverConfig.Request.newBuilder().build(), {
            // The config travels as the object of 40002, while a null response and a failure both
            // send 40015.
            it?.let {
                manager.sendMessage(manager.obtainMessage(40002, it))
            } ?: run {
                manager.sendEmptyMessage(40015)
            }
        }, {
            manager.sendEmptyMessage(40015)
        })
    }


}
