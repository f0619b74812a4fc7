package unnamed;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.text.TextUtils;
import androidx.appcompat.app.AlertDialog;
import androidx.collection.LongSparseArray;
import com.ixdevex.pplive.stream.StreamManager;
import com.ixdevex.uplive.base.BaseView;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.fansgroup.FansGroupGiftConstant;
import com.ixdevex.uplive.live.LiveDebugUtils;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.bluetooth.DLBluetoothManager;
import com.ixdevex.uplive.live.dc.holder.LiveBottomHolder;
import com.ixdevex.uplive.live.dc.holder.LivePkHolder;
import com.ixdevex.uplive.live.dc.holder.LiveRedPackHolder;
import com.ixdevex.uplive.live.dc.holder.LiveScreenShotHolder;
import com.ixdevex.uplive.live.dc.holder.LiveTopHolder;
import com.ixdevex.uplive.live.dc.holder.LiveWebViewDialog;
import com.ixdevex.uplive.live.gpt.LiveGptManager;
import com.ixdevex.uplive.live.manager.conference.ConferenceLiveManager;
import com.ixdevex.uplive.live.manager.conference.ConferenceLiveReportManager;
import com.ixdevex.uplive.live.manager.info.RoomInfoManager;
import com.ixdevex.uplive.live.model.AudioMixEvent;
import com.ixdevex.uplive.live.model.AudioMixFinishEvent;
import com.ixdevex.uplive.live.model.DecorGiftModel;
import com.ixdevex.uplive.live.model.GiftListResponse;
import com.ixdevex.uplive.live.model.GiftModel;
import com.ixdevex.uplive.live.model.GoldGiftModel;
import com.ixdevex.uplive.live.model.LiveGiftRequest;
import com.ixdevex.uplive.live.model.RoomModel;
import com.ixdevex.uplive.live.model.WebViewParams;
import com.ixdevex.uplive.live.model.event.CloseLiveShowEvent;
import com.ixdevex.uplive.live.model.event.FriendListEvent;
import com.ixdevex.uplive.live.monitor.LiveMonitorDataFactory;
import com.ixdevex.uplive.live.monitor.LiveMonitorReportManager;
import com.ixdevex.uplive.live.stream.IStreamSdkManagerInterface;
import com.ixdevex.uplive.live.utils.LiveMethodRecorder;
import com.ixdevex.uplive.live.widget.LiveFrameLayout;
import com.ixdevex.uplive.model.db.GuardianResourceConfigs;
import com.ixdevex.uplive.model.event.GameRoomChange;
import com.ixdevex.uplive.model.event.GameStateChange;
import com.ixdevex.uplive.model.json.TreasureInfo;
import com.ixdevex.uplive.proto.MallGiftSendResult;
import com.ixdevex.uplive.proto.PackGiftSendResult;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.utils.CommonUtils;
import com.ixdevex.uplive.utils.CrashReport;
import com.ixdevex.uplive.utils.download.Task;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

/**
 * 功能: 直播房Dc
 */
