/*
 * Handles Google Play in-app and subscription purchases for the mall and sends each unconfirmed
 * purchase to the server for validation and crediting. The entry points start the billing
 * connection through BillingManager, whose listener delivers history records and current purchase
 * lists. Current lists go to validateOrder, which consumes purchases that carry a consume token,
 * sets Google Points purchases aside and queues the rest in validateList keyed by Google order id.
 * startValidateForOrder then begins a chain in startValidate that sends one receipt at a time
 * through mallDao, retries up to a budget and moves to the next queued purchase. Validated order
 * ids and the local order cache live in the companion object, so they are shared by every instance
 * in the process. mallDao must be set before these calls, otherwise every server request is
 * skipped through the safe call.
 */
package com.ixdevex.uplive.profile.pay

import android.app.Activity
import android.text.TextUtils
import com.ixdevex.uplive.common.AppConfig
import com.ixdevex.uplive.common.UserConfigs
import com.ixdevex.uplive.model.event.CoinsChangeEvent
import com.ixdevex.uplive.model.event.MemberChangeEvent
import com.ixdevex.uplive.model.mall.CON_TYPE
import com.ixdevex.uplive.model.mall.MallPointsConfigInfoKt.GOOGLE_POINTS_PRE
import com.ixdevex.uplive.model.mall.MallPointsProductEvent
import com.ixdevex.uplive.model.mall.MallPointsProductInfo
import com.ixdevex.uplive.model.mall.MallPointsProductList
import com.ixdevex.uplive.model.mall.MallPointsConfigInfoKt.typeAllPointProduct
import com.ixdevex.uplive.profile.model.MallConfigBaseModel
import com.ixdevex.uplive.proto.RechargePayValidateEn
import com.ixdevex.uplive.proto.ResultResponse
import com.ixdevex.uplive.proto.mall.MallRechargePointConfig
import com.ixdevex.uplive.utils.CommonUtils
import com.ixdevex.uplive.utils.CrashReport
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.json.JSONException
import unnamed.BillingListener2 as BillingListener
import unnamed.BillingManager2 as BillingManager
import unnamed.DaoManager3 as DaoManager
import unnamed.EventBus
import unnamed.Logger6 as Logger
import unnamed.MallApi
import unnamed.OrderInfo
import unnamed.ProductInfo2 as ProductInfo
import unnamed.ProductQueryCallback
import unnamed.PurchaseRecordWrapper
import unnamed.GooglePurchase as PurchaseWrapper
import unnamed.RechargeSuccessEvent
import unnamed.CrashReportBuilder as ReportBuilder
import unnamed.UserSession

/**
 * Holds the per-instance queue and retry state for one validation chain, while the companion keeps
 * the caches that all instances share.
 */
class GooglePayUtils {
    /**
     * Receives onError, onEmpty and validatePurchase; while it is set, the retry throttle in
     * onAppStart and onAppStartQuery is reset instead of checked.
     */
    var callback: ThirdPayBaseUtil.GooglePayCallBack? = null
    /**
     * Starts at -1 and rises by one on every history, in-app or subscription listener callback;
     * once validateOrder sees it at 3 or more (after four callbacks), it calls stop, which puts it
     * back to -1.
     */
    var stopFlag = -1
    /**
     * Number of throttled start attempts made without a callback; each attempt widens the wait
     * window by five minutes.
     */
    var currentQueryIndex = 0
    /**
     * Time of the last throttled start attempt, in milliseconds; 0 means no attempt yet, so the
     * next call runs at once.
     */
    var preQueryTime: Long = 0
    /**
     * Server API used for receipt validation and points configuration; while it is null, those
     * requests never go out and their callbacks never run.
     */
    var mallDao: MallApi? = null
    /**
     * Purchases still waiting for server validation, keyed by Google order id, so the same order
     * is queued only once; being a HashMap, the order in which keys come out is not defined.
     */
    var validateList: HashMap<String, PurchaseWrapper>? = HashMap()
    /**
     * True while a startValidate chain is running; startValidateForOrder returns early in that
     * case, so two chains do not work on the same queue.
     */
    private var isStartValidate = false
    private var currentValidate: PurchaseWrapper? = null
    /**
     * Retry budget for the current purchase; a failure above 0 decrements and resends, and a
     * failure at 0 moves on, so 5 allows six requests per purchase.
     */
    private var deadCount = 5

    /**
     * Starts billing and routes its purchase lists into validateOrder without local orders; calls
     * made without a callback are rate-limited by the growing back-off window.
     */
    fun onAppStart(context: Activity, b: Boolean? = false, skuDetail: String? = "") {
        Logger.debug("PPPay.GP.Utils.onAppStart", "skuDetail $skuDetail")
        // A set callback means a purchase flow is waiting, so the back-off is cleared and the
        // billing query always runs.
        if (callback != null) {
            preQueryTime = 0
            currentQueryIndex = 0
        } else {
            //判断是否可以重试
            if (preQueryTime > 0L && System.currentTimeMillis() <= preQueryTime + currentQueryIndex * 1000 * 60 * 5) {
                return
            }

            // Records this attempt so the next call measures its window from now.
            preQueryTime = System.currentTimeMillis()
            currentQueryIndex++
        }
        // Each new billing session gives the first validated purchase a fresh retry budget.
        deadCount = 5

        // The application context is passed, so the billing connection is not tied to the
        // activity; the last argument is true only when skuDetail is exactly empty, and a null
        // skuDetail gives false.
        BillingManager.getInstance().init(
            context.applicationContext,
            object : BillingListener {
                override fun initResult(isSuccess: Boolean) {
                    // A failed init marks Google billing as unsupported in UserConfigs and reports
                    // the error to any waiting callback; success marks it as supported.
                    if (!isSuccess) {
                        callback?.onError()
                        UserConfigs.setSupportGoogle(false)
                    } else {
                        UserConfigs.setSupportGoogle(true)
                    }
                }

                override fun queryHistoryPurchase(result: List<PurchaseRecordWrapper>?) {
                    // Each listener callback moves stopFlag towards the threshold of 3 checked in
                    // validateOrder.
                    stopFlag++
                    Logger.debug("PPPay.GP.Utils.queryHistory", result?.toString())
                    validateHistory(result)
                }

                override fun validateINAPPList(inappResult: List<PurchaseWrapper>?) {
                    stopFlag++
                    Logger.log("PPPay.GP.Utils.validateINAPPList")
                    // Current purchases are validated as non-history, so the order-id and 30-hour
                    // filters in validateOrder are skipped.
                    validateOrder(inappResult, false, skuDetail)
                }

                override fun validateSUBSList(subsResult: List<PurchaseWrapper>?) {
                    stopFlag++
                    Logger.log("PPPay.GP.Utils.validateSUBSList")
                    validateOrder(subsResult, false, skuDetail)
                }

            },
            skuDetail == ""
        )
    }

