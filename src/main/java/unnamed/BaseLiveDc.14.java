package unnamed;

import android.content.DialogInterface;
import android.net.Uri;
import android.text.TextUtils;
import androidx.annotation.Nullable;
import androidx.collection.LongSparseArray;
import com.ixdevex.garuda.chatroom.proto.ConnectorSystem;
import com.ixdevex.pplive.stream.StreamManager;
import com.ixdevex.uplive.base.BaseView;
import com.ixdevex.uplive.base.dialog.base.BaseDialogFragment;
import com.ixdevex.uplive.bridge.IExchangeCoinBridge;
import com.ixdevex.uplive.common.AppConfig;
import com.ixdevex.uplive.common.StorageUtils;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.dc.holder.HalfScreenWindowHolder;
import com.ixdevex.uplive.live.dc.holder.LiveBottomHolder;
import com.ixdevex.uplive.live.dc.holder.LiveDreamGiftHolder;
import com.ixdevex.uplive.live.dc.holder.LiveGestureHintHolder;
import com.ixdevex.uplive.live.dc.holder.LivePkHolder;
import com.ixdevex.uplive.live.dc.holder.LiveRedPackHolder;
import com.ixdevex.uplive.live.dc.holder.LiveScreenShotHolder;
import com.ixdevex.uplive.live.dc.holder.LiveTopHolder;
import com.ixdevex.uplive.live.dc.holder.LiveWebViewDialog;
import com.ixdevex.uplive.live.dc.holder.floaticon.LiveFloatIconManagerHolder;
import com.ixdevex.uplive.live.dc.holder.luckypag.LiveLuckyPagJoinUserHolder;
import com.ixdevex.uplive.live.dc.holder.luckypag.LiveLuckyPagShowHolder;
import com.ixdevex.uplive.live.dc.holder.luckypag.LiveLuckyPagTimerHolder;
import com.ixdevex.uplive.live.dc.holder.luckypag.LiveLuckyPagWinnerResultHolder;
import com.ixdevex.uplive.live.manager.MediaStateManager;
import com.ixdevex.uplive.live.manager.conference.ConferenceLiveReportManager;
import com.ixdevex.uplive.live.manager.info.RoomInfoManager;
import com.ixdevex.uplive.live.model.AnimationUserModel;
import com.ixdevex.uplive.live.model.GiftModel;
import com.ixdevex.uplive.live.model.GoldGiftModel;
import com.ixdevex.uplive.live.model.LiveMsgModel;
import com.ixdevex.uplive.live.model.LiveRedPackRequest;
import com.ixdevex.uplive.live.model.PackListResponse;
import com.ixdevex.uplive.live.model.RedPacketResponse;
import com.ixdevex.uplive.live.model.RoomConfigInfoModel;
import com.ixdevex.uplive.live.model.RoomModel;
import com.ixdevex.uplive.live.model.WebViewParams;
import com.ixdevex.uplive.live.model.WebpGiftModel;
import com.ixdevex.uplive.live.model.event.ExchangeCoinResultEvent;
import com.ixdevex.uplive.live.model.json.AnniversaryTakeResult;
import com.ixdevex.uplive.live.model.json.LuckyGiftExtraInfo;
import com.ixdevex.uplive.live.multipk.LiveMultiPkHolder;
import com.ixdevex.uplive.live.utils.RedPackTypeConstants;
import com.ixdevex.uplive.main.leisure.model.DiamondExchangeConfigModel;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.db.PropModel;
import com.ixdevex.uplive.model.db.TempDaoManager;
import com.ixdevex.uplive.model.json.TreasureInfo;
import com.ixdevex.uplive.proto.MallMountInfo;
import com.ixdevex.uplive.proto.RedpacketNormalTake;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.tempgd.PropModelDao;
import com.ixdevex.uplive.utils.AuditSwitchConstant;
import com.ixdevex.uplive.utils.download.CacheManager;
import com.ixdevex.uplive.utils.download.Task;
import com.ixdevex.uplive.webview.WebViewModel;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;

/**
 * Shared state and callbacks for a live room view. The holder fields stay null until initHolders
 * runs, and most handlers expect it to have run.
 */
