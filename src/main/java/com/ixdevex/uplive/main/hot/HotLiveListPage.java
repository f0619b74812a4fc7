/*
 * Builds and maintains the hot live-room list that a RecyclerView shows. Server pages arrive in
 * setData, which splits head rows into fixed rows and banners, stores all, male and female room
 * lists, and then builds listModels. The build filters by the chosen gender tab and label, inserts
 * advertisements and the new-user and potential rank cards by index, adds banners and a hot-label
 * row, prepends the head rows, and ends with an empty or no-more row. The current tab's rooms are
 * copied into the static LiveConfigs.liveListC and the filtered results into liveListB, and
 * room-entry paths read these copies. Fragment and parent visibility flags together gate the
 * adapter's visibility and the liveListB updates.
 */
package com.ixdevex.uplive.main.hot;

import android.app.Activity;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.live.model.LiveListRefreshModel;
import com.ixdevex.uplive.live.player.LivePlayerDelegate;
import com.ixdevex.uplive.live.ui.LiveWatchActivity;
import com.ixdevex.uplive.main.home.MainHomeManager;
import com.ixdevex.uplive.main.livelist.LiveListBaseNewDC;
import com.ixdevex.uplive.main.livelistnew.LiveListAdapterUtils;
import com.ixdevex.uplive.main.livelistnew.LiveListBaseAdapter;
import com.ixdevex.uplive.main.livelistnew.LiveListConstantKt;
import com.ixdevex.uplive.main.livelistnew.LiveListStyleUtils;
import com.ixdevex.uplive.main.model.HotFilterContinentAndCountry;
import com.ixdevex.uplive.main.roomsign.LiveRoomSignUtils;
import com.ixdevex.uplive.main.upload.PPMobConstant;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.proto.FeedHotList;
import com.ixdevex.uplive.proto.LabelDetailInfoOuterClass;
import com.ixdevex.uplive.proto.LiveDetailInfoOuterClass;
import com.ixdevex.uplive.proto.feed.FeedPlainBriefList;
import com.ixdevex.uplive.statistics.ClientStatisticsModel;
import com.ixdevex.uplive.statistics.ClientStatisticsReporter;
import com.ixdevex.uplive.utils.CommonUtils;
import com.ixdevex.uplive.utils.CrashReport;
import com.ixdevex.uplive.widget.PopupWindowUtils;
import com.ixdevex.uplive.widget.UpRecyclerView;
import com.google.gson.JsonParser;
import com.google.protobuf.ProtocolStringList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import unnamed.BaseView;
import unnamed.HotGuideHelper;
import unnamed.LabelSelectEvent;
import unnamed.LabelSelectorView;
import unnamed.LiveConfigs;
import unnamed.LiveFilterUtils;
import unnamed.LiveJumpHelper;
import unnamed.LiveListResponse;
import unnamed.LiveRoomUtils;
import unnamed.Logger6;
import unnamed.RegionUtils2;
import unnamed.StatisticsManager;
import unnamed.TaskExecutor;

public class HotLiveListPage extends LiveListBaseNewDC implements View.OnClickListener {

    /**
     * Gender tab. 0 selects totalLiveModels, 1 selects maleLiveModels, and any other value selects
     * femaleLiveModels. changeSelectType only ever stores 0, 1 or 2.
     */
    public int selectType = 0;
    /**
     * Set by randomJump when no data is loaded yet. setData then performs the jump after the next
     * room page arrives and clears the flag.
     */
    public boolean pendingRandomJump = false;
    /**
     * Becomes true only after setData has stored a non-empty room page. randomJump needs it to
     * jump at once instead of waiting.
     */
    public boolean dataLoaded = false;
    /**
     * Set by autoEnterRoom when the room cache is empty. The next setData treats it like
     * MainHomeManager.sLastState == 2, clears it and retries enterPendingRoom.
     */
    public boolean enterRoomFailed = false;
    /**
     * Copied from each response. When it is false, paging requests stop and addNoMoreView appends
     * a footer row.
     */
    public boolean canLoadMore = true;
    /**
     * Non-banner head rows of page 1, copied from fixedModels. They are prepended last, so
     * advertisement and rank positions count from the first room rather than from the top of the
     * list.
     */
    public List<LiveListModel> headModels = new ArrayList<>();
    public List<LiveListModel> advertisementModels = new ArrayList<>();
    /**
     * These three lists accumulate rooms across pages and are cleared when page 1 arrives. They
     * are the source for tab switches, label filters and the liveListC cache.
     */
    public List<LiveListModel> totalLiveModels;
    public List<LiveListModel> maleLiveModels;
    public List<LiveListModel> femaleLiveModels;

    /**
     * Built lazily with view type 56 and then reused, so only one new-user card object exists for
     * this page.
     */
    public LiveListModel newUserModel;
    public boolean showNewUser = false;
    /**
     * The potential-user card, view type 58, built and reused the same way as newUserModel.
     */
    public LiveListModel potentialUserModel;
    public boolean showPotential = false;
    public String listLogTag = "LiveListHot";
    public List<String> newUserAvatarList;
    public HotGuideHelper hotGuide;
    /**
     * Filled from each page-1 response and handed to the filter holder by showHotFilter.
     */
    public List<HotFilterContinentAndCountry> continentCountryList;
    public List<LabelDetailInfoOuterClass.LabelDetailInfo> filterLabelList;
    public HotFilterNewHolder filterHolder;
    public ProtocolStringList potentialAvatarList;

    /**
     * Filled by splitBanner. Head rows with view type 5 go to bannerModels and all other head rows
     * go to fixedModels.
     */
    public List<LiveListModel> fixedModels = new ArrayList<>();
    public List<LiveListModel> bannerModels = new ArrayList<>();
    public String bannerLogTag = "UpdateBannerPosition";
    /**
     * The label type last applied by filterLiveListByLabel. addBanner pads the list with random
     * rooms only when this value is non-zero.
     */
    public int labelType = 0;
    /**
     * A reusable buffer. getHotLiveModels refills it with the view-type-15 rows of listModels.
     */
    public List<LiveListModel> hotLiveModels = new ArrayList<>();
    /**
     * The index for banner insertion. initHotList sets it to 4 or 8 depending on region.
     */
    public int fixedBannerPosition = 4;
    /**
     * -1 means not yet read from UserConfigs. The two getters fill these values on first use and
     * cache them.
     */
    public int newUserRank = -1;
    public int potentialRank = -1;
    /**
     * Set by refreshRankSwitch when either rank switch differs from the current value. setData
     * then re-requests the rank data.
     */
    public boolean rankSwitchChanged = false;
    public boolean visibleToUser = true; // fragment是否对用户可见
    public boolean parentVisible = true; // 父亲是否对用户可见

    /**
     * When the response has hot labels, the first entry is a placeholder built with type 0,
     * followed by the server's labels.
     */
    public List<LabelDetailInfoOuterClass.LabelDetailInfo> hotLabelList;
    /**
     * Shared across instances. -1 turns off auto-entry, 0 enters the first eligible room, and a
     * positive value enters the room with that id.
     */
    public static long pendingEnterRoomId = 0;

    public HotLiveListPage(@NonNull BaseView baseView, @NonNull LayoutInflater inflater, ViewGroup container) {
        super(baseView, inflater, container);
    }

    /**
     * Opens a room from the cached tab list liveListC and records a live-enter statistics event.
     * It does nothing when the cache is empty or when pendingEnterRoomId is -1.
     */
    private void enterPendingRoom() {
        try {
            if (CommonUtils.isListNotEmpty(LiveConfigs.liveListC)) {
                LiveListModel target = null;
                Logger6.d(listLogTag, "\u65b0\u7528\u6237\u63a8\u8350\u8fdb\u5165\u623f\u95f4id\uff1a" + pendingEnterRoomId);
                if (pendingEnterRoomId == -1L) {
                    return;
                }
                // 指定了房间id时进入该房间，否则进入第一个符合条件的房间
                for (LiveListModel item : LiveConfigs.liveListC) {
                    // Labels are matched with a comma on both sides, so ",9," excludes a room
                    // labelled ",3,9," but not one labelled ",19,". The empty-or-not check reduces
                    // to "labels do not contain ,9,".
                    if (pendingEnterRoomId > 0L ? item.getRoomId().longValue() == pendingEnterRoomId
                            : !LiveRoomUtils.isSpecialLiveType(item.getLiveType()) && (TextUtils.isEmpty(item.getLabels())
                            || !TextUtils.isEmpty(item.getLabels()) && !item.getLabels().contains(",9,"))) {
                        target = item;
                        break;
                    }
                }
                // If no room matches, for example because the requested id is not in the cache,
                // the first cached room is used instead.
                if (target == null) {
                    target = LiveConfigs.liveListC.get(0);
                }
                if (target != null) {
                    // The position recorded is the room's index in liveListC, not its index in the
                    // displayed list.
                    target.setPosition(LiveConfigs.liveListC.indexOf(target));
                    LiveJumpHelper.startLiveWatchWithRegister(manager.getContext(), target, 0);
                    // key5 is the code from getLiveLabelType, key2 the room id, key3 the uid, and
                    // key4 is 1 for a multiple live room and 0 otherwise.
                    ClientStatisticsReporter.INSTANCE.saveStatistics(new ClientStatisticsModel()
                            .buildEventId(PPMobConstant.INSTANCE.getLiveEnter())
                            .buildKey5(Integer.valueOf(getLiveLabelType(target)))
                            .buildKey2(target.getRoomId()).buildKey3(Long.valueOf(target.getUid()))
                            .buildKey4(Integer.valueOf(LiveRoomUtils.isMultipleLive(target) ? 1 : 0)));
                }
                return;
            }
        } catch (Exception e) {
            Logger6.error(e);
        }
    }

