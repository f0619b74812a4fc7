/*
 * Mutable record of one flash match entry: a user id, a long time, a date string, an extension
 * string, an int user type and a badge flag, set through the full constructor or the setters.
 */
package com.ixdevex.uplive.model.db;

public class FlashMatchRecord {

    public String getDate() {
        return date;
    }

    public String getExt() {
        return ext;
    }

    /**
     * A get prefix on a boolean field named isShowBadge gives bean-style tools a property called
     * isShowBadge, matching setIsShowBadge.
     */
    public boolean getIsShowBadge() {
        return isShowBadge;
    }

    public long getTime() {
        return time;
    }

    public long getUid() {
        return uid;
    }

    public int getUserType() {
        return userType;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public void setIsShowBadge(boolean isShowBadge) {
        this.isShowBadge = isShowBadge;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public long uid;
    public long time;
    public String date;
    public String ext;
    public int userType;
    public boolean isShowBadge;



    /**
     * Sets all six fields at once; the no-argument constructor instead leaves the numbers at 0,
     * the strings null and the flag false.
     */
    public FlashMatchRecord(long uid,long time,String date,String ext,int userType,boolean isShowBadge) {

        this.uid = uid;
        this.time = time;
        this.date = date;
        this.ext = ext;
        this.userType = userType;
        this.isShowBadge = isShowBadge;
    }

    public FlashMatchRecord() {
    }



}
