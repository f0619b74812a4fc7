package unnamed;
import android.app.Dialog;
import android.text.TextUtils;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import com.ixdevex.game.mode.LiveRoomGameMode;
import com.ixdevex.garuda.chatroom.proto.ConnectorSystem;
import com.ixdevex.garuda.chatroom.proto.ConnectorUser;
import com.ixdevex.garuda.chatroom.proto.Constant;
import com.ixdevex.pplive.stream.StreamManager;
import com.ixdevex.uplive.base.BaseView;
import com.ixdevex.uplive.guardian.dialog.AbstractGuardianOpeningDialogFragment;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.asyncpk.holder.LiveAsyncPkHolder;
import com.ixdevex.uplive.live.dc.holder.LiveAudioInputHolder;
import com.ixdevex.uplive.live.dc.holder.LiveAvatarHolder;
import com.ixdevex.uplive.live.dc.holder.LiveBottomHolder;
import com.ixdevex.uplive.live.dc.holder.LivePkHolder;
import com.ixdevex.uplive.live.dc.holder.LiveRedPackHolder;
import com.ixdevex.uplive.live.dc.holder.LiveScreenShotHolder;
import com.ixdevex.uplive.live.dc.holder.LiveTopHolder;
import com.ixdevex.uplive.live.floatingwindow.PkMsgUtils;
import com.ixdevex.uplive.live.game.live.dialog.LiveGameDialogHolder;
import com.ixdevex.uplive.live.manager.TranslateManager;
import com.ixdevex.uplive.live.manager.info.RoomInfoManager;
import com.ixdevex.uplive.live.model.BuildLocalGiftMsg;
import com.ixdevex.uplive.live.model.DecorGiftModel;
import com.ixdevex.uplive.live.model.GiftModel;
import com.ixdevex.uplive.live.model.LiveMsgModel;
import com.ixdevex.uplive.live.model.MultiTurntableJoinResponse;
import com.ixdevex.uplive.live.model.PkMatchResponse;
import com.ixdevex.uplive.live.model.PkStatus;
import com.ixdevex.uplive.live.model.ProfileRequest;
import com.ixdevex.uplive.live.model.RoomConfig;
import com.ixdevex.uplive.live.model.RoomModel;
import com.ixdevex.uplive.live.model.TranslateRequest;
import com.ixdevex.uplive.live.model.TurnTableResponse;
import com.ixdevex.uplive.live.model.json.CommonboWebpGiftInfo;
import com.ixdevex.uplive.live.stackcake.LiveStackCakeHolder;
import com.ixdevex.uplive.live.stream.IStreamSdkManagerInterface;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.db.LiveRedpacInfo;
import com.ixdevex.uplive.proto.MallMountInfo;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.up_gift.GiftLuckyGiftBingoProgress;
import com.ixdevex.uplive.utils.CommonUtils;
import com.ixdevex.uplive.utils.CrashReport;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.google.protobuf.ProtocolStringList;
import java.util.List;
import java.util.Map;

/**
 * Shared base for a live room screen: holds the room's holders, camera and PK state, and routes
 * gift, PK, turntable and translate results to the matching holder.
 */
public abstract class BaseLiveDc extends BaseView implements ConferenceListener, LiveStateListener, LiveEventListener2, FriendListHolderAddListener, ResultCallback, LiveUiListener, CompletionListener, LiveGameListener, NetworkRecordCallback {

    public final long roomId;
    public final long sessionId;
    public final String roomSessionKey;
    public final List<MallMountInfo.MountInfo> mountInfoList;
    public final long lastUpdateMs;
    public final long deadlineMs;

    public String logTag;
    public RoomConfig roomConfig;
    public RoomModel roomModel;
    public List<String> labelList;

