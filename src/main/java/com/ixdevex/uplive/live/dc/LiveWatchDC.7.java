package com.ixdevex.uplive.live.dc;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.ViewGroup;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import com.ixdevex.garuda.chatroom.proto.ConnectorSystem;
import com.ixdevex.garuda.chatroom.proto.Constant;
import com.ixdevex.garuda.chatroom.proto.PresenceOut;
import com.ixdevex.uplive.live.LiveDebugUtils;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.conference.LianmaiAgreeDialogFragment;
import com.ixdevex.uplive.live.dc.holder.LiveEndShowHolder;
import com.ixdevex.uplive.live.dc.holder.luckypag.LiveLuckyPagWinnerResultHolder;
import com.ixdevex.uplive.live.fansgroup.FansGroupTaskHolder;
import com.ixdevex.uplive.live.fansgroup.FansGroupTaskResponse;
import com.ixdevex.uplive.live.manager.info.RoomInfoManager;
import com.ixdevex.uplive.live.model.GameBannerResponse;
import com.ixdevex.uplive.live.model.ListModel;
import com.ixdevex.uplive.live.model.LiveMsgModel;
import com.ixdevex.uplive.live.model.event.DiamondDialogEvent;
import com.ixdevex.uplive.live.model.event.LiveClearChatRoomUserEvent;
import com.ixdevex.uplive.live.player.LivePlayerDelegate;
import com.ixdevex.uplive.live.stream.IStreamSdkManagerInterface;
import com.ixdevex.uplive.live.utils.LiveMethodRecorder;
import com.ixdevex.uplive.live.utils.LiveTimerManager;
import com.ixdevex.uplive.live.utils.LiveWatchTimeUtils;
import com.ixdevex.uplive.live.widget.LiveFrameLayout;
import com.ixdevex.uplive.live.widget.VerticalViewPager;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.fans.FansGroupTaskInfo;
import com.ixdevex.uplive.utils.CommonUtils;
import com.ixdevex.uplive.utils.CrashReport;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import unnamed.BaseEndHolder;
import unnamed.BaseLiveDc;
import unnamed.LiveBaseHolder;
import unnamed.LiveConfigs;
import unnamed.LiveEndWatchPopup;
import unnamed.LiveEventListener2;
import unnamed.LiveTypeUtils;
import unnamed.LiveWatchManager;
import unnamed.Logger6;
import unnamed.ReferenceUtil;
import unnamed.StringFormatter;

/**
 * 观众端 直播间业务逻辑
 */
public class LiveWatchDC extends BaseLiveDc implements VerticalViewPager.InterceptGuard, LiveEventListener2, LiveFrameLayout.OnVertiacalScrollListener {

    public LiveTimerManager.LiveTimerTask liveTimerTask;

    public int currentPosition;

    public String cachedText;

    public boolean isAttentionPopBlocked = false;

    public LianmaiAgreeDialogFragment agreeDialog;

    public CountDownTimer countDownTimer;

    public AlertDialog alertDialog2;

    public LiveLuckyPagWinnerResultHolder luckyPagWinnerResultHolder;

    public LiveEndWatchPopup defaultHolder;

    public LiveWatchManager watchManager;

    public Runnable hideControlsTask = new Runnable() {
        @Override
        public void run() {
            // This has an effect only while playing in landscape.
            if (isPlayingStatus(LiveWatchDC.this) && isLandscape()) setPlayingStatus(LiveWatchDC.this, false);
        }
    };

    public AlertDialog conferenceDialog;
    public boolean isConferenceDialogShowing;

    /**
     * 游戏房 - 是否可以直接上麦
     */
    public boolean isConferenceReady = false;

    /**
     * GPT rooms never show an invite. Multi-live, mixed-stream and avatar rooms get the older
     * invite. Only a single-stream room uses the dialog with the countdown.
     */
    public final void showLianmaiInviteDialog(String from, Constant.UserInfo userInfo, long id) {
        if (RoomInfoManager.INSTANCE.isChatGptLiveRoom()) {
            Logger6.d("LiveWatchDC", "GPT房间不允许连麦，不弹窗");
        } else if (isMultiLiveRoom()) {
            Logger6.d("LiveWatchDC", "九人房不允许关视频，使用旧版弹窗");
            showConferenceInvite(from, userInfo, id);
        } else if (getLiveInfoModel() != null && getLiveInfoModel().isMixSwitch()) {
            Logger6.d("LiveWatchDC", "混流不允许关视频，使用旧版弹窗");
            showConferenceInvite(from, userInfo, id);
        } else if (RoomInfoManager.INSTANCE.isAvatarLiveRoom()) {
            Logger6.d("LiveWatchDC", "虚拟直播不允许关视频，使用旧版弹窗");
            showConferenceInvite(from, userInfo, id);
        } else {
            Logger6.d("LiveWatchDC", "单流允许关视频，使用新版弹窗");
            showConferenceDialog(from, userInfo, id);
        }
    }

