package com.ixdevex.uplive.live.dc.holder;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import com.ixdevex.garuda.chatroom.proto.ConnectorSystem;
import com.ixdevex.garuda.chatroom.proto.ConnectorUser;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.dc.holder.multipk.LivePkTypeSelectHolder;
import com.ixdevex.uplive.live.manager.info.RoomInfoManager;
import com.ixdevex.uplive.live.model.LiveMsgModel;
import com.ixdevex.uplive.live.model.PKRankResponse;
import com.ixdevex.uplive.live.model.PkFriendsResponse;
import com.ixdevex.uplive.live.model.PkMuteResponse;
import com.ixdevex.uplive.live.model.PkPunishOperateResponse;
import com.ixdevex.uplive.live.model.PkRevengeOperateResponse;
import com.ixdevex.uplive.live.model.PkStatus;
import com.ixdevex.uplive.live.model.PkThemeOperateResponse;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.RankingPkHostRank;
import com.ixdevex.uplive.proto.ResultResponse;

import java.util.List;

import unnamed.BaseLiveManager;
import unnamed.BaseView;
import unnamed.LiveBaseHolder;
import unnamed.LiveRoomUtils;
import unnamed.Logger6;
import unnamed.PkRateBar;
import unnamed.StringFormatter;

/**
 * The PK holder of a live room: keeps the state of the running PK (the opponents' streams, the
 * revenge and mute flags of the last PK) and its area (the room's pkStub, live_include_pk: the score
 * bar and the PK's time, then the punishment's), and hands the PK button, friends list and day rank
 * on to the room's PK type select holder.
 */
public class LivePkHolder extends LiveBaseHolder {

    public static final String TAG = "LivePkHolder";

    private boolean lastPkHasRevenge = false;
    private boolean lastPkAnotherVoiceFlag = true;
    // The video views of the users in the PK, by uid.
    private final SparseArray<View> pkVideoViews = new SparseArray<>();
    private ViewStub pkStub;
    private View pkArea;
    private PkRateBar rateBar;
    private TextView pkTimeView;
    private final Runnable countDown = this::refreshTime;

    public LivePkHolder(BaseView manager) {
        super(manager);
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        pkStub = view.findViewById(R.id.pkStub);
    }

    @Override
    public void onPkStart(PkStatus status) {
        super.onPkStart(status);
        // The area is inflated with the first PK and shown again with each later one.
        if (pkArea == null && pkStub != null) {
            pkArea = pkStub.inflate();
            pkTimeView = pkArea.findViewById(R.id.tvTime);
            rateBar = new PkRateBar(getManager());
            rateBar.bindViews(pkArea);
        }
        if (pkArea != null && status != null) {
            pkArea.setVisibility(View.VISIBLE);
            rateBar.updateRate(status, false);
            getManager().removeCallbacks(countDown);
            refreshTime();
        }
    }

    @Override
    public void onPkStop(PkStatus status) {
        super.onPkStop(status);
        getManager().removeCallbacks(countDown);
        if (pkArea != null) {
            rateBar.onPkFinish();
            pkArea.setVisibility(View.GONE);
        }
    }

    /** Each second: the PK's time left, then the punishment's (PkStatus.punishLeftTime). */
    private void refreshTime() {
        PkStatus status = pkStatus;
        if (status == null || pkTimeView == null) {
            return;
        }
        if (status.getPkLeftTime() > 0) {
            pkTimeView.setText(StringFormatter.formatTemplate(getManager().getString(R.string.live_pk_count_down),
                    LiveRoomUtils.formatCountDown(status.getPkLeftTime())));
            status.setPkLeftTime(status.getPkLeftTime() - 1000L);
        } else if (status.getPunishLeftTime() > 0) {
            pkTimeView.setText(StringFormatter.formatTemplate(getManager().getString(R.string.live_pk_punish_count_down),
                    LiveRoomUtils.formatCountDown(status.getPunishLeftTime())));
            status.setPunishLeftTime(status.getPunishLeftTime() - 1000L);
        } else {
            pkTimeView.setText("");
            return;
        }
        getManager().postDelayed(countDown, 1000L);
    }

    public boolean getLastPkHasRevenge() {
        return lastPkHasRevenge;
    }

    public void setLastPkHasRevenge(boolean lastPkHasRevenge) {
        this.lastPkHasRevenge = lastPkHasRevenge;
    }

    public boolean getLastPkAnotherVoiceFlag() {
        return lastPkAnotherVoiceFlag;
    }

    public void startPk(boolean isAfreshRequest) {
        Logger6.d(TAG, "startPk isAfreshRequest " + isAfreshRequest);
        PkStatus status = RoomInfoManager.INSTANCE.getPkStatus();
        if (status != null) {
            onPkStart(status);
        }
    }

