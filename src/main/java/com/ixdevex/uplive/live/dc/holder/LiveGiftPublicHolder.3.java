package com.ixdevex.uplive.live.dc.holder;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.collection.LongSparseArray;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.ixdevex.uplive.base.BaseHolder;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.adapter.GiftAdapterNew;
import com.ixdevex.uplive.live.manager.info.RoomInfoManager;
import com.ixdevex.uplive.live.model.GiftBannerModel;
import com.ixdevex.uplive.live.model.GiftBannerResponse;
import com.ixdevex.uplive.live.model.GiftGoldLabelList;
import com.ixdevex.uplive.live.model.GiftGoldLabelListResponse;
import com.ixdevex.uplive.live.model.GiftLabelModel;
import com.ixdevex.uplive.live.model.GiftListResponse;
import com.ixdevex.uplive.live.model.GiftModel;
import com.ixdevex.uplive.live.model.GoldGiftModel;
import com.ixdevex.uplive.live.model.RoomInfoModel;
import com.ixdevex.uplive.live.utils.LiveTimerManager;
import com.ixdevex.uplive.live.widget.GuideView;
import com.ixdevex.uplive.live.widget.SwipableViewPager;
import com.ixdevex.uplive.model.db.LiveNumberModel;
import com.ixdevex.uplive.statistics.ClientStatisticsReporter;
import com.ixdevex.uplive.utils.CommonUtils;
import com.ixdevex.uplive.utils.CrashReport;
import com.ixdevex.uplive.utils.PixelUtils;
import com.ixdevex.uplive.widget.bubbleview.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import unnamed.AppConfig;
import unnamed.AppUtils;
import unnamed.BaseLiveManager;
import unnamed.DialogUtils;
import unnamed.GiftDataSource;
import unnamed.GiftRefreshListener;
import unnamed.LiveConfigs;
import unnamed.Logger6;

/**
 * Holder for a live room's gift panel. It keeps the label lists, the selected gift and amount, and
 * runs the per-second refresh and gold gift countdown timers.
 */
public class LiveGiftPublicHolder extends BaseHolder implements View.OnClickListener {
    public boolean showValidLabelsOnly;
    public Timer refreshTimer;
    public List<GiftModel> giftList;
    public View sendButton;
    public GiftBottomBar giftBottomBar;
    public LinearLayout giftLayout;
    public View loadingView;
    public View dialogView;
    public PopupWindow numberPopup;
    public FrameLayout giftContainer;
    public LiveTimerManager.LiveTimerTask refreshTimerTask;
    public View emptyView2;
    public View delayPackParent;
    public View actionView;
    public List<LiveNumberModel> numberModels;
    public LiveNumberModel currentNumber;
    public RoomInfoModel roomInfo;
    public LiveNumberModel defaultNumber;
    public LiveNumberModel lastNumber;
    public TextView amountText;
    public ImageView numberArrowImage;
    public LinearLayout numberLayout;
    public boolean altRoomMode;
    public View bannerView;
    public LiveGiftDelayPackSendHolder delayPackHolder;
    public GiftModel selectedGift;
    public GiftCountListener giftCountListener;
    public SwipableViewPager giftViewPager;
    public long bonusTimeStamp;
    public GiftPagerAdapter pagerAdapter;
    public View headerView;
    public long updateTime;
    public TextView titleText;
    public GiftLabelModel.Filter labelFilter;
    public SharedPreferences preferences;
    public View footerView;
    public volatile boolean chestClickHinted;
    public volatile boolean redpackClickHinted;
    public View dividerView;
    public GiftBannerResponse bannerResponse;
    public volatile boolean diamondClickHinted;
    public volatile boolean giftsReady;
    public GiftDataSource giftDataSource;
    public GuideView guideView;
    public GiftGoldLabelListResponse goldLabelListResponse;
    public GiftLabelModel selectedLabel;
    public GiftRefreshListener decorListener;
    public PkInfoProvider pkInfoProvider;
    public TextView buyButton;
    public boolean initialized = false;
    public String chestClickKey = "chest_click";
    public String redpackClickKey = "redpack_click";
    public String clickSource = "diamond_click";
    public LongSparseArray<GiftModel> giftMap = new LongSparseArray<>();
    public boolean guardIgnored = false;
    /**
     * -1 means no pack position yet.
     */
    public int lastPackPosition = -1;
    public final List<GiftLabelModel> storeLabels = new ArrayList<>();
    public final List<GiftLabelModel> sendToOtherLabels = new ArrayList<>();
    /**
     * Starts as the same list object as storeLabels; setGiftLabelList points it back there.
     */
    public List<GiftLabelModel> currentLabels = storeLabels;
    public int giftPanelType = 0;
    public boolean loadingFinished = false;
    public String logTag = "LiveGiftPublicHolder";
    /**
     * -1 means no item has been selected yet.
     */
    public int lastSelectedPosition = -1;
    // 是否允许自动联动逻辑。如果为false，则无论何种情况都不会影响选中item
    public boolean autoSelectEnabled = true;
    public boolean sendButtonKg = false;
    public Timer countdownTimer = null;