    /**
     * 用来补单和消耗
     */
    fun onAppStartQuery(context: Activity, skuDetail: String? = "") {
        // Same start sequence as onAppStart, but it also loads locally stored orders, so purchases
        // the server never confirmed can be queued again with their stored server order ids.
        Logger.debug("PPPay.GP.Utils.onAppStartQuery", "skuDetail $skuDetail")
        try {
            // Created here so that startValidate and validateOrder have a map to record receipts
            // in; while it is null, those puts are skipped.
            if (cacheHistoryList == null) {
                cacheHistoryList = HashMap()
            }
            var orderList: List<OrderInfo>? = null
            try {
                // A failing DAO read leaves orderList null, and validateOrder then adds no local
                // orders.
                orderList = DaoManager.getSession(context).orderInfoDao.loadAll()
            } catch (e: Exception) {
            }
            Logger.debug("PPPay.GP.Utils.onAppStartQuery", "query local order $orderList")
            // Same back-off rule as onAppStart: reset when a callback waits, otherwise a call
            // inside the window returns.
            if (callback != null) {
                preQueryTime = 0
                currentQueryIndex = 0
            } else {
                //判断是否可以重试
                if (preQueryTime > 0L && System.currentTimeMillis() <= preQueryTime + currentQueryIndex * 1000 * 60 * 5) {
                    return
                }

                preQueryTime = System.currentTimeMillis()
                currentQueryIndex++
            }
            deadCount = 5

            // Unlike onAppStart, the activity itself is passed as the context.
            BillingManager.getInstance().init(context,
                object : BillingListener {
                    override fun initResult(isSuccess: Boolean) {
                        if (!isSuccess) {
                            callback?.onError()
                            UserConfigs.setSupportGoogle(false)
                        } else {
                            UserConfigs.setSupportGoogle(true)
                        }
                    }

                    override fun queryHistoryPurchase(result: List<PurchaseRecordWrapper>?) {
                        stopFlag++
                        Logger.debug("PPPay.GP.Utils.queryHistory", result?.toString())
                        validateHistory(result)
                    }

                    override fun validateINAPPList(inappResult: List<PurchaseWrapper>?) {
                        stopFlag++
                        Logger.debug("PPPay.GP.Utils.validateList", "inappResult $inappResult")
                        // The order list read at the start of this call is passed with isMain
                        // true, so stored orders are merged into the queue.
                        validateOrder(
                            inappResult,
                            false,
                            skuDetail,
                            orderList,
                            true
                        )
                    }

                    override fun validateSUBSList(subsResult: List<PurchaseWrapper>?) {
                        stopFlag++
                        Logger.debug("PPPay.GP.Utils.validateList", "subsResult $subsResult")
                        validateOrder(
                            subsResult,
                            false,
                            skuDetail,
                            orderList,
                            true
                        )
                    }

                }, skuDetail == ""
            )
        } catch (e: Exception) {
            Logger.logException(e)
        }
    }

    /**
     * Sends purchase-history records straight to the server, one request per record, without the
     * queue, retries or validated-id marking used by startValidate.
     */
    fun validateHistory(
        result: List<PurchaseRecordWrapper>?
    ) {
        Logger.log("PPPay.GP.Utils.validateHistory")

        result?.let {
            for (purchase in it) {
                // Google Points purchases are handled by queryPointsConfig, not by receipt
                // validation.
                if (getSku(purchase).startsWith(GOOGLE_POINTS_PRE)) {
                    Logger.debug("PPPay.GP.Utils.validateHistory", "Google Points $purchase")
                    continue
                }
                // Records without a Google order id cannot be matched or deduplicated, so they are
                // skipped.
                if (purchase.orderId == null || purchase.orderId.isEmpty()) {
                    continue
                }
                //只验证30小时内的订单
                if (purchase.purchaseTime < (System.currentTimeMillis() - 30 * 60 * 60 * 1000)) {
                    continue
                }
                // Ids are appended to successValidateOrderId as ',' + id, and lookups search for
                // ',' + id + ',' so that one id does not match inside a longer one.
                if (successValidateOrderId.contains(
                        "," + purchase.orderId + ","
                    )
                ) {
                    continue
                }
                try {
                    //订单有效
                    val obj = JsonObject()
                    obj.addProperty("purchase_data", purchase.originalJson ?: "")
                    obj.addProperty("data_signature", purchase.signature ?: "")

                    val sku = getSku(purchase)

                    // The server order id comes from ValidateUtils using the sku; an empty string
                    // is sent when it returns null.
                    val orderId = ValidateUtils.getOrderId(sku) ?: ""
                    Logger.debug(
                        "PPPay.GP.Utils.validateHistory",
                        "orderId $orderId purchase ${purchase.orderId}"
                    )

                    if (sku.contains(GOOGLE_POINTS_PRE)) {
                        Logger.log("PPPay.GP.Utils.validateHistory  GooglePoint 商品")
                        return
                    }

                    // The failure callback is empty, so a failed request is neither retried nor
                    // recorded here.
                    mallDao?.validateRechargePay(
                        RechargePayValidateEn.Request.newBuilder().setReceiptEn(obj.toString())
                            .setOrderId(orderId)
                            .build(),
                        {
                            try {
                                it?.let { it ->
                                    (it as? RechargePayValidateEn.Response)?.let { response ->
                                        if (response.diamond > 0) {
                                            UserSession.setDiamond(response.diamond,"GooglePayUtils_payValidate_response")
                                            EventBus.post(RechargeSuccessEvent("RECHARGE_SUCCESS"))
                                        }
                                        if (response.coin > 0) {
                                            UserSession.setGameCoins(response.coin)
                                            EventBus.post(CoinsChangeEvent(response.coin))
                                            EventBus.post(RechargeSuccessEvent("RECHARGE_SUCCESS"))
                                        }
                                        // A positive subscription end time is posted with the
                                        // product type so membership listeners can refresh.
                                        if (response.subEndTime > 0) {
                                            EventBus.post(
                                                MemberChangeEvent(
                                                    response.subEndTime,
                                                    response.productType
                                                )
                                            )
                                        }
                                        Logger.log(
                                            "Diamond be bound up with：" + "validateHistory" + " diamond=" + response.diamond + ",returnUrl=" + response.returnUrl
                                                    + ",subEndTime=" + response.subEndTime + ",coin=" + response.coin + ",purpose=" + response.purpose + ",productType=" + response.productType
                                        )
                                    }
                                }
                            } catch (e: Exception) {
                                Logger.logException(e)
                            }

                        }, {
                        })
                } catch (e: Exception) {
                    Logger.logException(e)
                }
            }
        }
    }

