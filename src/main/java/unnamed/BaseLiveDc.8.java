package unnamed;
import android.app.Dialog;
import android.content.res.Configuration;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.collection.LongSparseArray;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.garuda.chatroom.proto.ConnectorSystem;
import com.ixdevex.pplive.stream.conference.SdkParams;
import com.ixdevex.router.Router;
import com.ixdevex.uplive.base.BaseDc;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.dc.holder.HalfScreenWindowHolder;
import com.ixdevex.uplive.live.dc.holder.LiveAudioInputHolder;
import com.ixdevex.uplive.live.dc.holder.LiveBottomHolder;
import com.ixdevex.uplive.live.dc.holder.LiveDreamGiftHolder;
import com.ixdevex.uplive.live.dc.holder.LiveGPTResultBubbleHolder;
import com.ixdevex.uplive.live.dc.holder.LiveGestureHintHolder;
import com.ixdevex.uplive.live.dc.holder.LivePkHolder;
import com.ixdevex.uplive.live.dc.holder.LiveRedPackHolder;
import com.ixdevex.uplive.live.dc.holder.LiveScreenShotHolder;
import com.ixdevex.uplive.live.dc.holder.LiveShowPermissonHolder;
import com.ixdevex.uplive.live.dc.holder.LiveTopHolder;
import com.ixdevex.uplive.live.dc.holder.floaticon.LiveFloatIconManagerHolder;
import com.ixdevex.uplive.live.dc.holder.luckypag.LiveLuckyPagJoinUserHolder;
import com.ixdevex.uplive.live.dc.holder.luckypag.LiveLuckyPagShowHolder;
import com.ixdevex.uplive.live.dc.holder.luckypag.LiveLuckyPagTimerHolder;
import com.ixdevex.uplive.live.dc.holder.luckypag.LiveLuckyPagWinnerResultHolder;
import com.ixdevex.uplive.live.lianmai.model.LiveLianMaiModel;
import com.ixdevex.uplive.live.manager.conference.lianmai.ConferenceLianMaiManager;
import com.ixdevex.uplive.live.manager.info.RoomInfoManager;
import com.ixdevex.uplive.live.model.FansEnterRoomModel;
import com.ixdevex.uplive.live.model.GoldGiftModel;
import com.ixdevex.uplive.live.model.LiveMsgModel;
import com.ixdevex.uplive.live.model.RoomConfig;
import com.ixdevex.uplive.live.model.RoomInfoModel;
import com.ixdevex.uplive.live.model.RoomModel;
import com.ixdevex.uplive.live.model.json.AnniversaryTakeResult;
import com.ixdevex.uplive.live.model.json.FansGroupInfo;
import com.ixdevex.uplive.live.monitor.LiveMonitorReportManager;
import com.ixdevex.uplive.live.multipk.LiveMultiPkHolder;
import com.ixdevex.uplive.live.stream.IStreamSdkManagerInterface;
import com.ixdevex.uplive.live.widget.FerrariPriceLayout;
import com.ixdevex.uplive.proto.MallMountInfo;
import com.ixdevex.uplive.utils.CommonUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.ArrayList;
import java.util.List;

/**
 * 直播間的dc基類，負責管理各個holder
 */
public abstract class BaseLiveDc extends BaseDc implements ConferenceListener, LiveStateListener, LiveEventListener2, FriendListHolderAddListener, ResultCallback, LiveUiListener, CompletionListener, LiveGameListener, NetworkRecordCallback {

    public String logTag;
    public ConferenceLianMaiManager conferenceLianMaiManager;
    public IStreamSdkManagerInterface streamSdkManager;
    public GLSurfaceView glSurfaceView;
    public boolean allowAudioInput;
    public RoomModel roomModel;
    public MallMountInfo.MountInfo mountInfo;
    public RoomConfig roomConfig;
    public AlertDialog alertDialog;
    public PPImageView pPImageViewAvatar;
    public TextView titleTextView;
    public TextView subtitleTextView;
    public FerrariPriceLayout ferrariPriceLayout;
    public ConferenceHolder conferenceHolder;
    public LiveDreamGiftHolder dreamGiftHolder;
    public int orientation;
    public boolean isShowOrWatch;
    /**
     * Holders receive every broadcast in this list's order.
     */
    public List<BaseLiveHolder> holders;

