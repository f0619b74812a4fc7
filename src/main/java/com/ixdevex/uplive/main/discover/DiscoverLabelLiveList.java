/*
 * Shows a paged, grid-style live list for one label, language or talent category, built on the
 * focus live list base class. setData(LiveListResponse) rebuilds listModels from header models,
 * the first 20 items of the current list and, when no positive filter type is selected, a hot-live
 * section and a follow-user section. loadMore then copies further 20-item slices from
 * allPageListModels and appends the hot and follow sections once every page item is shown.
 * hotLiveStartIndex and the shared hotLiveHeader mark where setCacheLiveListModels starts copying
 * into the static LiveConfigs.liveListB. roomPageInfo is built in initViews for LABEL pages only
 * and is serialized onto models in updateRoomPageInfo.
 */
package com.ixdevex.uplive.main.discover;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.live.model.LanguageLabelModel;
import com.ixdevex.uplive.main.focus.FocusLiveListDC;
import com.ixdevex.uplive.main.livelistnew.LiveListConstantKt;
import com.ixdevex.uplive.main.livelistnew.LiveListStyleUtils;
import com.ixdevex.uplive.main.roomsign.LiveRoomSignUtils;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.model.json.RoomPageInfo;
import com.ixdevex.uplive.model.user.FollowUserModel;
import com.ixdevex.uplive.proto.LabelDetailInfoOuterClass;
import com.ixdevex.uplive.utils.CommonUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import unnamed.JumpVideoEvent;
import unnamed.LiveConfigs;
import unnamed.Logger6;
import unnamed.BaseView;
import unnamed.ReferenceUtil;
import unnamed.LiveListResponse;

public class DiscoverLabelLiveList extends FocusLiveListDC implements View.OnClickListener {
    /**
     * Position in listModels where the cached slice starts, or -1 when none is recorded. Each
     * setData resets it. It then points either just past the header models or at the first hot
     * item after the hot header.
     */
    public int hotLiveStartIndex = -1;

    public List<FollowUserModel> followUserModels;
    public List<LiveListModel> hotLiveModels;

    public RoomPageInfo roomPageInfo;

    /**
     * One header object is created lazily and reused for every hot section, so
     * setCacheLiveListModels can remove that same instance from the copied slice.
     */
    public LiveListModel hotLiveHeader = null;

    /**
     * Holds 15 by default and 14 for TALENT labels, as set in initViews. getPageSourceFrom maps 14
     * to 3 and anything else to 4.
     */
    public int pageFrom = -1;

    public DiscoverLabelLiveList(@NonNull BaseView manager, @NonNull LayoutInflater inflater, ViewGroup container, LanguageLabelModel labelModel) {
        super(manager, inflater, container, labelModel);
        // Stores the label in the LiveRoomSignUtils singleton. onDestroy clears that helper's
        // label live list.
        LiveRoomSignUtils.INSTANCE.setLabelModel(labelModel);
    }