    /**
     * Runs on a background thread through notifyLiveListAsync. For each model it parses the chat
     * and room JSON and fills its label list.
     */
    private void notifyLiveList(List<LiveListModel> models) {
        try {
            Logger6.d("HotLiveList", "notifyLiveList start=====");
            for (LiveListModel model : models) {
                // The first model with room id 0 ends the whole pass, so later models are not
                // parsed and the end log line is skipped.
                if (model.getRoomId().longValue() == 0L) {
                    return;
                }
                model.parseChatAndLiveRoomJsonInfo();
                LiveRoomSignUtils.INSTANCE.setLiveLableList(model);
            }
        } catch (Exception e) {
            Logger6.error(e);
        }
        Logger6.d("HotLiveList", "notifyLiveList end=====");
    }

    /**
     * Pads a sparse label result so that a banner can still sit at fixedBannerPosition. The
     * argument is the list of room rows currently shown. Nothing happens unless that list is
     * shorter than fixedBannerPosition and all the lists are present.
     */
    public final void fillWithRandomModels(List<LiveListModel> list) {
        try {
            if (list != null && listModels != null && totalLiveModels != null && maleLiveModels != null
                    && femaleLiveModels != null) {
                Logger6.d(bannerLogTag,
                        "\u5206\u7c7b\u6807\u7b7e\u4e0b\u4e3b\u64ad\u6570\uff1a\uff1a" + list.size()
                        + " \u5168\u90e8\u4e3b\u64ad\uff1a\uff1a " + totalLiveModels.size() + " \u7537\uff1a "
                        + maleLiveModels.size() + " \u5973\uff1a" + femaleLiveModels.size());
                if (list.size() < fixedBannerPosition) {
                    int selectType = this.selectType;
                    List<LiveListModel> sourceModels;
                    if (selectType == 0) {
                        sourceModels = totalLiveModels;
                    } else if (selectType == 1) {
                        sourceModels = maleLiveModels;
                    } else {
                        sourceModels = femaleLiveModels;
                    }
                    // A large source gives up to 10 distinct random rooms drawn from its first
                    // min(size, 30) entries, with at most 50 draws. For example, with 25 rooms the
                    // draws use indexes 0 to 24. If 3 of the 10 picks are already shown, 7 rooms
                    // are appended.
                    if (sourceModels.size() > 10) {
                        // 从前30个主播中随机取出最多10个
                        List<LiveListModel> randomModels = new ArrayList<>();
                        int range = Math.min(sourceModels.size(), 30);
                        int tries = 0;
                        do {
                            tries++;
                            int nextInt = new Random().nextInt(range);
                            // contains uses equals, so a room that is drawn again is not added
                            // twice. This is why more than 10 draws may be needed.
                            if (!randomModels.contains(sourceModels.get(nextInt))) {
                                randomModels.add(sourceModels.get(nextInt));
                            }
                        } while (randomModels.size() < 10 && tries < 50);
                        Iterator<LiveListModel> iterator = randomModels.iterator();
                        while (iterator.hasNext()) {
                            if (list.contains(iterator.next())) {
                                iterator.remove();
                            }
                        }
                        Logger6.d(bannerLogTag,
                                "\u968f\u673a\u4ece\u5168\u90e8\u6570\u636e\u4e2d\u53d6\u51fa\u76f4\u64ad\u6570\u91cf\uff1a\uff1a"
                                + randomModels.size());
                        listModels.addAll(randomModels);
                        return;
                    }
                    // With 10 rooms or fewer in the source, the current rows are dropped and the
                    // whole tab list replaces them. Advertisements or rank cards are then inserted
                    // again.
                    listModels.clear();
                    listModels.addAll(sourceModels);
                    if (CommonUtils.isListNotEmpty(advertisementModels)) {
                        addAdvertisements();
                    } else {
                        addNewUserRank(getNewUserRankIndex());
                        addPotentialRank(getPotentialRankIndex());
                    }
                }
            }
        } catch (Exception e) {
            Logger6.error(e);
        }
    }

    /**
     * Appends to listModels each model in list that has a label whose value is in keys or equals
     * label. The contains check keeps a model with several matching labels from being added more
     * than once.
     */
    public final void filterByLabel(String label, List<LiveListModel> list, List<String> keys) {
        try {
            for (LiveListModel model : list) {
                if (CommonUtils.isListNotEmpty(model.getLabelModels())) {
                    for (LiveDetailInfoOuterClass.LiveLabel liveLabel : model.getLabelModels()) {
                        if ((keys != null && keys.contains(liveLabel.getLabelValue())
                                || !TextUtils.isEmpty(label) && label.equals(liveLabel.getLabelValue()))
                                && !listModels.contains(model)) {
                            listModels.add(model);
                        }
                    }
                }
            }
        } catch (Exception e) {
            CrashReport.INSTANCE.report(e);
            Logger6.error(e);
        }
    }

    /**
     * Inserts the new-user card only when showNewUser is true. The position is clamped to the list
     * size, so position 5 on a 3-row list inserts at index 3, the end. The log shows -1 when the
     * card is hidden.
     */
    public final void addNewUserRank(int position) {
        int index = -1;
        try {
            if (showNewUser) {
                if (newUserModel == null) {
                    (newUserModel = LiveListConstantKt.buildLiveList()).setViewType(56);
                    List<String> list = newUserAvatarList;
                    if (list != null) {
                        // Avatars are set only when the card is first built. Later avatar lists
                        // reach the card through updateNewUserList.
                        newUserModel.setAvatarList(list);
                        Logger6.info("TAG_A", "------------------------------------addNewUser");
                    }
                }
                index = Math.min(listModels.size(), position);
                listModels.add(index, newUserModel);
            }
            Logger6.d(listLogTag, "add new user rank " + index + " " + listModels.size());
        } catch (Exception e) {
            Logger6.error(e);
        }
    }

    /**
     * Removes existing view-type-32 rows and then inserts model 4 rows after the first list.size()
     * entries. For example, with 2 leading rows and 10 rows in total, 10 - 2 = 8 > 4, so the model
     * goes to index 6.
     */
    public void addRecommendModel(LiveListModel model, List<LiveListModel> list) {
        if (model == null) {
            return;
        }
        int offset = 0;
        int index = 0;
        try {
            for (; index <= this.listModels.size() - 1; index++) {
                LiveListModel item = this.listModels.get(index);
                if (item.getViewType() == 32) {
                    this.listModels.remove(item);
                }
            }
            if (list != null) {
                offset = list.size();
            }
            // When 4 rows or fewer follow the offset, the model goes just before the last row. An
            // empty listModels gives index -1, which throws an exception that is logged.
            if (this.listModels.size() - offset > 4) {
                this.listModels.add(offset + 4, model);
            } else {
                List<LiveListModel> listModels = this.listModels;
                listModels.add(listModels.size() - 1, model);
            }
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            Logger6.error(e);
        }
    }

    /**
     * Same pattern as addNewUserRank, for the potential card. It uses showPotential and
     * potentialAvatarList, and the position is clamped to the list size.
     */
    public final void addPotentialRank(int position) {
        int index = -1;
        try {
            if (showPotential) {
                if (potentialUserModel == null) {
                    (potentialUserModel = LiveListConstantKt.buildLiveList()).setViewType(58);
                    ProtocolStringList list = potentialAvatarList;
                    if (list != null) {
                        potentialUserModel.setAvatarList(list);
                        Logger6.info("TAG_A", "------------------------------------addPotential");
                    }
                }
                index = Math.min(listModels.size(), position);
                listModels.add(index, potentialUserModel);
            }
            Logger6.d(listLogTag, "add potential rank " + index + " " + listModels.size());
        } catch (Exception e) {
            Logger6.error(e);
        }
    }

    /**
     * Inserts the banners first and then the hot-label row. The label row goes one place further
     * down when a banner was added. With fixedBannerPosition 4 and enough rows, banners start at
     * index 4 and the label row is placed at index 5.
     */
    public final void addHotLabels() {
        boolean bannerAdded = addBanner(Math.min(listModels.size(), fixedBannerPosition));
        if (CommonUtils.isListEmpty(hotLabelList)) {
            return;
        }
        // No label row is built when hotLabelList is empty. updateHotLabels leaves it empty when
        // the response has no hot labels.
        LiveListModel model = LiveListConstantKt.buildLiveList();
        model.setLabelDetailInfoList(hotLabelList);
        model.setViewType(50);
        Logger6.log(bannerLogTag + " isNeedAddBanner== " + bannerAdded);
        int position = Math.min(listModels.size(), bannerAdded ? fixedBannerPosition + 1 : fixedBannerPosition);
        Logger6.log(bannerLogTag + "  \u5f00\u59cb\u5728 " + position + "\u4f4d\u7f6e\u63d2\u5165\u70ed\u95e8\u6807\u7b7e  "
                + listModels.size());
        listModels.add(position, model);
    }

