package com.ixdevex.uplive.live.dc;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import com.belderia.image.core.view.PPImageView;
import com.ixdevex.garuda.chatroom.proto.ConnectorSystem;
import com.ixdevex.garuda.chatroom.proto.ConnectorUser1V1;
import com.ixdevex.pplive.stream.conference.SdkParams;
import com.ixdevex.pplive.stream.conference.SdkTrtcParams;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.dc.holder.FollowHintExit;
import com.ixdevex.uplive.live.dc.holder.LiveGiftProgressHolder;
import com.ixdevex.uplive.live.dc.holder.luckypag.LiveLuckyPagWatchHolder;
import com.ixdevex.uplive.live.dc.holder.luckypag.LiveLuckyPagWinnerResultHolder;
import com.ixdevex.uplive.live.fansgroup.FansGroupTaskHolder;
import com.ixdevex.uplive.live.lianmai.model.LiveLianMaiModel;
import com.ixdevex.uplive.live.manager.info.RoomInfoManager;
import com.ixdevex.uplive.live.model.LiveAttentionResponse;
import com.ixdevex.uplive.live.model.LiveMsgModel;
import com.ixdevex.uplive.live.model.LuckyGiftProgressResponse;
import com.ixdevex.uplive.live.model.ProfileRequest;
import com.ixdevex.uplive.live.model.ProfileResponse;
import com.ixdevex.uplive.live.model.RoomInfoModel;
import com.ixdevex.uplive.live.player.LivePlayerDelegate;
import com.ixdevex.uplive.live.stream.StreamParamsCreateUtils;
import com.ixdevex.uplive.live.utils.LiveTimerManager;
import com.ixdevex.uplive.live.widget.LiveFrameLayout;
import com.ixdevex.uplive.live.widget.VerticalViewPager;
import com.ixdevex.uplive.main.upload.PPMobAgent;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.utils.CommonUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import unnamed.ImageUrlUtils;
import unnamed.LiveConfigs;
import unnamed.LiveRoomUtils;
import unnamed.LiveWatchManager;
import unnamed.LiveBaseHolder;
import unnamed.BaseLiveDc;
import unnamed.Logger6;
import unnamed.LiveEventListener2;
import unnamed.LiveTypeUtils;
import unnamed.RegionUtils2;

public class LiveWatchDC extends BaseLiveDc implements VerticalViewPager.InterceptGuard, LiveEventListener2, LiveFrameLayout.OnVertiacalScrollListener {
    public LiveLuckyPagWatchHolder luckyPagWatchHolder;
    public LiveLuckyPagWinnerResultHolder luckyPagWinnerHolder2;
    public View hintView;
    public boolean gamePlaying = false;
    public LiveInnerFloatWindowManager floatWindowManager;
    public boolean isConferenceDialogShowing;

    public int confercePayCount = 0;

    public LiveGiftProgressHolder giftProgressHolder;
    public FrameLayout giftProgressContainer;
    public FansGroupTaskHolder fansGroupTaskHolder;
    public LiveTimerManager.LiveTimerTask liveTimerTask;
    public LiveTimerManager.LiveTimerTask firstRechargeTimer;
    public SdkParams fastOpenSdkParams;
    public FollowHintExit followHintExit;
    public IRoomController roomController;

    public boolean hasInit = false;
    public boolean attached = false;
    public boolean isAttentionPopBlocked = false; //多人的提示框是否弹出

