package unnamed;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import androidx.appcompat.app.AlertDialog;
import androidx.collection.LongSparseArray;
import com.ixdevex.garuda.chatroom.proto.ConnectorSystem;
import com.ixdevex.garuda.chatroom.proto.ConnectorUser;
import com.ixdevex.uplive.base.BaseView;
import com.ixdevex.uplive.base.dialog.base.BaseDialogFragment;
import com.ixdevex.uplive.common.StorageUtils;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.dc.StickerContainer;
import com.ixdevex.uplive.live.dc.holder.LiveBottomHolder;
import com.ixdevex.uplive.live.dc.holder.LiveGPTResultBubbleHolder;
import com.ixdevex.uplive.live.dc.holder.LivePkHolder;
import com.ixdevex.uplive.live.dc.holder.LiveRedPackHolder;
import com.ixdevex.uplive.live.dc.holder.LiveUnityGameHolder;
import com.ixdevex.uplive.live.dc.holder.floaticon.LiveFloatIconManagerHolder;
import com.ixdevex.uplive.live.dc.holder.multipk.LivePkTypeSelectHolder;
import com.ixdevex.uplive.live.floatingwindow.PkMsgUtils;
import com.ixdevex.uplive.live.manager.conference.ConferenceLiveManager;
import com.ixdevex.uplive.live.manager.conference.ConferenceLiveReportManager;
import com.ixdevex.uplive.live.manager.info.RoomInfoManager;
import com.ixdevex.uplive.live.model.GiftGoldLabelList;
import com.ixdevex.uplive.live.model.GiftGoldLabelListResponse;
import com.ixdevex.uplive.live.model.GiftModel;
import com.ixdevex.uplive.live.model.GoldGiftModel;
import com.ixdevex.uplive.live.model.LiveMsgModel;
import com.ixdevex.uplive.live.model.MultiWaitListResponse;
import com.ixdevex.uplive.live.model.PkStatus;
import com.ixdevex.uplive.live.model.SystemHint;
import com.ixdevex.uplive.live.model.WebViewParams;
import com.ixdevex.uplive.live.model.WebpGiftModel;
import com.ixdevex.uplive.live.model.json.JackpotGift;
import com.ixdevex.uplive.live.model.json.LivePkResult;
import com.ixdevex.uplive.live.multipk.LiveMultiPkHolder;
import com.ixdevex.uplive.live.player.LivePlayerDelegate;
import com.ixdevex.uplive.live.stream.IStreamSdkManagerInterface;
import com.ixdevex.uplive.live.utils.LiveMethodRecorder;
import com.ixdevex.uplive.live.wallpaper.model.LiveWallPaperModel;
import com.ixdevex.uplive.model.db.LiveRedpacInfo;
import com.ixdevex.uplive.proto.MallMountInfo;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.game.GameGiftConfigInfo;
import com.ixdevex.uplive.utils.CommonUtils;
import com.ixdevex.uplive.utils.CrashReport;
import com.ixdevex.uplive.utils.download.CacheManager;
import com.ixdevex.uplive.utils.download.Task;
import com.ixdevex.uplive.widget.CircleProgressView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.ArrayList;
import java.util.List;

/**
 * Base view for a live room. It routes PK, pokemon fight, red pack and AI reply messages to their
 * holders, queues gift animation downloads and keeps the cached gold gift labels in step with the
 * server.
 */
public abstract class BaseLiveDc extends BaseView implements ConferenceListener, LiveStateListener, LiveEventListener2, FriendListHolderAddListener, ResultCallback, LiveUiListener, CompletionListener, LiveGameListener, NetworkRecordCallback {

    public List<AuthorInfoListener> authorInfoListeners;

    public BubblePopupBuilder giftAnimManager;

    public ConnectorUser.UserFight userFight;

    public LiveMsgModel lastFightMsg;

    public MallMountInfo.MountInfo mountInfo;

    public LiveRedpacInfo bestLuckyRedpacInfo;

    public List<Task> downloadTasks;

    public LiveRedPackHolder redPackHolder;

    public LiveFloatIconManagerHolder floatIconHolder;

