package unnamed;

import android.animation.Animator;
import android.content.Intent;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.app.AlertDialog;
import androidx.collection.LongSparseArray;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.ixdevex.game.mode.LiveRoomGameMode;
import com.ixdevex.garuda.chatroom.proto.ConnectorUser;
import com.ixdevex.garuda.chatroom.proto.Constant;
import com.ixdevex.garuda.chatroom.proto.Message;
import com.ixdevex.pplive.stream.StreamManager;
import com.ixdevex.pplive.stream.StreamParamsModel;
import com.ixdevex.pplive.stream.conference.SdkParams;
import com.ixdevex.router.Router;
import com.ixdevex.uplive.base.BaseView;
import com.ixdevex.uplive.guardian.dialog.AbstractGuardianOpeningDialogFragment;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.conference.ConferenceWindow;
import com.ixdevex.uplive.live.dc.StickerContainer;
import com.ixdevex.uplive.live.dc.holder.HalfScreenWindowHolder;
import com.ixdevex.uplive.live.dc.holder.LiveBottomHolder;
import com.ixdevex.uplive.live.dc.holder.LiveDreamGiftHolder;
import com.ixdevex.uplive.live.dc.holder.LiveScreenShotHolder;
import com.ixdevex.uplive.live.dc.holder.LiveTopHolder;
import com.ixdevex.uplive.live.dc.holder.LiveUnityGameHolder;
import com.ixdevex.uplive.live.dc.holder.floaticon.LiveFloatIconManagerHolder;
import com.ixdevex.uplive.live.manager.info.RoomInfoManager;
import com.ixdevex.uplive.live.model.GiftModel;
import com.ixdevex.uplive.live.model.LabelListResponse;
import com.ixdevex.uplive.live.model.LiveMsgModel;
import com.ixdevex.uplive.live.model.LiveMultiInvitResponse;
import com.ixdevex.uplive.live.model.PkStatus;
import com.ixdevex.uplive.live.model.RoomConfig;
import com.ixdevex.uplive.live.model.RoomFinishModel;
import com.ixdevex.uplive.live.model.json.LiveCakeTakeResponse;
import com.ixdevex.uplive.live.model.json.LiveStackCakeModel;
import com.ixdevex.uplive.live.multipk.LiveMultiPkHolder;
import com.ixdevex.uplive.live.stream.IStreamSdkManagerInterface;
import com.ixdevex.uplive.live.widget.FerrariPriceLayout;
import com.ixdevex.uplive.model.db.PropModel;
import com.ixdevex.uplive.model.db.TempDaoManager;
import com.ixdevex.uplive.proto.MallMountInfo;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.statistics.ClientStatisticsModel;
import com.ixdevex.uplive.statistics.ClientStatisticsReporter;
import com.ixdevex.uplive.tempgd.PropModelDao;
import com.ixdevex.uplive.utils.CommonUtils;
import com.ixdevex.uplive.utils.CrashReport;
import java.util.List;

