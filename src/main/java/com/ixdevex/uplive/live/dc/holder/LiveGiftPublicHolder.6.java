package com.ixdevex.uplive.live.dc.holder;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.collection.LongSparseArray;
import androidx.viewpager.widget.ViewPager;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.base.BaseHolder;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.adapter.GiftAdapterNew;
import com.ixdevex.uplive.live.manager.info.RoomInfoManager;
import com.ixdevex.uplive.live.model.GiftActivityModel;
import com.ixdevex.uplive.live.model.GiftBannerModel;
import com.ixdevex.uplive.live.model.GiftBannerResponse;
import com.ixdevex.uplive.live.model.GiftGoldLabelListResponse;
import com.ixdevex.uplive.live.model.GiftLabelModel;
import com.ixdevex.uplive.live.model.GiftModel;
import com.ixdevex.uplive.live.model.GoldGiftModel;
import com.ixdevex.uplive.live.model.PackBaseModel;
import com.ixdevex.uplive.live.model.PackGiftModel;
import com.ixdevex.uplive.live.model.PackListResponse;
import com.ixdevex.uplive.live.model.PropUseResponse;
import com.ixdevex.uplive.live.model.WebpGiftModel;
import com.ixdevex.uplive.live.model.json.LockGiftUpdateEvent;
import com.ixdevex.uplive.model.db.LiveNumberModel;
import com.ixdevex.uplive.proto.MallGiftLabelListSimple;
import com.ixdevex.uplive.utils.CommonUtils;
import com.ixdevex.uplive.utils.CrashReport;
import com.ixdevex.uplive.utils.i18n.PPI18nUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppUtils;
import unnamed.GiftDataSource;
import unnamed.GiftRefreshListener;
import unnamed.LanguageUtils;
import unnamed.LiveConfigs;
import unnamed.Logger6;
import unnamed.DebugConfig2;
import unnamed.StringFormatter;

public class LiveGiftPublicHolder extends BaseHolder implements View.OnClickListener {

    public LinearLayout giftLayout;
    public View bannerView;
    public TextView buyButton;
    public View emptyView2;
    /**
     * Static, so it is shared by every holder instance. It is created lazily in addGiftBannerInfo
     * and only ever added to here, never cleared.
     */
    public static LongSparseArray<GiftActivityModel> activityGiftMap;
    public GiftModel selectedGift;
    public GiftBannerResponse bannerResponse;
    public List<GiftLabelModel> currentLabels = normalLabels;
    public final List packGifts = new ArrayList<>();
    public final List<PackBaseModel> packModels = new ArrayList<>();
    /**
     * Starts as the device time and is replaced by the server's time on each pack response.
     */
    public long lastPackTime = System.currentTimeMillis();
    public int fromType = 0;
    public LongSparseArray<GiftModel> cachedGifts = new LongSparseArray<>();
    public TextView durationText;

    public TextView descTextView;
    public GiftGoldLabelListResponse goldLabelResponse;
    public GiftRefreshListener decorListener;

    public boolean allMicSend;

    public LiveGiftHolder allMicHelper;

    public volatile boolean giftUpdating;
    public volatile boolean giftsReady;

    public FrameLayout container;
    public TextView diamondHintText;
    public PPImageView giftImageView;   // 充值的钻石图标
    public GiftPagerAdapter pagerAdapter;
    public int defaultVisibility = View.INVISIBLE;
    public int freeGiftLabelIndex = -1;
    public LongSparseArray<GiftModel> giftMap = new LongSparseArray<>();
    public List<LiveNumberModel> availableNumbers;
    public String hintText;
    public boolean isPackLoaded = false;
    public boolean amateurRemoved = false;
    public GiftDataSource giftDataSource;
    /**
     * -1 means no pack item has been chosen yet, so the first tap always resets the count.
     */
    public int lastPackPosition = -1;

    public String logTag = "LiveGiftPublicHolder";
    public boolean autoSelectEnabled = true;
    public int columnCount = 1;

    public int lastPageIndex;
    public View bannerView2;

