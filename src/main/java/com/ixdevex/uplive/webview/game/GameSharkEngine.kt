/*
 * Runs a Google Play payment for an H5 game order. payGameOrder stores the game order id, sends a
 * recharge request with the encrypted product id and, when the server reply is usable, passes it
 * to pay(). Each result goes to the manager as a PayOrderEvent under RESPONSE_PAY_ORDER. The
 * billing callbacks read payWaitResponseOrderId, the state they share with payGameOrder. If
 * payGameOrder has not run first, their events carry an empty order id.
 */
package com.ixdevex.uplive.webview.game

import android.text.TextUtils
import com.ixdevex.uplive.R
import com.ixdevex.uplive.model.event.PayOrderEvent
import com.ixdevex.uplive.model.mall.CON_TYPE
import com.ixdevex.uplive.profile.pay.ThirdPayBaseUtil
import com.ixdevex.uplive.proto.RechargePayCoinOrderEn
import com.ixdevex.uplive.proto.ResultResponse
import unnamed.BaseView
import unnamed.H5BridgeHandler
import unnamed.GooglePurchase as PurchaseWrapper
import unnamed.StringFormatter
import unnamed.Logger6

class GameSharkEngine(baseManager: BaseView?) : H5BridgeHandler(baseManager) {


    /**
     * Order id of the game payment in progress. payGameOrder sets it, each billing callback copies
     * it into its event, and a null value is sent as an empty string.
     */
    private var payWaitResponseOrderId: String? = null
    /**
     * Cancel reports a failure but keeps the pending id, so any later callback still carries it.
     */
    override fun onCancel() {
        sendMsgToManager(RESPONSE_PAY_ORDER, PayOrderEvent(payWaitResponseOrderId
                ?: "", false, false, "Google Pay Cancel"))

    }

    /**
     * Only an unsupported Google Play channel is handled here: it reports a failure with the
     * localized message and drops the pending id. Every other type/flag combination is passed to
     * the base handler.
     */
    override fun support(supported: Boolean, type: CON_TYPE) {
        if (type == CON_TYPE.GP && !supported) {
            sendMsgToManager(RESPONSE_PAY_ORDER, PayOrderEvent(payWaitResponseOrderId
                    ?: "", false, true, baseManager.getString(R.string.pay_not_support_google)))
            payWaitResponseOrderId = null
        } else {
            super.support(supported, type)
        }
    }

    /**
     * Reports success for the pending order with no further checks here, then clears the id so
     * later callbacks cannot reuse it.
     */
    override fun validatePurchase(response: PurchaseWrapper) {
        Logger6.d("PPPay.GameSharkEngine.validatePurchase", "mOriginalJson: "
                + response.purchaseToken + "; signature=" + response.signature + "; orderId=" + response.packageName
                + "; payWaitResponseOrderId=" + payWaitResponseOrderId)
        sendMsgToManager(RESPONSE_PAY_ORDER, PayOrderEvent(payWaitResponseOrderId
                ?: "", true, false, "Google Pay Success"))
        payWaitResponseOrderId = null

    }

    /**
     * Fills the subscribed message with "Google" and leaves the pending id in place.
     */
    override fun onSubsOwned() {
        sendMsgToManager(RESPONSE_PAY_ORDER, PayOrderEvent(payWaitResponseOrderId
                ?: "", false, true, StringFormatter.format(baseManager.getString(R.string.membership_subscribed), "Google"))
        )
    }

    override fun onEmpty() {
        sendMsgToManager(RESPONSE_PAY_ORDER, PayOrderEvent(payWaitResponseOrderId
                ?: "", false, false, "Google Pay Empty"))
    }

    override fun onError() {
        sendMsgToManager(RESPONSE_PAY_ORDER, PayOrderEvent(payWaitResponseOrderId
                ?: "", false, false, "Google Pay Error"))
    }


    override fun onConsumeError() {
        sendMsgToManager(RESPONSE_PAY_ORDER, PayOrderEvent(payWaitResponseOrderId
                ?: "", false, false, "Google Pay ConsumeError"))
    }

