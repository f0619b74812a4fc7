package unnamed;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.opengl.GLSurfaceView;
import android.text.TextUtils;
import android.view.View;
import androidx.appcompat.app.AlertDialog;
import androidx.collection.LongSparseArray;
import com.ixdevex.garuda.chatroom.proto.ConnectorSystem;
import com.ixdevex.garuda.chatroom.proto.ConnectorUser;
import com.ixdevex.garuda.chatroom.proto.Constant;
import com.ixdevex.pplive.stream.StreamParamsModel;
import com.ixdevex.pplive.stream.TextureProcessor;
import com.ixdevex.pplive.stream.conference.SdkParams;
import com.ixdevex.uplive.base.BaseView;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.balloon.BalloonMainDialog;
import com.ixdevex.uplive.live.dc.holder.LiveBottomHolder;
import com.ixdevex.uplive.live.dc.holder.LiveDreamGiftHolder;
import com.ixdevex.uplive.live.dc.holder.LiveTopHolder;
import com.ixdevex.uplive.live.dc.holder.floaticon.LiveFloatIconManagerHolder;
import com.ixdevex.uplive.live.game.live.HalfScreenGameHolder;
import com.ixdevex.uplive.live.manager.info.RoomInfoManager;
import com.ixdevex.uplive.live.model.GoldGiftModel;
import com.ixdevex.uplive.live.model.LiveGiftRequest;
import com.ixdevex.uplive.live.model.LiveMsgModel;
import com.ixdevex.uplive.live.model.LoudSpeakConfigResponse;
import com.ixdevex.uplive.live.model.MultiPkResponse;
import com.ixdevex.uplive.live.model.ProfileRequest;
import com.ixdevex.uplive.live.model.RoomModel;
import com.ixdevex.uplive.live.model.RoomUserListResponse;
import com.ixdevex.uplive.live.model.json.AnniversaryTakeResult;
import com.ixdevex.uplive.live.multipk.LiveMultiPkHolder;
import com.ixdevex.uplive.live.stream.IStreamSdkManagerInterface;
import com.ixdevex.uplive.live.utils.BindMobileRightUtils;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.db.BindMobileSwitchModel;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.proto.RedpacketNormalTake;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.utils.CommonUtils;
import com.ixdevex.uplive.utils.CrashReport;
import com.ixdevex.uplive.utils.download.Task;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.Iterator;
import java.util.List;

public abstract class BaseLiveDc extends BaseView implements LiveViewListener, LiveStateListener, LiveEventListener2, FriendListHolderAddListener, ResultCallback, LiveUiListener, CompletionListener, LiveGameListener, NetworkRecordCallback {

    public LiveHouseAnchorRemind anchorRemind;

    public List<BaseLiveHolder> holders;

    public RoomModel roomModel;

    public BubblePopupBuilder giftAnimManager;

    public List<Task> downloadTasks;

    public LiveFloatIconManagerHolder floatIconHolder;

    public List<DelayGiftInfo> delayGiftList;

    public SharedPreferences preferences;

    public LiveSharePreference pkHolder;

    public Dialog dialog2;

    public AlertDialog alertDialog;

    public LiveDreamGiftHolder dreamGiftHolder;

    public TextureProcessor streamManager2;

    public GLSurfaceView glSurfaceView;

    public boolean startBackground;

    public LiveTopHolder topHolder;

    public boolean isReconnecting;

    public LiveBottomHolder roomHolder;

    public BalloonMainDialog balloonDialog;

    public LiveMultiPkHolder multiPkHolder;

    public StreamParamsModel streamParams;

    public ProfilePopup profilePopup;

    public LiveHouseHolder liveHouseHolder;

    public boolean allowAudioInput;

    public boolean audioMuted;

    public boolean topInitFinished;

    public boolean isMatching;

    public String logTag;

    public final String appId;

    public final String channelName;

    public IStreamSdkManagerInterface streamSdkManager;

    public int orientation; //1为竖屏，2为横屏

    public LongSparseArray<GoldGiftModel> goldGiftModels;

