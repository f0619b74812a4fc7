/*
 * Describes the live room that monitoring data belongs to: room, anchor and history identifiers
 * plus several mode and type codes. It is a mutable holder with getters and setters that store
 * values unchanged. The numeric fields default to 0 and isVoiceLive defaults to false. No field is
 * derived from another, so liveModel, isVoiceLive, liveType and roomType can disagree unless the
 * caller keeps them aligned.
 */
package com.ixdevex.uplive.live.monitor.model;

import org.jetbrains.annotations.NotNull;

public final class LiveMonitorRoomInfo {
    /**
     * Room identifier; 0 is the default and this class does not reject it.
     */
    private long roomId;

    private long anchorUid;

    private long userRoomHisId;

    /**
     * 直播模式： 1 视频直播模式  2 语音直播模式
     */
    private int liveModel;

    /**
     * Independent of liveModel, so setting liveModel to 2 does not flip this flag, and setting
     * this flag does not change liveModel.
     */
    private boolean isVoiceLive;

    /**
     * 直播类型：1-NORMAL,2-RTC,3-PK
     */
    private int liveType;

    /**
     * Stores a PK-related type code with no documented range; nothing here links it to liveType
     * being 3.
     */
    private int pkLiveType;

    /**
     * 房间垂直聊天类型--1 全部，,2 语聊房，3多人聊天房
     */
    private int roomType;

    /**
     *
     * return roomId
     */
    public final long getRoomId() {
        return this.roomId;
    }

    /**
     * set roomId
     * @param roomId roomId
     */
    public final void setRoomId(long roomId) {
        // No validation, so a negative or 0 id is kept as given.
        this.roomId = roomId;
    }

    public final long getAnchorUid() {
        return this.anchorUid;
    }

    /**
     * anchorUid
     */
    public final void setAnchorUid(long anchorUid) {
        this.anchorUid = anchorUid;
    }

    public final long getUserRoomHisId() {
        return this.userRoomHisId;
    }

    /**
     * setUserRoomHisId
     */
    public final void setUserRoomHisId(long userRoomHisId) {
        this.userRoomHisId = userRoomHisId;
    }

    /**
     * 直播模式： 1 视频直播模式  2 语音直播模式
     */
    public final int getLiveModel() {
        return this.liveModel;
    }

    /**
     * 直播模式： 1 视频直播模式  2 语音直播模式
     * @param liveModel liveModel
     */
    public final void setLiveModel(int liveModel) {
        this.liveModel = liveModel;
    }

    /**
     * isVoiceLive
     */
    public final boolean isVoiceLive() {
        return this.isVoiceLive;
    }

    /**
     * setVoiceLive
     * @param isVoiceLive isVoiceLive
     */
    public final void setVoiceLive(boolean isVoiceLive) {
        // Overwrites the flag only; no other field is recalculated.
        this.isVoiceLive = isVoiceLive;
    }

    /**
     * return liveType
     */
    public final int getLiveType() {
        return this.liveType;
    }

    /**
     * liveType
     * @param liveType liveType
     */
    public final void setLiveType(int liveType) {
        this.liveType = liveType;
    }

    /**
     *
     * return pkLiveType
     */
    public final int getPkLiveType() {
        return this.pkLiveType;
    }

    /**
     * setPkLiveType
     * @param pkLiveType pkLiveType
     */
    public final void setPkLiveType(int pkLiveType) {
        // Stored unchanged; any int is accepted.
        this.pkLiveType = pkLiveType;
    }

    /**
     *房间垂直聊天类型--1 全部，,2 语聊房，3多人聊天房
     */
    public final int getRoomType() {
        return this.roomType;
    }

    /**
     * 房间垂直聊天类型--1 全部，,2 语聊房，3多人聊天房
     * @param roomType roomType
     */
    public final void setRoomType(int roomType) {
        // Accepts any int even though only 1 to 3 are described.
        this.roomType = roomType;
    }

    @NotNull
    @Override
    public String toString() {
        // Produces a single line of " ,name = value" pairs covering all eight fields, with the
        // boolean printed as true or false, which makes it suitable for log output.
        return "roomId = " + this.roomId
                +" ,anchorUid = " +this.anchorUid
                +" ,userRoomHisId = " +this.userRoomHisId
                +" ,liveModel = " +this.liveModel
                +" ,isVoiceLive = " +this.isVoiceLive
                +" ,liveType = " +this.liveType
                +" ,pkLiveType = " +this.pkLiveType
                +" ,roomType = " +this.roomType;
    }
}
