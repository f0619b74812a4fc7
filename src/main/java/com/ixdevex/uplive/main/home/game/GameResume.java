/*
 * Holds the game state of one user and room: game and match ids, the stage code, the players and
 * the live room. Fields whose value may be missing are boxed or nullable. userGameType feeds the
 * four state checks at the end, which sort stages 0 to 4 into idle, matching, waiting to start and
 * playing. toString puts most fields and every player's uid, name, avatar and robot flag on one
 * line.
 */
package com.ixdevex.uplive.main.home.game;

import com.ixdevex.game.base.model.PPGameUserModel;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GameResume {
    @Nullable
    private Integer gameId;                  //游戏id
    @Nullable
    private String gameType;                 //游戏类型
    /**
     * Any value outside 0 to 4 makes isIdle, isMatching, isWaitingStart and isPlaying all return
     * false.
     */
    private int userGameType;                //0:空陆态,1:准备游戏,2:匹配中,3:匹配成功,4:游戏中
    @Nullable
    private String raceId;                   //比赛id
    @Nullable
    private String gameMatchId;              //游戏房间id
    @Nullable
    private String raceLevel;                //参赛级别
    @Nullable
    private List<PPGameUserModel> multiUsers;//玩家
    /**
     * A primitive int, so it reads 0 when unset. toString does not print it.
     */
    private int roomType;                    //房间类型
    /**
     * A primitive long, so it reads 0 when unset, while roomOwner stays null.
     */
    private long roomId;                     //直播id
    @Nullable
    private Long roomOwner;                  //房主uid

    @Override
    @NotNull
    public String toString() {
        // Player details are built first, so a null player list gives an empty users section
        // instead of an exception. Two players produce two bracketed groups back to back, with no
        // separator between them.
        StringBuilder users = new StringBuilder();
        List<PPGameUserModel> userList = multiUsers;
        if(userList != null) {
            for(PPGameUserModel item : userList)
                users.append("[uid=" + item.getUid() + ",name=" + item.getUsername() + ",avater=" + item.getAvatar() + ",isRobot=" + item.isRobot() + ']');
        }
        // Begins with Object.toString (class name and hash) and ends with '!'. gameType and
        // roomType are not printed.
        return super.toString() + ':' +
                "gameId=" + this.gameId + ',' +
                "userGameType=" + this.userGameType + ',' +
                "gameMatchId=" + this.gameMatchId + ',' +
                "roomId=" + this.roomId + ',' +
                "raceId=" + this.raceId + ',' +
                "raceLevel=" + this.raceLevel + ',' +
                "roomOwner=" + this.roomOwner + ',' +
                "users=" + users + '!';
    }


    /**
     * 游戏id
     */
    @Nullable
    public final Integer getGameId() {
        return this.gameId;
    }


    /**
     * 游戏id
     */
    public final void setGameId(@Nullable Integer gameId) {
        this.gameId = gameId;
    }



    /**
     * 游戏类型
     */
    @Nullable
    public final String getGameType() {
        return this.gameType;
    }


    /**
     * 游戏类型
     */
    public final void setGameType(@Nullable String gameType) {
        this.gameType = gameType;
    }



    /**
     * 0:空陆态,1:准备游戏,2:匹配中,3:匹配成功,4:游戏中
     */
    public final int getUserGameType() {
        return this.userGameType;
    }


    /**
     * 0:空陆态,1:准备游戏,2:匹配中,3:匹配成功,4:游戏中
     */
    public final void setUserGameType(int userGameType) {
        this.userGameType = userGameType;
    }



    /**
     * 比赛id
     */
    @Nullable
    public final String getRaceId() {
        return this.raceId;
    }


    /**
     * 比赛id
     */
    public final void setRaceId(@Nullable String raceId) {
        this.raceId = raceId;
    }


    /**
     * 游戏房间id
     */
    @Nullable
    public final String getGameMatchId() {
        return this.gameMatchId;
    }


    /**
     * 游戏房间id
     */
    public final void setGameMatchId(@Nullable String gameMatchId) {
        this.gameMatchId = gameMatchId;
    }



    /**
     * 玩家
     */
    @Nullable
    public final List<PPGameUserModel> getMultiUsers() {
        return this.multiUsers;
    }

    /**
     * 玩家
     */
    public final void setMultiUsers(@Nullable List<PPGameUserModel> multiUsers) {
        this.multiUsers = multiUsers;
    }


    @Nullable
    public final String getRaceLevel() {
        return this.raceLevel;
    }

    public final void setRaceLevel(@Nullable String raceLevel) {
        this.raceLevel = raceLevel;
    }


    public final int getRoomType() {
        return this.roomType;
    }

    public final void setRoomType(int roomType) {
        this.roomType = roomType;
    }



    public final long getRoomId() {
        return this.roomId;
    }

    public final void setRoomId(long roomId) {
        this.roomId = roomId;
    }



    /**
     * 房主uid
     */
    @Nullable
    public final Long getRoomOwner() {
        return this.roomOwner;
    }

    /**
     * 房主uid
     */
    public final void setRoomOwner(@Nullable Long roomOwner) {
        this.roomOwner = roomOwner;
    }

    /**
     *判断是否正在准备游戏。
     */
    public final boolean isMatching() {
        // Stages 1 (preparing) and 2 (matching) both count as matching. Stage 3 is reported by
        // isWaitingStart instead.
        return this.userGameType == 1 || this.userGameType == 2;
    }

    /**
     * 主播闲置中
     */
    public final boolean isIdle() {
        return this.userGameType == 0;
    }

    /**
     * 准备开始游戏
     */
    public final boolean isWaitingStart() {
        return this.userGameType == 3;
    }

    /**
     * 正在游戏
     */
    public final boolean isPlaying() {
        return this.userGameType == 4;
    }
}