    @Override
    public void handleForceOut2(LiveMsgModel data) {
        super.handleForceOut2(data);
        Logger6.d("forceout", "forceout " + "被踢人收到消息 ");

        // Failures while stopping the player or dismissing the popup are logged and reported. They
        // do not stop the kick dialog from being shown.
        try {
            LivePlayerDelegate.INSTANCE.stop();
            getPopupHolder().dismiss();
        } catch (Exception e) {
            Logger6.error(e.getMessage());
            CrashReport.INSTANCE.report(e);
        }

        LiveWatchManager liveWatchManager = (LiveWatchManager) manager;
        ListModel listModel = liveWatchManager.getListModel();
        Logger6.d("LiveWatchDC", "handleMsgForceOut listModel = " + listModel);
        int okTextId = R.string.ok;
        // With more than one room in the list, the OK button reads "skip", because the positive
        // action scrolls to the next room.
        if (listModel != null && listModel.getCount() > 1) {
            okTextId = R.string.skip;
        }
        // The counter is reset for every force-out message, including ones whose payload is not an
        // OutUser.
        numCounter.resetNum();

        if (data != null && data.getMessage() != null && (data.getMessage() instanceof PresenceOut.OutUser)
                && !manager.getContext().isFinishing()) {
            PresenceOut.OutUser forceOut2 = (PresenceOut.OutUser) data.getMessage();
            Logger6.d("forceout", "forceout " + "被踢人收到消息 " + forceOut2);
            // Only one kick dialog at a time. A repeat message returns here before the panels are
            // reset or the enter records are cleared.
            if (alertDialog2 != null && alertDialog2.isShowing()) return;
            roomHolder.resetPanels();
            clearEnterRecords();
            // For newType 2, cancelling exits the room. Confirming requests the room info and the
            // next room info again.
            if (forceOut2.getNewType() == 2) {
                Logger6.d("room_modify", "handleMsgForceOut " + forceOut2);
                ReferenceUtil.release(new LiveClearChatRoomUserEvent());
                alertDialog2 = manager.showAlertNoCancel(R.string.hint, R.string.modify_room_modify_dialog_hint, R.string.cancel, R.string.live_list_recharge_enter, (dialog, which) -> {
                    ((LiveWatchManager) manager).exitWatch(true, "handleMsgForceOut");
                }, (dialog, which) -> {
                    Logger6.d("restart", "request into");
                    requestRoomInfo(this, 1026);
                    requestNextRoomInfo(this, 2032);
                });
            } else {
                // Converts the ban length from milliseconds to whole minutes. For example,
                // 5,400,000 ms gives 90 minutes, which selects the hour wording and shows 90 / 60
                // = 1, because integer division truncates. Any effective time under one minute
                // gives 0 and falls through to the "forever" wording.
                long times = forceOut2.getEffectiveTime() / 1000 / 60;
                try {
                    Logger6.d("forceout", "forceout " + "被踢人收到消息 " + (forceOut2.getEffectiveTime()) + " userName " + data.getUserInfo().getUserName() + " kick " + LiveConfigs.getUserNickname());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // This is left null when times is 0; it is only read in the times > 0 branch
                // below.
                String text = times > 0 ? StringFormatter.format(manager.getString(times < 60 ? R.string.live_force_out_dialog : R.string.live_force_out_dialog_hour), data.getUserInfo().getUserName(), String.valueOf(times < 60 ? times : times / 60)) : null;
                alertDialog2 = manager.showAlertNoCancel(
                        manager.getString(R.string.hint),
                        times > 0 ? text : StringFormatter.format(manager.getString(R.string.live_force_out_dialog_forever), data.getUserInfo().getUserName()),
                        "",
                        manager.getString(okTextId),
                        (dialog, which) -> {
                            manager.removeCallbacks(dismissConferenceRunnable);
                            ((LiveWatchManager) manager).exitWatch(true, "handleMsgForceOut_dialog");
                        },
                        (dialog, which) -> {
                            manager.removeCallbacks(dismissConferenceRunnable);
                            liveWatchManager.scrollToNextOrExit(true);
                        });
                // The dialog closes itself after 10 s through dismissConferenceRunnable. Both
                // buttons remove this callback first, so the automatic scroll does not run again
                // after the user has chosen.
                manager.postDelayed(dismissConferenceRunnable, 10000L);
            }
        }
    }

    /**
     * This runs when the kick dialog times out. It dismisses the dialog if the activity is still
     * alive, then always calls scrollToNextOrExit(false).
     */
    public Runnable dismissConferenceRunnable = () -> {
        if (alertDialog2 != null && !manager.getContext().isFinishing()) {
            alertDialog2.dismiss();
        }
        ((LiveWatchManager) manager).scrollToNextOrExit(false);
    };

    // 当前用户是否在麦上
    public boolean isConferencing = false;

    public void dealMultiLiveMsg(int multiliveType, String content, LiveMsgModel data, final ConnectorSystem.MultiliveMsg model) {

        switch (multiliveType) {
            case 2:
            case 4:
            case 42:

                Logger6.d("LiveWatchDC", "dealMultiLiveMsg multi invite isLandscape " + isLandscape() + " isPking " + isPkOngoing() + " isShowingMultiLiveDialog " + isAttentionPopBlocked);
                // The message id is recorded before the landscape, PK and busy checks. A
                // re-delivered invite is therefore ignored even when the first copy was dropped by
                // those checks.
                if (data.getMsgModel() != null && data.getMsgModel().getMsgInfo() != null) {
                    String msgId1 = data.getMsgModel().getMsgInfo().getMsgId();
                    if (containsLabel(msgId1)) { // 消息处理过,不再处理
                        Logger6.d("LiveWatchDC", "dealMultiLiveMsg 邀请消息已处理 msgId " + msgId1);
                        return;
                    } else {
                        addRecentMessage(msgId1);
                    }
                }
                if (isLandscape() || isPkOngoing()) { // 横屏/pking时不处理
                    return;
                }

                if (isAttentionPopBlocked) { // 同时只出现一个邀请弹窗
                    return;
                }

                // 当前用户若在连麦上 不处理
                if (getConferenceInfo().isMultiLiving() && isConferencing) {
                    Logger6.d("LiveWatchDC", "dealMultiLiveMsg 邀请消息 当前用户在麦上,不处理 getUserId " + LiveConfigs.getCurrentUid() + " getAuthorUid " + getAuthorUid() + " getAuthorName  " + getAuthorName());
                    return;
                }

                // No try/catch here. The content must be a JSON object with "liveType", plus a
                // nested object keyed by that type's string that holds "freeFlag". A missing key
                // throws out of this method.
                JsonObject json = JsonParser.parseString(content).getAsJsonObject();

                // Reset first so a gameFlag from an earlier invite cannot carry over to one that
                // omits it.
                isConferenceReady = false;
                if (json.has("gameFlag")) {
                    isConferenceReady = json.get("gameFlag").getAsBoolean();
                }
                int conferenceLiveType = json.get("liveType").getAsInt();
                Logger6.d("multiliveJoin", "conferenceLiveType = " + conferenceLiveType);
                // Only RTC, media or mix SDK types can join; any other type is rejected at once.
                if (!LiveTypeUtils.isRtcType(conferenceLiveType) && !LiveTypeUtils.isMediaType(conferenceLiveType) && !LiveTypeUtils.isMixType(conferenceLiveType)) {
                    Logger6.warn("不支持的连麦SDK类型! conferenceLiveType = " + conferenceLiveType);
                    rejectConference();
                    return;
                }
                JsonObject jsonObject = json.getAsJsonObject(String.valueOf(conferenceLiveType));
                Logger6.d("LiveWatchDC", "dealMultiLiveMsg 上麦邀请消息 gameFlag " + isConferenceReady + " content " + content);

                // This is true when freeFlag == 1. showConferenceDialog then uses the free wording
                // instead of the priced one.
                isConferenceDialogShowing = jsonObject.get("freeFlag").getAsInt() == 1;
                hideKeyboard();

                // Auto-accept is tried in this order: gameFlag, the "cid" being the current user,
                // a permanent live room with hideFlag, and a prior seat application in a
                // multi-live room. Only when all of these fail is an invite dialog shown.
                if (isConferenceReady) { // gameFlag为true 直接上麦
                    acceptVideoChat();
                    Logger6.d("LiveWatchDC", "dealMultiLiveMsg game flage为true 自动上麦 getAuthorUid " + getAuthorUid());
                } else {
                    if (json.has("cid") && json.get("cid").getAsLong() == LiveConfigs.getCurrentUid()) {
                        acceptVideoChat();
                        Logger6.d("LiveWatchDC", "dealMultiLiveMsg 当前用户为场控,且是自己上麦申请,直接上麦 ");
                    } else if (RoomInfoManager.INSTANCE.isPermanentLive() && json.has("hideFlag") && json.get("hideFlag").getAsBoolean()) {
                        acceptVideoChat();
                    } else if (isMultiLiveRoom()) {
                        if (getMultiLiveHolder().getSeatApplyModel().isApplied()) {
                            acceptVideoChat();
                            manager.showToastShort(R.string.uplive_voice_room_connect_2_810);
                            // The applied flag is cleared so that the next invite asks the user
                            // again.
                            getMultiLiveHolder().getSeatApplyModel().setApplied(false);
                            Logger6.d("LiveWatchDC", "dealMultiLiveMsg 用户已申请上麦,直接上麦,不再弹窗提示 ");
                        } else {
                            showLianmaiInviteDialog("invite message", data.getUserInfo(), getRoomId());
                        }
                    } else {
                        showLianmaiInviteDialog("invite message", data.getUserInfo(), getRoomId());
                    }
                }

                break;

            case 8:
                cancelConferenceApply(true);
                Logger6.d("LiveWatchDC", "dealMultiLiveMsg 自己被主播剔除出排麦列表 getAuthorUid = " + getAuthorUid() + " getAuthorName = " + getAuthorName());
                break;

            case 11:
                boolean currentUserInLianmai = isInLianMai(LiveConfigs.getCurrentUid());
                Logger6.d("LiveWatchDC", "dealMultiLiveMsg MULTILIVE_TYPE_UPDATE_MULTI_LIST in list " + (currentUserInLianmai) + " ,alertDialog is showing = " + (conferenceDialog != null && conferenceDialog.isShowing()));
                // 当前用户是麦上用户,或conferenceDialog为空,或conferenceDialog不在show状态
                if (currentUserInLianmai || conferenceDialog == null || !conferenceDialog.isShowing()) {
                    return;
                }
                if (conferenceDialog != null && conferenceDialog.isShowing() && !manager.getContext().isFinishing()) {
                    conferenceDialog.dismiss();
                }
                if (agreeDialog != null && agreeDialog.isShowing() && !manager.getContext().isFinishing()) {
                    agreeDialog.dismiss();
                }
                break;

            case 12:
                try {
                    // Message 7068 is sent only when "isSingle" is true. Parse errors are logged
                    // and otherwise ignored.
                    if (JsonParser.parseString(content).getAsJsonObject().get("isSingle").getAsBoolean()) {
                        manager.sendEmptyMessage(7068);
                    }
                } catch (Exception e) {
                    Logger6.logException(e);
                }
                break;

            case 43: // 后台下麦
                Logger6.d("LiveWatchDC", "dealMultiLiveMsg 收到踢人消息：" + content);
                // Ignored unless "rid" equals the current user's id.
                if (TextUtils.isEmpty(content)
                        || JsonParser.parseString(content).getAsJsonObject().get("rid").getAsInt() != LiveConfigs.getCurrentUid()) {
                    return;
                }
                LiveDebugUtils.showText(this, "自己收到被提下麦消息");
                // With a Zego SDK, onKickedByHost is skipped here to avoid calling it twice; the
                // code's own log says the SDK delivers it.
                if (streamSdkManager != null && streamSdkManager.getSdkParams() != null && LiveTypeUtils.isZegoType(streamSdkManager.getSdkParams().getSdkType())) {
                    Logger6.d("confrencelist", "dealMultiLiveMsg 收到踢人消息.zego会收到onKickedByHost，此处不重复调用");
                } else {
                    Logger6.d("confrencelist", "dealMultiLiveMsg 收到踢人消息.调用onKickedByHost");
                    onKickedByHost();
                }
                break;
        }
    }

    /**
     * Being on the mic shows the inner float window; leaving it destroys the window.
     */
    public void handleMicState(boolean isMic) {
        if (isMic) { // 上麦
            showInnerFloatWindow();
        } else {
            destroyInnerFloatWindow();
        }
    }

    public final void showConferenceDialog(String from, Constant.UserInfo userInfo, long authorUid) {
        Logger6.d("LiveWatchDC", "showConferenceDialogWithTimer from " + from + " ,userInfo = " + userInfo + getRoomLogInfo());
        // Guests are rejected at once through message 7011, and no dialog is built.
        if (LiveConfigs.isGuest()) { // 游客
            manager.sendEmptyMessage(7011);
            Logger6.d("LiveWatchDC", "showConferenceDialogWithTimer 当前为游客,直接拒绝");
            return;
        }

        // Any existing agreeDialog instance blocks a second one.
        if (agreeDialog != null) {
            Logger6.d("LiveWatchDC", "showConferenceDialogWithTimer isShowing return ");
            return;
        }

        // currentPosition holds the multi-live price that is formatted into the paid invite text.
        currentPosition = LiveConfigs.getMultiLivePrice();
        String contentString = null;
        if (userInfo == null) {
            contentString = isConferenceDialogShowing ?
                    manager.context.getString(R.string.conference_invite_free)
                    : StringFormatter
                    .format(manager.context.getString(R.string.conference_invite), currentPosition);
        } else {
            contentString = isConferenceDialogShowing ?
                    manager.context.getString(R.string.chatroom_lianmai_750)
                    : StringFormatter
                    .format(manager.context.getString(R.string.conference_invite), currentPosition);
        }

        agreeDialog = new LianmaiAgreeDialogFragment();
        agreeDialog.setManager(((FragmentActivity) context).getSupportFragmentManager());
        agreeDialog.setCancelListener(view -> rejectMultiLiveInvite(view));
        agreeDialog.setOkListener((isGolden, payWithOwn) -> checkSeatAndJoin(isGolden, payWithOwn));
        agreeDialog.setOnDismissListener(dialog -> onConferenceDialogDismiss(dialog));
        agreeDialog.setContentText(contentString);

        // Cancel any earlier countdown so that only one timer drives the dialog.
        if (this.countDownTimer != null) {
            this.countDownTimer.cancel();
        }

        // The countdown lasts 30 s and ticks every second. updateNum gets whole seconds, for
        // example 29,500 ms left shows 29.
        countDownTimer = new CountDownTimer(30 * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (agreeDialog != null && !manager.getContext().isFinishing()) {
                    agreeDialog.updateNum(millisUntilFinished / 1000);
                }
            }

            @Override
            public void onFinish() {
                // If the user already closed the dialog, the timeout does nothing. Otherwise it
                // dismisses the dialog, resets playback and cancels the application, which acts as
                // an automatic refusal.
                if (agreeDialog == null || manager.getContext().isFinishing()
                        || manager.getContext().isDestroyed() || !agreeDialog.isShowing()) {
                    return;
                }
                try {
                    agreeDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                resetPlayback(LiveWatchDC.this);

                Logger6.d("LiveWatchDC", "dealMultiLiveMsg 邀请消息 倒计时时间到 自动拒绝 getUserId " + LiveConfigs.getCurrentUid()
                        + " getAuthorUid " + getAuthorUid() + " getAuthorName  " + getAuthorName());
                cancelConferenceApply(true);
            }
        }.start();

        if (agreeDialog != null) {
            agreeDialog.setCancelable(false);
        }
        if (agreeDialog != null && !agreeDialog.isShowing()) {
            agreeDialog.show();
            // The flag is set only when the dialog is actually shown. While it is set,
            // dealMultiLiveMsg drops further invites.
            isAttentionPopBlocked = true;
        }
    }

    /**
     * A permanent-live author gets a LiveEndShowHolder. It is rebuilt and registered whenever
     * endShowHolder is missing or of another type. Everyone else reuses one lazily created
     * LiveEndWatchPopup.
     */
    @Override
    public BaseEndHolder getDialogFragment() {
        ViewGroup rootView = (ViewGroup) view.findViewById(R.id.flLiveRoot);
        if (RoomInfoManager.INSTANCE.isPermanentLive() && RoomInfoManager.INSTANCE.isRoomAuthor()) { // 主播结束页面
            if (endShowHolder == null || !(endShowHolder instanceof LiveEndShowHolder)) {
                endShowHolder = new LiveEndShowHolder(manager, rootView);
                endShowHolder.initViews(this.view);
                endShowHolder.setInfoModel(getLiveInfoModel());
                addHolder(endShowHolder);
            }
            return endShowHolder;
        } else {
            if (defaultHolder == null) {
                defaultHolder = new LiveEndWatchPopup(manager, rootView);

            }
            return defaultHolder;
        }
    }

    /**
     * The base class always sees the response; the banner holder gets it only when game banners
     * are enabled.
     */
    @Override
    public void onGameBannerResponse(GameBannerResponse response) {
        super.onGameBannerResponse(response);
        if (LiveConfigs.isGameBannerEnabled()) {
            getFloatIconManagerHolder().getLiveGameBannerHolder().onBannerDataResponse(response);
        }
    }

    /**
     * Watch timing restarts before the base class switches rooms. The previous room's overlay,
     * sub-presenter, async PK holder, game web view, stream object, SDK params and inner float
     * window are then dropped.
     */
    @Override
    public void handleRoomChange(LiveListModel liveListModel) {
        LiveWatchTimeUtils.INSTANCE.onWatchStart();
        super.handleRoomChange(liveListModel);

        LiveMethodRecorder.INSTANCE.record("onRoomChange_h_");
        // Every holder gets the new list model; the recorder marker brackets this loop.
        if (CommonUtils.isListNotEmpty(holders)) {
            for (LiveBaseHolder holder : holders) {
                holder.onRoomChange(RoomInfoManager.getLiveListModel());
            }
        }
        LiveMethodRecorder.INSTANCE.remove("onRoomChange_h_");
        hideOverlayView();
        releaseSubPresenter();
        releaseAsyncPkHolder();
        if (getGameRoomHolder() != null) {
            getGameRoomHolder().hideGameRoomWebView();
        }
        if (streamSdkManager != null) {
            streamSdkManager.destroyStreamObject();
            streamSdkManager.setSdkParams(null);
        }
        if (roomHolder != null) {
            roomHolder.updateBottomLayout();
        }
        destroyInnerFloatWindow();
    }


    @Override
    public void startCameraCapture() {
        super.startCameraCapture();
        // The video processor is attached only once a stream object exists. In special mode, the
        // user's own video view is also refreshed, with the uid cast to int.
        if (streamSdkManager != null && !streamSdkManager.isSteamObjectEmpty()) {
            streamSdkManager.setVideoProcessor(streamManager);
            if (isSpecialMode()) {
                refreshUserVideo((int) LiveConfigs.getCurrentUid(), true);
            }
        }
    }

    /**
     * Removing before posting keeps at most one pending hide. The controls then hide 5 s after the
     * last call in landscape.
     */
    public final void scheduleLandscapeHide() {
        manager.removeCallbacks(hideControlsTask);
        if (isLandscape()) manager.postDelayed(hideControlsTask, 5000L);
    }

    public FansGroupTaskHolder fansGroupTaskHolder;

    /**
     * A successful exclusive-gift task also sends a local gift message and preselects that gift.
     * Too little money shows a toast and raises the diamond dialog event. Any exception, such as a
     * missing holder, is only logged.
     */
    public void handleFansGroupTask(FansGroupTaskResponse body) {
        try {
            if (body != null && body.code == ResultResponse.Code.SC_SUCCESS) {
                fansGroupTaskHolder.onFansGroupTaskResponse(body);
                // 发送专属礼物特殊处理
                if (body.getType() == FansGroupTaskInfo.GroupTaskInfo.Type.SEND_EXCLUSIVE_GIFT && fansGroupTaskHolder.getFansGift() != null) {
                    sendLocalGiftMsg(fansGroupTaskHolder.getFansGift().getGiftId());
                    if (fansGroupTaskHolder.getFansGift().getGiftModel() != null) {
                        roomHolder.giftHolder.updateSelectedGift(fansGroupTaskHolder.getFansGift().getGiftModel());
                    }
                }
            } else if (body != null && body.code == ResultResponse.Code.SC_MALL_MONEY_NOT_ENOUGH) {
                manager.showToastShort(R.string.gift_buy_error_no_recharge);
                ReferenceUtil.release(new DiamondDialogEvent(true, 0L, getAuthorUid()));
            }
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

}
