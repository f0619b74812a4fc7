/*
 * Holds one feed user's profile fields and lets them be passed between Android components as a
 * Parcelable or copied with clone. writeToParcel and the Parcel constructor must write and read
 * the same ten fields in the same order: uid, userName, avatar, gender, replyPosition,
 * countryCode, premiumInfo, officialAuthContent, fixedAvartarFramInfo, distance. Adding or
 * reordering a field on only one side shifts every later read. officialAuth, ipCountryCode,
 * ipCityCode, vipLevel, officialAuthInfos and selected are not parcelled, so a rebuilt copy holds
 * 0 or null for them, and true for selected from its initializer.
 */
package com.ixdevex.uplive.feed.model.db;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.ixdevex.uplive.proto.ProfileInfoOuterClass;

import java.util.List;

public class FeedUserModel implements Parcelable, Cloneable {

    private long uid;

    public FeedUserModel() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is the parcel layout. The Parcel constructor reads in exactly this
        // sequence, so both lists must change together.
        dest.writeLong(this.uid);
        dest.writeString(this.userName);
        dest.writeString(this.avatar);
        dest.writeInt(this.gender);
        dest.writeInt(this.replyPosition);
        dest.writeString(this.countryCode);
        dest.writeString(this.premiumInfo);
        dest.writeString(this.officialAuthContent);
        dest.writeString(this.fixedAvartarFramInfo);
        dest.writeString(this.distance);
    }

    private String userName;
    private String avatar;
    private int officialAuth;
    private String officialAuthContent;
    private int gender;
    private int replyPosition;

    private String ipCountryCode;
    private String ipCityCode;
    private String distance;

    private int vipLevel;
    private String premiumInfo;//高级信息
    private List<ProfileInfoOuterClass.OfficialAuthInfo> officialAuthInfos;//多重认证

    private String countryCode; //国家code
    private String fixedAvartarFramInfo;
    /**
     * Starts true, and is also true after unparcelling because the Parcel constructor never sets
     * it.
     */
    private boolean selected = true;


    public String getAvatar() {
        // The getters for userName, avatar, premiumInfo and fixedAvartarFramInfo map null to an
        // empty string, so callers can use them without a null check. The other String getters
        // return the stored value, which may be null.
        if (avatar == null) {
            return "";
        }
        return avatar;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getDistance() {
        return distance;
    }

    public String getFixedAvartarFramInfo() {
        if (fixedAvartarFramInfo == null) {
            return "";
        }
        return fixedAvartarFramInfo;
    }


    public int getGender() {
        return gender;
    }

    public String getIpCityCode() {
        return ipCityCode;
    }

    public String getIpCountryCode() {
        return ipCountryCode;
    }

    public int getOfficialAuth() {
        return officialAuth;
    }

    public String getOfficialAuthContent() {
        return officialAuthContent;
    }

    public List<ProfileInfoOuterClass.OfficialAuthInfo> getOfficialAuthInfos() {
        return officialAuthInfos;
    }

    public String getPremiumInfo() {
        if (premiumInfo == null) {
            return "";
        }
        return premiumInfo;
    }

    public int getReplyPosition() {
        return replyPosition;
    }

    public long getUid() {
        return uid;
    }

    public String getUserName() {
        if (userName == null) {
            return "";
        }
        return userName;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setFixedAvartarFramInfo(String fixedAvartarFramInfo) {
        this.fixedAvartarFramInfo = fixedAvartarFramInfo;
    }


    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setIpCityCode(String ipCityCode) {
        this.ipCityCode = ipCityCode;
    }

    public void setIpCountryCode(String ipCountryCode) {
        this.ipCountryCode = ipCountryCode;
    }

    public void setOfficialAuth(int officialAuth) {
        this.officialAuth = officialAuth;
    }

    public void setOfficialAuthContent(String officialAuthContent) {
        this.officialAuthContent = officialAuthContent;
    }

    public void setOfficialAuthInfos(List<ProfileInfoOuterClass.OfficialAuthInfo> officialAuthInfos) {
        this.officialAuthInfos = officialAuthInfos;
    }

    public void setPremiumInfo(String premiumInfo) {
        this.premiumInfo = premiumInfo;
    }

    public void setReplyPosition(int replyPosition) {
        this.replyPosition = replyPosition;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }

    @NonNull
    @Override
    public Object clone() throws CloneNotSupportedException {
        // Object.clone makes a shallow copy. Primitives and string references are copied, but both
        // objects share the same officialAuthInfos list instance.
        return super.clone();
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    /**
     * Reads back what writeToParcel wrote, in the same order. Fields it skips keep their declared
     * defaults.
     */
    public FeedUserModel(Parcel in) {
        this.uid = in.readLong();
        this.userName = in.readString();
        this.avatar = in.readString();
        this.gender = in.readInt();
        this.replyPosition = in.readInt();
        this.countryCode = in.readString();
        this.premiumInfo = in.readString();
        this.officialAuthContent = in.readString();
        this.fixedAvartarFramInfo = in.readString();
        this.distance = in.readString();
    }

    /**
     * Required by Parcelable. Android calls createFromParcel to rebuild an instance and newArray
     * to size arrays of them.
     */
    public static final Parcelable.Creator<FeedUserModel> CREATOR = new Parcelable.Creator<FeedUserModel>() {
        @Override
        public FeedUserModel createFromParcel(Parcel source) {
            return new FeedUserModel(source);
        }

        @Override
        public FeedUserModel[] newArray(int size) {
            return new FeedUserModel[size];
        }
    };
}
