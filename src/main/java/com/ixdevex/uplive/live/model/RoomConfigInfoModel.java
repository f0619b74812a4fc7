/*
 * Gathers a room's configuration in one object: user fight data, loud speaker, phoneAuth, share
 * time tasks, game config and current game, two red-packet lists and treasure info. An id and
 * lastTime can also be set through the two-argument constructor. Every field is filled by a setter
 * and returned by reference, with no copying or checks. hasRedPacks is the only method that
 * derives a value. The no-argument constructor leaves every field at its default, so id is null
 * because it is a boxed Long.
 */
package com.ixdevex.uplive.live.model;

import com.ixdevex.garuda.chatroom.proto.ConnectorUser;
import com.ixdevex.uplive.live.model.json.LiveLoudSpeak;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.json.TreasureInfo;
import com.ixdevex.uplive.proto.RedPacketInfoOuterClass;
import com.ixdevex.uplive.proto.RoomGameEntity;
import com.ixdevex.uplive.utils.CommonUtils;

import java.util.List;

public class RoomConfigInfoModel extends ResponseBaseModel {

    /**
     * Boxed Long, so unlike lastTime and roomId it can be null; that is its value after the
     * no-argument constructor.
     */
    private Long id;
    private long lastTime;

    private LiveMsgModel userFightMsg;
    /**
     * Written by setUserFight and read only by toString; it has no getter, while userFightMsg has
     * both.
     */
    private ConnectorUser.UserFight userFight;
    private long roomId;
    private LiveLoudSpeak loudSpeak;
    private int phoneAuth;
    private List<TimeTask> shareTimeTasks;
    private RoomGameEntity.RoomGameConfig gameConfig;
    private RoomGameEntity.RoomGame currentGame;
    private List<RedPacketInfoOuterClass.RedPacketInfo> redPacketInfos;
    private List<RedPacketInfoOuterClass.RedPacketInfo> delayGiftRedPackInfos;

    private TreasureInfo treasureInfo;

    /**
     * Sets only id and lastTime; every other field keeps its default, which is null for objects
     * and 0 for roomId and phoneAuth.
     */
    public RoomConfigInfoModel(Long id, long lastTime) {
        this.id = id;
        this.lastTime = lastTime;
    }

    public RoomConfigInfoModel() {
    }


    public RoomGameEntity.RoomGame getCurrentGame() {
        return currentGame;
    }

    public List<RedPacketInfoOuterClass.RedPacketInfo> getDelayGiftRedPackInfos() {
        return delayGiftRedPackInfos;
    }

    public RoomGameEntity.RoomGameConfig getGameConfig() {
        return gameConfig;
    }

    public Long getId() {
        return id;
    }

    public long getLastTime() {
        return lastTime;
    }

    public LiveLoudSpeak getLoudSpeak() {
        return loudSpeak;
    }

    public int getPhoneAuth() {
        return phoneAuth;
    }

    public List<RedPacketInfoOuterClass.RedPacketInfo> getRedPacketInfos() {
        return redPacketInfos;
    }

    public long getRoomId() {
        return roomId;
    }

    public List<TimeTask> getShareTimeTasks() {
        return shareTimeTasks;
    }

    public TreasureInfo getTreasureInfo() {
        return treasureInfo;
    }

    public LiveMsgModel getUserFightMsg() {
        return userFightMsg;
    }

    /**
     * True when CommonUtils.isListNotEmpty accepts either the normal red-packet list or the
     * delayed-gift list. The delayed list is checked only when the first check fails, so an empty
     * first list plus a one-item delayed list gives true.
     */
    public boolean hasRedPacks() {
        return CommonUtils.isListNotEmpty(getRedPacketInfos())
                || CommonUtils.isListNotEmpty(getDelayGiftRedPackInfos());
    }

    public void setCurrentGame(RoomGameEntity.RoomGame currentGame) {
        this.currentGame = currentGame;
    }

    public void setDelayGiftRedPackInfos(
            List<RedPacketInfoOuterClass.RedPacketInfo> delayGiftRedPackInfos) {
        this.delayGiftRedPackInfos = delayGiftRedPackInfos;
    }

    public void setGameConfig(RoomGameEntity.RoomGameConfig gameConfig) {
        this.gameConfig = gameConfig;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLastTime(long lastTime) {
        this.lastTime = lastTime;
    }

    public void setLoudSpeak(LiveLoudSpeak loudSpeak) {
        this.loudSpeak = loudSpeak;
    }

    public void setPhoneAuth(int phoneAuth) {
        this.phoneAuth = phoneAuth;
    }

    public void setRedPacketInfos(List<RedPacketInfoOuterClass.RedPacketInfo> redPacketInfos) {
        this.redPacketInfos = redPacketInfos;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public void setShareTimeTasks(List<TimeTask> shareTimeTasks) {
        this.shareTimeTasks = shareTimeTasks;
    }

    public void setTreasureInfo(TreasureInfo treasureInfo) {
        this.treasureInfo = treasureInfo;
    }

    public void setUserFight(ConnectorUser.UserFight userFight) {
        this.userFight = userFight;
    }

    public void setUserFightMsg(LiveMsgModel userFightMsg) {
        this.userFightMsg = userFightMsg;
    }

    @Override
    public String toString() {
        // Prints every field, including userFight, which has no getter. Lists and nested messages
        // are rendered through their own toString.
        return "RoomConfigInfoModel{" +
                "id=" + id +
                ", lastTime=" + lastTime +
                ", userFightMsg=" + userFightMsg +
                ", userFight=" + userFight +
                ", roomId=" + roomId +
                ", loudSpeak=" + loudSpeak +
                ", phoneAuth=" + phoneAuth +
                ", shareTimeTasks=" + shareTimeTasks +
                ", gameConfig=" + gameConfig +
                ", currentGame=" + currentGame +
                ", redPacketInfos=" + redPacketInfos +
                ", delayGiftRedPackInfos=" + delayGiftRedPackInfos +
                ", treasureInfo=" + treasureInfo +
                '}';
    }
}
