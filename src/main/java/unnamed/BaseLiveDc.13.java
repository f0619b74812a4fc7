package unnamed;
import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.opengl.GLSurfaceView;
import android.text.TextUtils;
import android.widget.PopupWindow;
import androidx.appcompat.app.AlertDialog;
import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.fragment.app.DialogFragment;
import com.ixdevex.game.download.GameResourceInfo;
import com.ixdevex.game.mode.LiveRoomGameMode;
import com.ixdevex.garuda.chatroom.proto.ConnectorSystem;
import com.ixdevex.garuda.chatroom.proto.ConnectorUser;
import com.ixdevex.pplive.stream.filter.BeautifyConfigModel;
import com.ixdevex.uplive.base.BaseView;
import com.ixdevex.uplive.guardian.dialog.AbstractGuardianOpeningDialogFragment;
import com.ixdevex.uplive.live.LiveDebugUtils;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.bluetooth.constant.DLBluetoothStatus;
import com.ixdevex.uplive.live.dc.holder.LiveBottomHolder;
import com.ixdevex.uplive.live.dc.holder.LiveDreamGiftHolder;
import com.ixdevex.uplive.live.dc.holder.LiveGPTResultBubbleHolder;
import com.ixdevex.uplive.live.dc.holder.LiveTopHolder;
import com.ixdevex.uplive.live.fansgroup.FansGroupDialogCloseEvent;
import com.ixdevex.uplive.live.game.live.dialog.SelectGameDialog;
import com.ixdevex.uplive.live.manager.info.RoomInfoManager;
import com.ixdevex.uplive.live.model.GiftModel;
import com.ixdevex.uplive.live.model.GiftoChangeEvent;
import com.ixdevex.uplive.live.model.GoldGiftModel;
import com.ixdevex.uplive.live.model.LiveMsgModel;
import com.ixdevex.uplive.live.model.PkStatus;
import com.ixdevex.uplive.live.model.RoomInfoResponse;
import com.ixdevex.uplive.live.model.WebViewParams;
import com.ixdevex.uplive.live.player.LivePlayerDelegate;
import com.ixdevex.uplive.live.stream.IStreamSdkManagerInterface;
import com.ixdevex.uplive.live.stream.StreamConfigModel;
import com.ixdevex.uplive.live.utils.AlarmPermissionChecker;
import com.ixdevex.uplive.live.utils.LiveMethodRecorder;
import com.ixdevex.uplive.model.json.ProfileSettingsModel;
import com.ixdevex.uplive.proto.MallMountInfo;
import com.ixdevex.uplive.statistics.ClientStatisticsReporter;
import com.ixdevex.uplive.utils.CommonUtils;
import com.ixdevex.uplive.utils.CrashReport;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