    public final void sendAuthorToConference(SdkParams sdkParams){
        LiveLianMaiModel liveLianMaiModel = new LiveLianMaiModel();
        liveLianMaiModel.setUid(getAuthorUid());
        // Null name, avatar and URLs become empty strings, so the list model never holds null for
        // them.
        liveLianMaiModel.setUserName(getHostName() == null ? "" : getHostName());
        liveLianMaiModel.setAvatar(getAnchorAvatar() == null ? "" : getAnchorAvatar());
        liveLianMaiModel.setHttpFlvPlayUrl(sdkParams.getHttpFlvPlayUrl() == null ? "" : sdkParams.getHttpFlvPlayUrl());
        liveLianMaiModel.setFastLiveUrl(sdkParams.getFastLiveUrl() == null ? "" : sdkParams.getFastLiveUrl());
        liveLianMaiModel.setFastLive(RoomInfoManager.INSTANCE.getNormalIntoFastLive());

        RoomInfoModel currentUserRoomInfo = RoomInfoManager.INSTANCE.getCurrentUserRoomInfo();
        // Cached voice/video flags are used only when server seat control is on and the current
        // user's room info exists. Otherwise voice is on and video follows the live type.
        if (currentUserRoomInfo != null && RoomInfoManager.INSTANCE.isServerSeatControl()) {
            liveLianMaiModel.setVoiceFlag(RoomInfoManager.INSTANCE.getCurrentUserRoomInfo().isVoiceFlag());
            // In a voice live the video flag is always false, whatever the cache says.
            liveLianMaiModel.setVideoFlag(isVoiceLive() ? false : RoomInfoManager.INSTANCE.getCurrentUserRoomInfo().isVideoFlag());
            Logger6.d("LiveWatchDC","setAuthorToConferenceList.使用缓存。voice="+liveLianMaiModel.isVoiceFlag()+",video="+liveLianMaiModel.isVideoFlag());
        } else {
            liveLianMaiModel.setVoiceFlag(true);
            liveLianMaiModel.setVideoFlag(!isVoiceLive());
            Logger6.d("LiveWatchDC","setAuthorToConferenceList.使用默认。voice="+liveLianMaiModel.isVoiceFlag()+",video="+liveLianMaiModel.isVideoFlag());
        }
        liveLianMaiModel.setStreamId(sdkParams.getRoomId());

        if(getConferenceHolder() != null){
            getConferenceHolder().setAuthorToConferenceList(liveLianMaiModel);
        }
    }

    public String lastMsgKey = "";

    @Override
    public void dealMultiLiveMsg(LiveMsgModel content) {    //处理多人状态变化
        ConnectorSystem.MultiliveMsg message = null;
        String type = "";
        if (content.getMessage() instanceof ConnectorSystem.MultiliveMsg) {
            message = (ConnectorSystem.MultiliveMsg) content.getMessage();
            type = String.valueOf(message.getType());
        }
        // The key is send time plus message type, for example "1234#2"; a message that is not a
        // MultiliveMsg gives "1234#". Only the immediately previous key is kept, so a duplicate is
        // dropped only when it arrives right after its original.
        if ((content.getMsgModel().getMsgInfo().getSendTime() + "#" + type).equals(lastMsgKey)) {
            return;//过滤重复的消息
        }
        // This is stored before the room check below, so a message for another room still becomes
        // the key to compare against.
        lastMsgKey = content.getMsgModel().getMsgInfo().getSendTime() + "#" + type;//存储当前消息的标识

        super.dealMultiLiveMsg(content);
        // The base class handles every non-duplicate message, but the rest of this method runs
        // only for messages about the current room.
        if (content.getMsgModel().getMsgInfo().getRoomId() != getRoomId()) {
            return;
        }

        Logger6.d("LiveWatchDC", "multiLiveMsg.isShowingMultiLiveDialog=" + isAttentionPopBlocked);
        // While this flag is set, multi-live messages are not passed on to handleMultiLiveMsg.
        if (isAttentionPopBlocked) {
            return;
        }

        ConnectorUser1V1.User1v1 msg = (ConnectorUser1V1.User1v1) content.getMessage();
        Logger6.log("dealMultiLiveMsg MultiLive = " + msg.getMultiLive() + " , content = " + msg.getContent());
        handleMultiLiveMsg(msg.getMultiLive(), msg.getContent(), content, message);
    }

    public void setRoomController(IRoomController roomController) {
        this.roomController = roomController;
        // If the view is already attached, the new controller is told at once, since it missed the
        // attach event.
        if (attached) {
            roomController.onViewAttach();
        }
    }

    public void updateLuckyGiftProgress(LuckyGiftProgressResponse giftProgressResponse) {
        ensureGiftProgressHolder();
        if (giftProgressHolder != null) {
            giftProgressHolder.setProgressData(giftProgressResponse);
        }
    }

    @Override
    public void handleCNDChange(String info) {
        super.handleCNDChange(info);
        Logger6.d("LiveWatchDC", "收到切换消息.忽略.handleCNDChange=" + info);
    }

