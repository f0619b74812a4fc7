/*
 * Runs the membership purchase flow for a screen. It picks a payment channel when built, asks
 * MallSubEngine for subscription configs, orders, payments and server-side checks, and handles the
 * results, which come back as Message codes in handleMessage. Subclasses supply the UI reactions
 * through the abstract callbacks. Several fields are shared across messages and link order
 * creation to later validation: the chosen config, productId, preOrderId, mallOrderModel and the
 * map of known Google subscriptions. Huawei results arrive separately as EventBus PayEvents
 * filtered by a tag, and the EventBus registration made in init is undone in onDestroy.
 */
package com.ixdevex.uplive.profile.manager

import android.os.Message
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixdevex.base.BaseFragment
import com.ixdevex.uplive.R
import com.ixdevex.uplive.common.UserConfigs
import com.ixdevex.uplive.main.upload.PPMobConstant
import com.ixdevex.uplive.model.json.RechargeConfigModel
import com.ixdevex.uplive.model.mall.CON_TYPE
import com.ixdevex.uplive.model.mall.MallOrderModel
import com.ixdevex.uplive.profile.model.MallSubConfigModel
import com.ixdevex.uplive.profile.model.MallSubConfigResponse
import com.ixdevex.uplive.profile.pay.GooglePayUtils
import com.ixdevex.uplive.profile.pay.PayLauncher
import com.ixdevex.uplive.proto.MallWxEntrustValidate
import com.ixdevex.uplive.proto.RechargePayValidateEn
import com.ixdevex.uplive.proto.ResultResponse
import com.ixdevex.uplive.statistics.ClientStatisticsReporter
import com.google.gson.JsonParser
import org.greenrobot.eventbus.ThreadMode
import unnamed.Analytics
import unnamed.AppDeviceUtils
import unnamed.RequestConfig
import unnamed.StatisticsManager
import unnamed.DebugConfig
import unnamed.EventBusHelper
import unnamed.GooglePurchase
import unnamed.BaseManager as HolderManager
import unnamed.LanguageManager
import unnamed.Logger6 as Logger4
import unnamed.MallSubEngine
import unnamed.PayEvent
import unnamed.PayResult
import unnamed.OrderInfo as RechargeInfo
import unnamed.ScreenUtils
import unnamed.StringFormatter
import unnamed.UserRelationPresenter
import unnamed.UserSession
import unnamed.Subscribe

/**
 * Base for member-purchase screens; subclasses get results only through the abstract callbacks
 * below, each called from a branch of handleMessage or onEvent.
 */
abstract class BaseMemberManager(f: BaseFragment, inflater: LayoutInflater, group: ViewGroup?) : HolderManager(f, inflater, group) {

    /**
     * Created in init with this manager, so engine results come back as messages to handleMessage.
     */
    var engine: MallSubEngine

    /**
     * Config picked in message 10023; on validation success (10026) its money and currency feed
     * the purchase report.
     */
    private var orderInfo: MallSubConfigModel? = null
    /**
     * Taken from the order model in 10024 and empty until then; used for WeChat member flags and
     * as the fallback product for WeChat subscription validation.
     */
    private var productId = ""
    var channel = ""

    private var preOrderId = "" //发起支付检验网络请求获取的orderId，不是支付成功后的回调订单号
    /**
     * Set once an order with an orderId arrives and cleared by the next onResume, so the engine's
     * resume check runs once per started order.
     */
    private var hasClick = false

    var mallOrderModel: MallOrderModel? = null
    /**
     * Read from the fragment argument "isGVP"; when GVP is enabled it decides whether a new end
     * time goes to the GVP store or to the profile.
     */
    var isGVP = false
    private var profileEngine: UserRelationPresenter? = null
    /**
     * Google subscriptions keyed by GooglePayUtils.getSku, filled in 100039 and checked in 10024
     * to block buying a product already held.
     */
    private var mSubs = HashMap<String, GooglePurchase>()
    /**
     * Source label passed to the recharge statistics; subclasses may override it.
     */
    open val from = "member"

