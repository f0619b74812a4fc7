package unnamed;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import androidx.appcompat.app.AlertDialog;
import androidx.collection.LongSparseArray;
import androidx.fragment.app.DialogFragment;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.garuda.chatroom.proto.ConnectorSystem;
import com.ixdevex.garuda.chatroom.proto.ConnectorUser;
import com.ixdevex.garuda.chatroom.proto.extend.UserRedpacketMsg;
import com.ixdevex.router.Router;
import com.ixdevex.uplive.common.StorageUtils;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.asyncpk.holder.LiveAsyncPkHolder;
import com.ixdevex.uplive.live.base.BaseliveDCConfig;
import com.ixdevex.uplive.live.base.GiftAnimLog;
import com.ixdevex.uplive.live.dc.holder.HalfScreenWindowHolder;
import com.ixdevex.uplive.live.dc.holder.LivePkHolder;
import com.ixdevex.uplive.live.dc.holder.LiveTopHolder;
import com.ixdevex.uplive.live.dc.holder.floaticon.LiveGreedyIconHolder;
import com.ixdevex.uplive.live.dc.holder.luckypag.LiveLuckyPagTimerHolder;
import com.ixdevex.uplive.live.manager.conference.ConferenceLiveManager;
import com.ixdevex.uplive.live.manager.conference.lianmai.ConferenceLianMaiManager;
import com.ixdevex.uplive.live.manager.info.RoomInfoManager;
import com.ixdevex.uplive.live.model.AnimationUserModel;
import com.ixdevex.uplive.live.model.FollowRequest;
import com.ixdevex.uplive.live.model.GiftModel;
import com.ixdevex.uplive.live.model.GoldGiftModel;
import com.ixdevex.uplive.live.model.LiveAttentionResponse;
import com.ixdevex.uplive.live.model.LiveMsgModel;
import com.ixdevex.uplive.live.model.ProfileResponse;
import com.ixdevex.uplive.live.model.RoomConfig;
import com.ixdevex.uplive.live.model.RoomModel;
import com.ixdevex.uplive.live.model.WebpGiftModel;
import com.ixdevex.uplive.live.model.json.AsyncPkInfo;
import com.ixdevex.uplive.live.model.json.GameLuckyBagInfoBean;
import com.ixdevex.uplive.live.permission.PermissHintDialog;
import com.ixdevex.uplive.live.player.LivePlayerDelegate;
import com.ixdevex.uplive.live.utils.AlarmPermissionChecker;
import com.ixdevex.uplive.live.utils.LiveTimerManager;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.avatar.AvatarProfileGet;
import com.ixdevex.uplive.utils.download.CacheManager;
import com.ixdevex.uplive.utils.download.Task;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.jetbrains.annotations.NotNull;
import com.ixdevex.uplive.base.BaseView;
import com.ixdevex.pplive.stream.StreamManager;
import com.ixdevex.uplive.utils.CommonUtils;
import com.ixdevex.uplive.live.dc.holder.LiveBottomHolder;
import com.ixdevex.uplive.live.dc.holder.LiveRedPackHolder;

/**
 * Base screen controller for a live room, shared by the broadcaster and viewer sides. It
 * implements the room, conference, game and network callbacks and routes them to the holders,
 * popups and dialogs it keeps as fields.
 */
public abstract class BaseLiveDc extends BaseView implements ConferenceListener, LiveStateListener, LiveEventListener2, FriendListHolderAddListener, ResultCallback, LiveUiListener, CompletionListener, LiveGameListener, NetworkRecordCallback {

    public boolean isShowOrWatch;

    public RoomModel roomModel;
    public RoomConfig roomConfig;//房间配置
    public long authorUidValue;
    public final BaseliveDCConfig dcConfig;//房间展示的功能配置

    public long lastRoomTime;
    public String logTag;

    public StreamManager streamManager;
    public HalfScreenWindowHolder halfScreenHolder;
    public PPImageView backgroundImage;
    public View contentView;


    public List<LiveBaseHolder> holders;

    public DialogFragment pkRankDialog;
    public DialogFragment contributionRankDialog;
    public AlertDialog alertDialog;
    public VipPopup vipPopup;
    public LiveAnimationHolder animationHolder;
    public ProfilePopup profilePopup;
    public LivePkHolder pkHolder;
    public LiveBottomHolder roomHolder;
    public LiveAsyncPkHolder asyncPkHolder;
    public LiveLuckyPagTimerHolder luckyPagTimerHolder;
    public GameLuckyBagInfoBean luckyBagInfo;

