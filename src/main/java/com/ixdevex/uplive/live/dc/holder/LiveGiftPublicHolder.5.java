package com.ixdevex.uplive.live.dc.holder;

import android.content.SharedPreferences;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.base.BaseHolder;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.adapter.GiftAdapterNew;
import com.ixdevex.uplive.live.model.AmateurGiftPositionInfo;
import com.ixdevex.uplive.live.model.GiftBannerModel;
import com.ixdevex.uplive.live.model.GiftLabelModel;
import com.ixdevex.uplive.live.model.GiftModel;
import com.ixdevex.uplive.live.model.GoldGiftModel;
import com.ixdevex.uplive.live.model.LiveGiftRequest;
import com.ixdevex.uplive.live.model.PackBaseModel;
import com.ixdevex.uplive.live.model.RoomInfoResponse;
import com.ixdevex.uplive.live.permission.PermissHintDialog;
import com.ixdevex.uplive.model.db.LiveNumberModel;
import com.ixdevex.uplive.utils.CommonUtils;
import com.ixdevex.uplive.utils.CrashReport;
import com.ixdevex.uplive.utils.i18n.PPI18nUtils;

import java.util.ArrayList;
import java.util.List;
import unnamed.AppUtils;
import unnamed.DebugConfig2;
import unnamed.GiftDownloadFailEvent;
import unnamed.GiftNumberAdapter;
import unnamed.GiftRefreshListener;
import unnamed.LiveConfigs;
import unnamed.LintSuppress;
import unnamed.Logger6;
import unnamed.StatisticsManager;

public class LiveGiftPublicHolder extends BaseHolder implements View.OnClickListener {

    public LiveNumberModel defaultNumberModel;

    public LiveNumberModel currentNumber;

    public LiveNumberModel lastNumber;

    public View lockGiftInfoView;

    public List<LiveNumberModel> availableNumbers;

    public GiftRefreshListener decorListener;

    public String hintText;

    public View giftContainer2;

    public LinearLayout giftLayout;

    public PPImageView giftImageView;

    public TextView diamondHintText;

    public View backView;

    public List<GiftModel> giftList;

    public GiftModel selectedGift;

    public PackBaseModel.PackGiftComparator packComparator;

    public ListView giftListView;

    public GiftNumberAdapter giftSelectHelper;

    public boolean isDiamondShown = false;

    public PermissHintDialog permissionDialog;

    // 1: diamond balance shown, 2: silver balance shown
    public int columnCount = 1;

    public TextView amountText;

    public GiftPagerAdapter pagerAdapter;

    public final List<GiftLabelModel> normalLabels = new ArrayList<>();
    /**
     * Starts as the same list object as normalLabels, which the reference checks rely on.
     */
    public List<GiftLabelModel> currentLabels = normalLabels;
    public final List<PackBaseModel> packModels = new ArrayList<>();

    public SharedPreferences preferences;
    public String chestClickKey = "chest_click";
    public String redpackClickKey = "redpack_click";
    public String redpackGiftoClickKey = "redpack_gifto_click";
    public String clickSource = "diamond_click";

    public boolean amateurMode = false;

    public SparseArray<AmateurGiftPositionInfo> amateurGiftPositions;
    /**
     * Set when the holder is created.
     */
    public long lastPackTime = System.currentTimeMillis();
    /**
     * Stays null until the first gift click with gold gifts enabled.
     */
    public List<LiveNumberModel> pendingNumbers = null;
    public View dialogView;
    public boolean allMicSend;
    // 2: opened from a small video detail page
    public int fromType = 0;
    public volatile boolean chestClickHinted;
    public volatile boolean giftsReady;

    public LiveGiftHolder.VisibilityListener activityCallback;
    public boolean autoRefresh = false;
    public int guardLevel = -1;
    public String logTag = "LiveGiftPublicHolder";
    public int pendingCount = 0;
    public volatile boolean giftUpdating;
    public volatile boolean diamondClickHinted;
    public boolean showAmateurGift = false;