public abstract class BaseLiveDc
        extends BaseView
        implements ConferenceListener, LiveStateListener, LiveEventListener2, FriendListHolderAddListener, ResultCallback,
        LiveUiListener, CompletionListener, LiveGameListener, NetworkRecordCallback {

    public IStreamSdkManagerInterface streamSdkManager;
    public SharedPreferences preferences;
    public String logTag;
    public GiftModel giftModel;
    public FriendListHolder friendListHolder;

    public List<FriendListHolder2> friendListHolders;
    public List<Task> downloadTasks;
    public LiveWebViewDialog webViewDialog;
    public LiveRedPackHolder liveRedPackHolder;
    public LiveFrameLayout liveFrameLayout;
    public RoomModel roomModel;
    public List<LiveBaseHolder> holders;
    public LiveTopHolder topHolder;
    public LiveBottomHolder bottomHolder;
    public LivePkHolder pkHolder;
    public LiveAnimationHolder animationHolder;
    public LiveHouseAnchorRemind houseAnchorRemind;
    public AlertDialog alertDialog;
    public PipToken pipToken;
    public ConferenceLiveReportManager conferenceReportManager;
    public ConferenceLiveManager conferenceLiveManager;
    public VipPopup vipPopup;

    public boolean orientationPending;
    public boolean diamondBound;
    public TreasureInfo treasureInfo;
    public DecorGiftQueue decorGiftHelper;

    public WebViewParams webViewParams;
    public String pendingUrl;
    public boolean audioMixing;
    public final LongSparseArray<GiftModel> giftMap;

    public LiveScreenShotHolder screenShotHolder;
    public StreamManager videoProcessor;
    public int gameState;
    public int gameRoomState;
    public LongSparseArray<GoldGiftModel> goldGiftModels;
    public Runnable pendingRunnable;
    public Dialog dialog;
    public final Runnable hideControlsRunnable;

    /**
     * Handles the result of a gift purchase or send. A null request or response is ignored.
     * SC_SUCCESS and GIFTO_MALL_REQUEST_SUCCESS both count as success. Every other code goes to
     * the error branch.
     */
    public void handleGiftBuyResponse(LiveGiftRequest request, boolean isBuyResponse) {
        if (request == null || request.getResponse() == null) {
            return;
        }
        Logger6.log("Diamond be bound up with：onGiftBuyResponse request= " + request + ",isBuyResponse=" + isBuyResponse);
        if (null != FansGroupGiftConstant.INSTANCE.getGiftResponseInterface()) {
            FansGroupGiftConstant.INSTANCE.getGiftResponseInterface().onGiftByResponse(request);
        }
        if (ResultResponse.Code.SC_SUCCESS == request.getResponse().getCode() || ResultResponse.Code.GIFTO_MALL_REQUEST_SUCCESS == request.getResponse().getCode()) {
            // Counted only when the receiver is not the room's uid.
            if (null != roomModel && roomModel.getUid() != request.getRid()) {
                StatReporter.onEvent("chatroom_sendgift_others_success");
            }
            // Type 100 is a gold gift. This branch returns early, so it skips the price stat,
            // diamondBound, the host bill and the half-screen notification below.
            if (null != request.model && request.getType() == 100) {
                long goldBalance = request.getResponse().getGoldBalance();
                // A zero or negative balance in the response is ignored, so the cached coins keep
                // their last value.
                if (goldBalance > 0) {
                    LiveConfigs.updateCoins(goldBalance);
                }

                GoldGiftModel goldGiftModel = (GoldGiftModel) request.model;
                boolean isLimitGoldGift = goldGiftModel.isLimitGoldGift();
                if (isLimitGoldGift) {
                    int sendAmount = request.getResponse().getSendAmount();
                    int leftAmount = request.getResponse().getLeftAmount();

                    Logger6.debug("GoldGift", String.format("buyGoldGiftSuccess giftId = %s , giftName = %s , sendAmount = %s , leftAmount = %s , LimitNumber = %s ",
                            goldGiftModel.giftId, goldGiftModel.getName(), sendAmount, leftAmount, goldGiftModel.getLimitNumber()));

                    // The first purchase time is stamped only once, on the first successful buy.
                    if (goldGiftModel.getFirstPurchaseTime() == 0) {
                        goldGiftModel.setFirstPurchaseTime(System.currentTimeMillis());
                    }
                    // The server's leftAmount replaces the local purchasable count. The list is
                    // refreshed afterwards so it shows the new limit.
                    goldGiftModel.setCanBuy(leftAmount);
                    bottomHolder.giftHolder.refreshGoldGiftList();
                }
                bottomHolder.giftHolder.onGoldGiftBought(goldGiftModel, request.getResponse().getGoldGiftExtJson());
                return;
            } else if (request.model != null) {
                int type = request.model.type;
                if (type == 1 ||
                        type == 12 ||
                        type == 24 ||
                        type == 23 ||
                        request.model.showType == 3) {
                    LiveConfigs.setSendGift(true);
                }
                // Type 16 clears the pending giftModel. Type 17 skips the room gift status and the
                // message refresh entirely.
                if (type == 16) {
                    giftModel = null;
                    bottomHolder.refreshMessages();
                } else if (type != 17) {
                    LiveConfigs.setLiveRoomGiftStatus(getRoomId());
                    bottomHolder.refreshMessages();
                }

            }

            // The price is divided by 72 and formatted with two decimals. Locale.ENGLISH keeps '.'
            // as the separator on every device; for example, a price of 144 is reported as "2.00".
            StatReporter.reportGiftSendSuccess(new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ENGLISH)).format(request.price / 72f));

            if (request.getResponse().isFirstSendValuableGift()) {
                StatReporter.reportEventByCountry(manager.getContext(), "barrage_success_people");
                onFirstValuableGiftSent();
            }
            diamondBound = true;
            topHolder.setTotalCoinsNum(request.getResponse().getHostAccBill(), "onGiftBuy");

            handleRedPackPurchase(request);
            bottomHolder.showGiftPanel();

            // For pack sends, the selected count is overwritten with the amount the server
            // actually sent.
            if (request.getRequestType() == 1 && null != request.getPackSendRequest()) {
                int sendAmount = request.getResponse().getSendAmount();
                Logger6.debug(logTag, "onGiftBuyResponse TYPE_GIFT_LIST_PACK sendAmount = " + sendAmount);
                request.setSelectNum(sendAmount);
            }

            // Request type 5 returns early, so it never reaches the type switch, the diamond
            // update or the half-screen notification.
            if (request.getRequestType() == 5) {
                bottomHolder.giftHolder.onGiftSendSuccess(request);
                bottomHolder.giftHolder.updateGtoBalance(request.getResponse().getGtoBalance());
                return;
            }
            switch (request.getType()) {
                case 1:
                    StatReporter.logStatisticsEvent("user_bulletscreen");
                    bottomHolder.onGiftBuyResponse(request);
                    break;
                case 7:
                    bottomHolder.onPopupGiftBuyResponse(request);
                    break;

                case 6:
                    manager.showToastSys(R.string.guardian_buy_success);
                    if (null != roomModel && null != request.getResponse() && !request.getResponse().isUserInvisible()) {
                        LiveMsgSender.sendUserPopUp(manager.getString(R.string.live_guard_danmu), manager, LiveConfigs.buildUserInfoFromRoom(getRoomInfoModel()), 1000, !isLandscape());
                    }
                    break;
                case 14:
                    bottomHolder.onWhisperBuyResponse(request);
                    break;
                case 0:
                    if (!request.isDelayGift()) {
                        bottomHolder.giftHolder.onGiftSendSuccess(request);
                    }
                    break;
            }
            // Only request type 0 updates the diamond count. Produce type 5 refreshes the panel
            // but is not written to the cached config.
            if (request.getRequestType() == 0) {
                GiftModel firstModel = request.model;
                if (firstModel != null && firstModel.getProduceType() != 5) {
                    LiveConfigs.cacheLiveConfig(request.getResponse().getDiamond(), "BaseLiveDC_ONGiftBuyResponse");
                }
                bottomHolder.giftHolder.updateDiamond(request.getResponse().getDiamond(), "BaseLiveDC_OnGiftBuy");
            }

        } else {
            // A system error leaves the outcome unknown. Except for produce type 5, a result query
            // is built from the same transaction id: a mall query for request type 0, a pack query
            // otherwise. It is posted as message 1030 only when this call came from the buy
            // response itself.
            if (ResultResponse.Code.SC_SYSTEM_ERROR == request.getResponse().getCode()) {
                if (null != request.model && request.model.getProduceType() == 5) {
                    Logger6.debug("liveGiftBuy", "TYPE_SILVER_DIAMOND_GIFT SC_SYSTEM_ERROR ");
                } else {
                    if (request.getRequestType() == 0) {
                        MallGiftSendResult.Request mallRequest = MallGiftSendResult.Request.newBuilder().setTransactionId(request.getRequestTransactionId()).build();
                        request.setMallSendRequest(mallRequest);
                    } else {
                        PackGiftSendResult.Request mallRequest = PackGiftSendResult.Request.newBuilder().setTransactionId(request.getRequestTransactionId()).build();
                        request.setPackSendRequest(mallRequest);
                    }
                    if (isBuyResponse) {
                        manager.sendMessage(manager.obtainMessage(1030, request));
                    }
                }

            } else if (ResultResponse.Code.SC_MALL_MONEY_NOT_ENOUGH == request.getResponse().getCode()) {
                // The same request is passed on to sendGiftRequest with its original price.
                sendGiftRequest(request.getPrice(), request);
            } else if (ResultResponse.Code.SC_MALL_TRANSACTION_REPEATED == request.getResponse().getCode()) {
                Logger6.debug("liveGiftBuy", " order transaction id repeat ");
            } else if (ResultResponse.Code.SC_MALL_BUY_GUARD_DIAMOND_LOW == request.getResponse().getCode()) {
                manager.showloading();
                manager.showToastShort(R.string.guardian_buy_price_low);
            } else if (ResultResponse.Code.SC_PACK_GIFT_EXPIRE == request.getResponse().getCode()) {
                bottomHolder.giftHolder.onPackGiftExpired(request);
            } else if (ResultResponse.Code.SC_PACK_GIFT_NOT_AVAILABLE == request.getResponse().getCode()) {
                // 关闭连发并清零
                bottomHolder.giftHolder.lianfaStop();
                bottomHolder.giftHolder.resetNum();
            } else if (ResultResponse.Code.SC_MALL_GIFT_GUARD_TOO_LOW == request.getResponse().getCode()) {
                // A missing guardian config yields an empty name in the tip.
                GuardianResourceConfigs bean = LiveConfigs.getGuardianConfig(request.getModel().getGuardLevel());
                String guadianName = bean != null ? bean.getGuardName() : "";
                String tip = StringFormatter.format(manager.getString(R.string.guardian_gift_tips), guadianName);
                // When the receiver is not the host, only a toast is shown and the method returns.
                // This also skips the continuous-send stop and the half-screen notification below.
                if (request.getRid() != getHostUid()) {
                    manager.showToastSys(tip);
                    return;
                } else {
                    manager.showAlert("", tip, manager.getString(R.string.cancel), manager.getString(R.string.live_more_guard), (dialog, which) -> {
                        dialog.dismiss();
                    }, (dialog, which) -> {
                        dialog.dismiss();
                        manager.sendEmptyMessage(19010);
                    });
                }
            } else if (ResultResponse.Code.GIFTO_MALL_GTO_BALANCE_NOT_ENOUGH == request.getResponse().getCode()) {
                bottomHolder.getGiftHolder().updateGtoBalance(request.getResponse().getGtoBalance());
                LiveJumpHelper.openH5Url(manager.getContext(), APIConfigs.getGiftoRechargeUrl());
            } else if (ResultResponse.Code.GIFTO_MALL_GIFT_SEND_VIP_LIMIT == request.getResponse().getCode()) {
                manager.showToastSys(StringFormatter.format(manager.getString(R.string.gift_for_vip_x), request.getModel().getVipGrade()), true);
            } else if (ResultResponse.Code.GIFTO_MALL_GIFTO_RECEIVE_NOT_AUTHORITY == request.getResponse().getCode()) {
                manager.showAlertSingleBtn(R.string.gifto_can_not_receive);
            } else if (ResultResponse.Code.SC_MALL_NOT_SEND_TO_ONESELF == request.getResponse().getCode()) {
                try {
                    bottomHolder.getGiftHolder().lianfaStop();
                } catch (Exception e) {
                    Logger6.logException(e);
                }
            }
        }
        // This checks SC_SUCCESS alone, so GIFTO_MALL_REQUEST_SUCCESS also lands here. Produce
        // type 5 then stops continuous sending for it too.
        if (ResultResponse.Code.SC_SUCCESS != request.getResponse().getCode()) {
            if (null != request.model && request.model.getProduceType() == 5) {
                try {
                    bottomHolder.getGiftHolder().lianfaStop();
                } catch (Exception e) {
                    Logger6.logException(e);
                }
            }
        }


        // The half-screen game receives 1 for any code other than SC_SUCCESS and 0 otherwise. Any
        // exception here, such as from a null tag, is logged and swallowed.
        try {
            if (getHalfScreenHolder() != null && isGameRoom()) {
                getHalfScreenHolder().onGiftBuyResponse(request.getTag().toString(), ResultResponse.Code.SC_SUCCESS != request.getResponse().getCode() ? 1 : 0, request.getId());
            }
        } catch (Exception e) {
            Logger6.logException(e);
        }

    }

    /**
     * The pending flag is cleared only once the screen already has the requested orientation and
     * no orientation request is still in flight.
     */
    public void resetPendingGameState(int orientation) {
        if (getScreenOrientation() == orientation && !isRequestingOrientation()) { // 已切換到對應的方向, 清除pending 狀態
            orientationPending = false;
            dismissGuardianDialogs();
        }
    }

    /**
     * Returns -1 when there is no video processor. Otherwise it returns the processor's own
     * result.
     */
    public int removeSticker(int videoTrackIndex) {
        int result = -1;
        if (null != videoProcessor) {
            result = videoProcessor.removeSticker(videoTrackIndex);
        }
        Logger6.log("removeSticker mVideoProcessor = " + videoProcessor + " ,stickerId=" + videoTrackIndex + ",result= " + result);
        return result;
    }

    /**
     * The room model is published to RoomInfoManager before onRoomModelUpdated runs, so the
     * callback sees the new room.
     */
    public void setRoomModel(RoomModel roomModel) {
        this.roomModel = roomModel;
        RoomInfoManager.INSTANCE.setRoomInfo(roomModel);
        onRoomModelUpdated();
    }

    public void startConferencePublish2() {
        // The field is read once into a local, so the null check and the call use the same
        // reference.
        ConferenceController tempController = streamSdkManager;
        if (tempController != null) {
            tempController.startConferencePublish();
        }

    }

    @Override
    public void onAddFriendListHolder(@NotNull FriendListHolder2 friendListHolder2) {
        // The list is created on first use. Duplicates are not checked, so adding the same holder
        // twice keeps both.
        if (friendListHolders == null) {
            friendListHolders = new ArrayList<>();
        }
        friendListHolders.add(friendListHolder2);
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    public void onAppBackground(BooleanHolder booleanHolder) {
        if (booleanHolder != null && LiveMonitorReportManager.getInstance().isLiveMonitorEnabled()) {
            LiveMonitorDataFactory dataFactory = LiveMonitorReportManager.getInstance().getDataFactory();
            // enabled true reports state 2 and false reports state 1. Nothing is reported while
            // monitoring is disabled.
            if (booleanHolder.enabled) {
                dataFactory.onAppActiveStateChanged(2);
            } else {
                dataFactory.onAppActiveStateChanged(1);
            }
        }
    }

    @EventSubscribe(threadMode = ThreadMode.POSTING)
    public void onAudioMix(AudioMixEvent audioMixEvent) {
        if (!audioMixing) {
            audioMixing = true;
            Logger6.debug(logTag, "startAudioMix " + audioMixEvent.filePath + ",audioMixer = " + streamSdkManager);
            if (streamSdkManager != null && !streamSdkManager.isSteamObjectEmpty()) {
                streamSdkManager.startAudioMix(audioMixEvent.filePath);
            } else {
                // With no stream to mix into, the flag is reset and a finish event is handed on
                // immediately, so the next mix event is not blocked.
                audioMixing = false;
                ReferenceUtil.release(new AudioMixFinishEvent());
            }
        } else {
            Logger6.debug(logTag, "startAudioMix " + audioMixEvent.filePath + ",audioMixer = " + streamSdkManager + ", but isAudioMixing");
        }
    }

    /**
     * The first holder that takes the press consumes it. A holder that throws is skipped, and the
     * loop goes on to the next. The click stat is recorded only when no holder consumed the press.
     * A null holders list is not guarded.
     */
    public boolean onBackPressed() {
        for (LiveBaseHolder holder : holders) {
            try {
                if (holder.shouldTakePress()) {
                    Logger6.debug(logTag, "onBackPressed " + holder);
                    return true;
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        StatReporter.onEvent("window_button_click");
        return false;
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    public void onCloseLiveShow(CloseLiveShowEvent closeLiveShowEvent) {
        // Errors while closing are reported, not thrown, so the event bus delivery does not fail.
        try {
            if (canCloseLiveShow()) {
                manager.getContext().finish();
            }
        } catch (Exception e) {
            Logger6.debug(logTag, "onNameChanged , " + e.getMessage());
            CrashReport.INSTANCE.report(e);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        Logger6.debug("orientation", "onConfigurationChanged " + newConfig.orientation);
        onOrientationChanged(newConfig);
        boolean isLandscape = isLandscape();
        liveFrameLayout.setLandscape(isLandscape);
        updateOrientationLayout(newConfig);

        // Web dialogs and the pay password are closed in landscape. On return to portrait,
        // deferred webViewParams take priority over pendingUrl. Each is cleared after use, so it
        // is shown once.
        if (isLandscape) {
            hidePortraitViews();
            hideWebDialog();
            closePayPwd();
        } else {
            if (webViewParams != null) {
                showWebView(webViewParams);
                webViewParams = null;
            } else if (!TextUtils.isEmpty(pendingUrl)) {
                showWebViewUrl(pendingUrl);
                pendingUrl = null;
            }
        }

        // In landscape, the hide callback is removed so the controls just shown stay visible.
        if (isLandscape()) {
            showLandscapeControls();
            manager.removeCallbacks(hideControlsRunnable);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LiveMonitorReportManager.getInstance().setBaseLiveDC(null);
        // The pending runnable is removed before teardown so it cannot run against a destroyed
        // view.
        if (pendingRunnable != null) {
            manager.removeCallbacks(pendingRunnable);
            pendingRunnable = null;
        }


        dismissFragmentDialog();
        dismissPendingDialog();
        dismissGuardianDialog();
        ReferenceUtil.recycle(this);

        if (decorGiftHelper != null) {
            decorGiftHelper.destroy();
            decorGiftHelper = null;
        }

        // Download listeners are cleared so finished tasks no longer call back into this instance.
        if (CommonUtils.isListNotEmpty(downloadTasks)) {
            for (Task t : downloadTasks) {
                t.setListener(null);
            }
        }

        if (null != conferenceLiveManager) {
            conferenceLiveManager.onDestroy();
        }
        conferenceLiveManager = null;

        if (dialog != null) {
            dialog.dismiss();
        }

        try {
            DialogQueueManager.getInstance().cancelGroup("live"); // 关闭直播间相关的所有dialog
            DialogQueueManager.getInstance().clearStopRequests();
        } catch (Exception e) {
            Logger6.warn(logTag, "DialogWindowTaskManager remove issue:" + e.getMessage());
        }
        stopCameraCaptureSync(true);

        // With an active conference, the stream SDK is kept alive and only this reference is
        // dropped. Otherwise the stream object is released before the SDK is destroyed.
        if (LiveRoomUtils.current.getConference() == null) {
            releaseStreamObject();
            destroyStreamSdk();
        } else {
            streamSdkManager = null;
        }
        LiveMethodRecorder.INSTANCE.clear();
        DLBluetoothManager.getInstance(manager.getContext().getApplication()).unRegister(this);
        replaceStreamConfig(null);
        LiveGptManager.INSTANCE.onDestroy();
        removeDelayedRunnables();
        try {
            if (friendListHolder != null) {
                friendListHolder.release();
                friendListHolder = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NetworkStatusModel networkStatusModel) {
        Logger6.debug(logTag, "onEvent NetworkStatusModel = " + networkStatusModel);
        onNetworkChange2(networkStatusModel);
        ChatRoomManager.getInstance().onNetworkChange();
        if (networkStatusModel != null) {
            // When the network returns, PK match info is fetched unless the room is an avatar room
            // or in multi-PK or connecting. Multi-PK info is fetched only when no PK is ongoing
            // and the room is neither an avatar room nor a multi-live room.
            if (networkStatusModel.available) {
                if (!RoomInfoManager.INSTANCE.isAvatarLiveRoom() && !RoomInfoManager.INSTANCE.isMultiPkOrConnecting()) {
                    requestPkMatchInfo("NetworkStatusChange");
                }
                if (!isPkOngoing() && !RoomInfoManager.INSTANCE.isAvatarLiveRoom() && !RoomInfoManager.INSTANCE.isMultiLiveRoom()) {
                    requestMultiPkInfo("NetworkStatusChange");
                }
            } else {
                // On loss, the connect status is reported as 0 with the new proto switch on and 1
                // with it off. Nothing is reported without a room info model.
                if (manager instanceof BaseLiveManager) {
                    if (getRoomInfoModel() != null) {
                        ((BaseLiveManager) manager).onConnectStatus((getRoomInfoModel().isNewProtoSwitch() ? 0 : 1));
                    }
                }
            }
        }
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    public void onEventAddFriend(FriendListEvent event) {
        if (manager == null) {
            return;
        }
        manager.sendEmptyMessage(51009);
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    public void onGameRoomTypeChange(GameRoomChange gameRoomChange) {
        // Both game states are reset to 0 and pushed to every holder before the new room mode is
        // applied. Unlike onGameStateChange, holders is not null-checked here.
        gameState = 0;
        gameRoomState = 0;
        LiveDebugUtils.showGameStateText(this, "全部重置", "all");
        for (LiveBaseHolder holder : holders) {
            if (holder != null) {
                holder.setGameState(gameState);
                holder.setGameRoomState(gameRoomState);
            }
        }

        setRoomGameMode(gameRoomChange.getRoomGameMode());
        updateSwitchRoomView();
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    public void onGameStateChange(GameStateChange gameStateChange) {
        // Only the player's game state changes here. gameRoomState keeps its value.
        gameState = gameStateChange.getState();
        LiveDebugUtils.showGameStateText(this, "state " + gameState, "my");
        if (holders != null) {
            for (LiveBaseHolder holder : holders) {
                if (holder != null) {
                    holder.setGameState(gameState);
                }
            }
        }

        updateSwitchRoomView();
        Logger6.debug("HalfScreenGame", "change game gameState =" + gameState);
    }

    public void onGiftAllListResponse(GiftListResponse giftListResponse) {
        // A null or empty list is ignored. putAll merges into giftMap without clearing it, so
        // gifts missing from this response keep their earlier entries.
        if (null != giftListResponse && CommonUtils.isListNotEmpty(giftListResponse.getGiftModels())) {
            String init = "onGiftAllListResponse size = ";
            init += giftListResponse.getGiftModels().size();
            giftMap.putAll(giftListResponse.getAllGiftModelsMap());
            // The red pack holder is filled after giftMap is updated, so it sees the merged gifts.
            liveRedPackHolder.fillGiftModels(getGiftSparseArray());

            if (getLiveHelper() instanceof MultiLiveHelper) {
                ((MultiLiveHelper) getLiveHelper()).onGiftAllListResponse();
            }
            if (getDreamGiftHolder() != null) {
                getDreamGiftHolder().onGiftAllResponse();
            }
            animationHolder.checkPokemonTimeLeft();
            Logger6.debug("giftPay", init + " , globalGiftModelsMap size " + giftMap.size());
            if (null != bottomHolder) {
                bottomHolder.onGiftAllListResponse(giftListResponse);
            }
        }
    }

    public void onGiftDownloadEvent(DecorDownloadEvent event) {
        GiftModel giftModel = getGiftModelById(event.getValue());
        // Only decor gifts are queued, and the queue is created on first use. The download state
        // is refreshed for every event, including ids with no matching decor gift.
        if (giftModel instanceof DecorGiftModel) {
            if (decorGiftHelper == null) {
                decorGiftHelper = new DecorGiftQueue(this, manager);
            }
            decorGiftHelper.onDownloadComplete((DecorGiftModel) giftModel);
        }
        updateGiftDownloadState(false);
    }

}
