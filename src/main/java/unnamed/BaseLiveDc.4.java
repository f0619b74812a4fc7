package unnamed;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import androidx.appcompat.app.AlertDialog;
import androidx.collection.LongSparseArray;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.garuda.chatroom.proto.ConnectorSystem;
import com.ixdevex.garuda.chatroom.proto.Constant;
import com.ixdevex.garuda.chatroom.proto.extend.UserRedpacketMsg;
import com.ixdevex.pplive.stream.StreamManager;
import com.ixdevex.pplive.stream.filter.BeautifyConfigModel;
import com.ixdevex.uplive.base.BaseDc;
import com.ixdevex.uplive.guardian.dialog.AbstractGuardianOpeningDialogFragment;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.base.GiftAnimLog;
import com.ixdevex.uplive.live.dc.holder.HalfScreenWindowHolder;
import com.ixdevex.uplive.live.dc.holder.LiveAvatarLinkHolder;
import com.ixdevex.uplive.live.dc.holder.LiveBottomHolder;
import com.ixdevex.uplive.live.dc.holder.LiveEndShowHolder;
import com.ixdevex.uplive.live.dc.holder.LivePkHolder;
import com.ixdevex.uplive.live.dc.holder.LiveTopHolder;
import com.ixdevex.uplive.live.gpt.LiveGptManager;
import com.ixdevex.uplive.live.httpgift.LiveGiftAntiLostManager;
import com.ixdevex.uplive.live.httpgift.MsgConvertHelper;
import com.ixdevex.uplive.live.manager.conference.ConferenceLiveReportManager;
import com.ixdevex.uplive.live.manager.info.RoomInfoManager;
import com.ixdevex.uplive.live.model.BuildLocalGiftMsg;
import com.ixdevex.uplive.live.model.GiftBannerResponse;
import com.ixdevex.uplive.live.model.GiftModel;
import com.ixdevex.uplive.live.model.GoldGiftModel;
import com.ixdevex.uplive.live.model.LiveMsgModel;
import com.ixdevex.uplive.live.model.PkStatus;
import com.ixdevex.uplive.live.model.RoomFinishModel;
import com.ixdevex.uplive.live.model.TruthGameRewardResponse;
import com.ixdevex.uplive.live.stream.IStreamSdkManagerInterface;
import com.ixdevex.uplive.live.utils.LiveMethodRecorder;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.db.LiveRedpacInfo;
import com.ixdevex.uplive.model.db.RoomEnterTextByLevel;
import com.ixdevex.uplive.profile.ProfileConfigHelper;
import com.ixdevex.uplive.proto.MallMountInfo;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.utils.AuditSwitchConstant;
import com.ixdevex.uplive.utils.CommonUtils;
import com.ixdevex.uplive.utils.CrashReport;
import com.ixdevex.uplive.utils.download.Task;
import com.ixdevex.uplive.widget.CircleProgressView;
import com.ixdevex.uplive.widget.PopupWindowUtils;
import java.util.List;

public abstract class BaseLiveDc extends BaseDc implements FriendListHolderAddListener, LiveEventListener2, ResultCallback, LiveGameListener, LiveStateListener, LiveUiListener, NetworkRecordCallback, ConferenceListener, CompletionListener {
    public String logTag;
    public LongSparseArray<GoldGiftModel> goldGiftModels;
    public LiveTopHolder topHolder;
    public LiveBottomHolder roomHolder;
    public ConstraintLayout constraintContainer; //延迟礼物的容器
    public PPImageView avatarImageView;
    public CircleProgressView progressView;
    public View delayGiftView; //延迟礼物的view
    public DelayGiftInfo currentDelayGift;

    public View progressContainer;
    public PopupWindow popupWindow;

    public boolean isReconnecting;

    public ConferenceLiveReportManager conferenceReportManager;

    public VipPopup vipPopup;
    public ProfilePopup profilePopup;
    public AbstractGuardianOpeningDialogFragment guardianDialog;
    public BeautifyConfigModel beautifyConfig;