    public void setGiftProgressError() {
        ensureGiftProgressHolder();
        if (giftProgressHolder != null) {
            giftProgressHolder.setProgressError();
        }
    }

    /**
     * 添加默认holder
     */
    @Override
    public void addDefaultHolders() {
        super.addDefaultHolders();
        // Extra holders are added, and the UI marked showing, only when the base class already
        // filled the list.
        if (CommonUtils.isListNotEmpty(holders)) {
            holders.add(followHintExit);
            holders.add(gestureHintHolder);
            // A new FansGroupTaskHolder is created on every call, replacing the field's previous
            // instance.
            holders.add(fansGroupTaskHolder = new FansGroupTaskHolder(manager));
            holders.add(luckyPagWatchHolder);
            holders.add(luckyPagWinnerHolder2);
            setShowing(true);
        }
    }

    /**
     * 方向切换
     */
    @Override
    public void refreshOrientation(boolean isTriggerByWindow) {
        dismissGuardianDialogs();
        super.showOrHide(true);
        super.refreshOrientation(isTriggerByWindow);
        // In portrait the live UI is reset to shown and the background reapplied.
        if (!isLandscape()) {
            showOrHideLiveUi(true);//重置各个控件
            setBg();
        }
        // The 300 ms delayed refresh runs only for orientation changes not triggered by the
        // window.
        if (!isTriggerByWindow) {
            manager.postDelayed(new Runnable() {
                @Override
                public void run() {
                    LiveWatchDC.refreshAfterOrientation(LiveWatchDC.this);
                }
            }, 300L);
        }
        if (RoomInfoManager.getLiveListModel() != null) {
            updateVideoSize(RoomInfoManager.getLiveListModel().isLandscape());
        }
        scheduleLandscapeHide();
        // Vertical scroll handling is on only when both landscape checks agree.
        frameLayout2.setShouldHandScrollUpDown(isLandscape() && isLandscape2());
        scheduleGestureHint();
        updateLayoutSize();
        dismissLandscapePopups(true);
    }

    /**
     * Creates the holder at most once per instance. The container is emptied first so it holds
     * only this holder's view.
     */
    public final void ensureGiftProgressHolder() {
        if (giftProgressHolder == null) {
            Logger6.d("LiveWatchDC", "addLiveGiftProgressHolder init liveGiftProgressHolder");
            giftProgressHolder = new LiveGiftProgressHolder(manager);
            if (giftProgressContainer != null) {
                giftProgressContainer.setVisibility(View.VISIBLE);
                giftProgressContainer.removeAllViews();
                giftProgressContainer.addView(giftProgressHolder.getView());
            }
            // The holder is registered even when there is no container to show it in.
            addHolder(giftProgressHolder);
        }
    }

    public void setLandscapeMode(boolean landscapeMode) {
        hasInit = landscapeMode;
        sendUserEnterMsg();
    }

    @Override
    public void handleSystemNotice(ConnectorSystem.SystemNotice notice) {
        super.handleSystemNotice(notice);
        try {
            String extJson = notice.getExtJson();
            Logger6.d("LiveWatchDC", "contributionSwitchMessage = " + extJson);
            if (!TextUtils.isEmpty(extJson)) {
                JsonObject jsonObject = JsonParser.parseString(extJson).getAsJsonObject();
                // Both keys must be present. A notice for another anchor is only logged.
                if (jsonObject.has("uid") && jsonObject.has("contributionSwitchClose")) {
                    long uid = jsonObject.get("uid").getAsLong();
                    int switchClose = jsonObject.get("contributionSwitchClose").getAsInt();
                    if (uid == getAuthorUid()) {
                        // contributionSwitchClose == 1 disables contribution, and any other value
                        // enables it.
                        setContributionEnabled(switchClose != 1);
                    } else {
                        Logger6.d("LiveWatchDC", "contributionSwitchMessage not current author");
                    }
                }
            }
        } catch (Exception e) {
            Logger6.d("LiveWatchDC", e.toString());
        }
    }

