package unnamed;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import androidx.appcompat.app.AlertDialog;
import androidx.collection.LongSparseArray;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.game.download.GameResourceInfo;
import com.ixdevex.game.mode.LiveRoomGameMode;
import com.ixdevex.game.service.view.PPGameSliverInterface;
import com.ixdevex.garuda.chatroom.proto.ConnectorSystem;
import com.ixdevex.garuda.chatroom.proto.ConnectorUser;
import com.ixdevex.uplive.base.BaseView;
import com.ixdevex.uplive.base.dialog.base.BaseDialogFragment;
import com.ixdevex.uplive.live.LiveDebugUtils;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.dc.holder.LiveAudioInputHolder;
import com.ixdevex.uplive.live.dc.holder.LiveBottomHolder;
import com.ixdevex.uplive.live.dc.holder.LivePkHolder;
import com.ixdevex.uplive.live.dc.holder.LiveTopHolder;
import com.ixdevex.uplive.live.dc.holder.multipk.LivePkTypeSelectHolder;
import com.ixdevex.uplive.live.floatingwindow.PkMsgUtils;
import com.ixdevex.uplive.live.manager.info.RoomInfoManager;
import com.ixdevex.uplive.live.model.GiftListResponse;
import com.ixdevex.uplive.live.model.GiftModel;
import com.ixdevex.uplive.live.model.GoldGiftModel;
import com.ixdevex.uplive.live.model.LiveMsgModel;
import com.ixdevex.uplive.live.model.PKHistoryResponse;
import com.ixdevex.uplive.live.model.PkInfoResponse;
import com.ixdevex.uplive.live.model.PkStatus;
import com.ixdevex.uplive.live.model.PropUseResponse;
import com.ixdevex.uplive.live.model.RoomInfoModel;
import com.ixdevex.uplive.live.model.WebpGiftModel;
import com.ixdevex.uplive.live.model.json.LiveLoudSpeak;
import com.ixdevex.uplive.live.monitor.LiveMonitorReportManager;
import com.ixdevex.uplive.live.statistics.LiveRoomClientStatisticsReporter;
import com.ixdevex.uplive.live.stream.IStreamSdkManagerInterface;
import com.ixdevex.uplive.live.utils.MultiPkUtils;
import com.ixdevex.uplive.live.utils.PKUtils;
import com.ixdevex.uplive.live.widget.FerrariPriceLayout;
import com.ixdevex.uplive.model.json.TreasureInfo;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.mall.MallWithdrawLongBalance;
import com.ixdevex.uplive.utils.CommonUtils;
import com.ixdevex.uplive.utils.CrashReport;
import com.ixdevex.uplive.widget.CircleProgressView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * This base live room controller receives conference, state, game and network events and fans many
 * of them out to the holders in the holders list.
 */