// This file holds part of the BaseLiveDc class: the routing of incoming live-room messages
// and the helpers for guardian, gift, PK, game and popup state. Members it uses that other
// parts declare:
//   public void sendHandlerMessage(int what, Object obj)
//   public final void bindMsgState(LiveMsgModel model)
//   public boolean isPkOngoing()
//   public void handleDialogMsg(LiveMsgModel model)
//   public void parsePkInfo(LiveMsgModel model)
//   public void dispatchUserMsg(LiveMsgModel model)
//   public void registerLiveHolder(BaseLiveHolder holder)
//   public void handleSystemNotice(LiveMsgModel model)
//   public void updateSwitchRoomView()
//   public void handleLiveMsg(LiveMsgModel model)
//   public final void dispatchNoticeMsg(LiveMsgModel model)
//   public void setOrientationConfig(int orientation)
//   public boolean shouldUseLandscapeOrientation()
//   public boolean canShowMsg(LiveMsgModel model)
//   public void handleForceOut(LiveMsgModel model)
//   public void handleUnknownMsg(LiveMsgModel model)
//   public void handleMsgLike(LiveMsgModel model)
//   public void handleLiveTextMsg(LiveMsgModel model)
//   public final boolean isSameRoom(LiveMsgModel model)
//   public final void createUnityGameHolder()
//   public void handleRoomStateMsg(LiveMsgModel model)
//   public void checkMsgOwner(LiveMsgModel model)
//   public LiveLianMaiHolder getLianMaiHolder()
//   public void handleRoomSwitchMsg(LiveMsgModel model)
//   public LiveBottomHolder getBottomHolder()
//   public LiveUnityGameHolder getUnityGameHolder()
//   public long getAuthorUid()
//   public boolean isMultiLiveRoom()
//   public boolean isVoiceLive()
//   public void handleStopPlay(LiveMsgModel model)
//   public boolean isMultiLiveOn()
//   public void onLiveMsg(LiveMsgModel model)
//   public GuardianSeatPopup getGuardianHolder()
//   public void handleMultiRoomMsg(LiveMsgModel model)
//   public static PageManager getHolderManager(BaseLiveDc host)
//   public static PageManager getMainHolderManager(BaseLiveDc host)
//   public static void handleDisconnectMsg(BaseLiveDc host, LiveMsgModel model)
//   public static void handleFriendMsg(BaseLiveDc host, LiveMsgModel model)
//   public static void handleRoomMsg(BaseLiveDc host, LiveMsgModel model)
//   public static void handleDecorMsg(BaseLiveDc host, LiveMsgModel model)
//   public static void handleLiveStartMsg(BaseLiveDc host, LiveMsgModel model)
//   public static void handleBadgeMsg(BaseLiveDc host, LiveMsgModel model, boolean flag)
//   public static void handleGiftMsg(BaseLiveDc host, LiveMsgModel model)
//   public static void handleStreamMsg(BaseLiveDc host, LiveMsgModel model)
//   public static void handlePkMsg(BaseLiveDc host, LiveMsgModel model)
//   public static void handleRankMsg(BaseLiveDc host, LiveMsgModel model)
//   public static void refreshLiveState(BaseLiveDc host)
//   public static void handleGuardMsg(BaseLiveDc host, LiveMsgModel model)
//   public static void handleLikeMsg(BaseLiveDc host, LiveMsgModel model)
//   public static void handleGiftBoxMsg(BaseLiveDc host, LiveMsgModel model)
//   public static void handleActivityMsg(BaseLiveDc host, LiveMsgModel model)
//   public static void handleFansMsg(BaseLiveDc host, LiveMsgModel model)
//   public static void handleMountMsg(BaseLiveDc host, LiveMsgModel model)
//   public static boolean isRoomBlocked(BaseLiveDc host)
//   public static void handleVoiceMsg(BaseLiveDc host, LiveMsgModel model)
//   public static void handleSpeechMsg(BaseLiveDc host, LiveMsgModel model)
//   public static void handleLinkMsg(BaseLiveDc host, LiveMsgModel model)
//   public static void handleConferenceMsg(BaseLiveDc host, LiveMsgModel model)
public abstract class BaseLiveDc extends BaseView implements ConferenceListener, LiveStateListener, LiveEventListener2, FriendListHolderAddListener, ResultCallback,
        LiveUiListener, CompletionListener, LiveGameListener, NetworkRecordCallback {

    public RoomInfoResponse roomInfo;
    public boolean cameraOrientation;
    public boolean isShowOrWatch;
    public String ownerIconUrl;
    public volatile PkStatus pkStatus;
    public PkStatus lastPkStatus;
    public Runnable pendingRunnable3;
    public boolean hasRequestPkInfoSuccess;
    public Runnable pendingRunnable2;
    public Runnable pendingRunnable;
    public String logTag;
    public LivePendantHolder pendantHolder;
    public RankChangeView rankChangeView;
    public LongSparseArray<GoldGiftModel> goldGiftModels;
    public AlarmPermissionChecker alarmPermissionChecker;
    public BeautifyConfigModel beautifyConfig;
    public StreamConfigModel streamConfig;
    public GiftModel giftModel;
    public WebViewParams webViewParams;
    public FriendListHolder friendListDialog;
    public GLSurfaceView glSurfaceView;
    public FansEnterAnimView fansEnterAnimView;
    public LiveTopHolder topHolder;
    public LiveBottomHolder roomHolder;
    public LiveGPTResultBubbleHolder gptResultBubbleHolder;
    public LiveDreamGiftHolder dreamGiftHolder;
    public PopupWindow popupWindow;

    public AlertDialog alertDialog;
    public Dialog dialog2;
    public DialogFragment dialogFragment;
    public IStreamSdkManagerInterface streamSdkManager;

    public final List<ConnectorSystem.TopThree> topThreeList = new ArrayList<>();
    public final List<MallMountInfo.MountInfo> mountInfoList = new ArrayList<>();
    public GuardGradeListResponse guardInfo;
    public AbstractGuardianOpeningDialogFragment guardianDialog;
    public boolean diamondBound;


    public boolean avatarFlag;
    public boolean giftVoiceFlag;

    /**
     * Builds a new type-1 gift model named from the live_gift_imagic string each time.
     */
    public GiftModel createImagicGiftModel() {
        GiftModel giftModel1 = new GiftModel();
        giftModel1.setType(1);
        giftModel1.setName(manager.getString(R.string.live_gift_imagic));
        return giftModel1;
    }

    /**
     * Never returns null. When the SDK manager is absent or returns null, a new empty set is
     * returned. Otherwise the SDK's own set is returned as is, not a copy.
     */
    public Set<Integer> getConferenceUserSet() {
        ConferenceController sdkManager = this.streamSdkManager;
        Set<Integer> conferenceUsers;
        if (sdkManager != null) {
            conferenceUsers = sdkManager.getConferenceUsers();
        } else {
            conferenceUsers = null;
        }
        return conferenceUsers == null ? new HashSet<>() : conferenceUsers;
    }

    /**
     * Drops null messages and messages for another room, and does the preparation on the calling
     * thread. The type switch runs later through manager.post, so every field the handlers read
     * must be set on the model before that post.
     */
    public synchronized void receiveMsg(final LiveMsgModel liveMsgModel) {
        if (liveMsgModel == null || !isSameRoom(liveMsgModel)) {
            return;
        }
        // The coin total is applied before canShowMsg, so a message that is filtered out still
        // updates the total shown in the top bar.
        topHolder.setTotalCoinsNum(liveMsgModel.getMoneyTotal(), "msg");
        if (!canShowMsg(liveMsgModel)) {
            return;
        }
        liveMsgModel.setReceiveLocalTime(System.currentTimeMillis());
        bindMsgState(liveMsgModel);
        // True when isShowOrWatch is set, or when multi-live is on and the room is a multi-live
        // room.
        liveMsgModel.setMultiLinkingOrShow(isShowOrWatch || (isMultiLiveOn() && RoomInfoManager.INSTANCE.isMultiLiveRoom()));
        liveMsgModel.onReceiveParseInfo(this);
        checkMsgOwner(liveMsgModel);
        liveMsgModel.setShowOrWatch(isShowOrWatch);
        parsePkInfo(liveMsgModel);
        // For type 30, the current user's white-list flag is stored on the model. Server-sent user
        // popups also carry a one-entry map of sender uid to that sender's white-list flag.
        if (liveMsgModel.getType() == 30) {
            liveMsgModel.setIsWhiteUser(WhiteListManager.getInstance().isWhiteUser(LiveConfigs.getCurrentUid()));
            if (liveMsgModel.getType() == 30
                    && liveMsgModel.getMessage() != null
                    && liveMsgModel.getMessage() instanceof ConnectorUser.UserPopUp) {
                if (liveMsgModel.isServerMsg()) {
                    ArrayMap<Long, Boolean> userList = new ArrayMap<>();
                    userList.put(liveMsgModel.getUserInfo().getUId(), WhiteListManager.getInstance().isWhiteUser(liveMsgModel.getUserInfo().getUId()));
                    liveMsgModel.setSendMsgUserArrayMap(userList);
                }
            }
        }
        // Notice dispatch runs synchronously, before any of the posted type handlers.
        dispatchNoticeMsg(liveMsgModel);
        // Each message gets its own posted task. The handlers therefore see the model in the state
        // it has after every set call above.
        manager.post(new Runnable() {
            @Override
            public void run() {
                // Handler exceptions are caught and logged, so the recorder entry opened below is
                // still removed. The key string must stay identical in record and remove.
                try {
                    LiveMethodRecorder.INSTANCE.record("onReceiveMsg" + liveMsgModel.getType() + "_");
                    switch (liveMsgModel.getType()) {
                        case 11:
                            handleFriendMsg(BaseLiveDc.this, liveMsgModel);
                            break;

                        case 4:
                        case 12:
                        case 31:
                        case 1001:
                        case 1003:
                            roomHolder.dispatchLiveMsg(liveMsgModel);
                            break;

                        case 33:
                            handleLiveStartMsg(BaseLiveDc.this, liveMsgModel);
                            break;

                        case 0:
                        case 29:
                            handleLiveTextMsg(liveMsgModel);
                            break;

                        case 2:
                            handleLiveMsg(liveMsgModel);
                            break;

                        case 3:
                            handleMsgLike(liveMsgModel);
                            break;

                        case 5:
                            dispatchUserMsg(liveMsgModel);
                            break;

                        case 6:
                            handleGiftMsg(BaseLiveDc.this, liveMsgModel);
                            break;

                        case 7:
                            handleRoomMsg(BaseLiveDc.this, liveMsgModel);
                            break;

                        case 27:
                        case 28:
                            handleDecorMsg(BaseLiveDc.this, liveMsgModel);
                            break;

                        case 30:
                            roomHolder.onUserPopMessage(liveMsgModel);
                            break;

                        case 35:
                            onLiveMsg(liveMsgModel);
                            break;

                        case 36:
                            handleBadgeMsg(BaseLiveDc.this, liveMsgModel, false);
                            break;

                        // PK messages also refresh the room-switch view. The badge view is only
                        // touched when games are enabled or the room is a voice live, and only if
                        // the bottom holders exist.
                        case 37:
                        case 38:
                            handlePkMsg(BaseLiveDc.this, liveMsgModel);
                            updateSwitchRoomView();
                            // 显示徽章漂浮信息
                            if (LiveRoomUtils.isGameEnabled() || isVoiceLive()) {
                                if (null != getBottomHolder() && null != getBottomHolder().getOrCreateBottomHolder()) {
                                    getBottomHolder().getOrCreateBottomHolder().badgeViewVisibility();
                                }
                            }
                            break;

                        // The handler runs first, and then the shared player is stopped in every
                        // case.
                        case 39:
                            handleStopPlay(liveMsgModel);
                            LivePlayerDelegate.INSTANCE.stop();
                            break;

                        case 40:
                            handleStreamMsg(BaseLiveDc.this, liveMsgModel);
                            break;

                        case 41:
                            handleForceOut(liveMsgModel);
                            break;

                        // The same type goes to a different handler depending on whether the
                        // current room is a multi-live room.
                        case 43:
                            if (!RoomInfoManager.INSTANCE.isMultiLiveRoom()) {
                                handleRoomSwitchMsg(liveMsgModel);
                            } else {
                                handleMultiRoomMsg(liveMsgModel);
                            }
                            break;

                        // Skipped entirely while the room is blocked. Types 1 and 60 below follow
                        // the same rule.
                        case 44:
                            if (isRoomBlocked(BaseLiveDc.this)) {
                                break;
                            }
                            handleDisconnectMsg(BaseLiveDc.this, liveMsgModel);
                            break;

                        case 45:
                            handleRankMsg(BaseLiveDc.this, liveMsgModel);
                            break;

                        case 46:
                            refreshLiveState(BaseLiveDc.this);
                            break;

                        case 47:
                            handleRoomStateMsg(liveMsgModel);
                            break;

                        case 48:
                            handleGuardMsg(BaseLiveDc.this, liveMsgModel);
                            break;

                        case 49:
                        case 50:
                            handleLikeMsg(BaseLiveDc.this, liveMsgModel);
                            break;

                        case 51:
                            handleGiftBoxMsg(BaseLiveDc.this, liveMsgModel);
                            break;

                        case 52:
                            handleActivityMsg(BaseLiveDc.this, liveMsgModel);
                            break;

                        case 53:
                            handleMountMsg(BaseLiveDc.this, liveMsgModel);
                            break;

                        // Fans messages the server addressed to this user are ignored here.
                        case 54:
                            if (!liveMsgModel.isServerMsgToThisUser()) {
                                handleFansMsg(BaseLiveDc.this, liveMsgModel);
                            }
                            break;

                        case 55:
                            handleSpeechMsg(BaseLiveDc.this, liveMsgModel);
                            break;

                        case 56:
                            handleVoiceMsg(BaseLiveDc.this, liveMsgModel);
                            break;

                        case 57:
                            handleLinkMsg(BaseLiveDc.this, liveMsgModel);
                            break;

                        case 58:
                            handleConferenceMsg(BaseLiveDc.this, liveMsgModel);
                            break;

                        case 59:
                            handleSystemNotice(liveMsgModel);
                            break;

                        case 1:
                        case 60:
                            if (isRoomBlocked(BaseLiveDc.this)) {
                                break;
                            }
                            handleUnknownMsg(liveMsgModel);
                            break;

                        case 61:
                            topHolder.onUserSyncResponse(liveMsgModel);
                            break;

                        case 62:
                            handleDialogMsg(liveMsgModel);
                            break;

                        // Unknown types are dropped silently.
                        default:
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    LiveLog.log(e.getMessage());
                }
                // Must use the same "onReceiveMsg" + type + "_" key as the record call, or the
                // entry is never cleared.
                LiveMethodRecorder.INSTANCE.remove("onReceiveMsg" + liveMsgModel.getType() + "_");
            }
        });

    }

    /**
     * Empty input is ignored, and JSON that is malformed or not an object throws. Example:
     * {"starNum":3} sets the star level to "3", and an object without starNum changes nothing.
     */
    public final void updateStarCount(String starString) {
        LiveLog.d("reflushStarCount ", "--json-->" + starString);
        if (!TextUtils.isEmpty(starString)) {
            JsonObject jsonObject = JsonParser.parseString(starString).getAsJsonObject();
            if (jsonObject.has("starNum")) {
                int starLevel = jsonObject.get("starNum").getAsInt();
                if (topHolder != null) {
                    topHolder.setStarLevel("" + starLevel);
                }
            }
        }
    }

    /**
     * The camera flag is stored before the activity's requested orientation changes.
     */
    public void setOrientation(int orientation, boolean isCamera) {
        cameraOrientation = isCamera;
        LiveLog.d("orientation", "setOrientationConfig " + orientation);
        manager.getContext().setRequestedOrientation(orientation);
    }


    /**
     * 选择Game游戏
     */
    public void handleSelectGame(SelectGameDialog.SelectGameDialogType type) {
        createUnityGameHolder();
        int switchType = 2;
        if (type == SelectGameDialog.SelectGameDialogType.VIDEO_ROOM_SWITCH_ROOM) {
            LiveRoomGameMode gameMode = getUnityGameHolder().getRoomGameMode();
            if (gameMode == null) {
                switchType = 2;

                gameMode = getUnityGameHolder().firstEnterUnityGameMode();
            } else {
                switchType = 1;
            }

            if (gameMode == null) {
                gameMode = LiveRoomGameMode.HorseGameMode.INSTANCE;
            }
            int gameId = GameResourceInfo.Games.gameMode2GameId(gameMode);
            ClientStatisticsReporter.INSTANCE.saveEvent("unitygame_entrance_click", gameId, switchType);
            getUnityGameHolder().videoDialogGameEnter(gameMode, true);
        } else {
            getUnityGameHolder().showSwitchGameRoomDialog(type);
        }

    }

    /**
     * pk计时：网络请求
     *
     * @param uid
     * @param streamId
     */
    @Override
    public void onRecordUpdated(final long uid, final String streamId) {
        // Debug timing only, and only while a PK is ongoing. Branch order matters: a uid of zero
        // or less matches by stream id instead of uid. The shown value is milliseconds since the
        // PK receive time.
        if (isPkOngoing()) {
            if (isShowOrWatch && uid <= 0) {
                LiveDebugUtils.showText(this, "pk拉对方流开始网络请求，计时=" + (System.currentTimeMillis() - LiveDebugUtils.INSTANCE.getPkReceiveTime()) + "毫秒");
            } else if (uid == getAuthorUid() || (uid <= 0 && streamId != null && streamId.equals(LiveDebugUtils.INSTANCE.getPkStreamId()))) {
                // PK拉房主流网络请求
                LiveDebugUtils.showText(this, "pk拉房主流开始网络请求，计时=" + (System.currentTimeMillis() - LiveDebugUtils.INSTANCE.getPkReceiveTime()) + "毫秒");
            } else if ((pkStatus != null && pkStatus.getPkWithUid() == uid) || (uid <= 0 && streamId != null && streamId.equals(LiveDebugUtils.INSTANCE.getPkWithStreamId()))) {
                LiveDebugUtils.showText(this, "pk拉对方流开始网络请求，计时=" + (System.currentTimeMillis() - LiveDebugUtils.INSTANCE.getPkReceiveTime()) + "毫秒");
            }
        }
    }

    @Override
    public int getConferenceUserIndex(int userId) {
        // Outside a multi-live room every user gets index 0.
        return RoomInfoManager.INSTANCE.isMultiLiveRoom() ? getLianMaiHolder().getUserIndexById(userId) : 0;
    }

    /**
     * 横屏  W=width  H=height
     */
    public int getScreenOrientation() {
        int dm = manager.getContext().getResources().getConfiguration().orientation;
        if (dm == Configuration.ORIENTATION_LANDSCAPE) {
            if (CommonUtils.getSafeActivityWidth(manager.getContext()) > CommonUtils.getActivityHeight(manager.getContext())) { //宽高
                return ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
            } else {// 高宽
                return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
            }
        }

        return dm;
    }

    /**
     * The whole list is scanned, so the last entry with a matching id wins. If nothing matches and
     * uid is the current user, the mount from the current profile is used. The result can still be
     * null.
     */
    public MallMountInfo.MountInfo findMountInfo(long uid, int mountId) {
        MallMountInfo.MountInfo mountInfo = null;
        try {
            for (MallMountInfo.MountInfo info : mountInfoList) {
                if (mountId == info.getMountId()) {
                    mountInfo = info;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReport.INSTANCE.report(e);
        }
        if (mountInfo == null && uid == LiveConfigs.getCurrentUid()) {
            if (LiveConfigs.getCurrentProfile() != null) {
                mountInfo = LiveConfigs.getCurrentProfile().getMountInfo();
            }
        }
        return mountInfo;
    }

    /**
     * Returns the first match, unlike findMountInfo, and null when nothing matches or the scan
     * throws.
     */
    public MallMountInfo.MountInfo findMountInfoById(int mountId) {
        try {
            for (MallMountInfo.MountInfo info : mountInfoList) {
                if (mountId == info.getMountId()) {
                    return info;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReport.INSTANCE.report(e);
        }
        return null;
    }

    /**
     * Creates the holder at most once, and only after the view exists. If initViews throws, the
     * holder stays assigned and is not created again.
     */
    public final void initFriendListHolder() {
        try {
            if (friendListDialog == null && view != null) {
                friendListDialog = FriendListHolderFactory.create(manager);
                friendListDialog.setOnFriendListHolderAddListener(this);
                friendListDialog.initViews(view);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A key that is present with value 1 switches that sound off: the flag becomes false. Any
     * other value sets the flag to true, and a missing key leaves the flag unchanged. Example:
     * {"anchorMountVoice":1} makes avatarFlag false, so mountVoiceOn ends up false.
     */
    public void onSoundSwitchUpdate(LiveMsgModel liveMsgModel, String speakerSettingJson) {
        LiveLog.d("LiveRoomSoundSwitch", "liveRoomSoundSwitchUpdate json " + speakerSettingJson);
        if (!TextUtils.isEmpty(speakerSettingJson)) {
            JsonObject voiceElement = JsonParser.parseString(speakerSettingJson).getAsJsonObject();
            if (voiceElement.has("anchorMountVoice")) {
                boolean backAnchorMountVoiceOn = voiceElement.get("anchorMountVoice").getAsInt() == 1;
                // The notice is shown only on a change from on to off, and only when isShowOrWatch
                // is false.
                if (backAnchorMountVoiceOn && avatarFlag && !isShowOrWatch) {
                    sendHandlerMessage(4072, getString(R.string.live_mount_sound_close));
                }
                avatarFlag = !backAnchorMountVoiceOn;
            }
            if (voiceElement.has("anchorGiftVoice")) {
                boolean backAnchorGiftVoiceOn = voiceElement.get("anchorGiftVoice").getAsInt() == 1;
                if (backAnchorGiftVoiceOn && giftVoiceFlag && !isShowOrWatch) {
                    sendHandlerMessage(4072, getString(R.string.live_gift_sound_close));
                }
                giftVoiceFlag = !backAnchorGiftVoiceOn;
            }
            // With isShowOrWatch set, the global switches copy the flags directly. Otherwise an
            // off flag forces the switch off, and an on flag defers to the user's profile setting,
            // where 0 means on.
            if (isShowOrWatch) {
                LiveRoomUtils.mountVoiceOn = avatarFlag;
                LiveRoomUtils.giftVoiceOn = giftVoiceFlag;
            } else {
                if (!avatarFlag) {
                    LiveRoomUtils.mountVoiceOn = false;
                } else {
                    ProfileSettingsModel profileSettingsModel = LiveConfigs.getCurrentProfile().getProfileSettingsModel();
                    if (profileSettingsModel != null) {
                        LiveRoomUtils.mountVoiceOn = profileSettingsModel.getUserMountVoice() == 0;
                    }
                }

                if (!giftVoiceFlag) {
                    LiveRoomUtils.giftVoiceOn = false;
                } else {
                    ProfileSettingsModel profileSettingsModel = LiveConfigs.getCurrentProfile().getProfileSettingsModel();
                    if (profileSettingsModel != null) {
                        LiveRoomUtils.giftVoiceOn = profileSettingsModel.getUserGiftVoice() == 0;
                    }
                }
            }
        }
    }

    /**
     * Created and registered once. Later calls reuse the same holder.
     */
    public final void initGptResultBubbleHolder() {
        if (gptResultBubbleHolder == null) {
            gptResultBubbleHolder = new LiveGPTResultBubbleHolder(manager);
            gptResultBubbleHolder.initViews(view);
            registerLiveHolder(gptResultBubbleHolder);
        }
    }

    /**
     * The user is removed from the SDK conference first. The lian-mai view is then updated only
     * when that holder exists.
     */
    public void kickOutUserNow(int uid, long cid) {
        LiveLog.d("LiveMultiLiveHolder", "kickOutUserNow uid " + uid + " ,cid = " + cid);
        EventTracker.onEvent("chatroom_videochat_host_end");
        kickOutUserFromConference(uid);
        if (getLianMaiHolder() != null) {
            getLianMaiHolder().kickOutUser(uid, cid);
        }
    }

    /**
     * diamondBound is set before anything else, so it stays true even if a later step throws.
     * Dialogs are dismissed and the close event is posted even when the result has no response.
     * Balances are updated only when a response is present.
     */
    public void onBuyGuardianResponse(BuyGuardianResult result) {
        try {
            diamondBound = true;
            if (getGuardianHolder() != null) {
                getGuardianHolder().refresh();
                getGuardianHolder().dismiss();
            }
            AbstractGuardianOpeningDialogFragment fragment = guardianDialog;
            if (fragment != null) {
                fragment.buyGuardianResponse(result);
                guardianDialog.dismiss();
            }
            ReferenceUtil.release(new FansGroupDialogCloseEvent());
            if (result.getResponse() == null) {
                return;
            }
            topHolder.setTotalCoinsNum(result.getResponse().getHostAccBill(), "onBuyGuardian");
            roomHolder.giftPanel.updateDiamond(result.getResponse().getDiamond(), "BaseLiveDC_BuyGuardianResponse");
            roomHolder.getGuardHolder().onBuyGuardian(result);
            LiveLog.log("Diamond be bound up with：onBuyGuardianResponse response= " + result);
        } catch (Exception e) {
            LiveLog.d("BaseLiveDC", "onBuyGuardianResponse" + e);
            CrashReport.INSTANCE.report(e);
        }
    }

    /**
     * Does nothing without an SDK manager.
     */
    public void kickOutUserFromConference(int uid) {
        ConferenceController sdkManager = this.streamSdkManager;
        if (sdkManager != null) {
            sdkManager.kickOutUserFromConference(uid);
        }
    }

    @EventSubscriber
    public void onBluetoothStatusChange(DLBluetoothStatus status) {

        LiveLog.d(this.logTag, "onBluetoothStatusChange=" + (status == null ? "null" : status.getMsg()));
        // Disconnected selects volume type 0 and connected selects 2. Null and any other status
        // leave the volume type unchanged.
        if (status == DLBluetoothStatus.DISCONNECTED) {
            ConferenceControl sdkManager = this.streamSdkManager;
            if (sdkManager != null) {
                sdkManager.setVolumeType(0);
            }

        } else if (status == DLBluetoothStatus.CONNECTED) {
            ConferenceControl sdkManager = this.streamSdkManager;
            if (sdkManager != null) {
                sdkManager.setVolumeType(2);
            }
        }
    }

    // Re-posts the gift change event every 30 seconds while the gift popup is shown.
    public void startPopupTimer() {
        try {
            if (pendingRunnable != null) {
                manager.removeCallbacks(pendingRunnable);
                pendingRunnable = null;
            }
            manager.postDelayed(pendingRunnable = new Runnable() {
                @Override
                public void run() {
                    if (getHolderManager(BaseLiveDc.this).getContext().isFinishing()) {
                        return;
                    }
                    // The task re-posts itself only while the gift popup is showing. Once the
                    // popup is hidden or the activity is finishing, the chain ends and needs
                    // another startPopupTimer call.
                    if (roomHolder != null && roomHolder.getGiftHolder() != null && roomHolder.getGiftHolder().isPopShow()) {
                        ReferenceUtil.release(new GiftoChangeEvent());
                        getMainHolderManager(BaseLiveDc.this).postDelayed(this, 30 * 1000);
                    }
                }
            }, 30 * 1000);
        } catch (Exception e) {
            LiveLog.logException(e);
        }
    }

    /**
     * Only switches back to sensor orientation when landscape should be used. Otherwise
     * orientation is left as it is.
     */
    public void dismissGuardianDialogs() {
        if (BaseLiveDc.this.shouldUseLandscapeOrientation()) {
            BaseLiveDc.this.setOrientationConfig(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        }
    }

}
