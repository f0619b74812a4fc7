/*
 * Holds one ranked entry's user, amount, gift and countdown data, and can be passed between
 * Android components as a Parcelable. Plain getters and setters fill the fields. writeToParcel
 * flattens the fields in a fixed sequence, and the protected Parcel constructor, reached through
 * CREATOR, reads them back in that same sequence, so the two lists must always change together.
 */
package com.ixdevex.uplive.model.mall;

import android.os.Parcel;
import android.os.Parcelable;

public class RankHostModel implements Parcelable {

    /**
     * Factory Android uses to rebuild instances and typed arrays from a Parcel; createFromParcel
     * delegates to the Parcel constructor.
     */
    public static final Creator<RankHostModel> CREATOR = new Creator<RankHostModel>() {
        @Override
        public RankHostModel createFromParcel(Parcel source) {
            return new RankHostModel(source);
        }

        @Override
        public RankHostModel[] newArray(int size) {
            return new RankHostModel[size];
        }
    };
    /**
     * Numeric user id; RankHostStarModels.equals compares this value on the top entry.
     */
    private long uid;
    private String upLiveCode;
    private String username;
    private String avatar;
    private int gender;
    private int grade;
    private long moneyAmount;
    private int giftId;
    private String giftLargePicURL;
    private String giftSmallPicURL;
    private long secondsLeft;
    private int officialAuth;

    /**
     * No-argument constructor leaves numbers at zero and strings null until the setters run.
     */
    public RankHostModel() {

    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getUpLiveCode() {
        return upLiveCode;
    }

    public void setUpLiveCode(String upLiveCode) {
        this.upLiveCode = upLiveCode;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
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

    public long getMoneyAmount() {
        return moneyAmount;
    }

    public void setMoneyAmount(long moneyAmount) {
        this.moneyAmount = moneyAmount;
    }

    public int getGiftId() {
        return giftId;
    }

    public void setGiftId(int giftId) {
        this.giftId = giftId;
    }

    public long getSecondsLeft() {
        return secondsLeft;
    }

    public void setSecondsLeft(long secondsLeft) {
        this.secondsLeft = secondsLeft;
    }

    public int getOfficialAuth() {
        return officialAuth;
    }

    public void setOfficialAuth(int officialAuth) {
        this.officialAuth = officialAuth;
    }

    public String getGiftLargePicURL() {
        return giftLargePicURL;
    }

    public void setGiftLargePicURL(String giftLargePicURL) {
        this.giftLargePicURL = giftLargePicURL;
    }

    public String getGiftSmallPicURL() {
        return giftSmallPicURL;
    }

    public void setGiftSmallPicURL(String giftSmallPicURL) {
        this.giftSmallPicURL = giftSmallPicURL;
    }

    /**
     * Returns zero because every field is a long, int or String, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all twelve fields as long, String or int; these types and this order define the
     * layout that the Parcel constructor must mirror exactly.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.uid);
        dest.writeString(this.upLiveCode);
        dest.writeString(this.username);
        dest.writeString(this.avatar);
        dest.writeInt(this.gender);
        dest.writeInt(this.grade);
        dest.writeLong(this.moneyAmount);
        dest.writeInt(this.giftId);
        dest.writeString(this.giftLargePicURL);
        dest.writeString(this.giftSmallPicURL);
        dest.writeLong(this.secondsLeft);
        dest.writeInt(this.officialAuth);
    }

    /**
     * Reads fields in the exact order writeToParcel wrote them. Swapping two reads, or adding a
     * field on one side only, shifts every later value; for example, reading grade before gender
     * would silently swap those two ints.
     */
    protected RankHostModel(Parcel in) {
        this.uid = in.readLong();
        this.upLiveCode = in.readString();
        this.username = in.readString();
        this.avatar = in.readString();
        this.gender = in.readInt();
        this.grade = in.readInt();
        this.moneyAmount = in.readLong();
        this.giftId = in.readInt();
        this.giftLargePicURL = in.readString();
        this.giftSmallPicURL = in.readString();
        this.secondsLeft = in.readLong();
        this.officialAuth = in.readInt();
    }
}
