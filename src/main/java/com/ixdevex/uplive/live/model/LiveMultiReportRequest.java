/*
 * Carries the parameters of a multi-guest seat list action: room id, action type, seat index, lock
 * settings, a loading flag, a voice-mode flag, a message protocol version and an optional list of
 * seat users. Each field is written by its setter and read back unchanged. The class does no
 * validation and derives no values.
 */
package com.ixdevex.uplive.live.model;

import com.ixdevex.uplive.proto.MultiliveUserOuterClass;

import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * 请求连麦列表request
 */
public final  class LiveMultiReportRequest {

    private int actionType;
    private long roomId;
    /**
     * Stays -1 until setIndex is called, a value distinct from seat 0.
     */
    private int index = -1;

    public final int getActionType() {
        return this.actionType;
    }

    public final int getIndex() {
        return this.index;
    }

    /**
     * true:锁位置
     * false:不锁位置
     */
    private boolean lockPosition;

    public final boolean getLockPosition() {
        return this.lockPosition;
    }

    /**
     * Stored as a raw int, apart from the lockPosition boolean; this class does no mapping between
     * the two.
     */
    private int lockType;

    public final int getLockType() {
        return this.lockType;
    }

    /**
     * Defaults to false and is only stored here, for whoever handles the request.
     */
    private boolean isShowLoading;
    public final boolean isShowLoading() {
        return this.isShowLoading;
    }

    /**
     * 连麦用户列表
     */
    @Nullable
    private List<MultiliveUserOuterClass.MultiliveUser> multiLiveUsers;

    /**
     * May return null; the stored list reference is returned as it is, without a copy.
     */
    @Nullable
    public final List<MultiliveUserOuterClass.MultiliveUser> getMultiLiveUsers() {
        return this.multiLiveUsers;
    }

    public final void setActionType(int actionType) {
        this.actionType = actionType;
    }

    public final void setIndex(int index) {
        this.index = index;
    }

    public final void setLockPosition(boolean lockPosition) {
        this.lockPosition = lockPosition;
    }

    public final void setLockType(int lockType) {
        this.lockType = lockType;
    }

    public final void setMultiLiveUsers(@Nullable List<MultiliveUserOuterClass.MultiliveUser> multiLiveUsers) {
        this.multiLiveUsers = multiLiveUsers;
    }

    /**
     * Defaults to false until setMultiVoice is called.
     */
    private boolean isMultiVoice;

    public final boolean isMultiVoice() {
        return this.isMultiVoice;
    }

    public final void setMultiVoice(boolean isMultiVoice) {
        this.isMultiVoice = isMultiVoice;
    }

    public final void setShowLoading(boolean isShowLoading) {
        this.isShowLoading = isShowLoading;
    }

    /**
     * 连麦操作的协议版本
     */
    private int multiliveMessageVersion;

    public final int getMultiliveMessageVersion() {
        return this.multiliveMessageVersion;
    }

    public final void setMultiliveMessageVersion(int multiliveMessageVersion) {
        this.multiliveMessageVersion = multiliveMessageVersion;
    }

    public final long getRoomId() {
        return this.roomId;
    }

    public final void setRoomId(long roomId) {
        this.roomId = roomId;
    }

}