    public void onPkInfoResponse() {
        pkStatus = RoomInfoManager.INSTANCE.getPkStatus();
    }

    public void onPkFinish() {
        // The flags of the finished PK are kept for a revenge PK with the same anchor.
        if (pkStatus != null) {
            lastPkAnotherVoiceFlag = pkStatus.getAnotherVoiceFlag();
        }
        pkVideoViews.clear();
        onPkStop(pkStatus);
    }

    public void reset() {
        lastPkHasRevenge = false;
        lastPkAnotherVoiceFlag = true;
        pkVideoViews.clear();
        pkStatus = null;
    }

    public void handlePkMsg(LiveMsgModel model) {
        if (model == null) {
            return;
        }
        Logger6.d(TAG, "handlePkMsg " + model);
        if (rateBar == null || pkStatus == null || !(model.getMessage() instanceof ConnectorSystem.MultiliveMsg)) {
            return;
        }
        int type = ((ConnectorSystem.MultiliveMsg) model.getMessage()).getType();
        if (type == 80) {
            // A score message moves the bar to both sides' new fight values.
            rateBar.updateRate(pkStatus, true);
        } else if (type == 60) {
            // The fight stage is over: the time turns to the punishment's, if the PK has one.
            pkStatus.setPkLeftTime(0);
            getManager().removeCallbacks(countDown);
            refreshTime();
        }
    }

    public void onUserJoin(int uid, View videoView) {
        pkVideoViews.put(uid, videoView);
    }

    public void onUserLeave(int uid) {
        pkVideoViews.remove(uid);
    }

    public View getPkVideoView(int uid) {
        return pkVideoViews.get(uid);
    }

    public void playEmoji(long uid, ConnectorUser.ExpressionMsg msg) {
        Logger6.d(TAG, "playEmoji uid " + uid + " " + msg);
    }

    public void onPkMuteResponse(PkMuteResponse res) {
        if (res != null && ResultResponse.Code.SC_SUCCESS == res.getCode() && pkStatus != null) {
            pkStatus.setAnotherVoiceFlag(res.getAnotherVoiceFlag());
        }
    }

    public void onAcceptInviteResponse(ResponseBaseModel response) {
        LivePkTypeSelectHolder holder = getPkTypeSelectHolder();
        if (holder != null) {
            holder.onAcceptInviteResponse(response);
        }
    }

    public void onPkOptionsResponse(ResponseBaseModel response) {
        showFailToast(response);
    }

    public void onPkPunishOperateResponse(PkPunishOperateResponse response) {
        showFailToast(response);
    }

    public void onPkThemeOperateResponse(PkThemeOperateResponse response) {
        showFailToast(response);
    }

    public void onRevengeOperateResponse(PkRevengeOperateResponse response) {
        showFailToast(response);
    }

    public void onPkRankResponse(PKRankResponse response) {
        showFailToast(response);
    }

    public void onPkBtnClick() {
        LivePkTypeSelectHolder holder = getPkTypeSelectHolder();
        if (holder != null) {
            holder.onPkBtnClick();
        }
    }

    public void onFriendsListResponse(PkFriendsResponse response) {
        LivePkTypeSelectHolder holder = getPkTypeSelectHolder();
        if (holder != null) {
            holder.onFriendsListResponse(response);
        }
    }

    public void onDayRankListResponse(List<RankingPkHostRank.HostInfo> hostInfos) {
        LivePkTypeSelectHolder holder = getPkTypeSelectHolder();
        // The 1v1 page binds its views when the PK pop first shows; the room asks the day rank on
        // entry, before that, and such an early rank is not kept.
        if (holder != null && holder.getType1v1PrepareHolder().pkBaseHolder != null) {
            holder.onDayRankListResponse(hostInfos);
        }
    }

    public void setPkIconHolder(BottomIconHolder pkIconHolder) {
        LivePkTypeSelectHolder holder = getPkTypeSelectHolder();
        if (holder != null) {
            holder.getType1v1PrepareHolder().setPkIconHolder(pkIconHolder);
        }
    }

    private LivePkTypeSelectHolder getPkTypeSelectHolder() {
        if (getManager() instanceof BaseLiveManager && ((BaseLiveManager) getManager()).liveRoomView != null) {
            return ((BaseLiveManager) getManager()).liveRoomView.getPkTypeSelectHolder();
        }
        return null;
    }

    private void showFailToast(ResponseBaseModel response) {
        if (response != null && ResultResponse.Code.SC_SUCCESS != response.getCode()
                && response.getMsg() != null) {
            getManager().showToastSys(response.getMsg());
        }
    }
}