    /**
     * Returns a new list of the cached local orders, or null before the cache has been created.
     */
    fun getOrderList(): List<OrderInfo>? {
        try {
            return cacheHistoryList?.values?.toMutableList()
        } catch (e: Exception) {
            Logger.logException(e)
        }
        return null
    }

    /**
     * Caches shared by every GooglePayUtils instance in the process.
     */
    companion object {
        var preGetTime: Long = 0

        /**
         * Local orders keyed by Google order id; each value holds the server order id and the
         * receipt JSON built in startValidate.
         */
        var cacheHistoryList: HashMap<String, OrderInfo>? = null
        /**
         * Points-product configuration from the server keyed by product id, so queryPointsConfig
         * can skip the request once every sku is cached.
         */
        var cachePointsProductList: HashMap<String, MallRechargePointConfig.Products>? = null

        /**
         * Play Store version text filled in on the first error report and reused afterwards.
         */
        private var googleVersionInfo = ""

        /**
         * Comma-separated Google order ids already handled; it starts as "," and grows by ',' +
         * id, and is checked by validateHistory and validateOrder.
         */
        var successValidateOrderId = ","

        /**
         * Comma-separated error keys already reported with useCache, each written as key + ','
         * after the leading comma.
         */
        private var eventCache = ","

        /**
         * Returns the product id or an empty string on null or on an exception, so callers can
         * call string methods on the result directly.
         */
        fun getSku(fl: PurchaseWrapper?): String {
            return try {
                fl?.productId ?: ""
            } catch (e: Exception) {
                Logger.logError(e.message)
                ""
            }
        }

        /**
         * Same as the other overload, for history records, using their sku field.
         */
        fun getSku(qj: PurchaseRecordWrapper?): String {
            return try {
                qj?.sku ?: ""
            } catch (e: Exception) {
                Logger.logError(e.message)
                ""
            }
        }

        /**
         * 接收谷歌上报事件
         */
        @JvmStatic
        fun setReportListener() {
            // Each billing report becomes a key of the form type_code, reported with useCache, so
            // each key is sent at most once per process.
            BillingManager.getInstance().setReportListener { code, type, msg ->
                val key = "${type}_$code"
                firebasePayError(key, msg!!, true)
            }
        }

        /**
         * 支付失败上报
         */
        @JvmStatic
        fun firebasePayError(errorType: String, errorMessage: String) {
            // Reports without the cache, so every call produces a report.
            firebasePayError(errorType, errorMessage, false)
        }

        /**
         * 支付失败上报
         */
        @JvmStatic
        fun firebasePayError(errorType: String, errorMessage: String, useCache: Boolean) {
            // Looks up the Play Store package only while the version text is still empty; if the
            // lookup throws, the exception is logged and the lookup runs again on the next report.
            try {
                if (TextUtils.isEmpty(googleVersionInfo)) {
                    val pm = AppConfig.appContext.packageManager
                    if (pm != null) {
                        pm.getPackageInfo("com.android.vending", 0)?.apply {
                            googleVersionInfo =
                                "versionName ${this.versionName} versionCode ${this.versionCode} lastUpdateTime ${this.lastUpdateTime}"
                        }
                    }

                }
            } catch (e: Exception) {
                Logger.logException(e)
            }
            try {
                if (useCache) {
                    // Example: eventCache "," and key "1_5" become ",1_5,"; a later "1_5" finds
                    // ",1_5," and returns without reporting.
                    if (eventCache.contains("," + errorType + ",")) {
                        return
                    }
                    eventCache += errorType + ','
                }

                // The tag is "Pay_" followed by the error type, which groups reports by error.
                val tag = StringBuilder("Pay").append("_").append(errorType).toString()
                val message =
                    StringBuilder("uid: ").append(UserSession.getUserId()).append(" error:[ ").append(errorMessage).append(" ]").append(" GooglePlay Info:[ ").append(
                        googleVersionInfo
                    ).append(" ]")
                        .toString()
                // The message combines the user id, the error text and the Play Store version
                // text.
                CrashReport.report(ReportBuilder.create(AppConfig.appContext, tag, message, errorMessage)!!)
            } catch (e: Exception) {
                Logger.logException(e)
            }

        }

        /**
         * 消耗商品
         */
        @Throws(JSONException::class)
        fun consume(json: String, sign: String) {
            Logger.log("PPPay.GP.Utils.consumeDetail json = $json , sign = $sign  current thread ${Thread.currentThread()}")
            BillingManager.getInstance().consume(
                AppConfig.appContext, arrayListOf(
                    PurchaseWrapper(
                        json,
                        sign
                    )
                )
            )
        }

        /**
         * 消耗商品
         */
        fun consume(purchase: PurchaseWrapper) {
            Logger.log("PPPay.GP.Utils.consumeDetail current thread ${Thread.currentThread()}  $purchase")
            // Consumes an existing purchase wrapper; validateOrder calls this for every purchase
            // that has a consume token.
            BillingManager.getInstance().consume(AppConfig.appContext, arrayListOf(purchase))
        }

        /**
         * 获取商品信息
         */
        fun getProductInfo(
            activity: Activity?,
            list: List<MallConfigBaseModel>?,
            listener: ThirdPayBaseUtil.OnProductQueryListener?,
            skuDetail: String? = ""
        ) {
            // Bit mask of the queries expected: 1 for in-app, 2 for subscriptions; it is compared
            // with the callback's own mask to tell when every answer has arrived.
            var priceType = 0
            val productList = java.util.ArrayList<String>()
            val subsList = java.util.ArrayList<String>()
            //去重
            list?.forEach { item ->

                if (item.priceType == 0) {
                    // Example: one in-app and one subscription model give priceType 3, so the
                    // listener waits for both query types.
                    priceType = priceType or 1
                    // Product ids and discount ids are added once each, so repeated ids across
                    // models give a single query entry.
                    if (!TextUtils.isEmpty(item.productId) && !productList.contains(item.productId)) {
                        item.productId?.let { productList.add(it) }
                    }
                    if (!TextUtils.isEmpty(item.productDiscountId) && !productList.contains(item.productDiscountId)) {
                        Logger.log("PPPay.GP.Utils.getProductInfo productDiscountId ${item.productDiscountId}")

                        item.productDiscountId?.let { productList.add(it) }
                    }
                } else if (item.priceType == 1) {
                    priceType = priceType or 2
                    if (!TextUtils.isEmpty(item.productId) && !subsList.contains(item.productId)) {
                        item.productId?.let { subsList.add(it) }
                    }
                    if (!TextUtils.isEmpty(item.productDiscountId) && !subsList.contains(item.productDiscountId)) {
                        Logger.log("PPPay.GP.Utils.getProductInfo productDiscountId ${item.productDiscountId}")
                        item.productDiscountId?.let { subsList.add(it) }
                    }
                }
            }
            // The callback is identified by skuDetail, or by the activity's string form when
            // skuDetail is empty.
            val id = if (TextUtils.isEmpty(skuDetail)) activity.toString() else skuDetail ?: ""
            val queryCallback = object : ProductQueryCallback(id) {
                // State kept in the callback across both queries: the types answered so far and
                // all product details received.
                var priceTypeResult = 0
                var skuDetailsListResult: MutableList<ProductInfo> = ArrayList()

                // An error still counts as an answer for that type, so the listener is called once
                // every expected type has answered, and unmatched prices stay unset.
                override fun onError(itemType: String?) {
                    Logger.log("PPPay.GP.Utils.getProductInfo onError $itemType priceTypeResult $priceTypeResult")
                    if (itemType == "inapp") {
                        priceTypeResult = priceTypeResult or 1
                    } else if (itemType == "subs") {
                        priceTypeResult = priceTypeResult or 2
                    }

                    if (priceTypeResult == priceType) {
                        listener?.onResult()
                    }
                }

                override fun onResult(
                    itemType: String?,
                    skuDetailsList: List<ProductInfo>?
                ) {
                    try {
                        Logger.debug(
                            "PPPay.GP.Utils.getProductInfo", "itemType $itemType " +
                                    "priceTypeResult $priceTypeResult onResult ${skuDetailsList?.size}"
                        )
                        // Marks this item type as answered; results are collected until the mask
                        // equals the expected priceType.
                        if (itemType == "inapp") {
                            priceTypeResult = priceTypeResult or 1
                        } else if (itemType == "subs") {
                            priceTypeResult = priceTypeResult or 2
                        }
                        if (skuDetailsList != null) {
                            skuDetailsListResult.addAll(skuDetailsList)
                        }

                        // Only after the last expected answer are the models matched against every
                        // collected product detail.
                        if (priceTypeResult == priceType) {
                            list?.let {
                                val builder = StringBuilder()

                                list.forEach { item ->

                                    var findPrice = !TextUtils.isEmpty(item.productId)
                                    var findPriceDiscount =
                                        !TextUtils.isEmpty(item.productDiscountId)

                                    for (productInfo in skuDetailsListResult) {
                                        try {
                                            // The main id fills the display price, the price in
                                            // micros (4990000 for 4.99), the special subscription
                                            // price and the currency; the discount id fills only
                                            // the discount prices.
                                            if (item.productId == productInfo.productId) {
                                                item.priceShowThird = productInfo.price
                                                item.priceLong = productInfo.priceAmountMicros
                                                item.subSpecialPrice = productInfo.subSpecialPrice
                                                val currencyCode = productInfo.priceCurrencyCode
                                                item.currencyEn = currencyCode
                                                findPrice = false
                                            } else if (item.productDiscountId == productInfo.productId) {
                                                item.priceShowThirdDiscount = productInfo.price
                                                item.priceLongDiscount = productInfo.priceAmountMicros
                                                findPriceDiscount = false
                                            }
                                        } catch (e: Exception) {
                                            Logger.logException(e)
                                        }
                                        if (!findPrice && !findPriceDiscount) {
                                            break
                                        }
                                    }

                                    builder.append("${"configId " + item.configId + " productId " + item.productId + " discountId " + item.productDiscountId + " price " + item.priceShowThird + " priceDiscount " + item.priceShowThirdDiscount + " priceLong " + item.priceLong + " currencyEn " + item.currencyEn}" + " ")

                                }

                                Logger.log("PPPay.GP.Utils.getProductInfo queryResult $builder")
                                // The listener is called only when the model list is non-null; a
                                // null list gets no result call.
                                listener?.onResult()
                            }
                        }
                    } catch (e: Exception) {
                        Logger.logException(e)
                        // The listener is also called after an exception, so the caller is not
                        // left waiting.
                        listener?.onResult()
                    }
                }
            }
            // Each query is issued only for a non-empty id list, which keeps the bit mask in step
            // with the answers that will come.
            if (CommonUtils.isListNotEmpty(productList)) {
                BillingManager.getInstance().queryProductDetails(activity, skuDetail, productList, queryCallback, "inapp")
            }
            if (CommonUtils.isListNotEmpty(subsList)) {
                BillingManager.getInstance().queryProductDetails(activity, skuDetail, subsList, queryCallback, "subs")
            }
            // With nothing to query, the listener is answered at once.
            if (CommonUtils.isListEmpty(productList) && CommonUtils.isListEmpty(subsList)) {
                listener?.onResult()
            }
        }
    }