    public interface PkInfoProvider {
        long getRid();

        String getPkUuid();
    }

    public final void showLuckyGuide(GiftTag tag, RecyclerView recyclerView, GiftModel selModel, View selView) {
        GiftAdapterNew adapter = (GiftAdapterNew) recyclerView.getAdapter();
        // Acts only when the adapter belongs to this tag; otherwise no guide is shown.
        if (adapter != null && adapter.getGiftTag() != null && adapter.getGiftTag().equals(tag)) {
            adapter.setSelected(lastSelectedPosition);
            onGiftItemClick(selModel, 0, null);
            updateLuckyGuideMargin();
            if (giftLayout != null && loadingView != null) {
                // The first-time flag is cleared before the guide is built.
                LiveConfigs.setFirstTimeLiveGiftDialog(false);
                giftLayout.setVisibility(View.VISIBLE);
                ClientStatisticsReporter.saveEvent("action_live_gift_lucky_show");

                TextView txt1 = new TextView(getManager().context);
                txt1.setText(getManager().getString(R.string.live_gift_first_lucky_gift1));
                txt1.setWidth(PixelUtils.dip2px(getManager().context, 246));
                txt1.setTextColor(getManager().getColor(R.color.white));
                txt1.setTextSize(14);
                txt1.setPadding(0, PixelUtils.dip2px(getManager().getContext(), 18), 0, 0);
                txt1.setGravity(Gravity.START);
                TextView txt2 = new TextView(getManager().context);
                txt2.setText(getManager().getString(R.string.live_gift_first_lucky_gift2));
                txt2.setGravity(Gravity.START);
                txt2.setWidth(PixelUtils.dip2px(getManager().context, 246));
                txt2.setPadding(0, PixelUtils.dip2px(getManager().getContext(), 18), 0, 0);
                txt2.setTextColor(getManager().getColor(R.color.white));
                txt2.setTextSize(14);
                int[] selLocation = new int[2];
                selView.getLocationOnScreen(selLocation);
                (guideView = GuideView.Builder
                        .create(getManager().context)
                        .bgColor(getManager().getColor(R.color.live_lucky_guide_bg))
                        .secondTargetView(loadingView)
                        .targetView(selView)
                        .customGuideView(txt1)
                        .secondGuideView(txt2)
                        .location(selLocation[0], selLocation[1])
                        .radius(PixelUtils.dip2px(getManager().context, 15))
                        .secondRadius(PixelUtils.dip2px(getManager().context, 15))
                        .onclickListener(() -> openLuckyGiftPage())
                        .build()).show();
            }
        }
    }

    public LiveGiftDelayPackSendHolder getDelayPackHolder() {
        if (delayPackHolder == null) {
            // Created on the first call, using delayPackParent as it is at that moment.
            delayPackHolder = new LiveGiftDelayPackSendHolder(getManager(), delayPackParent);
        }
        return delayPackHolder;
    }