    @Override
    public void onPkStart() {
        super.onPkStart();
        boolean isVoiceLive = isVoiceLive();

        Logger6.d("LiveWatchDC", "onPkStart isVoiceLive = " + isVoiceLive);
        // The video background image is set only for non-voice live.
        if (getBackgroundView() != null && !isVoiceLive) {
            getBackgroundView().setImageURI(Uri.parse("res:///" + R.mipmap.video_bg));
        }

        updatePkStatus(true, "onPkStart");

        if (floatWindowManager != null) {
            floatWindowManager.onPkStart();
        }
    }

    // 把透明度为0的封面图恢复为可见
    public final void resetCoverAlpha() {
        if (bannerImageView.getAlpha() == 0f)
            bannerImageView.setAlpha(1f);
        if (coverImageFirst.getAlpha() == 0f)
            coverImageFirst.setAlpha(1f);
    }

    public void updateOfficeAndGrade() {
        if (RoomInfoManager.getLiveListModel() == null) {
            return;
        }
        topHolder.setOfficeAndGrade(RoomInfoManager.getLiveListModel().getOfficialAuth(), RoomInfoManager.getLiveListModel().getGrade());
    }

    @Override
    public void onPkStop2() {
        super.onPkStop2();
        updatePkStatus(false, "onPkStop");
        dismissGuardianDialogs();

        if (floatWindowManager != null) {
            floatWindowManager.onPkStop();
        }
    }

    public final boolean canDismissAllHolders() {
        for (LiveBaseHolder holder : holders) {
            if (!holder.canDismissAllViewsWhenLandscape())
                return false;
        }
        return true;
    }

    public PPImageView coverImageView, coverImageFirst, bannerImageView;
    public PPImageView avatarImageView2;
    public View loadingView;

    @Override
    public void addNoticeMessage(String info) {
        super.addNoticeMessage(info);
        noticeReceived = true;
    }

    public boolean noticeReceived = false;

    @Override
    public void showVoiceAnimation(boolean isShow) {
        super.showVoiceAnimation(isShow);
        if (isShow) {
            showLoadingView();
        }
    }

    /**
     * Each check below can veto the swipe to the next room. The room controller is asked only
     * after all of them pass.
     */
    public boolean canScrollToNextRoom() {
        if (isGameRoom()) {
            if (isGamePlaying()) {
                Logger6.d("LiveWatchDC", "canScrollRoom false isGamePlaying");
                return false;
            }

            if (getHalfScreenHolder() != null && !getHalfScreenHolder().canScrollRoom()) {
                Logger6.d("LiveWatchDC", "canScrollRoom false getHalfScreenGameHolder canScrollRoom");
                return false;
            }

            // Also blocked once the half-screen holder reports a tap enter.
            if (getHalfScreenHolder() != null && getHalfScreenHolder().getTapEnter()) {
                return false;
            }
        }
        if (isSpecialMode() || isLandscape() || !LiveRoomUtils.scrollRoomEnabled) {
            Logger6.d("LiveWatchDC", "canScrollRoom false isConferenceStarted() = " + isSpecialMode());
            return false;
        }
        // One holder refusing is enough to block scrolling.
        if (CommonUtils.isListNotEmpty(holders)) {
            for (LiveBaseHolder holder : holders) {
                if (!holder.canScrollRoom()) {
                    Logger6.d("LiveWatchDC", "canScrollRoom false holde = " + holder);
                    return false;
                }
            }
        }

        if (roomController != null) {
            return roomController.canSwitch();
        }
        return true;
    }

    public void cancelConferencePayTimer() {
        if (liveTimerTask != null) {
            registerTimerTask(liveTimerTask);
            liveTimerTask = null;
            Logger6.d("LiveWatchDC", "cancelConfercePayTimer 停止 confercePay定时任务");
        }
    }