    /**
     * Resolves points configuration for Google Points purchases and posts it grouped by product
     * type; when every sku is already cached, the server is not asked.
     */
    fun queryPointsConfig(list: List<PurchaseWrapper>?, type: Int) {
        Logger.debug("PPPay.GP.Utils.queryPointsConfig", "size ${list?.size} type $type detail = $list")
        val skuList = mutableListOf<String?>()
        var needUpdate = false
        if (cachePointsProductList == null) {
            cachePointsProductList = HashMap()
        }
        list?.forEach {
            skuList.add(getSku(it))
            //cache 不存在 直接请求
            if (!needUpdate && !(cachePointsProductList?.containsKey(getSku(it)) == true)) {
                needUpdate = true
            }
        }

        if (!needUpdate) {
            Logger.log("PPPay.GP.Google.Point cachePointsProductList 1=" + cachePointsProductList)
            val pointsInfoMap = HashMap<Int, MallPointsProductList>()
            // In the cache path each product is grouped under its own productType, with no
            // filtering by type.
            list?.forEach { purchase ->
                val products = cachePointsProductList?.get(getSku(purchase))
                products?.let {
                    updateProductsMap(products.productType, pointsInfoMap, products, purchase)
                }
            }
            if (pointsInfoMap.size > 0) {
                Logger.log("PPPay.GP.Google.Point event type=" + type + " pointMap=" + pointsInfoMap)
                EventBus.post(
                    MallPointsProductEvent(
                        type, pointsInfoMap
                    )
                )
            }
            return
        }

        // The request carries every purchase product id and the GP channel.
        val productIdList = mutableListOf<String>()
        if (CommonUtils.isListNotEmpty(list)) {
            list?.forEach {
                val productId = it.productId
                productIdList.add(productId)
            }
            val request = MallRechargePointConfig.Request.newBuilder()
                .setChannel(CON_TYPE.GP.toString()).addAllProductId(productIdList).build()

            // Only a successful response is processed; any other result leaves the cache and the
            // event unchanged.
            mallDao?.getRechargePointConfig(request) { info ->
                if (info != null && info.code == ResultResponse.Code.SC_SUCCESS) {
                    val pointsInfoMap = HashMap<Int, MallPointsProductList>()
                    val size = info.response?.productsList?.size ?: 0
                    for (i in 0 until size) {
                        val products = info.response?.productsList?.get(i)
                        products?.let {
                            // Every returned product is cached whether or not it passes the type
                            // filter below.
                            cachePointsProductList?.put(products.productId, products)
                        }
                        var purchaseWrapper: PurchaseWrapper? = null
                        // Pairs the product with its purchase by product id; when several
                        // purchases share an id, the last one wins.
                        list?.forEach {
                            if (it.productId == products?.productId) {
                                purchaseWrapper = it
                            }
                        }
                        // type 0 takes every product; any other type keeps only products whose
                        // productType equals it.
                        if (type == 0) {
                            updateProductsMap(type, pointsInfoMap, products, purchaseWrapper)
                        } else {
                            products?.let {
                                if (type == products.productType) {
                                    updateProductsMap(
                                        type,
                                        pointsInfoMap,
                                        products,
                                        purchaseWrapper
                                    )
                                }
                            }

                        }
                    }
                    Logger.log("PPPay.GP.Google.Point cachePointsProductList=" + cachePointsProductList)
                    if (pointsInfoMap.size > 0) {
                        EventBus.post(
                            MallPointsProductEvent(
                                type, pointsInfoMap
                            )
                        )
                    } else {
                        // When nothing matched, the shared typeAllPointProduct is cleared instead
                        // of posting an empty event.
                        typeAllPointProduct = null
                    }
                }
            }
        }
    }

