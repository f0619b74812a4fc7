/*
 * Keeps each shown value of a liking user in a private field that is read and written through a
 * matching getter and setter, with no checks, conversions or parsing, so a field never set stays 0
 * or null.
 */
package com.ixdevex.uplive.feed.model;

/**
 * A user who liked a feed, as the likes list shows it. dynamicId is the like's id, the list's
 * paging cursor.
 */
public class FeedLikeUserModel {
    /**
     * uid, gender, grade, vipLevel and dynamicId are primitives, so a value never set reads as 0
     * rather than null.
     */
    private long uid;
    private String userName;
    private String avatar;
    /**
     * countryCode and signature stay null until set, and the getters return them without any
     * default.
     */
    private String countryCode;
    private int gender;
    private int grade;
    private int vipLevel;
    private String signature;
    /**
     * premiumInfo and fixedAvartarFramInfo are held as raw strings; nothing here reads or checks
     * their content.
     */
    private String premiumInfo;
    private String fixedAvartarFramInfo;
    private long dynamicId;

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getPremiumInfo() {
        return premiumInfo;
    }

    public void setPremiumInfo(String premiumInfo) {
        this.premiumInfo = premiumInfo;
    }

    public String getFixedAvartarFramInfo() {
        return fixedAvartarFramInfo;
    }

    public void setFixedAvartarFramInfo(String fixedAvartarFramInfo) {
        this.fixedAvartarFramInfo = fixedAvartarFramInfo;
    }

    public long getDynamicId() {
        return dynamicId;
    }

    public void setDynamicId(long dynamicId) {
        this.dynamicId = dynamicId;
    }
}