    /**
     * The channel must be set before the GP check below, because the engine's validate call is
     * made only for Google Play.
     */
    init {
        isGVP = fragment?.arguments?.getBoolean("isGVP", false) ?: false
        // Google Play is checked before Huawei, so GP wins if both report true; otherwise the WG
        // channel is the fallback.
        if (DebugConfig.isGooglePlay()) {
            channel = CON_TYPE.GP.toString()
        } else if (DebugConfig.isHuawei()) {
            channel = CON_TYPE.HY.toString()
        } else {
            channel = CON_TYPE.WG.toString()
        }

        engine = MallSubEngine(this)
        engine.subscribed = isGVP
        if (channel == CON_TYPE.GP.toString()) {
            engine.validate()
        }

        // Registers for PayEvent delivery; onDestroy makes the matching recycle call.
        EventBusHelper.retain(this)
    }


    /**
     * Hook with an empty default. It is called with 8 after a successful validation and after
     * 10030, and with 0 after the 10027 failure.
     */
    open fun retryValidate(delay: Int) {}


    /**
     * 会员配置获取成功
     */
    abstract fun onMemberConfigSuccess(subConfigs: MutableList<MallSubConfigModel>?)


    /**
     * 创建订单成功
     */
    abstract fun onMemberOrderSuccess(productId: String)


    /**
     * 支付之后验证成功
     */
    abstract fun onMemberBuySuccess()


    /**
     * 选择会员购买配置
     */
    abstract fun selectSubConfig(configModel: MallSubConfigModel?)

    /**
     * Called when a normal WeChat payment succeeds (10035).
     */
    abstract fun addMemberSuccess()


    /**
     * Called for messages 10033 and 10037.
     */
    abstract fun addSuccess()


    /**
     * 取消订阅成功
     */
    abstract fun deleteSuccess()

