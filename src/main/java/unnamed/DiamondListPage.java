/*
 * Builds and drives a recharge page. The page shows the account balance and one tab per payment
 * group, each tab backed by its own DiamondRechargeHolder page. It also shows an optional discount
 * countdown, first-recharge banners or popups, and the accumulate-recharge entries. The page talks
 * to its manager through integer message codes. Examples are 10028, sent by the reload button and
 * by the expired countdown, and 10023, sent with the first-recharge config. rechargeTabs and the
 * tabs of payTypeTab are rebuilt together and kept index-aligned, so the selected tab position
 * picks which holder's view fills payContainer. Lifecycle hooks pause the banner, refresh the
 * balance on resume and cancel timers on destroy.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.belderia.ppim.logic.message.model.wrapper.IMMsgGotoTextWrapper;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.BaseView;
import com.ixdevex.uplive.base.UpToolBar;
import com.ixdevex.uplive.chat.nc.NotificationCenterTabLayout;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.custom.PayCustomInterface;
import com.ixdevex.uplive.live.dc.holder.RewardChargeHolder;
import com.ixdevex.uplive.live.turntable.RechargeTurnListener;
import com.ixdevex.uplive.live.turntable.RechargeTurnTablePop;
import com.ixdevex.uplive.live.utils.FirstRechargeUtils;
import com.ixdevex.uplive.main.home.MainLocalConfigKt;
import com.ixdevex.uplive.main.upload.PPMobConstant;
import com.ixdevex.uplive.model.event.MultiRewardEvent;
import com.ixdevex.uplive.model.json.BannerModel;
import com.ixdevex.uplive.model.json.RechargeConfigModel;
import com.ixdevex.uplive.model.mall.CON_TYPE;
import com.ixdevex.uplive.model.mall.RechargeConfigModelListNew;
import com.ixdevex.uplive.profile.diamond.FirstRechargeDialog;
import com.ixdevex.uplive.profile.diamond.RechargeAccumulateActivity;
import com.ixdevex.uplive.profile.diamond.chargereward.RewardCharge2Holder;
import com.ixdevex.uplive.profile.event.VipExpEvent;
import com.ixdevex.uplive.profile.pay.GooglePayUtils;
import com.ixdevex.uplive.profile.ui.DiamondListActivity;
import com.ixdevex.uplive.profile.ui.VipGradeActivity;
import com.ixdevex.uplive.profile.ui.fragment.MemberFragment;
import com.ixdevex.uplive.profile.utils.BannerJumpUtils;
import com.ixdevex.uplive.proto.CheckinMultiDiamondSwitch;
import com.ixdevex.uplive.proto.RechargeAccumulateRechargeShow;
import com.ixdevex.uplive.proto.RechargeFirstTurnConfig;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.statistics.ClientStatisticsModel;
import com.ixdevex.uplive.statistics.ClientStatisticsReporter;
import com.ixdevex.uplive.utils.ClassInterfaceLoader;
import com.ixdevex.uplive.utils.CommonUtils;
import com.ixdevex.uplive.utils.i18n.PPI18nUtils;
import com.ixdevex.uplive.widget.LuckyExclusiveView;
import com.ixdevex.uplive.widget.bannernew.BannerNewLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Banner clicks reach this class only after renderRechargeConfig registers it, which happens only
 * when the banner list is shown.
 */
public class DiamondListPage extends BaseView implements BannerNewLayout.OnBannerClickListener {

    public TextView balanceText, rechargeText, jpRechargeLink;
    public NotificationCenterTabLayout payTypeTab;
    public FrameLayout payContainer, firstRechargeContainer;
    public TextView getDiamondText;
    public NestedScrollView scrollLayout;

    /**
     * Starts at "0"; readIntentExtras turns it into "1" or "2" from the reward path. It is passed
     * to every DiamondRechargeHolder and reported as key1 when the page is shown and as key2 on
     * recharge success.
     */
    public String payTypeKey = "0";
    /**
     * Must stay in the same order as the tabs of payTypeTab, because onTabSelected and
     * getSelectedPayType both look up a holder by the selected tab position.
     */
    public List<DiamondRechargeHolder> rechargeTabs = new ArrayList<>();
    /**
     * Taken from the first model of the first group. While it is null, showRechargeMinToast, the
     * first-recharge dialog button and reportRechargeSuccess all return without doing anything.
     */
    public RechargeConfigModel firstRechargeConfig;//首充配置

    public View deadTimeLayout;
    public TextView deadHourText, deadMinuteText, deadSecondText;
    /**
     * At most one timer runs at a time. startDeadCountDown cancels the previous one before
     * starting another, and onDestroy cancels it so no tick touches views afterwards.
     */
    public CountDownTimer deadCountDownTimer;

    public BannerNewLayout bannerLayout;

    public RewardChargeHolder rewardHolder;
    public RewardCharge2Holder reward2Holder;
    public LuckyExclusiveView luckyExclusiveView;
    public EmptyStateView errorView;
    public UpToolBar toolBar;

    //设置为新布局
    public boolean isNewLayout = false;
    /**
     * Only the four-argument constructor sets this. Combined with DebugConfig2.isLudo(), it shows
     * game coins instead of diamonds and makes renderRechargeConfig build from the first group
     * only.
     */
    public boolean isLudoStyle = false;

