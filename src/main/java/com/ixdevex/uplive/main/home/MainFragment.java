/*
 * Hosts the main home screen, whose view and logic live in a MainHomeManager stored in the
 * inherited manager field and created in onCreateView. Most methods are event subscribers that
 * check manager, and often its DC, for null and then pass the event to MainHomeManager or to the
 * MainHomeTabDC that getDC returns, so events that arrive before the view exists are dropped.
 * Handlers run on the main thread or on a background thread as their ThreadMode says. Static state
 * in MainHomeManager and LiveConfigs is reset in onDestroy. A LiveEngine presenter is created
 * lazily to refresh the profile.
 */
package com.ixdevex.uplive.main.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixdevex.uplive.base.BaseUpFragment;
import com.ixdevex.uplive.chat.model.event.BadgeEvent;
import com.ixdevex.uplive.chat.model.event.ProfileBadgeEvent;
import com.ixdevex.uplive.checkin.data.event.CheckinSuccessDismissEvent;
import com.ixdevex.uplive.checkin.data.event.CheckinSuccessEvent;
import com.ixdevex.uplive.feed.list.FeedListActivity;
import com.ixdevex.uplive.feed.model.FeedConfig;
import com.ixdevex.uplive.feed.model.db.FeedPublishLocalModel;
import com.ixdevex.uplive.feed.model.db.FeedPublishSuccessEvent;
import com.ixdevex.uplive.live.model.LiveUpdateProfile;
import com.ixdevex.uplive.live.model.event.FriendApplyEvent;
import com.ixdevex.uplive.live.ui.LiveWatchActivity;
import com.ixdevex.uplive.main.game.GameJumpUtils;
import com.ixdevex.uplive.main.model.FeedRecentGameEvent;
import com.ixdevex.uplive.main.model.GameListEvent;
import com.ixdevex.uplive.main.model.LiveGameModelEvent;
import com.ixdevex.uplive.main.model.SliverGameLoadEvent;
import com.ixdevex.uplive.main.model.UserConfigLoadEvent;
import com.ixdevex.uplive.main.social.MainHotTipsShowEvent;
import com.ixdevex.uplive.main.upload.PPMobConstant;
import com.ixdevex.uplive.main.upload.FeedUploadManager;
import com.ixdevex.uplive.model.db.VisitorMessage;
import com.ixdevex.uplive.model.event.FollowLiveListEvent;
import com.ixdevex.uplive.model.event.GuestLoginSuccessEvent;
import com.ixdevex.uplive.model.event.MainTabJumpEvent;
import com.ixdevex.uplive.model.event.PkRestartEvent;
import com.ixdevex.uplive.model.event.TabGoHotEvent;
import com.ixdevex.uplive.net.RequestStatus;
import com.ixdevex.uplive.push.CustomNotificationUtils;
import com.ixdevex.uplive.utils.CommonUtils;
import com.ixdevex.uplive.utils.EnterJumpUtils;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.JumpHomeEvent;
import unnamed.LiveConfigs;
import unnamed.RefreshEvent;
import unnamed.TaskExecutor;
import unnamed.LiveEngine;
import unnamed.NetworkStatusModel;
import unnamed.UserSession;
import unnamed.Subscribe;
import unnamed.IntHolder;
import unnamed.RefreshEvent2;
import unnamed.MainHomeTabDC;
import unnamed.Logger6;
import unnamed.ContextInitializer;
import unnamed.EventNames;
import unnamed.ReferenceUtil;
import unnamed.DebugConfig2;

public class MainFragment extends BaseUpFragment {

    public static MainFragment newInstance() {
        return new MainFragment();
    }

    /**
     * Created by initPresenter, which is first called from the background profile event, so it
     * stays null until such an event arrives.
     */
    public LiveEngine presenter;

