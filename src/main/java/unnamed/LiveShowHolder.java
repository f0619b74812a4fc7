package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.ixdevex.pplive.stream.StreamParamsModel;
import com.ixdevex.pplive.stream.conference.SdkParams;
import com.ixdevex.pplive.stream.filter.BeautifyConfigModel;
import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.dc.holder.LiveBottomHolder;
import com.ixdevex.uplive.live.dc.holder.LiveEndShowHolder;
import com.ixdevex.uplive.live.dc.holder.multipk.LivePkTypeSelectHolder;
import com.ixdevex.uplive.live.manager.conference.ConferenceLiveReportManager;
import com.ixdevex.uplive.live.manager.info.RoomInfoManager;
import com.ixdevex.uplive.live.model.ConferenceJoinResponse;
import com.ixdevex.uplive.live.model.HostGiftListResponse;
import com.ixdevex.uplive.live.model.PushUrlModel;
import com.ixdevex.uplive.live.model.PushUrlResponse;
import com.ixdevex.uplive.live.model.RoomDisableReasonModel;
import com.ixdevex.uplive.live.model.RoomInfoModel;
import com.ixdevex.uplive.live.model.json.ShowParams;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.pk.PkInfoGet;

import java.util.Timer;

/**
 * The live room on the host's side (LiveShowManager's DC): it pushes the host's stream, keeps the
 * host's camera preview and beauty settings, and lets the host remove guests from the
 * conference. The watching side is LiveWatchDC; everything the two share is in BaseLiveDc.
 */
public class LiveShowHolder extends BaseLiveDc {

    public static final String TAG = "LiveShowHolder";

    /** Re-join timer of the host's conference; LianMaiShowImpl cancels and clears it on stop. */
    public Timer reconnectTimer;
    /** When the host's voice was last heard above the warning level (MediaStateManager sets it). */
    public long lastWarnTime;
    /** The largest audio bitrate seen since the last avatar status report. */
    public long reportCount;
    public boolean isLiveEnded;
    public boolean isArMode;
    public boolean isPreviewing;
    public boolean isStopped;

    public LiveShowHolder(@NonNull BaseView manager, @NonNull LayoutInflater inflater, ViewGroup container, boolean isShowOrWatch) {
        super(manager, inflater, container, isShowOrWatch);
        setView(R.layout.live_show, inflater, container);
    }

    @Override
    public long getHostUid() {
        // On the host's side the host is the current user.
        return LiveConfigs.getCurrentUid();
    }

    @Override
    public BaseLiveEndPopup getDialogFragment() {
        ViewGroup rootView = (ViewGroup) view.findViewById(R.id.flLiveRoot);
        if (endShowHolder == null) {
            endShowHolder = new LiveEndShowHolder(manager, rootView);
            endShowHolder.initViews(this.view);
            addHolder(endShowHolder);
        }
        return endShowHolder;
    }

    /** A failed publish asks for a fresh push URL once; its answer re-pushes (handlePushUrlResponse). */
    @Override
    public void onConferencePublishFailed() {
        if (!manager.hasMessages(4153)) {
            manager.sendMessage(manager.obtainMessage(4153, RoomInfoManager.INSTANCE.getLiveType(), 0));
        }
    }

    @Override
    public boolean isAnchorMode() {
        return true;
    }

    public LiveBottomHolder getLiveRoomHolder() {
        return getBottomHolder();
    }

    public LivePkTypeSelectHolder getPkRankHolder() {
        return pkTypeSelectHolder;
    }

    /**
     * The host's PK pop, which the PK button (4001 through LivePkHolder) opens; first in the list,
     * as LiveWatchDC puts it for an author watching as audience.
     */
    @Override
    public void initHolderList() {
        super.initHolderList();
        if (pkTypeSelectHolder == null) {
            pkTypeSelectHolder = new LivePkTypeSelectHolder(manager);
            holders.add(0, pkTypeSelectHolder);
        }
    }

    public ConferenceLiveReportManager getConferenceLiveReportManager() {
        return getConferenceReportManager();
    }

    public SdkParams buildSdkParams(RoomInfoModel roomInfoModel) {
        return copySdkParams(roomInfoModel);
    }

    /** Creates the host's stream object for the given parameters and starts pushing. */
    public void startPushStream(StreamParamsModel streamParamsModel, SdkParams sdkParams) {
        onStreamParams(streamParamsModel, sdkParams);
        updateSdkParams(sdkParams);
    }

    /** Pushes again on the existing stream object with new parameters (a re-push after a new URL). */
    public void rePushStream(StreamParamsModel streamParamsModel, SdkParams sdkParams) {
        if (streamSdkManager == null) {
            startPushStream(streamParamsModel, sdkParams);
            return;
        }
        streamParams = streamParamsModel;
        refreshSdkParams(sdkParams);
    }

    /** A renewed push URL; refreshPushUrl pushes with it. */
    public PushUrlModel pushUrlModel;

    /** The push URL is still valid: the stream keeps it (re-applied to the stream's parameters). */
    public void refreshCdnUrl(String cdnUrl) {
        if (streamParams == null || TextUtils.isEmpty(cdnUrl)) {
            return;
        }
        streamParams.setCdnUrl(cdnUrl);
        refreshSdkParams(copySdkParams(getCurrentUserRoomInfo()));
    }

    public void onPushUrlUpdated(PushUrlModel model) {
        pushUrlModel = model;
        if (streamParams != null && model != null && !TextUtils.isEmpty(model.getPushUrl())) {
            streamParams.setCdnUrl(model.getPushUrl());
        }
    }

