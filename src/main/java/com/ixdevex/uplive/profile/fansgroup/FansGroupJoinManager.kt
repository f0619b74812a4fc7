/*
 * Runs the fans-group join screen as a message-driven controller: the engine and payment callbacks
 * post integer-coded Messages, and handleMessage turns each code into loading, toast, dialog or
 * list updates on a FansGroupJoinDC. Group configs fetched for an anchor are cached in
 * fansSubConfig and fansDiamondConfig and reused until another uid is requested. A purchase moves
 * from an order request (10023) to a created order (10024) that starts payment, then to a
 * validation request (60001, 10029, 100039 or a matching PayEvent), and ends at 10026, which
 * refreshes the list through 520002. The payment steps share orderInfo, mallOrderModel, productId,
 * skuDetails and hasClick. init must create the DC before getDC is used, and onDestroy releases
 * the engine and the ReferenceUtil registration.
 */
package com.ixdevex.uplive.profile.fansgroup

import android.content.DialogInterface
import android.os.Message
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixdevex.base.BaseFragment
import com.ixdevex.uplive.R
import com.ixdevex.uplive.common.UserConfigs
import com.ixdevex.uplive.live.model.LiveDiamondModel
import com.ixdevex.uplive.main.fansgroup.FansGroupBaseDC
import com.ixdevex.uplive.model.json.RechargeConfigModel
import com.ixdevex.uplive.model.mall.CON_TYPE
import com.ixdevex.uplive.model.mall.FansGroupOrderInfo
import com.ixdevex.uplive.model.mall.MallOrderModel
import com.ixdevex.uplive.profile.diamond.LiveDiamondDialog
import com.ixdevex.uplive.profile.engine.FansGroupEngine
import com.ixdevex.uplive.profile.model.FansApiAutoPayOpenOrCancelResponse
import com.ixdevex.uplive.profile.model.FansApiGroupFollowListResponse
import com.ixdevex.uplive.profile.model.FansGroupOrderModel
import com.ixdevex.uplive.profile.model.MallFansConfigResponse
import com.ixdevex.uplive.profile.model.MallFansDiamondConfigResponse
import com.ixdevex.uplive.profile.model.MallFansSubConfigGroupModel
import com.ixdevex.uplive.profile.pay.PayLauncher
import com.ixdevex.uplive.proto.MallFansCancelDiamond
import com.ixdevex.uplive.proto.ResultResponse
import com.ixdevex.uplive.proto.fans.FansApiAutoPayOpenOrCancel
import com.ixdevex.uplive.proto.fans.FansApiGroupFollowList
import com.ixdevex.uplive.statistics.ClientStatisticsReporter
import com.google.gson.JsonParser
import org.greenrobot.eventbus.ThreadMode
import unnamed.AppDeviceUtils
import unnamed.AppJumper
import unnamed.BaseView
import unnamed.Logger6
import unnamed.OrderInfo
import unnamed.PayEvent
import unnamed.PayResult
import unnamed.GooglePurchase as PurchaseWrapper
import unnamed.ReferenceUtil
import unnamed.RequestConfig
import unnamed.StatisticsManager
import unnamed.StringFormatter
import unnamed.Subscribe

/**
 * The constructor calls the overridable init(), so a subclass override of init runs before that
 * subclass's own property initializers, and any fields it declares are still unset at that point.
 */
open class FansGroupJoinManager(fragment: BaseFragment?, inflater: LayoutInflater, group: ViewGroup?) : BaseView(fragment, inflater, group) {


    /**
     * getEngine() builds this on first use. Branches that call engine?. directly do nothing while
     * it is still null.
     */
    private var engine: FansGroupEngine? = null
    /**
     * Assigned in init(). All fansGroupDC?. calls are no-ops before then.
     */
    private var fansGroupDC: FansGroupJoinDC? = null
    /**
     * One dialog instance is kept and reused by every showCoinsDialog call.
     */
    private var dialog: LiveDiamondDialog? = null
    /**
     * This cache and fansDiamondConfig are filled by 520005 and 520011. 520004 shows them instead
     * of refetching while both are non-null. For a Long uid it also requires fansDiamondConfig.uid
     * to match.
     */
    var fansSubConfig: List<MallFansSubConfigGroupModel>? = null
    var fansDiamondConfig: MallFansDiamondConfigResponse? = null