    public final List<GiftModel> giftList;
    public GiftModel currentGiftModel;

    public StreamManager streamManager;
    public IStreamSdkManagerInterface streamSdkManager;
    public Dialog dialog2;
    public Dialog dialog3;
    public DialogFragment dialogFragment2;
    public DialogFragment dialogFragment3;
    public AlertDialog alertDialog;
    public volatile PkStatus pkStatus;

    public LiveRedpacInfo bestLuckyRedpacInfo;
    public final List<MallMountInfo.MountInfo> mountInfoList;
    public LiveAvatarLinkHolder avatarLinkHolder;
    public LiveEndShowHolder endShowHolder;

    public HalfScreenWindowHolder halfScreenHolder;

    public List<Task> downloadTasks; //下载任务集合

    public List<LiveBaseHolder> holders; //所有liveHolder对象
    public LiveComponent liveComponent;
    public int gameState;
    public int gameRoomState;
    public boolean avatarFlag;
    public boolean delayGiftIconEnabled;

    public boolean isShowOrWatch;

    /**
     * Counts as ordinary conferencing only in a single-live room with no PK running; multi-live
     * rooms and PK always return false.
     */
    public boolean isNormalConferencing() {
        boolean isSingleLive = !RoomInfoManager.INSTANCE.isMultiLiveRoom();
        boolean result = false;
        if (isSingleLive && !isPkOngoing()) {
            // Example: a map holding only the author gives size 1 with the author key, so this is
            // false; a map holding one other uid is true, and any two entries are true.
            if (getConferenceLiveManager().getConferenceMap().size() > 1 ||
                    (!getConferenceLiveManager().getConferenceMap().isEmpty()
                            && !getConferenceLiveManager().getConferenceMap().containsKey(getAuthorUid()))) {
                result = true;
            } else if (!isShowOrWatch &&
                    getConferenceLiveManager().getMainWindowUid() == LiveConfigs.getCurrentUid()) {
                Logger6.d(logTag, "isNormalConferencing.这里理论上不会走到,作为观众，自己在大屏上");
                result = true;
            } else if (isShowOrWatch) {
                ConferenceController sdkManager = streamSdkManager;
                // When isShowOrWatch is true, a single conference user in the stream SDK is
                // enough.
                if (sdkManager != null && sdkManager.getConferenceUsers().size() > 0) {
                    result = true;
                }
            } else { //双人连屏 观众看
                ConferenceController sdkManager = streamSdkManager;
                // In the audience case below, one conference user is not enough; more than one is
                // required.
                if (sdkManager != null && sdkManager.getConferenceUsers().size() > 1) {
                    result = true;
                }
            }
        }
        return result;
    }

