package com.ixdevex.uplive.live.dc.holder;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.LongSparseArray;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.base.BaseHolder;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.model.GiftGoldLabelListResponse;
import com.ixdevex.uplive.live.model.GiftLabelModel;
import com.ixdevex.uplive.live.model.GiftModel;
import com.ixdevex.uplive.live.model.PackBaseModel;
import com.ixdevex.uplive.live.model.RoomInfoModel;
import com.ixdevex.uplive.live.widget.SwipableViewPager;
import com.ixdevex.uplive.model.db.LiveNumberModel;

import java.util.ArrayList;
import java.util.List;
import unnamed.BaseView;
import unnamed.DebugConfig2;
import unnamed.GiftDataSource;
import unnamed.GiftNumberAdapter;
import unnamed.GiftRefreshListener;
import unnamed.LanguageUtils;
import unnamed.LintSuppress;
import unnamed.LiveConfigs;
import unnamed.Logger6;
import unnamed.SettingsState;

/**
 * Holds the state of the live gift panel: the selected gift or pack item, the number choice, the
 * label pages, and the flags that choose layouts (landscape game, voice, multi-room, avatar).
 */
public class LiveGiftPublicHolder extends BaseHolder implements View.OnClickListener {

    public boolean showOrWatch;

    public int panelState;

    public List<GiftModel> giftList;

    public View sendButton;

    public LianMaiController activityCallback;

    public View contentView;

    public GiftNumberAdapter giftSelectHelper;

    public View numberView;

    public PopupWindow numberPopup;

    public FrameLayout giftContainer;

    public PackBaseModel.PackGiftComparator packComparator;

    public View popupContentView;

    public View checkedView;

    public List<LiveNumberModel> numberModels;

    public List<LiveNumberModel> availableNumbers;

    public LiveNumberModel lastNumber;

    public RoomInfoModel roomInfoModel;

    public LiveNumberModel currentNumber;

    public boolean multiLiveRoom;

    public TextView diamondHintText;

    public boolean avatarLiveRoom;

    public PPImageView giftImageView;

    public boolean fullScreenGift;

    public boolean decorSupported;

    public boolean voiceLive;

    public boolean amateurMode;

    public View packEmptyView;

    public GiftModel selectedGift;

    public GiftCountListener giftCountListener;

    public SwipableViewPager giftViewPager;

    public long bonusTimeStamp;

    public GiftPagerAdapter pagerAdapter;

    public long roomId;

    public SharedPreferences preferences;

    public volatile boolean giftsReady;

    public View bannerView;

    public volatile boolean giftUpdating;

    public View packView;

    public volatile boolean packsReady;

    public volatile boolean packsUpdating;

    public GiftDataSource giftDataSource;

    public GiftModel freeGiftModel;

    public GiftCompleteCallback completeCallback;

    public LianMaiController.Listener liveListener;

    public GiftGoldLabelListResponse goldLabelResponse;

    public String hintText;

    public boolean isSkipChecked;

    public GiftLabelModel giftoLabel;

    public GiftRefreshListener decorListener;

    public PkInfoProvider pkInfoProvider;

    public TextView achievementText;

    public boolean initialized = false;

    public String chestClickKey = "chest_click";

    public String redpackClickKey = "redpack_click";

    public boolean diamondShown = false;

    /**
     * -1 means no index.
     */
    public int freeGiftChildIndex = -1;

    public LongSparseArray<GiftModel> giftMap = new LongSparseArray<>();

    public boolean packHintShown = false;

    public long lastUpdateTime = System.currentTimeMillis();

    public boolean usePackModels = false;

    /**
     * -1 means no pack item is selected; see isPackSelected.
     */
    public int lastPackPosition = -1;

    public List<GiftLabelModel> currentLabels = normalLabels;

    public final List packGifts = new ArrayList<>();

    public final List<PackBaseModel> packModels = new ArrayList<>();

    public long lastPackTime = System.currentTimeMillis();

