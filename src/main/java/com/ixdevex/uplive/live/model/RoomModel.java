/*
 * Describes one live room, built from a LiveListModel, from a RoomInfoModel, or empty and then
 * filled through the setters. The two converting constructors copy different subsets. The
 * list-entry path brings user name, avatar and title, while the room-info path brings the privacy
 * flag, fee and liveHouseRoomId. Fields a path does not copy keep their Java defaults, and a null
 * source leaves the whole object at defaults.
 */
package com.ixdevex.uplive.live.model;

import android.text.TextUtils;

import com.ixdevex.uplive.model.db.LiveListModel;

import unnamed.LiveRoomUtils;

public class RoomModel {

    /**
     * 直播间id
     */
    private long roomId;
    /**
     * uid
     */
    private long uid;
    /**
     * 用户名
     */
    private String userName;

    /**
     * 头像
     */
    private String avatar;

    /**
     * 语音直播
     */
    private boolean isVoiceLive;

    /**
     * 房间标题
     */
    private String roomTitle;

    /**
     * 直播间类型
     */
    private int roomType;

    /**
     * 是否私密直播
     */
    private boolean privateLiveFlag;
    /**
     * 门票费
     */
    private long fee;
    /**
     * liveHouseRoomId为多人直播间Id
     */
    private long liveHouseRoomId;

    public RoomModel() {
    }

    /**
     * Copies identity, display and type fields from a list entry; whether the room is voice-only
     * is decided by LiveRoomUtils.
     */
    public RoomModel(LiveListModel liveListModel) {
        if (liveListModel != null) {
            // getRoomId is compared with null, so it returns an object. Unboxing a null into
            // setRoomId(long) would throw NullPointerException, so this check leaves roomId at 0
            // instead.
            if (liveListModel.getRoomId() != null) {
                setRoomId(liveListModel.getRoomId());
            }
            setUid(liveListModel.getUid());
            setUserName(liveListModel.getUsername());
            setAvatar(liveListModel.getAvatar());
            /**
             * 判断直播类型
             */
            setVoiceLive(LiveRoomUtils.isVoiceLive(liveListModel));

            //房间标题
            setRoomTitle(liveListModel.getRoomTitle());
            // 直播间类型
            setRoomType(liveListModel.getRoomType());
        }
    }

    /**
     * userName, avatar and roomTitle are not set on this path and stay null; getUserName turns the
     * missing name into an empty string.
     */
    public RoomModel(RoomInfoModel roomInfoModel) {
        if (roomInfoModel != null) {
            setRoomId(roomInfoModel.getRoomId());
            setUid(roomInfoModel.getUid());
            setPrivateLiveFlag(roomInfoModel.isPrivateLiveFlag());
            setFee(roomInfoModel.getFee());
            setVoiceLive(roomInfoModel.isVoiceLive());
            // liveHouseRoomId为多人直播间Id
            setLiveHouseRoomId(roomInfoModel.getLiveHouseRoomId());
            // 直播间类型
            setRoomType(roomInfoModel.getRoomType());
        }
    }

    public String getAvatar() {
        return avatar;
    }

    public long getFee() {
        return fee;
    }

    public long getLiveHouseRoomId() {
        return liveHouseRoomId;
    }

    public long getRoomId() {
        return roomId;
    }

    public String getRoomTitle() {
        return roomTitle;
    }

    public int getRoomType() {
        return roomType;
    }

    public long getUid() {
        return uid;
    }

    public String getUserName() {
        // TextUtils.isEmpty covers both null and "", so callers always get a non-null string.
        return TextUtils.isEmpty(userName) ?"": userName;
    }

    public boolean isPrivateLiveFlag() {
        return privateLiveFlag;
    }

    public boolean isVoiceLive() {
        return isVoiceLive;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setFee(long fee) {
        this.fee = fee;
    }

    public void setLiveHouseRoomId(long liveHouseRoomId) {
        this.liveHouseRoomId = liveHouseRoomId;
    }

    public void setPrivateLiveFlag(boolean privateLiveFlag) {
        this.privateLiveFlag = privateLiveFlag;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public void setRoomTitle(String roomTitle) {
        this.roomTitle = roomTitle;
    }

    public void setRoomType(int roomType) {
        this.roomType = roomType;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setVoiceLive(boolean voiceLive) {
        isVoiceLive = voiceLive;
    }

    @Override
    public String toString() {
        // Goes through getUserName, so a missing name prints as empty rather than null;
        // super.toString adds the default class-name-and-hash prefix.
        return super.toString() + " uid " + getUid() + " username " + getUserName() + " ,roomId = " + roomId + ",liveHouseRoomId = " + liveHouseRoomId;
    }
}
