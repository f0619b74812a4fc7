/*
 * Runs the in-app purchase flow: it places orders with the server through mDao, hands them to a
 * lazily created ThirdPayUtil for the store, turns store callbacks into results, and checks
 * receipts with the server, retrying some failures. Every result reaches the UI as a numeric
 * message through sendMsgToManager, or in a few places through manager or baseManager directly.
 * Product queries go the same way: the listener in queryProductInfo rewrites each config's display
 * price from the store text before reporting 100049. Shared mutable state is the thirdPayUtil
 * instance, which stop() clears, the validateTime counter used by both receipt-check paths, and
 * retryCountLimit for the WeChat entrust check.
 */
package com.ixdevex.uplive.profile.engine

import android.annotation.SuppressLint
import android.app.Activity
import android.text.TextUtils

import com.ixdevex.ppthird.PP_SHARE_CHANNEL
import com.ixdevex.uplive.R
import com.ixdevex.uplive.common.AppConfig
import com.ixdevex.uplive.common.UserConfigs
import com.ixdevex.uplive.model.event.CoinsChangeEvent
import com.ixdevex.uplive.model.json.RechargeConfigModel
import com.ixdevex.uplive.model.mall.CON_TYPE
import com.ixdevex.uplive.model.mall.MallOrderModel
import com.ixdevex.uplive.model.mall.RechargeConfigModelListNew
import com.ixdevex.uplive.profile.model.FansGroupOrderModel
import com.ixdevex.uplive.profile.model.MallConfigBaseModel
import com.ixdevex.uplive.profile.model.MallFansConfigResponse
import com.ixdevex.uplive.profile.model.MallSubConfigModel
import com.ixdevex.uplive.profile.pay.GooglePayUtils
import com.ixdevex.uplive.profile.pay.ThirdPayBaseUtil
import com.ixdevex.uplive.profile.pay.ThirdPayUtil
import com.ixdevex.uplive.proto.RechargePayCoinOrderEn
import com.ixdevex.uplive.proto.RechargePayValidateEn
import com.ixdevex.uplive.proto.RechargeWxEntrustValidateEn
import com.ixdevex.uplive.proto.ResultResponse
import com.ixdevex.uplive.proto.account.UserProfileGet
import com.ixdevex.uplive.proto.recharge.RechargePayOrderEn
import com.ixdevex.uplive.statistics.ClientStatisticsReporter
import com.ixdevex.uplive.utils.PPThirdUtils
import com.google.gson.JsonObject

import unnamed.BaseEngine
import unnamed.BaseView
import unnamed.BillingManager2
import unnamed.DebugConfig2
import unnamed.DeviceInfo
import unnamed.JsonObject2
import unnamed.Logger6
import unnamed.MallApi
import unnamed.MallGiftRepository2 as MallApiImpl
import unnamed.OrderInfo
import unnamed.PayResult
import unnamed.PayState
import unnamed.GooglePurchase as PurchaseWrapper
import unnamed.ReferenceUtil
import unnamed.StringFormatter
import unnamed.TaskExecutor
import unnamed.UserSession

/**
 * Open base engine; ThirdPayUtil is built with this engine as both of its callbacks, so store
 * events come back through callback, validatePurchase, support and the on* methods below, while
 * subclasses steer behaviour through isCoins, isSub and getPayType.
 */
open class MallPayBaseEngine(var baseManager: BaseView) : BaseEngine(baseManager), ThirdPayBaseUtil.ThirdPayCallBack, ThirdPayBaseUtil.GooglePayCallBack {
    /**
     * Read only in payOrder, where it must be true together with
     * DebugConfig2.isCoinsOrderEnabled() to take the coin-order branch;
     * queryProductInfo(configList) declares a local of the same name that shadows it.
     */
    open var isCoins = false
    private var thirdPayUtil: ThirdPayUtil? = null
    /**
     * Attempt counter shared by payValidate and payValidateOrder; it starts at 1 and is set back
     * to 1 on every success and on final failure.
     */
    private var validateTime = 1

    /**
     * Every server call goes through this nullable DAO with ?., so if it is null a request is
     * skipped and no message at all is sent.
     */
    var mDao: MallApi? = MallApiImpl(baseManager.getContext())

    /**
     * Budget for payValidateWxSubs: each null response or error spends one, so from 5 there are
     * five retries (six requests) before 10036; it is refilled to 5 on final failure and whenever
     * a response carries a non-empty status.
     */
    private var retryCountLimit = 5

    /**
     * Posts to baseManager so the UI work runs on its thread; the default empty message means only
     * the loading indicator is dismissed and no toast is shown.
     */
    private fun dismissLoading(message: String = "") {
        baseManager?.post {
            baseManager?.dismissLoading()
            if (!TextUtils.isEmpty(message)) {
                baseManager?.showToastSys(message)
            }
        }
    }

    /**
     * Reads local order info off the main thread and sends 100044 with the orders and arg 1 when
     * isValidate, else 0; if reading throws, the error is only logged and no message is sent.
     */
    @SuppressLint("CheckResult")
    fun getLocalOrder(isValidate: Boolean) {//启动本地订单校验流程
        TaskExecutor.getInstance().executeOnBackgroundThread {
            try {
                var orderInfos = getThirdPayUtil()?.getOrderInfo(manager.context)
                sendMsgToManagerArg(100044, orderInfos, if (isValidate) 1 else 0)
            } catch (e: Exception) {
                Logger6.error(e)
            }
        }
    }

