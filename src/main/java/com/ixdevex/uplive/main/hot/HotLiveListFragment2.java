/*
 * Drives a hot live-stream list page: the constructor builds a HotLiveListPage and a
 * LiveListHotPresenter, and handleMessage reacts to request results and UI events that arrive as
 * Handler messages. hotData holds the latest first-page response, and the cache refresh, banner
 * insertion, ended-live removal and resume paths all read or update it. Automatic refresh is a
 * delayed 10117 message. It is scheduled refreshInterval after each page-1 result and is cancelled
 * on pause or when the page becomes invisible. Visibility changes call requestFirstPage, which
 * uses lastRefreshTime to choose between an immediate request, a full 102 refresh or another
 * delayed one.
 */
package com.ixdevex.uplive.main.hot;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.live.model.LanguageLabelModel;
import com.ixdevex.uplive.live.model.event.LiveEndRemoveEvent;
import com.ixdevex.uplive.main.home.MainHomeManager;
import com.ixdevex.uplive.main.livelist.LiveListLabelUtils;
import com.ixdevex.uplive.main.livelistnew.LiveListStyleUtils;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.proto.LabelDetailInfoOuterClass.LabelDetailInfo;
import com.ixdevex.uplive.proto.feed.FeedPlainBriefList;
import com.ixdevex.uplive.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.DataController;
import unnamed.LiveListHotPresenter;
import unnamed.LiveListResponse;
import unnamed.Logger6;
import unnamed.BaseListDelegate;
import unnamed.StatisticsManager;
import unnamed.TaskExecutor;

public class HotLiveListFragment2 extends BaseListDelegate {

    public static boolean debugFlag = false;

    public HotLiveListPage listView;
    public LiveListHotPresenter feedRequester;

    /**
     * 60 * 2 * 1000 = 120000 ms, so automatic first-page requests come two minutes apart;
     * requestFirstPage also compares elapsed time against this value.
     */
    public long refreshInterval = 60 * 2 * 1000;
    /**
     * While true, requestRefresh shows the spinner, and a failed or empty first response shows the
     * net-error layout instead of keeping an older list.
     */
    public boolean firstLoad = true;
    public static final int MSG_HOT_REFRESH = 4097;
    /**
     * Stays null until a page-1 result, a 10145 cached response or refreshHot supplies one; most
     * display paths fall back to showNetError when it is null.
     */
    public LiveListResponse hotData;
    public List<LabelDetailInfo> labelList;

    /**
     * Set true by a full refresh (102) and false by load-more (103), so results for the other kind
     * of request are not rendered.
     */
    public boolean isRefreshing = true;
    /**
     * Zero means nothing has been loaded yet, and onResume and requestFirstPage then request at
     * once instead of waiting for the delay.
     */
    public long lastRefreshTime;

    /**
     * The list view is created first because setMainDC, the presenter's later callbacks and the
     * posted spinner call all use it. The START_BC label is fetched on a background thread only
     * when none has been stored yet.
     */
    public HotLiveListFragment2(BaseFragment fragment, LayoutInflater inflater, ViewGroup container) {
        super(fragment, inflater, container);
        listView = createListView(inflater, container);
        feedRequester = new LiveListHotPresenter(this);
        setMainDC(listView);
        // Posted to this handler, so the spinner is switched on when the queue is processed rather
        // than in the middle of construction.
        post(() -> listView.setRefresh(true));
        if (LiveListLabelUtils.INSTANCE.getBcLiveLabelInfo() == null) {
            TaskExecutor.getInstance().executeOnBackgroundThread(() -> {
                List<LabelDetailInfo> startBcLabels = LiveListLabelUtils.INSTANCE.getLabel(String.valueOf(LanguageLabelModel.LabelType.START_BC));
                // Only the first label is stored; a null or empty result leaves the value unset,
                // so a later construction tries again.
                if (startBcLabels != null && startBcLabels.size() > 0) {
                    LiveListLabelUtils.INSTANCE.setBcLiveLabelInfo(startBcLabels.get(0));
                }
            });
        }
    }

