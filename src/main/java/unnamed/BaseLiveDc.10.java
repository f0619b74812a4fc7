package unnamed;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.collection.LongSparseArray;
import androidx.fragment.app.DialogFragment;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.game.mode.LiveRoomGameMode;
import com.ixdevex.garuda.chatroom.proto.ConnectorSystem;
import com.ixdevex.garuda.chatroom.proto.ConnectorUser;
import com.ixdevex.garuda.chatroom.proto.Constant;
import com.ixdevex.pplive.stream.StreamParamsModel;
import com.ixdevex.pplive.stream.conference.SdkParams;
import com.ixdevex.uplive.base.BaseView;
import com.ixdevex.uplive.live.LiveDebugUtils;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.base.GiftAnimLog;
import com.ixdevex.uplive.live.dc.holder.LiveAudioInputHolder;
import com.ixdevex.uplive.live.dc.holder.LiveBottomHolder;
import com.ixdevex.uplive.live.dc.holder.LivePkHolder;
import com.ixdevex.uplive.live.dc.holder.LiveScreenShotHolder;
import com.ixdevex.uplive.live.dc.holder.LiveTopHolder;
import com.ixdevex.uplive.live.dc.holder.LiveUnityGameHolder;
import com.ixdevex.uplive.live.fansgroup.FansGroupConstants;
import com.ixdevex.uplive.live.fansgroup.FansGroupEvent;
import com.ixdevex.uplive.live.manager.info.RoomInfoManager;
import com.ixdevex.uplive.live.model.AnimationUserModel;
import com.ixdevex.uplive.live.model.GiftModel;
import com.ixdevex.uplive.live.model.GoldGiftModel;
import com.ixdevex.uplive.live.model.LiveMsgModel;
import com.ixdevex.uplive.live.model.PkStatus;
import com.ixdevex.uplive.live.model.RoomConfig;
import com.ixdevex.uplive.live.model.RoomModel;
import com.ixdevex.uplive.live.model.TreasureEvent;
import com.ixdevex.uplive.live.model.TreasureGiftModel;
import com.ixdevex.uplive.live.model.WebpGiftModel;
import com.ixdevex.uplive.live.model.json.GameLuckyPagInfoPushBean;
import com.ixdevex.uplive.live.model.json.JackpotGift;
import com.ixdevex.uplive.live.model.json.LiveStreamSdkChangeInfo;
import com.ixdevex.uplive.live.monitor.LiveMonitorDataFactory;
import com.ixdevex.uplive.live.monitor.LiveMonitorReportManager;
import com.ixdevex.uplive.live.stackcake.LiveStackCakeHolder;
import com.ixdevex.uplive.live.stream.IStreamSdkManagerInterface;
import com.ixdevex.uplive.live.widget.FerrariPriceLayout;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.model.json.TreasureInfo;
import com.ixdevex.uplive.proto.MallMountInfo;
import com.ixdevex.uplive.proto.RechargeAccumulateRechargeShow;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.RoomListTopOuterClass;
import com.ixdevex.uplive.proto.game.GameLuckyBagInfo;
import com.ixdevex.uplive.utils.CommonUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.ArrayList;
import java.util.List;

/**
 * Base controller for a live room. It fans room-level state changes (orientation, showing, PK
 * start and stop, input bar) out to every holder in holders, and routes incoming room messages to
 * the matching holder.
 */
