package com.ixdevex.uplive.live.dc.holder;

import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.collection.LongSparseArray;
import com.ixdevex.uplive.base.BaseHolder;
import com.ixdevex.uplive.common.StorageUtils;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.adapter.GiftAdapterNew;
import com.ixdevex.uplive.live.base.GiftDownloadManager;
import com.ixdevex.uplive.live.model.GiftActivityModel;
import com.ixdevex.uplive.live.model.GiftBannerResponse;
import com.ixdevex.uplive.live.model.GiftLabelModel;
import com.ixdevex.uplive.live.model.GiftModel;
import com.ixdevex.uplive.live.model.LiveGiftRequest;
import com.ixdevex.uplive.live.model.PackBaseModel;
import com.ixdevex.uplive.live.model.PackGiftModel;
import com.ixdevex.uplive.live.model.WebpGiftModel;
import com.ixdevex.uplive.live.permission.PermissHintDialog;
import com.ixdevex.uplive.model.db.GuardianResourceConfigs;
import com.ixdevex.uplive.model.db.LiveNumberModel;
import com.ixdevex.uplive.proto.PackMultiGiftBatchSend;
import com.ixdevex.uplive.statistics.ClientStatisticsReporter;
import com.ixdevex.uplive.utils.CommonUtils;
import com.ixdevex.uplive.widget.PopupWindowUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.regex.Pattern;

import org.jetbrains.annotations.NotNull;

import unnamed.AppConfig;
import unnamed.AppUtils;
import unnamed.GiftDataSource;
import unnamed.GiftNumberAdapter;
import unnamed.GiftRefreshListener;
import unnamed.LiveConfigs;
import unnamed.LiveRoomUtils;
import unnamed.Logger6;
import unnamed.SafeClickListener;
import unnamed.StringFormatter;

public class LiveGiftPublicHolder extends BaseHolder implements View.OnClickListener {

    /**
     * Static, so it is shared by every holder instance.
     */
    public static LongSparseArray<GiftActivityModel> activityGiftMap;

    public boolean initialized = false;

    public volatile boolean diamondClickHinted;

    public volatile boolean chestClickHinted;

    public String clickSource = "diamond_click";

    /**
     * Free gift and the label / child label it was found in.
     */
    public GiftModel freeGiftModel;

    public int freeGiftLabelIndex = -1;

    public int freeGiftChildIndex = -1;

    /**
     * Known gifts, keyed by gift id.
     */
    public LongSparseArray<GiftModel> giftMap = new LongSparseArray<>();

    public boolean isPackLoaded = false;

    public long lastUpdateTime = System.currentTimeMillis();

    public boolean guardIgnored = false;

    public long lastPackTime = System.currentTimeMillis();

    public int fromType = 0;

    /**
     * Highest guard level the user may send; -1 means no limit.
     */
    public int guardLevel = -1;

    public int defaultVisibility = View.INVISIBLE;

    public GiftDataSource giftDataSource;

    public GiftRefreshListener decorListener;

    public boolean decorSupported;

    public GiftSelectionListener adapterListener;

    public GiftPagerAdapter pagerAdapter;

    public LiveGiftHolder allMicHelper;

    /**
     * @see GiftBannerResponse
     */
    public GiftBannerResponse bannerResponse;

    public boolean amateurMode = false;

    public boolean amateurRemoved = false;

    public String logTag = "LiveGiftPublicHolder";

    public boolean amateurPending = false;

    public List<Integer> lockCountdownIds = new ArrayList<>();

    public List<GiftLabelModel> currentLabels = defaultLabels;

    public final List packModels = new ArrayList<>();

    public final List<PackBaseModel> packGiftList = new ArrayList<>();

    public TextView buyButton;

    public TextView diamondHintText;

    public View packView;

    public View dialogView;

    public View checkedView;

    public TextView descTextView;

    public View giftContainer2;

    public View bannerView2;

    public View backView;

    public View activityEntry;

    public View lockGiftInfoView;

    public ListView giftListView;

    public GiftNumberAdapter giftSelectHelper;

    public TextView countText;

    public TextView durationText;