    /**
     * Adds one product and its purchase to the group for its productType, creating a single-item
     * group when none exists; both sign branches do the same grouping, so the result does not
     * depend on type.
     */
    fun updateProductsMap(
        type: Int,
        pointsInfoMap: HashMap<Int, MallPointsProductList>,
        products: MallRechargePointConfig.Products?,
        changePurchaseWrapper: PurchaseWrapper?
    ) {
        if (type >= 0) {
            val productType = products?.productType
            // An existing group gets the new item appended only when its productList is non-null.
            if (productType != null && pointsInfoMap[productType] != null) {
                pointsInfoMap[productType]?.let {
                    it.productList?.let {
                        val info = MallPointsProductInfo().apply {
                            purchase = changePurchaseWrapper
                            setProducts(products)
                        }

                        it.add(info)
                    }
                }

            } else {
                val model = MallPointsProductList().apply {
                    val items = ArrayList<MallPointsProductInfo>()
                    val info = MallPointsProductInfo().apply {
                        purchase = changePurchaseWrapper
                        setProducts(products)
                    }
                    items.add(info)
                    productList = items
                }

                // A null product, or one with no product type, is grouped under key 0.
                pointsInfoMap.put(products?.productType ?: 0, model)
            }

        } else if (type < 0) {
            val productType = products?.productType
            if (productType != null && pointsInfoMap[productType] != null) {
                pointsInfoMap[productType]?.let {
                    it.productList?.let {
                        val info = MallPointsProductInfo().apply {
                            purchase = changePurchaseWrapper
                            setProducts(products)
                        }

                        it.add(info)
                    }
                }

            } else {
                val model = MallPointsProductList().apply {
                    val items = ArrayList<MallPointsProductInfo>()
                    val info = MallPointsProductInfo().apply {
                        purchase = changePurchaseWrapper
                        setProducts(products)
                    }
                    items.add(info)
                    productList = items
                }

                pointsInfoMap.put(products?.productType ?: 0, model)
            }
        }
    }