    public LiveUnityGameHolder unityGameHolder;

    public List<DelayGiftInfo> delayGiftList;

    public ConferenceLiveReportManager conferenceReportManager;

    public DelayGiftInfo currentDelayGift;

    public StickerContainer stickerContainer;

    public View delayGiftView;

    public SharedPreferences preferences;

    public CircleProgressView progressView;

    public View progressContainer;

    public AlertDialog alertDialog;

    public List<Integer> pendingGiftIds;

    public LiveGPTResultBubbleHolder gptResultBubbleHolder;

    public LivePkTypeSelectHolder pkTypeSelectHolder;

    public ConferenceLiveManager conferenceLiveManager;

    public WebViewParams webViewParams;

    public LiveBottomHolder roomHolder;

    public LivePkHolder pkHolder2;

    //  pk
    public volatile PkStatus pkStatus;

    public LiveMultiPkHolder multiPkHolder;

    public MessageHandler messageHandler;

    public LiveAnimationHolder animationHolder;

    public BaseDialogFragment dialogFragment;

    public Runnable pendingInviteTask;

    /**
     * 被好友邀请pk时标记
     */
    public boolean invitedByFriend;

    public String logTag;

    public final long deadlineMs;

    public final long sessionId;

    public final long lastUpdateMs;

    public boolean isShowOrWatch;

    public IStreamSdkManagerInterface streamSdkManager;

    // 缓存的金币礼物标签
    public LongSparseArray<GoldGiftModel> goldGiftModels;

    public LiveGPTResultBubbleHolder getGptBubbleHolder() {
        initGptBubble();
        return gptResultBubbleHolder;
    }

    /**
     * Protobuf builder string setters throw NullPointerException on null, so a JackpotGift with a
     * null name, URL or intro fails here.
     */
    public final GameGiftConfigInfo.GiftConfigInfo toGiftConfigInfo(JackpotGift jackpotGift) {
        return GameGiftConfigInfo.GiftConfigInfo.newBuilder()
                .setAmount(jackpotGift.getAmount())
                .setGiftId(jackpotGift.getGiftId())
                .setGiftName(jackpotGift.getGiftName())
                .setGiftUrl(jackpotGift.getGiftUrl())
                .setIntro(jackpotGift.getIntro())
                .setPrice(jackpotGift.getPrice())
                .build();
    }

    // 存入主播和对手的pk比分结果
    public final void putPkResults(LiveMsgModel model) {
        // The cast requires a MultiliveMsg. Malformed or non-object JSON throws from the parser
        // and is not caught here.
        ConnectorSystem.MultiliveMsg multiliveMsg = (ConnectorSystem.MultiliveMsg) model.getMessage();
        String result = multiliveMsg.getContent();
        if (TextUtils.isEmpty(result)) {
            return;
        }

        if (pkStatus == null) {
            return;
        }
        Gson gson = new Gson();
        JsonObject jsonObject = new JsonParser().parse(result).getAsJsonObject();
        // Results are keyed by the uid as a decimal string, e.g. uid 1001 -> key "1001". Each side
        // is written only when its key is present, so a missing side keeps its earlier result.
        if (jsonObject.has(String.valueOf(getAuthorUid()))) {
            String authorPkRes = jsonObject.get(String.valueOf(getAuthorUid())).toString();
            LivePkResult pkResult = gson.fromJson(authorPkRes, LivePkResult.class);
            pkStatus.putPkResult(getAuthorUid(), pkResult);
        }
        if (jsonObject.has(String.valueOf(pkStatus.getPkWithUid()))) {
            String invitePkRes = jsonObject.get(String.valueOf(pkStatus.getPkWithUid())).toString();
            LivePkResult pkResult = gson.fromJson(invitePkRes, LivePkResult.class);
            pkStatus.putPkResult(pkStatus.getPkWithUid(), pkResult);
        }
    }

    /**
     * Only a MultiLiveHelper holder shows the turntable dialog. Other holders are left alone.
     */
    public void refreshHolderState() {
        if (getLianMaiHolder() instanceof MultiLiveHelper) {
            ((MultiLiveHelper) getLianMaiHolder()).showTurntableDialog();
        }
    }

