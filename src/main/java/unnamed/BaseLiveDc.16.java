package unnamed;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.collection.LongSparseArray;
import com.ixdevex.game.mode.LiveRoomGameMode;
import com.ixdevex.garuda.chatroom.proto.ConnectorUser;
import com.ixdevex.garuda.chatroom.proto.Constant;
import com.ixdevex.pplive.stream.StreamParamsModel;
import com.ixdevex.pplive.stream.StreamManager;
import com.ixdevex.pplive.stream.filter.BeautifyConfigModel;
import com.ixdevex.uplive.base.BaseView;
import com.ixdevex.uplive.live.LiveDebugUtils;
import com.ixdevex.uplive.live.base.GoldGiftMessages;
import com.ixdevex.uplive.live.dc.holder.LiveBottomHolder;
import com.ixdevex.uplive.live.dc.holder.LiveTopHolder;
import com.ixdevex.uplive.live.gpt.LiveGptListener;
import com.ixdevex.uplive.live.gpt.LiveGptManager;
import com.ixdevex.uplive.live.manager.info.RoomInfoManager;
import com.ixdevex.uplive.live.model.GiftModel;
import com.ixdevex.uplive.live.model.GiftMsgModel;
import com.ixdevex.uplive.live.model.GoldGiftModel;
import com.ixdevex.uplive.live.model.LiveMsgModel;
import com.ixdevex.uplive.live.model.RoomInfoResponse;
import com.ixdevex.uplive.live.stream.IStreamSdkManagerInterface;
import com.ixdevex.uplive.live.stream.StreamConfigModel;
import com.ixdevex.uplive.model.json.TreasureInfo;
import com.ixdevex.uplive.proto.MallMountInfo;
import com.ixdevex.uplive.proto.pk.PkInfoGet;
import com.ixdevex.uplive.utils.CommonUtils;
import com.ixdevex.uplive.utils.CrashReport;
import com.ixdevex.uplive.widget.MyGLSurfaceView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import java.util.List;

/**
 * 所有直播间  业务层
 */