    public View diamondLayout, headLayout;
    public View showMemberButton, memberLayout;
    public MemberFragment memberFragment;

    /**
     * Read from the intent extra "activity_bean_reward_path". A value of 3 or 4 also changes
     * payTypeKey.
     */
    public int rewardPathType = 0;
    public int payFromId = 0;
    public int autoJumpType = 1;
    public int pageType = 0;

    /**
     * Cached by getSelectedPayType. After renderRechargeConfig rebuilds the tabs, it reselects the
     * group whose code equals this value.
     */
    public String selectedPayType;
    /**
     * Consulted only while first recharge is active. In that case it decides whether message 80082
     * is sent; otherwise 80082 is always sent.
     */
    public boolean canShowAccumulate = true;
    /**
     * Time of the last accepted lucky-view click, used to ignore repeat clicks within one second.
     */
    public long lastClickTime = 0L;

    /**
     * readIntentExtras runs before setupPayView, so payTypeKey and payFromId are already set when
     * the layout is built.
     */
    public DiamondListPage(@NonNull BaseManager holderManager, @NonNull LayoutInflater inflater, ViewGroup parent) {
        super(holderManager, inflater, parent);
        readIntentExtras();
        setupPayView(inflater, parent);
    }

    /**
     * Wraps a view that already exists instead of inflating one. isNewLayout stays false here, so
     * initViews picks RewardChargeHolder and skips the member fragment.
     */
    public DiamondListPage(@NonNull BaseManager holderManager, View view) {
        super(holderManager, null, null);
        this.view = view;
        initViews();
    }

    /**
     * Precondition: a tab must be selected and rechargeTabs must be filled. TabLayout returns -1
     * when nothing is selected, and that index is not a valid list position.
     */
    public String getSelectedPayType() {
        selectedPayType = rechargeTabs.get(payTypeTab.getSelectedTabPosition()).getPayType();
        return selectedPayType;
    }

    public void onPremiumAutoPay5Jump(String url) {
        AppJumper.openUrl(context, url);
    }

    public void refreshBalance() {
        updateAccountBalance();
    }

    public void stopPlay() {
        BannerNewLayout banner = bannerLayout;
        if (banner != null) {
            banner.stopAutoPlay();
        }
    }

    public void updateBalance() {
        updateAccountBalance();
    }

    /**
     * Restarts auto-play only while the banner is visible, so a banner hidden in favour of the
     * lucky view stays stopped.
     */
    public void startPlay() {
        BannerNewLayout banner = bannerLayout;
        if (banner != null && banner.getVisibility() == View.VISIBLE) {
            banner.startAutoPlay();
        }
    }

    /**
     * Posts the first-recharge config through showRechargeMinToast, then records 5 as the
     * completion count. The 5 matches the value passed to initAndShowFirstRechargePop in
     * onLuckyViewClicked.
     */
    private void onPremiumAutoPay5() {
        showRechargeMinToast();
        DiamondListManager.premiumAutoCompleteCount = 5;
        ClientStatisticsReporter.saveStatistics("firstcharge_premium_autopay", 5);
    }

    /**
     * Debounces clicks to one popup per second. With an accepted click at t=5000 ms, a click at
     * 5800 is ignored and one at 6100 is accepted. The popup gets 5 and calls onPremiumAutoPay5
     * back.
     */
    private void onLuckyViewClicked(View v) {
        long now = System.currentTimeMillis();
        if (now - lastClickTime > 1000L) {
            lastClickTime = now;
            DiamondListPage self = this;
            FirstRechargeUtils.INSTANCE.initAndShowFirstRechargePop(manager, firstRechargeContainer, true, false, false, 5, () -> {
                self.onPremiumAutoPay5();
            });
        }
    }

    /**
     * Same as onPremiumAutoPay5, but uses the count 6 that matches the big-gift popup opened in
     * showFirstRechargeBigGift.
     */
    private void onPremiumAutoPay6() {
        showRechargeMinToast();
        DiamondListManager.premiumAutoCompleteCount = 6;
        ClientStatisticsReporter.saveStatistics("firstcharge_premium_autopay", 6);
    }

    /**
     * Maps reward path 3 to payTypeKey "1" and path 4 to "2". Any other path keeps the current
     * key. A missing pay_from_id extra yields 0.
     */
    public final void readIntentExtras() {
        Intent intent = manager.getContext().getIntent();

        rewardPathType = intent.getIntExtra("activity_bean_reward_path", 0);
        if (rewardPathType == 3) {
            payTypeKey = "1";
        } else if (rewardPathType == 4) {
            payTypeKey = "2";
        }
        payFromId = intent.getIntExtra("pay_from_id", 0);

    }

    /**
     * This constructor skips readIntentExtras, so payTypeKey stays "0" and payFromId stays 0 for
     * pages created through it.
     */
    public DiamondListPage(@NonNull BaseManager holderManager, @NonNull LayoutInflater inflater, ViewGroup parent, boolean isLudoStyle) {
        super(holderManager, inflater, parent);
        this.isLudoStyle = isLudoStyle;
        setupPayView(inflater, parent);
    }