    /**
     * 懒加载创建第三方支付工具类.
     */
    private fun getThirdPayUtil(): ThirdPayUtil? {
        // stop() sets the field back to null, so the next caller gets a fresh instance here.
        if (thirdPayUtil == null) {
            thirdPayUtil = ThirdPayUtil(this, this)
        }
        return thirdPayUtil
    }

    /**
     * Maps store status to messages: status 3 sends only 59099; any other status first sends
     * 59100, then 2 gives 60000, 1 gives 60001 or 60002, -1 gives 60002, 4 gives 100042 for HY and
     * 100050 otherwise, and anything else gives 60003.
     */
    override fun callback(payType: String, status: Int, `object`: Any?) {//当前支付类型   回调状态  回调携带的数据内容
        try {
            if (status == 3) {
                sendMsgToManager(59099)
            } else {
                sendMsgToManager(59100)
            }
            // The second check on status 3 is what ends the call after 59099, so none of the
            // branches below run for it.
            if (status == 3) {
                return
            } else if (status == 2) {
                sendMsgToManager(60000)
            } else if (status == 1) {
                if (`object` is PayState) {
                    var mPayResult = PayResult()
                    // If purchases is an empty list, get(0) throws and the catch below sends 60003
                    // after 59100 has already gone out; a null list just leaves the wrapper null.
                    val mPurchaseWrapper = `object`.purchases?.get(0)
                    mPayResult.setPurchaseWrapper(mPurchaseWrapper)
                    sendMsgToManager(60001, mPayResult)
                } else if (`object` is String) {
                    // A String payload is taken as the order id of a successful payment and is
                    // recorded with the statistics reporter before 60001.
                    ClientStatisticsReporter.savePayResult(payType, `object`,1)
                    val mPayResult = PayResult()
                    mPayResult.orderId = `object`
                    sendMsgToManager(60001, mPayResult)
                } else {
                    sendMsgToManager(60002)
                }
            } else if (status == -1) {
                sendMsgToManager(60002)
            } else if (status == 4
                    && payType == CON_TYPE.HY.toString()) {
                sendMsgToManager(100042)
            } else if (status == 4) {
                sendMsgToManager(100050)
            } else {
                sendMsgToManager(60003)
            }
        } catch (e: Exception) {
            Logger6.error(e)
            sendMsgToManager(60003)
        }
    }

    /**
     * A purchase whose quantity is anything but exactly 1 is routed to 100045 instead of 10026;
     * the 10026 sent here carries the wrapper, while the server-validation paths send 10026 with a
     * RechargePayValidateEn.Response.
     */
    override fun validatePurchase(response: PurchaseWrapper) {//支付Google的回调
        Logger6.debug("PPPay.MallPayBaseEngine.validatePurchase", "mOriginalJson: " + response.originalJson + "; signature=" + response.signature)
        if (response.quantity != 1) {
            sendMsgToManager(100045, response)
            return
        }
        sendMsgToManager(10026, response)
    }

    fun orderCoins(productId: String, packConfigId: String, purpose: Int) {//充值下单   金币支付等
        // Product and pack-config ids are encrypted and the channel is always GP; the outcome is
        // 10024 with the response, 10025 with or without a string resource id, 100041 or 10037.
        val request = RechargePayCoinOrderEn.Request.newBuilder().setChannel(CON_TYPE.GP.toString()).setProductIdEn(ThirdPayBaseUtil.encrypt(productId)).setPackConfigIdEn(ThirdPayBaseUtil.encrypt(packConfigId)).setPurpose(purpose).build()
        mDao?.payCoinOrder(request, {
            if (it == null) {
                sendMsgToManager(10025)
            } else if (it.code == ResultResponse.Code.SC_SUCCESS) {
                // Even with SC_SUCCESS, a response with UNKNOW type or an empty receipt counts as
                // failure and sends plain 10025.
                if (it.type == CON_TYPE.UNKNOW) {
                    sendMsgToManager(10025)
                } else if (TextUtils.isEmpty(it.receipt)) {
                    sendMsgToManager(10025)
                } else {
                    // The plain productId is written onto the response before it goes out with
                    // 10024.
                    it.productId = productId
                    sendMsgToManager(10024, it)
                }
            } else if (it.code == ResultResponse.Code.SC_MALL_RECHARGE_REPEAT) {
                sendMsgToManager(10025, R.string.recharge_package_permission_lack)
            } else if (it.code == ResultResponse.Code.SC_MALL_RECHARGE_REWARD_REPEAT) {
                sendMsgToManager(10025, R.string.recharge_package_permission_lack)
            } else if (it.code == ResultResponse.Code.SC_MALL_RECHARGE_REWARD_INVALID) {
                sendMsgToManager(10025, R.string.recharge_package_invalid)
            } else if (it.code == ResultResponse.Code.FANS_GROUP_MEMBER_UPPER_LIMIT) {
                sendMsgToManager(10025, R.string.fan_group_join_member_limit)
            } else if (it.code == ResultResponse.Code.FANS_GROUP_PREMIUM_FOLLOW_LIMIT) {
                sendMsgToManager(10025, R.string.fans_group_follow_limit_count_member)
            } else if (it.code == ResultResponse.Code.FANS_GROUP_FOLLOW_LIMIT) {
                sendMsgToManager(100041)
            } else if (it.code == ResultResponse.Code.SC_MALL_WX_ENTRUST_EXIST) {//微信包月  存在中
                sendMsgToManager(10037)
            } else {
                sendMsgToManager(10025)
            }
        }, {
            sendMsgToManager(10025)
        })
    }