    // 数量列表点中时
    public void onNumberSelected(@Nullable LiveNumberModel number) {
        // A null pick is ignored and leaves both numbers as they were.
        if (number == null) return;

        // currentNumber holds the user's last pick, while lastNumber is the value shown and
        // reported. refreshNumber moves only lastNumber to the minimum, and restoreNumber copies
        // the pick back.
        this.currentNumber = number;
        lastNumber = number;
        if (amountText != null) {
            amountText.setText(String.valueOf(lastNumber.getAmount()));
        }
        if (decorListener != null) {
            decorListener.onNumChanged(lastNumber);
        }
    }

    public void showNumberList(View parentView) {
        // Gifts of type 16 and 17 never get a number list.
        if (selectedGift != null && (16 == selectedGift.getType() || 17 == selectedGift.getType())) {
            return;
        }

        ensureNumberPopup();
        int[] parentLocation = new int[2];
        parentView.getLocationOnScreen(parentLocation);

        int contentWidth = 0;
        int contentHeight = 0;
        if (dialogView != null) {
            // Measured with an upper bound of 1000 px each way. A zero result falls back to the
            // share popup dimensions, so the position is never computed from 0.
            dialogView.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST));
            contentWidth = dialogView.getMeasuredWidth() == 0 ? PixelUtils.getDimensionPixelSize(getManager().getContext(), R.dimen.live_share_pop_width) : dialogView.getMeasuredWidth();
            contentHeight = dialogView.getMeasuredHeight() == 0 ? PixelUtils.getDimensionPixelSize(getManager().getContext(), R.dimen.live_share_pop_height) : dialogView.getMeasuredHeight();
            Logger6.debug(logTag, "showNumberList contentWidth = " + contentWidth + " ,contentHeight=" + " " + contentHeight);
        }
        if (autoSelectEnabled) {
            if (numberPopup != null) {
                // Centres the popup horizontally over parentView and places it 5 px above it. For
                // example, a parent at x 300 that is 100 wide, with content 200 wide, gives x 250.
                numberPopup.showAtLocation(parentView, Gravity.NO_GRAVITY, parentLocation[0] - (contentWidth - parentView.getWidth()) / 2, parentLocation[1] - contentHeight - 5);
            }
        } else {
            // Without auto-select the list is shown inline. dialogView is added only while the
            // container is empty, so repeated calls do not add it twice.
            if (giftContainer.getChildCount() == 0 && dialogView != null) {
                giftContainer.addView(dialogView);
            }
            if (giftContainer != null && emptyView2 != null) {
                giftContainer.setVisibility(View.VISIBLE);
                emptyView2.setVisibility(View.VISIBLE);
            }
        }

    }

    public GiftLabelModel.Filter getLabelFilter() {
        if (labelFilter == null) {
            // Created once and then reused; it delegates to shouldIncludeGift.
            labelFilter = this::shouldIncludeGift;
        }
        return labelFilter;
    }

    public void refreshNumber() {
        lastNumber = findMinNumber();
        if (decorListener != null) {
            decorListener.onNumChanged(lastNumber);
        }
    }

    public final void disableBuyButton() {
        if (bannerView != null) {
            bannerView.setVisibility(View.VISIBLE);
        }
        if (buyButton != null) {
            // Made half transparent and disabled, while the banner view is shown at the same time.
            buyButton.setAlpha(0.5f);
            buyButton.setEnabled(false);
        }
    }

    public GiftModel getGiftAt(int labelIndex, int itemIndex) {
        // Any index out of range, whether negative or too large, gives null rather than throwing.
        if (labelIndex < 0 || itemIndex < 0) {
            return null;
        }
        List<GiftLabelModel> labels = getGiftLabels();
        if (labelIndex >= labels.size()) {
            return null;
        }
        GiftLabelModel labelModel = labels.get(labelIndex);
        // For a label with child labels, only the first child's gifts are indexed.
        List<GiftModel> models = labelModel.hasChildLabels() ? labelModel.getLabels().get(0).getGiftModels() : labelModel.getGiftModels();
        if (CommonUtils.isListNotEmpty(models) && itemIndex < models.size()) {
            return models.get(itemIndex);
        }
        return null;
    }

    // Opens the url in a new window, adding a default screen height when none is given
    public void openNewWindowUrl(String url) {
        // Any occurrence of "screenHeight" anywhere in the url counts, even outside the query.
        boolean contains = url.contains("screenHeight");
        String params = "?newwindow=1&";
        if (!contains) {
            params = "?newwindow=1&" + "screenHeight=70&";
        }
        // The pattern is "\\?" because a bare ? is a regex quantifier. Example: "a?b=1" becomes
        // "a?newwindow=1&screenHeight=70&b=1", and "a" becomes "a?newwindow=1&screenHeight=70&",
        // keeping the trailing "&".
        String target = url.contains("?") ? url.replaceFirst("\\?", params) : url + params;
        getManager().sendMessage(getManager().obtainMessage(4075, target));
    }

    public void restoreNumber() {
        lastNumber = currentNumber;
        if (decorListener != null) {
            decorListener.onNumChanged(lastNumber);
        }
    }

    public final void showPackSortDialog() {
        new DialogUtils(getManager().context)
                .showItems(new Integer[]{R.string.my_pack_sort_default, R.string.my_pack_sort_value,
                        R.string.my_pack_sort_expire}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        LiveGiftPublicHolder.canShowPage(LiveGiftPublicHolder.this, which);
                    }
                });
    }

    public void showNormalPopup() {
        Logger6.debug(logTag, "showPopNormal isSendToOther = " + guardIgnored + ",selectedModel = " + selectedGift);
        // The selection and number are reset only when guardIgnored is true. Gifts are reloaded
        // either way.
        if (guardIgnored) {
            resetAllSelectedPositions();
            selectedGift = null;
            resetNum();
        }
        reloadGifts();
    }

    public GiftModel findGiftById(long giftId) {
        GiftModel selectGift = null;
        // The map lookup comes first. The linear scan of giftList covers an empty map or ids
        // missing from it.
        if (giftMap != null && !giftMap.isEmpty()) {
            selectGift = giftMap.get(giftId);
        }
        if (selectGift == null && AppUtils.isListNotEmpty(giftList)) {
            for (GiftModel tmp : giftList) {
                if (tmp.getGiftId() == giftId) {
                    selectGift = tmp;
                    break;
                }
            }
        }
        return selectGift;
    }

    public final void scrollToLastPage() {
        // Jumps to the last page only when isFirstPageAvailable holds and the adapter has pages.
        if (isFirstPageAvailable()) {
            if (pagerAdapter != null && pagerAdapter.getCount() > 0) {
                giftViewPager.setCurrentItem(pagerAdapter.getCount() - 1);
            }
        }
    }

    public void showSendToOtherPop(boolean resetNum) {
        Logger6.debug(logTag, "showPopSendToOther reset = " + resetNum + ",selectedModel = " + selectedGift);
        if (resetNum) {
            resetAllSelectedPositions();
            selectedGift = null;
            resetNum();
        }

        reloadGifts();
    }

    public final int getRoomSource(int defaultSource) {
        // The first matching case wins, so an avatar room returns 11 even when altRoomMode or the
        // later checks also hold.
        if (isAvatarLiveRoom()) {
            return 11;
        }
        if (altRoomMode) {
            return 12;
        }
        if (isMoneyHidden()) {
            return 13;
        }
        return RoomInfoManager.isVideoSilverGameRoom() ? 15 : defaultSource;
    }

    public void unselectFreeGift() {
        // Only a type 17 selection is cleared here; other selections are left alone.
        if (selectedGift != null && 17 == selectedGift.getType()) {
            resetAllSelectedPositions();
            selectedGift = null;
            updateAllGiftList("setFreeGiftUnSelected");
            giftChecked(false);
        }
    }

    public final void showLuckyGuideAt(GridLayoutManager layoutManager, GiftTag tag, RecyclerView recyclerView, GiftModel model) {
        // No guide is shown when the selected position has no laid-out view, for example when it
        // is scrolled off screen.
        View selView = layoutManager.findViewByPosition(lastSelectedPosition);
        if (selView != null) {
            showLuckyGuide(tag, recyclerView, model, selView);
        }
    }

    public void showRedPackHint() {
        int hint = selectedGift != null && selectedGift.isGifto() ? R.string.live_redpack_gifto_send_hint : R.string.live_redpack_send_hint;
        getManager().showAlert(R.string.hint, hint, R.string.cancel, R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                resetSelectedGift();
            }
        }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Both buttons clear the selection, and OK clears it before sending.
                resetSelectedGift();
                sendGiftFrom("showRedHint");
            }
        });
    }

    public void startGoldGiftLimit() {
        Logger6.debug("GoldGift", "startGoldGiftLimit \u5f00\u542f\u91d1\u5e01\u793c\u7269\u6298\u6263\u5012\u8ba1\u65f6");
        try {
            if (countdownTimer == null) {
                (countdownTimer = new Timer()).schedule(new TimerTask() {
                    @Override
                    public void run() {
                        if (LiveGiftPublicHolder.isPagerReady(LiveGiftPublicHolder.this)
                                && LiveGiftPublicHolder.getGoldLabelList(LiveGiftPublicHolder.this) != null) {
                            List<GiftGoldLabelList> goldLabelLists = LiveGiftPublicHolder.getGoldLabelList(LiveGiftPublicHolder.this)
                                    .getGiftGoldLabelLists();
                            if (goldLabelLists != null) {
                                for (GiftGoldLabelList goldLabelList : goldLabelLists) {
                                    Integer showIndex = goldLabelList.getShowIndex();
                                    List<GoldGiftModel> goldGifts = goldLabelList.getGiftModels();
                                    if (goldGifts != null && showIndex != null) {
                                        for (GoldGiftModel goldGift : goldGifts) {
                                            LiveGiftPublicHolder.updateLockGiftState(LiveGiftPublicHolder.this, showIndex, -1, goldGift,
                                                    "goldGiftLimit");
                                        }
                                    }
                                }
                            }
                        }
                    }
                }, 0L, 1000L);
            }
        } catch (Exception e) {
            Logger6.error(e);
        }
    }

    public void startRefreshTimer() {
        // Called before either timer is created. Both paths tick at once and then every 1000 ms.
        releaseTimers();
        if (getManager() instanceof BaseLiveManager) {
            refreshTimerTask = new LiveTimerManager.LiveTimerTask("LiveGiftPublicHolder", 0L, 1000L, new Runnable() {
                @Override
                public void run() {
                    // The tick does no work itself; it only posts the update runnable through the
                    // manager.
                    getManager().post(LiveGiftPublicHolder.getUpdateRunnable(LiveGiftPublicHolder.this));
                }
            });
            ((BaseLiveManager) getManager()).addTimerTask(refreshTimerTask);
        } else {
            (refreshTimer = new Timer()).scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {
                    getManager().post(LiveGiftPublicHolder.getUpdateRunnable(LiveGiftPublicHolder.this));
                }
            }, 0L, 1000L);
        }
    }

    public final void setGiftLabelList(List<GiftLabelModel> list) {
        // A null or empty list returns before anything is cleared, so the previous labels stay in
        // place.
        if (AppUtils.isListEmpty(list)) {
            return;
        }
        Logger6.debug(logTag, "setGiftLabelList \u8bbe\u7f6e\u5217\u8868\u6570\u636e size = " + list.size());
        // Both lists are rebuilt from scratch on every call.
        storeLabels.clear();
        sendToOtherLabels.clear();
        if (AppUtils.isListNotEmpty(list)) {
            // A non-zero panel type keeps only the first label, renamed to the store title, and
            // drops all others.
            if (giftPanelType != 0) {
                list.get(0).setName(getManager().getString(R.string.gift_type_store));
                storeLabels.add(list.get(0));
            } else if (showValidLabelsOnly) {
                for (GiftLabelModel label : list) {
                    if (label.hasValidGift(getLabelFilter())) {
                        storeLabels.add(label);
                        continue;
                    }
                    Logger6.debug(logTag, "setGiftLabelList show invalid label = " + label);
                }
            } else {
                filterAmateurGifts(list);
                storeLabels.addAll(list);
            }
        }
        // currentLabels always points back to storeLabels here, even if it was switched to another
        // list earlier.
        currentLabels = storeLabels;
        addBackpackLabel();
        // This loop runs after addBackpackLabel, so banner indexes and the send-to-other list are
        // matched against a list that already holds that label.
        for (int i = 0; i < currentLabels.size(); i++) {
            GiftLabelModel label = currentLabels.get(i);
            if (bannerResponse != null && AppUtils.isListNotEmpty(bannerResponse.getBanners())) {
                for (GiftBannerModel banner : bannerResponse.getBanners()) {
                    int labelIndex = banner.getLabelIndex();
                    // right-to-left layouts show the labels in reverse order
                    if (isFirstPageAvailable() && labelIndex < currentLabels.size() - 1) {
                        // Worked example with four labels: banner index 0 becomes 3 and index 1
                        // becomes 2. The last index, 3, and any index past it are left unchanged.
                        labelIndex = currentLabels.size() - 1 - labelIndex;
                        Logger6.debug(logTag, "addGiftBannerInfo araStyle index = " + labelIndex);
                    }
                    if (i == labelIndex) {
                        // A label with child labels carries its banner on the first child. This
                        // matches getGiftAt, which also reads gifts from that first child.
                        if (label.hasChildLabels()) {
                            label.getLabels().get(0).setGiftBannerModel(banner);
                        } else {
                            label.setGiftBannerModel(banner);
                        }
                        if (AppConfig.isDebug()) {
                            Logger6.debug(logTag, "setGiftLabelList add single banner = " + banner + ",labelIndex = " + labelIndex);
                        }
                    }
                }
            }
            // A label is added to sendToOtherLabels only after its banner is set, so both lists
            // share the same label objects.
            if (label.hasValidSendToOtherGift()) {
                sendToOtherLabels.add(label);
                Logger6.debug(logTag, "setGiftLabelList sendToOtherList size =  " + sendToOtherLabels.size());
            } else {
                Logger6.debug(logTag, "setGiftLabelList watch invalid label = " + label);
            }
            Logger6.debug(logTag, "setGiftLabelList \u5b8c\u6210 storeGiftLabels size "
                    + (currentLabels != null ? currentLabels.size() : 0));
        }
        // Gold data is merged last, using positions in the final currentLabels.
        mergeGoldGiftData();
    }

    public void stopGoldGiftLimit() {
        try {
            if (countdownTimer == null) {
                return;
            }
            countdownTimer.cancel();
            // Nulling the field lets a later startGoldGiftLimit create a fresh Timer, since a
            // cancelled Timer cannot be scheduled again.
            countdownTimer = null;
        } catch (Exception e) {
            Logger6.error(e);
        }
    }

    public final LiveNumberModel findMinNumber() {
        LiveNumberModel minNumber = defaultNumber;
        if (AppUtils.isListNotEmpty(numberModels)) {
            for (LiveNumberModel number : numberModels) {
                // Ties keep the earlier entry, and defaultNumber is checked first, so it wins a
                // tie. The result is null only when defaultNumber is null and the list is empty.
                if (minNumber == null || minNumber.getAmount() > number.getAmount()) {
                    minNumber = number;
                }
            }
        }
        return minNumber;
    }

    public void setGiftListResponse(GiftListResponse response) {
        if (response == null) {
            return;
        }
        try {
            // The order matters: labels are set before the flat list and the full map are merged.
            // Any exception is reported and skips the remaining steps.
            sendButtonKg = response.isSendButtonKg();
            setAutoRefresh(response.isGiftNameSwitch());
            setGiftLabelList(response.getGiftLabelModels());
            setGiftList(response.getGiftModels());
            mergeGiftModels(response.getAllGiftModelsMap());
        } catch (Exception e) {
            e.printStackTrace();
            CrashReport.INSTANCE.report(e);
        }
    }

    public void updateLuckyGuideMargin() {
        try {
            // Applies only to panel type 0 while the gift layout is visible. The bottom margin is
            // -24 dp when the first bar shows, 53 dp when only the second bar shows, and otherwise
            // 8 dp.
            if (giftPanelType == 0 && giftLayout != null && giftLayout.getVisibility() == View.VISIBLE
                    && giftBottomBar != null && giftBottomBar.getFirstBarView() != null) {
                updateRankText();
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) giftLayout.getLayoutParams();
                if (giftBottomBar.getFirstBarView().getVisibility() == View.VISIBLE) {
                    layoutParams.bottomMargin = Utils.dp2px(-24);
                } else if (giftBottomBar.getSecondBarView() != null && giftBottomBar.getSecondBarView().getVisibility() == View.VISIBLE) {
                    layoutParams.bottomMargin = Utils.dp2px(53);
                } else {
                    layoutParams.bottomMargin = Utils.dp2px(8);
                }
                giftLayout.setLayoutParams(layoutParams);
            }
        } catch (Exception e) {
            // Exceptions here, such as layout params that are not RelativeLayout params, are
            // printed and otherwise ignored.
            e.printStackTrace();
        }
    }

    public void setCurrentPage(int page, boolean smoothScroll) {
        // pagerAdapter must be set here; the tab callback receives its page count.
        giftViewPager.setCurrentItem(page, smoothScroll);
        onTabPositionChanged(page, pagerAdapter.getCount());
    }

    public final long getAuthorUid() {
        return roomInfo != null ? roomInfo.getUid() : 0;
    }

    public final long getRid() {
        // A non-zero bonusTimeStamp takes precedence. Otherwise the PK provider's rid is used, or
        // 0 when there is no provider.
        return bonusTimeStamp == 0 ? (pkInfoProvider != null ? pkInfoProvider.getRid() : 0) : bonusTimeStamp;
    }

    public void giftChecked(boolean checked) {
        if (sendButton != null) {
            sendButton.setEnabled(checked);
            // Panel type 1 keeps the number choice enabled even when no gift is checked. Other
            // types tie it to checked and refresh the list for the selected gift.
            if (giftPanelType == 1) {
                setGiftNumsEnabled(true);
            } else {
                setGiftNumsEnabled(checked);
                refreshNumberList(selectedGift);
            }
        }
        // The listener is notified even when sendButton is missing.
        if (decorListener != null) {
            decorListener.giftChecked(checked);
        }
    }

    public final void mergeGoldGiftData() {
        // Outside the Ludo configuration, gold gifts are never merged.
        if (!AppConfig.isLudo()) {
            Logger6.debug("GiftGold", "no mergingGiftData not ludo");
            return;
        }
        Logger6.debug("GiftGold", "mergingGiftData");
        if (goldLabelListResponse != null) {
            List<GiftGoldLabelList> goldLabelLists = goldLabelListResponse.getGiftGoldLabelLists();
            if (currentLabels.size() > 0 && AppUtils.isListNotEmpty(goldLabelLists)) {
                for (GiftGoldLabelList goldLabelList : goldLabelLists) {
                    Integer showIndex = goldLabelList.getShowIndex();
                    // A showIndex at or past the end of currentLabels is skipped.
                    if (showIndex != null && currentLabels.size() > showIndex.intValue()) {
                        GiftLabelModel label = currentLabels.get(showIndex);
                        List<GoldGiftModel> goldGifts = goldLabelList.getGiftModels();
                        label.setGoldGiftModel(goldGifts);
                        updateGoldGifts(showIndex, goldGifts);
                    }
                }
            } else {
                Logger6.debug("GiftGold", "storeGiftLabels == null or GiftGoldLabelLists == null");
            }
        } else {
            Logger6.debug("GiftGold", "giftGoldLabelListResponse == null ");
        }
    }
}
