/*
 * Runs the shared logic of a live room screen. It owns the chat room connection, a LiveEngine for
 * network requests and several feature engines, and turns Android handler messages into requests
 * and view updates. A request goes out through liveRoomRequest or another engine, and its answer
 * comes back as a message. handleMessage routes that message by what-code range to a group
 * handler, which calls the BaseLiveDc view in liveRoomView. Connection state is shared by the
 * connect listener, onConnectStatus and releaseChatRoom through lastConnectStatus, reconnecting,
 * chatRoomReleased and tokenErrorCount. onRoomInfoUpdated must run before the chat room can
 * connect, and setMainDC must supply the view before messages that touch it arrive.
 */
package unnamed;

import cn.zenbedex.android.device.collect.DeviceIdProvider;
import android.app.AlarmManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.collection.LongSparseArray;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.ixdevex.base.BaseActivity;
import com.ixdevex.base.BaseFragment;
import com.ixdevex.game.mode.LiveRoomGameMode;
import com.ixdevex.game.utils.GameUtils;
import com.ixdevex.garuda.chatroom.proto.ConnectorUser;
import com.ixdevex.garuda.chatroom.proto.Constant;
import com.ixdevex.garuda.chatroom.proto.PresenceRegister;
import com.ixdevex.router.Router;
import com.ixdevex.uplive.base.dialog.base.BaseDialogFragment;
import com.ixdevex.uplive.bridge.IExchangeSliverBridge;
import com.ixdevex.uplive.chat.model.UserInfo;
import com.ixdevex.uplive.common.AppConfig;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.balloon.model.BalloonConfigModel;
import com.ixdevex.uplive.live.base.LiveConstantsConfig;
import com.ixdevex.uplive.live.capture.CaptureShareModel;
import com.ixdevex.uplive.live.chatroom.model.UserType;
import com.ixdevex.uplive.live.dc.LiveWatchDC;
import com.ixdevex.uplive.live.dc.holder.BottomIconHolder;
import com.ixdevex.uplive.live.dc.holder.HalfScreenWindowHolder;
import com.ixdevex.uplive.live.dc.holder.floaticon.LiveADBannerHolder;
import com.ixdevex.uplive.live.engine.ViolationReportEngine;
import com.ixdevex.uplive.live.engine.luckypag.LuckyPagEngine;
import com.ixdevex.uplive.live.fansgroup.FansGroupCommonEngine;
import com.ixdevex.uplive.live.game.live.dao.GameRoomDao;
import com.ixdevex.uplive.live.game.live.dao.GameRoomDaoImpl;
import com.ixdevex.uplive.live.game.live.dao.GameRoomEngine;
import com.ixdevex.uplive.live.game.model.GameRoomTypeModel;
import com.ixdevex.uplive.live.game.utils.UnityGameUtils;
import com.ixdevex.uplive.live.httpgift.LiveGiftAntiLostManager;
import com.ixdevex.uplive.live.lianmai.model.LiveLianMaiModel;
import com.ixdevex.uplive.live.manager.info.RoomInfoManager;
import com.ixdevex.uplive.live.manager.token.RenewTokenBaseManager;
import com.ixdevex.uplive.live.model.AuthorRank;
import com.ixdevex.uplive.live.model.BroadCastSetResponse;
import com.ixdevex.uplive.live.model.BuildLocalGiftMsg;
import com.ixdevex.uplive.live.model.EnterRoomModel;
import com.ixdevex.uplive.live.model.FollowRequest;
import com.ixdevex.uplive.live.model.GameBannerResponse;
import com.ixdevex.uplive.live.model.GiftBannerResponse;
import com.ixdevex.uplive.live.model.GiftGoldLabelListResponse;
import com.ixdevex.uplive.live.model.GiftHttpRequest;
import com.ixdevex.uplive.live.model.GiftHttpResponse;
import com.ixdevex.uplive.live.model.GiftListResponse;
import com.ixdevex.uplive.live.model.HasLuckyGiftEvent;
import com.ixdevex.uplive.live.model.LabelListResponse;
import com.ixdevex.uplive.live.model.LabelShutUpResponse;
import com.ixdevex.uplive.live.model.LiveAttentionResponse;
import com.ixdevex.uplive.live.model.LiveAudienceRequest;
import com.ixdevex.uplive.live.model.LiveEndEvent;
import com.ixdevex.uplive.live.model.LiveGiftRequest;
import com.ixdevex.uplive.live.model.LiveMsgModel;
import com.ixdevex.uplive.live.model.LiveMultiInvitResponse;
import com.ixdevex.uplive.live.model.LiveMultiListResponse;
import com.ixdevex.uplive.live.model.LiveMultiReportRequest;
import com.ixdevex.uplive.live.model.LiveOpenWebviewModel;
import com.ixdevex.uplive.live.model.LivePermissionUserRequest;
import com.ixdevex.uplive.live.model.LiveRedPackRequest;
import com.ixdevex.uplive.live.model.LiveRedPacket;
import com.ixdevex.uplive.live.model.LiveReportMulistListResponse;
import com.ixdevex.uplive.live.model.LiveShareResponse;
import com.ixdevex.uplive.live.model.LoudSpeakConfigResponse;
import com.ixdevex.uplive.live.model.MallPropUseResponse;
import com.ixdevex.uplive.live.model.MinifyRoomBackPressedEvent;
import com.ixdevex.uplive.live.model.MountAnimationCompleteEvent;
import com.ixdevex.uplive.live.model.MountUserInfoEvent;
import com.ixdevex.uplive.live.model.MultiListRequest;
import com.ixdevex.uplive.live.model.MultiLiveLinkResponse;
import com.ixdevex.uplive.live.model.MultiOutRequest;
import com.ixdevex.uplive.live.model.MultiOutResponse;
import com.ixdevex.uplive.live.model.MultiTurntableJoinResponse;
import com.ixdevex.uplive.live.model.MultiVoiceMicLinkRequest;
import com.ixdevex.uplive.live.model.MultiWaitListResponse;
import com.ixdevex.uplive.live.model.PKHistoryResponse;
import com.ixdevex.uplive.live.model.PKRankRequest;
import com.ixdevex.uplive.live.model.PKRankResponse;
import com.ixdevex.uplive.live.model.PackListResponse;
import com.ixdevex.uplive.live.model.PackProGridModel;
import com.ixdevex.uplive.live.model.PermanentModifyResponse;
import com.ixdevex.uplive.live.model.PermissionUserResponse;
import com.ixdevex.uplive.live.model.PkFriendsResponse;
import com.ixdevex.uplive.live.model.PkInfoResponse;
import com.ixdevex.uplive.live.model.PkMatchResponse;
import com.ixdevex.uplive.live.model.PkMuteRequest;
import com.ixdevex.uplive.live.model.PkMuteResponse;
import com.ixdevex.uplive.live.model.PkPunishOperateResponse;
import com.ixdevex.uplive.live.model.PkRevengeOperateResponse;
import com.ixdevex.uplive.live.model.PkThemeOperateResponse;
import com.ixdevex.uplive.live.model.ProfileRequest;
import com.ixdevex.uplive.live.model.ProfileResponse;
import com.ixdevex.uplive.live.model.PropUseResponse;
import com.ixdevex.uplive.live.model.RedPacketResponse;
import com.ixdevex.uplive.live.model.RewardCheckResponse;
import com.ixdevex.uplive.live.model.RoomConfig;
import com.ixdevex.uplive.live.model.RoomConfigInfoModel;
import com.ixdevex.uplive.live.model.RoomInfoModel;
import com.ixdevex.uplive.live.model.RoomInfoResponse;
import com.ixdevex.uplive.live.model.RoomM1Response;
import com.ixdevex.uplive.live.model.RoomTypeModResponse;
import com.ixdevex.uplive.live.model.RoomUserListResponse;
import com.ixdevex.uplive.live.model.SharePacketSelectEvent;
import com.ixdevex.uplive.live.model.ShareRequest;
import com.ixdevex.uplive.live.model.ShareResponse;
import com.ixdevex.uplive.live.model.TransActionResponse;
import com.ixdevex.uplive.live.model.TranslateRequest;
import com.ixdevex.uplive.live.model.TruthGameRewardResponse;
import com.ixdevex.uplive.live.model.TurnTabelJoinRequest;
import com.ixdevex.uplive.live.model.TurnTableResponse;
import com.ixdevex.uplive.live.model.WebViewParams;
import com.ixdevex.uplive.live.model.event.AlarmReceiverSuccess;
import com.ixdevex.uplive.live.model.json.AsyncPkInfo;
import com.ixdevex.uplive.live.model.json.ConferenceInviteRequest;
import com.ixdevex.uplive.live.model.json.GameLuckyBagConfigBean;
import com.ixdevex.uplive.live.model.json.GameLuckyBagInfoBean;
import com.ixdevex.uplive.live.model.json.GameLuckyBagStartBean;
import com.ixdevex.uplive.live.model.json.LiveCakeTakeResponse;
import com.ixdevex.uplive.live.model.json.LiveStackCakeModel;
import com.ixdevex.uplive.live.model.json.LiveStreamSdkChangeInfo;
import com.ixdevex.uplive.live.model.LiveEmojiModel;
import com.ixdevex.uplive.live.monitor.LiveMonitorReportManager;
import com.ixdevex.uplive.live.player.LivePlayerDelegate;
import com.ixdevex.uplive.live.starchallenge.StarlightMainFragment;
import com.ixdevex.uplive.live.starchallenge.data.model.StarlightParamModel;
import com.ixdevex.uplive.live.ui.SharePacketDialogActivity;
import com.ixdevex.uplive.live.utils.LiveMethodRecorder;
import com.ixdevex.uplive.live.utils.LiveTimerManager;
import com.ixdevex.uplive.live.utils.MainActivityCheckUtils;
import com.ixdevex.uplive.live.utils.PackPropFunCode;
import com.ixdevex.uplive.main.leisure.model.DiamondExchangeConfigModel;
import com.ixdevex.uplive.main.model.SliverExchangeConfigModel;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.model.event.GameRoomCloseEvent;
import com.ixdevex.uplive.model.json.PermanentRoomModel;
import com.ixdevex.uplive.net.ResponseCallbacks;
import com.ixdevex.uplive.proto.FollowUserUnfollow;
import com.ixdevex.uplive.proto.LabelRemoveUserConfirm;
import com.ixdevex.uplive.proto.LabelShutUpAppeal;
import com.ixdevex.uplive.proto.LabelShutUpAppealConfirm;
import com.ixdevex.uplive.proto.LiveShare;
import com.ixdevex.uplive.proto.MallGiftSend;
import com.ixdevex.uplive.proto.MallShareRedPacketOuterClass;
import com.ixdevex.uplive.proto.MallTranslateAction;
import com.ixdevex.uplive.proto.RankingHostReceiveRank;
import com.ixdevex.uplive.proto.RechargeAccumulateRechargeShow;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.RoomAdminShutup;
import com.ixdevex.uplive.proto.RoomAnchorChangeNotice;
import com.ixdevex.uplive.proto.RoomChangeMultiliveStatus;
import com.ixdevex.uplive.proto.RoomGameGet;
import com.ixdevex.uplive.proto.RoomMultiliveGameInvite;
import com.ixdevex.uplive.proto.RoomMultiliveGameJoin;
import com.ixdevex.uplive.proto.RoomMultiliveGameJump;
import com.ixdevex.uplive.proto.RoomMultiliveGameReward;
import com.ixdevex.uplive.proto.RoomMultiliveGameWait;
import com.ixdevex.uplive.proto.RoomMultiliveTurntableInvite;
import com.ixdevex.uplive.proto.RoomNormalInfoGet;
import com.ixdevex.uplive.proto.RoomNormalMGet;
import com.ixdevex.uplive.proto.RoomNormalMultiliveout;
import com.ixdevex.uplive.proto.RoomResponseMultiliveStatus;
import com.ixdevex.uplive.proto.SensitiveViolationReport;
import com.ixdevex.uplive.proto.UserLabelList;
import com.ixdevex.uplive.proto.account.AddedProfileGet;
import com.ixdevex.uplive.proto.activity.StarlightChallengeConf;
import com.ixdevex.uplive.proto.avatar.AvatarProfileGet;
import com.ixdevex.uplive.proto.fans.FansApiGroupTaskPage;
import com.ixdevex.uplive.proto.fans.FansGroupTaskInfo;
import com.ixdevex.uplive.proto.fans.FansPopularRankInfo;
import com.ixdevex.uplive.proto.game.GameLuckyBagEnd;
import com.ixdevex.uplive.proto.gift.GiftoMallBalanceInfo;
import com.ixdevex.uplive.proto.mall.MallWithdrawLongBalance;
import com.ixdevex.uplive.proto.pk.PkFriendsAgree;
import com.ixdevex.uplive.proto.pk.PkFriendsDisagree;
import com.ixdevex.uplive.proto.pk.PkFriendsInvite;
import com.ixdevex.uplive.proto.pk.PkFriendsList;
import com.ixdevex.uplive.proto.pk.PkInfoGet;
import com.ixdevex.uplive.proto.pk.PkPunish;
import com.ixdevex.uplive.proto.pk.PkRevenge;
import com.ixdevex.uplive.proto.pk.PkTheme;
import com.ixdevex.uplive.proto.up_gift.GiftLuckyGiftBingoProgress;
import com.ixdevex.uplive.statistics.ClientStatisticsReporter;
import com.ixdevex.uplive.utils.CommonUtils;
import com.ixdevex.uplive.utils.NetworkUtils;
import com.ixdevex.uplive.utils.callback.UtilsBuildConfigCallback;
import com.ixdevex.uplive.webview.WebViewModel;
import com.unity3d.model.UnityScenesType;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * 直播房间逻辑基类
 */
public abstract class BaseLiveManager extends BaseManager {

    /**
     * Token used for the latest chat room connect, recorded by buildUserInfo. Token errors and
     * reconnectAfterTokenRefresh compare it with the current profile token to decide whether a
     * fresh connect could succeed.
     */
    public String chatRoomToken;
    /**
     * destroyManager and a successful leave answer for the current user (7022) both call it
     * directly, so it must be set before either of them runs.
     */
    public RenewTokenBaseManager renewTokenManager;
    /**
     * Counts token-invalid errors (code 21) since the last releaseChatRoom. After more than 10,
     * the listener stops renewing the token and logs the user out of the chat room.
     */
    public int tokenErrorCount;
    /**
     * Parameters of the latest startConnectChatRoom. On every successful connect the listener
     * rewrites their raw body, so a later automatic reconnect sends a freshly built register
     * message.
     */
    public RequestParams connectParams;
    /**
     * Optional uid list read by isSpecialUid; a null or empty list means no uid is special.
     */
    public ArrayList<Long> specialUids;
    public BaseLiveDc liveRoomView;
    public RoomInfoModel roomInfo;
    public LiveEngine liveRoomRequest;
    public GameRoomEngine gameRoomEngine;
    public FriendListEngine2 friendEngine;
    public ConnectorUser.UserFight userFight;
    /**
     * A user fight message that arrived while liveRoomView was still null; setMainDC replays it to
     * the view once the view is set.
     */
    public LiveMsgModel pendingLiveMsg;
    /**
     * The listener handed to ChatRoomManager on connect. releaseChatRoom compares against it, so
     * only this manager's own listener is ever detached.
     */
    public ChatMessageListener connectListener;
    /**
     * Filled by readRoomInfoFromIntent from the intent that opened the screen.
     */
    public long currentUid;
    public ViolationReportEngine violationEngine;
    public LuckyPagEngine luckyPagEngine;
    public ChatRoomStatus chatRoomStatus;
    public GameRoomDao gameRoomDao;
    /**
     * Becomes true once a room config answer (2011) reports success; it never turns back to false
     * here.
     */
    public boolean configFetched = false;
    /**
     * Lets 7052 drop a rejected user from the bottom arrangement list in rooms that are not
     * multi-live rooms.
     */
    public boolean removeFromListEnabled = true;
    public String logTag = "BaseLiveManager";
    /**
     * The last status acted on by onConnectStatus. It starts at -1, so the first reported status
     * always counts as a change. isChatRoomAvailable reads it.
     */
    public int lastConnectStatus = -1;
    /**
     * Gift scene of the latest gift list request, set by requestGiftList from getGiftScene.
     */
    public int lastGiftScene = -1;
    /**
     * Set by 3001 once the live has already been finished. onLiveClose then closes the screen
     * directly instead of sending a second quit request.
     */
    public boolean quitRequested = false;
    public DiamondExchangeConfigModel exchangeConfig = null;
    /**
     * Guards 7048 so only one join request is in flight at a time; only 7082 clears it again.
     */
    public boolean multiLiveRequesting = false;
    /**
     * Runs the gift polling and voice PK heartbeat tasks; destroyManager stops it.
     */
    public LiveTimerManager timerManager = new LiveTimerManager();
    /**
     * Cached silver exchange dialog, created on first use and reused by showSliverExchangeDialog.
     */
    public BaseDialogFragment sliverExchangeDialog = null;
    public FansGroupCommonEngine fansGroupEngine = null;
    /**
     * False until the first successful connect. After that, every register message is flagged as a
     * reconnection, and each further connect may refresh the popular rank (4703).
     */
    public boolean reconnecting = false;
    /**
     * Used only in live house rooms, so the connect hint is not printed again while the connection
     * and the network stay up.
     */
    public boolean chatRoomConnected = false;
    /**
     * Created on first use by startGiftHttpTimer and re-added on every disconnect, so at most one
     * instance exists.
     */
    public LiveTimerManager.LiveTimerTask giftHttpTimerTask = null;
    public LiveTimerManager.LiveTimerTask voicePkHeartbeatTask = null;
    /**
     * Starts true and is cleared by onRoomInfoUpdated. While it is true, onConnectStatus ignores
     * statuses and releaseChatRoom returns at once; releaseChatRoom sets it back to true.
     */
    public boolean chatRoomReleased = true;

    public BaseLiveManager(@NonNull BaseActivity activity) {
        super(activity);
        // Runs inside the constructor, so every engine exists before the first message is handled.
        // Java runs subclass field initializers only after this, so an override of initManagers
        // cannot rely on them. liveRoomView is still null here and arrives later through
        // setMainDC.
        initManagers();
    }

    public BaseLiveManager(BaseFragment fragment, LayoutInflater inflater, ViewGroup group) {
        super(fragment, inflater, group);
        initManagers();
    }

    /**
     * Runs on the TaskExecutor thread for 8199, on a copy of the message. It stores the exchange
     * config, pushes its coin count into GameUtils and opens the exchange dialog.
     */
    private void applyExchangeCoinConfig(Message msg) {
        exchangeConfig = (DiamondExchangeConfigModel) msg.obj;
        GameUtils.INSTANCE.setGameCoins(exchangeConfig.getCoinCount());
        liveRoomView.showExchangeCoinDialog();
    }