    /**
     * Sets isNewLayout before inflating because initViews and createPayPage read it. Under Ludo,
     * the layout id comes from PayCustomInterface when one is loaded; otherwise the default new
     * layout is used.
     */
    public void setupPayView(@NonNull LayoutInflater inflater, ViewGroup parent) {
        isNewLayout = true;
        int layoutId = R.layout.fragment_diamond_list_new;
        if (DebugConfig2.isLudo()) {
            PayCustomInterface payi = ClassInterfaceLoader.getInterface(PayCustomInterface.class, true);
            if (payi != null) {
                layoutId = payi.getDiamondListLayoutId();
            }
        }
        setView(layoutId, inflater, parent);
    }

    @Override
    public void initViews() {
        // Cleared on every view setup. The first-recharge popup callbacks later set it to 5 or 6.
        DiamondListManager.premiumAutoCompleteCount = 0;

        // The new layout uses RewardCharge2Holder and the old layout uses RewardChargeHolder.
        // Neither is created unless reward charge is enabled or in debug.
        if (DebugConfig2.isRewardChargeEnabled() || DebugConfig2.isRewardChargeDebug()) {
            if (!isNewLayout) {
                rewardHolder = new RewardChargeHolder(view, manager.getContext());
            } else {
                reward2Holder = new RewardCharge2Holder(view, manager.getContext());
            }
        }

        view.findViewById(R.id.llToolBar).setVisibility(View.GONE);

        // Must run before any call to updateDeadTime, which writes to the countdown views found
        // here.
        bindDiscountViews();

        firstRechargeContainer = view.findViewById(R.id.fl_first_recharge);
        scrollLayout = view.findViewById(R.id.scrollLayout);

        balanceText = view.findViewById(R.id.txtAccountBalance);
        // In right-to-left languages, three spaces separate the help text from the appended
        // contact link. Left-to-right languages get no padding.
        String recharge = LanguageUtils.isRtlLanguage() ? "   " : "";
        payTypeTab = view.findViewById(R.id.tabDiamondPayType);
        payContainer = view.findViewById(R.id.containerPay);

        rechargeText = view.findViewById(R.id.txtRecharge);

        jpRechargeLink = view.findViewById(R.id.txtJPRechargeLink);

        getDiamondText = view.findViewById(R.id.layoutGetDiamond);
        bannerLayout = view.findViewById(R.id.bannerLayout);
        luckyExclusiveView = view.findViewById(R.id.luckyExclusiveView);

        diamondLayout = view.findViewById(R.id.layoutDiamond);
        headLayout = view.findViewById(R.id.layoutHead);

        if (DebugConfig2.isLudo()) {
            PayCustomInterface payi = ClassInterfaceLoader.getInterface(PayCustomInterface.class);
            if (payi != null) {
                payi.setLudoDiamondListBalanceStyle(view, isLudoStyle);
            }
        }

        // Builds the help line in two parts: the plain question string, then the contact string
        // formatted into the coloured HTML template.
        rechargeText.setText(R.string.diamond_qa);
        rechargeText.append(recharge + Html.fromHtml(StringFormatter
                .format(getString(R.string.diamond_des_color), getString(R.string.diamond_contact))));

        errorView = new EmptyStateView(view, manager);
        // The error page sits over payContainer. Its button hides the error page and both help
        // links, then asks the manager to reload with 10028. The countdown's onFinish sends the
        // same code.
        errorView.attachTo(payContainer).setIcon(R.mipmap.error_empty_refresh).setButtonText(R.string.reload).setOnButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                errorView.hide();// 重新加载要把错误页隐藏
                // 重新加载要把此两项还原初始
                rechargeText.setVisibility(View.GONE);
                jpRechargeLink.setVisibility(View.GONE);

                manager.sendEmptyMessage(10028);
            }
        });
        errorView.getMessageView().setText(R.string.uplive_data_exception_note2_860);

        setupTabListener();

        rechargeText.setOnClickListener(this);
        getDiamondText.setOnClickListener(this);
        jpRechargeLink.setOnClickListener(this);

        showReward();

        // The member section exists only in the new non-Ludo layout.
        if (isNewLayout && !DebugConfig2.isLudo()) {
            initMemberFragment();
        }

        StatisticsManager.onEvent("my_diamond_shown");
        // Records the page view with payTypeKey, so the key reflects the intent extras read before
        // this point.
        ClientStatisticsReporter.INSTANCE.saveStatistics(new ClientStatisticsModel()
                .buildEventId(PPMobConstant.INSTANCE.getAction_recharge_list()).buildKey1(payTypeKey));

        showFirstRechargeBigGift();

        reportPayFromEvent();
        // The lucky view is optional in some layouts, hence the null check before wiring the
        // debounced click.
        if (luckyExclusiveView != null) {
            luckyExclusiveView.setOnClickListener(this::onLuckyViewClicked);
        }
        showFirstAccumulateEntry();
    }

    /**
     * Shows the balance once, then installs the listener that swaps payContainer's content
     * whenever another payment tab is selected.
     */
    public final void setupTabListener() {
        updateAccountBalance();
        payTypeTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Clears the container first because a holder view can have only one parent, and
                // the previous tab's view must be detached before the next one is shown.
                payContainer.removeAllViews();
                payContainer.addView(rechargeTabs.get(payTypeTab.getSelectedTabPosition()).getView());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {}
        });
    }

    /**
     * While first recharge is active, shows the entry (looked up and wired once) and sends 80082
     * only if canShowAccumulate allows it. When first recharge is inactive, 80082 is sent without
     * showing the entry.
     */
    public void showFirstAccumulateEntry() {
        if (LiveConfigs.isFirstRechargeActive()) {
            if (firstAccumulateView == null) {
                firstAccumulateView = view.findViewById(R.id.txtFirstAccumulate);
                firstAccumulateView.setOnClickListener(this);
            }
            firstAccumulateView.setVisibility(View.VISIBLE);
            if (canShowAccumulate) {
                sendMsgToManager(80082);
            }
        } else {
            sendMsgToManager(80082);
        }
    }

    public View firstAccumulateView;
    public RechargeTurnTablePop turnTablePop;

    /**
     * Creates the turntable popup once and reuses it on later clicks. Each callback is wrapped so
     * an exception is logged instead of escaping.
     */
    public void showFirstAccumulateTurn() {
        try {
            if (turnTablePop == null) {
                turnTablePop = new RechargeTurnTablePop(manager, view, new RechargeTurnListener() {
                    @Override
                    public void onFail(@NonNull ResultResponse.Code code) {
                        try {
                            // SC_ACTIVITY_NO_RECHARGE shows a toast and closes the popup.
                            // SC_MALL_AWARD_HAVE_GET hides the entry but leaves the popup open.
                            // Other codes are ignored.
                            if (code == ResultResponse.Code.SC_ACTIVITY_NO_RECHARGE) {
                                manager.showToastShort(R.string.haya_turntable_8);
                                turnTablePop.dismiss();
                            } else if (code == ResultResponse.Code.SC_MALL_AWARD_HAVE_GET) {
                                firstAccumulateView.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                            Logger6.logError("showFirstAccumulate", e.getMessage());
                        }
                    }

                    @Override
                    public void onSuccess(RechargeFirstTurnConfig.TurnConfigInfo config) {
                        // A successful spin hides the entry and refreshes the balance, since the
                        // award may have changed it.
                        try {
                            firstAccumulateView.setVisibility(View.GONE);
                            refreshBalance();
                        } catch (Exception e) {
                            Logger6.logError("showFirstAccumulate", e.getMessage());
                        }
                    }
                });
            }
        } catch (Exception e) {
            Logger6.logError("showFirstAccumulate", e.getMessage());
        }
        // Shows the popup only when it is not already showing and the activity is still alive.
        if (!turnTablePop.isShowing()) {
            if (manager.getContext() != null && !manager.getContext().isFinishing()) {
                turnTablePop.show();
            }
        }
    }

    public boolean accumulateClicked = false;

    /**
     * A null response leaves everything unchanged. The entry and its bubble are looked up once and
     * then reused.
     */
    public void showRechargeAccumulate(RechargeAccumulateRechargeShow.Response response) {
        if (response == null) {
            return;
        }
        if (rechargeAccumulateView == null) {
            rechargeAccumulateView = this.view.findViewById(R.id.txtRechargeAccumulate);
            rechargeAccumulateBubble = this.view.findViewById(R.id.bubbleRechargeAccumulate);
            if (rechargeAccumulateView != null) {
                rechargeAccumulateView.setOnClickListener(this);
            }
        }

        boolean showBubble = false;

        if (rechargeAccumulateView != null) {
            // show == 1 shows the entry; any other value hides it. The bubble appears only when
            // the entry is shown and receive == 1. When the entry view is missing, the bubble is
            // hidden.
            if (response.getShow() == 1) {
                rechargeAccumulateView.setVisibility(View.VISIBLE);
                showBubble = response.getReceive() == 1;
            } else {
                rechargeAccumulateView.setVisibility(View.GONE);
            }
        }

        if (rechargeAccumulateBubble != null) {
            if (showBubble) {
                if (rechargeAccumulateBubble.getVisibility() != View.VISIBLE) {
                    rechargeAccumulateBubble.setVisibility(View.VISIBLE);
                }
            } else {
                if (rechargeAccumulateBubble != null) {
                    rechargeAccumulateBubble.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * A pay_from_id of 29 is reported as 35; every other id is reported as read. The log line
     * prints the unmapped id.
     */
    public void reportPayFromEvent() {
        int from = payFromId;
        if (from == 29) {
            from = 35;
        }
        Logger6.logDebug("DiamondListManager.Reporter", "savePayFromEvent from=" + payFromId + " pageType=" + pageType + " isAutoJump=" + autoJumpType);
        ClientStatisticsReporter.INSTANCE.savePayFromEvent(from, pageType, autoJumpType);
    }

    /**
     * Rebuilds the page from a new config: it updates the countdown, clears both the holders and
     * the tabs, then refills them group by group. Clearing both lists together keeps them
     * index-aligned.
     */
    public void renderRechargeConfig(RechargeConfigModelListNew cfg) {
        updateDeadTime(cfg);

        rechargeTabs.clear();
        payTypeTab.removeAllTabs();

        List<RechargeConfigModels> list = cfg.getRechargeConfigList();

        // The help text appears only when at least one group exists. The underlined Japan link
        // appears only when, in addition, the region is Japan.
        if (list != null && list.size() > 0) {
            rechargeText.setVisibility(View.VISIBLE);
            if (RegionUtils2.isJapan()) {
                jpRechargeLink.setVisibility(View.VISIBLE);
                jpRechargeLink.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            }
        } else {
            rechargeText.setVisibility(View.GONE);
            jpRechargeLink.setVisibility(View.GONE);
        }

        // The Ludo-style branch uses only the first group. Its view is placed in payContainer
        // directly, and the method returns without the banner, first-recharge or reselect steps
        // below.
        if (DebugConfig2.isLudo() && isLudoStyle) {
            RechargeConfigModels group;
            try {
                if (CommonUtils.isListEmpty(list)) {
                    return;
                }
                group = list.get(0);
                rechargeTabs.add(createPayPage(group));
                payContainer.removeAllViews();
                payContainer.addView(rechargeTabs.get(0).getView());

                if (CommonUtils.isListNotEmpty(group.getCoinsConfigModelList())) {
                    firstRechargeConfig = group.getCoinsConfigModelList().get(0);
                }

                rechargeTabs.add(createPayPage(group));

                DiamondListPage.this.addPayTab(group.getGroupName());
            } catch (Exception e) {
                Logger6.logException(e);
            }
            return;
        }

        int payTypeIndex = 0;

        // The loop condition also guards against a null list, so a null list adds no tabs and
        // leaves payTypeIndex at 0.
        for (int i = 0; list != null && i < list.size(); i++) {
            RechargeConfigModels group = list.get(i);

            // The first group supplies firstRechargeConfig from its own group code. If that group
            // has no models map or no models for its code, the method returns before any tab is
            // added.
            if (i == 0) {
                try {
                    Map<String, List<RechargeConfigModel>> data = group.getConfigModels();
                    if (data == null) {
                        return;
                    }

                    if (CommonUtils.isListEmpty(data.get(group.getGroupCode()))) {
                        return;
                    }

                    firstRechargeConfig = data.get(group.getGroupCode()).get(0);
                } catch (Exception e) {
                    Logger6.logException(e);
                }
            }

            rechargeTabs.add(createPayPage(group));
            DiamondListPage.this.addPayTab(group.getGroupName());
            // When several groups match selectedPayType, the last matching index wins.
            if (!TextUtils.isEmpty(selectedPayType) && selectedPayType.equals(group.getGroupCode())) {
                payTypeIndex = i;
            }
        }

        try {
            // Index 0 needs no select call, because TabLayout selects the first tab added to an
            // empty layout, which fires onTabSelected.
            if (payTypeIndex > 0) {
                payTypeTab.getTabAt(payTypeIndex).select();
            }

            // The banner and the lucky view are mutually exclusive. The banner is used when
            // banners exist, first recharge should show and the type is not two. The lucky view is
            // used when first recharge should show and the type is two.
            if (CommonUtils.isListNotEmpty(cfg.getBannerList()) && LiveConfigs.shouldShowFirstRecharge() && !LiveConfigs.isFirstRechargeTypeTwo()) {
                bannerLayout.setVisibility(View.VISIBLE);
                bannerLayout.setOnBannerClickListener(this);
                if (luckyExclusiveView != null) {
                    luckyExclusiveView.setVisibility(View.GONE);
                }
                bannerLayout.update(cfg.getBannerList());
            } else if (LiveConfigs.shouldShowFirstRecharge() && LiveConfigs.isFirstRechargeTypeTwo()) {
                if (luckyExclusiveView != null) {
                    luckyExclusiveView.setVisibility(View.VISIBLE);
                }
                bannerLayout.setVisibility(View.GONE);
                showLuckyExclusive();
            }
            if (cfg.isFirstRecharge()) {
                UserConfigs.markFirstRecharge();
            }
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

    /**
     * When first recharge should show and the stored time passes the today check, this reports the
     * alert, stores the current time, then opens the popup with 6, whose callback is
     * onPremiumAutoPay6.
     */
    public final void showFirstRechargeBigGift() {
        if (LiveConfigs.shouldShowFirstRecharge()) {
            // At most one big-gift popup per day. The popup shows when the stored time is before
            // today, and then the current time is stored.
            if (TimeUtils2.isOnOrBeforeToday(UserConfigs.getNextRechargeTime())) {
                ClientStatisticsReporter.INSTANCE.saveFirstChargeBigGiftAlertShow();
                UserConfigs.setNextRechargeTime(System.currentTimeMillis());
                DiamondListPage self = this;
                FirstRechargeUtils.INSTANCE.initAndShowFirstRechargePop(manager, firstRechargeContainer, true, false, false, 6, () -> {
                    self.onPremiumAutoPay6();
                });
            }
        }
    }

    /**
     * Call this only right after adding the matching holder to rechargeTabs, so tab and holder
     * indexes stay aligned.
     */
    public final void addPayTab(String title) {
        TabLayout.Tab tab = payTypeTab.newTab().setText(title);
        payTypeTab.addTab(tab);
    }

    /**
     * Under Ludo, the holder also receives isLudoStyle. It is loaded with its group immediately,
     * so its view is ready when the tab is selected.
     */
    public final DiamondRechargeHolder createPayPage(RechargeConfigModels group) {
        DiamondRechargeHolder page;
        if (DebugConfig2.isLudo()) {
            page = new DiamondRechargeHolder(manager, isNewLayout, payTypeKey, isLudoStyle);
        } else {
            page = new DiamondRechargeHolder(manager, isNewLayout, payTypeKey);
        }
        page.onConfigLoaded(group, isNewLayout);
        return page;
    }

    /**
     * deadTime is in seconds and must be above 2 for the countdown to show. For example, 3725
     * displays 01:02:05: 3725/60/60 is 1, 3725/60%60 is 2, and 3725%60 is 5.
     */
    public void updateDeadTime(RechargeConfigModelListNew cfg) {
        if (cfg.getDeadTime() > 2L) {
            deadTimeLayout.setVisibility(View.VISIBLE);
            deadHourText.setText(new DecimalFormat("00").format(cfg.getDeadTime() / 60 / 60));
            deadMinuteText.setText(new DecimalFormat("00").format(cfg.getDeadTime() / 60 % 60));
            deadSecondText.setText(new DecimalFormat("00").format(cfg.getDeadTime() % 60));
            startDeadCountDown(cfg.getDeadTime());
        } else {
            deadTimeLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Non-positive values start nothing. Any running timer is cancelled first so two timers never
     * write to the same labels.
     */
    public final void startDeadCountDown(long deadTime) {
        if (deadTime <= 0) {
            return;
        }

        if (deadCountDownTimer != null) {
            deadCountDownTimer.cancel();
            deadCountDownTimer = null;
        }

        // The seconds are converted to milliseconds, with a tick every second.
        deadCountDownTimer = new CountDownTimer(deadTime * 1000, 1000) {
            @Override
            public void onTick(long l) {
                // The remaining time arrives in milliseconds and is split the same way as in
                // updateDeadTime. For example, 61000 ms shows 00:01:01.
                deadHourText.setText(new DecimalFormat("00").format(l / 1000 / 60 / 60));
                deadMinuteText.setText(new DecimalFormat("00").format(l / 1000 / 60 % 60));
                deadSecondText.setText(new DecimalFormat("00").format(l / 1000 % 60));
            }

            @Override
            public void onFinish() {
                // On expiry, the countdown is hidden and a reload is requested with 10028.
                deadTimeLayout.setVisibility(View.GONE);
                manager.sendEmptyMessage(10028);
            }
        };

        deadCountDownTimer.start();
    }

    /**
     * Returns early when the activity is finishing. The dialog's button posts 10023 with
     * firstRechargeConfig, but only once that config is loaded.
     */
    public final void showFirstRechargeDialog() {
        try {
            if (manager.getContext() == null || manager.getContext().isFinishing()) {
                return;
            }

            Dialog firstRechargeDialog = new FirstRechargeDialog(manager.getContext(), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (firstRechargeConfig == null) {
                        return;
                    }
                    Logger6.logInfo("pay_error toast tip FirstRechargeDialog");
                    manager.sendMessage(manager.obtainMessage(10023, firstRechargeConfig));
                }
            });

            // Any dismissal, whether by button or back press, turns off the diamond package
            // display in UserConfigs.
            firstRechargeDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    UserConfigs.disableDiamondPackageShow();
                }
            });
            if (!manager.getContext().isFinishing() && !firstRechargeDialog.isShowing()) {
                firstRechargeDialog.show();
            }
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

    /**
     * With no tabs yet, the full network error page replaces the content. Once tabs exist, only a
     * toast is shown so the loaded groups stay visible.
     */
    public void retryLoad() {
        if (rechargeTabs.size() == 0) {
            errorView.showNetworkError();
        } else {
            showToastShort(com.belderia.ppim.logic.R.string.net_error);
        }
    }

    public void showEmptyError() {
        errorView.showEmpty();
        rechargeText.setVisibility(View.GONE);
    }

    /**
     * The Ludo style shows game coins; every other case shows diamonds, both formatted with
     * locale-aware separators.
     */
    public final void updateAccountBalance() {

        if (DebugConfig2.isLudo() && isLudoStyle) {
            balanceText.setText(PPI18nUtils.getI18nApi().numberSeparatorFormat(UserSession.getGameCoins(), null));
        } else {
            balanceText.setText(PPI18nUtils.getI18nApi().numberSeparatorFormat(UserSession.getDiamond(), null));
        }

    }

    /**
     * Does nothing until firstRechargeConfig is set. Key1 holds its config id, key2 holds
     * payTypeKey, and key3 holds the price when a non-empty price is given.
     */
    public void reportRechargeSuccess(String price) {
        if (firstRechargeConfig == null) {
            return;
        }
        ClientStatisticsModel model = new ClientStatisticsModel();
        if (!TextUtils.isEmpty(String.valueOf(firstRechargeConfig.getConfigId()))) {
            model.setKey1(String.valueOf(firstRechargeConfig.getConfigId()));
        }

        model.setKey2(payTypeKey);

        if (!TextUtils.isEmpty(price)) {
            model.setKey3(String.valueOf(price));
        }

        model.setEventid("action_recharge_success");
        ClientStatisticsReporter.INSTANCE.saveStatistics(model);
    }

    public void showRechargeMinToast() {
        if (firstRechargeConfig == null) {
            return;
        }
        Logger6.logInfo("pay_error toast tip rechargeMin");
        manager.sendMessage(manager.obtainMessage(10023, firstRechargeConfig));
    }

    /**
     * Notifies only the first holder whose pay type is the Google Play type, then stops.
     */
    public void refreshGooglePayTab() {
        for (DiamondRechargeHolder item : rechargeTabs) {
            if (item.getPayType().equals(CON_TYPE.GP.toString())) {
                item.notifyIfNotEmpty();
                break;
            }
        }
    }

    /**
     * Keeps only orders whose purchase time falls within the last 30 hours. Only when from is 1
     * are toasts shown and 10029 messages sent. Any parse or field failure aborts the whole batch,
     * with a toast when from is 1.
     */
    public void handleGoogleOrders(List<OrderInfo> orders, int from) {
        try {
            Logger6.logDebug("PPPay.DiamondListDC", "size " + orders.size());

            List<OrderInfo> l = new ArrayList<>();
            JsonParser parser = new JsonParser();

            for (OrderInfo item : orders) {
                // Each order info is a JSON object carrying purchase_data and data_signature
                // strings, which are wrapped into a GooglePurchase to read its purchase time.
                JsonObject jObj = parser.parse(item.getOrderInfo()).getAsJsonObject();
                GooglePurchase pw = new GooglePurchase(jObj.get("purchase_data").getAsString(), jObj.get("data_signature").getAsString());

                // 30*60*60*1000 is 108,000,000 ms, which is 30 hours and still fits in an int.
                if (pw.getPurchaseTime() > (System.currentTimeMillis() - 30 * 60 * 60 * 1000)) {
                    l.add(item);
                } else {
                    Logger6.logDebug("PPPay.DiamondListDC", "order is to old " + item.getOrderId());
                }
            }

            Logger6.logDebug("PPPay.DiamondListDC", "result size " + l.size());

            // An empty result only explains itself with a toast when from is 1.
            if (getDiamondText == null || CommonUtils.isListEmpty(l)) {
                if (from == 1) {
                    showToastShort(R.string.pay_diamond_get_empty);
                }
                return;
            }

            if (from == 1) {
                try {
                    // Throttles collection to once per 5 minutes, counted in whole minutes. If 2
                    // min 40 s have passed, 2 is below 5, so the toast reports 3 minutes left. The
                    // stored time is updated only when collection proceeds.
                    long preGetTime = System.currentTimeMillis() - GooglePayUtils.Companion.getPreGetTime();

                    if (preGetTime / 1000 / 60 < 5) {
                        showToastShort(StringFormatter
                                .format(getString(R.string.pay_diamond_get_wait), StringFormatter.format(getString(R.string.minute_desc),
                                        5 - preGetTime / 1000 / 60)));
                        return;
                    }

                    GooglePayUtils.Companion.setPreGetTime(System.currentTimeMillis());

                    // Sends one 10029 message per recent order, in list order.
                    for (int i = 0; i < l.size(); i++) {
                        manager.sendMessage(manager.obtainMessage(10029, l.get(i)));
                    }
                } catch (Exception e) {
                    Logger6.logException(e);
                    showToastShort(R.string.live_translate_frequently);
                }
            }
        } catch (Exception e) {
            Logger6.logException(e);
            if (from == 1) {
                showToastShort(R.string.live_translate_frequently);
            }
        }
    }

    /**
     * The whole switch is wrapped so any exception from a missing view is logged instead of
     * crashing the click.
     */
    @Override
    public void onClicked(View view) {
        super.onClicked(view);
        try {
            switch (view.getId()) {
                case R.id.txtJPRechargeLink:
                    AppJumper.openUrl(manager.getContext(), APIConfigs.getRechargLinkJPUrl());
                    break;
                case R.id.txtRechargeAccumulate:
                    // Records that the entry was tapped while its bubble was visible, before
                    // opening the accumulate screen.
                    if (rechargeAccumulateBubble.getVisibility() == View.VISIBLE) {
                        accumulateClicked = true;
                    }
                    ActivityNavigator.startActivity(manager.getContext(), RechargeAccumulateActivity.class);
                    break;
                case R.id.txtFirstAccumulate:
                    showFirstAccumulateTurn();
                    break;
                case R.id.txtRecharge:
                    AppJumper.openRechargeHelp(manager.getContext());
                    break;
                case R.id.layoutGetDiamond:
                    manager.sendEmptyMessage(100046);
                    break;
                case R.id.layoutShowMember:
                    if (memberLayout != null) {
                        // Scrolls to the member section by skipping the head, diamond and banner
                        // blocks. A GONE banner has zero height, so it adds nothing.
                        int scrollY = headLayout.getHeight() + diamondLayout.getHeight() + bannerLayout.getHeight();
                        scrollLayout.scrollTo(0, scrollY);
                    }
                    break;
                case R.id.tvReward:
                    AppJumper.openUrl(manager.getContext(), APIConfigs.getMultiDiamondUrl());
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (deadCountDownTimer != null) {
            deadCountDownTimer.cancel();
            deadCountDownTimer = null;
        }
        LuckyExclusiveView lev = luckyExclusiveView;
        if (lev != null) {
            lev.removeTimer();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        stopPlay();
    }

    @Override
    public void onResume() {
        super.onResume();
        startPlay();
        updateBalance();
    }

    @Override
    public void click(BannerModel bannerModel, View itemView, int position) {
        if (bannerModel != null && !TextUtils.isEmpty(bannerModel.getJump())) {
            BannerJumpUtils.jumpByType(manager, bannerModel, 0,0);
        }
    }

    /**
     * Looks up the discount countdown views, which updateDeadTime and the timer's ticks write to.
     */
    public void bindDiscountViews() {
        deadTimeLayout = view.findViewById(R.id.layoutDiscountDeadTime);
        deadHourText = view.findViewById(R.id.txtDeadHH);
        deadMinuteText = view.findViewById(R.id.txtDeadmm);
        deadSecondText = view.findViewById(R.id.txtDeadss);
    }

    /**
     * Fills the lucky view with the wallet-page style and the second cost value and expiry from
     * LiveConfigs.
     */
    public final void showLuckyExclusive() {
        LuckyExclusiveView lev = luckyExclusiveView;
        if (lev != null) {
            lev.setData(LuckyExclusiveView.BackgroundStyle.WALLET_PAGE,
                    LiveConfigs.getCostVal2(),
                    LiveConfigs.getExpireTime2());
        }
    }

    /**
     * Hides both promotion areas, whichever of them is currently shown.
     */
    public void hideBannerAndLucky() {
        LuckyExclusiveView lev = luckyExclusiveView;
        if (lev != null) {
            lev.setVisibility(View.GONE);
        }
        BannerNewLayout bl = bannerLayout;
        if (bl != null) {
            bl.setVisibility(View.GONE);
        }
    }

    /**
     * Skipped when the activity is gone. If the message text cannot be built, a warning is logged
     * and the dialog still opens with its default text.
     */
    public void showVipExpDialog(VipExpEvent vipExpEvent) {
        try {
            if (manager.context == null || manager.context.isFinishing()) {
                return;
            }

            View view = LayoutInflater.from(context).inflate(R.layout.dialog_vip_exp, null);

            View ivCancel = view.findViewById(R.id.ivCancel);
            View txtJump = view.findViewById(R.id.txtJump);
            TextView txtMessage = view.findViewById(R.id.txtMessage);
            CheckBox checkShowPush = view.findViewById(R.id.checkShowPush);

            try {
                txtMessage.setText(IMMsgGotoTextWrapper.INSTANCE.getMsgGotoTextContent(vipExpEvent.getMessage().getBody()));
            } catch (Exception e) {
                Logger6.logWarning(e.getMessage());
            }

            Dialog dialog = new Dialog(manager.getContext(), R.style.dialog_login);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

            // The dialog is 80% of the screen width; for example, a 1080 px screen gives 864 px.
            dialog.setContentView(view,
                    new ViewGroup.LayoutParams((int) (CommonUtils.getScreenWidth(manager.getContext()) * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT));

            ivCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            txtJump.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActivityNavigator.startActivity(context, VipGradeActivity.class);
                    dialog.dismiss();
                }
            });

            // Every dismissal, including the cancel and jump buttons, sends 26 with 1 when the
            // checkbox is ticked and 0 otherwise.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    manager.sendMessage(manager.obtainMessage(26, checkShowPush.isChecked() ? 1 : 0));
                }
            });

            dialog.show();
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

    public TextView rechargeAccumulateBubble;
    public View rechargeAccumulateView;

    /**
     * Without a cached switch response nothing happens. When myUDiamondIsShow is 1, it posts a
     * MultiRewardEvent inside DiamondListActivity when the flag is on, and otherwise shows the
     * tvReward link on this page.
     */
    public void showReward() {
        Logger6.logInfo("showReward switchMultiDiamond = " + UserConfigs.checkinSwitchResponse);
        CheckinMultiDiamondSwitch.Response switchMultiDiamond = UserConfigs.checkinSwitchResponse;
        if (switchMultiDiamond == null) {
            return;
        }
        if (switchMultiDiamond.getMyUDiamondIsShow() == 1) {
            if (manager.getContext() instanceof DiamondListActivity && MainLocalConfigKt.getIS_SHOW_U_BEANS()) {
                ReferenceUtil.post(new MultiRewardEvent());
            } else {
                view.findViewById(R.id.tvReward).setVisibility(View.VISIBLE);
                view.findViewById(R.id.tvReward).setOnClickListener(this);
            }
        }

    }

    /**
     * Returns quietly when the layout has no member container. The show-member button is wired
     * only when the container exists.
     */
    public final void initMemberFragment() {
        try {
            showMemberButton = view.findViewById(R.id.layoutShowMember);
            memberLayout = view.findViewById(R.id.memberLayout);
            if (memberLayout == null) {
                return;
            }
            showMemberButton.setOnClickListener(this);
            FragmentManager mgr = manager.fragment.getChildFragmentManager();
            // Reuses a MemberFragment already held by the child fragment manager, such as one
            // restored after recreation, so a second copy is not added. The last match wins.
            if (memberFragment == null && mgr.getFragments() != null && mgr.getFragments().size() > 0) {
                List<Fragment> fragments = mgr.getFragments();
                for (Fragment fragment : fragments) {
                    if (fragment instanceof MemberFragment) {
                        memberFragment = (MemberFragment) fragment;
                    }
                }
            }

            // The transaction is committed only when a new fragment is added.
            // commitAllowingStateLoss keeps it from throwing after the state has been saved.
            FragmentTransaction trans = mgr.beginTransaction();
            if (memberFragment == null) {
                memberFragment = MemberFragment.Companion.getInstance();
                trans.add(R.id.memberLayout, memberFragment);
                trans.commitAllowingStateLoss();
            }
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

}
