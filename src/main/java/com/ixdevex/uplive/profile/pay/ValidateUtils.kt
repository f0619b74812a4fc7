/*
 * Keeps small JSON-array caches of order ids in the "googleval" shared preferences and sends
 * purchase receipts to the server for validation. updateOrderList appends an order id to a per-SKU
 * list under the key "sku" + sku, and getOrderId later pops the newest entry from that same list,
 * so the two act as a stack. updateCacheGPAOrder keeps a separate order-id-with-time list under
 * "gpa". startValidate creates mallDao on first use, submits the receipt, and on a validated
 * response updates the diamond balance and posts refresh events.
 */
package com.ixdevex.uplive.profile.pay

import android.app.Activity
import android.content.Context
import android.text.TextUtils

import com.ixdevex.uplive.common.UserConfigs
import com.ixdevex.uplive.model.event.MemberChangeEvent
import com.ixdevex.uplive.net.ResponseCallbacks
import com.ixdevex.uplive.proto.RechargePayValidateEn
import com.ixdevex.uplive.proto.ResultResponse
import com.ixdevex.uplive.utils.CrashReport
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser

import unnamed.AppContextProvider
import unnamed.CrashReportBuilder
import unnamed.DebugConfig2
import unnamed.EventNames
import unnamed.MallApi
import unnamed.MallGiftRepository2 as MallApiImpl
import unnamed.Logger6
import unnamed.RechargeRefreshEvent
import unnamed.ReferenceUtil
import unnamed.UserSession

object ValidateUtils {

    /**
     * Created lazily by startValidate from the first context passed to it, then reused for all
     * later calls.
     */
    var mallDao: MallApi? = null

    /**
     * Removes and returns the newest order id stored for the SKU, writing the shortened list back.
     * For example, [{orderId:A},{orderId:B}] returns "B" and leaves [{orderId:A}]. Returns "" when
     * nothing is stored, when the stored array is empty, or when parsing fails.
     */
    fun getOrderId(sku: String): String {
        try {
            var orderInfo = UserConfigs.getSharedPrefs("googleval").getString("sku$sku", "")
            if (TextUtils.isEmpty(orderInfo)) {
                return ""
            } else if (orderInfo != null) {
                val array = JsonParser.parseString(orderInfo).asJsonArray
                if (array != null && array.size() > 0) {
                    // Taking the last element gives last-in-first-out order, matching the append
                    // in updateOrderList.
                    val obj = array.remove(array.size() - 1).asJsonObject
                    UserConfigs.getSharedPrefs("googleval").edit().putString("sku$sku", array.toString()).apply()
                    return obj.get("orderId").asString
                } else {
                    // An empty stored array ("[]") is reported as a crash named
                    // "GetOrderIdArrayIndexOutOfBoundsException", with the SKU and raw value
                    // attached.
                    var msg = ArrayIndexOutOfBoundsException::class.java.simpleName

                    msg = "GetOrderId$msg"
                    val report = CrashReportBuilder.build(AppContextProvider.getContext(), "$msg", "sku=$sku," + if (orderInfo == null) " orderInfo is null" else orderInfo, "getOrderId")
                    CrashReport.report(report!!)
                }
            }
        } catch (e: Exception) {
            Logger6.logException(e)
        }
        return ""
    }