    /**
     * Failure of the exchange config request (8200): it clears loading and lets the view show the
     * failure.
     */
    private void handleExchangeCoinError() {
        dismissLoading();
        liveRoomView.handleExchangeCoinFailed();
    }

    /**
     * Answer of an exchange request (8209). Only a DiamondExchangeConfigModel counts as success;
     * any other object just clears loading without a toast.
     */
    private void handleExchangeCoinResponse(Message msg) {
        dismissLoading();
        if (msg.obj instanceof DiamondExchangeConfigModel) {
            exchangeConfig = (DiamondExchangeConfigModel) msg.obj;
            GameUtils.INSTANCE.setGameCoins(exchangeConfig.getCoinCount());
            liveRoomView.handleExchangeCoinSuccess((DiamondExchangeConfigModel) msg.obj);
            showToastShort(R.string.uplive_gold_coin_exchange_success_770);
        }
    }

    /**
     * Failure of the exchange request itself (8210), handled the same way as a failed config
     * request.
     */
    private void onExchangeCoinRequestFailed() {
        dismissLoading();
        liveRoomView.handleExchangeCoinFailed();
    }

    /**
     * Timer body for gift polling. It fetches gifts over HTTP (4543) only while the chat room is
     * not connected, so ticks after a reconnect send nothing.
     */
    private void sendGiftHttpRequest() {
        if (!isChatRoomAvailable()) {
            sendMessage(obtainMessage(4543, new GiftHttpRequest(getAuthorUid(), getRoomId())));
        }
    }

    /**
     * Every status is forwarded to the view, but further work happens only when the status differs
     * from the last one, is not 2 and the chat room has not been released.
     */
    public void onConnectStatus(int connectStatus) {
        if (liveRoomView != null) {
            liveRoomView.onChatConnectStatus(connectStatus);
        }
        boolean isNewPro = roomInfo != null && roomInfo.isNewProtoSwitch();
        Logger6.d(logTag, "onConnectStatus lastStatus =" + lastConnectStatus + " ,status = " + connectStatus
                + " ,hasRelaseChatRoom = " + chatRoomReleased + ",isNewProtoSwitch = " + isNewPro);
        // Example: statuses 1, 1, 0 act on the first 1 and on the 0, while the repeated 1 is
        // skipped. Status 2 never reaches lastConnectStatus, so a status after it is compared with
        // the one before.
        if (lastConnectStatus != connectStatus && connectStatus != 2 && !chatRoomReleased) {
            lastConnectStatus = connectStatus;
            int strRes;
            // Connected for the current proto mode. With gift anti-loss on, one HTTP gift fetch
            // picks up gifts missed while offline. Rooms that are not in a PK and are neither
            // avatar nor multi-live rooms also refresh their multi-PK info.
            if (ChatRoomManager.getInstance().matchesProtoModeFlag(connectStatus, isNewPro)) {
                strRes = R.string.live_room_connect_success;
                if (LiveGiftAntiLostManager.INSTANCE.isUseGiftAntiLost()) {
                    sendMessage(obtainMessage(4543, new GiftHttpRequest(getAuthorUid(), getRoomId())));
                }
                if (!RoomInfoManager.INSTANCE.isPking() && !RoomInfoManager.INSTANCE.isAvatarLiveRoom()
                        && !RoomInfoManager.INSTANCE.isMultiLiveRoom()) {
                    liveRoomView.requestMultiPkInfo("onConnectStatusSuccess");
                }
            } else if (ChatRoomManager.getInstance().matchesOppositeProtoModeFlag(connectStatus, isNewPro)) {
                strRes = R.string.live_room_connecting;
                if (LiveGiftAntiLostManager.INSTANCE.isUseGiftAntiLost()) {
                    startGiftHttpTimer();
                }
            } else {
                // Any other status leaves no hint in the chat list.
                strRes = -1;
            }
            // Debug builds append the current time, so repeated hints can be told apart. The hint
            // reaches the chat list as 4072, which calls addSystemHint.
            if (strRes != -1) {
                String str = getString(strRes)
                        + (DebugConfig.isDebug() ? TimeUtils2.formatDateTimeMillis(System.currentTimeMillis()) : "");
                // Live house rooms post the hint only while not yet marked connected or while the
                // network flag is down, so a stable connection does not print it again.
                // chatRoomConnected records whether this status means connected.
                if (liveRoomView.isLiveHouseRoom()) {
                    boolean networkIsAvailable = NetworkUtils.networkIsValiable;
                    Logger6.d("chatroom liveHouse", "Connect Status-->" + connectStatus + ": " + str
                            + "--isChatRoomConnectSuccess-->" + chatRoomConnected + "--networkIsAvailable-->"
                            + networkIsAvailable);
                    if (!chatRoomConnected || !networkIsAvailable) {
                        chatRoomConnected = ChatRoomManager.getInstance().matchesProtoModeFlag(connectStatus,
                                roomInfo.isNewProtoSwitch());
                        sendMessage(obtainMessage(4072, str));
                    }
                } else {
                    sendMessage(obtainMessage(4072, str));
                }
            }
            // For the watch view, a player retry (3010) is sent only after entering the room has
            // succeeded; other views ask LivePlayerDelegate directly.
            if (liveRoomView instanceof LiveWatchDC) {
                if (((LiveWatchDC) liveRoomView).isIntoSuccess
                        && LivePlayerDelegate.INSTANCE.checkNeedRetry(liveRoomView.getRoomId(), connectStatus)) {
                    sendEmptyMessage(3010);
                }
            } else if (LivePlayerDelegate.INSTANCE.checkNeedRetry(liveRoomView.getRoomId(), connectStatus)) {
                sendEmptyMessage(3010);
            }
            Logger6.d("chatroom", "onConnectStatus = " + connectStatus + " 状态 = "
                    + (ChatRoomManager.getInstance().matchesProtoModeFlag(connectStatus, isNewPro) ? "连接" : "断开")
                    + ",lastStatus =" + lastConnectStatus);
        }
    }

    /**
     * Answer of the gift label list (2043). It passes the list to the view and broadcasts whether
     * it holds a lucky gift, with a null flag counting as false. Errors are caught and logged, so
     * a malformed answer does not break the handler.
     */
    public void onGiftLabelListResponse(GiftListResponse response) {
        try {
            liveRoomView.onGiftListResponse(response);
            boolean hasLuckyGift = response.isHasLuckyGift != null && response.isHasLuckyGift;
            ReferenceUtil.release(new HasLuckyGiftEvent(hasLuckyGift));
        } catch (Exception e) {
            e.printStackTrace();
            Logger6.d(logTag, "onGiftLabelListResponse error = " + e.getMessage());
        }
    }

    /**
     * Teardown when the live finishes (3001). destroyManager releases the chat room and drops
     * queued messages before the view shows the finish state. The monitor is told only when
     * monitoring is enabled.
     */
    public void onLiveFinish2(Message msg) {
        destroyManager();
        dismissLoading();
        liveRoomView.onRoomFinishMessage(msg);
        LiveGlobals.isInLiveRoom = false;
        if (LiveMonitorReportManager.getInstance().isLiveMonitorEnabled()) {
            LiveMonitorReportManager.getInstance().getDataFactory().onLiveFinish();
        }
    }

    /**
     * Shows loading first; the answer comes back as 8199 on success or 8200 on failure.
     */
    public final void requestExchangeCoinConfig() {
        showloading();
        if (liveRoomRequest != null) {
            liveRoomRequest.getExchangeCoinConfig();
        }
    }

    /**
     * Last step of sharing a red packet: 1055 checks the balance, 1056 opens the dialog, and the
     * user's choice arrives here. It first checks that the live is still running and red packets
     * are allowed. It then builds a purchase of gift 1014, amount 1 and scene 0, carrying the
     * chosen effective time, split count and total. The transaction id is built from that gift id
     * and the room owner uid. Queued as 1013, the purchase is sent by sendGift with the current
     * gift scene.
     */
    public void onSharePacketSelect(SharePacketSelectEvent event) {
        if (liveRoomView.isShowEnd()) {
            showToastSys(R.string.share_pack_live_has_end);
            return;
        }
        if (!liveRoomView.canSendRedPack()) {
            return;
        }
        LiveGiftRequest request = new LiveGiftRequest(0);
        request.setGiftModel(liveRoomView.getBottomHolder().getGiftHolder().getGiftModel());
        request.setMallRequest(MallGiftSend.Request.newBuilder().setRid(liveRoomView.getRoomModel().getUid())
                .setRoomId((int) liveRoomView.getRoomId())
                .setMallShareRedPacket(MallShareRedPacketOuterClass.MallShareRedPacket.newBuilder()
                        .setEffectiveTime(event.getEffectiveTime()).setSplitNum(event.getSplitNum())
                        .setTotalAmount(event.getTotalAmount()).build())
                .setScene(0).setGiftId(1014).setAmount(1)
                .setTransactionId(LiveGlobals.buildTransactionId(1014L, liveRoomView.getRoomModel().getUid()))
                .build());
        Logger6.d("redpack", "\u5206\u4eab\u7ea2\u5305\u9009\u62e9\u5b8c\u6bd5 \u53d1\u8d77\u8d2d\u4e70");
        sendMessage(obtainMessage(1013, request));
    }

    /**
     * Called after a token refresh. It reconnects only if the chat room is down and the profile
     * token differs from the one used for the last connect, because connecting again with the same
     * token would fail the same way.
     */
    public void reconnectAfterTokenRefresh() {
        if (!isChatRoomAvailable()) {
            if (!LiveConfigs.getProfileU().equals(chatRoomToken)) {
                startConnectChatRoom();
                Logger6.d(logTag, "reconnectAfterTokenRefresh startConnectChatRoom");
            } else {
                Logger6.d(logTag, "reconnectAfterTokenRefresh same token do nothing");
            }
        } else {
            Logger6.d(logTag, "reconnectAfterTokenRefresh chat room is available,do nothing");
        }
    }

    /**
     * Asks the server for the room's game mode. The DAO is created on first use, and all errors
     * are logged rather than thrown.
     */
    public void requestGameRoomType() {
        try {
            if (gameRoomDao == null) {
                gameRoomDao = new GameRoomDaoImpl(getContext());
            }
            // Captured before the request, so the answer is compared with the type as it was when
            // the request was sent.
            final int roomTypeNow = RoomInfoManager.getRoomType();
            gameRoomDao.getGameRoomType(getRoomId(), new ResponseCallbacks.SuccessListener<GameRoomTypeModel>() {
                @Override
                public void onResponse(GameRoomTypeModel response) {
                    try {
                        Logger6.i("getGameRoomType response RoomType = " + response.getRoomGameMode());
                        LiveRoomGameMode roomGameMode = response.getRoomGameMode();
                        // A missing mode in the answer falls back to the multi-room mode.
                        if (roomGameMode == null) {
                            roomGameMode = LiveRoomGameMode.MultiRoomMode.INSTANCE;
                        }
                        // Rooms that are neither normal lives nor video silver game rooms apply
                        // the mode directly. The other two only react when the answered type
                        // differs from roomTypeNow, by queueing 1026.
                        if (!RoomInfoManager.INSTANCE.isNormalLive() && !RoomInfoManager.isVideoSilverGameRoom()) {
                            BaseLiveManager.this.getLiveRoomView().setRoomGameMode(roomGameMode);
                        } else {
                            Logger6.i("getGameRoomType RoomInfoManager.roomTypeNow = " + roomTypeNow);
                            if (roomTypeNow != roomGameMode.type()) {
                                BaseLiveManager.this.sendEmptyMessage(1026);
                            }
                        }
                    } catch (Exception e) {
                        Logger6.e(e);
                    }
                }
            }, new ResponseCallbacks.ErrorListener() {
                @Override
                public void onErrorResponse(Object stat) {
                    // A failed lookup becomes 10000, which only clears loading and logs.
                    BaseLiveManager.this.sendEmptyMessage(10000);
                }
            });
        } catch (Exception e) {
            Logger6.e(e);
        }
    }

    /**
     * Resets the bottom bar and checks the language code again without showing loading (argument
     * 0, see 2030).
     */
    public void resetGiftRoomState() {
        liveRoomView.getBottomHolder().resetState();
        liveRoomRequest.checkLanguageCode(0);
    }

    /**
     * Room type sent to updateRoomState: -1 for multi-live rooms, 3 for voice lives, otherwise 0.
     * Multi-live is checked first, so a voice multi-live room gets -1. Without roomInfo the voice
     * check cannot match.
     */
    public int getLiveRoomType() {
        if (isMultiLiveRoom2()) {
            return -1;
        }
        if (roomInfo != null && roomInfo.isVoiceLive()) {
            return 3;
        }
        return 0;
    }

    /**
     * Runs at most once per connection: chatRoomReleased blocks repeats until onRoomInfoUpdated
     * clears it. It resets the token error count and the connection flags, so the next connect
     * starts fresh.
     */
    public void releaseChatRoom() {
        if (chatRoomReleased) {
            return;
        }
        chatRoomConnected = false;
        tokenErrorCount = 0;
        Logger6.d("relogin", "baselivemaanger releaseChatRoom chatroom 断开聊天室");
        chatRoomReleased = true;
        reconnecting = false;
        // The listener is detached only if ChatRoomManager still holds this manager's own
        // listener, so a listener installed by another room stays in place.
        if (ChatRoomManager.getInstance().getCrListener() != null
                && ChatRoomManager.getInstance().getCrListener() == connectListener) {
            ChatRoomManager.getInstance().setCrListener(null);
        }
        connectListener = null;
        // While any floating window room is still playing, the connection is kept; otherwise the
        // user leaves the chat room.
        if (LiveGlobals.floatWindowRooms.isEmpty()) {
            ChatRoomManager.getInstance().userOut();
            Logger6.d("room_modify", "chatroom releaseChatRoom getAuthorUid " + getAuthorUid() + " roomId " + getRoomId());
        } else {
            Logger6.d("room_modify", "chatroom releaseChatRoom getAuthorUid " + getAuthorUid() + " roomId " + getRoomId()
                    + " 小窗继续播放，所以不断开");
        }
    }

    /**
     * With room info, the scene comes from it. Without room info, the room kind picks it in this
     * order: avatar 11, voice 3, multi-live 6, video silver game 15, otherwise 0. For example, a
     * voice multi-live room with no room info gets 3, because voice is checked before multi-live.
     * The raw scene is then mapped through LiveConstantsConfig.
     */
    public int getGiftScene() {
        int scene = roomInfo != null ? roomInfo.getGiftScene()
                : isAvatarRoom() ? 11 : isVoiceRoom() ? 3 : isMultiLiveRoom2() ? 6
                : RoomInfoManager.isVideoSilverGameRoom() ? 15 : 0;
        return LiveConstantsConfig.INSTANCE.getGiftSence(scene);
    }

    /**
     * Fee type put into the connect config: private with a fee 3, private and free 2, public with
     * a fee 1, public and free or a null model 0. For example, a private room with fee 50 gives 3,
     * and with fee 0 gives 2.
     */
    public int getRoomFeeType(RoomInfoModel model) {
        if (model != null) {
            if (model.isPrivateLiveFlag()) {
                if (model.getFee() > 0L) {
                    return 3;
                }
                return 2;
            }
            if (model.getFee() > 0L) {
                return 1;
            }
        }
        return 0;
    }

    /**
     * Builds the chat room register packet. The user's profile becomes the GMessage user info, and
     * the register request is packed as the extense body: token, reconnect flag, country,
     * versions, terminal type and the model's M1. Every build gets a new UUID message id and send
     * time, which is why the connect listener rebuilds the body on each connect.
     */
    public com.google.protobuf.Message buildRegisterMessage(UserInfoBuilder userInfo, ChatRoomConfig model) {
        Constant.UserInfo user = Constant.UserInfo.newBuilder()
                .setUId(userInfo.getUid())
                .setUType(getUserType(model))
                .setUserName(userInfo.getUserName()).setUserGrade(userInfo.getGrade())
                .setOfficialAuth(userInfo.getOfficialAuth())
                .setQualityAuth(userInfo.getQualityAuth())
                .setUserIcon(userInfo.getUserIcon()).setAcceptLanguage(userInfo.getAcceptLanguage())
                .setUserSex(userInfo.getUserSex()).setLabelHighest(userInfo.getLabelHighest())
                .addAllUserLabels(userInfo.getUserLabels())
                .setRegisterType(userInfo.getRegisterType())
                .build();
        PresenceRegister.RegisterRequest.Builder registerBuilder = PresenceRegister.RegisterRequest.newBuilder()
                .setUserToken(userInfo.getToken())
                .setIsReconn(reconnecting)
                .setCountryCode(userInfo.getCountryCode()).setAppVersion(userInfo.getAppVersion())
                .setAppBuildId(userInfo.getAppBuildId())
                .setIsShowHighText(userInfo.isShowHighText())
                .setTermType(Constant.TermType.ANDROID);
        registerBuilder.setM1(model.getM1());
        PresenceRegister.RegisterRequest request = registerBuilder.build();
        return com.ixdevex.garuda.chatroom.proto.Message.GMessage.newBuilder()
                .setType(1)
                .setSendTime(System.currentTimeMillis())
                .setSId(userInfo.getUid()).setRoomId(model.getRoomId())
                .setUserInfo(user)
                .setMsgId(UUID.randomUUID().toString())
                .setExtenseBody(request.toByteString())
                .setLiveType(model.getLiveType()).setAb(userInfo.getAb()).build();
    }

    /**
     * Refreshes the gift list for the current scene, the full gift list and the mount list in one
     * call.
     */
    public void requestGiftInfos() {
        requestGiftList("requestGiftInfos");
        liveRoomRequest.giftDelegate.requestGiftAll("requestGiftInfos");
        liveRoomRequest.getMountList();
    }

    /**
     * The scene is stored before the request, so lastGiftScene always matches the latest request.
     */
    public final void requestGiftList(String tag) {
        lastGiftScene = getGiftScene();
        liveRoomRequest.getGiftLabelList(isAuthor(), lastGiftScene);
        Logger6.d("gift_list", " requestGiftList lastGiftSence " + lastGiftScene + " tag = " + tag);
    }

    /**
     * Root type by room kind: voice multi-live 3, other multi-live 2, avatar 4, any other room 1.
     */
    public void requestStarlightChallengeConf() {
        int rootType = isMultiLiveRoom2() ? (isVoiceRoom() ? 3 : 2) : (isAvatarRoom() ? 4 : 1);
        liveRoomRequest.fetchStarlightConfig(StarlightChallengeConf.Request.newBuilder()
                .setAnchorUid(getAuthorUid())
                .setRootType(rootType)
                .build());
    }