    /**
     * Rebuilds listModels from the stored tab lists and the current label selection without a
     * network request. It is used when the gender tab changes.
     */
    public final void refreshBySelectType() {
        listModels.clear();
        adapter.notifyDataSetChanged();
        try {
            if (getLabelSelect() != null) {
                List<String> keys = null;
                // Key 3 of the label map holds the multi-selected label values. When present, they
                // are matched in addition to the single selected label.
                if (getLabelSelect().getLabelMap() != null && getLabelSelect().getLabelMap().containsKey(3)) {
                    keys = getLabelSelect().getLabelMap().get(3);
                }
                Logger6.d(bannerLogTag,
                        "\u5207\u6362\u6027\u522b\u540e\uff1aselectLabel== " + getLabelSelect().getLabel()
                        + " keys== " + keys);
                int selectType = this.selectType;
                if (selectType == 0) {
                    // With no selected keys and no selected label, the whole tab list is shown.
                    // Otherwise only rooms whose labels match are kept. totalLiveModels is created
                    // in initViews, so it is non-null here.
                    if (keys == null && TextUtils.isEmpty(getLabelSelect().getLabel())) {
                        listModels.addAll(totalLiveModels);
                    } else {
                        filterByLabel(getLabelSelect().getLabel(), totalLiveModels, keys);
                    }
                } else {
                    List<LiveListModel> genderModels;
                    if (selectType == 1) {
                        genderModels = this.maleLiveModels;
                    } else {
                        genderModels = femaleLiveModels;
                    }
                    if (keys == null && TextUtils.isEmpty(getLabelSelect().getLabel())) {
                        if (CommonUtils.isListNotEmpty(genderModels)) {
                            listModels.addAll(genderModels);
                        }
                    } else {
                        filterByLabel(getLabelSelect().getLabel(), genderModels, keys);
                    }
                }
            }
            // The order of decoration matters. Ads or rank cards go in by index first, then
            // banners and the hot-label row, then the head rows are prepended, and the footer
            // comes last.
            int selectType = this.selectType;
            if (selectType == 0) {
                if (CommonUtils.isListNotEmpty(advertisementModels)) {
                    addAdvertisements();
                    addHotLabels();
                    listModels.addAll(0, headModels);
                    addNoMoreView();
                } else {
                    addNewUserRank(getNewUserRankIndex());
                    addPotentialRank(getPotentialRankIndex());
                    // The empty view is considered only when nothing at all is in the list after
                    // the rank cards. addEmptyView itself adds its row only when totalLiveModels
                    // is empty.
                    if (listModels.size() == 0) {
                        addHotLabels();
                        listModels.addAll(0, headModels);
                        addEmptyView();
                    } else {
                        addHotLabels();
                        listModels.addAll(0, headModels);
                        addNoMoreView();
                    }
                }
            } else {
                List<LiveListModel> genderModels = selectType == 1 ? this.maleLiveModels : femaleLiveModels;
                if (CommonUtils.isListNotEmpty(advertisementModels)) {
                    addAdvertisements();
                    addHotLabels();
                    listModels.addAll(0, headModels);
                    addNoMoreView();
                } else {
                    addHotLabels();
                    listModels.addAll(0, headModels);
                    // On a gender tab, the empty view is shown only when that gender's list is
                    // empty and neither rank card is enabled. Otherwise a no-more footer may be
                    // added.
                    if (CommonUtils.isListEmpty(genderModels) && !showNewUser && !showPotential) {
                        addEmptyView();
                    } else {
                        addNoMoreView();
                    }
                }
            }
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            CrashReport.INSTANCE.report(e);
            Logger6.error(e);
        }
    }

    /**
     * Closes the filter dialog if the filter holder has been created. Any failure is only logged.
     */
    void dismissFilterDialog() {
        try {
            HotFilterNewHolder holder = filterHolder;
            if (holder != null) {
                holder.dismissFilterDialog();
            }
        } catch (Exception e) {
            Logger6.error(e);
        }
    }

    /**
     * Opens a random room that is not a recharge room, chosen from the first min(size, 20) rooms
     * of list. An empty list makes nextInt(0) throw, which is caught and logged, and no room
     * opens.
     */
    public final void randomEnterRoom(List<LiveListModel> list) {
        try {
            int size = list.size();
            int range = 20;
            if (size <= 20) {
                range = list.size();
            }
            int nextInt = new Random().nextInt(range);
            LiveListModel target = null;
            // 随机到付费直播时，就近找一个非付费直播
            if (list.get(nextInt).isRechargeLive()) {
                // For range 20, the threshold is 20 * 2 / 3 = 13. A recharge room drawn at index
                // 15 makes the search scan 14 down to 0, while one drawn at 5 scans 6 up to 19. A
                // full scan from index 0 is the last fallback.
                if (nextInt >= range * 2 / 3) {
                    for (int index = nextInt - 1; index >= 0; index--) {
                        if (!list.get(index).isRechargeLive()) {
                            target = list.get(index);
                            break;
                        }
                    }
                } else {
                    for (int index = nextInt + 1; index <= range - 1; index++) {
                        if (!list.get(index).isRechargeLive()) {
                            target = list.get(index);
                            break;
                        }
                    }
                }
                if (target == null) {
                    for (int index = 0; index <= range - 1; index++) {
                        if (!list.get(index).isRechargeLive()) {
                            target = list.get(index);
                            break;
                        }
                    }
                }
            } else {
                target = list.get(nextInt);
            }
            if (target != null && !target.isRechargeLive()) {
                // Before the room screen starts, the string at key "0" of the room's liveMsg JSON
                // is passed to the player as its data source. This is skipped for live type 1 and
                // for an empty liveMsg.
                if (target.getLiveType() != 1 && !TextUtils.isEmpty(target.getLiveMsg())) {
                    try {
                        LivePlayerDelegate.INSTANCE.setDataSource(new JsonParser().parse(target.getLiveMsg())
                                .getAsJsonObject().get("0").getAsString());
                    } catch (Exception e) {
                        // 预加载地址解析失败时忽略
                    }
                }
                LiveWatchActivity.startWatch(manager.getContext(), String.valueOf(target.getRoomId()),
                        String.valueOf(target.getUid()));
            }
        } catch (Exception e) {
            Logger6.error(e);
        }
    }

    /**
     * Values other than 0, 1 and 2 leave selectType unchanged, but the list is still rebuilt and
     * cached again.
     */
    public void changeSelectType(int type) {
        if (type != 0) {
            if (type != 1) {
                if (type == 2) {
                    selectType = 2;
                }
            } else {
                selectType = 1;
            }
        } else {
            selectType = 0;
        }
        refreshBySelectType();
        cacheLiveList();
    }

    /**
     * Maps the comma-delimited labels string to a statistics code, checking codes in a fixed
     * order. The first hit wins, so ",9,8," returns 1 because ",8," is checked before ",9,". An
     * empty, null or unmatched string returns 0.
     */
    public final int getLiveLabelType(LiveListModel model) {
        if (model != null && !TextUtils.isEmpty(model.getLabels())) {
            if (model.getLabels().contains(",8,")) {
                return 1;
            }
            if (model.getLabels().contains(",10,")) {
                return 2;
            }
            if (model.getLabels().contains(",12,")) {
                return 3;
            }
            if (model.getLabels().contains(",11,")) {
                return 4;
            }
            if (model.getLabels().contains(",13,")) {
                return 8;
            }
            if (model.getLabels().contains(",9,")) {
                return 5;
            }
        }
        return 0;
    }

    /**
     * Returns the same hotLiveModels instance on every call, refilled with the view-type-15 rows
     * currently in listModels. A caller that keeps the list sees it change on the next call.
     */
    public final List<LiveListModel> getHotLiveModels() {
        try {
            hotLiveModels.clear();
            for (int i = 0; i < listModels.size(); i++) {
                if (listModels.get(i).getViewType() == 15) {
                    hotLiveModels.add(listModels.get(i));
                }
            }
        } catch (Exception e) {
            Logger6.error(e);
        }
        return hotLiveModels;
    }

    /**
     * The configured new-user position is cached on first use and used as a 0-based index without
     * adjustment.
     */
    public final int getNewUserRankIndex() {
        if (newUserRank == -1) {
            newUserRank = UserConfigs.getNewPersonPosition();
        }
        return newUserRank;
    }

    /**
     * The configured potential position is 1-based, so 3 becomes index 2. A value of 0 or less
     * falls back to index 7. updatePotentialList may later overwrite the cached value.
     */
    public final int getPotentialRankIndex() {
        if (potentialRank == -1) {
            int index = UserConfigs.getPotentialPosition();
            if (index > 0) {
                index--;
                potentialRank = index;
            } else {
                potentialRank = 7;
            }
        }
        return potentialRank;
    }