    /**
     * Three paths. When isShowOrWatch is set, only action 1 gives the author start text. A viewer
     * who has already watched gets start text only for action 1. A first-time viewer gets the
     * start text for any action, plus a posted alert. When either gift is unknown, the generic
     * string without gift names is used.
     */
    public final void handlePokemonMsg(LiveMsgModel model) {
        ConnectorUser.UserFight userFight = (ConnectorUser.UserFight) model.getMessage();
        if (userFight == null) {
            return;
        }
        try {
            GiftModel sg = getGiftModelById(userFight.getTargetGiftId());
            GiftModel dg = getCheapestOnlineGift();
            String content = null;
            if (isShowOrWatch) {
                if (1 == userFight.getAction()) {
                    content = StringFormatter.format(manager.getString(R.string.live_pokemon_start_author),
                            LiveRoomUtils.getUserName(model.getUserInfo()), sg == null ? "" : sg.getName());
                }
            } else if (hasWatched()) {
                if (1 == userFight.getAction()) {
                    if (sg != null && dg != null) {
                        content = StringFormatter.format(manager.getString(R.string.live_pokemon_start_hint_msg), sg.getName(),
                                dg.getName(), sg.getName());
                    } else {
                        content = manager.getString(R.string.live_pokemon_start_users_first);
                    }
                }
            } else {
                // 第一次看到时弹出提示
                if (sg != null && dg != null) {
                    content = StringFormatter.format(manager.getString(R.string.live_pokemon_start_hint_msg), sg.getName(),
                            dg.getName(), sg.getName());
                } else {
                    content = manager.getString(R.string.live_pokemon_start_users_first);
                }
                // The runnable reads the userFight and lastFightMsg fields when it runs, not when
                // it is posted. If either has been cleared by then, no alert is shown.
                manager.post(new Runnable() {
                    @Override
                    public void run() {
                        BaseLiveDc dc = BaseLiveDc.this;
                        if (dc.userFight != null && dc.lastFightMsg != null) {
                            String text = null;
                            if (sg != null && dg != null) {
                                text = StringFormatter.format(manager.getString(R.string.live_pokemon_start_users_first_new),
                                        sg.getName(), dg.getName(), sg.getName(), dg.getName(), sg.getName());
                            } else {
                                text = manager.getString(R.string.live_pokemon_start_users_first);
                            }
                            manager.showAlert(manager.getString(R.string.hint), text, manager.getString(R.string.cancel), manager.getString(R.string.ok), null, null);
                        }
                    }
                });
                // Recorded right after posting, before the alert is displayed.
                markShowOrWatchRecord();
            }
            // Action 4 overrides any start text set above with the finish text. A missing gift
            // becomes an empty name.
            if (4 == userFight.getAction()) {
                content = StringFormatter.format(manager.getString(R.string.live_pokemon_finish), dg == null ? "" : dg.getName(),
                        sg != null ? sg.getName() : "");
            }
            if (!TextUtils.isEmpty(content)) {
                LiveMsgSender.showToast(content, manager);
            }
        } catch (Exception e) {
            Logger6.printException(e);
        }
    }

    /**
     * A null roomHolder skips everything, including the cache update. The cache is cleared only
     * when the response carries a non-null list, so a null response keeps the old labels. Entries
     * whose gift list is null are skipped.
     */
    public void updateGiftGoldInfo(GiftGoldLabelListResponse response) {
        if (!DebugConfig2.isGiftGoldEnabled()) {
            return;
        }
        Logger6.d("GiftGold", "update gift gold info ");
        if (roomHolder != null) {
            roomHolder.updateGiftGoldInfo(response);
            if (response != null) {
                List<GiftGoldLabelList> contents = response.getGiftGoldLabelLists();
                if (contents != null) {
                    goldGiftModels.clear();
                    for (GiftGoldLabelList content : contents) {
                        List<GoldGiftModel> goldGiftModelList = content.getGiftModels();
                        if (goldGiftModelList != null) {
                            parseGiftLabelData(goldGiftModelList);
                        }
                    }
                }
            }

        }
    }


