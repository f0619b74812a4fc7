package unnamed;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.collection.LongSparseArray;
import androidx.fragment.app.DialogFragment;
import com.ixdevex.game.mode.LiveRoomGameMode;
import com.ixdevex.garuda.chatroom.proto.ConnectorSystem;
import com.ixdevex.garuda.chatroom.proto.Constant;
import com.ixdevex.uplive.chat.model.ShareIntoModel;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.fansgroup.FansGroupGiftConstant;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.base.BaseliveDCConfig;
import com.ixdevex.uplive.live.dc.holder.LiveGPTResultBubbleHolder;
import com.ixdevex.uplive.live.dc.holder.LiveShowPermissonHolder;
import com.ixdevex.uplive.live.dc.holder.LiveTopHolder;
import com.ixdevex.uplive.live.dc.holder.LiveUserInviteHolder;
import com.ixdevex.uplive.live.dc.holder.luckypag.LiveLuckyPagShowHolder;
import com.ixdevex.uplive.live.manager.MediaStateManager;
import com.ixdevex.uplive.live.manager.conference.lianmai.ConferenceLianMaiManager;
import com.ixdevex.uplive.live.manager.info.RoomInfoManager;
import com.ixdevex.uplive.live.model.AnimationUserModel;
import com.ixdevex.uplive.live.model.AuthorRank;
import com.ixdevex.uplive.live.model.GoldGiftModel;
import com.ixdevex.uplive.live.model.LiveMsgModel;
import com.ixdevex.uplive.live.model.ProfileRequest;
import com.ixdevex.uplive.live.model.json.OfficialAuthorInfo;
import com.ixdevex.uplive.live.multipk.LiveMultiPkHolder;
import com.ixdevex.uplive.live.permission.PermissHintDialog;
import com.ixdevex.uplive.live.stream.IStreamSdkManagerInterface;
import com.ixdevex.uplive.live.utils.LiveMethodRecorder;
import com.ixdevex.uplive.live.widget.FerrariPriceLayout;
import com.ixdevex.uplive.model.json.GuardExtraInfo;
import com.ixdevex.uplive.model.json.TreasureInfo;
import com.ixdevex.uplive.proto.up_gift.GiftLuckyGiftBingoProgress;
import com.ixdevex.uplive.statistics.ClientStatisticsReporter;
import com.ixdevex.uplive.utils.CrashReport;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.List;

/**
 * Abstract base for the live room view. It implements the conference, state, event, UI, game and
 * network listener interfaces itself, so one instance receives all of those callbacks.
 */