    /**
     * Replaces fixedModels and bannerModels only when the response has head rows. A response
     * without head rows keeps the previous split.
     */
    public final void splitBanner(LiveListResponse response) {
        try {
            if (response != null && response.getHeadModels() != null && response.getHeadModels().size() > 0) {
                fixedModels.clear();
                bannerModels.clear();
                Logger6.d(bannerLogTag, "\u5f00\u59cb\u62c6\u5206banner");
                for (LiveListModel model : response.getHeadModels()) {
                    if (model.getViewType() != 5) {
                        fixedModels.add(model);
                        continue;
                    }
                    Logger6.d(bannerLogTag, "\u6dfb\u52a0banner\u6570\u636e");
                    bannerModels.add(model);
                }
            }
        } catch (Exception e) {
            Logger6.error(e);
        }
    }

    /**
     * On page 1 the three room lists are cleared before the new rooms are added. On later pages
     * the new rooms are appended. filterLiveList then decides which of this response's rooms reach
     * listModels.
     */
    public final void updateGenderLists(LiveListResponse response) {
        if (totalLiveModels == null) {
            totalLiveModels = new ArrayList<>();
        }
        if (currentIndex == 1) {
            totalLiveModels.clear();
        }
        if (response.getLiveListModels() != null) {
            totalLiveModels.addAll(response.getLiveListModels());
        }
        if (maleLiveModels == null) {
            maleLiveModels = new ArrayList<>();
        }
        if (currentIndex == 1) {
            maleLiveModels.clear();
        }
        if (response.getMaleModels() != null) {
            maleLiveModels.addAll(response.getMaleModels());
        }
        if (femaleLiveModels == null) {
            femaleLiveModels = new ArrayList<>();
        }
        if (currentIndex == 1) {
            femaleLiveModels.clear();
        }
        if (response.getFemaleModels() != null) {
            femaleLiveModels.addAll(response.getFemaleModels());
        }
        if (currentIndex == 1) {
            int selectType = this.selectType;
            if (selectType == 0) {
                listModels.addAll(totalLiveModels);
            } else {
                listModels.addAll(selectType == 1 ? maleLiveModels : femaleLiveModels);
            }
        }
        filterLiveList(getLabelSelect().getType(), getLabelSelect().getLabel(), response);
    }

    /**
     * Rebuilds hotLabelList in place. With no hot labels in the response it stays empty, so
     * addHotLabels adds no label row.
     */
    public final void updateHotLabels(LiveListResponse response) {
        List<LabelDetailInfoOuterClass.LabelDetailInfo> hotLabelList = this.hotLabelList;
        if (hotLabelList == null) {
            this.hotLabelList = new ArrayList<>();
        } else {
            hotLabelList.clear();
        }
        if (CommonUtils.isListNotEmpty(response.getHotLabels())) {
            this.hotLabelList.add(LabelDetailInfoOuterClass.LabelDetailInfo.newBuilder().setTypeValue(0).build());
            this.hotLabelList.addAll(response.getHotLabels());
        }
    }

    public final void initHotList() {
        // Banners go at index 4 in the primary and secondary regions and at index 8 everywhere
        // else.
        fixedBannerPosition = !RegionUtils2.isPrimaryRegion() && !RegionUtils2.isSecondaryRegion() ? 8 : 4;
        if (UserConfigs.isShowHotGuide()) {
            hotGuide = new HotGuideHelper(true);
            StatisticsManager.onEvent("e_explore_hot_guide_shown");
        }
        // Enables refreshing so that canRefreshDatas lets setData proceed, asks the manager for
        // data with message 10119, and shows the refresh spinner.
        refreshModel.setCanRefresh(true);
        manager.sendEmptyMessage(10119);
        swipeRefreshLayout.setProgressViewOffset(false, 0, 100);
        swipeRefreshLayout.setRefreshing(true);
    }

    /**
     * Returns whether banners were placed. It needs listModels and a non-empty bannerModels.
     */
    public final boolean addBanner(int position) {
        boolean useFixedPosition;
        try {
            if (listModels == null || getHotLiveModels() == null || !CommonUtils.isListNotEmpty(bannerModels)) {
                return false;
            }
            Logger6.d(bannerLogTag,
                    "\u5f53\u524d\u6807\u7b7e\u7c7b\u578b== " + labelType
                    + "  \u5f53\u524d\u6807\u7b7e\u4e0b\u70ed\u95e8\u6570\u91cf== " + getHotLiveModels().size());
            // 选中标签且主播数不足时，先补充主播再在固定位置插入banner
            useFixedPosition = labelType != 0 && getHotLiveModels().size() < fixedBannerPosition;
            if (useFixedPosition) {
                fillWithRandomModels(getHotLiveModels());
                if (listModels.size() < fixedBannerPosition) {
                    return false;
                }
            }
        } catch (Exception e) {
            Logger6.error(e);
            return false;
        }
        try {
            if (useFixedPosition) {
                Logger6.log(bannerLogTag + "  \u5f00\u59cb\u5728\u56fa\u5b9a\u4f4d\u7f6e:: " + fixedBannerPosition
                        + " \u6dfb\u52a0banner");
                // In the padded case the banners always go at fixedBannerPosition. In the normal
                // case they go at the position the caller passed, which addHotLabels has already
                // clamped to the list size.
                listModels.addAll(fixedBannerPosition, bannerModels);
            } else {
                Logger6.log(bannerLogTag + "  \u5f00\u59cb\u5728\u56fa\u5b9a\u4f4d\u7f6e " + position
                        + " \u6dfb\u52a0banner");
                listModels.addAll(position, bannerModels);
            }
        } catch (Exception e) {
            Logger6.error(e);
        }
        return true;
    }

    /**
     * Puts the response's single banner row into the list at position (clamped to the list's
     * size), once; a null model or a row already shown changes nothing.
     */
    public void insertBannerModel(LiveListModel model, int position) {
        try {
            if (model == null || listModels == null || listModels.contains(model)) {
                return;
            }
            // The index is clamped at both ends. Position -2 inserts at 0, and position 99 on a
            // 10-row list inserts at 10.
            listModels.add(Math.max(0, Math.min(position, listModels.size())), model);
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            Logger6.error(e);
        }
    }

    /**
     * The jump request is recorded first. If rooms are already loaded, the jump happens now from
     * allListModels. Otherwise setData carries it out after the next room page.
     */
    public void randomJump() {
        pendingRandomJump = true;
        if (CommonUtils.isListNotEmpty(totalLiveModels) && dataLoaded) {
            randomEnterRoom(allListModels);
            pendingRandomJump = false;
        }
    }

    /**
     * Reads both rank switches from UserConfigs. A change sets rankSwitchChanged so that setData
     * re-requests the rank data, and the new values apply to the next card insertions.
     */
    public void refreshRankSwitch() {
        boolean newUserSwitch = UserConfigs.isNewUserH();
        boolean potentialSwitch = UserConfigs.isPotentialH();
        if (newUserSwitch != showNewUser || showPotential != potentialSwitch) {
            rankSwitchChanged = true;
        }
        Logger6.d(listLogTag,
                "refreshRankSwitch isShowNewUser " + newUserSwitch + " this.isShowNewUser " + showNewUser
                + " isShowPotential " + potentialSwitch + " this.isShowPotential " + showPotential);
        showNewUser = newUserSwitch;
        showPotential = potentialSwitch;
    }

    /**
     * Adds the view-type-16 empty row only when totalLiveModels exists and is empty. A gender or
     * label filter with no results, while other rooms exist, gets no empty row.
     */
    @Override
    public void addEmptyView() {
        List<LiveListModel> totalLiveModels = this.totalLiveModels;
        if (totalLiveModels != null && totalLiveModels.size() == 0) {
            LiveListModel model = LiveListConstantKt.buildLiveList();
            model.setViewType(16);
            listModels.add(model);
        }
    }

    /**
     * Resets MainHomeManager.sLastState. It enters a room at once when liveListC has rooms.
     * Otherwise it sets enterRoomFailed so that the next setData retries.
     */
    void autoEnterRoom() {
        MainHomeManager.sLastState = -1;
        try {
            if (CommonUtils.isListNotEmpty(LiveConfigs.liveListC)) {
                enterPendingRoom();
                return;
            }
        } catch (Exception e) {
            Logger6.error(e);
        }
        enterRoomFailed = true;
    }

    /**
     * Any pending deep link is consumed, even when no room is available. The first room of
     * allListModels opens only if that list has rooms.
     */
    public void handlePendingDeepLink() {
        if (UserConfigs.sourceUri != null) {
            UserConfigs.sourceUri = null;
            if (CommonUtils.isListNotEmpty(allListModels)) {
                LiveJumpHelper.startLiveWatchWithRegister(manager.getContext(), allListModels.get(0), 0);
            }
        }
    }