    /**
     * Synchronized because pendingGiftIds is lazily created and checked then added here. Once a
     * gift id is added, later calls for that gift return early until the id is removed from the
     * list.
     */
    public synchronized void downloadWebpAnimation(WebpGiftModel giftModel) {
        if (RoomInfoManager.INSTANCE.isAvatarLiveRoom()) {
            CacheManager.INSTANCE.resumeAllDownload();
        }
        // The event is counted before the duplicate check, so repeated requests for a gift already
        // downloading still increment it.
        StatisticsManager.onEventHappenCount(new RequestConfig(this.manager.getContext(), "webp_dowload"));
        if (pendingGiftIds == null) {
            pendingGiftIds = new ArrayList<>();
        }
        if (pendingGiftIds.contains(giftModel.getGiftId())) { // 已经在下载中
            Logger6.d(logTag, "downloadWepAnimation delayGift has add to download webpGiftModel " + giftModel.getGiftId());
            return;
        }
        pendingGiftIds.add(giftModel.getGiftId());

        Task task = new Task().setUrl(giftModel.getAnimUrl())
                .setMd5(giftModel.getAnimMD5())
                .setPath(StorageUtils.Configs.PENGPENG_GIFT_DIR_INTERNAL)
                .setFrom("baselivedc_downloadWepAnimation")
                .setHighPriority(true);
        task.setListener(new WebpDownloadCallback(this, giftModel, task));
        addTask(task);
        CacheManager.INSTANCE.downloadUrlToCache(task, true);
        Logger6.d("CacheManager", " baselivedc downloadWepAnimation " + giftModel.getGiftId());
        // A separate sound download happens only when the gift has neither a PAG nor an MP4
        // resource, has a sound URL and that URL is not cached yet. Unlike the animation task, it
        // is not passed to addTask.
        if (!giftModel.hasPAGRes() && !giftModel.hasMp4Res() &&
                !TextUtils.isEmpty(giftModel.getSoundUrl()) && !CacheManager.INSTANCE.isGiftResourceLocalExist(giftModel.getSoundUrl())) {
            //下载音乐文件
            Task soundTask = new Task().setHighPriority(true).setFrom("baselivedc_downloadWepAnimation")
                    .setMd5(giftModel.getSoundMD5())
                    .setUrl(giftModel.getSoundUrl())
                    .setPath(StorageUtils.Configs.PENGPENG_GIFT_DIR_INTERNAL).setListener(new DownloadListener() {
                        @Override
                        public void onSuccess() {
                        }

                        @Override
                        public void onProgress(float percent, long current, long total) {
                            // The false flag marks progress and failure as coming from the sound
                            // file rather than the animation.
                            onDownloadProgress(total, current, false, giftModel);
                        }

                        @Override
                        public void onFailure(Throwable e) {
                            onDownloadFailure(giftModel, false, e);
                        }
                    });
            CacheManager.INSTANCE.downloadUrlToCache(soundTask, true);
        }
    }

    /**
     * Preferences are applied only when the builder is created. Later changes to the preferences
     * field do not reach an existing builder.
     */
    public BubblePopupBuilder getGiftAnimManager() {
        if (giftAnimManager == null) {
            giftAnimManager = new BubblePopupBuilder(manager);
            giftAnimManager.setPreferences(preferences);
        }
        return giftAnimManager;
    }

    /**
     * Skipped when pkStatus is null or the content is empty. JSON parse errors propagate to the
     * caller.
     */
    public void parsePkResultMsg(LiveMsgModel model) {
        String content = ((ConnectorSystem.MultiliveMsg) model.getMessage()).getContent();
        if (pkStatus != null && !TextUtils.isEmpty(content)) {
            JsonObject jsonObject = new JsonParser().parse(content).getAsJsonObject();
            PkMsgUtils utils = PkMsgUtils.INSTANCE;
            utils.parseResult(getAuthorUid(), jsonObject, pkStatus);
            utils.parsePKRevengePrepareData(pkStatus, jsonObject);
        }
    }

