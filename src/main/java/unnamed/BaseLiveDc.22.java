package unnamed;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;
import androidx.appcompat.app.AlertDialog;
import androidx.collection.LongSparseArray;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LifecycleOwner;
import com.ixdevex.garuda.chatroom.proto.ConnectorSystem;
import com.ixdevex.garuda.chatroom.proto.extend.UserRedpacketMsg;
import com.ixdevex.pplive.stream.StreamManager;
import com.ixdevex.pplive.stream.TextureProcessor;
import com.ixdevex.uplive.base.BaseView;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.guardian.dialog.AbstractGuardianOpeningDialogFragment;
import com.ixdevex.uplive.live.asyncpk.holder.LiveAsyncPkHolder;
import com.ixdevex.uplive.live.balloon.BalloonMainDialog;
import com.ixdevex.uplive.live.capture.CapturePlaybackDialog;
import com.ixdevex.uplive.live.dc.StickerContainer;
import com.ixdevex.uplive.live.dc.holder.LiveAudioInputHolder;
import com.ixdevex.uplive.live.dc.holder.LiveRedPackHolder;
import com.ixdevex.uplive.live.dc.holder.LiveRoomHolder;
import com.ixdevex.uplive.live.dc.holder.LiveShowPermissonHolder;
import com.ixdevex.uplive.live.dc.holder.LiveTopHolder;
import com.ixdevex.uplive.live.dc.holder.LiveUnityGameHolder;
import com.ixdevex.uplive.live.dc.holder.LiveWebViewDialog;
import com.ixdevex.uplive.live.dc.holder.luckypag.LiveLuckyPagTimerHolder;
import com.ixdevex.uplive.live.dc.holder.luckypag.LiveLuckyPagWinnerResultHolder;
import com.ixdevex.uplive.live.manager.TranslateManager;
import com.ixdevex.uplive.live.manager.info.RoomInfoManager;
import com.ixdevex.uplive.live.model.GiftModel;
import com.ixdevex.uplive.live.model.GiftPopShowOrHide;
import com.ixdevex.uplive.live.model.LiveMsgModel;
import com.ixdevex.uplive.live.model.LiveRankEvent;
import com.ixdevex.uplive.live.model.LiveStartEvent;
import com.ixdevex.uplive.live.model.PkEvent;
import com.ixdevex.uplive.live.model.RoomConfig;
import com.ixdevex.uplive.live.model.RoomModel;
import com.ixdevex.uplive.live.model.TransActionResponse;
import com.ixdevex.uplive.live.model.event.CaptureShareShowEvent;
import com.ixdevex.uplive.live.model.event.DiamondDialogEvent;
import com.ixdevex.uplive.live.model.event.ExchangeCoinEvent;
import com.ixdevex.uplive.live.model.event.LiveStartModifySuccess;
import com.ixdevex.uplive.live.model.event.LuckyGiftNumberOneLiveEvent;
import com.ixdevex.uplive.live.model.json.LiveStreamSdkChangeInfo;
import com.ixdevex.uplive.live.stream.IStreamSdkManagerInterface;
import com.ixdevex.uplive.live.widget.LiveFrameLayout;
import com.ixdevex.uplive.proto.MallMountInfo;
import com.ixdevex.uplive.utils.CommonUtils;
import com.ixdevex.uplive.utils.NetworkUtils;
import com.ixdevex.uplive.widget.CircleProgressView;
import com.ixdevex.uplive.widget.dialog.ForbiddenDialog;
import java.util.List;