    /**
     * Synchronized so that concurrent enter events add messages and mount animations one at a
     * time. The record and remove calls bracket the whole body.
     */
    public synchronized void onUserLoginMessage(ConnectorSystem.SystemUser systemUser, LiveMsgModel liveMsgModel, Constant.UserInfo userInfo) {
        LiveMethodRecorder.INSTANCE.record("onUserLoginMessage");
        String name = liveMsgModel.getUserName(userInfo.getUId());
        if (DebugConfig2.isVerboseLog()) {
            Logger6.d(logTag, "onUserLoginMessage login uid = " + systemUser.getUserInfo().getUId() + " ,UserName = " + systemUser.getUserInfo().getUserName() + ",isReconnect = " + systemUser.getIsReconn());
        }
        // A reconnect login shows nothing: no mount animation, no enter text and no guest guide.
        if (!systemUser.getIsReconn()) {
            boolean canAddMsgList = false;

            if (liveMsgModel.isCanShowMountAni()) {
                //入场 座驾加入动画队列
                if (!liveMsgModel.isHasHighLevelHint()) {
                    MallMountInfo.MountInfo mountInfo = liveMsgModel.getMountInfo();
                    if (mountInfo != null) {
                        // x币上车入场，且开关关时才摒弃，否则都显示
                        if (!(mountInfo.getPayType() == 4 &&
                                !AuditSwitchConstant.INSTANCE.canShowContribution()
                        )) {
                            //加入队列
                            if (!shouldSkipByUid(userInfo.getUId(), "onUserLoginMessage playMountAnimation")) {
                                playMountAnimation(userInfo, name, mountInfo);
                            }
                            canAddMsgList = true;
                        }
                    }
                }

            } else if (systemUser.getIsShowHighText()) {
                if (liveMsgModel.isHasHighLevelHint()) { //频率太高
                    canAddMsgList = false;
                    Logger6.d("onUserLoginMessage", "userinfo uid " + userInfo.getUId() + " 频率太高 ");
                } else {
                    RoomEnterTextByLevel textByLevel = liveMsgModel.getTextByLevel();
                    if (!shouldSkipByUid(userInfo.getUId(), "onUserLoginMessage showHighLevelAnimation")
                            && liveMsgModel.getEnterRoomModel() != null
                    ) {
                        handleEnterRoom(liveMsgModel.getEnterRoomModel());
                    }

                    // The result is true when level text exists, when the user is a fan, or when
                    // the register type is visible.
                    canAddMsgList = textByLevel == null && liveMsgModel.isFans();
                    if (textByLevel != null) { //进场文本存在数据库中
                        canAddMsgList = true;
                        Logger6.d("onUserLoginMessage", "text by Level = " + textByLevel.getValue() + ",userInfo = " + userInfo.getUId());
                    } else {
                        if (LiveRoomUtils.isVisibleRegisterType(userInfo.getRegisterType())) {
                            canAddMsgList = true;
                        }
                    }
                }
            }

            // A guest registration that is not a robot always gets its message added. This
            // overrides an earlier false, including the frequency limit above, and the message is
            // marked as not from a normal user.
            if (RoomInfoManager.enterRoomHint()) {
                int regType = liveMsgModel.getUserInfo().getRegisterType();
                if (Constant.UserType.ROBOT != liveMsgModel.getUserInfo().getUType() && LiveRoomUtils.isGuestRegisterType(regType)) {
                    liveMsgModel.setNormalUser(false);
                    canAddMsgList = true;
                    if (getLiveTopHolder() != null) {
                        getLiveTopHolder().showEnterRoomGuide();
                    }
                }
            }

            if (canAddMsgList) {
                roomHolder.dispatchLiveMsg(liveMsgModel);
                Logger6.d("onUserLoginMessage", "用户进场 addMsg success uid " + userInfo.getUId() + " userName " + userInfo.getUserName());
            } else {
                Logger6.d("chatroom", "user login can not add msg list " + userInfo.getUId());
            }
        }
        LiveMethodRecorder.INSTANCE.remove("onUserLoginMessage");
    }

    /**
     * The config object is stored by reference, so the smoothing floor below also changes the
     * stored copy. The floor is applied only while a stream manager exists.
     */
    public void setBeautifyConfig(BeautifyConfigModel config) {
        this.beautifyConfig = config;
        if (streamManager != null) {
            // With any beauty level on, smoothing is raised to at least 0.01. For example, beauty
            // 0.5 with smoothing 0 becomes smoothing 0.01; beauty 0 leaves smoothing untouched.
            if (config.beautyLevel > 0.0F && config.smoothLevel < 0.01) {
                config.smoothLevel = 0.01F;
            }
            streamManager.setBeautifyConfig(config);
        }
    }


    public final void dismissPopupWindow() {
        if (popupWindow != null && popupWindow.isShowing()) {
            // Skipped while the activity is finishing, so the popup is not dismissed from a window
            // that is going away.
            if (!manager.getContext().isFinishing()) {
                popupWindow.dismiss();
            }
        }
    }

