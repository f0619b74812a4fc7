/*
 * Holds either a RoomAnchorLiveStart or a RoomAnchorModParam request, together with a share flag
 * and an optional RoomInfoModel. Each request-taking constructor fills exactly one of the two
 * requests and leaves the other null, so callers can tell the cases apart by which one is set.
 * Both of those constructors overwrite canShare, while roomInfoModel is attached separately
 * through its setter.
 */
package com.ixdevex.uplive.live.model;

import androidx.annotation.NonNull;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.RoomAnchorLiveStart;
import com.ixdevex.uplive.proto.RoomAnchorModParam;

/**
 * 包含开播的类型
 * RoomAnchorLiveStart
 * RoomAnchorModParam
 */

public class LiveStartRequest extends ResponseBaseModel {
    public RoomAnchorLiveStart.Request startRequest;
    public RoomAnchorModParam.Request modifyRequest;
    /**
     * Stays true after the no-argument constructor.
     */
    public boolean canShare = true;
    private RoomInfoModel roomInfoModel;

    public LiveStartRequest(RoomAnchorLiveStart.Request startRequest, boolean canShare) {
        this.startRequest = startRequest;
        this.canShare = canShare;
    }

    public LiveStartRequest(RoomAnchorModParam.Request modifyRequest, boolean canShare) {
        this.modifyRequest = modifyRequest;
        this.canShare = canShare;
    }

    public LiveStartRequest() {

    }

    public RoomAnchorLiveStart.Request getStartRequest() {
        return startRequest;
    }

    public RoomAnchorModParam.Request getModifyRequest() {
        return modifyRequest;
    }

    public void setStartRequest(RoomAnchorLiveStart.Request startRequest) {
        this.startRequest = startRequest;
    }

    public void setModifyRequest(RoomAnchorModParam.Request modifyRequest) {
        this.modifyRequest = modifyRequest;
    }

    public boolean isCanShare() {
        return canShare;
    }

    public void setCanShare(boolean canShare) {
        this.canShare = canShare;
    }

    public RoomInfoModel getRoomInfoModel() {
        return roomInfoModel;
    }

    public void setRoomInfoModel(RoomInfoModel roomInfoModel) {
        this.roomInfoModel = roomInfoModel;
    }

    @NonNull
    @Override
    public String toString() {
        // canShare and roomInfoModel are not printed.
        return "startRequest " + startRequest + " modifyRequest " + modifyRequest;
    }

}
