/*
 * Drives a live-stream list screen through messages: the presenter loads the list, the result
 * arrives as a message, and the cached response in data is pushed to the layout. A self-scheduled
 * 10122 message reloads the list refreshIntervalMs after each success or failure; onPause stops it
 * and onResume starts it again. A full refresh (102) also sets a 1500 ms 10132 timer that falls
 * back to cached data or the error view if no list has been shown by then. While firstLoad is set,
 * the refresh indicator shows and the first result or error is displayed directly; later loads
 * only update data. Follow actions and a random multi-guest room match also run through here.
 */
package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.init.login.dc.LoginLaunchHelper;
import com.ixdevex.uplive.live.floatingwindow.FloatWindowManager;
import com.ixdevex.uplive.live.model.LanguageLabelModel;
import com.ixdevex.uplive.live.model.LanguageLiveListModels;
import com.ixdevex.uplive.live.model.event.LiveEndRemoveEvent;
import com.ixdevex.uplive.main.livelistnew.LiveListConstantKt;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.model.user.FollowUserModel;
import com.ixdevex.uplive.proto.LabelDetailInfoOuterClass;
import com.ixdevex.uplive.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/***
 * 直播列表代理
 */
public class LiveDiscoverDelegate extends BaseListDelegate {

    public LiveDiscoverFragmentDC layout;

    public LiveListHotPresenter presenter;

    /**
     * Wall-clock milliseconds of the last successful list load; it stays 0 until the first one,
     * and onResume treats 0 as never loaded.
     */
    public long lastLoadTime;

    /**
     * 60 000 ms: both the gap between automatic reloads and the staleness limit checked in
     * onResume.
     */
    public long refreshIntervalMs = 60 * 1000L;

    /**
     * Last list response received; kept so the layout can be refilled on resume or when the 10132
     * timer fires.
     */
    public LiveListResponse data;

    /**
     * True after creation or a 102 refresh, until the next load result or failure; while true, the
     * outcome is shown on screen at once.
     */
    public boolean firstLoad = true;


    public LiveDiscoverDelegate(BaseFragment fragment, LayoutInflater inflater, ViewGroup parent) {
        super(fragment, inflater, parent);
        layout = new LiveDiscoverFragmentDC(this, inflater, parent);
        presenter = new LiveListHotPresenter(this);
        setMainDC(layout);
    }

    @Override
    public boolean canShowDialog() {
        // With the float-window check enabled, dialogs are refused while no floating window is
        // showing; if the check throws, the exception is logged and the base rule decides.
        if (DebugConfig2.shouldCheckFloatWindow()) {
            try {
                if (!FloatWindowManager.Companion.getInstance().isWindowShowing()) {
                    return false;
                }
            } catch (Exception e) {
                Logger6.logException(e);
            }
        }

        return super.canShowDialog();
    }

    public final void refreshList() {
        // Only a first load shows the layout and the refresh indicator; periodic reloads run
        // without visible feedback.
        if (firstLoad) {
            layout.showLayout();
            layout.setRefresh(true);
            layout.resetRefreshFlag(true);
        }
        presenter.loadLatestNewList(1);
    }

    public final void showCachedOrError() {
        // Cancels the pending timer, so a call from 10097 keeps 10132 from acting a second time.
        removeMessages(10132);
        layout.setRefresh(false);
        if (data == null) {
            layout.showNetError();
        } else {
            layout.setData(data);
        }
    }

