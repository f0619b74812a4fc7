/*
 * Runs the page shown before a broadcast starts. A prepare request fetches the room; the reply is
 * applied at once or parked until audio and camera permissions arrive, then the start request goes
 * out, and on success the stream parameters are built and handed to the show activity. Work is
 * routed through handleMessage by numeric codes: requests such as 2053, 2055 and 4129 show loading
 * and call LivePresenter, and replies such as 2054, 2056 and 4130 dismiss loading before dispatch.
 * roomInfo is the shared state: the prepare handlers set it, and the start-success, continue,
 * message-check and jump paths read it. Restart mode swaps the full prepare for a simple prepare
 * keyed by roomIdForRestart.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.base.BaseActivity;
import com.ixdevex.base.BaseFragment;
import com.ixdevex.pplive.stream.StreamParamsModel;
import com.ixdevex.router.Router;
import com.ixdevex.uplive.common.AppConfig;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.avatar.engine.AvatarEngine;
import com.ixdevex.uplive.live.dc.LiveStartConfig;
import com.ixdevex.uplive.live.dc.LiveStartDC;
import com.ixdevex.uplive.live.model.LavelSaveResponse;
import com.ixdevex.uplive.live.model.LiveFilterConifgEvent;
import com.ixdevex.uplive.live.model.LiveStartRequest;
import com.ixdevex.uplive.live.model.LiveStartSetTitleResponse;
import com.ixdevex.uplive.live.model.PermanentModifyResponse;
import com.ixdevex.uplive.live.model.RoomInfoModel;
import com.ixdevex.uplive.live.model.RoomSwitchModel;
import com.ixdevex.uplive.live.model.UserLabelGetResponse;
import com.ixdevex.uplive.live.model.event.LiveClearChatRoomUserEvent;
import com.ixdevex.uplive.live.model.event.LiveStartModifySuccess;
import com.ixdevex.uplive.live.model.event.LiveWatchFinishEvent;
import com.ixdevex.uplive.live.model.json.ShowParams;
import com.ixdevex.uplive.live.monitor.quality.SdkQualityMonitor;
import com.ixdevex.uplive.live.permission.PermissionCheckUtils;
import com.ixdevex.uplive.live.stream.StreamParamsCreateUtils;
import com.ixdevex.uplive.live.ui.LiveShowActivity;
import com.ixdevex.uplive.live.ui.LiveWatchActivity;
import com.ixdevex.uplive.live.utils.PPLiveMobConstant;
import com.ixdevex.uplive.model.json.PermanentRoomModel;
import com.ixdevex.uplive.proto.LiveModelOuterClass;
import com.ixdevex.uplive.proto.LiveShare;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.RoomAnchorLiveStart;
import com.ixdevex.uplive.proto.avatar.AvatarUserCoverSave;
import com.ixdevex.uplive.proto.room.RoomFiltersConf;
import com.ixdevex.uplive.statistics.ClientStatisticsModel;
import com.ixdevex.uplive.statistics.ClientStatisticsReporter;
import com.ixdevex.uplive.utils.CommonUtils;
import com.ixdevex.uplive.utils.CrashReport;
import com.ixdevex.uplive.utils.GPInstallChecker;
import com.ixdevex.uplive.utils.KeyboardUtils;
import com.ixdevex.uplive.utils.PermissionUtils;
import com.ixdevex.uplive.widget.dialog.ForbiddenDialog;
import com.google.gson.JsonParser;

import java.util.Iterator;
import java.util.List;

public class LiveStartManager extends BaseManager {
    public final String tag;
    /**
     * Page controller registered as the main DC; nearly every response is forwarded to it before
     * or while this class acts on it.
     */
    public final LiveStartDC liveStartDC;
    public final LivePresenter presenter;
    /**
     * Set true only when checkLiveMsgValid succeeds; checkAllowCreate accepts it in place of
     * real-name authentication before jumping to the show.
     */
    public boolean liveMsgChecked;
    /**
     * Set by applyPrepareResult when the room is already living and the request live model number
     * is not 3, just before continuePlay resends the start.
     */
    public boolean isContinueLive;
    /**
     * Null until a prepare reply with an accepted code arrives; while it is null, checkAllowCreate
     * requests a prepare instead of starting.
     */
    public RoomInfoModel roomInfo;
    /**
     * Source of the PK flags that onSimplePrepareResult copies onto the fresh room info, so
     * settings from the earlier session survive a restart.
     */
    public RoomInfoModel restartRoomInfo;
    /**
     * Chooses the prepare path in restartLive: a simple prepare by roomIdForRestart when true, the
     * full prepare built by the DC when false.
     */
    public boolean isRestart;
    /**
     * Defaults to 0 until setRoomIdForRestart is called; restartLive sends whatever value it
     * holds.
     */
    public long roomIdForRestart;
    // Prepare response kept until the needed permissions are granted.
    public RoomInfoModel pendingPrepareModel;
    public final boolean defaultFlag;
    /**
     * Created on the first Google Play update click in showAvatarUpdateDialog and reused for later
     * clicks.
     */
    public GPInstallChecker installChecker;
    /**
     * Saves avatar covers when a 111 message arrives.
     */
    public final AvatarEngine avatarEngine;
    /**
     * True only when AppConfig.flagN is set on a dev-channel build; it lets the custom resolution,
     * fps and bitrate from the DC reach the stream parameters in startShow.
     */
    public final boolean customParamsEnabled;

    public LiveStartManager(BaseFragment baseFragment, LayoutInflater layoutInflater, ViewGroup viewGroup, boolean isRestart, int i) {
        super(baseFragment, layoutInflater, viewGroup);
        this.liveMsgChecked = false;
        this.isContinueLive = false;
        this.defaultFlag = false;
        this.tag = "LiveStartManager";
        this.isRestart = isRestart;
        // The DC must exist before setMainDC and initCustomParams run against it; the int argument
        // is only passed through.
        this.liveStartDC = new LiveStartDC(this, layoutInflater, viewGroup, isRestart, i);
        this.presenter = new LivePresenter(this);
        this.avatarEngine = new AvatarEngine(this);
        setMainDC(this.liveStartDC);
        this.customParamsEnabled = AppConfig.flagN && DebugConfig2.isDevChannel();
        if (this.customParamsEnabled) {
            this.liveStartDC.initCustomParams();
        }
        Logger6.d("LiveStartManager", "init ");
        // Room filter settings are requested up front; a 4516 message carrying the filters
        // response is republished as a LiveFilterConifgEvent.
        this.presenter.fetchRoomFilters();
        // Close a watch page that is still open before starting to broadcast.
        if (CommonUtils.isListNotEmpty(AppConfig.activityStack)) {
            Iterator<BaseActivity> it = AppConfig.activityStack.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                // The loop stops at the first watch activity it finds, so at most one finish event
                // is released per construction, with its toast turned off.
                Activity activity = (Activity) it.next();
                if (activity instanceof LiveWatchActivity) {
                    LiveWatchFinishEvent liveWatchFinishEvent = new LiveWatchFinishEvent();
                    liveWatchFinishEvent.setToast(false);
                    ReferenceUtil.release(liveWatchFinishEvent);
                    break;
                }
            }
        }
    }



    /**
     * Runs on a background thread because jumpToShow submits it through TaskExecutor. The
     * push-request time and HD flag are written to this.roomInfo, while the stream and show
     * parameters use inputModel; both are the same object when the call comes from
     * jumpToShowCurrent.
     */
    private void startShow(final RoomInfoModel inputModel) {
        sendRoomSwitchSettings(inputModel);
        this.roomInfo.setLastPushUrlRequestTime(System.currentTimeMillis());
        boolean ishd = this.liveStartDC.isHd();
        Logger6.d("LiveStartManager", "jumpToShow isHd " + ishd);
        this.roomInfo.setHd(ishd);
        // Live type chosen in order: a multi-live room uses awakenMfLiveTypeId; otherwise a room
        // that is multi-living uses awakenMultiliveTypeId; otherwise awakenLiveType is used.
        int awakenMfLiveTypeId = isMultiLiveRoom() ? this.roomInfo.getAwakenMfLiveTypeId() : this.roomInfo.isMultiLiving() ? this.roomInfo.getAwakenMultiliveTypeId() : this.roomInfo.getAwakenLiveType();
        boolean isHdStream = ishd;
        StreamParamsModel create = StreamParamsCreateUtils.createShow(isMultiLiveRoom(),
                inputModel.isVoiceLive(),
                isHdStream,
                this.liveStartDC.isAvatarLive(),this.liveStartDC.isBcLive(),
                this.liveStartDC.isSilverGameLive(), this.customParamsEnabled, awakenMfLiveTypeId, this.liveStartDC.getCustomResolution(),
                this.liveStartDC.getCustomFps(),
                this.liveStartDC.getCustomBitrate(),
                inputModel.isAnchorSeatControl());
        // Records the HD choice in LiveConfigs so it matches the stream parameters built just
        // above.
        LiveConfigs.setBroadcastHDStart(isHdStream);
        ShowParams showParams = new ShowParams();
        showParams.setRoomInfoModel(inputModel);
        showParams.setStreamParamsModel(create);
        // The parameters are posted to the show activity through LiveShowStarter when the context
        // is one; any other context gets them released through ReferenceUtil instead.
        if (getContext() instanceof LiveShowActivity) {
            post(new LiveShowStarter(this, showParams));
        } else {
            ReferenceUtil.release(showParams);
        }
    }



    /**
     * The DC sees every result first. A parked prepare response is then applied once audio is
     * available and camera is either present or granted in this result. If the system check still
     * reports audio missing, a RECORD_AUDIO entry granted here applies the response with no camera
     * check. A grant value of 0 means granted, and the length check guards against grantResults
     * being shorter than permissions.
     */
    public void handlePermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (this.liveStartDC != null) {
            this.liveStartDC.onPermissionsResult(requestCode, permissions, grantResults);
        }
        if (this.pendingPrepareModel != null) {
            for (int i = 0; i < permissions.length; i++) {
                if (PermissionCheckUtils.hasRecordPermission(getContext())) {
                    if (PermissionCheckUtils.hasCameraPermission(getContext())) {
                        applyPrepareResult(this.pendingPrepareModel);
                        return;
                    } else if ("android.permission.CAMERA".equals(permissions[i]) && i < grantResults.length && grantResults[i] == 0) {
                        applyPrepareResult(this.pendingPrepareModel);
                        return;
                    }
                } else if ("android.permission.RECORD_AUDIO".equals(permissions[i]) && i < grantResults.length && grantResults[i] == 0) {
                    applyPrepareResult(this.pendingPrepareModel);
                    return;
                }
            }
            // Fallback after the loop, which also covers an empty permissions array: it applies
            // the response only when both permissions are already held.
            if (PermissionCheckUtils.hasRecordPermission(getContext()) && PermissionCheckUtils.hasCameraPermission(getContext())) {
                applyPrepareResult(this.pendingPrepareModel);
            }
        }
    }



    /**
     * A null result is ignored. Every other result goes to the DC before its code is handled.
     */
    public final void onLiveStartResult(Object obj) {
        if (obj != null) {
            LiveStartSetTitleResponse liveStartSetTitleResponse = (LiveStartSetTitleResponse) obj;
            this.liveStartDC.onLiveStartResponse(liveStartSetTitleResponse);
            Logger6.d("room_modify", "onRoomLiveStartResponse " + obj + " \n room info " + this.roomInfo);
            switch (liveStartSetTitleResponse.getCode()) {
                case SC_SUCCESS:
                    onRoomStartSuccess(liveStartSetTitleResponse);
                    try {
                        // getExtras returns null when the intent has no extras; the resulting
                        // exception reaches the catch below, which only logs, and the start has
                        // already succeeded by then.
                        String string = getContext().getIntent().getExtras().getString(LiveRoomUtils.EXTRA_START_LIVE, "");
                        if (!TextUtils.isEmpty(string)) {
                            ClientStatisticsReporter.INSTANCE.saveStatistics(new ClientStatisticsModel().buildEventId("startLive_push_begin").buildKey1(Long.valueOf(LiveConfigs.getCurrentUid())).buildKey2(string));
                        }
                        PPLiveMobConstant pPLiveMobConstant = PPLiveMobConstant.INSTANCE;
                        // A start from the system-account source is counted once, and the source
                        // is then cleared so a later start does not count it again.
                        if (!TextUtils.isEmpty(pPLiveMobConstant.getStartLiveSourceStatics()) && pPLiveMobConstant.getStartLiveSourceStatics().equals("system_account_start_push")) {
                            ClientStatisticsReporter.INSTANCE.saveStatistics(new ClientStatisticsModel().buildEventId("system_account_start_push").buildKey1(Long.valueOf(LiveConfigs.getCurrentUid())));
                            pPLiveMobConstant.setStartLiveSourceStatics("");
                            return;
                        }
                        return;
                    } catch (Exception e) {
                        Logger6.logMessage(e.toString());
                        return;
                    }
                case SC_LIVE_ROOM_USER_GRADE_NOT_ENOUGH:
                    if (this.roomInfo != null) {
                        // The required grade comes from the stored prepare model, not from this
                        // response, so the alert is skipped when no prepare has been applied.
                        showAlert(getString(R.string.hint), StringFormatter.format(getString(R.string.live_start_grade_not_enough), Integer.valueOf(this.roomInfo.getCanLiveGrade())), getString(R.string.cancel), getString(R.string.ok), null, null);
                        return;
                    }
                    return;
                case SC_LIVE_ROOM_NO_PERMISSION:
                    try {
                        // With no reason id, or a reason number of zero or less, only the
                        // multi-live entry is removed. With a reason id and a non-empty reason
                        // message, the forbidden dialog is shown. Any other case does nothing.
                        if (liveStartSetTitleResponse.getRoomInfoModel() != null && (liveStartSetTitleResponse.getRoomInfoModel().getReasonId() == null || liveStartSetTitleResponse.getRoomInfoModel().getReasonId().getNumber() <= 0)) {
                            this.liveStartDC.removeMultiLiveItem();
                            return;
                        } else if (liveStartSetTitleResponse.getRoomInfoModel() != null && !TextUtils.isEmpty(liveStartSetTitleResponse.getRoomInfoModel().getReasonMsg())) {
                            onForbiddenError(liveStartSetTitleResponse.getRoomInfoModel());
                            return;
                        } else {
                            return;
                        }
                    } catch (Exception e2) {
                        Logger6.logMessage("RoomStart--SC_LIVE_ROOM_NO_PERMISSION--Error: " + e2.getMessage());
                        return;
                    }
                case SC_LIVE_ROOM_LIVE_HOUSE_OFFICIAL:
                    showLiveHouseDialog();
                    return;
                default:
                    handleErrorCode(liveStartSetTitleResponse.getCode(), R.string.live_start_fail);
                    return;
            }
        }
    }

    /**
     * Parks the response in pendingPrepareModel instead of applying it in two cases. The first is
     * when audio permission is missing, whatever the code. The second is when the code is one of
     * the three accepted codes, the controller needs camera and camera is missing.
     * handlePermissionsResult applies it later.
     */
    public final void onRoomPrepareResult(RoomInfoModel roomInfoModel) {
        if (roomInfoModel != null) {
            Logger6.d("live_start", "onRoomPrepareResponse " + roomInfoModel + ",hasCameraPermission=" + PermissionCheckUtils.hasCameraPermission(getContext()) + ",isNeedCameraPermission=" + this.liveStartDC.isNeedCameraPermission());
            ResultResponse.Code code = roomInfoModel.code;
            // Example: an SC_SUCCESS reply arrives, the DC needs the camera, the camera is missing
            // and audio is held, so the reply is parked. An SC_LIVE_ROOM_NO_PERMISSION reply in
            // the same state is applied now, because the camera only matters for the three
            // accepted codes.
            if (((code == ResultResponse.Code.SC_SUCCESS || code == ResultResponse.Code.SC_LIVE_ROOM_IS_LIVING ||
                    code == ResultResponse.Code.SC_LIVE_ROOM_OPEN_PERMANENT_ROOM) && this.liveStartDC.isNeedCameraPermission() &&
                    !PermissionCheckUtils.hasCameraPermission(getContext())) || !PermissionCheckUtils.hasRecordPermission(getContext())) {
                this.pendingPrepareModel = roomInfoModel;
            } else {
                applyPrepareResult(roomInfoModel);
            }
        }
    }

    /**
     * Runs directly when no permission is missing, or later from handlePermissionsResult for a
     * parked reply.
     */
    public final void applyPrepareResult(RoomInfoModel roomInfoModel) {
        this.pendingPrepareModel = null;
        if (roomInfoModel != null) {
            Logger6.d("live_start", "onRoomPrepareResponse " + roomInfoModel);
            ResultResponse.Code code = roomInfoModel.code;
            // Only these three codes replace roomInfo; any other code leaves the earlier room info
            // in place.
            if (code == ResultResponse.Code.SC_SUCCESS || code == ResultResponse.Code.SC_LIVE_ROOM_IS_LIVING || code == ResultResponse.Code.SC_LIVE_ROOM_OPEN_PERMANENT_ROOM) {
                this.roomInfo = roomInfoModel;
            }
            // The DC is told of every code before the alerts and toasts below.
            this.liveStartDC.onPrepareResponse(roomInfoModel);
            switch (roomInfoModel.getCode()) {
                case SC_LIVE_ROOM_USER_GRADE_NOT_ENOUGH:
                    showAlert(getString(R.string.hint), StringFormatter.format(getString(R.string.live_start_grade_not_enough), Integer.valueOf(roomInfoModel.getCanLiveGrade())), getString(R.string.cancel), getString(R.string.ok), null, null);
                    return;
                case SC_LIVE_ROOM_NO_PERMISSION:
                    try {
                        if (roomInfoModel.getReasonId() == null || roomInfoModel.getReasonId().getNumber() <= 0) {
                            this.liveStartDC.removeMultiLiveItem();
                            return;
                        } else if (!TextUtils.isEmpty(roomInfoModel.getReasonMsg())) {
                            onForbiddenError(roomInfoModel);
                            return;
                        } else {
                            return;
                        }
                    } catch (Exception e) {
                        Logger6.logMessage("RoomPrepare--SC_LIVE_ROOM_NO_PERMISSION--Error: " + e.getMessage());
                        return;
                    }
                case SC_LIVE_ROOM_LIVE_HOUSE_OFFICIAL:
                    showLiveHouseDialog();
                    return;
                // A request live model numbered 3 only marks the DC as permanently living. Any
                // other model resends the start with the continue flag through continuePlay.
                case SC_LIVE_ROOM_IS_LIVING:
                    if (roomInfoModel.getRequestLiveModel().getNumber() == 3) {
                        this.liveStartDC.setPermanentLiving(true);
                        return;
                    }
                    this.isContinueLive = true;
                    continuePlay();
                    return;
                case SC_LIVE_ROOM_ANCHOR_NOT_IN_OBS_WHITELIST:
                    showToastShort(R.string.obs_not_in_list);
                    return;
                // These codes need nothing further here beyond what the DC already did.
                case SC_LIVE_ROOM_OPEN_PERMANENT_ROOM:
                case SC_LIVE_ROOM_BC_NOT_ALLOW:
                case SC_LIVE_ROOM_VOICE_NOT_ALLOW:
                    return;
                case SC_LIVE_ROOM_USER_LOW_VERSION:
                    showToastShort(R.string.live_type_not_support);
                    return;
                case SC_LIVE_ROOM_AVATAR_LOW_VERSION:
                    showAvatarUpdateDialog();
                    return;
                // SC_SUCCESS also lands here; handleErrorCode shows nothing for it, so a clean
                // prepare produces no toast.
                default:
                    handleErrorCode(roomInfoModel.getCode(), R.string.live_start_fail);
                    return;
            }
        }
    }

    /**
     * Proceeds only when roomInfo is set, enabled and has a valid live message. checkLiveMsgValid
     * has side effects: it queues a network-error message on failure and sets liveMsgChecked on
     * success.
     */
    public final void onRoomStartSuccess(LiveStartSetTitleResponse liveStartSetTitleResponse) {
        if (this.roomInfo != null && this.roomInfo.isEnable() && checkLiveMsgValid()) {
            // The first argument is 1 for a multi-live room and 0 otherwise.
            SdkQualityMonitor.INSTANCE.setParams(this.roomInfo.isMultiLive() ? 1 : 0, this.roomInfo.getRoomId(), LiveConfigs.getCurrentUid());
            this.liveStartDC.onRoomStartSuccess(liveStartSetTitleResponse);
            LiveConfigs.disableFlagForUid("live_start_has_not_once");
            // When sharing is allowed and checkShare returns true, no jump happens here.
            // checkAllowCreate is the path that later calls jumpToShowCurrent, once the DC reports
            // the share jump and the button click.
            if (liveStartSetTitleResponse.isCanShare()) {
                if (!this.liveStartDC.checkShare()) {
                    jumpToShowCurrent();
                }
            } else {
                jumpToShowCurrent();
            }
        }
    }

    /**
     * Restart path reply, arriving as 4128. Only SC_SUCCESS replaces roomInfo; every code is still
     * passed to the DC.
     */
    public final void onSimplePrepareResult(RoomInfoModel roomInfoModel) {
        if (roomInfoModel != null) {
            if (roomInfoModel.code == ResultResponse.Code.SC_SUCCESS) {
                this.roomInfo = roomInfoModel;
                if (this.restartRoomInfo != null) {
                    this.roomInfo.setAllowPkFlag(this.restartRoomInfo.isAllowPkFlag());
                    this.roomInfo.setAllowMultiPkFlag(this.restartRoomInfo.isAllowMultiPkFlag());
                }
            }
            Logger6.d("restart", "onSimplePrepareResponse roomInfoModel " + roomInfoModel);
            this.liveStartDC.onSimplePrepareResponse(roomInfoModel);
        }
    }



    /**
     * Reports the auto-invite switches only for a permanent-live room without permanent JSON while
     * LiveRoomUtils.configFlag is set. It is queued as 4507, which handleMessage turns into a
     * presenter call, so calling it from startShow's background thread only enqueues a message.
     */
    public final void sendRoomSwitchSettings(RoomInfoModel roomInfoModel) {
        if (LiveRoomUtils.configFlag && roomInfoModel.isPermanentLive() && TextUtils.isEmpty(roomInfoModel.getPermanentJson())) {
            boolean isMultiAutoInvite = LiveConfigs.isMultiAutoInvite(1, true);
            boolean isMultiAutoNormal = LiveConfigs.isMultiAutoNormal(1, true);
            boolean isMultiAutoVip = LiveConfigs.isMultiAutoVip(1);
            RoomSwitchModel roomSwitchModel = new RoomSwitchModel();
            roomSwitchModel.setRoomId(roomInfoModel.getRoomId());
            roomSwitchModel.setAutoInvite(isMultiAutoInvite);
            roomSwitchModel.setAutoPassInvite(isMultiAutoNormal);
            roomSwitchModel.setAutoPassVIpInvite(isMultiAutoVip);
            sendMessage(obtainMessage(4507, roomSwitchModel));
        }
    }



    /**
     * Triggered by 2053. It clears the permanent-living mark before choosing the prepare request,
     * so a room left marked by a previous IS_LIVING reply is prepared again from scratch.
     */
    public final void restartLive() {
        this.liveStartDC.setPermanentLiving(false);
        if (this.isRestart) {
            showloading();
            Logger6.d("room_modify", " roomIdForRerestart " + getRoomIdForRestart());
            this.presenter.getSimpleRoomPrepare(this.roomIdForRestart);
            return;
        }
        showloading();
        this.presenter.getRoomPrepare(this.liveStartDC.getPrepareRequest());
    }



    /**
     * Stores the model for the PK flag copy in onSimplePrepareResult and gives it to the DC as
     * well.
     */
    public void setRestartRoomInfo(RoomInfoModel roomInfoModel) {
        this.restartRoomInfo = roomInfoModel;
        if (this.liveStartDC != null) {
            this.liveStartDC.setRoomInfoModelFroRestart(roomInfoModel);
        }
    }

    /**
     * Returns the DC's answer on whether it consumed the back press.
     */
    public boolean handleBackPressed() {
        if (this.liveStartDC != null) {
            return this.liveStartDC.shouldTakeBackPressed();
        }
        return false;
    }





    /**
     * Nothing is shown once the activity is finishing. The text is filled with the profile string
     * and the contact email.
     */
    public final void showBannedDialog() {
        if (!getContext().isFinishing()) {
            final ForbiddenDialog forbiddenDialog = new ForbiddenDialog(getContext());
            forbiddenDialog.setContentStrs(StringFormatter.format(getString(R.string.uplive_banned_newmessage_4_820), LiveConfigs.getProfileS(), LiveConfigs.getContactEmail(this.context)));
            forbiddenDialog.setConfirmStrs(getString(R.string.ok));
            forbiddenDialog.setOnConfirmListeners(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    forbiddenDialog.dismiss();
                }
            });
            forbiddenDialog.show();
        }
    }

    /**
     * j is the ban expiry. Zero or a negative value selects the permanent-ban text, and a positive
     * value is formatted by TimeUtils2.formatDuration, as the hot-forbidden dialog does.
     */
    public final void showForbiddenDialog(final String str, final long j) {
        if (!getContext().isFinishing()) {
            Logger6.logMessage("封禁信息==reason=" + str + ",time=" + j);
            final ForbiddenDialog forbiddenDialog = new ForbiddenDialog(getContext());
            // The timed-ban string is used only when j is positive. Example: with j = 0, the
            // permanent text takes three arguments; with j > 0, the timed text takes four, the
            // formatted duration among them.
            int i = R.string.uplive_banned_newmessage_unbanned_820;
            if (j <= 0) {
                forbiddenDialog.setContentStrs(StringFormatter.format(getString(R.string.uplive_banned_newmessage_forever2_830),LiveConfigs.getProfileS(), str, LiveConfigs.getContactEmail(this.context)));
            } else {
                forbiddenDialog.setContentStrs(StringFormatter.format(getString(i), LiveConfigs.getProfileS(), str, TimeUtils2.formatDuration(j), LiveConfigs.getContactEmail(this.context)));
            }
            forbiddenDialog.setConfirmStrs(getString(R.string.ok));
            forbiddenDialog.setOnConfirmListeners(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    forbiddenDialog.dismiss();
                }
            });
            forbiddenDialog.show();
        }
    }

    /**
     * Any exception while building or showing the dialog is only logged.
     */
    public final void showLiveHouseDialog() {
        try {
            if (!getContext().isFinishing()) {
                final ForbiddenDialog forbiddenDialog = new ForbiddenDialog(getContext());
                forbiddenDialog.setContentStrs(getString(R.string.uplive_banned_livehouse_unavailable_850));
                forbiddenDialog.setConfirmStrs(getString(R.string.ok));
                forbiddenDialog.setOnConfirmListeners(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        forbiddenDialog.dismiss();
                    }
                });
                forbiddenDialog.show();
            }
        } catch (Exception e) {
            Logger6.logMessage("showLiveHouseHintDialog--" + e.getMessage());
        }
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            // Avatar cover flow: 111 carries the cover path to save, and 112 carries the save
            // response back to the DC.
            case 111:
                if (message.obj instanceof String) {
                    this.avatarEngine.saveAvatarCover((String) message.obj);
                    return;
                }
                return;
            case 112:
                if (this.liveStartDC != null && (message.obj instanceof AvatarUserCoverSave.Response)) {
                    this.liveStartDC.saveAvatarCoverResult((AvatarUserCoverSave.Response) message.obj);
                    return;
                }
                return;
            // Quits the room whose id is carried as a Long.
            case 1002:
                this.presenter.quitRoom2(((Long) message.obj).longValue());
                return;
            case 1022:
                this.presenter.shareLive((LiveShare.Request) message.obj);
                return;
            case 1023:
                KeyboardUtils.hideSoftInput(getContext());
                this.liveStartDC.shareRoom(message.obj);
                return;
            // Asks the presenter whether the current room is disabled; nothing is sent before
            // roomInfo exists.
            case 3005:
                if (this.roomInfo != null) {
                    this.presenter.checkRoomDisabled(this.roomInfo.getRoomId());
                    return;
                }
                return;
            case 4054:
                this.presenter.fetchUserLabels((Integer) message.obj);
                return;
            case 4507:
                if (message.obj instanceof RoomSwitchModel) {
                    this.presenter.reportPermanentRoomSwitchInfo((RoomSwitchModel) message.obj);
                    return;
                }
                return;
            case 4516:
                if (message.obj instanceof RoomFiltersConf.Response) {
                    ReferenceUtil.release(new LiveFilterConifgEvent((RoomFiltersConf.Response) message.obj));
                    return;
                }
                return;
            case 1004:
                // The start page's beauty settings go to the show's manager, which holds the stream.
                if (getContext() instanceof LiveShowActivity && ((LiveShowActivity) getContext()).showManager != null) {
                    LiveShowManager show = ((LiveShowActivity) getContext()).showManager;
                    show.sendMessage(show.obtainMessage(1004, message.obj));
                }
                return;
            // Network-error toast, also queued by checkLiveMsgValid when the live message fails.
            case 10000:
                dismissLoading();
                showToastShort(R.string.net_error);
                return;
            // The simple-prepare reply is applied before loading is dismissed, so the DC sees the
            // new room while the spinner is still up.
            case 4128:
                onSimplePrepareResult((RoomInfoModel) message.obj);
                dismissLoading();
                return;
            // 4129 and 4130 form the modified-start round trip; 4130 hands its response to
            // onModifyRoomResponse.
            case 4129:
                showloading();
                this.presenter.startModifiedLive((LiveStartRequest) message.obj);
                return;
            case 4130:
                dismissLoading();
                onModifyRoomResponse((LiveStartSetTitleResponse) message.obj);
                return;
            // 2053 through 2056 form the main start sequence: restart or prepare, prepare reply,
            // start request and start reply.
            case 2053:
                restartLive();
                return;
            case 2054:
                dismissLoading();
                onRoomPrepareResult((RoomInfoModel) message.obj);
                return;
            case 2055:
                showloading();
                this.presenter.startLive((LiveStartRequest) message.obj);
                return;
            case 2056:
                dismissLoading();
                onLiveStartResult(message.obj);
                return;
            // 4503 and 4504 form the permanent-room modify round trip; a 4504 without a
            // PermanentModifyResponse is treated as a failure toast.
            case 4503:
                if (message.obj instanceof PermanentRoomModel) {
                    showloading();
                    this.presenter.modifyPermanentRoom((PermanentRoomModel) message.obj);
                    return;
                }
                return;
            case 4504:
                dismissLoading();
                if (message.obj instanceof PermanentModifyResponse) {
                    this.liveStartDC.onModifyRoomInfoResponse((PermanentModifyResponse) message.obj);
                } else {
                    showToastShort(R.string.live_pk_error);
                }
                return;
            // Label round trips: 4528 saves and shows loading, 4529 delivers the list, 4530 only
            // dismisses loading, and 4531 and 4532 report save success and failure, with toasts
            // gated by LiveStartConfig.
            case 4528:
                showloading();
                this.presenter.saveUserLabels((List) message.obj);
                return;
            case 4529:
                this.liveStartDC.onLabelListResponse((UserLabelGetResponse) message.obj);
                dismissLoading();
                return;
            case 4530:
                dismissLoading();
                return;
            case 4531:
                dismissLoading();
                this.liveStartDC.onLabelSaveSuccess((LavelSaveResponse) message.obj);
                if (LiveStartConfig.Companion.getShowLabelSaveHint()) {
                    showToastSys(R.string.select_label_save_success);
                    return;
                }
                return;
            case 4532:
                dismissLoading();
                if (LiveStartConfig.Companion.getShowLabelSaveHint()) {
                    showToastSys(R.string.select_label_save_failure);
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Matches on the enum ordinal, not on the constant, so each branch depends on the declaration
     * order of ResultResponse.Code. The numbers are positions in that order.
     */
    public final void handleErrorCode(ResultResponse.Code code, int i) {
        switch (code.ordinal()) {
            case 176:
                this.liveStartDC.showViewWhenCanNotStartLiveOnHaya("SC_LIVE_ROOM_NO_REALNAME_AUTH");
                // Cancel only dismisses; confirm also counts a statistics event and opens the
                // authentication settings route.
                showAlert(R.string.please_auth_realname, R.string.allow_live_after_authed_realname, R.string.cancel, R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        StatisticsManager.onEventHappenCount(new RequestConfig(LiveStartManager.this.context, "certification_open_shown"));
                        Router.create("router://scheme.ixdevex.module/authentication/setting").open(LiveStartManager.this.context);
                    }
                });
                return;
            case 172:
                // Here the cancel button finishes the whole activity, and the other button opens
                // the bind-mobile route.
                new DialogUtils(getContext()).showAlert(R.string.hint, R.string.live_photo_auth_hint, R.string.cancel, R.string.live_photo_auth, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        LiveStartManager.this.getContext().finish();
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        Router.create("router://scheme.ixdevex.module/user/bind/mobile").open(LiveStartManager.this.context);
                    }
                });
                return;
            case 47:
                showToastShort(R.string.edit_sensitive);
                return;
            default:
                switch (code.ordinal()) {
                    case 166:
                        showBannedDialog();
                        return;
                    default:
                        // Any ordinal not matched above shows the caller's fallback text, except
                        // SC_SUCCESS and SC_LIVE_ROOM_IS_LIVING, which stay silent.
                        if (!(code == ResultResponse.Code.SC_SUCCESS || code == ResultResponse.Code.SC_LIVE_ROOM_IS_LIVING)) {
                            showToastSys(i);
                            return;
                        }
                        return;
                }
        }
    }

    /**
     * The start-source statistic is cleared so it cannot be counted by a later start session.
     */
    @Override
    public void onDestroy() {
        this.liveStartDC.onDestroy();
        PPLiveMobConstant.INSTANCE.setStartLiveSourceStatics("");
        super.onDestroy();
    }

    /**
     * Only awakenLiveType is checked here, even though startShow may pick the make-friend or
     * multi-live type id instead. A null model queues 2053 and so prepares again. An unsupported
     * type alerts and quits the room.
     */
    public void jumpToShow(RoomInfoModel roomInfoModel) {
        if (roomInfoModel != null) {
            if (LiveTypeUtils.isLiveType(roomInfoModel.getAwakenLiveType()) || LiveTypeUtils.isMultiLiveType(roomInfoModel.getAwakenLiveType()) || LiveTypeUtils.isMakeFriendLiveType(roomInfoModel.getAwakenLiveType())) {
                Logger6.logMessage("jumpToShow infoModel = " + roomInfoModel);
                TaskExecutor.getInstance().executeOnBackgroundThread(() -> startShow(roomInfoModel));
                return;
            }
            showAlert("unsupport live type!");
            Logger6.logAlert("unsupport live type!");
            this.presenter.quitRoom2(roomInfoModel.getRoomId());
            return;
        }
        sendEmptyMessage(2053);
    }

    public void finish() {
        this.liveStartDC.finish();
    }

    public void handleCameraResult(int i, int i2, Intent intent) {
        if (this.liveStartDC != null) {
            this.liveStartDC.onCameraResult(i, i2, intent);
        }
    }

    /**
     * Any exception while showing the timed dialog falls back to the generic banned dialog.
     */
    public final void onForbiddenError(RoomInfoModel roomInfoModel) {
        try {
            Logger6.logMessage("LiveStartManager onForBiddenError getReasonMsg :=" + roomInfoModel.getReasonMsg() + " ExpireTime:= " + roomInfoModel.getExpireTime());
            showForbiddenDialog(roomInfoModel.getReasonMsg(), roomInfoModel.getExpireTime());
        } catch (Exception e) {
            showBannedDialog();
            Logger6.logException(e);
        }
    }

    public final void showAvatarUpdateDialog() {
        // On Google Play builds the button text changes and a click posts a version check. On
        // other builds a click only dismisses the dialog.
        showAlertSingleBtn(R.string.hint, R.string.avatar_vertion_update_pop_1_790, DebugConfig2.isGooglePlay() ? R.string.avatar_vertion_update_pop_2_790 : R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                Logger6.d("LiveStartManager", "SC_LIVE_ROOM_AVATAR_LOW_VERSION click to check update ");
                if (DebugConfig2.isGooglePlay()) {
                    LiveStartManager.this.post(new Runnable() {
                        @Override
                        public void run() {
                            if (LiveStartManager.this.installChecker == null) {
                                LiveStartManager.this.installChecker = new GPInstallChecker(LiveStartManager.this.getContext());
                            }
                            LiveStartManager.this.installChecker.checkForNewVersion(Boolean.valueOf(true));
                        }
                    });
                }
            }
        });
    }

    public void setRoomIdForRestart(long j) {
        this.roomIdForRestart = j;
    }

    /**
     * On success the current fragment is removed and users are cleared from the chat room when
     * roomInfo forces them out. The returned model is marked as a restart, the shared
     * start-success path runs and may jump to the show, and then the new title is published. Any
     * exception is reported to CrashReport instead of propagating.
     */
    public final void onModifyRoomResponse(LiveStartSetTitleResponse liveStartSetTitleResponse) {
        if (liveStartSetTitleResponse != null) {
            try {
                Logger6.d("room_modify", "onModifyStartRoomResponse response " + liveStartSetTitleResponse + " roomInfo " + this.roomInfo);
                switch (liveStartSetTitleResponse.getCode()) {
                    case SC_SUCCESS:
                        showToastShort(R.string.modify_room_type_success);
                        this.liveStartDC.removeCurrentFragment();
                        if (this.roomInfo.isForceUserOut()) {
                            ReferenceUtil.release(new LiveClearChatRoomUserEvent());
                        }
                        if (liveStartSetTitleResponse.getRoomInfoModel() != null) {
                            liveStartSetTitleResponse.getRoomInfoModel().setRestart(true);
                        }
                        onRoomStartSuccess(liveStartSetTitleResponse);
                        ReferenceUtil.release(new LiveStartModifySuccess(liveStartSetTitleResponse.modifyRequest.getTitle(), this.roomInfo));
                        return;
                    default:
                        handleErrorCode(liveStartSetTitleResponse.getCode(), R.string.modify_room_type_error);
                        return;
                }
            } catch (Exception e) {
                CrashReport.INSTANCE.report(e);
            }
        }
    }

    /**
     * Three outcomes. An avatar-only build without an available avatar finishes the activity while
     * configFlag is off. A missing roomInfo requests a prepare through 2053. Otherwise the show
     * opens only after the DC reports both the share jump and the button click, and the user is
     * real-name authenticated or the live message was already checked.
     */
    public void checkAllowCreate() {
        if (!LiveRoomUtils.configFlag && DebugConfig2.isAvatarOnly() && !this.liveStartDC.isAvatarAvaliable()) {
            getContext().finish();
        } else if (this.roomInfo == null) {
            sendEmptyMessage(2053);
            Logger6.logMessage("checkAllowCreate request prepare");
        } else if (!this.liveStartDC.getHasJumpToShare() || !this.liveStartDC.isHasClickBtn()) {
        } else {
            if (LiveConfigs.isUserRealNameAuth() || this.liveMsgChecked) {
                jumpToShowCurrent();
            }
        }
    }

    /**
     * liveMsg must be a JSON object whose entry keyed by awakenLiveType, as a string, is a
     * non-empty string. Example: with {"1":"hi"} and type 1 the check passes. With type 2, get
     * returns null and the call on it throws, so the catch queues 10000 and returns false.
     */
    public boolean checkLiveMsgValid() {
        try {
            if (this.roomInfo != null && TextUtils.isEmpty(JsonParser.parseString(this.roomInfo.getLiveMsg()).getAsJsonObject().get(String.valueOf(this.roomInfo.getAwakenLiveType())).getAsString())) {
                sendEmptyMessage(10000);
                return false;
            }
        } catch (Exception e) {
            sendEmptyMessage(10000);
            // Dev-channel builds also alert with the raw liveMsg and live type.
            if (DebugConfig2.isDevChannel() && this.roomInfo != null) {
                StringBuilder sb = new StringBuilder();
                sb.append("DEV渠道提醒服务端返回异常liveMsg=");
                sb.append(this.roomInfo.getLiveMsg());
                sb.append("，liveType=");
                sb.append(this.roomInfo.getAwakenLiveType());
                showAlert(sb.toString());
            }
            Logger6.logException(e);
            return false;
        }
        this.liveMsgChecked = true;
        return true;
    }

    /**
     * Resends the start for the current room with the continue flag. A multi-live room uses the
     * MAKEFRIEND live model; any other room uses the prepare reply's request model. The request
     * goes out as 2055, so its reply follows the normal onLiveStartResult path.
     */
    public void continuePlay() {
        if (this.roomInfo != null) {
            RoomAnchorLiveStart.Request.Builder builder = RoomAnchorLiveStart.Request.newBuilder();
            builder.setRoomId(this.roomInfo.getRoomId());
            builder.setContinueFlag(RoomAnchorLiveStart.ContinueFlag.CONTINUE);
            LiveRoomUtils.setAvatarLive(builder, this.liveStartDC.isAvatarLive());
            builder.setLiveModel(isMultiLiveRoom() ? LiveModelOuterClass.LiveModel.MAKEFRIEND : this.roomInfo.getRequestLiveModel());
            LiveStartRequest liveStartRequest = new LiveStartRequest(builder.build(), false);
            // The stored room's live model is overwritten with the DC's choice before being
            // attached to the request.
            this.roomInfo.setLiveModel(this.liveStartDC.getLiveModel());
            liveStartRequest.setRoomInfoModel(this.roomInfo);
            sendMessage(obtainMessage(2055, liveStartRequest));
            Logger6.d("live_start", "continuePlay builder " + builder);
            PermissionUtils.INSTANCE.logPermission(getContext(), "LiveStartManager.continuePlay");
        }
    }

    public final boolean isMultiLiveRoom() {
        return this.liveStartDC.isMultiLiveRoom();
    }

    /**
     * With roomInfo still null, this ends in a 2053 re-prepare through jumpToShow.
     */
    public void jumpToShowCurrent() {
        jumpToShow(this.roomInfo);
    }

    @Override
    public DataController getDC() {
        return this.liveStartDC;
    }

    public long getRoomIdForRestart() {
        return this.roomIdForRestart;
    }

    public RoomInfoModel getRoomInfo() {
        return this.roomInfo;
    }

    public LiveStartDC getLiveStartDC() {
        return this.liveStartDC;
    }
}
