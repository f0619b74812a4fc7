package com.ixdevex.uplive.live.dc.holder;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.collection.LongSparseArray;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.base.BaseHolder;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.adapter.GiftAdapterNew;
import com.ixdevex.uplive.live.manager.info.RoomInfoManager;
import com.ixdevex.uplive.live.model.AmateurGiftPositionInfo;
import com.ixdevex.uplive.live.model.GiftActivityModel;
import com.ixdevex.uplive.live.model.GiftLabelModel;
import com.ixdevex.uplive.live.model.GiftModel;
import com.ixdevex.uplive.live.model.LiveGiftRequest;
import com.ixdevex.uplive.live.model.PackBaseModel;
import com.ixdevex.uplive.live.model.PackGiftModel;
import com.ixdevex.uplive.live.model.WebpGiftModel;
import com.ixdevex.uplive.live.utils.PPLiveMobConstant;
import com.ixdevex.uplive.live.widget.GuideView;
import com.ixdevex.uplive.live.widget.SwipableViewPager;
import com.ixdevex.uplive.model.db.LiveNumberModel;
import com.ixdevex.uplive.proto.up_gift.GiftLuckyGiftBingoProgress;
import com.ixdevex.uplive.statistics.ClientStatisticsReporter;
import com.ixdevex.uplive.utils.CommonUtils;
import com.ixdevex.uplive.utils.CrashReport;
import com.ixdevex.uplive.utils.i18n.PPI18nUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.Analytics;
import unnamed.AppConfig;
import unnamed.CollectionChecker;
import unnamed.GiftPanelListener;
import unnamed.GiftWebpDownloadEvent;
import unnamed.LintSuppress;
import unnamed.Logger6;
import unnamed.PageRouter;
import unnamed.SettingsUtils;
import unnamed.StringFormatter;

/**
 * Gift panel holder. It fills the gift pages, tracks pack selection and gift count, and handles
 * clicks on the balance, count, pack filter and lucky-gift views.
 */
public class LiveGiftPublicHolder extends BaseHolder implements View.OnClickListener {

    /**
     * Static, so every instance shares it. onDestroy on any instance clears it and sets it to
     * null.
     */
    public static LongSparseArray<GiftActivityModel> activityGiftMap;
    public List<GiftModel> giftList;
    public View giftNumsView;
    public View loadingView;
    public LinearLayout luckyRankingLayout;
    public View luckyGiftClickView;
    public ProgressBar bingoProgressBar;
    public TextView luckyGradeText;

    //礼物数量选择
    public PopupWindow numberPopup;
    public FrameLayout giftNumSelLayout;
    public PackBaseModel.PackGiftComparator packComparator;
    public View giftNumCover;
    public View rootView;
    public View giftPanelView;

    //上一次选中的数量
    public LiveNumberModel currentNumber;
    public LiveNumberModel defaultNumberModel;
    public LiveNumberModel lastNumber;
    public TextView moneyText;
    public PPImageView moneyIcon;
    public TextView countText;
    public ImageView arrowIcon;
    public LinearLayout moneyLayout;
    public SparseArray<AmateurGiftPositionInfo> amateurGiftPositions;
    public GiftCountListener adapterListener;
    public SwipableViewPager giftViewPager;
    public GiftPagerAdapter pagerAdapter;
    public View lockGiftInfoView;
    public long roomId;
    public TextView lockInfoText;
    public SharedPreferences preferences;
    public View nameArrowView;
    public View unlockStatusView;
    public View lockDescView;
    public volatile boolean requestPending;
    public TextView descTopText;
    public volatile boolean packRequestPending;
    public View levelLayout2;
    public LockGiftUnLockNotifyer lockGiftNotifier;
    public View levelLayout;
    public GuideView guideView;
    public String hintText;
    public GiftPanelListener giftPanelListener;
    public PkInfoProvider pkInfoProvider;
    public TextView packFilterText;