    /**
     * Order matters here. The type-select holder and the multi-PK holder get every message first,
     * even one the uuid filter below drops. Only pkHolder2, onPkMsgHandled, the invite state and
     * the mute update are skipped on a drop.
     */
    public void handlePkMsg(LiveMsgModel model) {
        if (pkTypeSelectHolder != null && RoomInfoManager.INSTANCE.isAuthorAsAudience()) {
            pkTypeSelectHolder.handlePkMsg(model, false);
        }
        // The field is read once into a local, so a null assignment between the check and the call
        // cannot cause a NullPointerException.
        LiveMultiPkHolder multiPkHolder = this.multiPkHolder;
        if (multiPkHolder != null) {
            multiPkHolder.handleMultiPkMsg(model);
        }
        ConnectorSystem.MultiliveMsg message = (ConnectorSystem.MultiliveMsg) model.getMessage();
        // The uuid filter runs only while a PK is ongoing. Type 50 goes to handlePkStart and is
        // never compared against the current uuid. A message passes when it has no pkUuid, when
        // pkStatus is null, or when the uuids match. A parse error is logged and the message
        // carries on.
        if (isPkOngoing() && !TextUtils.isEmpty(message.getContent())) {
            try {
                if (message.getType() != 50) {
                    JsonObject jsonObject = new JsonParser().parse(message.getContent()).getAsJsonObject();
                    if (jsonObject != null && jsonObject.get("pkUuid") != null) {
                        String pkUuid = jsonObject.get("pkUuid").getAsString();
                        // 不属于当前pk的消息不处理
                        if (pkStatus != null && !TextUtils.isEmpty(pkUuid) && !TextUtils.equals(pkUuid, pkStatus.getUuid())) {
                            Logger6.d(LivePkHolder.Companion.getTAG(),
                                    "\u975e\u6cd5pk\u6d88\u606f,\u4e0d\u5904\u7406 \n" + message.getContent() + " type "
                                    + message.getType());
                            return;
                        }
                    }
                }
            } catch (Exception e) {
                Logger6.printException(e);
            }
        }
        String typeDesc;
        // typeDesc feeds only the log line below. The handling is in the calls beside each case.
        switch (message.getType()) {
            case 50:
                handlePkStart(model);
                typeDesc = "pk\u5f00\u59cb";
                break;
            case 51:
                typeDesc = "\u590d\u4ec7\u9080\u8bf7 ";
                break;
            case 52:
                handleRevengeAccept(model);
                if (pkStatus != null) {
                    pkStatus.setPunishShowFlag(false);
                }
                typeDesc = "\u590d\u4ec7\u63a5\u53d7 ";
                break;
            case 53:
                pkStatus.setRevengeShowFlag(false);
                typeDesc = "\u590d\u4ec7\u62d2\u7edd ";
                break;
            case 54:
                typeDesc = "\u590d\u4ec7\u7b79\u5907\u8fdb\u5ea6\u66f4\u65b0 ";
                break;
            case 55:
                handlePrepareFailed();
                typeDesc = "\u7b79\u5907\u5931\u8d25\u6d88\u606f";
                break;
            case 60:
                handlePkStageEnd(model);
                if (pkStatus != null) {
                    pkStatus.setThemeShowFlag(false);
                }
                typeDesc = "pk\u9636\u6bb5\u7ed3\u675f";
                break;
            case 62:
                typeDesc = "\u60e9\u7f5a\u9080\u8bf7";
                attachPkStatus(model);
                requestPkInfoIfIdle("\u60e9\u7f5a\u9080\u8bf7");
                break;
            case 64:
                typeDesc = "\u60e9\u7f5a\u7ed3\u679c";
                requestPkInfoIfIdle("\u60e9\u7f5a\u7ed3\u679c");
                break;
            case 65:
                typeDesc = "\u4e3b\u9898\u9080\u8bf7";
                requestPkInfoIfIdle("\u4e3b\u9898\u9080\u8bf7");
                break;
            case 66:
                typeDesc = "\u4e3b\u9898\u62d2\u7edd";
                requestPkInfoIfIdle("\u4e3b\u9898\u62d2\u7edd");
                break;
            case 67:
                typeDesc = "\u4e3b\u9898\u63a5\u53d7";
                requestPkInfoIfIdle("\u4e3b\u9898\u63a5\u53d7");
                break;
            case 68:
                typeDesc = "\u4e3b\u9898\u7ed3\u679c";
                handlePkThemeResult(message.getContent());
                requestPkInfoIfIdle("\u4e3b\u9898\u7ed3\u679c");
                break;
            case 69:
                typeDesc = "\u6bb5\u4f4d\u5347\u7ea7\u6d88\u606f";
                break;
            case 70:
                handlePkFinish(model);
                if (pkStatus != null) {
                    pkStatus.setPunishShowFlag(false);
                }
                typeDesc = "\u60e9\u7f5a\u7ed3\u675f";
                break;
            case 75:
                // In a game room the invitation leaves invitedByFriend and the switch-room view
                // untouched.
                if (!isGameRoom()) {
                    invitedByFriend = true;
                    updateSwitchRoomView();
                }
                typeDesc = "\u88ab\u597d\u53cb\u9080\u8bf7";
                break;
            case 79:
                typeDesc = "\u88ab\u597d\u53cb\u62d2\u7edd";
                break;
            case 80:
                typeDesc = "\u6218\u6597\u529b\u66f4\u65b0";
                requestPkInfoIfIdle("\u6218\u6597\u529b\u66f4\u65b0");
                break;
            case 81:
                handleOpponentQuit(model);
                typeDesc = "\u5bf9\u65b9\u4e3b\u52a8\u7ed3\u675f";
                break;
            default:
                typeDesc = "";
                break;
        }
        Logger6.d(LivePkHolder.Companion.getTAG(),
                " pk\u6d88\u606f\u7c7b\u578b type " + message.getType() + "(" + typeDesc + ") \ncontent \n"
                + message.getContent() + " isPking " + isPkOngoing() + " pkStatus " + pkStatus);
        // Every message that gets past the uuid filter reaches pkHolder2, including types with no
        // case above.
        pkHolder2.handlePkMsg(model);
        onPkMsgHandled();
        if (RoomInfoManager.INSTANCE.isAuthorAsAudience()) {
            handlePkInviteState(model);
        }
        // Type 91 has no case in the switch, so it logs an empty description.
        if (message.getType() == 91 && !isShowOrWatch) {
            updatePkMuteState();
        }
    }

