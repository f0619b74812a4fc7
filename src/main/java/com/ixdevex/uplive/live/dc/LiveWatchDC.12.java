package com.ixdevex.uplive.live.dc;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import com.ixdevex.garuda.chatroom.proto.ConnectorSystem;
import com.ixdevex.pplive.stream.conference.SdkParams;
import com.ixdevex.pplive.stream.conference.SdkTrtcParams;
import com.ixdevex.uplive.live.LiveDebugUtils;
import com.ixdevex.uplive.live.httpgift.LiveGiftAntiLostManager;
import com.ixdevex.uplive.live.manager.info.RoomInfoManager;
import com.ixdevex.uplive.live.manager.info.RoomSdkChangedUtil;
import com.ixdevex.uplive.live.model.LiveMsgModel;
import com.ixdevex.uplive.live.model.MallRechargeModel;
import com.ixdevex.uplive.live.model.event.FirstRechargeBannerEvent;
import com.ixdevex.uplive.live.monitor.LiveMonitorReportManager;
import com.ixdevex.uplive.live.player.LivePlayerDelegate;
import com.ixdevex.uplive.live.stream.IStreamSdkManagerInterface;
import com.ixdevex.uplive.live.stream.StreamSdkManager;
import com.ixdevex.uplive.live.utils.LiveTimerManager;
import com.ixdevex.uplive.live.widget.LiveFrameLayout;
import com.ixdevex.uplive.live.widget.VerticalViewPager;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.model.event.FeedRoomRecommendEvent;
import com.ixdevex.uplive.utils.CrashReport;

import org.greenrobot.eventbus.ThreadMode;
import unnamed.ChatProcessorFacade;
import unnamed.LiveConfigs;
import unnamed.LivePermissionEvent;
import unnamed.Subscribe;
import unnamed.BaseLiveDc;
import unnamed.Logger6;
import unnamed.LiveEventListener2;
import unnamed.LiveTypeUtils;

/**
 * Watch-side live controller. It switches playback between the single player, RTC conferences, CDN
 * multi-stream and Unity avatar rendering as link, PK and SDK-change events arrive.
 */
public class LiveWatchDC extends BaseLiveDc implements VerticalViewPager.InterceptGuard, LiveEventListener2, LiveFrameLayout.OnVertiacalScrollListener {
    private static final String TAG = "LiveWatchDC";

    public ViewGroup playerContainer;

    public String playUrl;

    public LiveInnerFloatWindowManager floatWindowManager;

    public MallRechargeModel mallRechargeModel;

    public LiveTimerManager.LiveTimerTask liveTimerTask;

    /**
     * Stream params to restore after a PK ends. playMultiUserStream prefers these over the
     * manager's current params.
     */
    public SdkParams cachedSdkParams;

    public int timerCount = 0;
    public boolean hasRequestedRecommend = false;
    /**
     * Live type used when leaving avatar linking and after a server SDK switch. onLiveMsg
     * overwrites it with each positive SDK code.
     */
    public int awakenLiveType = 61;
    /**
     * Only the key of the most recent message is kept, so only back-to-back repeats are detected.
     */
    public String lastMsgKey = "";
    public boolean isConferencing = false;


    public void startLinkAvatar(SdkParams params) {
        int liveType = params.getLiveType();
        Logger6.d(TAG, "startLinkAvatar.liveType=" + liveType + ",isSpeaker=" + params.isSpeaker());


        // The avatar takes over rendering, so the video processor is detached and both stream
        // views are hidden before switching to Unity.
        streamSdkManager.setVideoProcessor(null);
        streamContainer.setVisibility(View.GONE);
        setConferenceVisible("startLinkAvatar", View.GONE);


        if (getAvatarHolder() != null) {
            getAvatarHolder().switchAvatarRenderMode("Unity",
                    "startLinkAvatar");
        }

        //模拟add自己的link模型
        onUserJoin((int) LiveConfigs.getCurrentUid(), null);
    }