    /**
     * Runs on a background thread, started by refreshCacheInBackground. When hotData has no label
     * infos, it fills them from the HOT labels and then posts onRefreshCacheEnd to the main
     * thread. It returns early, without posting, when labels are already present.
     */
    private void refreshCache() {
        Logger6.info("LiveListHot.refreshCache");

        try {
            if (hotData != null) {
                if (CommonUtils.isListNotEmpty(hotData.getLabelInfos())) {
                    return;
                }

                List<LabelDetailInfo> list = LiveListHotPresenter.getLabelDetails(String.valueOf(LanguageLabelModel.LabelType.HOT));
                if (CommonUtils.isListNotEmpty(list)) {

                    // With view type 50 supported, a second, reordered copy is stored: labels
                    // [A(0), B(1), C(0), D(1)] by recommend flag become [B, D, A, C], keeping the
                    // relative order within each group.
                    if (LiveListStyleUtils.INSTANCE.isSupportViewType(50)) {
                        List<LabelDetailInfo> recommendList = new ArrayList<>();
                        List<LabelDetailInfo> otherList = new ArrayList<>();
                        for (LabelDetailInfo info : list) {
                            // 推荐部分，放在最前面
                            if (info.getRecommendFlag() == 1) {
                                recommendList.add(info);
                            } else {
                                otherList.add(info);
                            }
                        }

                        recommendList.addAll(otherList);
                        hotData.setSortedLabelInfos(recommendList);
                    }

                    // The unsorted list is always stored as the label infos, whether or not the
                    // sorted copy was built.
                    hotData.setLabelInfos(list);
                }
            }

            // The list view is touched only on the main thread, because this method runs in the
            // background.
            TaskExecutor.getInstance().executeOnMainThread(() -> {
                onRefreshCacheEnd();
            });

        } catch (Exception e) {
            Logger6.error(e);
        }
    }

    /**
     * Redraws only in first-page mode, so a load-more in progress is not replaced by the cached
     * first page.
     */
    private void onRefreshCacheEnd() {
        Logger6.info("LiveListHot.refreshCache.end");
        if (isRefreshing) {
            if (hotData != null) {
                listView.setData(hotData);
            }
        }
    }