public abstract class BaseLiveDc extends BaseView implements ConferenceListener, LiveStateListener, LiveEventListener2, FriendListHolderAddListener, ResultCallback, LiveUiListener,
        GiftComboCompletionListener, LiveGameListener, NetworkRecordCallback {

    public LiveStackCakeHolder stackCakeHolder;
    public LiveUnityGameHolder unityGameHolder;

    public final List<ConnectorSystem.TopThree> topThreeList;

    public int orientation;
    public boolean pkInProgress, pkResultPending;
    public boolean allowAudioInput;
    public FerrariPriceLayout ferrariPriceLayout;

    public boolean liveFlag;
    public AlertDialog alertDialog;

    public List<String> labelList;

    public volatile PkStatus pkStatus;

    public DialogFragment dialogFragment2;

    public long guideGiftTime;


    public PPImageView backgroundImage;

    public StreamParamsModel streamParams;
    public IStreamSdkManagerInterface streamSdkManager;
    public LiveScreenShotHolder screenShotHolder;


    public LiveAudioInputHolder audioInputHolder;


    public String logTag;

    public boolean isShowOrWatch;

    public boolean roomFlag;
    public boolean showing;

    public RoomConfig roomConfig;
    public RoomModel roomModel;
    public LiveTopHolder topHolder;
    public LiveBottomHolder roomHolder;
    public LiveAnimationHolder animationHolder;
    public ViewGroup conferenceContainer;// 会议容器
    public List<LiveBaseHolder> holders;

    public LivePkHolder pkHolder2;
    public Runnable pendingRunnable2;

    public LiveRoomComponent roomComponent;

    public LongSparseArray<GoldGiftModel> goldGiftModels;

    /**
     * 弹窗是否正在显示
     */
    public boolean isDialogShowing2() {
        // Null-safe: false when there is no fragment or no dialog yet.
        return dialogFragment2 != null && dialogFragment2.getDialog() != null && dialogFragment2.getDialog().isShowing();
    }


    //切换横屏、竖屏，更新ui
    public void refreshOrientation(boolean isLandscape) {

        showOrHide(true);

        if (backgroundImage != null) {
            backgroundImage.setRotation(isLandscape() ? 270 : 0);
        }
        if (CommonUtils.isNotEmpty(holders)) {
            // Holders receive the orientation field, not the argument, so the field must already
            // hold the new value when this is called. Open dialogs are dismissed afterwards.
            for (LiveBaseHolder holder : holders) {
                holder.setOrientation(orientation);
                holder.onOrientationChanged();
            }
        }

        dismissFragmentDialog();
        dismissPendingDialog();
        dismissGuardianDialog();
    }

    /**
     * 键盘开关
     */
    public void updateInputBottomStatus(boolean active) {
        if (CommonUtils.isNotEmpty(holders)) {
            // Each holder gets the new state before its change callback, so the callback reads the
            // updated value.
            for (LiveBaseHolder holder : holders) {
                holder.updateShowingInputBottom(active);
                holder.onInputBottomStatusChange();
            }
        }
    }

    public void updateSdkParams(SdkParams params) {
        int pkMode = getPkMode();
        // With a pkMode of 0 the params are applied under mode 2. In any other mode, FastLive is
        // first copied from the SDK's current params into the incoming ones, so applying them
        // keeps the running FastLive value.
        if (pkMode == 0) {
            applySdkParams(2, params);
        } else {
            if (streamSdkManager != null) {
                SdkParams sdkParams = streamSdkManager.getSdkParams();
                if (sdkParams != null && params != null) {
                    Logger6.debug(logTag, "updateSdkParamsWithOutPK 取 into 返回的 FastLive  = " + sdkParams.getFastLive());
                    params.setFastLive(sdkParams.getFastLive());
                }
            }
            applySdkParams(pkMode, params);
        }
    }

    public void addRecentMessage(String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        if (labelList == null) {
            labelList = new ArrayList<>();
        }
        // Duplicates are ignored and do not move an existing entry, so the list keeps first-seen
        // order.
        if (!labelList.contains(message)) {
            labelList.add(message);
        } else {
            return;
        }
        // The newest message is added before the size check, so the list never holds more than 49
        // entries after a call. For example, with 49 stored, adding one makes 50 and the oldest is
        // then dropped, leaving 49.
        if (labelList.size() >= 50) {
            labelList.remove(0);
        }
    }

    public ProfileModel getAuthorProfile() {
        if (roomConfig != null && roomConfig.getAuthorProfile() != null) {
            return roomConfig.getAuthorProfile();
        }
        return null;
    }


    /**
     * Created on first access and registered once. Later calls return the same instance without
     * re-reading room info.
     */
    public final LiveStackCakeHolder getStackCakeHolder() {
        if (stackCakeHolder == null) {
            stackCakeHolder = new LiveStackCakeHolder(this, manager);
            stackCakeHolder.initViews(view);
            stackCakeHolder.setRoomInfo(roomModel);
            if (getCurrentUserRoomInfo() != null) {
                stackCakeHolder.setCurrentUserRoomInfo(getCurrentUserRoomInfo());
            }
            registerHolder(stackCakeHolder);
        }
        return stackCakeHolder;
    }


    /**
     * 处理系统消息
     */
    public void handleSystemNotice(LiveMsgModel liveMsgModel) {
        try {
            // Only message type 20 is handled. If parseFrom throws, handleSysNotice is skipped and
            // the error is only printed. If there is no GMessage, handleSysNotice still runs with
            // no notice attached.
            if (liveMsgModel.getMType() == 20) {

                if (liveMsgModel.getGMessage() != null) {
                    ConnectorSystem.SystemNotice systemNotice = ConnectorSystem.SystemNotice.parseFrom(liveMsgModel.getGMessage().getExtenseBody());
                    if (liveMsgModel.getMsgModel() != null) {
                        liveMsgModel.getMsgModel().setSystemNotice(systemNotice);
                    }
                }
                handleSysNotice(liveMsgModel);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onAcceptInviteResponse2(ResponseBaseModel responseBaseModel) {
        // The PK holder is told about every response, null included. Only a successful one
        // schedules pendingRunnable2 on the manager after 5000 ms.
        isPkOngoing2Holder().onAcceptInviteResponse(responseBaseModel);
        if (responseBaseModel != null) {
            if (responseBaseModel.getCode() == ResultResponse.Code.SC_SUCCESS) {
                manager.postDelayed(pendingRunnable2, 5000);
            }
        }
    }


    /**
     * 播放连麦断开等动画 onPkStart
     */
    public void onPkStart() {
        // The orientation config is set before the holders hear of the PK start. Afterwards the
        // voice animation is turned off and the switch-room entry is re-evaluated.
        setOrientationConfig(1);
        if (CommonUtils.isNotEmpty(holders)) {
            for (LiveBaseHolder holder : holders) {
                holder.onPkStart(pkStatus);
            }
        }
        showVoiceAnimation(false);
        updateSwitchRoomView();
    }


    public final void playMountAnimation(Constant.UserInfo senderInfo, String msg, MallMountInfo.MountInfo mountInfo) {
        // The animation plays only with a mount, while showing, and when either isShowOrWatch or
        // isShowOtherViews() holds. Otherwise the dropped animation is logged with the reason
        // fields.
        if (mountInfo != null && showing && (isShowOrWatch || isShowOtherViews())) {
            // An empty msg falls back to the sender's display name. The icon URL gets the
            // "_100_100" suffix.
            AnimationUserModel senderModel = new AnimationUserModel(
                    TextUtils.isEmpty(msg) ? LiveRoomUtils.getDisplayName(senderInfo) : msg,
                    ImageUrlUtils.appendSuffix(senderInfo.getUserIcon(), "_100_100"),
                    0L,
                    null,
                    LiveRoomUtils.getVipFromLabels(senderInfo.getUserLabelsList()),
                    senderInfo
            );
            animationHolder.playMountAnimation(mountInfo, senderModel);
        } else {
            GiftAnimLog.INSTANCE.onException("ClearScreenDrop", "BaseLiveDC.playMountAnimation.userName=" + msg +
                    ",isShowing=" + showing + ",isShowOrWatch=" + isShowOrWatch +
                    ",isShowOtherViews=" + isShowOtherViews() + ",userInfo=" + senderInfo + ",mountInfo="
                    + (mountInfo != null ? mountInfo.getMountId() : null));
        }
    }

    public void setShowing(boolean showing) {
        this.showing = showing;
        if (CommonUtils.isNotEmpty(holders)) {
            for (LiveBaseHolder holder : holders) {
                // Each holder is guarded separately so that one failure does not leave later
                // holders with a stale showing state.
                try {
                    holder.setShowing(showing);
                } catch (Exception e) {
                    Logger6.error(e);
                }
            }
        }
    }

    public final void showOrHideLianMaiButton() {
        roomHolder.updateMultiLiveIcon();
        // Only runs when isShowOrWatch is false and the current user has applied for multi-live.
        // Compact layouts hide the arrangement view instead of showing it.
        if (!isShowOrWatch && getCurrentUserRoomInfo() != null && getCurrentUserRoomInfo().isApplyMultiliveFlag()) {

            if (ScreenLayout.isCompact()) {
                roomHolder.conferenceArrangementHolder.hide();
            } else {
                roomHolder.conferenceArrangementHolder.show(false, "showOrHideLianMaiButton");
            }
        }
    }

    public final void updateShowOrWatch() {
        if (CommonUtils.isNotEmpty(holders)) {
            for (LiveBaseHolder holder : holders) {
                holder.setShowOrWatch(isShowOrWatch);
            }
        }
    }

    public final void handleEmojiMessage(LiveMsgModel model) {
        if (model.getMessage() != null && model.getMessage() instanceof ConnectorUser.ExpressionMsg) {
            ConnectorUser.ExpressionMsg expressionMessage = (ConnectorUser.ExpressionMsg) model.getMessage();
            // The multi-live path only runs when the lianmai holder is a MultiLiveHelper. It is
            // independent of the PK path below, so both can play the same emoji.
            if (RoomInfoManager.INSTANCE.isMultiLiveRoom()) {//多人连麦
                BaseLiveHolder lianMaiHolder = getLianMaiHolder();
                if (lianMaiHolder instanceof MultiLiveHelper) {
                    MultiLiveHelper multiLiveHelper = (MultiLiveHelper) lianMaiHolder;
                    multiLiveHelper.playEmoji(model.getGMessage().getUserInfo().getUId(), expressionMessage);
                    roomHolder.dispatchLiveMsg(model);
                }
            }
            if (isPkOngoing() && RoomInfoManager.INSTANCE.isVoiceLive()) {//PK
                pkHolder2.playEmoji(model.getGMessage().getUserInfo().getUId(), expressionMessage);
            }
        }
    }

    /**
     * 处理宝藏礼物信息
     */
    public final void handleTreasure(TreasureInfo treasureInfo) {
        if (treasureInfo == null) {
            return;
        }
        Logger6.debug("Treasure", "treasureInfo" + treasureInfo);

        final GiftModel treasureGiftModel = getGiftModelById(treasureInfo.getTargetGiftId());
        if (treasureGiftModel == null) {
            Logger6.warn("Treasure", "礼物列表中未查到此礼物");
            return;
        }

        // Only a TreasureGiftModel can start a treasure event. Sub-gift ids missing from the gift
        // list are skipped, so the event may carry fewer sub-gifts than ids.
        if (!(treasureGiftModel instanceof TreasureGiftModel)) {
            Logger6.warn("Treasure", "此礼物类型不是大足球");
            return;
        }

        List<GiftModel> treasureGiftModels = new ArrayList<>();
        for (Integer subId : treasureGiftModel.getGiftIds()) {
            if (getGiftModelById(subId) != null) {
                treasureGiftModels.add(getGiftModelById(subId));
            }
        }
        TreasureEvent event = new TreasureEvent((TreasureGiftModel) treasureGiftModel, treasureInfo.getTargetTransactionId(),
                treasureInfo.getAction(), treasureInfo.getTimeLeft(), treasureGiftModels, treasureInfo.getSequence());
        EventUtils.post(event);
    }


    /**
     * 限时充 累计充
     */
    public void onRechargeAccumulate(RechargeAccumulateRechargeShow.Response t) {
        if (roomHolder != null) {
            roomHolder.handleAccumulateRecharge(t);
        }
    }


    public void onPkStop2() {
        // Both PK flags are cleared before the switch-room view is refreshed and before any holder
        // is notified.
        pkResultPending = false;
        pkInProgress = false;
        updateSwitchRoomView();
        if (CommonUtils.isNotEmpty(holders)) {
            for (LiveBaseHolder holder : holders) {
                // Each holder is guarded separately so that one failing holder does not stop the
                // rest from receiving onPkStop.
                try {
                    holder.onPkStop(pkStatus);
                } catch (Exception e) {
                    e.printStackTrace();
                    Logger6.debug(logTag, "onPkStop error " + e.getMessage());
                }
            }
        }

        showVoiceAnimation(RoomInfoManager.INSTANCE.isVoiceLive());

        Logger6.debug("pkmsg", "onPkStop");
        updatePkMuteState();
        // The room type is reset to 0 both in the room info and, when monitoring is on, in the
        // monitor data before the PK end is reported.
        if (RoomInfoManager.INSTANCE.getCurrentUserRoomInfo() != null) {
            RoomInfoManager.INSTANCE.getCurrentUserRoomInfo().setRoomType(0);
        }
        if (LiveMonitorReportManager.getInstance().isLiveMonitorEnabled()) {
            LiveMonitorDataFactory factory = LiveMonitorReportManager.getInstance().getDataFactory();
            factory.updateRoomType(0);
            factory.onPKEnd();
        }
    }


    /**
     * 气球礼物播放宝藏特效时，播放获得礼物的飘屏信息
     */
    public void playWebpAnimForBalloonGift(long id, long wonId, Constant.UserInfo userInfo) {
        final GiftModel winGiftModel = getGiftModelById(wonId);
        final GiftModel playGiftModel = getGiftModelById(id);
        // Both gift ids must resolve, and only a WebpGiftModel is animated. The won gift's name is
        // passed as the text while the played gift supplies the animation.
        if (winGiftModel != null && playGiftModel != null) {
            Logger6.debug("BalloonGame", "playWebpAnimForBalloonGift---->winGiftModel model " + winGiftModel + " , playGiftModel model " + playGiftModel);
            //气球游戏播放转盘结果
            if (playGiftModel instanceof WebpGiftModel) {
                AnimationUserModel senderModel = new AnimationUserModel(
                        LiveRoomUtils.formatUserName(userInfo.getUId(), userInfo.getUserName()),
                        ImageUrlUtils.appendSuffix(userInfo.getUserIcon(), "_100_100"),
                        0L,
                        manager.getString(R.string.balloon_draw_gift),
                        userInfo.getVip(),
                        userInfo
                );
                senderModel.showGive(false);
                playWebpAnimation(userInfo.getUId(), senderModel,
                        1, false, playGiftModel, winGiftModel.getName());
            }
        } else {
            Logger6.debug("BalloonGame", (playGiftModel == null ? "playWebpAnimForBalloonGift---->playGiftModel is null" : "") + "," + (winGiftModel == null ? "playWebpAnimForBalloonGift---->winGiftModel is null" : ""));
        }
    }


    public void setStreamSdkChangeInfo(LiveStreamSdkChangeInfo streamSdkChangeInfo, String callFrom) {
        Logger6.debug(logTag, "setStreamSdkChangeInfo----> sdkChangeInfo = " + streamSdkChangeInfo + " ,callFrom = " + callFrom);
        // Any change type other than 1 shows a non-cancelable low-version alert, and dismissing it
        // calls onLowVersionDismiss. A null info does nothing.
        if (streamSdkChangeInfo != null && streamSdkChangeInfo.getType() != 1) {
            LiveDebugUtils.showText(this, "930_切换SDK liveType = " + streamSdkChangeInfo.getLiveTypeId());
            manager.showAlertNoCancel(R.string.hint, R.string.live_room_low_version, 0, R.string.ok, null, this::onLowVersionDismiss);
        }
    }


    public void updateSwitchRoomView() {//是否处在语音房普通房免费版 且 开启了unity游戏
        // The entry is hidden by default and can only become visible in a voice room with Unity
        // games enabled and no PK matching, inviting or ongoing. The inner checks can only turn it
        // off again.
        boolean canShow = false;

        boolean isUnityEnable = LiveConfigs.isUnityGameEnable();

        if (RoomInfoManager.INSTANCE.isVoiceLive() && isUnityEnable && !isPkMatchingOrInviting() && !isPkOngoing()) {
            canShow = true;
            if (RoomInfoManager.INSTANCE.currentUserCanChangeRoomType()) {
                if (unityGameHolder != null && unityGameHolder.getRoomGameMode() == LiveRoomGameMode.GunHeroGameMode.INSTANCE && RoomInfoManager.INSTANCE.isRoomControl()) {
                    canShow = false;
                }
                if (isGameRoomPlaying()) {
                    canShow = false;
                }
                if (DebugConfig2.isDebugMode() && RoomInfoManager.INSTANCE.isPermanentLive() && RoomInfoManager.INSTANCE.isRoomControl()) {
                    canShow = false;
                }
            } else {
                if (DebugConfig2.isDebugMode()) {
                    canShow = false;
                }
            }
        }


        Logger6.log("showOrHideSwitchRoomView: "
                + canShow
                + "currentUserCanChangeRoomType:" + RoomInfoManager.INSTANCE.currentUserCanChangeRoomType()
                + "isVoiceLive:" + RoomInfoManager.INSTANCE.isVoiceLive()
                + "isShowOtherViews:" + allowAudioInput
                + "isUnityGameEnable:" + isUnityEnable
                + "isGameRoomPlaying:" + isGameRoomPlaying()
                + "isGamePlaying:" + isGamePlaying()
                + "isPkMatchingOrInviting" + isPkMatchingOrInviting()
                + "isPking" + isPkOngoing()
        );

        // When the entry cannot be shown, an open game-room dialog is closed so it is not left
        // without its entry point.
        if (unityGameHolder != null && !canShow && unityGameHolder.getGameRoomDialog() != null && unityGameHolder.getGameRoomDialog().isShowing()) {
            unityGameHolder.getGameRoomDialog().dismiss();
        }

        if (getBottomHolder() != null) {
            getBottomHolder().onVoiceModeChanged(canShow);
        }
    }


    public void updateTopThree(List<RoomListTopOuterClass.RoomListTop> lists) {
        // The list is cleared before the size check. A null, empty or longer-than-three input
        // therefore leaves it empty rather than truncated.
        topThreeList.clear();
        if (CommonUtils.isNotEmpty(lists) && lists.size() <= 3) {
            for (RoomListTopOuterClass.RoomListTop roomListTop : lists) {
                ConnectorSystem.TopThree topThree = ConnectorSystem.TopThree.newBuilder()
                        .setUid(roomListTop.getUid())
                        .setIsInvisible(roomListTop.getIsInVisible())
                        .build();
                topThreeList.add(topThree);
            }
        }
    }

    public void addNoticeMessage(String msg) {
        Logger6.debug(logTag, "addNoticeMessage " + msg);
        LiveMsgModel liveMsgModel = new LiveMsgModel();
        liveMsgModel.setNewViewType(1);
        liveMsgModel.setType(1004);
        if (LiveRoomUtils.isNewMsgStyle() || LiveRoomUtils.forceNewMsgStyle) {
            // Newlines become "<br/>" because the message content is formatted markup. A null msg
            // throws here.
            liveMsgModel.setMsgContent(StringFormatter.format(getString(R.string.live_msg_purple_new), StringFormatter.format(getString(R.string.room_broadcast_format), msg.replace("\n", "<br/>")), ""));
            liveMsgModel.setTextId(LiveMsgModel.MSG_PURPLE_ALL_NEW);
        } else {
            liveMsgModel.setMsgContent(StringFormatter.format(getString(R.string.live_msg_purple), StringFormatter.format(getString(R.string.room_broadcast_format), msg.replace("\n", "<br/>")), ""));
            liveMsgModel.setTextId(LiveMsgModel.MSG_PURPLE_ALL);
        }
        liveMsgModel.setNeedCheckMessage(false);
        liveMsgModel.setUserMsgContentAsAllMsg(true);
        liveMsgModel.setShowBubble(false);
        liveMsgModel.setShowIcons(false);
        roomHolder.dispatchLiveMsg(liveMsgModel);
    }


    /**
     * Returns {width, height}. A fixed size wins when one is configured: 240x320 in a multi-live
     * room unless full resolution is enabled, otherwise 480x720 when low resolution is enabled.
     * Failing that, the stream params supply the size, and 720x1280 is used only when there are no
     * params.
     */
    public int[] getStreamResolution() {
        int width = 720, height = 1280;
        int fixedWidth, fixedHeight;
        if (isMultiLiveRoom()) {
            if (!LiveConfigs.isMultiLiveFullResolution()) {
                fixedWidth = 240;
                fixedHeight = 320;
            } else {
                fixedWidth = 0;
                fixedHeight = 0;
            }
        } else {
            if (LiveConfigs.isLowResolutionEnabled()) {
                fixedWidth = 480;
                fixedHeight = 720;
            } else {
                fixedWidth = 0;
                fixedHeight = 0;
            }
        }
        // A zero in either fixed dimension means no fixed size was chosen, so the code falls
        // through to the stream params.
        if (fixedWidth != 0 && fixedHeight != 0) {
            return new int[]{fixedWidth, fixedHeight};
        }

        // 否则使用推流参数的分辨率，没有参数时为 720x1280
        if (streamParams != null) {
            // During PK the PK-specific width and height are used instead of the normal ones.
            if (RoomInfoManager.INSTANCE.isPking()) {
                width = streamParams.getPkWidth();
                height = streamParams.getPkHeight();
            } else {
                width = streamParams.getWidth();
                height = streamParams.getHeight();
            }
        }
        return new int[]{width, height};
    }


    @NonNull
    public final GameLuckyBagInfo.LuckyBagInfo buildLuckyBagInfo(GameLuckyPagInfoPushBean pushBean) {
        GameLuckyBagInfo.LuckyBagInfo.Builder builder = GameLuckyBagInfo.LuckyBagInfo.newBuilder()
                .setId(pushBean.getId())
                .setRid(pushBean.getRid())
                .setRegionCode(pushBean.getRegionCode())
                .setJoinCondition(pushBean.getJoinCondition())
                .setOpenTime(pushBean.getOpenTime())
                .setStartTime(pushBean.getStartTime())
                .setEndTime(pushBean.getEndTime())
                .setTotalPrice(pushBean.getTotalPrice());

        // Join gifts and jackpot gifts are converted in list order into their separate lists.
        for (JackpotGift joinGift : pushBean.getJoinGiftList()) {
            builder.addJoinGiftList(toGiftConfigInfo(joinGift));
        }
        for (JackpotGift waitGift : pushBean.getJackpotGiftList()) {
            builder.addJackpotGiftList(toGiftConfigInfo(waitGift));
        }
        return builder.build();
    }

    public final void handleFansGroupMessage(LiveMsgModel liveMsgModel) {
        if (liveMsgModel.getMessage() != null && liveMsgModel.getMessage() instanceof ConnectorSystem.FansGroupMsg) {
            ConnectorSystem.FansGroupMsg fansGroupMsg = (ConnectorSystem.FansGroupMsg) liveMsgModel.getMessage();
            Logger6.debug("fans_group", "handleFansGroupMessage json " + fansGroupMsg.getContent());
            // An empty content carries no JSON and always returns. Only type 4 with isShowOrWatch,
            // under a LiveShowManager, and with a group info whose name is empty resets the
            // message panel.
            if (TextUtils.isEmpty(fansGroupMsg.getContent())
            ) {
                if (fansGroupMsg.getType() == 4 && isShowOrWatch) {
                    if (manager instanceof LiveShowManager) {
                        com.ixdevex.uplive.proto.fans.FansGroupInfo.GroupInfo groupInfo = LiveConfigs.getFansGroupInfo();
                        if (groupInfo != null && TextUtils.isEmpty(groupInfo.getName())) {
                            //重置面板
                            roomHolder.getMessageHolder().resetPanel();
                        }
                    }
                }
                return;
            }
            // Non-empty content must parse as a JSON object, because every case below reads fields
            // from it.
            JsonObject jsonObject = JsonParser.parseString(fansGroupMsg.getContent()).getAsJsonObject();
            switch (fansGroupMsg.getType()) {
                case 1://更新房间粉丝团logo和名字
                    try {
                        Integer fansNumber = null;
                        String groupName = null;
                        if (jsonObject.has("fansNumber")) {
                            fansNumber = jsonObject.get("fansNumber").getAsInt();
                        }

                        if (jsonObject.has("groupName")) {
                            groupName = jsonObject.get("groupName").getAsString();
                        }

                        // Either field alone is enough to refresh the label, and a missing one is
                        // passed as null.
                        if (fansNumber != null || groupName != null) {
                            topHolder.refreshFansGroupLabel(fansNumber, groupName);
                        }
                    } catch (Exception e) {
                        Logger6.error(e);
                    }
                    break;
                case 2://更新任务
                    // taskType is required. taskPoint, taskTarget and limit default to 0 when
                    // absent, and limit 1 selects the limited task text, which does not show the
                    // points.
                    if (jsonObject.has("taskType")) {
                        int taskType = jsonObject.get("taskType").getAsInt();
                        int taskPoint = 0;
                        if (jsonObject.has("taskPoint")) {
                            taskPoint = jsonObject.get("taskPoint").getAsInt();
                        }
                        int taskTarget = 0;
                        if (jsonObject.has("taskTarget")) {
                            taskTarget = jsonObject.get("taskTarget").getAsInt();
                        }
                        int limit = 0;
                        if (jsonObject.has("limit")) {
                            limit = jsonObject.get("limit").getAsInt();
                        }

                        String content = "";

                        if (LiveRoomUtils.isNewMsgStyle() ||
                                LiveRoomUtils.forceNewMsgStyle) {
                            liveMsgModel.setTextId(LiveMsgModel.MSG_WHITE_NO_COLON_NEW);
                        } else {
                            liveMsgModel.setTextId(LiveMsgModel.MSG_WHITE_NO_COLON);
                        }
                        liveMsgModel.setNewViewType(1);
                        if (limit == 1) {
                            content = FansGroupConstants.INSTANCE.getTaskMsgLimit(manager, taskType, taskTarget);
                        } else {
                            content = FansGroupConstants.INSTANCE.getTaskMsg(manager, taskType, taskTarget, String.valueOf(taskPoint));
                        }
                        liveMsgModel.setMsgContent(content);
                        roomHolder.dispatchLiveMsg(liveMsgModel);
                        // The fans group event is posted only when the message's user is the
                        // current user.
                        if (liveMsgModel.getUserInfo() != null && liveMsgModel.getUserInfo().getUId() == LiveConfigs.getCurrentUid()) {
                            EventUtils.post(new FansGroupEvent(0, "", "BaseLiveDC_收到消息"));
                        }
                    }
                    break;
                case 3://更新任务后 升级
                    // No newGrade means no message is shown.
                    if (jsonObject.has("newGrade")) {
                        int newGrade = jsonObject.get("newGrade").getAsInt();
                        if (LiveRoomUtils.isNewMsgStyle() ||
                                LiveRoomUtils.forceNewMsgStyle) {
                            liveMsgModel.setTextId(LiveMsgModel.MSG_WHITE_NO_COLON_NEW);
                        } else {
                            liveMsgModel.setTextId(LiveMsgModel.MSG_WHITE_NO_COLON);
                        }
                        liveMsgModel.setMsgContent(StringFormatter.format(manager.getString(R.string.fansgroup_msg_upgrade), String.valueOf(newGrade)));
                        liveMsgModel.setNewViewType(1);
                        roomHolder.dispatchLiveMsg(liveMsgModel);
                        if (liveMsgModel.getUserInfo() != null && liveMsgModel.getUserInfo().getUId() == LiveConfigs.getCurrentUid()) {
                            EventUtils.post(new FansGroupEvent(0, "", "BaseLiveDC_收到消息2"));
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
