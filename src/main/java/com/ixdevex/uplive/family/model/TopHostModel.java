/*
 * Plain holder for one entry in the hot ranking model's list and its own and family fields, mixing
 * user fields such as uid, username and vipLevel with family fields such as familyId, familyName
 * and familyLevel, plus three point counters and a rank number. Unlike the response models it
 * extends no base class, and every accessor reads or writes one field with no checks.
 */
package com.ixdevex.uplive.family.model;

import org.jetbrains.annotations.Nullable;

public final class TopHostModel {
    /**
     * The nullable strings in this class start as null and are returned as stored, so readers must
     * null-check each one.
     */
    @Nullable private String avatar;
    @Nullable private String brand;
    /**
     * Codes such as dataType, gender, grade, cycle, type, officialAuth and followType are raw ints
     * with no range check here, each defaulting to 0.
     */
    private int dataType;
    /**
     * Zero until set, so a familyId of 0 can mean the field was never filled.
     */
    private long familyId;
    private int familyLevel;
    @Nullable private String familyName;
    @Nullable private String familyNotice;
    private int gender;
    private int grade;
    private int cycle;
    private int type;
    private int officialAuth;
    /**
     * Defaults to false; its accessors are isShowMore and setShowMore, so the setter drops the is
     * prefix.
     */
    private boolean isShowMore;
    private int followType;
    /**
     * giftPoint, point and taskPoint are separate longs; nothing in this class derives point from
     * the other two.
     */
    private long giftPoint;
    private long point;
    private long taskPoint;
    @Nullable private String premiumInfo;
    /**
     * The rank number is an int while the points are longs, and it stays 0 until set.
     */
    private int rankNo;
    private long uid;
    @Nullable private String upLiveCode;
    @Nullable private String username;
    private int vipLevel;

    /**
     * Leaves every field at its default: nulls, zeros and false.
     */
    public TopHostModel() {

    }

    @Nullable
    public final String getAvatar() {
        return this.avatar;
    }

    @Nullable
    public final String getBrand() {
        return this.brand;
    }

    public final int getDataType() {
        return this.dataType;
    }

    public final long getFamilyId() {
        return this.familyId;
    }

    public final int getFamilyLevel() {
        return this.familyLevel;
    }

    @Nullable
    public final String getFamilyName() {
        return this.familyName;
    }

    @Nullable
    public final String getFamilyNotice() {
        return this.familyNotice;
    }

    public final int getGender() {
        return this.gender;
    }

    public final int getCycle() {
        return cycle;
    }

    public final int getOfficialAuth() {
        return this.officialAuth;
    }

    public final boolean isShowMore() {
        return this.isShowMore;
    }

    public final int getFollowType() {
        return this.followType;
    }

    public final int getGrade() {
        return this.grade;
    }

    /**
     * Returns the raw type code, which is stored apart from dataType.
     */
    public final int getType() {
        return type;
    }

    public final long getGiftPoint() {
        return this.giftPoint;
    }

    public final long getPoint() {
        return this.point;
    }

    public final long getTaskPoint() {
        return this.taskPoint;
    }

    @Nullable
    public final String getPremiumInfo() {
        return this.premiumInfo;
    }

    public final int getRankNo() {
        return this.rankNo;
    }

    public final long getUid() {
        return this.uid;
    }

    @Nullable
    public final String getUpLiveCode() {
        return this.upLiveCode;
    }

    @Nullable
    public final String getUsername() {
        return this.username;
    }

    public final int getVipLevel() {
        return this.vipLevel;
    }

    /**
     * Setters store the value as given; passing null clears a string field, and no int or long is
     * validated.
     */
    public final void setAvatar(@Nullable String avatar) {
        this.avatar = avatar;
    }

    public final void setBrand(@Nullable String brand) {
        this.brand = brand;
    }

    public final void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public final void setFamilyId(long familyId) {
        this.familyId = familyId;
    }

    public final void setFamilyLevel(int familyLevel) {
        this.familyLevel = familyLevel;
    }

    public final void setFamilyName(@Nullable String familyName) {
        this.familyName = familyName;
    }

    public final void setFamilyNotice(@Nullable String familyNotice) {
        this.familyNotice = familyNotice;
    }

    public final void setGender(int gender) {
        this.gender = gender;
    }

    public final void setCycle(int cycle) {
        this.cycle = cycle;
    }

    public final void setOfficialAuth(int officialAuth) {
        this.officialAuth = officialAuth;
    }

    public final void setShowMore(boolean isShowMore) {
        this.isShowMore = isShowMore;
    }

    public final void setFollowType(int followType) {
        this.followType = followType;
    }

    public final void setGrade(int grade) {
        this.grade = grade;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public final void setGiftPoint(long giftPoint) {
        this.giftPoint = giftPoint;
    }

    public final void setPoint(long point) {
        this.point = point;
    }

    public final void setTaskPoint(long taskPoint) {
        this.taskPoint = taskPoint;
    }

    public final void setPremiumInfo(@Nullable String premiumInfo) {
        this.premiumInfo = premiumInfo;
    }

    public final void setRankNo(int rankNo) {
        this.rankNo = rankNo;
    }

    public final void setUid(long uid) {
        this.uid = uid;
    }

    public final void setUpLiveCode(@Nullable String upLiveCode) {
        this.upLiveCode = upLiveCode;
    }

    public final void setUsername(@Nullable String username) {
        this.username = username;
    }

    public final void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }
}