    public LinearLayout giftLayout;

    public PopupWindow numberPopup;

    public List<LiveNumberModel> numberModels;

    public LiveNumberModel defaultNumberModel;

    public List<GiftModel> allGiftModels = new ArrayList<>();

    public long roomId;

    /**
     * -1 means no pack position is remembered. It is reset to -1 on every store item click.
     */
    public int lastPackPosition = -1;

    public GiftModel selectedGift;

    public GiftLabelModel selectedLabel;

    public Timer refreshTimer;

    public TextView amountText;

    public int giftNum = 1;

    public boolean needsRefresh = false;

    public String hintText;

    public GiftPanelConfig panelConfig;

    public PermissHintDialog permissionDialog;

    public final void handleGiftClick(GiftAdapterNew giftRoomAdapter, GiftModel giftModel, int position) {
        // multiMean 0 means the VIP grade check in canSendGift always applies to a plain list
        // click.
        boolean canClick = canSendGift(giftModel, 0);
        if (!canClick) return;
        // Share red packs bypass selection entirely. Message 1055 is sent only when decorListener
        // exists and approves the gift, and the method returns either way.
        if (giftModel.isShareRedPack()) {
            if (this.decorListener != null && this.decorListener.canSendRedPack(giftModel)) {
                getManager().sendEmptyMessage(1055);
            }
            return;
        }

        try {
            // Cancel any hide that is still pending from an earlier click first. Otherwise it
            // could hide the lock info shown for this gift before the new 4000 ms delay runs out.
            getManager().removeCallbacks(this.hideViewRunnable);
            if (lockGiftInfoView != null) {
                lockGiftInfoView.setVisibility(View.GONE);
            }
            // A locked lock-type gift is never selected. The method returns here without calling
            // setSelected, onGiftItemClick or the listeners, so the previous selection stays as it
            // was.
            if (giftModel.isLockTypeGift() && giftModel.isLocked()) {
                if (isLockInfoEnabled()) {
                    if (lockGiftInfoView != null) {
                        lockGiftInfoView.setVisibility(View.VISIBLE);
                        final GiftActivityModel activityModel = activityGiftMap != null ? activityGiftMap.get(giftModel.getGiftId()) : null;
                        if (durationText != null) {
                            if (activityModel != null && !TextUtils.isEmpty(activityModel.getActivityUrl())) {
                                // The last argument is 0 when the unlock entry is shown and 1 when
                                // it is clicked.
                                ClientStatisticsReporter.saveStatistics("liveroom_unlock_click", giftModel.getGiftId(), activityModel.getMetabaseId(), 0);
                                activityEntry.setVisibility(View.VISIBLE);
                                durationText.setText(StringFormatter.format(getManager().getString(R.string.uplive910_gift_unlock6), giftModel.getLockProgress()));
                            } else {
                                activityEntry.setVisibility(View.GONE);
                                durationText.setText(StringFormatter.format(getManager().getString(R.string.uplive910_gift_unlock3), giftModel.getLockProgress()));
                            }
                        }
                        lockGiftInfoView.setOnClickListener(new SafeClickListener() {
                            @Override
                            public void onClicked(View v) {
                                super.onClicked(v);
                                if (activityModel != null && !TextUtils.isEmpty(activityModel.getActivityUrl())) {
                                    LiveGiftPublicHolder.this.openWebUrl(activityModel.getActivityUrl());
                                    ClientStatisticsReporter.saveStatistics("liveroom_unlock_click", giftModel.getGiftId(), activityModel.getMetabaseId(), 1);
                                }
                            }
                        });
                    }
                    getManager().postDelayed(this.hideViewRunnable, 4000L);
                } else {
                    getManager().showToastLong(R.string.uplive910_gift_unlock2);
                }
                return;
            }
            if (fromType == 0) {
                // Locked lock-type gifts have already returned above, so on this path the
                // condition reduces to "no intro and not a lock-type gift". Any unlocked lock-type
                // gift, or any gift with an intro, takes the banner branch instead.
                if (TextUtils.isEmpty(giftModel.getIntro()) && (!giftModel.isLockTypeGift() || giftModel.isLocked())) {
                    giftContainer2.setVisibility(View.VISIBLE);
                    backView.setVisibility(View.VISIBLE);
                    bannerView2.setVisibility(View.GONE);
                } else {
                    giftContainer2.setVisibility(View.INVISIBLE);
                    backView.setVisibility(View.INVISIBLE);
                    bannerView2.setVisibility(View.VISIBLE);
                    if (giftModel.isLockTypeGift() && !giftModel.isLocked()) {
                        packView.setVisibility(View.VISIBLE);
                    } else {
                        packView.setVisibility(View.GONE);
                    }


                    updateGiftLockAndDesc(giftModel);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            Logger6.d(logTag, "onStoreListItemClick lock_gift error " + e);
        }

        boolean isDecor = giftModel.getType() == 24;

        // A store item click clears the remembered pack position.
        lastPackPosition = -1;

        giftRoomAdapter.setSelected(position);
        onGiftItemClick(giftModel, 0, null);

        if (16 == giftModel.getType()) {
            resetNum();
        }
        if (isDecor) {
            if (decorListener != null) {
                decorListener.onDecorListItemClick(giftModel, position);
            }
        } else {
            if (decorListener != null) {
                decorListener.onStoreListItemClick(giftModel, position);
            }
            if (giftDataSource != null) {
                giftDataSource.onStoreListItemClick(giftModel, position);
            }

        }

        // Lucky gift: show the ranking layout
        if (fromType == 0 && giftModel.getType() == 30 && LiveConfigs.isLuckyGift680RankSwitch()) {
            if (giftLayout != null) {
                if (giftLayout.getVisibility() != View.VISIBLE) {
                    ClientStatisticsReporter.saveEvent("action_live_gift_lucky_show");
                }
                giftLayout.setVisibility(View.VISIBLE);
                updateLuckyGuideMargin();
            }
        } else {
            if (giftLayout != null) {
                giftLayout.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Refreshes the lock countdown of the lockable gifts of one label page.
     *
     * @param labelIndex page index
     * @param childIndex child label index, -1 if the label has no child labels
     */
    public final void updateLockedGifts(int labelIndex, int childIndex, List<GiftModel> giftModels) {

        if (CommonUtils.isListNotEmpty(giftModels)) {
            for (int j = 0; j < giftModels.size(); j++) {
                GiftModel giftModel = giftModels.get(j);
                // Only lock-type gifts are counted down: those still unlocked, plus those whose
                // countdown already finished since lockCountdownIds was last cleared. The second
                // group keeps being refreshed after it becomes locked.
                if (giftModel.isLockTypeGift() && (!giftModel.isLocked() || lockCountdownIds.contains(giftModel.getGiftId()))) {
                    // The tag is built by plain concatenation. For example, label 1, child -1 and
                    // item 2 give "1-12".
                    String lockTimeCountDownTag = String.valueOf(labelIndex) + String.valueOf(childIndex) + String.valueOf(j);
                    boolean isFinish = giftModel.countDownLockTime(lockTimeCountDownTag);
                    if (isFinish) {
                        lockCountdownIds.add(giftModel.getGiftId());
                    }
                    String timeStr = giftModel.reComputerLockTimeStr();
                    giftModel.setLockGiftTimeStr(timeStr);

                    refreshGiftItem(labelIndex, childIndex, giftModel, "lockGiftItem");

                    if (AppConfig.isDebugLog()) {
                        Logger6.d(logTag, "updatePackGiftList---->  name = " + giftModel.getName() + " ,page = " + labelIndex + " ,childPage = " + childIndex + " ,timeStr = " + timeStr + " ,getLockGiftTimeStr = " + giftModel.getLockGiftTimeStr() + " ,getLockGiftTime = " + giftModel.getLockGiftTime() + " ,lockTimeCountDownTag = " + lockTimeCountDownTag);
                    }
                    // If the gift the user has selected just became locked, the selection is reset
                    // so it cannot be sent.
                    if (this.selectedGift != null && this.selectedGift.getGiftId() == giftModel.getGiftId() && giftModel.isLocked()) {
                        this.resetStatus();
                    }
                }
            }
        }

    }

    /**
     * @param gridId gridId
     */
    public void addGridToPack(String gridId) {
        // Without a pager adapter the grid is not recorded at all.
        if (pagerAdapter == null) {
            return;
        }
        int position = findGridPosition(gridId);
        // A grid already in the pack is not added twice. A new one is marked with source type 1
        // and triggers a full pack refresh.
        if (position == -1) {
            PackBaseModel packGiftModel = new PackGiftModel();
            packGiftModel.setGridId(gridId);
            packGiftModel.setSourceType(1);
            packModels.add(packGiftModel);
            refreshGiftLabels(true);
        }
    }

    /**
     * @param number text to check
     * @return whether the text is a non-zero integer
     */
    public final boolean isPositiveInteger(String number) {
        // The match covers the whole text thanks to the anchors and allows a leading minus. "12"
        // and "-3" match, while "0", "012" and "" do not.
        return Pattern.compile("^-?[1-9][0-9]*$").matcher(number).find();
    }

    /**
     * @param numberModels new number options
     */
    public void updateNumberList(List<LiveNumberModel> numberModels) {
        // A null or empty list keeps the current options. Otherwise the existing list instance is
        // refilled rather than replaced.
        if (AppUtils.isListEmpty(numberModels)) {
            return;
        }
        this.numberModels.clear();
        this.numberModels.addAll(numberModels);
        if (giftSelectHelper != null) {
            giftSelectHelper.notifyDataSetChanged();
        }
    }

    public void updateRankText() {
        if (giftLayout == null || fromType != 0 || giftLayout.getVisibility() != View.VISIBLE) {
            return;
        }
        if (allMicHelper == null || allMicHelper.getAllBarLayout() == null) {
            return;
        }
        // The text is hidden when either cached value is -2. Combinations not matched below leave
        // the text visible with its previous content.
        if (LiveConfigs.cachedRangeA != -2 && LiveConfigs.cachedRangeB != -2) {
            countText.setVisibility(View.VISIBLE);
            countText.setSelected(true);
            if (LiveConfigs.cachedRangeA == -1) {
                if (LiveConfigs.cachedRangeB == -1) {
                    countText.setText(getManager().getString(R.string.lucky_grade_ranking_no_rank_2));
                } else if (LiveConfigs.cachedRangeB > 0) {
                    countText.setText(StringFormatter.format(getManager().getString(R.string.lucky_grade_ranking_no_rank_1), LiveConfigs.cachedRangeB));
                }
            } else if (LiveConfigs.cachedRangeA == 1) {
                countText.setText(getManager().getString(R.string.lucky_grade_ranking_first));
            } else if (LiveConfigs.cachedRangeA > 1) {
                if (LiveConfigs.cachedRangeB == -1) {
                    countText.setText(StringFormatter.format(getManager().getString(R.string.lucky_grade_ranking_level_2), LiveConfigs.cachedRangeA));
                } else if (LiveConfigs.cachedRangeB > 0) {
                    countText.setText(StringFormatter.format(getManager().getString(R.string.lucky_grade_ranking_level_1), LiveConfigs.cachedRangeA, LiveConfigs.cachedRangeB));
                }
            }
        } else {
            countText.setVisibility(View.GONE);
        }
    }

    public void buyGift() {
        // The send statistic is recorded before checking for a selected gift, even when nothing is
        // sent.
        if (AppConfig.isStatisticsEnabled()) {
            ClientStatisticsReporter.saveStatistics("action_send_gift", this.giftNum);
        }
        Logger6.d(logTag, "buyGift ");
        if (this.selectedGift != null) {

            if (fromType == 0 && this.selectedGift.getType() == 30) {
                ClientStatisticsReporter.saveEvent("action_live_gift_lucky_giving");
            }


            // Only one hint or the send happens per call. The chest hint shows while
            // chestClickHinted is false, a type 13 gift that is not ready shows the red pack hint,
            // and produce type 2 shows the diamond hint while diamondClickHinted is false.
            if (9 == this.selectedGift.getType() && !this.chestClickHinted) {
                this.showChestAlert();
                Logger6.d(logTag, "buyGift showChestHint ");
            } else if (13 == this.selectedGift.getType() && !this.isSelectedGiftReady()) {
                this.showRedPackHint();
                Logger6.d(logTag, "buyGift showRedHint ");
            } else if (this.selectedGift != null && 2 == this.selectedGift.getProduceType() && !diamondClickHinted) {
                this.showDiamondGiftHint();
                Logger6.d(logTag, "buyGift showDiamondGiftHint ");

            } else {
                this.sendGiftFrom("buyGift");
                Logger6.d(logTag, "buyGift requestBuyGift");
            }
        }
    }

    /**
     * Builds the number popup on first use.
     */
    public final void ensureNumberPopup() {
        if (numberPopup == null) {
            showNumberPopup(this.numberModels);
        }
    }

    /**
     * Removes amateur gifts from all labels and refreshes the changed ones.
     */
    public final void removeAmateurGifts() {
        if (amateurPending) {
            for (int i = 0; i < currentLabels.size(); i++) {
                GiftLabelModel label = currentLabels.get(i);
                // Labels with children notify per changed child, and labels without children
                // notify per label. The pending flag is cleared after one pass whether or not
                // anything changed.
                if (label.hasChildLabels()) {
                    List<GiftLabelModel> childLabels = label.getLabels();
                    for (int j = 0; j < childLabels.size(); j++) {

                        GiftLabelModel childLabel = childLabels.get(j);
                        if (childLabel.removeAmateurGift()) {
                            notifySubLabelChanged(i, j);
                        }
                    }
                } else if (label.removeAmateurGift()) {
                    notifyPackChanged(i);
                }

            }
            amateurPending = false;
        }
    }

    public void setLastPackTime(long lastPackTime) {
        // Setting the pack time also stamps lastUpdateTime with the current time.
        this.lastPackTime = lastPackTime;
        this.lastUpdateTime = System.currentTimeMillis();
    }

    /**
     * Updates the pack amounts after a pack gift was sent.
     */
    public final void updatePackAmounts(LiveGiftRequest request) {
        if (request == null || request.getResponse() == null) {
            return;
        }
        // Only request type 1 changes pack amounts. A batch request takes precedence over a single
        // pack request when both are set.
        if (request.getRequestType() == 1) {
            if (request.getPackMultiGiftBatchRequest() != null) {
                if (AppUtils.isListNotEmpty(request.getResponse().getGridAmounts())) {
                    for (PackMultiGiftBatchSend.GridAmount gridAmount : request.getResponse().getGridAmounts()) {
                        Logger6.d(logTag, "updatePackAmount PackMultiGiftBatchSend GridAmount = " + gridAmount);
                        // Each grid gets its own remaining amount from the batch response.
                        updatePackAfterBuy(gridAmount.getGridId(), gridAmount.getLeftAmount(), request.getRequestGiftId());
                    }
                }
            } else if (request.getPackRequest() != null) {
                updatePackAfterBuy(request.getPackRequest().getGridId(), request.getResponse().getLeftAmount(), request.getRequestGiftId());
            }
        }
    }

    /**
     * @param giftModel GiftModel
     */
    public boolean canSendGift(GiftModel giftModel, int multiMean) {

        try {
            // The checks run in a fixed order and the first failing one shows its own hint and
            // returns false.
            Logger6.d(logTag, "canSendGift giftModel = " + giftModel + " ,giftType = " + multiMean);

            if (giftModel instanceof WebpGiftModel) {
                WebpGiftModel webpGiftModel = (WebpGiftModel) giftModel;
                webpGiftModel.checkGiftResInCache();
                // Storage permission is needed only below Android Q, when it is not granted and
                // the config requires it. The dialog is created once and reused, and 202 is the
                // request code passed with the permission request.
                if (!(StorageUtils.INSTANCE.isAndroidQ() || LiveRoomUtils.hasStoragePermission(getManager())) && AppConfig.needStoragePermission()) {
                    if (permissionDialog == null) {
                        permissionDialog = new PermissHintDialog(getManager());
                    }
                    permissionDialog.showStoragePermissionGiftClickHint(new PermissHintDialog.OnPermissionHintListener() {
                        @Override
                        public void onAgreeClick(@NotNull PermissHintDialog.PermissionHint permissionHint) {
                            LiveRoomUtils.requestStoragePermission(LiveGiftPublicHolder.this.getManager(), 202, true, false);
                        }

                        @Override
                        public void onDisAgreeClick(@NotNull PermissHintDialog.PermissionHint permissionHint) {

                        }
                    });
                    return false;
                }

                // Gift resource not ready yet: download it with high priority
                if (!webpGiftModel.getCouldAnimShow()) {
                    boolean success = GiftDownloadManager.INSTANCE.addGiftToHighPriorityList(webpGiftModel);
                    if (success) {
                        updateGiftListWithSingleGift(webpGiftModel, true);
                    } else {
                        getManager().showToastSys(R.string.gift_high_download_max);
                    }
                    return false;
                }
            }


            boolean isDecor = giftModel.getType() == 24;
            if (isDecor && !decorSupported) {
                getManager().showToastSys(R.string.decor_not_support);
                return false;
            }

            // A VIP grade of 0 means no requirement, and multiMean 1 skips this check altogether.
            if (multiMean != 1 && giftModel.getVipGrade() > 0 && giftModel.getVipGrade() > LiveConfigs.getUserVipGrade()) {
                String reminder = StringFormatter.format(getManager().getString(R.string.gift_for_vip_x), giftModel.getVipGrade());
                getManager().showToastShort(reminder, true);
                return false;
            }
            if (17 == giftModel.getType() && !giftModel.timeUp()) {
                getManager().showToastShort(R.string.gift_free_not_ready);
                return false;
            }

            // guardLevel -1 means no limit, and guardIgnored bypasses the check. When no resource
            // config exists for the level, an empty guard name is shown.
            if (!guardIgnored && guardLevel > -1 && giftModel.getGuardLevel() > guardLevel) {
                GuardianResourceConfigs config = LiveConfigs.getGuardianResource(giftModel.getGuardLevel());
                String guardName = config != null ? config.getGuardName() : "";
                showGuardianTip(giftModel.getGuardLevel(), guardName);
                return false;
            }

            if (allMicHelper != null && allMicHelper.isMultiSelectEnabled()) {
                if (giftModel.isFansGroupGift() && allMicHelper.getSelectedAuthorCount() > 1) {
                    getManager().showToastShort(R.string.gift_all_cant);
                    return false;
                }
                boolean canSendToAll = giftModel.canSendToHostOther(multiMean == 1);
                Logger6.d(logTag, "canSendGift canSendToAll = " + canSendToAll);
                // A gift that cannot go to other hosts is refused only when someone other than the
                // user is selected and at most one author is selected.
                if (!canSendToAll && !allMicHelper.isOnlySelfSelected() && allMicHelper.isSingleOrNoAuthorSelected()) {
                    getManager().showToastShort(R.string.gift_all_only);
                    return false;
                }
            }

            // Produce type 5 gifts may go to a single author only.
            if (giftModel.getProduceType() == 5) {
                if (allMicHelper != null && (allMicHelper.hasMultipleSelected() || (allMicHelper.getSelectedAuthors() != null && allMicHelper.getSelectedAuthors().size() > 1))) {
                    getManager().showToastShort(R.string.uplive940_silvergift_3);
                    return false;
                }
            }

            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public void showNumberPopup(List<LiveNumberModel> numberModels) {
        // The view, adapter and popup are rebuilt on every call. ensureNumberPopup calls this only
        // while numberPopup is still null.
        dialogView = View.inflate(getManager().getContext(), R.layout.live_gift_number, null);
        giftListView = dialogView.findViewById(R.id.rvNumbers);
        giftSelectHelper = new GiftNumberAdapter(getManager(), numberModels);
        giftListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                LiveNumberModel numberModel = (LiveNumberModel) parent.getAdapter().getItem(position);

                // A pack gift cannot be sent more times than the pack holds
                if (LiveGiftPublicHolder.getSelectedLabelIndex(LiveGiftPublicHolder.this) >= 0
                        && LiveGiftPublicHolder.getSelectedLabelIndex(LiveGiftPublicHolder.this)
                        < LiveGiftPublicHolder.getPackGifts(LiveGiftPublicHolder.this).size()) {
                    Object o = LiveGiftPublicHolder.getPackGifts(LiveGiftPublicHolder.this)
                            .get(LiveGiftPublicHolder.getSelectedLabelIndex(LiveGiftPublicHolder.this));
                    if (o instanceof PackBaseModel) {
                        PackBaseModel packBaseModel = (PackBaseModel) o;
                        // A pack gift cannot be sent more times than the pack holds. For example,
                        // with 3 left and the option 10 chosen, a new option of 3 with an empty
                        // description is used instead.
                        if (packBaseModel.getAmount() < numberModel.getAmount()) {
                            numberModel = new LiveNumberModel();
                            numberModel.setAmount(packBaseModel.getAmount());
                            numberModel.setDescription("");
                        }
                    }
                }
                LiveGiftPublicHolder.this.onNumberSelected(numberModel);
                // With auto-select the popup is dismissed. Otherwise only the popup container and
                // pack panel are hidden, and only when both exist.
                if (LiveGiftPublicHolder.isAutoSelectEnabled(LiveGiftPublicHolder.this)) {
                    if (LiveGiftPublicHolder.getPopupWindow(LiveGiftPublicHolder.this) != null) {
                        LiveGiftPublicHolder.getPopupWindow(LiveGiftPublicHolder.this).dismiss();
                    }
                } else {
                    if (LiveGiftPublicHolder.getPopupContainer(LiveGiftPublicHolder.this) != null
                            && LiveGiftPublicHolder.getPackPanel(LiveGiftPublicHolder.this) != null) {
                        LiveGiftPublicHolder.getPopupContainer(LiveGiftPublicHolder.this).setVisibility(View.GONE);
                        LiveGiftPublicHolder.getPackPanel(LiveGiftPublicHolder.this).setVisibility(View.GONE);
                    }
                }
            }
        });
        giftListView.setAdapter(giftSelectHelper);
        numberPopup = PopupWindowUtils.buildPop(dialogView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Removes amateur gifts together with their banner info when a banner response is present.
     */
    public void removeAmateurGiftsAndBanner() {
        // With a banner response, banner info is removed with the gifts and the response is
        // dropped. Otherwise amateur gifts are removed, if still pending, and the gift banners are
        // cleared anyway.
        if (amateurPending && bannerResponse != null) {
            for (int i = 0; i < currentLabels.size(); i++) {
                GiftLabelModel label = currentLabels.get(i);
                if (label.hasChildLabels()) {
                    List<GiftLabelModel> childLabels = label.getLabels();
                    for (int j = 0; j < childLabels.size(); j++) {

                        GiftLabelModel childLabel = childLabels.get(j);
                        if (childLabel.removeAmateurGiftAndBannerInfo()) {
                            notifySubLabelChanged(i, j);
                        }
                    }
                } else if (label.removeAmateurGiftAndBannerInfo()) {
                    notifyPackChanged(i);
                }

            }
            amateurPending = false;
            bannerResponse = null;
        } else {
            removeAmateurGifts();
            clearGiftBanners();
        }
    }

    /**
     * @param gifts gifts to add to the cache if not known yet
     */
    public final void cacheGifts(List<GiftModel> gifts) {
        if (AppUtils.isListEmpty(gifts)) {
            return;
        }
        for (GiftModel gift : gifts) {
            // The first model seen for an id stays, and later duplicates are ignored.
            if (giftMap.get(gift.getGiftId()) == null) {
                giftMap.put(gift.getGiftId(), gift);
            }
        }
    }

    /**
     * @param isRefreshAll whether every item of the pack label is updated
     */
    public final void refreshGiftLabels(boolean isRefreshAll) {
        if (!hasPagerAndViews()) {
            return;
        }
        try {
            // The finished-countdown ids are cleared on every pass, so each full refresh rebuilds
            // them from scratch.
            this.lockCountdownIds.clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
        for (int pageIndex = 0; pageIndex < this.pagerAdapter.getCount(); pageIndex++) {
            // When there are fewer labels than pager pages the whole method returns. In that case
            // the selected-gift description update after the loop is skipped too.
            if (currentLabels.size() <= pageIndex) {
                return;
            }

            GiftLabelModel label = currentLabels.get(pageIndex);
            View view = pagerAdapter.findViewForLabel(label, pageIndex);
            if (view == null) {
                continue;
            }

            // Rebind the pack page
            if (view.getTag() != null && view.getTag().equals(pagerAdapter.createGiftTag(label, pageIndex)) && ((GiftTag) view.getTag()).isPackLabel()) {
                GiftTag giftTag = pagerAdapter.createGiftTag(label, pageIndex);
                giftTag.setUpdateAllItem(isRefreshAll);
                bindGiftView(view, getActivePackList(), giftTag);
            }
            try {
                if (label.hasChildLabels()) {
                    List<GiftLabelModel> childLabels = label.getLabels();
                    for (int childIndex = 0; childIndex < childLabels.size(); childIndex++) {
                        GiftLabelModel giftLabelModel = childLabels.get(childIndex);
                        updateLockedGifts(pageIndex, childIndex, giftLabelModel.getGiftModels());
                    }
                } else {
                    updateLockedGifts(pageIndex, -1, label.getGiftModels());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        // An unlocked lock-type gift shown in the banner gets its lock text and description
        // refreshed after the countdowns moved.
        if (fromType == 0 && selectedGift != null) {
            if (selectedGift.isLockTypeGift() && !selectedGift.isLocked()) {
                if (bannerView2 != null && bannerView2.getVisibility() == View.VISIBLE) {
                    updateGiftLockAndDesc(selectedGift);
                }
            }
        }
    }

    /**
     * The static accessors below take the holder as their first argument and only forward to the
     * member they name. The setter returns the value it stored.
     */
    public static void accessHandleIndex(LiveGiftPublicHolder holder, int index) {
        holder.handleIndex(index);
    }

    public static void accessRefreshViews(LiveGiftPublicHolder holder) {
        holder.refreshViews();
    }

    public static long accessLastUpdateTime(LiveGiftPublicHolder holder) {
        return holder.lastUpdateTime;
    }

    public static long accessSetLastUpdateTime(LiveGiftPublicHolder holder, long time) {
        holder.lastUpdateTime = time;
        return time;
    }

    public static void accessRefreshGiftLabels(LiveGiftPublicHolder holder, boolean isRefreshAll) {
        holder.refreshGiftLabels(isRefreshAll);
    }

    public static GiftModel accessFreeGiftModel(LiveGiftPublicHolder holder) {
        return holder.freeGiftModel;
    }

    public static int accessFreeGiftLabelIndex(LiveGiftPublicHolder holder) {
        return holder.freeGiftLabelIndex;
    }

    public static int accessFreeGiftChildIndex(LiveGiftPublicHolder holder) {
        return holder.freeGiftChildIndex;
    }

    public static void accessRefreshGiftItem(LiveGiftPublicHolder holder, int labelIndex, int childIndex, GiftModel giftModel, String source) {
        holder.refreshGiftItem(labelIndex, childIndex, giftModel, source);
    }

    public static Runnable accessPendingRunnable(LiveGiftPublicHolder holder) {
        return holder.pendingRunnable;
    }

    public static String accessLogTag(LiveGiftPublicHolder holder) {
        return holder.logTag;
    }

    public static View accessLockGiftInfoView(LiveGiftPublicHolder holder) {
        return holder.lockGiftInfoView;
    }

    public static boolean accessInitialized(LiveGiftPublicHolder holder) {
        return holder.initialized;
    }

    public static boolean accessIsValidIndex(LiveGiftPublicHolder holder, int index) {
        return holder.isValidIndex(index);
    }

    // Forwards to sendGift with the two flags swapped
    private void sendGiftWithNumber(GiftModel giftModel, LiveNumberModel numberModel, boolean first, boolean second) {
        sendGift(giftModel, numberModel, second, first);
    }

}