    /**
     * 是否在pk中
     */
    public boolean isPkOngoing() {
        // Reads the room-wide flag, not pkStatus. handlePkMsg calls this up to twice, and each
        // call logs.
        boolean isPking = RoomInfoManager.INSTANCE.isPking();//pk状态
        Logger6.d("pkmsg", "isPKing " + isPking);
        return isPking;
    }

    /**
     * Null or non-success responses are ignored. Outside a multi-live room, an empty model list
     * leaves the current wait list as it is.
     */
    public void onMultiWaitListResponse(MultiWaitListResponse response) {
        Logger6.d(logTag, "onMultiWaitListResponse response = " + response);
        if (response != null && response.getCode() == ResultResponse.Code.SC_SUCCESS) {
            if (RoomInfoManager.INSTANCE.isMultiLiveRoom()) {
                getMultiLiveManager().onMultiWaitListResponse(response);
            } else {
                if (CommonUtils.isEmpty(response.getModels())) {
                    return;
                }
                roomHolder.waitListView.setData(response.getModels());
            }
        }
    }

    public void updateWallPapers(List<LiveWallPaperModel> list) {
        if (roomHolder != null) {
            roomHolder.updateWallPapers(list);
        }
    }

    /**
     * Only actions 1 and 2 are stored and dispatched. The fields are set before handlePokemonMsg
     * so that its posted alert sees them non-null.
     */
    public void handleUserFightMsg(LiveMsgModel model) {
        if (!PokemonConfig.isEnabled()) {
            return;
        }
        ConnectorUser.UserFight message = (ConnectorUser.UserFight) model.getMessage();
        if (message == null) {
            return;
        }
        int action = message.getAction();
        boolean isReturn = true;
        if (2 == action || 1 == message.getAction()) {
            isReturn = false;
        }
        Logger6.d("pokemon",
                "\u8fdb\u5165\u804a\u5929\u5ba4 \u7cbe\u7075 action " + message.getAction() + " fight "
                + message.getGiftId() + " , isReturn = " + isReturn);
        if (isReturn) {
            return;
        }
        userFight = message;
        lastFightMsg = model;
        if (messageHandler != null) {
            messageHandler.onUserFight(model);
        }
        handlePokemonMsg(model);
    }