    public LiveTopHolder topHolder;
    public LiveRedPackHolder redPackHolder;

    public PermissHintDialog permissHintDialog;
    public boolean storageHintShown;

    public AlarmPermissionChecker alarmPermissionChecker;

    public SharedPreferences preferences;

    public ConferenceLiveManager conferenceLiveManager;
    public ConferenceLianMaiManager conferenceLianMaiManager;
    public int greedyIconCode;
    public boolean isReported;
    public int luckyGiftStatus;
    public int luckyBagStatus;
    public boolean audioMuted;
    public boolean audioOnly;

    public final List<GiftModel> giftList;
    public boolean avatarFlag;

    /**
     * Only the map reference is volatile; reads and writes on the map itself get no extra
     * visibility from it.
     */
    public volatile Map<String, Long> cachedUserIds;
    public List<DelayGiftInfo> delayGiftInfos;
    public DelayGiftInfo currentDelayGift;
    public final Runnable delayRunnable;
    public LongSparseArray<GoldGiftModel> goldGiftModels;

    public final void handleUserInfoChangedMsg(final LiveMsgModel model) {
        if (model.getUserInfo() != null) {
            Logger6.d(logTag, "handleUserInfoChangedMsg getUserLabelsList() " + model.getUserInfo().getUserLabelsList().size() + " ,getUserInfo = " + model.getUserInfo().getUId());
            if (model.getUserInfo().getUId() == LiveConfigs.getCurrentUid()) {
                LiveConfigs.getCurrentProfile().setGrade(model.getUserInfo().getUserGrade());
            }
        }
    }

    public void handlePkFinish(ResponseBaseModel model) {
        if (model != null) {
            // PK state is reset before the holder is told about the finish. A null model does
            // neither.
            resetPkState();
            pkHolder.onPkFinish();
        }
    }

    public void updateLuckyBag(GameLuckyBagInfoBean luckyBagInfoBean) {
        this.luckyBagInfo = luckyBagInfoBean;
        if (luckyPagTimerHolder != null) {
            // The timer is fed only while the matching debug mode is on and its status is
            // non-zero. Otherwise any shown result is hidden and the timer stopped. The bean is
            // stored either way.
            if ((DebugConfig2.isLuckyGiftMode() && luckyGiftStatus != 0) || (DebugConfig2.isLuckyBagMode() && luckyBagStatus != 0)) {
                luckyPagTimerHolder.setLuckyPagBean(luckyBagInfoBean);
            } else {
                luckyPagTimerHolder.setResultShow(false);
                luckyPagTimerHolder.cancelTimer();
            }
        }
    }

    public void setAudioMuted(boolean isAudioMuted) {
        this.audioMuted = isAudioMuted;
        if (streamManager != null) {
            streamManager.setMute(isAudioMuted);
        }
    }

    public void showVoiceAnimation(final boolean isShow) {
        if (LiveRoomUtils.isNewRoomStyle) {
            return;
        }
        if (!dcConfig.canShowVoiceAni()) {
            return;
        }
        // A running PK always hides the voice animation, even when isShow is true.
        contentView.setVisibility((isShow && !isPkOngoing()) ? View.VISIBLE : View.GONE);
        // The URL is set only after the view ends up visible, so a hidden view loads nothing.
        if (contentView.getVisibility() == View.VISIBLE) {
            backgroundImage.setAutoPlayUrl("http://cdn.example/background/live_voice_ani.webp");
        }
    }

    public void setVideoSize(int width, int height) {
        if (streamManager != null) {
            streamManager.setVideoSize(width, height);
        }
    }

    public int addSticker(String path1, String path2) {
        // -1 is returned when there is no stream manager to add the sticker to.
        int mPage = -1;
        if (streamManager != null) {
            mPage = streamManager.addSticker(path1, path2);
        }
        Logger6.log("addSticker  mVideoProcessor = " + streamManager + " ,path=" + path2 + ",result= " + mPage);
        return mPage;
    }