    /**
     * Reuses the existing liveListC instance when there is one, copies the current tab's rooms
     * into it and stamps the cache time. For example, on tab 1 with an empty male list the cache
     * stays empty, and the total list is not used as a fallback.
     */
    public final void cacheLiveList() {
        List<LiveListModel> cachedList = LiveConfigs.liveListC;
        if (cachedList == null) {
            LiveConfigs.liveListC = new ArrayList<>();
        } else {
            cachedList.clear();
        }
        if (this.selectType == 0 && CommonUtils.isListNotEmpty(totalLiveModels)) {
            LiveConfigs.liveListC.addAll(totalLiveModels);
        } else if (this.selectType == 1 && CommonUtils.isListNotEmpty(maleLiveModels)) {
            LiveConfigs.liveListC.addAll(maleLiveModels);
        } else if (this.selectType == 2 && CommonUtils.isListNotEmpty(femaleLiveModels)) {
            LiveConfigs.liveListC.addAll(femaleLiveModels);
        }
        LiveConfigs.cacheLiveListTime = System.currentTimeMillis();
        Uri deepLink = UserConfigs.sourceUri;
        // A pending deep link whose authority is "h" is consumed here and opens the first cached
        // room.
        if (deepLink != null && "h".equals(deepLink.getAuthority())
                && CommonUtils.isListNotEmpty(LiveConfigs.liveListC)) {
            UserConfigs.sourceUri = null;
            LiveJumpHelper.startLiveWatchWithRegister(manager.getContext(), LiveConfigs.liveListC.get(0), 0);
        }
    }

    /**
     * The filter holder is created once and given fresh buttons, labels and regions on every call.
     */
    public void showHotFilter(List<FeedHotList.Button> list) {
        if (filterHolder == null) {
            filterHolder = new HotFilterNewHolder(manager, recyclerFocusLive);
        }
        filterHolder.initDatas(list, filterLabelList, continentCountryList);
        filterHolder.showFilter();
    }