    /**
     * Handles the multi-PK status reply. A period of 0, a failed reply or a missing status all end
     * the connecting state. PK model 1 updates the PK view. Any other model shows the low-version
     * alert.
     */
    private void handleMultiPkResponse(String multTAG, MultiPkResponse multiPkResponse) {

        Logger6.d(logTag, "getMultiPkInfo response multiPkHolder " + multiPkHolder + "tag = " + multTAG + multiPkResponse + " isMultiPkOrConnecting=" + RoomInfoManager.INSTANCE.isMultiPkOrConnecting());
        if (multiPkHolder != null && multiPkResponse != null && multiPkResponse.code == ResultResponse.Code.SC_SUCCESS
                && multiPkResponse.getPkStatus() != null) {

            if (multiPkResponse.getPkStatus().getPeriod() == 0) {
                // Read before onConnectingEnd so the check sees the state from before that call,
                // not after it.
                boolean isMultiPkOrConnecting = RoomInfoManager.INSTANCE.isMultiPkOrConnecting();
                RoomInfoManager.INSTANCE.getMultiPk().onConnectingEnd();
                // The holder stop is only triggered when the room was not already in multi-PK or
                // connecting.
                if (!isMultiPkOrConnecting) {
                    multiPkHolder.onLianMaiStop();
                }
            } else if (multiPkResponse.getPkStatus().getPkModel() == 1) {
                // The holder is updated only when the manager accepts the PK info.
                if (RoomInfoManager.INSTANCE.getMultiPk().pkInfoSuccess(multiPkResponse)) {
                    multiPkHolder.onMultiPkInfoResponse(multiPkResponse);
                }
            } else {

                manager.showAlert(R.string.uplive_newtype_gamelive_lowversion_toast_840);
            }
        } else {

            // A failed or empty reply is handled like period 0, but multiPkHolder may be null
            // here, so it is checked.
            boolean isMultiPkOrConnecting = RoomInfoManager.INSTANCE.isMultiPkOrConnecting();
            RoomInfoManager.INSTANCE.getMultiPk().onConnectingEnd();
            if (!isMultiPkOrConnecting && multiPkHolder != null) {
                multiPkHolder.onLianMaiStop();
            }
        }
    }

    /**
     * Only runs when the user has no mobile bound (profile T empty) and a region code exists. It
     * makes sure the stored switch for that region lists the live-room-message right, then
     * publishes the model to LiveConfigs.
     */
    private void ensureBindMobileRight() {

        //未绑定mobile且绑定开关存在时，获得存在本地的values，没有则加入设置的开关标记，有则判断行为标记位是否存在
        if (TextUtils.isEmpty(LiveConfigs.getProfileT()) && !TextUtils.isEmpty(LiveConfigs.getRegionCode())) {

            BindMobileSwitchModelDao modelDao = DaoSessionProvider.getUpDaoSession(manager.getContext()).getBindMobileSwitchModelDao();
            // Switch records are keyed by region code, one row per region.
            BindMobileSwitchModel model = ((BindMobileSwitchModel) modelDao.load(LiveConfigs.getRegionCode()));

            if (model == null) {

                model = new BindMobileSwitchModel();
                model.setCountryCode(LiveConfigs.getRegionCode());
                JsonArray array = new JsonArray();
                array.add(BindMobileRightUtils.BindMobileRight.LIVE_ROOM_MESSAGE.getRightFlag());
                model.setActions(array.toString());

                // A new record holds a JSON array with only the live-room-message flag.
                modelDao.insertOrReplaceInTx(model);

            } else {

                // contains() tests the raw JSON text, so the flag is not added again when it
                // already appears anywhere in that text.
                if (TextUtils.isEmpty(model.getActions()) || !model.getActions().contains(BindMobileRightUtils.BindMobileRight.LIVE_ROOM_MESSAGE.getRightFlag())) {

                    String s = model.getActions();

                    // Empty actions start a new array. Otherwise the stored text must parse as a
                    // JSON array, and any other content throws out of this method.
                    JsonArray array = TextUtils.isEmpty(s) ? new JsonArray() : new JsonParser().parse(s).getAsJsonArray();
                    array.add(BindMobileRightUtils.BindMobileRight.LIVE_ROOM_MESSAGE.getRightFlag());
                    model.setActions(array.toString());

                    modelDao.update(model);
                }
            }

            LiveConfigs.setBindMobileSwitch(model);
        }
    }