public abstract class BaseLiveDc extends BaseView implements
        ConferenceListener,
        LiveStateListener,
        LiveEventListener2,
        FriendListHolderAddListener,
        ResultCallback,
        LiveUiListener,
        CompletionListener,
        LiveGameListener,
        NetworkRecordCallback
{



    /**
     * 游戏清屏消息回调
     */
    public void onGameClearScreen() {
        // Any exception is logged, so the clear-screen callback never throws to its caller.
        try {
            if (isGameRoom()) {
                Logger6.d(logTag, "onGameClearScreen.run 执行清屏操作");
                showOrHide(!allowAudioInput);
            } else {
                Logger6.d(logTag, "onGameClearScreen.run else 当前房间不是游戏");
            }
        } catch (Exception e) {
            Logger6.d(logTag, "onGameClearScreen , " + e.getMessage());
        }
    }

    /**
     * 房间对应的debugLogTag
     */
    public String logTag;

    public StreamConfigModel streamConfig;
    /**
     * 推流参数
     */
    public StreamParamsModel streamParams;


    public StreamManager streamManager;

    public IStreamSdkManagerInterface streamSdkManager;

    public GLSurfaceView glSurfaceView;
    public GameOverlayView gameOverlayView;
    public LiveRoomGameMode gameMode;
    public BeautifyConfigModel beautifyConfig;

    public List<BaseLiveHolder> holders; //holder生命周期管理

    public boolean isShowOrWatch;

    /**
     * 音频采集开启状态
     * 简称 开麦、闭麦
     */
    public boolean allowAudioInput;
    /**
     * 音频是否静音
     * 简称 静音、取消静音
     */
    public boolean audioMuted;
    /**
     * 摄像头位置
     */
    public int cameraFacing;

    public TreasureInfo treasureInfo;

    public LiveTopHolder topHolder;

    public LiveBottomHolder roomHolder;

    public RoomInfoResponse roomInfo;


    public void onRoomInfoResponse(RoomInfoResponse roomInfoResponse) {
        // Null responses, or responses for another room, are dropped so a late reply cannot
        // overwrite the state of the room now shown.
        if (roomInfoResponse == null || roomInfoResponse.getRoomId() != getRoomId()) {
            Logger6.d(logTag, "onRoomInfoResponse 房间已切换，忽略 roomId= " + (roomInfoResponse == null ? "" : roomInfoResponse.getRoomId()) + ",getRoomId=" + getRoomId());
            return;
        }
        this.roomInfo = roomInfoResponse;
        if (getRoomInfoModel() != null && roomInfoResponse.getResponse() != null) {
            getRoomInfoModel().setAllowVoicePkFlag(roomInfoResponse.getResponse().getAllowVoicePkFlag());
            Logger6.d(logTag, "onRoomInfoResponse roomInfoResponse " + roomInfoResponse.getCode());
        }
        for (BaseLiveHolder holder : holders) {
            // Each holder is isolated so one throwing holder does not stop the others or the
            // welcome scheduling below.
            try {
                holder.onRoomInfoResponse(this.roomInfo);
            } catch (Exception e) {
                Logger6.logError(e);
            }
        }
        onStackCakeInfoResponse(roomInfoResponse.getStackCakeModel());
        if (RoomInfoManager.isChatGptLiveRoom() && roomInfoResponse.getResponse() != null) {
            LiveGptManager.INSTANCE.onBgMusic(roomInfoResponse.getResponse().getBgsoundList());
            String welcomeMsg = roomInfoResponse.getResponse().getWelcomeMsg();
            if (!TextUtils.isEmpty(welcomeMsg)) {
                // The room id is captured now so each reminder carries the room it was scheduled
                // for, even after a room switch.
                long roomId = getRoomId();
                getBottomHolder().getMessageHolder().showWelcomeMsg(welcomeMsg);
                // Pending reminders are removed before the fields are replaced. Once reassigned,
                // the old runnables could no longer be reached through these fields.
                removeDelayedRunnables();
                secondReminderRunnable = () -> {
                    handleSecondReminder(roomId, welcomeMsg);
                };
                thirdReminderRunnable = () -> {
                    handleThirdReminder(roomId, welcomeMsg);
                };
                //60秒和120秒各补发一次欢迎语
                manager.postDelayed(secondReminderRunnable, 60 * 1000);
                // Both delays count from this moment, so 60000 ms and 120000 ms put the two
                // reminders 60 s apart.
                manager.postDelayed(thirdReminderRunnable, 2 * 60 * 1000);
            }
        }
    }

    /**
     * 删除holder
     */
    public void removeHolder(BaseLiveHolder holder) {
        if (holder == null || !CommonUtils.isListEmpty(holders)) {
            return;
        }

        holder.release();
        holder.onDestroy();
        holders.remove(holder);
    }

    public final void startCameraCapture(int width, int height) {
        FpsMonitor.enabled = SettingsUtils.isLimitFps();
        Logger6.d(logTag, "startCameraCapture.width=" + width + ",height=" + height + ",limitFps=" + FpsMonitor.enabled + ",isLimitManualFps=" + SettingsUtils.isLimitManualFps() + ",mCameraId=" + cameraFacing);


        // The surface is created once and reused for every later capture. API 30 and above get
        // MyGLSurfaceView.
        if (glSurfaceView == null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                glSurfaceView = new MyGLSurfaceView(manager.context);
            } else {
                glSurfaceView = new GLSurfaceView(manager.context);
            }
            glSurfaceView.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT)
            );
        }
        if (streamManager == null) {
            streamManager = new StreamManager(glSurfaceView, cameraFacing);
            streamManager.setPreviewSize(width, height);
            streamManager.startCapture();
            // Mute state and beautify settings are applied only to a newly made manager, and
            // beautify is skipped while its config is null.
            streamManager.setAudioMuted(audioMuted);
            if (beautifyConfig != null) {
                streamManager.setBeautifyConfig(beautifyConfig);
            }
        } else if (!streamManager.getPreviewSize().equals(width, height)) {
            streamManager.setPreviewSize(width, height);
            streamManager.openCamera(cameraFacing);
        }
        // The local preview is registered on every call, even when nothing was rebuilt.
        onUserJoin((int) SettingsUtils.getCurrentUid(), glSurfaceView);

    }

    @Override
    public void onRecordLoaded(FirstFrameInfo info) {
        // Only debug builds show first-frame timings.
        if (!DebugConfig.isDebug()) {
            return;
        }

        // "ijk" is the label used when there is no stream SDK manager or its stream object is
        // empty.
        String sdkName = streamSdkManager == null || streamSdkManager.isSteamObjectEmpty() ? "ijk" : streamSdkManager.getSDKName();
        String tips = sdkName + "首帧画面,";

        if (isPkOngoing()) {
            // A uid of 0 or less has no user to name, so the frame is labelled by stream kind and
            // side only.
            if (info.getUid() <= 0) {
                if (isShowOrWatch) {
                    // The last figure is the time since the PK was received: now minus
                    // getPkReceiveTime(), formatted as seconds.
                    LiveDebugUtils.showText(this, tips + "pk拉对方rtc流播放成功，firstPlayUseTime:" + TimeFormatter.formatSeconds(info.getFirstPlayUseTime())
                            + "，计时=" + TimeFormatter.formatSeconds(System.currentTimeMillis() - LiveDebugUtils.INSTANCE.getPkReceiveTime()) + "秒");
                } else {
                    if (info.getStreamId() != null && info.getStreamId().equals(LiveDebugUtils.INSTANCE.getPkStreamId())) {
                        LiveDebugUtils.showText(this, tips + "pk拉房主cdn流播放成功，intoRoomUseTime:"
                                + TimeFormatter.formatSeconds(info.getIntoRoomUseTime()) + ",firstPlayUseTime:"
                                + TimeFormatter.formatSeconds(info.getFirstPlayUseTime()) + "，计时=" + TimeFormatter.formatSeconds(System.currentTimeMillis() - LiveDebugUtils.INSTANCE.getPkReceiveTime()) + "秒");
                    } else {
                        LiveDebugUtils.showText(this, tips + "pk拉对方cdn流播放成功，intoRoomUseTime:"
                                + TimeFormatter.formatSeconds(info.getIntoRoomUseTime()) + ",firstPlayUseTime:"
                                + TimeFormatter.formatSeconds(info.getFirstPlayUseTime()) + "，计时=" + TimeFormatter.formatSeconds(System.currentTimeMillis() - LiveDebugUtils.INSTANCE.getPkReceiveTime()) + "秒");
                    }
                }
            } else {
                if (isShowOrWatch) {
                    LiveDebugUtils.showText(this, tips + "pk拉对方" + info.getStreamType() + "流播放成功，intoRoomUseTime:"
                            + TimeFormatter.formatSeconds(info.getIntoRoomUseTime()) + ",firstPlayUseTime:"
                            + TimeFormatter.formatSeconds(info.getFirstPlayUseTime()) + "，计时=" + TimeFormatter.formatSeconds(System.currentTimeMillis() - LiveDebugUtils.INSTANCE.getPkReceiveTime()) + "秒");
                } else {
                    if (info.getUid() == getAuthorUid()) {
                        LiveDebugUtils.showText(this, tips + "pk拉房主" + info.getStreamType() + "流播放成功，intoRoomUseTime:"
                                + TimeFormatter.formatSeconds(info.getIntoRoomUseTime()) + ",firstPlayUseTime:"
                                + TimeFormatter.formatSeconds(info.getFirstPlayUseTime()) + "，计时=" + TimeFormatter.formatSeconds(System.currentTimeMillis() - LiveDebugUtils.INSTANCE.getPkReceiveTime()) + "秒");
                    } else {
                        LiveDebugUtils.showText(this, tips + "pk拉对方" + info.getStreamType() + "流播放成功，intoRoomUseTime:"
                                + TimeFormatter.formatSeconds(info.getIntoRoomUseTime()) + ",firstPlayUseTime:"
                                + TimeFormatter.formatSeconds(info.getFirstPlayUseTime()) + "，计时=" + TimeFormatter.formatSeconds(System.currentTimeMillis() - LiveDebugUtils.INSTANCE.getPkReceiveTime()) + "秒");
                    }
                }
            }
        } else {
            if (info.getUid() <= 0) {
                if (isShowOrWatch) {
                    LiveDebugUtils.showText(this, tips + "拉嘉宾" + info.getStreamType() + "的rtc流播放成功，firstPlayUseTime:" + TimeFormatter.formatSeconds(info.getFirstPlayUseTime()));
                } else {
                    LiveDebugUtils.showText(this, tips + "拉" + info.getStreamType() + "的" + (isMeConferencing2() ? "rtc" : "cdn") + "流播放成功，firstPlayUseTime:" + TimeFormatter.formatSeconds(info.getFirstPlayUseTime()));
                }
            } else {
                if (isShowOrWatch) {
                    LiveDebugUtils.showText(this, tips + "拉嘉宾" + info.getUid() + "的" + info.getStreamType() + "流播放成功，firstPlayUseTime:" + TimeFormatter.formatSeconds(info.getFirstPlayUseTime()));
                } else {
                    if (info.getUid() == getAuthorUid()) {
                        LiveDebugUtils.showText(this, tips + "拉房主" + info.getUid() + "的" + info.getStreamType() + "流播放成功，intoRoomUseTime:" + TimeFormatter.formatSeconds(info.getIntoRoomUseTime()) +
                                ",firstPlayUseTime:" + TimeFormatter.formatSeconds(info.getFirstPlayUseTime()) + ",totalUseTime:" + TimeFormatter.formatSeconds(info.getTotalUseTime()));
                    } else {
                        LiveDebugUtils.showText(this, tips + "拉嘉宾" + info.getUid() + "的" + info.getStreamType() + "流播放成功，firstPlayUseTime:" + TimeFormatter.formatSeconds(info.getFirstPlayUseTime()));
                    }
                }
            }
        }
    }

    public void onPreviewSizeChanged(int width, int height) {
        LiveDebugUtils.showText(this, "预览分辨率 宽 = " + width + " , 高 = " + height);
        // Without streamParams a size change does not touch capture.
        if (streamParams != null) {
            if (streamManager == null) {
                startCameraCapture(width, height);
            } else if (!streamManager.getPreviewSize().equals(width, height)) {
                streamManager.setPreviewSize(width, height);
                streamManager.openCamera(cameraFacing);
            }
        }
    }

    public GameOverlayView getGameOverlayView() {
        // Created lazily once and added as a holder so it follows the holder lifecycle.
        if (gameOverlayView == null) {
            (gameOverlayView = new GameOverlayView(manager)).initViews(view);
            addHolder(gameOverlayView);
        }
        return gameOverlayView;
    }


    public void getPkInfo(String tag) {
        Logger6.d(logTag, "getPkInfo tag = " + tag + getLogPrefix() + ",hasRequestPkInfoSuccess = " + hasRequestPkInfoSuccess + " roomId=" + getRoomId());
        // No request is sent until a positive room id is known.
        if (getRoomId() > 0) {
            ((LiveManager) manager).requestPkInfo(PkInfoGet.Request.newBuilder().setZuid(getAuthorUid()).setZroomId(getRoomId()).build());
        }
    }

    public final List<GiftModel> giftList;
    public final List<MallMountInfo.MountInfo> mountInfoList;
    public LongSparseArray<GoldGiftModel> goldGiftModels;

    /**
     * 服务器接收用户送礼响应
     */
    public void handleMsgGift(LiveMsgModel msg) {
        if (msg == null) {
            return;
        }
        if (msg.isServerMsgToThisUser()) { //系统消息，仅这个用户可以见
            return;
        }
        ConnectorUser.UserGift response = (ConnectorUser.UserGift) msg.getMessage();
        Logger6.d(logTag, "handleMsgGift response " + response.getGiftName() + " msgid " + msg.getGMessage().getMsgId());

        // Type 60 messages are split into several messages, and each goes straight to
        // handleGiftMessage. They skip the id check, the price tags and the GiftMsgModel built
        // below.
        if (msg.getType() == 60) {
            List<LiveMsgModel> models = GoldGiftMessages.processingGoldGiftMessages(msg);
            for (LiveMsgModel model : models) {
                handleGiftMessage(model);
            }
            return;
        }

        // Gift id 2005 is dropped here without being displayed.
        if (2005L == response.getGiftId()) {
            return;
        }

        if (RoomInfoManager.INSTANCE.isAuthorInSelfRoom()) {
            Logger6.d(logTag, "handleMsgGift giftAmount :=" + response.getGiftAmount() + " money: =" + response.getMoney()
                    + " , getProduceSilver = " + response.getProduceSilver());
            if (response.getGiftAmount() > 0 && response.getMoney() > 0) {
                // Per-unit price by integer division, e.g. money 100 over giftAmount 3 is stored
                // as "33". Both values must be positive, so a zero amount never reaches the
                // division.
                msg.setTag(20, response.getMoney() / response.getGiftAmount() + "");
            }

            try {
                if (SettingsUtils.isSilverDiamondGiftSwitch()) {
                    long produceSilver = response.getProduceSilver();
                    if (response.getGiftAmount() > 0 && produceSilver > 0) {
                        // Same per-unit split for silver, e.g. produceSilver 50 over giftAmount 4
                        // gives "12". The try keeps a failure here from dropping the whole gift.
                        msg.setTag(24, produceSilver / response.getGiftAmount() + "");
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        GiftMsgModel giftModel = new GiftMsgModel(response.getSendGiftAmount(), response.getNumContinuous(),
                response.getGiftAmount(), response.getIsContinuous(), response.getGiftId(), response.getSendGiftId(), response.getBiggerRatio());
        // The receiver is always the room author here.
        giftModel.setSendToAuthor(true);
        giftModel.setGiftType(response.getGiftType());
        giftModel.setGiftoAmount(response.getGiftoAmount());
        giftModel.setGiftReceiveUid(getAuthorUid());
        giftModel.setReceiveGiftUserName(getAuthorName());
        // sendType is read only when the ext JSON holds it. Otherwise the model keeps its default.
        if (!TextUtils.isEmpty(response.getExtJson())) {
            try {
                JsonParser parser = new JsonParser();
                JsonObject jsonObject = parser.parse(response.getExtJson()).getAsJsonObject();
                if (jsonObject.has("sendType")) {
                    giftModel.setSendType(jsonObject.get("sendType").getAsInt());
                }
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
                CrashReport.INSTANCE.report(e);
            }
        }
        Logger6.d(logTag, "handleMsgGift send uid" + msg.getUid());
        msg.setGiftMsgModel(giftModel);
        msg.parseGiftBusinessType(response.getExtJson());
        handleGiftMessage(msg);

    }


    /**
     * Kept as fields so the pending welcome reminders can be removed before new ones are
     * scheduled.
     */
    public Runnable secondReminderRunnable;
    public Runnable thirdReminderRunnable;

    public final void handleGptAiMessage(LiveMsgModel msg) {
        if (msg == null || !(msg.getMessage() instanceof ConnectorUser.UserAiResponse)) {
            return;
        }
        if (DebugConfig.isDebug()) {
            Logger6.d("LiveGpt.BaseLiveDC", "handleMsgGPTAL receive msg = " + msg.getMessage());
            // In debug builds this extra post runs in addition to the normal handling below, not
            // instead of it.
            manager.post(() -> {
                handleGptMessage(msg);
            });
        }
        ConnectorUser.UserAiResponse response = (ConnectorUser.UserAiResponse) msg.getMessage();
        // Only type 1 with status 1 or 2 skips the GPT manager and is shown as plain text from the
        // author. Every other combination goes through the GPT manager and its audio callbacks.
        if (response.getType() != 1 || (response.getStatus() != 1 && response.getStatus() != 2)) {
            LiveGptManager.INSTANCE.handleMsgGpt(new LiveGptListener() {

                @Override
                public void onAudioPlayStart(@NonNull LiveMsgModel liveMsgModel, int duration) {
                    // The response is handled in a posted task rather than inside the playback
                    // callback, and the audio duration is passed on with it.
                    BaseLiveDc.getManagerOf(BaseLiveDc.this).post(() -> {
                        dispatchAiResponse(msg, duration);
                    });
                    if (DebugConfig.isDebug()) {
                        BaseLiveDc.getPlayHolderManager(BaseLiveDc.this).post(() -> {
                            postAudioStartLog(msg);
                        });
                    }

                }

                private void postAudioStartLog(LiveMsgModel model) {
                    addCommonSysMsg(TimeFormatter.formatTime(System.currentTimeMillis()) + " LiveGpt." + "开始播放消息:" + ((ConnectorUser.UserAiResponse) model.getMessage()).getReContent(), "handleMsgGPTAL", 0, null);
                }

                @Override
                public void onDebugMessage(@NonNull String s) {
                    super.onDebugMessage(s);
                    if (DebugConfig.isDebug()) {
                        Logger6.d("LiveGpt.BaseLiveDC", "handleMsgGPTAL onDebugMessage msg = " + msg.getMessage());
                        BaseLiveDc.getDebugHolderManager(BaseLiveDc.this).post(() -> {
                            postDebugLine(s, msg);
                        });
                    }
                }

                private void postDebugLine(String s, LiveMsgModel model) {
                    addCommonSysMsg(TimeFormatter.formatTime(System.currentTimeMillis()) + " LiveGpT." + s + " :" + ((ConnectorUser.UserAiResponse) model.getMessage()).getReContent() + " \n原消息：" + ((ConnectorUser.UserAiResponse) model.getMessage()).getOriginContent(), "handleMsgGPTAL", 0, null);
                }

                private void dispatchAiResponse(LiveMsgModel model, int duration) {
                    handleAiResponse(model, duration);
                }


            }, msg);


        } else {
            try {
                // A type 64 message is built locally with the author as sender and is not marked
                // as a server message.
                LiveMsgModel model = new LiveMsgModel(64);
                Constant.UserInfo.Builder builder = Constant.UserInfo.newBuilder()
                        .setUId(getAuthorUid());
                //有主播昵称或头像时补上
                if (!TextUtils.isEmpty(getAuthorName())) {
                    builder.setUserName(getAuthorName());
                }
                if (!TextUtils.isEmpty(getAuthorProfile().getAvatar())) {
                    builder.setUserIcon(getAuthorProfile().getAvatar());
                }
                model.userInfo = builder.build();
                model.isServerMsg = false;
                model.setMsgContent(response.getReContent());
                // The holder receives the message in a posted task, after this method has
                // returned.
                manager.post(new Runnable() {
                    @Override
                    public void run() {
                        roomHolder.dispatchLiveMsg(model);
                    }
                });

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }


    public boolean hasRequestPkInfoSuccess;

}