    public void setLiveListModel(LiveListModel mLiveListModel, boolean isIntoResponse) {
        StringBuilder sb = new StringBuilder();
        sb.append("setLiveListModel = ").append(mLiveListModel).append(" ,isIntoResponse = ").append(isIntoResponse);
        // A null model is ignored without logging and leaves the current room model and URL
        // unchanged.
        if (mLiveListModel == null) return;

        // The room model is stored before the play URL is chosen.
        RoomInfoManager.setLiveListModel(mLiveListModel);
        PPMobAgent.INSTANCE.updateNormalLiveRoom(mLiveListModel);

        try {

            SdkParams sdkParams = null;
            if (streamSdkManager != null) {
                sdkParams = streamSdkManager.getSdkParams();
            }
            // Params from an active stream SDK take precedence over the URLs in liveMsg. Agora and
            // TRTC both play the HTTP-FLV URL from those params.
            if (sdkParams != null && LiveTypeUtils.isAgoraSdk(sdkParams.getLiveType())) {//agora
                sb.append("setLiveListModel,agora单人cdn拉流地址=").append(sdkParams.getHttpFlvPlayUrl());
                setUrl(sdkParams.getHttpFlvPlayUrl());
            } else if(sdkParams != null && LiveTypeUtils.isTrtcSdk(sdkParams.getLiveType())){//trtc
                sb.append("setLiveListModel,trtc单人cdn拉流地址=").append(sdkParams.getHttpFlvPlayUrl());
                setUrl(sdkParams.getHttpFlvPlayUrl());
            }else{
                String liveMsg = mLiveListModel.getLiveMsg();
                if (!TextUtils.isEmpty(liveMsg)) {
                    JsonObject jsonObject = JsonParser.parseString(liveMsg).getAsJsonObject();
                    // The "0" key holds the single-anchor CDN play URL. Without it, or with an
                    // empty liveMsg, the URL is cleared.
                    if (jsonObject.has("0")) {
                        boolean hasLiveTypeKey = jsonObject.has("liveType");
                        int anchorLiveType = hasLiveTypeKey ? jsonObject.get("liveType").getAsInt() : 0;

                        // The fast-open choice is made only when this is not the enter-room
                        // response and liveMsg names a liveType. Otherwise the "0" URL is used as
                        // is.
                        if(!isIntoResponse && hasLiveTypeKey) {
                            //判断当前类型
                            if(LiveTypeUtils.isTrtcType(anchorLiveType)
                                    || LiveTypeUtils.isZegoType(anchorLiveType)){
                                // && binds tighter than ||, so this reads (TRTC and unusedIntC ==
                                // 1) or (Zego and unusedIntA == 1). Value 1 plays the "0" CDN URL
                                // right away.
                                if(LiveTypeUtils.isTrtcType(anchorLiveType) && LiveConfigs.unusedIntC == 1
                                        || (LiveTypeUtils.isZegoType(anchorLiveType)) && LiveConfigs.unusedIntA == 1){
                                    sb.append("setLiveListModel,").append(LiveTypeUtils.isTrtcType(anchorLiveType) ? "trtc" : "zego").append(" cdn 秒开,anchorLiveType=").append(anchorLiveType);
                                    setUrl(jsonObject.get("0").getAsString());
                                }else if(LiveTypeUtils.isTrtcType(anchorLiveType) && LiveConfigs.unusedIntC == 2
                                        || (LiveTypeUtils.isZegoType(anchorLiveType)) && LiveConfigs.unusedIntA == 2){
                                    if (jsonObject.has("fastLiveUrl")
                                            && !TextUtils.isEmpty(jsonObject.get("fastLiveUrl").getAsString())) {
                                        sb.append("setLiveListModel,").append(LiveTypeUtils.isTrtcType(anchorLiveType) ? "trtc" : "zego").append(" webRtc 秒开,anchorLiveType=").append(anchorLiveType);

                                        //创建并且设置快开地址
                                        fastOpenSdkParams = new SdkTrtcParams();
                                        // The cast keeps only the low 32 bits of the current uid.
                                        fastOpenSdkParams.setUid((int) LiveConfigs.getCurrentUid());
                                        fastOpenSdkParams.setLiveType(anchorLiveType);
                                        fastOpenSdkParams.setFastLive(true);
                                        fastOpenSdkParams.setFastLiveUrl(jsonObject.get("fastLiveUrl").getAsString());
                                        fastOpenSdkParams.setHttpFlvPlayUrl(jsonObject.get("0").getAsString());

                                        StreamParamsCreateUtils.INSTANCE.setTrtcParmasConfig( (SdkTrtcParams) fastOpenSdkParams,jsonObject, "LiveWatchDC_setLiveListModel");

                                    }else{
                                        sb.append("setLiveListModel,").append(LiveTypeUtils.isTrtcType(anchorLiveType) ? "trtc" : "zego").append(" webRtc 秒开无地址,anchorLiveType=").append(anchorLiveType);
                                    }
                                }else{
                                    sb.append("setLiveListModel,").append(LiveTypeUtils.isTrtcType(anchorLiveType) ? "trtc" : "zego").append(" 不秒开");
                                }
                            }else if(LiveTypeUtils.isAgoraType(anchorLiveType)){
                                // For Agora anchors only value 1 has an effect. Value 2 and any
                                // other value only log.
                                if(LiveConfigs.unusedIntB == 1){
                                    sb.append("setLiveListModel,agora cdn 秒开,anchorLiveType=").append(anchorLiveType);
                                    setUrl(jsonObject.get("0").getAsString());
                                }else if(LiveConfigs.unusedIntB == 2){
                                    sb.append("setLiveListModel,agora webRtc 秒开暂不支持,anchorLiveType=").append(anchorLiveType);
                                }else{
                                    sb.append("setLiveListModel,agora 不秒开");
                                }
                            }else{
                                sb.append("setLiveListModel,不识别的类型,anchorLiveType=").append(anchorLiveType);
                            }
                        }else{
                            String playTagLive = jsonObject.get("0").getAsString();

                            sb.append("setLiveListModel,").append("isIntoResponse=").append(isIntoResponse).append(",hasLiveType=").append(hasLiveTypeKey)
                                    .append(",anchorLiveType=").append(anchorLiveType)
                                    .append(",").append("单人cdn拉流地址=").append(playTagLive);
                            setUrl(playTagLive);
                        }
                    } else {
                        setUrl(null);
                    }
                } else {
                    setUrl(null);
                }
            }
        } catch (Exception e) {
            sb.append(e.getMessage());
        } finally {
            // Runs on every non-null model, so each path's decision is logged once under the
            // player tag.
            Logger6.d("PlayerDelegate", sb.toString());
        }
    }