public abstract class BaseLiveDc extends BaseView implements
        StreamSenderListener, ConferenceListener, LiveStateListener, LiveEventListener2,
        FriendListHolderAddListener, ResultCallback, LiveUiListener,
        LiveGameListener, NetworkRecordCallback {

    public List<LiveBaseHolder> holders;
    public AbstractGuardianOpeningDialogFragment guardianDialog;
    public LiveScreenShotHolder screenShotHolder;
    public RoomConfig roomConfig;
    public PopHolder popHolder;
    public HalfScreenWindowHolder halfScreenHolder;
    public LiveFloatIconManagerHolder floatIconHolder;
    public LiveUnityGameHolder unityGameHolder;
    public StickerContainer stickerContainer;
    public AlertDialog alertDialog;
    public FerrariPriceLayout ferrariPriceLayout;
    public LiveDreamGiftHolder dreamGiftHolder;
    public ConstraintLayout constraintContainer;
    public StreamManager streamManager;
    public Runnable pendingRunnable;
    public GiftModel giftModel;
    public GLSurfaceView glSurfaceView;
    public boolean diamondBound;
    public LiveTopHolder topHolder;
    public LiveBottomHolder roomHolder;
    public LiveAnimationHolder animationHolder;
    /**
     * Volatile so that a write on one thread is visible to reads on other threads.
     */
    public volatile PkStatus pkStatus;
    public LiveMultiPkHolder multiPkHolder;
    public StreamParamsModel streamParams;
    public LiveRoomPanel roomPanel;
    public LongSparseArray<Long> giftTimeMap;
    public LiveActivityHolder activityHolder;
    public LiveHouseHolder liveHouseHolder;
    public boolean skipCameraLayout;
    /**
     * 0 means not yet measured. See createVideoRoomGame.
     */
    public int contentHeight;
    public boolean stickerFullHeight;
    public int forbiddenSpeakTimeInSecond;
    public String logTag;
    public boolean isShowOrWatch;
    public IStreamSdkManagerInterface streamSdkManager;
    public int forbiddenWords;

    /**
     * True when the message carries no room, or no room can be compared. Example: message room 0
     * or our room 0 gives true, 5 and 5 gives true, and 5 against 7 gives false.
     */
    public final boolean isSameRoom(LiveMsgModel liveMsgModel) {
        return liveMsgModel.getGMessage() == null ||
            liveMsgModel.getGMessage().getRoomId() == 0L
                || ((getRoomId() == 0L) || getRoomId() == liveMsgModel.getGMessage().getRoomId());
    }

    public void onMultiInviteResponse(LiveMultiInvitResponse response) {
        IStreamSdkManagerInterface sdkManager = this.streamSdkManager;
        SdkParams params;
        if (sdkManager == null) {
            params = null;
        } else {
            params = sdkManager.getSdkParams();
        }
        // the invite response may carry new sdk params; keep the current on-mic state
        if (params != null && response != null && response.params != null) {
            Logger6.d(logTag,
                    "\u9080\u8bf7\u4e0a\u9ea6\uff0c\u53ef\u80fd\u4f1a\u91cd\u7f6esdkParams\uff0c\u5c06\u539f\u6709\u4e0a\u9ea6\u72b6\u6001\u7f6e\u56de="
                    + params.getLianMaiStatus());
            // Copy the current on-mic status into the new params before the lianmai holder
            // receives the response.
            response.params.setLianMaiStatus(params.getLianMaiStatus());
        }
        // Only success reaches the lianmai holder. Every other code only shows a toast, and
        // unknown codes get the generic error.
        if (response.getCode() == ResultResponse.Code.SC_SUCCESS) {
            getLianMaiHolder().onInviteResponse(response);
        } else if (response.getCode() == ResultResponse.Code.SC_LIVE_ROOM_NO_PERMISSION) {
            manager.showToastSys(R.string.multi_live_no_permission);
        } else if (response.getCode() == ResultResponse.Code.SC_LIVE_ROOM_NO_MULTILIVE_PERMISSION) {
            manager.showToastSys(R.string.multi_join_no_permission_author);
        } else if (response.getCode() == ResultResponse.Code.SC_LIVE_ROOM_IN_PK_BATTLE) {
            // The hint text depends on isShowOrWatch.
            if (isShowOrWatch) {
                manager.showToastShort(R.string.live_async_pk_playing_hint2);
            } else {
                manager.showToastShort(R.string.live_async_pk_playing_hint3);
            }
        } else if (response.getCode() == ResultResponse.Code.SC_LIVE_ROOM_OTHER_PARTY_LOW_VERSION) {
            manager.showToastSys(R.string.pk_enmy_version_low);
        } else if (response.getCode() == ResultResponse.Code.SC_LIVE_ROOM_USER_LOW_VERSION) {
            manager.showToastSys(R.string.uplive_feed_lowversion_850);
        } else if (response.getCode() == ResultResponse.Code.SC_LIVE_ROOM_ANCHOR_LOW_VERSION) {
            manager.showToastSys(R.string.live_author_not_support);
        } else if (response.getCode() == ResultResponse.Code.SC_LIVE_ROOM_MULTILIVE_INDEX_LOCKED) {
            manager.showToastSys(R.string.live_multi_position_locked);
        } else if (response.getCode() == ResultResponse.Code.SC_LIVE_ROOM_MULTILIVE_INDEX_OCCUPY) {
            manager.showToastSys(R.string.live_multi_position_using);
        } else if (response.getCode() == ResultResponse.Code.SC_LIVE_ROOM_CANNOT_MULTILIVE) {
            manager.showToastSys(R.string.cannot_lianmai);
        } else {
            manager.showToastSys(R.string.conference_unkown_error);
        }
    }

    public void resetCameraLayoutHeight(boolean show) {
        // Only when the sticker container is meant to fill the height. -1 is
        // ViewGroup.LayoutParams.MATCH_PARENT.
        if (stickerContainer != null && stickerFullHeight) {
            ViewGroup.LayoutParams layoutParams = stickerContainer.getLayoutParams();
            layoutParams.height = -1;
            stickerContainer.setLayoutParams(layoutParams);
        }
    }

    public void showLabelPop() {
        PopHolder holder = popHolder;
        if (holder != null) {
            holder.showPop();
        }
    }

    /**
     * Serialises teardown with the other synchronized methods of this instance.
     * stopCameraCaptureNew itself takes no lock, so direct calls are not serialised.
     */
    public synchronized void stopCameraCaptureSync(boolean isFinish) {
        stopCameraCaptureNew(isFinish);
    }

    /**
     * Creates the holder at most once. It gets the roomConfig reference current at creation time,
     * and a later reassignment of roomConfig does not reach it.
     */
    public final void createUnityGameHolder() {
        if (unityGameHolder == null) {
            LiveUnityGameHolder holder = new LiveUnityGameHolder(this, manager);
            unityGameHolder = holder;
            holder.roomConfig = roomConfig;
            registerHolder(holder);
        }
    }

    /**
     * Types 1, 2 and 6 are fixed labels. Types 3, 4 and 5 look up a prop, gift or mount by id. An
     * unknown type falls back to the same label as a missing gift.
     */
    public String getPackItemName(int type, long id) {
        String name;
        switch (type) {
            case 1:
                name = manager.getString(R.string.share_pack_ucoin);
                break;
            case 2:
                name = manager.getString(R.string.exp);
                break;
            case 3:
                // A missing dao session, a missing row, an empty name or any exception all yield
                // the generic prop label.
                try {
                    BaseDao propModelDao;
                    if (TempDaoManager.getInstance(manager.getContext()).getDaoSession(AccountHelper.getUid()) != null) {
                        propModelDao = TempDaoManager.getInstance(manager.getContext()).getDaoSession(AccountHelper.getUid())
                                .getPropModelDao();
                    } else {
                        propModelDao = null;
                    }
                    if (propModelDao != null) {
                        PropModel model = (PropModel) propModelDao.queryBuilder().limit(1)
                                .where(PropModelDao.Properties.Id.eq(id)).unique();
                        name = model != null && !TextUtils.isEmpty(model.getName()) ? model.getName()
                                : manager.getString(R.string.pack_pro);
                        break;
                    }
                    name = manager.getString(R.string.pack_pro);
                    break;
                } catch (Exception e) {
                    Logger6.e(e);
                    name = manager.getString(R.string.pack_pro);
                    break;
                }
            case 4:
                {
                    GiftModel model = getGiftById(id);
                    name = model == null ? manager.getString(R.string.live_gift_imagic) : model.getName();
                    break;
                }
            case 5:
                {
                    // The id is narrowed to int, so ids above Integer.MAX_VALUE wrap. Example:
                    // 4294967297 becomes 1.
                    MallMountInfo.MountInfo info = getMountInfo((int) id);
                    name = info == null ? manager.getString(R.string.live_more_car) : info.getName();
                    break;
                }
            case 6:
                name = manager.getString(R.string.avatar_frame);
                break;
            default:
                name = manager.getString(R.string.live_gift_imagic);
                break;
        }
        return name;
    }

    /**
     * topHolder must already be set. The ad banner and the live house holder are optional.
     */
    public void hideTopViews(boolean hide) {
        topHolder.showOrHideTop(!hide);
        LiveFloatIconManagerHolder holder = floatIconHolder;
        if (holder != null && holder.getAdBannerHolder() != null) {
            floatIconHolder.getAdBannerHolder().showOrHideTop(!hide);
        }
        LiveHouseHolder houseHolder = this.liveHouseHolder;
        if (houseHolder != null) {
            houseHolder.onTopHidden(hide);
        }
    }

    public void saveGiftAniMob(String type) {
        ClientStatisticsReporter.INSTANCE.saveStatistics(new ClientStatisticsModel()
                .buildEventId("action_icon_animation").buildKey1(type));
        Logger6.d(logTag, "saveGiftAniMob type = " + type);
    }

    public void onLabelListResponse(LabelListResponse response) {
        // Only a successful response updates the list. A failure keeps the current user list.
        if (response != null && popHolder != null && ResultResponse.Code.SC_SUCCESS == response.getCode()) {
            popHolder.setUserList(response.getUserList());
        }
    }

    public final void stopCameraCaptureNew(boolean isFinish) {
        Logger6.log("stopCameraCaptureNew isFinish " + isFinish);

        // Stop the preview before destroy. Nulling the field makes a second call skip this block.
        if (streamManager != null) {
            streamManager.stopPreview();
            streamManager.destroy();
            streamManager = null;
        }
        // Detach the video processor from the sdk after the stream manager is gone.
        if (streamSdkManager != null) {
            streamSdkManager.setVideoProcessor(null);
        }

        // When isFinish is true, the surface view stays attached and the field keeps its
        // reference. The conference window of the current uid is hidden in both cases, before any
        // posted removal runs.
        if (glSurfaceView != null) {
            if (isFinish) {
                Logger6.log("stopCameraCaptureNew isFinish " + isFinish + " do not  remove view");
            } else {
                Logger6.log("stopCameraCaptureNew isFinish " + isFinish + " post remove view");
                // The removal is posted, so it runs after this method returns. By then the field
                // may already be null, for example after stopCameraCapture, so it is checked again
                // inside.
                manager.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if (glSurfaceView != null) {
                                if (glSurfaceView.getParent() != null) {
                                    ((ViewGroup) glSurfaceView.getParent()).removeView(glSurfaceView);
                                }
                                glSurfaceView = null;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

            }

            ConferenceWindow conferenceWindow = (ConferenceWindow) getConferenceLiveManager().getConferenceMap().get(LiveConfigs.getCurrentUid());
            if (conferenceWindow != null) {
                conferenceWindow.hide();
            }
        }
    }

    public void createVideoRoomGame(LiveRoomGameMode mode) {
        try {
            // 0 means not computed yet. Once set, the value is reused by later calls even if the
            // layout height changes.
            if (contentHeight == 0) {
                contentHeight = constraintContainer.getMeasuredHeight();
            }
            // the root view is not measured yet, fall back to the screen height
            if (contentHeight <= 0) {
                Logger6.d(logTag,
                        "createVideoRoomGame measuredHeight error liveRootViewHeight = " + contentHeight
                        + " change to screen height=" + CommonUtils.getScreenHeight(manager.getContext()));
                contentHeight = CommonUtils.getScreenHeight(manager.getContext());
            }
            createUnityGameHolder();
            getUnityGameHolder().onVideoRoomGame(mode, contentHeight);
            // The holder, the layout, the bottom holder and the panel all get the same height, so
            // they stay in step.
            adjustLayoutForGame(contentHeight);
            LiveBottomHolder bottomHolder = roomHolder;
            if (bottomHolder != null) {
                bottomHolder.onGameStart();
            }
            LiveRoomPanel panel = roomPanel;
            if (panel != null) {
                panel.onGameHeightChanged(contentHeight);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onLiveHouseRoomChange() {
        if (CommonUtils.isListNotEmpty(holders)) {
            // Each holder is isolated so that one failure is reported and the remaining holders
            // still get the change. The dialogs are dismissed after all holders have run.
            for (LiveBaseHolder holder : holders) {
                try {
                    holder.onLiveHouseRoomChange();
                } catch (Exception e) {
                    e.printStackTrace();
                    Logger6.d(logTag, "onLiveHouseRoomChange holder = " + holder + ",error = " + e.getMessage());
                    CrashReport.INSTANCE.report(e);
                }
            }
        }
        dismissFragmentDialog();
        dismissPendingDialog();
        dismissGuardianDialog();
    }

    public void onStackCakeInfoResponse(LiveStackCakeModel model) {
        // A null model, a multi-live room or a video silver game room hides the stack cake view
        // instead.
        if (model != null && !RoomInfoManager.INSTANCE.isMultiLiveRoom() && !RoomInfoManager.isVideoSilverGameRoom()) {
            // drop the cakes that were already taken in this room
            List<String> takenIds = StackCakeCache.getTakenCakeIds(model.getRoomId());
            // Mutates the model's award list in place before it reaches the view.
            // List.remove(Object) drops only the first match, so award [a, b, a] with taken [a]
            // leaves [b, a].
            if (CommonUtils.isListNotEmpty(takenIds)) {
                List awardCakeIdList = model.getAwardCakeIdList();
                if (CommonUtils.isListNotEmpty(awardCakeIdList)) {
                    for (String cakeId : takenIds) {
                        awardCakeIdList.remove(cakeId);
                    }
                }
            }
            getStackCakeHolder().updateStackCakeView(model, "onStackCakeInfoResponse");
        } else {
            hideStackCakeView();
        }
    }

    public final void recordGiftTime(long giftId) {
        // The map is created on first use, so it stays null until a gift is recorded.
        if (giftTimeMap == null) {
            giftTimeMap = new LongSparseArray<>();
        }
        // Wall-clock time. A repeat of the same gift id overwrites the earlier time.
        giftTimeMap.put(giftId, System.currentTimeMillis());
    }

    public final void showAlarmHint() {
        try {
            View rootView = this.view;
            if (rootView != null) {
                // If clAlarmHint is absent from this layout, the failure ends in the catch and
                // nothing is shown.
                View alarmHint = rootView.findViewById(R.id.clAlarmHint);
                alarmHint.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent();
                        // Opens the system screen where the user can allow exact alarms.
                        intent.setAction("android.settings.REQUEST_SCHEDULE_EXACT_ALARM");
                        BaseLiveDc.contextOf(BaseLiveDc.this).startActivity(intent);
                    }
                });
                alarmHint.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void stopCameraCapture(boolean isExit) {
        Logger6.log("stopCameraCapture");

        if (streamManager != null) {
            streamManager.stopPreview();
            streamManager.destroy();
            streamManager = null;
        }
        if (streamSdkManager != null) {
            streamSdkManager.setVideoProcessor(null);
        }

        // Unlike stopCameraCaptureNew, the view is removed at once on the calling thread. Android
        // requires that to be the thread that owns the view hierarchy.
        if (glSurfaceView != null) {

            if (glSurfaceView.getParent() != null) {
                ((ViewGroup) glSurfaceView.getParent()).removeView(glSurfaceView);
            }
            glSurfaceView = null;

            ConferenceWindow conferenceWindow = (ConferenceWindow) getConferenceLiveManager().getConferenceMap().get(LiveConfigs.getCurrentUid());
            if (conferenceWindow != null) {
                conferenceWindow.hide();
            }
        }
    }

    public final void dismissHolderDialog() {
        LiveBottomHolder bottomHolder = roomHolder;
        if (bottomHolder != null) {
            GiftListHolder giftListHolder = bottomHolder.giftListHolder;
            if (giftListHolder != null) {
                giftListHolder.dismiss();
            }
        }
    }

    public String getRoomDebugInfo() {
        String roomInfo = getRoomLogInfo();
        RoomInfoManager roomInfoManager = RoomInfoManager.INSTANCE;
        String liveHouse = ",isLiveHouse = " + roomInfoManager.isLiveHouse();
        String liveHouseUid = ",getLiveHouseUid = " + roomInfoManager.getLiveHouseUid();
        String anchorRoomId = ",getLiveHouseAnchorRoomId = " + roomInfoManager.getLiveHouseAnchorRoomId();
        return roomInfo + liveHouse + liveHouseUid + anchorRoomId;
    }

    public void onRoomFinishMessage(android.os.Message message) {
        // Teardown order: capture stops with isFinish true so the surface view stays attached,
        // then resources are released, then the finish page is shown. The live state is cleared
        // even when obj is not a RoomFinishModel.
        stopCameraCaptureSync(true);
        releaseLiveResources();
        Object obj = message.obj;
        if (obj instanceof RoomFinishModel) {
            showRoomFinish((RoomFinishModel) obj);
        }
        updateLiveState(false);
    }

    public void onStackCakeTakeResponse(LiveCakeTakeResponse response) {
        // Same room-type gate as onStackCakeInfoResponse.
        if (!RoomInfoManager.INSTANCE.isMultiLiveRoom() && !RoomInfoManager.isVideoSilverGameRoom()) {
            getStackCakeHolder().onStackCakeTakeResponse(response);
        } else {
            hideStackCakeView();
        }
    }

    public void sendLocalGiftMsg(long giftId) {
        // Only positive ids that resolve to a known gift produce a message.
        if (giftId > 0L) {
            GiftModel model = getGiftById(giftId);
            if (model != null) {
                Constant.UserInfo userInfo = LiveConfigs.buildUserInfo(getRoomInfo());
                LiveMsgModel msgModel = new LiveMsgModel(1);
                msgModel.setGMessage(Message.GMessage.newBuilder().setUserInfo(userInfo).build());
                // A single, non-combo-multiplied gift built on the client. The transaction id is
                // the current millis, so two sends within the same millisecond share an id.
                msgModel.setMessage(ConnectorUser.UserGift.newBuilder().setGiftId(giftId).setSendGiftId(0L)
                        .setGiftName(model.getName()).setTransactionId(String.valueOf(System.currentTimeMillis()))
                        .setMoney(model.getPrice()).setNumContinuous(1).setGiftAmount(1).setBiggerRatio(1)
                        .setSendGiftAmount(1).setIsContinuous(model.isCanCombo()).setGiftType(0).build());
                // Marks the message as local, so it can be told apart from server gift messages.
                msgModel.setServerMsg(false);
                Handler handler = this.manager;
                handler.sendMessage(handler.obtainMessage(1017, msgModel));
                Logger6.d("gift_msg", "sendLocalGiftMsg giftModel " + model.getGiftId() + ",name = " + model.getName());
            }
        }
    }

    public final void switchViewWithFade(View showView, View dismissView) {
        showView.setVisibility(View.VISIBLE);
        dismissView.setVisibility(View.GONE);
        if (showView.getVisibility() == View.VISIBLE) {
            return;
        }
        Logger6.d(logTag,
                new StringBuilder().append("delayGift showAndDismiss showView ").append(showView.getVisibility() == View.VISIBLE)
                .append(" ,dismissView =  ").append(dismissView.getVisibility() == View.VISIBLE).toString());
        showView.setAlpha(0.0F);
        showView.setVisibility(View.VISIBLE);
        dismissView.animate().alpha(0.0F).setDuration(200L).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationCancel(Animator animator) {
                dismissView.setVisibility(View.GONE);
                showView.setVisibility(View.VISIBLE);
                showView.animate().alpha(1.0F).setDuration(200L).start();
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                dismissView.setVisibility(View.GONE);
                showView.setVisibility(View.VISIBLE);
                showView.animate().alpha(1.0F).setDuration(200L).start();
            }

            @Override
            public void onAnimationRepeat(Animator animator) {}

            @Override
            public void onAnimationStart(Animator animator) {}
        });
    }

    public void stopMultiPk(int multiPkLiveType, SdkParams params) {
        StreamParamsModel paramsModel = this.streamParams;
        Logger6.d(logTag, new StringBuilder().append("stopMultiPk.multiPkLiveType=").append(multiPkLiveType)
                .append(" oldLiveType=")
                .append(paramsModel == null ? "" : (Object) Integer.valueOf(paramsModel.getLiveType())).toString());
        // multiPkHolder and stickerContainer must be set. Every other holder here is optional.
        multiPkHolder.onLianMaiStop();
        if (getBottomHolder() != null) {
            getBottomHolder().onMultiPkConnectStop();
        }
        if (getLianMaiHolder() != null) {
            getLianMaiHolder().onMultiPkConnectStop();
        }
        if (getPkTypeSelectHolder() != null) {
            getPkTypeSelectHolder().onMultiPkConnectStop();
        }
        if (getFloatIconHolder() != null) {
            getFloatIconHolder().onMultiPkConnectStop();
        }
        if (getPkHolder() != null) {
            getPkHolder().onMultiPkConnectStop();
        }
        if (getDreamGiftHolder() != null) {
            getDreamGiftHolder().onMultiPkConnectStop();
        }
        stickerContainer.setVisibility(View.VISIBLE);
    }

    public void sendDecorPlayingMsg(String userName, GiftModel model) {
        String name = model.getName();
        // Format arguments are the user name first, then the gift name.
        LiveMsgSender.sendSystemMsg(StringUtils.format(manager.getString(R.string.decor_playing_msg), userName, name), manager,
                LiveConfigs.buildUserInfo(getRoomInfo()));
    }

    public AbstractGuardianOpeningDialogFragment getGuardianDialog() {
        if (guardianDialog == null) {
            Bundle bundle = new Bundle();
            BaseManager baseManager = this.manager;
            if (baseManager instanceof LiveRoomManager) {
                bundle.putLong("authorUid", ((LiveRoomManager) baseManager).getAuthorUid());
                bundle.putLong("roomId", ((LiveRoomManager) this.manager).getRoomId());
            }
            // Created once and cached. authorUid and roomId are fixed at first creation. Outside a
            // LiveRoomManager the bundle stays empty.
            guardianDialog = (AbstractGuardianOpeningDialogFragment) Router.createInstanceRouter("router://scheme.ixdevex.module/guardian/guardian_open_dialog_fragment")
                    .addExtras(bundle).createInstance();
        }
        return guardianDialog;
    }
}