    /**
     * The type comes from roomInfo, or NORMAL before room info has arrived.
     */
    public Constant.UserType getUserType(ChatRoomConfig model) {
        if (roomInfo != null) {
            return roomInfo.getUserType();
        }
        return Constant.UserType.NORMAL;
    }

    /**
     * A null request is ignored. The profile popup and the loading state are each shown only when
     * the request asks for them, before the profile is fetched.
     */
    public void requestProfile(ProfileRequest request) {
        if (request == null) {
            return;
        }
        Logger6.d(logTag, "LIVE_GET_PROFILE_NEW request " + request + ",isShowingKeyBoard = " + liveRoomView.isShowingKeyBoard());
        // When the request asks to hide the keyboard and the keyboard is showing, this tap only
        // closes the keyboard and nothing is fetched; the next tap goes through.
        if (request.getHideSoftKeyBoard() && liveRoomView.isShowingKeyBoard()) {
            liveRoomView.hideKeyboard();
            return;
        }
        if (request.getShowProfilePop()) {
            liveRoomView.showProfilePopup(request);
        }
        if (request.getShowLoading()) {
            showloading();
        }
        liveRoomRequest.getProfile(request);
    }

    /**
     * Maps the proto user type of roomInfo to the chat UserType. GUESS maps to GUEST, and an
     * unmatched type or missing room info gives NORMAL.
     */
    public final UserType getChatUserType() {
        if (roomInfo != null) {
            if (roomInfo.getUserType() == Constant.UserType.NORMAL) {
                return UserType.NORMAL;
            }
            if (roomInfo.getUserType() == Constant.UserType.ROBOT) {
                return UserType.ROBOT;
            }
            if (roomInfo.getUserType() == Constant.UserType.ANCHOR) {
                return UserType.ANCHOR;
            }
            if (roomInfo.getUserType() == Constant.UserType.ADMIN) {
                return UserType.ADMIN;
            }
            if (roomInfo.getUserType() == Constant.UserType.GUESS) {
                return UserType.GUEST;
            }
        }
        return UserType.NORMAL;
    }

    /**
     * msg.obj carries an Integer function code; a null message or a null object uses the default
     * code from PackPropFunCode.
     */
    public void requestPropUseList(Message msg) {
        Logger6.d(logTag, "requestPropUseList msg = " + msg);
        int funCode;
        if (msg != null && msg.obj != null) {
            funCode = (Integer) msg.obj;
        } else {
            funCode = PackPropFunCode.Companion.getDEFAULT();
        }
        liveRoomRequest.getUsePropList(funCode);
    }

    public final void onGiftGoldLabelResponse(Message msg) {
        Logger6.d("GiftGold", "get data RESPONSE ");
        if (msg.obj != null && msg.obj instanceof GiftGoldLabelListResponse) {
            GiftGoldLabelListResponse response = (GiftGoldLabelListResponse) msg.obj;
            liveRoomView.updateGiftGoldInfo(response);
        }
    }

    /**
     * Quick chat is asked for only by a viewer (not the author) of a ChatGPT room, and only while
     * quick chat is not switched off.
     */
    public void requestRoomNormalInfo() {
        boolean quickChat = !isAuthor() && isChatGptRoom() && !LiveConfigs.isQuickChatClosed();
        liveRoomRequest.getRoomInfo(RoomNormalInfoGet.Request.newBuilder()
                .setRoomId(getRoomId())
                .setQuickChat(quickChat)
                .build());
    }

    /**
     * Message 10057: creates the engine if it is still null, then asks for the popular rank of the
     * uid in msg.obj.
     */
    public void initLiveRequest(Message msg) {
        if (liveRoomRequest == null) {
            liveRoomRequest = new LiveEngine(this);
        }
        liveRoomRequest.getPopularRank((Long) msg.obj);
    }

