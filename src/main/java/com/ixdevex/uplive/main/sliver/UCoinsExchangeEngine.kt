/*
 * Requests a silver exchange bill or the exchange bill config through the sliver DAO and reports
 * the outcome to the owning view as a handler message: a result model on success, or an empty
 * message on a null result or a failure callback.
 */
package com.ixdevex.uplive.main.sliver

import com.ixdevex.uplive.profile.model.UCoinModel
import com.ixdevex.uplive.proto.mall.MallSilverExchangeBill
import com.ixdevex.uplive.proto.mall.MallSilverExchangeBillConfig
import unnamed.BaseEngine
import unnamed.BaseView
import unnamed.CryptoUtils
import unnamed.UserSession

class UCoinsExchangeEngine(manager: BaseView?) : BaseEngine(manager) {

    private val dao: SliverDao by lazy { SliverDaoImpl() }

    fun getExchangeBill(model: UCoinModel) {
        // The transaction id joins the current time in milliseconds, the session user id and a
        // generated UUID, so each request carries a fresh id.
        dao.getExchangeBill(MallSilverExchangeBill.Request.newBuilder()
                .setConfigId(model.configId)
                .setTransactionId("${System.currentTimeMillis()}${UserSession.getUserId()}${CryptoUtils.generateUuid()}").build(),
                { sliverExchangeModel ->
                    if (sliverExchangeModel != null) {
                        manager.sendMessage(manager.obtainMessage(37984, sliverExchangeModel))
                    } else {
                        manager.sendEmptyMessage(38000)
                    }
                }, {
            manager.sendEmptyMessage(38000)
        })
    }

    fun getExchangeBillConfig() {
        dao.getExchangeBillConfig(MallSilverExchangeBillConfig.Request.newBuilder().build(),
                { gz ->
                    if (gz != null)
                        // A null config result posts no message at all; only the failure callback
                        // sends the empty message.
                        manager.sendMessage(manager.obtainMessage(37904, gz))
                }, {
            manager.sendEmptyMessage(37920)
        })
    }

    companion object {
        const val GAME_LIST_PAGE_SIZE = 100
    }
}
