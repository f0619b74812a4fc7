package unnamed;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.collection.LongSparseArray;
import androidx.fragment.app.DialogFragment;
import com.ixdevex.game.mode.LiveRoomGameMode;
import com.ixdevex.garuda.chatroom.proto.ConnectorUser;
import com.ixdevex.pplive.stream.StreamManager;
import com.ixdevex.pplive.stream.StreamManager2;
import com.ixdevex.uplive.base.BaseView;
import com.ixdevex.uplive.guardian.dialog.AbstractGuardianOpeningDialogFragment;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.dc.StickerContainer;
import com.ixdevex.uplive.live.dc.holder.HalfScreenWindowHolder;
import com.ixdevex.uplive.live.dc.holder.LiveBottomHolder;
import com.ixdevex.uplive.live.dc.holder.LiveDreamGiftHolder;
import com.ixdevex.uplive.live.dc.holder.LiveGiftHolder;
import com.ixdevex.uplive.live.dc.holder.LiveGiftPublicHolder;
import com.ixdevex.uplive.live.dc.holder.LivePkHolder;
import com.ixdevex.uplive.live.dc.holder.LiveWebViewDialog;
import com.ixdevex.uplive.live.dc.holder.multipk.LivePkTypeSelectHolder;
import com.ixdevex.uplive.live.httpgift.LiveGiftAntiLostManager;
import com.ixdevex.uplive.live.manager.info.RoomInfoManager;
import com.ixdevex.uplive.live.model.BroadCastSetResponse;
import com.ixdevex.uplive.live.model.GiftHttpResponse;
import com.ixdevex.uplive.live.model.GiftMsgModel;
import com.ixdevex.uplive.live.model.GoldGiftModel;
import com.ixdevex.uplive.live.model.LiveMsgModel;
import com.ixdevex.uplive.live.model.LiveSettingUpdateEvent;
import com.ixdevex.uplive.live.model.MultiStateEvent;
import com.ixdevex.uplive.live.model.PermanentModifyResponse;
import com.ixdevex.uplive.live.model.PkStatus;
import com.ixdevex.uplive.live.model.ProfileRequest;
import com.ixdevex.uplive.live.model.ReceiveResponseSuccess;
import com.ixdevex.uplive.live.model.RoomConfig;
import com.ixdevex.uplive.live.model.event.MessageAvoidEvent;
import com.ixdevex.uplive.live.model.event.NativeGiftCountListEvent;
import com.ixdevex.uplive.live.model.event.NativeSendEggGiftActionEvent;
import com.ixdevex.uplive.live.multipk.LiveMultiPkHolder;
import com.ixdevex.uplive.live.stream.IStreamSdkManagerInterface;
import com.ixdevex.uplive.live.utils.LiveTimerManager;
import com.ixdevex.uplive.model.db.LiveNumberModel;
import com.ixdevex.uplive.model.event.GameRoomChange;
import com.ixdevex.uplive.model.event.RechargeResponseEvent;
import com.ixdevex.uplive.model.json.PermanentRoomModel;
import com.ixdevex.uplive.model.json.TreasureInfo;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.utils.CommonUtils;
import com.ixdevex.uplive.utils.CrashReport;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseLiveDc extends BaseView
        implements LiveStateListener, CompletionListener, LiveEventListener2, LiveGameListener,
        NetworkRecordCallback, FriendListHolderAddListener, LiveUiListener, ResultCallback,
        ConferenceListener {

    public List<LiveBaseHolder> holders;

    public AbstractGuardianOpeningDialogFragment guardianDialog;

    public RoomConfig roomConfig;
    public LiveRoomGameMode gameMode; //房间模式

    public HalfScreenWindowHolder halfScreenHolder;

    public StickerContainer stickerContainer;
    public AlertDialog alertDialog;

    /**
     * 梦想礼物
     */
    public LiveDreamGiftHolder dreamGiftHolder;

    public LivePkTypeSelectHolder pkTypeSelectHolder;

    public StreamManager streamManager;
    public StreamManager2 streamManager2;

    public LiveWebViewDialog webViewDialog;

    public LiveBottomHolder roomHolder;//底部HolderGroup

    public RoomHelper roomHelper;

    public LivePkHolder pkHolder;
    /**
     * volatile, so a PK status written on one thread is seen by reads on other threads.
     */
    public volatile PkStatus pkStatus;
    /**
     * 多人pk holder
     */
    public LiveMultiPkHolder multiPkHolder;

    public TreasureInfo treasureInfo;

    public DialogFragment currentDialogFragment;

    /**
     * 公聊
     */
    public LoudSpeakComponent chatHolder;

    public boolean roomReady;
    /**
     * Holds join runnables that have been posted but have not run yet.
     */
    public List<Runnable> pendingRunnables;

    public boolean mountSoundOn;
    public boolean giftSoundOn;
    public boolean isReleased;

    public String logTag;

    public boolean isShowOrWatch;

    public IStreamSdkManagerInterface streamSdkManager;

    public int screenOrientation;

    public LongSparseArray<GoldGiftModel> goldGiftModels;


    @Override
    public void onKeyboardHeightChanged(int height, int orientation) {
        if (DebugConfig2.isLogEnabled()) {
            Logger6.debug(logTag, "onKeyboardHeightChanged height = " + height + ",orientation = " + orientation);
        }
        // While screen recording is running, every height change is dropped. The layout stays as
        // it was, even if the keyboard really opens or closes.
        if (getScreenRecordManager() != null && getScreenRecordManager().isRecording()) {
            Logger6.debug(logTag, "onKeyboardHeightChanged 录屏时忽略height变更 height=" + height);
            return;
        }
        // A height of 0 means the keyboard closed. A positive height equal to the navigation bar
        // height is ignored because it is taken to be the bar, not a keyboard. Negative heights
        // never reach the holders.
        if (height == 0 || (height > 0 && height != DisplayUtils.getNavigationBarHeight(manager.getContext()))) {
            roomHolder.updateKeyboardHeight(height, orientation);
            if (getGuardianHolder() != null) {
                getGuardianHolder().showOrHide(height == 0);
            }
            roomConfig.setShowingKeyBoard(height > 0);
            for (LiveBaseHolder holder : holders) {
                holder.onKeyboardHeightChanged();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLiveSettingUpdateEvent(LiveSettingUpdateEvent event) {
        if (event == null)
            return;

        int settingType = event.getSettingType();
        int settingValue = event.getSettingValue();

        if (RoomInfoManager.INSTANCE.isRoomAuthor()) {
            // In both branches a setting value of 0 means the sound is on, and any other value
            // means it is off.
            if (settingType == 23) {
                //主播开播座驾设置
                mountSoundOn = settingValue == 0;
                if (!mountSoundOn) {
                    manager.showToastShort(R.string.live_mount_sound_close);
                }
                // LiveRoomUtils holds static flags, so this change reaches every reader in the
                // process, not only this room.
                LiveRoomUtils.mountSoundEnabled = mountSoundOn;

            } else if (settingType == 24) {
                //主播送礼音效设置
                giftSoundOn = settingValue == 0;
                if (!giftSoundOn) {
                    manager.showToastShort(R.string.live_gift_sound_close);
                }
                LiveRoomUtils.giftSoundEnabled = giftSoundOn;

            }
        } else {
            // For viewers, the author-side flag wins. If mountSoundOn or giftSoundOn is false, the
            // shared LiveRoomUtils flag stays off whatever this setting says. Only when the flag
            // is true does a value of 0 switch the sound on.
            if (settingType == 21) {
                //观众座驾声音设置
                if (mountSoundOn) {
                    LiveRoomUtils.mountSoundEnabled = settingValue == 0;
                } else {
                    LiveRoomUtils.mountSoundEnabled = false;
                }
            } else if (settingType == 22) {
                //非主播送礼音效设置
                if (giftSoundOn) {
                    LiveRoomUtils.giftSoundEnabled = settingValue == 0;
                } else {
                    LiveRoomUtils.giftSoundEnabled = false;
                }
            }
        }
    }


    @Override
    public void onUserJoin(int uid, @Nullable View contentView) {

        boolean isMultiLiveRoom = RoomInfoManager.INSTANCE.isMultiLiveRoom();

        Logger6.debug(logTag, "onUserJoin 用户加入 uid " + uid + " contentView " + contentView +
                " ispking " + isPkOngoing() + " isMultiPkOrConnecting " + RoomInfoManager.INSTANCE.isMultiPkOrConnecting() + " isvoice "
                + RoomInfoManager.INSTANCE.isVoiceLive() + " isMultiLiveRoom " + isMultiLiveRoom
                + " , SteamObject = " + (streamSdkManager == null ? null : streamSdkManager.getSDKName()));
        if (CommonUtils.isListNotEmpty(holders)) {
            // Each holder is called in its own try block so one failing holder does not stop the
            // rest from hearing about the join.
            for (LiveBaseHolder holder : holders) {
                try {
                    holder.onConferenceJoin((long) uid);
                } catch (Exception e) {
                    e.printStackTrace();
                    Logger6.debug(logTag, "onUserJoin holder error " + e.getMessage());
                }
            }
        }
        // Avatar rooms hand the join to the avatar holder and return. roomHolder, the author view,
        // the PK info request and the posted runnable are all skipped.
        if (RoomInfoManager.INSTANCE.isAvatarLiveRoom() && getAvatarHolder() != null) {
            getAvatarHolder().onUserJoin(uid, contentView);
            return;
        }
        if (roomHolder != null) {
            roomHolder.onUserJoin(uid, contentView);
        }

        long authorUid = getAuthorUid();
        // The int uid is widened to long for this comparison with the author uid.
        if (uid == authorUid) {
            getConferenceLiveManager().setAuthorVideoView(contentView);
        }

        //不在pk中且上麦的用户不是主播时，要拉取pk详情
        if (!isPkOngoing() && uid != authorUid && !RoomInfoManager.INSTANCE.isSingleStreamRoom()
                && !RoomInfoManager.INSTANCE.isMultiPkOrConnecting()) {
            Logger6.debug(LivePkHolder.Companion.getTAG(), "有用户加入连麦,检查是否有连麦,拉取pkinfo接口");
            requestPkInfo("onUserJoin");
        }

        // The branch is chosen when the posted runnable runs, not when the user joins.
        // isPkOngoing() and isMultiPkOrConnecting() are read at that later time, while
        // isMultiLiveRoom was fixed on entry. Checks run in order: PK first, then multi PK, then
        // multi live room, then plain conference.
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                if (isPkOngoing()) {
                    if (getLianMaiHolder() instanceof ConferenceLianMaiManager2) {
                        getLianMaiHolder().onUserJoin(uid, contentView);
                    }
                    pkHolder.onUserJoin(uid, contentView);
                    Logger6.debug(logTag, "onUserJoin isPking add to pkholder uid " + uid + getRoomTag());
                } else if (RoomInfoManager.INSTANCE.isMultiPkOrConnecting()) {
                    if (getLianMaiHolder() instanceof ConferenceLianMaiManager2) {
                        getLianMaiHolder().onUserJoin(uid, contentView);
                    }
                    multiPkHolder.onUserJoin(uid, contentView);
                    Logger6.debug(logTag, "onUserJoin multipk add to multiPkHolder uid " + uid + getRoomTag());
                } else if (isMultiLiveRoom) {
                    if (getLianMaiHolder() != null) {
                        getLianMaiHolder().onUserJoin(uid, contentView);
                    }
                    if (getMultiStateHolder() != null) {
                        getMultiStateHolder().onUserJoin(uid, contentView);
                    }
                    Logger6.debug(logTag, "onUserJoin 多人房 uid " + uid + getRoomTag());
                } else {
                    if (isShowOrWatch) {
                        getConferenceLiveManager().onUserJoin(uid, contentView);
                    } else if (streamSdkManager != null && !streamSdkManager.isSteamObjectEmpty()) {
                        getConferenceLiveManager().onUserJoin(uid, contentView);
                    } else {
                        Logger6.debug(logTag, "onUserJoin SteamObject 为空 用户加入 uid " + uid);
                    }
                }
                refreshJoinState();
                pendingRunnables.remove(this);
            }
        };
        // The runnable stays in pendingRunnables from posting until it finishes running, where it
        // removes itself.
        pendingRunnables.add(runnable);
        manager.post(runnable);
    }


    @Override
    public void onUserLeave(int uid) {
        // When the current user's own uid leaves, the self-online state is cleared before the
        // holders are told.
        if (uid == LiveConfigs.getCurrentUid()) {
            setSelfOnline(false);
        }
        if (CommonUtils.isListNotEmpty(holders)) {
            for (LiveBaseHolder holder : holders) {
                try {
                    holder.onConferenceLeave((long) uid);
                } catch (Exception e) {
                    e.printStackTrace();
                    Logger6.debug(logTag, "onUserLeave holder error " + e.getMessage());
                }
            }
        }
        Logger6.debug(logTag, "onUserLeave uid = " + uid + ",AuthorName=" + getAuthorName());
        // View removal is posted, so it runs after the holders and the PK button update below.
        manager.post(() -> removeUserView(uid));
        // 根据连麦用户集合刷新PK按钮状态
        if (RoomInfoManager.INSTANCE.isAuthorAsAudience()) {
            if (pkTypeSelectHolder != null) {
                // The PK button state follows whether anyone is still in the conference user set.
                // A null set counts as empty.
                boolean isAuthorStreamInConference = getConferenceUserSet() != null && getConferenceUserSet().size() > 0;
                pkTypeSelectHolder.onMuiltylLiveStateChange(isAuthorStreamInConference, "onUserLeave");
            }
        }
    }

    @Override
    public synchronized void onPause() {
        super.onPause();
        // Errors from pausing the streams are caught here so the holders below are still paused.
        try {
            if (streamManager != null) {
                streamManager.pauseStream();
            }
            if (streamManager2 != null) {
                streamManager2.onPause();
            }
        } catch (Exception e) {
            Logger6.error(e);
        }

        if (CommonUtils.isListNotEmpty(holders)) {
            for (LiveBaseHolder holder : holders) {
                try {
                    holder.onPause();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (streamManager != null) {
            streamManager.resumeStream();
        }
        if (streamManager2 != null) {
            streamManager2.onResume();
        }
        if (CommonUtils.isListNotEmpty(holders)) {
            for (LiveBaseHolder holder : holders) {
                try {
                    holder.onResume();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        startPopupTimer();
    }

    public void onModifyRoomInfoResponse(PermanentModifyResponse response) {
        // Room fields are written only on success, and only when both the response info and the
        // local permanent room info exist.
        if (response.getCode() == ResultResponse.Code.SC_SUCCESS
                && response.getInfo() != null
                && getRoomInfo().getPermanentRoomInfo() != null) {
            PermanentRoomModel info = response.getInfo();
            // Only non-empty fields overwrite the local values, so a partial response keeps the
            // existing picture, title or notice.
            if (!TextUtils.isEmpty(info.getPendPic())) {
                getRoomInfo().getPermanentRoomInfo().setPendPic(info.getPendPic());
            }
            if (!TextUtils.isEmpty(info.getTitle())) {
                getRoomInfo().getPermanentRoomInfo().setTitle(info.getTitle());
            }
            if (!TextUtils.isEmpty(info.getNotice())) {
                getRoomInfo().getPermanentRoomInfo().setNotice(info.getNotice());
            }
            getLiveTopHolder().updateAvatarIfPermaent();
            getLiveTopHolder().setTopName();
        }
        // The permanent live holder gets the response even when the code is not success.
        BaseLianMaiHolder lianMaiHolder = getLianMaiHolder();
        if (lianMaiHolder instanceof PermanentLiveHolder) {
            PermanentLiveHolder permanentHolder = (PermanentLiveHolder) lianMaiHolder;
            permanentHolder.onModifyRoomInfoResponse(response);
        }
    }

    public void onMultiStateUpdateEvent(MultiStateEvent event) {
        try {
            if (getBottomHolder() != null) {
                getBottomHolder().onEventMultiState(event);
            }
            if (getMultiStateHolder() != null) {
                getMultiStateHolder().onEventMultiState(event);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProfileRequestEvent(ProfileRequest event) {
        Logger6.debug(logTag, "onProfileRequestEvent---->" + " event = " + event);
        sendMsgToManager(4080, event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRechargeDiamondResponse(RechargeResponseEvent event) {
        if (event.getSuccess() && event.getType() != 4) {
            manager.sendEmptyMessage(4221);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveResponseSuccess(ReceiveResponseSuccess event) {
        if (DebugConfig2.isTestMode()) {
            manager.sendEmptyMessage(4700);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNativeGiftCountListEvent(NativeGiftCountListEvent event) {
        if (event == null) return;
        // Only events from the sender are answered. A new event is built that carries the current
        // number models from the public gift holder.
        if (!event.isSender) return;
        if (roomHolder != null) {
            LiveGiftHolder giftHolder = roomHolder.getGiftHolder();
            if (giftHolder != null) {
                LiveGiftPublicHolder giftPublicHolder = giftHolder.getGiftPublicHolder();
                if (giftPublicHolder != null) {
                    List<LiveNumberModel> models = giftPublicHolder.getNumberModels();
                    ReferenceUtil.release(new NativeGiftCountListEvent(event.jsonStr, models));
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNativeSendEggGiftActionEvent(NativeSendEggGiftActionEvent event) {
        if (event == null) return;
        if (roomHolder != null) {
            LiveGiftHolder giftHolder = roomHolder.getGiftHolder();
            if (giftHolder != null) {
                giftHolder.sendGiftByIdAndAmount(event.giftId, event.giftCount);
                // The web dialog is hidden only after a gift holder is found and the gift is sent.
                hideWebDialog();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageAvoidSwitch(MessageAvoidEvent event) {
        roomConfig.addAvoidItem(event.getSelectedList());
        roomHolder.refreshLayout();
        chatHolder.refresh();
    }

    public void setMultiLiveRoomBg(String bg) {
        if (getRoomInfo() != null) {
            getRoomInfo().setMultiLiveRoomBgUrl(bg);
        }
        Logger6.debug("changeMultiLiveRoomBg", "multiLiveRoomBgUrl---->" + bg);
    }


    /**
     * 处理用户对用户送礼消息
     */
    public final void handleMsgGiftUserToUser(LiveMsgModel messageKey) {

        if (messageKey == null) {
            return;
        }

        if (messageKey.isServerMsgToThisUser()) {
            return;
        }

        ConnectorUser.UserGiftToUser response = (ConnectorUser.UserGiftToUser) messageKey.getMessage();
        Logger6.debug(logTag, "handleMsgGiftUserToUser response " + response + " msgid " + messageKey.getGMessage().getMsgId());

        // Gift id 2005 is dropped before any model is built.
        if (2005L == response.getGiftId()) {
            return;
        }

        // Tag 20 is set only when diamond gifts are on and the receiver is the author.
        if (isDiamondGiftEnabled() && response.getRUserInfo().getUId() == getAuthorUid()) {
            Logger6.debug(logTag, "handleMsgGiftUserToUser giftAmount :=" + response.getGiftAmount() + " money: =" + response.getMoney());
            // Both values must be positive, which also keeps the division off zero. The division
            // is integer. For example, money 100 over gift amount 3 stores "33".
            if (response.getGiftAmount() > 0 && response.getMoney() > 0) {
                messageKey.setTag(20, String.valueOf(response.getMoney() / response.getGiftAmount()));
            }
        }
        GiftMsgModel model = new GiftMsgModel(
                response.getSendGiftAmount(), response.getNumContinuous(), response.getGiftAmount(),
                response.getIsContinuous(), response.getGiftId(), response.getSendGiftId(),
                response.getBiggerRatio());
        model.setSendToAuthor(false);
        model.setReceiveGiftUserName(LiveRoomUtils.getDisplayName(response.getRUserInfo()));
        model.setGiftReceiveUid(response.getRUserInfo().getUId());
        model.setGiftType(response.getGiftType());
        model.setGiftoAmount(response.getGiftoAmount());

        boolean isSetDiamond = false;
        long diamondTotal = response.getDiamondTotal();

        // The diamond balance is cached only when the current user is the receiver and the total
        // is above 0. A total of 0 leaves the cached balance unchanged.
        if (LiveConfigs.getCurrentUid() == response.getRUserInfo().getUId()) {
            isSetDiamond = true;
        }
        if (isSetDiamond && diamondTotal > 0) {
            LiveConfigs.cacheLiveConfig(diamondTotal, "BaseLiveDC_handleMsgGiftUserToUser");
            // This assumes roomHolder and its gift holder are non-null whenever the current user
            // receives a gift.
            roomHolder.getGiftHolder().setMoneyWithTag(diamondTotal, "BaseLiveDC_handleMsgGiftUserToUser");
        }
        Logger6.info("Diamond be bound up with：handleMsgGiftUserToUser isSetDiamond=" + isSetDiamond + ",diamondTotal=" + diamondTotal);

        // sendType is read only when extJson holds that key. Malformed JSON is reported and the
        // message is still handled without it.
        if (!TextUtils.isEmpty(response.getExtJson())) {
            try {
                JsonObject jsonObject = new JsonParser().parse(response.getExtJson()).getAsJsonObject();
                if (jsonObject.has("sendType")) {
                    model.setSendType(jsonObject.get("sendType").getAsInt());
                }
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
                CrashReport.INSTANCE.report(e);
            }
        }
        Logger6.debug(logTag, "handleMsgGiftUserToUser sendUid " + messageKey.getUid());
        // The gift model and the business type must be set on the message before handleGiftMessage
        // reads it.
        messageKey.setGiftMsgModel(model);

        //礼物分类判断逻辑
        messageKey.parseGiftBusinessType(response.getExtJson());

        handleGiftMessage(messageKey);
    }

    public void onGiftHttpResponse(GiftHttpResponse model) {
        // Only responses for this room and this author reach the anti-lost check.
        if (model != null && model.getRoomId() == getRoomId()
                && model.getUid() == getAuthorUid()) {
            Logger6.debug(logTag, "onGiftHttpResponse.model.getWaitPlayGiftList()=" + model.getWaitPlayGiftList());
            if (model.getWaitPlayGiftList() != null) {
                LiveGiftAntiLostManager.INSTANCE.checkRepeat(model.getWaitPlayGiftList(), this);
            }
        }
    }

    public void onBroadCastSetResponse(BroadCastSetResponse event) {
        if (getLianMaiHolder() instanceof MultiLiveHelper) {
            ((MultiLiveHelper) getLianMaiHolder()).onBroadCastSetResponse(event);
        }
    }


    public void registerTimerTask(LiveTimerManager.LiveTimerTask liveTimerTask) {
        if (manager instanceof BaseLiveManager) {
            ((BaseLiveManager) manager).addTimerTask(liveTimerTask);
        }
    }

    /**
     * 设置房间类型
     */
    public void setRoomType(LiveRoomGameMode livePkMode) {
        try {
            Logger6.debug(logTag, "setRoomType roomGameMode = " + livePkMode + ", isUnityGameEnable = " + LiveConfigs.isUnityGameEnable());
            // gameMode is set at once, but the view changes are posted. onRoomModeChanged below
            // therefore runs before the top views and holders see the new mode.
            this.gameMode = livePkMode;
            manager.post(new Runnable() {
                @Override
                public void run() {
                    // For non-game modes, the game top bar is hidden and the normal top bar is
                    // shown.
                    if (!LiveRoomGameMode.Modes.isGameMode(livePkMode)) {
                        // The top views are looked up once and then cached, so later calls reuse
                        // the stored views.
                        if (getTopGameView(BaseLiveDc.this) == null) {
                            setTopGameView(BaseLiveDc.this, findBaseView(BaseLiveDc.this).context.findViewById(R.id.llAvatarTopGame));
                        }
                        if (getTopView(BaseLiveDc.this) == null) {
                            setTopView(BaseLiveDc.this, findMainView(BaseLiveDc.this).context.findViewById(R.id.llAvatarTop));
                        }
                        if (getTopGameView(BaseLiveDc.this) != null) {
                            getTopGameView(BaseLiveDc.this).setVisibility(View.GONE);
                        }
                        if (getTopView(BaseLiveDc.this) != null) {
                            getTopView(BaseLiveDc.this).setVisibility(View.VISIBLE);
                        }
                    }


                    GameRoomChange gameRoomChange = new GameRoomChange(livePkMode, "" + getRoomId());
                    refreshGameRoomState(BaseLiveDc.this);
                    getUnityGameHolder().onGameRoomChange(gameRoomChange);
                    Logger6.debug(logTag, "setRoomType isRoomGameMode = " + isGameRoom());
                    if (CommonUtils.isListNotEmpty(holders)) {
                        for (LiveBaseHolder holder : holders) {
                            holder.onGameRoomChange(gameRoomChange);
                        }
                    }
                }
            });
            // Any exception from setting the mode or posting the runnable is logged and swallowed.
            // Errors inside the posted runnable are not caught here.
            onRoomModeChanged();
        } catch (Exception e) {
            Logger6.error(e);
        }
    }


    /**
     * 切换pk状态
     */
    public void startMultiPk() {
        if (getPkTypeSelectHolder() != null) {
            getPkTypeSelectHolder().onMultiPkStart();
        }
    }

    public void updateStickerHeight(int screenHeight) {
        if (stickerContainer != null) {
            int bottomHeight = manager.getDimenForPixSize(R.dimen.live_bottom_btn_height);
            ViewGroup.LayoutParams params = stickerContainer.getLayoutParams();
            // The sticker area is 55% of the screen height minus the bottom button height. For
            // example, a 2000 px screen with a 144 px button row gives 1100 − 144 = 956 px.
            params.height = (int) (screenHeight * 0.55F) - bottomHeight;
            stickerContainer.setLayoutParams(params);
        }
    }
}
