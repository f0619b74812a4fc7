/*
 * Handles the open-wallet protocol between the web game and the native wallet. A web request picks
 * the wallet action by its "type" and stores the page's callback name in the shared data model.
 * Later recharge results come back either as station message 1013 or through the silver interface
 * callback. Both paths end in responseRecharge, which builds a small JSON result and sends it to
 * the stored callback.
 */
package com.ixdevex.game.processor

import com.ixdevex.game.base.PPGameManager
import com.ixdevex.game.base.model.StationMessages
import com.ixdevex.game.base.processor.BaseGameProcessor
import com.ixdevex.game.base.protocol.BaseHandleProtocol
import com.ixdevex.game.service.view.PPGameSliverInterface
import com.ixdevex.game.utils.GameInterfaceCreator
import com.ixdevex.game.utils.GameUtils
import com.ixdevex.uplive.game.GameSharkConstant
import com.ixdevex.uplive.model.event.RechargeResponseEvent
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import unnamed.Logger6

class OpenWalletProcessor(manager: PPGameManager, handleProtocol: BaseHandleProtocol) :
        BaseGameProcessor(manager, handleProtocol) {

    override fun getProtocolName(): String = GameSharkConstant.GAME_ACTION_OPEN_WALLET

    /**
     * Built on first access only, which happens on a type 4 request. If getInterface returns null,
     * type 4 requests do nothing. When present, it gets the manager's loading show and dismiss
     * lambdas, and its callback feeds results into responseRecharge.
     */
    private val ppGameSliver: PPGameSliverInterface? by lazy {
        val ppgsi = GameInterfaceCreator.getInterface(PPGameSliverInterface::class.java, false)
        ppgsi?.apply {
            setContext(manager.activity, { manager.showLoading() }, { manager.dismissLoading() })
            setCallback {
                responseRecharge(it)
            }
        }
        ppgsi
    }

    /**
     * Balances are read when the result arrives: type 0 reports coins, 1 diamonds and 4 silver,
     * and other types report only result and type. For example, a successful type 1 event gives
     * {'result':true,'type':1,'diamond':N}, with N from GameUtils.getDiamond().
     */
    fun responseRecharge(event: RechargeResponseEvent) {
        var params = ""
        if (event.type == 0) {
            params = if (event.success) {
                "{'result':true,'type':0,'coin':" + GameUtils.getGameCoins() + "}"
            } else {
                "{'result':false,'type':0,'coin':" + GameUtils.getGameCoins() + "}"
            }
        } else if (event.type == 1) {
            params = if (event.success) {
                "{'result':true,'type':1,'diamond':" + GameUtils.getDiamond() + "}"
            } else {
                "{'result':false,'type':1,'diamond':" + GameUtils.getDiamond() + "}"
            }
        } else if (event.type == 4) {
            params = if (event.success) {
                "{'result':true,'type':4,'silver':" + GameUtils.getSliver() + "}"
            } else {
                "{'result':false,'type':4,'silver':" + GameUtils.getSliver() + "}"
            }
        } else {
            params = if (event.success) {
                "{'result':true,'type':" + event.type + "}"
            } else {
                "{'result':false,'type':" + event.type + "}"
            }
        }
        Logger6.d(TAG, "RechargeResponseEvent.JsMethod=${sharedDataModel.walletWaitResponseJsMethod} params=$params")

        // Results are sent only if a web request stored a callback name. The name is not cleared
        // afterwards, so later recharge events go to the same callback.
        if (sharedDataModel.walletWaitResponseJsMethod != null) {
            // Gson's JsonParser.parse is lenient, which is why the single-quoted keys built above
            // are accepted.
            val jsonwallet = JsonParser().parse(params).asJsonObject
            callbackWebView(sharedDataModel.walletWaitResponseJsMethod!!, jsonwallet)
        }
    }

    override fun processorStationMessages(message: StationMessages) {
        super.processorStationMessages(message)
        // The cast assumes that code 1013 always carries a RechargeResponseEvent; any other
        // payload type throws here.
        if (message.code == 1013) {
            responseRecharge(message.data as RechargeResponseEvent)
        }
    }

    override fun processorWebViewMessage(jsonObj: JsonObject?) {
        if (jsonObj != null) {
            if (jsonObj.has("type")) {
                // For type 0, non-Ludo games post message 10004 to the manager's handler, while
                // Ludo opens the wallet screen. Type 10 only logs here, because its effect is the
                // callback registration below.
                when (jsonObj.get("type").asInt) {
                    0 -> if (!GameUtils.isLudo()) manager.handler.sendEmptyMessage(10004)
                        else GameUtils.jumpWalletActivity(manager.activity, jsonObj.get("type").asInt, true)
                    4 -> ppGameSliver?.getSliverExchangeConfig()
                    10 -> Logger6.d(TAG, " set  walletWaitResponseJsMethod")
                    else -> GameUtils.jumpWalletActivity(manager.activity, jsonObj.get("type").asInt, true)
                }
            }
            // This runs for every non-null message, with or without "type", and overwrites any
            // earlier callback name.
            sharedDataModel.walletWaitResponseJsMethod = getCallJsMethodName(jsonObj)
            Logger6.d(TAG, "walletWaitResponseJsMethod = ${sharedDataModel.walletWaitResponseJsMethod}")
        }
    }
}