    /**
     * Each dialog is dismissed only when it is showing and the context exists and is not
     * finishing.
     */
    public void dismissDialogs() {
        if (dialog2 != null && dialog2.isShowing()) {
            if (manager.getContext() != null && !manager.getContext().isFinishing()) {
                dialog2.dismiss();
            }
        }
        if (dialog3 != null && dialog3.isShowing()) {
            if (manager.getContext() != null && !manager.getContext().isFinishing()) {
                dialog3.dismiss();
            }
        }
    }


    /**
     * All steps share one try block: an exception in any step skips the steps after it, and it is
     * reported instead of thrown. With both holders present, the gift animation manager is
     * dismissed twice.
     */
    public void dismissGiftPops() {
        try {
            if (roomHolder != null) {
                if (getGiftAnimManager() != null) {
                    getGiftAnimManager().dismiss();
                }
                roomHolder.giftHolder.dismiss();
                roomHolder.dismissBottomDialog();
            }
            if (topHolder != null) {
                if (getGiftAnimManager() != null) {
                    getGiftAnimManager().dismiss();
                }
            }
            if (profilePopup != null) {
                profilePopup.dismiss();
            }
            if (vipPopup != null) {
                vipPopup.dismiss();
            }
            if (getGuardianHolder() != null) {
                getGuardianHolder().dismiss();
            }
            if (guardianDialog != null) {
                guardianDialog.dismiss();
            }
        } catch (Exception e) {
            Logger6.d("BaseLiveDC", "giftPopDismiss" + e);
            CrashReport.INSTANCE.report(e);
        }
    }


    /**
     * A missing PK status triggers a PK info request and returns without showing the message or
     * closing the PK.
     */
    public final void handlePkFightFinish(LiveMsgModel liveMsgModel) {
        ConnectorSystem.MultiliveMsg multiLiveMsg = (ConnectorSystem.MultiliveMsg) liveMsgModel.getMessage();
        String content = multiLiveMsg.getContent();

        if (pkStatus == null) {
            Logger6.d(LivePkHolder.Companion.getTAG(), "handlePkFightFinish pk status is null,request pk info");
            requestPkInfoIfIdle("pk fight finish");
            return;
        }

        // Empty content does nothing at all, not even the close. When a punishment phase follows,
        // the PK is left open.
        if (!TextUtils.isEmpty(content)) {
            liveMsgModel.setTagPkStatus(pkStatus);
            liveMsgModel.setTag(16, pkStatus.getResultContent(manager));
            roomHolder.dispatchLiveMsg(liveMsgModel);
            if (!pkStatus.isHasPunish()) {
                onPkFinishAndClose();
            }
            Logger6.d("pkmsg", "handlePkFightFinish content " + content);
        }
    }

    public boolean isRedpacketBlocked(UserRedpacketMsg.UserRedpacket userRedpacket) {
        return isPrivateRedpacket(userRedpacket) || isGroupRedpacket(userRedpacket);
    }

    public void setBalloonGameOpen(boolean isOpen) {
        Logger6.d(logTag, "setBalloonGameOpen isGameOpen--->" + isOpen);
        if (roomHolder != null) {
            if (roomHolder.getGiftHolder() != null)
                roomHolder.getGiftHolder().setGameOpen(isOpen);
            roomHolder.refreshWatchArrangement(isOpen);
        }
        if (!DebugConfig2.isDebugMode()) {
            if (getFloatIconManagerHolder() != null
                    && getFloatIconManagerHolder().getBalloonEnterHolder() != null) {
                getFloatIconManagerHolder().getBalloonEnterHolder().setSowBalloonEnter(isOpen);
            }
        }
    }

    /**
     * The finish model carries only the viewer count.
     */
    public void showEndPop(long peoplesNum) {
        Logger6.d(logTag, "showEndPop.peoplesNum=" + peoplesNum);
        RoomFinishModel roomFinishModel = new RoomFinishModel();
        roomFinishModel.setPeoples(peoplesNum);
        showRoomFinish(roomFinishModel);
    }