    fun pay(model: MallOrderModel) {//用户购买商品
        // The two-argument pay takes the item type; this overload uses "inapp" and paySubs uses
        // "subs".
        pay(model, "inapp")
    }

    open fun getPayType(): String {
        return CON_TYPE.GP.toString()
    }

    fun pay(model: MallOrderModel, itemType: String) {//用户购买商品
        getThirdPayUtil()?.pay(baseManager, model, itemType)
    }

    fun payMemberOrder(channel: String, response: MallSubConfigModel, purpose: Int? = 10) {
        // Member orders send rewardType 0, rewardConfigId 0 and fuid 0; an explicit null purpose
        // falls back to 10, the same as the default.
        payOrder(channel, response.configId, 0, 0, purpose ?: 10, 0L, response.priceEn, response.currencyEn)
    }

    fun payOrder(channel: String, productId: String, model: RechargeConfigModel?) {
        // A null model gives rewardType 0 and null price and currency, which the private payOrder
        // leaves off the request.
        payOrder(channel, productId, model?.type ?: 0, 0, 1, 0L, model?.priceEn, model?.currencyEn)
    }

    fun payOrder(model: FansGroupOrderModel) {
        val payType = model.channel
        // With no current configs the product id is an empty string; the model's uid is sent as
        // the tuid.
        val id = model.currentConfigs?.configId ?: ""

        payOrder(payType, id, 0, 0, 1, model.uid, model.currentConfigs?.priceEn, model.currentConfigs?.currencyEn)
    }

    @SuppressLint("CheckResult")
    fun payValidate(orderId: String?, productId: String, purchaseWrapper: PurchaseWrapper?) {//验证于服务器的商品信息
        // Wraps the purchase JSON and signature into one JSON string under purchase_data and
        // data_signature; that string is the receipt sent to the server and the one the debug
        // consume step parses.
        var purchase = JsonObject()
        purchase.addProperty("purchase_data", purchaseWrapper?.originalJson)
        purchase.addProperty("data_signature", purchaseWrapper?.signature)
        payValidate(orderId, productId, purchase.toString(), purchaseWrapper?.packageName)
    }

    @SuppressLint("CheckResult")
    fun payValidateHPay(orderId: String?, productId: String, purchaseData: String, signature: String) {//验证于服务器的商品信息
        var purchase = JsonObject()
        purchase.addProperty("purchase_data", purchaseData)
        purchase.addProperty("data_signature", signature)
        // The empty package name means a subscription success appends ",," to the stored
        // subscription info.
        payValidate(orderId, productId, purchase.toString(), "")
    }

    fun payValidate(info: PurchaseWrapper) {
        // Here the receipt is the raw originalJson, not the wrapper object, so the debug consume
        // step sends 100047 only if that JSON itself has a purchase_data key.
        payValidate(info.orderId, "", info.originalJson, info.packageName)
    }

    @SuppressLint("CheckResult")
    fun payValidate(orderId: String) {
        // With an empty receipt, payValidateFailure never retries, so any failure here means
        // exactly one request and then 10027.
        payValidate(orderId, "", "", "")
    }

    fun payValidate(info: OrderInfo) {//订单校验
        // OrderInfo goes to payValidateOrder, which has no debug consume step and always reports
        // 10027, also for subscriptions.
        payValidateOrder(info.orderId, "", info.orderInfo, "")
    }

    @SuppressLint("CheckResult")
    private fun payValidate(orderId: String?, productId: String, receipt: String, packageName: String?) {//验证于服务器的商品信息
        if (TextUtils.isEmpty(orderId)) {
            sendMsgToManager(10027, baseManager.getString(R.string.pay_query_failure))
            return
        }
        val request = RechargePayValidateEn.Request.newBuilder().setOrderId(orderId).setReceiptEn(receipt).build()
        mDao?.validateRechargePay(request, {
            if (it == null) {
                payValidateFailure(orderId, productId, receipt, baseManager.getString(R.string.pay_query_failure), packageName)
            } else if (it is RechargePayValidateEn.Response)  {
                val diam = it.diamond
                // Diamond and coin balances are only overwritten when the server returns a
                // positive value; a zero leaves the local value as it is.
                if (diam > 0) {//更新客户  钻石
                    UserSession.setDiamond(diam,"payValidate_response")
                }
                validateTime = 1
                if (it.coin > 0) {//更新客户   金币
                    UserSession.setGameCoins(it.coin )
                    ReferenceUtil.release(CoinsChangeEvent(it.coin))
                }
                if (isSub()) {//更新客户  包月
                    // Each package name is appended between commas, e.g. stored "a" and package
                    // "p" become "a,p,".
                    UserConfigs.setGoogleSubsInfo("${UserConfigs.getGoogleSubsInfo()},$packageName,")
                }
                // In consume-debug mode the inner purchase_data is sent with 100047 before the
                // 10026 success message.
                if (DebugConfig2.isConsumeDebug()) {
                    val jsonObject = JsonObject2(receipt)
                    if (jsonObject.has("purchase_data")) {
                        sendMsgToManager(100047, jsonObject.getString("purchase_data"))
                    }
                }
                sendMsgToManager(10026, it)
                Logger6.info("Diamond be bound up with：payValidate diamond=${it.diamond},returnUrl=${it.returnUrl},subEndTime=${it.subEndTime},coin=${it.coin},purpose=${it.purpose},productType=${it.productType}")
            } else if (it is ResultResponse.Code) {
                // These four codes are terminal and are never retried, unlike every other code.
                if (it == ResultResponse.Code.SC_MALL_PAY_FAIL || it == ResultResponse.Code.SC_MALL_IAB_VALIDATE_FAIL || it == ResultResponse.Code.SC_MALL_ORDER_NOT_EXIST || it == ResultResponse.Code.SC_PARAMETER_DECRY_FAIL) {
                    if (!isSub()) {
                        sendMsgToManager(10027, baseManager.getString(R.string.pay_failure))
                    } else {
                        sendMsgToManager(10030, baseManager.getString(R.string.pay_failure))
                    }
                } else {
                    payValidateFailure(orderId, productId, receipt, baseManager.getString(R.string.pay_query_failure), packageName)
                }
            }
        }, {
            // Network errors are retried as well, with net_error as the message for the final
            // 10027.
            payValidateFailure(orderId, productId, receipt, baseManager.getString(R.string.net_error), packageName)
        })
    }