    /**
     * 拉取google订单
     */
    fun queryPointsPurchaseList(context: Activity, type: Int) {
        Logger.log("PPPay.Google Points queryPointsPurchaseList")
        BillingManager.getInstance().init(context.applicationContext,
            object : BillingListener {

                // Bit mask of the lists received: in-app sets 1 and subscriptions set 2, so 3
                // means both have arrived, in either order.
                var productType = 0
                val googlePointsList = mutableListOf<PurchaseWrapper>()
                override fun initResult(isSuccess: Boolean) {
                }

                override fun queryHistoryPurchase(result: List<PurchaseRecordWrapper>) {
                    Logger.log("PPPay.GP.Utils.queryPointsPurchaseList GPoint queryHistory ")

                }

                override fun validateINAPPList(inappResult: List<PurchaseWrapper>?) {
                    Logger.debug("PPPay.GP.Utils.queryPointsPurchaseList GPoint", "validateINAPPList")
                    inappResult?.forEach {
                        if (getSku(it).contains(GOOGLE_POINTS_PRE)) {
                            googlePointsList.add(it)
                        }
                    }
                    productType = productType or 1

                    // Only the second list to arrive acts: it either queries the configuration or
                    // clears this type's product list in typeAllPointProduct when no points
                    // purchases were found.
                    if (productType == 3) {
                        if (CommonUtils.isListNotEmpty(googlePointsList)) {
                            queryPointsConfig(googlePointsList, type)
                        } else {
                            typeAllPointProduct?.productMap?.get(type)?.productList?.clear()
                        }
                    }
                }

                override fun validateSUBSList(subsResult: List<PurchaseWrapper>?) {
                    Logger.debug("PPPay.GP.Utils.queryPointsPurchaseList GPoint", "validateSUBSList")
                    subsResult?.forEach {
                        if (getSku(it).contains(GOOGLE_POINTS_PRE)) {
                            googlePointsList.add(it)
                        }
                    }
                    productType = productType or 2
                    if (productType == 3) {
                        if (CommonUtils.isListNotEmpty(googlePointsList)) {
                            queryPointsConfig(googlePointsList, type)
                        } else {
                            typeAllPointProduct?.productMap?.get(type)?.productList?.clear()
                        }
                    }
                }

            }, false
        )
    }