    //鉴定所点击的数据项的来源
    public String clickSource = "diamond_click";
    public int freeGiftLabelIndex = -1;
    public LongSparseArray<GiftModel> giftMap = new LongSparseArray<>();
    public boolean guardIgnored = false;
    /**
     * -1 means no pack item is selected; getSelectedPackModel returns null for it.
     */
    public int lastPackPosition = -1;
    public final List<GiftLabelModel> normalLabels = new ArrayList<>();
    public final List<GiftLabelModel> filteredLabels = new ArrayList<>();
    /**
     * Starts as normalLabels. Pager page i is paired with currentLabels.get(i) throughout, so this
     * list must follow the pager's page order.
     */
    public List<GiftLabelModel> currentLabels = normalLabels;
    /**
     * Raw list; items are checked with instanceof PackBaseModel before use.
     */
    public final List packGifts = new ArrayList<>();
    public final List<PackBaseModel> packModels = new ArrayList<>();
    /**
     * Starts at construction time and is passed to page adapters as their current or server time.
     */
    public long lastPackTime = System.currentTimeMillis();
    public int fromType = 0;
    public boolean autoRefresh = false;
    public int spanCount = 4;
    public LongSparseArray<GiftModel> cachedGifts = new LongSparseArray<>();
    public List<GiftModel> allGiftModels = new ArrayList<>();
    public boolean updateAllItems = false;
    public boolean needsRefresh = false;
    public String logTag = "LiveGiftPublicHolder";
    public boolean isDiamondShown = false;
    public boolean amateurPending = false;
    public boolean isPkSession = false;
    /**
     * 1 is set by the diamond headers; 2 changes the recharge route in onClick.
     */
    public int currencyType = 1;

    /**
     * labelType is 0 for diamond, 1 for special and 5 for Gifto headers.
     */
    public abstract class GiftCountListener {
        public void onGiftPageChanged(int position, int pageCount, int labelType) {}
    }

