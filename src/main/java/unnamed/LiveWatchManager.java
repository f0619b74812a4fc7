/*
 * Runs the viewer side of one live room page: it takes a list entry, gets the server's room-entry
 * response, and turns the result code into either a dialog or the success path. A response is
 * reused from RoomIntoManager when one was fetched ahead for the same room; otherwise a new entry
 * request is sent. prepareIntoRoomId ties the prefetch, jump and intoRoom paths together so one
 * room is not requested twice. On success, room flags are copied into the list entry and the
 * response goes to watchDC and the request layer; multi-user lists, gift data, token renewal and
 * the periodic watch report then start. Most asynchronous results come back as numbered messages
 * that handleMessage dispatches, and paging to another room goes through setRoomData, which
 * releases the old room before entering the new one.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.ixdevex.base.BaseActivity;
import com.ixdevex.base.BaseFragment;
import com.ixdevex.garuda.chatroom.proto.Constant;
import com.ixdevex.pplive.stream.conference.SdkParams;
import com.ixdevex.pplive.stream.filter.BeautifyConfigModel;
import com.ixdevex.uplive.common.AppConfig;
import com.ixdevex.uplive.common.StorageUtils;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.avatar.model.UserAvatarModel;
import com.ixdevex.uplive.live.dc.LiveWatchDC;
import com.ixdevex.uplive.live.dc.holder.LiveEmojiHolder;
import com.ixdevex.uplive.live.dc.holder.LiveGiftIntoPayDialog;
import com.ixdevex.uplive.live.fansgroup.FansGroupTaskResponse;
import com.ixdevex.uplive.live.floatingwindow.FloatWindowManager;
import com.ixdevex.uplive.live.game.live.dialog.LiveGameDialogHolder;
import com.ixdevex.uplive.live.game.utils.UnityGameUtils;
import com.ixdevex.uplive.live.lianmai.model.LiveLianMaiModel;
import com.ixdevex.uplive.live.manager.info.RoomInfoManager;
import com.ixdevex.uplive.live.manager.info.RoomIntoManager;
import com.ixdevex.uplive.live.manager.token.WatchRenewTokenManager;
import com.ixdevex.uplive.live.model.AsiaGameModel;
import com.ixdevex.uplive.live.model.ConferenceJoinResponse;
import com.ixdevex.uplive.live.model.FollowRequest;
import com.ixdevex.uplive.live.model.ListModel;
import com.ixdevex.uplive.live.model.LiveFirstRechargeModel;
import com.ixdevex.uplive.live.model.LiveIntoErrorSeeOther;
import com.ixdevex.uplive.live.model.LiveUpdateProfile;
import com.ixdevex.uplive.live.model.LuckyGiftProgressResponse;
import com.ixdevex.uplive.live.model.MallRechargeModel;
import com.ixdevex.uplive.live.model.MultiListRequest;
import com.ixdevex.uplive.live.model.MultiVoiceMicLinkRequest;
import com.ixdevex.uplive.live.model.PermanentRoomFollowCancelResponse;
import com.ixdevex.uplive.live.model.PermanentRoomFollowResponse;
import com.ixdevex.uplive.live.model.PermanentRoomTypeResponse;
import com.ixdevex.uplive.live.model.ProfileRequest;
import com.ixdevex.uplive.live.model.RoomConfigInfoModel;
import com.ixdevex.uplive.live.model.RoomDisableReasonModel;
import com.ixdevex.uplive.live.model.RoomInfoModel;
import com.ixdevex.uplive.live.model.RoomIntoRequest;
import com.ixdevex.uplive.live.model.RoomModel;
import com.ixdevex.uplive.live.model.RoomRecommendResponse;
import com.ixdevex.uplive.live.model.RoomSkipEvent;
import com.ixdevex.uplive.live.model.UserRoomStatus;
import com.ixdevex.uplive.live.model.WatchUrlModel;
import com.ixdevex.uplive.live.model.event.AlarmReceiverSuccess;
import com.ixdevex.uplive.live.model.event.DiamondDialogDismissEvent;
import com.ixdevex.uplive.live.model.json.ConferenceInviteRequest;
import com.ixdevex.uplive.live.monitor.LiveMonitorReportManager;
import com.ixdevex.uplive.live.monitor.model.LiveMonitorRoomInfo;
import com.ixdevex.uplive.live.monitor.quality.SdkQualityMonitor;
import com.ixdevex.uplive.live.multipk.model.LiveAnchorInfo;
import com.ixdevex.uplive.live.player.LivePlayerDelegate;
import com.ixdevex.uplive.live.ui.LiveWatchActivity;
import com.ixdevex.uplive.live.utils.LiveMethodRecorder;
import com.ixdevex.uplive.live.utils.LiveTimerManager;
import com.ixdevex.uplive.live.utils.LiveWatchTimeUtils;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.model.event.AgainTokenSuccess;
import com.ixdevex.uplive.model.event.ConnectVoiceEvent;
import com.ixdevex.uplive.model.event.GameRoomCloseEvent;
import com.ixdevex.uplive.model.event.GameStateChange;
import com.ixdevex.uplive.model.event.RequestMiclinkEvent;
import com.ixdevex.uplive.net.HttpRequests;
import com.ixdevex.uplive.net.ResponseCallbacks;
import com.ixdevex.uplive.proto.LiveModelOuterClass;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.RoomAnchorDisabledGet;
import com.ixdevex.uplive.proto.RoomConf;
import com.ixdevex.uplive.proto.RoomNormalInto;
import com.ixdevex.uplive.proto.RoomNormalMGet;
import com.ixdevex.uplive.proto.RoomNormalMultiliveUsers;
import com.ixdevex.uplive.proto.avatar.AvatarSystemPreload;
import com.ixdevex.uplive.proto.fans.FansApiGroupTaskPage;
import com.ixdevex.uplive.proto.feed.FeedRoomRecommendList;
import com.ixdevex.uplive.proto.mall.MallFirstRechargeTreasureBoxOpen;
import com.ixdevex.uplive.utils.CommonUtils;
import com.ixdevex.uplive.utils.CrashReport;
import com.ixdevex.uplive.utils.NetworkUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.List;
import java.util.Objects;

import kotlin.Unit;

import org.greenrobot.eventbus.ThreadMode;

public class LiveWatchManager extends BaseLiveManager {
    /**
     * Boolean intent extra. When it is true, onIntoSuccess posts autoLinkRunnable 500 ms after a
     * successful entry, and that runnable calls requestMicLink(null).
     */
    public static final String AUTO_LINK_EXTRA = "autoLink";//自动连麦
    public static final String EXIT_WITH_FLOAT_WINDOW = "exitWithFloatWindow";

    /**
     * The list entry for the room now shown. setLiveListModel sets it and releaseRoom sets it to
     * null. Many methods return early while it is null, so between those two calls they do
     * nothing.
     */
    public LiveListModel liveListModel;
    /**
     * Receives onFinish(liveListModel) when message 2036 finds that the room has ended. It may be
     * null; every call site checks for that.
     */
    public LiveStateCallback stateListener;
    /**
     * Nonzero while a prefetch or jump request for that room may still answer. intoRoom skips its
     * own request when the ids match and then resets the field to 0. The prepare and jump handlers
     * apply a response only when it is 0.
     */
    public volatile long prepareIntoRoomId = 0;// 记录预加载数据所对应的roomId
    /**
     * The paging list around this room. Whenever getCount() is above 1, dialogs offer Skip, which
     * posts a RoomSkipEvent, instead of closing the page.
     */
    public ListModel listModel;
    /**
     * The pay prompt now on screen. showPayDialog dismisses any earlier one before it builds a new
     * one, and onIntoSuccess dismisses it once entry works.
     */
    public Dialog payDialog;
    /**
     * Written by setRoomState and setRoomData. setRoomData clears it when it drops the previous
     * chat room and sets it once entry of the new room has started.
     */
    public boolean chatRoomActive = false;
    /**
     * Makes message 2077 send the anchor play-list request (2078) at most once per room.
     * releaseRoom resets it for the next room.
     */
    public boolean userRoomRequested = false;
    /**
     * The last Boolean carried by message 4185. It is passed to updateFirstCharge when message
     * 4186 brings the first-recharge model.
     */
    public boolean agreePayFlag = true;
    public String logTag6 = "LiveWatchManager";
    /**
     * True only after a successful entry reached onIntoSuccess. handleIntoResult clears it before
     * each result-code dispatch, and releaseRoom clears it on room change. The recharge-success
     * and diamond-dialog events retry entry only while it is false.
     */
    public boolean intoSucceeded = false;
    /**
     * Its gift and fee are reused by the RECHARGE_SUCCESS handler, the diamond-dialog-dismiss
     * handler and updateRechargeFee. It is cleared on success and by releaseRoom.
     */
    public RoomInfoModel pendingPayRoomInfo;// 付费房时记录需要购买后自动进入的房间信息
    /**
     * setRoomData reads it to skip releasing the chat room, the old room and the bottom-holder
     * update on its first call, then clears it.
     */
    public boolean isFirstRoom = true; // 是否为首次进入的房间

    // 进房请求失败后的重试
    public Runnable retryIntoRunnable = new Runnable() {
        @Override
        public void run() {
            // Retries with the entry's agreed-pay flag but no gift and zero fee.
            // onIntoRequestError posts it 4000 ms after an entry error. Success, room change,
            // finish and destroy all remove it.
            intoRoom(liveListModel != null ? liveListModel.isHasAgreePay() : false, null, 0);
            Logger6.d(logTag6, "onIntoReqeustError delay request start 重新请求");
        }
    };

    /**
     * requestRoomM1 sets it for live house rooms so that repeated M1 errors send only one 1026
     * re-entry. An entry result, an entry error or releaseRoom clears it.
     */
    public volatile boolean intoErrorRequesting = false;// 进房接口出错后重新请求中

    /**
     * Asks to join the mic with no specific request object. It is posted after entry only when the
     * AUTO_LINK_EXTRA flag is set; releaseRoom and onDestroy remove it.
     */
    public Runnable autoLinkRunnable = new Runnable() {
        @Override
        public void run() {
            requestMicLink(null);
        }
    };

    /**
     * Construction order matters. The jump listener is registered first. watchDC must exist before
     * applyLiveListModel, because setLiveListModel calls into it, and until then getAuthorUid
     * returns 0. The manager is retained through ReferenceUtil at the end, and onDestroy undoes
     * that.
     */
    public LiveWatchManager(BaseFragment context, final LayoutInflater inflater, ViewGroup rootView, LiveListModel liveListModel, ListModel listModel) {
        super(context, inflater, rootView);
        this.listModel = listModel;
        if(liveListModel != null && liveListModel.getRoomIdlongValue() > 0) {
            // A true result means a jump entry request for this room has not answered yet. The
            // room id is then recorded in prepareIntoRoomId, so intoRoom will not send a second
            // request, and handleJumpIntoResponse receives the answer.
            boolean hasSetListener = RoomIntoManager.INSTANCE.setListener(liveListModel.getRoomIdlongValue(), this::handleJumpIntoResponse);
            if (hasSetListener) {
                Logger6.d(logTag6, "intoRequest jump 尚未返回，设置监听器，防止重复请求");
                prepareIntoRoomId = liveListModel.getRoomId();
            } else {
                Logger6.d(logTag6, "intoRequest jump 已经返回或者已切换房间，没设置监听器");
            }
        }

        // Created before watchDC, so token renewal is ready when onIntoSuccess or message 3010
        // uses it.
        renewTokenManager = new WatchRenewTokenManager(this);
        this.watchDC = new LiveWatchDC(this, inflater, rootView, false);
        this.setMainDC(watchDC);

        // roomIntoHelper sends the entry, exit, status, list and recommendation requests used
        // throughout the manager; intoRoom needs it.
        roomIntoHelper = new LiveWatchEngine(this, liveRoomRequest.getAvatarDao(),liveRoomRequest.getCacheManagerRef(),liveRoomRequest.getOwnerContext());
        showLiveDcGuide();
        // The room starts inactive; setRoomData marks it active once it begins entering a room.
        setRoomState(false, "init");
        applyLiveListModel(liveListModel);
        // The current stream URL is reloaded here only for rooms that isMultiLiveRoom2 does not
        // report as multi-live, judged from the list entry at this point.
        if (!isMultiLiveRoom2()) {
            watchDC.reloadCurrentUrl();
        }
        this.onSetupComplete();
        requestDayRank();
        ReferenceUtil.retain(this);
    }


    /**
     * Empty hook, called as the last setup step of the constructor. It is public and not final, so
     * a subclass can override it.
     */
    public void onSetupComplete() {

    }

    /**
     * Applies a list entry with no response and without marking entry as successful;
     * setLiveListModel ignores a null entry.
     */
    public void applyLiveListModel(LiveListModel liveListModel) {
        setLiveListModel(liveListModel, null, false);
    }

    @Override
    public void requestRoomM1() {
        // For live house rooms no M1 fetch is sent. The chat room is released and a single 1026
        // re-entry is queued. Further calls do nothing until intoErrorRequesting is cleared by an
        // entry result or error.
        if (liveRoomView.isLiveHouseRoom()) {
            Logger6.d(logTag6, "onM1Error is live house request into isRequestintoOnM1Error = " + intoErrorRequesting);
            if (!intoErrorRequesting) {
                releaseChatRoom();
                sendMessage(obtainMessage(1026, logTag6));
                intoErrorRequesting = true;
            }
        } else {
            liveRoomRequest.fetchChatRoomM1(RoomNormalMGet.Request.newBuilder()
                    .setRoomId(getRoomId()).build());
        }
    }

    public final void setUserTypeAndOpen(RoomInfoModel response) {
        // User type order: GUESS whenever profile flag D is set, ANCHOR when the viewer is the
        // room author, NORMAL otherwise. The response is then handed to onRoomInfoUpdated.
        if (LiveConfigs.isProfileFlagD()) {
            response.setUserType(Constant.UserType.GUESS);
        } else {
            if (liveRoomView.isRoomAuthor()) {
                response.setUserType(Constant.UserType.ANCHOR);
            } else {
                response.setUserType(Constant.UserType.NORMAL);
            }
        }
        onRoomInfoUpdated(response);
    }

    private Unit dismissForceOutDialog() {
        // Confirm action of the anchor-off hint built in showAnchorOffDialog. It dismisses
        // anchorOffDialog and returns null as the Kotlin Unit result of the callback.
        if (anchorOffDialog != null) {
            anchorOffDialog.dismiss();
        }
        return null;
    }

    private Unit quitGameAndFinish() {
        // The "admit defeat, leave" action of quitHintDialog. It dismisses the hint, quits the
        // game, passes a GameRoomCloseEvent to ReferenceUtil.release for game rooms, then finishes
        // the activity.
        if (quitHintDialog != null) {
            quitHintDialog.dismiss();
        }
        quitGameOnCloseLive();
        if (getLiveRoomView().isGameRoom()) {
            ReferenceUtil.release(new GameRoomCloseEvent());
        }
        context.finish();
        return null;
    }

    private Unit dismissQuitHintDialog() {
        // The "continue the game" action of quitHintDialog; it only closes the hint.
        if (quitHintDialog != null) {
            quitHintDialog.dismiss();
        }
        return null;
    }

    public final void intoAvatarRoomIfCan(RoomInfoModel response) {
        // intoSucceeded is set before onIntoSuccess, so recharge or dialog events arriving
        // meanwhile do not start another entry. When avatars are unavailable, the page shows a
        // toast, closes and stops the player instead.
        if (AvatarManager.getInstance().isAvatarAvailable()) {
            intoSucceeded = true;
            onIntoSuccess(response);
        } else {
            dismissLoading();
            showToastSys(R.string.avatar_not_support_760);
            closeLive(false, "intoAvatarRoomIfCan");
            LivePlayerDelegate.INSTANCE.stop();
        }
    }

    /**
     * 根据策略禁播
     * @param response
     */
    public void showPolicyDisabledDialog(RoomInfoModel response) {
        // The stream is released at once. The dialog appears 500 ms later, and not at all if the
        // activity is finishing by then. The player is stopped when the dialog shows, and stopped
        // again on any dismissal, which also finishes the activity.
        if (watchDC != null) {
            watchDC.releaseStreamObject();
        }
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!context.isFinishing()) {
                    final Dialog dialog = new AlertDialog.Builder(context, R.style.dialog)
                            .setMessage(response.getPolicyMsg())
                            .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int paramAnonymous2Int) {
                                    dialog.dismiss();
                                }
                            })
                            .create();
                    dialog.show();
                    LivePlayerDelegate.INSTANCE.stop();
                    dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            LivePlayerDelegate.INSTANCE.stop();
                            context.finish();
                        }
                    });
                }
            }
        }, 500);
    }


    /**
     * Three paths. First, if RoomIntoManager already holds a response for this room, it is used
     * with its watch URL and request time and no request is sent. Second, if no prefetch is
     * pending for this room, a RoomNormalInto request is sent with the pay flag, history id, fee
     * and gift. Third, if a prefetch is pending, nothing is sent. After any of these, the prefetch
     * id is reset and the manager cancelled.
     */
    public void intoRoom(boolean agreedPay, RoomConf.Gift gift, long fee) {
        if (liveListModel == null || liveListModel.getRoomId() == null) {
            return;
        }
        RoomIntoManager manager = RoomIntoManager.INSTANCE;
        RoomInfoModel intoResponse = manager.getRoomInfoResponse();
        // Either id may match. Example: list room 100 and a response with roomId 205 but
        // liveHouseRoomId 100 counts as a match and is reused.
        boolean useJumpResponse = intoResponse != null && (intoResponse.getRoomId() == liveListModel.getRoomId().longValue() || intoResponse.getLiveHouseRoomId() == liveListModel.getRoomId().longValue());
        if (useJumpResponse) {
            Logger6.d(logTag6, "intoRequest 使用预加载的response=" + intoResponse + ",watchUrlModel=" + manager.getWatchUrlModel());
            roomIntoHelper.setWatchUrlModel(manager.getWatchUrlModel(), manager.getLastRequestTime());
            handleIntoResult(intoResponse);
        } else {
            // Example: prepareRoom set prepareIntoRoomId to 100 and the list entry is room 100, so
            // no request is sent here and the pending prefetch answer is relied on instead.
            if (prepareIntoRoomId != liveListModel.getRoomId()) {
                RoomNormalInto.Request request = RoomNormalInto.Request.newBuilder().setCheckLifted(true).setRoomId(liveListModel.getRoomId()).setAgreePayFlag(agreedPay).setUserRoomHisId(liveListModel.getUserRoomHisId()).build();
                Logger6.d(logTag6, "intoRequest request " + request + ",intoResponse.roomId=" + (intoResponse != null ? intoResponse.getRoomId() : -1));
                // Marks the start of the SDK data request for the watch-time statistics before the
                // request goes out.
                LiveWatchTimeUtils.INSTANCE.onSdkDataRequest();
                roomIntoHelper.enterRoom(new RoomIntoRequest(request, fee, gift));
            } else {
                Logger6.d(logTag6, "intoRequest 不再重复请求 prepareIntoRoomId=" + prepareIntoRoomId + ",intoResponse.roomId=" + (intoResponse != null ? intoResponse.getRoomId() : -1) + ",mRoomInfo=" + liveListModel);
            }
        }
        // Reset on every path. The prepare and jump handlers accept a late response only while
        // this is 0, so from here on they may apply it.
        prepareIntoRoomId = 0;
        manager.cancel();
    }

    public void handleIntoResult(RoomInfoModel response) {
        try {
            // Cleared first because any result, even an ignored one, ends the error-retry state
            // started by requestRoomM1.
            intoErrorRequesting = false;

            if (response == null || liveListModel == null) {
                return;
            }
            Logger6.d("room_into", "into接口返回成功 连接聊天室 ,author id =" + getAuthorUid()
                    + ",userName =" + liveListModel.getUsername() + ",mRoomInfo roomid = " + liveListModel.getRoomIdlongValue());
            // Live house responses are accepted for any room id. Example: list room 100 and a
            // non-live-house response for room 101 is dropped without any UI change.
            if (!(response.isLiveHouse() || response.getRoomId() == liveListModel.getRoomIdlongValue())) {
                //如果不一致，则是无效值
                return;
            }

            // 重置进房成功标记
            intoSucceeded = false;

            switch (response.getCode()) {
                case SC_NEED_REGISTER: {
                    // Opens the register page only; the player keeps running and no dialog is
                    // shown.
                    LiveRoomUtils.openRegisterPage(this, null);
                }
                break;
                case SC_LIVE_ROOM_BLACK_USER: {
                    // The player stops first. showBlackenedDialog also schedules forceOutRunnable,
                    // which skips or exits after 10 s if no button is pressed.
                    LivePlayerDelegate.INSTANCE.stop();
                    showBlackenedDialog();

                    break;
                }
                case SC_LIVE_ROOM_DISABLED:
                    // Message 3002 asks the server why the room is disabled, using the live house
                    // id when watchDC reports a live house room.
                    sendEmptyMessage(3002);
                    break;


                case SC_LIVE_ROOM_FORCED_OUT:
                    // The dialog is shown before the player stops. Its timer moves on after 10 s
                    // if the user does nothing.
                    showForceOutDialog();
                    LivePlayerDelegate.INSTANCE.stop();
                    break;


                case SC_LIVE_ROOM_TYPE_NOT_SUPPORT:
                    // Treated like an ended room: message 2036 with a null reason runs the
                    // end-of-room flow.
                    sendMessage(obtainMessage(2036, null));
                    break;
                case SC_LIVE_ROOM_LIVE_NEED_CHARGE: {
                    // The response is kept so that RECHARGE_SUCCESS, the diamond-dialog-dismiss
                    // event and updateRechargeFee can reuse its gift and fee.
                    pendingPayRoomInfo = response;
                    LivePlayerDelegate.INSTANCE.stop();
                    showPayDialog(response);

                    break;
                }

                case SC_MALL_MONEY_NOT_ENOUGH: {
                    LivePlayerDelegate.INSTANCE.stop();
                    // Opens the diamond dialog with the shortfall computed from
                    // pendingPayRoomInfo, which the need-charge branch set earlier; with none it
                    // is 0.
                    updateRechargeFee();

                    break;
                }

                case SC_MALL_PAY_FAIL: {
                    // Shows a toast and finishes the page; no retry.
                    showToastSys(R.string.live_private_pay_error);
                    getContext().finish();
                    break;
                }

                case SC_LIVE_ROOM_POLICY_DISABLED: {
                    // Goes through message 3009, which calls showPolicyDisabledDialog with this
                    // response.
                    sendMessage(obtainMessage(3009, response));
                    break;
                }

                case SC_LIVE_ROOM_NUMBER_REACHED_TOPLIMIT: {
                    // The stream is released as well as stopped. The dialog's OK then skips to the
                    // next room or exits.
                    LivePlayerDelegate.INSTANCE.stop();
                    watchDC.releaseStreamObject();
                    showPrivateNumLimitDialog();

                    break;
                }
                case SC_MALL_GIFT_NEED_RECHARGE:
                    // The first listener only dismisses the alert and leaves the page open. The
                    // second opens the diamond page and finishes this one.
                    showAlert(0, R.string.has_not_recharge, R.string.cancel, R.string.live_go_buy, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                            LiveJumpHelper.openDiamondPage(getContext());
                            getContext().finish();
                        }
                    });
                    break;
                case SC_LIVE_ROOM_USER_LOW_VERSION: {
                    LivePlayerDelegate.INSTANCE.stop();
                    try {
                        // A failure to dismiss the floating window is logged so that the alert
                        // still appears.
                        FloatWindowManager.Companion.getInstance().dismissWindow();
                    }catch (Exception exception){
                        Logger6.logException(exception);
                    }
                    showAlertNoCancel(R.string.hint, R.string.live_room_low_version, 0, R.string.ok, null, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            getContext().finish();
                        }
                    });
                    break;
                }
                case SC_LIVE_ROOM_LINK_INVALID: {
                    // showLinkInvalidDialog picks its text from the response's history id.
                    LivePlayerDelegate.INSTANCE.stop();
                    showLinkInvalidDialog(response);
                    break;
                }
                case SC_LIVE_ROOM_INTO_BC_NOT_ALLOW: {
                    LivePlayerDelegate.INSTANCE.stop();
                    // Stops the player and floating window; the OK button finishes the page.
                    FloatWindowManager.Companion.getInstance().dismissWindow();
                    showAlertNoCancel(R.string.hint, R.string.modify_room_to_private_hint, 0, R.string.ok, null, (dialog, which) -> finishOnDialogClick(dialog, which));
                    break;
                }
                case SC_LIVE_ROOM_MF_COUNTRY_LIMIT:{
                    // The single button posts LiveIntoErrorSeeOther through ReferenceUtil.release;
                    // this branch does not finish the page.
                    showAlertSingleBtn(R.string.hint, R.string.into_limit_error_country, R.string.ok,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    ReferenceUtil.release(new LiveIntoErrorSeeOther());
                                }
                            });
                    break;
                }
                case SC_LIVE_ROOM_MF_VIP_LIMIT: {

                    // Missing error data gives level 0 in the message. "See other" posts
                    // LiveIntoErrorSeeOther; "recharge" opens the diamond page and finishes this
                    // one.
                    int vipLevel = response.getErrorResponseData() != null ? response.getErrorResponseData().getVipLimitLevel() : 0;
                    showAlertNoCancel(getString(R.string.hint),
                            StringFormatter.format(getString(R.string.into_error_vip_msg), vipLevel),
                            getString(R.string.into_error_see_other), getString(R.string.into_error_recharge), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    ReferenceUtil.release(new LiveIntoErrorSeeOther());
                                }
                            }, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    LiveJumpHelper.openDiamondPage(context);
                                    getContext().finish();
                                }
                            });

                    break;
                }
                case SC_LIVE_ROOM_POLICY_GPT_DISABLED: {
                    // The OK button finishes the page through finishOnGptClick.
                    showAlertNoCancel(R.string.hint, R.string.uplive_gptroom_950, 0, R.string.ok, null, (dialog, which) -> finishOnGptClick(dialog, which));
                    break;
                }
                case SC_SUCCESS: {

                    // Avatar rooms need the avatar preload. If it is not ready, a one-shot
                    // callback is set and the preload is requested. onAvatarRoomPrepared then
                    // continues entry through intoAvatarRoomIfCan.
                    if (response.isAvatarLiveRoom()) {
                        if (AvatarManager.isPreloadReady())
                            intoAvatarRoomIfCan(response);
                        else {
                            AvatarManager.getInstance().setPreloadCallBack(sys_preload_response -> onAvatarRoomPrepared(response, sys_preload_response));
                            AvatarManager.getInstance().requestAvatarPreloadInfo();
                        }
                    } else {
                        intoSucceeded = true; //标记本次进入房间成功
                        onIntoSuccess(response);
                    }

                    break;
                }
                default:
                    // Any other code only shows a generic toast; no retry is scheduled and the
                    // page stays open.
                    showToastSys(R.string.into_error);
            }
        } catch (Exception e) {
            // Any exception in the dispatch is logged and dropped, so the caller never sees it.
            Logger6.logException(e);
        }
    }

    private void finishOnDialogClick(DialogInterface dialog, int which) {
        // Click handler for the BC-not-allowed alert; it finishes the activity and ignores its
        // arguments.
        getContext().finish();
    }

    private void finishOnGptClick(DialogInterface dialog, int which) {
        // Click handler for the GPT-disabled alert; it finishes the activity and ignores its
        // arguments.
        getContext().finish();
    }

    private void onAvatarRoomPrepared(RoomInfoModel roomInfoModel, AvatarSystemPreload.Response sysPreloadResponse) {
        // The callback is cleared first so it runs once per preload. The preload response itself
        // is not read here; intoAvatarRoomIfCan checks availability again.
        AvatarManager.getInstance().setPreloadCallBack(null);
        intoAvatarRoomIfCan(roomInfoModel);
    }

    private void handleJumpIntoResponse(RoomInfoModel response) {
        // Listener registered by the constructor for a jump entry request. A null response is
        // handled as an error, which retries after 4 s. A response is applied only when it matches
        // the current room directly or through its live house id, and only when prepareIntoRoomId
        // is 0. Example: the constructor recorded 100, and the answer arrives before intoRoom
        // runs, so it is ignored here and intoRoom reads it from RoomIntoManager.
        if (response == null) {
            onIntoRequestError();
        } else {
            if (liveListModel != null &&
                    (liveListModel.getRoomId() == response.getRoomId()
                            || (response.isLiveHouse() && (response.getLiveHouseRoomId() == liveListModel.getRoomId()))
                    ) && prepareIntoRoomId == 0
            ) {
                Logger6.d(logTag6, "intoRequest jump返回并使用." +
                        "roomId=" + response.getRoomId() + "," +
                        "isLiveHouse=" + response.isLiveHouse() + "," +
                        "liveHouseRoomId=" + response.getLiveHouseRoomId() + "，mRoomInfo.roomId=" + liveListModel.getRoomId() + "," +
                        "prepareIntoRoomId=" + prepareIntoRoomId);
                RoomIntoManager manager = RoomIntoManager.INSTANCE;
                roomIntoHelper.setWatchUrlModel(manager.getWatchUrlModel(), manager.getLastRequestTime());
                handleIntoResult(response);
                manager.cancel();
            } else {
                Logger6.d(logTag6, "intoRequest jump返回的时间过早或已失效,不做处理，intoRequest会使用RoomIntoManager中的数据." +
                        "response.roomId=" + response.getRoomId() + "," +
                        "isLiveHouse=" + response.isLiveHouse() + "," +
                        "liveHouseRoomId=" + response.getLiveHouseRoomId() + "，mRoomInfo.roomId=" + (( liveListModel != null ) ? liveListModel.getRoomId().longValue() : 0L) + "," +
                        "prepareIntoRoomId=" + prepareIntoRoomId);
            }
        }
    }

    private void handlePrepareIntoResponse(RoomInfoModel response) {
        // Same acceptance rule as handleJumpIntoResponse, for the callback registered by
        // prepareIntoRoom. While the user has not yet entered the prefetched room,
        // prepareIntoRoomId still holds its id, so the response stays in RoomIntoManager for
        // intoRoom to pick up.
        if (response == null) {
            onIntoRequestError();
        } else {
            if (liveListModel != null &&
                    (liveListModel.getRoomId() == response.getRoomId()
                            || (response.isLiveHouse() && (response.getLiveHouseRoomId() == liveListModel.getRoomId()))
                    ) && prepareIntoRoomId == 0
            ) {
                Logger6.d(logTag6, "intoRequest prepare返回并使用." +
                        "roomId=" + response.getRoomId() + "," +
                        "isLiveHouse=" + response.isLiveHouse() + "," +
                        "liveHouseRoomId=" + response.getLiveHouseRoomId() + "，mRoomInfo.roomId=" + liveListModel.getRoomId() + "," +
                        "prepareIntoRoomId=" + prepareIntoRoomId);
                RoomIntoManager manager = RoomIntoManager.INSTANCE;
                roomIntoHelper.setWatchUrlModel(manager.getWatchUrlModel(), manager.getLastRequestTime());
                handleIntoResult(response);
                manager.cancel();
            } else {
                Logger6.d(logTag6, "intoRequest prepare返回的时间过早或已失效,不做处理，intoRequest会使用RoomIntoManager中的数据." +
                        "response.roomId=" + response.getRoomId() + "," +
                        "isLiveHouse=" + response.isLiveHouse() + "," +
                        "liveHouseRoomId=" + response.getLiveHouseRoomId() + "，mRoomInfo.roomId=" + (( liveListModel != null ) ? liveListModel.getRoomId().longValue() : 0L) + "," +
                        "prepareIntoRoomId=" + prepareIntoRoomId);
            }
        }
    }

    /**
     * 进入房间成功
     */
    public void onIntoSuccess(RoomInfoModel response) {
        // Order of work: request layer update, voice-app check, monitoring, anchor uid check,
        // voice/feature check, copying flags into the list entry, user type, watchDC update,
        // multi-user and gift loading. Auto-link, ranking, token renewal, room info, state update
        // and the watch report come last. Every step after the null check dereferences the
        // response, so it must not be null.
        Logger6.d(logTag6, "intoSuccess response = " + response);
        dismissLoading();
        if (response != null) {
            if (liveRoomRequest != null) {
                liveRoomRequest.updateRoomInfo(response);
            }
            // Voice-app builds refuse multi-live rooms that are not voice rooms. The room is
            // released, the player stopped, and closing waits for the alert's OK.
            if (DebugConfig2.isUpVoiceApp() && response.isMultiLive() && !response.isVoiceLive()) {
                watchDC.releaseRoom(false);
                LivePlayerDelegate.INSTANCE.stop();
                showAlertNoCancel("", getString(R.string.live_type_not_support_voice), "", getString(R.string.ok), null, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        closeLive(true, "intoSuccess_alert");
                    }
                });
                return;
            }
        }

        reportLiveMonitor(response);
        // When the anchor uid differs from the list entry, non-live-house entries take the
        // response uid and re-fetch the anchor profile. The watchDC room model is updated in both
        // cases, and live house entries keep their list uid.
        if (liveListModel != null && liveListModel.getUid() != response.getUid()) {
            Logger6.d(logTag6, "intoSuccess 主播uid不一致,重新拉取主播profile"
                    + ",response uid = " + response.getUid() + ",mRoomInfo.getUid() = " + liveListModel.getUid());
            if (!response.isLiveHouse()) {
                liveListModel.setUid(response.getUid());
                requestAuthorProfile();
            }
            if (watchDC.getRoomModel() != null) {
                watchDC.getRoomModel().setUid(response.getUid());
            }

            watchDC.notifyAuthorInfoUpdate();
        }

        // Entry succeeded, so no paid room is waiting for a purchase any more.
        pendingPayRoomInfo = null;
        // Non-voice rooms are allowed only when FeatureSwitch is enabled; otherwise the page
        // closes and the player stops.
        if (!response.isVoiceLive() && !FeatureSwitch.isEnabled()) {
            showToastSys(R.string.live_type_not_support);
            closeLive(true, "intoSuccess_not_support");
            LivePlayerDelegate.INSTANCE.stop();
            return;
        }
        if (payDialog != null) {
            payDialog.dismiss();
        }

        // The flags are copied before setLiveListModel because its screen-record decision reads
        // the private flag and fee from the entry. pkWhenJump is also reset for the new room.
        liveListModel.setPrivateLiveFlag(response.isPrivateLiveFlag());
        liveListModel.setFee(response.getFee());
        liveListModel.setVoiceFlag(response.isVoiceLive());
        liveListModel.setLandscape(response.isLandscapeFlag());
        liveListModel.setPking(response.isPking());
        liveListModel.setPkWhenJump(false);
        setLiveListModel(liveListModel, response, true);
        setUserTypeAndOpen(response);


        liveRoomRequest.setTargetLanguage(response.getAcceptLanguage()); //设置用户直播目标语言
        watchDC.handleIntoSuccess(response);

        // Example: a normal single room with multilivingType 1 loads the multi list and schedules
        // the 5 s arrangement request. Multi or permanent rooms always do both. Other rooms do so
        // only when applyMultiliveFlag is set, and then the list is loaded only for avatar rooms.
        final boolean noMulti = !response.isMultiLive() && !response.isPermanentLive();
        if (noMulti && (response.isNormalLive() || response.isAvatarLiveRoom() || response.isBCLiveRoom() || response.isVideoSilverGameRoom()) && response.getMultilivingType() == 1) {
            requestMultiList();
            scheduleGiftRequest(response.getRoomId());
        } else if (response.isMultiLive() || response.isPermanentLive()) {
            requestMultiList();
            scheduleGiftRequest(response.getRoomId());
        } else {
            if (response.isApplyMultiliveFlag()) {
                if (response.isAvatarLiveRoom()) {
                    requestMultiList();
                }
                scheduleGiftRequest(response.getRoomId());
            }
        }

        // PK state and multi-PK info are pulled only when the response says they are active.
        if (response.isPking()) {
            watchDC.updatePkStatus(true, "into_success");
        }

        if (response.isMultiPkingOrConnecting()) {
            watchDC.requestMultiPkInfo("into_success");
        }

        // Gifts are reloaded when the gift scene changed. If the scenes are equal and
        // lastGiftScene is -1, the method returns here. Auto-link, ranking, token renewal, the
        // room info request, the state update and the watch report then do not run for this entry.
        if (lastGiftScene != getGiftScene()) {
            requestGiftInfos();
            Logger6.d("gift_list", "into success 礼物场景不同,请求礼物接口 lastGiftSence  " + lastGiftScene + " getGiftScene " + getGiftScene());
        } else if (lastGiftScene == -1) {
            return;
        } else {
            watchDC.checkGiftLoad();
        }

        if (context.getIntent().getBooleanExtra(AUTO_LINK_EXTRA, false)) {
            postDelayed(autoLinkRunnable, 500);
        }

        requestDayRank();

        watchDC.updateContributionSwitch(response.getContributionDisplaySwitch());
        // The pending entry retry is dropped now that entry succeeded.
        this.removeCallbacks(retryIntoRunnable);
        LiveConfigs.applyProfileName(liveListModel.getCountryCode());

        // Token renewal starts only for a positive keep time, and it starts from the CDN URL
        // watchDC is playing now.
        if(response.getKeepTime() > 0){
            renewTokenManager.startRenewTimer();
            renewTokenManager.setCurrentCDNUrl(watchDC.playUrl);
        }

        // The room state update is sent with the inverse of configFetched, along with the room,
        // anchor and model type.
        requestRoomNormalInfo();
        //直播状态
        liveRoomRequest.updateRoomState(!configFetched,getRoomId(),getAuthorUid(),getLiveModelType());

        startWatchReportTimer();
    }

    public final int getLiveModelType() {
        // roomInfo wins once a room is entered. Before that, list-entry flags decide in the order
        // GPT, avatar, permanent, BC, silver diamond video, then multipleType 1 as MAKEFRIEND.
        // Anything else, or an exception, gives LIVE. Example: an entry flagged both avatar and
        // permanent returns AVATAR.
        try {
            if (roomInfo != null) {
                return roomInfo.getLiveModel();
            } else if (liveListModel != null) {
                if (liveListModel.isChatGptLiveRoom()) {
                    return LiveModelOuterClass.LiveModel.GPT.getNumber();
                } else if (liveListModel.isAvatarLiveRoom()) {
                    return LiveModelOuterClass.LiveModel.AVATAR.getNumber();
                } else if (liveListModel.isPermanentLive()) {
                    return LiveModelOuterClass.LiveModel.PERMANENTLIVE.getNumber();
                } else if (liveListModel.isBCLiveRoom()) {
                    return LiveModelOuterClass.LiveModel.BC.getNumber();
                } else if (liveListModel.isVideoSilverGameRoom()) {
                    return LiveModelOuterClass.LiveModel.SILVER_DIAMOND_VIDEO.getNumber();
                } else if (liveListModel.getMultipleType() == 1) {
                    return LiveModelOuterClass.LiveModel.MAKEFRIEND.getNumber();
                }
            }

        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return LiveModelOuterClass.LiveModel.LIVE.getNumber();
    }

    @Override
    public void onRoomOrAuthorMissing() {
        // The release and end popup are posted to run after the base handling finishes rather than
        // inside it.
        super.onRoomOrAuthorMissing();
        this.post(this::releaseAndShowEnd);
    }

    private void releaseAndShowEnd() {
        // The end popup gets no list entry and no reason; showEndPop also stops the watch report.
        releaseRoom();
        showEndPop(null, null);
    }

    private void reportWatchData() {
        // The periodic task of watchReportTimer; each tick requests room status for the current
        // room, anchor and model type.
        roomIntoHelper.requestRoomStatus(getRoomId(), getAuthorUid(),getLiveModelType());
    }

    /**
     * 释放资源
     */
    public void onFinish2(boolean isFromDestory) {
        //释放房间原有资源
        Logger6.d("livewatchmanager", "onFinish");
        // Releases the chat room, then the watchDC room in full and watchDC itself. When called
        // from destroy with a non-empty activity stack, LiveRoomUtils.floatWindowModel is reset
        // only if no LiveWatchActivity is in the stack. Errors in that part are logged and the
        // settingsFlag step still runs.
        releaseChatRoom();
        if (watchDC != null) {


            try {
                watchDC.releaseRoom(true);
                watchDC.onDestroy();
                boolean hasOpenAnotherRoom = false;
                // Only on a destroy-triggered finish with a non-empty stack: the shared
                // LiveRoomUtils.roomInfo is cleared only when no LiveWatchActivity remains
                // in the stack.
                if (isFromDestory && CommonUtils.isListNotEmpty(AppConfig.activityStack)) {
                    // The check is by type only; any LiveWatchActivity in the stack counts.
                    for (BaseActivity activity : AppConfig.activityStack) {
                        if (activity instanceof LiveWatchActivity) {
                            hasOpenAnotherRoom = true;
                            break;
                        }
                    }

                    Logger6.d(logTag6, "onFinish isFromDestory = " + isFromDestory + ",hasOpenAnotherRoom = " + hasOpenAnotherRoom);


                    if (!hasOpenAnotherRoom) { // 不存在直播间
                        LiveRoomUtils.floatWindowModel.reset();

                    }
                }
            } catch (Exception exception) {
                exception.printStackTrace();
                Logger6.logError(exception.getMessage());
            }
            // After the profile settings were touched in the room, a LiveUpdateProfile event is
            // passed to ReferenceUtil.release once and the flag is cleared.
            if (watchDC.settingsFlag) {
                ReferenceUtil.release(new LiveUpdateProfile());
                watchDC.settingsFlag = false;
            }
        }
        removeCallbacks(retryIntoRunnable);
    }

    /**
     * 当进入房间出错时，重新请求
     */
    public final void onIntoRequestError() {
        // Cleared first so that a later requestRoomM1 may start a new re-entry. Nothing is
        // scheduled once the activity is finishing or destroyed.
        intoErrorRequesting = false;

        if (getContext() == null || getContext().isFinishing() || getContext().isDestroyed()) {
            Logger6.d(logTag6, "onIntoReqeustError context has finish");
            return;
        }

        // With a network, any pending retry is replaced by one 4000 ms later, so repeated errors
        // never stack retries. Without one, a toast is shown and no retry is scheduled.
        if (NetworkUtils.networkIsValiable) {
            Logger6.d(logTag6, "onIntoReqeustError delay request");
            removeCallbacks(retryIntoRunnable);
            postDelayed(retryIntoRunnable, 4000);
        } else {
            showToastShort(R.string.net_error);
        }
    }

    /**
     * 预加载房间
     *
     * @param preData 下一页的数据对象。
     */
    public void prepareIntoRoom(LiveListModel preData) {
        // Clearing roomInfo makes room-type queries fall back to the list entry until the
        // new room is entered. The prefetch id below makes intoRoom for that room wait for this
        // prefetch instead of sending its own request.
        roomInfo = null;
        // Without watchDC nothing is prefetched. With a null entry the UI prefetch still runs, but
        // no entry request is made.
        if (watchDC != null) {
            watchDC.prepareLive(preData);//预加载UI
            if(preData != null) {
                // Set before the request starts. Until intoRoom for this room clears it,
                // handlePrepareIntoResponse leaves the answer in RoomIntoManager instead of
                // applying it.
                prepareIntoRoomId = preData.getRoomId();
                Logger6.d(logTag6, "intoRequest prepare prepareIntoRoomId=" + prepareIntoRoomId);
                LiveWatchTimeUtils.INSTANCE.onPrepare();

                RoomIntoManager.INSTANCE.onPrepareRoom(preData, param -> handlePrepareIntoResponse(param));
            }
        }
    }


    /**
     * @return
     */
    @Override
    public DialogFragment getFansGroupDialog() {
        // The base dialog's arguments get isGroupClosed from the fans group task holder, and a
        // Bundle is created when there are none. A null dialog is returned unchanged.
        DialogFragment dialog = super.getFansGroupDialog();
        if (dialog != null) {
            Bundle arg = dialog.getArguments();
            if (arg == null) {
                arg = new Bundle();
            }
            arg.putBoolean("isGroupClosed", watchDC.fansGroupTaskHolder.isGroupClosed());
            dialog.setArguments(arg);
        }
        return dialog;
    }

    /** Whether this manager's room is the active one. */
    public void setRoomState(boolean active, String from) {
        // Only logs the caller label and stores the flag; nothing else reacts to it here.
        Logger6.d(logTag6, "setRoomState active = " + active + ", from = " + from);
        chatRoomActive = active;
    }

    public void onRelogin() {
        // 重新登陆之后需要重新进入聊天室
        Logger6.d("relogin", "重新登录");
        // The listener is dropped and the conference torn down before the chat room user-out.
        // Message 1026 then re-enters the room after this method returns, since it goes through
        // the queue. Caches are cleared and audience, VIP and gift labels are requested again.
        connectListener = null;
        watchDC.destroyConference();
        ChatRoomManager.getInstance().userOut();
        sendEmptyMessage(1026);
        watchDC.clearCacheOnRelogin();

        requestAudience(null);
        liveRoomRequest.getVipInfo(0);
        liveRoomRequest.getGiftLabelList(false, getGiftScene());
    }

    /**
     * 创建续费页
     *
     * @return
     */
    @Override
    public DialogFragment createRenewDialogFragment() {
        // Same isGroupClosed argument as getFansGroupDialog, plus isRenew true. The base result is
        // used without a null check, so it must not be null.
        DialogFragment renewDialogFragment = super.createRenewDialogFragment();
        Bundle arguments = renewDialogFragment.getArguments();
        if (arguments == null) {
            arguments = new Bundle();
        }
        arguments.putBoolean("isGroupClosed", watchDC.fansGroupTaskHolder.isGroupClosed());
        arguments.putBoolean("isRenew", true);
        renewDialogFragment.setArguments(arguments);
        return renewDialogFragment;
    }

    private void onLiveDcViewClick(View v) {
        // Callback given to the storage permission request in showLiveDcGuide. It refreshes the
        // carousel visibility and ignores the view.
        if (watchDC != null) {
            watchDC.updateCarouselVisibility();
        }
    }

    public void releaseRoom() {
        //释放房间原有资源
        HttpRequests.cancelByTag(getContext().toString());
        ApiClient.getInstance().cancel(getContext());
        // The server exit is sent only when roomInfo exists. roomInfo itself is not cleared here.
        if (roomInfo != null) {
            roomIntoHelper.exitRoom(roomInfo.getRoomId());
        }
        if (watchDC != null) {
            // false releases the room without the full teardown that onFinish2 asks for.
            watchDC.releaseRoom(false);
        }
        if (pendingRequestRunnable != null) {
            this.removeCallbacks(pendingRequestRunnable);
        }
        // Per-room state is reset. With liveListModel null, the entry-guarded methods do nothing
        // until setLiveListModel runs again.
        liveListModel = null;
        userRoomRequested = false;
        pendingPayRoomInfo = null;
        intoSucceeded = false;
        multiLiveRequesting = false;

        intoErrorRequesting = false;
        cancelWatchReportTimer("releaseWhenRoomChanged");
        removeCallbacks(autoLinkRunnable);
    }

    public void requestAuthorProfile() {
        // Marks the request as the first one for the anchor; nothing is sent when there is no list
        // entry.
        if (liveListModel != null) {
            long authorUid = liveListModel.getUid();
            Logger6.d("authorProfile", "请求房主的profile " + liveListModel.getUsername() + " uid " + authorUid);
            ProfileRequest profileRq = new ProfileRequest(authorUid, false, false);
            profileRq.setFirstRequestAuthor(true);
            requestProfile(profileRq);
        }
    }


    /**
     * Only the most recent delayed 2050 post is kept here, so releaseRoom can remove that one.
     */
    public Runnable pendingRequestRunnable;

    public final void scheduleGiftRequest(final long roomId) {
        // After 5000 ms message 2050 requests the conference arrangement list for whatever
        // getRoomId() returns at that time.
        this.postDelayed(pendingRequestRunnable = new Runnable() {
            @Override
            public void run() {
                sendEmptyMessage(2050);
            }
        }, 5000);
    }

    public void requestMultiList() {
        // The request carries the current room id and a fixed tag, with false as the first
        // argument, and goes to the base overload.
        Logger6.d(logTag6, "requestMultiList getRoomId = " + getRoomId());
        MultiListRequest request = new MultiListRequest(false, RoomNormalMultiliveUsers.Request.newBuilder()
                .setRoomId(getRoomId()).build());
        request.setTag("liveWatchManager_requestMultiList");
        requestMultiList(request);
    }

    @Override
    public long getAuthorUid() {
        // The base constructor asks for the host before this class has made its DC: no host yet.
        return watchDC != null ? watchDC.getHostUid() : 0L;
    }

    public void showLiveDcGuide() {
        // With profile flag L and no stored value yet for this uid, the only effect is storing
        // false under "firstCheck" plus the uid. Otherwise, outside restricted regions and when
        // isAndroidQ is false, storage permission is requested with onLiveDcViewClick as the
        // callback.
        if (LiveConfigs.isProfileFlagL() && LiveConfigs.getBooleanPrefWithDefault("firstCheck" + LiveConfigs.getCurrentUid(), Boolean.TRUE)) {
            LiveConfigs.setBooleanPref("firstCheck" + LiveConfigs.getCurrentUid(), Boolean.FALSE);
        } else if (!RegionUtils2.isRestrictedRegion() && !StorageUtils.INSTANCE.isAndroidQ()) {
            LiveRoomUtils.requestStoragePermission(this, 205, false, false, (v) -> onLiveDcViewClick(v));
        }
    }

    @Override
    public long getRoomId() {
        // watchDC wins, then the list entry; 0 when neither exists.
        if (watchDC != null) {
            return watchDC.getRoomId();
        }
        if (liveListModel != null) {
            return liveListModel.getRoomIdlongValue();
        }
        return 0;
    }

    public void refreshIntoRoom() {
        // Enters the room again with the entry's agreed-pay flag, then loads user room data in
        // online mode. Nothing happens without an entry.
        if (liveListModel == null) {
            return;
        }
        intoRoom(liveListModel.isHasAgreePay(), null, 0);
        requestUserRoomData(liveListModel.getUid(), true);

    }

    @Override
    public void handleMessage(Message msg) {
        // Each code is recorded before handling and removed after. The default branch removes it
        // first and returns, so it is not removed twice.
        LiveMethodRecorder.INSTANCE.record("_LiveWatchManager_" + msg.what);
        switch (msg.what) {
            case 101:
                // An entry result arriving as a message takes the same path as one received
                // directly.
                handleIntoResult((RoomInfoModel) msg.obj);
                break;
            case 1001:
                watchDC.reloadCurrentUrl();
                break;
            case 1002:
            case 1005:
                // avatar房unity初始化进行中时不允许关闭
                if (RoomInfoManager.INSTANCE.isAvatarLiveRoom() && UpUnityManager.isUnityReady()) {
                    Logger6.d(logTag6, "若进房后unity初始化进行中，不允许点击关闭，防止unity崩溃");
                } else {
                    LiveRoomUtils.cacheHolder.reset();
                    closeLive(true, "LIVE_CLOSE " + msg.what);
                }
                break;
            case 1004:
                watchDC.setBeautifyConfig((BeautifyConfigModel) msg.obj);
                break;
            case 1026:
                // Re-entry: the conference is torn down, then intoRoom runs with no pay agreement,
                // no gift and zero fee. requestRoomM1, onRelogin and the live house branch of 2036
                // send this.
                watchDC.destroyConference();
                intoRoom(false, null, 0);
                break;
            case 1065: {
                // obj must be a Long. Negative values are only logged; other values update the
                // watch-time report and the cached config.
                long diamond = (Long) msg.obj;
                if (diamond >= 0) {
                    watchDC.reportWatchTime(diamond);
                    LiveConfigs.cacheLiveConfig(diamond, "LiveWatchManger_LIVE_REFRESH_DIAMOND");
                }
                Logger6.logDebug("Diamond be bound up with：handleMessage LiveConstant.LIVE_REFRESH_DIAMOND diamond= " + diamond);
                break;
            }
            case 2036: { // 房间不存在
                // For non-live-house rooms the listener is told first. A live house whose current
                // room id equals its house id re-enters through 1026; otherwise the end popup
                // shows. Example: house 300 with current id 300 re-enters, while current id 301
                // ends. The reason is null when handleIntoResult sent this code.
                releaseChatRoom();
                if (!liveRoomView.isLiveHouseRoom()) {
                    if (stateListener != null) {
                        stateListener.onFinish(liveListModel);
                    }
                }

                showAnchorOffDialog();

                Logger6.d(logTag6, "LIVE_HAS_END getRoomId = " + getRoomId() + ",getRoomInfoStr = " + getRoomInfoString());
                if (liveRoomView.isLiveHouseRoom()) {
                    long curRoomId = getRoomId();
                    if (curRoomId == liveRoomView.getLiveHouseRoomId()) {
                        //使用居家房
                        sendEmptyMessage(1026);
                        Logger6.d(logTag6, "LIVE_HAS_END isLiveHouse LIVE_WATCH_RE_INTO getRoomId = " + getRoomId() + ",getRoomInfoStr = " + getRoomInfoString());
                    } else {
                        //直播间结束，不再使用居家房
                        Logger6.d(logTag6, "LIVE_HAS_END isLiveHouse show end getRoomId = " + getRoomId() + ",getRoomInfoStr = " + getRoomInfoString());
                        showEndPop(liveListModel, (RoomDisableReasonModel) msg.obj);
                        if (stateListener != null) {
                            stateListener.onFinish(liveListModel);
                        }
                    }
                } else {
                    Logger6.d(logTag6, "LIVE_HAS_END show end getRoomId = " + getRoomId() + ",getRoomInfoStr = " + getRoomInfoString());
                    showEndPop(liveListModel, (RoomDisableReasonModel) msg.obj);
                }
                break;
            }
            case 2040: {
                // obj must be a Boolean; it sets watchDC's audio mute.
                boolean isVideoMute = (Boolean) msg.obj;
                watchDC.setAudioMuted(isVideoMute);
                break;
            }
            case 2050:
                // Sent by scheduleGiftRequest; it uses the room id current when it runs.
                liveRoomRequest.getConferenceArrangementList(getRoomId());
                break;
            case 2052: {
                // The mic-link model is reported, then the user's profile is fetched without
                // showing the profile popup.
                LiveLianMaiModel model = (LiveLianMaiModel) msg.obj;
                watchDC.reportLianmai(model);

                ProfileRequest profileRq = new ProfileRequest();
                profileRq.setUid(model.getUid());
                profileRq.setShowProfilePop(false);
                liveRoomRequest.getProfile(profileRq);
                break;
            }
            case 2077:
                // Runs once per room; the anchor uid goes to 2078 as an int in arg1, and
                // liveListModel must be set.
                if (!userRoomRequested) {
                    userRoomRequested = true;
                    sendMessage(obtainMessage(2078, (int) liveListModel.getUid(), 0));
                }
                break;
            case 2078:
                roomIntoHelper.requestAnchorPlayList(msg.arg1);
                break;
            case 2079:
                watchDC.updateCarousel((List) msg.obj);
                break;
            case 2083:
                liveRoomRequest.getEmojiList();
                break;
            case 2084:
                try {
                    // A null obj clears the emoji list; any exception is printed and ignored.
                    if (watchDC.getBottomHolder().emojiHolder != null) {
                        LiveEmojiHolder emojiHolder = watchDC.getBottomHolder().emojiHolder;
                        emojiHolder.setEmojiListData(msg.obj != null ? (List) msg.obj : null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 2085:
                liveRoomRequest.sendStickerReport(getRoomId(), (Long) msg.obj, getAuthorUid());
                break;
            case 3002: {
                long roomId = getRoomId();
                Logger6.d(logTag6, "CHATROOM_ERROR roomId = " + roomId);
                // A live house checks its house id. Room id 0 means no check is sent.
                if (watchDC.isLiveHouseRoom()) {
                    roomId = watchDC.getLiveHouseRoomId();
                    Logger6.d(logTag6, "CHATROOM_ERROR is live house so roomId = " + roomId);
                }
                if (roomId != 0) {
                    roomIntoHelper.checkRoomDisabled(RoomAnchorDisabledGet.Request.newBuilder().setRoomId(roomId).build());
                }
                break;
            }
            case 3009:
                showPolicyDisabledDialog((RoomInfoModel) msg.obj);
                break;
            case 3010:
                // arg1 above 0 means true for the token request. requestUserRoomData removes
                // pending 3010 messages.
                renewTokenManager.requestToken(msg.arg1 > 0);
                break;
            case 4047:
                // arg1 0 follows the anchor with loading shown; 2 forwards to 2066; other values
                // do nothing.
                switch (msg.arg1) {
                    case 0:
                        showloading();
                        Logger6.d("LiveMsgAttentionHintHolder", "follow author " + getAuthorUid());
                        liveRoomRequest.addFollow(new FollowRequest(getAuthorUid(), 0), 0);
                        break;
                    case 2:
                        sendEmptyMessage(2066);
                        break;
                }
                break;
            case 4053:
                watchDC.setOrientationByRoomInfo();
                break;
            case 4059:
                watchDC.setOrientation(msg.arg1, (Boolean) msg.obj);
                break;
            case 4074:
                watchDC.dismissGuardianDialogs();
                break;
            case 4077:
                // Any obj that is not a MultiVoiceMicLinkRequest is replaced by null.
                requestMicLink((msg.obj instanceof MultiVoiceMicLinkRequest) ? (MultiVoiceMicLinkRequest) msg.obj : null);
                break;
            case 4106: {
                FansApiGroupTaskPage.Response response = (FansApiGroupTaskPage.Response) msg.obj;
                // A null response marks the fans group closed, and the fans group and renew
                // dialogs pass that on as isGroupClosed.
                if (response != null) {
                    ReferenceUtil.release(response);
                } else {
                    watchDC.fansGroupTaskHolder.setGroupClosed(true);
                }
            }
            break;
            case 4107: {
                if (msg.obj instanceof FansGroupTaskResponse) {
                    watchDC.handleFansGroupTask((FansGroupTaskResponse) msg.obj);
                }
            }
            break;
            case 4121:
                // arg1 is the out type for exitWithFloatWindow.
                exitWithFloatWindow(msg.arg1);
                break;
            case 4158:
                roomIntoHelper.requestRoomList(liveRoomView.getRoomId());
                break;
            case 4159: {
                // The anchor list is dropped when there is no live house holder.
                LiveHouseHolder housein = watchDC.getLiveHouseHolder();
                if (housein != null) {
                    housein.setAnchorInfoList((List) msg.obj);
                }
                break;
            }
            case 4160:
                liveRoomRequest.getLuckyGiftProgress();
                break;
            case 4161: {
                Object rp = msg.obj;
                // A null progress shows the error state, the same as code 4162.
                if (rp != null) {
                    watchDC.updateLuckyGiftProgress((LuckyGiftProgressResponse) rp);
                } else {
                    watchDC.setGiftProgressError();
                }
                break;
            }
            case 4162:
                watchDC.setGiftProgressError();
                break;
            case 4165:
                onIntoRequestError();
                break;
            case 4166: {
                // Requests page 1 with up to 100 recommended rooms of the current model type for
                // the user's country, and tells watchDC which type it asked for.
                FeedRoomRecommendList.RoomModel roomModel = watchDC.getRoomModelType();
                roomIntoHelper.requestRoomRecommend(FeedRoomRecommendList.Request.newBuilder().setPage(1).setPageSize(100)
                        .setRoomModel(roomModel).setCountryCode(LiveConfigs.getCountryCode()).build());
                watchDC.setRecommendRoom(roomModel);
                break;
            }
            case 4167:
                watchDC.onRoomRecommendResponse((RoomRecommendResponse) msg.obj);
                break;
            case 4179:
                liveRoomRequest.getMallLuckyGiftTop();
                break;
            case 4180:
                // The lucky gift rank is in LiveConfigs.cachedRangeA/B; the gift panel shows it.
                if (watchDC.roomHolder != null && watchDC.roomHolder.getGiftHolder() != null
                        && watchDC.roomHolder.getGiftHolder().getGiftPublicHolder() != null) {
                    watchDC.roomHolder.getGiftHolder().getGiftPublicHolder().updateRankText();
                }
                break;
            case 4183:
                roomIntoHelper.requestMallFirstRechargeOpen();
                break;
            case 4184: {
                // The diamond count is cast to int before it reaches watchDC.
                MallFirstRechargeTreasureBoxOpen.Response boxResponse = (MallFirstRechargeTreasureBoxOpen.Response) msg.obj;
                if (boxResponse != null) {
                    watchDC.onTreasureBoxOpened((int) boxResponse.getDiamond(), boxResponse.getStatus());
                }
                break;
            }
            case 4185:
                // obj must be a Boolean. The first-recharge show request goes out only for a
                // positive anchor uid.
                agreePayFlag = (Boolean) msg.obj;
                if (liveListModel != null && liveListModel.getUid() > 0) {
                    roomIntoHelper.requestMallFirstRechargeShow(liveListModel.getUid());
                }
                break;
            case 4186: {
                MallRechargeModel rechargeModel = (MallRechargeModel) msg.obj;
                if (rechargeModel != null) {
                    watchDC.updateFirstCharge(rechargeModel, agreePayFlag);
                }
                break;
            }
            case 4196: {
                // The anchor of their own permanent room never gets the lucky bag watch panel.
                if (isPermanentRoom() && liveRoomView.isRoomAuthor()) {
                    break;
                }
                watchDC.getLuckyPagWatchHolder().show();
                break;
            }
            case 4207:
                // Applies in Uplive builds with nonzero luckyGiftStatus, or in voice builds with
                // nonzero luckyBagStatus. The winner panel shows if the result is due, the watch
                // panel closes and auto-play resumes.
                if ((DebugConfig2.isUplive() && watchDC.luckyGiftStatus != 0) || (DebugConfig2.isUpVoiceApp() && watchDC.luckyBagStatus != 0)) {
                    if (watchDC.getLuckyPagTimerHolder().getResultShow()) {
                        watchDC.getLuckyPagWinnerHolder().show();
                    }
                    watchDC.getLuckyPagWatchHolder().disMiss();
                    watchDC.setAutoPlay(true);
                }
                break;
            case 4208: {
                // For the anchor of a permanent room, only the lucky bag dialogs are closed and the
                // lucky bag state is applied again.
                if(isPermanentRoom() && liveRoomView.isRoomAuthor()) {
                    watchDC.getLuckyPagShowHolder().disMiss();
                    watchDC.getLuckyPagWinnerHolder().disMiss();
                    watchDC.updateLuckyBag(watchDC.getLuckyBagInfo());
                    break;
                }
                if ((DebugConfig2.isUplive() && watchDC.luckyGiftStatus != 0) || (DebugConfig2.isUpVoiceApp() && watchDC.luckyBagStatus != 0)) {
                    if (watchDC.getLuckyPagTimerHolder().getResultShow()) {
                        watchDC.getLuckyPagWinnerHolder().show();
                    }
                    watchDC.getLuckyPagWatchHolder().disMiss();
                    watchDC.setAutoPlay(true);
                }
                break;
            }
            case 4209:
                // Only a Long obj starts the avatar request; loading stays up until 4210.
                if (msg.obj instanceof Long) {
                    showloading();
                    roomIntoHelper.requestAvatarInfo((Long) msg.obj);
                }
                break;
            case 4210: {
                // Loading is always dismissed. Any obj that is not a UserAvatarModel clears the
                // anchor avatar.
                dismissLoading();
                if (msg.obj instanceof UserAvatarModel) {
                    UserAvatarModel model = (UserAvatarModel) msg.obj;
                    watchDC.dispatchAuthorAvatar(model.getAvatarData());
                } else {
                    watchDC.dispatchAuthorAvatar(null);
                }
            }
            break;
            case 4500:
                roomIntoHelper.requestRoomInfoById(getRoomId());
                break;
            // Codes 4510 to 4515 pair requests and answers for permanent-room follow type, follow
            // and unfollow. An answer is applied only when obj has the expected type.
            case 4510:
                liveRoomRequest.getRoomFollowType(getRoomId());
                break;
            case 4511:
                if (msg.obj instanceof PermanentRoomTypeResponse) {
                    watchDC.onPermanentRoomTypeChanged((PermanentRoomTypeResponse) msg.obj);
                }
                break;
            case 4512:
                liveRoomRequest.followRoom(getRoomId());
                break;
            case 4513:
                if (msg.obj instanceof PermanentRoomFollowResponse) {
                    watchDC.onPermanentFollowResponse2((PermanentRoomFollowResponse) msg.obj);
                }
                break;
            case 4514:
                liveRoomRequest.unfollowRoom(getRoomId());
                break;
            case 4515:
                if (msg.obj instanceof PermanentRoomFollowCancelResponse) {
                    watchDC.onPermanentFollowCancel((PermanentRoomFollowCancelResponse) msg.obj);
                }
                break;
            case 4540: {
                // Shows the first-recharge panel with the source carried by the model; null models
                // are ignored.
                LiveFirstRechargeModel firstRechargeModel = (LiveFirstRechargeModel) msg.obj;
                if (firstRechargeModel != null) {
                    watchDC.showFirstRecharge(firstRechargeModel.getFrom());
                }
                break;
            }
            case 7020: {
                // arg1 0 stops the conference, 1 stops and exits, 2 stops and minimizes with arg2
                // as room id; other values do nothing. onMiclink sends it with arg1 0, and
                // exitWithFloatWindow sends type 2 with room id 0.
                int type = msg.arg1;
                if (type == 0) {
                    watchDC.getLianMaiManager().stopConference("CONFERENCE_STOP");
                } else if (type == 1) {
                    watchDC.getLianMaiManager().stopConferenceAndExit();
                } else if (type == 2) {
                    int roomId = msg.arg2;
                    watchDC.getLianMaiManager().stopConferenceAndMinimize(roomId);
                }
            }
            break;
            case 7023: {
                // A 20-second countdown: the negative button's label is rewritten every second.
                // Cancel or timeout stops the conference, while continue only closes the dialog
                // and the timer. Example: a tick at 13400 ms shows 13.
                String message = String.format(context.getString(R.string.message_conference_free_empty), LiveConfigs.getMultiLivePrice());
                AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.dialog);
                String negative = String.format(getString(R.string.conference_break_counttime), 20);
                AlertDialog[] alertDialogArr = new AlertDialog[1];
                CountDownTimer[] countDownTimerArr = new CountDownTimer[1];
                alertDialogArr[0] = builder.setMessage(message).setTitle(R.string.hint).setCancelable(false).setNegativeButton(negative, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        countDownTimerArr[0].cancel();
                        watchDC.getLianMaiManager().stopConference("ON_CONFERENCE_FREE_EMPTY cancel");
                    }
                }).setPositiveButton(R.string.continue_conference, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        countDownTimerArr[0].cancel();
                    }
                }).create();
                // One-element arrays let the listeners and timer refer to the dialog and timer
                // even though they are assigned after the listeners are built.
                countDownTimerArr[0] = new CountDownTimer(20 * 1000, 1000) {
                    @Override
                    public void onTick(final long millisUntilFinished) {
                        Logger6.logDebug("");
                        alertDialogArr[0].getButton(AlertDialog.BUTTON_NEGATIVE).setText(
                                String.format(getString(R.string.conference_break_counttime),
                                        millisUntilFinished / 1000));
                    }

                    @Override
                    public void onFinish() {
                        alertDialogArr[0].dismiss();
                        watchDC.getLianMaiManager().stopConference("ON_CONFERENCE_FREE_EMPTY time out");
                    }
                }.start();
                alertDialogArr[0].show();
            }
            break;
            case 7040: {
                // With no room id, pay failure is reported at once and no pay request is sent.
                long roomId = getRoomId();
                if (roomId == 0) {
                    watchDC.onConferencePayFailed(ResultResponse.Code.SC_LIVE_ROOM_PAY_FAILED);
                    break;
                }
                liveRoomRequest.callConferencePay(roomId, RoomInfoManager.INSTANCE.getLiveType());
                Logger6.d(logTag6, "callConferencePay " + getAuthorUid());
                break;
            }
            case 7041:
                watchDC.onConferencePayFailed((ResultResponse.Code) msg.obj);
                break;
            case 7042: {
                // obj must be an Integer scroll offset.
                int dy = (Integer) msg.obj;
                watchDC.addScrollOffset(dy);
                break;
            }
            case 7044:
                watchDC.handleConferencePayNetError();
                break;
            case 7046:
                watchDC.onConferenceFinish();
                break;
            case 7049: {
                // multiLiveRequesting is cleared on any join answer. During PK the answer is not
                // given to watchDC. Only an author in their own room with a success code starts
                // the conference renew timer there. Otherwise the answer is applied, and success
                // starts the timer.
                multiLiveRequesting = false;
                ConferenceJoinResponse joinResponse = (ConferenceJoinResponse) msg.obj;
                if (RoomInfoManager.INSTANCE.isPking()) {
                    Logger6.d(logTag6, "onJoinResponse= pk时join 返回，直接忽略，避免上麦 + " + RoomInfoManager.INSTANCE.isAuthorInSelfRoom());
                    if (RoomInfoManager.INSTANCE.isAuthorInSelfRoom()) {
                        if (joinResponse != null && joinResponse.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            renewTokenManager.startConferenceRenewTimer();
                        }
                    }
                    break;
                }
                watchDC.onJoinResponse(joinResponse);

                if (joinResponse != null && joinResponse.getCode() == ResultResponse.Code.SC_SUCCESS) {
                    renewTokenManager.startConferenceRenewTimer();
                }
                break;
            }
            case 7060:
                // The apply is cancelled with arg1; the live monitor records the cancel only when
                // enabled.
                roomIntoHelper.cancelApplyMultiLive(getRoomId(), msg.arg1);
                if (LiveMonitorReportManager.getInstance().isLiveMonitorEnabled()) {
                    LiveMonitorReportManager.getInstance().getDataFactory().onMikeCancelApply();
                }
                break;
            case 7081: {
                //更新sdktoken
                ConferenceJoinResponse reauthResponse = (ConferenceJoinResponse) msg.obj;
                // The new SDK token is applied only for the current roomInfo room and only when
                // the answer carries SDK params.
                if (reauthResponse != null && roomInfo != null && reauthResponse.getRoomId() == roomInfo.getRoomId()) {
                    SdkParams sdkParams = reauthResponse.getSdkParams();
                    if (sdkParams != null) {
                        watchDC.reAuthConference(sdkParams);
                    }
                }
                break;
            }
            default:
                LiveMethodRecorder.INSTANCE.remove("_LiveWatchManager_"+msg.what);
                super.handleMessage(msg);
                return;
        }
        LiveMethodRecorder.INSTANCE.remove("_LiveWatchManager_"+msg.what);
    }


    //请求观众列表等房间数据
    public void requestUserRoomData(long authorUid, boolean isOnline) {
        Logger6.d(logTag6,"requestUserRoomDatas anchorUid = " + authorUid +
                ",getRoomId = " + getRoomId() + " ,getAuthorUid = " + getAuthorUid()
        + ",isMultiLiveRoom()=" + isMultiLiveRoom2());
        // Order of work: multi list for multi rooms, audience, and the anchor profile when online.
        // The cached watch URL is cleared and pending 3010 token requests removed. The URL is then
        // taken from liveMsg, followed by the profile, blacklist and game list requests.
        if (liveListModel == null) {
            return;
        }
        LiveMethodRecorder.INSTANCE.record("requestUserRoomDatas_");
        if (isMultiLiveRoom2()) {
            requestMultiList();
        }
        requestAudience(null);
        Logger6.d("authorList", "请求必要接口");
        if (isOnline) {
            requestAuthorProfile();

        }
        // Cleared first so no URL from the previous room survives. If liveMsg is empty, lacks key
        // "0" or fails to parse, the URL stays null. Example: liveMsg {"0":"x"} sets the URL to
        // "x".
        if (roomIntoHelper != null) {
            WatchUrlModel watchUrlModel = roomIntoHelper.watchUrlModel;
            if (watchUrlModel != null) {
                watchUrlModel.setUrl(null);
            }
        }
        removeMessages(3010);
        try {
            if (!TextUtils.isEmpty(liveListModel.getLiveMsg())) {
                JsonObject jsonObject = JsonParser.parseString(liveListModel.getLiveMsg()).getAsJsonObject();
                if (jsonObject.has("0")) {
                    String url = jsonObject.get("0").getAsString();
                    roomIntoHelper.watchUrlModel.setUrl(url);
                }
            }
        } catch (Exception e) {
            Logger6.logException(e);
        }
        requestProfileByUid(authorUid);

        requestBlacklistUpdate(authorUid);
        requestAsiaGames();

        LiveMethodRecorder.INSTANCE.remove("requestUserRoomDatas_");
    }


    /**
     * Runs 10 s after the force-out or blackened dialog. It dismisses whichever dialog is in
     * forceOutDialog, then skips or closes.
     */
    public Runnable forceOutRunnable = new Runnable() {
        @Override
        public void run() {
            Logger6.d(logTag6, "forceOut delay 时间到 scrollToNextOrExit intoErroDialog = " + forceOutDialog);
            if (forceOutDialog != null) {
                forceOutDialog.dismiss();
            }
            scrollToNextOrExit(false);
        }
    };

    /**
     * Holds whichever of the force-out or blackened dialog was shown last.
     */
    public AlertDialog forceOutDialog;

    public void showForceOutDialog() {


        // The first listener closes the page. The second, labelled Skip when more rooms exist,
        // skips or exits and cancels the 10 s timer. The timer does the same if nothing is
        // pressed.
        forceOutDialog = showAlertNoCancel(R.string.hint, R.string.live_has_force_out_hint,
                0, listModel.getCount() > 1 ? R.string.skip : R.string.ok,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        closeLive(true, "forceOutHint");
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        scrollToNextOrExit(false);
                        removeCallbacks(forceOutRunnable);
                    }
                });
        postDelayed(forceOutRunnable, 10000);
    }

    public void scrollToNextOrExit(boolean isUIClose) {
        // More than one room posts a RoomSkipEvent, with errors printed. A single room closes with
        // a reason chosen by isUIClose.
        if (listModel.getCount() > 1) {
            try {
                ReferenceUtil.release(new RoomSkipEvent());
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            closeLive(true, isUIClose? "force_out":"scrollToNextOrExit");
        }
    }


    /**
     * Created once on first need and reused on later shows.
     */
    public Dialog anchorOffDialog;

    public final void showAnchorOffDialog() {
        // Only game rooms go further. The close event is always posted there, but the hint shows
        // only for game state 1, a game in play, or a refund state. It is not shown twice.
        if (!liveRoomView.isGameRoom()) {
            return;
        }
        if (getLiveRoomView().isGameRoom()) {
            ReferenceUtil.release(new GameRoomCloseEvent());
        }
        if (liveRoomView.getGameState() == 1 || liveRoomView.isGamePlaying() || GameStateChange.isGameRefund(liveRoomView.getGameState())) {
            if (anchorOffDialog == null) {
                anchorOffDialog = LiveGameDialogHolder.createHintDialog(
                        getContext(), R.string.the_anchor_is_off, R.string.off_air_rebate_fee,
                        R.string.confirm, () -> dismissForceOutDialog()
                );
            }
            if (!anchorOffDialog.isShowing()) {
                anchorOffDialog.show();
            }
        }
    }

    /**
     * Created once on first need and reused.
     */
    public Dialog quitHintDialog = null;

    @Override
    public void exitGameRoom() {
        // Game states 1 and 4 quit the game first. When quitIsShowHint is true for the state, the
        // hint asks before leaving; otherwise the page finishes at once.
        if (liveRoomView.getGameState() == 1 || liveRoomView.getGameState() == 4) {
            quitGameOnCloseLive();
        }
        if (GameStateChange.quitIsShowHint(liveRoomView.getGameState())) {
            Logger6.logInfo("HalfScreenGame", "quitMultiLive");
            if (quitHintDialog == null) {
                quitHintDialog = LiveGameDialogHolder.createHintDialog(
                        getContext(),
                        R.string.to_quit_race,
                        R.string.leave_after_the_game,
                        R.string.continue_the_game,
                        R.string.admit_defeat_leave,
                        () -> dismissQuitHintDialog(),
                        () -> quitGameAndFinish()
                );
            }

            if (!quitHintDialog.isShowing()) {
                quitHintDialog.show();
            }

        } else {
            context.finish();
        }
    }


    @Override
    public boolean isAvatarRoom() {
        // Same precedence as getLiveModelType: roomInfo, then the list entry, then the base class.
        if (roomInfo != null) {
            return roomInfo.isAvatarLiveRoom();
        }
        if (liveListModel != null) {
            return liveListModel.isAvatarLiveRoom();
        }

        return super.isAvatarRoom();
    }

    @Override
    public boolean isVoiceRoom() {
        // roomInfo, then the list entry through LiveRoomUtils.isVoiceLive, then the base class.
        if (roomInfo != null) {
            return roomInfo.isVoiceLive();
        }
        if (liveListModel != null) {
            return LiveRoomUtils.isVoiceLive(liveListModel);
        }
        return super.isVoiceRoom();
    }

    @Override
    public boolean isMultiLiveRoom2() {
        // Example: before entry, an entry flagged permanent returns true even if the base class
        // says false.
        boolean isMulti = super.isMultiLiveRoom2();
        // The list entry overrides the superclass result only before entry, while roomInfo
        // is null.
        if (roomInfo == null) {
            if (liveListModel != null) {
                isMulti = LiveRoomUtils.isMultipleLive(liveListModel) || liveListModel.isPermanentLive();
            }
        }
        return isMulti;
    }

    @Override
    public void handleConferenceInvite(ConferenceInviteRequest request, int position) {
        super.handleConferenceInvite(request, position);
        // After the base handling, the user is invited to the mic only if the viewer can act like
        // an anchor, the room is multi-live and the user is not already on the mic. Inside that
        // branch isMultiLiveRoom2() is true, so getAwakenMfLiveTypeId is sent. Errors are logged.
        try {
            boolean inMultiList = liveRoomView.isInLianMai(request.getUserInfo().getUId());
            Logger6.d(logTag6, "inviteUser isRoomControl = " + liveRoomView.isRoomControl() + " ,inMultiList = " + inMultiList
                    + " ,getUserInfo = " + request.getUserInfo());
            if (liveRoomView.canControlOtherLikeAnchor() && isMultiLiveRoom2() && !inMultiList) {
                liveRoomRequest.inviteMicLink(isMultiLiveRoom2(), request.getUserInfo().getUId(), roomInfo.getRoomId(),
                        LiveConfigs.getCurrentUid(), request.getIndex(),
                        isMultiLiveRoom2() ? roomInfo.getAwakenMfLiveTypeId() : roomInfo.getAwakenMultiliveTypeId(),
                        request.getGameFlag(), null);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger6.d(logTag6, "inviteUser error = " + e.getMessage());
        }
    }

    @Override
    public UserInfoBuilder buildUserInfo(@NonNull RoomInfoModel response) {
        // Adds the register type read from the launching intent to the base user info.
        UserInfoBuilder userInfoModel = super.buildUserInfo(response);
        int registType = LiveRoomUtils.getRegisterType(getContext().getIntent());
        Logger6.d(logTag6, "buildUserInfoModel registType = " + registType);
        userInfoModel.setRegisterType(registType);
        return userInfoModel;
    }

    public void setLiveListModel(LiveListModel model, RoomInfoModel response, boolean isIntoSuccess) {
        // A null entry is ignored. watchDC and the request layer each get a separate RoomModel
        // built from the entry. The response goes to the request layer only when entry succeeded.
        // Unity game data is initialised when the game config is enabled and ready, with a full
        // init when the cached game list is empty.
        if (model == null) {
            return;
        }
        currentUid = model.getUid();
        liveListModel = model;
        watchDC.setLiveListModel(model, isIntoSuccess);
        watchDC.setRoomModel(new RoomModel(liveListModel));
        liveRoomRequest.setRoomModel(new RoomModel(liveListModel));
        if (isIntoSuccess && response != null) {
            liveRoomRequest.updateRoomInfo(response);
        }
        try {
            if (model.getPageFromSource() != 11) {
                model.getPageFromSource();
            }
            if (UpUnityManager.getInstance().getGameConfig().isGameEnabled() && UpUnityManager.getInstance().getGameConfig().isUnityReady()) {
                if (LiveConfigs.getUnityGameList().size() == 0) {
                    Logger6.logDebug("setLiveListModel_initUnityGameData");
                    UpUnityManager.getInstance().getGameConfig().init();
                } else {
                    UnityGameUtils.initGame();
                }
            }
            // With record control on, AR-capable devices allow recording only if
            // isRecordAllowed(0) is true, and others block private or paid rooms. With it off,
            // recording is allowed only in free, public rooms on devices without AR. Example:
            // control off, free public room, AR supported → recording is blocked.
            boolean isAr = !LiveConfigs.isArUnsupported();
            Logger6.d(logTag6, "setLiveListModel isAr = " + isAr);
            // 8192为FLAG_SECURE，设置后禁止录屏
            if (AppFlavor.isRecordControlEnabled()) {
                boolean allowRecord = true;
                if (isAr) {
                    if (!LiveConfigs.isRecordAllowed(0)) {
                        allowRecord = false;
                    }
                } else if (liveListModel == null || liveListModel.isPrivateLiveFlag() || liveListModel.getFee() > 0) {
                    allowRecord = false;
                }
                if (allowRecord) {
                    Logger6.d(logTag6, "setLiveListModel 当前房间允许录屏.roomId=" + getRoomId()
                            + ".isPrivate=" + liveListModel.isPrivateLiveFlag() + ",fee=" + liveListModel.getFee());
                    getContext().getWindow().clearFlags(8192);
                } else {
                    Logger6.d(logTag6, "setLiveListModel 当前房间禁止录屏.roomId=" + getRoomId()
                            + ".isPrivate=" + liveListModel.isPrivateLiveFlag() + ",fee=" + liveListModel.getFee() + " ,isAr = " + isAr);
                    getContext().getWindow().addFlags(8192);
                }
            } else if (!liveListModel.isPrivateLiveFlag() && liveListModel.getFee() <= 0 && !isAr) {
                Logger6.d(logTag6, "setLiveListModel 当前房间允许录屏.roomId=" + getRoomId()
                        + ".isPrivate=" + liveListModel.isPrivateLiveFlag() + ",fee=" + liveListModel.getFee());
                getContext().getWindow().clearFlags(8192);
            } else {
                Logger6.d(logTag6, "setLiveListModel 当前房间禁止录屏.roomId=" + getRoomId()
                        + ".isPrivate=" + liveListModel.isPrivateLiveFlag() + ",fee=" + liveListModel.getFee() + " ,isAr = " + isAr);
                getContext().getWindow().addFlags(8192);
            }
        } catch (Exception e) {
            // Errors here are printed and reported; the entry and room models set above stay in
            // place.
            e.printStackTrace();
            CrashReport.INSTANCE.report(e);
        }
    }

    public void setRoomData(LiveListModel data) {
        // The chat room is dropped when the entry object changes, compared by reference. The PK
        // time and bottom-holder update need a different room id. Example: a new object for the
        // same room id releases the chat room but skips both. On the first call none of the
        // releases run.
        Logger6.d("livewatctmanager", "setRoomData refresh" + data.getPosition() + " uid " + data.getUid());
        if (liveListModel != null && data != liveListModel&&!isFirstRoom) {
            Logger6.d("livewatctmanager", "releaseChatRoom");
            releaseChatRoom();
            chatRoomActive = false;
        }

        if (liveListModel != null && !Objects.equals(liveListModel.getRoomId() , data.getRoomId())) {
            if (DebugConfig2.isDebug()) {
                Logger6.d(logTag6, "setRoomData relase last room " + liveListModel);
            }

            if (liveListModel.getRoomId() != null) {
                liveRoomRequest.removeRecentPkTime(liveListModel.getRoomId());
            }
            if (!isFirstRoom) {
                if (watchDC != null && watchDC.getBottomHolder() != null) {
                    if (liveListModel != null && liveListModel.getRoomId() != null) {
                        watchDC.getBottomHolder().updateUserRoom(liveListModel.getUid(), liveListModel.getRoomId());
                    }
                }
            }
        }

        if (!isFirstRoom) {
            // releaseRoom nulls liveListModel; applyLiveListModel sets it again below.
            releaseRoom();
        }
        chatRoomConnected = false;
        StatisticsManager.reportEventByCountry(getContext(), "chatroom_show");
        watchDC.releaseStream();

        //复用直播间重置房间信息
        RoomInfoManager.INSTANCE.onRoomChange();

        applyLiveListModel(data);
        watchDC.onWatchRefresh(data);

        // Entry starts here, either from a prefetched response or by a new request.
        refreshIntoRoom();

        chatRoomActive = true;
        isFirstRoom = false;
        // -1 resets the last connection status for the new room, and any retry left from the
        // previous room is removed.
        lastConnectStatus = -1;
        this.removeCallbacks(retryIntoRunnable);

    }

    @Override
    public void onDestroy() {
        // After the base teardown, the server exit is sent when a room was entered. If the shared
        // user-room status points at this anchor, its uid, room id and multi uid are zeroed.
        // Passing null to removeCallbacksAndMessages drops every pending post and message, and the
        // timers are cancelled.
        super.onDestroy();
        ReferenceUtil.unretain(this);
        if (roomInfo != null) {
            roomIntoHelper.exitRoom(roomInfo.getRoomId());
        }
        this.removeCallbacks(retryIntoRunnable);
        UserRoomStatus roomStatus = LiveConfigs.userRoomStatus;
        if (roomStatus != null && roomStatus.getUid() == getAuthorUid()) {
            LiveConfigs.userRoomStatus.setUid(0);
            LiveConfigs.userRoomStatus.setRoomId(0);
            LiveConfigs.userRoomStatus.setUidInMulti(0);
            Logger6.d("ChatEnterMulti", "LiveConfigs.roomStatus " + LiveConfigs.userRoomStatus);
        }
        removeCallbacksAndMessages(null);
        cancelWatchReportTimer("onDestroy");
        removeCallbacks(autoLinkRunnable);
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(EventNames event) {
        // After a recharge, entry is retried with payment agreed and the pending room's gift and
        // fee, but only if the room was not already entered.
        if (event.getText().equals("RECHARGE_SUCCESS") && !intoSucceeded) {
            intoRoom(true, pendingPayRoomInfo != null ? pendingPayRoomInfo.getGift() : null, pendingPayRoomInfo != null ? pendingPayRoomInfo.getFee() : 0);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMiclink(RequestMiclinkEvent event) {
        // Game rooms only. Type 1 posts a ConnectVoiceEvent with the viewer's mic index, or -1,
        // and then asks to join if not already multi-living. In game mode that is 7048 with index
        // 0 when the first model is available, else -1; otherwise it is 7047. Type 3 sends 7020
        // with arg1 0, which stops the conference.
        if (liveRoomView.isGameRoom()) {
            if (event.getType() == 1) {
                if (watchDC != null) {
                    try {
                        LiveAnchorInfo modelByUid = watchDC.getLianMaiHolder().getModelByUid((int) LiveConfigs.getCurrentUid());
                        int index = -1;
                        if (modelByUid != null) {
                            Logger6.d("onMiclink onUserJoinConnectVoice", "index = " + modelByUid.getIndex());
                            index = modelByUid.getIndex();
                        }
                        ReferenceUtil.release(new ConnectVoiceEvent(index, 2));
                    } catch (Exception e) {
                        Logger6.logException(e);
                    }
                    if (!watchDC.getLianMaiHolder().isMultiLiving()) {
                        if (isRoomGameMode()) {
                            if (CommonUtils.isListNotEmpty(watchDC.getLianMaiHolder().getLianMaiModels())) {
                                LiveLianMaiModel model = watchDC.getLianMaiHolder().getLianMaiModels().get(0);
                                int index = model != null && model.isAvailable() ? 0 : -1;
                                sendMessage(obtainMessage(7048, RoomInfoManager.INSTANCE.getLiveType(), index, null));
                            }
                        } else {
                            sendEmptyMessage(7047);
                        }
                    }
                }
            } else if (event.getType() == 3) {
                sendEmptyMessage(7020);
            }
        }
    }

    public final void showBlackenedDialog() {

        // Stored in forceOutDialog so forceOutRunnable can dismiss it. Both buttons skip or exit
        // and cancel the 10 s timer.
        forceOutDialog = showAlertNoCancel(R.string.hint, R.string.live_has_blackened_hint,
                0, listModel.getCount() > 1 ? R.string.skip : R.string.ok,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        scrollToNextOrExit(false);
                        removeCallbacks(forceOutRunnable);
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        scrollToNextOrExit(false);
                        removeCallbacks(forceOutRunnable);
                    }
                });
        postDelayed(forceOutRunnable, 10000);
    }

    /**
     * Controller for the room's views and stream. It is null during construction until it is
     * created, which is why getRoomId, getAuthorUid and getRoomInfoString check it.
     */
    public LiveWatchDC watchDC;
    /**
     * Sends the entry, exit, status and list requests for this manager; the constructor creates it
     * right after watchDC.
     */
    public LiveWatchEngine roomIntoHelper;

    @Override
    public void onResume() {
        super.onResume();
        Logger6.d(logTag6, "onResume.watchDC=" + watchDC);
    }

    @Override
    public void onRoomConfigResponse(Message msg) {
        // Config for a room other than watchDC's current room is dropped, and so is any config
        // while there is no list entry; infoModel must not be null.
        RoomConfigInfoModel infoModel = (RoomConfigInfoModel) msg.obj;
        Logger6.d(logTag6, "configInfoResponse infoModel =  " + infoModel + " getRoomInfoStr = " + getRoomInfoString());
        if (liveListModel != null && liveListModel.getRoomId() != null) {
            if (infoModel.getRoomId() != watchDC.getRoomId()) {
                return;
            }
            super.onRoomConfigResponse(msg);
        }
    }

    public final void showPayDialog(RoomInfoModel response) {
        Logger6.d(logTag6, "showPayDialog response " + response);
        // Any earlier dialog is dismissed before the new one is built. Without a usable gift (null
        // or id ≤ 0) a non-cancelable custom dialog shows the fee. Its OK retries entry with
        // payment agreed, its cancel (Skip when more rooms exist) moves on or exits, and its close
        // button closes the page.
        if (payDialog != null) {
            payDialog.dismiss();
            payDialog = null;
        }
        if (response.getGift() == null || response.getGift().getGiftId() <= 0) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.live_into_pay_dialog, null);
            payDialog = DialogUtils.createDialog(view, getContext());
            payDialog.setCancelable(false);
            TextView tvDesc = view.findViewById(R.id.tvDesc);
            ImageView ivClose = view.findViewById(R.id.ivClose);
            TextView tvOk = view.findViewById(R.id.tvOk);
            TextView tvCancel = view.findViewById(R.id.tvCancel);
            tvCancel.setText(getString(listModel.getCount() > 1 ? R.string.skip : R.string.cancel));
            tvOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    intoRoom(true, response.getGift(), response.getFee());
                }
            });
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    payDialog.dismiss();
                    scrollToNextOrExit(false);
                }
            });
            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    closeLive(true, "ivClose_click");
                }
            });
            tvDesc.setText(StringFormatter.format(getString(R.string.live_list_recharge_message), String.valueOf(response.getFee())));
            payDialog.show();
        } else {
            // With a gift, LiveGiftIntoPayDialog gets close, pay, skip-enabled and skip callbacks,
            // and payDialog holds what showPop() returns.
            payDialog = new LiveGiftIntoPayDialog(response.getGift(), this, (dialog, which) -> {
                payDialog.dismiss();
                closeLive(true, "showPayDialog");
            }, (dialog, which) -> intoRoom(true, response.getGift(), response.getFee()),
                    listModel.getCount() > 1, (dialog, which) -> {
                payDialog.dismiss();
                scrollToNextOrExit(false);

            }
            ).showPop();
        }

    }

    /**
     * Created lazily by startWatchReportTimer and nulled by cancelWatchReportTimer.
     */
    public LiveTimerManager.LiveTimerTask watchReportTimer;

    public final void startWatchReportTimer() {
        // Starts with no delay. The interval is read only when the task is created, so a changed
        // config takes effect after a cancel and a restart.
        if (watchReportTimer == null) {
            long interval = LiveConfigs.getWatchTimeReport();
            watchReportTimer = new LiveTimerManager.LiveTimerTask("LiveWatchReportTimer", 0, interval, () -> {
                reportWatchData();
            });
        }
        addTimerTask(watchReportTimer);
        Logger6.d(logTag6, "startWatchReportTimer---->" + watchDC.getRoomDebugInfo());
    }


    public final void cancelWatchReportTimer(String callFrom) {
        // Does nothing when no timer exists. Nulling it makes the next start rebuild the task with
        // a fresh interval.
        if (watchReportTimer != null) {
            removeTimerTask(watchReportTimer);
            watchReportTimer = null;
            Logger6.d(logTag6, "cancelWatchReportTimer----> callFrom = " + callFrom);
        }
    }

    public void exitWithFloatWindow(int outType) {
        // Leaving the mic is tried first. Only when quitMultiLive returns false does anything else
        // happen, and a missing holder does nothing. While conferencing, outType 1 returns and
        // other types ask for confirmation. Otherwise playback moves to a floating window if
        // possible and the page closes.
        if (watchDC.getLianMaiHolder() != null && !watchDC.getLianMaiHolder().quitMultiLive(false, true)) {//先退连麦
            if (watchDC.isConferencing) {
                // While on the mic, outType 1 returns without action. Other types ask for
                // confirmation, which sends 7020 type 2 with room id 0.
                if (outType == 1) {
                    return;
                }
                Logger6.d("live_watch", "exitWithFloatWindow 普通房在连麦,增加提示 ");

                showAlert(R.string.hint, R.string.live_multi_quit_hint, R.string.ok,
                        R.string.cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                StatisticsManager.onEvent("chatroom_videochat_user_end");
                                sendMessage(obtainMessage(7020, 2, 0, null));
                            }
                        }, null);
            } else {
                watchDC.destroyConferenceAndPlayInFloatWindowIfCan(outType);
                closeLive(true, "exitWithFloatWindow");
                Logger6.d("live_watch", "exitWithFloatWindow 普通房未连麦,直接退出");

            }
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(DiamondDialogDismissEvent event) {
        // Retries entry without payment agreed, using the pending gift and fee, when the room is
        // not entered and no pay dialog is showing.
        if (!intoSucceeded && ((payDialog == null) || !payDialog.isShowing())) {
            intoRoom(false, pendingPayRoomInfo != null ? pendingPayRoomInfo.getGift() : null, pendingPayRoomInfo != null ? pendingPayRoomInfo.getFee() : 0);
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(AgainTokenSuccess event) {
        // A refreshed token triggers the reconnect in the base class.
        Logger6.d(logTag6, "onEvent AgainTokenSuccess ");
        reconnectAfterTokenRefresh();
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(AlarmReceiverSuccess event) {
        // Forwards the alarm event to onAlarmReceiverEvent.
        Logger6.d(logTag6, "onEvent AlarmReceiverSuccess ");
        onAlarmReceiverEvent(event);
    }

    public final void reportLiveMonitor(RoomInfoModel response) {
        // Only when live monitoring is enabled: copies ids, model, voice flag and room type, plus
        // the live type when SDK params exist. The quality monitor gets 1 for multi-live rooms and
        // 0 otherwise.
        if(response != null && LiveMonitorReportManager.getInstance().isLiveMonitorEnabled()){
            LiveMonitorRoomInfo info = new LiveMonitorRoomInfo();
            info.setRoomId(response.getRoomId());
            info.setAnchorUid(response.getUid());
            info.setUserRoomHisId(response.getUserRoomHisId());
            info.setLiveModel(response.getLiveModel());
            info.setVoiceLive(response.isVoiceLive());
            info.setRoomType(response.getRoomType());
            SdkParams pushStreamParams = response.getSdkParams();
            if(pushStreamParams!=null) {
                info.setLiveType(pushStreamParams.getLiveType());
            }
            LiveMonitorReportManager.getInstance().getDataFactory().setCurrentRoomInfo(info);
            SdkQualityMonitor.INSTANCE.setParams(response.isMultiLive() ? 1 : 0,response.getRoomId(),response.getUid());
        }
    }

    public final void showEndPop(LiveListModel sourceModel, RoomDisableReasonModel disableReasonModel) {
        // Besides showing the end popup, the periodic watch report stops.
        watchDC.showLiveEndPost(sourceModel, disableReasonModel);
        cancelWatchReportTimer("showEndPop");
    }

    public final String getRoomInfoString() {
        // Returns an empty string until watchDC exists.
        return watchDC != null ? watchDC.getRoomDebugInfo() : "";
    }

    public final void showLinkInvalidDialog(RoomInfoModel response) {
        // History id above 0 selects the invalid-link text; otherwise the private-room text. The
        // first button has a Skip label only when more rooms exist; it skips or finishes. The
        // kick-out button finishes.
        showAlertNoCancel("", getString(response.getUserRoomHisId() > 0 ? R.string.into_error_invalid_link : R.string.modify_room_to_private_hint),
                listModel.getCount() > 1 ? getString(R.string.skip) : "",
                getString(R.string.live_kick_out),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int paramAnonymous2Int) {
                        dialog.dismiss();
                        if (listModel.getCount() > 1) {
                            try {
                                ReferenceUtil.release(new RoomSkipEvent());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            getContext().finish();
                        }
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int paramAnonymous2Int) {
                        getContext().finish();
                    }
                });
    }

    /**
     * 请求主播的游戏列表
     */
    public final void requestAsiaGames() {
        // Uses the anchor uid current at call time; an empty or null game list shows nothing.
        liveRoomRequest.getAsiaGameList(getAuthorUid(), new ResponseCallbacks.SuccessListener<List<AsiaGameModel>>() {
            @Override
            public void onResponse(List<AsiaGameModel> data) {
                if (data != null && data.size() > 0) {
                    watchDC.showAsiaGames(data);
                }
            }
        });
    }

    @Override
    public void onMultiLiveResult(ResultResponse.Result result) {
        // A toast follows only a success result, after the base handling.
        super.onMultiLiveResult(result);

        if (result!= null && ResultResponse.Code.SC_SUCCESS == result.getCode()) {
            showToastSys(R.string.multi_request_cancel_by_self);
        }
    }

    @Override
    public DataController getDC() {
        return watchDC;
    }

    @Override
    public boolean isAuthor() {
        return false;
    }

    public final void updateRechargeFee() {
        // Shortfall is fee minus balance, cast to int. Example: fee 500 and balance 320 open the
        // diamond dialog with 180; with no pending room it gets 0.
        liveRoomView.postDiamondDialog(pendingPayRoomInfo != null ? (int) (pendingPayRoomInfo.getFee() - LiveConfigs.getProfileCoreLong()) : 0);
    }

    public void setLiveStateListener(LiveStateCallback listener) {
        this.stateListener = listener;
    }

    public void setPageFromSource(int source) {
        // Ignored when liveRoomView is null.
        if (liveRoomView != null) {
            liveRoomView.setPageFromeSource(source);
        }
    }

    public void showPrivateNumLimitDialog() {
        // The OK button skips to the next room or exits.
        showAlertNoCancel(R.string.hint, R.string.live_private_num_limit, 0, R.string.ok, null, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                scrollToNextOrExit(false);
            }
        });
    }

    public LiveWatchEngine getRoomIntoHelper() {
        return roomIntoHelper;
    }

    @Override
    public String getHostName() {
        return watchDC.getHostName();
    }

    public ListModel getListModel() {
        return listModel;
    }
}
