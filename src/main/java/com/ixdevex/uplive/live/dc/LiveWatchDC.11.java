package com.ixdevex.uplive.live.dc;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import com.ixdevex.pplive.stream.StreamParamsModel;
import com.ixdevex.pplive.stream.conference.SdkAgoraParams;
import com.ixdevex.pplive.stream.conference.SdkParams;
import com.ixdevex.pplive.stream.conference.StreamInfoModel;
import com.ixdevex.uplive.live.LiveDebugUtils;
import com.ixdevex.uplive.live.dc.holder.CarouselHolder;
import com.ixdevex.uplive.live.dc.holder.LiveAsiaGameHolder;
import com.ixdevex.uplive.live.floatingwindow.FloatWindowManager;
import com.ixdevex.uplive.live.manager.info.RoomInfoManager;
import com.ixdevex.uplive.live.model.GiftWebEvent;
import com.ixdevex.uplive.live.model.LiveMultiListResponse;
import com.ixdevex.uplive.live.model.RoomStatusEvent;
import com.ixdevex.uplive.live.player.LivePlayerDelegate;
import com.ixdevex.uplive.live.player.TextureRenderView;
import com.ixdevex.uplive.live.stream.StreamSdkManager;
import com.ixdevex.uplive.live.widget.LiveFrameLayout;
import com.ixdevex.uplive.live.widget.VerticalViewPager;
import com.ixdevex.uplive.proto.MultiliveUserOuterClass;
import com.ixdevex.uplive.utils.CommonUtils;

import java.util.List;

import unnamed.BaseLiveDc;
import unnamed.FirstRechargeDialogManager;
import unnamed.LiveConfigs;
import unnamed.LiveEndWatchPopup;
import unnamed.LiveEventListener2;
import unnamed.LiveRoomUtils;
import unnamed.Logger6;
import unnamed.NetworkUtils2;
import unnamed.ReferenceUtil;
import unnamed.DebugConfig2;

/**
 * Viewer-side live room controller covering CDN playback, seat resume and network reconciliation,
 * PK streaming, and landscape UI.
 */
public class LiveWatchDC extends BaseLiveDc implements VerticalViewPager.InterceptGuard, LiveEventListener2, LiveFrameLayout.OnVertiacalScrollListener {

    public String playUrl;
    public TextureRenderView renderView;
    public ViewGroup playerContainer;
    public boolean isConferenceDialogShowing;

    public boolean isDestroyed;
    public boolean isIntoSuccess;
    public LiveEndWatchPopup endWatchPopup;
    public CarouselHolder carouselHolder;
    public LiveAsiaGameHolder asiaGameHolder;
    public FirstRechargeDialogManager firstChargeDialog;
    public boolean isAudienceOnly = true;
    public boolean isConferencing = false;

    public boolean firstListRequested = false;

    public long playStartTime;

    @Override
    public boolean shouldTakeBackPressed() {
        // In a landscape stream, back first returns to portrait and consumes the press.
        if (isLandscape() && getLiveModel() != null && getLiveModel().isLandscapeFlag()) {
            switchOrientation(1, true);
            return true;
        } else if (isConferencing && !isMultiLiveRoom()) {
            Logger6.d("LiveWatchDC", "shouldTakeBackPressed isConferencing 单人房正在连麦" + getRoomSummary());
            return super.shouldTakeBackPressed();
        } else {
            return super.shouldTakeBackPressed();
        }
    }

    @Override
    public void showOrHide(boolean vishibale) {
        // Landscape only toggles the top bar and bottom area. Portrait uses the base behaviour and
        // then checks the charge dialogs.
        if (isLandscape()) {
            showOrHideLiveUi(vishibale);
        } else {
            super.showOrHide(vishibale);
            dismissLandscapePopups(vishibale);
        }
    }

    /**
     * Leaves fullscreen and translucent navigation and makes the system bars visible again.
     */
    public final void clearFullscreenFlags() {
        Window window = manager.context.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
    }

    @Override
    public void finishShow() {
        // Holders are notified before the base teardown. playUrl is cleared so that a later
        // conference play cannot attach a stale author URL.
        notifyHolder();
        super.finishShow();
        hideWebDialog();
        playUrl = null;
        ReferenceUtil.release(new RoomStatusEvent(false));
        destroyInnerFloatWindow();
    }


