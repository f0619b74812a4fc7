/*
 * Runs mall payments through a third-party channel. pay(BaseView, ...) reads the order's
 * transactionId JSON and sends GP orders to the Google billing flow and HY orders to PayLauncher.
 * The Google flow connects BillingManager2 on a background thread, turns each status from its
 * callback into a GooglePayCallBack call, and hands purchase validation to a lazily created
 * GooglePayUtils kept in googlePayUtil. The last status and the pending product are stored in
 * fields so that startDeadTime can run validation again two seconds later, and stop cancels that
 * check and disconnects billing. The companion object encrypts payloads with a stored key or a
 * freshly generated one.
 */
package com.ixdevex.uplive.profile.pay

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.text.TextUtils
import com.ixdevex.uplive.common.AppConfig
import com.ixdevex.uplive.common.UserConfigs
import com.ixdevex.uplive.model.mall.CON_TYPE
import com.ixdevex.uplive.model.mall.MallOrderModel
import com.ixdevex.uplive.model.mall.hpay.HPayRequestEntity
import com.ixdevex.uplive.net.ResponseCallbacks
import com.ixdevex.uplive.profile.diamond.PayTestHolder
import com.ixdevex.uplive.profile.model.MallConfigBaseModel
import com.ixdevex.uplive.statistics.ClientStatisticsReporter
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.security.SecureRandom
import unnamed.KeyedStringCipher
import unnamed.BaseView
import unnamed.BillingListener2
import unnamed.BillingManager2
import unnamed.CipherUtils
import unnamed.ActivityHolder
import unnamed.DaoManager3 as DaoManager
import unnamed.Logger6 as Logger
import unnamed.MallGiftRepository2 as MallDaoImpl
import unnamed.OrderInfo
import unnamed.PayState
import unnamed.PurchaseRecordWrapper
import unnamed.GooglePurchase as PurchaseWrapper
import unnamed.ShareParams
import unnamed.TaskExecutor
import unnamed.DebugConfig

/**
 * Both callbacks are mutable and nullable, and every call to them is a safe call, so a null
 * listener simply loses the event.
 */