    public List<Integer> pendingGiftIds;
    public long lastRoomTime;//统计使用：记录上一个用户的时间戳
    /**
     * Receive time of the newest sticker message applied; older ones are dropped against it.
     */
    public long endTimeMillis;
    public int orientationConfig;
    public LiveLuckyPagShowHolder luckyPagShowHolder;
    public LiveLuckyPagTimerHolder luckyPagTimerHolder;
    public LiveLuckyPagJoinUserHolder luckyPagJoinUserHolder;
    public LiveLuckyPagWinnerResultHolder luckyPagWinnerHolder;
    public final List<MallMountInfo.MountInfo> mountInfoList = new ArrayList<>();
    public LiveMultiPkHolder multiPkHolder;
    public LivePkHolder pkHolder2;
    public LiveCaptureHolder mediaHolder;
    public LiveAnimationHolder animationHolder;
    public LoudSpeakComponent chatHolder;
    public LiveFerrariAnimationHolder ferrariAnimationHolder;
    public LiveBottomHolder roomHolder;
    //手势指示
    public LiveGestureHintHolder gestureHintHolder;
    public LiveShowPermissonHolder permissonHolder;
    //顶部region
    public LiveTopHolder topHolder;
    public HalfScreenWindowHolder halfScreenHolder;
    public RankChangeView activityHolder;
    public LiveMessageHolder messageHandler;
    public ProfilePopup profilePopup;
    public LiveFloatIconManagerHolder floatIconHolder;
    public VipPopup vipPopup;
    public LiveHouseHolder houseHolder;
    public LiveRedPackHolder redPackHolder;
    public MarqueeHolder giftBoxHolder;
    public LiveGPTResultBubbleHolder gptResultBubbleHolder;
    public LiveAudioInputHolder audioInputHolder;
    //截图
    public LiveScreenShotHolder screenShotHolder;
    public long lastClickTime;
    /**
     * This LiveSharePreference is handed to every holder added, and again on
     * updateHoldersSharePreference.
     */
    public LiveSharePreference pkHolder;
    public LongSparseArray<GoldGiftModel> goldGiftModels;

    public void updateHoldersRoomConfig() {
        if (CommonUtils.isListNotEmpty(holders)) {
            for (BaseLiveHolder h : holders) {
                h.setRoomConfig(roomConfig);
            }
        }
    }