    private void handleGptMessage(LiveMsgModel liveMsgGpt) {
        addCommonSysMsg(TimeUtils2.formatDateTimeMillis(System.currentTimeMillis()) + " LiveGpt.收到消息:" + ((ConnectorUser.UserAiResponse) liveMsgGpt.getMessage()).getReContent()
                        + " \n原消息：" + ((ConnectorUser.UserAiResponse) liveMsgGpt.getMessage()).getOriginContent()
                , "handleMsgGPTAL", 0, null);
    }

    private void onOrientationChanged(Configuration newConfig) {

        // Only a real change updates the shared room state and refreshes the layout. Repeated
        // configuration calls with the same orientation do nothing.
        if (orientation != newConfig.orientation) {
            orientation = newConfig.orientation;
            RoomInfoManager.INSTANCE.setOrientation(orientation);
            refreshOrientation(false);
        }
    }

    private void onReminderConfirmed(LiveListModel live, DialogInterface dialogInterface, int which) {

        // The room switch happens first. The per-room reminder flag is cleared afterwards, and
        // only when the room has a key.
        jumpToAnotherRoom(live);

        if (!TextUtils.isEmpty(live.getKey()))
            LiveConfigs.setDefaultBooleanPref(live.getKey(), false);
    }

    private void initLiveHint(BaseContextView contextView) {

        // Preferences are loaded before giftAnimManager is given them below.
        preferences = LiveConfigs.getPrefs("liveHint");

        // Any failure while reading the mute state is printed and ignored, so setup goes on with
        // the current audioMuted value.
        try {

            audioMuted = LiveRoomUtils.isAudioMuted(contextView.context);
            if (audioMuted) {

                setAudioMuted(audioMuted);
            }

        } catch (Exception e) {

            e.printStackTrace();
        }

        if (giftAnimManager != null) {

            giftAnimManager.setPreferences(preferences);

        }

        // Components, the PK preference holder and red-packet info are only set up while the
        // activity is not finishing.
        if (!contextView.context.isFinishing()) {

            pkHolder = new LiveSharePreference(AppContextProvider.getAppContext());

            initLiveComponents();

            loadRedpacInfo();
        }
    }

    private void toggleAudienceVisibility() {
        // Avatar live rooms keep their visibility unchanged.
        if (RoomInfoManager.INSTANCE.isAvatarLiveRoom()) {
            return;
        }
        // The view is shown when audio input is not allowed and hidden when it is.
        boolean visible = !allowAudioInput;
        showOrHide(visible);
    }

    private void onRedPackTakeResponse(RedpacketNormalTake.Response response) {
        AnniversaryTakeResult anniversaryTakeResult = new AnniversaryTakeResult(response.getGiftId(), response.getNum(), response.getGiftType(), response.getExpireTime());
        Logger6.c("onRedPackTakeResponse parse anniversaryTakeResult: " + anniversaryTakeResult);
        String anniversaryToast = buildAnniversaryTakeMessage(anniversaryTakeResult);
        manager.post(new ShowSysToastRunnable(this, anniversaryToast));
    }

    /**
     * Drops the reminder when the user has moved to another room since it was sent.
     */
    private void handleSecondReminder(long msgRoomId, String LiveRemind) {
        if (msgRoomId == getRoomId()) {
            getBottomHolder().getMessageHolder().addRemindMsg(LiveRemind);
        } else {
            Logger6.d(logTag, "二次提醒已切换房间，忽略。msgRoomId=" + msgRoomId + "，getRoomId=" + getRoomId());
        }
    }

    private void handleThirdReminder(long msgRoomId, String LiveRemind) {
        if (msgRoomId == getRoomId()) {
            getBottomHolder().getMessageHolder().addRemindMsg(LiveRemind);
        } else {
            Logger6.d(logTag, "三次提醒已切换房间，忽略。msgRoomId=" + msgRoomId + "，getRoomId=" + getRoomId());
        }
    }

    private void showReconnectDialog() {

        // Shows at most one reconnect dialog: not while dialog2 is still set, not during a
        // reconnect, and not when the activity is gone or finishing.
        if (dialog2 == null && !isReconnecting && manager.getContext() != null && !manager.getContext().isFinishing()) {


            dialog2 = manager.showAlert(0,
                    R.string.stream_reconnect_alert,
                    R.string.continue_reconnect,
                    R.string.finish_live,
                    (dialog, which) -> onDialogDismissNoop(dialog, which),
                    (dialog, which) -> onForceExitConfirm(dialog, which));

        }
    }