    // 校验失败时重试，超过次数后通知失败
    private fun payValidateFailure(orderId: String?, productId: String, receipt: String, message: String, packageName: String?) {
        // validateTime starts at 1, so a failing validation is retried at most four times (five
        // requests in all) before 10027. An empty receipt is never retried. The counter is reset
        // on final failure and on success, and both validate paths share it.
        if (validateTime < 5 && !TextUtils.isEmpty(receipt)) {
            validateTime++
            payValidate(orderId, productId, receipt, packageName)
        } else {
            validateTime = 1
            sendMsgToManager(10027, message)
        }
    }

    @SuppressLint("CheckResult")
    private fun payValidateOrder(orderId: String?, productId: String, receipt: String, packageName: String?) {//验证于服务器的商品信息
        if (TextUtils.isEmpty(orderId)) {
            sendMsgToManager(10027, baseManager.getString(R.string.pay_query_failure))
            return
        }
        val request = RechargePayValidateEn.Request.newBuilder().setOrderId(orderId).setReceiptEn(receipt).build()
        mDao?.validateRechargePay(request, {
            if (it == null) {
                payValidateFailure(orderId, productId, receipt, baseManager.getString(R.string.pay_query_failure), packageName)
            } else if (it is RechargePayValidateEn.Response)  {
                val diam = it.diamond
                if (diam > 0) {//更新客户  钻石
                    UserSession.setDiamond(diam,"payValidateOrder_response")
                }
                validateTime = 1
                if (it.coin > 0) {//更新客户   金币
                    UserSession.setGameCoins(it.coin)
                    ReferenceUtil.release(CoinsChangeEvent(it.coin))
                }
                if (isSub()) {//更新客户  包月
                    UserConfigs.setGoogleSubsInfo("${UserConfigs.getGoogleSubsInfo()},$packageName,")
                }
                sendMsgToManager(10026, it)
                Logger6.info("Diamond be bound up with：payValidateOrder diamond=${it.diamond},returnUrl=${it.returnUrl},subEndTime=${it.subEndTime},coin=${it.coin},purpose=${it.purpose},productType=${it.productType}")
            } else if (it is ResultResponse.Code) {
                if (it == ResultResponse.Code.SC_MALL_PAY_FAIL || it == ResultResponse.Code.SC_MALL_IAB_VALIDATE_FAIL || it == ResultResponse.Code.SC_MALL_ORDER_NOT_EXIST || it == ResultResponse.Code.SC_PARAMETER_DECRY_FAIL) {
                    if (!isSub()) {
                        sendMsgToManager(10027, baseManager.getString(R.string.pay_failure))
                    } else {
                        sendMsgToManager(10027, baseManager.getString(R.string.pay_failure))
                    }
                } else {
                    payValidateFailure(orderId, productId, receipt, baseManager.getString(R.string.pay_query_failure), packageName)
                }
            }
        }, {
            payValidateFailure(orderId, productId, receipt, baseManager.getString(R.string.net_error), packageName)
        })
    }

    fun refreshDiamond() {
        // Asks for the MALL profile of the current user only.
        val request = UserProfileGet.Request.newBuilder().setVuid(UserSession.getUserId()).addGetInfoTypeSet(UserProfileGet.ProfileType.MALL).build()
        mDao?.getUserProfile(request, { response ->
            response?.apply {
                // On a non-null response the balance replaces the session diamond count and is
                // sent to the manager as 80080; a null response and any error are ignored with no
                // message.
                val diamond = response.mallInfo.balance.diamond
                Logger6.debug("refreshDiamond", "response diamond = $diamond")
                UserSession.setDiamond(diamond, "refreshDiamond_getUserProfile_response")
                manager.sendMessage(manager.obtainMessage(80080, diamond))
            }
        }, {})
    }

