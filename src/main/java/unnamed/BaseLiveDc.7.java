package unnamed;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.PopupWindow;
import androidx.appcompat.app.AlertDialog;
import androidx.collection.LongSparseArray;
import com.ixdevex.game.mode.LiveRoomGameMode;
import com.ixdevex.garuda.chatroom.proto.ConnectorSystem;
import com.ixdevex.garuda.chatroom.proto.ConnectorUser;
import com.ixdevex.garuda.chatroom.proto.Constant;
import com.ixdevex.pplive.stream.filter.BeautifyConfigModel;
import com.ixdevex.uplive.base.BaseView;
import com.ixdevex.uplive.common.StorageUtils;
import com.ixdevex.uplive.guardian.dialog.AbstractGuardianOpeningDialogFragment;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.balloon.BalloonMainDialog;
import com.ixdevex.uplive.live.base.GiftAnimLog;
import com.ixdevex.uplive.live.dc.holder.LivePkHolder;
import com.ixdevex.uplive.live.dc.holder.LiveRedPackHolder;
import com.ixdevex.uplive.live.dc.holder.LiveRoomHolder;
import com.ixdevex.uplive.live.dc.holder.luckypag.LiveLuckyPagJoinUserHolder;
import com.ixdevex.uplive.live.dc.holder.luckypag.LiveLuckyPagShowHolder;
import com.ixdevex.uplive.live.manager.MediaStateManager;
import com.ixdevex.uplive.live.model.AnimationUserModel;
import com.ixdevex.uplive.live.model.GiftModel;
import com.ixdevex.uplive.live.model.GiftMsgModel;
import com.ixdevex.uplive.live.model.GoldGiftModel;
import com.ixdevex.uplive.live.model.LiveGiftRequest;
import com.ixdevex.uplive.live.model.LiveMsgModel;
import com.ixdevex.uplive.live.model.PermissionUserResponse;
import com.ixdevex.uplive.live.model.PkMuteResponse;
import com.ixdevex.uplive.live.model.PkStatus;
import com.ixdevex.uplive.live.model.RoomModel;
import com.ixdevex.uplive.live.model.WebpGiftModel;
import com.ixdevex.uplive.live.model.json.AnniversaryProgressMsg;
import com.ixdevex.uplive.live.model.json.LiveRedPacketInfo;
import com.ixdevex.uplive.live.stream.IStreamSdkManagerInterface;
import com.ixdevex.uplive.live.utils.AlarmPermissionChecker;
import com.ixdevex.uplive.live.utils.PPLiveMobConstant;
import com.ixdevex.uplive.live.utils.RedPackResultType;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.MallMountInfo;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.statistics.ClientStatisticsModel;
import com.ixdevex.uplive.statistics.ClientStatisticsReporter;
import com.ixdevex.uplive.utils.CommonUtils;
import com.ixdevex.uplive.utils.CrashReport;
import com.ixdevex.uplive.utils.download.CacheManager;
import com.ixdevex.uplive.widget.dialog.ForbiddenDialog;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseLiveDc extends BaseView implements
        ConferenceListener, LiveStateListener, LiveEventListener2, FriendListHolderAddListener,
        ResultCallback, LiveUiListener, CompletionListener, LiveGameListener, NetworkRecordCallback {
    public List<LiveBaseHolder> holders;
    public AbstractGuardianOpeningDialogFragment guardianDialog;
    public RoomModel roomModel;
    public LiveRoomGameMode gameMode;
    public RoomControlPopup popHolder;
    public LiveRedPackHolder redPackHolder;
    public List<DelayGiftInfo> delayGiftList;
    public DelayGiftInfo currentDelayGift;
    public LiveLuckyPagShowHolder luckyPagShowHolder;
    public LiveLuckyPagJoinUserHolder luckyPagJoinUserHolder;
    public PopupWindow popupWindow;
    public AlertDialog alertDialog;
    public GuardGradeListResponse guardInfo;
    public AlarmPermissionChecker alarmPermissionChecker;
    public boolean mGameQuittingTip;
    public BeautifyConfigModel beautifyConfig;
    public LiveRoomHolder roomHolder;
    public LivePkHolder pkHolder2;
    public BalloonMainDialog balloonDialog;
    public volatile PkStatus pkStatus;
    public volatile long pkStartTime;
    public LiveAnimationHolder animationHolder;
    public int pageCounter;
    public ProfilePopup profilePopup;
    public final List<GiftModel> giftList;
    public boolean canShowDialog;
    public Runnable pendingInviteTask;
    public String logTag;
    public boolean statusFlag;
    public final String extraTag;
    public final Runnable hideControlsRunnable;
    public boolean isShowOrWatch;
    public IStreamSdkManagerInterface streamSdkManager;
    public int orientation;
    public LongSparseArray<GoldGiftModel> goldGiftModels;
    public MediaStateManager mediaStateManager;

    /**
     * 添加系统消息，extra 中 type 为 1 且带 url 时作为可跳转消息
     */
    public void addCommonSysMsg(String content, String from, String extra) {
        Logger6.d(logTag, "addCommonSysMsg content = " + content + ",from = " + from + ",extra = " + extra);
        if (!TextUtils.isEmpty(content)) {
            int msgType = 0;
            String url = "";
            if (!TextUtils.isEmpty(extra)) {
                try {
                    JsonObject object = new JsonParser().parse(extra).getAsJsonObject();
                    // Only type 1 with a url key can make a linkable message. An empty url keeps
                    // msgType 0.
                    if (object.has("type") && object.get("type").getAsInt() == 1 && object.has("url")) {
                        url = object.get("url").getAsString();
                        if (!TextUtils.isEmpty(url)) {
                            msgType = 9;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    CrashReport.INSTANCE.report(e);
                }
            }
            addSysMsg(content, from, msgType, url);
        }
    }

    public final AlarmPermissionChecker getAlarmPermissionChecker() {
        if (alarmPermissionChecker == null) {
            // Created once on first use and reused after that.
            alarmPermissionChecker = new AlarmPermissionChecker(context, view,
                    R.string.uplive_android12_sendmessage_privilege_title_860,
                    R.string.uplive_android12_sendmessage_privilege_info_860
            );
        }
        return alarmPermissionChecker;
    }

    /**
     * 处理气球礼物消息
     */
    public final void handleBalloonGiftMsg(LiveMsgModel liveMsgModel, String extJson) {
        // Text is gathered into jsonTemp and logged once in finally. Even when parsing throws, the
        // log line carries the exception message and nothing is rethrown.
        String jsonTemp = "";
        try {
            jsonTemp = "handleBalloonGiftMsg----json---->" + extJson;
            Constant.UserInfo userInfo = liveMsgModel.getUserInfo();
            if (userInfo != null) {
                jsonTemp += " , handleBalloonGiftMsg----userInfo--->" + userInfo.getUId();
                if (!TextUtils.isEmpty(extJson)) {
                    JsonParser parser = new JsonParser();
                    JsonObject object = parser.parse(extJson).getAsJsonObject();
                    // The animation plays only when both ids are present. Either key alone is
                    // ignored without a log entry.
                    if (object.has("giftId") && object.has("winGiftId")) {
                        long giftId = object.get("giftId").getAsLong();
                        long winGiftId = object.get("winGiftId").getAsLong();
                        playWebpAnimForBalloonGift(giftId, winGiftId, userInfo);
                    }
                }
            } else {
                jsonTemp += " , handleBalloonGiftMsg----userInfo is null--->";
            }
        } catch (Exception e) {
            jsonTemp += e.getMessage();
        } finally {
            Logger6.d("BalloonGame", jsonTemp);
        }
    }

    public final void handleQaNoticeMsg(LiveMsgModel model) {
        if (model.getGMessage() == null) return;

        Logger6.d("qaNotice", "handleQaNoticeMsg " + model.getGMessage().toString());

        // The message is dispatched only when parsing produced content, and it is marked as not
        // needing a check first.
        model.parseQaNotice(manager.getContext());

        if (!TextUtils.isEmpty(model.getMsgContent())) {
            model.setNeedCheckMessage(false);
            roomHolder.dispatchLiveMsg(model);
        }
    }

    public void updateGiftCount(int count) {
        try {
            // Gift count is not refreshed in landscape.
            if (isLandscape()) {
                return;
            }
            roomHolder.giftHolder.refreshGiftCount(count);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onPkInviteResponse(ResponseBaseModel responseBaseModel) {
        // The type-select holder receives every response, including failures and null, before the
        // success check.
        getPkTypeSelectHolder().onInviteResponse(responseBaseModel);

        if (responseBaseModel != null && responseBaseModel.code == ResultResponse.Code.SC_SUCCESS) {
            setPkInviting(true);

            // pendingInviteTask runs 11 * 1000 = 11000 ms after a successful invite.
            manager.postDelayed(pendingInviteTask, 11 * 1000);

            Logger6.d("room_modify", "onPkInviteResponse success udpate pk invite state");
        }
    }

    public void onRoomControlResponse(PermissionUserResponse res) {
        profilePopup.onPermissionUseResponse(res);

        // The profile popup always receives the response, even a null one. popHolder is told only
        // about delRoomControl.
        if (res != null && res.getRequest() != null && "delRoomControl".equals(res.getRequest().getPermission())) {
            if (popHolder != null) {
                popHolder.onDelRoomControlResponse(res);
            }
        }
    }

    public final void updateGuardianDialogArguments() {
        // The guard level and the arguments are set independently. The bundle is rebuilt and
        // replaced on every call.
        if (guardianDialog != null && guardInfo != null) {
            guardianDialog.setGuardLevel(guardInfo.getGuardLevel());
        }

        if (guardianDialog != null && roomModel != null) {
            Bundle bundle = new Bundle();
            bundle.putLong("authorUid", roomModel.getUid());
            bundle.putLong("roomId", roomModel.getRoomId());
            guardianDialog.setArguments(bundle);
        }
    }

    public void updatePkStatus() {
        try {
            // A single try covers the whole loop, so one throwing holder leaves the remaining
            // holders with the old status.
            for (LiveBaseHolder holder : holders) {
                holder.setPkStatus(pkStatus);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger6.log(e.getMessage());
        }
        Logger6.d("pkmsg", "updatePkStatus");
    }

    /**
     * 处理礼物的延时播放
     */
    public final void addDelayGiftInfo(DelayGiftInfo delayGiftInfo) {
        if (delayGiftList == null) {
            delayGiftList = new ArrayList<>();
        }

        // A null entry is stored as is. Only the log below checks for null.
        delayGiftList.add(delayGiftInfo);

        // currentDelayGift being non-null means a delayed gift is already playing. Only the first
        // gift added to an idle queue starts playback here; later ones just wait in delayGiftList.
        if (currentDelayGift == null) {
            currentDelayGift = delayGiftInfo;
            playNextGift(true);
        }
        if (delayGiftInfo != null && delayGiftInfo.getGiftModel() != null) {
            Logger6.d(logTag, "addDelayGiftInfo delayGift delayPlayGiftInfo gift = " + delayGiftInfo.getGiftModel().getName());
        }
    }

    public void handleBalloonBroadcast(LiveMsgModel model, ConnectorSystem.SystemBroadcast broadcast) {
        try {
            String message = LiveRoomUtils.getBalloonMessage(broadcast);
            if (balloonDialog != null && balloonDialog.isShowing()) {
                balloonDialog.addMessage(message);
            }
            Logger6.d("BalloonGame", "message--->" + message);

        } catch (Exception e) {
            e.printStackTrace();
            CrashReport.INSTANCE.report(e);
        }
    }

    /**
     * 处理红包消息
     */
    public final void handleRedPackMsg2(LiveMsgModel model) {
        // Messages the server addressed to this user are not shown here.
        if (model.isServerMsgToThisUser()) {
            return;
        }
        ConnectorUser.UserNotice notice = (ConnectorUser.UserNotice) model.getMessage();
        if (RedPackResultType.INSTANCE.isSupportResultType(notice.getType())) {

            // The gift tag is set for every supported type except the gifto result.
            if (RedPackResultType.INSTANCE.getREDPACK_GIFTO_RESULT() != notice.getType()) {
                model.setTag(getGiftModelById(notice.getGiftId()));
            }
            if (!TextUtils.isEmpty(notice.getExtJson())) {
                // A Gson parse error is not caught here and reaches the caller.
                LiveRedPacketInfo redPacketInfo = new GsonBuilder().create().fromJson(notice.getExtJson(), LiveRedPacketInfo.class);
                model.setTag(8, redPacketInfo);
            }
            roomHolder.dispatchLiveMsg(model);
        }
    }

    /**
     * 根据游戏所属房间类型，判断是否为游戏模式
     */
    public boolean isGameRoom() {
        // gameMode is resolved lazily from the room type, and only for multi-live rooms with a
        // room model. A null result is not cached, so the lookup runs again on the next call. In
        // other rooms this returns false unless gameMode was set elsewhere.
        if (roomModel != null && gameMode == null && isMultiLiveRoom()) {
            gameMode = LiveRoomGameMode.Modes.getRoomGameMode(roomModel.getRoomType());
        }

        if (gameMode == null) {
            return false;
        }

        return LiveRoomGameMode.Modes.isGameMode(gameMode);
    }

    /**
     * 发送礼物
     */
    public void sendGiftRequest(int count, LiveGiftRequest request) {
        try {
            // In landscape, every request is dropped except produce type 5, which falls through to
            // the alert further down.
            if (isLandscape() && request.model != null && request.model.getProduceType() != 5) {
                return;
            }

            // This returns before any statistics are recorded and before the send result is
            // reported.
            if (request.getType() == 100) { // 100:金币购买礼物
                Logger6.d("GoldGift", "buy gold gift moneyNoEnough ");
                roomHolder.giftHolder.onMoneyNotEnough(count);
                return;
            }


            // Only the first matching branch records an event. Type 13 red packets log key1 2 when
            // delayed and 1 otherwise; type 28 always logs 3.
            if (request.getType() == 1) {
                ClientStatisticsReporter.saveEvent(PPLiveMobConstant.INSTANCE.getPayDanMu());
            } else if (request.getType() == 7) { //付费广播
                ClientStatisticsReporter.saveEvent(PPLiveMobConstant.INSTANCE.getPayBroadcast());
            } else if (request.getModel() != null && request.getModel().getType() == 13) {  //红包
                ClientStatisticsReporter.INSTANCE.saveStatistics(
                        new ClientStatisticsModel()
                                .buildEventId(PPLiveMobConstant.INSTANCE.getPayRedPacket())
                                .buildKey1("" + (request.isDelayRedPack() ? 2 : 1))
                );
            } else if (request.getModel() != null && request.getModel().getType() == 28) {
                ClientStatisticsReporter.INSTANCE.saveStatistics(
                        new ClientStatisticsModel()
                                .buildEventId(PPLiveMobConstant.INSTANCE.getPayRedPacket())
                                .buildKey1("3")
                );
            } else if (request.getModel() != null && request.getModel().getType() == 30) { //福气礼物
                ClientStatisticsReporter.saveEvent(PPLiveMobConstant.INSTANCE.getPayLuckyGift());
            } else if (request.getModel() != null) {
                ClientStatisticsReporter.INSTANCE.saveStatistics(
                        new ClientStatisticsModel().buildEventId(PPLiveMobConstant.INSTANCE.getPayGift())
                                .buildKey1(request.getModel().getType())
                );
            }

            // For produce type 5, continuous sending is stopped and an alert is shown instead of
            // reporting a send result. onSendGiftResult is not reached.
            if (request.model != null && request.model.getProduceType() == 5) {
                roomHolder.giftHolder.lianfaStop();
                manager.showAlert(
                        "",
                        manager.getString(R.string.uplive940_silvergift_2),
                        manager.getString(R.string.cancel),
                        manager.getString(R.string.ok),
                        null,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Orientation is read when the button is clicked, not when the
                                // alert was built.
                                if (isLandscape()) {
                                    LiveJumpHelper.openDiamondWithStats(accessManager(BaseLiveDc.this).getContext(),
                                            "", 0, 1);
                                } else {
                                    BaseLiveDc.this.showExchangeSliverDialog();
                                }
                            }
                        }
                );
                return;
            }
            roomHolder.giftHolder.onSendGiftResult(count, request.getType(), request.isSendToOther());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置/取消禁麦，只做 PK mute 本身的 ui 处理
     */
    public void handlePkMuteResponse(PkMuteResponse res) {
        // The mute state is refreshed only when a PK holder exists.
        if (pkHolder2 != null) {
            pkHolder2.onPkMuteResponse(res);
            updatePkMuteState();
        }
    }

    public void updatePkMuteState() {
        Logger6.d("pkmsg", "pkMuteOpenOrClose.conference=" + streamSdkManager
                + ",anotherVoiceFlag=" + (pkStatus == null ? "null" : pkStatus.getAnotherVoiceFlag())
                + ",pkMuteUid=" + pkStartTime
                + ",isPking=" + isPkOngoing());
        // 非多人、非语音直播间时，按 PK 状态设置对方主播的静音和音量
        if (!isMultiLiveRoom() && !isVoiceLive() && streamSdkManager != null) {
            if (isPkOngoing() && pkStatus != null) {
                if (pkStatus.getAnotherVoiceFlag()) {
                    // While the opponent's voice flag is on, the stored uid is cleared so that
                    // nothing is left to unmute when the PK ends.
                    pkStartTime = 0;
                    streamSdkManager.setPkUidMute(pkStatus.getPkWithUid(), false);
                    streamSdkManager.setPlayVolume(100, pkStatus.getPkWithUid());
                } else {
                    // pkStartTime holds the uid of the muted PK opponent, not a time; the log
                    // prints it as pkMuteUid. It is kept here so the same uid can be unmuted after
                    // the PK ends, when pkStatus may no longer describe that opponent.
                    pkStartTime = pkStatus.getPkWithUid();
                    streamSdkManager.setPkUidMute(pkStartTime, true);
                    streamSdkManager.setPlayVolume(0, pkStartTime);
                }
            } else if (pkStartTime > 0) {
                // The stored uid is unmuted and its volume set back to 100 before it is reset to
                // 0. Reversing these steps would pass 0 instead of the opponent's uid.
                streamSdkManager.setPkUidMute(pkStartTime, false);
                streamSdkManager.setPlayVolume(100, pkStartTime);
                pkStartTime = 0;
            }
        }
    }

    public void showHotForbiddenDialog(String reason, long expireTime) {
        try {
            Logger6.log("showHotForbiddenDialog: reason: " + reason
                    + "expireTime: " + expireTime
                    + "currentRoomId: " + getRoomId()
                    + "isShowOrWatch: " + isShowOrWatch
            );
            // Nothing is shown unless isShowOrWatch and canShowDialog are both set.
            if (!isShowOrWatch || !canShowDialog) {
                return;
            }
            // An expireTime of 0 still shows the dialog; a negative one does not.
            if (!TextUtils.isEmpty(reason) && expireTime >= 0) {
                String content = StringFormatter.format(manager.getString(R.string.uplive_hotblacklist_warning_popup_title_850),
                        reason, TimeUtils2.formatDuration(expireTime),
                        LiveConfigs.getContactEmail(context));
                ForbiddenDialog dialog = new ForbiddenDialog(manager.getContext());
                dialog.setContentStrs(content);
                dialog.setConfirmStrs(
                        getString(R.string.uplive_hotblacklist_warning_popup_agree_840));
                dialog.setOnConfirmListeners(view -> {
                    onHotForbiddenConfirm(dialog, view);
                });
                dialog.show();
            }
        } catch (Exception e) {
            Logger6.log("showHotForbiddenDialogError: " + e.getMessage());
        }
    }

    public final void createDelayGift(AnimationUserModel senderInfo, int continuous, boolean isReplay, WebpGiftModel giftModel) {
        // The gift is queued through addDelayGiftInfo, so it starts at once only when nothing else
        // is playing.
        DelayGiftInfo delayPlayGiftInfo = new DelayGiftInfo(null);
        delayPlayGiftInfo.setSenderInfo(senderInfo);
        delayPlayGiftInfo.setGiftModel(giftModel);
        delayPlayGiftInfo.setReplay(isReplay);
        delayPlayGiftInfo.setNumContinuous(continuous);

        addDelayGiftInfo(delayPlayGiftInfo);
    }

    public void dispatchUserMsg(LiveMsgModel model) {
        if (!model.isServerMsgToThisUser()) {
            roomHolder.dispatchLiveMsg(model);
        }
    }

    public boolean isMountType(int type) {
        return LiveTypeUtils.isMountVehicle(type) || LiveTypeUtils.isMountDecoration(type);
    }

    public boolean isMountResourceDownloaded(long giftId, int type) {
        MallMountInfo.MountInfo info = findMountInfo(giftId, type);
        boolean res = CacheManager.INSTANCE.isUrlResourceLocalExist(MountResources.getDefaultUrl(info), StorageUtils.Configs.PENGPENG_VEHICLE_DIR);
        // The cache check above runs even when no mount info is found; only the logging needs
        // info.
        if (info != null) {
            Logger6.d(logTag, "mountResourceHasDownload onUserLoginMessage info = " + info.getMountId() + ",name " + info.getName() + ",isDownload = " + res);
            if (DebugConfig2.isDebug()) {
                Logger6.d(logTag, "mountResourceHasDownload onUserLoginMessage info resourcelist = " + info.getResourcesList());
            }
        }
        return res;
    }

    /**
     * 处理拆礼盒游戏礼物播放动画
     */
    public final void playChestAnimation(LiveMsgModel msg, GiftModel giftModel, GiftModel sendGiftModel) {
        if (sendGiftModel != null && null != giftModel) {
            long senderUid = msg.getUid();
            long receiverUid = 0;
            String receiverName = null;
            GiftMsgModel giftMsgModel = msg.getGiftMsgModel();
            if (null != giftMsgModel) {
                receiverUid = giftMsgModel.getGiftReceiveUid();
                receiverName = giftMsgModel.getReceiveGiftUserName();
            }
            boolean isGiftShow = isAuthorOrTargetSelf(senderUid, receiverUid);

            Logger6.d("Chest", "chest message giftModel = " + giftModel.getGiftId() + " ,sendGiftModel = " + sendGiftModel.getName() + " ,isGiftShow =" + isGiftShow);
            // Only a sent gift of type 9 is handled. The cast below expects it to be a
            // WebpGiftModel, and getUserInfo() is expected to be non-null.
            if (9 == sendGiftModel.getType()) {
                msg.setTag2(sendGiftModel);
                AnimationUserModel senderInfo = new AnimationUserModel(
                        LiveRoomUtils.getUserName(msg.getUserInfo()),
                        msg.getUserInfo().getUserIcon(),
                        receiverUid, receiverName,
                        msg.getUserInfo().getVip());

                // A type 1 gift that should be shown plays nothing. A gift hidden from this user
                // is only logged.
                if (1 != giftModel.getType() && isGiftShow) {
                    animationHolder.playChestAnimation(senderInfo, (WebpGiftModel) sendGiftModel);
                } else if (!isGiftShow) {
                    GiftAnimLog.INSTANCE.onException("CloseDrop", "BaseLiveDC.playChestAnimation.giftModel=" + giftModel);
                }
            }
        }
    }

    /**
     * 把当前用户的房间信息同步给各 holder
     */
    public void setHolderCurrentRoomInfoModel() {
        Logger6.d(logTag, "setHolderCurrentRoomInfoModel currentUserRoomInfo = " + (getCurrentUserRoomInfo() != null ? getCurrentUserRoomInfo().getRoomId() : 0L));

        // Each holder has its own try, so one failing holder does not stop the rest. The lian mai
        // list is updated even when there are no holders.
        if (AppUtils.isListNotEmpty(holders)) {
            for (LiveBaseHolder holder : holders) {
                try {
                    holder.setCurrentUserRoomInfo(getCurrentUserRoomInfo());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        roomHolder.updateLianMaiList(getLianMaiHolder().getLianMaiModels());
    }

    /**
     * 展示被警告的对话框
     */
    public void showLiveWarningDialog(String message, long currentRoomId) {

        try {
            Logger6.log("showLiveWarningDialog: message: " + message
                    + "roomId: " + currentRoomId
                    + "currentRoomId: " + getRoomId()
                    + "isCurUserConferencing: " + canShowCurrentRoom()
            );

            // Warnings for a room other than the current one are dropped.
            if (!canShowDialog || currentRoomId != getRoomId()) {
                return;
            }

            if (!TextUtils.isEmpty(message) && canShowCurrentRoom()) {
                ForbiddenDialog dialog = new ForbiddenDialog(manager.getContext());
                dialog.setContentStrs(message);
                dialog.setConfirmStrs(getString(R.string.uplive_hotblacklist_warning_popup_agree_840));
                dialog.setOnConfirmListeners(view -> {
                    onLiveWarningConfirm(dialog, view);
                });
                dialog.show();
            }
        } catch (Exception e) {
            Logger6.log("showLiveWarningDialogError: " + e.getMessage());
        }
    }

    /**
     * 按礼物类型决定是否把礼物消息放进消息列表
     */
    public final void dispatchGiftMsg(LiveMsgModel model, GiftModel giftModel, GiftModel sendGiftModel) {
        // Type 8 is never dispatched, and other types apart from 7 always are. Type 7 goes to the
        // list only for a user who is not fighting, or when the sent gift has type 9.
        int type = giftModel.getType();
        if (type != 7) {
            if (type != 8) {
                roomHolder.dispatchLiveMsg(model);
            }
        } else if (!isFightingUser()) {
            roomHolder.dispatchLiveMsg(model);
        } else if (sendGiftModel != null && 9 == sendGiftModel.getType()) {
            roomHolder.dispatchLiveMsg(model);
        }
    }

    /**
     * 宝箱收集进度通告
     */
    public final void handleBoxProgressMessage(LiveMsgModel model, ConnectorSystem.SystemNotice notice) {
        if (null == notice || TextUtils.isEmpty(notice.getExtJson())) {
            return;
        }

        Logger6.d("live_aniversary", "handleBoxProgressMessage json " + notice.getExtJson());
        AnniversaryProgressMsg progressMsg = JsonUtils.fromJson(notice.getExtJson(), AnniversaryProgressMsg.class);

        if (null == progressMsg) {
            return;
        }

        if (isShowOrWatch) {
            // When isShowOrWatch is set, the max full count is filled from activated boxes before
            // the holder sees the progress.
            progressMsg.setMaxFullCount(null, progressMsg.getActivatedBox());
        }

        redPackHolder.handleAnniversaryProgress(progressMsg, "message");

        // Effects and the alert run only when at least one box is full. The chat line also needs a
        // positive wait time.
        if (progressMsg.getCurrentFullCount() > 0) {
            int waitTime = progressMsg.getWaitTime();
            if (waitTime > 0) {
                LiveMsgModel msgModel = model.buildMsgModel();
                msgModel.setNewViewType(1);
                msgModel.setUserMsgContentAsAllMsg(true);
                msgModel.setShowBubble(false);
                msgModel.setShowIcons(false);
                if (LiveRoomUtils.isNewMsgStyle() || LiveRoomUtils.forceNewMsgStyle) {
                    msgModel.setMsgContent(StringFormatter.format(
                            manager.getString(R.string.live_msg_purple_new),
                            StringFormatter.format(manager.getString(R.string.box_show_message),
                                    waitTime)));
                } else {
                    msgModel.setMsgContent(StringFormatter.format(
                            manager.getString(R.string.live_msg_purple),
                            StringFormatter.format(manager.getString(R.string.box_show_message),
                                    waitTime)));
                }

                roomHolder.dispatchLiveMsg(msgModel);
            }
            String effectFileUrl = LiveConfigs.getStringPref("box_webp_url");
            String voiceFileUrl = LiveConfigs.getStringPref("box_voice_url");
            // Only the effect file has to exist locally. The voice file is looked up even when its
            // url is empty.
            if (!TextUtils.isEmpty(effectFileUrl)) {

                CacheManager cacheManager = CacheManager.INSTANCE;
                File effectFile = cacheManager.getDownloadedFileFromUrl(effectFileUrl, StorageUtils.Configs.PENGPENG_BOX_DIR);

                if (effectFile != null && effectFile.exists()) {
                    animationHolder.playPureWebp(effectFile,
                            cacheManager.getDownloadedFileFromUrl(voiceFileUrl, StorageUtils.Configs.PENGPENG_BOX_DIR),
                            progressMsg.getCurrentFullCount());
                }
            }

            if (isShowOrWatch) {
                manager.showAlertSingleBtn(
                        String.format(getString(R.string.box_progress_count),
                                progressMsg.getCurrentFullCount()));
            }

        }
    }

    /**
     * 逐条分发子消息
     */
    public void dispatchChildMessages(LiveMsgModel model) {
        try {
            // One child that throws stops the remaining children from being dispatched.
            if (CommonUtils.isListNotEmpty(model.getChildModels())) {
                for (LiveMsgModel childModel : model.getChildModels()) {
                    roomHolder.dispatchLiveMsg(childModel);
                }
            }
        } catch (Exception e) {
            Logger6.exception(e);
        }
    }

    public void onPkPrepareStart() {
        // Orientation is configured before holders are told that the PK is preparing.
        setOrientationConfig(1);
        if (CommonUtils.isListNotEmpty(holders)) {
            for (LiveBaseHolder holder : holders) {
                holder.onPkPrepare();
            }
        }
    }
}