    public void handleGiftWebEvent(GiftWebEvent event) {
        roomHolder.getGiftHolder().onReceiveGiftWeb(event);
        topHolder.setTotalCoinsNum(event.getHostAccBill(), "onReceiveGiftWebResponse");
    }

    public final void showOrHideFirstRecharge(boolean isShow) {
        Logger6.log("showOrHideFirstRechargeLayout isShow =   " + isShow);
        getFloatIconManagerHolder().getLiveGameBannerHolder().onBannerFirstRecharge(isShow);
    }

    @Override
    public void onStreamParams(StreamParamsModel streamParamsModel, SdkParams sdkParams) {
        // The pay timer starts only after the base class has applied the stream params.
        super.onStreamParams(streamParamsModel, sdkParams);
        startConferencePayTimer();
    }

    public final void dismissLandscapePopups(boolean visibility) {
        // Each charge dialog is dismissed only in landscape and only while it is showing.
        if (isLandscape() && (firstChargeDialog != null) && firstChargeDialog.getAddLiveChargeDialog() != null && firstChargeDialog.getAddLiveChargeDialog().isShowing()) {
            firstChargeDialog.getAddLiveChargeDialog().dismiss();
        }
        if (isLandscape() && (firstChargeDialog != null) && firstChargeDialog.getLiveChargeDialog() != null && firstChargeDialog.getLiveChargeDialog().isShowing()) {
            firstChargeDialog.getLiveChargeDialog().dismiss();
        }

    }

    public void playConferenceVideo(String callFrom) {
        StringBuilder debugInfo = new StringBuilder();

        try {
            debugInfo.append("playConferenceVideo callFrom = " + callFrom);
            // Without a stream object or conference manager, nothing is played; only the log
            // records it.
            if (streamSdkManager == null || streamSdkManager.isSteamObjectEmpty() || getConferenceManager() == null) {
                debugInfo.append("else");
                return;
            }
            List<StreamInfoModel> users = getConferenceManager().toStreamInfoList();
            // With no users, and outside permanent live, the author is added from the SDK params
            // and the list is read again.
            if (users.isEmpty() && streamSdkManager.getSdkParams() != null && !RoomInfoManager.INSTANCE.isPermanentLive()) {
                sendAuthorToConference(streamSdkManager.getSdkParams());
                users = getConferenceManager().toStreamInfoList();
            }
            // Only the author's entry gets the CDN and fast URLs, so that the SDK can play the
            // author's stream.
            for (int i = 0; i < users.size(); i++) {
                if (users.get(i).uid == getAuthorUid()) {
                    users.get(i).httpFlvPlayUrl = playUrl;
                    if (getLiveModel() != null) {
                        users.get(i).fastLiveUrl = getLiveModel().getFastLiveUrl();
                    }
                    break;
                }
            }
            debugInfo.append(" setConferenceUsers users = " + users);
            streamSdkManager.setConferenceUsers(users);
        } catch (Exception e) {
            debugInfo.append("Exception e = " + e.getMessage());
        } finally {
            Logger6.d("LiveWatchDC", debugInfo.toString());
        }
    }

