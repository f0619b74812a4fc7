package unnamed;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.collection.LongSparseArray;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.game.mode.LiveRoomGameMode;
import com.ixdevex.game.service.view.PPGameSliverInterface;
import com.ixdevex.garuda.chatroom.proto.ConnectorSystem;
import com.ixdevex.garuda.chatroom.proto.Constant;
import com.ixdevex.garuda.chatroom.proto.extend.UserRedpacketMsg;
import com.ixdevex.pplive.stream.StreamManager;
import com.ixdevex.pplive.stream.StreamParamsModel;
import com.ixdevex.pplive.stream.conference.SdkParams;
import com.ixdevex.uplive.base.BaseView;
import com.ixdevex.uplive.live.asyncpk.holder.LiveAsyncPkHolder;
import com.ixdevex.uplive.live.balloon.model.BalloonDialogCloseEvent;
import com.ixdevex.uplive.live.base.BaseliveDCConfig;
import com.ixdevex.uplive.live.dc.holder.HalfScreenWindowHolder;
import com.ixdevex.uplive.live.dc.holder.LiveAvatarLinkHolder;
import com.ixdevex.uplive.live.dc.holder.LiveBottomHolder;
import com.ixdevex.uplive.live.dc.holder.LiveDreamGiftHolder;
import com.ixdevex.uplive.live.dc.holder.LiveGestureHintHolder;
import com.ixdevex.uplive.live.dc.holder.LivePkHolder;
import com.ixdevex.uplive.live.dc.holder.LiveRedPackHolder;
import com.ixdevex.uplive.live.dc.holder.LiveTopHolder;
import com.ixdevex.uplive.live.dc.holder.LiveUnityGameHolder;
import com.ixdevex.uplive.live.dc.holder.floaticon.LiveFloatIconManagerHolder;
import com.ixdevex.uplive.live.dc.holder.luckypag.LiveLuckyPagJoinUserHolder;
import com.ixdevex.uplive.live.dc.holder.luckypag.LiveLuckyPagShowHolder;
import com.ixdevex.uplive.live.dc.holder.luckypag.LiveLuckyPagTimerHolder;
import com.ixdevex.uplive.live.dc.holder.luckypag.LiveLuckyPagWinnerResultHolder;
import com.ixdevex.uplive.live.dc.holder.multipk.LivePkTypeSelectHolder;
import com.ixdevex.uplive.live.floatingwindow.PkMsgUtils;
import com.ixdevex.uplive.live.lianmai.model.LiveLianMaiModel;
import com.ixdevex.uplive.live.manager.TranslateManager;
import com.ixdevex.uplive.live.manager.conference.ConferenceLiveReportManager;
import com.ixdevex.uplive.live.manager.info.RoomInfoManager;
import com.ixdevex.uplive.live.model.AnimationUserModel;
import com.ixdevex.uplive.live.model.EnterRoomModel;
import com.ixdevex.uplive.live.model.GameBannerResponse;
import com.ixdevex.uplive.live.model.GiftModel;
import com.ixdevex.uplive.live.model.GoldGiftModel;
import com.ixdevex.uplive.live.model.HotForbiddenEvent;
import com.ixdevex.uplive.live.model.LabelShutUpResponse;
import com.ixdevex.uplive.live.model.LiveMsgModel;
import com.ixdevex.uplive.live.model.LiveMultiListResponse;
import com.ixdevex.uplive.live.model.LiveShareResponse;
import com.ixdevex.uplive.live.model.LiveWarningEvent;
import com.ixdevex.uplive.live.model.MallPropUseResponse;
import com.ixdevex.uplive.live.model.PKRankResponse;
import com.ixdevex.uplive.live.model.PkPunishOperateResponse;
import com.ixdevex.uplive.live.model.PkRevengeOperateResponse;
import com.ixdevex.uplive.live.model.PkStatus;
import com.ixdevex.uplive.live.model.PkThemeOperateResponse;
import com.ixdevex.uplive.live.model.RoomConfig;
import com.ixdevex.uplive.live.model.RoomInfoModel;
import com.ixdevex.uplive.live.model.RoomModel;
import com.ixdevex.uplive.live.model.ShareResponse;
import com.ixdevex.uplive.live.model.WebpGiftModel;
import com.ixdevex.uplive.live.model.event.ExchangeCoinResultEvent;
import com.ixdevex.uplive.live.model.event.ShowLiveGroupDialogEvent;
import com.ixdevex.uplive.live.model.json.GameLuckyBagInfoBean;
import com.ixdevex.uplive.live.multipk.LiveMultiPkHolder;
import com.ixdevex.uplive.live.permission.PermissHintDialog;
import com.ixdevex.uplive.live.stream.IStreamSdkManagerInterface;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.db.LiveRedpacInfo;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.model.event.GameStateChange;
import com.ixdevex.uplive.proto.MallMountInfo;
import com.ixdevex.uplive.proto.fans.FansApiGroupTaskPage;
import com.ixdevex.uplive.widget.CircleProgressView;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseLiveDc extends BaseView
        implements ConferenceListener, LiveStateListener, LiveEventListener2,
        FriendListHolderAddListener, ResultCallback, LiveUiListener, CompletionListener, LiveGameListener,
        NetworkRecordCallback {

    public RoomModel roomModel;
    public RoomConfig roomConfig;
    public LiveAsyncPkHolder asyncPkHolder;
    public LiveAvatarLinkHolder avatarLinkHolder;
    public LiveRoomGameMode gameMode;
    public MallMountInfo.MountInfo mountInfo;
    public LiveRoomHelper roomHelper;
    public HalfScreenWindowHolder halfScreenWindowHolder;
    public LiveRedPackHolder redPackHolder;
    public FriendListHolder friendListDialog;
    public LiveFloatIconManagerHolder floatIconHolder;
    public LiveUnityGameHolder unityGameHolder;
    public ConferenceLiveReportManager conferenceReportManager;
    public SharedPreferences preferences;
    public LiveSettingHolder settingHolder;
    public CircleProgressView progressView;
    public LiveRedpacInfo redpacInfo;
    public View progressHiddenView;
    public LiveLuckyPagShowHolder luckyPagShowHolder;
    public PPImageView backgroundImage;
    public LiveLuckyPagJoinUserHolder luckyPagJoinUserHolder;
    public View contentView;
    public LiveLuckyPagWinnerResultHolder luckyPagWinnerHolder;
    public AlertDialog alertDialog;
    public PPImageView avatarImage;
    public TextView titleTextView;
    public TranslateManager translateManager;
    public TextView subtitleTextView;
    public boolean playing;
    public LiveDreamGiftHolder dreamGiftHolder;
    public ViewGroup streamContainer;
    public LivePkTypeSelectHolder pkTypeSelectHolder;
    public ConstraintLayout constraintContainer;
    public FrameLayout frameLayout;
    public PermissHintDialog permissHintDialog;
    public StreamManager streamManager;
    public LianMaiController conferenceHolder;
    public GiftModel lastGift;
    public boolean giftSent;
    public LiveTopHolder topHolder;
    public LiveCaptureHolder mediaHolder;
    public LiveBottomHolder roomHolder;
    public LivePkHolder pkHolder;
    /**
     * pkStatus is volatile, so a reference replaced on another thread is visible here. The fields
     * inside the status object get no such guarantee.
     */
    public volatile PkStatus pkStatus;
    public LiveLuckyPagTimerHolder luckyPagTimerHolder;
    public GameLuckyBagInfoBean luckyBagInfo;
    public LiveMultiPkHolder multiPkHolder;
    public View overlayView;
    public View secondOverlayView;
    public LiveAnimationHolder animationHolder;
    public PPGameSliverInterface gameSliverInterface;
    public List<LiveListItem> liveListItems;
    public LiveGestureHintHolder gestureHintHolder;
    public DecorGiftQueue decorGiftHelper;
    public ProfilePopup profilePopup;
    public long endTimeMillis;
    public LiveFerrariAnimationHolder ferrariAnimationHolder;
    public ListenerContract groupListDialog;
    public Runnable pendingRunnable2;
    public VipPopup vipPopup;
    public List<String> labelList;
    public Runnable pendingRunnable3;
    public LiveMessageHandler messageHandler;
    public DialogFragment currentDialog;
    public LiveHouseHolder liveHouseHolder;
    /**
     * giftMap and giftList are final, so the same instances live for the whole object; only their
     * contents change.
     */
    public final LongSparseArray<GiftModel> giftMap;
    public final List<GiftModel> giftList;
    public final List<MallMountInfo.MountInfo> mountInfoList;
    public boolean audioOnly;
    public boolean stateFlag;
    public boolean modeFlag;
    public int roomState;
    public int viewType;
    public int gameState;
    public int gameRoomState;
    public int extraState;
    public final BaseliveDCConfig dcConfig;
    public final List<ConnectorSystem.TopThree> topThreeList;
    public boolean waiting;
    public boolean busy;
    public Runnable pendingRunnable;
    public String logTag;
    public boolean isShowOrWatch;
    public IStreamSdkManagerInterface streamSdkManager;
    public int orientation;
    public LongSparseArray<GoldGiftModel> goldGiftModels;

    public final void dismissCurrentDialog() {
        // Only the gift panel of the bottom holder is dismissed here, not other dialogs.
        roomHolder.getGiftHolder().dismiss();
    }

    public final void showProgressView() {
        switchViewWithFade(progressView, progressHiddenView);
    }

    public final void handlePkThemeResult(String message) {
        // Passes whatever PkStatus reference is current at the time of the call; a status swapped
        // in afterwards is not updated by this parse.
        PkMsgUtils.INSTANCE.parsePkThemeResult(message, pkStatus);
    }

    public void resetRoomViews() {
    }

    public ViewGroup getContainer() {
        return this.streamContainer;
    }

    public LiveFloatIconManagerHolder getFloatIconManagerHolder() {
        return floatIconHolder;
    }

    public void onOwnerInfoUpdated(Constant.UserInfo ownerInfo) {
    }

    public void refreshRoomViews() {
    }

    public boolean isBusyOrWaiting() {
        // Either flag alone is enough to report busy.
        return busy || waiting;
    }

    public void onVideoChange(int type, boolean data) {
        getConferenceLiveManager().onVideoChange(type, data);
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public SharedPreferences getPreferences() {
        return preferences;
    }

    public boolean isDecorGiftPlaying() {
        // With no decor gift helper yet, no decor gift counts as playing.
        return decorGiftHelper != null && decorGiftHelper.isPlaying();
    }

    public void openCrowdFounding() {
        getBottomHolder().openCrowdFounding();
    }

    public void fillMonthRankData(LiveMsgModel msgModel) {
        msgModel.setMonthRankData(topThreeList, isShowOrWatch, LiveRoomUtils.getMonthRankType());
    }

    public long getLiveHouseAnchorRoomId() {
        return RoomInfoManager.INSTANCE.getLiveHouseAnchorRoomId();
    }

    public void onFansGroupTaskPage(FansApiGroupTaskPage.Response response) {
    }

    public void showGiftView(long coinsBy, String coinsNum) {
        roomHolder.showGiftView(coinsBy, coinsNum);
    }

    public void onRoomLayoutChanged() {
    }

    public LiveHouseHolder getLiveHouseHolder() {
        return liveHouseHolder;
    }

    public boolean isRoomAuthor() {
        return RoomInfoManager.INSTANCE.isRoomAuthor();
    }

    public void addLike(int likeCounter) {
        animationHolder.addHeart();
    }

    public void onRoomLayoutRestored() {
    }

    public long getLiveHouseRoomId() {
        return RoomInfoManager.INSTANCE.getLiveHouseRoomId();
    }

    public boolean isRoomControl() {
        return RoomInfoManager.INSTANCE.isRoomControl();
    }

    public void onEnterRoom(EnterRoomModel enterRoomModel) {
        messageHandler.handleEnterRoom(enterRoomModel);
    }

    public List<GiftModel> getGiftList() {
        // Returns the field itself, not a copy, so callers that modify it change this object's
        // gift list.
        return giftList;
    }

    public long getLiveHouseUid() {
        return RoomInfoManager.INSTANCE.getLiveHouseUid();
    }

    public void setAudioOnly(boolean audioOnly) {
        this.audioOnly = audioOnly;
    }

    public void onRoomStateChanged(boolean data, String type) {
    }

    public LongSparseArray<GiftModel> getGiftMap() {
        // Returns the live map, the same instance as requireGiftMap.
        return giftMap;
    }

    public LianMaiController getLianMaiController() {
        return conferenceHolder;
    }

    public final void ensureBindMobileRightAsync() {
        BaseLiveDc self = this;
        // ensureBindMobileRight runs on a background thread, so it must not touch views directly
        // and must post any UI work back to the main thread.
        TaskExecutor.getInstance().executeOnBackgroundThread(() -> self.ensureBindMobileRight());
    }

    void onPkOptionsResponse(ResponseBaseModel response) {
        pkHolder.onPkOptionsResponse(response);
    }

    public void onChorusStart(SdkParams sdkParams, long chorusTotalDuration) {
    }

    public LiveAnimationHolder getAnimationHolder() {
        return animationHolder;
    }

    public LianMaiDataHolder getLianMaiDataHolder() {
        // Depends on conferenceHolder being set; getLianMaiModels and isMultiLiving go through
        // this method.
        return conferenceHolder.getDataHolder();
    }

    public boolean isDialogShowing() {
        // getDialogFragment is called twice, and a null dialog counts as not showing.
        return this.getDialogFragment() != null && this.getDialogFragment().isShowing();
    }

    public void onLiveMessage(LiveMsgModel msgModel) {
    }

    public void showBarrage(String content, String from, String color, int wealthLevel, Constant.UserInfo ownerInfo) {
        // The barrage is shown from a runnable posted to manager rather than inline, so
        // animationHolder is used only when the posted task runs.
        manager.post(new Runnable() {
            @Override
            public void run() {
                // The current user's uid and nickname are read when the runnable runs, not when
                // showBarrage is called.
                AnimationUserModel model = new AnimationUserModel(content, from, Long.valueOf(LiveConfigs.getUid()),
                        LiveConfigs.getNickName(), wealthLevel, ownerInfo);
                animationHolder.showBarrage(model, color);
            }
        });
    }

    public SdkParams copySdkParams(RoomInfoModel roomInfoModel) {
        // A null room info yields null instead of params, so callers must handle a null result.
        if (roomInfoModel != null) {
            return roomInfoModel.copySdkParamsToStreamSdkManager(streamSdkManager);
        }
        return null;
    }

    public List<LiveLianMaiModel> getLianMaiModels() {
        return getLianMaiDataHolder().getLianMaiModels();
    }

    public boolean isShowOrWatch() {
        return isShowOrWatch;
    }

    public String getRoomLogInfo() {
        // The leading " ," lets this be appended directly after another log message. The author
        // uid, author name and room id are read from RoomInfoManager on every call.
        return " ,authorUid = " + getAuthorUid() + ",authorName = " + getAuthorName() + ",roomId =" + getRoomId();
    }

    public LiveSettingHolder getSettingHolder() {
        return settingHolder;
    }

    public void onServerMessage(String msg) {
    }

    public boolean isStateFlagSet() {
        return stateFlag;
    }

    public void onPkPunishOperateResponse(PkPunishOperateResponse response) {
        pkHolder.onPkPunishOperateResponse(response);
    }

    public void onTypeChanged(int type) {
    }

    public String getAuthorName() {
        return RoomInfoManager.INSTANCE.getAuthorName();
    }

    public void onPkRankResponse(PKRankResponse pkRankResponse) {
        pkHolder.onPkRankResponse(pkRankResponse);
    }

    public void onWarningMessage(String message) {
    }

    public void showOrHideAlarmPermissionHint() {
        getAlarmPermissionChecker().showOrHideAlarmPermissionHint();
    }

    public void onSystemNotice(ConnectorSystem.SystemNotice msg) {
    }

    public boolean isModeFlagSet() {
        return modeFlag;
    }

    public void refreshMessageList() {
        roomHolder.getMessageHolder().refreshList();
    }

    public LiveBottomHolder getBottomHolder() {
        return roomHolder;
    }

    public LiveUnityGameHolder getUnityGameHolder() {
        return unityGameHolder;
    }

    public boolean isShowingKeyBoard() {
        return roomConfig.isShowingKeyBoard();
    }

    public boolean isStreamEmpty() {

        // A missing stream manager is treated the same as an empty stream object.
        if (streamSdkManager == null || streamSdkManager.isSteamObjectEmpty()) {
            return true;
        }
        return false;
    }

    void hideLuckyPag() {
        redPackHolder.resetBoxIconState();
    }

    public final void playGiftAnimation(final long sendUserId, final AnimationUserModel animationUserModel,
                                        final int numContinuous,
                                        final boolean quickSend, final GiftModel giftModel) {
        // The gift's name is read here, so giftModel must not be null.
        playWebpAnimation(sendUserId, animationUserModel, numContinuous, quickSend, giftModel, giftModel.getName());
    }

    public LiveCaptureHolder getMediaHolder() {
        return mediaHolder;
    }

    public GameLuckyBagInfoBean getLuckyBagInfo() {
        return luckyBagInfo;
    }

    public void onPkThemeOperateResponse(PkThemeOperateResponse response) {
        pkHolder.onPkThemeOperateResponse(response);
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }

    public int getViewType() {
        return viewType;
    }

    public LiveLuckyPagJoinUserHolder getLuckyPagJoinUserHolder() {
        return luckyPagJoinUserHolder;
    }

    public boolean isMultiLiving() {
        // True if either the current user is in a multi-live or the multi-live holder itself is
        // live.
        return getLianMaiDataHolder().isUserMultiLiving() || getMultiLiveHolder().isLiving();
    }

    public LiveLuckyPagShowHolder getLuckyPagShowHolder() {
        return luckyPagShowHolder;
    }

    public void showSharePopAlternate() {
        // Same popup as showSharePop, with only the second flag set to true.
        roomHolder.showTranslateSharePop(false, true);
    }

    public void addUserInfo(ChatMicModel mic) {
        getConferenceLiveManager().addUserInfo(mic);
    }

    public LiveLuckyPagTimerHolder getLuckyPagTimerHolder() {
        return luckyPagTimerHolder;
    }

    public void onNoticeMessage(LiveMsgModel msgModel) {
    }

    public void onMallPropUseResponse(MallPropUseResponse response) {
        getBottomHolder().onMallPropUsed(response);
    }

    public LiveLuckyPagWinnerResultHolder getLuckyPagWinnerHolder() {
        return luckyPagWinnerHolder;
    }

    public void selectToolTab(int tab) {
        getBottomHolder().getToolHolder().selectTab(tab);
    }

    public IStreamSdkManagerInterface getStreamSdkManager() {
        return streamSdkManager;
    }

    public void onTipMessage(String message) {
    }

    public void onHintMessage(String message) {
    }

    public void handleRedPackMessage(LiveMsgModel msgModel) {
        // Always passes true as the second argument, whatever the message.
        redPackHolder.handleRedPackMessage(msgModel, true);
    }

    public final void showVipInfo(VipInfo vipInfo) {
        // A null vip info is ignored, and no popup is shown.
        if (vipInfo == null) {
            return;
        }
        vipPopup.show(view, vipInfo);
    }

    public long getAuthorUid() {
        return RoomInfoManager.INSTANCE.getAuthorUid();
    }

    public abstract long getHostUid();

    public long getRoomId() {
        return RoomInfoManager.INSTANCE.getRoomId();
    }

    public boolean canControlOtherLikeAnchor() {
        return RoomInfoManager.INSTANCE.canControlOtherLikeAnthor();
    }

    public void sendRefreshMessage() {
        manager.sendEmptyMessage(4202);
    }

    public void handleExchangeCoinFailed() {
        ReferenceUtil.release(new ExchangeCoinResultEvent(true, 0L));
    }

    public final boolean shouldShow(long authorUid, long uid) {
        // && binds tighter than ||, so this reads as showAll or (selfOnly and self involved). When
        // showAll is true, isSelfInvolved is never called.
        return LiveConfigs.isShowAll() || LiveConfigs.isShowSelfOnly() && isSelfInvolved(authorUid, uid);
    }

    public void updateMoneyLeft() {
        roomHolder.updateMoneyLeft();
    }

    public boolean isLandscape() {
        // Only the value 2 counts as landscape. Any other value, including the default 0 before
        // the field is set, is treated as not landscape.
        return 2 == orientation;
    }

    public boolean isMultiLiveRoom() {
        return RoomInfoManager.INSTANCE.isMultiLiveRoom();
    }

    public boolean isVoiceLive() {
        return RoomInfoManager.INSTANCE.isVoiceLive();
    }

    public long getCurTotalCoinsNum() {
        LiveTopHolder holder = topHolder;
        // Returns 0 until the top holder exists, so callers never get a null dereference from this
        // method.
        return holder == null ? 0L : holder.getCurTotalCoinsNum();
    }

    public LiveMultiPkHolder getMultiPkHolder() {
        return multiPkHolder;
    }

    public void refreshBottomViews() {
        roomHolder.refreshBottomViews();
    }

    public void onRemoveUserConfirmResponse(ResponseBaseModel msg) {
        getLiveShowPermissonHolder().onRemoveUserConfirmResponse(msg);
    }

    public void updateRoomMode(int currentLiveType) {
        roomHolder.updateRoomMode(currentLiveType);
    }

    public void onProfileUpdated(ProfileModel profileModel) {
        roomHolder.onProfileUpdated(profileModel);
    }

    @Override
    public int getTimeoutMillis() {
        // 240000 ms is 240 seconds, or 4 minutes.
        return 240000;
    }

    public RoomInfoModel getCurrentUserRoomInfo() {
        return RoomInfoManager.INSTANCE.getCurrentUserRoomInfo();
    }

    public void onFansGroupOpenStatusResponse(boolean open) {
        topHolder.onFansGroupOpenStatusResponse(open);
    }

    public LiveDreamGiftHolder getDreamGiftHolder() {
        return dreamGiftHolder;
    }

    /**
     * Depends on conferenceHolder being set; the multi-live and data holders are both reached
     * through it.
     */
    public MultiLiveHolder getMultiLiveHolder() {
        return conferenceHolder.getMultiLiveHolder();
    }

    public void onChatMessage(LiveMsgModel msgModel) {
    }

    public final boolean isSelfInvolved(long authorUid, long receiveUid) {
        // True when the current user is either the author or the receiver, compared against the
        // uid read from LiveConfigs on every call.
        return authorUid == LiveConfigs.getUid() || receiveUid == LiveConfigs.getUid();
    }

    public void onRevengeOperateResponse(PkRevengeOperateResponse response) {
        pkHolder.onRevengeOperateResponse(response);
    }

    public void onStreamParamsChanged(StreamParamsModel streamParamsModel, SdkParams sdkParams) {

    }

    @Override
    public void onCachedUsersChanged(List<CachedUserModel> list) {
    }

    public abstract LiveDialogFragment getDialogFragment();

    public void onGameBannerResponse(GameBannerResponse gameBannerResponse) {

    }

    public void setRechargeViewGone() {
        topHolder.setRechargeViewGone();
    }

    public String concatWithLong(String text, long value) {
        // Plain string concatenation; for example, "room" and 5 give "room5".
        return text + value;
    }

    public LivePkHolder getPkHolder() {
        return pkHolder;
    }

    public boolean isAuthorInSelfRoom() {
        return RoomInfoManager.INSTANCE.isAuthorInSelfRoom();
    }

    public void setRequestStatus(boolean flag) {
        roomHolder.conferenceArrangementHolder.setRequestStatus(flag);
    }

    public final boolean isAvoidGiftLandscape() {
        // Both conditions must hold; in portrait the room config's avoid-gift setting is ignored.
        return isLandscape() && roomConfig.isAvoidGift();
    }

    @Override
    public void onAuthError() {
    }

    @Override
    public void onConferenceJoinError() {
    }

    @Override
    public void onConferenceJoinSuccess() {
    }

    public void onFling(boolean flipUp) {
    }

    /**
     * Subscribers in this class are delivered on the main thread, so they can show dialogs
     * directly.
     */
    @EventSubscribe(threadMode = ThreadMode.MAIN)
    public void onHotForbiddenEvent(HotForbiddenEvent hFTipsModel) {
        showHotForbiddenDialog(hFTipsModel.getReason(), hFTipsModel.getExpireTime());
    }

    @Override
    public void onKickedByHost() {
        // Being kicked by the host always closes the live with true, the same path every time.
        closeLive(true);
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    public void onLiveWarningEvent(LiveWarningEvent liveWarning) {
        showLiveWarningDialog(liveWarning.getMsg(), liveWarning.getRoomId());
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    public void onShowLiveGroupDialogEvent(ShowLiveGroupDialogEvent event) {
        // The event's contents are not read; any such event dismisses the "live" dialog group.
        DialogQueueManager.getInstance().requestDismissGroup("live");
    }

    @Override
    public void onSuccess() {
        handleSuccess();
    }

    public LiveFerrariAnimationHolder getFerrariAnimationHolder() {
        return ferrariAnimationHolder;
    }

    public LivePkTypeSelectHolder getPkTypeSelectHolder() {
        return pkTypeSelectHolder;
    }

    public final boolean isAvoidLoudSpeakLandscape() {
        // Both conditions must hold; in portrait the room config's avoid-loudspeaker setting is
        // ignored.
        return isLandscape() && roomConfig.isAvoidLoudSpeak();
    }

    public FriendListHolder getFriendListDialog() {
        return friendListDialog;
    }

    public ProfilePopup getProfilePopup() {
        return profilePopup;
    }

    public void onRoomDataCleared() {
    }

    public void resetShareResponsePending() {
        redPackHolder.setShareResponsePending(false);
    }

    public int getGameRoomState() {
        return gameRoomState;
    }

    void onShareResponse(ShareResponse response) {
        roomHolder.onShareResponse(response);
    }

    public void closeBalloonDialog() {
        ReferenceUtil.release(new BalloonDialogCloseEvent());
    }

    public int getGameState() {
        return gameState;
    }

    public abstract boolean isAnchorMode();

    public void showSharePop() {
        roomHolder.showTranslateSharePop(false, false);
    }

    public LiveGestureHintHolder getGestureHintHolder() {
        return gestureHintHolder;
    }

    public ConferenceLiveReportManager getConferenceReportManager() {
        return conferenceReportManager;
    }

    public boolean isFlipFloatIcon() {
        return false;
    }

    public LiveRoomHelper getRoomHelper() {
        return roomHelper;
    }

    public void onShutUpAppealConfirmResponse(ResponseBaseModel response) {
        getLiveShowPermissonHolder().onShutUpAppealConfirmResponse(response);
    }

    public final LongSparseArray<GiftModel> requireGiftMap() {
        // Same instance as getGiftMap; callers share and can modify it.
        return giftMap;
    }

    public void onLabelShutUpResponse(LabelShutUpResponse response) {
        getBottomHolder().onShutUpAppealResponse(response);
    }

    public LiveRoomGameMode getGameMode() {
        return gameMode;
    }

    public void translateMessage(LiveMsgModel msgModel) {
        getTranslateManager().handleMsgTranslate(msgModel);
    }

    public boolean isRedPackTypeThree(UserRedpacketMsg.UserRedpacket redpacket) {
        // A red packet matches only when both its gift type is 0 and its red pack type is 3.
        return redpacket.getGiftType() == 0 && redpacket.getRedPackType() == 3;
    }

    public void onLianMaiListResponse(LiveMultiListResponse response) {
        getLianMaiController().onLianMaiListResponse(response);
    }

    public ListenerContract getGroupListDialog() {
        return groupListDialog;
    }

    public RoomModel getRoomModel() {
        return roomModel;
    }

    public final void dispatchLiveMsg(LiveMsgModel msgModel) {
        roomHolder.dispatchLiveMsg(msgModel);
    }

    public final boolean isRedPackTypeTwo(UserRedpacketMsg.UserRedpacket redpacket) {
        // A red packet matches only when both its gift type is 0 and its red pack type is 2.
        return redpacket.getGiftType() == 0 && redpacket.getRedPackType() == 2;
    }

    public GuardianHolder getGuardianHolder() {
        return topHolder.getGuardianHolder();
    }

    public void onExtraMessage(LiveMsgModel msgModel) {
    }

    public boolean isGamePlaying() {
        // The individual game state and the game-room state are tracked separately; this method
        // checks only gameState.
        return GameStateChange.isGamePlaying(gameState);
    }

    public int getSwitchMode() {
        // 0 while a PK is ongoing, 2 otherwise; no other value is ever returned.
        return isPkOngoing() ? 0 : 2;
    }

    public boolean isGameRoomPlaying() {
        // This method checks gameRoomState, not gameState.
        return GameStateChange.isGamePlaying(gameRoomState);
    }

    public void onLiveShareResponse(LiveShareResponse response) {
        roomHolder.onLiveShareResponse(response);
    }

    public void onRoomDataReady() {
    }

    public void onSwitchChanged(boolean flag) {
    }

    /**
     * Holds a gift whose webp and audio resources are still downloading, together with who sent it
     * and how often the download was retried. progressRate is stored separately and is not used by
     * getProgress, which always recomputes from the byte counts.
     */
    public static class DelayGiftInfo {
        public AnimationUserModel animationUserModel;
        public int numContinuous;
        public boolean isAudioPlaying;
        public WebpGiftModel giftModel;
        public float progressRate;  //进度条
        public long sendUid; //发送者
        public long webpAllSize; //礼物资源总大小
        public long webpDownloadSize; //礼物资源已下载大小
        public long audioAllSize;  //音频资源总大小
        public long audioDownloadSize; //音频资源已下载大小
        public int retryCount = 0;//重试计数

        public DelayGiftInfo() {
        }

        // download progress of gift and audio resources, in percent
        public float getProgress() {
            // A zero gift resource size reports 0 even when audio has been downloaded, so the
            // audio alone never moves the progress.
            if (getWebpAllSize() == 0) {
                return 0;
            }
            // Progress is computed only while the downloaded bytes do not exceed the total; if
            // they do, the method reports 100 rather than a value above it.
            if (getWebpDownloadSize() + getAudioDownloadSize() <= getAudioAllSize() + getWebpAllSize()
                    && getAudioAllSize() + getWebpAllSize() != 0){
                // The arithmetic is on longs, so the percentage is truncated before it is widened
                // to float. For example, webp 300 of 600 and audio 100 of 200 give (300 + 100) *
                // 100 / (600 + 200) = 50, and 1 of 3 bytes gives 33, not 33.33.
                return  (getWebpDownloadSize() +getAudioDownloadSize())*100 / (getAudioAllSize() + getWebpAllSize()) ;
            }
            return 100;
        }

        @Override
        public String toString() {
            // A null gift model is printed as an empty name. This also calls getProgress, so the
            // logged progress is the one computed at the moment of logging.
            return "DelayPlayGiftInfo{" +
                    "animationUserModel=" + animationUserModel +
                    ", numContinuous=" + numContinuous +
                    ", giftModel=" + (giftModel != null ? giftModel.getName(): "") +
                    ", getWebpAllsize=" + getWebpAllSize() +
                    ", getWebpDownloadsize=" + getWebpDownloadSize() +
                    ", getAudioAllsize=" + getAudioAllSize() +
                    ", getAudioDownloadsize=" + getAudioDownloadSize() +
                    ", progress=" + getProgress() +
                    ", sendUid=" + sendUid+", retryCount="+retryCount+
                    '}';
        }

        public AnimationUserModel getAnimationUserModel() {
            return animationUserModel;
        }

        public long getAudioAllSize() {
            return audioAllSize;
        }

        public long getAudioDownloadSize() {
            return audioDownloadSize;
        }

        public WebpGiftModel getGiftModel() {
            return giftModel;
        }

        public int getNumContinuous2() {
            return numContinuous;
        }

        public int getRetryCount() {
            return retryCount;
        }

        public long getSendUid() {
            return sendUid;
        }

        public long getWebpAllSize() {
            return webpAllSize;
        }

        public long getWebpDownloadSize() {
            return webpDownloadSize;
        }

        public boolean isAudioPlaying() {
            return isAudioPlaying;
        }

        /**
         * Marks the audio as fully downloaded, so the progress then depends on the webp bytes
         * alone. For example, webp 300 of 600 with audio total 200 gives (300 + 200) * 100 / 800 =
         * 62.
         */
        public void resetAudioDownloadSize() {
            setAudioDownloadSize(getAudioAllSize());
        }

        public void setAnimationUserModel(AnimationUserModel animationUserModel) {
            this.animationUserModel = animationUserModel;
        }

        public void setAudioAllSize(long audioAllSize) {
            this.audioAllSize = audioAllSize;
        }

        public void setAudioDownloadSize(long audioDownloadSize) {
            this.audioDownloadSize = audioDownloadSize;
        }

        public void setGiftModel(WebpGiftModel giftModel) {
            this.giftModel = giftModel;
        }

        public void setAudioPlaying(boolean audioPlaying) {
            isAudioPlaying = audioPlaying;
        }

        public void setNumContinuous2(int numContinuous) {
            this.numContinuous = numContinuous;
        }

        public void setProgressRate(float progressRate) {
            this.progressRate = progressRate;
        }

        public void setRetryCount(int retryCount) {
            this.retryCount = retryCount;
        }

        public void setSendUid(long sendUid) {
            this.sendUid = sendUid;
        }

        public void setWebpAllSize(long webpAllSize) {
            this.webpAllSize = webpAllSize;
        }

        public void setWebpDownloadSize(long webpDownloadSize) {
            this.webpDownloadSize = webpDownloadSize;
        }
    }
}