    @SuppressLint("CheckResult")
    fun payValidateWxSubs(productId: String) {
        val request = RechargeWxEntrustValidateEn.Request.newBuilder().setConfigIdEn(ThirdPayBaseUtil.encrypt(productId)).build()
        // A non-empty status of ADD sends 10033, DELETE sends 10034 and SC_SUCCESS sends 10035
        // with the response; any other non-empty status sends nothing, and an empty status sends
        // 10034 without refilling the retry budget.
        mDao?.validateWxEntrust(request, { response ->
            if (response != null) {
                if (!TextUtils.isEmpty(response.status)) {
                    retryCountLimit = 5
                    if (response.status == "ADD") {
                        sendMsgToManager(10033)
                    } else if (response.status == "DELETE") {
                        sendMsgToManager(10034)
                    } else if (response.status == "SC_SUCCESS") {
                        sendMsgToManager(10035, response)
                    }
                } else {
                    sendMsgToManager(10034)
                }
            } else {
                // Example: with the budget at 5, five null responses in a row each retry, and the
                // sixth sends 10036 and refills the budget.
                if (retryCountLimit > 0) {
                    retryCountLimit--
                    payValidateWxSubs(productId)
                } else {
                    retryCountLimit = 5
                    // This failure goes through manager.sendEmptyMessage, not sendMsgToManager.
                    manager.sendEmptyMessage(10036)
                }

            }
        }, {
            if (retryCountLimit > 0) {
                retryCountLimit--
                payValidateWxSubs(productId)
            } else {
                retryCountLimit = 5
                manager.sendEmptyMessage(10036)
            }
        })
    }

    @SuppressLint("CheckResult")
    private fun payOrder(
            payType: String,
            productId: String,
            rewardType: Int,
            rewardConfigId: Int,
            purpose: Int,
            fuid:Long,
            priceEn:String? = "",
            currencyEn:String? = ""
    ) {
        // The coin-order branch ignores payType, rewardType, rewardConfigId, purpose and fuid and
        // always uses the GP channel; every other case places a recharge order through
        // payRechargeOrder.
        var isCoinsOrder = DebugConfig2.isCoinsOrderEnabled()
        if (isCoinsOrder && isCoins) {
            val request = RechargePayCoinOrderEn.Request.newBuilder().setChannel(CON_TYPE.GP.toString()).setProductIdEn(ThirdPayBaseUtil.encrypt(productId))
            // Null or empty price and currency are left off the request; only non-empty values are
            // encrypted and set.
            if (priceEn!= null && priceEn!!.isNotEmpty()) request.setPriceEn(ThirdPayBaseUtil.encrypt(priceEn))
            if (currencyEn!= null && currencyEn!!.isNotEmpty()) request.setCurrencyEn(ThirdPayBaseUtil.encrypt(currencyEn))
            val build = request.build()
            mDao?.payCoinOrder(build, {
                if (it == null) {
                    sendMsgToManager(10025)
                } else if (it.code == ResultResponse.Code.SC_SUCCESS) {//下单成功的情况下，需要去请求接口支付
                    if (it.type == CON_TYPE.UNKNOW) {
                        sendMsgToManager(10025)
                    } else if (TextUtils.isEmpty(it.receipt)) {
                        sendMsgToManager(10025)
                    } else {
                        it.productId = productId
                        sendMsgToManager(10024, it)
                    }
                } else if (it.code == ResultResponse.Code.SC_MALL_RECHARGE_REPEAT) {
                    sendMsgToManager(10025, R.string.recharge_package_permission_lack)
                } else if (it.code == ResultResponse.Code.SC_MALL_RECHARGE_REWARD_REPEAT) {
                    sendMsgToManager(10025, R.string.recharge_package_permission_lack)
                } else if (it.code == ResultResponse.Code.SC_MALL_RECHARGE_REWARD_INVALID) {
                    sendMsgToManager(10025, R.string.recharge_package_invalid)
                } else if (it.code == ResultResponse.Code.FANS_GROUP_MEMBER_UPPER_LIMIT) {
                    sendMsgToManager(10025, R.string.fan_group_join_member_limit)
                } else if (it.code == ResultResponse.Code.FANS_GROUP_PREMIUM_FOLLOW_LIMIT) {
                    sendMsgToManager(10025, R.string.fans_group_follow_limit_count_member)
                } else if (it.code == ResultResponse.Code.FANS_GROUP_FOLLOW_LIMIT) {
                    sendMsgToManager(100041)
                } else if (it.code == ResultResponse.Code.SC_MALL_WX_ENTRUST_EXIST) {//微信包月  存在中
                    sendMsgToManager(10037)
                } else {
                    sendMsgToManager(10025)
                }
            }, {
                sendMsgToManager(10025)
            })
        } else {
            // A WG order needs WeChat installed; without it the loading indicator is dismissed and
            // an alert is shown, and no order message is sent.
            if (payType == CON_TYPE.WG.toString() && !PPThirdUtils.isChannelInstalled(baseManager.getContext(), PP_SHARE_CHANNEL.WEIXIN)) {
                baseManager.dismissLoading()
                baseManager.showAlert(R.string.live_weixin_noinstall)
                return
            }

            //埋点下单时是0  编码错误
            if (payType == CON_TYPE.GP.toString() && (priceEn?.isEmpty() == true || currencyEn?.isEmpty() == true)) {
                // Only an empty string is reported: for null, isEmpty() == true is false, so a
                // null price or currency from payOrder(channel, productId, null) is not reported.
                GooglePayUtils.firebasePayError("order_encrypt_error","priceEn.isEmpty ${priceEn?.isEmpty()}; currencyEn.isEmpty ${currencyEn?.isEmpty()}")
            }

            // The page id is fixed at 1 and fuid goes in as the tuid.
            val request = RechargePayOrderEn.Request
                    .newBuilder()
                    .setPurpose(purpose)
                    .setChannel(payType)
                    .setTuid(fuid).setProductIdEn(ThirdPayBaseUtil.encrypt(productId))
                    .setPageId(1)
                    .setRewardType(rewardType)
                    .setRewardConfigId(rewardConfigId)
            if (priceEn!= null && priceEn!!.isNotEmpty()) request.setPriceEn(ThirdPayBaseUtil.encrypt(priceEn))
            if (currencyEn!= null && currencyEn!!.isNotEmpty()) request.setCurrencyEn(ThirdPayBaseUtil.encrypt(currencyEn))
            val build = request.build()

            mDao?.payRechargeOrder(build, {
                if (it == null) {
                    sendMsgToManager(10025)
                } else if (it.code == ResultResponse.Code.SC_SUCCESS) {//下单成功的情况下，需要去请求接口支付
                    if (it.type == CON_TYPE.UNKNOW) {
                        sendMsgToManager(10025)
                    } else if (TextUtils.isEmpty(it.receipt)) {
                        sendMsgToManager(10025)
                    } else {
                        it.productId = productId
                        sendMsgToManager(10024, it)
                    }
                } else if (it.code == ResultResponse.Code.SC_MALL_RECHARGE_REPEAT) {
                    sendMsgToManager(10025, R.string.recharge_package_permission_lack)
                } else if (it.code == ResultResponse.Code.SC_MALL_RECHARGE_REWARD_REPEAT) {
                    sendMsgToManager(10025, R.string.recharge_package_permission_lack)
                } else if (it.code == ResultResponse.Code.SC_MALL_RECHARGE_REWARD_INVALID) {
                    sendMsgToManager(10025, R.string.recharge_package_invalid)
                } else if (it.code == ResultResponse.Code.FANS_GROUP_MEMBER_UPPER_LIMIT) {
                    sendMsgToManager(10025, R.string.fan_group_join_member_limit)
                } else if (it.code == ResultResponse.Code.FANS_GROUP_PREMIUM_FOLLOW_LIMIT) {
                    sendMsgToManager(10025, R.string.fans_group_follow_limit_count_member)
                } else if (it.code == ResultResponse.Code.FANS_GROUP_FOLLOW_LIMIT) {
                    sendMsgToManager(100041)
                } else if (it.code == ResultResponse.Code.SC_MALL_WX_ENTRUST_EXIST) {//微信包月  存在中
                    sendMsgToManager(10037)
                } else if (it.code == ResultResponse.Code.SC_MALL_RECHARGE_LIMIT_DAY) {
                    sendMsgToManager(10025, R.string.diamond_config_limit)
                } else {
                    sendMsgToManager(10025)
                }
            }, {
                sendMsgToManager(10025)
            })
        }
    }