    fun startValidate(context: Context, purchase_data: String, data_signature: String) {
        // purchase_data must be a JSON object with a string "developerPayload", which becomes the
        // order id. A parse failure here is not caught and propagates to the caller.
        val obj = JsonParser().parse(purchase_data).asJsonObject
        val receipt = JsonObject()
        receipt.addProperty("purchase_data", purchase_data)
        receipt.addProperty("data_signature", data_signature)
        if (mallDao == null) {
            mallDao = MallApiImpl(context)
        }
        // No error listener is passed, so failed requests are not handled here.
        mallDao?.validateRechargePay(
            RechargePayValidateEn.Request.newBuilder().setReceiptEn(receipt.toString()).setOrderId(obj.get("developerPayload").asString).build(),
            ResponseCallbacks.SuccessListener<Any> {
                if (it == null) return@SuccessListener
                // The success callback may deliver either a validated Response or a result Code.
                // Codes lead to no action.
                when (it) {
                    is RechargePayValidateEn.Response -> {
                        UserSession.setDiamond(it.diamond, "ValidateUtils_payValidate_response")
                        ReferenceUtil.release(EventNames("RECHARGE_SUCCESS"))
                        ReferenceUtil.release(RechargeRefreshEvent())
                        // A positive subEndTime signals a subscription purchase, so membership
                        // listeners receive the new end time and product type.
                        if (it.subEndTime > 0) {
                            //更新会员
                            ReferenceUtil.release(MemberChangeEvent(it.subEndTime, it.productType))
                        }
                        Logger6.log("Diamond be bound up with：startValidate diamond=${it.diamond},returnUrl=${it.returnUrl},subEndTime=${it.subEndTime},coin=${it.coin},purpose=${it.purpose},productType=${it.productType}")
                        // Only debug builds open purchase_data through PayLauncher, and only when
                        // the context is an Activity.
                        if (DebugConfig2.isDebug()) {
                            if (context is Activity) {
                                PayLauncher.openUrl(context, purchase_data)
                            } else {
                                Logger6.log("Diamond be bound up with：startValidate diamond ==context null")
                            }
                        }
                    }
                    is ResultResponse.Code -> {
                        // Failure codes are not shown to the user
                        if (it == ResultResponse.Code.SC_MALL_PAY_FAIL) {
                        } else if (it == ResultResponse.Code.SC_MALL_IAB_VALIDATE_FAIL) {
                        } else if (it == ResultResponse.Code.SC_MALL_ORDER_NOT_EXIST) {
                        } else if (it == ResultResponse.Code.SC_PARAMETER_DECRY_FAIL) {
                        } else {
                        }
                    }
                }
            },
            null
        )

    }

    /**
     * Appends an {orderId, time} record to the "gpa" list. Errors are logged and the cache is left
     * unchanged.
     */
    fun updateCacheGPAOrder(orderId: String?, time: Long) {
        try {
            var orderInfo = UserConfigs.getSharedPrefs("googleval").getString("gpa", "")
            var array: JsonArray
            if (TextUtils.isEmpty(orderInfo)) {
                array = JsonArray()
            } else {
                array = JsonParser.parseString(orderInfo).asJsonArray
                // Drops the oldest entries until 10 remain, before appending. For example, 12
                // stored become 10, then 11 after the add. The list can therefore hold 11 entries.
                while (array.size() > 10) {
                    array.remove(0)
                }
            }
            val obj = JsonObject()
            obj.addProperty("orderId", orderId)
            obj.addProperty("time", time)
            // JsonObject equality compares both fields, so the same orderId with a different time
            // is still appended.
            if (!array.contains(obj)) {
                array.add(obj)
            }
            UserConfigs.getSharedPrefs("googleval").edit().putString("gpa", array.toString()).apply()
        } catch (e: Exception) {
            Logger6.logException(e)
        }
    }

    /**
     * Appends to the per-SKU list that getOrderId pops from. It trims the oldest entries the same
     * way as updateCacheGPAOrder and skips an entry whose orderId is already present.
     */
    fun updateOrderList(sku: String, orderId: String?) {
        try {
            var orderInfo = UserConfigs.getSharedPrefs("googleval").getString("sku$sku", "")
            var array: JsonArray
            if (TextUtils.isEmpty(orderInfo)) {
                array = JsonArray()
            } else {
                array = JsonParser.parseString(orderInfo).asJsonArray
                while (array.size() > 10) {
                    array.remove(0)
                }
            }
            val obj = JsonObject()
            obj.addProperty("orderId", orderId)
            if (!array.contains(obj)) {
                array.add(obj)
            }
            UserConfigs.getSharedPrefs("googleval").edit().putString("sku$sku", array.toString()).apply()
        } catch (e: Exception) {
            Logger6.logException(e)
        }
    }

}