    @Override
    public void handleMessage(Message message) {
        int what = message.what;
        switch (what) {
            case 102:
                Logger6.log("LiveListDiscover.FeedLatestNewList.COMMON_REFRESH");
                // Full refresh: drops the pending periodic reload, marks a first load, reloads,
                // and restarts the 1500 ms fallback timer.
                removeMessages(10122);
                firstLoad = true;
                refreshList();
                removeMessages(10132);
                sendEmptyMessageDelayed(10132, 1500L);
                break;
            case 10000: {
                layout.setRefresh(false);
                layout.showNetError();
                break;
            }
            case 10132: {// end of the refresh delay: show cached data or the error
                showCachedOrError();
                break;
            }
            case 10097: {//直播列表
                data = (LiveListResponse) message.obj;
                // Schedules the next periodic reload; with refreshIntervalMs at 60 000, the list
                // reloads one minute after each success.
                sendMsgDelayed(10122, refreshIntervalMs);
                lastLoadTime = System.currentTimeMillis();
                // On a first load the timer is cancelled and the result shown at once; later loads
                // update the layout only while the 10132 timer is still pending, and otherwise the
                // result is just kept in data.
                if (firstLoad) {
                    removeMessages(10132);
                    firstLoad = false;
                    layout.setRefresh(false);
                    if (data == null) {
                        layout.showNetError();
                    } else {
                        layout.setData(data);
                    }
                } else if (hasMessages(10132)) {
                    showCachedOrError();
                }
                break;
            }
            // Load failure: the periodic reload is rescheduled so loading keeps retrying, and the
            // error shows only on a first load; 10123 is handled the same way.
            case 10096: {
                removeMessages(10122);
                sendEmptyMessageDelayed(10122, refreshIntervalMs);
                if (firstLoad) {
                    layout.setRefresh(false);
                    layout.showNetError();
                }
                firstLoad = false;
                break;
            }
            case 10123: {
                removeMessages(10122);
                sendEmptyMessageDelayed(10122, refreshIntervalMs);
                if (firstLoad) {
                    layout.setRefresh(false);
                    layout.showNetError();
                }
                firstLoad = false;
                break;
            }
            case 10103: {//重新刷新数据
                layout.refreshList();
                break;
            }
            case 10122: {//刷新列表
                refreshList();
                break;
            }
            case 10102: {//请求关注推荐
                presenter.loadRecommendedFollowers((LiveListModel) message.obj);
                break;
            }
            case 10019: {//关注
                showloading();
                presenter.followUser((FollowUserModel) message.obj);
                break;
            }
            case 10020: {
                dismissLoading();
                showToastShort(R.string.live_attention_success);
                layout.refreshWithSetFlag();
                break;
            }
            case 10021: {
                dismissLoading();
                int str = message.arg1;
                if (str > 0) {
                    showToastShort(str);
                } else {
                    showToastShort(R.string.live_attention_failure);
                }
                break;
            }
            case 10107: {//观看直播
                layout.jumpWatch((LiveListModel) message.obj);
                break;
            }
            case 10120: {
                // Guests are sent to login instead, and no match is scheduled.
                if (LoginLaunchHelper.openGuestLogin(getContext())) {
                    return;
                }
                showMultiDialog();
                List<LiveListModel> models = new ArrayList();
                try {
                    // Collects the rooms of the first group whose label type is DISCOVER_NEW; an
                    // exception is logged and leaves whatever was collected so far.
                    if (data != null && CommonUtils.isListNotEmpty(data.getLiveList())) {
                        for (LiveListModel liveListModel : data.getLiveList()) {
                            LanguageLiveListModels languageLiveListModels = LiveListConstantKt.getLanguageLabelModel(liveListModel);
                            if (languageLiveListModels != null && languageLiveListModels.getLanguageLabelModel().getLabelType() == LanguageLabelModel.LabelType.DISCOVER_NEW) {
                                models.addAll(languageLiveListModels.getLiveListModels());
                                break;
                            }
                        }
                    }
                } catch (Exception e) {
                    Logger6.logException(e);
                }
                // nextInt(3) gives 0 to 2, so 10121 fires after 2000, 3000 or 4000 ms and closes
                // the loading view even when the list is empty.
                sendMessageDelayed(obtainMessage(10121, models), (2 + new Random().nextInt(3)) * 1000);
                break;
            }
            case 10121: {
                List<LiveListModel> models = (List) message.obj;
                autoMatchMulti(models);
                break;
            }
            case 10108: {//通过标签跳转
                layout.jumpByLabel((LabelDetailInfoOuterClass.LabelDetailInfo) message.obj);
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void liveEndRemove(LiveEndRemoveEvent event) {
        if (data != null && data.getLiveList() != null) {
            // iterate over a copy, entries may be removed from the original list
            List<LiveListModel> mData = new ArrayList();
            mData.addAll(data.getLiveList());
            for (LiveListModel model : mData) {
                // Entries with view type 5 are skipped and never removed.
                if (model.getViewType() == 5) {
                    continue;
                }
                LanguageLiveListModels languageLiveListModels = LiveListConstantKt.getLanguageLabelModel(model);
                if (languageLiveListModels != null) {
                    if (languageLiveListModels.getLiveListModels() != null) {
                        // Removes the ended stream from each group, then removes a group from the
                        // list once it holds no streams.
                        languageLiveListModels.getLiveListModels().remove(event.getEndModel());
                        if (languageLiveListModels.getLiveListModels().size() == 0) {
                            data.getLiveList().remove(model);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Cancels every self-scheduled message, so none runs after destruction.
            removeMessages(10121);
            removeMessages(10122);
            removeMessages(10132);
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Periodic reloads and playback stop while the screen is paused.
        removeMessages(10122);
        stopPlay();
    }

    @Override
    public void onResume() {
        super.onResume();
        long nowTime = System.currentTimeMillis();
        // Never loaded gives a quiet reload; loaded but stale gives a full 102 refresh. For
        // example, a last load 90 000 ms ago is at least 60 000, so the refresh runs, while one 30
        // 000 ms ago does not.
        if (lastLoadTime == 0) {
            sendEmptyMessage(10122);
        } else if ((nowTime - lastLoadTime) >= refreshIntervalMs) {
            sendEmptyMessage(102);
        }
        startPlay();
        // Refills the layout from the cached response, since later loads update data without
        // pushing it to the layout.
        if (data != null) {
            layout.setData(data);
        }
    }

    @Override
    public DataController getDC() {
        return layout;
    }

    /** Matching a multi-guest room has started (10120): the loading view shows until autoMatchMulti. */
    public void showMultiDialog() {
        showloading();
    }

    /**
     * Ends the matching (10121): one of the collected new multi-guest rooms, at random, is entered.
     * Without any, the loading view just closes.
     */
    public void autoMatchMulti(List<LiveListModel> models) {
        dismissLoading();
        if (CommonUtils.isListEmpty(models) || layout == null) {
            return;
        }
        // nextInt(size) picks an index from 0 to size-1, so any collected room can be chosen.
        layout.jumpWatch(models.get(new Random().nextInt(models.size())));
    }

    public void startPlay() {
        // Playback starts only while the layout is visible.
        if (layout != null && layout.isVisible()) {
            layout.startPlay();
        }
    }

    public void stopPlay() {
        if (layout != null) {
            layout.stopPlay();
        }
    }

}