    public void handleLiveMsg(final LiveMsgModel permanentMsg) {
        // Messages the server aimed at this user alone are not dispatched to the bottom holder
        // from here.
        if (!permanentMsg.isServerMsgToThisUser()) {
            roomHolder.dispatchLiveMsg(permanentMsg);
        }
    }

    public final void handleWithDrawableCoinUpdateMsg(final String msg) {
        Logger6.d("WithDrawableCoin", "handleWithDrawableCoinUpdateMsg " + "isCoinCanWithdraw-->" + LiveRoomUtils.isCoinCanWithdraw + "--json-->" + msg);
        // Nothing is parsed unless withdrawal is enabled and the text is non-empty. A JSON object
        // without the key leaves the shown coin unchanged.
        if (LiveRoomUtils.isCoinCanWithdraw && !TextUtils.isEmpty(msg)) {
            final JsonObject json = JsonParser.parseString(msg).getAsJsonObject();
            if (json.has("WITHDRAW_BILL_NUM")) {
                final int coin = json.get("WITHDRAW_BILL_NUM").getAsInt();
                topHolder.setWithDrawableCoin(coin);
            }
        }
    }

    public boolean canShowRedpacket(final UserRedpacketMsg.UserRedpacket event) {
        return isRedPacketGift(event) || isRoomRedPacket(event);
    }

    public void updateAsyncPk(final AsyncPkInfo info) {
        if (info != null) {
            // Updates for another room are ignored.
            if (info.getRoomId() != getRoomId()) {
                return;
            }
            AsyncPkState.currentPeriod = info.getCurrentPeriod();
            showOrHideLianMaiButton();
            // The holder is built lazily once and registered, so later updates reuse it. A null
            // info releases it instead.
            if (asyncPkHolder == null) {
                asyncPkHolder = new LiveAsyncPkHolder(manager);
                asyncPkHolder.initViews(view);
                addHolder(asyncPkHolder);
            }
            asyncPkHolder.updateAsyncPkStatusView(info);
        } else {
            releaseAsyncPkHolder();
        }
    }