    public int orientation;
    /**
     * Only 0 and 1 are written by the switch methods below, and 1 is what switchCameraToFront
     * sets; toggleCamera relies on the value staying in that range.
     */
    public int cameraFacing;
    public boolean audioOnly;
    /**
     * Replaced as a whole by handlePkFinish rather than mutated field by field.
     */
    public volatile PkStatus pkStatus;
    public IStreamSdkManagerInterface streamSdkManager;
    public List<LiveBaseHolder> holders;
    public LivePkHolder pkHolder2;
    //Asynchronous PK
    public LiveAsyncPkHolder asyncPkHolder;
    public LiveTopHolder topHolder;
    public LiveBottomHolder roomHolder;
    public LiveAudioInputHolder audioInputHolder;
    public LiveStackCakeHolder stackCakeHolder;
    public LiveGameHolder gameHolder;
    public TranslateManager translateManager;
    public boolean pkMatching;
    public LiveRedpacInfo redpacInfo;
    public LiveRedPackHolder redPackHolder;
    public AlertDialog alertDialog;
    public StreamManager streamManager;
    public volatile Map<String, Long> cachedUserIds;
    public boolean isShowOrWatch;
    //禮物佇列
    public DecorGiftQueue decorGiftHelper;
    public Dialog dialog;
    public DialogFragment dialogFragment2;
    public DialogFragment dialogFragment3;
    public LiveScreenShotHolder screenShotHolder;
    public AbstractGuardianOpeningDialogFragment guardianDialog;
    public LiveRoomGameMode gameMode;
    public boolean allowAudioInput;
    public ConnectorUser.UserFight userFight;
    public boolean diamondBound;

    public void toggleCamera(){
        // Built before the flip so the log line shows both the old and the new facing.
        final String eventDesc = "switchCamera.old=" + cameraFacing + ",mVideoProcessor=" + streamManager;
        if (null != streamManager) {
            // Flips between the two facings, e.g. 0 becomes 1 and 1 becomes 0. Without a stream
            // manager the value is left as it was.
            cameraFacing = 1 - cameraFacing;
            streamManager.switchCamera(cameraFacing);
        }
        Logger6.info(eventDesc + " , switchCamera.new=" + cameraFacing);
    }

    public void switchCameraToFront() {
        Logger6.info("switchCameraFront.old=" + cameraFacing + ",mVideoProcessor=" + streamManager);
        // The switch is skipped when already on the requested facing, so repeated calls do not
        // restart the camera.
        if (null != streamManager && cameraFacing != 1) {
            streamManager.switchCamera(1);
        }
        // Recorded even when no stream manager exists, so the requested facing is kept for later.
        cameraFacing = 1;
    }

    public void switchCameraToBack() {
        Logger6.info("switchCameraBack.old=" + cameraFacing + ",mVideoProcessor=" + streamManager);
        if (null != streamManager && cameraFacing != 0) {
            streamManager.switchCamera(0);
        }
        cameraFacing = 0;
    }