open class ThirdPayBaseUtil(var payCallBack: ThirdPayCallBack?, var googlePayCallBack: GooglePayCallBack?) {
    companion object {
        /**
         * Int request and response codes for callers. judgeByResponse passes such a code as the
         * status to payCallBack, while the HPay failure path in this class passes the literal 4.
         */
        const val REQUEST_ORDER = 10023

        const val REQUEST_PAY_VALIDATE = 10031

        const val REQUEST_ORDER_LOCAL = 100046

        const val RESPONSE_ORDER_SUCCESS = 10024

        const val RESPONSE_ORDER_FAILURE = 10025

        const val RESPONSE_ORDER_LOCAL = 100044

        const val RESPONSE_FANS_GROUP_LIMIT = 100041
        const val RESPONSE_HPAY_NOT_SUPPORT = 100040

        const val RESPONSE_PAY_VALIDATE = 10029
        const val RESPONSE_PAY_VALIDATE_ERROR = 10030
        const val RESPONSE_PAY_VALIDATE_SUCCESS = 10026
        const val RESPONSE_PAY_VALIDATE_FAILURE = 10027
        const val RESPONSE_PAY_VALIDATE_WAIT = 100045
        const val RESPONSE_FANS_GROUP_HAD_OPEN = 100043

        const val REQUEST_PAY_VALIDATE_WX_SUB = 10032
        const val RESPONSE_PAY_VALIDATE_WX_SUB_ADD = 10033
        const val RESPONSE_PAY_VALIDATE_WX_SUB_DELETE = 10034
        const val RESPONSE_PAY_VALIDATE_WX_SUB_SUCCESS = 10035
        const val RESPONSE_PAY_VALIDATE_WX_SUB_FAILURE = 10036
        const val RESPONSE_PAY_VALIDATE_WX_HAD_SUB = 10037
        const val RESPONSE_PAY_PURCHASE = 100039
        const val RESPONSE_PAY_OWN_SUB = 100038
        const val RESPONSE_PAY_OWN_SUB_HW = 100042
        const val RESPONSE_PAY_OWN = 100050

        const val RESPONSE_PAY_BEGIN = 59099
        const val RESPONSE_PAY_OTHER_STATUS = 59100
        const val RESPONSE_PAY_DISMISS_LOADING = 59101

        const val RESPONSE_PAY_SUCCESS = 60001
        const val RESPONSE_PAY_CANCEL = 60000
        const val RESPONSE_PAY_FAILURE = 60002
        const val RESPONSE_PAY_UNKNOWN_ERROR = 60003
        const val RESPONSE_GOOGLE_NOT_SUPPORT = 60004
        const val RESPONSE_QUERY_PRODUCT = 100049
        const val RESPONSE_HUAWEI_PAY_VALIDATE_SUCCESS = 100047

        @JvmStatic
        var isLocalDecode = false

        @JvmStatic
        var malldecodekey: String? = null
            get() {
                // After the first read the field holds whatever the prefs return (the default is
                // non-null), so shared preferences are read at most once per process unless the
                // setter runs.
                if (null == field) {
                    field = UserConfigs.getSharedPrefs(UserConfigs.prefsFileName).getString("paymalldecodekey", "")
                }
                return field;
            }
            set(value) {
                if (DebugConfig.isDebug()) {
                    Logger.debug("ThirdPayBaseUtil", "malldecodekey updated")
                }
                field = value
                // apply() writes asynchronously. The new value is visible at once through the
                // field, but it may not be on disk yet.
                UserConfigs.getSharedPrefs(UserConfigs.prefsFileName)
                        .edit()
                        .putString("paymalldecodekey", value)
                        .apply()
            }

        @JvmStatic
        fun encrypt(data: String): String {
            // The property is read once into a local, so the getter's lazy load runs here, before
            // the length check.
            val decodeKey = malldecodekey
            // A key shorter than five characters, or isLocalDecode being set, selects the
            // self-keyed format. Output is key1 (5 chars) + "0" + key2 (16 chars) + ciphertext, so
            // the receiver can find key2 at offsets 6..21.
            return if (decodeKey == null || decodeKey.length < 5 || isLocalDecode) {
                val rand = SecureRandom()
                var key1 = ""
                var key2 = ""
                for (i in 0 until 5) {
                    // Indices 0..35 cover the whole alphabet-plus-digits string. Uppercasing
                    // leaves digits unchanged, so key1 can hold letters of either case and digits.
                    val ir1 = rand.nextInt(10 + 26)// 生成字母或数字
                    val ir2 = rand.nextInt(2)// 大小写随机
                    key1 += if (ir2 == 1) {
                        "abcdefghijklmnopqrstuvwxyz0123456789".uppercase()[ir1]
                    } else {
                        "abcdefghijklmnopqrstuvwxyz0123456789"[ir1]
                    }
                }
                for (i in 0 until 16) {
                    // Only indices 0..25 are drawn, so key2 is made of letters alone, in random
                    // case.
                    val ir1 = rand.nextInt(26)// 生成字母
                    val ir2 = rand.nextInt(2)// 大小写随机
                    key2 += if (ir2 == 1) {
                        "abcdefghijklmnopqrstuvwxyz0123456789".uppercase()[ir1]
                    } else {
                        "abcdefghijklmnopqrstuvwxyz0123456789"[ir1]
                    }
                }
                key1 + "0" + key2 + CipherUtils.encrypt(data, key2)
            } else {
                // The stored key is split into its body (all but the last five characters) and a
                // head. For example, a 21-character key gives a 16-character body used for
                // encryption and a head of the final five characters. The output is head + "1" +
                // ciphertext.
                val key = decodeKey.substring(0, decodeKey.length - 5)
                val head = decodeKey.replace(key, "")
                head + "1" + CipherUtils.encrypt(data, key)
            }
        }

        @JvmStatic
        fun decry(encryptedData: String?, responseHolder: ResponseCallbacks.ResponseHolder?): String? {
            // The decryption key is the holder's user token. This method does not use the stored
            // malldecodekey.
            return KeyedStringCipher.decryptToString(encryptedData, responseHolder?.userToken ?: "")
        }
    }

    enum class BuyFrom {
        DEFAULT, GVP, DIAMOND, BABBLE_PASS
    }

    /**
     * The helper is created on first use, and the purchase-list query goes to it. Any exception is
     * logged and swallowed, so the caller gets no failure signal.
     */
    fun queryPointsProduct(activity: Activity, purchaseType: Int) {
        try {
            if (googlePayUtil == null) {
                googlePayUtil = GooglePayUtils().apply {
                    mallDao = MallDaoImpl(activity)
                    callback = googlePayCallBack
                }
            }
            googlePayUtil?.queryPointsPurchaseList(activity, purchaseType)
        } catch (e: Exception) {
            Logger.error(e)
        }
    }