    /**
     * Asks the home DC whether it consumed the back press, and returns true when there is no
     * manager or DC, or when the cast or call throws.
     */
    public boolean isBackHandled() {
        try {
            if (manager != null && manager.getDC() != null) {
                // The null check is on getDC(), but the result comes from the homeDC field of
                // MainHomeManager.
                return ((MainHomeManager) manager).homeDC.onBackPressed();
            }
        } catch (Exception e) {
            Logger6.error(e);
        }
        return true;
    }

    /**
     * Handles an intent the host delivers while already running; the notification extra takes
     * precedence over publicDynamicId.
     */
    public void handleNewIntent(Intent intent) {
        try {
            if (manager != null && manager instanceof MainHomeManager) {
                if (intent != null && manager.mainDC != null && ((MainHomeManager) manager).mainDC instanceof MainBaseDC) {

                    Logger6.info("UplivePushListener onNewIntent ---> " + intent.hasExtra("live_show_notification") + "  " + intent.hasExtra("publicDynamicId"));
                    // The live flow starts only when the extra is present and true; a false value
                    // does nothing and does not fall through to the other extra.
                    if (intent.hasExtra("live_show_notification")) {
                        boolean extra = intent.getBooleanExtra("live_show_notification", false);
                        if (extra) {
                            ((MainBaseDC) manager.mainDC).startLiveFlow();
                        }
                    } else if (intent.hasExtra("publicDynamicId")) {
                        // Only a MainHomeTabDC can switch to the focus page; hasExtra was checked
                        // first, so the 0 default is not reached.
                        if (manager.mainDC instanceof MainHomeTabDC) {
                            long publicDynamicId = intent.getLongExtra("publicDynamicId", 0);
                            ((MainHomeTabDC) manager.mainDC).switchToFocusPage(publicDynamicId);
                        }
                    }
                }
            }
        } catch (Exception e) {
            Logger6.info(e.toString());
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Paired with ReferenceUtil.recycle in onDestroy.
        ReferenceUtil.retain(this);
    }


    @Override
    public boolean onBackPressed() {
        // Assumes the DC is a MainHomeTabDC; with no manager or DC, true is returned.
        if (manager != null && manager.getDC() != null) {
            return ((MainHomeTabDC) manager.getDC()).onBackPressed();
        }
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Context initialization is done here only when the debug flag enables it.
        if (DebugConfig2.isActivityInitEnabled()) {
            ContextInitializer.init(getActivity());
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The manager is created with each new view; every handler below that checks manager does
        // nothing until this has run.
        manager = new MainHomeManager(this, inflater, container);
        return manager.getDC().getView();
    }


    @Override
    public void onDestroy() {
        // These statics outlive the fragment, so they are reset here to let the next MainFragment
        // start with DEFAULT config status, no hot or social model and no open popup.
        LiveConfigs.liveListB = null;
        super.onDestroy();
        // Releases what onActivityCreated retained.
        ReferenceUtil.recycle(this);
        MainHomeManager.userConfigStatus = RequestStatus.DEFAULT;
        MainHomeManager.sHotModelBackup = null;
        MainHomeManager.sSocialModelBackup = null;
        MainHomeManager.sPopupOpen = false;
    }

    /*----------------------------Event事件分隔线----------------------------*/

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventNames event) {
    }

    /**
     * Runs on a background thread, which is why initPresenter is synchronized: two profile events
     * at once still create only one presenter.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onEvent(LiveUpdateProfile profile) {
        initPresenter();
        if (presenter != null) {
            presenter.refreshProfile();
        }
    }

    /**
     * Starts uploading a locally published feed through the manager; a null model is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventPublishFeed(FeedPublishLocalModel model) {
        if (manager != null && model != null) {
            ((MainHomeManager) manager).startFeedUpload(model);
        }
    }

    /**
     * This handler and the two below all refresh the same message badge for different event types.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUpdateFriendRequestBadge(FriendApplyEvent event) {
        if (manager != null && manager.getDC() != null) {
            ((MainHomeTabDC) manager.getDC()).showMessageBadge();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUpdateMessageBadge(BadgeEvent event) {
        if (manager != null && manager.getDC() != null) {
            ((MainHomeTabDC) manager.getDC()).showMessageBadge();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUpdateMessageBadge(IntHolder event) {
        if (manager != null && manager.getDC() != null) {
            ((MainHomeTabDC) manager.getDC()).showMessageBadge();
        }
    }

    /**
     * A visitor message turns the profile badge on, and a ProfileBadgeEvent below turns it off.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUpdateProfileBadge(VisitorMessage message) {
        if (manager != null) {
            ((MainHomeManager) manager).setBadgeVisible(true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUpdateProfileBadge(ProfileBadgeEvent event) {
        if (manager != null) {
            ((MainHomeManager) manager).setBadgeVisible(false);
        }
    }

    /**
     * Runs on a background thread and reloads the config; GuestLoginSuccessEvent below does the
     * same on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onEvent(RefreshEvent event) {
        Logger6.debug("MainFragment", "GuestChangeSuccessEvent");
        if (manager != null && event != null) {
            ((MainHomeManager) manager).refreshConfig();
        }
    }

    public void refreshMainTabs() {
        if (manager != null && manager instanceof MainHomeManager) {
            ((MainHomeManager) manager).clearRegisterFlag();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GuestLoginSuccessEvent event) {
        Logger6.debug("MainFragment", "GuestLoginSuccessEvent");
        if (manager != null && event != null) {
            ((MainHomeManager) manager).refreshConfig();
        }
    }

    /**
     * Permission results go to the manager after the base class has handled them.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (manager != null) {
            ((MainHomeManager) manager).onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * The event's index is passed through to the DC as it stands.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(JumpHomeEvent event) {
        if (manager != null && event != null && manager.getDC() != null) {
            ((MainHomeTabDC) manager.getDC()).jumpToHome(event.getIndex());
        }
    }

    /**
     * Only a lost network has an effect: pending feed uploads are dropped; regaining the network
     * does nothing here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NetworkStatusModel model) {
        try {
            if (manager == null || model == null) return;
            if (!model.available) {
                FeedUploadManager.getInstance().clearQueues();
            }
        } catch (Exception e) {
            Logger6.error(e);
        }
    }

    /*pk重启弹窗*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PkRestartEvent event) {
        // Errors while showing the dialog are printed, not sent to the logger.
        if (manager == null || manager.getDC() == null || event == null) return;
        try {
            ((MainHomeTabDC) manager.getDC()).showPkRestartDialog(event.getLevel(), event.getLevelIcon(), event.getRewardJson());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 关注列表变化
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FollowLiveListEvent event) {
        // An empty live list returns early, so neither the DC update nor the notification happens.
        if (manager == null || manager.getDC() == null || CommonUtils.isListEmpty(event.getLiveListModel())) {
            return;
        }
        ((MainHomeTabDC) manager.getDC()).onLiveListUpdated(event.getLiveListModel());
        // The notification is built from the same list that was just given to the DC.
        CustomNotificationUtils.INSTANCE.showFollowedAnchorPushNotification(getContext(), event.getLiveListModel());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshEvent2 event) {
        if (manager != null) {
            ((MainHomeManager) manager).onEvent(event);
        }
    }

    /**
     * After a feed is published, opens the feed list for the current user with a marked config and
     * the published model.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FeedPublishSuccessEvent event) {
        try {
            if (manager == null || event == null) return;
            Intent intent = new Intent(getContext(), FeedListActivity.class);
            FeedConfig config = new FeedConfig(UserSession.getUserId(), true);
            config.setMarked(true);
            intent.putExtra("config", config);
            intent.putExtra("FeedPublishLocalModel", event.getModel());
            // getContext() can be null after the fragment is detached; the exception that follows
            // is caught and logged.
            getContext().startActivity(intent);
        } catch (Exception e) {
            Logger6.error(e);
        }
    }

    /**
     * The hot tips event only clears the DC's resume flag.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MainHotTipsShowEvent event) {
        if (manager == null || manager.getDC() == null || event == null) return;
        ((MainHomeTabDC) manager.getDC()).clearResumeFlag();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TabGoHotEvent event) {
        try {
            if (manager == null || manager.getDC() == null) return;
            ((MainHomeTabDC) manager.getDC()).switchTab(0);
        } catch (Exception e) {
            Logger6.error(e);
        }
    }

    /**
     * This handler and the two below pass a game model to the manager; errors are logged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LiveGameModelEvent event) {
        try {
            if (manager == null) return;
            ((MainHomeManager) manager).enterLiveGame(event.getLiveGameModel());
        } catch (Exception e) {
            Logger6.error(e);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FeedRecentGameEvent event) {
        try {
            if (manager == null) return;
            ((MainHomeManager) manager).enterLastPlayGame(event.getGameModel());
        } catch (Exception e) {
            Logger6.error(e);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GameListEvent event) {
        try {
            if (manager == null) return;
            ((MainHomeManager) manager).enterGameModule(event.getGameModel());
        } catch (Exception e) {
            Logger6.error(e);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MainTabJumpEvent event) {
        try {
            if (manager == null || manager.getDC() == null) return;
            ((MainHomeTabDC) manager.getDC()).onTabJumpEvent(event);
        } catch (Exception e) {
            Logger6.error(e);
        }
    }

    /**
     * onCheckinSuccess always runs first; the status then picks the follow-up.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CheckinSuccessEvent event) {
        try {
            if (manager == null || manager.getDC() == null) return;
            ((MainHomeManager) manager).onCheckinSuccess(event);
            // With status 0, the check-in sound is released only when the event came from a
            // dialog; any other status marks the check-in as checked.
            if (event.getModel().getStatus() == 0) {
                if (event.isDialog())
                    ((MainHomeTabDC) manager.getDC()).releaseCheckInSound();
            } else {
                ((MainHomeManager) manager).onCheckinChecked();
            }
        } catch (Exception e) {
            Logger6.error(e);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CheckinSuccessDismissEvent event) {
        try {
            if (manager == null || manager.getDC() == null) return;
            ((MainHomeManager) manager).onCheckinHide();
        } catch (Exception e) {
            Logger6.error(e);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserConfigLoadEvent event) {
        try {
            if (manager != null)
                ((MainHomeManager) manager).onUserConfigLoad(event);
        } catch (Exception e) {
            Logger6.error(e);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SliverGameLoadEvent event) {
        // Only events with the entertainment switch on go further.
        if (manager == null || event == null || !event.getEntSwitch()) {
            return;
        }
        GameJumpUtils.refreshEntSwitch(true);
        // The jump runs 500 ms later on the executor, and manager is read when it runs, not when
        // the event arrived.
        TaskExecutor.getInstance().postDelayed(() -> jumpToGameOrLive(event), 500L);
    }

    private void jumpToGameOrLive(SliverGameLoadEvent event) {
        // The entry jump always happens first; the room id, when above zero, wins over the game
        // id.
        EnterJumpUtils.INSTANCE.jumpEnterActivity(manager.getContext());
        if (event.getRoomId() > 0) {
            Activity activity = manager.context;
            // A finishing activity skips the live jump. For example, room id 0 with game id 7 goes
            // to matchGame(7) instead.
            if (activity != null && !activity.isFinishing()) {
                LiveWatchActivity.startWatch(activity, String.valueOf(event.getRoomId()), String.valueOf(event.getRoomUid()));
            }
        } else if (event.getGameId() > 0) {
            GameJumpUtils.matchGame(event.getGameId(), manager);
        }
    }

    /*----------------------------Event事件分隔线----------------------------*/

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Synchronized so that concurrent background events cannot both see null and create two
     * presenters.
     */
    public final synchronized void initPresenter() {
        if (presenter == null) {
            presenter = new LiveEngine(manager);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Does nothing before onCreateView has created the manager.
        if(manager == null){
            return;
        }
        ((MainHomeManager) manager).queryGooglePayAsync();
        // Reset on every resume, after the asynchronous payment query has been started.
        PPMobConstant.INSTANCE.reset();
    }
}