    @Override
    public void handleMessage(Message msg) {
        // Any exception from a case is logged here and does not propagate out of the Handler.
        try {
            switch (msg.what) {
                case MSG_HOT_REFRESH:
                    onIdleTick();
                    break;
                // Full refresh: the pending auto refresh is removed first so two page-1 requests
                // are not in flight at once. After the first load, 10132 is queued 1500 ms later,
                // so the cached list appears even if no response arrives by then.
                case 102:

                    isRefreshing = true;
                    Logger6.info("LiveListHot.COMMON_REFRESH");
                    listView.showLayout();
                    listView.resetRefreshFlag(true);
                    listView.setRefresh(true);

                    StatisticsManager.onEvent("e_explore_hot_refresh");

                    removeMessages(10117);
                    requestRefresh();

                    removeMessages(10132);
                    if (!firstLoad) {
                        sendEmptyMessageDelayed(10132, 1500);
                    }
                    break;
                // Load-more: the page number comes from msg.arg1, and clearing isRefreshing makes
                // the page-1 branch below store data without rendering it.
                case 103:
                    isRefreshing = false;
                    listView.setRefresh(true);
                    feedRequester.getFeedHotList(listView.getSelectType(), null, msg.arg1, 100);
                    break;
                case 10090: {
                    LiveListResponse data = (LiveListResponse) msg.obj;
                    // Page 1 replaces hotData and restarts the refresh chain; later pages are only
                    // appended to the view.
                    if (data.getPage() == 1) {
                        hotData = data;

                        // Each page-1 result schedules the next one, so refreshes chain every
                        // refreshInterval while results keep arriving.
                        sendMsgDelayed(10117, refreshInterval);
                        lastRefreshTime = System.currentTimeMillis();

                        if (isRefreshing) {
                            if (firstLoad) {
                                firstLoad = false;
                                listView.setRefresh(false);
                                if (hotData == null) {
                                    listView.showNetError();
                                } else {
                                    listView.setData(hotData);
                                }
                            } else {
                                // A pending 10132 means the response came within the 1500 ms
                                // window opened by message 102; showLiveList shows it now and
                                // removes that message.
                                if (hasMessages(10132)) {
                                    showLiveList();
                                }
                            }
                        }

                    } else {
                        // Later pages are applied only while in load-more mode; otherwise they are
                        // dropped.
                        if (!isRefreshing) {
                            listView.setRefresh(false);
                            LiveListResponse moreData = (LiveListResponse) msg.obj;
                            listView.setData(moreData);
                        }
                    }
                    break;
                }
                // On a first-page failure the next automatic attempt is rescheduled a full
                // interval ahead. A first load shows the net-error layout, while later failures
                // keep showing the cached hotData. In load-more mode only a toast is shown.
                case 10118:
                    if (isRefreshing) {
                        listView.resetEnterRoomFlag();
                        removeMessages(10117);
                        startDelayRefresh();
                        if (firstLoad) {
                            listView.setRefresh(false);
                            listView.showNetError();
                        } else {
                            showLiveList();
                        }
                        firstLoad = false;
                    } else {
                        listView.setRefresh(false);
                        showToastShort(R.string.net_error);
                    }

                    break;
                // Renders the response carried in the message together with its banner; a null
                // response shows the net-error layout.
                case 10127:
                    if (isRefreshing) {
                        listView.setRefresh(false);
                        LiveListResponse data = (LiveListResponse) msg.obj;
                        if (data == null) {
                            listView.showNetError();
                        } else {
                            listView.setData(data);
                            listView.insertBannerModel(data.getBannerModel(), data.getBannerPosition());
                        }
                    }
                    break;
                // Same rendering as 10127, but from the stored hotData.
                case 10128:
                    if (isRefreshing) {
                        listView.setRefresh(false);
                        if (hotData == null) {
                            listView.showNetError();
                        } else {
                            listView.setData(hotData);
                            listView.insertBannerModel(hotData.getBannerModel(), hotData.getBannerPosition());
                        }
                    }
                    break;
                case 10138:
                    listView.setRefresh(false);
                    listView.showNetError();
                    break;
                case 10133:
                    feedRequester.getPartyLiveList(1, true, null);
                    break;
                case 10105:
                    listView.dismissFilterDialog();
                    break;
                case 10114:
                    listView.dismissFilterDialog();
                    listView.changeSelectType((Integer) msg.obj);
                    // The banner is inserted again from hotData after the select type changes.
                    if (hotData != null) {
                        listView.insertBannerModel(hotData.getBannerModel(), hotData.getBannerPosition());
                    }
                    break;
                case 10106:
                    listView.backTop(true);
                    break;
                case 10104:
                    listView.showHotFilter((List) msg.obj);
                    break;
                case 10107:
                    listView.jumpWatch((LiveListModel) msg.obj);
                    break;
                case 10140:
                    listView.showLiveListFilterDialog();
                    break;
                case 10139:
                    listView.showLiveLabelPop((List) msg.obj);
                    break;
                case 10108:
                    listView.showLiveListFilter((LabelDetailInfo) msg.obj);
                    break;
                // Like 10118, but startDelayRefresh is not called, so automatic refresh stays off
                // until a resume or visibility change schedules it again.
                case 10091:
                    if (isRefreshing) {
                        listView.resetEnterRoomFlag();
                        removeMessages(10117);
                        if (firstLoad) {
                            listView.setRefresh(false);
                            listView.showNetError();
                        }
                        firstLoad = false;
                    } else {
                        listView.setRefresh(false);
                        showToastShort(R.string.permission_error);
                    }
                    break;

                case 10136: {
                    String region = (String) msg.obj;
                    listView.refreshRedPacket(region);
                    // Passes the current hotData, which may be null, together with the region to
                    // the presenter.
                    feedRequester.scheduleDelayRedPacketMark(hotData, region);
                    break;
                }

                case 10143:
                    // Cleared first so the 10143 also sent by onResume or requestFirstPage does
                    // not start a second loop. It then repeats every 300000 ms (five minutes)
                    // while the list is visible.
                    removeMessages(10143);
                    feedRequester.loadRookieRank();
                    if (listView.isVisible()) {
                        sendEmptyMessageDelayed(10143, 300000L);
                    }
                    break;

                case 10144:
                    try {
                        listView.updateNewUserList((List) msg.obj);
                    } catch (Exception e) {
                        Logger6.error(e);
                    }
                    break;

                case 10146:

                    // Same self-rescheduling loop as 10143, for the potential rank, at 300000 ms.
                    removeMessages(10146);
                    feedRequester.loadPotentialRank();
                    if (listView.isVisible()) {
                        sendEmptyMessageDelayed(10146, 300000L);
                    }

                    break;
                case 10147:
                    try {
                        Logger6.debug("PotentialRank", "update PotentialRank data ： " + msg.obj);

                        listView.updatePotentialList((FeedPlainBriefList.Response) msg.obj);
                    } catch (Exception e) {
                        Logger6.error(e);
                    }

                    break;
                // A cached response fills hotData only when nothing has been loaded, so it never
                // overwrites a network result.
                case 10145: {
                    LiveListResponse liveListResponse = (LiveListResponse) msg.obj;
                    if (hotData == null) {
                        if (liveListResponse != null) {
                            hotData = liveListResponse;
                            listView.setData(liveListResponse);
                        }
                    }
                    break;
                }
                case 10116: {
                    Object obj = msg.obj;
                    if (obj instanceof LiveListModel) {
                        LiveListModel model = (LiveListModel) obj;
                        if (hotData != null) {
                            listView.insertBannerModel(model, hotData.getBannerPosition());
                            // Storing the banner in hotData lets later re-insertions (resume,
                            // select-type change) use it.
                            hotData.setBannerModel(model);
                        }
                    }
                    break;
                }
                case 10117:
                    requestRefresh();
                    break;
                case 10119:
                    // Shows the data in memory if there is any; otherwise asks the presenter to
                    // load its cache.
                    if (hotData != null) {
                        listView.setData(hotData);
                    } else {
                        feedRequester.loadHotCache();
                    }
                    break;
                case 10132:
                    showLiveList();
                    break;
                default:
                    super.handleMessage(msg);
                    break;
            }
        } catch (Exception e) {
            Logger6.error(e);
        }
    }