    public void showLuckyPagErrorDialog() {
        View tView = LayoutInflater.from(manager.getContext()).inflate(R.layout.live_pag_lucky_error_dialog, null, false);
        // The dialog width is 80% of the safe activity width; its height wraps the content.
        Dialog mDialog = DialogUtils.createDialog(tView, manager.getContext(), (int) (AppDeviceUtils.getSafeActivityWidth(manager.getContext()) * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT);
        mDialog.show();
        tView.findViewById(R.id.btnCancel).setOnClickListener(v -> onLuckyPagErrorDialogCancel(mDialog, v));
    }


    public void addHolder(BaseLiveHolder baseLiveHolder) {
        addHolderAt(baseLiveHolder, -1);
        Logger6.d(logTag, "addHolderToAllList holder = " + baseLiveHolder);
    }

    public LiveAudioInputHolder getAudioInputHolder() {
        if (audioInputHolder == null) {
            audioInputHolder = new LiveAudioInputHolder(manager);
            audioInputHolder.initViews(view);
            audioInputHolder.roomConfig = roomConfig;
            // This goes straight into holders, so only roomConfig is copied here, not the other
            // state addHolderAt pushes. The holders list must already exist.
            holders.add(audioInputHolder);
        }

        return audioInputHolder;
    }

    public final void handleBoxTakeMessage(LiveMsgModel tMsg, ConnectorSystem.SystemNotice systemNotice) {
        // Server messages aimed at this user are ignored here.
        if (tMsg.isServerMsgToThisUser()) {
            return;
        }
        if (systemNotice != null && !TextUtils.isEmpty(systemNotice.getExtJson())) {
            Logger6.d("live_aniversary", "handleBoxTakeMessage json " + systemNotice.getExtJson());
            // Gson parsing runs on the calling thread and throws on malformed JSON. Only the
            // follow-up work is handed to TaskExecutor, bound to the lifecycle owner.
            AnniversaryTakeResult result = new Gson().fromJson(systemNotice.getExtJson(), AnniversaryTakeResult.class);
            TaskExecutor.getInstance().execute(manager.getLifecycleOwner(), new ParseBoxTakeRunnable(BaseLiveDc.this, result, tMsg));
        }
    }

    public final void handleStickerMessage(LiveMsgModel m) {
        if (m.getMessage() != null && m.getMessage() instanceof ConnectorSystem.StickerMsg) {
            ConnectorSystem.StickerMsg stickerMsg = (ConnectorSystem.StickerMsg) m.getMessage();
            // Sticker messages received before the newest one already handled are dropped, so a
            // late older message cannot overwrite newer stickers. Equal receive times still pass.
            if (m.getReceiveTime() < endTimeMillis) return;
            endTimeMillis = m.getReceiveTime();
            if (!isMultiLivingMode()) {
                roomHolder.updateStickers(stickerMsg.getStickersList());
            }
            Logger6.log(stickerMsg.toString());
        }
    }

    public final void myUserLeaveAddPoint(boolean add) {
        StringBuilder content = new StringBuilder("myUserLeaveAddPoint");
        if (LiveMonitorReportManager.getInstance().isLiveMonitorEnabled() && getLianMaiHolder() != null) {
            boolean isMultiLiving = getLianMaiHolder().isMultiLiving();
            content.append("multiLiving=").append(isMultiLiving);
            // Tracking runs only in multi-living mode or when the caller passes add; otherwise
            // lastRoomTime is left untouched.
            if (isMultiLiving || add) {
                long curTime = System.currentTimeMillis();
                content.append("curTime=").append(curTime).append("curUserLeaveTime=").append(lastRoomTime);
                // 距上次离开超过1秒才打点
                if (lastRoomTime == 0L || curTime - lastRoomTime > 1000L) {
                    content.append("addPoint");
                    LiveMonitorReportManager.getInstance().getDataFactory().onRoleTypeChanged(3);
                    LiveMonitorReportManager.getInstance().getDataFactory().onMikeOff();
                    if (RoomInfoManager.INSTANCE.isPermanentLive()) {
                        boolean isAnyOtherUserOnMic = false;
                        List<LiveLianMaiModel> models = getLianMaiHolder().getLianMaiModels();
                        if (CommonUtils.isListNotEmpty(models)) {
                            for (LiveLianMaiModel m : models) {
                                // Another user counts as on the mic only if their slot is in use
                                // and the uid is not the current user's. The current user's own
                                // slot is ignored.
                                if (m.isUsing() && m.getUid() != LiveConfigs.getCurrentUid()) {
                                    isAnyOtherUserOnMic = true;
                                    break;
                                }
                            }
                        }
                        // The all-users-left event is reported only when no other user holds a
                        // mic.
                        if (!isAnyOtherUserOnMic) {
                            content.append("onAllUserLeaveMic----> authorUid = ").append(getAuthorUid()).append(" ,uid = ").append(LiveConfigs.getCurrentUid());
                            LiveMonitorReportManager.getInstance().getDataFactory().onAllUserLeaveMic();
                        }
                    }
                }
                // This is updated even when the report was skipped, so a run of calls each under 1
                // s apart reports only once.
                lastRoomTime = curTime;
            }
        }
        Logger6.d(logTag, content.toString());
    }

    public void onPkPrepareCancel() {
        // Cancelling PK resets the orientation to portrait before the holders are notified.
        setOrientationConfig(Configuration.ORIENTATION_PORTRAIT);
        if (CommonUtils.isListNotEmpty(holders)) {
            for (BaseLiveHolder baseLiveHolder : holders) {
                baseLiveHolder.onPkPrepareCancel();
            }
        }
    }

    public final void handleFansEnterRoom(LiveMsgModel m) {
        // instanceof also rejects a missing tag 12, so no null check is needed.
        if (m.getTag(12) instanceof FansGroupInfo) {
            FansGroupInfo fansGroupInfo = (FansGroupInfo) m.getTag(12);
            //粉丝团等级达到40才展示进场
            if (fansGroupInfo.getFansLevel() >= 40 && m.getUserInfo() != null) {
                long userId = m.getUserInfo().getUId();
                FansEnterRoomModel model = new FansEnterRoomModel();
                model.setUserId(userId);
                model.setUserName(m.getUserName(userId));
                model.setFansLevel(fansGroupInfo.getFansLevel());
                model.setFansGroupName(fansGroupInfo.getFansGroupName());
                getFansEnterHolder().showFansEnter(model);
            }
        }
    }

    public void updateHoldersSharePreference() {
        // With no LiveSharePreference set, holders keep whatever they had.
        if (pkHolder == null) return;
        if (CommonUtils.isListNotEmpty(holders)) {
            for (BaseLiveHolder baseLiveHolder : holders) {
                baseLiveHolder.setLiveSharePreference(pkHolder);
            }
        }
    }

    public void showMountDialog(int mountId) {
        try {
            mountInfo = findMountInfoById(mountId);
            String name = mountInfo != null ? mountInfo.getName() : "";
            // payType is boxed to Object so this ternary can yield either the int or an empty
            // string for the log line.
            Object payType = mountInfo != null ? (Object) mountInfo.getPayType() : "";
            Logger6.d(logTag, "showMountDialog mountId = " + mountId + " ,name = " + name + " ,payType = " + payType);
            StatisticsManager.reportEventByCountry(manager.getContext(), "Live_room_between_the_introduction_show");
            // The dialog and its views are built once and reused. Later calls only refill the
            // text, image and price.
            if (null == alertDialog) {
                View view = LayoutInflater.from(manager.getContext()).inflate(R.layout.live_mount_dialog, null);
                RelativeLayout rlRoot = view.findViewById(R.id.rlMount);
                view.findViewById(R.id.llMountClose).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertDialog.dismiss();
                    }
                });

                pPImageViewAvatar = view.findViewById(R.id.sdMount);
                titleTextView = view.findViewById(R.id.tvTitle);
                ferrariPriceLayout = view.findViewById(R.id.ferrariPriceLayout);
                ferrariPriceLayout.init();
                subtitleTextView = view.findViewById(R.id.tvDesc);
                view.findViewById(R.id.btnMountList).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener is created once, so mountId here is the one from the call
                        // that built the dialog, not necessarily the one now shown.
                        Logger6.d(logTag, "showMountDialog btnMountList onclick " + mountId);
                        StatisticsManager.reportEventByCountry(manager.getContext(), "Live_room_between_introduction_window_want_click");
                        // mountInfo is read when the click happens, so the action follows the
                        // mount most recently passed to showMountDialog.
                        if (mountInfo != null) {
                            if (mountInfo.getPayType() == 3) {
                                manager.sendEmptyMessage(19010);
                            } else if (mountInfo.getPayType() == 5) {
                                Router.create("router://scheme.ixdevex.module/other/member").open(manager.getContext());
                            } else {
                                LiveJumpHelper.openFerrariList(manager.getContext());
                            }
                        } else {
                            LiveJumpHelper.openFerrariList(manager.getContext());
                        }
                    }
                });

                // This assumes rlMount's parent is a LinearLayout. The width is 80% of the safe
                // activity width, e.g. 1080 px gives 864 px.
                LinearLayout.LayoutParams atmParams = (LinearLayout.LayoutParams) rlRoot.getLayoutParams();
                atmParams.width = (int) (CommonUtils.getSafeActivityWidth(manager.getContext()) * 0.8);
                rlRoot.setLayoutParams(atmParams);

                DialogUtils dialogUtils = new DialogUtils(manager.getContext());
                alertDialog = dialogUtils.createAlertDialog(manager.getContext(), view);
            }

            // An unknown mountId still overwrites mountInfo with null, and the dialog is then not
            // shown.
            if (null != mountInfo) {

                titleTextView.setText(mountInfo.getName());
                String mountUrl = MountResources.getType1Url(mountInfo);
                if (!TextUtils.isEmpty(mountUrl)) {
                    pPImageViewAvatar.setImageURI(Uri.parse(mountUrl));
                }
                // The price row is hidden for pay types 3 and 5, but the price and unit are still
                // set.
                if (mountInfo.getPayType() == 3 || mountInfo.getPayType() == 5) {
                    ferrariPriceLayout.setVisibility(View.GONE);
                } else {
                    ferrariPriceLayout.setVisibility(View.VISIBLE);
                }
                ferrariPriceLayout.setPrice(mountInfo.getPrice());
                ferrariPriceLayout.setUnit(mountInfo.getTimeUnit());
                subtitleTextView.setText(StringFormatter.format(manager.getString(R.string.mount_dialog_desc), mountInfo.getName()));
                alertDialog.show();
                Logger6.d(logTag, "showMountDialog finish show mountId " + mountId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void updateSdkParams(int f, SdkParams params) {
        if (streamSdkManager != null) {
            // A flag of 0 selects the PK parameters; any other value sets the normal ones.
            if (f == 0) {
                streamSdkManager.setPkSdkParams(params);
            } else {
                streamSdkManager.setSdkParams(params);
            }
        }
    }

    public void addHolderAt(BaseLiveHolder baseLiveHolder, int index) {
        //不能为空
        if (baseLiveHolder == null) {
            return;
        }
        //没初始化
        if (holders == null) {
            // Holders added before the list exists are silently dropped.
            return;
        }
        //已经加入列表中了
        if (holders.contains(baseLiveHolder)) {
            return;
        }
        // A null roomConfig leaves the holder's own config unchanged.
        if (roomConfig != null) {
            baseLiveHolder.setRoomConfig(roomConfig);
        }
        baseLiveHolder.showOrHide(allowAudioInput);
        baseLiveHolder.setShowOrWatch(isShowOrWatch);
        baseLiveHolder.setLiveSharePreference(pkHolder);
        baseLiveHolder.setOrientation(orientation);
        // Failures while syncing room info are swallowed, so the holder is still added below.
        try {
            RoomInfoModel roomInfoModel = baseLiveHolder.getCurrentUserRoomInfo();
            if (getCurrentRoomInfo() != null) {
                // This is a reference comparison, so the room info is replaced only when the
                // holder holds a different object.
                if (getCurrentRoomInfo() != roomInfoModel) {
                    baseLiveHolder.setCurrentUserRoomInfo(getCurrentRoomInfo());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Valid positions run from 0 to size inclusive, and size means append. Any other index,
        // including the -1 used by addHolder, also appends.
        if (index >= 0 && index <= holders.size()) {
            holders.add(index, baseLiveHolder);
        } else {
            holders.add(baseLiveHolder);
        }
        Logger6.d(logTag, "addHolderToAllList holder = " + baseLiveHolder + ",index = " + index);
    }

    public final void dispatchUserInfoChangedMsg(LiveMsgModel m) {
        // Only messages with msg type 34 are passed on. Any missing level of the model skips the
        // message.
        if (m.getMsgModel() != null && m.getMsgModel().getMsgInfo() != null && m.getMsgModel().getMsgInfo().getMType() == 34) {
            handleUserInfoChangedMsg(m);
        }
    }

    public final void dispatchConfigurationChanged(Configuration newConfig) {
        if (CommonUtils.isListNotEmpty(holders)) {
            for (BaseLiveHolder baseLiveHolder : holders) {
                baseLiveHolder.onConfigurationChanged(newConfig);
            }
        }
    }

    public void updateHoldersRoomInfo() {
        if (CommonUtils.isListNotEmpty(holders)) {
            for (BaseLiveHolder baseLiveHolder : holders) {
                baseLiveHolder.setIsShow(isShowOrWatch);
            }
        }
        // Room info is pushed only once a roomModel exists, and the guardian dialog arguments
        // follow it.
        if (roomModel != null && holders != null) {
            for (BaseLiveHolder baseLiveHolder : holders) {
                baseLiveHolder.setRoomInfo(roomModel);
            }
            updateGuardianDialogArguments();
        }
    }


    public void onGestureShowOrHide(boolean show, int type) {
        // roomConfig must be non-null here. While the keyboard is showing, every gesture is
        // ignored.
        if (roomConfig.isShowingKeyBoard()) {
            Logger6.d(logTag, "showOrHide isShowingKeyBoard ");
            return;
        }
        // In landscape, only a type 1 show gesture does anything: it opens the gift view outside
        // game rooms.
        if (isLandscape()) {
            if (type == 1) {
                if (show && !RoomInfoManager.INSTANCE.isGameRoom()) {
                    roomHolder.showGiftView();
                }
            }
            return;
        }
        if (type == 1) {
            // In portrait, type 1 flings only when the requested state equals allowAudioInput.
            if (allowAudioInput == show) {
                onFling(show);
            }
            return;
        }
        // Other gesture types toggle the general visibility. In multi-living mode, type 2 also
        // toggles the bottom bar.
        showOrHide(show);
        if (isMultiLivingMode()) {
            if (type == 2) {
                getBottomHolder().setBottomVisibility(show ? View.VISIBLE : View.GONE);
            }
        }
    }

    public void refreshSdkParams(SdkParams params) {
        // The flag comes from getRiseTopFlag, so 0 routes the params to the PK setter.
        updateSdkParams(getRiseTopFlag(), params);
    }

    /**
     * The list is built only while holders is null or empty. Insertion order is the order every
     * dispatch loop visits holders in.
     */
    public void initHolderList() {
        if (CommonUtils.isListEmpty(holders)) {
            holders = new ArrayList<>();
            holders.add(topHolder);
            //PK
            holders.add(pkHolder2);
            holders.add(multiPkHolder);
            //浮窗holder
            holders.add(floatIconHolder);
            holders.add(roomHolder);
            holders.add(chatHolder);
            holders.add(animationHolder);
            holders.add(profilePopup);
            holders.add(vipPopup);
            holders.add(messageHandler);
            holders.add(giftBoxHolder);
            holders.add(redPackHolder);
            holders.add(mediaHolder);
            holders.add(activityHolder);
            holders.add(conferenceHolder);
            holders.add(getDialogFragment());
            holders.add(ferrariAnimationHolder);
            //手势提示
            holders.add(gestureHintHolder);
            holders.add(screenShotHolder);
            holders.add(dreamGiftHolder);
            //幸运 Pag-倒计时
            holders.add(luckyPagTimerHolder);
            holders.add(halfScreenHolder);
            //幸运 Pag-动画展示
            holders.add(luckyPagShowHolder);
            holders.add(luckyPagJoinUserHolder);
            //幸运 Pag-中奖结果展示
            holders.add(luckyPagWinnerHolder);

        }

    }

    public LiveShowPermissonHolder getShowPermissionHolder() {
        if (permissonHolder == null) {
            permissonHolder = new LiveShowPermissonHolder(manager, getRoomId());
        }
        return permissonHolder;
    }

    public final void handleCommonMsg(LiveMsgModel m, String json) {
        Logger6.d("commonMsg", "handleCommonMsg " + json);
        if (!TextUtils.isEmpty(json)) {
            // This throws if the JSON is malformed or is not an object. Nothing here catches it.
            JsonObject obj = new JsonParser().parse(json).getAsJsonObject();
            if (obj.has("content")) {
                // toString gives the element's JSON form, so a string content arrives with its
                // quotes and escapes.
                String showContent = LiveRoomUtils.getShowContent(obj.get("content").toString());
                if (!TextUtils.isEmpty(showContent) && obj.has("showType")) {
                    int type = obj.get("showType").getAsInt();
                    // Only showType 0 or 1 is displayed; any other value drops the message.
                    if (type == 0 || type == 1) {
                        Logger6.d("commonMsg", "handleCommonMsg show showContent " + showContent);
                        //展示消息
                        m.setNewViewType(1);
                        // Type 0, or a message without a sender, uses the all-room purple format
                        // with no bubble or icons. Type 1 with a sender shows the raw content in
                        // user style.
                        if (type == 0 || m.getUserInfo() == null) {
                            m.setUserMsgContentAsAllMsg(true);
                            m.setShowBubble(false);
                            m.setShowIcons(false);
                            if (LiveRoomUtils.isNewMsgStyle() || LiveRoomUtils.forceNewMsgStyle) {
                                int textRes = LiveMsgModel.MSG_PURPLE_ALL_NEW;
                                m.setMsgContent(StringFormatter.format(getString(textRes), showContent));
                                m.setTextId(textRes);
                            } else {
                                int textRes = LiveMsgModel.MSG_PURPLE_ALL;
                                m.setMsgContent(StringFormatter.format(getString(textRes), showContent));
                                m.setTextId(textRes);
                            }
                        } else {
                            m.setTextId((LiveRoomUtils.isNewMsgStyle() || LiveRoomUtils.forceNewMsgStyle) ? LiveMsgModel.MSG_WHITE_NO_COLON_NEW : LiveMsgModel.MSG_WHITE_NO_COLON);
                            m.setUserMsgContentAsAllMsg(false);
                            m.setShowBubble(true);
                            m.setMsgContent(showContent);
                            m.setShowIcons(true);
                        }
                        roomHolder.dispatchLiveMsg(m);
                    }
                }
            }
        }
    }
}