    public void stopLinkAvatar() {
        SdkParams param = streamSdkManager == null ? null : streamSdkManager.getSdkParams();
        Logger6.d(TAG, "stopLinkAvatar.liveType=" + (param == null ? "null" : param.getLiveType())
                + ",normalIntoLiveType=" + awakenLiveType);
        // A null param means there is no stream manager or no SDK params. The single player is
        // then reloaded instead of a multi-stream.
        if (param != null) {
            // The room entered as a Unity room, so the Unity rendering is left running.
            if (LiveTypeUtils.isUnityLive(awakenLiveType)
                    || LiveTypeUtils.isUnityMultiLive(awakenLiveType)) {
                Logger6.d(TAG, "stopLinkAvatar.继续unity");
            } else {
                destroyConference();
                if (getAvatarHolder() != null) {
                    getAvatarHolder().switchAvatarRenderMode("Video",
                            "stopLinkAvatar_1");
                }

                // With no active links, and a live type that is either not RTC-pull or is voice,
                // the single URL is reloaded. Otherwise multi-stream playback restarts with the
                // entry live type.
                if ((avatarLinkHolder == null || avatarLinkHolder.linkSize() <= 0)
                        && (!LiveTypeUtils.isRtcPullLive(awakenLiveType)
                        || LiveTypeUtils.isVoiceLive(awakenLiveType))) {
                    streamContainer.setVisibility(View.GONE);
                    setConferenceVisible("stopLinkAvatar.拉单个流", View.VISIBLE);
                    reloadCurrentUrl();
                } else {
                    //拉流
                    param.setLiveType(awakenLiveType);
                    param.setVoiceLive(LiveTypeUtils.isVoiceLive(awakenLiveType));
                    if (avatarLinkHolder != null && avatarLinkHolder.linkSize() > 0) {
                        Logger6.d(TAG, "stopLinkAvatar.拉多路流");
                    } else {
                        Logger6.d(TAG, "stopLinkAvatar.拉RTC流");
                    }
                    playMultiUserStream();
                    setConferenceVisible("stopLinkAvatar.playVideoMultiUser", View.VISIBLE);
                }
            }
        } else {
            String renderMode = "Video";
            if (LiveTypeUtils.isUnityLive(awakenLiveType)
                    || LiveTypeUtils.isUnityMultiLive(awakenLiveType)) {
                //Unity
                setConferenceVisible("stopLinkAvatar.ijk", View.GONE);
                renderMode = "Unity";
            } else {
                //ijk
                setConferenceVisible("stopLinkAvatar.拉单个into流", View.VISIBLE);
            }

            if (getAvatarHolder() != null) {
                getAvatarHolder().switchAvatarRenderMode(renderMode, "stopLinkAvatar_2");
            }

            streamContainer.setVisibility(View.GONE);
            destroyConference();
            reloadCurrentUrl();
        }
    }

    public void prepareLive(LiveListModel liveModel) {
        Logger6.d("authorList", "livewatchdc prepare ");
        long start = System.currentTimeMillis();
        //先停
        releaseStream();
        RoomInfoManager.INSTANCE.onRoomChange();
        LiveGiftAntiLostManager.INSTANCE.onDestroy();
        //在构造对象
        applyLiveListModel(liveModel);
        // Prepares the player for the new URL before playback starts on it.
        LivePlayerDelegate.INSTANCE.prepareToPlay(playUrl);
        playLiveVideo(playUrl);
        Logger6.d("livewatchdcprepare", " set url time " + (System.currentTimeMillis() - start));
    }