import kotlin.Unit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseLiveDc extends BaseView implements
        AudienceApplyView,
        ConferenceListener2,
        FriendListHolderAddListener,
        ResultCallback2,
        LiveUiListener,
        CompletionListener,
        LiveGameListener,
        NetworkRecordCallback,
        LiveRoomEventListener {

    public List<LiveBaseHolder> holders;
    public AbstractGuardianOpeningDialogFragment guardianOpeningDialog;
    public RoomModel roomModel;
    public RoomConfig roomConfig;
    public LiveAsyncPkHolder asyncPkHolder;
    public LiveStateController stateController;
    public LiveMsgModel lastMsgModel;
    public MallMountInfo.MountInfo mountInfo;
    public LiveRedPackHolder redPackHolder;
    public LiveComponent liveComponent;
    public LiveUnityGameHolder unityGameHolder;
    public PendingAction pendingAction;
    public StickerContainer stickerContainer;
    public View popupAnchorView;
    public Dialog noticeDialog;
    public CircleProgressView progressView;
    public View progressContainer;
    public View contentView;
    public LiveLuckyPagWinnerResultHolder luckyPagWinnerHolder;
    public PopupWindow popupWindow;
    public AlertDialog alertDialog;
    public List<Integer> pendingGiftIds;
    public TranslateManager translateManager;
    public int giftComboCount;
    public boolean isGuardianShown;
    public LiveAudioInputHolder audioInputHolder;
    public ConstraintLayout constraintContainer;
    public StreamManager streamManager;
    public LiveFrameLayout liveFrameLayout;
    public TextureProcessor textureProcessor;
    public LiveWebViewDialog webViewDialog;
    public GiftModel giftModel;
    public LiveTopHolder liveTopHolder;
    public LiveRoomHolder roomHolder;
    public LiveAnimationHolder animationHolder;
    public RankChangeView rankChangeView;
    public BalloonMainDialog balloonDialog;
    public LiveLuckyPagTimerHolder luckyPagTimerHolder;
    public View overlayView;
    public View secondOverlayView;
    public GiftAnimManager giftAnimManager;
    public List<FriendListHolder2> friendListHolders;
    public LiveShowPermissonHolder permissonHolder;
    public ProfilePopup profilePopup;
    public LongSparseArray<Long> giftSendTimes;
    public LiveFerrariAnimationHolder ferrariAnimationHolder;
    public Runnable delayedTask;
    public FansEnterAnimView fansEnterAnimView;
    public boolean isGiftShowing;
    public boolean isRoomReady;
    public boolean isReleased;
    public int contentHeight;
    public boolean isGiftBoardOpen;
    public boolean isFirstEnter;
    public Runnable guideTask;
    public boolean isGuideShown;
    public boolean isControlsHidden;
    public boolean isExitRequested;
    public int reconnectCount;
    public int enterCount;
    public String logTag;
    public final String liveSource;
    public final String entrySource;
    public boolean isPopupShowing;
    public final String pageName;
    public final Runnable hideControlsRunnable;
    public boolean isShowOrWatch;
    public IStreamSdkManagerInterface streamSdkManager;

    /**
     * Entry point for every multi-live message. Order matters: PK handling is skipped in avatar
     * rooms, then conference handling runs, then async PK handling. The final holder broadcast
     * runs unless one of the early returns fires.
     */
    public void onLiveMsg(LiveMsgModel liveMsgModel) {
        ConnectorSystem.MultiliveMsg msg = (ConnectorSystem.MultiliveMsg) liveMsgModel.getMessage();
        int type = msg.getType();
        // stream sdk change notice
        if (type == 45 && !isShowOrWatch && !TextUtils.isEmpty(msg.getContent())) {
            LiveStreamSdkChangeInfo streamSdkChangeInfo = JsonUtils.fromJson(msg.getContent(), LiveStreamSdkChangeInfo.class);
            setStreamSdkChangeInfo(streamSdkChangeInfo, "liveMsg");
            return;
        }
        RoomInfoManager roomInfoManager = RoomInfoManager.INSTANCE;
        boolean isAvatarLiveRoom = roomInfoManager.isAvatarLiveRoom();
        if (!isAvatarLiveRoom) {
            handlePkMsg(liveMsgModel);
        }
        boolean isMultiVideoLink = roomInfoManager.isMultiLiveRoom();
        if (isMultiVideoLink || isAvatarLiveRoom) {
            getConferenceHolder().handleMultiLiveMsg(liveMsgModel);
            if (type == 16) {
                handleMultiMsgNotify(liveMsgModel, msg);
            } else if (type == 20 || type == 44) {
                handleVideoControlNotify(liveMsgModel, msg);
            }
        }
        if (isMultiVideoLink) {
            // The conference holder has already consumed the message above, so the lian mai list
            // passed here includes its effect. This refresh runs for every message type in a
            // multi-link room.
            roomHolder.updateLianMaiList(getConferenceHolder().getLianMaiModels());
            if (type == 23) {
                hideWebDialog();
            }
        } else if (type >= 100 && type <= 112) {
            // async PK messages
            if (roomInfoManager.isLiveHouse()) {
                // Returning here also keeps holders from seeing async PK messages in livehouse
                // rooms.
                Logger6.d(logTag, "liveAsyncPkMsg livehouse 不处理 " + getAuthorUid());
                return;
            }
            String msgId = liveMsgModel.getMsgModel().getHeader().getMsgId();
            // Async PK messages are deduplicated by header msgId. A repeat returns before the
            // holder loop, so holders see each msgId once. The id is stored before any handling,
            // so a redelivery is dropped even if handling below throws.
            if (containsLabel(msgId)) {
                Logger6.d(logTag, "liveAsyncPkMsg 异步PK消息已处理 msgId " + msgId);
                return;
            }
            addRecentMessage(msgId);
            // Only type 100 on the show/watch side is rewritten to 1005 before it goes to
            // roomHolder. setType changes this same model, so asyncPkHolder and every holder in
            // the loop below receive it as 1005, not 100.
            if (isShowOrWatch && type == 100) {
                liveMsgModel.setType(1005);
                roomHolder.dispatchLiveMsg(liveMsgModel);
            }
            AsyncPkState.updateState(type);
            showOrHideLianMaiButton();
            // The holder is created lazily on the first async PK message and added to holders. The
            // same message therefore reaches it twice: through handleAsyncPkMessage and then
            // through onReceiveMultiLiveMsg in the loop below.
            if (asyncPkHolder == null) {
                asyncPkHolder = new LiveAsyncPkHolder(manager);
                asyncPkHolder.initViews(view);
                addHolder(asyncPkHolder);
            }
            asyncPkHolder.handleAsyncPkMessage(liveMsgModel);
        }

        // Skipped when holders is null or empty.
        if (CommonUtils.isListNotEmpty(holders)) {
            for (LiveBaseHolder holder : holders) {
                holder.onReceiveMultiLiveMsg(liveMsgModel);
            }
        }
    }

    /**
     * Does nothing when manager is null, so it can be called before setup or after release.
     */
    public void sendEmptyHandlerMessage(int what) {
        Handler handler = this.manager;
        if (handler != null) {
            handler.sendEmptyMessage(what);
        }
    }

    /**
     * Posts PkEvent(false) and shows the sticker container on every call. The SDK seat-control and
     * mute update below runs only in multi-live rooms.
     */
    public void stopPkStreaming2() {
        ReferenceUtil.release(new PkEvent(false));
        stickerContainer.setVisibility(View.VISIBLE);
        // The condition short-circuits, so nothing is reapplied when there is no stream manager or
        // no stream params. Seat control and mute are pushed to the SDK only when its value
        // differs from RoomInfoManager's.
        if (isMultiLiveRoom() && streamSdkManager != null && streamSdkManager.getStreamParams() != null && streamSdkManager.getStreamParams().isAnchorSeatControl() != RoomInfoManager.INSTANCE.isAnchorSeatControl()) {
            Logger6.d(logTag, "stopPKStreaming.setAnchorSeatControl=" + RoomInfoManager.INSTANCE.isAnchorSeatControl());
            streamSdkManager.setAnchorSeatControl(RoomInfoManager.INSTANCE.isAnchorSeatControl());
            if (streamSdkManager != null) {
                streamSdkManager.mute(getMediaStateManager().isVoiceSwitch());
            }
        }
    }

    public void refresh() {
        // Null entries in the list are skipped.
        if (CommonUtils.isListNotEmpty(friendListHolders)) {
            for (FriendListHolder2 holder : friendListHolders) {
                if (holder != null) {
                    holder.refresh();
                }
            }
        }
    }

    public void showViolationDialog() {
        if (roomHolder != null) {
            roomHolder.refreshGiftGuide();
        }
    }

    /**
     * EventBus delivers these on the main thread. The event is ignored when roomConfig is null.
     * The flag is stored before controls and holders are refreshed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GiftPopShowOrHide checked) {
        if (checked != null && roomConfig != null) {
            roomConfig.setShowingGiftPop(checked.getShowing());
            updateControlsVisibility();
            if (CommonUtils.isListNotEmpty(holders)) {
                for (LiveBaseHolder holder : holders) {
                    holder.onGiftPopVisibilityChanged();
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GiftDownloadFailEvent event) {
        // Any exception during removal is printed and swallowed, so a failed download event never
        // stops the subscriber.
        try {
            if (pendingGiftIds != null && event != null) {
                pendingGiftIds.remove(event.getGiftId());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LiveStartModifySuccess model) {
        // A forced user-out clears enter records before any room fields are updated.
        if (model.getRoomInfoModel() != null && model.getRoomInfoModel().isForceUserOut()) {
            clearEnterRecords();
        }

        if (!TextUtils.isEmpty(model.getTitle()) && roomModel != null) {
            roomModel.setRoomTitle(model.getTitle());
        }

        // Holders are notified only when both the current room info and the event's room info are
        // present. A title-only event updates roomModel without notifying them.
        if (getCurrentRoomInfo() != null && model.getRoomInfoModel() != null) {
            getCurrentRoomInfo().setFee(model.getRoomInfoModel().getFee());
            getCurrentRoomInfo().setGiftId(model.getRoomInfoModel().getGiftId());
            getCurrentRoomInfo().setGift(model.getRoomInfoModel().getGift());
            getCurrentRoomInfo().setPrivateLiveFlag(model.getRoomInfoModel().isPrivateLiveFlag());
            getCurrentRoomInfo().setAudienceLimit(model.getRoomInfoModel().getAudienceLimit());
            getCurrentRoomInfo().setRoomTitle(model.getRoomInfoModel().getRoomTitle());

            // userRoomHisId is replaced only on a re-push. An ordinary modify keeps the existing
            // history id.
            if (model.getRoomInfoModel().isRePush()) {
                getCurrentRoomInfo().setUserRoomHisId(model.getRoomInfoModel().getUserRoomHisId());
            }

            Logger6.d("room_modify", "LiveStartModifySuccess update currentUserRoomInfo " + getCurrentRoomInfo().getRoomId());
            for (LiveBaseHolder holder : holders) {
                holder.onStartModifySuccess();
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LuckyGiftNumberOneLiveEvent event) {
        // The H5 URL travels as the message obj of what=4075 to the manager handler.
        manager.sendMessage(manager.obtainMessage(4075, APIConfigs.getH5LuckyGiftUrl(70)));
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LiveStartEvent model) {
        if (streamManager != null) {
            streamManager.onLiveStart();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CaptureShareShowEvent event) {

        DialogFragment dialog = CapturePlaybackDialog.Companion.newInstance(manager, event.getVideoUrl(),
                event.getCoverUrl(), roomModel, getLiveRoomId(), LiveConfigs.getUserNickname(),
                getAnchorAvatar(), getCurrentRoomInfo(), true, getAnchorName());
        // The dialog is built before the URL check. It is shown only when both URLs are non-empty.
        // show throws IllegalStateException once the activity has saved its state, and that
        // exception is logged here instead of crashing.
        try {
            if (TextUtils.isEmpty(event.getVideoUrl()) || TextUtils.isEmpty(event.getCoverUrl())) {
                Logger6.d(logTag, "CaptureShareShowEvent getVideoUrl or getCoverUrl is null,return");
                return;
            }
            dialog.show(manager.context.getSupportFragmentManager(), "CaptureDialog");

        } catch (IllegalStateException e) {
            Logger6.e(e);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LiveRankEvent event) {
        // Only event type 1 acts. It closes the current fragment dialog before opening the gift
        // view, and then closes the top label detail dialog.
        if (event.getEventType() == 1) {
            dismissFragmentDialog();
            getBottomHolder().showGiftView();
            getLiveTopHolder().closeLiveTopLabelDetailDialog();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ExchangeCoinEvent event) {
        manager.sendEmptyMessage(4221);
    }

    public static void onDialogCancelNoop(DialogInterface dialogInterface, int i) {
    }

    public static void onDialogDismissNoop(DialogInterface dialogInterface, int i) {
    }

    private Unit showLoadingUnit() {
        manager.showloading();
        return null;
    }


    private Unit dismissLoadingUnit() {
        manager.dismissLoading();
        return null;
    }



    public static void onForbiddenCloseA(ForbiddenDialog forbiddenDialog, View view) {
        forbiddenDialog.dismiss();
    }

    public static void onForbiddenCloseB(ForbiddenDialog forbiddenDialog, View view) {
        forbiddenDialog.dismiss();
    }

    private void onCloseClick(View view) {
        releaseDelayGiftInfo();
    }

    private void measureContentHeight() {
        contentHeight = constraintContainer.getHeight();
    }

    private void onForceExitConfirm(DialogInterface dialogInterface, int i) {
        manager.sendEmptyMessage(1002);
    }

    public static boolean isNetworkValid() {
        return NetworkUtils.networkIsValiable;
    }

    /**
     * Returns -1 in this class regardless of room state.
     */
    public long getLiveStartTime() {
        return -1L;
    }

    public boolean isRedPacketGift(UserRedpacketMsg.UserRedpacket packet) {
        return packet.getGiftType() == 1 && packet.getRedPackType() == 0;
    }

    public void onPlaceholder() {
    }

    public LiveTopHolder getLiveTopHolder() {
        return liveTopHolder;
    }

    /**
     * True whenever the global notice setting is on. Otherwise both the by-me setting and
     * isSelfInvolved must hold. isSelfInvolved is not evaluated when the global setting is on.
     */
    public final boolean isLianMaiAllowed(long id, long time) {
        return LiveConfigs.isGiftShowNotice() ||
                (LiveConfigs.isGiftShowNoticeByMe() && isSelfInvolved(id, time));
    }

    public TranslateManager getTranslateManager() {
        return translateManager;
    }

    public boolean isInLianMai(long auid) {
        return getLianMaiManager().isInLianMaiList(auid);
    }

    public void onTranslateShowChanged(boolean switchValue) {
        getTranslateManager2().onTranslateShowSwitch(switchValue);
    }

    public void onStreamStatusChanged(int pkStatus, int multiPkStatus) {
        profilePopup.updatePkProgress(pkStatus, multiPkStatus);
    }

    public boolean isLandscape2() {
        return RoomInfoManager.INSTANCE.isLandscapeLive();
    }

    public void onResumeRefresh() {
        refreshRoomData();
    }

    public final void hideProgress() {
        switchViewWithFade(progressContainer, progressView);
    }

    public StreamManager getStreamHolder() {
        return streamManager;
    }

    public boolean isLiveHouseRoom() {
        return RoomInfoManager.INSTANCE.isLiveHouse();
    }

    public void postDiamondDialog(int isSuccess) {
        ReferenceUtil.release(new DiamondDialogEvent(true, isSuccess, getAuthorUid()));
    }

    public void onTransActionResponse(TransActionResponse response) {
        getTranslateManager2().translateActionResponse(response);
    }

    public boolean isMeConferencing2() {
        return getConferenceLiveManager().isMeConferencing();
    }

    public LifecycleOwner getLifecycleOwner() {
        // Returns null when there is no manager yet.
        return manager == null ? null : manager.getLifecycleOwner();
    }
}