    public int fromType = 0;

    public boolean autoRefresh = false;

    public int guardLevel = -1;

    public int spanCount = 4;

    public LongSparseArray<GiftModel> cachedGifts = new LongSparseArray<>();

    public boolean landscape = false;

    public boolean gameMode = false;

    //是否自动选中礼物，直播间相关功能页点击礼物列表时，不需要自动选中
    public boolean autoSelectGift = true;

    public boolean noPackData = true;

    public boolean showGuide = false;

    public int rowCount = 7;

    public boolean needsRefresh = false;

    public int layoutMode = 1;

    /**
     * These static accessors let the nested static adapters reach holder state; the setters return
     * the value they store.
     */
    public static boolean setInitialized(LiveGiftPublicHolder holder, boolean initialized) {
        holder.initialized = initialized;
        return initialized;
    }

    public static int getPageIndex(LiveGiftPublicHolder holder) {
        return holder.fromType;
    }

    public static GiftLabelModel getGiftoLabel(LiveGiftPublicHolder holder) {
        return holder.giftoLabel;
    }

    public static List getPackList(LiveGiftPublicHolder holder) {
        return holder.getCurrentPackList();
    }

    public static View setPackEmptyView(LiveGiftPublicHolder holder, View view) {
        holder.packEmptyView = view;
        return view;
    }

    public static boolean isPackHintShown(LiveGiftPublicHolder holder) {
        return holder.packHintShown;
    }

    public static void refreshPackView(LiveGiftPublicHolder holder) {
        holder.refreshPackPage();
    }

    public static void selectLabel(LiveGiftPublicHolder holder, int index, GiftLabelModel model) {
        holder.onGiftLabelSelected(index, model);
    }

    public static int getRowCount(LiveGiftPublicHolder holder) {
        return holder.rowCount;
    }

    public static int getLastPackPosition(LiveGiftPublicHolder holder) {
        return holder.lastPackPosition;
    }

    public static int setSpanCount(LiveGiftPublicHolder holder, int spanCount) {
        holder.spanCount = spanCount;
        return spanCount;
    }

    public static boolean checkPagerReady(LiveGiftPublicHolder holder) {
        return holder.isPagerReady();
    }

    public static GiftGoldLabelListResponse getGoldLabelResponse(LiveGiftPublicHolder holder) {
        return holder.goldLabelResponse;
    }

    public static List getPackGifts(LiveGiftPublicHolder holder) {
        return holder.packGifts;
    }

    public static boolean isNoPackData(LiveGiftPublicHolder holder) {
        return holder.noPackData;
    }

    public static PopupWindow getNumberPopup(LiveGiftPublicHolder holder) {
        return holder.numberPopup;
    }

    public static FrameLayout getGiftContainer(LiveGiftPublicHolder holder) {
        return holder.giftContainer;
    }

    public static View getPopupContentView(LiveGiftPublicHolder holder) {
        return holder.popupContentView;
    }

    /**
     * Adds delta to lastPackTime and returns the new total.
     */
    public static long addLastPackTime(LiveGiftPublicHolder holder, long delta) {
        return holder.lastPackTime += delta;
    }

    public final boolean isPagerReady() {
        return pagerAdapter != null && giftViewPager != null;
    }

    public void setPackHintShown(boolean packHintShown) {
        this.packHintShown = packHintShown;
    }

    /**
     * True only for a right-to-left language when fromType is 0.
     */
    public final boolean isFirstPageAvailable() {
        return LanguageUtils.isRtlLanguage() && fromType == 0;
    }

    // gifts of type 24
    public boolean isSpecialGiftSelected() {
        GiftModel model = selectedGift;
        return model != null && model.getType() == 24;
    }

    public boolean isFullScreenGift() {
        return fullScreenGift;
    }

    public void bindGiftListView(View view, List list, GiftTag tag) {
        bindGiftList(view, list, tag, false);
    }

    public boolean isAmateurMode() {
        return amateurMode;
    }