    @Override
    public void onLiveMsg(LiveMsgModel msg) {
        ConnectorSystem.MultiliveMsg multiLiveMsg = (ConnectorSystem.MultiliveMsg) msg.getMessage();
        // A server-driven SDK switch, message type 11, applies only in permanent rooms outside PK.
        if (!isPkOngoing()
                && RoomInfoManager.INSTANCE.isPermanentLive()
                && multiLiveMsg.getType() == 11) {
            RoomSdkChangedUtil processor = RoomSdkChangedUtil.INSTANCE;
            int sdkCode = processor.onSdkChanged(this, multiLiveMsg);
            if (sdkCode > 0) {
                awakenLiveType = sdkCode;

                //执行真正的切换sdk操作
                destroyConference();
                RoomInfoManager roomInfoManager = RoomInfoManager.INSTANCE;
                if (roomInfoManager.getCurrentUserRoomInfo() != null
                        && streamSdkManager != null) {
                    roomInfoManager.getCurrentUserRoomInfo()
                            .copySdkParamsToStreamSdkManager(streamSdkManager);
                    getLianMaiManager().startConference(streamSdkManager.getSdkParams(), true);
                }
                if (LiveMonitorReportManager.getInstance().isLiveMonitorEnabled()) {
                    LiveMonitorReportManager.getInstance().getDataFactory().onSdkChanged();
                }
            }
        }

        // The super handlers and the SDK-switch block above run before deduplication, so a
        // repeated message still reaches them.
        super.onLiveMsg(msg);
        super.onMultiLiveMsg(msg);
        Logger6.d(TAG, "handleMultiLiveMsg run handleMultiLiveMsg and multiLiveMsg msgType = " +
                multiLiveMsg.getType());

        //去重
        if ((msg.getMsgModel().getMsgHeader().getSendTime() + "#" + multiLiveMsg.getType()).equals(lastMsgKey)) {
            return;
        }
        lastMsgKey = msg.getMsgModel().getMsgHeader().getSendTime() + "#" + multiLiveMsg.getType();

        if (RoomInfoManager.INSTANCE.isAvatarLiveRoom()
                && multiLiveMsg.getType() == 10) {
            Logger6.d(TAG, "handleMultiLiveMsg voice video switch " + multiLiveMsg.getContent());
            getMediaStateManager().updateVideoOrVoiceSwitch(multiLiveMsg, msg.getUserInfo());
        }

        Logger6.d(TAG, "handleMultiLiveMsg isMultiLiveRoom =  " + isMultiLiveRoom());

        if (isMultiLiveRoom()) {
            if (multiLiveMsg.getType() == 10) {
                Logger6.d(TAG, "handleMultiLiveMsg voice video switch " + multiLiveMsg.getContent());
                getMediaStateManager().updateVideoOrVoiceSwitch(multiLiveMsg, msg.getUserInfo());
            }
            Logger6.d(TAG, "handleMultiLiveMsg dealMultiLiveMsg ");
            dealMultiLiveMsg(multiLiveMsg.getType(), multiLiveMsg.getContent(), msg, multiLiveMsg);
        } else {
            // Outside multi-live rooms, a second filter by message id is used. The id is recorded
            // only after handling finishes.
            if (containsLabel(msg.getMsgId())) {
                Logger6.d(TAG, "handleMultiLiveMsg isMsgHasHandled " + msg.getMsgId());
                return;
            }
            handleMultiLiveBroadcast(multiLiveMsg.getType(), multiLiveMsg.getContent(), multiLiveMsg.getUserInfo(), multiLiveMsg);
            addRecentMessage(msg.getMsgId());
        }
    }