    /**
     * Created lazily by several methods, always with a MallDaoImpl built from the activity given
     * at the time and the current googlePayCallBack. After that it is reused, so later activities
     * or callback changes do not reach it.
     */
    var googlePayUtil: GooglePayUtils? = null

    /**
     * Sets up GooglePayUtils for this activity (its DAO and the Google callback) if not yet done,
     * as queryPointsProduct and startValidate do before their work.
     */
    fun initGooglePayUtils(activity: Activity) {
        if (googlePayUtil == null) {
            googlePayUtil = GooglePayUtils().apply {
                mallDao = MallDaoImpl(activity)
                callback = googlePayCallBack
            }
        }
    }

    /**
     * Returns every stored OrderInfo row, or null if the DAO session or the query throws.
     */
    fun getOrderInfo(context: Context): MutableList<OrderInfo>? {
        try {
            return DaoManager.getSession(context).orderInfoDao.loadAll()
        } catch (e: Exception) {
            Logger.error(e)
        }
        return null
    }


    interface ThirdPayCallBack {
        /**
         * status is one of the Int codes, or 4 from the HPay failure path, and `any` carries extra
         * data such as the order id from judgeByResponse.
         */
        fun callback(payType: String, status: Int, any: Any? = null)
        fun support(isSupport: Boolean, payType: CON_TYPE)
    }

    interface GooglePayCallBack {
        fun validatePurchase(purchase: PurchaseWrapper)
        fun onError()
        fun onErrorCallback()
        fun onConsumeError()
        fun onCancel()
        fun onEmpty()
        fun onSubsOwned()
        fun support(isSupport: Boolean)
    }

    interface OnProductQueryListener {
        fun onResult()
    }

    /**
     * Google orders are keyed by iabProductId taken from transactionId. HY orders hold a second
     * JSON string inside that same field. Any other order type is ignored.
     */
    open fun pay(manager: BaseView, model: MallOrderModel, itemType: String) {
        if (model.type == CON_TYPE.GP) {

            val transactionIdObj: JsonObject = JsonParser().parse(model.transactionId).asJsonObject

            // ShareParams is reused as a carrier: title is the product id, description is the
            // order id, imageUrl is the item type (checked later against "subs"), and the URL
            // fields carry user suffixes.
            var shareParams1 = ShareParams<Any>()

            if (PayTestHolder.openGooglePointTest) {
                // In point-test mode the product comes from PayTestHolder, and title may be null
                // if no test product is set.
                shareParams1.title = PayTestHolder.getPointProduct()?.productId
            } else {
                shareParams1.title = (transactionIdObj["iabProductId"].asString)
            }
            shareParams1.description = model.orderId
            shareParams1.activity = manager.getContext()
            shareParams1.imageUrl = itemType
            shareParams1.targetUrl = UserConfigs.getUidSuffix()
            // The secondary UA parameter is used when present. Otherwise it falls back to the same
            // uid suffix as targetUrl.
            shareParams1.shareUrl = AppConfig.secondaryUaParam.let { if (it.isNullOrEmpty()) UserConfigs.getUidSuffix() else it }

            // The product-to-order mapping is recorded before the purchase is launched, so later
            // validation can match the purchase to this order.
            ValidateUtils.updateOrderList(shareParams1.title, model.orderId)

            pay(manager.context, shareParams1, model.orderId)

        } else if (model.type == CON_TYPE.HY) {
            // transactionId is parsed twice: first the outer object, then its iabProductId string
            // as its own JSON object holding productId and productType.
            val transactionIdObj: JsonObject = JsonParser().parse(model.transactionId).asJsonObject
            val payParam = HPayRequestEntity()
            val content = transactionIdObj["iabProductId"].asString
            val ims = JsonParser().parse(content).asJsonObject
            var productId = ims["productId"].asString
            var productType = ims["productType"].asString

            payParam.productId = productId
            payParam.payload = model.orderId
            payParam.fromTag = manager.javaClass.simpleName + "_" + manager.getContext()
            Logger.debug("ThirdPayBaseUtil.HPay", "fromTag ${payParam.fromTag}")
            payParam.configId = model.productId

            // priceType is set only for digit strings. For example, productType "2" gives
            // priceType 2, and a non-numeric type leaves the entity's default.
            if (TextUtils.isDigitsOnly(productType)) {
                payParam.priceType = productType.toInt()
            }

            pay(manager.context, payParam)
        }
    }

