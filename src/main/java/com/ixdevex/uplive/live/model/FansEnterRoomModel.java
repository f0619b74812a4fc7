/*
 * Holds a fan-group entry notice with the user's id and name, the fan group name and the fan
 * level. All four are mutable with no checks, and toString joins them for logging.
 */
package com.ixdevex.uplive.live.model;

public class FansEnterRoomModel {

    /**
     * There is no constructor taking values, so names print as "null" and numbers as 0 until the
     * setters run.
     */
    private String fansGroupName;
    private int fansLevel;
    private long userId;
    private String userName;

    public String getFansGroupName() {
        return fansGroupName;
    }

    public int getFansLevel() {
        return fansLevel;
    }

    public long getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setFansGroupName(String fansGroupName) {
        this.fansGroupName = fansGroupName;
    }

    public void setFansLevel(int fansLevel) {
        this.fansLevel = fansLevel;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public String toString() {
        return "userId = " + userId + " ," +
                "userName = " + userName + " ," +
                "fansGroupName = " + fansGroupName + " ," +
                "fansLevel = " + fansLevel;
    }
}