public abstract class BaseLiveDc extends BaseView
        implements ConferenceListener, LiveStateListener, LiveEventListener2,
        FriendListHolderAddListener, ResultCallback, LiveUiListener,
        CompletionListener, LiveGameListener, NetworkRecordCallback {

    public String logTag;

    public ConferenceLiveReportManager conferenceReportManager;
    public StreamManager streamManager;
    public boolean isShowOrWatch;
    public RoomModel roomModel;
    public boolean audioMuted;
    public MessageHandler messageHandler;
    public LiveTopHolder topHolder;
    public LiveCaptureHolder mediaHolder;
    public LiveAnimationHolder animationHolder;
    public LoudSpeakComponent chatHolder;
    public RankChangeView activityHolder;
    public ProfilePopup profilePopup;
    public VipPopup vipPopup;
    public LiveRedPackHolder redPackHolder;
    public LiveFerrariAnimationHolder ferrariAnimationHolder;
    public LivePkHolder pkHolder2;
    public LiveMultiPkHolder multiPkHolder;
    public MarqueeHolder giftBoxHolder;
    public LianMaiController conferenceHolder;
    public GroupListDialog groupListDialog;
    public HalfScreenWindowHolder halfScreenHolder;
    public LiveGestureHintHolder gestureHintHolder;
    public LiveDreamGiftHolder dreamGiftHolder;
    public LiveLuckyPagTimerHolder luckyPagTimerHolder;
    public LiveLuckyPagShowHolder luckyPagShowHolder;
    public LiveLuckyPagJoinUserHolder luckyPagJoinUserHolder;
    public LiveLuckyPagWinnerResultHolder luckyPagWinnerHolder;
    public LiveFloatIconManagerHolder floatIconHolder;
    public LiveBottomHolder roomHolder;
    public BaseDialogFragment dialogFragment;

    public long guideGiftTime;
    public LiveHouseAnchorRemind giftHolder;

    public LongSparseArray<GoldGiftModel> goldGiftModels;

    public MediaStateManager mediaStateManager;
    public final LongSparseArray<GiftModel> giftMap = new LongSparseArray<>();
    public final List<GiftModel> giftList = new ArrayList<>();
    public final List<MallMountInfo.MountInfo> mountInfoList = new ArrayList<>();
    public LiveScreenShotHolder screenShotHolder;
    public int orientation;
    public boolean inviteRequesting;

    /**
     * Web view requests made in landscape are parked here, as a url or as params, instead of being
     * shown.
     */
    public String pendingUrl;
    public WebViewParams webViewParams;
    public LiveWebViewDialog webViewDialog;
    public boolean isWebViewShown;
    /**
     * Treasure info that arrived before the gift map was filled.
     */
    public TreasureInfo treasureInfo;

    public Runnable pendingInviteTask;

    public boolean diamondBound;


    public void handleRedPackResponse(RedPacketResponse redPacketResponse) {
        // Any exception in this block is logged and swallowed, so a failing step skips the rest.
        try {
            // The holder is told before the result code is checked, so it also sees failed takes.
            if (null != redPackHolder) {
                redPackHolder.onRedPackTakeResponse(redPacketResponse);
            }

            if (ResultResponse.Code.SC_SUCCESS == redPacketResponse.getCode()) {
                LiveRedPackRequest request = redPacketResponse.getRequest();
                final RedpacketNormalTake.Response response = redPacketResponse.getResponse();
                if (RedPackTypeConstants.INSTANCE.getANNIVERSARY_BOX() == request.getRedPackType() && null != response) {
                    // Anniversary boxes get extra handling through the task executor bound to the
                    // manager's lifecycle owner.
                    TaskExecutor.getInstance().execute(manager.getLifecycleOwner(), () -> BaseLiveDc.this.onRedPackTakeResponse(response));
                }
                Logger6.log("Diamond be bound up with：onRedPackTakeResponse redpack 抢红包成功,giftId= " + response.getGiftId() + ",userAccount= " + response.getUserAccount() + ",redpacketAmount= " + response.getRedpacketAmount() + ",giftType= " + response.getGiftType() + ",num= " + response.getNum());
                // Only a positive account balance is cached. Zero leaves the cached value as it
                // was.
                if (response.getUserAccount() > 0L) {
                    LiveConfigs.cacheLiveConfig(response.getUserAccount(), "BaseLiveDC_onRedPackTaskResponse");
                }
                if (response.getGiftType() == 3) {
                    manager.sendEmptyMessage(2034);
                }
                LiveMsgSender.sendRedPackResult(manager, redPacketResponse, LiveConfigs.buildUserInfoFromRoom(getRoomInfoModel()));

                // The balance refresh is posted to the manager and only happens when the bottom
                // gift holder exists now. Normal red pack types refresh the balance from the take
                // response. The GIFTO type refreshes a separate balance from the outer response.
                // Other types change nothing.
                if (null != roomHolder && null != roomHolder.getGiftHolder()) {
                    manager.post(new Runnable() {

                        @Override
                        public void run() {
                            RedPackTypeConstants constants = RedPackTypeConstants.INSTANCE;
                            if (constants.isNormalRedPackType(request.getRedPackType())) {
                                roomHolder.getGiftHolder().updateBalance(response.getUserAccount(), "BaseLiveDC_Onredpack");
                            } else if (request.getRedPackType() == constants.getREDPACK_GIFTO()) {
                                roomHolder.getGiftHolder().updateGiftoBalance(redPacketResponse.getUserAccountGifTo());
                            }

                        }
                    });
                }

            }
        } catch (Exception ex) {
            Logger6.error(ex);
        }
    }

    public void handleExchangeCoinSuccess(DiamondExchangeConfigModel model) {

        // The new diamond count is cached before the dialog and the result event see it.
        LiveConfigs.cacheLiveConfig(model.getDiamondCount(), "BaseLiveDC_handleExchangeCoinSuccess");
        // Only an open dialog that implements IExchangeCoinBridge receives the manager and the
        // config model.
        if (dialogFragment != null && dialogFragment instanceof IExchangeCoinBridge) {
            ((IExchangeCoinBridge) dialogFragment).getBaseUpManager(manager);
            ((IExchangeCoinBridge) dialogFragment).getDiamondExchangeConfigModel(model);
        }
        ReferenceUtil.release(new ExchangeCoinResultEvent(true, model.getCoinCount()));
    }

    public void handlePackListResponse(PackListResponse packListResponse) {
        // Null or failed responses leave the pack list unchanged. roomHolder must already exist,
        // so initHolders has to have run.
        if (packListResponse != null && packListResponse.getCode() == ResultResponse.Code.SC_SUCCESS) {
            roomHolder.updatePackList(packListResponse);
        }
    }

    /**
     * In landscape nothing is shown now. The params are kept in webViewParams and orientation
     * config 1 is requested.
     */
    public void showWebView(WebViewParams webViewParams) {
        try {
            if (isLandscape()) {
                setOrientationConfig(1);
                this.webViewParams = webViewParams;
                return;
            }
            // The current dialog is passed in so it can be reused. A null result keeps the
            // previous reference, and the dismiss listener is set on every dialog returned.
            LiveWebViewDialog liveWebViewDialog = LiveJumpHelper.showWebViewDialogWithParams(manager.getContext(), webViewDialog, webViewParams);
            if (liveWebViewDialog != null) {
                webViewDialog = liveWebViewDialog;
            }
            if (liveWebViewDialog != null) {
                liveWebViewDialog.setOnWebViewDialogDismissListener(() -> onWebViewDialogDismissed());
            }
        } catch (Exception ex) {
            Logger6.error(ex);
        }
    }

    @Override
    public void clear() {
        Logger6.debug("conference", "onUnstable roomInfo " + roomModel);
        // Only when isShowOrWatch is set. Non-permanent rooms always get the reconnect dialog,
        // which is posted to the manager rather than shown inside this callback.
        if (isShowOrWatch) {
            RoomInfoManager infoManager = RoomInfoManager.INSTANCE;
            if (!infoManager.isPermanentLive()) {
                manager.post(() -> showReconnectDialog());
            } else {
                // Inside this branch the room is permanent, so the reconnect dialog depends only
                // on canShowCurrentRoom().
                if (!infoManager.isPermanentLive() || canShowCurrentRoom()) {
                    manager.post(() -> showReconnectDialog());
                }
            }
        }
    }

    @Nullable
    public StickerItem getStreamInfo(String key) {
        if (streamManager != null) {
            // Returns null when no stream manager is attached.
            return streamManager.findSticker(key);
        }
        return null;
    }

    /**
     * Builds the toast text for an anniversary box take. A missing expire time gives "0" days, a
     * missing gift id gives 0, and a missing type falls to the default message.
     */
    public String buildAnniversaryTakeMessage(AnniversaryTakeResult result) {
        String expDate = "0";

        if (result.getExpireTime() != null) {
            expDate = TimeUtils2.getDaysCount(result.getExpireTime());
        }

        long itemId = 0L;
        if (result.getGiftId() != null) {
            itemId = result.getGiftId();
        }
        int itemType = result.getGiftType() != null ? result.getGiftType() : 0;
        String message = "";
        switch (itemType) {
            case 1:
                String ucoin = manager.getString(R.string.share_pack_ucoin);
                message = StringFormatUtils.format(manager.getString(R.string.box_take_message), ucoin, result.getNum());
                break;
            case 2:
                String exp = manager.getString(R.string.exp);
                message = StringFormatUtils.format(manager.getString(R.string.box_take_message), exp, result.getNum());
                break;
            case 3:
                String packPro;
                try {
                    // Looks up the name in the current user's prop table. No session, no row, an
                    // empty name or any exception all fall back to the generic pack_pro text.
                    BaseDao instance = TempDaoManager.getInstance(manager.getContext()).getDaoSession(UserSession.getUserId()) != null ? TempDaoManager.getInstance(manager.getContext()).getDaoSession(UserSession.getUserId()).getPropModelDao() : null;
                    if (instance != null) {
                        PropModel wishPropModel = (PropModel) instance.queryBuilder().limit(1)
                                .where(PropModelDao.Properties.Id.eq(itemId)).unique();
                        if (wishPropModel == null || TextUtils.isEmpty(wishPropModel.getName())) {
                            packPro = manager.getString(R.string.pack_pro);
                        } else {
                            packPro = wishPropModel.getName();
                        }

                    } else {
                        packPro = manager.getString(R.string.pack_pro);
                    }


                } catch (Exception e) {
                    Logger6.error(e);
                    packPro = manager.getString(R.string.pack_pro);
                }
                message = StringFormatUtils.format(manager.getString(R.string.box_take_message), packPro, result.getNum());
                break;
            case 4:
                // Unknown gift ids keep the generic gift name.
                GiftModel giftModel = getGiftModelById(itemId);
                String gift = manager.getString(R.string.live_gift_imagic);
                if (giftModel != null) {
                    gift = giftModel.getName();
                }
                message = StringFormatUtils.format(manager.getString(R.string.box_take_message), gift, result.getNum());
                break;
            // These types show only the days count from the expire time.
            case 5:
                message = StringFormatUtils.format(manager.getString(R.string.uplive_lottery_accessoires_toast_3_770), expDate);
                break;
            case 6:
                message = StringFormatUtils.format(manager.getString(R.string.uplive_lottery_accessoires_toast_1_770), expDate);
                break;
            case 7:
                message = StringFormatUtils.format(manager.getString(R.string.uplive_lottery_accessoires_toast_2_770), expDate);
                break;
            case 8:
                message = StringFormatUtils.format(manager.getString(R.string.uplive_lottery_accessoires_toast_4_770), expDate);
                break;
            case 9:
                message = StringFormatUtils.format(manager.getString(R.string.uplive_lottery_accessoires_toast_5_770), expDate);
                break;
            default:
                message = manager.getString(R.string.uplive_treasurebox_grab_3_770);
                break;
        }

        return message;
    }

    /**
     * Chat text and win animation for a lucky gift prize notice. Nothing is shown for a notice
     * belonging to another room.
     */
    public final void handleLuckGiftPrizeMsg(LiveMsgModel liveMsgModel, ConnectorSystem.SystemNotice systemNotice) {
        int snType = systemNotice.getSnType();
        Logger6.debug(logTag, "handleLuckGiftPrizeMsg----> snType = " + snType + " ," + "json = " + systemNotice.getExtJson() + ",userInfo = " + (liveMsgModel.getUserInfo() != null ? liveMsgModel.getUserInfo().getUId() : ""));
        if (liveMsgModel.getGMessage() != null) {
            long roomId = liveMsgModel.getGMessage().getRoomId();
            // A missing message or a room id of zero or less counts as this room.
            if (roomId > 0 && roomId != getRoomId()) {
                Logger6.debug(logTag, "handleLuckGiftPrizeMsg not same room return");
                return;
            }
        }
        LuckyGiftExtraInfo extInfo = new Gson().fromJson(systemNotice.getExtJson(), LuckyGiftExtraInfo.class);
        String msg = null;
        JsonObject content = extInfo.getContent();
        // Text is picked by the app's default language, then en-US, then empty. With no content at
        // all msg stays null and no chat line is dispatched.
        if (content != null) {
            if (content.has(AppConfig.defaultLanguage)) {
                msg = content.get(AppConfig.defaultLanguage).getAsString();
            } else if (content.has("en-US")) {
                msg = content.get("en-US").getAsString();
            } else {
                msg = "";
            }

        }
        String redFontMsg = "";

        if (!TextUtils.isEmpty(msg)) {
            int tag = 6;
            redFontMsg = msg;
            // Type 81 uses tag 25 and the winText translation as the animation caption, falling
            // back to the chat text when that comes out empty. Every other type uses tag 6 and the
            // chat text.
            if (snType == 81) {
                int tag1 = 25;
                JsonObject winText = extInfo.getWinText();
                if (winText != null) {
                    if (winText.has(AppConfig.defaultLanguage)) {
                        redFontMsg = winText.get(AppConfig.defaultLanguage).getAsString();
                    } else if (winText.has("en-US")) {
                        redFontMsg = winText.get("en-US").getAsString();
                    } else {
                        redFontMsg = "";
                    }
                }
                if (TextUtils.isEmpty(redFontMsg)) {
                    redFontMsg = msg;
                }
                tag = tag1;

            }
            int finalTag = tag;
            // The regex matches a backslash followed by n as two literal characters, so a received
            // text like "a\nb" becomes "ab". redFontMsg was taken before this and keeps them.
            msg = msg.replaceAll("\\\\n", "");
            liveMsgModel.setTag(finalTag, msg);
            roomHolder.dispatchLiveMsg(liveMsgModel);
        }

        // A win gift id of zero means there is nothing to animate. The animation plays only when
        // isAuthorOrTargetSelf accepts the sender and receiver, each of which is 0 when absent.
        if (extInfo.getWinGiftId() != 0) {
            long toUid = liveMsgModel.getGiftMsgModel() != null ? liveMsgModel.getGiftMsgModel().getGiftReceiveUid() : 0;
            boolean canPlayWebpAnimation = isAuthorOrTargetSelf(liveMsgModel.getUserInfo() != null ? liveMsgModel.getUserInfo().getUId() : 0, toUid);
            if (!canPlayWebpAnimation) {
                Logger6.debug(logTag, "handleLuckGiftPrizeMsg canPlayWebpAnimation is false");
                return;
            }
            // Counts of zero or less play once.
            int winCount = extInfo.getWinCount() > 0 ? extInfo.getWinCount() : 1;
            Logger6.debug(logTag, "handleLuckGiftPrizeMsg----> winGiftCount = " + winCount);
            GiftModel giftModel = getGiftModelById(extInfo.getWinGiftId());
            // Only webp gift models animate. Other gift types and unknown ids stop here.
            if (giftModel instanceof WebpGiftModel) {
                WebpGiftModel webpGiftModel = (WebpGiftModel) giftModel;
                Logger6.debug(logTag, "handleLuckGiftPrizeMsg webpGiftModel " + webpGiftModel.getGiftId());
                // The sound is fetched when missing locally, whether or not the animation itself
                // is cached.
                if (!TextUtils.isEmpty(webpGiftModel.getSoundUrl()) && !CacheManager.INSTANCE.isGiftResourceLocalExist(webpGiftModel.getSoundUrl())) {
                    CacheManager.INSTANCE.downloadUrlToCache(new Task().setMd5(webpGiftModel.getSoundMD5()).setUrl(webpGiftModel.getSoundUrl()).setPath(StorageUtils.Configs.PENGPENG_GIFT_DIR_INTERNAL));
                }
                AnimationUserModel animationUserModel = new AnimationUserModel(liveMsgModel.getUserInfo().getUserName(), liveMsgModel.getUserInfo().getUserIcon(), 0L
                        , null, UserLabelUtils.toLabelList(liveMsgModel.getUserInfo().getUserLabelsList()), liveMsgModel.getUserInfo());
                // Without a cached animation the gift is queued as a delayed gift before the
                // download starts. Otherwise it plays winCount times unless a running game
                // suppresses gift animations for this sender.
                if (!webpGiftModel.isWebpGiftInCache()) {
                    Logger6.debug(logTag, "handleLuckGiftPrizeMsg is not in cache " + webpGiftModel.getGiftId());
                    StatisticsManager.onEventHappenCount(new RequestConfig(manager.getContext(), "webp_dowload"));
                    createDelayGift(animationUserModel, winCount, false, webpGiftModel);
                    downloadWebpAnimation(webpGiftModel);
                } else {
                    long sendUid = liveMsgModel.getUserInfo() != null ? liveMsgModel.getUserInfo().getUId() : 0;
                    Logger6.debug(logTag, "handleLuckGiftPrizeMsg start play " + webpGiftModel.getGiftId() + " , sendUid = " + sendUid);
                    if (!isGameIgnoreGiftAnimation(sendUid, "handleLuckGiftPrizeMsg")) {
                        for (int i = 0; i < winCount; i++) {
                            animationHolder.playLuckyGiftAnimation(webpGiftModel.getAnimUrl(), webpGiftModel.getSoundUrl(), animationUserModel, redFontMsg,
                                    webpGiftModel.hasPAGRes(), webpGiftModel.hasMp4Res());
                        }
                    }
                }
            }
        }
    }

    /**
     * Creates every holder. mediaStateManager must be set before this call, because roomHolder is
     * registered with it.
     */
    public void initHolders() {
        messageHandler = new MessageHandler(manager);
        topHolder = new LiveTopHolder(manager, this);
        // isShowOrWatch is copied once, so later changes to the field do not reach topHolder.
        topHolder.isShowOrWatch = isShowOrWatch;
        mediaHolder = new LiveCaptureHolder(manager, this);
        animationHolder = new LiveAnimationHolder(manager, this);
        roomHolder = new LiveBottomHolder(manager, this);
        mediaStateManager.addSwitchStateChangeListener(roomHolder);
        chatHolder = new LoudSpeakComponent(manager);
        activityHolder = new RankChangeView(manager);
        profilePopup = new ProfilePopup(manager, true);
        vipPopup = new VipPopup(manager, false);
        giftBoxHolder = new MarqueeHolder(manager);
        redPackHolder = new LiveRedPackHolder(manager);
        pkHolder2 = new LivePkHolder(manager);
        multiPkHolder = new LiveMultiPkHolder(manager);
        conferenceHolder = new LianMaiController(manager);
        groupListDialog = ChatProcessorFacade.buildGroupListDialog2(manager);
        ferrariAnimationHolder = new LiveFerrariAnimationHolder(manager, view);
        screenShotHolder = new LiveScreenShotHolder(manager);
        gestureHintHolder = new LiveGestureHintHolder(manager);
        dreamGiftHolder = new LiveDreamGiftHolder(manager);
        luckyPagTimerHolder = new LiveLuckyPagTimerHolder(manager);
        halfScreenHolder = new HalfScreenWindowHolder(manager);
        luckyPagShowHolder = new LiveLuckyPagShowHolder(manager);
        luckyPagJoinUserHolder = new LiveLuckyPagJoinUserHolder(manager);
        luckyPagWinnerHolder = new LiveLuckyPagWinnerResultHolder(manager);
        luckyPagWinnerHolder.setType(4097);
        floatIconHolder = new LiveFloatIconManagerHolder(manager);
        // Created last because it takes the conference holder built above.
        conferenceReportManager = new ConferenceLiveReportManager(manager, conferenceHolder);
    }

    public void showKickOutDialog(int uId) {
        // Skips the dialog when the activity is finishing. Confirming kicks the user with 0 as the
        // second argument, and cancelling only dismisses.
        if (!manager.getContext().isFinishing()) {
            manager.showAlert(R.string.hint, R.string.conference_kickout, R.string.cancel, R.string.ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    kickOutUserNow(uId, 0L);
                    dialog.dismiss();
                    Logger6.debug("conference", "主播 " + getAuthorName() + " 主动踢出了 uid " + uId + " getAuthorUid " + getAuthorUid());
                }
            });
        }
    }

    public void onConfigInfoResponse(RoomConfigInfoModel infoModel) {
        if (infoModel != null) {
            // Treasure info is handled at once only when gifts are loaded. Otherwise it waits in
            // treasureInfo.
            if (null != giftMap && giftMap.size() > 0) {
                handleTreasure(infoModel.getTreasureInfo());
            } else {
                treasureInfo = infoModel.getTreasureInfo();
            }
            setPhoneAuth(infoModel.getPhoneAuth());

            if (infoModel.getLoudSpeak() != null) {
                Logger6.debug(logTag, "onConfigInfoResponse getLoudSpeak = " + infoModel.getLoudSpeak().print());
                // The loud speak notice is handled unless room-message filtering is on and its
                // country is not allowed.
                if (!AuditSwitchConstant.INSTANCE.shouldFilterLiveRoomMsg() || RegionUtils2.isAllowedCountry(infoModel.getLoudSpeak().getsCountryCode())) {

                    handleLoudSpeak(infoModel.getLoudSpeak());
                }
            }
            roomHolder.applyRoomConfig(infoModel);
            if (null != redPackHolder) {
                redPackHolder.onConfigInfoResponse(infoModel, getGiftSparseArray());
            }
            // afterConfigInfoLoaded runs through the task executor bound to the lifecycle owner,
            // after the room config has been applied to the holders.
            TaskExecutor.getInstance().execute(manager.getLifecycleOwner(), new Runnable() {
                @Override
                public void run() {
                    afterConfigInfoLoaded(BaseLiveDc.this);
                }
            });
        }
    }

    public void handleRejectInvite(ResponseBaseModel responseBaseModel) {
        // The flag is cleared before the switch-room view refreshes, so the view sees no invite
        // pending.
        inviteRequesting = false;
        updateSwitchRoomView();
        getPkTypeSelectHolder().onRejectInviteResponse(responseBaseModel);
    }

    public void resumeHalfScreenGame() {
        // Clears the pause-once flag only when both the Unity game holder and its half-screen
        // holder exist.
        if (getUnityGameHolder() != null && getUnityGameHolder().getHalfScreenGameHolder() != null) {
            getUnityGameHolder().getHalfScreenGameHolder().setPauseGameWhenActivityThisOncePause(false);
        }
    }


    public void showWebViewUrl(String url) {
        try {
            // In landscape the url is kept in pendingUrl and orientation config 1 is requested
            // instead of opening anything.
            if (isLandscape()) {
                pendingUrl = url;
                this.setOrientationConfig(1);
                return;
            }
            Uri uri = Uri.parse(url);
            String isNewWindowOpen = uri.getQueryParameter("newwindow");
            // newwindow=1 opens a fresh dialog that is neither reused nor stored. Any other value
            // reuses webViewDialog. Parse failures land in the catch and are only logged.
            if (!TextUtils.isEmpty(isNewWindowOpen) && "1".equals(isNewWindowOpen)) {
                LiveJumpHelper.showWebViewDialog(manager.getContext(), null, new WebViewModel().setTitle(url).setStartTime(getAuthorUid()).setEndTime(getRoomId()));
            } else {
                LiveWebViewDialog liveWebViewDialog = LiveJumpHelper.showWebViewDialog(manager.getContext(), webViewDialog, new WebViewModel().setTitle(url).setStartTime(getAuthorUid()).setEndTime(getRoomId()));
                if (liveWebViewDialog != null) {
                    webViewDialog = liveWebViewDialog;
                }
            }
        } catch (Exception ex) {
            Logger6.error(ex);
        }
    }
}