    /**
     * 商城初始化并获取谷歌商品的参数
     */
    fun queryPointsProduct(pointsType: Int) {//启动
        // The Google pay tools are set up at once on the calling thread; the query itself runs on
        // the lifecycle-bound executor.
        getThirdPayUtil()?.initGooglePayUtils(baseManager.context)
        TaskExecutor.getInstance().executeWithLifecycle(baseManager?.lifecycleOwner) {
            getThirdPayUtil()?.queryPointsProduct(baseManager.context, pointsType)
        }
    }

    /**
     * 查询谷歌商品,活动、钻石充值
     */
    @SuppressLint("CheckResult")
    fun queryProductInfo(configList: RechargeConfigModelListNew) {//启动
        var debug = DebugConfig2.isDebug()
        if (debug) {
            Logger6.info("PPPay.MallPayBaseEngine 接口信息： $configList")
        }
        // Each group is queried with requestType 2, so the null-model and channel checks in the
        // inner queryProductInfo are skipped and non-HY/GP channels are queried too.
        val list = configList.rechargeConfigList
        var isPayChannel = true
        // The coin list is used only for groups with at most one channel; groups with several
        // channels always use configModels per channel.
        var isCoins = configList.isCoins
        list?.apply {
            for (mean in list) {
                // A null channel list counts as size 0, so that group is queried under its
                // groupCode.
                if ((mean.channels?.size ?: 0) <= 1) {
                    if ((mean.groupCode.toString()) == CON_TYPE.HY.toString() || mean.groupCode == CON_TYPE.GP.toString()) {
                        isPayChannel = false
                    }
                    if (isCoins) {
                        queryProductInfo(mean.groupCode, mean.coinsConfigModelList, requestType = 2)
                    } else {
                        queryProductInfo(mean.groupCode, mean.configModels[mean.groupCode], requestType = 2)
                    }
                } else {
                    mean.channels?.apply {
                        for (channel in mean.channels) {
                            if (channel == CON_TYPE.HY.toString() || channel == CON_TYPE.GP.toString()) {
                                isPayChannel = false
                            }
                            queryProductInfo(channel, mean.configModels[channel], requestType = 2)
                        }
                    }
                }
                // isPayChannel never returns to true, and the check runs inside the loop, so
                // 100049 without data goes out once for each group handled before the first HY or
                // GP channel; e.g. groups WG, GP, WG send it only after the first.
                if (isPayChannel) {
                    sendMsgToManager(100049)
                }
            }
        }


    }