    private void sendFinishLiveMessage(DialogInterface dialog, int which) {
        // Permanent live rooms finish through message 4502, all others through 1002.
        if (RoomInfoManager.INSTANCE.isPermanentLive()) {
            manager.sendEmptyMessage(4502);
        } else {
            manager.sendEmptyMessage(1002);
        }
    }


    /**
     * Matches by identity, not equals(), and removes only the first match. Errors are reported,
     * not thrown.
     */
    public final void removeLoudSpeakItem(DelayGiftInfo item) {

        try {

            if (CommonUtils.isListNotEmpty(delayGiftList)) {

                Iterator<DelayGiftInfo> iterator = delayGiftList.iterator();

                while (iterator.hasNext()) {

                    if (iterator.next() == item) {

                        iterator.remove();

                        return;

                    }

                }

            }

        } catch (Exception e) {

            e.printStackTrace();
            CrashReport.INSTANCE.report(e);

        }
    }


    /**
     * Returns a delay in milliseconds. Live-house rooms always get 3600 * 1000 = 3,600,000 ms (one
     * hour). Otherwise users with new-user flag 1 get 300 * 1000 = 300,000 ms (five minutes), and
     * all others get 60 * 1000 = 60,000 ms (one minute).
     */
    public long getJoinDelayForUser(Constant.UserInfo user) {

        switch (user.getNewUserFlag()) {
            case 1:

                return isLiveHouseRoom() ? 3600 * 1000 : 300 * 1000;

            default:

                return isLiveHouseRoom() ? 3600 * 1000 : 60 * 1000;
        }
    }