    /**
     * 商城支付相关变量
     */
    private var productId = ""
    /**
     * Set when a GP order is created. The next onResume calls engine.onResume once and clears it.
     */
    private var hasClick = false //是否已点击商品购买
    /**
     * Product ids from 100039 are appended with no separator, and 10024 tests them with contains.
     * After "abc" and "def" the string is "abcdef", so an id "cd" also counts as found.
     */
    private var skuDetails = "" //已订阅skuDetails
    /**
     * Reset for each new order in 10023, set for GP orders in 10024, and passed to
     * StatisticsManager.reportPurchase on success.
     */
    var isGooglePay = false
    var orderInfo: FansGroupOrderModel? = null //订单信息
    var fromLivingRoom = false
    /**
     * 59099 sets it and 59100 clears it. 59101, posted 1 s after each onResume, dismisses loading
     * only while it is set.
     */
    private var needDismissLoading = false
    var mallOrderModel: MallOrderModel? = null //订单信息
    /**
     * validate() runs before the engine is stored, so a failing validate leaves engine null, and
     * the next call tries again.
     */
    fun getEngine(): FansGroupEngine? {
        if (engine == null) {
            val newEngine = FansGroupEngine(this)
            newEngine.validate()
            engine = newEngine
        }
        return engine
    }

    /**
     * fromLivingRoom is read before init() so the DC can be told right after it exists. "fromRoom"
     * defaults to false when the fragment or its arguments are null. retain is paired with recycle
     * in onDestroy.
     */
    init {
        fromLivingRoom = fragment?.arguments?.getBoolean("fromRoom") ?: false
        init(fragment, inflater, group)
        getDC()?.fromLivingRoom = fromLivingRoom
        ReferenceUtil.retain(this)
    }