    public void handleGiftMessage(LiveMsgModel liveMsgModel) {
        //播放对应礼物动画
        Logger6.debug(logTag, "giftMsgCommon 收到礼物消息 id = " + liveMsgModel.getGiftMsgModel().giftId);
        // Gifto messages skip the local lookup, so they always go through the tag 15 fallback or
        // the created model below.
        GiftModel giftModel = liveMsgModel.getGiftMsgModel().isGifto() ? null : getGiftModelById(liveMsgModel.getGiftMsgModel().getGiftId());
        if (giftModel != null) {
            Logger6.debug(logTag, "giftMsgCommon gift model " + giftModel.getName());
            // Type 22 gifts stop here, before the sent-gift lookup, tagging, red pack handling and
            // any effect.
            if (22 == giftModel.getType()) {
                return;
            }
        }
        GiftModel sendGiftModel = liveMsgModel.getGiftMsgModel().isGifto() ? null : getGiftModelById(liveMsgModel.getGiftMsgModel().getSendGiftId());
        // The gift model attached to the message under tag 15 is only a fallback for ids missing
        // from the local list.
        if (giftModel == null && liveMsgModel.getTag(15) != null) {
            giftModel = (GiftModel) liveMsgModel.getTag(15);
            Logger6.debug(logTag, "giftMsgCommon con not find gift id " + liveMsgModel.getGiftMsgModel().getGiftId() + " use into gift info " + giftModel.getName());
        }
        if (null == giftModel) {
            Logger6.debug(logTag, "giftMsgCommon can not find gift id :" + liveMsgModel.getGiftMsgModel().getGiftId());
            giftModel = createImagicGiftModel();
        }
        if (giftModel != null) {
            Logger6.debug(logTag, "giftMsgCommon  giftModel " + giftModel.getName());
        }
        if (sendGiftModel != null) {
            Logger6.debug(logTag, "giftMsgCommon  sendGiftModel " + sendGiftModel.getName());
        }
        liveMsgModel.setTag(giftModel);
        liveMsgModel.setTag3(redpacInfo);

        // A tag 18 combo entry gets its own gift model looked up and stored under tag 19 for later
        // consumers.
        if (liveMsgModel.getTag(18) != null) {
            CommonboWebpGiftInfo giftInfo = (CommonboWebpGiftInfo) liveMsgModel.getTag(18);
            GiftModel comoboGift = getGiftModelById(giftInfo.getGiftId());
            Logger6.debug(logTag, "giftMsgCommon CommonboWebpGiftInfo " + giftInfo + " comobo gift =" + comoboGift);
            liveMsgModel.setTag(19, comoboGift);
        }

        playChestAnimation(liveMsgModel, giftModel, sendGiftModel);
        dispatchGiftMsg(liveMsgModel, giftModel, sendGiftModel);

        // Type 1 messages also feed the red pack holder, and this runs before the type 60 cutoff
        // below.
        if (1 == liveMsgModel.getType()) {
            redPackHolder.handleRedPackMessage(liveMsgModel, false);
        }

        // Outside debug builds, type 60 messages get no gift effect and no decor handling.
        if (!DebugConfig2.isDebug() && 60 == liveMsgModel.getType()) {
            return;
        }
        showGiftEffect(liveMsgModel, giftModel);

        //装饰礼物处理逻辑，判断礼物收到人是否是自己
        handleDecorGift(liveMsgModel, giftModel);
    }

    /**
     * Handles only type 24 gifts, and only when the current user is the receiver.
     */
    public final void handleDecorGift(LiveMsgModel model, GiftModel giftModel) {
        if (giftModel.getType() == 24) {
            if (model.getGiftMsgModel().getGiftReceiveUid() != LiveConfigs.getCurrentUid()) {
                return;
            }
            Logger6.info("收到装饰礼物消息 id = " + model.getGiftMsgModel().giftId);
            if (giftModel instanceof DecorGiftModel) {
                if (decorGiftHelper == null) {
                    // The queue is created lazily on the first decor gift and reused afterwards.
                    decorGiftHelper = new DecorGiftQueue(this, manager);
                }
                DecorGiftModel decorGiftModel = (DecorGiftModel) giftModel;
                String userName = " ", userIcon = " ";
                int vipLevel = 0;
                // Each field is read in its own try, so one failing lookup leaves that field at
                // its default, " " or 0, while the others are still filled.
                try {
                    userName = model.getMsgModel().getChatMessage().getUserInfo().getUserName();
                } catch (Exception ignored) {
                }
                try {
                    userIcon = model.getMsgModel().getChatMessage().getUserInfo().getUserIcon();
                } catch (Exception ignored) {
                }
                try {
                    vipLevel = LiveRoomUtils.getVipLevel(model.getUserInfo().getUserLabelsList());
                } catch (Exception ignored) {
                }
                int numContinuous = model.getGiftMsgModel().getNumContinuous();
                // One task is queued per continuous count, e.g. a count of 3 queues three tasks,
                // and a count of 0 or less queues none.
                for (int index = 0; index < numContinuous; ++index) {
                    DecorGiftQueue.GiftTask task = new DecorGiftQueue.GiftTask(userName, userIcon, decorGiftModel, vipLevel, model.getUserInfo());
                    decorGiftHelper.enqueue2(task);
                }
            }
        }
    }