    public void requestAudience(LiveAudienceRequest request) {
        try {
            liveRoomRequest.getAudienceList(request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Message 10058: msg.arg1 holds the stream status, and the response supplies the farm game
     * level. A null response changes nothing.
     */
    public void onAddedProfileResponse(Message msg) {
        AddedProfileGet.Response response = (AddedProfileGet.Response) msg.obj;
        int streamStatus = msg.arg1;
        if (response != null) {
            liveRoomView.onStreamStatusChanged(response.getFarmGameLevel(), streamStatus);
        }
    }

    /**
     * Chat errors 24 and 26 land here. Ids are logged only when the view has a room model, then
     * the generic chat room error is raised.
     */
    public void onRoomOrAuthorMissing() {
        Logger6.d(logTag, "roomOrAuthorNotExist author id "
                + (liveRoomView.getRoomModel() != null ? (Object) Long.valueOf(liveRoomView.getAuthorUid()) : "")
                + " roomid "
                + (liveRoomView.getRoomModel() != null ? (Object) Long.valueOf(liveRoomView.getRoomId()) : ""));
        onChatRoomError();
    }

    /**
     * Handles what-codes 1000 to 1029; handleMessage sends nothing else here.
     */
    public void handleLiveMessage(Message msg) {
        switch (msg.what) {
            case 1001:
                liveRoomView.toggleCamera();
                break;
            case 1003:
                liveRoomView.showBottomIcons((Boolean) msg.obj, msg.arg1);
                break;
            case 1008:
                liveRoomView.showOrHideTopBar((Boolean) msg.obj);
                break;
            case 1010:
                liveRoomView.getAnimationHolder().addHeart();
                break;
            case 1013:
                liveRoomRequest.sendGift((LiveGiftRequest) msg.obj, getGiftScene());
                break;
            case 1014:
                dismissLoading();
                liveRoomView.handleGiftBuyResponse((LiveGiftRequest) msg.obj, true);
                break;
            case 1016:
                liveRoomView.getBottomHolder().updateNotice((String) msg.obj);
                break;
            case 1017:
                liveRoomView.receiveMsg((LiveMsgModel) msg.obj);
                break;
            // Follow: a quick double tap is dropped. A followed uid of 0 fails locally with a
            // toast and no request; otherwise loading shows and arg1 is passed on to addFollow.
            case 1018: {
                if (LiveGlobals.isFastDoubleClick(getContext())) {
                    return;
                }
                if (msg.obj != null) {
                    FollowRequest request = (FollowRequest) msg.obj;
                    if (request.getRequest().getFuid() == 0L) {
                        showToastSys(R.string.live_attention_failure);
                        break;
                    }
                    showloading();
                    liveRoomRequest.addFollow(request, msg.arg1);
                }
                break;
            }
            case 1019:
                dismissLoading();
                liveRoomView.handleAttentionResponse((LiveAttentionResponse) msg.obj);
                break;
            // Unfollow, with the same guard: a uid of 0 gives a failure toast and no request.
            case 1020:
                if (msg.obj != null) {
                    if (((FollowUserUnfollow.Request) msg.obj).getFuid() == 0L) {
                        showToastSys(R.string.live_remove_attention_failure);
                        break;
                    }
                    liveRoomRequest.cancelFollow((FollowUserUnfollow.Request) msg.obj);
                }
                break;
            case 1021:
                liveRoomView.onAttentionCancelResponse((LiveAttentionResponse) msg.obj);
                break;
            case 1022:
                showloading();
                liveRoomRequest.shareLive((LiveShare.Request) msg.obj);
                break;
            // A null share answer means failure and shows the share error toast instead of
            // updating the view.
            case 1023:
                dismissLoading();
                if (msg.obj != null) {
                    liveRoomView.onLiveShareResponse((LiveShareResponse) msg.obj);
                    break;
                }
                showToastShort(R.string.live_share_error);
                break;
            case 1027:
                liveRoomView.showRoomInfo();
                break;
            // Opens the report dialog for the uid in msg.obj with that user's recent messages. The
            // half-screen game is resumed and HalfScreenWindowHolder paused first, as in
            // showRoomSettingDialog.
            case 1028: {
                long accusedId = (Long) msg.obj;
                String recentMsg = liveRoomView.getRecentMessages(accusedId);
                if (liveRoomView != null) {
                    liveRoomView.resumeHalfScreenGame();
                }
                HalfScreenWindowHolder.stopRunPause();
                Bundle bundle = new Bundle();
                bundle.putLong("accusedId", accusedId);
                bundle.putString("recentMsg", recentMsg);
                bundle.putBoolean("HalfScreenWindow", true);
                Router.create("router://scheme.ixdevex.module/report/dialog_report")
                        .addExtras(bundle)
                        .setAnim(R.anim.popup_show, R.anim.popup_hide)
                        .open(getContext());
                break;
            }
            case 1029: {
                ResultResponse.Code code = (ResultResponse.Code) msg.obj;
                if (ResultResponse.Code.SC_SUCCESS == code) {
                    showToastShort(R.string.profile_report_success);
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Hands the config's user fight message to the view, or keeps it in pendingLiveMsg until
     * setMainDC supplies a view. A config without such a message changes nothing.
     */
    public void applyUserFightMsg(@NonNull RoomConfigInfoModel model) {
        if (model.getUserFightMsg() != null) {
            if (liveRoomView != null) {
                liveRoomView.handlePokemonMsg(model.getUserFightMsg());
            } else {
                pendingLiveMsg = model.getUserFightMsg();
            }
        }
    }

    /**
     * Handles codes 1060 to 1099.
     */
    public void handleRankMessage(Message msg) {
        switch (msg.what) {
            case 1060:
                liveRoomRequest.getAuthorRank((RankingHostReceiveRank.Request) msg.obj);
                break;
            case 1061:
                liveRoomView.getLiveTopHolder().onRankChange((AuthorRank) msg.obj);
                break;
            // msg.obj true follows the room, false unfollows it (setRoomFlag).
            case 1062:
                setRoomFlag((Boolean) msg.obj);
                break;
            case 1063:
                liveRoomView.getBottomHolder().handleRewardCheck((RewardCheckResponse) msg.obj);
                break;
            case 1064:
                liveRoomRequest.giftDelegate.requestGiftAll("1064");
                break;
            case 1070:
                dismissLoading();
                liveRoomView.onLiveInfoModified();
                break;
            default:
                break;
        }
    }

    /**
     * The dialog is created once and kept. On first use it gets the config in its arguments. Later
     * calls hand the new config to the existing instance. Both paths give it this manager through
     * IExchangeSliverBridge, and errors are only logged.
     */
    public void showSliverExchangeDialog(SliverExchangeConfigModel model) {
        try {
            BaseDialogFragment fragment = sliverExchangeDialog;
            if (fragment == null) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("KEY_EXCHANGE_CONFIG", model);
                sliverExchangeDialog = (BaseDialogFragment) Router
                        .createInstanceRouter("router://scheme.ixdevex.module/other/exchange/sliver/fragment")
                        .addExtras(bundle).createInstance();
                if (sliverExchangeDialog instanceof IExchangeSliverBridge) {
                    ((IExchangeSliverBridge) sliverExchangeDialog).getBaseUpManager(this);
                }
            } else if (fragment instanceof IExchangeSliverBridge) {
                ((IExchangeSliverBridge) fragment).getBaseUpManager(this);
                ((IExchangeSliverBridge) sliverExchangeDialog).getSliverExchangeConfigModel(model);
            }
            // Shown only when it is not already visible, so a repeated tap does not show it a
            // second time.
            if (sliverExchangeDialog != null && !sliverExchangeDialog.isVisible()) {
                sliverExchangeDialog.show(context.getSupportFragmentManager());
            }
        } catch (Exception e) {
            Logger6.i("showExchangeCoinDialog Exception " + e);
        }
    }

    /**
     * Handles codes 1030 to 1059.
     */
    public void handleGiftMessage(Message msg) {
        switch (msg.what) {
            case 1030:
                liveRoomRequest.buyGift((LiveGiftRequest) msg.obj);
                break;
            case 1031:
                liveRoomView.handleGiftBuyResponse((LiveGiftRequest) msg.obj, false);
                break;
            case 1032:
                liveRoomView.onGiftPanelClosed();
                break;
            case 1033:
                // The profile card of the user the model belongs to.
                liveRoomView.showProfilePopup(new ProfileRequest(((ProfileModel) msg.obj).getUidLong(), true, true));
                break;
            case 1035:
                liveRoomRequest.shutUpUser((RoomAdminShutup.Request) msg.obj);
                break;
            case 1036:
                liveRoomView.onShutUpResponse((ResponseBaseModel) msg.obj);
                break;
            case 1037:
                showToastShort(R.string.live_shutup_fail);
                break;
            // Opens the report screen for the uid in msg.obj, with start type 1.
            case 1038: {
                long uid = (Long) msg.obj;
                Bundle bundle = new Bundle();
                bundle.putLong("accusedId", uid);
                bundle.putInt("startType", 1);
                Router.create("router://scheme.ixdevex.module/report/report_activity")
                        .addExtras(bundle)
                        .open(getContext());
                break;
            }
            case 1039:
                liveRoomView.onRemoveShutUpResponse((ResponseBaseModel) msg.obj);
                break;
            case 1040:
                showToastShort(R.string.live_shutup_fail);
                break;
            case 1041:
                clearLocalCache();
                break;
            // Block: loading shows until 1045 (success) or 1046 (failure). Success broadcasts a
            // BlackListChangedEvent and tells the view the uid was added.
            case 1044:
                showloading();
                liveRoomRequest.addBlock((Long) msg.obj);
                break;
            case 1045:
                dismissLoading();
                showToastShort(R.string.black_add_success);
                ReferenceUtil.release(new BlackListChangedEvent());
                liveRoomView.onBlackListChanged(true, (Long) msg.obj);
                break;
            case 1046:
                dismissLoading();
                showToastShort(R.string.black_add_failed);
                break;
            // Unblock, answered by 1048 on success and 1049 on failure, in the same way as
            // blocking.
            case 1047:
                showloading();
                liveRoomRequest.deleteBlock((Long) msg.obj);
                break;
            case 1048:
                dismissLoading();
                showToastShort(getString(R.string.black_remove_success));
                ReferenceUtil.release(new BlackListChangedEvent());
                liveRoomView.onBlackListChanged(false, (Long) msg.obj);
                break;
            case 1049:
                dismissLoading();
                showToastShort(R.string.black_remove_failed);
                break;
            case 1051:
                liveRoomView.showSharePop();
                break;
            case 1053:
                liveRoomView.addChatMsg((LiveMsgModel) msg.obj);
                break;
            case 1054:
                liveRoomView.getBottomHolder().showGiftView();
                break;
            // Share red packet button. Double taps are dropped. If red packets are allowed, the
            // click is logged, the balance is checked and the gift panel closes; the balance
            // answer returns as 1056.
            case 1055:
                if (LiveGlobals.isFastDoubleClick(getContext())) {
                    return;
                }
                if (liveRoomView.canSendRedPack()) {
                    StatisticsManager.logEvent(getContext(), "sharepackets_button_click");
                    showloading();
                    liveRoomRequest.requestShareRedPacketBalance();
                    liveRoomView.getBottomHolder().getGiftHolder().dismiss();
                }
                break;
            // Balance check answer: success opens the share packet dialog, not enough money opens
            // recharge, and any other code only clears loading.
            case 1056: {
                dismissLoading();
                ResponseBaseModel mod = (ResponseBaseModel) msg.obj;
                if (ResultResponse.Code.SC_SUCCESS == mod.getCode()) {
                    showSharePacketDialog();
                    break;
                }
                if (ResultResponse.Code.SC_MALL_MONEY_NOT_ENOUGH == mod.getCode()) {
                    liveRoomView.showRecharge(-1);
                }
                break;
            }
            case 1057:
                dismissLoading();
                break;
            case 1058:
                // First recharge is offered only when the view is the watch view.
                if (liveRoomView instanceof LiveWatchDC) ((LiveWatchDC) liveRoomView).showFirstRecharge(0);
                break;
            default:
                break;
        }
    }

    /**
     * Creates the fans group dialog with the author uid as group id, the host name and the room
     * id, and shows it at once. The group status goes into the same Bundle afterwards, and only
     * when the room config has fans group info. Show errors are logged and the fragment is still
     * returned.
     */
    public DialogFragment getFansGroupDialog() {
        Bundle extras = new Bundle();
        extras.putLong("groupId", getAuthorUid());
        extras.putString("hostName", getHostName());
        extras.putLong("roomId", getRoomId());
        DialogFragment fragment = (DialogFragment) Router
                .createInstanceRouter("router://scheme.ixdevex.module/fans/group/dialog")
                .addExtras(extras)
                .createInstance();
        try {
            if (liveRoomView != null) {
                RoomConfig config = liveRoomView.roomConfig;
                if (config != null && config.getFansGroupInfo() != null) {
                    extras.putLong("groupStatus", liveRoomView.roomConfig.getFansGroupInfo().getGroupStatus());
                }
            }
            fragment.show(context.getSupportFragmentManager(), "FansGroupDialogFragment");
        } catch (Exception e) {
            Logger6.e(e);
        }
        return fragment;
    }

    /**
     * Handles codes 2000 to 2029.
     */
    public void handleShareMessage(Message msg) {
        switch (msg.what) {
            case 2003:
                liveRoomRequest.getShareRewards((CaptureShareModel) msg.obj);
                break;
            case 2004:
                liveRoomView.onCaptureShare((CaptureShareModel) msg.obj);
                break;
            case 2005:
                requestGiftList("msg");
                break;
            case 2006:
                liveRoomView.updateWatchNum((Boolean) msg.obj);
                break;
            case 2007:
                liveRoomRequest.translateText((TranslateRequest) msg.obj);
                break;
            case 2008:
                liveRoomView.onTranslateResponse((TranslateRequest) msg.obj);
                break;
            // Plays the enter-room effect for the current user, with the Integer in msg.obj and
            // the user's own nickname, icon and grade.
            case 2009:
                liveRoomView.onEnterRoom(new EnterRoomModel((Integer) msg.obj, LiveConfigs.getUserNickname(),
                        LiveConfigs.getUserIcon(), LiveConfigs.getCurrentProfile().getGrade()));
                break;
            case 2010:
                liveRoomView.onHeadAnimationClick((String) msg.obj);
                break;
            case 2011:
                onRoomConfigResponse(msg);
                break;
            case 2013:
                liveRoomView.getBottomHolder().setTranslateChecked((Boolean) msg.obj);
                break;
            case 2017:
                if (msg.obj != null) {
                    Logger6.d(logTag, "LIVE_TRANSLATE_ACTION obj = " + msg.obj);
                    liveRoomRequest.translateAction((MallTranslateAction.Request) msg.obj);
                }
                break;
            case 2018:
                liveRoomView.onTransActionResponse((TransActionResponse) msg.obj);
                break;
            case 2019:
                liveRoomView.showRecharge((Integer) msg.obj);
                break;
            case 2020:
                showloading();
                liveRoomRequest.sendRedPacket((LiveRedPackRequest) msg.obj);
                break;
            case 2021:
                dismissLoading();
                liveRoomView.handleRedPackResponse((RedPacketResponse) msg.obj);
                break;
            // Tapping a red packet message first only closes an open keyboard; the next tap opens
            // the packet.
            case 2022:
                if (liveRoomView.isShowingKeyBoard()) {
                    liveRoomView.hideKeyboard();
                    Logger6.d(logTag, "LIVE_REDPACKET_MESSAGE_CLICK isShowingKeyBoard hideKeyboard");
                    return;
                }
                liveRoomView.handleRedPackMessage((LiveMsgModel) msg.obj);
                break;
            case 2024:
                liveRoomView.checkRoomSwitch((LiveListModel) msg.obj);
                break;
            // Opens the label popup at once and loads its list in the background; 2027 then fills
            // it and clears loading.
            case 2026:
                liveRoomView.showLabelPop();
                showloading();
                liveRoomRequest.getUserLabelList((UserLabelList.Request) msg.obj);
                break;
            case 2027:
                dismissLoading();
                liveRoomView.onLabelListResponse((LabelListResponse) msg.obj);
                break;
            case 2028:
                showloading();
                liveRoomRequest.permissionUser((LivePermissionUserRequest) msg.obj);
                break;
            case 2029:
                dismissLoading();
                liveRoomView.onRoomControlResponse((PermissionUserResponse) msg.obj);
                break;
            default:
                break;
        }
    }

    /**
     * Handles codes 2030 to 2059.
     */
    public void handleLiveRequestMessage(Message msg) {
        switch (msg.what) {
            // msg.arg1 goes to checkLanguageCode, and a value of 1 also shows loading until 2031
            // answers.
            case 2030:
                liveRoomRequest.checkLanguageCode(msg.arg1);
                if (msg.arg1 == 1) {
                    showloading();
                }
                break;
            case 2031:
                dismissLoading();
                liveRoomView.applyPkInfo((LiveRoomState) msg.obj, msg.arg1 == 1);
                break;
            case 2032:
                requestAudience((LiveAudienceRequest) msg.obj);
                break;
            case 2033:
                liveRoomView.onTopUserListResponse((RoomUserListResponse) msg.obj);
                break;
            case 2034:
                liveRoomRequest.getPackInfo();
                break;
            case 2035:
                liveRoomView.handlePackListResponse((PackListResponse) msg.obj);
                break;
            case 2037: {
                ProfileModel model = (ProfileModel) msg.obj;
                liveRoomView.showGiftView(model.getUidLong(), model.getUsername());
                break;
            }
            // Game info is asked for only when room info exists, with the current time as last
            // time and the author as zuid.
            case 2038:
                if (roomInfo != null) {
                    RoomGameGet.Request request = RoomGameGet.Request.newBuilder()
                            .setCountryCode(LiveConfigs.getRegionCode())
                            .setRoomId(roomInfo.getRoomId())
                            .setLastTime(System.currentTimeMillis())
                            .setZuid(roomInfo.getUid())
                            .build();
                    liveRoomRequest.getGameInfo(request);
                }
                break;
            case 2039: {
                RoomGameGet.Response response = (RoomGameGet.Response) msg.obj;
                break;
            }
            case 2041:
                // A null object clears the mount models on the view.
                if (liveRoomView != null) {
                    liveRoomView.setMountModels(msg.obj != null ? (List) msg.obj : null);
                }
                break;
            case 2042:
                if (liveRoomView.isShowingKeyBoard()) {
                    liveRoomView.hideKeyboard();
                    Logger6.d(logTag, "LIVE_MOUNT_DIALOG isShowingKeyBoard hideKeyboard");
                    return;
                }
                try {
                    liveRoomView.showMountDialog((Integer) msg.obj);
                } catch (Exception e) {
                    e.printStackTrace();
                    Logger6.d(logTag, "LIVE_MOUNT_DIALOG show erro " + e.getMessage());
                }
                break;
            case 2043:
                onGiftLabelListResponse((GiftListResponse) msg.obj);
                break;
            case 2044:
                requestProfileByUid((Long) msg.obj);
                break;
            case 2045:
                liveRoomView.onLoudSpeakConfig((LoudSpeakConfigResponse) msg.obj);
                break;
            case 2046:
                requestBlacklistUpdate((Long) msg.obj);
                break;
            case 2047:
                try {
                    LiveADBannerHolder liveADBannerHolder = liveRoomView.getFloatIconManagerHolder().getLiveADBannerHolder();
                    if (liveADBannerHolder != null) {
                        liveADBannerHolder.setPopUpModels((List) msg.obj);
                    }
                } catch (Exception e) {
                    Logger6.d(logTag, "handleMessage2030_2059 , " + e.getMessage());
                }
                break;
            case 2048:
                requestMultiList((MultiListRequest) msg.obj);
                break;
            // Seat list answer. Anything but a LiveMultiListResponse is only logged.
            case 2049:
                if (msg.obj instanceof LiveMultiListResponse) {
                    LiveMultiListResponse response = (LiveMultiListResponse) msg.obj;
                    long currentRoomId = getRoomId();
                    Logger6.d(logTag, "onLianMaiListResponse----> response isSuccess = " + response.isSuccess()
                            + ", roomId = " + response.getRoomId() + ",getRoomId = " + currentRoomId + " ,version = "
                            + response.multiliveMessageVersion + ",isCollectionEmpty = "
                            + CommonUtils.isListEmpty(response.users));
                    // A failed answer, or one for another room id, is dropped. A successful answer
                    // with an empty user list is ignored as well, so the current list stays.
                    if (!response.isSuccess() || response.getRoomId() != currentRoomId) {
                        break;
                    }
                    if (CommonUtils.isListEmpty(response.users)) {
                        return;
                    }
                    liveRoomView.onLianMaiListResponse(response);
                    break;
                }
                Logger6.d(logTag, "onLianMaiListResponse----> response is null or error");
                break;
            case 2051:
                dismissLoading();
                liveRoomView.onMultiWaitListResponse((MultiWaitListResponse) msg.obj);
                break;
            // The report list is sent only outside multi-live rooms, or when the anchor controls
            // the seats. Loading shows only if the request asks for it, and 2058 clears it under
            // the same flag.
            case 2057: {
                boolean needReport = !RoomInfoManager.INSTANCE.isMultiLiveRoom()
                        || RoomInfoManager.INSTANCE.isAnchorSeatControl();
                Logger6.d(logTag, "reportMultiList.LIVE_ROOM_REPORT_LIST needReport = " + needReport);
                if (!needReport) {
                    return;
                }
                if (msg.obj instanceof LiveMultiReportRequest) {
                    LiveMultiReportRequest request = (LiveMultiReportRequest) msg.obj;
                    if (request.isShowLoading()) {
                        showloading();
                    }
                    liveRoomRequest.reportMultiList(request);
                }
                break;
            }
            case 2058:
                if (msg.obj instanceof LiveReportMulistListResponse) {
                    LiveReportMulistListResponse response = (LiveReportMulistListResponse) msg.obj;
                    if (response.getReportRequest().isShowLoading()) {
                        dismissLoading();
                    }
                    liveRoomView.onReportMulistList(response);
                }
                break;
            // Test-mode voice rooms get the simple more popup; every other room gets the full one.
            case 2059:
                if (DebugConfig.isTestMode() && isVoiceRoom()) {
                    liveRoomView.getBottomHolder().showSimpleMorePop();
                    break;
                }
                liveRoomView.getBottomHolder().showMorePop();
                break;
            default:
                break;
        }
    }

    /**
     * Handles codes 2060 to 2099.
     */
    public void handleMultiLiveMessage(Message msg) {
        switch (msg.what) {
            case 2080: {
                LiveLianMaiModel model = (LiveLianMaiModel) msg.obj;
                liveRoomView.getBottomHolder().showLianMai(model);
                break;
            }
            case 2087:
                showloading();
                liveRoomRequest.respondMultiLiveStatus((RoomResponseMultiliveStatus.Request) msg.obj);
                break;
            case 2088:
                dismissLoading();
                liveRoomView.getBottomHolder().onMultiStatusResult((ResultResponse.Result) msg.obj);
                break;
            case 2061:
                liveRoomRequest.changeMultiLiveStatus((RoomChangeMultiliveStatus.Request) msg.obj);
                break;
            case 2062:
                dismissLoading();
                liveRoomView.getBottomHolder().onMultiStatusResult((ResultResponse.Result) msg.obj);
                break;
            case 2063:
                liveRoomView.getAudioInputHolder().showOrHide(liveRoomView.allowAudioInput);
                break;
            case 2064:
                liveRoomView.getGuardianDialog().show(new WeakReference<FragmentActivity>(getContext()));
                break;
            case 2065:
                liveRoomView.getLiveTopHolder().getAudienceHolder().disMiss();
                break;
            case 2066:
                liveRoomView.getGuardianDialog().show(new WeakReference<FragmentActivity>(getContext()));
                break;
            case 2067:
                liveRoomView.getLiveTopHolder().showAudiencePop();
                break;
            case 2068:
                liveRoomView.getGuardianDialog().dismiss();
                break;
            case 2070:
                liveRoomView.getBottomHolder().onGiftoBalanceResponse((GiftoMallBalanceInfo.Response) msg.obj);
                break;
            case 2071:
                liveRoomRequest.requestGiftoBalance((Long) msg.obj);
                break;
            case 2072:
                liveRoomView.updateAllMount();
                break;
            case 2073:
                liveRoomView.getBottomHolder().updateMicInfo(msg.arg1, msg.arg2);
                break;
            case 2074:
                liveRoomView.onMountUserInfo((MountUserInfoEvent) msg.obj);
                break;
            case 2075: {
                MountAnimationCompleteEvent event = (MountAnimationCompleteEvent) msg.obj;
                liveRoomView.onMountAnimationComplete(event != null ? event.getTag() : "");
                break;
            }
            default:
                break;
        }
    }

    /**
     * Opens the room settings dialog as a half-screen window and tells it whether the user is the
     * author. The half-screen game is resumed and HalfScreenWindowHolder paused first. Nothing
     * opens without a context, and errors are logged.
     */
    public final void showRoomSettingDialog() {
        try {
            if (context != null) {
                if (liveRoomView != null) {
                    liveRoomView.resumeHalfScreenGame();
                }
                HalfScreenWindowHolder.stopRunPause();
                Bundle bundle = new Bundle();
                bundle.putBoolean("HalfScreenWindow", true);
                bundle.putBoolean("isAuthor", isAuthor());
                Router.create("router://scheme.ixdevex.module/live/room/setting/dialog")
                        .addExtras(bundle)
                        .open(context);
                context.overridePendingTransition(R.anim.popup_show, R.anim.popup_hide);
            }
        } catch (Exception e) {
            Logger6.e(e);
        }
    }

    /**
     * Game room codes, reached from handleMessage for what 4215 to 4500, after handleLiveEvent has
     * already passed over the message.
     */
    public final void handleGameRoomMessage(Message msg) {
        int type = msg.what;
        if (type == 4220) {
            requestGameRoomType();
        } else if (type == 4221) {
            requestExchangeCoinConfig();
        } else if (type == 4217) {
            // Changes the room type only when it differs from the current game mode, so asking for
            // the current type sends nothing. The answer arrives as 4218, which applies the new
            // mode.
            try {
                int newRoomType = (Integer) msg.obj;
                if (newRoomType != liveRoomView.getGameMode().type()) {
                    showloading();
                    liveRoomRequest.modifyRoomType(getRoomId(), newRoomType);
                }
            } catch (Exception e) {
                Logger6.e(e);
            }
        } else if (type == 4218) {
            dismissLoading();
            if (msg.obj instanceof RoomTypeModResponse) {
                int roomType = ((RoomTypeModResponse) msg.obj).getRoomType();
                liveRoomView.setRoomGameMode(LiveRoomGameMode.Modes.getRoomGameMode(roomType));
                Logger6.d(logTag, "setRoomType  1 RoomType = " + roomType);
            }
        } else if (type == 4222) {
            dismissLoading();
            liveRoomView.showToastShort(R.string.uplive_entertainment_switch_toast_880);
        } else if (type == 4219) {
            liveRoomView.showToastShort(R.string.uplive_switchroom_when_pk_790);
        }
    }

    public final void showSharePacketDialog() {
        try {
            if (context != null) {
                if (liveRoomView != null) {
                    liveRoomView.resumeHalfScreenGame();
                }
                SharePacketDialogActivity.startSharePacket(context);
            }
        } catch (Exception e) {
            Logger6.e(e);
        }
    }

    /**
     * Reached for every what of 51001 and above, which includes the violation report codes 300001
     * and 300002.
     */
    public final void handleFriendMessage(Message msg) {
        switch (msg.what) {
            // 51001 and 51003 both deliver list data and end the refresh; they differ only in the
            // flag passed to setData.
            case 51001:
                dismissLoading();
                liveRoomView.setRefresh(false);
                liveRoomView.setData((List) msg.obj, false);
                break;
            case 51002:
                liveRoomView.setRefresh(false);
                friendEngine.getFollowMutualConcernList();
                break;
            case 51003:
                dismissLoading();
                liveRoomView.setRefresh(false);
                liveRoomView.setData((List) msg.obj, true);
                break;
            case 51004:
                liveRoomView.setSize(msg.arg1);
                break;
            case 51005:
                liveRoomView.refresh((UserInfo) msg.obj);
                break;
            // 51007 and 51009 both reload the friend list and reset paging; they differ only in
            // the flag passed to getFriendList.
            case 51007:
                friendEngine.getFriendList(false);
                liveRoomView.resetPage();
                break;
            case 51008:
                liveRoomView.setRefresh(true);
                friendEngine.refreshFriendList((Integer) msg.obj);
                break;
            case 51009:
                friendEngine.getFriendList(true);
                liveRoomView.resetPage();
                break;
            case 51010:
                liveRoomView.showFriendListDialog((LiveShareResponse) msg.obj);
                break;
            case 51011:
                if (liveRoomView.getFriendListDialog() != null) {
                    liveRoomView.getFriendListDialog().dismiss();
                }
                break;
            case 51012:
                liveRoomView.showGroupListDialog((LiveShareResponse) msg.obj);
                break;
            case 51013:
                if (liveRoomView.getGroupListDialog() != null) {
                    liveRoomView.getGroupListDialog().dismiss();
                }
                break;
            case 300001:
                violationEngine.getViolationReport((SensitiveViolationReport.Request) msg.obj);
                break;
            // A null violation info opens the dialog without details.
            case 300002:
                if (msg.obj == null) {
                    liveRoomView.showViolationDialog();
                    break;
                }
                liveRoomView.showViolationDialog((SensitiveViolationReport.ViolationInfo) msg.obj);
                break;
            default:
                break;
        }
    }

    /**
     * The height is 64.5% of the screen, so a 2000 px screen gives 1290 px; the width of 0 is
     * passed through unchanged. Dismissing the dialog calls onStarlightClosed.
     */
    public StarlightMainFragment showStarlightDialog(StarlightParamModel model) {
        StarlightMainFragment fragment = StarlightMainFragment.Companion.newInstance(model);
        fragment.setSize(0, (int) (BaseDialogFragment.getScreenHeight(context.getApplicationContext()) * 0.645));
        fragment.setShowBottom(true);
        fragment.setOnDismissListener(dialog -> onStarlightClosed());
        fragment.show(context.getSupportFragmentManager());
        return fragment;
    }

    /** The star challenge dialog has closed; subclasses bring back what it covered. */
    public void onStarlightClosed() {
    }

    /**
     * Handles every what that handleMessage does not route to another group. That includes codes
     * the second chain handles afterwards, such as 4215 to 4500, the 8193 to 8212 exchange codes,
     * 4600, 12304 and 40002 to 40006; they fall to the default return here.
     */
    public void handleLiveEvent(Message msg) {
        int type = msg.what;
        if (type == 3003) {
            dismissLoading();
            liveRoomView.getLiveTopHolder().showAudiencePop();
            return;
        }
        // The quit request goes out only when both room info and the engine exist.
        if (type == 3004) {
            if (roomInfo != null && liveRoomRequest != null) {
                liveRoomRequest.quitRoom(roomInfo.getRoomId());
            }
            return;
        }
        // A URL carrying a Unity game id that maps to a known scene opens the native game; an
        // unmapped id or a plain URL loads in the web view. For example, when checkUrlParams
        // returns -1 the URL goes straight to the web view.
        if (type == 4075) {
            String url = (String) msg.obj;
            int gameId = UnityGameUtils.checkUrlParams(url);
            if (gameId != -1) {
                Logger6.i("LIVE_WEBVIEW_DIALOG load Native gameId = " + gameId);
                UnityScenesType unityScenesType = UnityGameUtils.findUnityScenesTypeByGameId(gameId);
                if (unityScenesType != null) {
                    LiveJumpHelper.openUnityGame(getContext(), unityScenesType, "直播间");
                } else {
                    liveRoomView.showWebViewUrl(url);
                }
            } else {
                liveRoomView.showWebViewUrl(url);
            }
            return;
        }
        if (type == 4076) {
            liveRoomView.showWebView((WebViewParams) msg.obj);
            return;
        }
        switch (type) {
            case 32:
                // An expression picked in the room's expression panel is sent to the room.
                if (msg.obj instanceof LiveEmojiModel) {
                    liveRoomRequest.sendEmoji(getRoomId(), ((LiveEmojiModel) msg.obj).getId(), 0);
                }
                return;
            case 101:
                onRoomInfoUpdated((RoomInfoModel) msg.obj);
                return;
            // The quit is marked as done before the teardown, so a later close (4501) finishes the
            // screen instead of sending another quit request.
            case 3001:
                quitRequested = true;
                onLiveFinish2(msg);
                return;
            case 4001:
                liveRoomView.getPkHolder().onPkBtnClick();
                return;
            case 4002:
                liveRoomRequest.getPkFriends((PkFriendsList.Request) msg.obj);
                return;
            case 4003:
                liveRoomView.getPkHolder().onFriendsListResponse((PkFriendsResponse) msg.obj);
                return;
            case 4004:
                showloading();
                liveRoomRequest.getPkMatch();
                return;
            case 4005:
                dismissLoading();
                liveRoomView.onPkMatchResponse(msg.obj != null ? (PkMatchResponse) msg.obj : null);
                return;
            case 4009:
                liveRoomView.getPkHolder().onDayRankListResponse((List) msg.obj);
                return;
            // Most requests here pair with the next code as their answer. The request shows
            // loading, and the answer clears it before updating the view. For example, 4012
            // invites a PK friend and 4013 handles the reply.
            case 4012:
                showloading();
                liveRoomRequest.invitePkFriend((PkFriendsInvite.Request) msg.obj);
                return;
            case 4013:
                dismissLoading();
                liveRoomView.onPkInviteResponse((ResponseBaseModel) msg.obj);
                return;
            case 4014:
                showloading();
                liveRoomRequest.cancelPkMatch();
                return;
            case 4015:
                dismissLoading();
                liveRoomView.onMatchCancelled(msg.obj != null ? (ResponseBaseModel) msg.obj : null);
                return;
            case 4016:
                showloading();
                liveRoomRequest.agreePkInvite((PkFriendsAgree.Request) msg.obj);
                return;
            case 4017:
                dismissLoading();
                liveRoomView.onAcceptInviteResponse2((ResponseBaseModel) msg.obj);
                return;
            case 4018:
                showloading();
                liveRoomRequest.disagreePkInvite((PkFriendsDisagree.Request) msg.obj);
                return;
            case 4019:
                dismissLoading();
                liveRoomView.handleRejectInvite((ResponseBaseModel) msg.obj);
                return;
            case 4020:
                liveRoomView.showRankPkDialog();
                return;
            case 4021:
                requestPkInfo((PkInfoGet.Request) msg.obj);
                return;
            case 4022:
                try {
                    liveRoomView.onPkInfoGetResponse((PkInfoResponse) msg.obj);
                } catch (Exception e) {
                    e.printStackTrace();
                    Logger6.i(e.getMessage());
                }
                return;
            case 4023:
                showloading();
                liveRoomRequest.stopPk();
                return;
            case 4044:
                dismissLoading();
                liveRoomView.onPkStopResponse((ResponseBaseModel) msg.obj);
                return;
            case 4045:
                liveRoomView.getPkHolder().setPkIconHolder((BottomIconHolder) msg.obj);
                return;
            case 4046:
                liveRoomView.finishPk();
                return;
            case 4048:
                if (liveRoomView.getBottomHolder() != null) {
                    liveRoomView.getBottomHolder().onPropRefresh();
                }
                return;
            case 4049:
                requestPropUseList(msg);
                return;
            case 4050:
                liveRoomView.onMallPropUseResponse((MallPropUseResponse) msg.obj);
                return;
            case 4051:
                liveRoomRequest.usePackProp((PackProGridModel) msg.obj);
                return;
            case 4052:
                liveRoomView.onPropUseResponse((PropUseResponse) msg.obj);
                return;
            case 4055:
                getLiveRoomView().notifyBlankClick();
                return;
            case 4056:
                getLiveRoomView().showOrHide((Boolean) msg.obj);
                return;
            // A null object counts as true for getPkHistory.
            case 4057:
                liveRoomRequest.getPkHistory(msg.obj == null || (Boolean) msg.obj);
                return;
            case 4058:
                if (msg.obj != null) {
                    liveRoomView.onPkHistoryResponse((PKHistoryResponse) msg.obj);
                }
                return;
            case 4060:
                requestFanList();
                return;
            case 4070:
                getLiveRoomView().onGiftAllListResponse((GiftListResponse) msg.obj);
                return;
            case 4071:
                getLiveRoomView().playWebpAnimationForDelayGift((LiveRedPacket) msg.obj);
                return;
            case 4072:
                getLiveRoomView().addSystemHint((String) msg.obj);
                return;
            case 4073:
                onRoomM1Response(msg.obj);
                return;
            case 4078:
                showloading();
                liveRoomRequest.getPkRankList((PKRankRequest) msg.obj);
                return;
            case 4079:
                dismissLoading();
                liveRoomView.onPkRankResponse((PKRankResponse) msg.obj);
                return;
            case 4080: {
                ProfileRequest request = (ProfileRequest) msg.obj;
                if (request != null) {
                    requestProfile(request);
                }
                return;
            }
            case 4081:
                dismissLoading();
                liveRoomView.handleProfileResponse((ProfileResponse) msg.obj);
                return;
            case 4082:
                showloading();
                liveRoomRequest.getShareChannel((ShareRequest) msg.obj);
                return;
            case 4083:
                dismissLoading();
                if (msg.obj != null) {
                    liveRoomView.onShareResponse((ShareResponse) msg.obj);
                }
                return;
            case 4084:
                liveRoomRequest.getPkPunishThemes();
                return;
            case 4085:
                liveRoomView.onFreeCardResponse((ResponseBaseModel) msg.obj);
                return;
            case 4086:
                showloading();
                liveRoomRequest.operatePkTheme((PkTheme.Request) msg.obj);
                return;
            case 4087:
                dismissLoading();
                liveRoomView.onPkThemeOperateResponse((PkThemeOperateResponse) msg.obj);
                return;
            case 4088:
                showloading();
                liveRoomRequest.punishPk((PkPunish.Request) msg.obj);
                return;
            case 4089:
                dismissLoading();
                liveRoomView.onPkPunishOperateResponse((PkPunishOperateResponse) msg.obj);
                return;
            // The network error toast appears only when the network flag says the network is down;
            // otherwise only loading clears.
            case 4090:
                dismissLoading();
                if (!NetworkUtils.networkIsValiable) {
                    showToastShort(R.string.net_error);
                }
                return;
            // Opens the URL in msg.obj; the author uid and the room id go into the web view model
            // along with it.
            case 4091:
                if (msg.obj != null) {
                    String url = (String) msg.obj;
                    WebViewParams params = new WebViewParams(new WebViewModel()
                            .setTitle(url)
                            .setStartTime(getAuthorUid())
                            .setEndTime(getRoomId()));
                    liveRoomView.showWebView(params);
                }
                return;
            case 4092:
                showloading();
                liveRoomRequest.inviteTurntable((RoomMultiliveTurntableInvite.Request) msg.obj);
                return;
            case 4093:
                dismissLoading();
                if (msg.obj != null) {
                    liveRoomView.onTurnInviteResponse((TurnTableResponse) msg.obj);
                }
                return;
            case 4094:
                showloading();
                liveRoomRequest.buyGift((TurnTabelJoinRequest) msg.obj);
                return;
            case 4095:
                dismissLoading();
                if (msg.obj != null) {
                    liveRoomView.onTurnJoinResponse((MultiTurntableJoinResponse) msg.obj);
                }
                return;
            case 4100:
                if (liveRoomView.isShowingKeyBoard()) {
                    liveRoomView.hideKeyboard();
                    Logger6.d(logTag, "LIVE_ANNIVERSARY_SHOW_LATEST_BOX isShowingKeyBoard hideKeyboard");
                    return;
                }
                liveRoomView.showLatestBox();
                return;
            case 4101:
                Logger6.d("live_aniversary", "RoomNormalInfoGet request " + getRoomId());
                requestRoomNormalInfo();
                return;
            case 4102:
                if (msg.obj instanceof RoomInfoResponse) {
                    liveRoomView.onRoomInfoResponse((RoomInfoResponse) msg.obj);
                }
                return;
            case 4104:
                getFansGroupDialog();
                return;
            // Fans group task request. It is skipped when the author uid is not positive, and the
            // engine is created on first use. The tag includes msg.obj, so requestFansGroupInfo
            // calls can be told apart from other callers.
            case 4105: {
                long fansGroupId = getAuthorUid();
                if (fansGroupId <= 0L) {
                    return;
                }
                if (fansGroupEngine == null) {
                    fansGroupEngine = new FansGroupCommonEngine(this);
                }
                fansGroupEngine.getFansGroupTask(fansGroupId, "BaseLiveManager_TASK_INFO_REQUEST_" + msg.obj);
                return;
            }
            // Passes the fans group page on to listeners through ReferenceUtil; a null page is
            // dropped.
            case 4106: {
                FansApiGroupTaskPage.Response response = (FansApiGroupTaskPage.Response) msg.obj;
                if (response != null) {
                    ReferenceUtil.release(response);
                }
                return;
            }
            case 4108:
                showloading();
                liveRoomRequest.changeAnchorNotice((RoomAnchorChangeNotice.Request) msg.obj);
                return;
            case 4109:
                dismissLoading();
                liveRoomView.onBroadCastSetResponse((BroadCastSetResponse) msg.obj);
                return;
            case 4114:
                onFansGroupDialogHide();
                return;
            case 4117:
                showloading();
                liveRoomRequest.revengePk((PkRevenge.Request) msg.obj);
                return;
            case 4118:
                dismissLoading();
                liveRoomView.onRevengeOperateResponse((PkRevengeOperateResponse) msg.obj);
                return;
            case 4119:
                liveRoomView.showSharePop();
                return;
            case 4120:
                if (liveRoomView.getMultiLiveHolder() != null) {
                    liveRoomView.getMultiLiveHolder().setNeedRefresh(true);
                }
                return;
            case 4124:
                liveRoomView.showImportantLabel();
                return;
            case 4125:
                liveRoomView.refreshHolderState();
                return;
            case 4126:
                requestRoomInfoUpdate();
                return;
            case 4127:
                liveRoomView.onGameBannerResponse((GameBannerResponse) msg.obj);
                return;
            case 4132:
                createRenewDialogFragment();
                return;
            // The multi-game codes 4133 to 4142 follow the same pairs: invite, join or quit, wait
            // or give up, jump and reward, each answered by the next code.
            case 4133:
                showloading();
                if (msg.obj instanceof RoomMultiliveGameInvite.Request) {
                    liveRoomRequest.multiGameInvite((RoomMultiliveGameInvite.Request) msg.obj);
                }
                return;
            case 4134:
                dismissLoading();
                liveRoomView.handleMultiGameInvite((ResponseBaseModel) msg.obj);
                return;
            case 4135:
                showloading();
                liveRoomRequest.multiGameJoinOrQuit((RoomMultiliveGameJoin.Request) msg.obj);
                return;
            case 4136:
                dismissLoading();
                liveRoomView.onMultiGameJoinOrQuit((ResponseBaseModel) msg.obj);
                return;
            case 4137:
                showloading();
                liveRoomRequest.multiGameWaitOrGiveUp((RoomMultiliveGameWait.Request) msg.obj);
                return;
            case 4138:
                dismissLoading();
                liveRoomView.onMultiGameWaitOrGiveUp((ResponseBaseModel) msg.obj);
                return;
            case 4139:
                showloading();
                liveRoomRequest.multiGameJump((RoomMultiliveGameJump.Request) msg.obj);
                return;
            case 4140:
                dismissLoading();
                liveRoomView.dispatchMultiGameJump((ResponseBaseModel) msg.obj);
                return;
            case 4141:
                showloading();
                liveRoomRequest.multiGameReward((RoomMultiliveGameReward.Request) msg.obj);
                return;
            case 4142:
                dismissLoading();
                liveRoomView.onTruthGameReward((TruthGameRewardResponse) msg.obj);
                return;
            case 4143:
                liveRoomView.sendLocalGift((BuildLocalGiftMsg) msg.obj);
                return;
            case 4145:
                liveRoomView.updateActivityIcon((Integer) msg.obj);
                return;
            case 4146:
                requestRoomSummary();
                return;
            case 4147: {
                int iconId = (Integer) msg.obj;
                liveRoomView.showVote(iconId == 1);
                return;
            }
            // Balloon game config is requested only when both the room id and the author uid are
            // positive; 4149 answers.
            case 4148: {
                long currentRoomId = getRoomId();
                long authorUid = getAuthorUid();
                if (currentRoomId > 0L && authorUid > 0L) {
                    showloading();
                    liveRoomRequest.getGameConfig(currentRoomId, authorUid);
                }
                return;
            }
            case 4149:
                dismissLoading();
                liveRoomView.onBalloonConfigResponse((BalloonConfigModel) msg.obj);
                return;
            case 4150:
                liveRoomView.showSingleChat2((ProfileModel) msg.obj);
                return;
            case 4151:
                showloading();
                liveRoomRequest.getWallPaperList();
                return;
            case 4152:
                dismissLoading();
                liveRoomView.updateWallPapers((List) msg.obj);
                return;
            case 4157:
                if (liveRoomView.isShowingKeyBoard()) {
                    liveRoomView.hideKeyboard();
                    Logger6.d(logTag, "LIVE_MSG_TEXT_CLICK isShowingKeyBoard hideKeyboard");
                    return;
                }
                liveRoomView.onMessageTextClick((LiveMsgModel) msg.obj);
                return;
            case 4163:
                requestFanClubLabel();
                return;
            case 4164:
                if (msg.obj instanceof GiftBannerResponse) {
                    liveRoomView.onGiftBannerResponse((GiftBannerResponse) msg.obj);
                }
                return;
            case 4168:
                requestAsyncPkInfo();
                return;
            case 4169:
                liveRoomView.updateAsyncPk((AsyncPkInfo) msg.obj);
                return;
            case 4181:
                liveRoomRequest.getRoomRank();
                return;
            case 4182:
                if (msg.obj instanceof MallWithdrawLongBalance.Response) {
                    liveRoomView.onWithDrawableCoinNumResponse((MallWithdrawLongBalance.Response) msg.obj);
                }
                return;
            case 4189:
                requestStarlightChallengeConf();
                return;
            case 4190:
                if (msg.obj instanceof StarlightChallengeConf.Response) {
                    StarlightChallengeConf.Response response = (StarlightChallengeConf.Response) msg.obj;
                    liveRoomView.resetStarLightLayout(response);
                }
                return;
            case 4191:
                if (msg.obj instanceof String) {
                    showloading();
                    liveRoomRequest.takeCake((String) msg.obj, getRoomId());
                }
                return;
            case 4192:
                dismissLoading();
                if (msg.obj instanceof LiveCakeTakeResponse) {
                    liveRoomView.onStackCakeTakeResponse((LiveCakeTakeResponse) msg.obj);
                }
                return;
            case 4193:
                liveRoomRequest.getStackCake(getRoomId());
                return;
            // A stack cake model updates the view, and anything else releases the stack cake.
            case 4194:
                if (msg.obj instanceof LiveStackCakeModel) {
                    liveRoomView.onStackCakeInfoResponse((LiveStackCakeModel) msg.obj);
                    break;
                }
                liveRoomView.releaseStackCake();
                break;
            // Allowed when the view's isShowOrWatch flag is set, or in a permanent room for its
            // author. If the lucky bag timer is already showing, the info dialog opens; otherwise
            // the start panel opens.
            case 4195: {
                boolean show = liveRoomView.getLuckyPagTimerHolder().getLuckyPagShow();
                if (!liveRoomView.isShowOrWatch && (!isPermanentRoom() || !liveRoomView.isRoomAuthor())) {
                    return;
                }
                if (show) {
                    liveRoomView.getLuckyPagInfoDialog().show();
                    return;
                }
                liveRoomView.getLuckyPagShowHolder().onLuckyPagBtnClick();
                return;
            }
            case 4197:
                break;
            // The config always reaches the show holder. The entry button appears only on success
            // with both the jackpot gift list and the join gift list non-empty.
            case 4198:
                if (msg.obj instanceof GameLuckyBagConfigBean) {
                    GameLuckyBagConfigBean bean = (GameLuckyBagConfigBean) msg.obj;
                    liveRoomView.getLuckyPagShowHolder().initConfigData(bean);
                    if (bean != null && bean.code == ResultResponse.Code.SC_SUCCESS
                            && CommonUtils.isListNotEmpty(bean.getJackpotGiftList())
                            && CommonUtils.isListNotEmpty(bean.getJoinGiftList())) {
                        liveRoomView.getBottomHolder().showLuckyBagEntry();
                        return;
                    }
                }
                return;
            case 4200: {
                GameLuckyBagStartBean bean = (GameLuckyBagStartBean) msg.obj;
                luckyPagEngine.gameLuckyBagConfig(bean);
                return;
            }
            // Start answer. Success resets and closes the panel and shows the bag; when the
            // diamond balance is positive it also caches the balance and updates the gift panel.
            // Not enough money logs an event and opens recharge with the total. A bag still
            // running shows a toast. Any other code resets and closes the panel.
            case 4201: {
                GameLuckyBagInfoBean infoBean = (GameLuckyBagInfoBean) msg.obj;
                ResultResponse.Code code = infoBean.code;
                if (code == ResultResponse.Code.SC_SUCCESS) {
                    liveRoomView.getLuckyPagShowHolder().resetConfig();
                    liveRoomView.getLuckyPagShowHolder().disMiss();
                    liveRoomView.updateLuckyBag(infoBean);
                    if (infoBean.getLuckyBagInfo() != null && infoBean.getLuckyBagInfo().getCurrentDiamond() > 0L) {
                        LiveConfigs.cacheLiveConfig(infoBean.getLuckyBagInfo().getCurrentDiamond(),
                                "BaseLiveManager_GAME_LUCKY_BAG_START_RESPONSE");
                        if (liveRoomView.getBottomHolder().getGiftHolder() != null) {
                            liveRoomView.getBottomHolder().getGiftHolder().updateDiamond(
                                    infoBean.getLuckyBagInfo().getCurrentDiamond(),
                                    "BaseLiveManager_GAME_LUCKY_BAG_START_RESPONSE");
                        }
                    }
                    return;
                }
                if (code == ResultResponse.Code.SC_MALL_MONEY_NOT_ENOUGH) {
                    ClientStatisticsReporter.INSTANCE.saveEvent("lucky_benefits_jump_recharge", Integer.valueOf(0));
                    liveRoomView.showLuckyBagRecharge(infoBean.getTotalU());
                    return;
                }
                if (code == ResultResponse.Code.SC_LUCKY_BAG_HAS_NOT_END) {
                    showToastShort(R.string.haya_lucky_benefit_game_again_760);
                    return;
                }
                liveRoomView.getLuckyPagShowHolder().resetConfig();
                liveRoomView.getLuckyPagShowHolder().disMiss();
                return;
            }
            case 4202:
                luckyPagEngine.gameLuckyBagInfo(getAuthorUid());
                return;
            case 4203: {
                // The end request's answer comes as 4203 too, and carries no bag info.
                if (msg.obj instanceof GameLuckyBagEnd.Response) {
                    return;
                }
                GameLuckyBagInfoBean infoBean = (GameLuckyBagInfoBean) msg.obj;
                liveRoomView.updateLuckyBag(infoBean);
                return;
            }
            // Ends the running bag only under the same user condition as 4195, and only while its
            // timer is shown; the timer is cancelled right after the end request.
            case 4205: {
                if (!liveRoomView.isShowOrWatch && (!isPermanentRoom() || !liveRoomView.isRoomAuthor())
                        || !liveRoomView.getLuckyPagTimerHolder().getLuckyPagShow()) {
                    return;
                }
                long luckId = liveRoomView.getLuckyBagInfo().getLuckyBagInfo().getId();
                luckyPagEngine.gameLuckyBagEnd(luckId);
                liveRoomView.getLuckyPagTimerHolder().cancelTimer();
                return;
            }
            // 4206 to 4208 share the user condition of 4195: cancel and reset, show the winner, or
            // show the jackpot.
            case 4206:
                if (!liveRoomView.isShowOrWatch && (!isPermanentRoom() || !liveRoomView.isRoomAuthor())) {
                    return;
                }
                liveRoomView.getLuckyPagTimerHolder().cancelTimer();
                liveRoomView.getLuckyPagShowHolder().resetConfig();
                return;
            case 4207:
                if (!liveRoomView.isShowOrWatch && (!isPermanentRoom() || !liveRoomView.isRoomAuthor())) {
                    return;
                }
                liveRoomView.getLuckyPagShowHolder().disMiss();
                liveRoomView.getLuckyPagInfoDialog().disMiss();
                liveRoomView.getLuckyPagWinnerHolder().show();
                return;
            case 4208:
                if (!liveRoomView.isShowOrWatch && (!isPermanentRoom() || !liveRoomView.isRoomAuthor())) {
                    return;
                }
                liveRoomView.getLuckyPagShowHolder().disMiss();
                liveRoomView.getLuckyPagInfoDialog().disMiss();
                liveRoomView.showJackpotDialog();
                return;
            case 4211:
                if (msg.obj instanceof Long) {
                    liveRoomRequest.getAvatarActionList((Long) msg.obj);
                }
                return;
            // Any object that is not an AvatarProfileGet.Response reaches the view as null.
            case 4212: {
                AvatarProfileGet.Response response = msg.obj instanceof AvatarProfileGet.Response
                        ? (AvatarProfileGet.Response) msg.obj : null;
                liveRoomView.handleAvatarActionListResponse(response);
                return;
            }
            case 4501:
                onLiveClose(msg);
                return;
            // Author exit: leaves without jumping to the main screen and marks the app as outside
            // a live room.
            case 4502:
                exitWatchForAuthor(true);
                LiveGlobals.isInLiveRoom = false;
                return;
            case 4503:
                if (msg.obj instanceof PermanentRoomModel) {
                    showloading();
                    liveRoomRequest.updatePermanentRoom((PermanentRoomModel) msg.obj);
                }
                return;
            // Any answer that is not a PermanentModifyResponse counts as a failure and shows an
            // error toast.
            case 4504:
                dismissLoading();
                if (msg.obj instanceof PermanentModifyResponse) {
                    liveRoomView.onModifyRoomInfoResponse((PermanentModifyResponse) msg.obj);
                    return;
                }
                showToastShort(R.string.live_pk_error);
                return;
            case 4517:
                liveRoomRequest.fetchRoomWelcome(LiveConfigs.getCurrentUid());
                return;
            // Mentions the user in msg.obj using the welcome word fetched earlier through 4517.
            case 4518:
                if (msg.obj instanceof LiveMsgModel) {
                    liveRoomView.sendMentionMessage(liveRoomRequest.getWelcomeWord(), (LiveMsgModel) msg.obj);
                }
                return;
            case 4519:
                liveRoomRequest.getGiftBingoProgress();
                return;
            case 4520:
                if (liveRoomView != null) {
                    liveRoomView.onLuckyGiftBingoProgress((GiftLuckyGiftBingoProgress.Response) msg.obj);
                }
                return;
            case 4521:
                if (msg.obj instanceof List) {
                    liveRoomRequest.getAvatarInfoList((List) msg.obj);
                }
                return;
            case 4522:
                liveRoomView.onAvatarInfoList((LongSparseArray) msg.obj);
                return;
            case 4523:
                if (liveRoomView != null && liveRoomView.getBottomHolder() != null) {
                    liveRoomView.getBottomHolder().showQuickChatPrompt();
                }
                return;
            case 4524: {
                Object objUrl = msg.obj;
                if (objUrl != null && objUrl instanceof LiveOpenWebviewModel) {
                    LiveOpenWebviewModel bean = (LiveOpenWebviewModel) objUrl;
                    WebViewParams params = new WebViewParams(new WebViewModel()
                            .setTitle(bean.getUrl())
                            .setStartTime(getAuthorUid())
                            .setEndTime(getRoomId()));
                    params.setNeedToolBar(bean.getNeedToolBar());
                    liveRoomView.showWebView(params);
                }
                return;
            }
            case 4525:
                showRoomSettingDialog();
                return;
            case 4526:
                if (liveRoomView != null) {
                    if (liveRoomView.getRankHolder() != null) {
                        liveRoomView.getRankHolder().closeRankListDialog();
                    }
                    liveRoomView.getBottomHolder().showGiftView();
                }
                return;
            // Fans group task report. The exclusive gift task also carries the multi-PK uuid when
            // a multi-PK with a status is running; otherwise the id is null.
            case 4527:
                if (msg.obj instanceof FansGroupTaskInfo.GroupTaskInfo.Type) {
                    FansGroupTaskInfo.GroupTaskInfo.Type taskType = (FansGroupTaskInfo.GroupTaskInfo.Type) msg.obj;
                    if (fansGroupEngine == null) {
                        fansGroupEngine = new FansGroupCommonEngine(this);
                    }
                    String pkId = null;
                    if (taskType == FansGroupTaskInfo.GroupTaskInfo.Type.SEND_EXCLUSIVE_GIFT) {
                        if (RoomInfoManager.INSTANCE.isMultiPking()
                                && RoomInfoManager.INSTANCE.getMultiPk().getPkInfo().getPkStatus() != null) {
                            pkId = RoomInfoManager.INSTANCE.getMultiPk().getPkInfo().getPkStatus().getMultiPkUuid();
                        }
                    }
                    fansGroupEngine.reportFansGroupTask(getAuthorUid(), taskType, pkId);
                }
                return;
            case 4533:
                showloading();
                liveRoomRequest.removeLabelUser((LabelRemoveUserConfirm.Request) msg.obj);
                return;
            case 4534:
                dismissLoading();
                liveRoomView.onRemoveLabelResponse((ResponseBaseModel) msg.obj);
                return;
            case 4535:
                showloading();
                liveRoomRequest.confirmLabelShutUpAppeal((LabelShutUpAppealConfirm.Request) msg.obj);
                return;
            case 4536:
                dismissLoading();
                liveRoomView.onShutUpAppealConfirmResponse((ResponseBaseModel) msg.obj);
                return;
            case 4537:
                showloading();
                liveRoomRequest.appealLabelShutUp((LabelShutUpAppeal.Request) msg.obj);
                return;
            case 4538:
                dismissLoading();
                liveRoomView.getBottomHolder().onShutUpAppealResponse((LabelShutUpResponse) msg.obj);
                return;
            case 4541:
                showloading();
                liveRoomRequest.muteRoomPk((PkMuteRequest) msg.obj);
                return;
            case 4542:
                dismissLoading();
                if (liveRoomView != null) {
                    liveRoomView.handlePkMuteResponse((PkMuteResponse) msg.obj);
                }
                return;
            // HTTP gift fetch used by gift anti-loss, sent by onConnectStatus and the polling
            // timer; 4544 answers.
            case 4543:
                liveRoomRequest.requestGift((GiftHttpRequest) msg.obj);
                return;
            case 4544:
                if (liveRoomView != null) {
                    liveRoomView.onGiftHttpResponse((GiftHttpResponse) msg.obj);
                }
                return;
            case 4545:
                liveRoomView.onStreamSdkChangeRequest();
                return;
            case 4546:
                liveRoomRequest.fetchLiveInfo(getRoomId());
                return;
            case 4547:
                liveRoomView.onStreamSdkChange((LiveStreamSdkChangeInfo) msg.obj, "response");
                return;
            case 4700:
                liveRoomRequest.getAccumulateRechargeShow();
                return;
            case 4701:
                if (msg.obj != null) {
                    liveRoomView.onRechargeAccumulate((RechargeAccumulateRechargeShow.Response) msg.obj);
                }
                return;
            case 4702:
                liveRoomView.onRechargeAccumulate(null);
                return;
            case 4703:
                liveRoomRequest.getPopularRank(getAuthorUid());
                return;
            case 4704:
                if (msg.obj instanceof FansPopularRankInfo.Response) {
                    liveRoomView.onFansPopularRank((FansPopularRankInfo.Response) msg.obj);
                }
                return;
            case 7000: {
                LiveMultiInvitResponse result = (LiveMultiInvitResponse) msg.obj;
                liveRoomView.onMultiInviteResponse(result);
                return;
            }
            case 7001: {
                ConferenceInviteRequest request = (ConferenceInviteRequest) msg.obj;
                Logger6.d(logTag, "LIVE_MSG_REQUEST_MICLINK request = " + request);
                handleConferenceInvite(request, msg.arg1);
                return;
            }
            case 7002:
                liveRoomRequest.getUserInfo(((Integer) msg.obj).intValue());
                return;
            case 7003:
                liveRoomView.addUserInfo((ChatMicModel) msg.obj);
                return;
            // Declines a mic request. With anchor seat control it sends 1 in non-permanent rooms
            // and 2 in permanent ones; without seat control it always sends 2.
            case 7011:
                if (RoomInfoManager.INSTANCE.isAnchorSeatControl()) {
                    liveRoomRequest.sendMultiliveMessage(getRoomId(), !isPermanentRoom() ? 1 : 2);
                } else {
                    liveRoomRequest.sendMultiliveMessage(getRoomId(), 2);
                }
                if (LiveMonitorReportManager.getInstance().isLiveMonitorEnabled()) {
                    LiveMonitorReportManager.getInstance().getDataFactory().onMikeNotAgree();
                }
                return;
            // Leave report. A null or zero room id means the current room. arg1 travels with the
            // request and returns on 7022, and arg2 equal to 1 marks a stop by the author.
            case 7021: {
                long roomId = msg.obj != null ? (Long) msg.obj : 0L;
                MultiOutRequest outRequest = new MultiOutRequest(RoomNormalMultiliveout.Request.newBuilder()
                        .setRoomId(roomId == 0L ? getRoomId() : roomId)
                        .setActionType(1)
                        .setRid(LiveConfigs.getCurrentUid())
                        .build(), msg.arg1);
                outRequest.setStopByAuthor(msg.arg2 == 1);
                liveRoomRequest.reportUserLeave(outRequest);
                return;
            }
            // Only a successful answer for the current user's own leave restarts the audience
            // renew timer and acts on arg1. 1 exits the watch. 2 finishes the screen when the
            // author stopped it, goes back when the user is the author, and otherwise posts a
            // minimize event.
            case 7022: {
                MultiOutResponse response = (MultiOutResponse) msg.obj;
                if (response != null && response.getResponse() != null) {
                    if (response.getResponse().getCode() == ResultResponse.Code.SC_SUCCESS) {
                        if (response.getReqeust().getRid() == LiveConfigs.getCurrentUid()) {
                            renewTokenManager.startAudienceRenewTimer();
                            if (response.getArg1() == 1) {
                                exitWatch(true, "ON_CONFERENCE_END_RESPONSE");
                            } else if (response.getArg1() == 2) {
                                if (response.isStopbyAuthor()) {
                                    context.finish();
                                } else if (isAuthor()) {
                                    context.onBackPressed();
                                } else {
                                    ReferenceUtil.release(new MinifyRoomBackPressedEvent());
                                }
                            }
                        }
                        // Separately, in a permanent room, a successful leave of the author
                        // flagged as stopped while audience updates the bottom bar.
                        if (isPermanentRoom() && response.getReqeust().getRid() == getAuthorUid()
                                && response.isStopByAuthorWhenPermentAsAudenice()) {
                            liveRoomView.getBottomHolder().onAuthorStopPermanent();
                        }
                        return;
                    }
                    if (response.getResponse().getCode() == ResultResponse.Code.SC_LIVE_ROOM_NO_PERMISSION) {
                        showToastShort(R.string.live_no_permision);
                        return;
                    }
                }
                return;
            }
            case 7024:
                liveRoomRequest.reportUserLeave((MultiOutRequest) msg.obj);
                return;
            // Apply answer. Success with action type 0 shows a request hint and adds the current
            // user to the arrangement list under the apply history id. Each known error code has
            // its own toast. An occupied seat toasts only for action type 1, and unknown codes
            // show a generic error.
            case 7045: {
                dismissLoading();
                if (msg.obj instanceof MultiLiveLinkResponse) {
                    MultiLiveLinkResponse rsp = (MultiLiveLinkResponse) msg.obj;
                    if (ResultResponse.Code.SC_SUCCESS == rsp.getCode()) {
                        if (rsp.getActionType() == 0) {
                            showToastSys(isMultiLiveRoom2() ? R.string.uplive_voice_room_connect_1_810
                                    : R.string.multi_request_hint);
                        }
                        if (liveRoomView.getMultiLiveHolder() != null) {
                            liveRoomView.getMultiLiveHolder().onApplyResponse(rsp);
                        }
                        if (rsp.getActionType() == 0 && liveRoomView.getBottomHolder().conferenceArrangementHolder != null) {
                            liveRoomView.getBottomHolder().conferenceArrangementHolder.addData(
                                    new UserInfoHolder(rsp.getApplyMultiLiveHisId(), Constant.UserInfo.newBuilder().setUId(LiveConfigs.getCurrentUid())
                                            .setUserName(LiveConfigs.getUserNickname()).setUserIcon(LiveConfigs.getUserAvatar()).build()));
                        }
                        return;
                    }
                    if (rsp.getCode() == ResultResponse.Code.SC_LIVE_ROOM_NO_PERMISSION) {
                        showToastSys(R.string.multi_live_no_permission);
                        return;
                    }
                    if (rsp.getCode() == ResultResponse.Code.SC_LIVE_ROOM_NO_MULTILIVE_PERMISSION) {
                        showToastSys(R.string.multi_join_no_permission_user);
                        return;
                    }
                    if (rsp.getCode() == ResultResponse.Code.SC_LIVE_ROOM_ANCHOR_LOW_VERSION) {
                        showToastSys(R.string.live_author_not_support);
                        return;
                    }
                    if (rsp.getCode() == ResultResponse.Code.SC_LIVE_ROOM_MULTILIVE_INDEX_LOCKED) {
                        showToastSys(R.string.live_multi_position_locked);
                        return;
                    }
                    if (rsp.getCode() == ResultResponse.Code.SC_LIVE_ROOM_MULTILIVE_INDEX_OCCUPY) {
                        if (rsp.getActionType() == 1) {
                            showToastSys(R.string.live_multi_position_using);
                        }
                        return;
                    }
                    if (rsp.getCode() == ResultResponse.Code.SC_LIVE_ROOM_USER_LOW_VERSION) {
                        showToastSys(R.string.uplive_feed_lowversion_850);
                        return;
                    }
                    if (rsp.getCode() == ResultResponse.Code.SC_LIVE_ROOM_OTHER_PARTY_LOW_VERSION) {
                        showToastSys(R.string.pk_enmy_version_low);
                        return;
                    }
                    if (rsp.getCode() == ResultResponse.Code.SC_LIVE_ROOM_APPLY_MULTILIVE_NOT_ALLOW) {
                        showToastSys(R.string.uplive940_teampk_56);
                        return;
                    }
                    showToastSys(R.string.conference_unkown_error);
                }
                return;
            }
            case 7047:
                requestMicLink((MultiVoiceMicLinkRequest) msg.obj);
                return;
            // While one join is pending, further 7048 messages are ignored until 7082 clears the
            // flag. arg1 is stored as the awaken multi-live type id. msg.obj says whether the user
            // tapped; a non-Boolean object counts as false. arg2 is passed to joinMultilive.
            case 7048:
                if (!multiLiveRequesting) {
                    multiLiveRequesting = true;
                    if (roomInfo != null) {
                        roomInfo.setAwakenMultiliveTypeId(msg.arg1);
                    }
                    boolean onClickByUser;
                    if (msg.obj != null) {
                        try {
                            onClickByUser = (Boolean) msg.obj;
                        } catch (Exception e) {
                            e.printStackTrace();
                            onClickByUser = false;
                        }
                    } else {
                        onClickByUser = false;
                    }
                    liveRoomRequest.joinMultilive(getRoomId(), RoomInfoManager.INSTANCE.getLiveType(), onClickByUser,
                            msg.arg2);
                    if (LiveMonitorReportManager.getInstance().isLiveMonitorEnabled()) {
                        LiveMonitorReportManager.getInstance().getDataFactory().onMikeOn();
                    }
                }
                return;
            case 7051:
                onMultiLiveResult((ResultResponse.Result) msg.obj);
                return;
            // Removes the uid in msg.obj. The delete request goes out when room info exists, and
            // the user leaves the local apply list at once, without waiting for the answer.
            case 7052:
                showloading();
                if (roomInfo != null) {
                    liveRoomRequest.deleteConferenceUser(roomInfo.getRoomId(), (Long) msg.obj);
                }
                if (isMultiLiveRoom2()) {
                    liveRoomView.getMultiLiveHolder().removeApply((Long) msg.obj);
                } else if (removeFromListEnabled) {
                    liveRoomView.getBottomHolder().conferenceArrangementHolder.removeData((Long) msg.obj);
                }
                if (LiveMonitorReportManager.getInstance().isLiveMonitorEnabled()) {
                    LiveMonitorReportManager.getInstance().getDataFactory().onMikeNotAgree();
                }
                return;
            // Join failure: clears the join guard so a new 7048 can be sent.
            case 7082:
                multiLiveRequesting = false;
                dismissLoading();
                if (LiveMonitorReportManager.getInstance().isLiveMonitorEnabled()) {
                    LiveMonitorReportManager.getInstance().getDataFactory().onMikeFailed();
                }
                return;
            case 10000:
                dismissLoading();
                Logger6.d("baselivemanager", "net error " + (msg.obj == null ? "" : msg.obj));
                return;
            // Only the daily invite limit code has a toast; any other code or object does nothing.
            case 10001:
                if (msg.obj instanceof ResultResponse.Code) {
                    ResultResponse.Code code = (ResultResponse.Code) msg.obj;
                    if (code == ResultResponse.Code.SC_LIVE_ROOM_INVITE_LIMIT_DAILY) {
                        showToastShort(R.string.invite_user_limited);
                    }
                }
                return;
            case 19005:
                liveRoomView.onBuyGuardianResponse((GuardSendResponse) msg.obj);
                return;
            case 19006: {
                GuardGradeListResponse response = (GuardGradeListResponse) msg.obj;
                liveRoomView.onGuardInfoResponse(response);
                return;
            }
            case 19007:
                dismissLoading();
                showToastShort(R.string.net_error);
                liveRoomView.setGuardianBuyEnabled(true);
                return;
            case 19009:
                liveRoomRequest.getGuardianWithGrade(getAuthorUid(), getRoomId());
                return;
            // The guardian dialog opens, and a positive arg1 also jumps to that guard level.
            case 19010:
                liveRoomView.getGuardianDialog().show(new WeakReference<FragmentActivity>(getContext()));
                if (msg.arg1 > 0) {
                    liveRoomView.getGuardianDialog().showByGuardLevel(msg.arg1);
                }
                return;
            default:
                return;
        }
        // 4194 and 4197 continue here and request the lucky bag config
        requestLuckyBagConfig();
    }

    /**
     * Connects the chat room for the current roomInfo; roomInfo must already be set through
     * onRoomInfoUpdated. The user info, config and listener are built fresh on every call.
     */
    public void startConnectChatRoom() {
        // On Android 12 (API 31) and later, no connect is tried without the exact alarm
        // permission; onAlarmReceiverEvent retries once the permission event arrives.
        if (Build.VERSION.SDK_INT >= 31
                && !((AlarmManager) context.getSystemService("alarm")).canScheduleExactAlarms()) {
            Logger6.d(logTag, "startConnectChatRoom init no permission showAlarmPermissionHint so return");
            return;
        }
        final UserInfoBuilder userInfo = buildUserInfo(roomInfo);
        userInfo.setRegisterExtra(TextUtils.isEmpty(AppConfig.registerExtra) ? "" : AppConfig.registerExtra);
        final ChatRoomConfig connector = buildConnectParams(roomInfo);
        connectListener = new ChatMessageListener() {

            @Override
            public void connectStatus(int status) {
                // On each connect after the first, the popular rank is refreshed when its switch
                // is on. The reconnect flag then turns true, and the stored register body is
                // rebuilt, so later reconnects send the flag with a fresh message id.
                if ((status == ChatRoomManager.STATE_CONNECTED)) {
                    if (BaseLiveManager.this.reconnecting && RoomInfoManager.INSTANCE.getPopRankSwitch()) {
                        BaseLiveManager.this.sendEmptyMessage(4703);
                    }
                    BaseLiveManager.this.reconnecting = true;
                    if (getConnectParams(BaseLiveManager.this) != null) {
                        getConnectParams(BaseLiveManager.this)
                                .setRawBody(BaseLiveManager.this.buildRegisterMessage(userInfo, connector).toByteArray());
                    }
                }
                Logger6.d("chatroom", "baselivemaanger chatroom connect status: " + status
                        + " 状态 = " + ((status == ChatRoomManager.STATE_CONNECTED) ? "连接" : "断开"));
                BaseLiveManager.this.onConnectStatus(status);
                Logger6.d("room_modify", "connectStatus " + status);
            }

            @Override
            public boolean isLegalMessage(short type, String userId,
                    com.ixdevex.garuda.chatroom.proto.Message.GMessage message) {
                // Type 202 messages pass only from a numeric user id that is on the mic link. For
                // example, "1024" on the link passes, while "" or "abc" are dropped. All other
                // types pass.
                if (type == 202) {
                    if (TextUtils.isEmpty(userId)) {
                        return false;
                    }
                    if (TextUtils.isDigitsOnly(userId)) {
                        long uid = Long.parseLong(userId);
                        return BaseLiveManager.this.liveRoomView.isInLianMai(uid);
                    }
                    return false;
                }
                return true;
            }

            @Override
            public void receiveError(ChatRoomConfig config, ChatMessageModel message) {
                Logger6.d(getLogTag(BaseLiveManager.this), "receiveError type " + message.getCode()
                        + " message " + message.getProtoMessage());
                Logger6.d("room_modify", "receiveError  message " + message.getProtoMessage());
                switch (message.getCode()) {
                    // Token invalid. If the profile token changed since the connect, a reconnect
                    // with it is posted to the handler. With the same token, the token is renewed
                    // while the count is at most 10, and on the 11th error the user leaves the
                    // chat room. Errors are printed, not thrown.
                    case 21:
                        try {
                            BaseLiveManager.this.tokenErrorCount++;
                            if (!LiveConfigs.getProfileU().equals(BaseLiveManager.this.chatRoomToken)) {
                                BaseLiveManager.this.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        BaseLiveManager.this.startConnectChatRoom();
                                    }
                                });
                                Logger6.d(getLogTag(BaseLiveManager.this),
                                        "receiveError different token startConnectChatRoom");
                            } else {
                                Logger6.d(getLogTag(BaseLiveManager.this),
                                        "receiveError tokenErrorCount = " + BaseLiveManager.this.tokenErrorCount);
                                // give up renewing after more than 10 token errors
                                if (BaseLiveManager.this.tokenErrorCount <= 10) {
                                    BaseLiveManager.this.liveRoomRequest.renewToken("LIVE_MSG_FAIL_TOKEN_INVALID");
                                } else {
                                    BaseLiveManager.this.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            ChatRoomManager.getInstance().userOut();
                                        }
                                    });
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    // Fetches M1 again. Its answer (4073) stores it in roomInfo and reconnects
                    // through onRoomInfoUpdated.
                    case 22:
                        BaseLiveManager.this.requestRoomM1();
                        break;
                    // Sent to an overridable hook, which by default raises the generic chat room
                    // error.
                    case 42:
                        BaseLiveManager.this.onReceiveErrorDefault(message);
                        break;
                    // Room or author missing; the ids are logged before the generic error.
                    case 24:
                    case 26:
                        BaseLiveManager.this.onRoomOrAuthorMissing();
                        break;
                    case 25:
                        BaseLiveManager.this.onChatRoomError();
                        break;
                    default:
                        break;
                }
            }

            // Every received message is wrapped in a LiveMsgModel and shown only if the view
            // accepts it.
            @Override
            public void receiveSuccess(ChatRoomConfig config, ChatMessageModel message) {
                LiveMsgModel msg = new LiveMsgModel();
                msg.setMsgModel(message);
                if (BaseLiveManager.this.liveRoomView.canShowMsg(msg)) {
                    BaseLiveManager.this.liveRoomView.receiveMsg(msg);
                }
            }

            @Override
            public void receiveStatus(ChatRoomStatus status) {
                BaseLiveManager.this.setChatRoomStatus(status);
            }
        };
        // Any Throwable while building or connecting is only logged, and then no connect attempt
        // is made for this call.
        try {
            connectParams = new RequestParams();
            connectParams.setTimestamp(LiveConfigs.getCurrentUid());
            connectParams.setChannel(LiveConfigs.getUserNickname());
            connectParams.setContext(getContext().getApplicationContext());
            connectParams.setHost(LiveConfigs.getRegionCode());
            connectParams.setEncrypted(DebugConfig.isDebug());
            connectParams.setMethod(Build.VERSION.RELEASE);
            connectParams.setModel(Build.MODEL);
            connectParams.setAppKey(Build.BRAND);
            connectParams.setPath(DeviceIdProvider.getDeviceId(getContext()));
            connectParams.setDebug(reconnecting);
            connectParams.setExtra(AppConfig.uaParam);
            connectParams.setSecret(connector.buildSecret(LiveConfigs.getCurrentUid()));
            connectParams.setProtocolVersion((short) 1000);
            connectParams.setLimit((short) 100);
            connectParams.setMaxRetries(2);
            connectParams.setAppVersion(LiveConfigs.getProfileU());
            connectParams.setUrl(String.valueOf(getBuildConfig().getVersionCode()));
            connectParams.setRawBody(buildRegisterMessage(userInfo, connector).toByteArray());
            // Server address and port come from roomInfo; backup ips and addrs are added only when
            // their lists are non-empty.
            connectParams.setSalt(roomInfo.getIp());
            connectParams.setStatusCode(roomInfo.getPort());
            if (CommonUtils.isListNotEmpty(roomInfo.getBackUpIps())) {
                connectParams.setParamValues((ArrayList) roomInfo.getBackUpIps());
            }
            if (CommonUtils.isListNotEmpty(roomInfo.getAddrs())) {
                connectParams.setHeaderNames((ArrayList) roomInfo.getAddrs());
            }
            Logger6.d(logTag, "startConnectChatRoom isReconnect = " + reconnecting + " chatroomInfoModel = " + connector);
            ChatRoomManager.getInstance().connect(roomInfo.isNewProtoSwitch(), connector, userInfo, connectParams,
                    connectListener);
        } catch (Throwable e) {
            e.printStackTrace();
            Logger6.d("PPCR", "build connect error  e:" + e);
        }
    }

    /**
     * The first delay and the interval both equal LIVE_GIFT_HTTP_INTERVAL seconds in milliseconds,
     * so 5 gives a tick every 5000 ms. The task is built once and added again on every disconnect,
     * and each tick fetches only while the chat room is down.
     */
    public void startGiftHttpTimer() {
        if (giftHttpTimerTask == null) {
            giftHttpTimerTask = new LiveTimerManager.LiveTimerTask("giftHttpTimerTask",
                    LiveGiftAntiLostManager.INSTANCE.getLIVE_GIFT_HTTP_INTERVAL() * 1000L,
                    LiveGiftAntiLostManager.INSTANCE.getLIVE_GIFT_HTTP_INTERVAL() * 1000L,
                    () -> sendGiftHttpRequest());
        }
        addTimerTask(giftHttpTimerTask);
    }

    /**
     * A voice PK room (multi-living type 3) asks for its PK info every 10 s while the room lasts,
     * so the PK state it shows stays current. The task is created once and reused.
     */
    public void startVoicePkHeartbeat() {
        if (voicePkHeartbeatTask == null) {
            voicePkHeartbeatTask = new LiveTimerManager.LiveTimerTask("voicePkHeartbeat", 0L, 10000L,
                    () -> liveRoomView.requestMultiPkInfo("voicePkHeartbeat"));
        }
        addTimerTask(voicePkHeartbeatTask);
    }

    /**
     * Runs from initManagers. It tells the server the room state, loads the game banner, checks
     * the language without loading, clears the sensitive word cache in the background and reads
     * the uid from the intent.
     */
    public void initChatRoomState() {
        liveRoomRequest.updateRoomState(false, getRoomId(), getAuthorUid(), getLiveRoomType());
        liveRoomRequest.fetchGameBanner();
        liveRoomRequest.checkLanguageCode(0);
        clearLocalCache();
        readRoomInfoFromIntent();
    }

    /**
     * Routes by what: 51001 and up to friends, 13002 to 13099 to chat events, 10057 and 10058 one
     * by one, 1000 to 3000 by sub-range, and everything else to handleLiveEvent. A second chain
     * then handles game room and exchange codes, so some messages pass through both.
     */
    @Override
    public void handleMessage(Message msg) {
        // Records the what while it is handled and removes it at the end; every path reaches the
        // removal, since no branch returns early.
        LiveMethodRecorder recorder = LiveMethodRecorder.INSTANCE;
        recorder.record("_BaseLiveManager_" + msg.what);
        int type = msg.what;
        if (type >= 51001) {
            handleFriendMessage(msg);
        } else if (type >= 13002 && type < 13100) {
            handleChatEvent(msg);
        } else if (type == 10057) {
            initLiveRequest(msg);
        } else if (type == 10058) {
            onAddedProfileResponse(msg);
        } else if (type >= 1000 && type <= 3000) {
            if (type >= 1000 && type < 1030) {
                handleLiveMessage(msg);
            } else if (type >= 1030 && type < 1060) {
                handleGiftMessage(msg);
            } else if (type >= 1060 && type < 1100) {
                handleRankMessage(msg);
            } else if (type >= 2000 && type < 2030) {
                handleShareMessage(msg);
            } else if (type >= 2030 && type < 2060) {
                handleLiveRequestMessage(msg);
            } else if (type >= 2060 && type < 2100) {
                handleMultiLiveMessage(msg);
            }
        } else {
            handleLiveEvent(msg);
        }

        // For example, 4220 first reaches handleLiveEvent's default and then asks for the game
        // room type here. 2050 falls in 2030 to 2059, and only the first chain sees it.
        if (type >= 4215 && type <= 4500) {
            handleGameRoomMessage(msg);
        } else if (type == 8199) {
            dismissLoading();
            // The handler recycles msg after handleMessage returns, so a copy is taken before the
            // background task reads it later.
            if (msg.obj instanceof DiamondExchangeConfigModel) {
                Message configMsg = Message.obtain(msg);
                TaskExecutor.getInstance().getExecutor().execute(() -> applyExchangeCoinConfig(configMsg));
            }
        } else if (type == 8200) {
            TaskExecutor.getInstance().getExecutor().execute(() -> handleExchangeCoinError());
        } else if (type == 8193) {
            showloading();
            if (liveRoomRequest != null) {
                // 8193 passes 2 and 8211 passes 1 as the first argument of exchangeCoin; a null
                // amount sends 0. Nothing is sent while the engine is null, but loading still
                // shows.
                liveRoomRequest.exchangeCoin(2, msg.obj != null ? (Long) msg.obj : 0L);
            }
        } else if (type == 8211) {
            showloading();
            if (liveRoomRequest != null) {
                liveRoomRequest.exchangeCoin(1, msg.obj != null ? (Long) msg.obj : 0L);
            }
        } else if (type == 8209) {
            Message responseMsg = Message.obtain(msg);
            TaskExecutor.getInstance().getExecutor().execute(() -> handleExchangeCoinResponse(responseMsg));
        } else if (type == 8210) {
            TaskExecutor.getInstance().getExecutor().execute(() -> onExchangeCoinRequestFailed());
        } else if (type == 8212) {
            // Opens the diamond payment screen with source 29.
            LiveJumpHelper.openDiamondPayFrom(context, 29, null);
        } else if (type == 4600) {
            onGiftGoldLabelResponse(msg);
        } else if (type == 12304) {
            showloading();
            gameRoomEngine.getSliverExchangeConfig();
        } else if (type == 40002) {
            showSliverExchangeDialog((SliverExchangeConfigModel) msg.obj);
        } else if (type == 40004) {
            showloading();
            gameRoomEngine.exchangeSliver((Long) msg.obj);
        } else if (type == 40005) {
            dismissLoading();
            showToastShort(R.string.uplive_exchange_success_805);
        } else if (type == 40006) {
            dismissLoading();
        }
        recorder.remove("_BaseLiveManager_" + msg.what);
    }

    /**
     * Builds the request engine and the friend, violation, lucky bag and game room engines, then
     * starts the initial room requests.
     */
    public void initManagers() {
        liveRoomRequest = new LiveEngine(this);
        friendEngine = ChatProcessorFacade.buildFriendListEngine2(this);
        violationEngine = new ViolationReportEngine(this);
        luckyPagEngine = new LuckyPagEngine(this);
        gameRoomEngine = new GameRoomEngine(this);
        initChatRoomState();
    }

    /**
     * A RoomInfoModel extra means the current user's own uid, and a LiveListModel extra gives that
     * list item's uid; any other extra leaves currentUid at 0.
     */
    public void readRoomInfoFromIntent() {
        Parcelable parcelable = context.getIntent().getParcelableExtra("roominfo");
        if (parcelable instanceof RoomInfoModel) {
            currentUid = LiveConfigs.getCurrentUid();
        } else if (parcelable instanceof LiveListModel) {
            currentUid = ((LiveListModel) parcelable).getUid();
        }
    }

    /**
     * Close path. It clears the saved permanent room info in permanent rooms and releases the chat
     * room. It then either asks the server to quit, with loading until the answer, or finishes the
     * screen at once. It finishes at once when 3001 already quit or there is no room info. The
     * conference and stream stop in every case.
     */
    public void onLiveClose(Message msg) {
        try {
            if (isPermanentRoom() && LiveConfigs.getCurrentProfile() != null) {
                LiveConfigs.getCurrentProfile().setPermanentRoomInfo(null);
                Logger6.d(logTag, "authorCloseLive LIVE_CLOSE set permanent_info null");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        liveRoomView.onCloseLive();
        Logger6.d(logTag, "handleMessage LIVE_CLOSE " + getAuthorUid() + ",what = " + msg.what);
        if (msg.obj != null) {
            Logger6.d(logTag, "live close msg " + msg.obj);
        }
        releaseChatRoom();
        if (roomInfo != null) {
            // quitRequested separates a close after 3001, which only finishes, from a first close,
            // which still has to tell the server.
            if (!quitRequested) {
                liveRoomRequest.quitRoom(roomInfo.getRoomId());
                showloading();
                Logger6.d(logTag, "LIVE_CLOSE request anchorQuit " + roomInfo.getRoomId());
            } else {
                dismissLoading();
                context.finish();
                LiveGlobals.isInLiveRoom = false;
                Logger6.d(logTag, "LIVE_CLOSE \u5df2\u7ecf\u8c03\u7528\u8fc7quit\u63a5\u53e3 \u76f4\u63a5\u5173\u95ed");
            }
        } else {
            dismissLoading();
            context.finish();
            LiveGlobals.isInLiveRoom = false;
            Logger6.d(logTag, "LIVE_CLOSE mRoomInfoModel is null,finish");
        }
        liveRoomView.getConferenceManager().stopConferenceAndStreaming();
    }

    /**
     * Copies room fields into a new ChatRoomConfig. A failure part-way is printed, and the partly
     * filled config is still returned.
     */
    @NonNull
    public final ChatRoomConfig buildConnectParams(@NonNull RoomInfoModel model) {
        ChatRoomConfig connector = new ChatRoomConfig();
        try {
            connector.setCanLiveGrade(model.getCanLiveGrade());
            connector.setLiveMsg(model.getLiveMsg());
            connector.setM1(model.getM1());
            connector.setIp(model.getIp());
            connector.setPort(model.getPort());
            connector.setUid(model.getUid());
            connector.setUserType(getChatUserType());
            connector.setRoomId(model.getRoomId());
            connector.setFeeType(getRoomFeeType(model));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return connector;
    }

    /**
     * Available means lastConnectStatus matches the connected flag for the current proto mode;
     * before any status it is still -1.
     */
    public boolean isChatRoomAvailable() {
        boolean newProto = roomInfo != null && roomInfo.isNewProtoSwitch();
        Logger6.d(logTag, "isChatRoomAvailable lastStatus = " + lastConnectStatus + ",isNewPro = " + newProto);
        return ChatRoomManager.getInstance().matchesProtoModeFlag(lastConnectStatus, newProto);
    }

    /**
     * Entry point for a new room (101) and for M1 updates. It clears chatRoomReleased so statuses
     * count again, and an author whose proto mode switched leaves the old chat connection first.
     */
    public void onRoomInfoUpdated(@NonNull final RoomInfoModel infoModel) {
        chatRoomReleased = false;
        if (isAuthor()) {
            if (roomInfo != null && roomInfo.isNewProtoSwitch() != infoModel.isNewProtoSwitch()) {
                ChatRoomManager.getInstance().userOut();
            }
        }
        roomInfo = infoModel;
        liveRoomView.setCurrentUserRoomInfo(infoModel);
        post(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!BaseLiveManager.this.getContext().isFinishing()) {
                        if (infoModel != null && infoModel.getUid() == BaseLiveManager.this.getAuthorUid()) {
                            // The connect is posted, so it runs after the current message, and
                            // only while the screen is alive and the room belongs to this
                            // manager's author. It first feeds onConnectStatus 0 or 1, chosen by
                            // the proto mode.
                            BaseLiveManager.this.onConnectStatus(infoModel.isNewProtoSwitch() ? 0 : 1);
                            BaseLiveManager.this.startConnectChatRoom();
                            Logger6.d(getLogTag(BaseLiveManager.this), "buildConnect roomInfoModel = "
                                    + infoModel.getUid() + ",isReconnect = " + BaseLiveManager.this.reconnecting);
                        } else {
                            Logger6.d(getLogTag(BaseLiveManager.this), "buildConnect not same uid = "
                                    + infoModel.getUid() + ",getAuthorUid = " + BaseLiveManager.this.getAuthorUid());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Null or empty specialUids gives false for every uid.
     */
    public boolean isSpecialUid(Long uid) {
        if (CommonUtils.isListNotEmpty(specialUids)) {
            return specialUids.contains(uid);
        }
        return false;
    }

    /**
     * The alarm permission event retries the connect skipped by startConnectChatRoom, then
     * refreshes the permission hint.
     */
    public void onAlarmReceiverEvent(AlarmReceiverSuccess event) {
        startConnectChatRoom();
        if (liveRoomView != null) {
            liveRoomView.showOrHideAlarmPermissionHint();
        }
    }

    /**
     * Two separate try blocks: a failure reading the profile or build config still lets the
     * identity and token fields fill. The token is kept in chatRoomToken for the token error
     * checks.
     */
    public UserInfoBuilder buildUserInfo(@NonNull RoomInfoModel model) {
        UserInfoBuilder user = new UserInfoBuilder();
        try {
            ProfileModel profile = LiveConfigs.getCurrentProfile();
            if (profile != null) {
                user.setGrade(profile.getGrade());
                user.setOfficialAuth(profile.getOfficialAuth());
                user.setQualityAuth(profile.getQualityAuth());
            }
            user.setCountryCode(LiveConfigs.getRegionCode());
            user.setAppVersion(getBuildConfig().getVersionName());
            user.setAppBuildId("" + getBuildConfig().getVersionCode());
        } catch (Exception e) {
            Logger6.e(e);
        }
        try {
            user.setProfileLong(LiveConfigs.getProfileLong());
            user.setUserIcon(LiveConfigs.getUserIcon());
            user.setUserSex(LiveConfigs.getUserSex());
            user.setUid(LiveConfigs.getCurrentUid());
            user.setUserName(LiveConfigs.getUserNickname());
            user.setProfileS(LiveConfigs.getProfileSString());
            user.setProfileT(LiveConfigs.getProfileT());
            user.setToken(LiveConfigs.getProfileU());
            Logger6.d(logTag, "buildUserInfoModel token " + (TextUtils.isEmpty(user.getToken()) ? "empty" : "set"));
            chatRoomToken = user.getToken();
            user.setAcceptLanguage(AppConfig.defaultLanguage);
            // Labels come from the room model, else from the profile, else an empty list, so the
            // register message always gets a list.
            if (CommonUtils.isListNotEmpty(model.getUserLabels())) {
                user.setUserLabels(model.getUserLabels());
            } else if (LiveConfigs.getCurrentProfile() != null
                    && CommonUtils.isListNotEmpty(LiveConfigs.getCurrentProfile().getLabelList())) {
                user.setUserLabels(LiveConfigs.getCurrentProfile().getLabelList());
            } else {
                user.setUserLabels(new ArrayList<>());
            }
            user.setLabelHighest(model.getLabelHighest());
            if (LiveConfigs.getCurrentProfile() != null
                    && LiveConfigs.getCurrentProfile().getProfileSettingsModel() != null) {
                // The high text setting counts only when the profile value equals 1.
                user.setShowHighText(LiveConfigs.getCurrentProfile().getProfileSettingsModel().getHighLevelText() == 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return user;
    }

    /**
     * Queues 3002 on this handler after logging the room and author.
     */
    public void onChatRoomError() {
        Logger6.d(logTag, "chatRoomError roomid  " + getRoomId() + " uid " + getAuthorUid());
        sendEmptyMessage(3002);
    }

    /**
     * Sends a game quit with type 4 for the current user only; both the success and the error
     * answer are ignored.
     */
    public void quitGameOnCloseLive() {
        try {
            if (gameRoomDao == null) {
                gameRoomDao = new GameRoomDaoImpl(getContext());
            }
            ArrayList<Long> uidList = new ArrayList<>();
            long uid = LiveConfigs.getCurrentUid();
            uidList.add(Long.valueOf(uid));
            Logger6.i("closeLiveQuitGame uid = " + uid);
            gameRoomDao.gameQuitRequest(4, uidList, new ResponseCallbacks.SuccessListener<ResponseBaseModel>() {
                @Override
                public void onResponse(ResponseBaseModel responseBaseModel) {
                }
            }, new ResponseCallbacks.ErrorListener() {
                @Override
                public void onErrorResponse(Object stat) {
                }
            });
        } catch (Exception e) {
            Logger6.e(e);
        }
    }

    public boolean isRoomGameMode() {
        if (liveRoomView != null) {
            return liveRoomView.isGameRoom();
        }
        return false;
    }

    /**
     * Without a request, the plain apply is sent with -1 in permanent rooms and 0 otherwise. With
     * one, its action type, user type and seat index are used. The answer returns as 7045.
     */
    public void requestMicLink(MultiVoiceMicLinkRequest request) {
        showloading();
        Logger6.d(logTag, "CALL_CONFERENCE_REQUEST getRoomInfoStr = " + liveRoomView.getRoomLogInfo());
        long roomId = getRoomId();
        if (request != null) {
            liveRoomRequest.applyMultiliveWithType(roomId, request.getActionType(), request.getUserType(), request.getIndex());
        } else {
            liveRoomRequest.applyMultilive(roomId, isPermanentRoom() ? -1 : 0);
        }
        if (LiveMonitorReportManager.getInstance().isLiveMonitorEnabled()) {
            LiveMonitorReportManager.getInstance().getDataFactory().onMikeApply();
        }
    }

    /**
     * Once the view is a BaseLiveDc, it is stored and any user fight message held back by
     * applyUserFightMsg is replayed.
     */
    @Override
    public void setMainDC(com.ixdevex.uplive.base.BaseView mainDC) {
        super.setMainDC(mainDC);
        if (mainDC instanceof BaseLiveDc) {
            liveRoomView = (BaseLiveDc) mainDC;
            if (pendingLiveMsg != null) {
                liveRoomView.handlePokemonMsg(pendingLiveMsg);
            }
        }
    }

    /**
     * Only multi-live rooms with a multi-live holder pass the result on; loading always clears.
     */
    public void onMultiLiveResult(ResultResponse.Result response) {
        dismissLoading();
        if (isMultiLiveRoom2() && liveRoomView.getMultiLiveHolder() != null) {
            liveRoomView.getMultiLiveHolder().onMultiLiveResult(response);
        }
    }

    /**
     * configFetched is set only on success. Authors always get phone auth 0 before the view sees
     * the config.
     */
    public void onRoomConfigResponse(Message msg) {
        RoomConfigInfoModel model = (RoomConfigInfoModel) msg.obj;
        if (ResultResponse.Code.SC_SUCCESS == model.getCode()) {
            configFetched = true;
        }
        applyUserFightMsg(model);
        if (isAuthor()) {
            model.setPhoneAuth(0);
        }
        liveRoomView.onConfigInfoResponse(model);
    }

    /**
     * removeCallbacksAndMessages(null) drops every pending message and runnable of this handler,
     * so no queued answer reaches the view after teardown; the timers stop as well.
     */
    public void destroyManager() {
        Logger6.d("authorList", "baselivemanager destory");
        releaseChatRoom();
        removeCallbacksAndMessages(null);
        dismissLoading();
        renewTokenManager.stopRenewTimer();
        timerManager.stop();
    }

    /**
     * Viewer exit. It clears the room state, broadcasts LiveEndEvent, reports the leave if the
     * user is on the mic link and tells the bottom bar.
     */
    public void exitWatch(boolean needJump, String from) {
        LiveConfigs.clearRoomState();
        Logger6.d(logTag, "exitWatch getAuthorUid " + getAuthorUid() + ",from = " + from);
        ReferenceUtil.release(new LiveEndEvent(0));
        // Jumps to the splash screen only when asked and the main activity is not present.
        if (!MainActivityCheckUtils.checkMainActivity(context) && needJump) {
            LiveJumpHelper.openSplash(context);
            Logger6.d(logTag, "exitWatch jump to main getAuthorUid " + getAuthorUid());
        }
        try {
            if (liveRoomRequest != null && liveRoomView.isInLianMai(LiveConfigs.getCurrentUid())) {
                liveRoomRequest.reportUserLeave(new MultiOutRequest(RoomNormalMultiliveout.Request.newBuilder()
                        .setRoomId(getRoomId())
                        .setLiveType(1)
                        .setActionType(1)
                        .setRid(LiveConfigs.getCurrentUid())
                        .build(), 0));
                Logger6.d(logTag, "exitWatch reportUserLeave getAuthorUid " + getAuthorUid());
            }
            if (liveRoomView.getBottomHolder() != null) {
                liveRoomView.getBottomHolder().onExitRoom();
            }
        } catch (Exception e) {
            Logger6.e(e);
        }
        Logger6.d(logTag, "exitWatch finish isRoomGameMode " + liveRoomView.isGameRoom() + " ，isShowing = "
                + liveRoomView.showing + "getAuthorUid " + getAuthorUid());
        try {
            // A game room audience that is still showing, and not leaving by force or through the
            // float window, exits through exitGameRoom (empty in this class) instead of finishing.
            // Any error falls back to finishing.
            if (liveRoomView.isGameRoom() && liveRoomView.isGameAudience() && liveRoomView.showing
                    && !"force_out".equals(from) && !"exitWithFloatWindow".equals(from)) {
                exitGameRoom();
            } else {
                context.finish();
                if (getLiveRoomView().isGameRoom()) {
                    ReferenceUtil.release(new GameRoomCloseEvent());
                }
            }
        } catch (Exception e) {
            Logger6.e(e);
            context.finish();
        }
    }

    /**
     * Author exit. It stops the player and, when the author is on the mic link, stops the
     * conference and reports the leave. Every step is gathered into one log line before the screen
     * finishes.
     */
    public void exitWatchForAuthor(boolean needJump) {
        LiveConfigs.clearRoomState();
        LivePlayerDelegate.INSTANCE.stop();
        String msg = "exitWatchForAuthor getAuthorUid " + getAuthorUid();
        ReferenceUtil.release(new LiveEndEvent(0));
        if (!MainActivityCheckUtils.checkMainActivity(context) && needJump) {
            LiveJumpHelper.openSplash(context);
            msg += " , exitWatchForAuthor jump to main getAuthorUid " + getAuthorUid();
        }
        try {
            if (liveRoomRequest != null && liveRoomView.isInLianMai(LiveConfigs.getCurrentUid())) {
                liveRoomView.getConferenceManager().stopConference("exitWatchForAuthor");
                liveRoomRequest.reportUserLeave(new MultiOutRequest(RoomNormalMultiliveout.Request.newBuilder()
                        .setRoomId(getRoomId())
                        .setLiveType(1)
                        .setActionType(1)
                        .setRid(LiveConfigs.getCurrentUid())
                        .build(), 0));
                msg += " , exitWatchForAuthor reportUserLeave getAuthorUid " + getAuthorUid();
            }
        } catch (Exception e) {
            msg += e.getMessage();
        }
        // The quit is passed to the translate manager only when it exists.
        if (RoomInfoManager.INSTANCE.isRoomAuthor() && liveRoomView.getTranslateManager() != null) {
            liveRoomView.getTranslateManager().onAuthorQuit();
        }
        msg += " , exitWatchForAuthor finish getAuthorUid " + getAuthorUid();
        Logger6.d(logTag, msg);
        context.finish();
    }

    /**
     * Accepted only for a successful answer with M1 for this room while room info exists. M1 is
     * then stored, and onRoomInfoUpdated reconnects with it.
     */
    public final void onRoomM1Response(Object obj) {
        if (obj != null && obj instanceof RoomM1Response) {
            RoomM1Response response = (RoomM1Response) obj;
            if (response.getCode() == ResultResponse.Code.SC_SUCCESS && response.getRoomM1Response() != null) {
                RoomNormalMGet.Response roomM1Response = response.getRoomM1Response();
                if (roomM1Response.getM1() != null && roomInfo != null && response.getRoomId() == getRoomId()) {
                    Logger6.d("chatroom", "onChatRoomM1Response success build connect ");
                    roomInfo.setM1(roomM1Response.getM1());
                    onRoomInfoUpdated(roomInfo);
                }
            }
        }
    }

    /**
     * Static accessors used by the anonymous connect listener.
     */
    public static String getLogTag(BaseLiveManager manager) {
        return manager.logTag;
    }

    public static RequestParams getConnectParams(BaseLiveManager manager) {
        return manager.connectParams;
    }

    /**
     * Same as exitWatch with the same arguments.
     */
    public void closeLive(boolean needJump, String from) { exitWatch(needJump, from); }

    /** The PK host day rank; RankPresenter3 posts it back under 4009. */
    public void requestDayRank() {
        new RankPresenter3(this).loadPkHostRank();
    }

    /**
     * Asks for the game switch of this author and room; used by 4146.
     */
    public void requestRoomSummary() {
        liveRoomRequest.getGameSwitch(getAuthorUid(), getRoomId());
    }

    public BaseLiveDc getLiveRoomView() {
        return liveRoomView;
    }

    public final UtilsBuildConfigCallback getBuildConfig() {
        return GlobalInstanceHolder.getInstance().getBuildConfig();
    }

    public void setChatRoomStatus(ChatRoomStatus chatRoomStatus) {
        this.chatRoomStatus = chatRoomStatus;
    }

    public DiamondExchangeConfigModel getExchangeConfig() {
        return exchangeConfig;
    }

    public LiveEngine getLiveRequest() {
        return liveRoomRequest;
    }

    /**
     * The answer returns as 4073, handled by onRoomM1Response.
     */
    public void requestRoomM1() {
        liveRoomRequest.fetchChatRoomM1(RoomNormalMGet.Request.newBuilder()
                .setRoomId(getRoomId())
                .build());
    }

    public void requestRoomInfoUpdate() {
        requestRoomNormalInfo();
    }

    /**
     * Clears the sensitive word filter on a background thread; errors are logged.
     */
    public void clearLocalCache() {
        TaskExecutor.getInstance().executeOnBackgroundThread(new Runnable() {
            @Override
            public void run() {
                try {
                    SensitiveWordFilter.clear();
                } catch (Exception e) {
                    Logger6.e(e);
                }
            }
        });
    }

    /**
     * Used after 4194 and 4197 in handleLiveEvent.
     */
    public void requestLuckyBagConfig() {
        luckyPagEngine.gameLuckyBagConfig();
    }

    public void removeTimerTask(LiveTimerManager.LiveTimerTask timerTask) {
        timerManager.removeLiveTimerTask(timerTask);
    }

    public void requestFanClubLabel() {
        liveRoomRequest.getGiftBannerInfo(getAuthorUid());
    }

    public void requestAsyncPkInfo() {
        liveRoomRequest.getAsyncPkInfo(getAuthorUid(), getRoomId());
    }

    /** Asks for the author's fans group page; 4106 brings it back (FansApiGroupTaskPage.Response). */
    public void requestFansGroupInfo() {
        sendMessage(obtainMessage(4105, "requestFansGroupInfo"));
    }

    /** The first page of the author's fans group members (the fans group engine answers). */
    public void requestFanList() {
        if (fansGroupEngine == null) {
            fansGroupEngine = new FansGroupCommonEngine(this);
        }
        fansGroupEngine.getFansGroupMembers(1);
    }

    /** The profile of uid without the card or loading; for the author it counts as the author's first request. */
    public void requestProfileByUid(long uid) {
        ProfileRequest request = new ProfileRequest(uid, false, false);
        request.setFirstRequestAuthor(uid == getAuthorUid());
        liveRoomRequest.getProfile(request);
    }

    /**
     * Asks for the loud speak config of the given uid; used by 2046.
     */
    public void requestBlacklistUpdate(long uid) {
        liveRoomRequest.getLoudSpeakConfig(uid);
    }

    public RenewTokenBaseManager getRenewTokenManager() {
        return renewTokenManager;
    }

    public void requestMultiList(MultiListRequest request) {
        liveRoomRequest.getMultiList(request);
    }

    /**
     * Follows or unfollows the current room, from 1062.
     */
    public void setRoomFlag(boolean isLiked) {
        if (isLiked) {
            liveRoomRequest.followRoom(getRoomId());
        } else {
            liveRoomRequest.unfollowRoom(getRoomId());
        }
    }

    public void requestPkInfo(PkInfoGet.Request request) {
        liveRoomRequest.getPkInfo(request);
    }

    /**
     * Used by 4132; it opens and returns the fans group dialog.
     */
    public DialogFragment createRenewDialogFragment() {
        return getFansGroupDialog();
    }

    /**
     * Hook for 4114, called when the fans group dialog hides; empty here.
     */
    public void onFansGroupDialogHide() {
    }

    /**
     * Receives 13002 to 13099 from handleMessage; empty in this class.
     */
    public final void handleChatEvent(Message msg) {
    }

    public abstract long getAuthorUid();

    @Override
    public DataController getDC() {
        return mainDC;
    }

    public abstract long getRoomId();

    public void addTimerTask(LiveTimerManager.LiveTimerTask timerTask) {
        timerManager.addLiveTimerTask(timerTask);
    }

    /**
     * Hook for 7001, with msg.arg1 passed through; empty here.
     */
    public void handleConferenceInvite(ConferenceInviteRequest request, int arg1) {
    }

    public boolean isAvatarRoom() {
        return RoomInfoManager.INSTANCE.isAvatarLiveRoom();
    }

    /**
     * Default for chat error 42: the generic chat room error.
     */
    public void onReceiveErrorDefault(ChatMessageModel message) {
        onChatRoomError();
    }

    public boolean isChatGptRoom() {
        return RoomInfoManager.isChatGptLiveRoom();
    }

    /**
     * Passes destruction on to the request engine only.
     */
    @Override
    public void onDestroy() {
        liveRoomRequest.onDestroy();
    }

    public boolean isMultiLiveRoom2() {
        return RoomInfoManager.INSTANCE.isMultiLiveRoom();
    }

    public boolean isPermanentRoom() {
        return RoomInfoManager.INSTANCE.isPermanentLive();
    }

    public abstract boolean isAuthor();

    public boolean isVoiceRoom() {
        return RoomInfoManager.INSTANCE.isVoiceLive();
    }

    /**
     * Hook used by exitWatch for game room audiences; empty here, so such an exit keeps the screen
     * open.
     */
    public void exitGameRoom() {
    }

    public abstract String getHostName();
}