    /**
     * The whole dispatch sits inside one try, so a failed cast or a null !! in any branch is
     * logged through Logger6.error and the remaining steps of that branch are skipped. Codes not
     * listed are ignored.
     */
    override fun handleMessage(msg: Message) {

        try {
            when (msg.what) {
                //--------本地消息
                520001 -> {
                    // The list is shown only when the response code is success and followInfoList
                    // is non-empty. A non-success code also lands in the empty state, not in
                    // netError, which only 520003 triggers.
                    fansGroupDC?.setRefresh(false)
                    dismissLoading()
                    val response = msg.obj as FansApiGroupFollowListResponse
                    if (response.code === ResultResponse.Code.SC_SUCCESS && response.response?.followInfoList?.isNotEmpty() == true) {
                        fansGroupDC?.setData(response.response?.followInfoList)
                    } else {
                        fansGroupDC?.empty()
                    }
                }
                //刷新粉丝团列表
                520002 -> {
                    // 520002 is the single refresh path, used by init, payForFansSubSuccess,
                    // cancelDiamondSubSuccess and 520009.
                    fansGroupDC?.setRefresh(true)
                    getEngine()?.getFansGroupJoinList()
                }

                520003 -> {
                    dismissLoading()
                    fansGroupDC?.setRefresh(false)
                    fansGroupDC?.netError()
                }
                520004 -> {
                    val obj = msg.obj
                    if (obj is FansApiGroupFollowList.GroupFollowInfo) {
                        // When either cache is missing, configs are requested by anchor uid and
                        // username, and the result arrives later via 520005/100049 and 520011.
                        // Otherwise both caches are drawn at once.
                        if (fansSubConfig == null || fansDiamondConfig == null) {
                            //请求一次config
                            showNewLoading()
                            getEngine()?.getFansGroupConfigList(
                                obj.anchorInfo.uid, obj.anchorInfo.username
                            )
                        } else {
                            setFansGroupSubConfigs(fansDiamondConfig!!)
                            setFansGroupSubConfigs(fansSubConfig, obj.anchorInfo.uid, obj.anchorInfo.username)
                        }
                    } else if (obj is Long) {
                        // Example: configs cached for uid 1001 and a request for 1002 fail the uid
                        // check, so they are fetched again.
                        if (fansSubConfig == null || fansDiamondConfig == null || fansDiamondConfig!!.uid != obj) {
                            showNewLoading()
                            getEngine()?.getFansGroupConfigList(obj)
                        } else {
                            setFansGroupSubConfigs(fansSubConfig, obj)
                            setFansGroupSubConfigs(fansDiamondConfig!!)
                        }
                    }
                }
                520018 -> {
                    dismissLoading()
                    showToastShort(R.string.live_pk_error)
                }

                520011 -> {
                    dismissLoading()
                    // The diamond config is cached here so a later 520004 can skip the request.
                    fansDiamondConfig = msg.obj as MallFansDiamondConfigResponse
                    setFansGroupSubConfigs(fansDiamondConfig!!)
                }
                520012 -> {
                    val obj = msg.obj
                    if (obj is FansGroupOrderInfo) {
                        // A FansGroupOrderInfo is unpacked into its fields for the diamond
                        // purchase. Any other payload is ignored.
                        getEngine()?.fansGroupDiamondBuy(obj.uid, obj.userName, obj.configId, obj.buyType)
                    }
                }

                //余额不足
                520013 -> {
                    // Insufficient balance: the current dialog is closed before the coins dialog
                    // opens.
                    dismiss()
                    showToastShort(R.string.live_no_money)
                    showCoinsDialog()
                }
                520005 -> {
                    val response = msg.obj as MallFansConfigResponse
                    // The sub config is cached before product info is queried. 100049 later draws
                    // this cache with the uid and username carried by its response.
                    fansSubConfig = response.response
                    engine?.queryProductInfo(response)
                }
                100049 -> {
                    dismissLoading()
                    val response = msg.obj as MallFansConfigResponse
                    setFansGroupSubConfigs(fansSubConfig, response.uid, response.userName)
                }

                520006 -> {
                    dismissLoading()
                }

                520019 -> {
                    val request = msg.obj as? FansApiAutoPayOpenOrCancel.Request
                    if (request != null) {
                        showNewLoading()
                        // msg.arg1 is forwarded unchanged to the engine along with the request.
                        getEngine()?.fansGroupAutoPayOpenOrCancel(request, msg.arg1)
                    }
                }

                520020 -> {
                    dismissLoading()
                    // A payload of another type becomes null through as?, the same value that
                    // 520021 passes on failure.
                    getDC()?.updateAutoPayResponse(msg.obj as? FansApiAutoPayOpenOrCancelResponse)
                }
                520021 -> {
                    dismissLoading()
                    getDC()?.updateAutoPayResponse(null)
                }

                //--------商城相关处理
                10023 -> {
                    // Starts a new order. orderInfo is kept because later statistics read its
                    // channel. 2 is the status value this file passes for a placed order.
                    isGooglePay = false
                    val obj = msg.obj
                    if (obj is FansGroupOrderModel) {
                        orderInfo = obj
                        showNewLoading()
                        getEngine()?.payOrder(orderInfo!!)
                        val channel = orderInfo?.channel ?: ""
                        ClientStatisticsReporter.savePayOrderEvent(channel, 2)
                    }
                }

                10024 -> {
                    //创建订单成功
                    dismissLoading()
                    val bridgeOrderModel: MallOrderModel?
                    try {
                        // The cast is inside this inner try, so a wrong payload is only logged.
                        // For a GP order, transactionId is parsed with Gson as a JSON object and
                        // its "iabProductId" is read. If skuDetails already has that id, the
                        // return skips payment and the statistics below.
                        val rechargeInfo = msg.obj as MallOrderModel
                        bridgeOrderModel = rechargeInfo
                        mallOrderModel = rechargeInfo
                        if (bridgeOrderModel!!.getType() === CON_TYPE.GP) {
                            hasClick = true
                            isGooglePay = true
                            val jp = JsonParser()
                            val googleProductId = jp.parse(mallOrderModel!!.transactionId).asJsonObject["iabProductId"].asString
                            if (skuDetails.contains(googleProductId)) {
                                showToastSys(StringFormatter.format(getString(R.string.membership_subscribed), "Google"))
                                return
                            }
                        }
                        //存储订阅id
                        productId = mallOrderModel?.productId ?: ""
                        // An empty receipt shows a failure toast without paying, yet the
                        // order-success statistic below is still recorded with that empty receipt.
                        if (TextUtils.isEmpty(mallOrderModel?.receipt)) {
                            showToastSys(R.string.pay_failure)
                        } else {
                            showNewLoading()
                            getEngine()?.pay(mallOrderModel!!)
                        }

                        val receipt: String? = mallOrderModel?.receipt
                        val channel = orderInfo?.channel ?: ""
                        ClientStatisticsReporter.savePayOrderSuccessEvent(receipt, channel, 2)
                    } catch (e: Exception) {
                        Logger6.info(e.toString())
                    }
                }

                10025 -> {
                    //创建订单失败

                    dismissLoading()
                    // A positive arg1 is used as a string resource id. Otherwise a String payload
                    // is shown as is, and anything else gets the generic failure text.
                    val module = msg.arg1
                    if (module > 0) {
                        showToastSys(module)
                    } else {
                        if (msg.obj is String) {
                            showToastSys(msg.obj as String)
                        } else {
                            showToastSys(R.string.pay_failure)
                        }
                    }

                }

                100043 -> {
                    dismissLoading()
                    // The payload names who the user already joined. A missing, non-String or
                    // empty payload falls back to the anchor string.
                    val version = msg.obj as? String ?: ""

                    val result: String = if (TextUtils.isEmpty(version)) {
                        getString(R.string.anchor)
                    } else {
                        version
                    }
                    showToastSys(StringFormatter.format(getString(R.string.fansgroup_had_join), result))

                }
                100041 -> {
                    dismissLoading()
                    showAlert(
                        R.string.cancel_account_7,
                        R.string.fans_group_limit_new,
                        R.string.membership_open,
                        R.string.cancel,
                        { dialog, id ->
                            dialog?.dismiss()
                            // "fansGroup" is passed to the member page along with the context.
                            AppJumper.openMemberPage(context, "fansGroup")
                        },
                        { dialog, id ->
                            dialog?.dismiss()
                        }
                    )
                }
                /**
                 * 支付回调
                 */
                60000 -> {
                    // Payment cancelled. savePayResult gets 2 here, 0 for the error and
                    // unsupported-channel codes below, and 1 for a successful PayEvent.
                    dismissLoading()
                    showToastSys(R.string.pay_cancel)
                    val channel = orderInfo?.channel ?: ""
                    val receipt: String? = mallOrderModel?.receipt
                    ClientStatisticsReporter.savePayResult(channel, receipt, 2)
                }

                60001 -> {
                    dismissLoading()

                    val result = msg.obj
                    // When the result carries a PurchaseWrapper, validation sends its orderId, the
                    // productId saved in 10024 and the purchase. Otherwise only the result's
                    // orderId is sent. Other payload types only dismiss loading.
                    if (result is PayResult) {
                        if (result.purchaseWrapper != null && result.purchaseWrapper is PurchaseWrapper) {
                            val p = result.purchaseWrapper as PurchaseWrapper
                            showNewLoading()
                            getEngine()?.payValidate(p.orderId, productId, p)
                        } else {
                            showNewLoading()
                            getEngine()?.payValidate(result.orderId)
                        }
                    }
                }
                /**
                 * 支付结果二次验证
                 */
                10029 -> {
                    // Validation is dispatched by payload type. A PurchaseWrapper is validated
                    // only when its packageName is non-empty and is not in the comma-delimited
                    // subscription list. The commas on both sides force a whole-entry match:
                    // ",a,b," matches ",b," but not ",ab,".
                    val result = msg.obj
                    if (result == null) {
                        showToastSys(R.string.pay_error)
                    } else if (result is RechargeConfigModel) {
                        showNewLoading()
                        getEngine()?.payValidate(result.info) //二次验证
                    } else if (result is OrderInfo) {
                        showNewLoading()
                        getEngine()?.payValidate(result) //二次验证
                    } else if (result is PurchaseWrapper) {

                        if (!TextUtils.isEmpty(result.packageName)) {
                            var googleSubsInfo = UserConfigs.getGoogleSubsInfo()
                            if (!googleSubsInfo.contains("," + result.packageName + ",")) {
                                getEngine()?.payValidate(result)
                            }
                        }
                    }
                }

                100039 -> {
                    val result = msg.obj
                    if (result is PurchaseWrapper) {
                        // The id is appended before the check, so a later 10024 for the same
                        // product sees it as already subscribed. Validation here sends an empty
                        // productId.
                        skuDetails += result.productId
                        if (!TextUtils.isEmpty(result.packageName)) {

                            var googleSubsInfo = UserConfigs.getGoogleSubsInfo()
                            if (!googleSubsInfo.contains("," + result.packageName + ",")) {
                                getEngine()?.payValidate(result.orderId, "", result)
                            }

                        }
                    }
                }

                59099 -> {
                    needDismissLoading = true
                }

                59101 -> {
                    // The flag is consumed, so one 59099 leads to at most one dismissal.
                    if (needDismissLoading) {
                        needDismissLoading = false
                        dismissLoading()
                    }
                }

                59100 -> {
                    needDismissLoading = false
                }

                100045 -> {
                    dismissLoading()
                    dismiss()
                    showToastShort(R.string.video_select_cover_loading)
                }
                // Success runs the subclass hook, which also refreshes the list, then closes the
                // dialog and reports the purchase.
                10026 -> {
                    dismissLoading()
                    payForFansSubSuccess()
                    this.dismiss()

                    if (orderInfo != null) {
                        val config = RequestConfig(context)
                        //设置购买价格与币种
                        config.channel = AppDeviceUtils.formatCentsUs((orderInfo?.currentConfigs?.subConfig?.money ?: 0).toLong())
                        config.region = orderInfo?.currentConfigs?.subConfig?.currency
                        StatisticsManager.reportPurchase(config, isGooglePay)
                    }
                }

                10030 -> {
                    dismissLoading()
                    if (msg.obj is String) {
                        showToastSys(msg.obj as String)
                    }
                }
                10027 -> {
                    dismissLoading()
                    if (msg.obj is String) {
                        showToastSys(msg.obj as String)
                    }
                }

                60003, 60002 -> {
                    dismissLoading()
                    showToastSys(R.string.pay_error)
                    val channel = orderInfo?.channel ?: ""
                    val receipt: String? = mallOrderModel?.receipt
                    ClientStatisticsReporter.savePayResult(channel, receipt, 0)
                }

                100038 -> { //已经购买的订阅不再支付
                    dismissLoading()
                    showToastSys(StringFormatter.format(getString(R.string.membership_subscribed), "Google"))
                }

                60004 -> { //目前支付渠道暂未支持
                    dismissLoading()
                    showToastSys(R.string.pay_not_support_google)
                    val channel = orderInfo?.channel ?: ""
                    val receipt: String? = mallOrderModel?.receipt
                    ClientStatisticsReporter.savePayResult(channel, receipt, 0)
                }
                100040 -> { //目前支付渠道暂未支持
                    dismissLoading()
                    showToastSys(R.string.pay_not_support_hpay)
                    val channel = orderInfo?.channel ?: ""
                    val receipt: String? = mallOrderModel?.receipt
                    ClientStatisticsReporter.savePayResult(channel, receipt, 0)
                }

                520007 -> {
                    fansGroupDC?.edit((msg.obj as FansApiGroupFollowList.GroupFollowInfo))
                }

                520008 -> {
                    showNewLoading()
                    // The payload must be a list of Long ids. Loading stays up until the engine
                    // posts its result.
                    getEngine()?.leaveFansGroup(msg.obj as MutableList<Long>)
                }

                520016 -> {
                    dismissLoading()
                    showNetErrorToast()
                }

                520015 -> {
                    dismissLoading()
                    // The response is released from ReferenceUtil before the cancelFansGroup hook,
                    // which does nothing in this class.
                    if (msg.obj is MallFansCancelDiamond.Response) {
                        val resp = msg.obj as MallFansCancelDiamond.Response
                        ReferenceUtil.release(resp)
                        cancelFansGroup(resp)
                    } else {
                        showToastShort(R.string.clear_watch_history_failure)
                    }
                }

                520014 -> {

                    if (msg.obj == null) return
                    // msg 会被回收，先保存 obj 供弹窗回调使用
                    val obj = msg.obj
                    val resId = if (obj is FansApiGroupFollowList.GroupFollowInfo) {
                        R.string.uplive_truelovegroup_cancellit_win_870
                    } else {
                        R.string.fansgroup_sub_cancel
                    }

                    // When fans groups are unavailable, the generic subscription-cancel text is
                    // used even for a group item.
                    var finalResId = resId
                    if (!UserConfigs.isFansGroupAvailable()) {
                        finalResId = R.string.fansgroup_sub_cancel
                    }

                    // The first listener belongs to the first button label (cancel) and only
                    // closes the dialog. The second, on ok, performs the cancellation.
                    showAlert(
                        R.string.hint,
                        finalResId,
                        R.string.cancel,
                        R.string.ok,
                        { any1, any2 -> (any1 as DialogInterface).dismiss() },
                        { any1, any2 ->
                            (any1 as DialogInterface).dismiss()
                            Logger6.debug("FansGroupCancel", obj.toString())
                            // A group item cancels auto-pay for its groupInfo id with status 2,
                            // and does nothing if groupInfo is null. A Long payload is treated as
                            // the uid for fansSubCancel.
                            if (obj is FansApiGroupFollowList.GroupFollowInfo) {
                                val item = obj as FansApiGroupFollowList.GroupFollowInfo
                                val group = item.groupInfo
                                if (group != null) {
                                    val anchorId = group.id
                                    showNewLoading()
                                    getEngine()?.let {
                                        it.fansGroupAutoPayOpenOrCancel(
                                            FansApiAutoPayOpenOrCancel.Request.newBuilder()
                                                .setAnchorId(anchorId).setStatus(2).build()
                                        )
                                    }
                                }
                            } else if (obj is Long) {
                                showNewLoading()
                                getEngine()?.fansSubCancel(obj as Long)
                            }

                        })

                }

                520009 -> {
                    // Loading shown here stays up until the refresh answers with 520001 or 520003.
                    showNewLoading()
                    sendEmptyMessage(520002)
                }
                520010 -> {
                    dismissLoading()
                }

                100047 -> {
                    if (msg.obj is String) {
                        val url = msg.obj as String
                        // Only a String payload is opened. Anything else is ignored.
                        PayLauncher.openUrl(context, url)
                    }

                }
            }

        } catch (e: Exception) {
            Logger6.error(e)
        }

    }