    @Override
    public void stopPkStreaming2() {
        Logger6.d(TAG, "stopPKStreaming getAuthorInfo = " + getAuthorInfo());
        RoomInfoManager roomInfoManager = RoomInfoManager.INSTANCE;
        // The author of a permanent room ends PK through the author path. Everyone else restores
        // the pre-PK stream below.
        if (roomInfoManager.isPermanentLive() && roomInfoManager.isRoomAuthor()) {
            Logger6.d(TAG, "stopPKStreaming stopPKStreamingAsAuthor ");
            stopPkStreaming();
        } else {
            IStreamSdkManagerInterface multiPkStpp = this.streamSdkManager;
            if (null == multiPkStpp) {
                Logger6.d("conference", "stopPKStreaming conference = null");
                // Returning here skips super.stopPkStreaming2().
                return;
            }

            SdkParams pauPlayParams = multiPkStpp.getSdkParams();
            SdkParams pkSdkParams = multiPkStpp.getPkSdkParams();
            // PK params are cleared and the entry params cached before any restart, so later
            // playMultiUserStream calls use the entry params.
            multiPkStpp.setPkSdkParams(null);
            Logger6.d("conference", "stopPKStreaming pk结束时的时候，将缓存更新为进房参数");
            this.cachedSdkParams = pauPlayParams;

            Logger6.d(TAG, "stopPKStreaming mSdkParams == null " + (pauPlayParams == null)
                    + " , pkSdkParams == null " + (pkSdkParams == null));


            boolean switchSdk = false;
            // If either params object is missing, the conference is stopped and the case is
            // treated as an SDK switch.
            if (pauPlayParams == null || pkSdkParams == null) {
                if (isConferencing) {
                    getLianMaiManager().stopConference("stopPKStreaming 2");
                } else {
                    getLianMaiManager().stopConferenceCommon();
                }
                switchSdk = true;
            } else {
                // The SDK counts as switched when the live type or the fast-live flag differs. For
                // example, entry type 82 vs PK type 81 is a switch.
                switchSdk = pauPlayParams.getLiveType() != pkSdkParams.getLiveType() ||
                        pauPlayParams.isFastLive() != pkSdkParams.isFastLive();
                if (!switchSdk) {
                    // On the same SDK, fast-live, Agora and TRTC only leave PK and keep their
                    // stream. Other SDKs stop the conference.
                    if (pkSdkParams.isFastLive()) {
                        streamSdkManager.stopPK();
                    } else if (pkSdkParams.isAgora()) {
                        streamSdkManager.stopPK();
                    } else if (pkSdkParams.isTrtc()) {
                        streamSdkManager.stopPK();
                    } else {
                        if (isConferencing) {
                            getLianMaiManager().stopConference("stopPKStreaming 1");
                        } else {
                            getLianMaiManager().stopConferenceCommon();
                        }
                    }
                }

            }


            // Multi-live rooms always rebuild the stream, even without an SDK switch.
            if (switchSdk || isMultiLiveRoom()) {
                //切换sdk或多人房时销毁原有流
                destroyConference();
            }
            if (pauPlayParams != null) {
                sendAuthorToConference(pauPlayParams);
                // Restart path: fast-live TRTC plays through the conference view, other fast-live
                // starts a conference, CDN reloads the URL in single rooms, and everything else
                // starts a conference.
                if (pauPlayParams.isFastLive()) {
                    if (pauPlayParams instanceof SdkTrtcParams) {
                        getStreamSdkManager(pauPlayParams.getLiveType());
                        playConferenceVideo("stopPKStreaming 1");
                    } else {
                        getLianMaiManager().startConference(pauPlayParams, true);
                    }
                } else if (pauPlayParams.isPlayCdn()) {
                    if (!roomInfoManager.isMultiLiveRoom()) {
                        reloadCurrentUrl();
                    } else {
                        getStreamSdkManager(pauPlayParams.getLiveType());
                        playConferenceVideo("stopPKStreaming 2");
                    }
                } else {
                    getLianMaiManager().startConference(pauPlayParams, true);
                }
            }

            if (switchSdk && LiveMonitorReportManager.getInstance().isLiveMonitorEnabled()) {
                LiveMonitorReportManager.getInstance().getDataFactory().onSdkChanged();
            }
        }

        super.stopPkStreaming2();
    }

