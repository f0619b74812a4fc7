package com.ixdevex.uplive.live.dc;
import android.view.View;
import androidx.appcompat.app.AlertDialog;
import com.belderia.image.core.view.PPImageView;
import com.ixdevex.pplive.stream.conference.SdkParams;
import com.ixdevex.uplive.live.conference.LianmaiAgreeDialogFragment;
import com.ixdevex.uplive.live.dc.holder.FollowHintExit;
import com.ixdevex.uplive.live.dc.holder.luckypag.LiveLuckyPagWatchHolder;
import com.ixdevex.uplive.live.dc.holder.luckypag.LiveLuckyPagWinnerResultHolder;
import com.ixdevex.uplive.live.lianmai.model.LiveLianMaiModel;
import com.ixdevex.uplive.live.model.LiveFirstRechargeModel;
import com.ixdevex.uplive.live.model.MallRechargeModel;
import com.ixdevex.uplive.live.model.RevolutionSwitchEvent;
import com.ixdevex.uplive.live.model.event.FirstRechargeHighLevelEvent;
import com.ixdevex.uplive.live.player.TextureRenderView;
import com.ixdevex.uplive.live.player.VideoSizeEvent;
import com.ixdevex.uplive.live.stream.IStreamSdkManagerInterface;
import com.ixdevex.uplive.live.utils.LiveWatchTimeUtils;
import com.ixdevex.uplive.live.widget.LiveFrameLayout;
import com.ixdevex.uplive.live.widget.VerticalViewPager;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.proto.feed.FeedRoomRecommendList;
import com.ixdevex.uplive.utils.NetworkUtils;
import com.ixdevex.uplive.utils.receiver.PhoneCallUtils;

import kotlin.Unit;

import unnamed.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import unnamed.AttentionHintDialog;
import unnamed.LiveConfigs;
import unnamed.LiveEndWatchPopup;
import unnamed.BaseLiveDc;
import unnamed.Logger6;
import unnamed.LiveEventListener2;
import unnamed.LiveTypeUtil;

public class LiveWatchDC extends BaseLiveDc implements VerticalViewPager.InterceptGuard, LiveEventListener2, LiveFrameLayout.OnVertiacalScrollListener {