    @SuppressLint("CheckResult")
    fun queryProductInfo(channel: String, configModels: List<MallConfigBaseModel>?, responseInfo: Any? = null , requestType:Int = 0) {

        Logger6.info("PPPay.MallPayBaseEngine.queryProductInfo channel $channel requestType $requestType")
        if (requestType != 2) {
            if (configModels == null) {
                sendMsgToManager(100049, responseInfo)
                return
            }
            if (channel != CON_TYPE.HY.toString() && channel != CON_TYPE.GP.toString()) {
                sendMsgToManager(100049, responseInfo)
                return
            }
        }

        TaskExecutor.getInstance().executeOnBackgroundThread {
            try {
                // The tag joins the context, the manager, its fragment and the listener, and the
                // listener frees billing resources under that same tag when results arrive.
                var tag: String = manager.getContext().toString()
                tag += "_${manager.toString()}_${manager?.fragment}"
                val listener = object : ThirdPayBaseUtil.OnProductQueryListener {
                    override fun onResult(): Unit {
                        BillingManager2.getInstance().release(tag) // 释放resources
                        configModels?.apply {
                            for (googleCategory in configModels) {
                                    var reset = false
                                    try {
                                        // priceLong is divided by 1000000 with integer division;
                                        // e.g. 12990000 gives 12, and against "$12.99" the symbol
                                        // is "$" and priceString "12.99".
                                        if (googleCategory.priceLong > 0) {
                                            val priceNum = googleCategory.priceLong / 1000000
                                            if (!googleCategory.priceShowThird.isNullOrEmpty() && googleCategory.priceShowThird!!.contains(priceNum.toString())) {
                                                googleCategory.symbol = googleCategory.priceShowThird?.substringBefore(priceNum.toString(), "")
                                                googleCategory.priceString = googleCategory.priceShowThird?.replace(googleCategory.symbol ?: "", "")
                                            } else {
                                                var sPriceNumI = ""
                                                // This path is reached when the store text lacks the
                                                // plain digits, e.g. priceNum 12000 against "Rp
                                                // 12,000", where the locale-grouped "12,000" then
                                                // matches. Without a comma, sPriceNumI stays empty
                                                // and the next branch is skipped.
                                                if (!googleCategory.priceShowThird.isNullOrEmpty() && googleCategory.priceShowThird!!.contains(",")) {
                                                    sPriceNumI = StringFormatter.formatWithLocale(DeviceInfo.getLocale(),"%,d", priceNum)
                                                }
                                                // The %d branch below is reached when priceShowThird
                                                // is null, has no comma, or has a comma but not the
                                                // locale-grouped number.
                                                if (sPriceNumI.isNotEmpty() && googleCategory.priceShowThird != null && googleCategory.priceShowThird!!.contains(sPriceNumI)) {
                                                    // needConvertLocal is set only when the
                                                    // locale-grouped number matched.
                                                    googleCategory.needConvertLocal = true
                                                    googleCategory.symbol = googleCategory.priceShowThird?.substringBefore(sPriceNumI, "")
                                                    googleCategory.priceString = googleCategory.priceShowThird?.replace(googleCategory.symbol
                                                            ?: "", "")
                                                } else {
                                                    sPriceNumI = String.format(DeviceInfo.getLocale(),"%d", priceNum)
                                                    // When neither form of the number is found in the
                                                    // store text, the config is reset and later gets the
                                                    // fallback below.
                                                    if (googleCategory.priceShowThird.isNullOrEmpty() || !googleCategory.priceShowThird!!.contains(sPriceNumI)) {
                                                        if (DebugConfig2.isDebug()) {
                                                            Logger6.info("PPPay.MallPayBaseEngine reset1 config id ${googleCategory.configId} priceString ${googleCategory.priceString} symbol ${googleCategory.symbol} priceLong ${googleCategory.priceLong} priceShowThird ${googleCategory.priceShowThird}")
                                                        }
                                                        googleCategory.reset()
                                                        reset = true
                                                    } else {
                                                        googleCategory.symbol = googleCategory.priceShowThird?.substringBefore(sPriceNumI, "")
                                                        googleCategory.priceString = googleCategory.priceShowThird?.replace(googleCategory.symbol
                                                                ?: "", "")
                                                    }
                                                }
                                            }
                                        } else {
                                            if (DebugConfig2.isDebug()) {
                                                Logger6.info("PPPay.MallPayBaseEngine reset2 config id ${googleCategory.configId} priceString ${googleCategory.priceString} symbol ${googleCategory.symbol} priceLong ${googleCategory.priceLong} priceShowThird ${googleCategory.priceShowThird}")
                                            }
                                            googleCategory.reset()
                                            reset = true
                                        }
                                    } catch (e: Exception) {
                                        Logger6.error(e)
                                        if (DebugConfig2.isDebug()) {
                                            Logger6.info("PPPay.MallPayBaseEngine reset3 config id ${googleCategory.configId} priceString ${googleCategory.priceString} symbol ${googleCategory.symbol} priceLong ${googleCategory.priceLong} priceShowThird ${googleCategory.priceShowThird}")
                                        }
                                        googleCategory.reset()
                                        reset = true
                                    }
                                    // Fallback: a zero priceLong clears all display strings;
                                    // otherwise e.g. 4990000 becomes "4.99" and priceShowThird
                                    // becomes currencyEn followed by "4.99".
                                    if (reset) {
                                        try {
                                            if (googleCategory.priceLong == 0L) {
                                                googleCategory.priceShowThird = ""
                                                googleCategory.symbol = ""
                                                googleCategory.priceString = ""
                                                googleCategory.priceShowThirdDiscount = ""
                                            } else {
                                                val sPriceNumI = String.format(DeviceInfo.getLocale(), "%,.2f", googleCategory.priceLong / 1000000f)
                                                googleCategory.priceShowThird = googleCategory.currencyEn + sPriceNumI
                                                googleCategory.symbol = googleCategory.currencyEn
                                                googleCategory.priceString = sPriceNumI
                                                // A discount string is built only for a positive
                                                // priceLongDiscount; otherwise it stays as reset()
                                                // left it.
                                                if (googleCategory.priceLongDiscount > 0) {
                                                    googleCategory.priceShowThirdDiscount = googleCategory.currencyEn + String.format(DeviceInfo.getLocale(), "%,.2f", googleCategory.priceLongDiscount / 1000000f)
                                                }
                                            }
                                        } catch (e: Exception) {
                                            Logger6.error(e)
                                        }
                                    }
                                if (DebugConfig2.isDebug()) {
                                    Logger6.info("PPPay.MallPayBaseEngine id ${googleCategory.configId} priceString ${googleCategory.priceString} symbol ${googleCategory.symbol} priceLong ${googleCategory.priceLong} priceShowThird ${googleCategory.priceShowThird}")
                                }
                            }
                        }
                        // Sent once per query even when configModels is null, so a caller that
                        // starts several queries gets one 100049 each.
                        sendMsgToManager(100049, responseInfo)
                    }
                }
                tag += "_$listener"
                // If anything throws before this call the error is only logged, the listener never
                // runs and no 100049 is sent.
                getThirdPayUtil()?.queryProductInfo(manager.context, channel, configModels, listener, tag)
            } catch (e: Exception) {
                Logger6.error(e)
            }
        }
    }