    public void showMoneyLeft() {
        if (diamondHintText != null) {
            long gold = LiveConfigs.getProfileCoreLong();
            String moneyLeftText = PPI18nUtils.getI18nApi().numberSeparatorFormat(gold, null);
            // The balance and icon depend on the gift type only in debug mode, where gold gifts
            // show the coin balance.
            if (DebugConfig2.isDebugEnabled() && selectedGift != null) {
                if (selectedGift instanceof GoldGiftModel) {
                    long coins = LiveConfigs.getProfileLongU();
                    moneyLeftText = PPI18nUtils.getI18nApi().numberSeparatorFormat(coins, null);
                    Logger6.debug("GoldGift", "set balance : " + moneyLeftText);
                } else {
                    moneyLeftText = PPI18nUtils.getI18nApi().numberSeparatorFormat(LiveConfigs.getProfileCoreLong(), null);
                }
                if (giftImageView != null) {
                    if (selectedGift instanceof GoldGiftModel) {
                        giftImageView.setImageResource(R.mipmap.recharge_gold_icon);
                    } else {
                        giftImageView.setImageResource(R.mipmap.ic_diamond_normal);
                    }
                }
            }
            // The text set here may be overwritten by the silver-currency branch below, so that
            // branch decides the final balance and icon.
            diamondHintText.setText(moneyLeftText);
            if (giftImageView != null && DebugConfig2.isSilverCurrencyEnabled()) {
                // With two columns, the silver balance and the silver icon are shown. Otherwise
                // the core balance and the diamond icon are shown.
                if (columnCount == 2) {
                    giftImageView.setImageResource(R.mipmap.ic_silver_exchange_label_big);
                    moneyLeftText = PPI18nUtils.getI18nApi().numberSeparatorFormat(LiveConfigs.getProfileLongL(), null);
                    diamondHintText.setText(moneyLeftText);
                } else {
                    giftImageView.setImageResource(R.mipmap.ic_diamond_normal);
                    moneyLeftText = PPI18nUtils.getI18nApi().numberSeparatorFormat(LiveConfigs.getProfileCoreLong(), null);
                    diamondHintText.setText(moneyLeftText);
                }
            }
            // The text is read back from the view so that the font size follows whichever branch
            // set the text last.
            String str = diamondHintText.getText().toString();
            if (TextUtils.isEmpty(str)) {
                return;
            }
            // The length counted is that of the formatted text. Up to 6 characters uses 14sp, and
            // anything longer uses 12sp. For example, a 9-character string gets 12sp.
            if (str.length() <= 4) {
                diamondHintText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
            } else if (str.length() <= 6) {
                diamondHintText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
            } else {
                diamondHintText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f);
            }
        }
    }

    public final void addBannerToPack() {
        if (AppUtils.isListNotEmpty(currentLabels) && bannerResponse != null && AppUtils.isListNotEmpty(packGifts) && AppUtils.isListNotEmpty(bannerResponse.getBanners())) {
            // The pack label is expected to be the last label. Only the first banner whose label
            // index points at that last position is inserted, at the front of packGifts.
            GiftLabelModel packLabel = currentLabels.get(currentLabels.size() - 1);
            if (packLabel.getId() == GiftLabelModel.ID_PACK) {
                for (GiftBannerModel bannerModel : bannerResponse.getBanners()) {
                    if (bannerModel.getLabelIndex() == currentLabels.size() - 1) {
                        Logger6.debug(logTag, "addBannerToPack find gift banner for pack banner = " + bannerModel);
                        packGifts.add(0, bannerModel);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Gifto gifts depend on giftUpdating, and all other gifts depend on giftsReady. With no
     * selection the result is false.
     */
    public final boolean isSelectedGiftReady() {
        if (selectedGift != null) {
            if (selectedGift.isGifto()) {
                return giftUpdating;
            }
            return giftsReady;
        }
        return false;
    }

    public final void handlePackItemClick(GiftAdapterNew adapter, @NonNull PackBaseModel model, int position) {
        try {
            Logger6.debug(logTag, "onPackListItemClick packItem = " + model + ",position=  " + position);
            if (decorListener != null) {
                // The listener is told about every tapped item before any filtering. Balloon,
                // coupon, turntable, first-recharge, magic-house and expired items still reach it,
                // but they leave the selection unchanged.
                decorListener.onPackListItemClick(model, position);
            }
            if (model.isBalloonItem() || model.isGameCouponItem() || model.isTurnTableItem()) {
                return;
            }

            if (model.isFirstRechargeItem()) {
                return;
            }

            if (model.isMagicHouseItem()) {
                return;
            }

            // Expiry is judged against lastPackTime, the server time from the last pack response,
            // not against the device clock.
            if (model.hasExpired(lastPackTime)) {
                return;
            }

            if (model instanceof PackGiftModel) {
                // A pack gift can only be selected if its gift definition is present in giftMap
                // and it passes canSendGift for a count of 1. Otherwise the tap does nothing
                // further.
                GiftModel pm = giftMap.get(model.getGiftId());
                if (pm == null) {
                    return;
                }
                if (!canSendGift(pm, 1)) {
                    return;
                }
                onGiftItemClick(pm, 1, model);
            } else {
                // Non-gift props cannot be used while multi-select targets anyone besides the
                // user.
                if (allMicHelper != null && allMicHelper.isMultiSelectEnabled() && !allMicHelper.isOnlySelfSelected()) {
                    getManager().showToastShort(R.string.pack_multi_pro_hint);
                    return;
                }
                // Non-gift props have no quantity, so the number picker is disabled.
                setGiftNumsEnabled(false);
            }
            if (giftDataSource != null) {
                giftDataSource.onPackListItemClick(model, position);
            }
            // Clearing selectedGift makes the pack item the only active selection.
            selectedGift = null;

            // The chosen count is reset only when a different item is tapped. Tapping the same
            // item again keeps the count.
            if (position != lastPackPosition) {
                resetNum();
            }

            lastPackPosition = position;

            if (decorListener != null) {
                decorListener.giftChecked(true);
            }

            adapter.setSelected(position);
        } catch (Exception e) {
            e.printStackTrace();
            Logger6.debug(logTag, "onPackListItemClick error = " + e);
            CrashReport.INSTANCE.report(e);
        }
    }

    public final void updateGiftListWithSingleGift(GiftModel giftModel, boolean fromWebpDownload) {
        try {
            if (fromWebpDownload) {
                Logger6.debug(logTag, "updateGiftListWithSingleGift giftModel = " + giftModel);
            }

            if (giftModel == null) {
                return;
            }

            if (giftModel instanceof WebpGiftModel && (fromWebpDownload || DebugConfig2.isVerbose())) {
                Logger6.debug(logTag, "setGiftWebpDownloaded 找到 并更新 giftModel = " + giftModel);
            }

            List<PackBaseModel> updatePackList;
            if (hasPagerAndViews()) {
                for (int i = 0; i < pagerAdapter.getCount(); i += 1) {
                    if (currentLabels.size() < i) {
                        return;
                    }
                    GiftLabelModel label = currentLabels.get(i);
                    View pageView = pagerAdapter.findViewForLabel(label, i);
                    if (pageView != null) {
                        // On the pack page, only PackGiftModel entries with the same gift id are
                        // updated, and only the first match.
                        if (label.getId() == GiftLabelModel.ID_PACK) {
                            updatePackList = getActivePackList();
                            if (AppUtils.isListNotEmpty(updatePackList)) {
                                for (int j = 0; j < updatePackList.size(); j++) {
                                    PackBaseModel baseModel = updatePackList.get(j);
                                    if (baseModel instanceof PackGiftModel && baseModel.getGiftId() == giftModel.getGiftId()) {
                                        if (DebugConfig2.isVerbose()) {
                                            Logger6.debug(logTag, "updateGiftListWithSingleGift 找到背包礼物并更新 ");
                                        }
                                        notifyWebpDownloaded(giftModel, fromWebpDownload, i, pageView, ((PackGiftModel) baseModel).getGiftModel());
                                        break;
                                    }
                                }
                            }
                        } else if (!isLandscapeGame()) {
                            if (label.hasChildLabels()) {
                                ViewPager childViewPager = pageView.findViewById(R.id.liveGiftChildViewPager);
                                if (childViewPager != null && childViewPager.getChildCount() > 0) {
                                    List<GiftLabelModel> labels = label.getLabels();
                                    // Every child label is searched without stopping early, so one
                                    // gift shown under several child labels is updated in each.
                                    // Child index j is also used as the child view index, and only
                                    // while it is within the child count.
                                    for (int j = 0; j < labels.size(); j++) {
                                        GiftModel gm = labels.get(j).getGiftModelById(giftModel.getGiftId());
                                        if (gm != null) {
                                            if (j < childViewPager.getChildCount()) {
                                                notifyWebpDownloaded(giftModel, fromWebpDownload, i, childViewPager.getChildAt(j), gm);
                                            }
                                        }
                                    }
                                }
                            } else {
                                if (CommonUtils.isListNotEmpty(label.getGiftModels())) {
                                    for (int j = 0; j < label.getGiftModels().size(); j++) {
                                        GiftModel gm = label.getGiftModels().get(j);
                                        if (gm.getGiftId() == giftModel.getGiftId()) {
                                            notifyWebpDownloaded(giftModel, fromWebpDownload, i, pageView, gm);
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger6.debug(logTag, "updateGiftListWithSingleGift error " + e.getMessage());
        }
    }

    public final void addBackpackLabel() {
        int pos = 0;
        if (currentLabels.size() > 0) {
            // The pack label belongs at the front when the first page is available and at the end
            // otherwise. That position is checked so the pack label is not added twice. An empty
            // list always gets one.
            pos = isFirstPageAvailable() ? 0 : currentLabels.size() - 1;
        } else {
            pos = 0;
        }
        int firstId = currentLabels.size() > 0 ? currentLabels.get(pos).getId() : 0;
        if (currentLabels.size() == 0 || firstId != GiftLabelModel.ID_PACK) {
            GiftLabelModel label = new GiftLabelModel();
            label.setId(GiftLabelModel.ID_PACK);
            label.setName(getManager().getString(R.string.gift_type_backpack));
            if (isFirstPageAvailable()) {
                currentLabels.add(0, label);
            } else {
                currentLabels.add(label);
            }
        }
    }

    public final void hideGiftLayout() {
        // Only fromType 0 hides the layout.
        if (fromType == 0 && giftLayout != null) {
            giftLayout.setVisibility(View.INVISIBLE);
        }
    }

    public void onPackProUseResponse(PropUseResponse useResponse) {
        if (useResponse == null || useResponse.getResponse() == null || useResponse.getResponse().getResult() == null) {
            return;
        }
        Logger6.debug("giftBuy", "onPackProUseResponse " + useResponse);
        if (useResponse.getGridModel() != null) {
            // The grid's remaining count is set to the amount left that the server reports.
            updatePackAfterBuy(useResponse.getGridModel().getGridId(), useResponse.getResponse().getResult().getLeftAmount(), 0);
        }
    }

    /**
     * 获取更新的余额，刷新页面余额文案
     **/
    public void setMoney(long money, String logInfo) {
        // Zero or negative values are ignored, so this method never caches a zero balance.
        if (money > 0) {
            LiveConfigs.cacheLiveConfig(money, "LiveGiftPublicHolder_setMoney" + logInfo);
            setMoneyLeft();
            // The balance holder is reached through a long chain of calls that may not be set up
            // yet. Any failure is swallowed, and the balance cached above is kept.
            try {
                RoomInfoManager.INSTANCE.getRoomConfig().getBaseLiveDC().getBalanceHolder().refreshDiamond();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final void updateGiftLockAndDesc(GiftModel giftModel) {
        if (giftModel == null) {
            return;
        }

        try {
            if (DebugConfig2.isVerbose()) {
                Logger6.debug(logTag, "updateGiftLockAndDesc lock gift info " + giftModel.getLockGift());
            }
            StringBuffer stringBuffer = new StringBuffer();
            if (giftModel.isLockTypeGift() && !giftModel.isLocked()) {
                // A lock time of -1 uses the text with no time in it. Any other value is formatted
                // with the recomputed remaining time.
                if (giftModel.getLockGiftTime() == -1L) {
                    String unitTipStr = getManager().getString(R.string.uplive910_gift_unlock5);
                    stringBuffer.append(unitTipStr);
                } else {
                    String unitTipStr = getManager().getString(R.string.uplive910_gift_unlock4);
                    unitTipStr = StringFormatter.format(unitTipStr, giftModel.reComputerLockTimeStrDesc());
                    stringBuffer.append(unitTipStr);
                }
            }


            if (!TextUtils.isEmpty(giftModel.getIntro())) {
                // The intro is separated from the unlock text by two spaces.
                stringBuffer.append("  ");
                stringBuffer.append(giftModel.getIntro());
            }

            if (!TextUtils.isEmpty(stringBuffer) && descTextView != null) {
                descTextView.setText(stringBuffer);
                descTextView.requestFocus();
            } else {
                descTextView.setText("");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void updateLockGiftStatus(LockGiftUpdateEvent giftUpdateEvent) {
        if (giftUpdateEvent != null && isGiftsVisible()) {
            // The toast appears only when the gifts are visible and the event flags a time
            // increase (1). The lock data is still updated below whenever the gift id is positive.
            if (giftUpdateEvent.getIsTimeIncrese() == 1) {
                showLockGiftToast(giftUpdateEvent.getGiftId());
            }
        }
        /**step1:更新gift中的lock 对象信息**/
        if (giftUpdateEvent != null && giftUpdateEvent.getGiftId() > 0) {
            for (int i = 0; i < pagerAdapter.getCount(); i += 1) {
                if (currentLabels.size() < i) {
                    return;
                }
                GiftLabelModel label = currentLabels.get(i);
                View pageView = pagerAdapter.findViewForLabel(label, i);
                if (pageView != null) {
                    try {
                        if (label.hasChildLabels()) {
                            List<GiftLabelModel> labels = label.getLabels();
                            for (int j = 0; j < labels.size(); j++) {
                                GiftLabelModel childLabelItem = labels.get(j);
                                updatePackGiftList(i, j, childLabelItem.getGiftModels(), giftUpdateEvent);
                            }
                        } else {
                            updatePackGiftList(i, -1, label.getGiftModels(), giftUpdateEvent);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    public void addGiftBannerInfo(GiftBannerResponse banner) {
        long authorUid = getAuthorUid();
        long bannerAuthorUid = banner.getAuthorUid();
        // Banners for a different anchor are dropped entirely, and bannerResponse keeps its
        // previous value.
        if (authorUid != bannerAuthorUid) {
            Logger6.debug(logTag, "addGiftBannerInfo----> The anchor id is different！ curAuthorUid = " + authorUid + ",bannerAuthorUid = " + bannerAuthorUid);
            return;
        }
        if (DebugConfig2.isVerbose()) {
            Logger6.debug(logTag, "addGiftBannerInfo isAr = " + LanguageUtils.isRtlLanguage() + ", fromType = " + fromType);
        }
        // The response is stored before the labels are walked, because addBannerToPack reads
        // bannerResponse while the loop runs.
        bannerResponse = banner;
        try {
            if (currentLabels.size() > 0 && AppUtils.isListNotEmpty(banner.getBanners())) {
                for (GiftBannerModel bannerInfo : banner.getBanners()) {
                    int index = bannerInfo.getLabelIndex();
                    Logger6.debug(logTag, "addGiftBannerInfo response index = " + index + " ,size = " + currentLabels.size());
                    if (isFirstPageAvailable()) {
                        if (index < currentLabels.size() - 1) {
                            index = (currentLabels.size() - 1) - index;
                            Logger6.debug(logTag, "addGiftBannerInfo araStyle index = " + index);
                        }
                    }
                    for (int i = 0; i < currentLabels.size(); i++) {
                        GiftLabelModel giftLabel = currentLabels.get(i);
                        if (giftLabel.getId() == GiftLabelModel.ID_PACK) {
                            addBannerToPack();
                            notifyPackChanged(index);
                        } else if (i == index) {
                            if (giftLabel.hasChildLabels()) {
                                // For labels with child labels, the banner is always attached to
                                // the first child label, at sub-position 0.
                                int subPosition = 0;
                                giftLabel.getLabels().get(subPosition).setGiftBannerModel(bannerInfo);
                                notifyGiftItemChanged(index, subPosition, bannerInfo, null);
                            } else {
                                giftLabel.setGiftBannerModel(bannerInfo);
                                notifyPackChanged(index);
                            }

                            if (DebugConfig2.isVerbose()) {
                                Logger6.debug(logTag, "addGiftBannerInfo----> bannerInfo = " + bannerInfo + ",giftLabel = " + giftLabel);
                            }
                        }
                    }
                }
            }

            if (AppUtils.isListNotEmpty(banner.getActivityModels())) {
                if (DebugConfig2.isVerbose()) {
                    Logger6.debug(logTag, "addGiftBannerInfo----> getActivityModels size  = " + banner.getActivityModels().size());
                }

                for (GiftActivityModel activityModel : banner.getActivityModels()) {
                    List<Integer> giftIds = activityModel.getGiftIds();
                    if (CommonUtils.isListNotEmpty(giftIds)) {
                        if (activityGiftMap == null) {
                            activityGiftMap = new LongSparseArray<>();
                        }
                        for (Integer id : giftIds) {
                            long giftId = (long) id;
                            // The map is keyed by gift id. If a later activity lists the same gift
                            // id, it replaces the earlier activity for that gift.
                            activityGiftMap.put(giftId, activityModel);
                        }
                    }
                }
            } else {
                if (DebugConfig2.isVerbose()) {
                    Logger6.debug(logTag, "addGiftBannerInfo----> getActivityModels 为空");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger6.debug(logTag, "addGiftBannerInfo----> error " + e);
        }
    }

    public Boolean hideChildViewPager() {
        if (!autoSelectEnabled && container != null && emptyView2 != null) {
            // Returns whether the container was visible before it was hidden. This only happens
            // when auto-select is off.
            boolean result = container.getVisibility() == View.VISIBLE;
            container.setVisibility(View.GONE);
            emptyView2.setVisibility(View.GONE);
            return result;
        }
        return false;
    }

    public void onPackResponse(PackListResponse pack) {
        long packTime = pack == null ? 0 : pack.getCurrentTime();
        Logger6.debug(logTag, "onPackResponse pack = " + pack + " time = " + packTime + ",local time = " + System.currentTimeMillis() + ",limit = " + (packTime - System.currentTimeMillis()));
        // The server time is stored before the pack models are set, so expiry checks made during
        // the refresh use the new time.
        setLastPackTime(pack.getCurrentTime());
        // The gift definitions are cached before the pack models that refer to them are set, and
        // the view is refreshed last.
        cacheGifts(pack.getPackGiftInfos());
        setPackGiftModels(pack.getAllPackModels(), false);
        refreshPackView();
    }

    public final void updatePackGiftList(int tab, int position, List<GiftModel> currentGiftList, LockGiftUpdateEvent updateEvent) {
        if (CommonUtils.isListNotEmpty(currentGiftList)) {
            for (int j = 0; j < currentGiftList.size(); j++) {
                GiftModel giftModel = currentGiftList.get(j);
                if (giftModel.getGiftId() == updateEvent.getGiftId()) {
                    MallGiftLabelListSimple.LockGift lockGift = giftModel.getLockGift();
                    if (lockGift != null) {
                        // The lock message is rebuilt through toBuilder with the event's amount,
                        // lock time and status, and then stored back on the model.
                        MallGiftLabelListSimple.LockGift newLockGift = lockGift.toBuilder()
                                .setAmount(updateEvent.getAmount())
                                .setLockTime(updateEvent.getLockTime())
                                .setLockStatus(updateEvent.getLockStatus())
                                .build();
                        giftModel.setLockGift(newLockGift);
                        String newLockTime = giftModel.reComputerLockTimeStr();
                        // The item is redrawn only when the recomputed time string differs from
                        // the cached one. This avoids redraws when nothing visible changed.
                        if (!newLockTime.equals(giftModel.getLockGiftTimeStr())) {
                            giftModel.setLockGiftTimeStr(newLockTime);
                            notifyGiftItemChanged(tab, position, giftModel, null);
                            if (DebugConfig2.isVerbose()) {
                                Logger6.debug(logTag, "updatePackGiftList lock_gift refresh time " + giftModel.getLockGiftTime() + ",name = " + giftModel.getName());
                            }
                        }
                        // The description is refreshed only when fromType is 0, the event is for
                        // the selected gift, that gift is an unlocked lock-type gift, and
                        // bannerView2 is showing.
                        if (fromType == 0) {
                            if (selectedGift != null && selectedGift.getGiftId() == updateEvent.getGiftId()) {
                                if (selectedGift != null
                                        && selectedGift.isLockTypeGift()
                                        && !selectedGift.isLocked()
                                        && bannerView2 != null
                                        && bannerView2.getVisibility() == View.VISIBLE) {
                                    updateGiftLockAndDesc(selectedGift);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    public void onGiftGoldLabelResponse(GiftGoldLabelListResponse giftGoldLabelListResponse) {
        if (giftGoldLabelListResponse == null) {
            Logger6.debug("GiftGold", "giftGoldLabelListResponse null");
            return;
        }
        Logger6.debug("GiftGold", "add gift gold info ");
        // A null response is ignored, so the previous gold label data stays in use.
        this.goldLabelResponse = giftGoldLabelListResponse;

        mergeGoldGiftData();
    }

    public final void resetBuyButton() {
        if (buyButton != null) {
            // Restores full opacity and re-enables the button, and hides bannerView.
            buyButton.setAlpha(1.0F);
            buyButton.setEnabled(true);
        }
        if (bannerView != null) {
            bannerView.setVisibility(View.GONE);
        }
    }


}