    /**
     * Messages that are not a UserAiResponse are ignored.
     */
    public void showGptResult(LiveMsgModel model, long time) {
        if (model.getMessage() instanceof ConnectorUser.UserAiResponse) {
            ConnectorUser.UserAiResponse message = (ConnectorUser.UserAiResponse) model.getMessage();
            initGptBubble();
            getGptBubbleHolder().showResult(model, time);
        }
    }

    public void notifyAuthorInfoUpdate() {
        if (CommonUtils.isNotEmpty(authorInfoListeners)) {
            for (AuthorInfoListener listener : authorInfoListeners) {
                listener.onAuthorInfoUpdate();
            }
        }
    }

    /**
     * The plain text rides on a type-12 model with an empty SystemBroadcast, and the SystemHint
     * carries the text.
     */
    public void addSystemHint(String hint) {
        LiveMsgModel model = new LiveMsgModel(12);
        model.setMessage(ConnectorSystem.SystemBroadcast.newBuilder().build());
        model.setTag(new SystemHint(hint, false));
        roomHolder.addMsg(model);
    }

    public void setAudioCallbackEnabled(boolean enable) {
        Logger6.d(this.logTag, "enableAudioCallback.enable=" + enable + ",conference=" + streamSdkManager);
        // Both the stream SDK and the player can be toggled in one call. The player is toggled
        // only when it has a data source.
        ConferenceController controller = streamSdkManager;
        if (controller != null) {
            controller.enableAudioCallback(enable);
        }
        String audio = LivePlayerDelegate.INSTANCE.getDataSource();
        if (!TextUtils.isEmpty(audio)) {
            LivePlayerDelegate.INSTANCE.setEnableAudioCallback(enable);
        }
    }

    public final void handleRedPackMsg(LiveMsgModel model) {
        // Messages the server sent to this user are dropped. The type is forced to 1 before the
        // red pack support check.
        if (model.isServerMsgToThisUser()) {
            return;
        }
        model.setType(1);
        if (model.isSupportRedPack()) {
            // The recorder brackets the holder call. The message is added to the room list only
            // when red packs are supported.
            LiveMethodRecorder recorder = LiveMethodRecorder.INSTANCE;
            recorder.record("_redPackHolder");
            redPackHolder.onRedPackMsg(model, false);
            recorder.remove("_redPackHolder");
            roomHolder.addMsg(model);
        }
    }

    public final void handlePkInviteState(LiveMsgModel model) {
        try {
            ConnectorSystem.MultiliveMsg message = (ConnectorSystem.MultiliveMsg) model.getMessage();
            int type = message.getType();
            // Types 50 and 78 cancel the pending invite task. Type 79 also clears the inviting
            // flag. Other types change nothing, and errors are reported rather than thrown.
            if (type != 50 && type != 78) {
                if (type == 79) {
                    setPkInviting(false);
                    Logger6.d("room_modify", "handlePkMsg udpate pk invite state false by pk reject msg");
                    manager.removeCallbacks(pendingInviteTask);
                }
            } else {
                manager.removeCallbacks(pendingInviteTask);
                Logger6.d("room_modify", "handlePkMsg cancel delay runable update pk invite state" + message.getType());
            }
        } catch (Exception e) {
            CrashReport.INSTANCE.report(e);
        }
    }

    /**
     * The multi-live manager is always notified. The half-screen holder is notified only when
     * present.
     */
    public void dispatchNetworkChange(NetworkStatusModel statusModel) {
        getMultiLiveManager().onNetworkChange(statusModel);
        if (getHalfScreenHolder() != null) {
            getHalfScreenHolder().onNetworkChange(statusModel);
        }
    }
}