    public final void startPkStreaming(SdkTrtcParams pkParams, long pkUid) {

        SdkParams curPlaySdkParams = null;

        // With no manager yet, a new one is created and registered with multi-PK. curPlaySdkParams
        // stays null, so switchSdk is false and the empty-stream branch runs.
        if (streamSdkManager != null) {
            curPlaySdkParams = streamSdkManager.getSdkParams();
        } else {
            streamSdkManager = StreamSdkManager.createSteamSdkManager();
            RoomInfoManager.INSTANCE.getMultiPk().setConference(streamSdkManager);
        }

        // PK params are stored before any stream work, so stopPkStreaming2 can later compare them
        // with the entry params.
        streamSdkManager.setPkSdkParams(pkParams);

        boolean switchSdk = curPlaySdkParams != null &&
                (curPlaySdkParams.getLiveType() != pkParams.getLiveType() ||
                        curPlaySdkParams.isFastLive() != pkParams.isFastLive());

        // The stream object is rebuilt when the SDK changes or none exists. Otherwise the current
        // stream is reused for PK.
        if (switchSdk || streamSdkManager.isSteamObjectEmpty()) {
            if (switchSdk) {
                Logger6.d(TAG, "starPKStreamingTrtc.别的SDK切换到Trtc进行pk");
                streamSdkManager.destroyStreamObject();
            } else {
                Logger6.d(TAG, "starPKStreamingTrtc conference == null || conference.isSteamObjectEmpty(), isPking=" + pkParams.isPking());
            }

            boolean isPlayCdn = pkParams.isPlayCdn();
            Logger6.d(TAG, "starPKStreamingTrtc SteamObjectEmpty isPlayCdn=" + isPlayCdn + " , FastLive  = " + pkParams.isFastLive());

            // Non-fast-live CDN PK plays the host and opponent URLs as two remote streams keyed by
            // uid. The long uids are narrowed to int.
            if (isPlayCdn && !pkParams.isFastLive()) {
                String hostStreamUrl = pkParams.getHostStreamUrl();
                String oppositeStreamUrl = pkParams.getOppositeStreamUrl();

                Logger6.d(TAG, "starPKStreamingTrtc isPlayCdn = true, hostStreamUrl = " + hostStreamUrl + " ,oppositeStreamUrl = " + oppositeStreamUrl);

                getStreamSdkManager(pkParams.getLiveType());

                //走trtc
                streamSdkManager.playRemoteStream((int) getAuthorUid(), "", hostStreamUrl);
                streamSdkManager.playRemoteStream((int) pkUid, "", oppositeStreamUrl);

                LiveDebugUtils.INSTANCE.setPkPlayStartTime(System.currentTimeMillis());

                LiveDebugUtils.showText(this, "pk切换SDK，使用TRTC拉取CDN流开始" +
                        "，计时=" + (System.currentTimeMillis() - LiveDebugUtils.INSTANCE.getPkReceiveTime()) + "毫秒");

            } else {
                Logger6.d(TAG, "秀场为82，pk为81时也走这里。pk中进入直播间， 先建联，再pk。理论上这里不会走到，因为into接口会创建conference");
                // The conference is started before startPK. The current stream config is kept when
                // the SDK switches or when the current playback is CDN.
                SdkTrtcParams conferenceParams = pkParams.toConferenceParams(false);
                if (curPlaySdkParams != null) {
                    if (switchSdk || curPlaySdkParams.isPlayCdn()) {
                        conferenceParams.setStreamConfig(curPlaySdkParams.getStreamConfig());
                    }
                }
                // The conference joins under the viewer's own uid, not the author's.
                conferenceParams.setUid((int) LiveConfigs.getCurrentUid());
                getLianMaiManager().startConference(conferenceParams, true);

                streamSdkManager.startPK(pkParams, pkUid);

                LiveDebugUtils.INSTANCE.setPkPlayStartTime(System.currentTimeMillis());

                LiveDebugUtils.showText(this, "pk切换SDK，使用TRTC拉取" + (pkParams.isFastLive() ? "web" : "") + "RTC流开始" +
                        "，计时=" + (System.currentTimeMillis() - LiveDebugUtils.INSTANCE.getPkReceiveTime()) + "毫秒");
            }
        } else {
            long authorUid = getAuthorUid();
            boolean isPlayCdn = pkParams.isPlayCdn();
            Logger6.d(TAG, "starPKStreamingTrtc isPlayCdn=" + isPlayCdn + " , FastLive  = " + pkParams.isFastLive());

            if (isPlayCdn && !pkParams.isFastLive()) {
                streamSdkManager.playRemoteStream((int) authorUid, "", pkParams.getHostStreamUrl());
                streamSdkManager.playRemoteStream((int) pkUid, "", pkParams.getOppositeStreamUrl());

                LiveDebugUtils.INSTANCE.setPkPlayStartTime(System.currentTimeMillis());

                LiveDebugUtils.showText(this, "pk未换SDK，使用TRTC拉取CDN流开始" +
                        "，计时=" + (System.currentTimeMillis() - LiveDebugUtils.INSTANCE.getPkReceiveTime()) + "毫秒");
            } else {
                // The author's video view is reattached before PK starts on the existing stream.
                onUserJoin((int) authorUid, getAuthorViewHolder().getAuthorVideoView());

                streamSdkManager.startPK(pkParams, pkUid);

                LiveDebugUtils.INSTANCE.setPkPlayStartTime(System.currentTimeMillis());

                LiveDebugUtils.showText(this, "pk未换SDK，使用TRTC拉取" + (pkParams.isFastLive() ? "web" : "") + "RTC流开始" +
                        "，计时=" + (System.currentTimeMillis() - LiveDebugUtils.INSTANCE.getPkReceiveTime()) + "毫秒");
            }
        }


    }