public abstract class BaseLiveDc extends BaseView implements ConferenceListener, LiveStateListener, LiveEventListener2, FriendListHolderAddListener, ResultCallback, LiveUiListener,
        CompletionListener, LiveGameListener, NetworkRecordCallback {

    public LiveHouseAnchorRemind giftHolder;
    public AlertDialog alertDialog;

    public final LongSparseArray<GiftModel> giftMap;
    public SelfMediaHolder popHolder;


    public List<LiveBaseHolder> holders;

    public final List<GiftModel> giftList;

    public volatile Map<String, Long> timeMap;
    public List<DelayGiftInfo> delayGiftList;
    public DelayGiftInfo currentDelayGiftInfo;
    public View giftContainerView;
    public SharedPreferences preferences;
    public Dialog dialog;
    public PPImageView giftImageView;
    public Dialog secondDialog;
    public View progressContainerView;
    public Dialog thirdDialog;
    public FerrariPriceLayout ferrariPriceLayout;
    public LiveAudioInputHolder audioInputHolder;
    public LivePkTypeSelectHolder pkTypeSelectHolder;
    public GiftModel giftModel;
    public boolean flag;
    public LiveTopHolder topHolder;
    public LiveBottomHolder roomHolder;
    public LivePkHolder pkHolder;
    /**
     * pkStatus is volatile so message and response threads see the latest reference.
     */
    public volatile PkStatus pkStatus;
    public PkStatus lastPkStatus;
    public TreasureInfo treasureInfo;
    public LiveAnimationHolder animationHolder;
    public PPGameSliverInterface gameSliver;
    public LiveRoomComponent roomComponent;
    public LoudSpeakHolder loudSpeakHolder;
    public boolean secondFlag;
    public boolean thirdFlag;
    public int gameRoomState;
    public BaseDialogFragment dialogFragment;
    public final long initTime;
    public long guideGiftTime;
    public long recordTime;
    public LongSparseArray<GoldGiftModel> goldGiftModels;

    public final void onWebpResourceDownloadFail(WebpGiftModel model, boolean isWebp, Throwable throwable) {
        if (DebugConfig.isDebug()) {
            Logger6.d(logTag,
                    "onWebpResourceDownloadFail delayGift ,isWebp = " + isWebp + " ,webpGiftModel = " + model
                    + " ,throwable = " + throwable);
        }
        try {
            if (CommonUtils.isListNotEmpty(delayGiftList)) {
                Logger6.d(logTag,
                        "onWebpResourceDownloadFail delayGift ,isWebp = " + isWebp + " ,webpGiftModel = " + model
                        + " ,throwable = " + throwable);
                Iterator<DelayGiftInfo> iterator = delayGiftList.iterator();
                List<DelayGiftInfo> removedList = new ArrayList<>();
                while (iterator.hasNext()) {
                    DelayGiftInfo info = iterator.next();
                    // Every queued entry with the failed gift id is handled. A failed webp
                    // download takes the entry out of the queue to retry it. Any other failure
                    // only marks the entry and leaves it in place.
                    if (info.getGift() != null && info.getGift().giftId == model.giftId) {
                        if (isWebp) {
                            removedList.add(info);
                            // Removing through the iterator avoids a
                            // ConcurrentModificationException. Release and retry wait until the
                            // loop ends, working from removedList.
                            iterator.remove();
                        } else {
                            info.markDownloadFailed();
                        }
                        Logger6.d(logTag, "onWebpResourceDownloadFail delayGift delete " + info);
                    }
                }
                if (removedList.size() > 0) {
                    View containerView = giftContainerView;
                    // Release and retry happen only while the gift container is visible. Otherwise
                    // the matched entries have already left the queue and nothing is rescheduled.
                    if (containerView != null && containerView.getVisibility() == View.VISIBLE) {
                        for (DelayGiftInfo info : removedList) {
                            releaseDelayGift(info);
                            // Each retry's count is one above the entry's stored count. Counts 1
                            // to 5 wait 300 ms, 6 to 10 wait 2000 ms, and 11 or more wait 5000 ms.
                            // For example, an entry already retried 5 times gets count 6 and waits
                            // 2000 ms.
                            int retryCount = info.getRetryCount() + 1;
                            // 重试次数越多，延迟越长
                            long delay = 300L;
                            if (retryCount > 10) {
                                delay = 5000L;
                            } else if (retryCount > 5) {
                                delay = 2000L;
                            }
                            manager.postDelayed(() -> retryDelayGift(info, retryCount), delay);
                        }
                    }
                }
                Logger6.d(logTag, "onWebpResourceDownloadFail delayGift after delete size " + delayGiftList.size());
                // The gift being shown now is not in delayGiftList, so it gets the same
                // webp/non-webp treatment here.
                DelayGiftInfo current = currentDelayGiftInfo;
                if (current != null && current.getGift() != null
                        && currentDelayGiftInfo.getGift().getGiftId() == model.getGiftId()) {
                    if (isWebp) {
                        clearCurrentDelayGift("onWebpResourceDownloadFail");
                    } else {
                        currentDelayGiftInfo.markDownloadFailed();
                    }
                    Logger6.d(logTag, "onWebpResourceDownloadFail delayGift currentDelayGiftInfo " + currentDelayGiftInfo);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReport.INSTANCE.report(e);
        }
    }

    public final void handleLoudSpeak(LiveLoudSpeak speak) {
        if (!isLoudSpeakDisabled()) {
            loudSpeakHolder.setTopHolder(topHolder);
            loudSpeakHolder.showLoudSpeak(speak);
        }
    }

    public void notifyIMListStatusChange() {
        if (CommonUtils.isListNotEmpty(holders)) {
            for (LiveBaseHolder holder : holders) {
                holder.onIMListStatusChange();
            }
        }
    }

    /**
     * 初始化 自拍。
     */
    public void initSelfMediaHolder() {
        // Created only for the author in their own room, and only once. Later calls do nothing.
        if (RoomInfoManager.INSTANCE.isAuthorInSelfRoom() && popHolder == null) {
            popHolder = new SelfMediaHolder(manager);
            popHolder.initViews(view);
            registerHolder(popHolder);
        }
    }

    public void onPkFinishAndClose() {
        // The PK status is told the PK finished before streaming stops and the PK stop handling
        // runs.
        if (pkStatus != null) {
            pkStatus.onPkFinish();
        }
        stopPkStreaming2();
        onPkStop2();
    }

    public LiveHouseAnchorRemind getAnchorRemind() {
        // Created lazily on first use and registered as a holder only once.
        if (giftHolder == null) {
            giftHolder = new LiveHouseAnchorRemind(manager);
            giftHolder.initViews(view);
            registerHolder(giftHolder);
        }
        return giftHolder;
    }

    public final void handleTopThreeMsg(LiveMsgModel msg) {
        if (msg.getMessage() != null && (msg.getMessage() instanceof ConnectorSystem.TopThreeMsg)) {
            ConnectorSystem.TopThreeMsg message = (ConnectorSystem.TopThreeMsg) msg.getMessage();
            // Only lists of one to three entries replace topThreeList. Empty or longer lists are
            // ignored as a whole, not trimmed, so the previous list stays.
            if (CommonUtils.isListNotEmpty(message.getTopThreesList()) && message.getTopThreesList().size() <= 3) {
                Logger6.d("updateTopThreeData", "handelMouthRankUpdateMsg" + message.getTopThreesList().size() + ",first = " + message.getTopThreesList().get(0).getUid());
                topThreeList.clear();
                topThreeList.addAll(message.getTopThreesList());
            }
        }
    }

    public final List<ConnectorSystem.TopThree> topThreeList;
    public boolean hasRequestPkInfoSuccess;

    public String logTag;
    public IStreamSdkManagerInterface streamSdkManager;

    public final void handleRevengePrepareMsg(LiveMsgModel msg) {
        JsonObject json = parseMultiliveJson(msg);

        if (json == null) return;

        PkMsgUtils.INSTANCE.parsePKRevengePrepareData(pkStatus, json);
    }

    public boolean isFightingUser() {
        // Only actions 1 and 2 count as fighting. A null userFight is not fighting.
        return null != userFight && (userFight.getAction() == 2 || userFight.getAction() == 1);
    }

    public ConnectorUser.UserFight userFight;

    public void onPropUseResponse(PropUseResponse propUseResponse) {
        if (propUseResponse != null) {
            if (propUseResponse.getCode() == ResultResponse.Code.SC_SUCCESS) {
                // On success, the gift holder is updated before message 4049 is posted to the
                // manager.
                getBottomHolder().getGiftHolder().onPropUseResponse(propUseResponse);
                manager.sendEmptyMessage(4049);
            } else if (propUseResponse.getCode() == ResultResponse.Code.SC_MALL_PROP_SAME_EXIST) {
                manager.showToastSys(R.string.pack_prop_same_exist);
            } else {
                manager.showToastSys(R.string.live_gift_error);
            }
        }
    }

    public void onWithDrawableCoinNumResponse(MallWithdrawLongBalance.Response response) {
        long coinNum = response.getBill();
        LiveRoomUtils.canWithdraw = response.getCanWithdraw();
        Logger6.d("WithDrawableCoin", "onWithDrawableCoinNumResponse  coinNum-->" + coinNum + "  canWithdraw-->" + LiveRoomUtils.canWithdraw);
        // canWithdraw is stored in the shared static even when false. The coin count is shown only
        // when it is true, so a false response leaves the earlier figure on screen.
        if (LiveRoomUtils.canWithdraw) {
            topHolder.setWithDrawableCoin(coinNum);
        }
    }


    public void setCurrentUserRoomInfo(RoomInfoModel currentUserRoomInfo) {

        try {
            // applyRoomInfo is called even with null. Any exception is logged, and the audio input
            // visibility below is still updated.
            applyRoomInfo(currentUserRoomInfo);
            if (currentUserRoomInfo != null) {
                RoomInfoManager.INSTANCE.setCurrentUserRoomInfo(currentUserRoomInfo);
                LiveRoomClientStatisticsReporter.INSTANCE.setHeartLiveModelId(currentUserRoomInfo.getLiveModel());
                int gameId = GameResourceInfo.Games.gameMode2GameId(LiveRoomGameMode.Modes.getRoomGameMode(currentUserRoomInfo.getRoomType()));
                LiveRoomClientStatisticsReporter.INSTANCE.setHeartLiveGameId(gameId);
                LiveRoomClientStatisticsReporter.INSTANCE.setHeartLiveAuthorUid(getAuthorUid());
            }

            Logger6.info(this.logTag, "setCurrentUserRoomInfo currentUserRoomInfo = " + currentUserRoomInfo);
        } catch (Exception e) {
            Logger6.error(e);
        }

        if (currentUserRoomInfo != null) {
            // The audio input holder is created only when it has to be shown. Hiding touches it
            // only if it already exists.
            if (currentUserRoomInfo.isChatGptLiveRoom() && LiveRoomUtils.isAudioInputEnabled()) {
                getAudioInputHolder().showOrHide(true);
            } else if (audioInputHolder != null) {
                audioInputHolder.showOrHide(false);
            }
        } else {
            if (audioInputHolder != null) {
                audioInputHolder.showOrHide(false);
            }
        }
    }

    public void parseGiftLabelData(List<GoldGiftModel> goldGiftModels) {
        // Nothing is stored unless both the incoming list and the map exist. Later entries with
        // the same gift id overwrite earlier ones.
        if (goldGiftModels == null || this.goldGiftModels == null) return;
        for (GoldGiftModel goldGiftModel : goldGiftModels) {
            this.goldGiftModels.put(goldGiftModel.getGiftId(), goldGiftModel);
        }
    }

    /**
     * 送礼引导提示
     */
    public void showFirstGiftTip() {
        LiveMsgSender.sendUserPopUp(manager.getString(R.string.gift_send_first),
                manager, LiveConfigs.buildUserInfoFromRoom(getRoomInfo()), 1 * 1000L, !isLandscape());
    }


    public CircleProgressView progressView;

    public void onAvatarLiveSync(LiveMsgModel msg) {
        if (getAvatarHolder() != null) getAvatarHolder().handleAvatarLiveSyncMsg(msg);
    }

    public final void handleRevengeAccept(LiveMsgModel msg) {
        if (!isPkOngoing()) return;

        // The revenge flags are set before the JSON is parsed. They therefore stay set even when
        // the message carries no usable JSON.
        pkStatus.setInRevengePreparation(true);
        pkStatus.setRevengeShowFlag(false);

        JsonObject json = parseMultiliveJson(msg);

        if (json == null) return;

        PkMsgUtils.INSTANCE.parsePKRevengePrepareData(pkStatus, json);

        if (json.has("revengePreparationLeftTime")) {
            pkStatus.setRevengePreparationLeftTime(json.get("revengePreparationLeftTime").getAsLong());
        }

        String revengerName = pkStatus.getAuthorName(pkStatus.getRevengeUid());
        // The receiver is the side that is not the revenger. If the current author started the
        // revenge, it is the PK opponent. Otherwise it is the current author.
        String receiverName = pkStatus.getAuthorName(pkStatus.getCurrentAuthorUid() == pkStatus.getRevengeUid() ?
                pkStatus.getPkWithUid() : pkStatus.getCurrentAuthorUid());

        // PK model 0 uses the invite text. Any other model uses the match text, which also takes
        // the star ratio.
        String hint = pkStatus.getPkModel() == 0 ?
                StringFormatter.format(manager.getString(R.string.revenge_accept_invite_msg_format), receiverName, revengerName, revengerName) :
                StringFormatter.format(manager.getString(R.string.revenge_accept_match_msg_format), receiverName, revengerName, revengerName,
                        String.valueOf(pkStatus.getRevengeStarRatio()));

        showSystemHint(hint);

        Logger6.d("pkmsg", "handlePkRevengeAccept " + pkStatus.toString());
    }

    public final void handleRevengePrepareFail() {
        // The text differs by whether this room's author started the revenge.
        String hint = pkStatus.getRevengeUid() == getAuthorUid() ? manager.getString(R.string.revenge_prepare_fail_msg) :
                manager.getString(R.string.revenge_prepare_enemy_fail_msg);
        showSystemHint(hint);
    }

    public boolean isPrivateRoom() {
        if (RoomInfoManager.INSTANCE.getCurrentUserRoomInfo() != null) {
            return RoomInfoManager.INSTANCE.getCurrentUserRoomInfo().isPrivateLiveFlag();
        }
        return false;
    }

    public void onPkHistoryResponse(PKHistoryResponse response) {
        if (pkTypeSelectHolder != null) pkTypeSelectHolder.onPkHistoryResponse(response);
    }

    public void parseGiftLabelData2(final GiftListResponse response) {

        Logger6.d("gift_list", "parseGiftLabelData globalGiftModelsMap size = " + giftMap.size());

        if (response == null || CommonUtils.isListEmpty(response.getGiftLabelModels())) return;

        // applyGiftList runs on TaskExecutor, bound to the manager's lifecycle, while the rest of
        // this method goes on in the calling thread. Its exceptions are printed and dropped.
        TaskExecutor.getInstance().runWithLifecycle(manager.getLifecycleOwner(), new Runnable() {
            @Override
            public void run() {
                try {
                    applyGiftList(BaseLiveDc.this, response);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        giftList.clear();
        giftList.addAll(response.getGiftModels());
        if (CommonUtils.isListNotEmpty(giftList)) {
            for (GiftModel giftModel : giftList) {
                if (giftModel == null) continue;
                // Type 21 is the multi-live gift. If several match, the last one's price wins.
                if (giftModel.getType() == 21) {//多人直播礼物
                    LiveConfigs.setMultiLivePrice(giftModel.getPrice());
                    Logger6.d("gift_list", "parseGiftLabelData find multi price = " + giftModel.getPrice());
                }
            }
        }
        Logger6.d("gift_list", "parseGiftLabelData getGiftModels = " + response.getGiftModels().size());

        roomHolder.notifyGiftList(response);
        roomHolder.releaseHolders();

        // Treasure info is held until a gift list arrives, then handled once and cleared.
        if (treasureInfo != null) {
            handleTreasure(treasureInfo);
            treasureInfo = null;
        }

        if (!isGuideGiftBlocked()) {
            if (response.getGuideGiftId() > 0) {
                giftModel = getGiftModelById(response.getGuideGiftId());
                // A guide gift that is already loaded shows the read hint at once. One that still
                // needs loading only records the time.
                if (giftModel != null && !giftModel.isNeedLoad()) {
                    roomHolder.updateMessageRead(1000 * 60, false);
                } else {
                    guideGiftTime = System.currentTimeMillis();
                }
            } else {
                giftModel = null;
                long roomGiftStatus = LiveConfigs.getLiveRoomGiftStatus(getRoomId());
                // The day is formatted with Locale.US so it always yields ASCII digits that
                // Long.parseLong can read. It is read as an eight-digit yyyyMMdd number and
                // multiplied by ten. A stored status of 0, or any value up to that product, shows
                // the read hint.
                if (roomGiftStatus == 0 || (roomGiftStatus <= Long.parseLong(new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date())) * 10L)) {
                    roomHolder.updateMessageRead(1000 * 60, true);
                }
            }
        }
        animationHolder.checkPokemonTimeLeft();
    }


    /**
     * 增加一条公屏消息
     *
     * @param from 消息发送方
     */
    public void addCommonSysMsg(String content, String from, int extraTag, Object extra) {
        Logger6.d(logTag, "addCommonSysMsg content = " + content + ",from = " + from + ",extra = " + extraTag);
        // Empty or null content adds nothing to the public screen.
        if (!TextUtils.isEmpty(content)) {
            LiveMsgModel liveMsgModel = new LiveMsgModel();
            liveMsgModel.setNewViewType(1);
            liveMsgModel.setType(1004);
            if (LiveRoomUtils.isNewStyleUser() || LiveRoomUtils.newStyleEnabled) {
                liveMsgModel.setTextId(LiveMsgModel.MSG_PURPLE_ALL_NEW);
                liveMsgModel.setMsgContent(StringFormatter.format(getString(R.string.live_msg_purple_new), content));
            } else {
                liveMsgModel.setTextId(LiveMsgModel.MSG_PURPLE_ALL);
                liveMsgModel.setMsgContent(StringFormatter.format(getString(R.string.live_msg_purple), content));
            }
            // The tag is attached only when both the tag key is non-zero and the extra is
            // non-null.
            if (extraTag != 0 && extra != null) {
                liveMsgModel.setTag(extraTag, (extra));
            }
            liveMsgModel.setNeedCheckMessage(false);
            // 不需要冒泡
            liveMsgModel.setUserMsgContentAsAllMsg(true);
            liveMsgModel.setShowBubble(false);
            liveMsgModel.setShowIcons(false);
            roomHolder.dispatchLiveMsg(liveMsgModel);
        }
    }


    public final boolean isGameIgnoreGiftAnimation(long sendUid, String from) {
        // Gifts sent by the current user always animate. Others' gifts are skipped only while a
        // game is playing in a game room.
        boolean flag = isGameRoom() && sendUid != LiveConfigs.getCurrentUid() && isGamePlaying();
        Logger6.d(logTag, "gameIgnoreGiftAnimation flag = " + (flag) + " , from = " + from +
                " , isRoomGameMode = " + isGameRoom() + " , sendUid = " + sendUid + " , isGamePlaying = " + isGamePlaying());
        return flag;
    }

    public void handleBackgroundUrlUpdate(LiveMsgModel liveMsgModel, String json) {
        Logger6.d("multiLiveRoomBgUrl", "handleBackgroundUrlUpdate json " + json);
        if (!TextUtils.isEmpty(json)) {
            // The JSON must be an object of the form {"backgroundUrl":{"android":url}}. Text that
            // is not a JSON object throws to the caller.
            JsonObject jsonObject = new JsonParser().parse(json).getAsJsonObject();
            if (jsonObject.has("backgroundUrl")) {
                JsonObject backgroundUrl = jsonObject.getAsJsonObject("backgroundUrl");
                if (backgroundUrl.has("android")) {
                    String androidUrl = backgroundUrl.get("android").getAsString();
                    setMultiLiveRoomBg(androidUrl);
                }
            }
        }
    }

    public void onPkInfoGetResponse(PkInfoResponse response) {
        if (response != null) {
            LivePkHolder.Companion companion = LivePkHolder.Companion;
            Logger6.d(companion.getTAG(), "onPkInfoGetResponse code  " + response.getCode() + " ,getRoomInfoStr = " + getRoomInfoStr());
            if (ResultResponse.Code.SC_SUCCESS == response.getCode() && response.getResponse() != null) {
                hasRequestPkInfoSuccess = true;
                PkStatus responseStatus = response.getResponseStatus();
                if (responseStatus == null) {
                    // Returning here skips pkHolder.onPkInfoResponse and the refreshes below,
                    // though hasRequestPkInfoSuccess is already true.
                    return;
                }
                Logger6.d(companion.getTAG(), "onPkInfoGetResponse response pkStatus " + responseStatus.getUuid());
                if (pkStatus != null) {
                    Logger6.d(companion.getTAG(), "onPkInfoGetResponse current pkStatus " + pkStatus.getUuid());
                }
                boolean pking = responseStatus.isPking();
                boolean startPk = false;
                if (pking && !responseStatus.isPkRealFinish()) {
                    // A new PK view starts when no PK is running locally or the server reports a
                    // different uuid. If the uuid matches, only the stream SDK parameters are
                    // refreshed, and only while a stream object exists.
                    if (!isPkOngoing() || pkStatus == null || !TextUtils.equals(pkStatus.getUuid(), responseStatus.getUuid())) {
                        startPk = true;
                    } else if (pkStatus != null && TextUtils.equals(pkStatus.getUuid(), responseStatus.getUuid())) {
                        IStreamSdkManagerInterface sdkManager = this.streamSdkManager;
                        if (sdkManager != null && !sdkManager.isSteamObjectEmpty()) {
                            Logger6.d(companion.getTAG(), "onPkInfoGetResponse conference.updatePK ");
                            this.streamSdkManager.updatePK(pkStatus.getSdkParams(), pkStatus.getPkWithUid());
                        }
                    }
                    Logger6.d("pkmsg", "onPkInfoGetResponse \u63a5\u53e3\u8fd4\u56de\u6b63\u5728pk startPK " + startPk);
                    // The server state is adopted only when it belongs to this room's author.
                    // Responses about other rooms leave pkStatus unchanged.
                    if (responseStatus.getCurrentAuthorUid() == getAuthorUid()) {
                        if (pkStatus == null) {
                            pkStatus = responseStatus;
                            RoomInfoManager roomInfoManager = RoomInfoManager.INSTANCE;
                            roomInfoManager.setPkStatus(pkStatus);
                            // The self media report is sent only when the state is first adopted.
                            // It also requires a multi live room without anchor seat control, with
                            // the current user as the author.
                            if (roomInfoManager.isMultiLiveRoom() && !roomInfoManager.isAnchorSeatControl()
                                    && responseStatus.getCurrentAuthorUid() == LiveConfigs.getCurrentUid()) {
                                getConferenceReportManager().reportSelfMediaState("onPkInfoGetResponse");
                            }
                        } else {
                            pkStatus = responseStatus;
                            RoomInfoManager.INSTANCE.setPkStatus(pkStatus);
                        }
                        LiveMonitorReportManager.getInstance().getDataFactory().updatePkLiveType(pkStatus.getSdkParams().getPkLiveType());
                        refreshPkState();
                        if (startPk) {
                            updatePkFlag(true, "onPkInfoGetResponse_1");
                            setPkState(1);
                            startPkView();
                            Logger6.d(companion.getTAG(), "onPkInfoGetResponse \u6b63\u5e38\u5f00\u59cbpk " + pkStatus.getUuid());
                        } else if (responseStatus.isPkRealFinish()) {
                            finishPk();
                            Logger6.d(companion.getTAG(), "onPkInfoGetResponse \u76f4\u63a5\u7ed3\u675fPK");
                        }
                    }
                } else {
                    Logger6.d("pkmsg", "onPkInfoGetResponse \u63a5\u53e3\u8fd4\u56de pk\u5df2\u7ed3\u675f");
                    updatePkFlag(false, "onPkInfoGetResponse_2");
                    if (isPkOngoing()) {
                        Logger6.d(companion.getTAG(),
                                "onPkInfoGetResponse \u672c\u5730\u7ed3\u675f\u5f02\u5e38,\u5173\u95ed\u5f53\u524dPK");
                        finishPk();
                    }
                }
            } else {
                // Any non-success code is treated as no PK. A running PK is finished, and both the
                // single and multi PK holders are stopped.
                if (isPkOngoing()) {
                    Logger6.d(companion.getTAG(), "onPkInfoGetResponse pk\u5df2\u7ed3\u675f");
                    finishPk();
                }
                pkHolder.onPkStop(null);
                getMultiPkHolder().onPkStop(null);
            }
            // This runs for every non-null response that did not return early.
            pkHolder.onPkInfoResponse();
            notifyPkInfoChanged();
            refreshPkViews();
        }
    }

    public void parsePkInfo(LiveMsgModel model) {
        try {
            if (model.getType() == 47 && model.getMessage() != null
                    && model.getMessage() instanceof ConnectorSystem.MultiliveMsg) {
                ConnectorSystem.MultiliveMsg message = (ConnectorSystem.MultiliveMsg) model.getMessage();
                // The multi PK data is parsed for every sub-type of a type 47 message, before the
                // switch.
                MultiPkUtils.INSTANCE.parseMultiPkInfo(model, message);
                switch (message.getType()) {
                    case 50:
                        // Type 50 starts a fresh PkStatus and keeps the previous one in
                        // lastPkStatus. The new object is published to RoomInfoManager before it
                        // is filled. The voice flag carries over only when the last PK had a
                        // revenge.
                        lastPkStatus = pkStatus;
                        pkStatus = new PkStatus();
                        RoomInfoManager.INSTANCE.setPkStatus(pkStatus);
                        PkMsgUtils.INSTANCE.parseContentToPkStatus(getRoomId(), getAuthorUid(), pkStatus, message.getContent());
                        LiveMonitorReportManager.getInstance().getDataFactory().updatePkLiveType(pkStatus.getSdkParams().getPkLiveType());
                        LivePkHolder holder = this.pkHolder;
                        if (holder != null && holder.getLastPkHasRevenge()) {
                            pkStatus.setAnotherVoiceFlag(this.pkHolder.getLastPkAnotherVoiceFlag());
                        }
                        break;
                    case 54:
                        handleRevengePrepareMsg(model);
                        break;
                    case 60:
                        handlePkStageMsg(model);
                        break;
                    case 70:
                        handlePkStateMsg(model);
                        break;
                    case 80:
                        PKUtils.INSTANCE.parseRankMessage(message.getContent(), pkStatus, getAuthorUid());
                        break;
                    case 81:
                        handlePkExtraMsg(model);
                        break;
                    default:
                        break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger6.d(logTag, "parsePkInfo errro " + e);
            CrashReport.INSTANCE.report(e);
        }
    }

    public void setGameRoomState(int state) {
        // The state is stored before the holders are told, so holders that read it back see the
        // new value. Null holders are skipped. The room-level callback runs after all holders.
        gameRoomState = state;
        LiveDebugUtils.showGameStateText(this, "state " + state, "room");
        List<LiveBaseHolder> list = holders;
        if (list != null) {
            for (LiveBaseHolder holder : list) {
                if (holder != null) {
                    holder.setGameRoomState(state);
                }
            }
        }
        onGameRoomStateChanged();
    }
}