    /**
     * Turns a multi-live notice into a purple system line in chat. The content must be a JSON
     * object with "type". Types 1, 2, 3 and 5 map to fixed texts. Type 4 covers mic and video
     * changes. Unknown types produce no hint, so nothing is posted. Parse errors are logged and
     * the notice is dropped.
     */
    public void handelMultiMsgNotify(LiveMsgModel liveMsgModel, ConnectorSystem.MultiliveMsg message) {
        //直播间展示连麦展示的提示标语
        try {
            String content = message.getContent();
            if (TextUtils.isEmpty(content)) return;
            Logger6.d(logTag, "handelMultiMsgNotify content " + content + " msgid = " + liveMsgModel.getMsgId() + " , getUserInfo = " + liveMsgModel.getUserInfo() + " rUserinfo = " + message.getUserInfo());
            JsonObject jsob = JsonParser.parseString(content).getAsJsonObject();
            String msgHint = null;
            Constant.UserInfo user = liveMsgModel.getUserInfo();
            Constant.UserInfo rUserInfo = message.getUserInfo();
            if (jsob.has("type") && (user != null)) {
                // A notice where sender and target are the same user is not shown.
                if (user.getUId() == rUserInfo.getUId()) return;
                switch (jsob.get("type").getAsInt()) {
                    case 1:
                        // 邀请上麦
                        msgHint = StringFormatter.format(manager.getString(R.string.multi_notity_invite), user.getUserName(), rUserInfo.getUserName());
                        break;
                    case 2:
                        //拒绝上麦
                        msgHint = StringFormatter.format(manager.getString(R.string.multi_notify_reject_by_user), rUserInfo.getUserName(), user.getUserName());
                        break;
                    case 3:
                        // 踢下麦
                        msgHint = StringFormatter.format(manager.getString(R.string.multi_notity_kickout), user.getUserName(), rUserInfo.getUserName());
                        break;
                    case 5:
                        //主播删除等待列表
                        msgHint = StringFormatter.format(manager.getString(R.string.multi_notify_delete_wait), user.getUserName(), rUserInfo.getUserName());
                        break;
                    case 4:
                        //禁麦/开麦
                        int videFlag;
                        int voiceFlag;
                        // A missing voiceFlag or videoFlag counts as 0.
                        if (jsob.has("voiceFlag")) {
                            voiceFlag = jsob.get("voiceFlag").getAsInt();
                        } else {
                            voiceFlag = 0;
                        }
                        if (jsob.has("videoFlag")) {
                            videFlag = jsob.get("videoFlag").getAsInt();
                        } else {
                            videFlag = 0;
                        }
                        // The video flag wins over the voice flag. Video flag 1 shows nothing,
                        // higher values show "video closed". Voice flag 1 shows "mic open", higher
                        // values show "mic closed". Both 0 leaves no hint.
                        if (videFlag > 0) {
                            if (videFlag == 1) {
                                return; //防止视频连麦只开microphone的时候显示禁麦/开麦
                            } else {
                                msgHint = StringFormatter.format(manager.getString(R.string.multi_notify_video_close), user.getUserName(), rUserInfo.getUserName());
                            }
                        } else if (voiceFlag > 0) {
                            if (voiceFlag == 1) {
                                msgHint = StringFormatter.format(manager.getString(R.string.multi_notify_mic_open), user.getUserName(), rUserInfo.getUserName());
                            } else {
                                msgHint = StringFormatter.format(manager.getString(R.string.multi_notify_mic_close), user.getUserName(), rUserInfo.getUserName());
                            }
                        }
                        break;
                }
                // The message is restyled as an all-room notice without icons or bubble, and the
                // hint is wrapped in the purple template of the active message style.
                if (!TextUtils.isEmpty(msgHint)) {
                    liveMsgModel.setShowIcons(false);
                    liveMsgModel.setUserMsgContentAsAllMsg(true);
                    liveMsgModel.setShowBubble(false);
                    if (LiveRoomUtils.isNewMsgStyle() || LiveRoomUtils.forceNewMsgStyle) {
                        int holderId = LiveMsgModel.MSG_PURPLE_ALL_NEW;
                        liveMsgModel.setTextId(holderId);
                        liveMsgModel.setMsgContent(StringFormatter.format(manager.getString(holderId), msgHint));
                    } else {
                        int holderId = LiveMsgModel.MSG_PURPLE_ALL;
                        liveMsgModel.setTextId(holderId);
                        liveMsgModel.setMsgContent(StringFormatter.format(manager.getString(holderId), msgHint));
                    }
                    liveMsgModel.setNewViewType(1);
                    roomHolder.dispatchLiveMsg(liveMsgModel);
                    Logger6.d(logTag, "handelMultiMsgNotify msgHint = " + msgHint);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger6.d(logTag, "handelMultiMsgNotify error = " + e.getMessage());
        }
    }

    public void onLoudSpeakConfig(LoudSpeakConfigResponse response) {
        if (roomHolder != null) {
            roomHolder.setLoudSpeakConfig(response);
        }
    }

    public void notifyTopInitFinish() {
        // The flag is set first, so it already reads true while the holders below are notified.
        topInitFinished = true;
        if (roomHolder != null) {
            roomHolder.onTopInitFinish();
        }
        if (liveHouseHolder != null) {
            liveHouseHolder.onTopInitFinish();
        }
        if (dreamGiftHolder != null) {
            dreamGiftHolder.onTopInitFinish();
        }
        if (getLianMaiHolder() != null) {
            getLianMaiHolder().onTopInitFinish();
        }
        getGptBubbleHolder().onTopInitFinish();
    }

    public void sendHandlerMessage(int messageId, Object obj) {
        if (manager != null) {
            manager.sendMessage(manager.obtainMessage(messageId, obj));
        }

    }

    public void stopPkStreaming() {
        // Each early return here leaves the PK stream state and mute unchanged. Only the paths
        // further down reset them.
        if (streamSdkManager == null) {
            Logger6.d("conference", "stopPKStreaming conference = null");
            return;
        }
        SdkParams currentSdkparams = streamSdkManager.getSdkParams();
        SdkParams pkSdkParams = streamSdkManager.getPkSdkParams();
        if (pkSdkParams == null) {
            Logger6.d("conference", "stopPKStreaming pkSdkParams = null");
            return;
        }
        if (streamParams == null) {
            Logger6.d("conference", "stopPKStreaming streamData = null");
            return;
        }
        Logger6.d("conference", "stopPKStreaming pkSdkParams " + pkSdkParams + " ,roomId = " + getRoomId());
        Logger6.d("conference", "stopPKStreaming pk channel name" + pkSdkParams.getChannelName() + " current channel name" + (currentSdkparams != null ? currentSdkparams.getChannelName() : ""));
        // When the anchor is watching as audience, the audience stream is resumed on the handler
        // instead of stopping PK in the SDK.
        if (RoomInfoManager.INSTANCE.isAuthorAsAudience()) {
            SdkParams finalSdkparams = currentSdkparams;
            manager.post(() -> resumeAudienceStream(finalSdkparams));
            streamSdkManager.mute(getMediaStateManager().isVoiceSwitch());
            setPkStreamState(0, null);
            return;
        }


        Class currentLiveType = null;
        if (currentSdkparams != null) {
            currentLiveType = LiveTypeUtils.getLiveTypeClass(currentSdkparams.getStreamType());
        }

        Class pkLiveType = LiveTypeUtils.getLiveTypeClass(pkSdkParams.getStreamType());
        Logger6.d("conference", "stopPKStreaming currentLiveType = " + currentLiveType + " ,pkLiveType = " + pkLiveType);
        // the PK used another stream type, so the own stream has to be started again
        if (currentSdkparams != null && currentLiveType != pkLiveType) {
            Logger6.d("conference", "stopPKStreaming startStreaming");
            SdkParams finalSdkparams = currentSdkparams;
            manager.post(() -> restartStreaming(finalSdkparams));
        } else {
            try {

                // If stopPK throws, the error is reported and the local user is still rejoined.
                if (streamSdkManager != null) {

                    streamSdkManager.stopPK();

                } else {
                    Logger6.d("conference", "stopPKStreaming conference is NULl 数据异常");
                }

            } catch (Exception e) {

                CrashReport.INSTANCE.report(e);
            }
            // The current uid is cast from long to int for the join call, so values above the int
            // range wrap.
            onUserJoin((int) LiveConfigs.getCurrentUid(), glSurfaceView);
            Logger6.d("conference", "stopPKStreaming onUserJoin");
        }
        // Every path that ends PK reapplies the voice switch to the SDK and sets the PK stream
        // state back to 0.
        streamSdkManager.mute(getMediaStateManager().isVoiceSwitch());
        setPkStreamState(0, null);
    }

    /**
     * Removes every entry that is the same object as currentTask, not only the first. Its listener
     * is detached before removal. Errors are reported, not thrown.
     */
    public final void deleteDownloadTask(Task currentTask, String from) {
        try {
            if (downloadTasks != null) {
                for (Iterator<Task> iterator = downloadTasks.iterator(); iterator.hasNext(); ) {
                    Task task = iterator.next();
                    if (task == currentTask) {
                        task.setListener(null);
                        iterator.remove();
                        Logger6.d(logTag, "deleteTask task url = " + task.getUrl() + " , form " + from);
                    }
                }
            }
        } catch (Exception e) {
            CrashReport.INSTANCE.report(e);
        }

    }

    public HalfScreenGameHolder getHalfScreenHolder() {
        if (getUnityGameHolder() != null) {
            return getUnityGameHolder().getHalfScreenGameHolder();
        }
        return null;
    }

    /**
     * Shows the accept or refuse text for a mic or video invitation. Both "voiceFlag" and
     * "videoFlag" must be present, otherwise reading them throws and the catch drops the notice.
     * Nothing is shown without "status".
     */
    public void handleVideoControlNotify(LiveMsgModel liveMsgModel, ConnectorSystem.MultiliveMsg message) {
        //视频的提示标语
        try {
            Constant.UserInfo user = liveMsgModel.getUserInfo();
            Constant.UserInfo rUserInfo = message.getUserInfo();
            String content = message.getContent();
            if (TextUtils.isEmpty(content) || user == null) return;
            JsonObject jsob = JsonParser.parseString(content).getAsJsonObject();
            int voiceFlag = jsob.get("voiceFlag").getAsInt();
            int videoFlag = jsob.get("videoFlag").getAsInt();
            if (jsob.has("status")) {
                String msgHint;
                // Status 1 means accepted, any other value means refused. A video flag above 0
                // selects the video texts, otherwise the audio-room texts are used.
                if (jsob.get("status").getAsInt() == 1) {
                    msgHint = StringFormatter.format(manager.getString(videoFlag > 0 ? R.string.multi_video_open_invite_accept : R.string.uplive_audioroom_invitation_receive_830), user.getUserName(), rUserInfo.getUserName());
                } else {
                    msgHint = StringFormatter.format(manager.getString(videoFlag > 0 ? R.string.multi_video_open_invite_refuse : R.string.uplive_audioroom_invitation_reject_830), user.getUserName(), rUserInfo.getUserName());
                }
                liveMsgModel.setShowIcons(false);
                liveMsgModel.setUserMsgContentAsAllMsg(true);
                liveMsgModel.setShowBubble(false);
                if (LiveRoomUtils.isNewMsgStyle() || LiveRoomUtils.forceNewMsgStyle) {
                    int holderId = LiveMsgModel.MSG_PURPLE_ALL_NEW;
                    liveMsgModel.setTextId(holderId);
                    liveMsgModel.setMsgContent(StringFormatter.format(manager.getString(holderId), msgHint));
                } else {
                    int holderId = LiveMsgModel.MSG_PURPLE_ALL;
                    liveMsgModel.setTextId(holderId);
                    liveMsgModel.setMsgContent(StringFormatter.format(manager.getString(holderId), msgHint));
                }
                liveMsgModel.setNewViewType(1);
                roomHolder.dispatchLiveMsg(liveMsgModel);
                Logger6.d(logTag, "handelMultiMsgNotifyVideoControl msgHint = " + msgHint);
            }
        } catch (Exception e) {
            Logger6.b(e);
            Logger6.d(logTag, "handelMultiMsgNotifyVideoControl error = " + e.getMessage());
        }
    }

    public void onMatchCancelled(ResponseBaseModel response) {

        // The select holder always gets the reply. Matching state is only cleared on success.
        getPkTypeSelectHolder().onMatchCancelResponse(response);

        if (response != null && response.getCode() == ResultResponse.Code.SC_SUCCESS) {

            isMatching = false;

            onMatchEnd();
            updateSwitchRoomView();

        }
    }

    public void onTopUserListResponse(RoomUserListResponse topUserListResponse) {
        if (topUserListResponse != null && ResultResponse.Code.SC_SUCCESS == topUserListResponse.getCode()) {
            // A reply for another room is ignored. A reply with no request info is treated as one
            // for the current room.
            if (topUserListResponse.getRequest() != null && topUserListResponse.getRequest().getRequest() != null && topUserListResponse.getRequest().getRequest().getRoomId() != getRoomId()) {
                //不是当前房间的请求，不做处理
                return;
            }
            // fromType 0 fills the top avatar list, with the room owner's uid passed in (0 when
            // there is no room model). fromType 1 fills the audience list. The online count is
            // updated for every successful reply for this room.
            if (topUserListResponse.getRequest().getFromType() == 0) {
                RoomModel roomModel = this.roomModel;
                List<Constant.UserInfo> userInfos = topUserListResponse.getUserInfos(roomModel != null ? roomModel.getUid() : 0L);
                Logger6.d("room_modify", "onTopUserListResponse size " + (userInfos != null ? userInfos.size() : 0));
                topHolder.setUsers(userInfos);
                topHolder.onTopUserResponse();
            } else if (topUserListResponse.getRequest().getFromType() == 1) {
                topHolder.getAudienceHolder().onAudienceListResponse(topUserListResponse);
            }
            topHolder.setOnlineNum(topUserListResponse.getPeoples(), "onTopUserListResponse");
        }
    }

    /**
     * Only red-pack gift types that carry a purchase result produce a local red-pack message.
     */
    public final void handleRedPackPurchase(LiveGiftRequest liveGiftRequest) {
        //购买红包成功后在直播间构造本地红包消息
        if (liveGiftRequest.getModel() == null) return;
        if (LiveRoomUtils.isRedPackGift(liveGiftRequest.getModel().getType())) {
            Logger6.d("red_pack", "红包购买成功,构造本地消息");
            if (liveGiftRequest.hasRedPackResult()) {
                LiveMsgSender.sendRedPackMsg(manager, liveGiftRequest, LiveConfigs.buildUserInfoFromRoom(getRoomInfo()));
            }
        }
    }

    public void showProfilePopup(ProfileRequest profileRequest) {
        if (profileRequest == null) {
            return;
        }

        View anchor = profileRequest.getAttachedView();
        // Falls back to the root view when the request has no view attached.
        if (anchor == null) {
            anchor = view;
        }


        // The third argument is true whenever the profile belongs to someone other than the
        // current user.
        profilePopup.showPop(profileRequest.getUid(), anchor,
                profileRequest.getUid() != LiveConfigs.getCurrentUid(),
                profileRequest.getShowAudiencePopAfterPopDismiss());


    }

}