    /** After a forced renewal the stream is pushed again with the renewed URL. */
    public void refreshPushUrl() {
        if (streamParams == null) {
            return;
        }
        SdkParams sdkParams = pushUrlModel != null && pushUrlModel.getSdkParams() != null ? pushUrlModel.getSdkParams() : copySdkParams(getCurrentUserRoomInfo());
        rePushStream(streamParams, sdkParams);
    }

    public void handlePushUrlResponse(PushUrlResponse response) {
        if (response == null || response.getPushUrlModel() == null || TextUtils.isEmpty(response.getPushUrlModel().getPushUrl()) || streamParams == null) {
            Logger6.d(TAG, "handlePushUrlResponse failed " + response);
            return;
        }
        onPushUrlUpdated(response.getPushUrlModel());
        rePushStream(streamParams, copySdkParams(getCurrentUserRoomInfo()));
    }

    public void handleLiveStartSuccess(ShowParams event) {
        isLiveEnded = false;
        Logger6.d(TAG, "handleLiveStartSuccess " + event.getRoomInfoModel());
        setCurrentUserRoomInfo(event.getRoomInfoModel());
    }

    public void handleHostGiftList(HostGiftListResponse response) {
        LiveBottomHolder holder = getBottomHolder();
        if (holder != null) {
            holder.updateGiftList(response);
        }
    }

    public void handleConferenceJoinResponse(ConferenceJoinResponse response) {
        LiveBottomHolder holder = getBottomHolder();
        if (holder != null) {
            holder.onJoinResponse(response);
        }
    }

    public void handleConferenceJoinFailed(ResultResponse.Code code) {
        Logger6.d(TAG, "handleConferenceJoinFailed code = " + code);
        manager.showToastShort(R.string.conference_pay_failed);
    }

    /** The host is told why the room was closed (finish) or warned (no finish). */
    public void showForbiddenDialog(RoomDisableReasonModel reason, boolean finish) {
        if (finish) {
            isLiveEnded = true;
        }
        showHotForbiddenDialog(reason != null ? reason.getReasonMsg() : null, reason != null ? reason.getExpireTime() : 0L);
    }

    public void applyBeautifyConfig(BeautifyConfigModel config) {
        setBeautifyConfig(config);
    }

    public void showBeautyPop() {
        LiveBottomHolder holder = getBottomHolder();
        if (holder != null && holder.getBeautifyConfig() != null) {
            holder.getBeautifyConfig().show();
        }
    }

    public void startPreview() {
        isPreviewing = true;
        startCameraCapture();
    }

    public void stopPreview(boolean isExit) {
        isPreviewing = false;
        stopCameraCapture(isExit);
    }

    public void switchCamera() {
        toggleCamera();
    }

    public void switchToArMode() {
        isArMode = true;
        setPushVideo(true);
    }

    public void switchToNormalMode() {
        isArMode = false;
        setPushVideo(true);
    }

    /** Hides or shows the room's own views while the start page covers them. */
    public void setOtherViewVisible(boolean visible) {
        View container = view.findViewById(R.id.flOtherViewContainer);
        if (container != null) {
            container.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public boolean isLiveEnded() {
        return isLiveEnded;
    }

    public void refreshAsyncPkState() {
        // The PK info answer brings the async PK state back (updateAsyncPk).
        releaseAsyncPkHolder();
        ((BaseLiveManager) manager).requestPkInfo(PkInfoGet.Request.newBuilder().setZuid(getAuthorUid()).setZroomId(getRoomId()).build());
    }

    /** Shows a wallpaper behind the room while the host previews it. */
    public void showBgImage(String url) {
        View bg = view.findViewById(R.id.liveTopBgView);
        if (bg instanceof PPImageView) {
            bg.setVisibility(TextUtils.isEmpty(url) ? View.GONE : View.VISIBLE);
            ((PPImageView) bg).setImageURI(url);
        }
    }

    /** Puts the room's own multi-live wallpaper back (after a preview is cancelled). */
    public void updateMultiLiveBg() {
        showBgImage(getRoomInfo() != null ? getRoomInfo().getMultiLiveRoomBgUrl() : null);
    }

    public void reportUserListNow() {
        ConferenceLiveReportManager reportManager = getConferenceReportManager();
        if (reportManager != null) {
            reportManager.reportMultiUserList("LiveShowHolder_reportUserListNow");
        }
    }

    public void cancelMultiLiveTimeout() {
        if (reconnectTimer != null) {
            reconnectTimer.cancel();
            reconnectTimer = null;
        }
    }

    /** True when the host was heard since the last avatar status report. */
    public boolean isAvatarReportPending() {
        return lastWarnTime != 0L;
    }

    public long getReportCount() {
        return reportCount;
    }

    public void resetAvatarReport() {
        lastWarnTime = 0L;
        reportCount = 0L;
    }

    /** In an avatar room, warns the host once their voice has not been heard for a minute. */
    public void checkAvatarWarnHint() {
        if (RoomInfoManager.INSTANCE.isAvatarLiveRoom() && lastWarnTime != 0L
                && System.currentTimeMillis() - lastWarnTime > 60_000L) {
            manager.showToastShort(R.string.live_avatar_voice_warn_hint);
        }
    }

    public void kickOutConferenceUser(int uid, long cid) {
        kickOutUserNow(uid, cid);
    }

    public void kickUser(int uid) {
        kickOutUserFromConference(uid);
    }

    public void kickOutGuest(int uid) {
        kickOutUserNow(uid, 0L);
    }

    public void onFlagReceived() {
        LiveBottomHolder holder = getBottomHolder();
        if (holder != null) {
            holder.refreshBottomStatus();
        }
    }

    public void onStop() {
        isStopped = true;
    }

    public void onRestart() {
        isStopped = false;
        if (isPreviewing) {
            startCameraCapture();
        }
    }
}