    public void setNeedsRefresh(boolean needsRefresh) {
        this.needsRefresh = needsRefresh;
    }

    public void setDecorSupported(boolean decorSupported) {
        this.decorSupported = decorSupported;
    }

    public final boolean isSendButtonEnabled() {
        return sendButton.isEnabled();
    }

    public void setSessionId(long bonusTimeStamp) {
        this.bonusTimeStamp = bonusTimeStamp;
    }

    public void sendGiftFrom(String scene) {
        checkGiftAndBuy(selectedGift, currentNumber, scene, false);
    }

    public boolean isAutoSelectGift() {
        return autoSelectGift;
    }

    public void setSelectedGift(GiftModel model) {
        selectedGift = model;
    }

    public boolean hasSelection() {
        return isGiftSelected() || isPackSelected();
    }

    public void setLayoutMode(int layoutMode) {
        this.layoutMode = layoutMode;
    }

    public final boolean isCachedGift(GiftModel model) {
        return cachedGifts.get(model.getGiftId()) != null;
    }

    public boolean isDiamondShown() {
        return diamondShown;
    }

    public void setAutoRefresh(boolean autoRefresh) {
        this.autoRefresh = autoRefresh;
    }

    public void setVoiceLive(boolean voiceLive) {
        this.voiceLive = voiceLive;
    }

    public boolean isDefaultFromType() {
        return fromType == 0;
    }

    public boolean isLandscapeGame() {
        return gameMode && landscape;
    }

    public void setGiftList(List<GiftModel> list) {
        giftList = list;
    }

    public GiftCountListener getGiftCountListener() {
        return giftCountListener;
    }

    public boolean getPackHintShown() {
        return packHintShown;
    }

    public void setAvatarLiveRoom(boolean avatarLiveRoom) {
        this.avatarLiveRoom = avatarLiveRoom;
    }

    public boolean isPackSelected() {
        return lastPackPosition != -1;
    }

    public void setPkInfoProvider(PkInfoProvider pkInfoProvider) {
        this.pkInfoProvider = pkInfoProvider;
    }