    /**
     * The gift is checked by a chain of gates in a fixed order: screen mode, the user's effect
     * setting, gift kind, storage hint, then download state. Any early return drops this play
     * without queueing it.
     */
    public final void playWebpAnimation(long sendUid, AnimationUserModel animationUserModel, int numContinuous, boolean isGifto, GiftModel giftModel, String receiveName) {
        //记录礼物特效信息
        String message = " giftId " + giftModel.getGiftId() + " name " + giftModel.getName() + " showName " + receiveName +
                " sendUid " + sendUid + " UserInfo send id " + (animationUserModel.getUserInfo() != null ? animationUserModel.getUserInfo().getUId() : 0L) +
                " receive id " + animationUserModel.getRid() + " receive name " + animationUserModel.getReciever();
        boolean isShowAnimation = isShowOrWatchMode();
        Logger6.d("WebpAnimation", "isCanShowAnimation:: " + isShowAnimation);
        if (!isShowAnimation) {
            GiftAnimLog.INSTANCE.onException("ClearScreenDrop",
                    "BaseLiveDC.playWebpAnimation.isShowOrWatch=" + isShowOrWatch + ",isShowOtherViews=" + isShowOtherViews() + ",webpInfo=" + message);
            return;
        }
        // When the user has turned off effects, the drop is logged only for gifts sent by someone
        // else. The user's own sends are skipped quietly.
        if (!isAuthorOrTargetSelf(sendUid, animationUserModel.getRid())) {
            if (sendUid != LiveConfigs.getCurrentUid()) {
                GiftAnimLog.INSTANCE.onException("CloseDrop", message);
            }
            Logger6.d("WebpAnimation", "playWebpAnimation 用户关闭了礼物特效 " + message);
            return;
        }
        // Gifts that are not webp models return here, so they also never reach the sound download
        // at the end.
        if (!(giftModel instanceof WebpGiftModel)) {
            return;
        }
        // The hint is shown once per instance through storageHintShown, and is also recorded
        // through LiveConfigs. The gift that triggers the hint is dropped, not delayed.
        if (!StorageUtils.INSTANCE.isAndroidQ() && !storageHintShown && !LiveRoomUtils.hasStoragePermission(manager) && DebugConfig2.isStoragePermissionHintEnabled() && isShowOrWatch) {
            Logger6.d("WebpAnimation", "playWebpAnimation STORAGE_PERMISSION_REQUEST_CODE_RECEIVE_GIFT ");
            if (permissHintDialog == null) {
                permissHintDialog = new PermissHintDialog(manager);
            }
            permissHintDialog.showStoragePermissionOnReceiveGiftHint(new PermissHintDialog.OnPermissionHintListener() {
                @Override
                public void onAgreeClick(@NotNull PermissHintDialog.PermissionHint hint) {
                    LiveRoomUtils.requestPermission(BaseLiveDc.getManagerOf(BaseLiveDc.this), 203, true, false);
                }

                @Override
                public void onDisAgreeClick(@NotNull PermissHintDialog.PermissionHint hint) {

                }
            });
            LiveConfigs.markStoragePermissHintReceive();
            storageHintShown = true;
            GiftAnimLog.INSTANCE.onException("Permission", message);
            return;
        }

        WebpGiftModel webpGiftModel = (WebpGiftModel) giftModel;
        // The cache state is refreshed first, so getCouldAnimShow below reflects files that
        // finished downloading since the model was built.
        webpGiftModel.checkWebpGiftInCacheForce();

        if (!webpGiftModel.getCouldAnimShow()) {
            Logger6.d("WebpAnimation", "playWebpAnimation 特效文件未下载 " + message);
            // Type 6 is only logged and never downloaded from here. Every other type starts a
            // download even when it cannot be queued as a delayed gift.
            if (webpGiftModel.type != 6) {
                // A delayed gift needs both a URL and somewhere to store the file: storage
                // permission, or Android Q where the check is skipped.
                if (!TextUtils.isEmpty(webpGiftModel.getAnimUrl()) && (LiveRoomUtils.hasStoragePermission(manager)||StorageUtils.INSTANCE.isAndroidQ())) {
                    createDelayGift(animationUserModel, numContinuous, isGifto, webpGiftModel);
                    GiftAnimLog.INSTANCE.onException("UnDown", message + " url=" + webpGiftModel.getAnimUrl());
                } else {
                    if (TextUtils.isEmpty(webpGiftModel.getAnimUrl())) {
                        GiftAnimLog.INSTANCE.onException("Other", "BaseLiveDC.playWebpAnimation.url为空=" + webpGiftModel+" webpInfo="+message);
                    } else {
                        GiftAnimLog.INSTANCE.onException("Permission", "BaseLiveDC.playWebpAnimation.无存储权限=" + message);
                    }
                }
                downloadWebpAnimation(webpGiftModel);
            } else {
                Logger6.d("WebpAnimation", "精灵不显示延迟播放 webpGiftModel =" + webpGiftModel.getName());
            }
        } else {
            Logger6.d("WebpAnimation", "playGift PlayFormTap + " + (animationUserModel.getPlayFormTap() ? "通过点击播放" : "非点击播放"));
            // While a game is running, only plays started by a tap go through. Others wait in the
            // delay queue.
            if (isGamePlaying(sendUid, "playWebpAnimation") && !animationUserModel.getPlayFormTap()) {
                Logger6.d("WebpAnimation", "GamePlaying addDelayGiftInfo ");
                createDelayGift(animationUserModel, numContinuous, isGifto, webpGiftModel);
            } else {
                final boolean isGiftShowByMe = LiveConfigs.isGiftShowByMe();
                Logger6.d("WebpAnimation", "playWebpAnimation 文件已下载,开始播放 " + message + ",isGiftShowByMe=" + isGiftShowByMe);
                // Each continuous count plays once, so 3 plays three times and 0 or less plays
                // nothing.
                for (int i = 0; i < numContinuous; i++) {
                    animationHolder.playWebpGift(webpGiftModel, animationUserModel, receiveName + (isGifto ? (" " + manager.getString(R.string.gifto_gift_name)) : ""),
                            (isGiftShowByMe && isSelfInvolved(sendUid, animationUserModel.getRid())));
                }
            }
        }
        // The separate sound file is fetched only when the gift has no PAG or MP4 resource and the
        // sound is not cached yet. This runs after both the queued and the played paths.
        if (!TextUtils.isEmpty(webpGiftModel.getSoundUrl()) && !webpGiftModel.hasPAGRes() && !webpGiftModel.hasMp4Res()
                && !CacheManager.INSTANCE.isGiftResourceLocalExist(webpGiftModel.getSoundUrl())) {
            Logger6.d("WebpAnimation", "playWebpAnimation 声音文件未下载 " + message);
            final Task task = new Task()
                    .setMd5(webpGiftModel.getSoundMD5())
                    .setUrl(webpGiftModel.getSoundUrl())
                    .setPath(StorageUtils.Configs.PENGPENG_GIFT_DIR_INTERNAL);
            CacheManager.INSTANCE.downloadUrlToCache(task);
        }
    }