    /**
     * Dispatches on msg.what; any code not listed is ignored.
     */
    override fun handleMessage(msg: Message) {
        when (msg.what) {
            10014 -> { // 获取用户基础信息
                // The presenter is created lazily on the first request and reused afterwards.
                if (profileEngine == null) {
                    profileEngine = UserRelationPresenter(this)
                }
                profileEngine?.loadProfile(UserSession.getUserId())
            }
            //华为已订阅
            100042 -> {
                dismissLoading()
                // The payment name comes from the Chinese or the English resource, depending on
                // the current language.
                val payName = getString(if (LanguageManager.isSimplifiedChinese()) R.string.huawei_cn else R.string.huawei_en)
                showToastSys(StringFormatter.format(getString(R.string.membership_subscribed), payName))
            }
            100045 -> {
                dismissLoading()
                showToastShort(R.string.video_select_cover_loading)
            }
            100047 -> {
                if (msg.obj is String) {
                    PayLauncher.openUrl(getContext(), msg.obj as String)
                }
            }
            100049 -> {      //查询到商品报价
                dismissLoading()
                // The safe cast gives null when obj is not a list, so the subclass may receive
                // null.
                onMemberConfigSuccess(msg.obj as? MutableList<MallSubConfigModel>)
            }
            //商城-发起会员订单.
            10023 -> {
                val mallSubConfigModel = msg.obj as? MallSubConfigModel
                orderInfo = mallSubConfigModel
                showloading()

                // Configs with priceType 1 use the two-argument order call; any other non-null
                // config passes 11. A null config still shows loading and records the order event,
                // but sends no request.
                if (mallSubConfigModel?.priceType == 1) {
                    engine.payMemberOrder(this.channel, mallSubConfigModel)
                } else if (mallSubConfigModel != null) {
                    engine.payMemberOrder(this.channel, mallSubConfigModel, 11)
                }
                ClientStatisticsReporter.savePayOrderEvent(this.channel, 1)
            }
            //商城-支付订单创建成功.
            10024 -> {
                // Any exception while reading the order is logged and swallowed.
                try {
                    mallOrderModel = msg.obj as MallOrderModel
                    productId = mallOrderModel?.productId ?: ""
                    // An empty orderId ends here with a failure toast, leaving preOrderId and
                    // hasClick untouched.
                    if (TextUtils.isEmpty(mallOrderModel?.orderId)) {
                        dismissLoading()
                        showToastSys(R.string.pay_failure)
                        return
                    }

                    preOrderId = mallOrderModel!!.orderId
                    hasClick = true
                    // Orders with isSuccess true take the subscription path (paySubs); the rest
                    // use the one-time pay path.
                    if (mallOrderModel!!.isSuccess == true) {
                        if (mallOrderModel!!.type == CON_TYPE.GP) {
                            // transactionId is parsed as a JSON object to read iabProductId. For
                            // example, if 100039 stored SKU "x" and this order's iabProductId is
                            // "x", the user is told they are already subscribed and no payment
                            // starts.
                            val iabProductId = JsonParser().parse(mallOrderModel!!.transactionId).asJsonObject.get("iabProductId").asString
                            if (mSubs.containsKey(iabProductId)) {
                                dismissLoading()
                                showToastSys(StringFormatter.format(getString(R.string.membership_subscribed), "Google"))
                                return
                            }
                        }
                        onMemberOrderSuccess(mallOrderModel?.productId ?: "")
                        engine.paySubs(mallOrderModel!!)
                    } else {
                        engine.pay(mallOrderModel!!)
                    }
                    ClientStatisticsReporter.savePayOrderSuccessEvent(mallOrderModel?.orderId, this.channel, 1)
                } catch (e: Exception) {
                    Logger4.log(e.toString())
                }
            }

            //商城-创建订单失败.
            10025 -> {
                dismissLoading()
                // A positive arg1 is passed straight to showToastSys as the message; zero or a
                // negative value shows the generic failure text.
                val code = msg.arg1
                if (code > 0) {
                    showToastSys(code)
                } else {
                    showToastSys(R.string.pay_failure)
                }
            }

            //商城-支付验证成功.
            10026 -> {
                ClientStatisticsReporter.saveStatistics(
                    PPMobConstant.action_mvp_recharge, this.channel, from, preOrderId, productId.toString()
                )
                // Reported only when a config was chosen; a missing money value formats as 0, and
                // the second argument is true only on the Google Play channel.
                if (orderInfo != null) {
                    val fh = RequestConfig(context)
                    fh.channel = AppDeviceUtils.formatCentsUs(orderInfo?.subConfig?.money ?: 0L)
                    fh.region = orderInfo?.subConfig?.currency
                    StatisticsManager.reportPurchase(fh, this.channel == CON_TYPE.GP.toString())
                }

                if (msg.obj is RechargePayValidateEn.Response) {
                    val rp = msg.obj as RechargePayValidateEn.Response
                    val subEndTime = rp.subEndTime

                    // A missing or non-positive end time returns early, which also skips the
                    // config refresh at the end of this branch.
                    if (subEndTime <= 0) {
                        dismissLoading()
                        return
                    }

                    // With GVP enabled and isGVP set, only the GVP member string is saved; in
                    // every other case the profile is marked as a member with the new end time.
                    if (DebugConfig.isGvpEnabled()) {
                        if (isGVP) {
                            UserConfigs.setGvpMemberStr(subEndTime)
                        } else {
                            val profileModel = UserSession.getProfileModel()
                            profileModel.memberShipTime = subEndTime
                            profileModel.memberShip = 1
                            UserConfigs.setMemberShip(1)
                        }
                    } else {
                        val profileModel = UserSession.getProfileModel()
                        profileModel.memberShipTime = subEndTime
                        profileModel.memberShip = 1
                        UserConfigs.setMemberShip(1)
                    }
                    onMemberBuySuccess()
                    retryValidate(8)
                }

                // Loading stays up while 19000 re-fetches configs; 19001 or 100049 later dismisses
                // it. This also runs when obj is not a validation response.
                showloading()
                sendEmptyMessage(19000)       // 更新当前数据

            }

            //商城-支付验证失败.
            10027 -> {
                dismissLoading()
                if (msg.obj is String) {
                    showToastSys(msg.obj as String)
                }
                retryValidate(0)
            }

            19000 -> {     //重新拉取配置数据
                engine.requestSubConfig(channel)
            }

            19001 -> {  //商城-获取充值配置成功
                // On success, non-WG channels ask the store for product prices (passing subList
                // twice), and that result comes back as 100049; WG shows the list at once.
                if (msg.obj is MallSubConfigResponse) {
                    val response = msg.obj as MallSubConfigResponse
                    if (DebugConfig.isDebug()) {
                        Logger4.log("PPPay.MallPayBaseEngine \u63a5\u53e3\u4fe1\u606f\uff1a " + response.toString())
                    }

                    if (response.code == ResultResponse.Code.SC_SUCCESS) {
                        if (channel != CON_TYPE.WG.toString()) {
                            engine.queryProductInfo(channel, response.subList, response.subList, 1)
                        } else {
                            dismissLoading()
                            onMemberConfigSuccess(response.subList)
                        }
                    } else {
                        dismissLoading()
                    }
                }
            }

            19002 -> {     //获取充值配置失败
                dismissLoading()
                showToastSys(R.string.net_error_refresh)
                // A config fetch failure closes the hosting activity.
                fragment?.activity?.finish()
            }

            //选择会员配置
            19003 -> {
                selectSubConfig(msg.obj as MallSubConfigModel?)
            }

            //发起支付验证
            10029 -> {
                // A null payload only shows the pay_error toast.
                if (msg.obj == null) {
                    showToastSys(R.string.pay_error)
                    return
                }

                if (msg.obj is RechargeConfigModel) {
                    showloading()
                    engine.payValidate((msg.obj as RechargeConfigModel).info)
                } else if (msg.obj is RechargeInfo) {
                    showloading()
                    engine.payValidate((msg.obj as RechargeInfo))
                } else if (msg.obj is GooglePurchase) {
                    val iap = msg.obj as GooglePurchase
                    if (!TextUtils.isEmpty(iap.packageName)) {
                        if (!UserConfigs.getSubsInfo().contains("," + iap.packageName + ",")) {
                            engine.payValidate(iap.orderId, "", iap)
                        }
                    }
                }
            }

            10030 -> {
                dismissLoading()
                if (msg.obj is String) {
                    showToastSys(msg.obj as String)
                }
                // Unlike 10027, this failure retries with 8.
                retryValidate(8)
            }

            // Message 10033 clears the WeChat member flag for productId, 10034 sets it; both do
            // nothing to the flag while productId is empty.
            10033 -> {
                dismissLoading()
                addSuccess()
                if (productId.isNotEmpty()) {
                    UserConfigs.setMemberWx(productId, false)
                }
            }
            10034 -> {
                if (productId.isNotEmpty()) {
                    UserConfigs.setMemberWx(productId, true)
                }
                dismissLoading()
                deleteSuccess()
            }

            //查询订阅状态
            10031 -> {
                showloading()
                engine.validate()
            }

            //验证订阅支付成功
            10032 -> {
                showloading()
                // A non-empty string payload overrides productId as the product to validate.
                engine.payValidateWxSubs(if (msg.obj is String && (msg.obj as String).isNotEmpty()) msg.obj as String else productId)
            }

            //微信正常支付成功
            10035 -> {
                dismissLoading()
                addMemberSuccess()
                // Statistics here always use the WG channel, whatever the channel field holds.
                ClientStatisticsReporter.saveStatistics(
                    PPMobConstant.action_mvp_recharge, CON_TYPE.WG.toString(), from, preOrderId, productId.toString()
                )
                if (productId.isNotEmpty()) {
                    UserConfigs.setMemberWx(productId,true);
                }

                if (msg.obj is MallWxEntrustValidate.Response) {

                    val rp = msg.obj as MallWxEntrustValidate.Response
                    val subEndTime = rp.subEndTime
                    // The UI callback and flags above have already run; a non-positive end time
                    // only skips the membership update. Unlike 10026, this branch never triggers a
                    // config refresh.
                    if (subEndTime <= 0) {
                        return
                    }
                    if (DebugConfig.isGvpEnabled()) {
                        if (isGVP) {
                            UserConfigs.setGvpMemberStr(subEndTime)
                        } else {
                            val profileModel = UserSession.getProfileModel()
                            profileModel.memberShipTime = subEndTime
                            profileModel.memberShip = 1
                            UserConfigs.setMemberShip(1)
                        }
                    } else {
                        val profileModel = UserSession.getProfileModel()
                        profileModel.memberShipTime = subEndTime
                        profileModel.memberShip = 1
                        UserConfigs.setMemberShip(1)
                    }

                    onMemberBuySuccess()
                    retryValidate(8)
                }
            }

            //调起微信支付失败
            10036 -> {
                dismissLoading()
                showAlert(R.string.member_subs_wx_failure)
            }

            10037 -> {
                dismissLoading()
                // Clears the flag even when productId is still empty.
                UserConfigs.setMemberWx(productId, false)
                addSuccess()
            }

            10038 -> {
                showToastSys(R.string.net_error_refresh)
                fragment?.activity?.finish()
            }

            //支付取消
            60000 -> {
                dismissLoading()
                showToastSys(R.string.pay_cancel)
                // savePayResult status is 2 for a cancel, 0 for the failures below and 1 for a
                // Huawei success in onEvent.
                ClientStatisticsReporter.savePayResult(this.channel, mallOrderModel?.orderId, 2)
            }

            //支付成功，发起服务端验证
            60001 -> {
                if (msg.obj is PayResult) {
                    val payResult = msg.obj as PayResult
                    if (payResult.purchaseWrapper != null && payResult.purchaseWrapper is GooglePurchase) {
                        val iap = payResult.purchaseWrapper as GooglePurchase
                        // A Google purchase without an orderId falls back to the preOrderId from
                        // order creation; other results are validated by their own orderId alone.
                        val orderId = if (TextUtils.isEmpty(iap.orderId)) preOrderId else iap.orderId
                        engine.payValidate(orderId, productId, iap)
                    } else {
                        engine.payValidate(payResult.orderId)
                    }
                } else {
                    // A result that is not a PayResult only ends the loading state.
                    dismissLoading()
                }
            }

            //支付失败
            60002, 60003 -> {
                dismissLoading()
                showToastSys(R.string.pay_error)
                ClientStatisticsReporter.savePayResult(this.channel, mallOrderModel?.orderId, 0)
            }

            60004 -> {
                dismissLoading()
                showToastSys(R.string.pay_not_support_google)
                ClientStatisticsReporter.savePayResult(this.channel, mallOrderModel?.orderId, 0)
            }

            100038 -> {
                dismissLoading()
                showToastSys(StringFormatter.format(getString(R.string.membership_subscribed), "Google"))
            }

            //获取Google订阅信息
            100039 -> {
                if (msg.obj is GooglePurchase) {
                    val iap = msg.obj as GooglePurchase
                    // Stored before the validation check, so the duplicate check in 10024 sees
                    // already-validated subscriptions too.
                    mSubs[GooglePayUtils.getSku(iap)] = iap
                    if (!TextUtils.isEmpty(iap.packageName)) {
                        if (!UserConfigs.getSubsInfo().contains("," + iap.packageName + ",")) {
                            engine.payValidate(iap.orderId, "", iap)
                        }
                    }
                }
            }

            100040 -> {
                dismissLoading()
                showToastSys(R.string.pay_not_support_hpay)
                ClientStatisticsReporter.savePayResult(this.channel, mallOrderModel?.orderId, 0)
            }
        }

    }