    public List<LabelDetailInfo> getLabelList() {
        // Callers never get null; when the field is unset each call returns a new empty list, so
        // additions to it are not kept.
        return labelList != null ? labelList : new ArrayList<>();
    }

    public void refreshCacheInBackground() {
        TaskExecutor.getInstance().executeOnBackgroundThread(() -> refreshCache());
    }

    public void requestHotListFromServer() {
        // Requests page 1 with size 100 using select type -999 instead of the view's current
        // select type.
        feedRequester.getFeedHotList(-999, null, 1, 100);
    }

    @Override
    public void liveEndRemove(LiveEndRemoveEvent removeEvent) {
        super.liveEndRemove(removeEvent);
        try {
            listView.liveEndRemove(removeEvent.getEndModel());
            if (hotData == null) {
                return;
            }
            if (hotData.getCachedModels() != null) {
                hotData.getCachedModels().remove(removeEvent.getEndModel());
            }
            if (hotData.getLiveListModels() != null) {
                hotData.getLiveListModels().remove(removeEvent.getEndModel());
            }
            if (hotData.getFilteredModels() != null) {
                hotData.getFilteredModels().remove(removeEvent.getEndModel());
            }
            if (hotData.getExtraModels() != null) {
                hotData.getExtraModels().remove(removeEvent.getEndModel());
            }
        } catch (Exception e) {
            Logger6.error(e);
        }
    }