public abstract class BaseLiveDc extends com.ixdevex.uplive.base.BaseView implements ConferenceListener, LiveStateListener,
    LiveEventListener2, FriendListHolderAddListener, ResultCallback, LiveUiListener, CompletionListener, LiveGameListener,
    NetworkRecordCallback {
    public List<LiveRoomItem> roomItems;
    public LiveRoomGameMode roomGameMode;
    public com.ixdevex.uplive.live.dc.holder.LiveBlessCardHolder blessCardHolder;
    public SharedPreferences sharedPreferences;
    public Dialog dialog;
    public LiveLuckyPagShowHolder luckyPagShowHolder;
    public AlertDialog alertDialog;
    public ConferenceLianMaiManager conferenceLianMaiManager;
    public TextView textView;
    public LiveGPTResultBubbleHolder gptResultBubbleHolder;
    public boolean pendingState;
    public FerrariPriceLayout ferrariPriceLayout;
    public PermissHintDialog permissHintDialog;
    public Runnable pendingTask;
    public LiveAssistHelper assistHelper;
    public boolean initialized;
    public LiveTopHolder topHolder;
    public com.ixdevex.uplive.live.dc.holder.LiveChatHolder chatHolder;
    public LiveRoomController roomController;
    public LiveDataLoader dataLoader;
    public LiveMultiPkHolder multiPkHolder;
    public LiveAnimationHolder animationHolder;
    public LiveExtraHelper extraHelper;
    public LiveStateHelper stateHelper;
    public DialogFragment dialogFragment;
    public LiveEventHolder eventHolder;
    public boolean showing;
    public int stateValue;
    public final BaseliveDCConfig dcConfig;
    public final List<ConnectorSystem.TopThree> topThreeList;
    public Runnable delayedTask;
    public int counter;
    public String tag;
    public final String configKey;
    public long recordTime;
    public final Runnable scheduledTask;
    public IStreamSdkManagerInterface streamSdkManager;
    public int mode;
    public LongSparseArray<GoldGiftModel> goldGiftModels;
    public MediaStateManager mediaStateManager;

    /**
     * Dispatches a room system notice to the handler for its type.
     */
    public final void handleSysNotice(LiveMsgModel msg) {
        // Only SystemNotice payloads are handled; any other message type returns before anything
        // is recorded, so record and remove below stay paired. A new return added further down
        // must still reach the remove call at the end.
        if (!(msg.getMessage() instanceof ConnectorSystem.SystemNotice)) {
            return;
        }
        ConnectorSystem.SystemNotice notice = (ConnectorSystem.SystemNotice) msg.getMessage();
        // The recorder key includes the notice type, e.g. "handleSysNotice_54", so nested or
        // overlapping notices of different types are tracked separately.
        LiveMethodRecorder.INSTANCE.record("handleSysNotice_" + notice.getSnType());
        int snType = notice.getSnType();
        // Types 6, 7, 19, 21, 24, 25, 81, 82, 84 and 85 are tested one by one before the switch.
        // Every other type reaches the switch. A type added to this chain is never seen by the
        // switch.
        if (snType != 6) {
            // Used only by type 62. It stays 0 when the payload has no "status" field.
            int status = 0;
            if (snType != 7) {
                if (snType != 19) {
                    if (snType != 21) {
                        if (snType != 24) {
                            if (snType != 25) {
                                if (snType != 81) {
                                    if (snType != 82) {
                                        // Null fallbacks for type 63 (no bingo counts) and for
                                        // types 71 and 84 (missing "jumpUrl" or
                                        // "popRewardAvatar").
                                        GiftLuckyGiftBingoProgress.Response defaultResponse = null;
                                        String defaultValue = null;
                                        if (snType != 84) {
                                            if (snType != 85) {
                                                // Labels: "dispatch" ends handling, "noticeUpdate"
                                                // falls through to processNoticeUpdate, and
                                                // "noticeMessage" falls through to
                                                // processNoticeMessage. An unlabeled break inside a
                                                // nested switch only leaves that nested switch, so
                                                // it continues at the code after it.
                                                dispatch: switch (snType) {
                                                    case 11:
                                                        chatHolder.showNoticeMessage(msg);
                                                        break;
                                                    case 12:
                                                        getAnchorInfoHolder().onReceiveCharmUpdateMsg(notice.getExtJson());
                                                        break;
                                                    case 13:
                                                        Logger6.d("sysnotice",
                                                                "USER_MONEY_CHANGED_N_VALUE" + msg.getMoneyTotal());
                                                        break;
                                                    case 14:
                                                        onGuardMessage(msg);
                                                        // An empty payload skips everything after
                                                        // onGuardMessage, including the chat line, guard
                                                        // panel refresh and entry animation.
                                                        if (!TextUtils.isEmpty(notice.getExtJson())) {
                                                            GuardExtraInfo info = new Gson()
                                                                    .fromJson(notice.getExtJson(), GuardExtraInfo.class);
                                                            if (info != null) {
                                                                // The parsed info is attached under tag 5 before the
                                                                // chat holder gets the message, so the chat line can
                                                                // read it from the message.
                                                                msg.setTag(5, info);
                                                                // The chat line is added only when localized content
                                                                // resolves to a non-empty string. The guard panel
                                                                // and animation below do not depend on it.
                                                                if (!TextUtils.isEmpty(LiveCommonUtils.getLocalizedContent(info.contentCurrentLan,
                                                                        info.contentJson))) {
                                                                    chatHolder.addGuardMessage(msg);
                                                                }
                                                                // The guard holder may be absent in some rooms;
                                                                // setGuardInfo must come before refresh so refresh
                                                                // draws the new info.
                                                                if (getGuardHolder() != null) {
                                                                    getGuardHolder().setGuardInfo(info);
                                                                    getGuardHolder().refresh();
                                                                }
                                                                Constant.UserInfo userInfo = msg.getUserInfo();
                                                                if (userInfo != null) {
                                                                    // The animation model uses 0 for its Long argument
                                                                    // and null for the next one. Only name, icon, VIP
                                                                    // level, guard level and user info are filled here.
                                                                    AnimationUserModel model = new AnimationUserModel(LiveCommonUtils.getDisplayName(userInfo),
                                                                            userInfo.getUserIcon(), Long.valueOf(0L),
                                                                            null, userInfo.getVip());
                                                                    model.setGuardLevel(info.getGuardLevelUser());
                                                                    model.setUserInfo(msg.userInfo);
                                                                    animationHolder.showUserAnimation(model);
                                                                }
                                                            }
                                                        }
                                                        break;
                                                    case 15:
                                                        {
                                                            // Shown 2000 ms later, not immediately. The runnable
                                                            // holds msg and notice until then.
                                                            this.manager.postDelayed(new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                    // The room screen may close during the 2 s delay, so
                                                                    // nothing is shown once the activity is finishing.
                                                                    if (!BaseLiveDc.getManager(BaseLiveDc.this).getContext().isFinishing()) {
                                                                        BaseLiveDc.showDelayedNotice(BaseLiveDc.this, msg, notice);
                                                                    }
                                                                }
                                                            }, 2000L);
                                                            break;
                                                        }
                                                    case 16:
                                                        {
                                                            Logger6.d("officialMessage",
                                                                    "msg roomId " + msg.getGMessage().getRoomId()
                                                                    + " current RoomId " + getRoomId());
                                                            // Official notices for a different room are dropped,
                                                            // and message 2077 is not sent either.
                                                            if (msg.getGMessage().getRoomId() != getRoomId()) {
                                                                break;
                                                            }
                                                            // An empty payload still sends 2077, but shows no
                                                            // official view.
                                                            if (!TextUtils.isEmpty(notice.getExtJson())) {
                                                                Logger6.d("officialMessage",
                                                                        "msg extra json " + notice.getExtJson());
                                                                OfficialAuthorInfo info = new Gson()
                                                                        .fromJson(notice.getExtJson(),
                                                                        OfficialAuthorInfo.class);
                                                                // The room id comes from the message envelope, not
                                                                // from the JSON, so the view always carries the
                                                                // current room's id.
                                                                info.setRoomId(msg.getGMessage().getRoomId());
                                                                topHolder.showOfficialView(info);
                                                            }
                                                            this.manager.sendEmptyMessage(2077);
                                                            break;
                                                        }
                                                    case 17:
                                                        Logger6.d("Treasure",
                                                                "\u6536\u5230\u5b9d\u85cf\u6d88\u606f" + notice.getExtJson());
                                                        if (!TextUtils.isEmpty(notice.getExtJson())) {
                                                            // Skipped for an empty payload; the parsed
                                                            // TreasureInfo is passed on without a null check
                                                            // here.
                                                            showTreasure(new Gson().fromJson(notice.getExtJson(), TreasureInfo.class));
                                                        }
                                                        break;
                                                    default:
                                                        // Types 32 and 59 end in processNoticeMessage, 33 and 60 in processNoticeUpdate.
                                                        noticeMessage: {
                                                            // Types 50 and 51 also leave this nested switch with
                                                            // a plain break and end in handleExtraNotice; 50
                                                            // first runs handleExtJsonNotice. Types 42–47 and 64
                                                            // end in the innermost default and do nothing.
                                                            noticeUpdate: switch (snType) {
                                                                case 32:
                                                                    break noticeMessage;
                                                                case 33:
                                                                    break;
                                                                case 34:
                                                                    handleActivityProgress(msg, notice.getExtJson());
                                                                    break dispatch;
                                                                case 35:
                                                                    handleActivityResult(msg, notice.getExtJson());
                                                                    break dispatch;
                                                                case 36:
                                                                    if (getDreamGiftHolder() != null) {
                                                                        getDreamGiftHolder().handleDreamGiftInfo(notice.getExtJson(),
                                                                                "WISH_GIFT_PROGRESS_N_VALUE");
                                                                    }
                                                                    break dispatch;
                                                                case 37:
                                                                    {
                                                                        // Read into a local so the null check and the call
                                                                        // use the same reference.
                                                                        LiveEventHolder eventHolder = this.eventHolder;
                                                                        if (eventHolder != null) {
                                                                            eventHolder.onEventStart(msg, notice.getExtJson());
                                                                        }
                                                                        // The notice processor and onEventProgress run even
                                                                        // when there is no event holder.
                                                                        getNoticeProcessor().onProgressNotice(notice.getExtJson());
                                                                        onEventProgress(notice.getExtJson());
                                                                        break dispatch;
                                                                    }
                                                                case 38:
                                                                    {
                                                                        LiveEventHolder eventHolder = this.eventHolder;
                                                                        if (eventHolder != null) {
                                                                            eventHolder.onEventUpdate(msg, notice.getExtJson());
                                                                        }
                                                                        break dispatch;
                                                                    }
                                                                case 39:
                                                                    {
                                                                        LiveEventHolder eventHolder = this.eventHolder;
                                                                        if (eventHolder != null) {
                                                                            eventHolder.onEventClear();
                                                                        }
                                                                        break dispatch;
                                                                    }
                                                                case 40:
                                                                    // The processor sees the start notice before
                                                                    // handleEventStart runs.
                                                                    getNoticeProcessor().onStartNotice(notice.getExtJson());
                                                                    handleEventStart(notice.getExtJson());
                                                                    break dispatch;
                                                                case 41:
                                                                    getNoticeProcessor().onResultNotice(notice.getExtJson());
                                                                    break dispatch;
                                                                default:
                                                                    switch (snType) {
                                                                        case 48:
                                                                            blessCardHolder.handleBlessCardMessage(msg);
                                                                            break dispatch;
                                                                        case 49:
                                                                            handleRoomEventNotice(msg, notice.getExtJson());
                                                                            break dispatch;
                                                                        case 50:
                                                                            handleExtJsonNotice(notice.getExtJson());
                                                                            // Plain break: continues at handleExtraNotice after
                                                                            // this switch, not out of dispatch.
                                                                            break;
                                                                        case 51:
                                                                            // Type 51 does nothing here and is handled only by
                                                                            // handleExtraNotice.
                                                                            break;
                                                                        case 52:
                                                                            // Multi-live rooms and video silver game rooms do
                                                                            // not show the stack cake. A progress notice there
                                                                            // releases it instead.
                                                                            if (!RoomInfoManager.INSTANCE.isMultiLiveRoom()
                                                                                    && !RoomInfoManager.isVideoSilverGameRoom()) {
                                                                                getStackCakeHolder().handleStackCakeProgressMsg(msg, notice);
                                                                                break dispatch;
                                                                            }
                                                                            releaseStackCake();
                                                                            break dispatch;
                                                                        case 53:
                                                                            // The same room-type rule as type 52 applies to the
                                                                            // take message.
                                                                            if (!RoomInfoManager.INSTANCE.isMultiLiveRoom()
                                                                                    && !RoomInfoManager.isVideoSilverGameRoom()) {
                                                                                getStackCakeHolder().handleStackCakeTakeMsg(msg, notice);
                                                                                break dispatch;
                                                                            }
                                                                            releaseStackCake();
                                                                            break dispatch;
                                                                        case 54:
                                                                            try {
                                                                                // When the skip flag is set, the room-type change is
                                                                                // ignored entirely, with no log and no report.
                                                                                if (!LiveCommonUtils.skipRoomTypeChange) {
                                                                                    String extJson = notice.getExtJson();
                                                                                    Logger6.log("Ludo RoomType change n extJson = "
                                                                                            + extJson);
                                                                                    // Needs a JSON object with an int "roomTypeNew". A
                                                                                    // missing field or a non-object payload throws and
                                                                                    // is caught below, and the room type stays
                                                                                    // unchanged.
                                                                                    int asInt = JsonParser.parseString(extJson)
                                                                                            .getAsJsonObject().get("roomTypeNew")
                                                                                            .getAsInt();
                                                                                    Logger6.d(tag, "setRoomType 2 RoomType = " + asInt);
                                                                                    // The mode and reports are touched only on an actual
                                                                                    // change. A repeat of the current type is a no-op.
                                                                                    if (roomGameMode.type() != asInt) {
                                                                                        setRoomGameMode(LiveRoomGameMode.Modes.getRoomGameMode(asInt));
                                                                                        ClientStatisticsReporter reporter = ClientStatisticsReporter.INSTANCE;
                                                                                        reporter.saveOnRoomChangedEvent(asInt);
                                                                                        // The Ludo entry event is reported only when the
                                                                                        // room type stored in room info maps to a game mode.
                                                                                        // The second argument is 1 for the room author, 2
                                                                                        // for everyone else.
                                                                                        if (LiveRoomGameMode.Modes.isGameMode(LiveRoomGameMode.Modes.getRoomGameMode(getRoomInfo()
                                                                                                .getRoomType()))) {
                                                                                            reporter.saveEnterLudoGameEvent(0,
                                                                                                    RoomInfoManager.INSTANCE.isRoomAuthor()
                                                                                                    ? 1 : 2);
                                                                                        }
                                                                                    }
                                                                                }
                                                                                break dispatch;
                                                                            } catch (Exception e) {
                                                                                Logger6.error(e);
                                                                                break dispatch;
                                                                            }
                                                                        case 55:
                                                                            // The whole notice is passed on, not only its JSON.
                                                                            processSystemNotice(notice);
                                                                            break dispatch;
                                                                        case 56:
                                                                            // The lucky bag starts only when the notice carries
                                                                            // a payload; the payload itself is only logged.
                                                                            if (!TextUtils.isEmpty(notice.getExtJson())) {
                                                                                Logger6.d("LUCKY_BAG",
                                                                                        "LUCKY_BAG_START_N_VALUE--\u5f00\u59cb----start"
                                                                                        + notice.getExtJson());
                                                                                startLuckyBag();
                                                                            }
                                                                            break dispatch;
                                                                        case 57:
                                                                            {
                                                                                Logger6.d("LUCKY_BAG",
                                                                                        "LUCKY_BAG_END_N_VALUE---\u7ed3\u675f finish");
                                                                                // The end and failure notices send different manager
                                                                                // messages (4207 vs 4208), but both cancel the
                                                                                // lucky-bag timer.
                                                                                this.manager.sendEmptyMessage(4207);
                                                                                getLuckyPagTimerHolder().cancelTimer();
                                                                                break dispatch;
                                                                            }
                                                                        case 58:
                                                                            {
                                                                                Logger6.d("LUCKY_BAG",
                                                                                        "LUCKY_BAG_END_N_VALUE---\u5931\u8d25error");
                                                                                this.manager.sendEmptyMessage(4208);
                                                                                getLuckyPagTimerHolder().cancelTimer();
                                                                                break dispatch;
                                                                            }
                                                                        case 59:
                                                                            break noticeMessage;
                                                                        case 60:
                                                                            break noticeUpdate;
                                                                        case 61:
                                                                            try {
                                                                                Logger6.d(tag,
                                                                                        "\u6e38\u620f\u5f00\u5c40\u540c\u6b65\u6d88\u606f\u6570\u636e");
                                                                                String extJson = notice.getExtJson();
                                                                                Logger6.d(tag,
                                                                                        "\u6e38\u620f\u5f00\u5c40\u540c\u6b65\u6d88\u606f\u6570\u636e openId \u6620\u5c04 uid extJson = "
                                                                                        + extJson);
                                                                                // The half-screen holder may be absent; the mapping
                                                                                // JSON is then dropped.
                                                                                if (getHalfScreenHolder() != null) {
                                                                                    getHalfScreenHolder().syncGameUsers(extJson);
                                                                                }
                                                                                break dispatch;
                                                                            } catch (Exception e) {
                                                                                Logger6.error(e);
                                                                                break dispatch;
                                                                            }
                                                                        case 62:
                                                                            try {
                                                                                String extJson = notice.getExtJson();
                                                                                Logger6.d(tag,
                                                                                        "AVATAR_APPROVED_N_VALUE extJson = "
                                                                                        + extJson);
                                                                                JsonObject asJsonObject = JsonParser.parseString(extJson)
                                                                                        .getAsJsonObject();
                                                                                // Without "pic" nothing is updated, even if "status"
                                                                                // is present.
                                                                                if (asJsonObject.has("pic")) {
                                                                                    if (asJsonObject.has("status")) {
                                                                                        status = asJsonObject.get("status").getAsInt();
                                                                                    }
                                                                                    String asString = asJsonObject.get("pic")
                                                                                            .getAsString();
                                                                                    // An empty "pic" is ignored. Otherwise the stored
                                                                                    // room info, the top bar and, if it supports review,
                                                                                    // the anchor holder all get the same picture and
                                                                                    // status.
                                                                                    if (!TextUtils.isEmpty(asString)) {
                                                                                        // Permanent room info is optional. The top bar is
                                                                                        // updated even when it is missing.
                                                                                        if (getRoomInfo().getPermanentRoomInfo() != null) {
                                                                                            getRoomInfo().getPermanentRoomInfo()
                                                                                                    .updatePicAfterApprove(asString, status);
                                                                                        }
                                                                                        getTopHolder().updateAvatar(asString);
                                                                                        if (getAnchorInfoHolder() instanceof LiveAvatarReviewHolder) {
                                                                                            ((LiveAvatarReviewHolder) getAnchorInfoHolder())
                                                                                                    .onAvatarReviewStatusChange(asString,
                                                                                                    status);
                                                                                        }
                                                                                    }
                                                                                }
                                                                                break dispatch;
                                                                            } catch (Exception e) {
                                                                                Logger6.error(e);
                                                                                break dispatch;
                                                                            }
                                                                        case 63:
                                                                            {
                                                                                String extJson = notice.getExtJson();
                                                                                // An empty payload is skipped before parsing.
                                                                                if (!TextUtils.isEmpty(extJson)) {
                                                                                    JsonObject asJsonObject = JsonParser.parseString(extJson)
                                                                                            .getAsJsonObject();
                                                                                    // Both "hasLightBingoCount" and "bingoTotalCount"
                                                                                    // must be present. If either is missing, the
                                                                                    // response stays null and no progress is updated.
                                                                                    GiftLuckyGiftBingoProgress.Response response = asJsonObject.has("hasLightBingoCount")
                                                                                            && asJsonObject.has("bingoTotalCount")
                                                                                            ? GiftLuckyGiftBingoProgress.Response.newBuilder()
                                                                                            .setBingoTotalCount(asJsonObject.get("bingoTotalCount")
                                                                                            .getAsInt())
                                                                                            .setHasLightBingoCount(asJsonObject.get("hasLightBingoCount")
                                                                                            .getAsInt()).build() : defaultResponse;
                                                                                    com.ixdevex.uplive.live.dc.holder.LiveChatHolder holder = chatHolder;
                                                                                    // Each link from the chat holder to the public gift
                                                                                    // holder may be null; any null skips the update.
                                                                                    if (holder != null) {
                                                                                        com.ixdevex.uplive.live.dc.holder.LiveGiftContainerHolder giftHolder = holder.giftHolder;
                                                                                        if (giftHolder != null
                                                                                                && giftHolder.getGiftPublicHolder() != null
                                                                                                && response != null) {
                                                                                            chatHolder.giftHolder.getGiftPublicHolder().updateBingoProgress(response);
                                                                                        }
                                                                                    }
                                                                                }
                                                                                break dispatch;
                                                                            }
                                                                        default:
                                                                            switch (snType) {
                                                                                case 65:
                                                                                    try {
                                                                                        // Both messages are always sent, in this order.
                                                                                        this.manager.sendEmptyMessage(2034);
                                                                                        this.manager.sendEmptyMessage(4049);
                                                                                        break;
                                                                                    } catch (Exception e) {
                                                                                        Logger6.d(tag,
                                                                                                "handleSysNotice MALL_GOODS_AMOUNT_UPDATE_N_VALUE , "
                                                                                                + e.getMessage());
                                                                                        CrashReport.INSTANCE.report(e);
                                                                                        break;
                                                                                    }
                                                                                case 66:
                                                                                    try {
                                                                                        String extJson = notice.getExtJson();
                                                                                        Logger6.d(tag,
                                                                                                "SCREENSHOT_NOTICE_N_VALUE extJson = "
                                                                                                + extJson);
                                                                                        JsonObject asJsonObject = JsonParser.parseString(extJson)
                                                                                                .getAsJsonObject();
                                                                                        // Without "uid" nothing is shown; "userName" is
                                                                                        // optional and stays unset when absent.
                                                                                        if (asJsonObject.has("uid")) {
                                                                                            Constant.UserInfo.Builder builder = Constant.UserInfo.newBuilder();
                                                                                            builder.setUId(asJsonObject.get("uid")
                                                                                                    .getAsLong());
                                                                                            if (asJsonObject.has("userName")) {
                                                                                                builder.setUserName(asJsonObject.get("userName")
                                                                                                        .getAsString());
                                                                                            }
                                                                                            Constant.UserInfo info = builder.build();
                                                                                            Logger6.d(tag,
                                                                                                    "SCREENSHOT_NOTICE_N_VALUE uid = "
                                                                                                    + info.getUId() + ",getUserName = "
                                                                                                    + info.getUserName());
                                                                                            // The check and record pair suppresses repeat
                                                                                            // screenshot notices for the same uid. Recording
                                                                                            // happens before the message is added, so a second
                                                                                            // notice arriving meanwhile is already suppressed.
                                                                                            if (canShowScreenshotNotice(info.getUId())) {
                                                                                                recordScreenshotNotice(info.getUId());
                                                                                                // Message type 22; the built user info travels with
                                                                                                // it.
                                                                                                addSystemMessage(StringUtils.format(this.manager.getString(R.string.uplive_screencapture_messge_870),
                                                                                                        info.getUserName()),
                                                                                                        "SCREENSHOT_NOTICE_N_VALUE", 22, info);
                                                                                            } else {
                                                                                                Logger6.d(tag,
                                                                                                        "SCREENSHOT_NOTICE_N_VALUE 1\u5206\u949f\u5185\u5df2\u63d0\u793a,\u5ffd\u7565 "
                                                                                                        + info.getUId());
                                                                                            }
                                                                                        }
                                                                                        break;
                                                                                    } catch (Exception e) {
                                                                                        e.printStackTrace();
                                                                                        Logger6.d(tag,
                                                                                                "SCREENSHOT_NOTICE_N_VALUE errro " + e);
                                                                                        break;
                                                                                    }
                                                                                case 67:
                                                                                    try {
                                                                                        String extJson = notice.getExtJson();
                                                                                        Logger6.d(tag,
                                                                                                "handleSysNotice VIP_FORCED_OUT_CONFIRM_POPUP_N_VALUE extJson = "
                                                                                                + extJson);
                                                                                        JsonObject asJsonObject = JsonParser.parseString(extJson)
                                                                                                .getAsJsonObject();
                                                                                        // Type 0 request: "uName"/"uid" are the requester
                                                                                        // and "pName"/"pUid" the managed user. Any of them
                                                                                        // may be missing; isValidRequest decides whether it
                                                                                        // is forwarded.
                                                                                        LiveShowPermissonHolder.PermissionRequest request = new LiveShowPermissonHolder.PermissionRequest();
                                                                                        if (asJsonObject.has("uName")) {
                                                                                            request.setRequesetUserName(asJsonObject.get("uName")
                                                                                                    .getAsString());
                                                                                        }
                                                                                        if (asJsonObject.has("uid")) {
                                                                                            request.setRequestUid(asJsonObject.get("uid")
                                                                                                    .getAsLong());
                                                                                        }
                                                                                        if (asJsonObject.has("pName")) {
                                                                                            request.setManagedUserName(asJsonObject.get("pName")
                                                                                                    .getAsString());
                                                                                        }
                                                                                        if (asJsonObject.has("pUid")) {
                                                                                            request.setManagerUid(asJsonObject.get("pUid")
                                                                                                    .getAsLong());
                                                                                        }
                                                                                        request.setType(0);
                                                                                        if (request.isValidRequest()) {
                                                                                            getPermissionHolder().onPermissionUseRequest(request);
                                                                                        }
                                                                                        break;
                                                                                    } catch (Exception e) {
                                                                                        Logger6.d(tag,
                                                                                                "handleSysNotice VIP_FORCED_OUT_CONFIRM_POPUP_N_VALUE error "
                                                                                                + e);
                                                                                        break;
                                                                                    }
                                                                                case 68:
                                                                                    try {
                                                                                        String extJson = notice.getExtJson();
                                                                                        Logger6.d(tag,
                                                                                                "handleSysNotice VIP_FORCED_OUT_CONFIRM_RESULT_N_VALUE extJson = "
                                                                                                + extJson);
                                                                                        JsonObject asJsonObject = JsonParser.parseString(extJson)
                                                                                                .getAsJsonObject();
                                                                                        // A toast appears only when both "result" and
                                                                                        // "pName" are present; the name fills the success
                                                                                        // text and is unused on failure.
                                                                                        if (asJsonObject.has("result")) {
                                                                                            boolean asBoolean = asJsonObject.get("result")
                                                                                                    .getAsBoolean();
                                                                                            if (asJsonObject.has("pName")) {
                                                                                                String asString = asJsonObject.get("pName")
                                                                                                        .getAsString();
                                                                                                LiveManager manager = this.manager;
                                                                                                manager.showToastShort(asBoolean
                                                                                                        ? StringUtils.format(manager.getString(R.string.live_remove_user_success),
                                                                                                        asString)
                                                                                                        : manager.getString(R.string.uplive_remove_fail_880));
                                                                                            }
                                                                                        }
                                                                                        break;
                                                                                    } catch (Exception e) {
                                                                                        Logger6.d(tag,
                                                                                                "handleSysNotice VIP_FORCED_OUT_CONFIRM_RESULT_N_VALUE error "
                                                                                                + e);
                                                                                        break;
                                                                                    }
                                                                                case 69:
                                                                                    try {
                                                                                        String extJson = notice.getExtJson();
                                                                                        Logger6.d(tag,
                                                                                                "handleSysNotice VIP_SHUTUP_APPEAL_POPUP_N_VALUE extJson = "
                                                                                                + extJson);
                                                                                        JsonObject asJsonObject = JsonParser.parseString(extJson)
                                                                                                .getAsJsonObject();
                                                                                        // Type 1 request: here "pName"/"pUid" fill the
                                                                                        // requester fields, unlike type 67, and no managed
                                                                                        // user is set.
                                                                                        LiveShowPermissonHolder.PermissionRequest request = new LiveShowPermissonHolder.PermissionRequest();
                                                                                        if (asJsonObject.has("pName")) {
                                                                                            request.setRequesetUserName(asJsonObject.get("pName")
                                                                                                    .getAsString());
                                                                                        }
                                                                                        if (asJsonObject.has("pUid")) {
                                                                                            request.setRequestUid(asJsonObject.get("pUid")
                                                                                                    .getAsLong());
                                                                                        }
                                                                                        request.setType(1);
                                                                                        if (request.isValidRequest()) {
                                                                                            getPermissionHolder().onPermissionUseRequest(request);
                                                                                        }
                                                                                        break;
                                                                                    } catch (Exception e) {
                                                                                        Logger6.d(tag,
                                                                                                "handleSysNotice VIP_SHUTUP_APPEAL_POPUP_N_VALUE error "
                                                                                                + e);
                                                                                        break;
                                                                                    }
                                                                                case 70:
                                                                                    try {
                                                                                        String extJson = notice.getExtJson();
                                                                                        Logger6.d(tag,
                                                                                                "handleSysNotice VIP_SHUTUP_APPEAL_RESULT_N_VALUE extJson = "
                                                                                                + extJson);
                                                                                        JsonObject asJsonObject = JsonParser.parseString(extJson)
                                                                                                .getAsJsonObject();
                                                                                        new LiveShowPermissonHolder.PermissionRequest();
                                                                                        // Without "result", neither a toast nor the shut-up
                                                                                        // holder callback happens. The callback always gets
                                                                                        // 0 as its second argument.
                                                                                        if (asJsonObject.has("result")) {
                                                                                            boolean asBoolean = asJsonObject.get("result")
                                                                                                    .getAsBoolean();
                                                                                            this.manager.showToastShort(asBoolean
                                                                                                    ? R.string.uplive_appeal_done_880
                                                                                                    : R.string.uplive_appeal_fail_880);
                                                                                            getShutUpHolder().onAppealResult(asBoolean, 0L);
                                                                                        }
                                                                                        break;
                                                                                    } catch (Exception e) {
                                                                                        Logger6.d(tag,
                                                                                                "handleSysNotice VIP_SHUTUP_APPEAL_RESULT_N_VALUE error "
                                                                                                + e);
                                                                                        break;
                                                                                    }
                                                                                case 71:
                                                                                    try {
                                                                                        String extJson = notice.getExtJson();
                                                                                        Logger6.d(tag,
                                                                                                "handleSysNotice CHEST_PIECE_N_VALUE extJson = "
                                                                                                + extJson);
                                                                                        JsonObject asJsonObject = JsonParser.parseString(extJson)
                                                                                                .getAsJsonObject();
                                                                                        // Without "content" no message is added. A missing
                                                                                        // "jumpUrl" passes null, and an empty one passes "",
                                                                                        // unchanged.
                                                                                        if (asJsonObject.has("content")) {
                                                                                            String asString = asJsonObject.get("content")
                                                                                                    .getAsString();
                                                                                            String jumpUrl = asJsonObject.has("jumpUrl")
                                                                                                    ? asJsonObject.get("jumpUrl")
                                                                                                    .getAsString() : defaultValue;
                                                                                            if (jumpUrl != null && jumpUrl.length() > 0) {
                                                                                                // Extra query parameters for opening the page in a new half-height window.
                                                                                                String query = "?newwindow=1&";
                                                                                                // A URL that already sets screenHeight keeps its own
                                                                                                // value; only newwindow is added.
                                                                                                if (!jumpUrl.contains("screenHeight")) {
                                                                                                query = new StringBuilder().append("?newwindow=1&")
                                                                                                        .append("screenHeight=65&").toString();
                                                                                                }
                                                                                                // Both stage environments tag the URL with
                                                                                                // env=stage; other environments add nothing.
                                                                                                if (APIConfigs.environment
                                                                                                        == APIConfigs.Environment.STAGE
                                                                                                        || APIConfigs.environment
                                                                                                        == APIConfigs.Environment.STAGE_GW) {
                                                                                                query = query + "env=stage&";
                                                                                                }
                                                                                                if (jumpUrl.contains("?")) {
                                                                                                // replaceFirst treats its first argument as a regex,
                                                                                                // so "?" is escaped. The query string is the
                                                                                                // replacement, so it must not contain "$" or "\".
                                                                                                jumpUrl = jumpUrl.replaceFirst("\\?", query);
                                                                                                } else {
                                                                                                jumpUrl = jumpUrl + query;
                                                                                                }
                                                                                            }
                                                                                            // Message type 23; the adjusted URL, or the null or
                                                                                            // empty value, is attached.
                                                                                            addSystemMessage(asString, "CHEST_PIECE_N_VALUE", 23, jumpUrl);
                                                                                        }
                                                                                        break;
                                                                                    } catch (Exception e) {
                                                                                        Logger6.d(tag,
                                                                                                "handleSysNotice CHEST_PIECE_N_VALUE error "
                                                                                                + e);
                                                                                        break;
                                                                                    }
                                                                                default:
                                                                                    break;
                                                                            }
                                                                            // Types 65–71 and unknown types in this range all
                                                                            // end here without reaching handleExtraNotice.
                                                                            break dispatch;
                                                                    }
                                                                    // Reached only by types 50 and 51.
                                                                    handleExtraNotice(notice.getExtJson());
                                                                    break dispatch;
                                                            }
                                                            // Reached by types 33 and 60.
                                                            processNoticeUpdate(msg, notice);
                                                            break;
                                                        }
                                                        // Reached only by types 32 and 59, through "break
                                                        // noticeMessage".
                                                        processNoticeMessage(msg, notice);
                                                        break;
                                                }
                                            } else {
                                                try {
                                                    String extJson = notice.getExtJson();
                                                    Logger6.d(tag,
                                                            "handleSysNotice----> FANS_POPULAR_TICKET_RANK_UPDATE_N_VALUE, extJson = "
                                                            + extJson);
                                                    // Without a "timestamp" field, the local clock is
                                                    // used, so such an update almost always counts as
                                                    // newest.
                                                    long currentTimeMillis = System.currentTimeMillis();
                                                    JsonObject asJsonObject = JsonParser.parseString(extJson)
                                                            .getAsJsonObject();
                                                    if (asJsonObject.has("timestamp")) {
                                                        currentTimeMillis = asJsonObject.get("timestamp").getAsLong();
                                                    }
                                                    RoomInfoManager manager = RoomInfoManager.INSTANCE;
                                                    // Out-of-order updates are dropped. E.g. with a
                                                    // stored time of 1000, a notice stamped 900 is
                                                    // ignored and one stamped 1001 is applied. The
                                                    // stored time advances even when "rankNum" is
                                                    // absent.
                                                    if (currentTimeMillis > manager.getPopRankNumUpdateTime()) {
                                                        manager.setPopRankNumUpdateTime(currentTimeMillis);
                                                        if (asJsonObject.has("rankNum")) {
                                                            int asInt = asJsonObject.get("rankNum").getAsInt();
                                                            topHolder.updateFansGroupPopularRankNum(asInt);
                                                        }
                                                    }
                                                } catch (Exception e) {
                                                    Logger6.d(tag,
                                                            "handleSysNotice----> FANS_POPULAR_TICKET_RANK_UPDATE_N_VALUE, error = "
                                                            + e);
                                                }
                                            }
                                        } else {
                                            try {
                                                String extJson = notice.getExtJson();
                                                Logger6.d(tag,
                                                        "handleSysNotice----> FANS_POPULAR_TICKET_TOP3_REWARD_N_VALUE, extJson = "
                                                        + extJson);
                                                JsonObject asJsonObject = JsonParser.parseString(extJson)
                                                        .getAsJsonObject();
                                                long asLong;
                                                if (asJsonObject.has("roomId")) {
                                                    asLong = asJsonObject.get("roomId").getAsLong();
                                                } else {
                                                    asLong = 0L;
                                                }
                                                // A missing "roomId" defaults to 0 and is rejected,
                                                // as is any other room's id.
                                                if (asLong != 0L && asLong == getRoomId()) {
                                                    int asInt;
                                                    if (asJsonObject.has("type")) {
                                                        asInt = asJsonObject.get("type").getAsInt();
                                                    } else {
                                                        asInt = 0;
                                                    }
                                                    int rankNum = asJsonObject.has("rankNum")
                                                            ? asJsonObject.get("rankNum").getAsInt() : 0;
                                                    String avatarUrl = asJsonObject.has("popRewardAvatar")
                                                            ? asJsonObject.get("popRewardAvatar").getAsString() : defaultValue;
                                                    // The hourly rank is stored for every type,
                                                    // defaulting to 0 when "rankNum" is absent, before
                                                    // the type is checked.
                                                    RoomInfoManager.INSTANCE.setPopRankNumPreHour(rankNum);
                                                    // Type 1 updates the avatar frame, possibly with
                                                    // null when "popRewardAvatar" is missing. Type 2
                                                    // requests a fresh author profile (4080). Other
                                                    // types only store the rank.
                                                    if (asInt == 1) {
                                                        topHolder.updateAvatarFrame(avatarUrl);
                                                    } else if (asInt == 2) {
                                                        sendMsgToManager(4080,
                                                                new ProfileRequest(getAuthorUid(), false, false));
                                                    }
                                                }
                                            } catch (Exception e) {
                                                Logger6.d(tag,
                                                        "handleSysNotice----> FANS_POPULAR_TICKET_TOP3_REWARD_N_VALUE, error = "
                                                        + e);
                                            }
                                        }
                                    } else {
                                        try {
                                            String extJson = notice.getExtJson();
                                            Logger6.d(tag,
                                                    "handleSysNotice----> FANS_POPULAR_TICKET_UPDATE_N_VALUE, extJson = "
                                                    + extJson);
                                            FansGroupGiftConstant constant = FansGroupGiftConstant.INSTANCE;
                                            // The raw JSON goes to the fans-group gift handler
                                            // only if one is registered; otherwise the update is
                                            // dropped.
                                            if (constant.getGiftResponseInterface() != null) {
                                                constant.getGiftResponseInterface().updateTicketInfoByMsg(extJson);
                                            }
                                        } catch (Exception e) {
                                            Logger6.d(tag,
                                                    "handleSysNotice----> FANS_POPULAR_TICKET_UPDATE_N_VALUE, error = "
                                                    + e);
                                        }
                                    }
                                } else {
                                    // Type 81 passes the whole notice to the fans-group handler.
                                    handleFansGroupNotice(msg, notice);
                                }
                            } else {
                                handleRoomActivityNotice(msg, notice.getExtJson());
                            }
                        } else {
                            handleRoomNotice(msg, notice.getExtJson());
                        }
                    } else {
                        Logger6.d("delay_red_pack", "delay_red_pack best ");
                        // false is passed as the second argument for this notice.
                        handleDelayRedPack(msg, false);
                    }
                } else {
                    Logger6.d("userInvite", "\u6536\u5230\u6d88\u606f " + notice.getExtJson());
                    // The invite holder may be absent; the invitation is then dropped.
                    LiveUserInviteHolder inviteHolder = chatHolder.userInviteHolder;
                    if (inviteHolder != null) {
                        inviteHolder.addUser(new Gson().fromJson(notice.getExtJson(), LiveUserInviteHolder.UserInfo.class));
                    }
                }
            } else if (!TextUtils.isEmpty(notice.getExtJson())) {
                try {
                    ShareIntoModel model = new Gson().fromJson(notice.getExtJson(), ShareIntoModel.class);
                    // A toast appears only when the parsed model has both the sharer's and the
                    // shared user's names; parse errors are logged, not thrown.
                    if (model != null && !TextUtils.isEmpty(model.getUserName())
                            && !TextUtils.isEmpty(model.getSharedUserName())) {
                        ToastUtils.show(StringUtils.format(this.manager.getString(R.string.share_into_chatroom), model.getUserName(),
                                model.getSharedUserName()), this.manager);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Logger6.error(e);
                }
            }
        } else if (!TextUtils.isEmpty(notice.getExtJson())) {
            AuthorRank rank = new Gson().fromJson(notice.getExtJson(), AuthorRank.class);
            if (rank != null) {
                // Marked visible before the top bar receives it, so onRankChange sees show set to
                // true.
                rank.setShow(true);
                topHolder.onRankChange(rank);
            }
        }
        // Same key as the record call, so the entry added at the start is cleared.
        LiveMethodRecorder.INSTANCE.remove("handleSysNotice_" + notice.getSnType());
    }
}