    fun queryProductInfo(fansConfigInfo: MallFansConfigResponse) {//查询商品信息  fans粉丝
        // Entries with a null channel are skipped; the rest use requestType 0, so only HY or GP
        // channels with non-null subConfig are queried.
        fansConfigInfo.response?.apply {
            for (mean in this) {
                mean.channel?.apply {
                    queryProductInfo(this, mean.subConfig, responseInfo = fansConfigInfo,requestType = 0)
                }
            }
        }
    }

    /**
     * 验证商品
     */
    fun validate() {

        // Same order as queryPointsProduct: set up on the calling thread, then start validation on
        // the lifecycle-bound executor.
        getThirdPayUtil()?.initGooglePayUtils(baseManager.context)
        TaskExecutor.getInstance().executeWithLifecycle(baseManager?.lifecycleOwner) {
            getThirdPayUtil()?.startValidate(baseManager.context)
        }
    }

    fun stop() {
        // When thirdPayUtil is already null, getThirdPayUtil creates one just to stop it; the
        // field is cleared either way.
        if (AppConfig.initialized) {
            getThirdPayUtil()?.stop()
        }
        thirdPayUtil = null
    }

    override fun support(support: Boolean) {
        support(support, CON_TYPE.GP)
    }

    /**
     * A true value does nothing; false sends 60004 for GP and 100040 for any other type, through
     * baseManager directly.
     */
    override fun support(support: Boolean, type: CON_TYPE) {
        if (!support) {
            baseManager.sendEmptyMessage(if (type == CON_TYPE.GP) 60004 else 100040)
        }
    }

    fun onResume(activity : Activity) {
        // Creates the pay utility if needed before starting its timer for the activity.
        getThirdPayUtil()?.startDeadTime(activity)
    }

    fun onDestroy() {
        // Releases billing resources under the bare context string as the tag.
        BillingManager2.getInstance().release(manager.getContext().toString()) // 释放resources
    }

    override fun onCancel() {
        dismissLoading()
        // Sends the same 60000 as callback status 2.
        sendMsgToManager(60000)
    }

    override fun onEmpty() {
        dismissLoading()
    }

    override fun onError() {
        dismissLoading()
    }

    override fun onErrorCallback() {
        dismissLoading()
        // Sends the same 60002 as callback status -1.
        sendMsgToManager(60002)
    }

    override fun onConsumeError() {
        dismissLoading()
    }

    override fun onSubsOwned() {
        // Dismisses loading and shows the subscribed text formatted with "Google".
        dismissLoading(StringFormatter.format(baseManager.getString(R.string.membership_subscribed), "Google"))
    }

    /**
     * When a subclass returns true, validation success appends the package name to the
     * subscription info, and terminal failures in payValidate send 10030 instead of 10027.
     */
    open fun isSub() = false

    fun consumeAll() {
    }

    fun paySubs(model: MallOrderModel) {//用户购买商品
        // Same purchase path as pay(model), with the item type "subs".
        pay(model, "subs")
    }
}