    /**
     * 执行订单校验
     */
    @Synchronized
    fun startValidate(
        skuDetail: String? = "",
        orderIdCache: String? = "",
        localOrderMap: HashMap<String, String>? = null
    ) {
        Logger.debug("PPPay.GP.Utils.startValidate", "skuDetail $skuDetail orderIdCache $orderIdCache ${localOrderMap == null}")
        val tempValidate = currentValidate
        // No purchase to work on ends the chain and resets the budget and the running flag.
        if (tempValidate == null) {
            Logger.debug("PPPay.GP.Utils.startValidate", "currentValidate null return")
            deadCount = 5
            isStartValidate = false
            return
        }
        val obj = JsonObject()
        obj.addProperty("purchase_data", tempValidate.originalJson ?: "")
        obj.addProperty("data_signature", tempValidate.signature ?: "")

        var orderId: String? = orderIdCache
        val oldOrderId = tempValidate.orderId
        // The server order id is chosen in this order: the orderIdCache argument, the local order
        // stored for this Google order id, the value from ValidateUtils for the sku, and finally
        // an empty string.
        if (TextUtils.isEmpty(orderId)) {
            orderId = localOrderMap?.get<String, String>(oldOrderId)
            Logger.debug("PPPay.GP.Utils.startValidate", "orderIdCache $orderIdCache , order id in db $orderId")
            if (TextUtils.isEmpty(orderId)) {
                orderId = ValidateUtils.getOrderId(getSku(tempValidate))
                if (orderId == null) orderId = ""
            }
        }

        try {
            if (!TextUtils.isEmpty(orderId)) {
                // The receipt is cached under the Google order id only when a server order id was
                // found and the cache exists, so getOrderList can later feed it back into
                // validateOrder.
                val needAdd = cacheHistoryList?.containsKey(tempValidate.orderId) == false
                if (needAdd && cacheHistoryList != null) {
                    cacheHistoryList?.put(tempValidate.orderId, OrderInfo().apply {
                        this.orderId = orderId
                        this.orderInfo = obj.toString()
                    })
                }
            }
        } catch (e: Exception) {
            Logger.logException(e)
        }

        Logger.debug(
            "PPPay.GP.Utils.startValidate",
            "currentValidate ${tempValidate.consumeToken} ${tempValidate.orderId} ${tempValidate.purchaseTime} " +
                    "orderId $orderId"
        )

        // The first lambda handles a server result, the second a request failure.
        mallDao?.validateRechargePay(
            RechargePayValidateEn.Request.newBuilder().setReceiptEn(obj.toString()).setOrderId(orderId)
                .build(), {
                try {
                    if (it != null) {
                        // A Response means the server accepted the receipt: positive diamond and
                        // coin values update UserSession, and RECHARGE_SUCCESS is posted for every
                        // Response.
                        if (it is RechargePayValidateEn.Response) {
                            val response = it
                            if (response.diamond > 0) {
                                UserSession.setDiamond(response.diamond,"GooglePayUtils_startValidate_payValidate_response")
                                EventBus.post(RechargeSuccessEvent("RECHARGE_SUCCESS"))
                            }
                            if (response.coin > 0) {
                                UserSession.setGameCoins(response.coin)
                                EventBus.post(CoinsChangeEvent(response.coin))
                            }
                            EventBus.post(RechargeSuccessEvent("RECHARGE_SUCCESS"))
                            if (response.subEndTime > 0) {
                                EventBus.post(MemberChangeEvent(response.subEndTime, response.productType))
                            }
                            Logger.log(
                                "Diamond be bound up with：" + "startValidate" + " diamond=" + response.diamond + ",returnUrl=" + response.returnUrl
                                        + ",subEndTime=" + response.subEndTime + ",coin=" + response.coin + ",purpose=" + response.purpose + ",productType=" + response.productType
                            )

                            // The waiting purchase flow is told only about the purchase whose
                            // product id equals skuDetail.
                            if (!TextUtils.isEmpty(skuDetail) && currentValidate?.productId == skuDetail) {
                                currentValidate?.let {
                                    callback?.validatePurchase(it)
                                }
                            }
                            // Marks the order as handled so validateHistory and validateOrder skip
                            // it later.
                            successValidateOrderId =
                                successValidateOrderId + ',' + currentValidate?.orderId
                            Logger.debug(
                                "PPPay.GP.Utils.validateResponse",
                                "${tempValidate.consumeToken} ${tempValidate.orderId} ${tempValidate.purchaseTime} ${tempValidate.purchaseState} " +
                                        "orderId $orderId \n continue ${validateList?.size}"
                            )
                            // The next queued purchase starts with a fresh budget of 5; an empty
                            // queue ends the chain.
                            if ((validateList?.size ?: 0) > 0) {
                                deadCount = 5
                                val key = validateList?.keys?.first()
                                key?.let {
                                    currentValidate = validateList?.get(it)
                                    validateList?.remove(it)
                                }
                                startValidate(skuDetail, "", localOrderMap)
                            } else {
                                currentValidate = null
                                isStartValidate = false
                            }
                        } else if (it is ResultResponse.Code) {
                            // These codes are treated as final answers, so the purchase is not
                            // retried and the chain moves on.
                            if (it == ResultResponse.Code.SC_MALL_PAY_FAIL ||
                                it == ResultResponse.Code.SC_MALL_IAB_VALIDATE_FAIL ||
                                it == ResultResponse.Code.SC_MALL_ORDER_NOT_EXIST ||
                                it == ResultResponse.Code.SC_PARAMETER_DECRY_FAIL
                            ) {
                                // The order is marked as handled only when purchaseState is 1;
                                // otherwise it can be queued again by a later validateOrder.
                                if (tempValidate.purchaseState == 1) {
                                    successValidateOrderId =
                                        successValidateOrderId + ',' + currentValidate?.orderId
                                }
                                if (!TextUtils.isEmpty(skuDetail) && currentValidate?.productId == skuDetail) {
                                    currentValidate?.let {
                                        callback?.validatePurchase(it)
                                    }
                                }
                                Logger.debug(
                                    "PPPay.GP.Utils.validateResponse",
                                    "${tempValidate.consumeToken} ${tempValidate.orderId} ${tempValidate.purchaseTime} ${tempValidate.purchaseState} " +
                                            "orderId $orderId \n continue ${validateList?.size}"
                                )
                                if ((validateList?.size ?: 0) > 0) {
                                    deadCount = 5
                                    val key = validateList?.keys?.first()
                                    key?.let {
                                        currentValidate = validateList?.get(it)
                                        validateList?.remove(it)
                                    }
                                    startValidate(skuDetail, "", localOrderMap)
                                } else {
                                    currentValidate = null
                                    isStartValidate = false
                                }
                            } else {
                                // Any other code is retried with the same server order id until
                                // the budget reaches 0; the chain then moves on without marking
                                // the order.
                                if (deadCount == 0) {
                                    if ((validateList?.size ?: 0) > 0) {
                                        deadCount = 5
                                        val key = validateList?.keys?.first()
                                        key?.let {
                                            currentValidate = validateList?.get(it)
                                            validateList?.remove(it)
                                        }
                                        startValidate(skuDetail, "", localOrderMap)
                                    } else {
                                        currentValidate = null
                                        isStartValidate = false
                                    }
                                } else {
                                    // Passing the resolved orderId makes the retry skip the
                                    // order-id lookup.
                                    deadCount--
                                    startValidate(skuDetail, orderId, localOrderMap)
                                }
                            }
                        }
                    } else {
                        // A null result counts as a failure; when the budget is used up, the order
                        // is marked as handled and the chain moves on.
                        if (deadCount == 0) {
                            if (!TextUtils.isEmpty(skuDetail) && currentValidate?.productId == skuDetail) {
                                currentValidate?.let {
                                    callback?.validatePurchase(it)
                                }
                            }
                            successValidateOrderId =
                                successValidateOrderId + ',' + currentValidate?.orderId
                            Logger.debug(
                                "PPPay.GP.Utils.validateResponse",
                                "${tempValidate.consumeToken} ${tempValidate.orderId} ${tempValidate.purchaseTime} ${tempValidate.purchaseState} " +
                                        "orderId $orderId \n continue ${validateList?.size}"
                            )
                            if ((validateList?.size ?: 0) > 0) {
                                deadCount = 5
                                val key = validateList?.keys?.first()
                                key?.let {
                                    currentValidate = validateList?.get(it)
                                    validateList?.remove(it)
                                }
                                isStartValidate = true
                                startValidate(skuDetail, "", localOrderMap)
                            } else {
                                currentValidate = null
                                isStartValidate = false
                            }
                        } else {
                            // Example: the budget runs 5, 4, 3, 2, 1, 0, so six requests are made
                            // before giving up.
                            deadCount--
                            startValidate(skuDetail, orderId, localOrderMap)
                        }
                    }
                } catch (e: Exception) {
                    Logger.logException(e)
                }
            }, {
                // A request failure follows the same budget rule as a null result, including
                // marking the order once the budget is used up.
                try {
                    if (deadCount == 0) {
                        if (!TextUtils.isEmpty(skuDetail) && currentValidate?.productId == skuDetail) {
                            currentValidate?.let {
                                callback?.validatePurchase(it)
                            }
                        }
                        successValidateOrderId =
                            successValidateOrderId + ',' + currentValidate?.orderId
                        Logger.debug(
                            "PPPay.GP.Utils.validateResponse",
                            "${tempValidate.consumeToken} ${tempValidate.orderId} ${tempValidate.purchaseTime} ${tempValidate.purchaseState} " +
                                    "orderId $orderId \n continue ${validateList?.size}"
                        )
                        if ((validateList?.size ?: 0) > 0) {
                            deadCount = 5
                            val key = validateList?.keys?.first()
                            key?.let {
                                currentValidate = validateList?.get(it)
                                validateList?.remove(it)
                            }
                            isStartValidate = true
                            startValidate(skuDetail, "", localOrderMap)
                        } else {
                            currentValidate = null
                            isStartValidate = false
                        }
                    } else {
                        deadCount--
                        startValidate(skuDetail, orderId, localOrderMap)
                    }
                } catch (e: Exception) {
                    Logger.logException(e)
                }
            })
    }

    /*
    * 从未验证里取出一个执行验证
    * */
    fun startValidateForOrder(
        skuDetail: String? = "",
        localOrderMap: HashMap<String, String>? = null
    ) {
        try {
            Logger.debug(
                "PPPay.GP.Utils.startValidateForOrder",
                "skuDetail $skuDetail ${localOrderMap?.size} "
            )
            // Prevents a second chain from running while startValidate is still working through
            // the queue.
            if (isStartValidate) {
                return
            }
            deadCount = 5
            // Callers check that the queue is non-empty first; first() on an empty map throws, and
            // the catch only logs it.
            val key = validateList?.keys?.first()
            key?.let {
                currentValidate = validateList?.get(it)
                validateList?.remove(it)
            }
            // With no purchase taken, the chain is marked as not running.
            if (currentValidate == null) {
                isStartValidate = false
                return
            }
            isStartValidate = true
            startValidate(
                skuDetail,
                "",
                localOrderMap
            )
        } catch (e: Exception) {
            Logger.logException(e)
        }

    }