    @Override
    public void handleAttentionResponse(LiveAttentionResponse attentionResponse) {
        super.handleAttentionResponse(attentionResponse);
        // Follow state changes only on a successful follow of this room's anchor.
        if (ResultResponse.Code.SC_SUCCESS == attentionResponse.getCode() && attentionResponse.getUid() == getAuthorUid()) {
            if (roomConfig.getAuthorProfile() != null) {
                roomConfig.getAuthorProfile().setFollowType(attentionResponse.getFollowType());
            }
            followHintExit.setHasAttention(true);

            if (getRoomListener() != null) {
                getRoomListener().onFollowAuthor();
            }
        }

        // The first-charge check runs whatever the follow result was. The message is sent only if
        // the recharge model still has status 1 when the runnable runs.
        if (LiveConfigs.isLiveFirstChargeTreasureFlag()) {
            manager.postAtTime(new Runnable() {
                @Override
                public void run() {
                    if (getMallRechargeModel(LiveWatchDC.this) != null) {
                        if (getMallRechargeModel(LiveWatchDC.this).getStatus() == 1) {
                            manager.sendMessage(manager.obtainMessage(4185, Boolean.TRUE));
                        }
                    }
                }
            }, 1500L);

        }
    }

    @Override
    public void handleProfileResponse(ProfileResponse profileResponse) {
        super.handleProfileResponse(profileResponse);

        ProfileModel profileModel = profileResponse.getProfileModel();
        if (profileModel == null) return;

        // Only the anchor's own profile is acted on.
        if (profileModel.getUidLong() == getAuthorUid()) {
            ProfileRequest profileRequest = profileResponse.getProfileRequest();
            if (profileRequest != null) {
                profileRequest.getShowProfilePop();
            }
            applyProfileResponse(profileResponse);

            Logger6.d("LiveWatchDC", "onProfileNewResponse  getProfileModel = " + profileModel);
            Logger6.d("LiveWatchDC", "onProfileNewResponse  isChinaAuditOpen = " + LiveConfigs.isProfileFlagZ() + " ,isChinaUserAct = " + RegionUtils2.isChinaUserAct() + " ,isChinaUser=" + RegionUtils2.isChinaUser());
            // If the anchor's country code is not in the profile keys, playback is cleared and the
            // activity closes.
            if (!LiveConfigs.hasProfileKey(profileModel.getCountryCode())) {
                LivePlayerDelegate.INSTANCE.setDataSource(null);
                manager.showToastShort(R.string.can_not_see_show);
                manager.getContext().finish();
            }
        }
    }

