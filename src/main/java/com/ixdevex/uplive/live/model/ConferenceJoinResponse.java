/*
 * Holds the reply to joining a conference room. On top of the base response it carries the live
 * type, SDK parameters, a room turntable proto, the room id and three feature flags. Every field
 * is a plain mutable property with no validation, and the two object fields may stay null.
 * toString appends all of these to the base class text for logging.
 */
package com.ixdevex.uplive.live.model;

import com.ixdevex.pplive.stream.conference.SdkParams;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.RoomTurnTableOuterClass;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Primitive fields read as 0 or false until a setter runs, so a missing value cannot be told apart
 * from an explicit zero or false.
 */
public final class ConferenceJoinResponse extends ResponseBaseModel {

    private int liveType;
    private boolean allowTruthAndDareFlag;
    @Nullable
    private SdkParams sdkParams;
    @Nullable
    private RoomTurnTableOuterClass.RoomTurnTable roomTurnTable;
    private long roomId;
    private boolean allowVoicePkFlag;
    private boolean unityTogetherFlag;

    @NotNull
    @Override
    public String toString() {
        // code is not declared here and comes from ResponseBaseModel; sdkParams and roomTurnTable
        // print through their own toString, or as "null" when unset.
        return super.toString() + "[code="+code+",liveType="+liveType + "," +
                "allowTruthAndDareFlag="+allowTruthAndDareFlag
                +","+"sdkParams="+sdkParams+","+"roomTurnTable="+roomTurnTable+","+
                "roomId="+roomId+","+"allowVoicePkFlag="+allowVoicePkFlag+","+"unityTogetherFlag="+unityTogetherFlag+"]";
    }

    public final int getLiveType() {
        return this.liveType;
    }

    public final void setLiveType(int liveType) {
        this.liveType = liveType;
    }

    public final boolean getAllowTruthAndDareFlag() {
        return this.allowTruthAndDareFlag;
    }

    public final void setAllowTruthAndDareFlag(boolean allowTruthAndDareFlag) {
        this.allowTruthAndDareFlag = allowTruthAndDareFlag;
    }

    @Nullable
    public final SdkParams getSdkParams() {
        return this.sdkParams;
    }

    public final void setSdkParams(@Nullable SdkParams sdkParams) {
        this.sdkParams = sdkParams;
    }

    @Nullable
    public final RoomTurnTableOuterClass.RoomTurnTable getRoomTurnTable() {
        return this.roomTurnTable;
    }

    public final void setRoomTurnTable(@Nullable RoomTurnTableOuterClass.RoomTurnTable roomTurnTable) {
        this.roomTurnTable = roomTurnTable;
    }

    public final long getRoomId() {
        return this.roomId;
    }

    public final void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public final boolean getAllowVoicePkFlag() {
        return this.allowVoicePkFlag;
    }

    public final void setAllowVoicePkFlag(boolean allowVoicePkFlag) {
        this.allowVoicePkFlag = allowVoicePkFlag;
    }

    public final boolean getUnityTogetherFlag() {
        return this.unityTogetherFlag;
    }

    public final void setUnityTogetherFlag(boolean unityTogetherFlag) {
        this.unityTogetherFlag = unityTogetherFlag;
    }
}