    /**
     * EventBus delivers this on the main thread. The base class only refreshes the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MallFansCancelDiamond.Response) {
        cancelDiamondSubSuccess(event)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The engine is stopped and destroyed only if it was ever built. recycle balances the
        // retain in the constructor.
        engine?.let {
            it.stop()
            it.onDestroy()
        }
        ReferenceUtil.recycle(this)
    }


    override fun onResume() {
        super.onResume()
        // Posts the delayed 59101, which dismisses loading if a 59099 came earlier. The engine
        // resumes only after a GP order was created.
        sendEmptyMessageDelayed(59101, 1000)
        if (hasClick) {
            engine?.onResume(context)
            hasClick = false
        }
    }

    fun finish() {
        getDC()?.finish()
    }

    override fun getDC(): FansGroupBaseDC? {
        return fansGroupDC
    }

    /**
     * mainDC is pointed at the same DC so the base view drives it. The first list load starts
     * immediately.
     */
    open fun init(fragment: BaseFragment?, inflater: LayoutInflater, group: ViewGroup?) {
        fansGroupDC = FansGroupJoinDC(this, inflater, group)
        mainDC = fansGroupDC
        sendEmptyMessage(520002)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(purchase: PayEvent) {
        // Only events tagged with this object's runtime class simple name plus "_" and the
        // context's string form are handled, so a subclass instance receives events tagged with
        // the subclass name.
        if (javaClass.simpleName + "_" + context == purchase.fromTag) {
            Logger6.info("HPay,onEvent tag=" + purchase.fromTag + ",eventInfo,orderId=" + purchase.orderId + ",getConfigId=" + purchase.configId + ",fromTag=" + purchase.fromTag + ",priceType=" + purchase.priceType + ",status=" + purchase.status + ",purchaseData=" + purchase.purchaseData)
            when (purchase.status) {
                // Success is recorded with the HY channel, and the purchase is validated at once
                // with loading shown.
                0 -> {
                    try {
                        ClientStatisticsReporter.savePayResult(CON_TYPE.HY.toString(), purchase.orderId, 1)
                    } catch (e: Exception) {
                        Logger6.info(e.toString())
                    }
                    // 支付成功后直接发起支付验证
                    showNewLoading()
                    engine?.payValidateHPay(purchase.orderId, purchase.configId, purchase.purchaseData, purchase.signature)
                }

                60051 -> {
                    // Status 60051 also validates but shows no loading.
                    engine?.payValidateHPay(purchase.orderId, purchase.configId, purchase.purchaseData, purchase.signature)
                }

                60000 -> {
                    // Cancel and any other status are forwarded to the message handler's cancel
                    // (60000) and error (60002) branches.
                    sendEmptyMessage(60000)
                }

                else -> {

                    sendEmptyMessage(60002)
                }
            }
        }
    }

    open fun setFansGroupSubConfigs(fansSubConfig: List<MallFansSubConfigGroupModel>?, uid: Long) {
        setFansGroupSubConfigs(fansSubConfig, uid, null)
    }

    /**
     * The list is copied with toMutableList before it is handed to the DC. A null list is passed
     * on as null.
     */
    open fun setFansGroupSubConfigs(fansSubConfig: List<MallFansSubConfigGroupModel>?, uid: Long, username: String? = null) {
        fansGroupDC?.setSubConfig(fansSubConfig?.toMutableList(), uid, username)
    }

    open fun setFansGroupSubConfigs(fansSubConfig: MallFansDiamondConfigResponse) {
        fansGroupDC?.setSubConfig(fansSubConfig)
    }

    open fun payForFansSubSuccess() {
        // The DC is updated first, then the list refresh is posted.
        fansGroupDC?.payForFansSubSuccess()
        sendEmptyMessage(520002)
    }

    open fun dismiss() {
        fansGroupDC?.dismiss()
    }

    open fun cancelDiamondSubSuccess(response: MallFansCancelDiamond.Response) {
        sendEmptyMessage(520002)
    }

    /**
     * Does nothing here. Subclasses can react to a successful cancel response from 520015.
     */
    open fun cancelFansGroup(response: MallFansCancelDiamond.Response) {

    }

    open fun showNewLoading() {
        showloading()
    }

    /**
     * A LiveDiamondModel built with -1 is given a payFromNew of 3 when the context is
     * FansGroupListActivity and 4 otherwise. The dialog is removed and then added again under
     * "diamonddialog", so repeated calls do not stack copies. commitAllowingStateLoss does not
     * throw when the activity state is already saved, and any exception is logged.
     */
    fun showCoinsDialog() {
        try {
            if (dialog == null) {
                dialog = LiveDiamondDialog.newInstance(this)
            }
            if (dialog != null) {
                val model = LiveDiamondModel(-1)
                model.payFromNew = if (context is FansGroupListActivity) 3 else 4
                dialog!!.setDiamondModel(model)
            }

            if (dialog != null) {
                context.supportFragmentManager.beginTransaction().remove(dialog!!).commitAllowingStateLoss()
                context.supportFragmentManager.beginTransaction().add(dialog!!, "diamonddialog").commitAllowingStateLoss()
            }

        } catch (e: Exception) {
            Logger6.error(e)
        }
    }

}