    /**
     * The engine is stopped and destroyed before the EventBus registration is released.
     */
    override fun onDestroy() {
        super.onDestroy()
        engine.stop()
        engine.onDestroy()
        EventBusHelper.recycle(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PayEvent) {
        //华为支付结果回调
        var tag = javaClass.simpleName + "_" + getContext()
        if (tag == event.fromTag) {
            Logger4.log("HPay,onEvent tag=$tag,eventInfo,orderId=${event.orderId},getConfigId=${event.configId},fromTag=${event.fromTag},priceType=${event.priceType}," +
                "status=${event.status},purchaseData=${event.purchaseData}")
            // Status 0 records the result and validates with the purchase data and signature; a
            // cancel reuses message 60000; 60051 shows "already subscribed" for priceType 2 and
            // still validates other types; every other status is treated as message 60002.
            when (event.status) {
                0 -> {
                    try {
                        ClientStatisticsReporter.savePayResult(CON_TYPE.HY.toString(), event.orderId, 1)
                    } catch (e: Exception) {
                        Logger4.log(e.toString())
                    }
                    showloading()
                    engine.payValidateHPay(event.orderId, event.configId, event.purchaseData, event.signature)
                }
                60000 -> {      //支付取消
                    sendEmptyMessage(60000)
                }
                60051 -> {      //不可重复购买
                    if (event.priceType == 2) {
                        dismissLoading()
                        showToastSys(StringFormatter.format(getString(R.string.membership_subscribed), getString(if (LanguageManager.isSimplifiedChinese()) R.string.huawei_cn else R.string.huawei_en)))
                    } else {
                        engine.payValidateHPay(event.orderId, event.configId, event.purchaseData, event.signature)
                    }
                }
                else -> {
                    sendEmptyMessage(60002)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs the engine's resume handling only after an order was started, then clears the flag.
        if (hasClick) {
            engine.onResume(context)
            hasClick = false
        }
    }
}
