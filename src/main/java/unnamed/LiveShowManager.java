/*
 * Runs the anchor's side of a live room after the start request succeeds. onLiveStartSuccess
 * stores the room data in roomInfo2 and fills in the anchor's identity. It requests the data the
 * room needs, records the CDN URL, pushes the stream unless the room is OBS, and six seconds later
 * starts token renewal, the periodic status report task and the start-live report loop.
 * handleMessage turns numbered messages into presenter or request calls and UI updates for
 * conference, PK, stickers, title, push URL and room bans. onLiveFinish2 and onDestroy cancel the
 * report task and the tick loop.
 */
package unnamed;

import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.ixdevex.base.BaseActivity;
import com.ixdevex.garuda.chatroom.proto.Constant;
import com.ixdevex.garuda.chatroom.proto.PresenceOut;
import com.ixdevex.pplive.stream.StreamParamsModel;
import com.ixdevex.pplive.stream.conference.SdkParams;
import com.ixdevex.pplive.stream.filter.BeautifyConfigModel;
import com.ixdevex.router.Router;
import com.ixdevex.uplive.base.BaseUpActivity;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.dc.LiveStartConfig;
import com.ixdevex.uplive.live.fansgroup.FansGroupCommonEngine;
import com.ixdevex.uplive.live.fansgroup.FansGroupNameEvent;
import com.ixdevex.uplive.live.manager.info.RoomInfoManager;
import com.ixdevex.uplive.live.manager.token.ShowRenewTokenManager;
import com.ixdevex.uplive.live.model.ConferenceJoinResponse;
import com.ixdevex.uplive.live.model.HostGiftListResponse;
import com.ixdevex.uplive.live.model.MultiListRequest;
import com.ixdevex.uplive.live.model.PushUrlRequest;
import com.ixdevex.uplive.live.model.PushUrlResponse;
import com.ixdevex.uplive.live.model.RoomDisableReasonModel;
import com.ixdevex.uplive.live.model.RoomFinishModel;
import com.ixdevex.uplive.live.model.RoomInfoModel;
import com.ixdevex.uplive.live.model.RoomModel;
import com.ixdevex.uplive.live.model.StartStreamingEvent;
import com.ixdevex.uplive.live.model.json.ConferenceInviteRequest;
import com.ixdevex.uplive.live.model.json.ShowParams;
import com.ixdevex.uplive.live.monitor.LiveMonitorDataFactory;
import com.ixdevex.uplive.live.monitor.LiveMonitorReportManager;
import com.ixdevex.uplive.live.monitor.model.LiveMonitorRoomInfo;
import com.ixdevex.uplive.live.utils.LiveMethodRecorder;
import com.ixdevex.uplive.live.utils.LiveTimerManager;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.event.AgainTokenSuccess;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.RoomAnchorClientStatusReport;
import com.ixdevex.uplive.proto.RoomNormalMultiliveUsers;
import com.ixdevex.uplive.proto.RoomNormalStickers;
import com.ixdevex.uplive.proto.fans.FansApiGroupMemberPage;
import com.ixdevex.uplive.proto.pk.PkInfoGet;
import com.ixdevex.uplive.proto.RoomStickerOuterClass;
import com.ixdevex.uplive.utils.PermissionUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

/**
 * 正在直播管理类
 */
public class LiveShowManager extends BaseLiveManager {

    /**
     * Log tag for most debug lines in this class, also returned by the static getLogTag.
     */
    public String logTag7 = "LiveShowManager";

    public final int reportInterval = 60 * 1000;

    /**
     * Self-reposting runnable of the start-live report loop; set by scheduleTick and cleared by
     * cancelPendingTick, so non-null means a loop may still be queued.
     */
    public          Runnable         pendingTickRunnable;
    public LiveShowHolder  liveDC;
    public LivePresenter   livePresenter;
    /**
     * Anchor copy of the room info, assigned in prepareRoomModel with its uid replaced by the
     * logged-in user; separate from the inherited roomInfo, which getRoomId prefers.
     */
    public RoomInfoModel   roomInfo2;
    /**
     * Built once by startReportTimer and kept after cancelReportTimer, so a restart reuses the
     * same task object.
     */
    public LiveTimerManager.LiveTimerTask       reportTimerTask;
    /**
     * Wall-clock millis of the last permission log; starting at 0 makes the first report tick log
     * at once.
     */
    public       long                           lastPermissionLogTime              = 0;
    /**
     * Despite its name, holds the FPS measured on the previous report tick, which the next tick
     * compares against 30.
     */
    public       int                            fpsOverCount                       = 0;
    /**
     * Wall-clock millis of the last user sync message; 0 lets the first eligible report tick send
     * one.
     */
    public       long                           lastSyncTime                       = 0;
    /**
     * Minimum gap between user sync messages, set in the constructor to 10 s in debug mode and 120
     * s otherwise.
     */
    public       long                           syncInterval;
    /** Cleared by 7049 (conference join response). */
    public       boolean                        conferenceJoining;
    /**
     * Created with this manager; onLiveStartSuccess and onNameChanged use it to load page 1 of
     * fans group members.
     */
    public       FansGroupCommonEngine          fansGroupEngine2                   = new FansGroupCommonEngine(this);