    public final void showOrHideLiveUi(boolean show) {
        topHolder.showOrHide(show);
        roomHolder.setBottomVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void resetCameraLayoutHeight(boolean isNeedBottomHeight) {
        super.resetCameraLayoutHeight(isNeedBottomHeight);
        // One-shot per needResetLayout: offsets are zeroed before heights are adjusted, and the
        // flag is cleared so that repeated calls do nothing.
        if (needResetLayout) {
            LiveRoomUtils.setViewOffset(playerContainer, 0.0f);
            LiveRoomUtils.setViewOffset(streamContainer, 0.0f);
            LiveRoomUtils.adjustBottomHeight(playerContainer, isNeedBottomHeight);
            LiveRoomUtils.adjustBottomHeight(streamContainer, isNeedBottomHeight);
            LiveRoomUtils.adjustBottomHeight(conferenceContainer, isNeedBottomHeight);
            needResetLayout = false;
        }

    }

    @Override
    public void stopCameraCaptureSync(boolean publisScreen) {
        super.stopCameraCaptureSync(publisScreen);
        // The video processor is detached only when a stream object exists to hold it.
        if (streamSdkManager != null && !streamSdkManager.isSteamObjectEmpty()) {
            streamSdkManager.setVideoProcessor(null);

        }
    }

    public final void setConferenceVisible(String from, int visible) {
        Logger6.d("LiveWatchDC", "flConferenceVisible." + from + "." + (visible == View.VISIBLE ? "显示" : "不显示"));
        if (conferenceContainer != null) {
            conferenceContainer.setVisibility(visible);
        }
    }

    public Runnable clickRunnable;

    /**
     * Runs only with the debug config enabled. The runnable is kept in a field so the delayed post
     * can be removed.
     */
    public void postShowPermissionAlert() {
        if (DebugConfig2.isEnabled()) {
            clickRunnable = () -> showPermissionAlert();
            manager.postDelayed(clickRunnable, 500);
        }
    }

    @Override
    public void onMultiListResponse(LiveMultiListResponse response) {
        super.onMultiListResponse(response);
        StringBuilder sb = new StringBuilder();
        try {
            sb.append("onLianMaiListResponse");
            // This is set for every multi-live response, valid or not.
            if (isMultiLiveRoom()) {
                isConferenceDialogShowing = true;
            }

            if (getConferenceManager() != null && getConferenceManager().isLianMaiListResponseValid(response)) {
                StringBuilder userInfo = new StringBuilder();
                boolean needUpdateView = false;
                for (MultiliveUserOuterClass.MultiliveUser user : response.getUsers()) {
                    userInfo.append("[");
                    userInfo.append("index=").append(user.getIndex()).append(",");
                    userInfo.append("uid=").append(user.getUid()).append(",");
                    userInfo.append("userName=").append(user.getUserName());
                    userInfo.append("]");
                    // Only a positive uid other than the author's counts as another guest.
                    if (user.getUid() > 0 && user.getUid() != getAuthorUid()) {
                        needUpdateView = true;
                    }
                }
                LiveDebugUtils.showText(this, "进入直播间当前连麦用户 : " + userInfo);
                sb.append(",----> getUsers().size=").append(response.getUsers().size())
                        .append(",hasOtherUser=").append(needUpdateView)
                        .append(",isPk=").append(isPkOngoing())
                        .append(",userInfo=").append(userInfo);
                // Multi-live rooms always push the full list to the SDK. isServerSeatControl is
                // only logged.
                if (isMultiLiveRoom()) {
                    boolean isServerSeatControl = getLiveModel() != null && !getLiveModel().isAnchorSeatControl();

                    sb.append(",----> 多人房启动拉流, isServerSeatControl = ").append(isServerSeatControl);
                    if (streamSdkManager != null) {
                        streamSdkManager.setConferenceUsers(getConferenceManager().toStreamInfoList());
                    }
                } else if (!isPkOngoing()) {
                    if (needUpdateView) {
                        playMultiUserStream();
                    } else {
                        sb.append(",.没有连麦用户，不必拉多流");
                    }
                }
            }

            // This block runs once per instance. The flag is set before the PK check, so a
            // response that arrives during PK uses up the only chance to resume a seat.
            if (!firstListRequested) {
                sb.append(", first request multi list isConferencing = ")
                        .append(isInConference()).append(",conferenceLiveType=").append(RoomInfoManager.INSTANCE.getLiveType());

                firstListRequested = true;
                if (isPkOngoing()) {
                    sb.append(", pk时join 返回，直接忽略，避免上麦");
                    return;
                }

                MultiliveUserOuterClass.MultiliveUser currentUser = null;
                for (MultiliveUserOuterClass.MultiliveUser user : response.getUsers()) {

                    // Finding the current user in the first list is treated as a return after the
                    // process was killed, and the seat is resumed.
                    if (user.getUid() > 0 && user.getUid() == LiveConfigs.getCurrentUid()) {
                        currentUser = user;
                        break;
                    }
                }
                if (currentUser != null) {
                    sb.append(", user in list,kill app return ").append("首次拉取连麦列表,有当前用户,怀疑用户强杀返回,提示是否加入连麦 ")
                            .append("getAuthorUid ").append(getAuthorUid()).append(" getAuthorName ").append(getAuthorName())
                            .append(",voice=").append(currentUser.getVoiceFlag()).append(",video=").append(currentUser.getVideoFlag());
                    if (RoomInfoManager.INSTANCE.isAuthorAsAudience()) {
                        sb.append(", author as audience enter room");
                        requestConferencePermissions(currentUser.getIndex());
                    } else if (isMultiLiveRoom()) {
                        showLianmaiInviteDialog("onMultiListResponse", null, getRoomId());
                    } else {
                        // If both flags are false, the state is taken as unreported and voice and
                        // video both start on.
                        if (currentUser.getVoiceFlag() || currentUser.getVideoFlag()) {
                            getMediaStateManager().setVoiceSwitchInit(currentUser.getVoiceFlag());
                            getMediaStateManager().setVideoSwitchInit(currentUser.getVideoFlag());
                        } else {
                            sb.append(",.旧版本主播没有上报嘉宾连麦音视频状态，默认全打开");
                            getMediaStateManager().setVoiceSwitchInit(true);
                            getMediaStateManager().setVideoSwitchInit(true);
                        }
                        acceptVideoChat();
                    }
                }
            }

            // After network recovery the seat is reconciled. Listed but not publishing shows the
            // invite dialog; publishing but not listed stops the conference. An empty user list
            // skips this check entirely.
            if (response.getRequest() != null
                    && response.getRequest().getBecauseNetworkAvailable()
                    && CommonUtils.isListNotEmpty(response.getUsers())) {
                boolean isInList = false;
                for (MultiliveUserOuterClass.MultiliveUser user : response.getUsers()) {
                    if (user.getUid() == LiveConfigs.getCurrentUid()) {
                        isInList = true;
                        break;
                    }
                }
                sb.append(", 网络恢复列表拉取回调")
                        .append(",inList=").append(isInList)
                        .append(" ,isAudienceOnly = ").append(isAudienceOnly)
                        .append(" getAuthorUid=").append(getAuthorUid())
                        .append(" getAuthorName=").append(getAuthorName());
                if (!isInList) {
                    if (!isAudienceOnly) {
                        sb.append(", 网络恢复,用户在推流,但不在列表中 停止推流");
                        getLianMaiManager().stopConference("onMultiListResponse");
                    }

                } else {
                    if (isAudienceOnly) {
                        showLianmaiInviteDialog("onMultiListResponse_by_network", null, getRoomId());
                        sb.append(", 网络恢复,用户不在推流,也在列表中,弹出提示");
                    } else {
                        sb.append(", 网络恢复,用户在推流,也在列表中,显示正常");
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            Logger6.d("LiveWatchDC", sb.toString());
        }
    }

    @Override
    public void showOrHideTopBar(boolean show) {
        // The carousel and game holders always take the opposite visibility to the top bar.
        super.showOrHideTopBar(show);
        if (carouselHolder != null) {
            carouselHolder.showOrHide(!show);
        }
        if (asiaGameHolder != null) {
            asiaGameHolder.showOrHide(!show);
        }
    }


    public void playLiveVideo(String dataSource) {
        Logger6.d("LiveWatchDC", "playLiveVideo.isDestroyed=" + isDestroyed + ",isWindowShowing=" + FloatWindowManager.Companion.getInstance().isWindowShowing() + ",conference=" + streamSdkManager + ",dataSource=" + dataSource);
        // Avatar rooms play nothing until the into call has succeeded.
        if (!isIntoSuccess && RoomInfoManager.getLiveListModel() != null && RoomInfoManager.getLiveListModel().isAvatarLiveRoom()) {
            Logger6.d("LiveWatchDC", "playLiveVideo avatar 直播间,into未成功,不处理");
            return;
        }
        // CDN playback is skipped while destroyed, while the floating window is showing, or while
        // a stream SDK object exists, because that object pulls the streams itself.
        if (isDestroyed || FloatWindowManager.Companion.getInstance().isWindowShowing() || (streamSdkManager != null && !streamSdkManager.isSteamObjectEmpty())) {
            return;
        }

        // An empty source stops the player rather than leaving the old stream running.
        if (TextUtils.isEmpty(dataSource)) {
            LivePlayerDelegate.INSTANCE.stop();
            return;
        }
        if (null != playerContainer) {
            playerContainer.setVisibility(View.VISIBLE);
        }
        manager.removeMessages(3010);

        Logger6.d("LiveWatchDC", "开始连接视频 url " + dataSource);

        if (roomHolder != null && getLiveModel() != null) {
            // The label only changes the debug text; playback is the same.
            String label = dataSource.toLowerCase().contains("rapidhd") ? "低码高清" : "普通";
            LiveDebugUtils.showText(this, (isIntoSuccess ? "into." : "秒开.") + "开始拉取" + label + "CDN." + NetworkUtils2.getCdnProvider(dataSource));
        }

        String targetUrl = (dataSource.contains("?") ? dataSource.substring(0, dataSource.indexOf("?")) : dataSource);
        String currentDataSource = LivePlayerDelegate.INSTANCE.getDataSource();
        String currentUrl = currentDataSource != null && currentDataSource.contains("?") ? currentDataSource.substring(0, currentDataSource.indexOf("?")) : currentDataSource;

        // The player is reset only for a new base URL or after a play error. playStartTime is
        // stamped only on that path.
        if (!targetUrl.equals(currentUrl) || LivePlayerDelegate.INSTANCE.isVideoPlayError()) {
            playStartTime = System.currentTimeMillis();
            LivePlayerDelegate.INSTANCE.setDataSource(dataSource);
            Logger6.d("LiveWatchDC", "playLiveVideo setDataSource liveListModel=" + RoomInfoManager.getLiveListModel());
        } else if (LivePlayerDelegate.INSTANCE.isVideoDecoded()) {
            hideLoadingView();
            if (renderView != null) {
                renderView.setVideoSize(LivePlayerDelegate.INSTANCE.getVideoWidth(), LivePlayerDelegate.INSTANCE.getVideoHeight());
            }
        }

        // Audio-only, voice rooms and avatar rooms not watching video detach the surface and hide
        // the render view. Every other room attaches renderView, even when it is null.
        if ((RoomInfoManager.getLiveListModel() != null && (RoomInfoManager.getLiveListModel().isAudioMode() || LiveRoomUtils.isVoiceRoom(RoomInfoManager.getLiveListModel()))) ||
                (RoomInfoManager.INSTANCE.isAvatarLiveRoom() && !RoomInfoManager.INSTANCE.isWatchVideo())) {
            LivePlayerDelegate.INSTANCE.setSurface(null);
            if (renderView != null) {
                renderView.setVisibility(View.GONE);
            }
        } else {
            if (renderView != null) {
                renderView.setVisibility(View.VISIBLE);
                updateVideoSize(RoomInfoManager.getLiveListModel() != null && RoomInfoManager.getLiveListModel().isLandscape());
            }
            LivePlayerDelegate.INSTANCE.setSurface(renderView);
        }


        updatePlayerVolume();

        if (getLiveTopHolder() != null) {
            getLiveTopHolder().buildDebugInfo(dataSource);
        }

    }


    public final void startPkStreamingAgora(@NonNull SdkAgoraParams pkParams, long pkUid) {
        SdkParams defaultSdkParams = null;
        // An existing manager supplies the current params to detect an SDK switch. A new manager
        // is registered with the multi-PK state and never counts as a switch.
        if (streamSdkManager != null) {
            defaultSdkParams = streamSdkManager.getSdkParams();
        } else {
            streamSdkManager = StreamSdkManager.createSteamSdkManager();
            RoomInfoManager.INSTANCE.getMultiPk().setConference(streamSdkManager);
        }
        streamSdkManager.setPkSdkParams(pkParams);

        // A different live type or fast-live flag means the current stream object cannot serve the
        // PK.
        boolean isSdkSwitch = defaultSdkParams != null && (defaultSdkParams.getLiveType() != pkParams.getLiveType()
                || defaultSdkParams.isFastLive() != pkParams.isFastLive());
        if (isSdkSwitch || streamSdkManager.isSteamObjectEmpty()) {
            if (isSdkSwitch) {
                Logger6.d("LiveWatchDC", "starPKStreamingAgora.别的SDK切换到Agora进行pk");
                // The old stream object is destroyed before the new SDK path is built.
                streamSdkManager.destroyStreamObject();
            } else {
                Logger6.d("LiveWatchDC", "starPKStreamingAgora conference == null || conference.isSteamObjectEmpty(), isPking=" + pkParams.isPk());
            }
            // A CDN PK plays both sides as remote streams keyed by uid. The (int) casts keep only
            // the low 32 bits of each uid.
            if (pkParams.isPlayCdn() && !pkParams.isFastLive()) {

                String hostStreamUrl = pkParams.getHostStreamUrl();
                String oppositeStreamUrl = pkParams.getOppositeStreamUrl();
                Logger6.d("LiveWatchDC", "starPKStreamingAgora isPlayCdn = true, hostStreamUrl = " + hostStreamUrl + " ,oppositeStreamUrl = " + oppositeStreamUrl);
                getStreamSdkManager(pkParams.getLiveType());
                streamSdkManager.playRemoteStream((int) getAuthorUid(), "", hostStreamUrl);
                streamSdkManager.playRemoteStream((int) pkUid, "", oppositeStreamUrl);
                LiveDebugUtils utils = LiveDebugUtils.INSTANCE;
                utils.setPkPlayStartTime(System.currentTimeMillis());
                // The shown time is the milliseconds since the PK signal was received.
                LiveDebugUtils.showText(this, "pk切换SDK，使用AGORA拉取CDN流开始，计时=" + (System.currentTimeMillis() - utils.getPkReceiveTime()) + "毫秒");
            } else {
                Logger6.d("LiveWatchDC", "pk中进入直播间， 先建联，再pk。理论上这里不会走到，因为into接口会创建conference");
                // The current user joins as a non-speaker before the PK starts on the same
                // manager.
                SdkParams defaultSdkPramsSpeakFalse = pkParams.copyWithSpeaker(false);
                defaultSdkPramsSpeakFalse.setUid((int) LiveConfigs.getCurrentUid());
                getLianMaiManager().startConference(defaultSdkPramsSpeakFalse, true);
                streamSdkManager.startPK(pkParams, pkUid);
                LiveDebugUtils utils = LiveDebugUtils.INSTANCE;
                utils.setPkPlayStartTime(System.currentTimeMillis());
                LiveDebugUtils.showText(this, "pk切换SDK，使用AGORA拉取" + (!pkParams.isFastLive() ? "" : "web") + "RTC流开始，计时=" + (System.currentTimeMillis() - utils.getPkReceiveTime()) + "毫秒");
            }
        } else {
            long authorUid = getAuthorUid();
            Logger6.d("LiveWatchDC", "starPKStreamingAgora.cdn=" + pkParams.isPlayCdn() + ",isFastLive=" + pkParams.isFastLive() + ",authorUid=" + authorUid
                    + ",hostStreamUrl=" + pkParams.getHostStreamUrl() + ",pkUid=" + pkUid + ",oppositeStreamUrl=" + pkParams.getOppositeStreamUrl());
            if (pkParams.isPlayCdn() && !pkParams.isFastLive()) {
                streamSdkManager.playRemoteStream((int) authorUid, "", pkParams.getHostStreamUrl());
                streamSdkManager.playRemoteStream((int) pkUid, "", pkParams.getOppositeStreamUrl());
                LiveDebugUtils utils = LiveDebugUtils.INSTANCE;
                utils.setPkPlayStartTime(System.currentTimeMillis());

                LiveDebugUtils.showText(this, "pk未换SDK，使用AGORA拉取CDN流开始，计时=" + (System.currentTimeMillis() - utils.getPkReceiveTime()) + "毫秒");
            } else {
                // The author's view is attached before startPK, so the host side renders during
                // PK.
                onUserJoin((int) authorUid, getConferenceLiveManager().getAuthorVideoView());
                streamSdkManager.startPK(pkParams, pkUid);
                LiveDebugUtils utils = LiveDebugUtils.INSTANCE;
                utils.setPkPlayStartTime(System.currentTimeMillis());
                LiveDebugUtils.showText(this, "pk未换SDK，使用AGORA拉取" + (!pkParams.isFastLive() ? "" : "web") + "RTC流开始，计时=" + (System.currentTimeMillis() - utils.getPkReceiveTime()) + "毫秒");
            }
        }

    }


    @Override
    public void onLiveHouseRoomChange() {
        super.onLiveHouseRoomChange();
        if (playerContainer != null && playerContainer.getVisibility() != View.VISIBLE) {
            playerContainer.setVisibility(View.VISIBLE);
        }
        if (isConferencing) {
            getLianMaiManager().stopConference("onLiveHouseRoomChange");
        }
        RoomInfoManager.INSTANCE.onLiveHouseRoomChange();
        dismissConferenceDialogs(false);
        releaseCommon();
    }
}
