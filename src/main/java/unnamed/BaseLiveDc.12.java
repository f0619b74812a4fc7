package unnamed;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import androidx.collection.LongSparseArray;
import androidx.fragment.app.DialogFragment;
import com.ixdevex.garuda.chatroom.proto.ConnectorSystem;
import com.ixdevex.garuda.chatroom.proto.ConnectorUser;
import com.ixdevex.garuda.chatroom.proto.Constant;
import com.ixdevex.pplive.stream.StreamParamsModel;
import com.ixdevex.pplive.stream.TextureProcessor;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.balloon.BalloonMainDialog;
import com.ixdevex.uplive.live.balloon.model.BalloonConfigModel;
import com.ixdevex.uplive.live.dc.holder.LiveBottomHolder;
import com.ixdevex.uplive.live.dc.holder.LiveEndShowHolder;
import com.ixdevex.uplive.live.dc.holder.LiveTopHolder;
import com.ixdevex.uplive.live.dc.holder.LiveWebViewDialog;
import com.ixdevex.uplive.live.lianmai.model.LiveLianMaiModel;
import com.ixdevex.uplive.live.manager.MediaStateManager;
import com.ixdevex.uplive.live.manager.conference.ConferenceLiveManager;
import com.ixdevex.uplive.live.manager.conference.lianmai.ConferenceLianMaiManager;
import com.ixdevex.uplive.live.manager.info.RoomInfoManager;
import com.ixdevex.uplive.live.model.AnimationUserModel;
import com.ixdevex.uplive.live.model.AudioMixFinishEvent;
import com.ixdevex.uplive.live.model.DecorGiftModel;
import com.ixdevex.uplive.live.model.GiftListResponse;
import com.ixdevex.uplive.live.model.GiftModel;
import com.ixdevex.uplive.live.model.GoldGiftModel;
import com.ixdevex.uplive.live.model.LiveAttentionResponse;
import com.ixdevex.uplive.live.model.LiveMsgModel;
import com.ixdevex.uplive.live.model.LiveRedPacket;
import com.ixdevex.uplive.live.model.RoomConfig;
import com.ixdevex.uplive.live.model.RoomModel;
import com.ixdevex.uplive.live.model.WebpGiftModel;
import com.ixdevex.uplive.live.model.json.UserInfoExtraInfo;
import com.ixdevex.uplive.live.stackcake.LiveStackCakeHolder;
import com.ixdevex.uplive.live.utils.PPLiveMobConstant;
import com.ixdevex.uplive.live.widget.LiveFrameLayout;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.proto.MallMountInfo;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.statistics.ClientStatisticsReporter;
import com.ixdevex.uplive.base.BaseView;
import com.ixdevex.uplive.utils.CommonUtils;
import com.ixdevex.uplive.utils.CrashReport;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class BaseLiveDc extends BaseView implements ConferenceListener, LiveStateListener,
        LiveEventListener2, FriendListHolderAddListener, ResultCallback,
        LiveUiListener, CompletionListener, LiveGameListener, NetworkRecordCallback {
    public static long delayMillis = 300;
    public final List<MallMountInfo.MountInfo> mountInfoList = new ArrayList<>();
    public LongSparseArray<GoldGiftModel> goldGiftModels;
    public boolean isShowOrWatch;
    public MediaStateManager mediaStateManager;
    public ConferenceLiveManager conferenceLiveManager;
    public ConferenceLianMaiManager conferenceLianMaiManager;
    public BalloonMainDialog balloonDialog;
    public DialogFragment dialogFragment2;
    public LiveWebViewDialog webViewDialog;
    public LiveEndShowHolder endShowHolder;
    public int orientationConfig;
    public RoomModel roomModel;
    public GuardGradeListResponse guardInfo;
    public RoomConfig roomConfig;
    public StreamParamsModel streamParams;
    public TextureProcessor streamManager2;
    public ConnectorUser.UserFight userFight;

    public LiveStackCakeHolder stackCakeHolder;
    public List<BaseLiveHolder> holders;
    public View contentView;
    public ProfilePopup profilePopup;
    public boolean audioOnly;
    public boolean allowAudioInput;
    public boolean audioMixing;
    public String logTag;
    public LiveFrameLayout frameLayout2;
    public ViewGroup conferenceContainer;
    public ViewGroup streamContainer;
    public Runnable pendingRunnable;
    public volatile Map<String, Long> cachedUserIds;
    public final List<GiftModel> giftList = new ArrayList<>();

    /**
     * Only webp gifts flagged as delayed are played, once each. Without a room model the receiver
     * uid falls back to 0 and the name to an empty string.
     */
    public void playWebpAnimationForDelayGift(LiveRedPacket packet) {
        GiftModel giftModel = getGiftModelById(packet.getGiftId());
        if (giftModel != null) {
            Logger6.d("BaseLiveDC", "playWebpAnimationForDelayGift " + packet.getTransactionId() + " gift model " + giftModel);
        }
        if (giftModel instanceof WebpGiftModel && giftModel.isDelayGift()) {
            long sendUid = packet.getSendUid();
            AnimationUserModel animationUserModel = new AnimationUserModel(
                    UserNameHelper.getDisplayName(packet.getSendUid(), packet.getSendName()),
                    ImageUrlHelper.resize(packet.getInfo().sendAvatar, "_100_100"),
                    roomModel != null ? roomModel.getUid() : 0L,
                    roomModel != null ? roomModel.getUserName() : "",
                    packet.getInfo().getVipGrade());
            playGiftAnimation(sendUid, animationUserModel, 1, false, giftModel);
        }
    }

    /**
     * Created on the first call and reused afterwards.
     */
    public ConferenceLianMaiManager getLianMaiManager() {
        if (conferenceLianMaiManager == null) {
            conferenceLianMaiManager = new ConferenceLianMaiManager(manager, this);
        }
        return conferenceLianMaiManager;
    }

    public void notifyHolder() {
        if (roomHolder != null) {
            roomHolder.notifyDataChanged();
        }
    }


    /**
     * Jumps only when the target room id is non-zero and differs from the current room, the
     * target's owner is not the current author, and the signed-in user owns neither room. The hint
     * flag decides between asking first and jumping at once.
     */
    public void checkRoomSwitch(LiveListModel model) {
        if (model != null && model.getRoomIdlongValue() != 0l
                && model.getRoomIdlongValue() != getRoomId() &&
                model.getUid() != getAuthorUid() && getAuthorUid() != SettingsUtils.getCurrentUid()
                && model.getUid() != SettingsUtils.getCurrentUid()) {

            if (model.isShouldShowHint()) {
                manager.showAlert(R.string.hint, R.string.marquee_click_message, R.string.cancel, R.string.ok,
                        BaseLiveDc::onDialogCancelNoop, (dialog, which) -> onReminderConfirmed(model, dialog, which));

            } else {
                jumpToAnotherRoom(model);
            }
        }
    }

    public void onAvatarInfoList(LongSparseArray<byte[]> avatars) {
        if (getAvatarHolder() != null) {
            getAvatarHolder().onAvatarInfoListResponse(avatars);
        }
    }

    /**
     * Counts are only logged. Type 1 is checked before the class, so a WebpGiftModel of type 1
     * counts as small. Offline webp gifts count only when they need loading. A failure mid-loop
     * still logs the counts reached so far.
     */
    public final void countGifts(GiftListResponse giftListResponse) {
        if (giftListResponse == null) {
            return;
        }

        int smallGiftCount = 0;
        int webGiftCount = 0;
        int notOnlineNeedLoadWebGiftCount = 0;
        int decorGiftCount = 0;

        if (CommonUtils.isListNotEmpty(giftListResponse.getGiftModels())) {
            try {
                Iterator<GiftModel> it = giftListResponse.getGiftModels().iterator();
                while (it.hasNext()) {
                    GiftModel item = it.next();
                    if (item == null) {
                        continue;
                    }
                    if (item.getType() == 31) {
                        Logger6.d(logTag, "onGiftResponse LIVE_GIFT_TYPE_TREASURE id = " + item.getGiftId());
                    }
                    if (item.getType() == 1) {
                        smallGiftCount++;
                    } else if (item instanceof WebpGiftModel) {
                        if (item.isOnLined()) {
                            webGiftCount++;
                        } else {
                            if (item.isNeedLoad()) {
                                notOnlineNeedLoadWebGiftCount++;
                            }
                        }
                    } else if (item instanceof DecorGiftModel) {
                        decorGiftCount++;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();

            }
        }

        Logger6.d(logTag, "onGiftResponse isMultiLiveRoom = " + RoomInfoManager.INSTANCE.isMultiLiveRoom() + " smallGiftCount = " + smallGiftCount
                + " ,webGiftCount = " + webGiftCount + " ,notOnlineNeedLoadWebGiftCount = " + notOnlineNeedLoadWebGiftCount + " ,decorGiftCount=" + decorGiftCount);
    }

    /**
     * Only the author, and only with translate permission, gets clickable text, and only on
     * messages sent by other users.
     */
    public void enableTextClick(LiveMsgModel liveMsgModel) {
        if (SettingsUtils.isAnchorTranslateAuth() && getAuthorUid() == SettingsUtils.getCurrentUid() && liveMsgModel != null) {
            if (liveMsgModel.getUserInfo() != null && liveMsgModel.getUserInfo().getUId() != SettingsUtils.getCurrentUid()) {
                liveMsgModel.setNeedHandleTextClick(true);
            }
        }
    }

    public void showSingleChat2(ProfileModel user) {
        try {
            getBottomHolder().getImListHolder().showSingleChat(user);
        } catch (Exception e) {
            e.printStackTrace();
            CrashReport.INSTANCE.report(e);
        }
    }

    @Override
    public void onComplete() {
        Logger6.d(logTag, "onMixFinish ");
        // Cleared before the event is posted, so receivers see mixing as finished.
        audioMixing = false;
        LiveEventPoster.post(new AudioMixFinishEvent());
    }

    /**
     * On success the popup, top holder and callback are updated. On failure only a toast is shown.
     */
    public void onAttentionCancelResponse(LiveAttentionResponse liveAttentionResponse) {
        if (ResultResponse.Code.SC_SUCCESS == liveAttentionResponse.getCode()) {
            profilePopup.setFollowed(liveAttentionResponse.getUid());
            topHolder.followCancelResponse(liveAttentionResponse);
            if (getLiveCallback() != null) {
                getLiveCallback().attentionCancelSuccess(liveAttentionResponse.getUid());
            }

        } else {
            showToastSysCenter(R.string.live_remove_attention_failure);
        }
    }

    /**
     * A single tap toggles the panels after delayMillis. A second tap inside that window cancels
     * the pending toggle. With delayMillis 300, taps at 1000 and 1250 ms are 250 ms apart, so the
     * toggle posted by the first is removed.
     */
    public void onBlankClick2() {
        Logger6.d(logTag, "onBlankClick ." + "isAvatarRoom=" + RoomInfoManager.INSTANCE.isAvatarLiveRoom());
        if (!isLandscape()) {
            if (!allowAudioInput) {
                if (!RoomInfoManager.INSTANCE.isAvatarLiveRoom()) {
                    showOrHide(!allowAudioInput);
                }
            } else {
                if (!roomConfig.isShowingKeyBoard()) {
                    // a second click within the delay cancels the pending toggle
                    if (System.currentTimeMillis() - authorUidValue <= delayMillis) {
                        manager.removeCallbacks(hideOrShowRunnable);
                    } else {
                        // Posted rather than run so that a following tap can still remove it.
                        manager.postDelayed(hideOrShowRunnable, delayMillis);
                    }
                }
            }
        }
        // The tap time is stored on every path, including landscape and keyboard-open taps, so the
        // next tap is always measured from this one.
        authorUidValue = System.currentTimeMillis();
        notifyBlankClick();
        if (CommonUtils.isListNotEmpty(holders)) {
            for (BaseLiveHolder baseLiveHolder : holders) {
                baseLiveHolder.onBlackClick();
            }
        }
    }

    /**
     * Holds the time of the last blank tap in milliseconds, not a uid; zero until the first tap.
     */
    public long authorUidValue;
    /**
     * Kept as one final instance so removeCallbacks matches the runnable that was posted. It reads
     * allowAudioInput when it runs, not when it was posted.
     */
    public final Runnable hideOrShowRunnable = new Runnable() {
        @Override
        public void run() {
            showOrHide(!allowAudioInput);
        }
    };

    /**
     * The containers are handed over only when the manager is first created; later changes to
     * these fields do not reach it.
     */
    public ConferenceLiveManager getConferenceLiveManager() {
        if (conferenceLiveManager == null) {
            conferenceLiveManager = new ConferenceLiveManager(manager, this);
            conferenceLiveManager.setFlConference(conferenceContainer);
            conferenceLiveManager.setFlStream(streamContainer);
        }
        return conferenceLiveManager;
    }

    public final void handleH5ActiveMsg(LiveMsgModel liveMsgModel) {
        if (liveMsgModel.getMsgModel() != null && liveMsgModel.getMsgModel().getMessage() != null) {
            String extendsBody = liveMsgModel.getMsgModel().getMessage().getExtenseBody().toStringUtf8();
            if (!TextUtils.isEmpty(extendsBody)) {
                Logger6.d(logTag, "handleH5ActiveMsg extendsBody " + extendsBody + " AuthorUid " + getAuthorUid() + " RoomId " + getRoomId());
                JsonParser parser = new JsonParser();
                // Gson throws on malformed JSON or a non-object body, and that exception is not
                // caught here.
                JsonObject jObj = parser.parse(extendsBody).getAsJsonObject();
                if (jObj.has("type")) {
                    String type = jObj.get("type").getAsString();
                    String h5Url = "";
                    // Only a startVote body with a non-empty h5Url sends a message; all other
                    // types are ignored.
                    if ("startVote".equals(type)) {
                        if (jObj.has("h5Url")) {
                            h5Url = jObj.get("h5Url").getAsString();
                            if (!TextUtils.isEmpty(h5Url)) {
                                sendHandlerMessage(4091, h5Url);
                            }
                        }
                    }
                }
            }
        }
    }

    public void releaseStackCake() {
        if (stackCakeHolder != null) {
            stackCakeHolder.release();
        }
    }

    public final void dispatchNoticeMsg(LiveMsgModel model) {
        if (model.getType() == 63) {
            handleNoticeMsg(model);
        }
    }

    /**
     * 踢掉多余的麦上position
     */
    public void kickOutOtherUsers() {
        Logger6.d("conference", "kickOutOtherUser isVoiceLive " + RoomInfoManager.INSTANCE.isVoiceLive() + " isMuiltiliving " + RoomInfoManager.INSTANCE.isMultiLiveRoom());
        if (RoomInfoManager.INSTANCE.isPermanentLive() || RoomInfoManager.INSTANCE.isVoiceLive()) {
            List<LiveLianMaiModel> models = getConferenceHolder().getLianMaiModels();
            if (CommonUtils.isListNotEmpty(models)) {
                for (LiveLianMaiModel model : models) {
                    if (RoomInfoManager.INSTANCE.isPermanentLive() && model.getUid() > 0) {
                        if (model.getUid() != getAuthorUid()) {
                            kickOutUserNow((int) model.getUid(), 0);
                            Logger6.d("conference", "kickOutOtherUser uid " + model.getUid());
                        } else {
                            Logger6.d(logTag, "kickOutOtherUser 常驻房pk踢人,保留主播位置 " + model.getIndex());
                        }
                    } else if (model.getIndex() > 0 && model.getUid() > 0) {
                        kickOutUserNow((int) model.getUid(), 0);
                        Logger6.d("conference", "kickOutOtherUser uid " + model.getUid());
                    }
                }
            }

        }
    }

    /**
     * An existing dialog is updated and shown again, not rebuilt. The statistics event is saved
     * even when the model is null.
     */
    public void onBalloonConfigResponse(BalloonConfigModel balloonConfigModel) {
        if (balloonConfigModel != null) {
            if (balloonDialog != null) {
                balloonDialog.updateModel(balloonConfigModel);
                Logger6.d(logTag, "onBalloonConfigResponse update model");
            } else {
                balloonDialog = new BalloonMainDialog(balloonConfigModel, this, manager);
                Logger6.d(logTag, "onBalloonConfigResponse init with model");
            }

            balloonDialog.show();
        }
        ClientStatisticsReporter.saveEvent(PPLiveMobConstant.INSTANCE.getBalloon_enter_click());
    }

    /**
     * Any failure, including a null map, is printed and dropped, so the value may silently not be
     * stored.
     */
    public void putLongValue(String key, long value) {
        try {
            cachedUserIds.put(key, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The field is set before the request, so it keeps the new value even if the activity rejects
     * it.
     */
    public void setOrientationConfig(int orientationConfig) {
        Logger6.d("orientation", "setOrientationConfig " + orientationConfig);
        this.orientationConfig = orientationConfig;
        try {
            manager.getContext().setRequestedOrientation(orientationConfig);
        } catch (Exception e) {
            Logger6.error(e);
        }
    }


    @Override
    public void dispose() {
        Logger6.d("conference", "onUnstableTimeout roomInfo " + roomModel);
        // Since && binds tighter than ||, this runs when showing or watching outside a permanent
        // room, or when showing or watching in a permanent room that canShowCurrentRoom allows, or
        // when the author is in the room as audience and canShowCurrentRoom allows it.
        if (isShowOrWatch && (!RoomInfoManager.INSTANCE.isPermanentLive() || (RoomInfoManager.INSTANCE.isPermanentLive() && this.canShowCurrentRoom()))
                || RoomInfoManager.INSTANCE.isAuthorAsAudience() && this.canShowCurrentRoom()
        ) {
            // Posted so handleUnstableTimeout runs later from the manager's queue instead of
            // inside dispose.
            manager.post(() -> handleUnstableTimeout());
        }
    }

    /**
     * Children without a system user are skipped entirely, including the top holder update.
     */
    public final void handleChildMsgs(LiveMsgModel model) {
        if (CommonUtils.isListNotEmpty(model.getChildModels())) {
            for (LiveMsgModel liveMsgModel : model.getChildModels()) {
                ConnectorSystem.SystemUser systemUser = liveMsgModel.getSystemUser();
                if (systemUser == null) {
                    continue;
                }
                Constant.UserInfo userInfo = systemUser.getUserInfo();
                if (16 == model.getMType()) {
                    updateUserInfo(userInfo);
                }
                // The room owner is never added. Server messages skip the enter notice on
                // reconnect and never add the signed-in user; local messages add the user
                // unconditionally.
                if (15 == model.getMType() && roomModel != null && userInfo.getUId() != roomModel.getUid()) {
                    if (model.isServerMsg()) {
                        if (!systemUser.getIsReconn()) {
                            showUserEnterMsg(liveMsgModel);
                        }
                        if (userInfo.getUId() != SettingsUtils.getCurrentUid()) {
                            addOnlineUser(systemUser, liveMsgModel, userInfo);
                        }
                    } else {
                        addOnlineUser(systemUser, liveMsgModel, userInfo);
                    }
                }

                if (model.isServerMsg()) {
                    topHolder.onReceiveMsg(liveMsgModel);
                }
            }
        }
    }

    /**
     * The guard flag is set when the level is above zero, and guardStar is 1 only when the guard
     * user is the signed-in user. The extra info is replaced even when the response is missing,
     * but the mount id is updated only when it is present.
     */
    public void applyGuardInfo() {
        if (getRoomInfoModel() != null && guardInfo != null) {
            UserInfoExtraInfo extraInfo = new UserInfoExtraInfo();
            extraInfo.setGuardLevel(guardInfo.getGuardLevel());
            extraInfo.setGuard(guardInfo.getGuardLevel() > 0);
            if (guardInfo.getResponse() != null) {
                Logger6.d("guard", "onGuardInfoResponse getUserMountId " + guardInfo.getResponse().getUserMountId());
                getRoomInfoModel().setMountId(guardInfo.getResponse().getUserMountId());
                if (guardInfo.getResponse().getGuardUserInfo() != null)
                    extraInfo.setGuardStar(guardInfo.getResponse().getGuardUserInfo().getUid()
                            == SettingsUtils.getCurrentUid() ? 1 : 0);
            } else {
                Logger6.d(logTag, "onGuardInfoResponse getResponse is null");
            }
            getRoomInfoModel().setExtroInfo(extraInfo);
        } else {
            Logger6.d(logTag, "setMountGuardInfo onGuardInfoResponse roominfo or guard is null");
        }
    }

    /**
     * Messages the server directed to this user are not added to the chat list.
     */
    public final void addChatMsg(LiveMsgModel model) {
        if (!model.isServerMsgToThisUser()) {
            model.setTag(getAuthorLeaveMessageRes(27 == model.getType()));
            roomHolder.addMessage(model);
        }
    }

    /**
     * Created on the first call and reused afterwards.
     */
    public MediaStateManager getMediaStateManager() {
        if (mediaStateManager == null) {
            mediaStateManager = new MediaStateManager(manager, this);
        }
        return mediaStateManager;
    }

    /**
     * Both the referenced dialog and any fragment tagged webViewDialog_auto_destory are dismissed.
     * The log line is written only if something was dismissed or the lookup failed.
     */
    public void hideWebDialog() {
        String log = "";
        if (webViewDialog != null) {
            webViewDialog.dismiss();
            log += "hideWebDialog webViewDialog" + "";
        }
        try {

            LiveWebViewDialog autoDismissDialog = (LiveWebViewDialog) manager
                    .getContext().getSupportFragmentManager()
                    .findFragmentByTag("webViewDialog_auto_destory");

            if (autoDismissDialog != null) {
                autoDismissDialog.dismiss();
                log += " , hideWebDialog autoDismissDialog";
            }

        } catch (Exception e) {
            e.printStackTrace();
            log += e.getMessage();
        } finally {
            if (!TextUtils.isEmpty(log)) {
                Logger6.d(logTag, log);
            }
        }

    }

    /**
     * The kick dialog is shown only while the author is in the room as audience.
     */
    public void kickUserIfAudience(int index) {
        if (RoomInfoManager.INSTANCE.isAuthorAsAudience()) {
            showKickOutDialog(index);
        }
    }

    public LiveTopHolder topHolder;
    public LiveBottomHolder roomHolder;
}