    /**
     * Routing uses the channel's string form. A channel other than HY or GP does nothing, and the
     * listener is never called.
     */
    fun queryProductInfo(activity: Activity?, channel: String, modelList: List<MallConfigBaseModel>?, listener: OnProductQueryListener?, type: String? = "") {
        if (channel == CON_TYPE.HY.toString()) {
            PayLauncher.queryProductDetails(activity, modelList, listener)
        } else if (channel == CON_TYPE.GP.toString()) {
            GooglePayUtils.getProductInfo(activity, modelList, listener, type)
        }
    }

    /**
     * Holds the last status reported by the Google pay callback. The initial -999 matches none of
     * the end states, so a delayed check posted before any callback still revalidates.
     */
    private var currentPayStatus = -999
    private var handlerDeadTime: Handler? = null
    private var runnable: Runnable? = null
    /**
     * isSub and sku are set when the callback reports status 3, and startDeadTime's runnable uses
     * them to aim onAppStart at that product.
     */
    private var isSub = false
    var isSupportGooglePay = false
    private var sku = ""

    /**
     * The pending delayed check is removed before billing is disconnected, so it cannot run
     * against a closed connection.
     */
    open fun stop() {
        runnable?.let { handlerDeadTime?.removeCallbacks(it) }
        handlerDeadTime = null
        runnable = null
        BillingManager2.getInstance().disconnect()
    }

    /**
     * Runs GooglePayUtils.onAppStart with no product filter, unlike the delayed check, which
     * passes isSub and sku.
     */
    fun startValidate(activity: Activity) {
        try {
            if (googlePayUtil == null) {
                googlePayUtil = GooglePayUtils().apply {
                    mallDao = MallDaoImpl(activity)
                    callback = googlePayCallBack
                }
            }
            googlePayUtil?.onAppStart(activity)
        } catch (e: Exception) {
            Logger.error(e)
        }
    }

    /**
     * Only one delayed check is kept. Calling this again cancels the earlier runnable before
     * posting a new one.
     */
    fun startDeadTime(activity: Activity) {
        runnable?.let { handlerDeadTime?.removeCallbacks(it) }
        handlerDeadTime = null
        runnable = null
        // Handler() binds to the calling thread's Looper, so this must be called from a thread
        // that has one, such as the main thread.
        handlerDeadTime = Handler()
        runnable = Runnable {
            try {
                // re-check purchases unless the pay flow already ended as success, cancel or owned
                if (currentPayStatus != 4
                        && currentPayStatus != 1
                        && currentPayStatus != 2) {
                    if (googlePayUtil == null) {
                        googlePayUtil = GooglePayUtils().apply {
                            mallDao = MallDaoImpl(activity)
                            callback = googlePayCallBack
                        }
                    }
                    googlePayUtil?.onAppStart(activity, isSub, sku)
                }
            } catch (e: Exception) {
                Logger.error(e)
            }
        }

        // Fires 2000 ms later and reads currentPayStatus, isSub and sku at that moment, not at
        // posting time.
        handlerDeadTime?.postDelayed(runnable!!, 2000)
    }

    /**
     * The HPay success callback reports nothing here. Failure reports status 4 for HY. A false
     * launch result is reported as HY not supported.
     */
    fun pay(activity: Activity, model: HPayRequestEntity) {
        val result = PayLauncher.payWithHPay(activity, model, object : PayLauncher.PayResultCallback {
            override fun onSuccess() {

            }

            override fun onFailure() {
                payCallBack?.callback(CON_TYPE.HY.toString(), 4)
            }
        })

        if (!result) {
            payCallBack?.support(false, CON_TYPE.HY)
        }
    }