    public void showRankPkDialog() {
        try {
            // The routed dialog is created once and reused. Its arguments are set again on each
            // show with the current author uid. Failures from creation, the cast or showing are
            // logged, not thrown.
            if (pkRankDialog == null) {
                pkRankDialog = (DialogFragment) Router.createInstanceRouter(
                        "router://scheme.ixdevex.module/rank/pk/list").createInstance();
            }
            if (pkRankDialog != null) {
                Bundle bundle = new Bundle();
                bundle.putLong("uid", getAuthorUid());
                pkRankDialog.setArguments(bundle);
                pkRankDialog.show(manager.getContext().getSupportFragmentManager(), "LiveRankPKDialog1");
            }
        } catch (Exception e) {
            Logger6.error(e);
        }
    }

    public List<Task> downloadTasks;

    public final void addTask(final Task task) {
        // The list is created on first use.
        if (downloadTasks == null) {
            downloadTasks = new ArrayList<>();
        }
        downloadTasks.add(task);
        Logger6.d(logTag, "addTask task size " + downloadTasks.size());
    }

    public final void handleGameWinningMsg(final LiveMsgModel model) {
        if (model.getMessage() == null || !(model.getMessage() instanceof ConnectorSystem.GameWinningMsg)) {
            return;
        }
        // This flag is only logged. Whether the message is shown depends solely on the
        // cooperate-game check.
        boolean isFucoinRoom = LiveRoomUtils.foundingSwitch == 1;
        boolean isCooperateGameCanShow = UserSession.canShowThirdOrSelfGame("BaseLiveDC_handleGameWinningMsg");
        ConnectorSystem.GameWinningMsg msg = (ConnectorSystem.GameWinningMsg) model.getMessage();

        Logger6.d(logTag, "handleGameWinningMsg msg = {"
                + "getContent = " + msg.getContent()
                + " ,getTargetGameUrl = " + msg.getTargetGameUrl()
                + " ,foundingSwitch = " + isFucoinRoom
                + " ,canShowThirdOrSelfGame = " + isCooperateGameCanShow);

        // When games cannot be shown, the winning message is dropped without dispatch.
        if (isCooperateGameCanShow) {
            model.setShowIcons(false);
            if (!TextUtils.isEmpty(msg.getTargetGameUrl())) {
                model.setTag(9, msg.getTargetGameUrl());
            }
            model.setUserMsgContentAsAllMsg(true);

            if (LiveRoomUtils.isNewMsgStyle() || LiveRoomUtils.isNewRoomStyle) {
                int ans = LiveMsgModel.MSG_PURPLE_ALL_NEW;
                model.setTextId(ans);
                String s1 = manager.getString(ans);
                String s2 = msg.getContent();
                model.setMsgContent(StringFormatter.format(s1, s2));
            } else {
                int ans = LiveMsgModel.MSG_PURPLE_ALL;
                model.setTextId(LiveMsgModel.MSG_PURPLE_ALL);
                model.setMsgContent(StringFormatter.format(manager.getString(ans), msg.getContent()));
            }
            model.setNewViewType(1);
            roomHolder.dispatchLiveMsg(model);
        }
    }

