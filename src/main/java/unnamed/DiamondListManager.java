/*
 * Runs a diamond or coins recharge screen: it picks a page view, owns a BaseWebEngine that talks
 * to the server and payment providers, and turns Message codes into UI updates, statistics and
 * events. A purchase moves through a chain of messages. 10023 stores the picked
 * RechargeConfigModel and requests an order, 10024 receives the order and starts payment, and
 * 60001 or a matching PayEvent leads to validation. 10026 then finishes with a balance refresh,
 * events and reports. The static orderId and the fields rechargeConfig, configId and isGooglePay
 * carry one purchase across these steps, so earlier messages must write them before later ones
 * read them.
 */
package unnamed;

import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.live.model.LiveDiamondModel;
import com.ixdevex.uplive.live.model.event.DiamondDialogEvent;
import com.ixdevex.uplive.main.model.UpdateSliverEvent;
import com.ixdevex.uplive.model.event.RechargeResponseEvent;
import com.ixdevex.uplive.model.json.ProfileExtendSettingsModel;
import com.ixdevex.uplive.model.json.RechargeConfigModel;
import com.ixdevex.uplive.model.mall.CON_TYPE;
import com.ixdevex.uplive.model.mall.MallOrderModel;
import com.ixdevex.uplive.model.mall.RechargeConfigModelListNew;
import com.ixdevex.uplive.profile.event.WalletSwitchDiamondEvent;
import com.ixdevex.uplive.profile.pay.PayLauncher;
import com.ixdevex.uplive.proto.ProfileSet;
import com.ixdevex.uplive.proto.RechargeAccumulateRechargeShow;
import com.ixdevex.uplive.proto.RechargePayValidateEn;
import com.ixdevex.uplive.statistics.ClientStatisticsReporter;
import com.ixdevex.uplive.utils.CrashReport;
import com.google.gson.Gson;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class DiamondListManager extends BaseManager {

    /**
     * Page the manager drives and returns from getDC: a DiamondListPage when pageType is 1,
     * otherwise a LiveDiamondDc.
     */
    public DiamondListPage rechargePage;

    /**
     * From the "isH5" intent extra; when true the constructor refreshes diamonds and a validated
     * payment also releases a LevelLabel carrying jsCallback.
     */
    public boolean fromH5;

    public BaseWebEngine payEngine;

    /**
     * Item being bought, replaced by message 10023 or by a RechargeConfigModel in 10029. The
     * statistics calls that read it sit in their own try blocks, so a null value only skips that
     * report.
     */
    public RechargeConfigModel rechargeConfig;

    /**
     * Copied from rechargeConfig when an order is requested; 60001 reuses it to validate a
     * GooglePurchase.
     */
    public String configId;

    /**
     * Set when payment starts for any order type other than DE; onResume clears it and dismisses
     * loading unless needEngineResume is also set.
     */
    public boolean payPending = false;

    public RechargeConfigModelListNew rechargeConfigList;

    public String returnUrl;

    public String jsCallback;

    /**
     * Static, so one value is shared by every instance of this class. Set from the receipt in
     * 10024, filled from a PayResult in 60001 only when empty, and sent with validation and
     * reports.
     */
    public static String orderId;
    /**
     * Set only for GP orders once payment starts and cleared when a new item is picked; onResume
     * consumes it once to call payEngine.onResume.
     */
    public boolean needEngineResume = false;

    /**
     * True when the pay_from_id extra is 29; payFromSource30 is the same test against 30, and
     * either one makes a validated payment send RechargeResponseEvent(1, true).
     */
    public boolean payFromGame = false;

    public boolean payFromSource30 = false;

    public boolean extraFlag = false;

    /**
     * Marks that the success RechargeResponseEvent went out, so onDestroy does not also send the
     * (1, false) one.
     */
    public boolean rechargeResponseSent = false;

    /**
     * Passed to StatisticsManager.reportPurchase; cleared when an item is picked, then set for GP
     * orders or when a PayResult carries a GooglePurchase.
     */
    public boolean isGooglePay = false;

    /**
     * Only read here: after a validated payment, a count above 4 is saved as a statistic.
     */
    public static int premiumAutoCompleteCount;

    public int vipTipsSwitch = 0;

    /**
     * Created lazily on the first saveVipExpAddTips call and reused afterwards.
     */
    public ProfileController extendSettingRequester;

    /**
     * Read in 10026: when its from value equals FROM_DAY_RECHARGE_WARD, the current orderId is
     * copied into rechargeConfig's OrderInfo.
     */
    public DiamondDialogEvent diamondDialogEvent;

    /**
     * From the fragment argument "isCoins"; it changes the page and the loading text only while
     * DebugConfig2.isCoinsMode() is on.
     */
    public boolean isCoins = false;

    /**
     * Builds the page and engine, then starts the first requests in order: the switch only while
     * UserConfigs.checkinSwitchResponse is null, then the diamond list, validate, and a local
     * order load with false. Any exception is logged and reported, and construction still returns.
     */
    public DiamondListManager(BaseFragment fragment, LayoutInflater inflater, ViewGroup v, int pageType) {
        super(fragment, inflater, v);
        try {
            // Must come first, because isCoins chooses the page constructor and the engine's coins
            // setting, and fromH5 is tested below.
            readIntentArgs();
            if (DebugConfig2.isCoinsMode()) {
                // In coins mode both page types also receive isCoins; pageType 1 picks
                // DiamondListPage in either mode.
                if (1 == pageType) {
                    rechargePage = new DiamondListPage(this, inflater, v, isCoins);
                } else {
                    rechargePage = new LiveDiamondDc(this, inflater, v, isCoins);
                }
            } else {
                if (1 == pageType) {
                    rechargePage = new DiamondListPage(this, inflater, v);
                } else {
                    rechargePage = new LiveDiamondDc(this, inflater, v);
                }
            }

            payEngine = new BaseWebEngine(this);
            payEngine.setCoins(isCoins);
            setMainDC(rechargePage);
            // setFrom(true) is called only for pageType 1; the live page leaves the engine's
            // default.
            if (1 == pageType) {
                payEngine.setFrom(true);
            }
            if (UserConfigs.checkinSwitchResponse == null)
                payEngine.getSwitch();
            payEngine.getDiamondList();
            payEngine.validate();
            payEngine.getLocalOrder(false);
            if (fromH5) {
                payEngine.refreshDiamond();
            }
            // Paired with ReferenceUtil.recycle in onDestroy.
            ReferenceUtil.retain(this);
        } catch (Exception e) {
            Logger6.debug("DiamondListManager", "DiamondListManager " + e);
            CrashReport.INSTANCE.report(e);
        }

    }

    public String getLoadingText() {
        // The coins text needs both coins mode and isCoins; isCoins alone still gives the diamond
        // text.
        if (DebugConfig2.isCoinsMode() && isCoins) {
            return getString(R.string.coins_buy_loading_text);
        } else {
            return getString(R.string.diamong_loading_text);
        }
    }

    /**
     * Fragment arguments are read inside a try, so a failure there keeps isCoins false, while the
     * intent reads below can throw into the constructor's catch. Example: pay_from_id 29 gives
     * payFromGame true and payFromSource30 false; a missing extra defaults to 0 and leaves both
     * false.
     */
    public final void readIntentArgs() {

        try {
            if (fragment.getArguments() != null) {
                isCoins = fragment.getArguments().getBoolean("isCoins");
            }
        } catch (Exception e) {
            Logger6.exception(e);
        }

        fromH5 = getContext().getIntent().getBooleanExtra("isH5", false);
        payFromGame = getContext().getIntent().getIntExtra("pay_from_id", 0) == 29;
        payFromSource30 = getContext().getIntent().getIntExtra("pay_from_id", 0) == 30;
        jsCallback = getContext().getIntent().getStringExtra("jsCallback");

    }

    /**
     * Dispatches engine and page messages by msg.what, and codes with no case are ignored. An
     * exception escaping any case dismisses loading and shows the pay_error toast, so a thrown
     * step does not leave the loading dialog up.
     */
    @Override
    public void handleMessage(Message msg) {
        try {
            switch (msg.what) {
                case 10000:
                    dismissLoading();
                    rechargePage.retryLoad();
                    break;
                case 10021:
                    dismissLoading();
                    rechargePage.showEmptyError();
                    break;
                //google交易成功，请求服务端失败
                case 10027:
                // msg.obj is cast to String for the toast; after the message the Google Pay tab is
                // refreshed.
                case 10030:
                    dismissLoading();
                    showToastShort((String) msg.obj);
                    StatisticsManager.recordEventWithParam("my_diamond_buy_fail", "buy success");
                    rechargePage.refreshGooglePayTab();
                    break;
                // order created on the server
                case 10024:
                    MallOrderModel model = (MallOrderModel) msg.obj;
                    orderId = model.getReceipt();
                    // An empty receipt ends the flow before any payment starts and is counted as
                    // an "other" failure.
                    if (TextUtils.isEmpty(orderId)) {
                        dismissLoading();
                        showToastShort(R.string.pay_failure);
                        StatisticsManager.recordEventWithParam("my_diamond_buy_fail", "other");
                        return;
                    }

                    // DE orders skip payEngine.pay and jump with the transaction id instead; every
                    // other type marks payPending, and GP orders also ask for an engine resume.
                    if (model.getType() == CON_TYPE.DE) {
                        dismissLoading();
                        rechargePage.onPremiumAutoPay5Jump(model.getTransactionId());
                    } else {
                        payPending = true;

                        if (model.getType() == CON_TYPE.GP) {
                            needEngineResume = true;
                            isGooglePay = true;
                        }

                        payEngine.pay(model);
                    }

                    // The order-success report runs for both branches above.
                    try {
                        Logger6.debug("DiamondListManager.Reporter", "savePayOrderSuccessEvent from=" + rechargePage.payFromId + " pageType=" + rechargePage.pageType
                            + " amount=" + rechargeConfig.getAmount() + " orderId=" + orderId + " payType=" + rechargeConfig.getPayType());
                        ClientStatisticsReporter.INSTANCE.savePayOrderSuccessEvent(rechargePage.payFromId, rechargePage.pageType, rechargeConfig.getAmount(), orderId, rechargeConfig.getPayType());
                    } catch (Exception e) {
                        Logger6.exception(e);
                    }
                    break;
                case 10025:
                    dismissLoading();
                    // A positive arg1 is used as the toast's resource id; zero or less falls back
                    // to the generic pay_failure text.
                    if (msg.arg1 > 0)
                        showToastShort(msg.arg1);
                    else
                        showToastShort(R.string.pay_failure);
                    StatisticsManager.recordEventWithParam("my_diamond_buy_fail", "other");
                    break;
                // payment validated successfully
                case 10026:
                    // The accumulate display is refreshed first. Then come the optional orderId
                    // copy, the reports, the balance update, the success events, a diamond list
                    // reload, and last the toast or the redirect.
                    payEngine.getAccumulateRechargeShow();
                    try {

                        if (diamondDialogEvent != null) {
                            if (diamondDialogEvent.getFrom().equals(diamondDialogEvent.getFROM_DAY_RECHARGE_WARD())) {
                                // Fills the order id only when rechargeConfig has no OrderInfo or
                                // an empty id, creating the OrderInfo if needed; an existing id is
                                // kept.
                                if (rechargeConfig != null && (rechargeConfig.getInfo() == null || TextUtils.isEmpty(rechargeConfig.getInfo().getOrderId()))) {
                                    if (rechargeConfig.getInfo() == null) {
                                        rechargeConfig.setInfo(new OrderInfo());
                                    }
                                    rechargeConfig.getInfo().setOrderId(orderId);
                                }
                            }
                        }
                        if (premiumAutoCompleteCount > 4) {
                            ClientStatisticsReporter.saveStatistics("firstcharge_premium_autocompleted", Integer.valueOf(premiumAutoCompleteCount));
                        }

                    } catch (Exception e1) {
                        Logger6.exception(e1);
                    }

                    try {
                        Logger6.debug("DiamondListManager.Reporter", "savePaySuccessEvent from=" + rechargePage.payFromId + " pageType=" + rechargePage.pageType
                            + " amount=" + rechargeConfig.getAmount() + " orderId=" + orderId + " payType=" + rechargeConfig.getPayType());
                        ClientStatisticsReporter.INSTANCE.savePaySuccessEvent(rechargePage.payFromId, rechargePage.pageType, rechargeConfig.getAmount(), orderId, rechargeConfig.getPayType());
                    } catch (Exception e) {
                        Logger6.exception(e);
                    }

                    // Only a RechargePayValidateEn.Response sets returnUrl; any other obj keeps
                    // the current value.
                    if (msg.obj instanceof RechargePayValidateEn.Response)
                        returnUrl = ((RechargePayValidateEn.Response) msg.obj).getReturnUrl();

                    rechargePage.updateBalance();
                    rechargePage.reportRechargeSuccess(orderId);
                    LiveConfigs.setFirstRechargeStatus(2);

                    ReferenceUtil.release(new EventNames("RECHARGE_SUCCESS"));
                    if (fromH5) {
                        ReferenceUtil.release(new LevelLabel(1, jsCallback));
                    }
                    payEngine.getDiamondList();
                    StatisticsManager.onEvent("my_diamond_buy_success");
                    StatisticsManager.reportEventByCountry(getContext(), "my_diamond_buy_success_country");
                    // Money is formatted with formatCentsUs into the channel and currency into the
                    // region before the purchase is reported with isGooglePay.
                    if (rechargeConfig != null) {
                        RequestConfig config = new RequestConfig(this.context);
                        config.setChannel(AppDeviceUtils.formatCentsUs(rechargeConfig.getMoney()));
                        config.setRegion(rechargeConfig.getCurrency());
                        StatisticsManager.reportPurchase(config, isGooglePay);
                        ClientStatisticsReporter.INSTANCE.saveGameRechargeDiamondEvent(payFromGame ? 1 : 0, 0, rechargeConfig.getAmount());
                    }
                    if (TextUtils.isEmpty(returnUrl)) {
                        showToastShort(R.string.pay_success);
                    } else {
                        showToastSys(R.string.recharge_package_jump);
                        //支付成功后，如果存在重定向链接，则跳转到指定页面
                        AppJumper.openUrl(getContext(), returnUrl);
                        // Cleared after the jump so a later success without a URL shows the plain
                        // success toast.
                        returnUrl = "";
                    }
                    if (payFromGame || payFromSource30) {
                        // Recorded before the event is released so onDestroy skips its failure
                        // response.
                        rechargeResponseSent = true;
                        ReferenceUtil.release(new RechargeResponseEvent(1, true));
                    }
                    ReferenceUtil.release(new UpdateSliverEvent());

                    break;
                case 19057:
                    rechargePage.showReward();
                    break;
                case 10028:
                    // Shows loading before reloading the list; 100049 dismisses it once the list
                    // is rendered.
                    showloading();
                    payEngine.getDiamondList();
                    break;
                // payment cancelled
                case 60000:
                    dismissLoading();
                    showToastShort(R.string.pay_cancel);
                    try {
                        Logger6.debug("DiamondListManager.Reporter", "savePayCancelEvent from=" + rechargePage.payFromId + " pageType=" + rechargePage.pageType
                            + " amount=" + rechargeConfig.getAmount() + " orderId=" + orderId + " payType" + rechargeConfig.getPayType());
                        ClientStatisticsReporter.INSTANCE.savePayCancelEvent(rechargePage.payFromId, rechargePage.pageType, rechargeConfig.getAmount(), orderId, rechargeConfig.getPayType());
                        // The result code is 2 for a cancel, 0 for the failure paths and 1 for an
                        // accepted HPay event.
                        ClientStatisticsReporter.INSTANCE.savePayResult(rechargeConfig.getPayType(), orderId, 2);
                    } catch (Exception e) {
                        Logger6.exception(e);
                    }

                    break;
                // payment finished on the client side, validate it
                case 60001: {
                    // Loading stays up through validation. orderId is taken from the PayResult
                    // only if none is held; a GooglePurchase is validated with its own order id
                    // plus configId. Any other PayResult, or an obj that is not a PayResult, is
                    // validated by orderId alone.
                    showloading(getLoadingText());
                    if (msg.obj != null && msg.obj instanceof PayResult) {
                        PayResult result = (PayResult) msg.obj;
                        if (TextUtils.isEmpty(orderId)) {
                            orderId = result.getOrderId();
                        }
                        if (result.getPurchaseWrapper() != null && result.getPurchaseWrapper() instanceof GooglePurchase) {
                            isGooglePay = true;
                            GooglePurchase purchase = (GooglePurchase) result.getPurchaseWrapper();
                            payEngine.payValidate(purchase.getOrderId(), configId, purchase);
                            break;
                        }
                        payEngine.payValidate(orderId);
                        break;
                    }
                    payEngine.payValidate(orderId);
                    break;
                }
                // user picked a recharge item
                case 10023:
                    // Clears flags left by an earlier purchase before the new order starts.
                    isGooglePay = false;
                    needEngineResume = false;
                    rechargeConfig = (RechargeConfigModel) msg.obj;
                    // A null item stops here with pay_error, before any loading is shown.
                    if (rechargeConfig == null) {
                        Logger6.log("pay_error toast tip REQUEST_ORDER");
                        showToastShort(R.string.pay_error);
                        return;
                    }
                    showloading(getLoadingText());
                    try {
                        Logger6.debug("DiamondListManager.Reporter", "savePayOrderEvent from=" + rechargePage.payFromId + " pageType=" + rechargePage.pageType
                            + " amount=" + rechargeConfig.getAmount());
                        ClientStatisticsReporter.INSTANCE.savePayOrderEvent(rechargePage.payFromId, rechargePage.pageType, rechargeConfig.getAmount(), rechargePage.getSelectedPayType());
                    } catch (Exception e) {
                        Logger6.exception(e);
                    }
                    configId = rechargeConfig.getConfigId();
                    // configId is stored first so 60001 can reuse it for this order.
                    payEngine.payOrder(rechargePage.getSelectedPayType(), configId, rechargeConfig);
                    break;
                case 10029:
                    // Validation starts from a RechargeConfigModel's OrderInfo, an OrderInfo, or a
                    // GooglePurchase; any other non-null type does nothing.
                    if (msg.obj == null) {
                        Logger6.log("pay_error toast tip RESPONSE_PAY_VALIDATE");
                        showToastShort(R.string.pay_error);
                        return;
                    }

                    if (msg.obj instanceof RechargeConfigModel) {
                        showloading(getLoadingText());
                        // Also replaces rechargeConfig, so later reports describe this item.
                        rechargeConfig = (RechargeConfigModel) msg.obj;
                        payEngine.payValidate(rechargeConfig.getInfo());
                    } else if (msg.obj instanceof OrderInfo) {
                        showloading(getLoadingText());
                        payEngine.payValidate((OrderInfo) msg.obj);
                    } else if (msg.obj instanceof GooglePurchase) {
                        showloading(getLoadingText());
                        GooglePurchase wrapper = (GooglePurchase) msg.obj;
                        payEngine.payValidate(wrapper);
                    }
                    break;
                case 10020:
                    // Stored here because 100049 renders this field after the product query; it
                    // renders whichever list 10020 stored last.
                    rechargeConfigList = (RechargeConfigModelListNew) msg.obj;
                    payEngine.queryProductInfo(rechargeConfigList);
                    break;
                case 100049:
                    dismissLoading();
                    rechargePage.renderRechargeConfig(rechargeConfigList);
                    break;
                case 60002:
                case 60003:
                    // Both codes show pay_error and report a failure with result code 0 and a game
                    // recharge status of 1.
                    dismissLoading();
                    Logger6.log("pay_error toast tip code=" + msg.what);
                    showToastShort(R.string.pay_error);
                    try {
                        Logger6.debug("DiamondListManager.Reporter", "savePayFailedEvent from=" + rechargePage.payFromId + " pageType=" + rechargePage.pageType
                            + " amount=" + rechargeConfig.getAmount() + " orderId=" + orderId + " payType=" + rechargeConfig.getPayType());
                        ClientStatisticsReporter.INSTANCE.savePayFailedEvent(rechargePage.payFromId, rechargePage.pageType, rechargeConfig.getAmount(), orderId, rechargeConfig.getPayType());
                        ClientStatisticsReporter.INSTANCE.savePayResult(rechargeConfig.getPayType(), orderId, 0);
                        ClientStatisticsReporter.INSTANCE.saveGameRechargeDiamondEvent(payFromGame ? 1 : 0, 1, rechargeConfig.getAmount());
                    } catch (Exception e) {
                        Logger6.exception(e);
                    }
                    break;
                case 100045:
                    dismissLoading();

                    // Reports a failure like 60002 but without savePayResult, and with a different
                    // toast.
                    showToastShort(R.string.video_select_cover_loading);
                    try {
                        Logger6.debug("DiamondListManager.Reporter", "savePayFailedEvent from=" + rechargePage.payFromId + " pageType=" + rechargePage.pageType
                            + " amount=" + rechargeConfig.getAmount() + " orderId=" + orderId + " payType=" + rechargeConfig.getPayType());
                        ClientStatisticsReporter.INSTANCE.saveGameRechargeDiamondEvent(payFromGame ? 1 : 0, 1, rechargeConfig.getAmount());
                        ClientStatisticsReporter.INSTANCE.savePayFailedEvent(rechargePage.payFromId, rechargePage.pageType, rechargeConfig.getAmount(), orderId, rechargeConfig.getPayType());
                    } catch (Exception e) {
                        Logger6.exception(e);
                    }

                    break;
                case 100047:
                    // The instanceof test already rejects null, so only String payloads open a
                    // URL.
                    if (msg.obj != null && msg.obj instanceof String) {
                        String url = (String) msg.obj;
                        PayLauncher.openUrl(getContext(), url);
                    }
                    break;
                case 80082:
                    payEngine.getAccumulateRechargeShow();
                    break;
                case 80081:
                    rechargePage.showRechargeAccumulate((RechargeAccumulateRechargeShow.Response) msg.obj);
                    break;
                case 80080:
                    // Only refreshes the balance; the list is not reloaded.
                    refreshPage();
                    break;
                case 60004:
                    // Unsupported-method paths for this case and 100040 show their toast, record
                    // result 0 and dismiss loading.
                    showToastShort(R.string.pay_not_support_google);
                    try {
                        ClientStatisticsReporter.INSTANCE.savePayResult(rechargeConfig.getPayType(), orderId, 0);
                    } catch (Exception e) {
                        Logger6.exception(e);
                    }
                    dismissLoading();
                    break;
                case 100044:
                    Logger6.debug("PPPay.DiamondManager", "load by local");
                    // Passes the raw list and arg1 unchanged; the local reload in 100046 uses
                    // true, while the constructor uses false.
                    rechargePage.handleGoogleOrders((List) msg.obj, msg.arg1);
                    break;
                case 100046:
                    Logger6.debug("PPPay.DiamondManager", "load by local");
                    payEngine.getLocalOrder(true);
                    break;
                case 26:
                    // msg.obj is unboxed from Integer, so a null or a different type throws into
                    // the outer catch.
                    saveVipExpAddTips((Integer) msg.obj);
                    break;
                case 100040:
                    showToastShort(R.string.pay_not_support_hpay);
                    try {
                        ClientStatisticsReporter.INSTANCE.savePayResult(rechargeConfig.getPayType(), orderId, 0);
                    } catch (Exception e) {
                        Logger6.exception(e);
                    }
                    dismissLoading();
                    break;

            }
        } catch (Exception e) {
            dismissLoading();
            Logger6.log("pay_error toast tip " + e);
            showToastShort(R.string.pay_error);
            Logger6.exception(e);
        }
    }

    public void setDiamondModel(LiveDiamondModel diamondModel) {
        if (rechargePage != null && rechargePage instanceof LiveDiamondDc) {
            ((LiveDiamondDc) rechargePage).setDiamondModel(diamondModel);
        }
    }

    public void setVipTipsSwitch(int vipTipsSwitch) {
        this.vipTipsSwitch = vipTipsSwitch;
        if (rechargePage != null && rechargePage instanceof LiveDiamondDc) {
            ((LiveDiamondDc) rechargePage).setSourceType(vipTipsSwitch);
        }
    }

    /**
     * Reads the profile's extendSetting JSON, or starts from an empty model when it is empty, sets
     * the VIP exp tips switch to type, and sends the whole model back with request code 1001. Gson
     * keeps only the keys ProfileExtendSettingsModel declares, so those are what the request
     * carries.
     */
    public final void saveVipExpAddTips(int type) {
        if (extendSettingRequester == null) {
            extendSettingRequester = new ProfileController(this);
        }
        try {
            String tipsSet = UserSession.getProfileModel().getExtendSetting();
            ProfileExtendSettingsModel model = null;
            if (!TextUtils.isEmpty(tipsSet)) {
                model = new Gson().fromJson(tipsSet, ProfileExtendSettingsModel.class);
            } else {
                //没有key的情况下
                model = new ProfileExtendSettingsModel();
            }
            model.setVipExpAddTipsSwitch(type);
            ProfileSet.Request profileSetBuilder = ProfileSet.Request.newBuilder()
                    .setExtendSetting(new Gson().toJson(model))
                    .build();
            extendSettingRequester.requestProfileSet(profileSetBuilder, 1001);
        } catch (Exception e) {
            Logger6.logError(e.getMessage());
        }

    }

    public void notifyPageType(int pageType) {
        // Only the live page reacts to page changes; DiamondListPage ignores them.
        if (rechargePage instanceof LiveDiamondDc) {
            ((LiveDiamondDc) rechargePage).onPageSelectedItem(pageType);
        }
    }

    @Override
    public DataController getDC() {
        return rechargePage;
    }

    /**
     * Null check guards against a constructor that failed before the engine was built.
     */
    public void stopEngine() {
        if (payEngine != null) {
            payEngine.stop();
        }
    }

    /**
     * If no success response was sent, this sends RechargeResponseEvent(1, false), so listeners
     * still get a result when the page closes without one.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        payEngine.onDestroy();
        if (!rechargeResponseSent) {
            ReferenceUtil.release(new RechargeResponseEvent(1, false));
        }
        ReferenceUtil.recycle(this);
    }

    /**
     * Acts only on PayEvents whose fromTag equals this class's simple name, "_" and the context's
     * toString, so events meant for other screens are ignored. Status 0 records result 1, shows
     * loading and validates. 60000 and any unknown status are re-sent as the cancel and 60002
     * failure messages. 60051 validates without loading or a report.
     */
    public void onEvent(PayEvent event) {
        try {
            String tag = this.getClass().getSimpleName() + "_" + getContext().toString();
            if (tag.equals(event.getFromTag())) {
                Logger6.log("HPay,onEvent tag=" + tag + ","
                    + "eventInfo," + "orderId=" + event.getOrderId() + ",getConfigId=" + event.getConfigId() + ","
                    + "fromTag=" + event.getFromTag() + ",priceType=" + event.getPriceType() + ","
                    + "status=" + event.getStatus() + ",purchaseData=" + event.getPurchaseData()
                );
                // the same order may be reported more than once
                if (lastEventOrderId.equals(event.getOrderId())) {
                    return;
                }
                // Stored before the switch so a repeat of this order is dropped even if the
                // handling below throws.
                lastEventOrderId = event.getOrderId();
                switch (event.getStatus()) {
                    case 0:
                        try {
                            ClientStatisticsReporter.INSTANCE.savePayResult(rechargeConfig.getPayType(), orderId, 1);
                        } catch (Exception e) {
                            Logger6.log(e.toString());
                        }
                        showloading();
                        payEngine.payValidateHPay(event.getOrderId(), event.getConfigId(), event.getPurchaseData(), event.getSignature());
                        break;
                    case 60000:
                        sendEmptyMessage(60000);
                        break;
                    case 60051:
                        payEngine.payValidateHPay(event.getOrderId(), event.getConfigId(), event.getPurchaseData(), event.getSignature());
                        break;
                    default:
                        sendEmptyMessage(60002);
                }
            }
        } catch (Exception e) {
            Logger6.exception(e);
            CrashReport.INSTANCE.report(e);
        }
    }

    /**
     * Last handled PayEvent order id, compared in onEvent to drop repeats.
     */
    public String lastEventOrderId = "";

    /**
     * needEngineResume is checked before payPending: for GP orders loading stays up and the engine
     * resumes. For other pending payments, coming back means the flow ended, so loading is
     * dismissed. Then the balance refreshes, and the accumulate data reloads once if it was
     * clicked.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (needEngineResume) {
            needEngineResume = false;
            payEngine.onResume(context);
        } else if (payPending) {
            dismissLoading();
            payPending = false;
        }
        if (rechargePage != null) {
            rechargePage.refreshBalance();
            if (rechargePage.accumulateClicked) {
                payEngine.getAccumulateRechargeShow();
                rechargePage.accumulateClicked = false;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WalletSwitchDiamondEvent event) {
        // Later order and payment reports carry payFromId 38.
        rechargePage.payFromId = 38;
    }

    public void onPageHidden() {
        if (rechargePage != null)
            rechargePage.showRechargeMinToast();
    }

    /**
     * Also reached through message 80080.
     */
    public void refreshPage() {
        if (rechargePage != null) {
            rechargePage.refreshBalance();
        }
    }

    /**
     * Read only when a payment is validated in message 10026.
     */
    public void setDiamondDialogEvent(DiamondDialogEvent diamondDialogEvent) {
        this.diamondDialogEvent = diamondDialogEvent;
    }
}