    /**
     * Both buttons dismiss the panel. Confirm first sends the selected gift with the current
     * number, tagged with this scene, and only then dismisses.
     */
    public void showDiamondGiftHint() {
        getManager().showAlert(R.string.hint, R.string.gift_diamond_gift_hint, R.string.cancel, R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, final int which) {
                dismissGiftPanel();
            }
        }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, final int which) {
                sendGiftFrom("showDiamondGiftHint");
                dismissGiftPanel();
            }
        });
    }

    public boolean isDecorSupported() {
        return decorSupported;
    }

    public void setGiftCountListener(GiftCountListener listener) {
        giftCountListener = listener;
    }

    public void updateHintText() {
        // A null or empty hint clears the text rather than showing "null".
        diamondHintText.setText(TextUtils.isEmpty(hintText) ? "" : hintText);
    }

    public final List<PackBaseModel> getCurrentPackList() {
        // packModels is used only when usePackModels is set and getRid() differs from
        // getAuthorUid(). Every other case uses packGifts.
        return usePackModels && getRid() != getAuthorUid() ? packModels : packGifts;
    }

    public boolean isUsePackModels() {
        return usePackModels;
    }

    public boolean isShowGuide() {
        return showGuide;
    }

    /**
     * A gift counts as selected only while no pack item is selected. lastPackPosition uses -1 for
     * none, so the two kinds of selection exclude each other.
     */
    public boolean isGiftSelected() {
        return selectedGift != null && lastPackPosition < 0;
    }

    public GiftModel getGift(long giftId) {
        return giftMap.get((int) giftId);
    }

    public void setSkipChecked(boolean skipChecked) {
        isSkipChecked = skipChecked;
    }

    public SwipableViewPager getGiftViewPager() {
        return giftViewPager;
    }

    public void setFullScreenGift(boolean fullScreenGift) {
        this.fullScreenGift = fullScreenGift;
    }

    public GiftModel getCachedGift(long giftId) {
        return cachedGifts.get((int) giftId);
    }

    public void setAmateurMode(boolean amateurMode) {
        this.amateurMode = amateurMode;
    }

    public List<LiveNumberModel> getNumberModels() {
        return numberModels;
    }

    public void setOnLiveGiftListener(LianMaiController helper) {
        this.activityCallback = helper;
    }

    public int getPanelState() {
        return panelState;
    }

    public void refreshPage(int index) {
        refreshPageInternal(index, true);
    }

    public GiftCompleteCallback getRefreshCallback() {
        return completeCallback;
    }

    public void bindGiftView(RecyclerView view, List list, GiftTag tag) {
        bindGiftPage(view, list, tag, false);
    }

    /**
     * Joins user id, bonusTimeStamp, gift id and the current millis with hyphens. User 42, stamp
     * 7, gift 3 at millis 1000 gives "42-7-3-1000".
     */
    public String getOrderId(long giftId) {
        return LiveConfigs.getUserId() + "-" + bonusTimeStamp + "-" + giftId + "-" + System.currentTimeMillis();
    }

    public long getRoomId() {
        return roomId;
    }

    public String getOrientationLog() {
        return "orientation:" + (isLandscapeGame() ? "1" : "0");
    }

    public TextView getAchievementText() {
        return achievementText;
    }

    public void onPositionChanged(int first, int second) {}

    public boolean isAvatarLiveRoom() {
        return avatarLiveRoom;
    }

    public boolean isMultiLiveRoom() {
        return multiLiveRoom;
    }

    public boolean isVoiceLive() {
        return voiceLive;
    }

    public GiftModel getSelectedGift() {
        return selectedGift;
    }

    public void requestRefreshGiftPages() {
        refreshGiftPages();
    }

    public void setAutoSelectGift(boolean autoSelectGift) {
        this.autoSelectGift = autoSelectGift;
    }

    public LiveNumberModel getLastNumber() {
        return lastNumber;
    }

    public List<GiftLabelModel> getGiftLabels() {
        return currentLabels;
    }

    public void setLiveListener(LianMaiController.Listener listener) {
        this.liveListener = listener;
    }

    @LintSuppress("NotifyDataSetChanged")
    public final void updateSelfPackIndex(int selfIndex) {
        // -1 is passed as the second index.
        updatePackIndex(selfIndex, -1);
    }

    public void onGiftDownloadEvent(SettingsState event) {
        setGiftWebpDownloaded(event);
    }

    public void updateGiftChecked() {
        giftChecked(hasSelection());
    }

    public void setGuardLevel(int guardLevel) {
        this.guardLevel = guardLevel;
    }

    public void onGiftoGiftUpdate() {
        updateAllGiftList("onGiftoGiftUpdate");
    }

    public void setCurrentUserRoomInfo(RoomInfoModel roomInfoModel) {
        this.roomInfoModel = roomInfoModel;
    }

    public void setMoneyLeft() {
        showMoneyLeft();
    }

    public void setOnGiftItemClickListener(GiftRefreshListener listener) {
        decorListener = listener;
    }

    public void setOnGiftListener(GiftDataSource listener) {
        this.giftDataSource = listener;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public void setShowOrWatch(boolean showOrWatch) {
        this.showOrWatch = showOrWatch;
    }

    public void setPanelState(int panelState) {
        this.panelState = panelState;
    }

    public void setMultiLiveRoom(boolean multiLiveRoom) {
        this.multiLiveRoom = multiLiveRoom;
    }

    public void setRefreshCallback(GiftCompleteCallback callback) {
        this.completeCallback = callback;
    }

    public final void initNumberModels() {
        numberModels = new ArrayList<>();
    }

    /**
     * Outer pager with one page per label. Child labels get their own label list through
     * setLabels.
     */
    public static class GiftPagerAdapter extends PagerAdapter {
        public List<GiftLabelModel> labels;

        public GiftTag giftTag;

        public BaseView baseView;

        public LiveGiftPublicHolder holder;

        public GiftPagerAdapter(BaseView context, LiveGiftPublicHolder holder) {
            this.baseView = context;
            this.holder = holder;
        }

        /**
         * The lookup runs only when the pager is driven by this adapter and the position is inside
         * getCount. Otherwise, or when no child has that pager position, it returns null.
         */
        @Nullable
        public View findPageView(ViewPager viewPager, int position) {
            if (viewPager != null && viewPager.getAdapter() == this && position >= 0 && position < getCount()) {
                for (int i = 0; i < viewPager.getChildCount(); i++) {
                    View view = viewPager.getChildAt(i);
                    if ((int) view.getTag(R.id.tag_pager_pos) == position) return view;
                }
            }
            return null;
        }

        /**
         * A pos beyond the list gives null. Only the upper bound is checked, so a negative pos
         * throws.
         */
        public GiftLabelModel getLabelAt(int pos) {
            List<GiftLabelModel> labels = getLabels();

            if (labels != null && labels.size() > pos) return labels.get(pos);

            return null;
        }

        /**
         * Labels set on this adapter, as for a child-label pager, take priority. When they are
         * null, the holder's current labels are used.
         */
        public final List<GiftLabelModel> getLabels() {
            if (labels != null) return labels;
            return holder.getGiftLabels();
        }

        /**
         * Returns true when the found view cannot serve this page: there is no view, its tab id
         * differs from labelId, its pager position differs from the tag's position, or its main
         * tag is not equal to the tag. Tab id and pager position are checked only when they are
         * set.
         */
        public final boolean isTagMismatched(View view, int labelId, GiftTag tag) {
            if (view == null) return true;

            if (view.getTag(R.id.tag_tab_id) != null
                    && ((int) view.getTag(R.id.tag_tab_id)) != labelId) return true;

            if (view.getTag(R.id.tag_pager_pos) != null
                    && (int) view.getTag(R.id.tag_pager_pos) != GiftTag.positionOf(tag)) return true;

            return !view.getTag().equals(tag);
        }

        @Override
        public int getCount() {
            List<GiftLabelModel> giftLabelModels = getLabels();
            return giftLabelModels == null ? 0 : giftLabelModels.size();
        }

        /**
         * This never returns null or empty: a missing or blank name becomes a single space.
         */
        @Override
        public CharSequence getPageTitle(int position) {
            List<GiftLabelModel> giftLabelModels = getLabels();
            String name = giftLabelModels != null && giftLabelModels.size() > position ? giftLabelModels.get(position).getName() : null;
            return TextUtils.isEmpty(name) ? " " : name;
        }

        /**
         * A page is looked up by its GiftTag before anything is inflated, because destroyItem only
         * hides pages and leaves them attached to the container. A match is reused only if its tab
         * id and pager position still fit this position; otherwise the old view is removed and a
         * fresh one is inflated, bound, tagged and added.
         */
        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {

            LayoutInflater inflater = LayoutInflater.from(container.getContext());

            List<GiftLabelModel> labels = getLabels();

            GiftLabelModel label = labels.get(position);

            GiftTag giftTag = createGiftTag(label, position);

            if (DebugConfig2.isDebug())
                if (this.labels == null)
                    Logger6.d("GiftPagerAdapter", "instantiateItem----> 一级标签：model = " + label + " ,giftTag = " + giftTag);
                else
                    Logger6.d("GiftPagerAdapter", "instantiateItem----> 二级标签：model = " + label + " ,giftTag = " + giftTag);

            View view;

            // When fromType is 2, the pack label takes the ordinary label branch below and is
            // never built as a pack page.
            if (label.getId() == GiftLabelModel.ID_PACK && getPageIndex(holder) != 2) {

                view = container.findViewWithTag(giftTag);

                if (view != null) {
                    // A pack page is reused only if it carries no tab id or the pack id, and its
                    // pager position equals this position.
                    if (view.getTag(R.id.tag_tab_id) == null || (int) view.getTag(R.id.tag_tab_id) == GiftLabelModel.ID_PACK) {
                        if ((int) view.getTag(R.id.tag_pager_pos) == position) {
                            view.setVisibility(View.VISIBLE);
                            return view;
                        }
                    }
                }

                if (view != null) container.removeView(view);

                Logger6.d("instantiateItem", " out pack " + giftTag.toString());

                if (holder.isLandscapeGame()) {
                    view = inflater.inflate(R.layout.include_gift_pack_landscape_game, container, false);

                    final ViewPager vpInsideGifts = view.findViewById(R.id.vpInsideGifts);

                    final LinearLayout llPoints = view.findViewById(R.id.llPoints);

                    holder.bindInsidePager(vpInsideGifts, llPoints, getPackList(holder), giftTag, false);

                } else {

                    view = inflater.inflate(R.layout.include_gift_pack, container, false);

                    RecyclerView giftView = view.findViewById(R.id.rvGifts);

                    holder.bindGiftView(giftView, getPackList(holder), giftTag);

                }

                // The packEmpty view of each new pack page replaces the holder's reference, so the
                // holder always points at the last pack page that was inflated.
                setPackEmptyView(holder, view.findViewById(R.id.packEmpty));

                // When the pack list is empty and the pack hint has already been shown, the pack
                // page is refreshed at once, so the empty view that was just attached reflects the
                // current state.
                if (getPackGifts(holder).size() == 0 && isPackHintShown(holder))
                    refreshPackView(holder);

                view.setTag(giftTag);

                view.setTag(R.id.tag_pager_pos, position);

                view.setTag(R.id.tag_tab_id, GiftLabelModel.ID_PACK);

                container.addView(view);
            } else {

                // For the gifto tab, the holder's own gifto label is used when it is set and is a
                // different object. The tab id stays the same and only the content source changes.
                if (labels.get(position).getId() == GiftLabelModel.ID_GIFTO) {
                    if (getGiftoLabel(holder) != null && getGiftoLabel(holder) != label)
                        label = getGiftoLabel(holder);
                }

                view = container.findViewWithTag(giftTag);

                if (isTagMismatched(view, label.getId(), giftTag)) {

                    if (view != null) container.removeView(view);

                    if (label.hasChildLabels()) {

                        view = inflater.inflate(R.layout.include_gift_store_with_tab, container, false);

                        holder.bindLabelView(view, label, giftTag, false, "instantiateItem");

                    } else {

                        List<GiftModel> gifts = label.getGiftModels(holder.getLabelFilter());

                        if (holder.isLandscapeGame()) {
                            view = inflater.inflate(R.layout.include_gift_store_lanscape_game, container, false);

                            final ViewPager vpInsideGifts = view.findViewById(R.id.vpInsideGifts);
                            final LinearLayout llPoints = view.findViewById(R.id.llPoints);

                            holder.bindInsidePager(vpInsideGifts, llPoints, gifts, giftTag, false);

                        } else {
                            view = inflater.inflate(R.layout.include_gift_store, container, false);

                            RecyclerView giftView = view.findViewById(R.id.rvGifts);

                            holder.bindGiftView(giftView, gifts, giftTag);

                        }

                    }

                    view.setTag(giftTag);

                    view.setTag(R.id.tag_pager_pos, position);

                    view.setTag(R.id.tag_tab_id, label.getId());

                    container.addView(view);

                }

            }

            view.setVisibility(View.VISIBLE);

            return view;
        }

        @Override
        public void notifyDataSetChanged() {
            super.notifyDataSetChanged();
            // Only the top-level adapter, whose labels come from the holder, fires the refresh
            // callback. Adapters for child labels have their own labels set and stay silent.
            if (labels == null && holder.getRefreshCallback() != null) {
                holder.getRefreshCallback().onRefresh();
            }
        }

        /**
         * For index 3 this gives "1_3".
         */
        public final String buildTagKey(int index) {
            return "1" + "_" + index;
        }

        /**
         * The page stays a child of the container and is only set GONE, so findViewWithTag can
         * still reach it and instantiateItem can show it again. Removing it here would force a
         * re-inflate and rebind every time the page is scrolled back into range.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            View view = (View) object;
            view.setVisibility(View.GONE);
        }

        /**
         * @param labelModel 标签
         * @param position   当前页面的位置
         * @return 该标签页对应的视图
         */
        public View findViewForLabel(GiftLabelModel labelModel, int position) {
            ViewPager pager = holder.getGiftViewPager();
            View view = pager.findViewWithTag(createGiftTag(labelModel, position));
            return view;
        }

        /**
         * Page identity comes from the label id, the holder's orientation and the position.
         * insidePosition is 0, isInside is false and updateAllItem is true through the
         * five-argument constructor.
         */
        public GiftTag createGiftTag(GiftLabelModel label, int position) {
            return new GiftTag(label.getId(), holder.landscape, position, 0, false);
        }

        /**
         * POSITION_NONE makes every notifyDataSetChanged destroy and re-instantiate all pages.
         * Because destroyItem only hides, this becomes a tag check and a reuse or rebuild per page
         * rather than a full re-inflate.
         */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        public void setLabels(List<GiftLabelModel> labels) {
            this.labels = labels;
        }

        public void setGiftTag(GiftTag giftTag) {
            this.giftTag = giftTag;
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }
    }

    public interface PkInfoProvider {
        String getPkUuid();

        long getRid();
    }

    public abstract class GiftCountListener {
        public void onGiftPageChanged(int position, int total, int fromType) {

        }
    }

    public static class GiftTag {
        /**
         * 父标签ID
         */
        public int labelId;

        /**
         * 横屏
         */
        public boolean isLandscape;

        /**
         * 位置
         */
        public int position;

        /**
         * 在子标签对应的ViewPager中的位置
         */
        public int insidePosition;

        /**
         * 是否在inside ViewPager 中
         */
        public boolean isInside;

        public boolean updateAllItem;

        /**
         * updateAllItem defaults to true.
         */
        public GiftTag(int labelId, boolean isLandscape, int position, int page, boolean isInside) {
            this(labelId, isLandscape, position, page, isInside, true);
        }

        // updateAllItem is not part of the comparison
        @Override
        public boolean equals(Object obj) {
            // findViewWithTag matches through equals, so two tags that differ only in
            // updateAllItem find the same view.
            if (obj instanceof GiftTag) {
                GiftTag other = (GiftTag) obj;
                return other.isInside == isInside && other.labelId == labelId
                        && other.position == position && other.isLandscape == isLandscape
                        && other.insidePosition == insidePosition;
            }
            // Any object that is not a GiftTag falls back to Object identity, so the result is
            // always false for other types.
            return super.equals(obj);
        }

        public GiftTag(int labelId, boolean isLandscape, int position, int page, boolean isInside, boolean updateAllItem) {
            this.labelId = labelId;
            this.isLandscape = isLandscape;
            this.position = position;
            this.insidePosition = page;
            this.isInside = isInside;
            this.updateAllItem = updateAllItem;
        }

        public static int positionOf(GiftTag tag) {
            return tag.position;
        }

        /**
         * Keeps the outer page position and label, records the inner page as insidePosition, and
         * marks the tag as inside.
         */
        public GiftTag copyAtInsidePosition(int position) {
            return new GiftTag(labelId, isLandscape, this.position, position, true, updateAllItem);
        }

        public int getInsidePosition() {
            return insidePosition;
        }

        public int getLabelId() {
            return labelId;
        }

        public int getPosition() {
            return position;
        }

        public boolean isInside() {
            return isInside;
        }

        public boolean isLandscape() {
            return isLandscape;
        }

        public boolean isPackLabel() {
            return labelId == GiftLabelModel.ID_PACK;
        }

        public boolean isUpdateAllItem() {
            return updateAllItem;
        }

        public void setInside(boolean inside) {
            isInside = inside;
        }

        public void setInsidePosition(int insidePosition) {
            this.insidePosition = insidePosition;
        }

        public void setLabelId(int labelId) {
            this.labelId = labelId;
        }

        public void setLandscape(boolean landscape) {
            isLandscape = landscape;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public void setUpdateAllItem(boolean updateAllItem) {
            this.updateAllItem = updateAllItem;
        }

        @Override
        public String toString() {
            return "labelId " + labelId + " isLandscape " + isLandscape + " position " + position + " insidePosition " + insidePosition + " isInside " + isInside + " updateAllItem " + updateAllItem;
        }
    }

    /**
     * Splits one label's gifts into pages of rowCount items for the landscape game layout.
     */
    public static class InsidePagerAdapter extends PagerAdapter {

        public int count = 0;

        public BaseView insideContext;

        public LiveGiftPublicHolder holder;

        public List gifts;

        public GiftTag giftTag;

        public InsidePagerAdapter(BaseView insideContext, LiveGiftPublicHolder holder, List gifts, GiftTag giftTag) {
            this.insideContext = insideContext;
            this.holder = holder;
            this.gifts = gifts;
            this.giftTag = giftTag;
            // count is the number of gifts, not pages, and it is fixed at construction. The
            // constructor reads gifts.size(), so a null list throws here even though getCount
            // accepts null.
            count = gifts.size();
        }

        /**
         * The slice is clamped to the list end and copied into a new list. For 15 gifts, a
         * rowCount of 7 and page 2, this is subList(14, 15), one gift.
         */
        public final List<GiftModel> getPageGifts(int pageIndex) {
            return new ArrayList<>(gifts.subList(pageIndex * holder.rowCount, pageIndex * holder.rowCount + holder.rowCount > gifts.size() ? gifts.size() : pageIndex * holder.rowCount + holder.rowCount));
        }

        @Override
        public int getCount() {
            // Ceiling division of the gift count by rowCount. For 15 gifts and a rowCount of 7: 15
            // / 7 = 2, and the remainder 1 adds a page, giving 3. An empty or null list gives 0.
            return gifts == null || gifts.size() <= 0 ? 0 : (gifts.size() / holder.rowCount + (gifts.size() % holder.rowCount == 0 ? 0 : 1));
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {

            final LayoutInflater inflater = LayoutInflater.from(container.getContext());

            GiftTag tag = makeGiftTag(position);

            Logger6.d("instantiateItem", " inside " + tag.toString());

            // A found view is reused, but it is still rebound below, so its contents always follow
            // the current slice.
            View v = container.findViewWithTag(tag);

            if (v == null) {
                v = inflater.inflate(R.layout.include_gift_store, container, false);
                v.setTag(tag);
                container.addView(v);
            }

            RecyclerView rv = v.findViewById(R.id.rvGifts);

            // The span count is set to rowCount before binding, so the grid lays out one page's
            // slice as bound.
            setSpanCount(holder, getRowCount(holder));

            holder.bindGiftView(rv, getPageGifts(position), tag);

            v.setVisibility(View.VISIBLE);
            return v;
        }

        public static List getPageGiftsOf(InsidePagerAdapter adapter, int pageIndex) {
            return adapter.getPageGifts(pageIndex);
        }

        public int getTotalCount() {
            return count;
        }

        public final GiftTag makeGiftTag(int position) {
            return giftTag.copyAtInsidePosition(position);
        }

        /**
         * As in the outer adapter, pages are only hidden, so findViewWithTag can find them again.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            View tmp = (View) object;
            tmp.setVisibility(View.GONE);
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }

    public interface GiftCompleteCallback {
        void onRefresh();
    }
}