    public void setGiftLabelPageData(RecyclerView mRecyclerView, List gifts, GiftTag publicHolderData, boolean isGiftLabelShouldClear) {
        if (mRecyclerView == null) {
            Logger6.warn(logTag, "setGiftLabelPageData mRecyclerView = null,\u5f02\u5e38\u4fe1\u606f\u63d0\u793a\uff01");
            return;
        }
        GiftAdapterNew currentAdapter = (GiftAdapterNew) mRecyclerView.getAdapter();
        // The adapter is reused only when its tag equals publicHolderData. Any other tag builds a
        // new adapter and layout manager, which drops the old selection; this is why the pack
        // label reselects lastPackPosition after setAdapter.
        if (currentAdapter != null && currentAdapter.getPublicHolderData() != null && currentAdapter.getPublicHolderData().equals(publicHolderData)) {
            currentAdapter.updateServerTime(lastPackTime);
            currentAdapter.setDatas(gifts, publicHolderData.isUpdateAllItem());
            // On the pack label the saved position is restored even when isGiftLabelShouldClear is
            // true.
            if (currentAdapter.getPublicHolderData().isPackLabel()) {
                // 处于背包页面，恢复上次选中的位置
                currentAdapter.setSelected(lastPackPosition);
            } else if (isGiftLabelShouldClear) {
                currentAdapter.setSelected(-1);
                hideGiftLayout();
            }
            return;
        }
        GiftAdapterNew adapter = new GiftAdapterNew(getManager(), publicHolderData, gifts, fromType, autoRefresh, findMinNumber(), isPkSession,
                (view, model, position) -> onGiftItemClick(view, model, position));
        // The span count is read once, here. A later setSpanCount stores the new value and
        // notifies adapters, but does not rebuild this manager.
        int spanCount = this.spanCount;
        GridLayoutManager manager = new GridLayoutManager(getManager().context, spanCount);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // 1000 为 banner 类型，只有第一个位置占满一行
                if (adapter.getItemViewType(position) == 1000) {
                    // Returns 3 whatever spanCount is, so with the default of 4 the banner covers
                    // 3 of the 4 columns. A banner at any other position falls through to one cell
                    // and is logged.
                    if (position == 0) {
                        return 3;
                    }
                    Logger6.debug(LiveGiftPublicHolder.getLogTag(LiveGiftPublicHolder.this),
                            "grid layout get VIEW_TYPE_BANNER position " + position);
                }
                return 1;
            }
        });
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(adapter);
        if (publicHolderData.isPackLabel()) {
            adapter.setSelected(lastPackPosition);
        }
        // The reuse path passes the time through updateServerTime; a new adapter gets it here.
        adapter.setCurrentTime(lastPackTime);
    }

    /**
     * 0 sorts by default order, 1 by value and 2 by expiry. Other values change nothing. Each case
     * sorts the pack list in place, refreshes and then relabels the filter. Always returns false.
     * packComparator and packFilterText exist only when fromType was 0 or 1 at initViews.
     */
    public final boolean onPackSortSelected(int sortType) {
        if (sortType != 0) {
            if (sortType != 1) {
                if (sortType == 2) {
                    packComparator.setType(PackGiftModel.COMPARE_TYPE_EXPIRE);
                    Collections.sort(getPackList(), packComparator);
                    refreshPackData();
                    packFilterText.setText(R.string.my_pack_sort_expire);
                }
            } else {
                packComparator.setType(PackGiftModel.COMPARE_TYPE_VALUE);
                Collections.sort(getPackList(), packComparator);
                refreshPackData();
                packFilterText.setText(R.string.my_pack_sort_value);
            }
        } else {
            packComparator.setType(PackGiftModel.COMPARE_TYPE_DEFAULT);
            Collections.sort(getPackList(), packComparator);
            refreshPackData();
            packFilterText.setText(R.string.my_pack_sort_default);
        }
        return false;
    }

    public final void setGiftNumsEnabled(boolean enabled) {
        giftNumsView.setEnabled(enabled);
        if (enabled) {
            giftNumsView.setAlpha(1.0F);
        } else {
            giftNumsView.setAlpha(0.5F);
        }
    }

    /**
     * Label type 5. The filter is hidden and the balance text shows hintText, or empty when it is
     * unset. currencyType is left as is; recharge clicks on this page are routed by label id.
     */
    public final void showGiftoCurrency(int position) {
        GiftCountListener listener = adapterListener;
        if (listener != null) {
            listener.onGiftPageChanged(position, pagerAdapter.getCount(), 5);
        }
        TextView filter = packFilterText;
        if (filter != null) {
            filter.setVisibility(View.GONE);
        }
        PPImageView icon = moneyIcon;
        if (icon != null) {
            icon.setImageURI("res:///" + R.mipmap.gifto_gift_icon);
            moneyText.setText(TextUtils.isEmpty(hintText) ? "" : hintText);
            moneyLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initViews(View view) {
        // Any failure is logged and reported, and the views assigned after it stay null.
        try {
            rootView = view;
            moneyText = (TextView) view.findViewById(R.id.tvMoney);
            moneyIcon = (PPImageView) view.findViewById(R.id.ivMoney);
            countText = (TextView) view.findViewById(R.id.tvNumbers);
            arrowIcon = (ImageView) view.findViewById(R.id.ivArrowGift);
            moneyLayout = (LinearLayout) view.findViewById(R.id.llMoney);
            loadingView = view.findViewById(R.id.tvGiftLoading);
            giftNumsView = view.findViewById(R.id.llGiftNums);
            giftViewPager = (SwipableViewPager) view.findViewById(R.id.storePackViewPager);
            luckyRankingLayout = (LinearLayout) view.findViewById(R.id.lucky_gift_ranking);
            luckyGiftClickView = view.findViewById(R.id.lucky_gift_click);
            luckyGradeText = (TextView) view.findViewById(R.id.luckyGradeRanking);
            giftNumCover = view.findViewById(R.id.v_gift_num_cover);
            giftNumSelLayout = (FrameLayout) view.findViewById(R.id.fl_gift_num_sel);
            giftPanelView = view.findViewById(R.id.rlGift);
            // Lock, bingo and level views are looked up only for fromType 0 and stay null
            // otherwise, so methods using them check for null.
            if (this.fromType == 0) {
                bingoProgressBar = (ProgressBar) view.findViewById(R.id.bingoProgressBar);
                lockGiftInfoView = view.findViewById(R.id.clLockGiftInfo);
                lockInfoText = (TextView) view.findViewById(R.id.tvLockInfo);
                nameArrowView = view.findViewById(R.id.ivNameArrow);
                lockDescView = view.findViewById(R.id.llLockDesc);
                descTopText = (TextView) view.findViewById(R.id.tvDescTop);
                unlockStatusView = view.findViewById(R.id.ivUnLockStatus);
                levelLayout2 = view.findViewById(R.id.llLevl2);
                levelLayout = view.findViewById(R.id.llLevl);
            }
            int fromType = this.fromType;
            // The pack filter and comparator exist only for fromType 0 and 1.
            if (fromType == 0 || fromType == 1) {
                (packFilterText = (TextView) view.findViewById(R.id.packFilter)).setOnClickListener(this);
                packComparator = new PackBaseModel.PackGiftComparator(giftMap);
            }
            GiftPagerAdapter adapter = pagerAdapter = new GiftPagerAdapter(getManager(), this);
            giftViewPager.setAdapter(adapter);
            giftViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrollStateChanged(int state) {}

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

                @Override
                public void onPageSelected(int position) {
                    LiveGiftPublicHolder.dispatchPageSelected(LiveGiftPublicHolder.this, position);
                }
            });
            // Posted, so dispatchPagerReady runs on the UI thread after initViews has returned.
            giftViewPager.post(new Runnable() {
                @Override
                public void run() {
                    LiveGiftPublicHolder.dispatchPagerReady(LiveGiftPublicHolder.this);
                }
            });
            View panelView = giftPanelView;
            if (panelView != null) {
                panelView.setOnClickListener(this);
            }
            View coverView = giftNumCover;
            if (coverView != null) {
                coverView.setOnClickListener(this);
            }
            moneyLayout.setOnClickListener(this);
            giftNumsView.setOnClickListener(this);
            View luckyView = luckyGiftClickView;
            if (luckyView != null) {
                luckyView.setOnClickListener(this);
            }
            // The number selector starts disabled at half alpha, the same state
            // setGiftNumsEnabled(false) sets.
            giftNumsView.setEnabled(false);
            giftNumsView.setAlpha(0.5F);
            countText.setText("1");
            updateAllGiftList("initViews");
            (defaultNumberModel = new LiveNumberModel()).setAmount(1);
            LiveNumberModel model = defaultNumberModel;
            currentNumber = model;
            lastNumber = model;
            GiftPanelListener listener = giftPanelListener;
            if (listener != null) {
                listener.onNumChanged(model);
            }
        } catch (Exception e) {
            Logger6.error(e);
            CrashReport.INSTANCE.report(e);
        }
    }

    /**
     * Label type 1. Clears the selected gift before sending 2034. Unlike showDiamondHeader, it
     * leaves the pack filter's visibility unchanged.
     */
    public final void showSpecialGiftHeader(int position) {
        GiftCountListener listener = adapterListener;
        if (listener != null) {
            listener.onGiftPageChanged(position, pagerAdapter.getCount(), 1);
        }
        setSelectedGift(null);
        getManager().sendEmptyMessage(2034);
        isDiamondShown = true;
        PPImageView icon = moneyIcon;
        if (icon != null) {
            icon.setImageURI("res:///" + R.mipmap.ic_diamond_normal);
            moneyText.setText(PPI18nUtils.getI18nApi().numberSeparatorFormat(SettingsUtils.getProfileCoreLong(), null));
            moneyLayout.setVisibility(View.VISIBLE);
            currencyType = 1;
        }
    }

    /**
     * The notifier is created on first use. An unknown gift id shows no toast.
     */
    public final void notifyLockToast(long giftId) {
        try {
            if (lockGiftNotifier == null) {
                lockGiftNotifier = new LockGiftUnLockNotifyer(getManager());
            }
            GiftModel model = findGiftById(giftId);
            if (model != null) {
                String name = model.getName();
                lockGiftNotifier.showToast(StringFormatter.format(getManager().getString(R.string.uplive_lockgift1_950), name));
            } else {
                Logger6.debug(logTag, "notifyLockToast gift model is null id = " + giftId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A cache-check event touches only WebpGiftModel entries in cachedGifts. Any other event
     * refreshes the item found by id, and an unknown id is only logged.
     */
    public void setGiftWebpDownloaded(GiftWebpDownloadEvent event) {
        if (event == null) {
            return;
        }
        try {
            if (event.needsCacheCheck()) {
                GiftModel model = cachedGifts.get(event.getGiftId());
                if (model instanceof WebpGiftModel) {
                    ((WebpGiftModel) model).checkGiftResInCache();
                }
            } else {
                GiftModel model = findGiftById(event.getGiftId());
                if (model != null) {
                    refreshGiftItem(model, false);
                } else {
                    Logger6.debug(logTag, "setGiftWebpDownloaded \u672a\u627e\u5230\u793c\u7269id " + event.getGiftId());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger6.debug(logTag, "setGiftWebpDownloaded error " + e);
        }
    }

    /**
     * Label type 0; resets currencyType to 1 only when the money icon exists.
     */
    public final void showDiamondHeader(int position) {
        GiftCountListener listener = adapterListener;
        if (listener != null) {
            listener.onGiftPageChanged(position, pagerAdapter.getCount(), 0);
        }
        TextView filter = packFilterText;
        if (filter != null) {
            filter.setVisibility(View.GONE);
        }
        PPImageView icon = moneyIcon;
        if (icon != null) {
            icon.setImageURI("res:///" + R.mipmap.ic_diamond_normal);
            moneyText.setText(PPI18nUtils.getI18nApi().numberSeparatorFormat(SettingsUtils.getProfileCoreLong(), null));
            moneyLayout.setVisibility(View.VISIBLE);
            currencyType = 1;
        }
    }

    /**
     * lastPackPosition indexes packModels when guardIgnored is set and packGifts otherwise. A
     * negative or out-of-range position, or a non-pack item, gives null.
     */
    public PackBaseModel getSelectedPackModel() {
        try {
            int position = lastPackPosition;
            if (position < 0) {
                return null;
            }
            if (guardIgnored) {
                if (position < packModels.size()) {
                    return packModels.get(lastPackPosition);
                }
            } else if (position < packGifts.size()) {
                Object item = packGifts.get(lastPackPosition);
                if (item instanceof PackBaseModel) {
                    return (PackBaseModel) item;
                }
            }
        } catch (Exception e) {
            Logger6.error(e);
        }
        return null;
    }

    /**
     * Sends 2034 when the pager has exactly one page and no gift pages. Failures inside
     * refreshPackPage are only logged.
     */
    public void refreshPackData() {
        GiftPagerAdapter pagerAdapter = this.pagerAdapter;
        if (pagerAdapter != null && pagerAdapter.getCount() == 1 && !hasGiftPages()) {
            getManager().sendEmptyMessage(2034);
        }
        try {
            refreshPackPage(true);
        } catch (Exception e) {
            Logger6.error(e);
        }
    }

    /**
     * Copies into the existing list, so holders of allGiftModels see the new contents. A null list
     * throws.
     */
    public void setAllGiftModels(List<GiftModel> list) {
        allGiftModels.clear();
        allGiftModels.addAll(list);
    }

    public void setRefreshFlags(boolean needsRefresh, boolean updateAllItems) {
        this.needsRefresh = needsRefresh;
        this.updateAllItems = updateAllItems;
    }

    // 返回类型为 28 的礼物
    public GiftModel getType28Gift() {
        // Returns the first match and skips null entries.
        if (CollectionChecker.isListNotEmpty(giftList)) {
            for (GiftModel model : giftList) {
                if (model != null && 28 == model.getType()) {
                    return model;
                }
            }
        }
        return null;
    }

    /**
     * Order: handle the result, update the balance, then look the gift up by id. Type-5 requests
     * use their own lookup. A found gift gets a stock update and notification, then a
     * type-specific refresh for 17 or 24. Type-1 requests also go to onStoreGiftBought. request
     * must not be null.
     */
    public void onBuyResponse(LiveGiftRequest request) {
        Logger6.info("Diamond be bound up with\uff1aonBuyResponse giftRequest= " + request);
        handleRequestResult(request, "LiveGiftPublic_onBuyResponse");
        updateBalance();
        GiftModel model;
        if (request.getRequestType() == 5) {
            model = findType5RequestGift(request.getRequestGiftId());
        } else {
            model = findRequestGift(request.getRequestGiftId());
        }
        if (model != null) {
            updateGiftStock(model);
            notifyGiftBought(model);
            int type = model.getType();
            if (type != 17) {
                if (type == 24) {
                    refreshAfterType24Purchase();
                }
            } else {
                refreshAfterType17Purchase();
            }
        }
        if (request.getRequestType() == 1) {
            onStoreGiftBought(request);
        }
    }

    /**
     * If the current cache is null or empty, the incoming array itself is adopted rather than
     * copied. Otherwise its entries are put one by one, and equal keys overwrite. Example: current
     * {1:A}, incoming {1:B, 2:C} gives {1:B, 2:C}.
     */
    public void mergeCachedGifts(LongSparseArray<GiftModel> gifts) {
        if (gifts != null) {
            LongSparseArray<GiftModel> current = this.cachedGifts;
            if (current != null && current.size() != 0) {
                for (int i = 0; i < gifts.size(); i++) {
                    this.cachedGifts.put(gifts.keyAt(i), gifts.get(gifts.keyAt(i)));
                }
            } else {
                this.cachedGifts = gifts;
            }
        }
    }

    public final void updateAllGiftList(String source) {
        Logger6.debug(logTag,
                "call updateAllGiftList \u66f4\u65b0\u793c\u7269\u5217\u8868UI method by ---->" + source
                + ",giftPagerAdapter = " + pagerAdapter + ",giftViewPager = " + giftViewPager);
        if (isPagerReady() && pagerAdapter.getCount() > 0) {
            Logger6.debug(logTag, " updateAllGiftList \u66f4\u65b0\u793c\u7269\u5217\u8868UI page count = " + pagerAdapter.getCount());
            View view = loadingView;
            if (view != null) {
                view.setVisibility(View.GONE);
            }
            for (int i = 0; i < pagerAdapter.getCount(); i++) {
                // Pages beyond the label list end the whole update, not just this page.
                if (currentLabels.size() <= i) {
                    return;
                }
                GiftLabelModel model = currentLabels.get(i);
                View pageView = pagerAdapter.getPageView(model, i);
                if (pageView == null) {
                    Logger6.debug(logTag, "updateAllGiftList childAt is null i = " + i);
                } else {
                    // This tag's equality decides whether setGiftLabelPageData reuses the page's
                    // adapter.
                    GiftTag tag = new GiftTag(model.getId(), updateAllItems, i, 0, false);
                    if (model.hasChildLabels()) {
                        setChildLabelPageData(pageView, model, tag, false, "updateAllGiftList");
                    } else {
                        // The pack label is fed from getPackList; every other label gets its gift
                        // models through the current filter.
                        setLabelPageData(pageView, model.getId() == GiftLabelModel.ID_PACK ? getPackList() : model.getGiftModels(getGiftLabelFilter()), tag);
                    }
                }
            }
        } else {
            Logger6.debug(logTag, "updateAllGiftList\u66f4\u65b0\u793c\u7269\u5217\u8868UI \u5f02\u5e38 ");
        }
    }

    /**
     * 0 when there are no labels.
     */
    public int getFirstGiftOrder() {
        if (CollectionChecker.isListNotEmpty(currentLabels)) {
            return currentLabels.get(0).getGiftOrder();
        }
        return 0;
    }

    /**
     * prepareLabelSwitch runs before the listener hears about the new label.
     */
    public final void onLabelSelected(int position, GiftLabelModel model) {
        prepareLabelSwitch();
        GiftPanelListener listener = giftPanelListener;
        if (listener != null) {
            listener.onLabelChanged(position, model);
        }
    }

    /**
     * The text is always stored. The balance is redrawn only when the current page is the Gifto
     * label, and the size check keeps getCurrentItem in range.
     */
    public void setHintText(String hintText) {
        this.hintText = hintText;
        if (pagerAdapter != null && moneyText != null && currentLabels.size() > giftViewPager.getCurrentItem()) {
            if (currentLabels.get(giftViewPager.getCurrentItem()).getId() != GiftLabelModel.ID_GIFTO) {
                return;
            }
            showGiftoBalance();
        }
    }

    /**
     * The bar is updated only when the total is above 0. ProgressBar clamps progress to max, so
     * total 10 with 12 lit shows a full bar.
     */
    public void updateBingoProgress(GiftLuckyGiftBingoProgress.Response response) {
        int totalCount = response.getBingoTotalCount();
        ProgressBar bar = bingoProgressBar;
        if (bar != null && totalCount > 0) {
            bar.setMax(totalCount);
            bingoProgressBar.setProgress(response.getHasLightBingoCount());
        }
    }

    public final void notifyAdapter() {
        GiftPagerAdapter pagerAdapter = this.pagerAdapter;
        if (pagerAdapter != null) {
            pagerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Stops at the first page with no view or no RecyclerView. Pages with child labels notify the
     * child pager's adapter instead.
     */
    @LintSuppress("NotifyDataSetChanged")
    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
        if (isPagerReady()) {
            for (int i = 0; i < pagerAdapter.getCount(); i++) {
                if (currentLabels.size() <= i) {
                    return;
                }
                GiftLabelModel model = currentLabels.get(i);
                View view = pagerAdapter.getPageView(model, i);
                if (view == null) {
                    return;
                }
                if (model.hasChildLabels()) {
                    ViewPager pager = (ViewPager) view.findViewById(R.id.liveGiftChildViewPager);
                    if (pager != null && pager.getAdapter() != null) {
                        pager.getAdapter().notifyDataSetChanged();
                    }
                } else {
                    RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rvGifts);
                    if (recyclerView == null || recyclerView.getAdapter() == null) {
                        return;
                    }
                    recyclerView.getAdapter().notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Rapid repeat clicks are dropped before any branch.
        if (isFastClick()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.llMoney) {
            // No action at all when payment is hidden.
            if (AppConfig.isPaymentHidden(getManager().getContext())) {
                return;
            }
            if (this.fromType == 2) {
                Analytics.onEvent("Small_video_details_gift_list_recharge_click");
            }
            try {
                // A Gifto page opens the web recharge page whatever currencyType is.
                if (CommonUtils.isListNotEmpty(currentLabels) && currentLabels.size() > getGiftViewPager().getCurrentItem()
                        && currentLabels.get(getGiftViewPager().getCurrentItem()).getId() == GiftLabelModel.ID_GIFTO) {
                    PageRouter.openWebPage(getManager().getContext(), APIConfigs.getGiftoRechargeUrl());
                    return;
                }
                // fromType 0 gives 8 for a normal room and 11 for a multi or avatar room, fromType
                // 1 gives 20, and any other fromType gives 0.
                int rechargeFrom = 0;
                int fromType = this.fromType;
                if (fromType == 0) {
                    if (!isMultiLiveRoom() && !isAvatarLiveRoom()) {
                        rechargeFrom = 8;
                    } else {
                        rechargeFrom = 11;
                    }
                } else if (fromType == 1) {
                    rechargeFrom = 20;
                }
                int currencyType = this.currencyType;
                String source = "";
                // Currency 2 opens recharge with type 1 in landscape and the exchange dialog in
                // portrait. The source stays empty unless fromType is 1.
                if (currencyType == 2) {
                    RoomInfoManager manager = RoomInfoManager.INSTANCE;
                    if (manager.isLandscape()) {
                        PageRouter.openRechargeWithType(getManager().getContext(), this.fromType == 1 ? PPLiveMobConstant.INSTANCE.getPayGiftIM() : source,
                                rechargeFrom, 1);
                    } else {
                        manager.getRoomConfig().getBaseLiveDC().showExchangeSliverDialog();
                    }
                } else {
                    PageRouter.openRecharge(getManager().getContext(), this.fromType == 1 ? PPLiveMobConstant.INSTANCE.getPayGiftIM() : source, rechargeFrom);
                }
            } catch (Exception e) {
                Logger6.error(e);
            }
        } else if (id == R.id.llGiftNums) {
            if (this.fromType == 2) {
                Analytics.onEvent("Small_video_details_gift_list_number_select_button_clicks");
            }
            showNumberPopup(giftNumsView);
        } else if (id == R.id.packFilter) {
            showPackSortMenu();
        } else if (id == R.id.lucky_gift_click) {
            ClientStatisticsReporter.saveEvent("action_live_gift_lucky_jump_h5");
            getManager().sendMessage(getManager().obtainMessage(4075, APIConfigs.getH5LuckyGiftUrl(70)));
        }
    }

    /**
     * Clears amateur positions, the shared activity map, the guide, popups, pending tasks and the
     * free-gift callback before releasing the page views.
     */
    public void onDestroy() {
        amateurPending = false;
        SparseArray<AmateurGiftPositionInfo> positions = amateurGiftPositions;
        if (positions != null) {
            positions.clear();
            amateurGiftPositions = null;
        }
        LongSparseArray<GiftActivityModel> activityGiftMap = LiveGiftPublicHolder.activityGiftMap;
        if (activityGiftMap != null) {
            activityGiftMap.clear();
            LiveGiftPublicHolder.activityGiftMap = null;
        }
        GuideView guideView = this.guideView;
        if (guideView != null) {
            guideView.dismiss();
        }
        dismissPopups();
        cancelPendingTasks();
        getManager().removeCallbacks(freeGiftRunnable);
        try {
            GiftPagerAdapter pagerAdapter = this.pagerAdapter;
            if (pagerAdapter != null && pagerAdapter.getCount() > 0) {
                for (int i = 0; i < this.pagerAdapter.getCount(); i++) {
                    if (currentLabels.size() <= i) {
                        return;
                    }
                    GiftLabelModel model = currentLabels.get(i);
                    View view = this.pagerAdapter.getPageView(model, i);
                    if (view != null) {
                        if (model.hasChildLabels()) {
                            // Only the child pages currently attached to the child pager are
                            // released.
                            ViewGroup group = (ViewPager) view.findViewById(R.id.liveGiftChildViewPager);
                            if (group != null && group.getChildCount() > 0) {
                                for (int j = 0; j < group.getChildCount(); j++) {
                                    releasePageView(group.getChildAt(j));
                                }
                            }
                        } else {
                            releasePageView(view);
                        }
                    }
                }
            }
            LockGiftUnLockNotifyer notifier = this.lockGiftNotifier;
            if (notifier != null) {
                notifier.stop();
            }
        } catch (Exception e) {
            Logger6.error(e);
        }
    }
}