    /**
     * Resets the callback counter and the running flag and disconnects billing; validateList and
     * currentValidate are left as they are.
     */
    fun stop() {
        stopFlag = -1
        isStartValidate = false
        BillingManager.getInstance().disconnect()
    }

    /**
     * Validates purchases from a purchase update together with the cached local orders from
     * getOrderList.
     */
    fun validateOrderOnPurchaseUpdate(
        historyList: List<PurchaseWrapper>,
        isHistory: Boolean = false,
        skuDetail: String? = null
    ) {
        validateOrder(historyList, isHistory, skuDetail, getOrderList())
    }

    /**
     * 校验订单
     */
    fun validateOrder(
        historyList: List<PurchaseWrapper>?,
        isHistory: Boolean = false,
        skuDetail: String? = null,
        orderList: List<OrderInfo>? = null,
        isMain: Boolean? = false
    ) {
        try {
            Logger.debug(
                "PPPay.GP.Utils.validateOrder",
                "skuDetail $skuDetail isHistory $isHistory orderList ${orderList == null} isMain $isMain"
            )
            var needShowCallBack = false
            // Past three listener callbacks, billing is stopped, but the purchases passed in are
            // still processed.
            if (stopFlag >= 3) {
                isStartValidate = false
                stop()
            }
            val googlePointsList = mutableListOf<PurchaseWrapper>()
            historyList?.let {
                if (CommonUtils.isListNotEmpty(historyList)) {
                    for (purchase in historyList) {
                        // History input drops purchases without an order id and those older than
                        // 30 hours; current purchases skip both checks.
                        if (isHistory) {
                            if (purchase.orderId == null || purchase.orderId.isEmpty()) {
                                continue
                            }
                            //只验证30小时内的订单
                            if (purchase.purchaseTime < (System.currentTimeMillis() - 30 * 60 * 60 * 1000)) {
                                continue
                            }

                        }

                        // A purchase with a consume token is consumed and removed from the queue
                        // instead of being validated.
                        if (!TextUtils.isEmpty(purchase.consumeToken)) {
                            //消耗
                            if (validateList?.containsKey(purchase.orderId) == true) {
                                Logger.log("PPPay.GP.Utils.validateOrder validateList remove $historyList")
                                validateList?.remove(purchase.orderId)
                            }
                            Logger.log("PPPay.GP.Utils.validateOrder consume $historyList")
                            consume(purchase)
                            continue
                        }

                        // Google Points purchases are collected here and kept out of receipt
                        // validation.
                        if (getSku(purchase).startsWith(GOOGLE_POINTS_PRE)) {
                            googlePointsList.add(purchase)
                            Logger.debug(
                                "PPPay.GP.Utils.validateOrder",
                                "googlePointsList.size ${googlePointsList.size} Google Points $purchase"
                            )
                            continue
                        }

                        // Records that the purchase the caller is waiting for is present, so its
                        // result is reported through the callback.
                        if (skuDetail != null && purchase.productId == skuDetail) {
                            needShowCallBack = true
                            Logger.log("PPPay.GP.Utils.validateList needShowCallBack $purchase")
                        }
                        if (successValidateOrderId.contains(
                                "," + purchase.orderId + ","
                            )
                        ) {
                            //已经验证消耗的
                            Logger.debug(
                                "PPPay.GP.Utils.validateOrder",
                                "had validate ${purchase.orderId}"
                            )
                            if (validateList?.containsKey(purchase.orderId) == true) {
                                Logger.debug(
                                    "PPPay.GP.Utils.validateOrder remove orderId2 =",
                                    historyList.toString()
                                )
                                validateList?.remove(purchase.orderId)
                            }
                            continue
                        }

                        Logger.log("PPPay.GP.Utils.validateList put orderId = $purchase")

                        // Queued under its Google order id; a repeated id replaces the earlier
                        // entry.
                        validateList?.put(purchase.orderId, purchase)
                    }
                }
            }
            var localOrderMap: HashMap<String, String>? = null

            orderList?.let {
                localOrderMap = HashMap()
                for (info in orderList) {
                    // Stored orders hold the JSON built in startValidate, with purchase_data and
                    // data_signature, which is rebuilt here into a purchase.
                    val jsonObject = JsonParser().parse(info?.orderInfo)
                        .asJsonObject
                    val purchaseData = jsonObject?.get("purchase_data")?.asString ?: ""
                    val dataSignature = jsonObject?.get("data_signature")?.asString ?: ""
                    val purchase = PurchaseWrapper(purchaseData, dataSignature)
                    //有效订单
                    cacheHistoryList?.put(purchase.orderId, info)
                    if (successValidateOrderId.contains(
                            "," + purchase.orderId + ","
                        )
                    ) {
                        //已经验证消耗的
                        Logger.debug(
                            "PPPay.GP.Utils.validateOrder",
                            "had validate ${info?.orderInfo}"
                        )
                        if (validateList?.containsKey(purchase.orderId) == true) {
                            validateList?.remove(purchase.orderId)
                        }
                        continue
                    }

                    //过期3天订单不做处理
                    if (purchase.purchaseTime <= (System.currentTimeMillis() - 3 * 24 * 60 * 60 * 1000L)) {
                        Logger.debug(
                            "PPPay.GP.Utils.validateOrder",
                            "order is to old ${info?.orderInfo}"
                        )
                    } else {
                        // A stored order is queued only when it is not queued already, and its
                        // server order id is kept for startValidate.
                        if (validateList?.containsKey(purchase.orderId) == false) {
                            validateList?.put(purchase.orderId, purchase)
                        }
                        localOrderMap?.put(purchase.orderId, info.orderId)
                    }
                }
            }

            // skuDetail is forwarded only when the awaited purchase was seen; otherwise an empty
            // value keeps callback.validatePurchase from firing.
            if ((validateList?.size ?: 0) > 0) {
                if (needShowCallBack) {
                    startValidateForOrder(skuDetail, localOrderMap)
                } else {
                    startValidateForOrder("", localOrderMap)
                }
            } else {
                // An empty queue ends any chain and tells the callback there is nothing to
                // validate.
                isStartValidate = false
                callback?.onEmpty()
            }

        } catch (e: Exception) {
            // Only the exception message is logged; the queue keeps whatever was added before the
            // failure.
            Logger.logError(e.message)
        }
    }
}