    public boolean isRecentlyShown(String id, long expectTime) {
        try {
            if (RoomInfoManager.enterRoomHint()) {
                // With the enter-room hint on, the caller's window is replaced by 2 * 60 * 1000 =
                // 120000 ms.
                expectTime = 2 * 60 * 1000;
            }
            // The bound is inclusive: an id cached at t still counts at t + 120000 under that
            // window. Any exception, such as a null map, yields false.
            if (cachedUserIds.containsKey(id) && System.currentTimeMillis() - cachedUserIds.get(id) <= expectTime) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public void handleAttentionResponse(final LiveAttentionResponse model) {
        if (ResultResponse.Code.SC_SUCCESS == model.getCode()) {
            profilePopup.onFollowSuccess(model.getUid());
            getLiveTopHolder().onAttentionResponse(model);
            getDialogFragment().attentionSuccess(model.getUid());
            getBottomHolder().onAttentionResponse(model);
            // A follow-and-quit request stops the player after all the follow-state views above
            // have been updated.
            if (model.getFollowRequest() != null && model.getFollowRequest().getType() == FollowRequest.Companion.getTYPE_FOLLLOW_AND_QUIT()) {
                LivePlayerDelegate.INSTANCE.stop();
                manager.sendEmptyMessage(1002);
            }

            // The broadcast goes out only in a multi-live room, for a followed user who is not the
            // author and is currently on a multi-live seat. The same message is also echoed
            // locally as a non-server message.
            if (RoomInfoManager.INSTANCE.isMultiLiveRoom() && model.getUid() != getAuthorUid() && getMultiLiveManager().isMultiLiving(model.getUid())) {
                // Protobuf builders reject null strings, so an empty user name is sent as "".
                ConnectorUser.UserBroadcast msg = ConnectorUser.UserBroadcast.newBuilder().setRName(TextUtils.isEmpty(model.getFollowRequest().getUserName()) ? "" : model.getFollowRequest().getUserName()).build();
                ChatRoomManager.getInstance().sendTypedMessage(49, msg);
                LiveMsgModel liveMsgModel = new LiveMsgModel(54);
                liveMsgModel.setMessage(msg);
                liveMsgModel.setServerMsg(false);
                liveMsgModel.setUserInfo(LiveConfigs.buildUserInfoFromRoom(getRoomInfoModel()));
                manager.sendMessage(manager.obtainMessage(1017, liveMsgModel));
            }
            redPackHolder.onAttentionResponse(model);
        } else if (ResultResponse.Code.SC_FOLLOW_ALREADY_REACH_MAX_FOLLOW == model.getCode()) {
            showToastSysCenter(R.string.follow_response_max_num);
        } else if (ResultResponse.Code.SC_FOLLOW_ADD_LIMIT == model.getCode()) {
            showToastSysCenter(R.string.can_not_see_action);
        } else if (ResultResponse.Code.SC_ACCOUNT_USER_NOT_EXIST == model.getCode()){
            manager.showToastSys(R.string.uplive940_follow_banned);
        } else {
            showToastSysCenter(R.string.live_attention_failure);
        }
    }

    public void handleProfileResponse(final ProfileResponse model) {
        if (model != null && model.isValid()) {
            final ProfileModel profileModel = model.getProfileModel();
            if (model.getProfileRequest().getShowProfilePop()) {
                profilePopup.onProfileLoaded(model);
            }
            // The profile is cached in the room config only when it belongs to the author.
            if (roomConfig != null && profileModel.getUidLong() == getAuthorUid()) {
                roomConfig.setAuthorProfile(profileModel);
            }
            notifyProfileHolders(profileModel);
            getConferenceLiveManager().onProfileNewResponse(profileModel);

        }
    }

    public final void handleGiftMsg(final LiveMsgModel liveMsgModel, final GiftModel giftModel) {
        playGiftAnimation(
                liveMsgModel.getUid(), new AnimationUserModel(LiveRoomUtils.getDisplayName(liveMsgModel.getUserInfo()),
                        ImageUrlUtils.appendSuffix(liveMsgModel.getUserInfo().getUserIcon(), "_100_100"),
                        liveMsgModel.getGiftMsgModel().getGiftReceiveUid(), liveMsgModel.getGiftMsgModel().getReceiveGiftUserName(),
                        LiveRoomUtils.getUserLabels(liveMsgModel.getUserInfo().getUserLabelsList()), liveMsgModel.getUserInfo()),
                liveMsgModel.getGiftMsgModel().getNumContinuous(), liveMsgModel.getGiftMsgModel().isGifto(), giftModel
        );
    }

    public void showContributionRankDialog() {
        try {
            if (contributionRankDialog == null) {
                contributionRankDialog = (DialogFragment) Router.createInstanceRouter(
                        "router://scheme.ixdevex.module/rank/contribution/list").createInstance();
            }
            if (contributionRankDialog != null) {
                Bundle bundle = new Bundle();
                bundle.putLong("uid", getAuthorUid());
                contributionRankDialog.setArguments(bundle);
                contributionRankDialog.show(manager.getContext().getSupportFragmentManager(), "LiveRankContributionDialog1");
            }
        } catch (Exception e) {
            Logger6.error(e);
        }
    }

    /**
     * Updates the download progress of every delayed gift matching the given gift,
     * then refreshes the view if it belongs to the gift currently shown.
     */
    public final void updateDelayGiftProgress(long downloadSize, long allSize, boolean isWebp, WebpGiftModel webpGiftModel) {
        if (CommonUtils.isListNotEmpty(delayGiftInfos)) {
            for (DelayGiftInfo info : delayGiftInfos) {
                // Gifts are matched by id, so every queued entry of the same gift gets the same
                // progress. isWebp picks the animation fields, otherwise the audio fields.
                if (info.getGiftModel() != null && info.getGiftModel().giftId == webpGiftModel.giftId) {
                    if (isWebp) {
                        info.setWebpDownloadSize(downloadSize);
                        info.setWebpAllSize(allSize);
                    } else {
                        info.setAudioDownloadSize(downloadSize);
                        info.setAudioAllSize(allSize);
                    }
                }
            }
            // Only the gift on screen is redrawn, and only while the activity is not finishing.
            if (currentDelayGift != null && currentDelayGift.getGiftModel() != null
                    && currentDelayGift.getGiftModel().getGiftId() == webpGiftModel.getGiftId()
                    && !manager.getContext().isFinishing()) {
                refreshDelayGiftView(false);
            }
        }
    }

    public void addTimerTask(LiveTimerManager.LiveTimerTask task) {
        // Tasks are silently dropped when the manager is not a TimerLiveManager.
        if (manager instanceof TimerLiveManager) {
            ((TimerLiveManager) manager).addTimerTask(task);
        }
    }

    /**
     * A price of 0 means nothing is picked yet. The first online gift of type 7 is taken, and
     * later ones replace it only at a strictly lower price. For prices 30, 10, 10 the first 10
     * wins.
     */
    public final GiftModel getCheapestOnlineGift() {
        GiftModel result = null;
        int price = 0;
        for (final GiftModel giftModel : giftList) {
            if (giftModel.isOnLined() && 7 == giftModel.getType()) {
                if (price == 0) {
                    price = giftModel.getPrice();
                    result = giftModel;
                    continue;
                }
                if (giftModel.getPrice() < price) {
                    price = giftModel.getPrice();
                    result = giftModel;
                }
            }
        }
        return result;
    }

    public void showGreedyIcon(boolean isShow) {
        // The holder lookup gets isShow too and may return null, in which case nothing changes.
        LiveGreedyIconHolder liveGreedyIconHolder = getFloatIconManagerHolder().getLiveGreedyIconHolder(isShow);
        if (liveGreedyIconHolder != null) {
            liveGreedyIconHolder.handleGreedyVisible(isShow);
        }
    }

    public final boolean hasWatched() {
        if (preferences != null) {
            // The flag is stored per user. For uid 123 the key is "watch123". Without preferences
            // the answer is false.
            return preferences.getBoolean("watch" + LiveConfigs.getCurrentUid(), false);
        } else {
            return false;
        }
    }

    public void jumpToAnotherRoom(final LiveListModel roomInfo) {
        Logger6.d(logTag, "jumpToAnotherRoom roominfo " + roomInfo.getRoomId());
        LiveJumpHelper.jumpLiveWatchWithBack(manager.getContext(), roomInfo, roomModel);
    }

    public void handleAvatarActionListResponse(final AvatarProfileGet.Response model) {
        if (getAvatarHolder() != null) {
            getAvatarHolder().onAvatarActionListResponse(model);
        }
    }

    public void notifyProfileHolders(final ProfileModel model) {
        try {
            if (CommonUtils.isListNotEmpty(holders)) {
                // Each holder is guarded on its own, so one failing holder does not stop the rest
                // from getting the profile. The outer catch covers errors while walking the list
                // itself.
                for (LiveBaseHolder holder : holders) {
                    try {
                        holder.onProfileResponse(model);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Logger6.d(logTag, "onProfileResponseUpdateHolders" + e.getMessage());
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger6.d(logTag, "onProfileResponseUpdateHolders" + e.getMessage());
        }
    }

}