    /**
     * Only the 10117 auto refresh is cancelled here; the rank loops stop on their own because they
     * reschedule only while the list is visible.
     */
    public void stopRefreshAndPlay() {
        removeMessages(10117);
        if (listView != null) {
            listView.stopPlay();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        stopRefreshAndPlay();
    }

    @Override
    public void onResume() {
        // Shows existing data, or the MainHomeManager backup when nothing is loaded. Unlike
        // requestFirstPage, it does not check whether the interval has already passed before
        // scheduling the delay.
        super.onResume();
        if (hotData != null) {
            listView.refreshLiveList(removeList);
            listView.insertBannerModel(hotData.getBannerModel(), hotData.getBannerPosition());
        } else {
            if (MainHomeManager.sHotModelBackup != null) {
                refreshHot(MainHomeManager.sHotModelBackup, true);
            }
        }

        if (lastRefreshTime == 0) {
            requestRefresh();
        } else {
            startDelayRefresh();
        }
        startPlay();

        if (listView.isShowNewUser()) {
            sendEmptyMessage(10143);
        }
        if (listView.isShowPotential()) {
            sendEmptyMessage(10146);
        }
    }

    /**
     * Always asks for page 1, size 100, with the view's current select type; the spinner is shown
     * only on the first load.
     */
    public final void requestRefresh() {
        if (firstLoad) {
            listView.setRefresh(true);
        }
        feedRequester.getFeedHotList(listView.getSelectType(), null, 1, 100);
    }

    /**
     * Applies a response, such as the home backup, only when nothing has been loaded yet. It sets
     * lastRefreshTime to now, so later interval checks count from this point.
     */
    public void refreshHot(LiveListResponse data, boolean fromHome) {
        Logger6.info("LiveListHot.Hot.refreshHot");
        if (hotData != null) {
            listView.setRefresh(false);
            return;
        }
        lastRefreshTime = System.currentTimeMillis();
        hotData = data;
        firstLoad = false;
        listView.setRefresh(false);


        if (isRefreshing) {
            if (hotData == null) {
                Logger6.info("LiveListHot.Hot.NetError_1");
                listView.showNetError();
            } else {
                listView.setData(hotData);
            }
        }

        removeMessages(10132);

        // When called with fromHome false, any pending auto refresh is replaced; because
        // lastRefreshTime was just set, the elapsed time is below refreshInterval and a new full
        // delay is scheduled.
        if (!fromHome) {
            removeMessages(10117);
            long curTime = System.currentTimeMillis();
            if (lastRefreshTime == 0) {
                if (hotData != null) {
                    requestRefresh();
                }
            } else if (curTime - lastRefreshTime < refreshInterval) {
                startDelayRefresh();
            }
        }
    }

    /**
     * Called when the page becomes visible. For example, if loaded at t and visible again at t+150
     * s, 150000 >= 120000 sends a 102 full refresh. At t+60 s it only schedules a new full 120 s
     * delay, not the 60 s remaining.
     */
    public final void requestFirstPage() {
        long curTime = System.currentTimeMillis();
        if (hotData != null) {
            listView.refreshLiveList(removeList);
            listView.insertBannerModel(hotData.getBannerModel(), hotData.getBannerPosition());
        } else {
            if (MainHomeManager.sHotModelBackup != null) {
                refreshHot(MainHomeManager.sHotModelBackup, true);
            }
        }

        if (lastRefreshTime == 0) {
            requestRefresh();
        } else if (curTime - lastRefreshTime >= refreshInterval) {
            Logger6.info("LiveListHot.requestFirstPage");
            sendEmptyMessage(102);
        } else {
            startDelayRefresh();
        }
        startPlay();

        if (listView.isShowNewUser()) {
            sendEmptyMessage(10143);
        }
        if (listView.isShowPotential()) {
            sendEmptyMessage(10146);
        }
    }

    /**
     * In load-more mode no timer runs; the pending auto refresh is removed instead.
     */
    public final void startDelayRefresh() {
        Logger6.debug("LiveListHot.startDelayRefresh", "isRefresh " + isRefreshing);
        if (isRefreshing) {
            sendEmptyMessageDelayed(10117, refreshInterval);
        } else {
            removeMessages(10117);
        }
    }

    /**
     * 当前tab
     */
    public void startPlay() {
        // Playback starts only when the list reports itself visible.
        if (listView != null && listView.isVisible()) {
            listView.startPlay();
        }
    }

    /**
     * Removes the pending 10132 so the cached list is shown once, then gives hotData to the
     * presenter instead of setting it on the view directly.
     */
    public final void showLiveList() {
        removeMessages(10132);
        Logger6.info("LiveListHot.RESPONSE_LIVE_LIST");
        if (hotData == null) {
            listView.setRefresh(false);
            listView.showNetError();
        } else {
            feedRequester.postCachedResult(hotData);
        }
    }

    /**
     * 控制界面的可见性，不可见时停止刷新和播放
     */
    public void onParentVisibilityChanged(boolean visible) {
        // After the flag is updated, the decision reads listView.isVisible() rather than the
        // passed value.
        listView.updateParentVisible(visible);
        if (listView.isVisible()) {
            requestFirstPage();
        } else {
            stopRefreshAndPlay();
        }
    }

    public void onVisibilityChanged(boolean visible) {
        // Same decision as onParentVisibilityChanged, driven by this page's own visibility flag.
        listView.updateVisible(visible);
        if (listView.isVisible()) {
            requestFirstPage();
        } else {
            stopRefreshAndPlay();
        }
    }

    @Override
    public DataController getDC() {
        return listView;
    }

    @Override
    public String getListTag() {
        return "HOT";
    }

    public HotLiveListPage getListView() {
        return listView;
    }

    public final void onIdleTick() {

    }
    /**
     * Called from the constructor, so an override runs before any field initializers of a
     * subclass.
     */
    public HotLiveListPage createListView(LayoutInflater inflater, ViewGroup container) {
        return new HotLiveListPage(this, inflater, container);
    }
}