    @Override
    public void initViews() {
        // Only the left padding is set at first. A top divider is added further down, and only
        // when a toolbar title is shown.
        int itemDivider = getDimensionPixelSize(getDividerResId());
        setPadding(itemDivider, 0, 0, 0);
        pageFrom = 15;
        if (labelModel != null && labelModel.getLabelType().getValue() == LanguageLabelModel.LabelType.TALENT.getValue()) {
            pageFrom = 14;
        }
        // The toolbar appears only for non-LABEL types that have a non-empty show label.
        if (labelModel != null && !TextUtils.isEmpty(labelModel.getShowLabel()) && labelModel.getLabelType().getValue() != LanguageLabelModel.LabelType.LABEL.getValue()) {
            setToolBar();
            toolBar.setTitleText(labelModel.getShowLabel());
            setPadding(itemDivider, itemDivider, 0, 0);
        }
        super.initViews();
        ivBackTop = view.findViewById(R.id.ivBackTop);
        ivBackTop.setOnClickListener(this);

        // roomPageInfo stays null for non-LABEL pages. showLiveListFilter checks for null, and
        // updateRoomPageInfo is guarded by the same LABEL check.
        if (labelModel != null && labelModel.getLabelType() == LanguageLabelModel.LabelType.LABEL) {
            roomPageInfo = new RoomPageInfo();
            roomPageInfo.setLiveListType(2);
            roomPageInfo.setLanguage(labelModel.isLanguage());
            roomPageInfo.setLanguageLabel(labelModel.getKey());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshAdapter();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LiveRoomSignUtils.INSTANCE.setLiveLableList(null);
    }

    @Override
    public void setItemPadding(boolean isReset) {

    }

    @Override
    public int setCacheLiveListModels() {
        try {
            if (LiveConfigs.liveListB == null) {
                LiveConfigs.liveListB = new ArrayList<>();
            } else {
                LiveConfigs.liveListB.clear();
            }
            // TALENT and LABEL pages cache allListModels, which is the full current list or the
            // filtered list, rather than a slice of the adapter list.
            if (labelModel != null && (labelModel.getLabelType() == LanguageLabelModel.LabelType.TALENT || labelModel.getLabelType() == LanguageLabelModel.LabelType.LABEL )) {
                // 只缓存具体区域中用户主播数据
                LiveConfigs.liveListB.addAll(allListModels);
                return 0;
            }
            // 最后一个viewType为15或40的条目之后的位置，没有则为0
            int endIndex = 0;
            for (int i = listModels.size() - 1; i >= 0; i--) {
                if (listModels.get(i).getViewType() == 15 || listModels.get(i).getViewType() == 40) {
                    endIndex = i + 1;
                    break;
                }
            }
            // Example: hotLiveStartIndex 3 and endIndex 8 copy items 3 to 7. Then the shared hot
            // header object is removed from the copy if it fell inside that range.
            if (hotLiveStartIndex != -1 && hotLiveHeader != null) {
                LiveConfigs.liveListB.addAll(listModels.subList(hotLiveStartIndex, endIndex));
                LiveConfigs.liveListB.remove(hotLiveHeader);
                return hotLiveStartIndex;
            }
            // 找到第一个viewType为15或40的条目，没有则停在最后一个条目
            int hotStartIndex = 0;
            // Example: view types [46, 15, 15, 40, 9] give endIndex 4 and hotStartIndex 1, so
            // items 1 to 3 are cached and 1 is returned. An empty listModels copies nothing and
            // returns 0.
            for (int i = 0; i < listModels.size(); i++) {
                hotStartIndex = i;
                if (listModels.get(i).getViewType() == 15 || listModels.get(i).getViewType() == 40) {
                    break;
                }
            }
            LiveConfigs.liveListB.addAll(listModels.subList(hotStartIndex, endIndex));
            return hotStartIndex;
        } catch (Exception e) {
            Logger6.logException(e);
        }
        return 0;
    }

    @Override
    public void setScrollTag() {
    }

    @Override
    public boolean isVisible() {
        if (manager.context instanceof DiscoverByLanguageActivity || manager.context instanceof DiscoverLanguageActivity) {
            return true;
        }
        try {
            if (recyclerFocusLive == null) {
                return true;
            }
            Rect rect = new Rect();
            boolean isVisible = recyclerFocusLive.getLocalVisibleRect(rect);
            Logger6.d("ISVISIBLE", manager.fragment.getClass().getSimpleName() + " visible " + isVisible);
            return isVisible;
        } catch (Exception e) {
            Logger6.logException(e);
        }
        return true;
    }

    @Override
    public int getDividerResId() {
        return LiveListStyleUtils.INSTANCE.getLiveListDivider();
    }

    @Override
    public boolean loadMore() {
        try {
            if (currentIndex == -1) {
                return false;
            }
            if (CommonUtils.isListEmpty(allPageListModels)) {
                return false;
            }
            // Paging continues while the adapter holds fewer items than page items plus header
            // models. Once the hot or follow sections have been appended, the count goes past that
            // total and the no-more toast shows.
            if (adapter.getItemCount() < (allPageListModels.size() + (CommonUtils.isListNotEmpty(headerListModels) ? headerListModels.size() : 0))) {
                try {
                    int startIndex = currentIndex * 20;
                    // When the start index is already past the end, nothing is copied, but the
                    // sections are still appended and currentIndex still advances.
                    if (allPageListModels.size() > startIndex) {
                        int endIndex = (currentIndex + 1) * 20;
                        endIndex = Math.min(endIndex, allPageListModels.size());
                        listModels.addAll(allPageListModels.subList(startIndex, endIndex));
                    }
                } catch (Exception e) {
                    Logger6.logException(e);
                }
                appendHotAndFollowSections();
                currentIndex++;
                adapter.notifyDataSetChanged();
                return true;
            } else {
                showToastShort(R.string.load_more_no);
                return false;
            }
        } catch (Exception e) {
            Logger6.logException(e);
            return false;
        }
    }

    @Override
    public void showNetErrorByPage() {
        if (CommonUtils.isListNotEmpty(allPageListModels)) {
            if (listModels.get(listModels.size() - 1).getViewType() != 17) {
                showToastShort(R.string.net_error);
            }
        } else if (CommonUtils.isListEmpty(followUserModels)) {
            listModels.clear();
            if (CommonUtils.isListNotEmpty(headerListModels)) {
                listModels.addAll(headerListModels);
            }
            LiveListModel error = LiveListConstantKt.buildLiveList();
            error.setViewType(17);
            listModels.add(error);
            adapter.notifyDataSetChanged();
        } else {
            showToastShort(R.string.net_error);
        }

    }

    @Override
    public void showLiveListFilter(LabelDetailInfoOuterClass.LabelDetailInfo labelSelect) {
        // The selection is written into roomPageInfo before super rebuilds the list, so models
        // serialized later carry the current filter.
        if (roomPageInfo != null) {
            roomPageInfo.setLabelSelectLabel(labelSelect.getLabel());
            roomPageInfo.setLabelSelectLabelType(labelSelect.getTypeValue());
        }
        super.showLiveListFilter(labelSelect);
        // Type value 0 is the unfiltered case, in which the hot and follow sections belong after
        // the rebuilt list.
        if (labelSelect.getTypeValue() == 0) {
            appendHotAndFollowSections();
        }
    }

    @Override
    public void updateRoomPageInfo(LiveListModel model) {

        if (labelModel != null && labelModel.getLabelType() == LanguageLabelModel.LabelType.LABEL) {
            // Page is forced to -1 before serializing. Each model receives its own JSON snapshot
            // of roomPageInfo as it is at that moment.
            roomPageInfo.setPage(-1);
            model.setRoomPageInfo(new Gson().toJson(roomPageInfo));
        }
    }


    @Override
    public void setData(LiveListResponse response, int currentPage) {
        try {
            // isSetData stays true while the list is being rebuilt, and both branches set it back
            // to false after notifying the adapter.
            if (!canRefreshDatas()) {
                return;
            }
            followUserModels = response.getRecommendList();
            isSetData = true;
            boolean needJumpVideoEvent = true;
            int itemDivider = getDimensionPixelSize(getDividerResId());
            // Header models supply the top spacing, so the top divider padding is used only when
            // the response has none.
            if (CommonUtils.isListNotEmpty(response.getHeaderModels())) {
                setPadding(itemDivider, 0, 0, 0);
            } else {
                setPadding(itemDivider, itemDivider, 0, 0);
            }
            hotLiveStartIndex = -1;
            if (hotLiveModels == null) {
                hotLiveModels = new ArrayList<>();
            } else {
                hotLiveModels.clear();
            }

            if (CommonUtils.isListNotEmpty(response.getHotLiveListModels())) {
                hotLiveModels.addAll(response.getHotLiveListModels());
            }

            // The hot and follow sections are shown only when no filter is selected or its type is
            // 0 or below.
            boolean showHotAndFollow = getLabelSelect() == null || getLabelSelect().getType() <= 0;
            if (CommonUtils.isListEmpty(response.getCurrentList())) {
                // -1 makes loadMore return false at once, since there are no page items to slice.
                currentIndex = -1;
                listModels.clear();
                if (CommonUtils.isListNotEmpty(response.getHeaderModels())) {
                    addHeaderView(response);
                    listModels.addAll(response.getHeaderModels());
                }
                addEmptyView();
                if (showHotAndFollow && CommonUtils.isListNotEmpty(hotLiveModels)) {
                    addHotLiveList(response);
                    // Set after addHotLiveList has added the header, so the index points at the
                    // first hot item.
                    hotLiveStartIndex = listModels.size();
                    listModels.addAll(hotLiveModels);
                    needJumpVideoEvent = false;
                }
                if (showHotAndFollow && CommonUtils.isListNotEmpty(followUserModels)) {
                    addFollowUserSection();
                }
                adapter.notifyDataSetChanged();
                isSetData = false;
                // The jump-video event is posted only when no hot items were shown and the
                // initial-load flag was still set. The flag is cleared so the event goes out once.
                if (needJumpVideoEvent) {
                    if (isInitLiveList()) {
                        setInitLiveList(false);
                        postJumpVideoEvent();
                    }
                }
            } else {
                // Page 0 is added below, so the next loadMore starts at page 1.
                currentIndex = 1;
                setInitLiveList(false);
                listModels.clear();
                if (CommonUtils.isListNotEmpty(response.getHeaderModels())) {
                    addHeaderView(response);
                    listModels.addAll(response.getHeaderModels());
                }
                // Set just past the header models, so a later cache slice starts at the first
                // current-list item.
                hotLiveStartIndex = listModels.size();
                if (allPageListModels == null) {
                    allPageListModels = new ArrayList<>();
                } else {
                    allPageListModels.clear();
                }
                allPageListModels.addAll(response.getCurrentList());

                // Up to 20 items fit in one page. currentIndex -1 then stops loadMore, so the
                // hot and follow sections are appended here at once.
                if (allPageListModels.size() <= 20) {
                    currentIndex = -1;
                    listModels.addAll(allPageListModels.subList(0, allPageListModels.size()));
                    if (showHotAndFollow && CommonUtils.isListNotEmpty(hotLiveModels)) {
                        addHotLiveList(response);
                        listModels.addAll(hotLiveModels);
                    }
                    if (showHotAndFollow) {
                        // addFollowUserSection checks for an empty follow list itself, so there is
                        // no separate emptiness check here.
                        addFollowUserSection();
                    }
                } else {
                    // Only the first page is shown. Later pages come from loadMore.
                    listModels.addAll(allPageListModels.subList(0, 20));
                }
                adapter.notifyDataSetChanged();
                refreshChatRoomLiveList();

                if (allListModels == null) {
                    allListModels = new ArrayList<>();
                }
                allListModels.clear();
                // With a positive filter type, the cache source is the full live list from the
                // response rather than the current list.
                if (getLabelSelect() != null && getLabelSelect().getType() > 0) {
                    allListModels.addAll(response.getLiveListModels());
                } else {
                    allListModels.addAll(response.getCurrentList());
                }
                isSetData = false;
            }
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

    /**
     * A simpler paging path: page 1 clears the list and resets currentIndex to 1, and every
     * non-empty page then increments it. Example: page 1 leaves currentIndex at 2. An empty result
     * adds the empty item only on page 1 and leaves later pages unchanged.
     */
    public void setData(List<LiveListModel> models, int currentPage) {
        try {
            if (!canRefreshDatas()) {
                return;
            }
            isSetData = true;
            if (CommonUtils.isListNotEmpty(models)) {
                if (currentPage == 1) {
                    listModels.clear();
                    adapter.notifyDataSetChanged();
                    currentIndex = 1;
                }
                currentIndex++;
                listModels.addAll(models);
                adapter.notifyDataSetChanged();
                refreshChatRoomLiveList();
                isSetData = false;
            } else {
                if (currentPage == 1) {
                    listModels.clear();
                    addEmptyView();
                }
                adapter.notifyDataSetChanged();
                refreshChatRoomLiveList();
                isSetData = false;
            }
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

    @Override
    public void addEmptyView() {
        LiveListModel empty = LiveListConstantKt.buildLiveList();
        // Adds one type-47 placeholder item. appendHotAndFollowSections counts on this single item
        // when allPageListModels is empty.
        empty.setViewType(47);
        listModels.add(empty);
    }

    public final void addHotLiveList(LiveListResponse response) {
        if (hotLiveHeader == null) {
            hotLiveHeader = LiveListConstantKt.buildLiveList();
            hotLiveHeader.setViewType(46);
        }
        listModels.add(hotLiveHeader);
    }

    public final void appendHotAndFollowSections() {
        // Appends only when listModels holds exactly the header models plus every page item, with
        // at least 1 so an empty list matches the single placeholder. Example: 45 page items and 2
        // headers give 47. The sections are added when the list reaches 47, and after that the
        // equality fails, so they are never added twice.
        int startIndex = Math.max(allPageListModels.size(), 1);
        startIndex += CommonUtils.isListNotEmpty(headerListModels) ? headerListModels.size() : 0;
        if ((CommonUtils.isListNotEmpty(followUserModels) || CommonUtils.isListNotEmpty(hotLiveModels)) && listModels.size() == startIndex) {
            // A positive filter type hides the hot and follow sections, the same rule setData
            // applies.
            if (getLabelSelect() != null && getLabelSelect().getType() > 0) {
                return;
            }
            if (CommonUtils.isListNotEmpty(hotLiveModels)) {
                if (hotLiveHeader == null) {
                    hotLiveHeader = LiveListConstantKt.buildLiveList();
                    hotLiveHeader.setViewType(46);
                }
                listModels.add(hotLiveHeader);

                listModels.addAll(hotLiveModels);
            }
            if (CommonUtils.isListNotEmpty(followUserModels)) {
                addFollowUserSection();
            }
            adapter.notifyDataSetChanged();
        }
    }

    public void notifyAdapterChanged() {
        adapter.notifyDataSetChanged();
    }

    public final void addFollowUserSection() {
        // All follow users travel together in one type-9 item. Nothing is added when the list is
        // null or empty.
        if (CommonUtils.isListNotEmpty(followUserModels)) {
            LiveListModel follow = LiveListConstantKt.buildLiveList();
            follow.setFollowUserModels(followUserModels);
            follow.setViewType(9);
            listModels.add(follow);
        }
    }

    @Override
    @NotNull
    public String getLiveType() {
        // Language labels report a separate live type, and every other label or talent page
        // reports the label type.
        if (labelModel != null && labelModel.isLanguage()) {
            return "LIVE_LIST_LANGUAGE";
        }
        return "LIVE_LIST_LABEL";
    }

    @Override
    public boolean needShowBackTop() {
        return true;
    }

    @Override
    public void showBackTop(boolean isShow) {
        ivBackTop.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void postJumpVideoEvent() {
        // The event always carries the LABEL type, including on TALENT and language pages.
        ReferenceUtil.release(new JumpVideoEvent(LanguageLabelModel.LabelType.LABEL));
    }

    @Override
    public int getSpan(int type) {
        if (type == 15) {
            return 1;
        }
        if (type == 40) {
            return 1;
        }
        return spanCount;
    }

    @Override
    public int getPageFrom() {
        return pageFrom;
    }

    @Override
    public int getPageSourceFrom() {
        if (pageFrom == 14) {
            return 3;
        }
        return 4;
    }
}