    public void dismissFragmentDialog() {
        try {
            if (dialogFragment2 != null) {
                // Allowing state loss lets the dialog close even after the host state has been
                // saved. The field keeps its reference afterwards.
                dialogFragment2.dismissAllowingStateLoss();
            }
        } catch (Exception e) {
            Logger6.error(e);
        }
    }

    public void dismissPendingDialog() {
        try {
            if (dialogFragment3 != null) {
                dialogFragment3.dismissAllowingStateLoss();
            }
        } catch (Exception e) {
            Logger6.error(e);
        }
    }

    public int getAuthorLeaveMessageRes(boolean isAuthorLeave) {
        int res;
        if (isAuthorLeave) {
            res = R.string.live_author_leave;
        } else {
            //离开提示 话术
            if (roomModel != null) {
                // The voice-room wording is used only when the room model is known; otherwise the
                // default back message is chosen.
                res = roomModel.isVoiceLive() ? R.string.live_author_back_voice : R.string.live_author_back;
            } else {
                res = R.string.live_author_back;
            }
        }
        return res;
    }

    /**
     * Returns the level from the first label containing "vip" in any case. Later vip labels are
     * ignored, and an empty list gives 0.
     */
    public int parseVipLevel(ProtocolStringList labels) {
        if (!CommonUtils.isListEmpty(labels)) {
            for (String label : labels) {
                if (label.toLowerCase().contains("vip")) {
                    try {
                        // Drops the first three characters, so "vip5" gives 5 and "VIP12" gives
                        // 12. A label like "xvip3" leaves "p3", fails to parse and gives 0.
                        return Integer.parseInt(label.substring(3));
                    } catch (Exception e) {
                        Logger6.error(e);
                        return 0;
                    }
                }
            }
        }
        return 0;
    }

    public void dismissGuardianDialog() {
        try {
            if (null != guardianDialog) {
                guardianDialog.dismiss();
            }
        } catch (Exception e) {
            Logger6.error(e);
        }
    }

    public String getAnchorAvatar() {
        String anchorIcon = null;
        // When isShowOrWatch is set, the current user's own icon is used; otherwise the host
        // avatar comes from the top holder.
        if (isShowOrWatch) {
            anchorIcon = LiveConfigs.getUserIcon();
        } else {
            anchorIcon = topHolder.getHostAvatar();
        }
        return anchorIcon;
    }

    public String getAnchorCountry() {
        String anchorCountry = "";
        if (isShowOrWatch) {
            anchorCountry = LiveConfigs.getRegionCode();
        } else {
            anchorCountry = topHolder.getHostCountry();
        }
        return anchorCountry;
    }

    public TranslateManager getTranslateManager2() {
        if (null == translateManager) {
            // Created on first use and then shared by every caller.
            translateManager = new TranslateManager(manager, this);
        }
        return translateManager;
    }