    /**
     * Sets the sync interval, swaps renewTokenManager for the show-specific token manager, then
     * builds the show holder and registers it as the main controller.
     */
    public LiveShowManager(BaseActivity context) {
        super(context);
        syncInterval = DebugConfig2.isDebugMode() ? 10 * 1000 : 120 * 1000;
        //拆分请求token
        renewTokenManager = new ShowRenewTokenManager(this);
        initDC(context);
    }

    /**
     * Each of the two try blocks fails on its own, so an error in room setup does not stop the CDN
     * URL from being recorded, and the reverse.
     */
    public void initChatRoomData(RoomInfoModel data) {

        try {
            //数据统计
            StatisticsManager.reportEventByCountry(getContext(), "chatroom_show");
            // Must run first: it sets roomInfo2, which onRoomInfoUpdated and
            // requestDataAfterLiveStartSuccess read.
            RoomModel event = prepareRoomModel(data);
            //开播相关
            onRoomInfoUpdated(roomInfo2);
            requestDataAfterLiveStartSuccess(event);

        } catch (Exception e) {
            Logger6.logException(e);
        }
        try {
            if (roomInfo != null) {
                //记录当前cdn地址
                JsonElement jsonElement = JsonParser.parseString(roomInfo.getLiveMsg());
                JsonObject  jsonObject  = jsonElement.getAsJsonObject();

                String defaultLiveTypeUrl = jsonObject.get(String.valueOf(roomInfo.getAwakenLiveType())).getAsString();
                this.renewTokenManager.setCurrentCDNUrl(defaultLiveTypeUrl);
                Logger6.logDebug(logTag7, "initChatRoomData currentCDNUrl = " + defaultLiveTypeUrl + " data = " + data);

            }
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

    @Override
    public void onReceiveErrorDefault(ChatMessageModel data) {
        super.onReceiveErrorDefault(data);

        Logger6.logDebug(logTag7, "authorOut author id " + (roomInfo2 != null ? roomInfo2.getUid() : ""));
        if (data.getProtoMessage() != null && data.getProtoMessage() instanceof PresenceOut.OutUser) {
            PresenceOut.OutUser msgIterator = (PresenceOut.OutUser) data.getProtoMessage();
            Logger6.logDebug(logTag7, "authorOut  " + msgIterator);
            if (msgIterator.getType() == 1) {
                // Posted so the alert runs as a later message on this manager's queue, not inside
                // the receive callback.
                post(this::showBadNetForceOut);
            }
        }
    }

    @Override
    public void initManagers() {
        super.initManagers();
        livePresenter = new LivePresenter(this);
    }

    public LiveShowHolder getShowDC() {
        return liveDC;
    }

    /**
     * Builds the show holder from the activity's inflater and makes it the main controller that
     * getDC returns.
     */
    public void initDC(final BaseActivity context) {
        liveDC = new LiveShowHolder(this, LayoutInflater.from(context), null, true);
        setMainDC(liveDC);
    }

    /**
     * 开播成功后请求相关数据
     */
    public final void requestDataAfterLiveStartSuccess(RoomModel event) {
        // Calls the base version directly because this class overrides initChatRoomState with an
        // empty body. Needs roomInfo2 set by prepareRoomModel, since later branches dereference
        // it.
        super.initChatRoomState();

        liveRoomRequest.updateRoomState(true, getRoomId(), getAuthorUid(), 0);

        sendEmptyMessage(2032);
        // Message 2044 carries the current user id as its object.
        sendMessage(obtainMessage(2044, LiveConfigs.getCurrentUid()));

        //额外请求连麦用户列表
        if (isMultiLiveRoom2() || isAvatarRoom()) {
            // Multi-live and avatar rooms also ask for the mic-link user list, tagged with this
            // method's name.
            MultiListRequest request = new MultiListRequest(false, RoomNormalMultiliveUsers.Request.newBuilder().setRoomId(roomInfo2.getRoomId()).build());
            request.setTag("liveShowManager_requestDataAfterLiveStartSuccess");
            sendMessage(obtainMessage(2048, request));
        }

        if (roomInfo2.isApplyMultiliveFlag()) {
            // After 5 s this sends 2050, which handleMessage turns into a conference arrangement
            // list request.
            postDelayed(this::sendForceOutMessage, 5000);
        }

        if (roomInfo2.isPking()) {
            //战斗的pk房间需要主动获取pk详情
            sendMessage(obtainMessage(4021, PkInfoGet.Request.newBuilder().setZroomId(event.getRoomId()).setZuid(LiveConfigs.getCurrentUid()).build()));
        }

        if (roomInfo2.isMultiPkingOrConnecting()) {
            //请求多人pk信息
            liveRoomView.requestMultiPkInfo("requestDataAfterLiveStartSuccess");
        }
        requestGiftInfos();
        sendEmptyMessage(4049);
        sendEmptyMessage(4101);
        // The room's sticker list (2081) puts the sticker item in the more pop.
        livePresenter.roomService.getRoomStickers(RoomNormalStickers.Request.newBuilder().build(), list -> sendMessage(obtainMessage(2081, list)), null);
    }


    @Override
    public long getAuthorUid() {
        return LiveConfigs.getCurrentUid();
    }

    @NonNull
    public final RoomModel prepareRoomModel(RoomInfoModel data) {
        currentUid = data.getUid();
        roomInfo2 = data;

        roomInfo2.setUid(LiveConfigs.getCurrentUid());
        roomInfo2.setUserType(Constant.UserType.ANCHOR);
        RoomModel event = new RoomModel(roomInfo2);
        event.setUserName(LiveConfigs.getUserNickname());
        event.setAvatar(LiveConfigs.getUserIcon());
        //数据复制,保留一份原始的数据
        liveDC.setRoomModel(event);
        liveRoomRequest.setRoomModel(new RoomModel(roomInfo2));
        return event;
    }

    @Override
    public long getRoomId() {
        if (roomInfo != null) {
            return roomInfo.getRoomId();
        }

        if (roomInfo2 != null) {
            return roomInfo2.getRoomId();
        }
        return 0;
    }

    @Override
    public boolean isAuthor() {
        return true;
    }

    @Override
    public void initChatRoomState() {
    }

    @Override
    public DataController getDC() {
        return mainDC;
    }

    public void onLiveReady() {
    }

    @Override
    public void onLiveFinish2(Message msg) {
        super.onLiveFinish2(msg);
        if (msg.obj instanceof RoomFinishModel) {
            try {

                RoomFinishModel model = (RoomFinishModel) msg.obj;
                if (LiveConfigs.isLiveStartGuideShown() && model.isFirstLive()) {
                    sendMessage(obtainMessage(4075, APIConfigs.getH5LiveStartGuide()));
                }

            } catch (Exception e) {
                Logger6.logException(e);
            }
        }
        cancelReportTimer();
        cancelPendingTick();
    }

    /**
     * Order matters: initChatRoomData fills roomInfo2 before the title line below reads it. The
     * push happens only for non-OBS rooms, and the timers start six seconds later.
     * LiveRoomUtils.isLiving is set only after everything else has run.
     */
    public void onLiveStartSuccess(ShowParams event) {
        Logger6.logDebug(logTag7, "onLiveStartSuccess event getRoomInfoModel = " + event.getRoomInfoModel());
        reportLiveStartToMonitor(event);
        getShowDC().handleLiveStartSuccess(event);
        //处理进房和网络连接相关
        initChatRoomData(event.getRoomInfoModel());
        //防止开播时出现黑屏
        getContext().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // 推流
        if (event.getRoomInfoModel() != null && !event.getRoomInfoModel().isObs()) {
            pushStream(event);
        }

        this.scheduleStartTimers();

        requestDayRank();

        sendEmptyMessage(4155);

        autoPkIfRequested();

        if (!isMultiLiveRoom2()) {
            // Playback starts here only for rooms that are not multi-live.
            livePresenter.startLivePlayback();
        }
        liveRoomView.getBottomHolder().roomInfo.setRoomTitle(roomInfo2.getRoomTitle());

        // Requests the first page of fans group members; the result comes back as message
        // 10000001.
        fansGroupEngine2.getFansGroupMembers(1);

        sendEmptyMessage(4517);

        LiveRoomUtils.isLiving = true;
        requestBlacklistUpdate(getAuthorUid());
    }

    /**
     * Does nothing unless live monitoring is enabled. Live type is filled only when SDK params
     * exist, and the stream params must be non-null. Bitrate goes in as kilobits, e.g. 1536000 /
     * 1024 = 1500.
     */
    public final void reportLiveStartToMonitor(ShowParams event) {
        //增加监控上报
        if(LiveMonitorReportManager.getInstance().isLiveMonitorEnabled()) {
            RoomInfoModel roomInfoModel = event.getRoomInfoModel();
            LiveMonitorRoomInfo roomInfo = new LiveMonitorRoomInfo();
            roomInfo.setRoomId(roomInfoModel.getRoomId());
            roomInfo.setUserRoomHisId(roomInfoModel.getUserRoomHisId());
            roomInfo.setAnchorUid(LiveConfigs.getCurrentUid());
            roomInfo.setLiveModel(roomInfoModel.getLiveModel());
            roomInfo.setVoiceLive(roomInfoModel.isVoiceLive());
            roomInfo.setRoomType(roomInfoModel.getRoomType());
            SdkParams sdkParams = roomInfoModel.getSdkParams();
            if (sdkParams != null)
                roomInfo.setLiveType(sdkParams.getLiveType());

            LiveMonitorDataFactory dataFactory = LiveMonitorReportManager.getInstance().getDataFactory();
            dataFactory.setCurrentRoomInfo(roomInfo);
            StreamParamsModel streamParamsModel = event.getStreamParamsModel();
            dataFactory.addIntoRoomPointDataForShow(streamParamsModel.getVideoFPS(), streamParamsModel.getVideoBitRate() / 1024,
                    streamParamsModel.getWidth(), streamParamsModel.getHeight());
            dataFactory.onLiveStart(roomInfoModel.getCdnType());
        }

    }

    public final void autoPkIfRequested() {
        // All three must hold: roomInfo is set, the room allows PK, and the launching intent has
        // auto_pk true (absent means false). Only then is 4004 sent.
        if (roomInfo != null && roomInfo.canStartPK() && context.getIntent().getBooleanExtra("auto_pk", false)) {
            sendEmptyMessage(4004);
        }
    }

    /**
     * Reads the CDN URL from the same JSON key as initChatRoomData. An empty URL shows a network
     * toast and stops before any push. Any exception, such as bad JSON or a missing key, is logged
     * and reported as message 10000 with "starstream".
     */
    public final void pushStream(ShowParams event) {
        RoomInfoModel roomInfoModel = event.getRoomInfoModel();
        if (roomInfoModel != null) {
            try {
                String cdnUrl = JsonParser.parseString(roomInfoModel.getLiveMsg()).getAsJsonObject()
                        .get(String.valueOf(roomInfoModel.getAwakenLiveType())).getAsString();
                if (TextUtils.isEmpty(cdnUrl)) {
                    showToastLong(R.string.net_error);
                    return;
                }
                StreamParamsModel streamParamsModel = event.getStreamParamsModel();
                streamParamsModel.setCdnUrl(cdnUrl);
                SdkParams sdkParams = liveDC.buildSdkParams(roomInfoModel);
                // A re-push room goes through rePushStream and a fresh start through
                // startPushStream, both with SDK params built from the room info.
                if (event.getRoomInfoModel().isRePush()) {
                    liveDC.rePushStream(streamParamsModel, sdkParams);
                } else {
                    liveDC.startPushStream(streamParamsModel, sdkParams);
                }
                // The static StartStreamingEvent sender runs 1 s after the push call.
                postDelayed(LiveShowManager::sendStartStreamingEvent, 1000);
            } catch (Exception e) {
                Logger6.logException(e);
                sendMessage(obtainMessage(10000, "starstream"));
            }
        }
    }

    /**
     * Runs 6 s after start via scheduleStartTimers: token renewal, the status report task, then
     * the tick loop.
     */
    private void startTimers() {
        renewTokenManager.startRenewTimer();
        //上报终端状态
        startReportTimer();

        scheduleTick();
    }

    public final void scheduleStartTimers() {
        postDelayed(this::startTimers, 6000);
    }

    public final void scheduleTick() {
        // Cancels any queued tick first, so at most one loop chain is pending, then stores the new
        // runnable so cancelPendingTick can remove it.
        cancelPendingTick();
        pendingTickRunnable = this::scheduleNextTick;
        post(pendingTickRunnable);
    }

    /**
     * While startLiveComplete is false, reports start-live and retries every 60 s. Once it is
     * true, it clears the flag and waits until the time given by getTimeAfterNextHour(300).
     */
    private void scheduleNextTick() {
        if (TaskReportManager.startLiveComplete) {
            TaskReportManager.startLiveComplete = false;
            postAtTime(pendingTickRunnable, TimeUtils2.getTimeAfterNextHour(5 * 60));
        } else {
            TaskReportManager.getInstance().reportStartLive(context);
            postDelayed(pendingTickRunnable, 60 * 1000);
        }
    }

    public final void cancelPendingTick() {
        // Removing by the stored reference and nulling it stops scheduleNextTick from finding a
        // runnable to repost after cancellation.
        if (pendingTickRunnable != null) {
            this.removeCallbacks(pendingTickRunnable);
            pendingTickRunnable = null;
        }
    }

    public final void startReportTimer() {
        Logger6.logDebug("liveReport", "startReportTimer ");
        // Removes any registered task first so startReportTimer never adds the task twice.
        cancelReportTimer();
        if (reportTimerTask == null) {
            // The task is named LiveShowReport and built with 0 and 5000. Each run reads fields
            // through this manager, so values change between runs.
            reportTimerTask = new LiveTimerManager.LiveTimerTask("LiveShowReport", 0, 5000, new Runnable() {
                @Override
                public void run() {
                    // Status and FPS checks run only while the presenter reports the live is
                    // prepared; permission logging and sync below run regardless.
                    if (livePresenter.isLivePrepared()) {
                        if (!isPermanentRoom()) {
                            livePresenter.reportClientStatus(getClientStatusReport(LiveShowManager.this));
                        }
                        if (!LiveConfigs.isLimitManualFps()) {
                            //本地检测到帧率过高后主动要求限制帧率
                            if (fpsOverCount > 30) {
                                if (FpsMonitor.getInstance().computeFps() > 30) {
                                    Logger6.logDebug(logTag7, "由于本机帧率过高，自动将FPS控制开关打开");
                                    LiveConfigs.setLimitFps(true);
                                }
                            }
                            fpsOverCount = FpsMonitor.getInstance().computeFps();
                        }
                    }
                    // Math.abs also lets a backward clock jump pass the 120 s gate instead of
                    // blocking logging.
                    if (Math.abs(System.currentTimeMillis() - lastPermissionLogTime) > 120000) {
                        PermissionUtils.INSTANCE.logPermission(getContext(), "LiveShowManager.startReportTimer");
                        lastPermissionLogTime = System.currentTimeMillis();
                    }

                    try {
                        if (isChatRoomAvailable()) {
                            // With the 120 s release interval, a sync goes out on the first
                            // available tick and then at most about every two minutes. A failure
                            // is caught so the task keeps running.
                            if (Math.abs(System.currentTimeMillis() - lastSyncTime) > syncInterval) {
                                getRoomController(LiveShowManager.this).sendUserSyncMessage();
                                lastSyncTime = System.currentTimeMillis();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();

                        Logger6.logDebug(logTag7, "sendUserSyncMessage error " + e);
                    }
                }
            });
        }
        addTimerTask(reportTimerTask);
    }

    public final void cancelReportTimer() {
        // Only unregisters the task; reportTimerTask stays set so startReportTimer can add it
        // again.
        Logger6.logDebug("liveReport", "cancelReportTimer ");
        if (reportTimerTask != null) {
            removeTimerTask(reportTimerTask);
        }
    }

    private void showBadNetForceOut() {
        showAlertSingleBtn(R.string.hint, R.string.author_forceout_by_badnet);
    }

    private void sendForceOutMessage() {
        sendEmptyMessage(2050);
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg != null) {
            LiveMethodRecorder.INSTANCE.record("_LiveShowManager_" + msg.what);
            switch (msg.what) {
                case 2050:
                    // Reached 5 s after start in rooms flagged for multi-live apply, via
                    // sendForceOutMessage.
                    liveRoomRequest.getConferenceArrangementList(getRoomId());
                    break;

                case 1005:
                    //清理会议资源
                    Logger6.logDebug(logTag7, "LIVE_ERROR_CLOSE stopStreaming");
                    // Stops conference and streaming, then the conference itself, and restores the
                    // watch count from the top holder.
                    liveRoomView.getConferenceManager().stopConferenceAndStreaming();
                    liveRoomView.getConferenceManager().stopConference(false);
                    liveRoomView.setWatchNum(liveRoomView.getLiveTopHolder().getCurrentWatchNum());
                    break;

                case 1002:

                    // The forbidden dialog appears only when a reason model is attached. The
                    // report task is cancelled before onLiveClose runs.
                    if (msg.obj instanceof RoomDisableReasonModel) {
                        //主播被强制关播
                        liveDC.showForbiddenDialog((RoomDisableReasonModel) msg.obj, true);
                    }

                    cancelReportTimer();
                    onLiveClose(msg);
                    break;

                case 3013:
                    Logger6.logDebug(logTag7, "LIVE_NEED_RECONNECT mRoomInfoModel = " + roomInfo);
                    // OBS rooms push from outside the app, so only non-OBS rooms force a token
                    // renewal and refresh room info.
                    if (roomInfo != null && !roomInfo.isObs()) {
                        //需要重新连接
                        renewTokenManager.requestToken(true);
                        requestRoomNormalInfo();
                    }
                    break;

                case 3012:
                    Logger6.logDebug(logTag7, "ROOM_STATUS_FORCE_DISABLED  ");

                    //房间被永久禁用
                    liveDC.getConferenceManager().stopConferenceAndStreaming();
                    if (msg.obj instanceof RoomDisableReasonModel) {
                        liveDC.showForbiddenDialog((RoomDisableReasonModel) msg.obj, false);
                    } else {
                        liveDC.showForbiddenDialog(null, false);
                    }
                    livePresenter.quitRoom2(getRoomId());
                    cancelReportTimer();
                    showloading();
                    break;

                case 3002:
                    requestRoomNormalInfo();
                    break;

                case 2076:
                    livePresenter.inviteNewUser(getRoomId(), msg.arg1);
                    break;

                case 1004:
                    BeautifyConfigModel beautifyConfig = (BeautifyConfigModel) msg.obj;
                    ReferenceUtil.release(beautifyConfig);
                    liveDC.applyBeautifyConfig(beautifyConfig);
                    break;

                // Fans group page result from getFansGroupMembers. It is used only on SC_SUCCESS
                // with data packed as a member page, which is stored globally and shown as the top
                // label. Wrong object types land in the catch.
                case 10000001:
                    dismissLoading();
                    try {
                        ResultResponse.Result result = (ResultResponse.Result) msg.obj;
                        if (result != null && result.getCode() == ResultResponse.Code.SC_SUCCESS
                                && result.getData().is(FansApiGroupMemberPage.Response.class)) {
                            FansApiGroupMemberPage.Response response = result.getData().unpack(FansApiGroupMemberPage.Response.class);
                            LiveConfigs.fansGroupInfo = response.getGroupInfo();
                            liveRoomView.getLiveTopHolder().showFansGroupLabel(response);
                        }
                    } catch (Exception e) {
                        Logger6.logException(e);
                    }
                    break;

                case 4123:
                    liveDC.refreshAsyncPkState();
                    break;

                case 7020:
                    liveDC.getConferenceManager().stopConference("perma_stop");
                    break;

                case 2040:
                    liveDC.setAudioMuted((boolean) msg.obj);
                    break;

                case 7049:
                    // The joining flag is cleared before the type check, so even a reply without a
                    // response object ends the join state.
                    conferenceJoining = false;
                    if (msg.obj instanceof ConferenceJoinResponse) {
                        liveDC.handleConferenceJoinResponse((ConferenceJoinResponse) msg.obj);
                    }
                    break;

                case 7040:
                    //租金收取
                    livePresenter.callConferencePay(getRoomId(), RoomInfoManager.INSTANCE.getLiveType());
                    Logger6.logDebug(logTag7, "callConferencePay " + getAuthorUid());
                    break;

                case 1067: {
                    liveDC.getLiveRoomHolder().showStickerInput((String) msg.obj);
                    break;
                }

                case 4096:
                    livePresenter.changeRoomTitle(getRoomId(), (String) msg.obj);
                    break;

                case 4097: {
                    // arg1 carries the numeric result code. On success the title is saved for
                    // later starts and shown in the holder, and the other known codes each get
                    // their own toast.
                    ResultResponse.Code code = ResultResponse.Code.forNumber(msg.arg1);
                    switch (code) {
                        case SC_SUCCESS:
                            showToastShort(R.string.roomtitle_modify_successed);
                            String title = (String) msg.obj;
                            LiveStartConfig.Companion.saveLiveTitle(title);
                            liveDC.getLiveRoomHolder().updateRoomTitle(title);
                            break;
                        case SC_LIVE_ROOM_FREQUENTLY:
                            showToastShort(R.string.roomtitle_modify_outoffrenquent);
                            break;
                        case SC_SENSITIVE_CONTENT:
                            showToastShort(R.string.live_start_violation_report);
                            break;
                        default:
                            showToastShort(R.string.net_error);
                            break;
                    }
                    break;
                }

                case 4098:
                    liveRoomRequest.getHostRank();
                    break;

                case 4099:
                    liveDC.getPkRankHolder().onPkRankAllResponse(msg.arg1);
                    break;

                case 4156:
                    liveDC.handleHostGiftList((HostGiftListResponse) msg.obj);
                    break;

                case 4153: {
                    // The loading view shown here is dismissed when the push URL response arrives
                    // as 4154.
                    showloading();
                    livePresenter.requestPushUrl(new PushUrlRequest(getRoomId(), msg.arg1), null);
                    break;
                }
                case 4154:
                    dismissLoading();
                    liveDC.handlePushUrlResponse((PushUrlResponse) msg.obj);
                    break;
                case 4155:
                    liveRoomRequest.requestPushStream();
                    break;

                case 4170:
                    // Async PK disagree (4170) and give up (4172) send only when the object is the
                    // string id. Their replies 4171 and 4173 clear loading and show a network
                    // toast unless the object is a successful ResponseBaseModel.
                    if (msg.obj instanceof String) {
                        showloading();
                        liveRoomRequest.disAgreeAsyncPk((String) msg.obj);
                    }
                    break;
                case 4171:
                    dismissLoading();
                    if (msg.obj instanceof ResponseBaseModel && ((ResponseBaseModel) msg.obj).isSuccess()) {
                        // A successful disagree only sets the global flag; a successful give up
                        // (4173) refreshes the PK state instead.
                        AsyncPkState.disagreeSuccess = true;
                    } else {
                        showNetErrorToast();
                    }
                    break;
                case 4172:
                    if (msg.obj instanceof String) {
                        showloading();
                        liveRoomRequest.giveUpAsyncPk((String) msg.obj);
                    }
                    break;
                case 4173:
                    dismissLoading();
                    if (msg.obj instanceof ResponseBaseModel && ((ResponseBaseModel) msg.obj).isSuccess()) {
                        liveDC.refreshAsyncPkState();
                    } else {
                        showNetErrorToast();
                    }
                    break;

                case 2086:
                    showToastShort(R.string.stickers_report_error);
                    break;
                case 2085:
                    // The object is the sticker id being reported, sent with the anchor as
                    // reporter.
                    liveRoomRequest.sendStickerReport(getRoomId(), (Long) msg.obj, getAuthorUid());
                    break;
                case 2084:
                    try {
                        if (liveDC.getLiveRoomHolder().emojiHolder != null) {
                            // The emoji list may be null; the holder is skipped when its emoji
                            // view is not built.
                            liveDC.getLiveRoomHolder().emojiHolder.setEmojiListData(msg.obj != null ? (List) msg.obj : null);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 2081:
                    // Delivered by the sticker callback in requestDataAfterLiveStartSuccess.
                    liveDC.getLiveRoomHolder().setStickerList((List) msg.obj);
                    break;
                case 2082:
                    livePresenter.addStickers(getRoomId(), (List<RoomStickerOuterClass.RoomSticker>) msg.obj);
                    break;
                case 2083:
                    liveRoomRequest.getEmojiList();
                    break;
                case 7041:
                    liveDC.handleConferenceJoinFailed((ResultResponse.Code) msg.obj);
                    break;
                default:
                    LiveMethodRecorder.INSTANCE.remove("_LiveShowManager_" + msg.what);
                    super.handleMessage(msg);
                    return;
            }
            LiveMethodRecorder.INSTANCE.remove("_LiveShowManager_" + msg.what);
        }
    }

    /**
     * 构造主播端状态上报请求
     */
    public final RoomAnchorClientStatusReport.Request buildClientStatusReport() {
        RoomAnchorClientStatusReport.Request.Builder builder = RoomAnchorClientStatusReport.Request.newBuilder();
        try {
            builder.setRoomId(getRoomId());
            //房间 信息
            if (roomInfo2 != null) {
                builder.setLiveId(roomInfo2.getLiveId());
                // Voice rooms report live type 0, all others 1.
                builder.setLiveType(roomInfo2.isVoiceLive() ? 0 : 1);
            }

            //ws 连接信息
            if (chatRoomStatus != null) {
                builder.setIp(roomInfo2.getIp());
                builder.setPort(roomInfo2.getPort());
                builder.setChatroomStatus(chatRoomStatus.getStatus());
            }

            // Push fields are filled only once stream params and the SDK manager exist.
            if (liveDC.streamParams != null && liveDC.getStreamSdkManager() != null) {
                //构造推流信息,根据当前的推流状态填写参数
                builder.setPushStatus(liveDC.getStreamSdkManager().isStreaming() ? 1 : 0);
                builder.setPushLostCount(liveDC.getStreamSdkManager().currentRetryCount());
                builder.setRate(String.valueOf(liveDC.getStreamSdkManager().getTransportVideoBitrate()));

                if (isAvatarRoom()) {
                    // For avatar rooms the audioRate field carries the holder's report count, not
                    // an audio bitrate.
                    builder.setAction(liveDC.isAvatarReportPending());
                    builder.setAudioRate(String.valueOf(liveDC.getReportCount()));
                    //离屏转码，返回空的宽高
                    if (LiveTypeUtils.isOffscreenLiveType(liveDC.streamParams.getLiveType())
                            || LiveTypeUtils.isOffscreenPushType(liveDC.streamParams.getLiveType())) {
                        // Offscreen live or push types send a fixed 0x0 ratio; others send width x
                        // height, e.g. 720x1280.
                        builder.setRatio("0x0");
                    } else {
                        builder.setRatio(String.format("%dx%d", liveDC.streamParams.getWidth(), liveDC.streamParams.getHeight()));
                    }

                    // The warning check and counter reset happen on every build, so each avatar
                    // report covers the time since the previous one.
                    liveDC.checkAvatarWarnHint();
                    liveDC.resetAvatarReport();
                } else {
                    // Live type 60 maps to push type 1 and 61 to 2; other types leave the push
                    // type unset.
                    switch (liveDC.streamParams.getLiveType()) {
                        case 60:
                            builder.setPushType(1);
                            break;
                        case 61:
                            builder.setPushType(2);
                            break;
                    }
                    builder.setAudioRate(String.valueOf(liveDC.getStreamSdkManager().getTransportAudioBitrate()));
                    builder.setRatio(String.format("%dx%d", liveDC.streamParams.getWidth(), liveDC.streamParams.getHeight()));
                }
            }
            // App status is 0 in the foreground and 1 in the background.
            builder.setAppStatus(((BaseUpActivity) context).isActivityForeground() ? 0 : 1);
        } catch (Exception e) {
            Logger6.logException(e);
        }
        return builder.build();
    }


    public static void sendStartStreamingEvent() {
        ReferenceUtil.release(new StartStreamingEvent());
    }

    @Override
    public void onStarlightClosed() {
        super.onStarlightClosed();
        //重新弹出粉丝团改名dialog
        try {
            if (context.getSupportFragmentManager().findFragmentByTag("FansGroupNameModifyDialog") != null) {
                // 如果存在，则重新显示
                DialogFragment dialogFragment = (DialogFragment) context.getSupportFragmentManager().
                        findFragmentByTag("FansGroupNameModifyDialog");
                context.getSupportFragmentManager().beginTransaction().show(dialogFragment).commit();
                Logger6.logDebug(logTag7, "showFansGroupModifyNameDialog FansGroupNameModifyDialog find old fragment " + dialogFragment);
            } else {
                Logger6.logDebug(logTag7, "showFansGroupModifyNameDialog FansGroupNameModifyDialog init dialog " + null);
                // 如果不存在，则初始化 DialogFragment
                DialogFragment dialogFragment = (DialogFragment) Router.createInstanceRouter("router://scheme.ixdevex.module/fans/group/name/modify").createInstance();
                if (dialogFragment != null && !context.isFinishing()) {
                    dialogFragment.show(context.getSupportFragmentManager(), "FansGroupNameModifyDialog");
                    Logger6.logDebug(logTag7, "showFansGroupModifyNameDialog FansGroupNameModifyDialog dialog " + dialogFragment);
                } else {
                    Logger6.logDebug(logTag7, "showFansGroupModifyNameDialog FansGroupNameModifyDialog dialog is null");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        // Timers are cancelled and the holder destroyed, with holder errors caught, before every
        // queued callback and message is cleared with a null token.
        super.onDestroy();
        cancelReportTimer();
        cancelPendingTick();
        try {
            liveDC.onDestroy();
        } catch (Exception e) {
            e.printStackTrace();
        }

        this.removeCallbacksAndMessages(null);
    }

    /**
     * token刷新后，重新连接websocket
     */
    public void onEvent(AgainTokenSuccess event) {
        reconnectAfterTokenRefresh();
    }

    public LivePresenter getLivePresenter() {
        return livePresenter;
    }

    @Override
    public String getHostName() {
        return LiveConfigs.getUserNickname();
    }

    public void onEvent(EventNames event) {
        // Resets gift room state when the event text is RECHARGE_SUCCESS.
        if ("RECHARGE_SUCCESS" == event.getText()) {
            resetGiftRoomState();
        }
    }

    public void onNameChanged(FansGroupNameEvent event) {
        // After renaming, reloads page 1 so the label reflects the new name.
        fansGroupEngine2.modifyGroupName(event.getName());
        fansGroupEngine2.getFansGroupMembers(1);
    }

    @Override
    public void handleConferenceInvite(ConferenceInviteRequest request, int requestSource) {
        try {
            Logger6.logDebug(logTag7, "inviteUser request = " + request + " ,inviteType = " + requestSource);
            // A missing user or a uid of 0 stops the invite with a profile error toast.
            if (request.getUserInfo() == null || request.getUserInfo().getUId() == 0) {
                showToastLong(context.getString(R.string.conference_profile_error));
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        long uid = request.getUserInfo().getUId();
        //检查权限问题 传统直播需要
        if (!isMultiLiveRoom2() && roomInfo != null && roomInfo.getMultiLiveState() != 0) {
            switch (roomInfo.getMultiLiveState()) {
                case 1:
                    showToastLong(context.getString(R.string.conference_cannot_invite));
                    break;

                case 2:
                    showToastLong(context.getString(R.string.conference_closed));
                    break;
                default:
                    showToastLong(context.getString(R.string.conference_unkown_error));
                    break;
            }
            return;
        }

        boolean hasInvite = false;
        if (isMultiLiveRoom2()) {
            if (liveDC.getLianMaiHolder() instanceof MultiLiveHelper) {
                hasInvite = ((MultiLiveHelper) liveDC.getLianMaiHolder()).hasInviteUser(uid);
            }
        } else if (liveDC.getConferenceUserSet().contains((int) uid)) {
            ReferenceUtil.release(new Placeholder2());
            hasInvite = true;
        }
        Logger6.logDebug(logTag7, "inviteULiveConstant.javaser hasInvit = " + hasInvite);
        // A duplicate stops the invite only for request source 0, and the exists toast appears
        // only when cid is 0; other sources go on to re-invite.
        if (hasInvite && requestSource == 0) {
            if (request.getCid() == 0) {
                showToastSys(context.getString(R.string.conference_already_exist));
            }
            return;
        }

        // Multi-live rooms allow up to 9 mic links. Other rooms stop at conference user limit
        // minus one, e.g. a limit of 4 rejects when 3 users are already present.
        boolean numberExceed = isMultiLiveRoom2() ? liveDC.getLianMaiHolder().getCurLianMaiCount() >= 9 : this.roomInfo != null && liveDC.getConferenceUserSet().size() >= this.roomInfo.getConferenceUserLimit() - 1;
        if (numberExceed) {
            showToastSys(context.getString(R.string.conference_exceeded));
            return;
        }

        if (!isMultiLiveRoom2()) {
            ReferenceUtil.release(new InviteUserEvent(uid));
            ReferenceUtil.release(new Placeholder2());
        }

        if (this.roomInfo != null) {
            List members = null;
            // Index choice: a permanent voice room sends an empty member list. Other voice rooms
            // ask the voice holder for a free seat near the requested index. Video multi-live and
            // other rooms send -1.
            if (isMultiLiveRoom2()) {
                if (isVoiceRoom()) {
                    if (isPermanentRoom()) {
                        //如果是永久房，清除所有缓存用户
                        members = new ArrayList<>();
                    } else {
                        if (liveDC.getLianMaiHolder() instanceof LiveMultiVoiceHolder) {
                            request.setIndex(((LiveMultiVoiceHolder) liveDC.getLianMaiHolder()).findFreeIndex(request.getIndex(), request.getCid() == uid));
                        }
                    }
                } else {
                    request.setIndex(-1);
                }
            } else {

                request.setIndex(-1);
            }
            // When the anchor controls seats and no list is set yet, the helper adds the invitee
            // at the chosen index and returns the member list to send.
            if (members == null && RoomInfoManager.INSTANCE.isAnchorSeatControl()) {
                if (liveRoomView.getLianMaiHolder() instanceof MultiLiveHelper) {
                    members = ((MultiLiveHelper) liveRoomView.getLianMaiHolder()).inviteUserAndBuildList(request.getUserInfo(), request.getIndex());
                }
            }
            Logger6.logDebug(logTag7, "inviteUser start invite  request = " + request);
            // The live type id sent comes from the multi-live MF type in multi-live rooms and from
            // the multilive type otherwise.
            livePresenter.inviteMicLink(true, uid, this.roomInfo.getRoomId(), request.getCid(), request.getIndex(), isMultiLiveRoom2() ? roomInfo.getAwakenMfLiveTypeId() : roomInfo.getAwakenMultiliveTypeId(), request.getGameFlag(), members);
        }
    }

    /**
     * The report task's runnable calls getClientStatusReport and getRoomController. The other
     * static methods read or write the same fields, and each setter returns the value it stored.
     */
    public static RoomAnchorClientStatusReport.Request getClientStatusReport(LiveShowManager liveShowManager) {
        return liveShowManager.buildClientStatusReport();
    }

    public static int getFpsOverCount(LiveShowManager liveShowManager) {
        return liveShowManager.fpsOverCount;
    }

    public static int setFpsOverCount(LiveShowManager liveShowManager, int i) {
        liveShowManager.fpsOverCount = i;
        return i;
    }

    public static String getLogTag(LiveShowManager liveShowManager) {
        return liveShowManager.logTag7;
    }

    public static long getLastPermissionLogTime(LiveShowManager liveShowManager) {
        return liveShowManager.lastPermissionLogTime;
    }

    public static long setLastPermissionLogTime(LiveShowManager liveShowManager, long j) {
        liveShowManager.lastPermissionLogTime = j;
        return j;
    }

    public static long getLastSyncTime(LiveShowManager liveShowManager) {
        return liveShowManager.lastSyncTime;
    }

    public static long setLastSyncTime(LiveShowManager liveShowManager, long j) {
        liveShowManager.lastSyncTime = j;
        return j;
    }

    public static long getSyncInterval(LiveShowManager liveShowManager) {
        return liveShowManager.syncInterval;
    }

    /**
     * Returns liveRoomView typed as BaseLiveDc; the report task uses it to send the user sync
     * message.
     */
    public static BaseLiveDc getRoomController(LiveShowManager liveShowManager) {
        return liveShowManager.liveRoomView;
    }
}