    /**
     * id is the product number. It is encrypted for the request and later written back as the
     * model's productId, and the request always uses the GP channel.
     */
    fun payGameOrder(id: Int,gameOrderId: String, resultUrl: String) {
        payWaitResponseOrderId = gameOrderId
        val product = RechargePayCoinOrderEn.Request.newBuilder().setChannel(CON_TYPE.GP.toString())
                .setProductIdEn(ThirdPayBaseUtil.encrypt(id.toString())).setOrderId(gameOrderId)
                .setNotifyUrl(resultUrl).setPurpose(20).build()
        // If mDao is null, no request is sent and nothing is reported, while the pending id stays
        // set.
        mDao?.payCoinOrder(product, { model ->
            if (model == null) {
                sendMsgToManager(RESPONSE_PAY_ORDER, PayOrderEvent(gameOrderId, false, true, baseManager.getString(R.string.net_error)))
            } else {
                // A success code is usable only with a known channel type and a non-empty receipt;
                // otherwise it is reported as a network error.
                if (model.code == ResultResponse.Code.SC_SUCCESS) {
                    if (model.type == CON_TYPE.UNKNOW) {
                        sendMsgToManager(RESPONSE_PAY_ORDER, PayOrderEvent(gameOrderId, false, true, baseManager.getString(R.string.net_error)))
                    } else {
                        if (TextUtils.isEmpty(model.receipt)) {
                            sendMsgToManager(RESPONSE_PAY_ORDER, PayOrderEvent(gameOrderId, false, true, baseManager.getString(R.string.net_error)))
                        } else {
                            model.productId = id.toString()
                            pay(model)
                        }
                    }
                } else if (model.code == ResultResponse.Code.SC_MALL_RECHARGE_REPEAT) {
                    // Each known server code maps to its own localized message. The two
                    // recharge-repeat codes share one message, and any code not listed falls back
                    // to the network error.
                    sendMsgToManager(RESPONSE_PAY_ORDER, PayOrderEvent(gameOrderId, false, true, baseManager.getString(R.string.recharge_package_permission_lack)))
                } else if (model.code == ResultResponse.Code.SC_MALL_RECHARGE_REWARD_REPEAT) {
                    sendMsgToManager(RESPONSE_PAY_ORDER, PayOrderEvent(gameOrderId, false, true, baseManager.getString(R.string.recharge_package_permission_lack)))
                } else if (model.code == ResultResponse.Code.SC_MALL_RECHARGE_REWARD_INVALID) {
                    sendMsgToManager(RESPONSE_PAY_ORDER, PayOrderEvent(gameOrderId, false, true, baseManager.getString(R.string.recharge_package_invalid)))
                } else if (model.code == ResultResponse.Code.FANS_GROUP_MEMBER_UPPER_LIMIT) {
                    sendMsgToManager(RESPONSE_PAY_ORDER, PayOrderEvent(gameOrderId, false, true, baseManager.getString(R.string.fan_group_join_member_limit)))
                } else if (model.code == ResultResponse.Code.FANS_GROUP_PREMIUM_FOLLOW_LIMIT) {
                    sendMsgToManager(RESPONSE_PAY_ORDER, PayOrderEvent(gameOrderId, false, true, baseManager.getString(R.string.fans_group_follow_limit_count_member)))
                } else if (model.code == ResultResponse.Code.FANS_GROUP_FOLLOW_LIMIT) {
                    sendMsgToManager(RESPONSE_PAY_ORDER, PayOrderEvent(gameOrderId, false, true, baseManager.getString(R.string.fans_group_limit_new)))
                } else if (model.code == ResultResponse.Code.SC_MALL_WX_ENTRUST_EXIST) {
                    sendMsgToManager(RESPONSE_PAY_ORDER, PayOrderEvent(gameOrderId, false, true, baseManager.getString(R.string.member_subs_wx)))
                } else {
                    sendMsgToManager(RESPONSE_PAY_ORDER, PayOrderEvent(gameOrderId, false, true, baseManager.getString(R.string.net_error)))
                }
            }
            // The pay path sets productId to the id string (id 7 gives "7"), which keeps the
            // pending id for the billing callbacks. A null model, or a productId that differs,
            // clears it.
            if (model?.productId != id.toString()) {
                payWaitResponseOrderId = null
            }

        }, null)
    }

    companion object {
        /**
         * Message code under which every PayOrderEvent in this class is sent to the manager.
         */
        const val RESPONSE_PAY_ORDER = 8083
        const val RESPONSE_RECHARGE = 8082
    }
}