    /**
     * The content may carry "notice", "title" or both. Empty values are ignored, and the notice is
     * applied before the title.
     */
    public final void handleNoticeAndTitle(LiveMsgModel msgModel, String contentJson) {
        try {
            Logger6.debug("notice", "handleNoticeChange contentJson " + contentJson);
            if (!TextUtils.isEmpty(contentJson)) {
                JsonObject contentObject = JsonParser.parseString(contentJson).getAsJsonObject();
                if (contentObject.has("notice")) {
                    // A value that is not a string makes getAsString throw, which ends the whole
                    // handler in the catch below, so a title in the same message is not applied.
                    String noticeValue = contentObject.get("notice").getAsString();
                    if (!TextUtils.isEmpty(noticeValue)) {
                        if (getRoomInfoModel() != null && getRoomInfoModel().getPermanentRoomInfo() != null) {
                            getRoomInfoModel().getPermanentRoomInfo().setNotice(noticeValue);
                        }
                        addNoticeMessage(noticeValue);
                        if (getLianMaiHolder() instanceof MultiLiveHelper) {
                            ((MultiLiveHelper) getLianMaiHolder()).setBroadcastNotice(noticeValue);
                        }
                    }
                }
                if (contentObject.has("title")) {
                    String titleValue = contentObject.get("title").getAsString();
                    if (!TextUtils.isEmpty(titleValue)) {
                        topHolder.updateTopUserName(titleValue);
                        if (getRoomInfoModel() != null) {
                            getRoomInfoModel().setRoomTitle(titleValue);
                            if (getRoomInfoModel().getPermanentRoomInfo() != null) {
                                getRoomInfoModel().getPermanentRoomInfo().setTitle(titleValue);
                            }
                        }
                        if (getLianMaiHolder() instanceof PermanentLiveHolder) {
                            ((PermanentLiveHolder) getLianMaiHolder()).setRoomTitle(titleValue);
                        }
                    }

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger6.debug(logTag, "handleNoticeChange error = " + e.getMessage());
        }

    }

    public void onPkMatchResponse(PkMatchResponse response) {
        // An existing match wait is treated like a new success, so the matching UI is shown in
        // both cases.
        if (response != null && (response.getCode() == ResultResponse.Code.SC_SUCCESS
                || response.getCode() == ResultResponse.Code.PK_USER_ALREADY_IN_MATCH_WAITING)) {
            pkMatching = true;
            onPkMatchWaiting();
            showPkMatchingState();
        }
        // The type select holder is told about every response, including failures and null.
        getPkTypeSelectHolder().onMatchResponse(response);
    }

    public void releaseAsyncPkHolder() {
        if (asyncPkHolder != null) {
            // Removed from the holder list before it is destroyed, and the field is nulled, so a
            // second call does nothing.
            holders.remove(asyncPkHolder);
            asyncPkHolder.onDestroy();
            asyncPkHolder = null;
        }
    }

    public void handleMultiGameInvite(ResponseBaseModel msgModel) {
        LiveLianMaiHolder h = getLianMaiHolder();
        if (h instanceof LiveMultiVoiceHolder) {
            LiveMultiVoiceHolder voiceHolder = (LiveMultiVoiceHolder) h;
            voiceHolder.onMultiGameInviteResponse(msgModel);
        }
    }

    public void onMultiGameJoinOrQuit(ResponseBaseModel msgModel) {
        LiveLianMaiHolder h = getLianMaiHolder();
        if (h instanceof LiveMultiVoiceHolder) {
            LiveMultiVoiceHolder voiceHolder = (LiveMultiVoiceHolder) h;
            voiceHolder.onMultiGameJoinOrQuitResponse(msgModel);
        }
    }

    public final void handlePkFinish(LiveMsgModel msgModel) {
        ConnectorSystem.MultiliveMsg broadCast = (ConnectorSystem.MultiliveMsg) msgModel.getMessage();
        // The cached status is the one stored on the message by parsePkStatus; messages without it
        // are ignored.
        PkStatus cache = msgModel.getCacheStatus();
        if (null == cache) {
            return;
        }
        // A destroy flag ends the PK and releases the current status. Otherwise the cached status
        // becomes the current one.
        if (cache.getUiDestroy()) {
            onPkFinishAndClose();
            if (pkStatus != null) {
                pkStatus.release();
            }
            if (pkHolder2 != null) {
                pkHolder2.setLastPkHasRevenge(false);
            }
            Logger6.debug("pkmsg", "handlePKFinish finishPk and  release");
        } else {
            pkStatus = cache;
            // Published to the room info manager before the UI refresh, so both read the same
            // status.
            RoomInfoManager.INSTANCE.setPkStatus(pkStatus);
            updatePkStatus();
            if (pkStatus.getNextRevenge()) {
                showSystemHint(manager.getString(R.string.revenge_prepare_success_msg));
                if (pkHolder2 != null) {
                    pkHolder2.setLastPkHasRevenge(true);
                }
            }
            Logger6.debug("pkmsg", "handlePKFinish update status");
        }
    }

    public void dispatchPkStatusMessage(LiveMsgModel msgModel) {
        // Without a current PK status the message is dropped and never reaches the room holder.
        if (pkStatus != null) {
            msgModel.setTagPkStatus(pkStatus);
            roomHolder.dispatchPkMessage(msgModel);
        }
    }

    public final void handlePkStart(LiveMsgModel msgModel) {
        ConnectorSystem.MultiliveMsg multiliveMsg = (ConnectorSystem.MultiliveMsg) msgModel.getMessage();
        // Messages with empty content are ignored.
        if (TextUtils.isEmpty(multiliveMsg.getContent())) {
            return;
        }
        if (isPkOngoing()) {
            //isSync 是否是同步加入
            msgModel.setTagPkStatus(pkStatus);
            startPk(msgModel, true);
            // The agree toast goes only to the user who sent the invite, and never for matched
            // PKs.
            if (pkStatus.getInviteStartUid() == LiveConfigs.getCurrentUid() && !pkStatus.isAMatchPK()) {
                manager.showToastSys(StringFormatter.format(manager.getString(R.string.live_pk_agree_hint), pkStatus.getPkWithUserinfo() != null ? pkStatus.getPkWithUserinfo().getUsername() : ""));
            }
            Logger6.debug("pkmsg", "handlePKStartMsg pkStatus " + pkStatus.getUuid());
        }
    }

    public void parsePkStatus(LiveMsgModel msgModel) {
        ConnectorSystem.MultiliveMsg multiliveMsg = (ConnectorSystem.MultiliveMsg) msgModel.getMessage();
        PkStatus status = new PkStatus();
        PkMsgUtils.INSTANCE.parseContentToPkStatus(getRoomId(), getAuthorUid(), status, multiliveMsg.getContent());
        // Stored on the message so handlePkFinish can read it back.
        msgModel.setCacheStatus(status);
    }

    /**
     * Returns null for empty content or malformed JSON. Only syntax errors are caught, so valid
     * JSON that is not an object makes getAsJsonObject throw to the caller.
     */
    public final JsonObject parseMultiliveJson(LiveMsgModel msgModel) {
        try {
            ConnectorSystem.MultiliveMsg broadCast = (ConnectorSystem.MultiliveMsg) msgModel.getMessage();
            String contentJson = broadCast.getContent();
            if (!TextUtils.isEmpty(contentJson)) {
                Gson gson = new Gson();
                JsonParser parser = new JsonParser();
                JsonElement element = parser.parse(contentJson);
                JsonObject object = element.getAsJsonObject();
                return object;
            }
        } catch (JsonSyntaxException e) {
            Logger6.error(e);
        }
        return null;
    }

    public void sendUserSyncMessage() {
        final ConnectorUser.RoomUserSyncRequest builder = topHolder.buildSyncMessage();
        ChatRoomManager.getInstance().sendMessage(10, 56, topHolder.buildSyncMessage());
        Logger6.debug(logTag, "sendUserSyncMessage SYNCUSRES request = " + builder);
    }

    public void releaseStreamSdkManager() {
        if (streamSdkManager != null) {
            // The field is nulled afterwards, so a second call does nothing.
            streamSdkManager.destroySdkManger();
            streamSdkManager = null;
        }
    }

    public void releaseStreamObject() {
        // Listeners and processors are detached and audio callbacks turned off before the stream
        // object is destroyed. The manager itself is kept.
        if (streamSdkManager != null && !streamSdkManager.isSteamObjectEmpty()) {
            streamSdkManager.setAudioMixListener(null);
            streamSdkManager.setVideoProcessor(null);
            streamSdkManager.setTextureProcessor(null);
            streamSdkManager.enableAudioCallback(false);
            streamSdkManager.destroyStreamObject();
        }
    }

    public LiveAvatarHolder getAvatarHolder() {
        return getLianMaiHolder() instanceof LiveAvatarHolder ? (LiveAvatarHolder) getLianMaiHolder() : null;
    }

    /**
     * Turntable join success call
     *
     * @param joinResponse
     */
    public void onTurnJoinResponse(MultiTurntableJoinResponse joinResponse) {
        // A shortage shows the diamond dialog, a success updates the balance, and the multi live
        // helper sees every code.
        if (joinResponse.getCode() == ResultResponse.Code.SC_MALL_MONEY_NOT_ENOUGH) {
            postDiamondDialog(LiveRoomUtils.NOT_ENOUGH_DIAMOND);
        }
        if (joinResponse.getCode() == ResultResponse.Code.SC_SUCCESS) {
            long diamond = joinResponse.getDiamond();
            roomHolder.getGiftHolder().updateDiamond(diamond, "BaseLiveDC_OnturnJoinResponse");
            Logger6.info("Diamond be bound up with：onTurnJoinResponse diamond=" + diamond);
        }
        if (getLianMaiHolder() instanceof MultiLiveHelper) {
            MultiLiveHelper helper = (MultiLiveHelper) getLianMaiHolder();
            helper.onMultiTurntableJoin(joinResponse);
        }
    }

    public void onTurnInviteResponse(TurnTableResponse turnTableResponse) {
        if (turnTableResponse.getCode() == ResultResponse.Code.SC_MALL_MONEY_NOT_ENOUGH) {
            postDiamondDialog(LiveRoomUtils.NOT_ENOUGH_DIAMOND);
        }
        // Here the helper is notified before the balance update, which is the reverse of
        // onTurnJoinResponse.
        if (getLianMaiHolder() instanceof MultiLiveHelper) {
            MultiLiveHelper helper = (MultiLiveHelper) getLianMaiHolder();
            helper.onTurnTableResponse(turnTableResponse);
        }
        if (turnTableResponse.getCode() == ResultResponse.Code.SC_SUCCESS) {
            long diamond = turnTableResponse.getDiamond();
            roomHolder.getGiftHolder().updateDiamond(diamond, "BaseLiveDC_OnTurnINviteResponse");
            Logger6.info("Diamond be bound up with：onTurnInviteResponse diamond=" + diamond);
        }
    }


    public void onLuckyGiftBingoProgress(GiftLuckyGiftBingoProgress.Response giftBoxEntity) {
        // The force-show flag is set only when the whole holder chain exists; otherwise only the
        // game room flag is cleared.
        if (giftBoxEntity != null && roomHolder != null && roomHolder.getGiftHolder() != null && roomHolder.getGiftHolder().getGiftPublicHolder() != null) {
            roomHolder.forceShowFlag = true;
            roomHolder.getGiftHolder().getGiftPublicHolder().updateBingoProgress(giftBoxEntity);
        } else {
            if (roomHolder != null) {
                roomHolder.gameRoomFlag = false;
            }
        }
    }

    public void sendLocalGift(BuildLocalGiftMsg buildLocalGiftMsg) {
        // A positive uid sends the gift to that user; otherwise it goes through the general send.
        if (buildLocalGiftMsg.getUserInfo() != null && buildLocalGiftMsg.getUserInfo().getUId() > 0) {
            roomHolder.getGiftHolder().sendLocalGiftTo(buildLocalGiftMsg.getGiftId(), buildLocalGiftMsg.getUserInfo());
        } else {
            roomHolder.getGiftHolder().sendLocalGift(buildLocalGiftMsg.getGiftId());
        }
    }

    public void sendMentionMessage(final String content, LiveMsgModel liveMsgModel) {
        //发送@消息
        Constant.UserInfo sendUser = liveMsgModel.getUserInfo();
        if (sendUser != null) {
            // E.g. user "Ann" and content "hi" send "@Ann hi", typed 1 and addressed to the user's
            // uid.
            String atName = "@" + sendUser.getUserName() + " ";
            String sendContent = atName + content;
            LiveMsgSender.sendTextWithTypeAndId(sendContent, manager, LiveConfigs.buildUserInfoFromRoom(getRoomInfoModel()), 1, sendUser.getUId());
        }
    }

    public void onMessageTextClick(LiveMsgModel lm) {
        if (null == lm || null == lm.getUserInfo()) {
            return;
        }
        Logger6.debug(logTag, "onMsgTextClick msg getUId = " + lm.getUserInfo().getUId() + ",getUserName = " + lm.getUserInfo().getUserName() + ",getType = " + lm.getType() + ",getMType = " + lm.getMType());
        ProfileRequest profileRequest = new ProfileRequest(lm.getUserInfo().getUId(), true, true);
        profileRequest.setUserInfo(lm.getUserInfo());
        // Posted to the manager as message 4080 carrying the profile request.
        manager.sendMessage(manager.obtainMessage(4080, profileRequest));
    }

    /**
     * 翻译结果返回
     *
     * @param translateRequest
     */
    @Override
    public void onTranslateResponse(TranslateRequest translateRequest) {
        // A null request or response is ignored silently.
        if (null != translateRequest && null != translateRequest.getResponse()) {
            if (ResultResponse.Code.SC_SUCCESS == translateRequest.getResponse().getCode()) {
                long diamond = translateRequest.getResponse().getDiamond();
                // Set only on success, together with the new balance.
                diamondBound = true;
                roomHolder.requestTranslate(translateRequest);
                roomHolder.giftHolder.updateDiamond(diamond, "BaseLiveDC_onTranslateResponse");
                Logger6.info("Diamond be bound up with：onTranslateTextResponse diamond=" + diamond);
            } else if (ResultResponse.Code.SC_MALL_MONEY_NOT_ENOUGH == translateRequest.getResponse().getCode()) {
                manager.showToastShort(R.string.live_txt_trans_no_money);
                // In landscape only the toast is shown. In portrait the recharge dialog follows
                // after 600 ms.
                if (isLandscape()) {

                } else {
                    manager.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            roomHolder.giftHolder.showRechargeDialog(1, 3, false);
                        }
                    }, 600);
                }
            } else {
                showToastShort(R.string.live_translate_error);
            }
        }
    }

    public void setMountModels(List<MallMountInfo.MountInfo> models) {
        try {
            // A null or empty list leaves the current mounts in place. Otherwise the final list's
            // contents are replaced in place.
            if (CommonUtils.isListNotEmpty(models)) {
                Logger6.debug(logTag, "setAllMountModels onUserLoginMessage count = " + models.size());
                mountInfoList.clear();
                mountInfoList.addAll(models);
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReport.INSTANCE.report(e);
        }
    }

    public boolean containsLabel(String label) {
        // An empty or null label list counts as not containing the label.
        if (CommonUtils.isListNotEmpty(labelList)) {
            return labelList.contains(label);
        }
        return false;
    }

    public void restoreAudioInput() {
        try {
            // Voice input is shown again only while the keyboard is hidden and audio input is
            // allowed. The chat input is told about the hide either way.
            if (!roomConfig.isShowingKeyBoard() && allowAudioInput) {
                if (audioInputHolder != null) {
                    audioInputHolder.showOrHide(true);
                }
            }
            if (getBottomHolder() != null && getBottomHolder().getChatInputHolder() != null) {
                getBottomHolder().getChatInputHolder().onKeyboardHide();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setBottomInputText(String text) {
        if (roomHolder != null) {
            roomHolder.setInputText(text);
        }
    }

    public void showGamingHintDialog() {
        // Nothing is shown once the activity is finishing.
        if (manager.getContext().isFinishing()) {
            return;
        }
        // The dialog is built once and reused, and it is only shown when not already on screen.
        if (dialog == null) {
            dialog = LiveGameDialogHolder.createHintDialog(manager.getContext(), R.string.hint, R.string.uplive_room_gaming_4_800, R.string.confirm, () -> onGamingHintConfirmed());
        }
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }
}