    public final void cancelCoverAnimations() {
        coverImageView.animate().cancel();
        loadingView.animate().cancel();
    }

    // 加载封面
    public final void setLoadingImage() {
        if (coverImageView != null && RoomInfoManager.getLiveListModel() != null && RoomInfoManager.getLiveListModel().getAvatar() != null) {
            Logger6.d("LivePlayerDelegate", "setLoadingImage");
            coverImageView.setImageURI(Uri.parse(ImageUrlUtils.appendSuffix(RoomInfoManager.getLiveListModel().getAvatar(), "_600_600")));
        }
    }

    @Override
    public void jumpToAnotherRoom(LiveListModel liveListModel) {
        super.jumpToAnotherRoom(liveListModel);
        ((LiveWatchManager) manager).setRoomState(false, "jumpToAnotherRoom");
    }

    public void releaseStream() {
        // The play URL and SDK params are cleared before the SDK objects are destroyed.
        setUrl(null);
        fastOpenSdkParams = null;
        if (streamSdkManager != null) {
            streamSdkManager.setSdkParams(null);
            streamSdkManager.setPkSdkParams(null);
            streamSdkManager.destroyStreamObject();
            streamSdkManager.destroySdkManger();
        }
    }

    public void onConferenceFinish(){
        Logger6.d("LiveWatchDC", "conferenceFinish getAuthorInfo = " + getAuthorInfo());
        // Every finish lowers the pay counter, in multi-live rooms too. Only single-anchor rooms
        // stop the conference and show a toast.
        confercePayCount--;
        if(!isMultiLiveRoom()){//不是多人直播间
            getLianMaiManager().stopConference("conferenceFinish");
            // The toast is posted to the UI thread, whichever thread calls this.
            manager.context.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    manager.showToastLong(manager.context.getString(R.string.conference_finish));
                }
            });
        }
    }

    public void setOrientationByRoomInfo() {
        if (getPkManager() != null) {
            if (getPkManager().isPking()) {
                updatePkStatus(true,"setOrientationByRoomInfo");
            }
            // Portrait rooms get orientation config 1. Landscape rooms only close guardian
            // dialogs. Nothing happens when there is no PK manager.
            if (!isLandscape2()) {
                setOrientationConfig(1);
            } else {
                dismissGuardianDialogs();
            }
        }
    }

    public void onConferencePayFailed(final ResultResponse.Code code){
        Logger6.d("LiveWatchDC", "conferencePayFailed code = " + code + " getAuthorInfo = " + getAuthorInfo());
        // Failures lower the same counter as a finish does.
        confercePayCount--;

        if(!isMultiLiveRoom()){//不是多人直播间
            getLianMaiManager().stopConference("conferencePayFailed");
            manager.context.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    switch (code) {
                        case SC_MALL_MONEY_NOT_ENOUGH:
                            // 余额不足
                            manager.showToastLong(R.string.conference_pay_failed);
                            break;
                        case SC_LIVE_ROOM_NO_MULTILIVE_PERMISSION:
                            // 没有开启连麦，不能申请上麦
                            manager.showToastLong(R.string.multi_join_no_permission_user);
                            break;
                        case SC_MALL_USER_FROZEN:
                            // 用户被冻结
                            manager.showToastLong(R.string.account_frozen_message);
                            break;
                        // Not being in multi-live shows no toast. Codes not listed here get the
                        // generic error toast.
                        case SC_LIVE_ROOM_NOT_IN_MULTILIVE:
                            break;
                        default:
                            manager.showToastLong(R.string.conference_unkown_error);
                    }
                }
            });
        }
    }

    @Override
    public void kickUserIfAudience(int uid) {
        super.kickUserIfAudience(uid);
        Logger6.d("conference", "kickOutUser " + uid + " ,getAuthorInfo = " + getAuthorInfo());
    }
}