    public void showRoomFinish(RoomFinishModel roomFinishModel) {

        // Ordering: the reconnect flag is set and all pending messages and callbacks on the
        // manager are cleared first. That way no queued task runs against the finished show.
        // Dialogs are dismissed only after the end pop is set up.
        isReconnecting = true;
        manager.removeCallbacksAndMessages(null);
        manager.context.getWindow()
                .clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        finishShow();

        LiveDialogHolder dialogHolder = getDialogFragment();
        if (dialogHolder instanceof LiveEndShowHolder) {
            LiveEndShowHolder endHolder = (LiveEndShowHolder) dialogHolder;
            // The end pop is shown only when the current dialog holder is the end-show holder.
            // Joined users are passed only for a multi-live helper.
            endHolder.showPop(roomFinishModel, view);
            if (getLianMaiHolder() instanceof MultiLiveHelper){
                endHolder.setHasJoinedUsers(((MultiLiveHelper) getLianMaiHolder()).getUserInfoCache());
            }
        }

        dismissDialogs();

        LiveGptManager.INSTANCE.onDestroy();
    }

    /**
     * The icon view is inflated once, on the first call that has a pending gift. Later calls only
     * reapply layout params, visibility, progress and icon. With no pending gift, the view is
     * hidden. Errors are reported, never thrown.
     */
    public void updateDelayGiftView(boolean showLog) {
        try {
            View currentView = delayGiftView;
            ConstraintLayout.LayoutParams layoutParams;
            if (currentView != null && currentView.getLayoutParams() != null) {
                layoutParams = (ConstraintLayout.LayoutParams) delayGiftView.getLayoutParams();
            } else {
                // -2 is WRAP_CONTENT for both width and height.
                layoutParams = new ConstraintLayout.LayoutParams(-2, -2);
            }
            layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
            layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
            layoutParams.topMargin = manager.getDimenForPixSize(RoomInfoManager.INSTANCE.isMultiLiveRoom()
                    ? R.dimen.one_hun_forty_dp : R.dimen.two_hun_dp);
            int commonMargin = R.dimen.live_top_common_margin;
            layoutParams.leftMargin = manager.getDimenForPixSize(commonMargin);
            // Both left and start margins are set so the offset holds in both LTR and RTL layouts.
            layoutParams.setMarginStart(manager.getDimenForPixSize(commonMargin));
            if (delayGiftView == null && currentDelayGift != null) {
                delayGiftView = LayoutInflater.from(manager.getContext()).inflate(R.layout.delay_played_gift, null, false);
                delayGiftView.setLayoutParams(layoutParams);
                constraintContainer.addView(delayGiftView);
                avatarImageView = (PPImageView) delayGiftView.findViewById(R.id.sdGiftDelay);
                progressView = (CircleProgressView) delayGiftView.findViewById(R.id.clGiftDownProgress);
                progressContainer = delayGiftView.findViewById(R.id.sdPlay);
                progressView.setStroke(manager.getDimenForPixSize(R.dimen.four_dp));
                progressView.setCircleBgColor(manager.getColor(R.color.white_40));
                progressView.setColor(manager.getColor(R.color.white));
                ((ImageView) delayGiftView.findViewById(R.id.giftDelayCloseIv)).setOnClickListener(v -> onCloseClick(v));
                progressContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Logger6.d(logTag, "updateDelayGiftView delayGift updateDelayGiftView icon play " + currentDelayGift);
                        reportGiftAnimationStat("2");
                        DelayGiftInfo info = currentDelayGift;
                        // A tap plays the gift only after its webp is cached; before that, taps do
                        // nothing. Playing also clears the pending gift.
                        if (info != null && info.getGiftModel() != null && currentDelayGift.getGiftModel().isWebpGiftInCache()) {
                            currentDelayGift.getUserModel().setPlayFormTap(true);
                            playDelayedGift(BaseLiveDc.this, currentDelayGift.getUid(), currentDelayGift.getUserModel(),
                                    currentDelayGift.getNum(), currentDelayGift.isPlaying(), currentDelayGift.getGiftModel());
                            clearDelayGift(BaseLiveDc.this, currentDelayGift);
                            reportDelayPlay(BaseLiveDc.this, "play onclick");
                        }
                    }
                });
                reportGiftAnimationStat("1");
                if (showLog) {
                    Logger6.d(logTag, "updateDelayGiftView delayGift init icon " + currentDelayGift);
                }
                // The view is posted first so it is attached and measured. The hint then waits a
                // further 1000 ms before it reads position and size.
                delayGiftView.post(new Runnable() {
                    @Override
                    public void run() {
                        getDelayHandler(BaseLiveDc.this).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // the click hint pop is shown only once
                                setDelayHintShown(BaseLiveDc.this, LiveConfigs.getBoolean("delay_hint", Boolean.TRUE));
                                if (isDelayHintPending(BaseLiveDc.this) && getDelayGiftView(BaseLiveDc.this).getVisibility() == View.VISIBLE) {
                                    View hintView = LayoutInflater.from(getManager(BaseLiveDc.this).getContext())
                                            .inflate(R.layout.delay_gift_click_hint_pop, null, false);
                                    // Measured with unspecified specs so the hint gets its natural
                                    // size before the popup is built.
                                    hintView.measure(0, 0);
                                    int contentHeight = hintView.getMeasuredHeight();
                                    setPopupWindow(BaseLiveDc.this, PopupWindowUtils.buildPop(hintView, -2, -2));
                                    int[] locations = LiveRoomUtils.getViewLocation(getDelayGiftView(BaseLiveDc.this));
                                    int width = getDelayGiftView(BaseLiveDc.this).getMeasuredWidth();
                                    int height = getDelayGiftView(BaseLiveDc.this).getMeasuredHeight();
                                    // Checked before showAtLocation, because the popup is anchored
                                    // to the activity window.
                                    if (getContextManager(BaseLiveDc.this).context.isFinishing()) {
                                        Logger6.d(logTag, "show delay pop isFinishing");
                                        return;
                                    }
                                    // In RTL the popup is moved left by ten dp. The y position is
                                    // always ten dp below the icon's bottom edge.
                                    int x = LayoutUtils.isRtl()
                                            ? locations[0] - getResourceManager(BaseLiveDc.this).getDimenForPixSize(R.dimen.tendp)
                                            : locations[0];
                                    PopupWindow hintPop = getPopupWindow(BaseLiveDc.this);
                                    hintPop.showAtLocation(BaseLiveDc.this.view, 0, x,
                                            locations[1] + height + getDimenManager(BaseLiveDc.this).getDimenForPixSize(R.dimen.tendp));
                                    Logger6.d(logTag,
                                            "show delay pop locations[0] = " + locations[0] + ",width = " + width
                                            + " ,locations[1]" + locations[1] + ",contentHeight=" + contentHeight
                                            + ",height = " + height);
                                    setDelayHintShown(BaseLiveDc.this, false);
                                    LiveConfigs.putBoolean("delay_hint", Boolean.FALSE);
                                    // The hint hides itself 10 seconds after showing.
                                    getHideHandler(BaseLiveDc.this).postDelayed(getHidePopRunnable(BaseLiveDc.this), 10000L);
                                }
                            }
                        }, 1000L);
                    }
                });
            }
            View giftView = delayGiftView;
            if (giftView != null) {
                giftView.setLayoutParams(layoutParams);
            }
            if (currentDelayGift != null) {
                if (delayGiftIconEnabled) {
                    // The show stat is reported only on the hidden-to-visible change, not on every
                    // refresh.
                    if (delayGiftView.getVisibility() != View.VISIBLE) {
                        reportGiftAnimationStat("1");
                        delayGiftView.setVisibility(View.VISIBLE);
                        if (showLog) {
                            Logger6.d(logTag, "updateDelayGiftView delayGift show icon " + currentDelayGift);
                        }
                    }
                } else if (delayGiftView.getVisibility() != View.VISIBLE) {
                    GiftAnimLog.INSTANCE.onException("ClearScreenDrop", "BaseLiveDC.updateDelayGiftView.userName=" + currentDelayGift);
                }
                if (currentDelayGift.getGiftModel() != null) {
                    String uri;
                    // A cached gift shows the play icon and resets progress. An uncached gift
                    // shows the download icon with its current progress, truncated to int.
                    if (currentDelayGift.getGiftModel().isWebpGiftInCache()) {
                        if (showLog) {
                            Logger6.d(logTag, "updateDelayGiftView download success info = " + currentDelayGift);
                        }
                        uri = "res:///" + R.mipmap.live_icon_animation_s;
                        if (showLog) {
                            Logger6.d(logTag, "updateDelayGiftView delayGift updateDelayGiftView downlaod complete   = " + currentDelayGift);
                        }
                        if (progressContainer.getVisibility() == View.GONE) {
                            hideProgress();
                            progressView.setProgressNoAni(0.0F);
                        }
                    } else {
                        uri = "res:///" + R.mipmap.live_icon_animation;
                        progressView.setProgressNoAni((int) currentDelayGift.getProgress());
                        if (progressView.getVisibility() == View.GONE) {
                            refreshProgressViews();
                        }
                    }
                    // The tag holds the last loaded uri, so the same image is not reloaded on
                    // every refresh.
                    if (!TextUtils.isEmpty(uri) && (avatarImageView.getTag() == null || !avatarImageView.getTag().equals(uri))) {
                        avatarImageView.setImageURI(uri);
                        avatarImageView.setTag(uri);
                    }
                }
            } else if (delayGiftView != null) {
                if (showLog) {
                    Logger6.d(logTag, "updateDelayGiftView delayGift updateDelayGiftView dismiss delay gift icon");
                }
                delayGiftView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger6.d(logTag, "updateDelayGiftView error = " + e);
            CrashReport.INSTANCE.report(e);
        }
    }

    /**
     * Only a server message addressed to the current user updates the stored labels. Holders are
     * notified later through the manager's post, not inline.
     */
    public final void updateCurrentUserInfo(LiveMsgModel msgModel) {
        try {
            if (msgModel != null && msgModel.getUserInfo() != null && getRoomInfo() != null &&
                    msgModel.isServerMsgToThisUser()) {
                getRoomInfo().setUserLabels(msgModel.getUserInfo().getUserLabelsList());
                getRoomInfo().setLabelHighest(msgModel.getUserInfo().getLabelHighest());
                Logger6.d(logTag, "updateCurrentUserInfo uid " + msgModel.getUserInfo().getUId() + " getUserLabelsList " + msgModel.getUserInfo().getUserLabelsList());
                manager.post(new Runnable() {
                    @Override
                    public void run() {
                        if (CommonUtils.isListNotEmpty(holders)) {
                            for (LiveBaseHolder holder : holders) {
                                holder.onCurrentUserInfoUpdate();
                            }
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true when the message is handed to the anti-lost manager for a repeat check. The
     * caller then gets false only for messages this manager does not take.
     */
    public boolean interceptGiftHttpMsg(LiveMsgModel m) {
        if (m != null
                && LiveGiftAntiLostManager.INSTANCE.isUseGiftAntiLost()
                && m.getGMessage() != null
                && MsgConvertHelper.INSTANCE.msgNeedProcessed(m.getGMessage().getType(), m.getGMessage().getMType())
        ) {
            if (DebugConfig2.isVerboseLog()) {
                Logger6.d(logTag, "GiftHttp.giftRepeatCheck.liveMsg.type=" + m.getType());
            }
            LiveGiftAntiLostManager.INSTANCE.checkRepeat(m, this);
            return true;
        }
        return false;
    }

    /**
     * Unlike a PK fight finish, this always closes the PK, even when content is empty or no PK
     * status is known.
     */
    public final void handlePkFinishMsg(LiveMsgModel liveMsgModel) {
        //pk结束的文案也显示
        ConnectorSystem.MultiliveMsg multiLiveMsg = (ConnectorSystem.MultiliveMsg) liveMsgModel.getMessage();
        String content = multiLiveMsg.getContent();
        if (!TextUtils.isEmpty(content) && pkStatus != null) {
            liveMsgModel.setTag(16, pkStatus.getResultContent(manager));
            liveMsgModel.setTagPkStatus(pkStatus);
            roomHolder.dispatchLiveMsg(liveMsgModel);
        }
        onPkFinishAndClose();
    }

    /**
     * Any exception while reaching the pay limit callback counts as not showing.
     */
    public final boolean isPayLimitDialogShowing() {
        try {
            return ProfileConfigHelper.getInstance().getConfigBuilder().getPayLimitCallBack().isDialogShowing();
        } catch (Exception e) {
            Logger6.logException(e);
            return false;
        }
    }

    public void dispatchMultiGameJump(ResponseBaseModel responseModel) {
        LiveLianMaiHolder baseHolder = getLianMaiHolder();
        if (baseHolder instanceof LiveMultiVoiceHolder) {
            ((LiveMultiVoiceHolder) baseHolder).onMultiGameJumpResponse(responseModel);
        }
    }

    public void onMultiGameWaitOrGiveUp(ResponseBaseModel responseModel) {
        LiveLianMaiHolder baseHolder = getLianMaiHolder();
        if (baseHolder instanceof LiveMultiVoiceHolder) {
            ((LiveMultiVoiceHolder) baseHolder).onMultiGameWaitOrGiveUpResponse(responseModel);
        }
    }

    /**
     * Responses are handled only while the link holder is a multi-voice holder. The response is
     * always forwarded to it, including failures and null.
     */
    public void onTruthGameReward(TruthGameRewardResponse responseModel) {
        LiveLianMaiHolder baseHolder = getLianMaiHolder();
        if (baseHolder instanceof LiveMultiVoiceHolder) {
            MultiLiveHelper holder = (LiveMultiVoiceHolder) baseHolder;
            if (responseModel != null && responseModel.getRequest() != null && responseModel.getCode() == ResultResponse.Code.SC_SUCCESS) {
                // On success, a local gift message is built for the game's executor user.
                BuildLocalGiftMsg localGiftMsg = new BuildLocalGiftMsg(responseModel.getRequest().getGiftId(), holder.getGameInfo().getExecutorUserInfo());
                sendLocalGift(localGiftMsg);
            }

            if (responseModel != null && responseModel.getRequest() != null && ResultResponse.Code.SC_MALL_MONEY_NOT_ENOUGH == responseModel.getCode()) {
                GiftModel giftModel = getGiftModelById(responseModel.getRequest().getGiftId());
                // When money is short and the gift is not in the local list, a price of 0 is
                // passed.
                long rechargePrice = giftModel != null ? giftModel.getPrice() : 0l;
                roomHolder.giftHolder.onMoneyNotEnough(rechargePrice);
            }
            holder.onMultiGameRewardResponse(responseModel);
        }
    }

    /**
     * Both the profile popup and the top holder must already exist; neither is null-checked.
     */
    public void setBlocked(boolean isBlocked, long blockUid) {
        profilePopup.setBlocked(isBlocked, blockUid);
        topHolder.setBlocked(isBlocked, blockUid);
    }

    public void onGiftBannerResponse(GiftBannerResponse responseModel) {
        if (roomHolder != null) {
            roomHolder.onGiftBannerResponse(responseModel);
        }
    }

    public void releaseHolders() {
        notifyHolder();
        dismissCurrentDialog();
        onHolderStop();
        dismissHolderDialog();
    }
}