    /**
     * All work, including creating googlePayUtil and connecting billing, runs on a background
     * thread. Exceptions there are logged and never reach the caller.
     */
    fun pay(activity: Activity, entity: ShareParams<*>, orderId: String) {
        TaskExecutor.getInstance().executeOnBackgroundThread {
            try {
                if (googlePayUtil == null) {
                    googlePayUtil = GooglePayUtils().apply {
                        mallDao = MallDaoImpl(activity)
                        callback = googlePayCallBack
                    }
                }
                BillingManager2.getInstance().also {
                    val activityHolder = ActivityHolder<Any>()
                    activityHolder.delegate = entity
                    activityHolder.name = "GOOGLEPAY"
                    activityHolder.activity = activity
                    it.connect(activity.application, object : BillingListener2 {
                        override fun initResult(result: Boolean) {
                            // The support result is stored in the field, forwarded to payCallBack,
                            // and saved in UserConfigs.
                            this@ThirdPayBaseUtil.isSupportGooglePay = result
                            payCallBack?.support(result, CON_TYPE.GP)
                            if (result) {
                                UserConfigs.setSupportGoogle(true)
                            } else {
                                UserConfigs.setSupportGoogle(false)
                            }
                        }

                        // Both in-app and subscription purchase updates use the same validation
                        // call, and null lists are skipped.
                        override fun validateINAPPList(list: List<PurchaseWrapper>?) {
                            list?.let {
                                googlePayUtil?.validateOrderOnPurchaseUpdate(it)
                            }
                        }

                        override fun queryHistoryPurchase(list: List<PurchaseRecordWrapper>) {
                            googlePayUtil?.validateHistory(list)
                        }

                        override fun validateSUBSList(list: List<PurchaseWrapper>?) {
                            list?.let {
                                googlePayUtil?.validateOrderOnPurchaseUpdate(it)
                            }
                        }
                    }, entity.imageUrl, activityHolder) {
                        //pay status callback
                        Logger.log("ThirdPayBaseUtil.PPGooglePay.callBack.status=${it?.status}")
                        // Status 3 only records the product and returns early, so currentPayStatus
                        // keeps its earlier value and the delayed check still runs.
                        if (it?.status == 3) {
                            // remember the product so the delayed check can validate it
                            this@ThirdPayBaseUtil.sku = entity.title
                            this@ThirdPayBaseUtil.isSub = entity.imageUrl == "subs"
                            return@connect
                        }
                        // A null state is stored as 3, which the delayed check does not treat as
                        // an end state.
                        currentPayStatus = it?.status ?: 3
                        if (it?.status == 2) {
                            googlePayCallBack?.onCancel()
                        } else if (it?.status == 1) {
                            // Success is validated only when the state is a PayState with
                            // purchases. Any other type is reported through onError.
                            if (it is PayState) {
                                //入口支付完成打点
                                ClientStatisticsReporter.savePayResult(CON_TYPE.GP.toString(), entity.description, 1)
                                Logger.debug("ThirdPayBaseUtil.PPPay.PPGooglePay.callBack", "received success")
                                // Validation is called with false and the product id, unlike the
                                // other validate calls in this callback.
                                googlePayUtil?.validateOrderOnPurchaseUpdate(it.purchases, false, entity.title)
                            } else {
                                googlePayCallBack?.onError()
                            }
                        } else if (it?.status == -1) {
                            googlePayCallBack?.onErrorCallback()
                        } else if (it?.status == 4) {
                            // For subscriptions, status 4 only reports onSubsOwned. For in-app
                            // items, the owned purchases are validated and then onError is still
                            // reported.
                            if (entity.imageUrl == "subs") {
                                googlePayCallBack?.onSubsOwned()
                            } else {
                                if (it is PayState) {
                                    googlePayUtil?.validateOrderOnPurchaseUpdate((it).purchases)
                                }
                                googlePayCallBack?.onError()
                            }
                        } else if (it?.status == 5) {
                            var payState: PayState? = null
                            if (it is PayState) {
                                payState = it
                            }
                            payState?.let { pay ->
                                if (pay.responseCode == 8) {
                                    googlePayCallBack?.onConsumeError()
                                } else {
                                    // An unpaid answer carries no purchases.
                                    pay.purchases?.let { googlePayUtil?.validateOrderOnPurchaseUpdate(it) }
                                    googlePayCallBack?.onError()
                                }
                            }
                        } else {
                            // Any status not handled above, including a null state, ends in
                            // onErrorCallback.
                            googlePayCallBack?.onErrorCallback()
                        }
                    }
                }
            } catch (e: Exception) {
                Logger.error(e)
            }
        }
    }

    /**
     * Forwards the code and order id to payCallBack unchanged. Nothing happens if the callback is
     * null.
     */
    fun judgeByResponse(payType: String, it: Int, orderId: String) {
        payCallBack?.callback(payType, it, orderId)
    }
}
