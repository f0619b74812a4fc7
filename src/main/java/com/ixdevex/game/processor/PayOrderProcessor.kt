/*
 * Pays for a game order requested by the web page. The request stores the callback name and order
 * id in the shared data model, shows loading and starts payment through the DAO. The result
 * arrives as station message 1012 carrying a PayOrderEvent. It is passed to the callback only if
 * its order id matches the pending one, and the pending state is cleared in every case.
 */
package com.ixdevex.game.processor

import com.ixdevex.game.base.PPGameManager
import com.ixdevex.game.base.model.StationMessages
import com.ixdevex.game.base.processor.BaseGameProcessor
import com.ixdevex.game.base.protocol.BaseHandleProtocol
import com.ixdevex.game.utils.GameUtils
import com.ixdevex.uplive.game.GameSharkConstant
import com.ixdevex.uplive.model.event.PayOrderEvent
import com.google.gson.JsonObject
import unnamed.Logger6

/*
    支付游戏订单
 */
class PayOrderProcessor(manager: PPGameManager, handleProtocol: BaseHandleProtocol) : BaseGameProcessor(manager, handleProtocol) {

    override fun getProtocolName(): String = GameSharkConstant.GAME_ACTION_PAY_ORDER

    override fun processorStationMessages(message: StationMessages) {
        super.processorStationMessages(message)
        if (message.code == 1012) {
            // Loading is dismissed before the result is checked, so it closes even for an order
            // that does not match.
            manager.dismissLoading()
            payOrderSuccess(message.data as PayOrderEvent)
        }
    }

    private fun payOrderSuccess(event: PayOrderEvent) {
        Logger6.d(TAG, "PayOrderEvent.JsMethod=${sharedDataModel.payWaitResponseJsMethod} waitOrderId=${sharedDataModel.payWaitResponseOrderId} event=$event")

        // The toast depends only on the event and is shown even when the order id does not match.
        if (event.showReasonToast && event.reason != null) manager.showToastShort(event.reason.toString())
        // For example, if order "A" is pending and an event for "B" arrives, no callback is made,
        // yet the pending state is still cleared below.
        if (sharedDataModel.payWaitResponseOrderId == event.orderId) {
            if (sharedDataModel.payWaitResponseJsMethod != null) {
                callbackWebView(sharedDataModel.payWaitResponseJsMethod!!, event.result)
            }
        }
        // Clearing both fields means any later event for the same order is ignored.
        sharedDataModel.payWaitResponseJsMethod = null
        sharedDataModel.payWaitResponseOrderId = null
    }

    override fun onResume() {
        super.onResume()
        //点击过Google支付后回到页面时查询订单
        if (sharedDataModel.hasClickGoogle) {
            // The flag is reset before the query, so only one order query runs per payment
            // attempt.
            sharedDataModel.hasClickGoogle = false
            this.pPGameDao?.payGameOrderOnResume(manager)
        }
    }

    override fun processorWebViewMessage(jsonObj: JsonObject?) {
        // 标记是H5的支付标识
        GameUtils.setBuyFrom()
        // All three keys are required, and otherwise the page gets false at once.
        if (jsonObj != null && jsonObj.has("configId") && jsonObj.has("gameOrderId") && jsonObj.has("resultUrl")) {
            manager.showLoading()
            this.pPGameDao?.payGameOrder(manager,jsonObj.get("configId").asInt,jsonObj.get("gameOrderId").asString,jsonObj.get("resultUrl").asString)
            sharedDataModel.hasClickGoogle = true
            sharedDataModel.payWaitResponseJsMethod = getCallJsMethodName(jsonObj)
            sharedDataModel.payWaitResponseOrderId = jsonObj.get("gameOrderId").asString
        } else {
            // jsonObj may be null here and is passed on as it is.
            val jsMethod = getCallJsMethodName(jsonObj)
            if (jsMethod != null) {
                resultLog(jsMethod, "游戏协议参数  configId，gameOrderId，resultUrl 不存在")
                callbackWebView(jsMethod, false)
            }
        }
    }
}