    /**
     * Filters only the rooms of this response for the current tab, not the accumulated lists. It
     * appends them on later pages and replaces the list on page 1.
     */
    public final void filterLiveList(int type, String label, LiveListResponse response) {
        Logger6.d("LiveListHot", "showLiveListFilter page " + this.currentIndex);
        List<LiveListModel> resultList = new ArrayList<>();
        int selectType = this.selectType;
        List<LiveListModel> liveListModels;
        if (selectType == 0) {
            liveListModels = response.getLiveListModels();
        } else if (selectType == 1) {
            liveListModels = response.getMaleModels();
        } else {
            liveListModels = response.getFemaleModels();
        }
        Logger6.d("LiveListHot", "showLiveListFilter SELECT_TYPE " + this.selectType);
        // With label type 0 and nothing multi-selected, the whole page is taken unfiltered.
        if (type == 0 && getLabelSelect().isEmpty()) {
            if (CommonUtils.isListNotEmpty(liveListModels)) {
                resultList.addAll(liveListModels);
            }
            Logger6.d("LiveListHot", "showLiveListFilter not select label");
        } else if (liveListModels != null) {
            for (int i = 0; i < liveListModels.size(); i++) {
                LiveListModel model = liveListModels.get(i);
                // A view-type-46 row ends the scan. Rows that are neither the live view type nor
                // type 40 are skipped.
                if (model.getViewType() == 46) {
                    break;
                }
                if (model.getViewType() != getLiveViewType() && model.getViewType() != 40) {
                    continue;
                }
                // Each criterion applies when the given type matches or when that type is present
                // in the multi-select state. The criteria are tried in order: multiple live rooms,
                // then recharge rooms, then label values, then quality flags.
                if ((type == 4 || getLabelSelect().hasType(4)) && LiveRoomUtils.isMultipleLive(model)) {
                    resultList.add(model);
                    continue;
                }
                if ((type == 6 || getLabelSelect().hasType(6)) && model.isRechargeLive()) {
                    resultList.add(model);
                    continue;
                }
                boolean useSelectKeys = type != 3 && getLabelSelect().hasType(3);
                if (type == 3 || useSelectKeys) {
                    if (CommonUtils.isListNotEmpty(model.getLabelModels())) {
                        List<String> keys = null;
                        if (useSelectKeys) {
                            keys = getLabelSelect().getLabelMap().get(3);
                        }
                        boolean matched = false;
                        for (LiveDetailInfoOuterClass.LiveLabel liveLabel : model.getLabelModels()) {
                            if (keys != null && keys.contains(liveLabel.getLabelValue())
                                    || liveLabel.getLabelValue().equals(label)) {
                                matched = true;
                                break;
                            }
                        }
                        if (matched) {
                            resultList.add(model);
                            continue;
                        }
                    }
                }
                if ((type == 9 || getLabelSelect().hasType(9)) && model.getQualityAuth() == 0) {
                    resultList.add(model);
                    continue;
                }
                if ((type == 8 || getLabelSelect().hasType(8)) && !TextUtils.isEmpty(model.getLabels())
                        && model.getLabels().contains(",8,")) {
                    resultList.add(model);
                }
                if (type == 11 || getLabelSelect().hasType(11)) {
                    LiveFilterUtils.applyFilter(resultList, model);
                }
                if ((type == 12 || getLabelSelect().hasType(12)) && !TextUtils.isEmpty(model.getLabels())
                        && model.getLabels().contains(",14,")) {
                    resultList.add(model);
                }
            }
        }
        Logger6.d("LiveListHot", "showLiveListFilter tempResultList " + resultList.size());
        // Page 1 replaces the displayed rows. liveListB mirrors the results only while the page is
        // visible, and page 1 resets it.
        if (this.currentIndex == 1) {
            listModels.clear();
        }
        if (CommonUtils.isListNotEmpty(resultList)) {
            listModels.addAll(resultList);
            try {
                if (isVisible()) {
                    if (LiveConfigs.liveListB == null) {
                        LiveConfigs.liveListB = new ArrayList<>();
                    }
                    if (this.currentIndex == 1) {
                        LiveConfigs.liveListB.clear();
                    }
                    LiveConfigs.liveListB.addAll(resultList);
                }
            } catch (Exception e) {
                Logger6.error(e);
            }
        }
        // Decoration happens only on page 1. showEmpty does not look at resultList, because
        // addEmptyView itself adds a row only when totalLiveModels is empty. Later pages only get
        // the footer, which appears once canLoadMore is false.
        int currentIndex = this.currentIndex;
        boolean showEmpty = currentIndex == 1;
        if (currentIndex == 1) {
            if (CommonUtils.isListNotEmpty(advertisementModels)) {
                addAdvertisements();
                showEmpty = false;
            } else {
                addNewUserRank(getNewUserRankIndex());
                addPotentialRank(getPotentialRankIndex());
            }
            if (showNewUser || showPotential) {
                showEmpty = false;
            }
            addHotLabels();
            listModels.addAll(0, headModels);
        }
        if (showEmpty) {
            addEmptyView();
        } else {
            addNoMoreView();
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Filters the stored tab list rather than a response and always rebuilds listModels from
     * scratch. The label type is saved for addBanner.
     */
    public final void filterLiveListByLabel(int labelType, String label, boolean refresh) {
        this.labelType = labelType;
        List<LiveListModel> resultList = new ArrayList<>();
        int selectType = this.selectType;
        List<LiveListModel> sourceModels;
        if (selectType == 0) {
            sourceModels = this.totalLiveModels;
        } else if (selectType == 1) {
            sourceModels = maleLiveModels;
        } else {
            sourceModels = femaleLiveModels;
        }
        if (labelType == 0 && getLabelSelect().isEmpty()) {
            if (CommonUtils.isListNotEmpty(sourceModels)) {
                resultList.addAll(sourceModels);
            }
        } else if (sourceModels != null) {
            for (int i = 0; i < sourceModels.size(); i++) {
                LiveListModel model = sourceModels.get(i);
                // Unlike filterLiveList, a view-type-46 row is skipped rather than ending the
                // scan, and label type 11 also triggers label-value matching.
                if (model.getViewType() == 46
                        || model.getViewType() != getLiveViewType() && model.getViewType() != 40) {
                    continue;
                }
                if ((labelType == 4 || getLabelSelect().hasType(4)) && LiveRoomUtils.isMultipleLive(model)) {
                    resultList.add(model);
                    continue;
                }
                if ((labelType == 6 || getLabelSelect().hasType(6)) && model.isRechargeLive()) {
                    resultList.add(model);
                    continue;
                }
                if (labelType == 3 || labelType == 11 || getLabelSelect().hasType(3)) {
                    if (CommonUtils.isListNotEmpty(model.getLabelModels())) {
                        List<String> keys = null;
                        if (getLabelSelect() != null && getLabelSelect().getLabelMap() != null) {
                            keys = getLabelSelect().getLabelMap().get(3);
                        }
                        boolean matched = false;
                        for (LiveDetailInfoOuterClass.LiveLabel liveLabel : model.getLabelModels()) {
                            if (keys != null && keys.contains(liveLabel.getLabelValue())
                                    || liveLabel.getLabelValue().equals(label)) {
                                matched = true;
                                break;
                            }
                        }
                        if (matched) {
                            resultList.add(model);
                            continue;
                        }
                    }
                }
                // The last four criteria are exclusive. A room is checked against the quality
                // flag, then ",8,", then ",14,", and only then handed to LiveFilterUtils.
                if ((labelType == 9 || getLabelSelect().hasType(9)) && model.getQualityAuth() == 0) {
                    resultList.add(model);
                } else if ((labelType == 8 || getLabelSelect().hasType(8))
                        && !TextUtils.isEmpty(model.getLabels()) && model.getLabels().contains(",8,")) {
                    resultList.add(model);
                } else if ((labelType == 12 || getLabelSelect().hasType(12))
                        && !TextUtils.isEmpty(model.getLabels()) && model.getLabels().contains(",14,")) {
                    resultList.add(model);
                } else if (labelType == 11 || getLabelSelect().hasType(11)) {
                    LiveFilterUtils.applyFilter(resultList, model);
                }
            }
        }
        // liveListB is replaced with the results only while the page is visible. Otherwise it
        // keeps its previous contents.
        listModels.clear();
        if (CommonUtils.isListNotEmpty(resultList)) {
            listModels.addAll(resultList);
            try {
                if (isVisible()) {
                    List<LiveListModel> filteredLiveList = LiveConfigs.liveListB;
                    if (filteredLiveList == null) {
                        LiveConfigs.liveListB = new ArrayList<>();
                    } else {
                        filteredLiveList.clear();
                    }
                    LiveConfigs.liveListB.addAll(resultList);
                }
            } catch (Exception e) {
                Logger6.error(e);
            }
        }
        if (CommonUtils.isListNotEmpty(advertisementModels)) {
            addAdvertisements();
            addHotLabels();
            listModels.addAll(0, headModels);
        } else {
            addNewUserRank(getNewUserRankIndex());
            addPotentialRank(getPotentialRankIndex());
            addHotLabels();
            listModels.addAll(0, headModels);
            // When results exist, this path adds neither an empty row nor a no-more row. The empty
            // row is used on page 1 and the footer on later pages.
            if (CommonUtils.isListEmpty(resultList) && (!showNewUser || !showPotential)) {
                if (currentIndex == 1) {
                    addEmptyView();
                } else {
                    addNoMoreView();
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Stores the avatars, updates the card if it has been built, and redraws only the first
     * view-type-56 row instead of the whole list.
     */
    public void updateNewUserList(List<String> list) {
        try {
            newUserAvatarList = list;
            Logger6.info("TAG_A", "------------------------------------updateNewUserList");
            LiveListModel newUserModel = this.newUserModel;
            if (newUserModel != null) {
                newUserModel.setAvatarList(newUserAvatarList);
            }
            for (int i = 0; i < listModels.size(); i++) {
                if (listModels.get(i).getViewType() == 56) {
                    adapter.notifyItemChanged(i);
                    return;
                }
            }
        } catch (Exception e) {
            Logger6.error(e);
        }
    }

    /**
     * Each call installs a new default LabelSelectEvent(0, ""), so building the adapter resets any
     * label selection.
     */
    @Override
    public LiveListBaseAdapter getAdapter() {
        LiveListBaseAdapter hotLiveListAdapter = LiveListAdapterUtils.INSTANCE.getHotLiveListAdapter(listModels,
                manager);
        hotLiveListAdapter.setLiveType(getLiveType());
        hotLiveListAdapter.setLabelSelect(labelSelect = new LabelSelectEvent(0, ""));
        return hotLiveListAdapter;
    }

    /**
     * showIndex is 1-based, so 3 moves the potential card to index 2, and a value of 0 or less
     * keeps the current index. The new index takes effect at the next rebuild. Only the card's
     * avatars are redrawn now.
     */
    public void updatePotentialList(FeedPlainBriefList.Response response) {
        try {
            if (response.getShowIndex() > 0) {
                potentialRank = response.getShowIndex() - 1;
            }
            potentialAvatarList = response.getAvatarsList();
            Logger6.info("TAG_A", "------------------------------------updatePotentialList");
            LiveListModel potentialUserModel = this.potentialUserModel;
            if (potentialUserModel != null) {
                potentialUserModel.setAvatarList(potentialAvatarList);
            }
            for (int i = 0; i < listModels.size(); i++) {
                if (listModels.get(i).getViewType() == 58) {
                    adapter.notifyItemChanged(i);
                    return;
                }
            }
        } catch (Exception e) {
            Logger6.error(e);
        }
    }

    @Override
    public void initLiveLabelPop() {
        // The popup spans the screen width with wrap-content height (-2). Dismissing it restores
        // the background alpha to 1.0 after showLiveLabelPop dimmed it to 0.5.
        View view = LayoutInflater.from(manager.getContext()).inflate(R.layout.item_other_label_hot_list, null);
        (popLiveLabel = PopupWindowUtils.buildPop(view, CommonUtils.getScreenWidth(manager.getContext()), -2))
                .setAnimationStyle(R.style.popup_window_animation);
        holder = new LabelSelectorView(manager, view, labelInfoList, gameTypeList, getLabelSelect(), true);
        popLiveLabel.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                HotLiveListPage.setBackgroundAlpha(HotLiveListPage.this, 1.0F);
            }
        });
    }

    @Override
    public void initViews() {
        // The span count and padding are set before the base views are built.
        recommendSpanCount();
        setPadding(getDimensionPixelSize(getDividerResId()), 0, 0, 0);
        super.initViews();
        RecyclerView recyclerFocusLive = this.recyclerFocusLive;
        if (recyclerFocusLive instanceof UpRecyclerView) {
            ((UpRecyclerView) recyclerFocusLive).setListener(this);
        }
        // totalLiveModels is created before any data arrives so that refreshBySelectType can read
        // it safely. The empty label map avoids null lookups of key 3 later.
        totalLiveModels = new ArrayList<>();
        initHotList();
        getLabelSelect().setLabelMap(new HashMap<>());
    }

    @Override
    public boolean isVisible() {
        boolean visible;
        // The page counts as visible only when both the fragment and its parent are visible.
        if (parentVisible && visibleToUser) {
            visible = true;
        } else {
            visible = false;
        }
        Logger6.d("ISVISIBLE", manager.fragment.getClass().getSimpleName() + " visible " + visible);
        return visible;
    }

    /**
     * Fast repeat clicks are ignored. With no active filter, the caches are rebuilt so the room
     * screen receives the whole tab list. Position is the model's index in liveListB, or -1
     * if it is absent.
     */
    @Override
    public void jumpWatch(LiveListModel model) {
        if (isFastClick()) {
            return;
        }
        LabelSelectEvent labelSelect = this.labelSelect;
        if (labelSelect == null || labelSelect.getType() <= 0 && this.labelSelect.isEmpty()) {
            setCacheLiveListModels();
        }
        if (CommonUtils.isListNotEmpty(LiveConfigs.liveListB)) {
            model.setPosition(LiveConfigs.liveListB.indexOf(model));
        }
        model.setAudioMode(false);
        Bundle bundle = new Bundle();
        bundle.putParcelable("roominfo", model);
        bundle.putString("livetype", getLiveType());
        model.setPageFromSource(0);
        LiveJumpHelper.startLiveWatch(manager.getContext(), model, 0, getLiveType());
    }

    /**
     * Removes an ended room from the adapter's data and refreshes the adapter. The adapter is also
     * refreshed when the removal throws.
     */
    public void liveEndRemove(LiveListModel model) {
        try {
            adapter.getDatas().remove(model);
            adapter.notifyList();
            Logger6.d("LiveListHot.liveEndRemove", "model " + model.toString() + " size " + adapter.getItemCount());
        } catch (Exception e) {
            Logger6.error(e);
            adapter.notifyList();
        }
    }

    @Override
    public void loadData() {
        // Rank data is requested only for the enabled cards, with 10143 for new users and 10146
        // for potential users. The room list is then requested with 4097.
        showNewUser = UserConfigs.isNewUserH();
        showPotential = UserConfigs.isPotentialH();
        if (showNewUser) {
            manager.sendEmptyMessage(10143);
        }
        if (showPotential) {
            manager.sendEmptyMessage(10146);
        }
        manager.sendEmptyMessage(4097);
    }

    @Override
    public boolean loadMore() {
        try {
            // Returns true on every path. Page currentIndex + 1 is requested with message 103 only
            // when no request is in flight, at least 15 items are shown and more pages exist. For
            // example, at page 2 it asks for page 3.
            if (isRequesting || adapter.getItemCount() < 15 || !canLoadMore) {
                return true;
            }
            Logger6.d("LiveListHot", "loadMore");
            sendMsgToManager(103, currentIndex + 1);
        } catch (Exception e) {
            Logger6.error(e);
        }
        return true;
    }

    @Override
    public void onClicked(View view) {
        // The back-to-top button scrolls to the first row and sends message 102. Other views go to
        // the base handler.
        if (view.getId() != R.id.txtBackTop) {
            super.onClicked(view);
        } else {
            recyclerFocusLive.scrollToPosition(0);
            manager.sendEmptyMessage(102);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // Closes the filter dialog when the configuration changes.
        HotFilterNewHolder holder = filterHolder;
        if (holder != null) {
            holder.dismissFilterDialog();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Redraws the list on resume. A failure is only logged.
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            Logger6.error(e);
        }
    }

    /**
     * Removes the given rooms, matched by equals, from the displayed list and from all three
     * stored lists, and then empties the caller's list. An empty argument changes nothing.
     */
    @Override
    public void refreshLiveList(List<LiveListModel> list) {
        try {
            if (list.size() == 0) {
                return;
            }
            List<LiveListModel> listModels = this.listModels;
            if (listModels != null) {
                listModels.removeAll(list);
            }
            List<LiveListModel> totalLiveModels = this.totalLiveModels;
            if (totalLiveModels != null) {
                totalLiveModels.removeAll(list);
            }
            List<LiveListModel> maleLiveModels = this.maleLiveModels;
            if (maleLiveModels != null) {
                maleLiveModels.removeAll(list);
            }
            List<LiveListModel> femaleLiveModels = this.femaleLiveModels;
            if (femaleLiveModels != null) {
                femaleLiveModels.removeAll(list);
            }
            list.clear();
            // 列表中已没有直播时，移除最后一项并显示空页面
            boolean noLive = true;
            for (int i = 0; i < this.listModels.size(); i++) {
                if (this.listModels.get(i).getViewType() == 15) {
                    noLive = false;
                    break;
                }
            }
            // When no view-type-15 row remains, the last row is dropped. addEmptyView then adds
            // its row only if totalLiveModels has become empty.
            if (noLive) {
                List<LiveListModel> currentModels = this.listModels;
                currentModels.remove(currentModels.size() - 1);
                addEmptyView();
            }
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            Logger6.error(e);
        }
    }

    /**
     * Always returns 0. liveListB is reset to the whole cached tab list only when no label
     * filter is active; otherwise it keeps the filtered results.
     */
    @Override
    public int setCacheLiveListModels() {
        try {
            cacheLiveList();
            if (LiveConfigs.liveListB == null) {
                LiveConfigs.liveListB = new ArrayList<>();
            }
            LabelSelectEvent labelSelect = this.labelSelect;
            if (labelSelect == null || labelSelect.getType() <= 0 && this.labelSelect.isEmpty()) {
                LiveConfigs.liveListB.clear();
                if (CommonUtils.isListNotEmpty(LiveConfigs.liveListC)) {
                    LiveConfigs.liveListB.addAll(LiveConfigs.liveListC);
                }
            }
            return 0;
        } catch (Exception e) {
            Logger6.error(e);
            return 0;
        }
    }

    @Override
    public void setData(LiveListResponse response) {
        try {
            // Banners are split before the refresh check, so banner data updates even when setData
            // stops there.
            splitBanner(response);
            if (!canRefreshDatas()) {
                return;
            }
            if (rankSwitchChanged) {
                if (showNewUser) {
                    manager.sendEmptyMessage(10143);
                }
                if (showPotential) {
                    manager.sendEmptyMessage(10146);
                }
            }
            setRefresh(false);
            if (response == null) {
                return;
            }
            int currentIndex = this.currentIndex;
            // A repeated later page is ignored. For example, with currentIndex 3, a response for
            // page 3 is dropped. Page 1 is always processed.
            if (currentIndex > 1 && currentIndex == response.getPage()) {
                return;
            }
            // currentIndex takes the response's page number. A later page that arrives after
            // paging has ended is ignored.
            if ((this.currentIndex = response.getPage()) > 1 && !this.canLoadMore) {
                Logger6.d(listLogTag, "setData had add");
                return;
            }
            this.canLoadMore = response.isCanLoadMore();
            // The auto-entry decision is captured before enterRoomFailed is cleared, so a failed
            // earlier attempt is retried once with this page.
            boolean autoEnter = MainHomeManager.sLastState == 2 || enterRoomFailed;
            enterRoomFailed = false;
            isSetData = true;
            Logger6.d(listLogTag, "setData currentIndex " + this.currentIndex);
            // Page 1 resets the rows, the potential card's report flag and the region and label
            // filter data.
            if (this.currentIndex == 1) {
                listModels.clear();
                LiveListModel potentialUserModel = this.potentialUserModel;
                if (potentialUserModel != null) {
                    potentialUserModel.setHadReport(false);
                }
                List<HotFilterContinentAndCountry> continentCountryList = this.continentCountryList;
                if (continentCountryList == null) {
                    this.continentCountryList = new ArrayList<>();
                } else {
                    continentCountryList.clear();
                }
                if (CommonUtils.isListNotEmpty(response.getContinentAndCountryList())) {
                    this.continentCountryList.addAll(response.getContinentAndCountryList());
                }
                List<LabelDetailInfoOuterClass.LabelDetailInfo> filterLabelList = this.filterLabelList;
                if (filterLabelList == null) {
                    this.filterLabelList = new ArrayList<>();
                } else {
                    filterLabelList.clear();
                }
                if (CommonUtils.isListNotEmpty(response.getFilterLabels())) {
                    this.filterLabelList.addAll(response.getFilterLabels());
                }
            } else if (CommonUtils.isListEmpty(response.getLiveListModels())) {
                isSetData = false;
                addNoMoreView();
                this.adapter.notifyDataSetChanged();
                return;
            }
            this.adapter.notifyDataSetChanged();
            if (this.currentIndex == 1) {
                if (headModels == null) {
                    headModels = new ArrayList<>();
                }
                headModels.clear();
                if (response.getHeadModels() != null) {
                    // Head rows come from fixedModels, so banner rows stay out of headModels and
                    // are placed by addBanner instead.
                    headModels.addAll(fixedModels);
                }
                if (advertisementModels == null) {
                    advertisementModels = new ArrayList<>();
                }
                advertisementModels.clear();
                if (response.getAdvertisementModels() != null) {
                    advertisementModels.addAll(response.getAdvertisementModels());
                }
                List<LiveListModel> femaleLiveModels = this.femaleLiveModels;
                if (femaleLiveModels != null) {
                    femaleLiveModels.clear();
                }
                List<LiveListModel> maleLiveModels = this.maleLiveModels;
                if (maleLiveModels != null) {
                    maleLiveModels.clear();
                }
                List<LiveListModel> totalLiveModels = this.totalLiveModels;
                if (totalLiveModels != null) {
                    totalLiveModels.clear();
                }
                updateHotLabels(response);
            }
            // A page-1 response without rooms drops both static caches. The list is built from
            // advertisements and rank cards alone. Example: ad showIndex 6 gives index 5, and with
            // the new-user index at 3 the card goes in at 3 before the ad.
            if (CommonUtils.isListEmpty(response.getLiveListModels())) {
                LiveConfigs.liveListB = null;
                LiveConfigs.liveListC = null;
                if (CommonUtils.isListNotEmpty(response.getAdvertisementModels())) {
                    Iterator<LiveListModel> iterator = response.getAdvertisementModels().iterator();
                    boolean newUserAdded = false;
                    boolean potentialAdded = false;
                    while (iterator.hasNext()) {
                        LiveListModel model = iterator.next();
                        int position = model.getAdvertisementInfo().getShowIndex() - 1;
                        if (position <= listModels.size()) {
                            if (position >= getNewUserRankIndex() && !newUserAdded) {
                                addNewUserRank(getNewUserRankIndex());
                                newUserAdded = true;
                            }
                            if (position >= getPotentialRankIndex() && !potentialAdded) {
                                addPotentialRank(getPotentialRankIndex());
                                potentialAdded = true;
                            }
                            listModels.add(position, model);
                            continue;
                        }
                        // An ad whose index is past the end of the list is appended.
                        listModels.add(model);
                    }
                    if (!newUserAdded) {
                        addNewUserRank(getNewUserRankIndex());
                    }
                    if (!potentialAdded) {
                        addPotentialRank(getPotentialRankIndex());
                    }
                    addHotLabels();
                    addNoMoreView();
                } else {
                    addNewUserRank(getNewUserRankIndex());
                    addPotentialRank(getPotentialRankIndex());
                    addHotLabels();
                    if (!showNewUser && !showPotential) {
                        addEmptyView();
                    } else {
                        addNoMoreView();
                    }
                }
                // The head rows are prepended only after all index-based inserts, so those indexes
                // count from the first room.
                listModels.addAll(0, fixedModels);
                this.adapter.notifyDataSetChanged();
                isSetData = false;
                return;
            }
            // The normal path builds listModels through updateGenderLists and filterLiveList,
            // refreshes the caches, and then handles a pending entry.
            updateGenderLists(response);
            this.adapter.notifyDataSetChanged();
            isSetData = false;
            dataLoaded = true;
            setCacheLiveListModels();
            // Auto-entry takes precedence over a pending random jump. The random jump turns
            // refresh off and picks from this page's rooms.
            if (autoEnter) {
                MainHomeManager.sLastState = -1;
                enterPendingRoom();
            } else if (pendingRandomJump) {
                refreshModel.setCanRefresh(false);
                randomEnterRoom(response.getLiveListModels());
                pendingRandomJump = false;
            }
            // Label parsing runs off the main thread on a copy of the room list.
            notifyLiveListAsync();
        } catch (Exception e) {
            Logger6.error(e);
        } finally {
            Logger6.log("LiveListHot.setDataEnd");
            // Runs on every exit path, including the early returns, so the adapter's visibility
            // always matches the current flags.
            LiveListBaseAdapter adapter = this.adapter;
            if (adapter != null) {
                adapter.updateVisible(isVisible());
            }
        }
    }

    @Override
    public void showLiveLabelPop(List<LabelDetailInfoOuterClass.LabelDetailInfo> list) {
        try {
            Activity context = manager.context;
            // Nothing is shown when the activity is gone or finishing, or when there are no
            // labels.
            if (context == null || context.isFinishing() || CommonUtils.isListEmpty(list)) {
                return;
            }
            // The first call creates labelInfoList and the popup. Later calls refill the same list
            // and ask the selector view to refresh.
            if (popLiveLabel == null) {
                (labelInfoList = new ArrayList<>()).addAll(list);
                initLiveLabelPop();
            } else {
                labelInfoList.clear();
                labelInfoList.addAll(list);
                holder.refreshFilterSelection();
            }
            if (popLiveLabel != null && !manager.getContext().isFinishing() && !popLiveLabel.isShowing()) {
                popLiveLabel.showAtLocation(view, 80, 0, 0);
                backgroundAlpha(0.5F);
            }
        } catch (Exception e) {
            Logger6.error(e);
        }
    }

    @Override
    public void showLiveListFilter(LabelDetailInfoOuterClass.LabelDetailInfo info) {
        // Applies the chosen label to the selection state and refilters the stored rooms.
        dismissLiveLabelPop();
        getLabelSelect().setType(info.getTypeValue());
        getLabelSelect().setLabel(info.getLabel());
        getLabelSelect().applySelect();
        filterLiveListByLabel(info.getTypeValue(), info.getLabel(), true);
    }

    public void showLiveListFilterDialog() {
        dismissLiveLabelPop();
        // With nothing selected, the selection is reset to position 0, type 0 and an empty label,
        // and all rooms are shown. Otherwise the current selection is applied again.
        if (getLabelSelect().isEmpty() && getLabelSelect().getType() <= 0) {
            getLabelSelect().setPosition(0);
            getLabelSelect().setType(0);
            getLabelSelect().setLabel("");
            filterLiveListByLabel(0, "", true);
            return;
        }
        filterLiveListByLabel(getLabelSelect().getType(), getLabelSelect().getLabel(), true);
    }

    /**
     * Swaps a trailing empty row (16) for an error row (17). A toast is shown only when the last
     * row is not already an error row. An empty list gets a single error row.
     */
    public void showNetError() {
        enterRoomFailed = false;
        if (CommonUtils.isListNotEmpty(this.listModels)) {
            List<LiveListModel> listModels = this.listModels;
            if (listModels.get(listModels.size() - 1).getViewType() == 16) {
                List<LiveListModel> currentModels = this.listModels;
                currentModels.remove(currentModels.size() - 1);
                LiveListModel model = LiveListConstantKt.buildLiveList();
                model.setViewType(17);
                this.listModels.add(model);
                adapter.notifyDataSetChanged();
            } else {
                List<LiveListModel> currentModels = this.listModels;
                if (currentModels.get(currentModels.size() - 1).getViewType() != 17) {
                    showToastShort(R.string.net_error);
                }
            }
        } else {
            LiveListModel model = LiveListConstantKt.buildLiveList();
            model.setViewType(17);
            this.listModels.clear();
            this.listModels.add(model);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void socialScroll(RecyclerView view, int dx, int dy) {
        try {
            // Requests the next page when scrolling down by 20 or more, with at least 15 items,
            // paging still open and no request in flight, once the last visible item is within 6
            // of the end. For example, with 40 items the trigger starts at lastVisibleItem 34.
            if (dy >= 20 && !isRequesting && adapter.getItemCount() >= 15 && this.canLoadMore
                    && lastVisibleItem >= adapter.getItemCount() - 6) {
                Logger6.d("LiveListHot", "socialScroll");
                sendMsgToManager(103, currentIndex + 1);
            }
        } catch (Exception e) {
            Logger6.error(e);
        }
    }

    /**
     * Both visibility setters store their own flag and pass the combined isVisible result to the
     * adapter.
     */
    public void updateParentVisible(boolean visible) {
        Logger6.d("LiveListHot.updateVisible", "isParentVisibleToUser " + visible);
        parentVisible = visible;
        adapter.updateVisible(isVisible());
    }

    @Override
    public void updateVisible(boolean visible) {
        Logger6.d("LiveListHot.updateVisible", "isVisibleToUser " + visible);
        visibleToUser = visible;
        adapter.updateVisible(isVisible());
    }

    /**
     * Inserts each ad at showIndex - 1 and appends it when that index is past the end. Each rank
     * card goes in once, just before the first ad at or past its index. Cards not placed that way
     * are inserted afterwards.
     */
    public void addAdvertisements() {
        boolean newUserAdded = false;
        boolean potentialAdded = false;
        // 按广告配置的位置插入，并在对应位置前插入新人榜和潜力榜
        for (LiveListModel model : advertisementModels) {
            // Example with rank indexes 3 and 7 and a 20-row list: an ad with showIndex 5 puts the
            // new-user card at 3 and the ad at 4. An ad with showIndex 12 puts the potential card
            // at 7 and the ad at 11.
            int position = model.getAdvertisementInfo().getShowIndex() - 1;
            if (position <= listModels.size()) {
                if (position >= getNewUserRankIndex() && !newUserAdded) {
                    addNewUserRank(getNewUserRankIndex());
                    newUserAdded = true;
                }
                if (position >= getPotentialRankIndex() && !potentialAdded) {
                    addPotentialRank(getPotentialRankIndex());
                    potentialAdded = true;
                }
                listModels.add(position, model);
                continue;
            }
            listModels.add(model);
        }
        if (!newUserAdded) {
            addNewUserRank(getNewUserRankIndex());
        }
        if (!potentialAdded) {
            addPotentialRank(getPotentialRankIndex());
        }
    }

    /**
     * Adds the view-type-4 footer only when no more pages can load.
     */
    public final void addNoMoreView() {
        if (canLoadMore) {
            return;
        }
        LiveListModel model = LiveListConstantKt.buildLiveList();
        model.setViewType(4);
        listModels.add(model);
    }

    @Override
    public void onConfigurationChanged() {
        // Recomputes the column count for the new configuration and narrows an open label popup to
        // 90% of the screen width.
        recommendSpanCount();
        gridLayoutManager.setSpanCount(spanCount);
        super.onConfigurationChanged();
        PopupWindow popLiveLabel = this.popLiveLabel;
        if (popLiveLabel != null) {
            popLiveLabel.setWidth((int) (CommonUtils.getScreenWidth(manager.getContext()) * 0.9));
        }
    }

    /**
     * Lets the popup's dismiss listener reset this page's background alpha.
     */
    public static void setBackgroundAlpha(HotLiveListPage page, float alpha) {
        page.backgroundAlpha(alpha);
    }

    public int getSelectType() {
        return selectType;
    }

    public boolean isShowNewUser() {
        return showNewUser;
    }

    public boolean isShowPotential() {
        return showPotential;
    }

    public void notifyLiveListAsync() {
        HotLiveListPage page = this;
        // Copies the room list first, so that clearing totalLiveModels on a later page does not
        // change the list the background task is iterating.
        List<LiveListModel> snapshot = new ArrayList<>(totalLiveModels);
        TaskExecutor.getInstance().executeOnBackgroundThread(() -> page.notifyLiveList(snapshot));
    }

    @Override
    public boolean canRefreshDatas() {
        LiveListRefreshModel refreshModel = this.refreshModel;
        // False when there is no refresh model or refreshing is turned off. A random jump from
        // setData turns it off, and setData then stops right after splitBanner.
        return refreshModel != null && refreshModel.isCanRefresh();
    }

    @Override
    public int getDividerResId() {
        return LiveListStyleUtils.INSTANCE.getLiveListDivider();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_main_live_hot;
    }

    @Override
    public String getLiveType() {
        return "e_explore_hot_click";
    }

    @Override
    public int getPageSourceFrom() {
        return 1;
    }

    @Override
    public int getSpan(int viewType) {
        // Room rows (15), type 40, type 34 and the two rank cards (56 and 58) take one column.
        // Every other row spans the full width.
        if (viewType == 15) {
            return 1;
        }
        if (viewType == 40) {
            return 1;
        }
        if (viewType == 34) {
            return 1;
        }
        if (viewType == 56) {
            return 1;
        }
        if (viewType == 58) {
            return 1;
        }
        return spanCount;
    }

    @Override
    public boolean isLogEvent() {
        return true;
    }

    @Override
    public boolean needShowBackTop() {
        return false;
    }

    public void resetEnterRoomFlag() {
        enterRoomFailed = false;
    }

    @Override
    public void setRecyclerFocusLive() {
        // Binds the recycler view whose id is recyclerHot in this page's layout.
        recyclerFocusLive = (RecyclerView) view.findViewById(R.id.recyclerHot);
    }
}