    public void onDismiss() {
        // Compares by reference: a different label list is swapped back to the normal labels, and
        // the adapter is refreshed only then.
        if (currentLabels != normalLabels) {
            currentLabels = normalLabels;
            notifyAdapter();
        }
        // Drops any pending hide task, then hides the lock info view at once.
        getManager().removeCallbacks(hideViewRunnable);
        if (lockGiftInfoView != null) {
            lockGiftInfoView.setVisibility(View.GONE);
        }
    }

    public void onGiftItemClick(GiftModel model, int position, PackBaseModel packModel) {
        if (model == null) return;
        Logger6.d("LiveGiftPublicHolder", "onGiftItemClick----> giftId = " + model.giftId);
        if (fromType == 2) {
            StatisticsManager.onEvent("Small_video_details_gift_list_select_gift_click");
        }
        if (DebugConfig2.isGoldGiftEnabled()) {
            if (giftImageView != null && diamondHintText != null) {
                if (model instanceof GoldGiftModel) {
                    Logger6.d("GiftGold", "gift gold onItemClick Change style");
                    giftImageView.setImageResource(R.mipmap.recharge_gold_icon);
                    diamondHintText.setText(String.valueOf(LiveConfigs.getProfileLongU()));
                } else {
                    giftImageView.setImageResource(R.mipmap.ic_diamond_normal);
                    diamondHintText.setText(String.valueOf(LiveConfigs.getProfileCoreLong()));
                }
            }
        }
        if (giftImageView != null && DebugConfig2.isSilverGiftEnabled()) {
            // Produce type 5 uses price style 2 (silver balance), and every other type uses style
            // 1 (diamond). The icon is redrawn and animated only when the style changes, so
            // repeated clicks on gifts of the same style do nothing here.
            int newPriceStyle = model.getProduceType() == 5 ? 2 : 1;
            if (newPriceStyle != columnCount) {
                columnCount = newPriceStyle;
                if (columnCount == 2) {
                    giftImageView.setImageResource(R.mipmap.ic_silver_exchange_label_big);
                    diamondHintText.setText(PPI18nUtils.getI18nApi().numberSeparatorFormat(LiveConfigs.getProfileLongL(), null));
                } else {
                    giftImageView.setImageResource(R.mipmap.ic_diamond_normal);
                    diamondHintText.setText(PPI18nUtils.getI18nApi().numberSeparatorFormat(LiveConfigs.getProfileCoreLong(), null));
                }
                // Scales the icon up to 110% around its centre for 500 ms. Since fillAfter is not
                // set, it returns to its normal size when the animation ends.
                ScaleAnimation animation = new ScaleAnimation(1f, 1.1f, 1f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                animation.setDuration(500);
                giftImageView.startAnimation(animation);
            }
        }
        // A gift stays selected only if it is in the labels, sits at position 1, or is cached.
        // Otherwise the selection is cleared.
        if (!(containsGiftInLabels(model) || position == 1 || isGiftCached(model))) {
            selectedGift = null;
            giftChecked(false);
        } else {
            // Switching to a different gift resets the quantity to the default. Clicking the same
            // gift again keeps the chosen quantity.
            if (selectedGift != null && model.getGiftId() != selectedGift.getGiftId()) {
                resetNum();
            }
            selectedGift = model;
            giftChecked(true);
            reloadGifts();
        }
        if (DebugConfig2.isGoldGiftEnabled()) {
            if (giftSelectHelper != null) {
                // The full quantity list is captured once, on the first click, and every later
                // filter starts from it. Without this, a limit set by one gold gift would stay on
                // the list shown for the next gift.
                if (pendingNumbers == null) {
                    pendingNumbers = giftSelectHelper.datas;
                }
                if (selectedGift != null && selectedGift instanceof GoldGiftModel) {
                    GoldGiftModel goldGiftModel = (GoldGiftModel) selectedGift;
                    if (goldGiftModel.isLimitGoldGift() && pendingNumbers != null) {
                        // Only quantities up to the gift's purchase limit stay, and a value equal
                        // to the limit is kept. For example, with quantities 1, 10, 66, 99 and a
                        // limit of 10, the list becomes 1, 10.
                        int limitNum = goldGiftModel.getCanBuy();
                        List<LiveNumberModel> allList = new ArrayList<>();
                        for (LiveNumberModel model1 : pendingNumbers) {
                            if (model1.amount <= limitNum) {
                                allList.add(model1);
                            }
                        }
                        giftSelectHelper.setDatas(allList);
                    } else {
                        giftSelectHelper.setDatas(pendingNumbers);
                    }
                } else {
                    giftSelectHelper.setDatas(pendingNumbers);
                }
                // When giftSelectHelper is set, giftListView and dialogView must also be set,
                // because neither is null-checked here.
                giftListView.requestLayout();
                dialogView.requestLayout();
            }
        }
        if (decorListener != null) {
            decorListener.onGiftItemClick(model, position, packModel);
        }
        // This runs even when the selection was just cleared.
        refreshNumberList(model);
    }

    public void onRoomInfoResponse(RoomInfoResponse response) {
        // Responses for any other room are ignored.
        if (response.getRoomId() == getRoomId()) {
            showAmateurGift = response.isShowAmateurGift();
            Logger6.d(logTag, "onRoomInfoResponse----> isShowAmateurGift = " + showAmateurGift);
            // Amateur gifts are inserted only when the room flag is set and the panel is not in
            // all-mic send mode.
            if (!allMicSend && showAmateurGift) {
                Logger6.d(logTag, "onRoomInfoResponse----> amateurGiftPositionInfoArray = " + amateurGiftPositions);
                if (null != amateurGiftPositions && amateurGiftPositions.size() > 0 && AppUtils.isListNotEmpty(currentLabels)) {
                    for (int i = 0; i < currentLabels.size(); i++) {
                        GiftLabelModel giftLabel = currentLabels.get(i);
                        if (giftLabel.hasChildLabels()) {
                            List<GiftLabelModel> labels = giftLabel.getLabels();
                            for (int j = 0; j < labels.size(); j++) {
                                GiftLabelModel labelModel = labels.get(j);
                                // Labels with child labels refresh the matching child page. Plain
                                // labels go through notifyPackChanged instead.
                                if (addAmateurGift(labelModel)) {
                                    updateGiftList(i, j);
                                }
                            }
                        } else if (addAmateurGift(giftLabel)) {
                            notifyPackChanged(i);
                        }
                    }
                }
            }
        } else {
            Logger6.d(logTag, "onRoomInfoResponse----> Not the same room.");
        }
    }

    public void onShowFinish() {
        if (permissionDialog != null) {
            permissionDialog.dismiss();
        }
    }

    public void onUpdateSliverEvent() {
        try {
            Logger6.d(logTag, "onUpdateSliverEvent Sliver = " + LiveConfigs.getProfileLongL());
            // The silver balance is refreshed only while a type 5 gift is selected. Any exception
            // here is swallowed.
            if (selectedGift != null && selectedGift.getProduceType() == 5 && giftImageView != null && diamondHintText != null) {
                columnCount = 2;
                giftImageView.setImageResource(R.mipmap.ic_silver_exchange_label_big);
                diamondHintText.setText(PPI18nUtils.getI18nApi().numberSeparatorFormat(LiveConfigs.getProfileLongL(), null));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onGiftDownloadFail(GiftDownloadFailEvent failEvent) {
        try {
            Logger6.d(logTag, "onGiftDownloadFail failEvent id = " + failEvent.getGiftId());
            GiftModel model = findGiftById(failEvent.getGiftId());
            if (model != null) {
                updateGiftListWithSingleGift(model, true);
            } else {
                Logger6.d(logTag, "onGiftDownloadFail failEvent model is null id = " + failEvent.getGiftId());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @LintSuppress("NotifyDataSetChanged")
    public final void updateGiftList(int page, int childPage) {
        try {
            Logger6.d(logTag, "updateGiftList gift_order page = " + page + " childPage = " + childPage);
            if (hasPagerAndViews()) {
                // Pages outside the current labels are ignored.
                if (page < 0 || page >= currentLabels.size()) return;
                GiftLabelModel giftLabel = currentLabels.get(page);
                View view = pagerAdapter.findViewForLabel(giftLabel, page);
                if (view != null) {
                    if (giftLabel.hasChildLabels()) {
                        ViewPager childViewPager = view.findViewById(R.id.liveGiftChildViewPager);
                        if (childViewPager != null && childViewPager.getAdapter() != null) {
                            // The bound is the number of attached child views, not the adapter
                            // count. A page that is not attached falls back to refreshing the
                            // whole child adapter.
                            if (childPage >= 0 && childPage < childViewPager.getChildCount()) {
                                View childView = childViewPager.getChildAt(childPage);
                                if (isLandscapeGame()) {
                                    ViewPager pagerView = childView.findViewById(R.id.vpInsideGifts);
                                    if (pagerView != null && pagerView.getAdapter() != null) {
                                        pagerView.getAdapter().notifyDataSetChanged();
                                    }
                                } else {
                                    RecyclerView recycleView = childView.findViewById(R.id.rvGifts);
                                    if (recycleView != null && recycleView.getAdapter() != null) {
                                        recycleView.getAdapter().notifyDataSetChanged();
                                    }
                                }
                            } else {
                                childViewPager.getAdapter().notifyDataSetChanged();
                            }
                        }
                    } else if (isLandscapeGame()) {
                        ViewPager pagerView = view.findViewById(R.id.vpInsideGifts);
                        if (pagerView != null && pagerView.getAdapter() != null) {
                            pagerView.getAdapter().notifyDataSetChanged();
                        }
                    } else {
                        RecyclerView recycleView = view.findViewById(R.id.rvGifts);
                        if (recycleView != null && recycleView.getAdapter() != null) {
                            // Only a GiftAdapterNew receives the label's filtered models here.
                            if (recycleView.getAdapter() instanceof GiftAdapterNew) {
                                GiftAdapterNew adapter = (GiftAdapterNew) recycleView.getAdapter();
                                adapter.setDatas(giftLabel.getGiftModels(getLabelFilter()), true);
                            }
                            Logger6.d(logTag, "updateGiftList gift_order page = " + page + " childPage = " + childPage + " find recycleView");
                            if (DebugConfig2.isDebugLogEnabled()) {
                                Logger6.d(logTag, "updateGiftList gift_order page = " + page + " childPage = " + childPage + " recycle data = " + ((GiftAdapterNew) recycleView.getAdapter()).getDatas());
                            }
                        } else {
                            Logger6.d(logTag, "updateGiftList gift_order page = " + page + " childPage = " + childPage + " did not find recycleview");
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReport.INSTANCE.report(e);
        }
    }


    public boolean hasGuideGiftInList() {
        boolean result = false;
        try {
            // A null giftList throws, is caught, and leaves the result false.
            for (GiftModel model : giftList) {
                // type 16: guide gift
                if (model != null && 16 == model.getType() && model.shouldShowNormal()) {
                    result = true;
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger6.d(logTag, "hasGuideGiftInList error = " + amateurMode + "-------result：" + false);
        }
        return result;
    }

    /**
     * amateurMode is recomputed from giftList on every update. Any exception is reported, and the
     * remaining steps are skipped.
     */
    public void onGiftModelsUpdate() {
        try {
            notifyAdapter();
            updateAllGiftList("onGiftModelsUpdate");
            findFirstFreeGift();
            amateurMode = hasGuideGiftInList();
            scrollToLastPage();
        } catch (Exception e) {
            e.printStackTrace();
            Logger6.e(e);
            CrashReport.INSTANCE.report(e);
        }
    }

    /**
     * Gifto and other gifts are recorded under separate preference keys and set different
     * in-memory flags. The flags are set even when there are no preferences.
     */
    public void markGiftClicked() {
        if (selectedGift != null) {
            if (selectedGift.isGifto()) {
                giftUpdating = true;
                if (preferences != null) {
                    preferences.edit().putBoolean(redpackGiftoClickKey, true).apply();
                }
            } else {
                giftsReady = true;
                if (preferences != null) {
                    preferences.edit().putBoolean(redpackClickKey, true).apply();
                }
            }
        }
    }


    /**
     * Finds the view showing the given gift and posts an item update for it. The clickSource
     * parameter shadows the field of the same name.
     */
    public final void refreshGiftSelection(int page, int childPage, GiftModel model, @Nullable String clickSource) {
        try {
            if (hasPagerAndViews()) {
            if (model == null) return;
            if (page < 0 || page >= currentLabels.size()) return;
            GiftLabelModel labelModel = currentLabels.get(page);
            if (labelModel.hasChildLabels()) {
                List<GiftLabelModel> childLabels = labelModel.getLabels();
                if (childPage < 0 || childPage >= childLabels.size()) return;

                GiftLabelModel childLabel = childLabels.get(childPage);
                ViewGroup viewPager = getChildViewPager(page, labelModel);
                if (viewPager == null || viewPager.getChildCount() <= 0) return;

                // The child page must be attached as a view, not just exist as a label.
                if (childPage >= viewPager.getChildCount()) return;
                View pagerView = viewPager.getChildAt(childPage);
                if (isLandscapeGame()) {
                    ViewPager subPager = pagerView.findViewById(R.id.vpInsideGifts);
                    if (subPager == null) return;
                    if (!(subPager.getAdapter() instanceof InsidePagerAdapter)) return;
                    InsidePagerAdapter inside = (InsidePagerAdapter) subPager.getAdapter();
                    if (inside.getCount() <= 0) return;
                    int realPage = -1;
                    int modelIndex = -1;
                    for (int i = 0; i < inside.getCount(); i++) {
                        List models = inside.pageGiftsOf(i);
                        if (!CommonUtils.isListNotEmpty(models)) continue;
                        // In landscape game mode the gifts are split into inside pages. modelIndex
                        // is then the position within the page that holds the gift, not within the
                        // whole label.
                        modelIndex = models.indexOf(model);
                        if (modelIndex != -1) {
                            realPage = i;
                            break;
                        }
                    }

                    if (realPage == -1) return;
                    // The page holding the gift must also be attached. Otherwise nothing is
                    // updated.
                    if (realPage >= subPager.getChildCount()) return;
                    View childView = subPager.getChildAt(realPage);
                    RecyclerView recyclerView = childView.findViewById(R.id.rvGifts);
                    if (recyclerView == null) return;
                    postUpdateGiftItem(recyclerView, modelIndex, model, clickSource);
                } else {
                    RecyclerView recyclerview = pagerView.findViewById(R.id.rvGifts);
                    if (recyclerview == null) return;
                    List<GiftModel> models = childLabel.getGiftModels();
                    if (AppUtils.isListEmpty(models)) return;
                    int modelIndex = models.indexOf(model);
                    if (modelIndex != -1) {
                        postUpdateGiftItem(recyclerview, modelIndex, model, clickSource);
                    }
                }

            } else {
                View mView = pagerAdapter.findViewForLabel(labelModel, page);
                if (mView == null) return;
                RecyclerView recyclerview;
                List<GiftModel> models;
                recyclerview = mView.findViewById(R.id.rvGifts);
                if (recyclerview == null) return;
                models = labelModel.getGiftModels();
                if (AppUtils.isListEmpty(models)) return;
                int modelIndex = models.indexOf(model);
                if (modelIndex < 0) return;
                if (DebugConfig2.isVerboseLogEnabled()) {
                    Logger6.d(logTag, "updateGiftList lock_gift modelIndex " + modelIndex);
                }
                postUpdateGiftItem(recyclerview, modelIndex, model, clickSource);
            }
        }
        } catch (Exception e) {
            Logger6.e(e);
        }
    }

    public void markChestClickHinted() {
        chestClickHinted = true;
        if (preferences != null) {
            preferences.edit().putBoolean(chestClickKey, true).apply();
        }
    }


    public final void onLabelSelected(int position) {
        try {
            // pendingCount holds the position of the last selected label.
            pendingCount = position;
            boolean isSpecialIndex = false;
            isDiamondShown = false;
            resetStatus();
            // An out-of-range position throws here, and the catch skips the whole label switch.
            GiftLabelModel labelModel = currentLabels.get(position);
            // Only the gifto label reports true to the visibility callback. Every other label
            // reports false.
            if (currentLabels.size() > position && labelModel.getId() == GiftLabelModel.ID_GIFTO) {
                showGiftoCurrency(position);
                isSpecialIndex = true;
            } else if (currentLabels.size() > position && labelModel.getId() == GiftLabelModel.ID_PACK) {
                StatisticsManager.onEvent("chatroom_bag_click");
                showDiamondHeader(position);
            } else {
                StatisticsManager.onEvent("chatroom_gift_click");
                showDiamondMoneyHeader(position);
            }
            if (decorListener != null) {
                decorListener.onPageSwitch(position, labelModel);
            }
            LiveGiftHolder.VisibilityListener callback = this.activityCallback;
            if (null != callback) callback.onVisibilityChanged(isSpecialIndex);
            // The gift layout is hidden on every label switch. INVISIBLE keeps its space in the
            // layout.
            if (this.giftLayout != null) this.giftLayout.setVisibility(View.INVISIBLE);
        } catch (Exception e) {
            Logger6.e(e);
        }
    }


    /**
     * Reuses the existing adapter only when it has the same tag, is not empty, and holds the same
     * gift count. In that case each attached page is rebound in place. Any other case installs a
     * new InsidePagerAdapter, and any existing adapter is assumed to be one.
     */
    public void setupGiftPager(ViewPager viewPager, LinearLayout point, List giftModels, GiftTag labelModel, boolean hasAdapter) {
        if (viewPager == null) {
            return;
        }
        PagerAdapter adapter = viewPager.getAdapter();
        if (adapter != null) {
            InsidePagerAdapter insideAdapter = (InsidePagerAdapter) adapter;
            // A null gift list counts as unchanged.
            if (insideAdapter.giftTag.equals(labelModel) && adapter.getCount() != 0 && (giftModels == null || giftModels.size() == insideAdapter.getGiftCount())) {
                for (int position = 0; position < adapter.getCount(); position++) {
                    View view = viewPager.getChildAt(position);
                    if (view != null) {
                        List models = insideAdapter.pageGiftsOf(position);
                        RecyclerView recyclerview = view.findViewById(R.id.rvGifts);
                        bindGiftPage(recyclerview, models, labelModel.copyAtInsidePosition(position), hasAdapter);
                    }
                }
                return;
            }
        }

        viewPager.setAdapter(new InsidePagerAdapter(getManager(), this, giftModels, labelModel));
        if (point != null) {
            // The helper is created only for its effect on the pager and dots. No reference to it
            // is kept.
            new PagePointHelper(viewPager, point, getManager().getContext());
        }
    }

    /**
     * Changes the caller's list: gold gifts already shown by the adapter are removed from it, and
     * only the rest are inserted. Does nothing unless gold gifts are enabled.
     */
    public final void addGoldGifts(int index, List<GoldGiftModel> remainGoldGiftModels) {
        if (!DebugConfig2.isGoldGiftEnabled()) return;
        try {
            Logger6.d("GiftGold", "updateGiftList ");
            if (!hasPagerAndViews()) return;
            if (index >= currentLabels.size()) return;
            GiftLabelModel giftLabel = currentLabels.get(index);
            View view = pagerAdapter.findViewForLabel(giftLabel, index);
            if (view != null) {
                RecyclerView recycleView = view.findViewById(R.id.rvGifts);
                if (recycleView != null) {
                    GiftAdapterNew adapter = (GiftAdapterNew) recycleView.getAdapter();
                    if (adapter != null) {
                        List<?> datas = adapter.getDatas();
                        // The loop runs backwards so that removing an item does not shift the ones
                        // still to be checked.
                        for (int i = remainGoldGiftModels.size() - 1; i >= 0; i--) {
                            GoldGiftModel goldGiftModel = remainGoldGiftModels.get(i);
                            if (datas.contains(goldGiftModel)) {
                                remainGoldGiftModels.remove(goldGiftModel);
                                Logger6.d("GiftGoldContains", "存在相同数据 remove 不添加 " + goldGiftModel.getName());
                            }
                        }
                        if (remainGoldGiftModels.size() > 0) {
                            // New gold gifts go right after a leading banner. For example, data
                            // [banner, a, b] gives offset 1, and data [a, b] gives 0.
                            int offset = (datas.size() > 0) ? (datas.get(0) instanceof GiftBannerModel ? 1 : 0) : 0;
                            adapter.addItems(offset, remainGoldGiftModels, true);
                        }
                        Logger6.d("GiftGold", "updateGiftList adapter notify size : " + remainGoldGiftModels.size());
                    } else {
                        Logger6.d("GiftGold", "updateGiftList adapter == null ");
                    }
                }
            } else {
                Logger6.d("GiftGold", "updateGiftList adapter get view  == null ");
            }
        } catch (Exception e) {
            Logger6.d("GiftGold", "updateGiftList error : " + e.getMessage());
            e.printStackTrace();
            CrashReport.INSTANCE.report(e);
        }
    }


    /**
     * Both the current and the last quantity go back to the default. amountText must be set
     * because it is not null-checked.
     */
    public void resetNum() {
        currentNumber = defaultNumberModel;
        lastNumber = defaultNumberModel;
        if (null != decorListener)
            decorListener.onNumChanged(defaultNumberModel);
        amountText.setText("1");
    }



    /**
     * Inserts the room's amateur gift into this label's model list, at the slot stored under the
     * label id. Returns true only when something was inserted. Returns false for an empty list,
     * for a gift already present, or when amateurGiftPositions is null, since the exception is
     * caught.
     */
    public final boolean addAmateurGift(GiftLabelModel labelModel) {
        try {
            AmateurGiftPositionInfo positionInfo = amateurGiftPositions.get(labelModel.getId());
            if (DebugConfig2.isVerboseLogEnabled())
                Logger6.d(logTag, "addAndUpdateAmateurGift----> positionInfo = " + positionInfo + " ,giftLabel = " + labelModel);
            if (null != positionInfo) {
                int index = positionInfo.getIndex();
                GiftModel amateurGiftModel = positionInfo.getGiftModel();
                if (index >= 0 && null != amateurGiftModel) {
                    List<GiftModel> models = labelModel.getGiftModels();
                    if (null != models && models.size() > 0) {
                        if (!models.contains(amateurGiftModel)) {
                            // the banner occupies the first slot
                            if (null != labelModel.getGiftBannerModel()) {
                                // The stored index does not count the banner. For example, index 3
                                // on a label with a banner becomes 4.
                                index += 1;
                            }
                            // An index past the end of the list appends instead. For example,
                            // index 4 on a list of 2 adds the gift as the third item.
                            if (index < models.size()) {
                                models.add(index, amateurGiftModel);
                            } else {
                                models.add(amateurGiftModel);
                            }
                            return true;
                        }
                    }
                }
            }
        } catch (Exception e) {
            Logger6.d(logTag, "addAndUpdateAmateurGift----> " + e);
        }
        return false;
    }


    public void markDiamondClicked() {
        diamondClickHinted = true;
        if (preferences != null) {
            // The value of the clickSource field is used as the preference key.
            preferences.edit().putBoolean(clickSource, true).apply();
        }
    }

    public void updateMoneyFromRequest(LiveGiftRequest response, String hint) {
        // A negative balance leaves the shown money unchanged. Zero is applied.
        long newBalance = response.getLeftDiamond();
        if (newBalance >= 0) {
            setMoney(newBalance, hint);
        }
    }

    /**
     * The update is posted to the RecyclerView's message queue, so it runs after the current
     * frame's work. It uses the index found at posting time.
     */
    public final void postUpdateGiftItem(RecyclerView recyclerview, int modelIndex, GiftModel model, @Nullable String clickSource) {
        try {
            recyclerview.post(() -> {
                updateGiftItem(recyclerview, model, modelIndex, clickSource);
            });
        } catch (Exception e) {
            Logger6.e(e);
        }
    }

}