    @Override
    public void stopMultiPk(int pkbattleResult, SdkParams curPlaySdkParams) {
        // Super runs first. Then the stream object and both containers are cleared before
        // reconnecting.
        super.stopMultiPk(pkbattleResult, curPlaySdkParams);
        releaseStreamObject();
        conferenceContainer.removeAllViews();
        streamContainer.removeAllViews();
        connect();
        if (floatWindowManager != null) {
            floatWindowManager.onMultiPkStop();
        }
    }

    public final void playCdnStream() {
        Logger6.d(TAG, "playVideoMultiUserCdn.run");
        if (streamSdkManager == null
                || streamSdkManager.isSteamObjectEmpty()) {
            // The CDN stream is created when missing. An existing non-CDN stream is replaced
            // unless shouldKeepStream holds.
            getStreamSdkManager(getLiveParams().getAwakenLiveType());
        } else if (!streamSdkManager.isCdnMode() && !shouldKeepStream()) {
            destroyConference();
            getStreamSdkManager(getLiveParams().getAwakenLiveType());
        }
        playConferenceVideo("playVideoMultiUserCdn");
    }


    public final void playMultiUserStream() {
        StringBuilder log = new StringBuilder();
        try {
            log.append("playVideoMultiUser.run, conference = ").append(streamSdkManager);
            // No multi-stream playback starts during PK. The log is still written in finally.
            if (isPkOngoing()) {
                log.append("playVideoMultiUser.run, isPking");
                return;
            }
            if (streamSdkManager != null && !streamSdkManager.isSteamObjectEmpty()) {
                SdkParams params = null;
                if (cachedSdkParams != null) {
                    params = cachedSdkParams;
                } else if (streamSdkManager != null) {
                    params = streamSdkManager.getSdkParams();
                }
                // Params are usable if they carry a play URL or mark any RTC-type SDK. Otherwise
                // nothing is played.
                if (params == null ||
                        (TextUtils.isEmpty(params.getPlayUrl()) &&
                                !params.isAgora() &&
                                !params.isRtcSdk() &&
                                !params.isTrtc() &&
                                !params.isRtcSdkExt() &&
                                !params.isFastLive())) {
                    log.append(".error.").append(params != null ? params : "mSdkParams=null");
                    return;
                }
                int liveType = params.getLiveType();
                log.append(".当前已在拉取多路流");
                if (params.isFastLive()) {//webrtc
                    LiveDebugUtils.showText(LiveWatchDC.this, "秀场连麦 快直播 liveType = " + liveType);
                    log.append(".palyWebRTC 当前webRtc拉流 liveType = ").append(liveType);
                    playConferenceVideo("playVideoMultiUser webRTC");
                } else if (LiveTypeUtils.isCdnLive(liveType) || LiveTypeUtils.isCdnMultiLive(liveType)) {//cdn播放
                    log.append(".palyCDN liveType = ").append(liveType);
                    playCdnStream();
                } else if (LiveTypeUtils.isRtcLive(liveType) || LiveTypeUtils.isRtcMultiLive(liveType)) {//传统rtc走playStream
                    log.append(".palyRTC 当前rtc拉流 liveType = ").append(liveType);
                    playConferenceVideo("playVideoMultiUser RTC");
                }
            } else {
                SdkParams params = null;
                if (streamSdkManager != null) {
                    params = streamSdkManager.getSdkParams();
                }
                if (params == null ||
                        (TextUtils.isEmpty(params.getPlayUrl()) &&
                                !params.isAgora() &&
                                !params.isRtcSdk() &&
                                !params.isTrtc() &&
                                !params.isRtcSdkExt() &&
                                !params.isFastLive())) {
                    log.append(".error.").append(params != null ? params : "mSdkParams=null");
                    return;
                }
                int liveType = params.getLiveType();
                log.append(".当前没有拉取多路流，开始拉取");
                log.append(",liveTye=").append(liveType);
                log.append(",conference=").append(streamSdkManager);
                // Old views are cleared and the single player is stopped before a fresh
                // multi-stream starts.
                conferenceContainer.removeAllViews();
                streamContainer.removeAllViews();
                playerContainer.setVisibility(View.GONE);
                LivePlayerDelegate.INSTANCE.stop();
                if (params.isFastLive()) {//webrtc
                    LiveDebugUtils.showText(LiveWatchDC.this, "秀场连麦 快直播 liveType = " + liveType);
                    sendAuthorToConference(params);

                    getLianMaiManager().startConference(params, true);
                    playConferenceVideo("playVideoMultiUser webRTC");
                    return;
                }
                if (LiveTypeUtils.isCdnLive(liveType) || LiveTypeUtils.isCdnMultiLive(liveType)) {//cdn播放
                    log.append(".palyCDN liveType = ").append(liveType);
                    playCdnStream();
                    return;
                }
                if (params.isTrtc()) {//trtc
                    getLianMaiManager().startConference(params, true);
                    playConferenceVideo("playVideoMultiUser isTrtc");
                    log.append(".paly TRTC rtc = ").append(liveType);
                    return;
                }
                if (params.isAgora()) {//agora rtc
                    log.append(".paly AGORA rtc = ").append(liveType);
                    getLianMaiManager().startConference(params, true);
                    playConferenceVideo("playVideoMultiUser isAgora");
                    return;
                }

                // Fallback for the remaining RTC SDKs: the conference is started without calling
                // playConferenceVideo.
                getLianMaiManager().startConference(params, true);
            }
        } catch (Exception e) {
            log.append(e.getMessage());
            CrashReport.INSTANCE.report(e);
        } finally {
            Logger6.d(TAG, log.toString());
        }
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChatProcessorFacade event) {
        // Only event type 51013 is forwarded, and it is posted to the handler under the same code.
        if (event != null && event.getType() == 51013) {
            manager.sendEmptyMessage(event.getType());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecieveLivePermissionEvent(LivePermissionEvent event) {
        // Code 200 grants permission and posts 7011. Code 205 only hides the hint. Other codes are
        // ignored.
        if (event.getCode() == 200) {
            manager.sendEmptyMessage(7011);
            setLivePermission(true);
        } else if (event.getCode() == 205) {
            hideMultiHint();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FirstRechargeBannerEvent event) {
        // The banner flag is TRUE only when a recharge model exists with status 4, and FALSE
        // otherwise.
        if (mallRechargeModel != null && mallRechargeModel.getStatus() == 4) {
            manager.sendMessage(manager.obtainMessage(4185, Boolean.TRUE));
            return;
        }
        manager.sendMessage(manager.obtainMessage(4185, Boolean.FALSE));
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FeedRoomRecommendEvent event) {
        Logger6.d(TAG, "FeedRoomRecommendEvent----> hasRequestRecommend = " + hasRequestedRecommend);
        //BC直播间不需要推荐
        if (hasRequestedRecommend
                || RoomInfoManager.INSTANCE.isBCLiveRoom()
                || RoomInfoManager.isChatGptLiveRoom()
                || RoomInfoManager.isVideoSilverGameRoom()) {
            return;
        }
        requestRecommendData("FeedRoomRecommendEvent");
        getRecommendHolder().updateRecommendTxt(true);
    }
}