    public int currentPosition;
    public FeedRoomRecommendList.RoomModel feedRoom;
    public String playUrl;
    public LianmaiAgreeDialogFragment agreeDialog;
    public AlertDialog conferenceDialog;
    public TextureRenderView renderView;
    public View hintView;
    public AttentionHintDialog entryDialog;
    //内部悬浮窗管理器
    public LiveInnerFloatWindowManager floatWindowManager;
    public AlertDialog alertDialog2;
    public PPImageView coverImageFirst;
    public PPImageView bannerImageView;
    public IRoomController roomController;
    public LiveLuckyPagWatchHolder luckyPagWatchHolder;
    public LiveLuckyPagWinnerResultHolder luckyPagWinnerHolder2;
    public LiveEndWatchPopup defaultHolder;
    public MallRechargeModel mallRechargeModel;
    public FollowHintExit followHintExit;
    public int confercePayCount = 0;
    public int inviteState = 0;
    public boolean isAudienceOnly = true;
    public boolean isConferencing = false;
    public boolean autoPlay = true;
    public boolean switchPending;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FirstRechargeHighLevelEvent event) {
        if (event != null) {
            // Null events are dropped. The first-recharge model is posted through the manager's
            // message queue rather than handled here.
            manager.sendMessage(manager.obtainMessage(4540, new LiveFirstRechargeModel(3)));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RevolutionSwitchEvent event) {
        // Restarts playback only when the new address differs from the current one, so a repeated
        // switch event does not reload the same stream. The event's URL must not be null. The URL
        // is stored before playback starts, and the loading view is shown last.
        if (!event.getUrl().equals(playUrl)) {
            setUrl(event.getUrl());
            playLiveVideo(event.getUrl());
            showLoadingView();
        }
    }

    public static boolean isNetworkValid() {
        return NetworkUtils.networkIsValiable;
    }

    private void notifyDcCreated() {
        LiveWatchTimeUtils.INSTANCE.onLiveDCCreate(this);
    }

    private void runDelayTask() {
        onDelayTask("delay_runnable");
    }

    public static Unit refreshConfigs() {
        LiveConfigs.refresh();
        return null;
    }

    private void hideHintView(View view) {
        hintView.setVisibility(View.GONE);
    }

    public LiveLuckyPagWatchHolder getLuckyPagWatchHolder() {
        return luckyPagWatchHolder;
    }

    public PPImageView getCoverImageView() {
        return coverImageFirst;
    }

    public PPImageView getBannerImageView() {
        return bannerImageView;
    }

    public float getVolumeScale() {
        PhoneCallUtils phoneCallUtils = PhoneCallUtils.Companion.getInstance();
        // Playback is muted while a phone call is in progress and at full volume otherwise.
        if (phoneCallUtils.isCalling()){
            return 0f;
        }else {
            return 1f;
        }
    }

    public final void startConference(SdkParams params) {
        // Always passes true as the second argument, so callers of this method cannot choose it.
        getConferenceManager().startConference(params, true);
    }

    // Only a plain single-host room that was not opened through a special awaken type
    public final boolean isNormalWatchRoom() {
        return !isMultiLiveRoom() && !isLinkedRoom() && !isRestrictedRoom()
                && (getAwakenInfo() == null || LiveTypeUtil.isPlainLiveType(getAwakenInfo().getAwakenLiveType()));
    }

    public void addScrollOffset(int currentPosition) {
        this.inviteState += currentPosition;
    }

    public void setRecommendRoom(FeedRoomRecommendList.RoomModel roomModel) {
        this.feedRoom = roomModel;
    }

    public void applyLiveListModel(LiveListModel model) {
        // Same as calling the two-argument form with false.
        applyLiveListModel(model, false);
    }

    @Override
    public boolean canInterceptTouchEvent() {
        // The vertical pager takes over touches only when scrolling to the next room is allowed.
        return canScrollToNextRoom();
    }

    public void reportWatchTime(long time) {
        roomHolder.getGiftHolder().reportWatchTime(time, "LiveWatchDC");
    }

    @Override
    public LiveLuckyPagWinnerResultHolder getLuckyPagWinnerHolder() {
        return luckyPagWinnerHolder2;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public final IStreamSdkManagerInterface getStreamManager(int type) {
        // Same as calling the two-argument form with false.
        return getStreamManager(type, false);
    }

    @Override
    public void onAuthError() {
        super.onAuthError();
    }

    @Override
    public void onError() {
    }

    @Override
    public void onSuccess() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoSizeEvent(VideoSizeEvent event) {
        // renderView must be set before video size events arrive, because it is used without a
        // null check.
        renderView.setVideoSize(event.getWidth(), event.getHeight());
    }

    @Override
    public void onSdkJoinFailed(String result) {
    }

    @Override
    public void onSdkStateChanged(int phase, String result) {
        // Only phase 2 is recorded as the SDK login for watch-time tracking. All other phases and
        // the result text are ignored.
        if (phase == 2) {
            LiveWatchTimeUtils.INSTANCE.onSdkLogin();
        }
    }

    @Override
    public void onStreamReset() {
        super.onStreamReset();
    }

    public void reportLianmai(LiveLianMaiModel model) {
        roomHolder.showLianMai(model);
    }

    @Override
    public boolean isConferenceActive() {
        // Every condition must hold. The stream object is checked for emptiness before its
        // conference state is read, and an audience-only viewer never counts as active even when a
        // conference has started. inConference() is different: it reports only the isConferencing
        // flag.
        return streamSdkManager != null
                && !streamSdkManager.isSteamObjectEmpty()
                && streamSdkManager.getIsConferenceStarted()
                && !isAudienceOnly;
    }

    @Override
    public boolean inConference() {
        return isConferencing;
    }

    public void reloadCurrentUrl() {
        playLiveVideo(playUrl);
    }

    public final void showGestureHintDelayed() {
        manager.postDelayed(new Runnable() {
            // The holder is checked when the task runs, not when it is posted, because it may be
            // cleared during the 300 ms delay.
            @Override
            public void run() {
                if (gestureHintHolder != null) {
                    gestureHintHolder.gestureLiveHint();
                }
            }
        }, 300L);
    }

    public FollowHintExit getFollowHintExit() {
        return followHintExit;
    }

    public AttentionHintDialog getEntryDialog() {
        return entryDialog;
    }

    @Override
    public void onStreamerLogIn() {
        Logger6.d("authorList", "视频链接 onStreamerLogIn");
    }

    public LiveInnerFloatWindowManager getFloatWindowManager() {
        return floatWindowManager;
    }
}
