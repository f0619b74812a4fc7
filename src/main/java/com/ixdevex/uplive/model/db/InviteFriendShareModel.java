/*
 * Holds one invitation row as plain fields, read and written through the two constructors and the
 * getters and setters, with no logic of its own. The empty constructor leaves the row blank for
 * the setters to fill. The full constructor sets every field in one call, in declaration order.
 */
package com.ixdevex.uplive.model.db;

/**
 * A game invitation sent to a friend: sender sid, receiver rid, the game and when (time); str1 to
 * str10 and l1, l2 are free text and number columns. A row of the app database (greenDAO entity; its DAO is com.ixdevex.uplive.gd.
 * InviteFriendShareModelDao).
 */
public class InviteFriendShareModel {
    /**
     * Boxed Long, so it stays null until a value is set, unlike every other number here, which
     * starts at 0.
     */
    private Long id;
    private long rid;
    private long sid;
    private long gameId;
    private long time;
    private String str1;
    private String str2;
    private String str3;
    private String str4;
    private String str5;
    private String str6;
    private String str7;
    private String str8;
    private String str9;
    private String str10;
    /**
     * Both default to 0, so a row that never set them cannot be told apart from one that stored 0.
     */
    private long l1;
    private long l2;

    /**
     * Leaves id and str1 to str10 null and every long at 0 until the setters fill them.
     */
    public InviteFriendShareModel() {
    }

    /**
     * Arguments follow the field order (id, rid, sid, gameId, time, str1 to str10, l1, l2), so a
     * caller passing them by position must keep that order. Swapping rid and sid would swap the
     * receiver and the sender with no error, because both are long.
     */
    public InviteFriendShareModel(Long id, long rid, long sid, long gameId, long time, String str1, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10, long l1, long l2) {
        this.id = id;
        this.rid = rid;
        this.sid = sid;
        this.gameId = gameId;
        this.time = time;
        this.str1 = str1;
        this.str2 = str2;
        this.str3 = str3;
        this.str4 = str4;
        this.str5 = str5;
        this.str6 = str6;
        this.str7 = str7;
        this.str8 = str8;
        this.str9 = str9;
        this.str10 = str10;
        this.l1 = l1;
        this.l2 = l2;
    }

    public Long getId() {
        return id;
    }

    /**
     * Passing null puts the id back in its unset state.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public long getRid() {
        return rid;
    }

    public void setRid(long rid) {
        this.rid = rid;
    }

    public long getSid() {
        return sid;
    }

    public void setSid(long sid) {
        this.sid = sid;
    }

    public long getGameId() {
        return gameId;
    }

    public void setGameId(long gameId) {
        this.gameId = gameId;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getStr1() {
        return str1;
    }

    public void setStr1(String str1) {
        this.str1 = str1;
    }

    public String getStr2() {
        return str2;
    }

    public void setStr2(String str2) {
        this.str2 = str2;
    }

    public String getStr3() {
        return str3;
    }

    public void setStr3(String str3) {
        this.str3 = str3;
    }

    public String getStr4() {
        return str4;
    }

    public void setStr4(String str4) {
        this.str4 = str4;
    }

    public String getStr5() {
        return str5;
    }

    public void setStr5(String str5) {
        this.str5 = str5;
    }

    public String getStr6() {
        return str6;
    }

    public void setStr6(String str6) {
        this.str6 = str6;
    }

    public String getStr7() {
        return str7;
    }

    public void setStr7(String str7) {
        this.str7 = str7;
    }

    public String getStr8() {
        return str8;
    }

    public void setStr8(String str8) {
        this.str8 = str8;
    }

    public String getStr9() {
        return str9;
    }

    public void setStr9(String str9) {
        this.str9 = str9;
    }

    /**
     * Returns null when never set, as do the other free text columns, so readers must handle null.
     */
    public String getStr10() {
        return str10;
    }

    public void setStr10(String str10) {
        this.str10 = str10;
    }

    public long getL1() {
        return l1;
    }

    public void setL1(long l1) {
        this.l1 = l1;
    }

    public long getL2() {
        return l2;
    }

    public void setL2(long l2) {
        this.l2 = l2;
    }
}
