/*
 * Sends a completed Google Play points purchase to the server for validation and applies the
 * result locally. startValidate packs the purchase token and developer payload into a JSON
 * receipt. It builds a MallPayPointOrderValidate request with the product id and an optional uid,
 * then calls validatePayPointOrder on the given MallApi or a new MallGiftRepository2. On a reply,
 * the callback runs first, then a toast may show for a blocked or failed result. Success or a
 * repeated transaction id updates the diamond balance for product type 1, or posts a
 * MemberChangeEvent for type 11, and passes info to ReferenceUtil.release. A transport failure
 * only forwards null to the callback.
 */
package com.ixdevex.uplive.gppoints

import com.ixdevex.uplive.R
import com.ixdevex.uplive.model.event.MemberChangeEvent
import com.ixdevex.uplive.model.mall.MallPointsProductInfo
import com.ixdevex.uplive.net.ResponseCallbacks
import com.ixdevex.uplive.proto.ResultResponse
import com.ixdevex.uplive.proto.mall.MallPayPointOrderValidate
import com.google.gson.JsonObject

import unnamed.BaseView
import unnamed.Logger6
import unnamed.MallApi
import unnamed.MallGiftRepository2
import unnamed.EventNames
import unnamed.PayPointOrderResult
import unnamed.ReferenceUtil
import unnamed.UserSession

/**
 * 真爱币支付校验工具类
 */
object GooglePointValidateUtils {
    /**
     * Every argument may be null. With no baseView the toasts are skipped and the repository gets
     * a null context, and with no callback the result is only applied locally.
     */
    fun startValidate(uid: Long? = null, baseView: BaseView?, info: MallPointsProductInfo?, mMallApi: MallApi? = null, callback: ResponseCallbacks.SuccessListener<PayPointOrderResult>? = null) {
        val mallApi = mMallApi ?: MallGiftRepository2(baseView?.context?.applicationContext)
        val purchaseData = JsonObject()
        // The token and developer payload travel under the keys purchase_data and data_signature
        // inside one JSON string set as the request's receipt.
        purchaseData.addProperty("purchase_data", info?.purchase?.purchaseToken)
        purchaseData.addProperty("data_signature", info?.purchase?.developerPayload)

        val requestBuilder = MallPayPointOrderValidate.Request.newBuilder()
                .setProductId(info?.products?.productId)
        // The suid field is only set when a uid is passed; otherwise the request leaves it at its
        // default.
        if (null != uid) {
            requestBuilder.setSuid(uid)
        }
        val request: MallPayPointOrderValidate.Request = requestBuilder.setReceipt(purchaseData.toString())
                .build()
        if (null != uid) {
            Logger6.log("PPPay.Google Point pay validate uid  ${uid}")
        }
        Logger6.log("PPPay.Google Point pay validate request  ${purchaseData}")

        mallApi.validatePayPointOrder(
                request,
                { response ->
                    callback?.onResponse(response)
                    if (null != response) {
                        when (response.code) {
                            // A blocked user gets the block toast. Any other code except success
                            // or a repeated transaction id gets the generic failure toast.
                            ResultResponse.Code.SC_FOLLOW_BE_BLOCKED -> {//is blocked user
                                baseView?.showToastShort(R.string.uplive_block_user_760)
                            }
                            else -> {
                                if (response.getCode() != ResultResponse.Code.SC_SUCCESS && response.getCode() != ResultResponse.Code.SC_MALL_TRANSACTIONID_REPEAT) {
                                    baseView?.showToastShort(R.string.diamonds_receive_failed)
                                }
                            }
                        }
                        Logger6.log("PPPay.Google Point pay validate response ${response.response}")

                        // A repeated transaction id is handled like success here, and it gets no
                        // failure toast above.
                        if (response.getCode() == ResultResponse.Code.SC_SUCCESS || response.getCode() == ResultResponse.Code.SC_MALL_TRANSACTIONID_REPEAT) {
                            if (response.response.productType == 1) {
                                val diamond = response.response.diamond//真爱币余额
                                // The balance is only stored when it is positive. For example, a
                                // reply with diamond=0 keeps the old session balance and publishes
                                // no RECHARGE_SUCCESS event.
                                if (diamond > 0) {
                                    UserSession.setDiamond(diamond, "_GooglePointValidateUtils_startValidate_response");
                                    ReferenceUtil.release(EventNames("RECHARGE_SUCCESS"))
                                }
                            } else if (response.response.productType == 11) {
                                // A membership result is only published when subEndTime is above
                                // 0; that value is sent as the date together with the product type
                                // 11.
                                if ((response?.response?.subEndTime ?: 0) > 0) {
                                    val date = response?.response?.subEndTime ?: 0
                                    ReferenceUtil.release(MemberChangeEvent(date,response?.response?.productType?:0));
                                }

                            }
                            // info is passed on only after a success or repeated-id reply,
                            // whatever the product type.
                            ReferenceUtil.release(info)
                        }
                    }
                },
                { exception ->
                    callback?.onResponse(null)
                })
    }
}
