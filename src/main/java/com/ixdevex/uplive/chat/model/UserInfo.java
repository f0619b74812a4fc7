/*
 * Holds a user's stored columns together with per-screen flags, and passes both between screens
 * through a Parcel. writeToParcel and the protected Parcel constructor walk the same fields in the
 * same order. All 25 stored fields come first, then the three booleans as bytes, then the friend
 * request message. The pinyin pair is the only state left out, so a copy read back from a Parcel
 * has pingin and pinginHeader null. isEmptyUserInfo and matchForSearch read the stored fields
 * only, and never the flags.
 */
package com.ixdevex.uplive.chat.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;

/**
 * A user as the chat keeps it (table UserInfoEx1, UserInfoDao, keyed by uid): name, avatar,
 * relation (followType), levels and badges, and the spare columns m1-m5 and str1-str5. The
 * transient fields are the screens' own state (selection, shut-up in a group, the chat's gift tab,
 * a friend request's words). It travels between screens as a Parcelable ("KEY_USER_INFO").
 */
public class UserInfo implements Parcelable {
    /**
     * A boxed Long, so it may be null. matchForSearch checks for that, and the Parcel path keeps a
     * null through writeValue and readValue.
     */
    public Long uid;
    public String userName;
    public String avatar;
    public int followType;
    public int gender;
    public int grade;
    public int vipLevel;
    public int officialAuth;
    public String country;
    public String city;
    public String location;
    public String upliveCode;
    public String avatarFrame;
    public String familyBrand;
    public String identity;
    public String m1;
    public String m2;
    public String m3;
    public String m4;
    public String m5;
    public String str1;
    public String str2;
    public String str3;
    public String str4;
    public String str5;

    /**
     * Being transient only keeps these fields out of Java serialization. selectedStatus, shutUp,
     * openGiftTab and friendRequestMessage are still written to the Parcel.
     */
    public transient boolean selectedStatus;
    public transient boolean shutUp;
    /** The user name's full pinyin and its initials, filled by the friend list for sorting and search. */
    public transient String pingin;
    public transient String pinginHeader;
    public transient boolean openGiftTab;
    public transient String friendRequestMessage;

    public UserInfo() {
    }

    /**
     * Parameters follow the field order and set every stored field. The transient flags keep their
     * defaults (false or null).
     */
    public UserInfo(Long uid, String userName, String avatar, int followType, int gender, int grade, int vipLevel, int officialAuth, String country, String city, String location, String upliveCode, String avatarFrame, String familyBrand, String identity, String m1, String m2, String m3, String m4, String m5, String str1, String str2, String str3, String str4, String str5) {
        this.uid = uid;
        this.userName = userName;
        this.avatar = avatar;
        this.followType = followType;
        this.gender = gender;
        this.grade = grade;
        this.vipLevel = vipLevel;
        this.officialAuth = officialAuth;
        this.country = country;
        this.city = city;
        this.location = location;
        this.upliveCode = upliveCode;
        this.avatarFrame = avatarFrame;
        this.familyBrand = familyBrand;
        this.identity = identity;
        this.m1 = m1;
        this.m2 = m2;
        this.m3 = m3;
        this.m4 = m4;
        this.m5 = m5;
        this.str1 = str1;
        this.str2 = str2;
        this.str3 = str3;
        this.str4 = str4;
        this.str5 = str5;
    }

    /**
     * Whether the row holds only a uid: no name and no avatar were stored for the user yet.
     */
    public boolean isEmptyUserInfo() {
        // TextUtils.isEmpty counts null and "" alike. The result is true only when both fields are
        // empty, so a user with a name but no avatar is not empty.
        return TextUtils.isEmpty(userName) && TextUtils.isEmpty(avatar);
    }

    /**
     * Whether a search text matches the user: a part of the name (any case), of the app id or of
     * the uid.
     */
    public boolean matchForSearch(String search) {
        // A null or empty search matches every user, so an empty search box leaves the list
        // unfiltered.
        if (TextUtils.isEmpty(search)) {
            return true;
        }
        // Only the key is trimmed and lowercased here; each field is lowercased below. Example: "
        // AB " becomes "ab", which matches the userName "Abby". A search of only spaces becomes
        // "", and contains("") is true, so it matches any user with at least one non-null field.
        String key = search.trim().toLowerCase();
        // A null field is skipped and cannot fail the match. The uid is compared as its decimal
        // digits, so uid 10234 matches the key "023".
        return (userName != null && userName.toLowerCase().contains(key))
                || (upliveCode != null && upliveCode.toLowerCase().contains(key))
                || (uid != null && String.valueOf(uid).contains(key));
    }

    public Long getUid() {
        return uid;
    }

    public void setUid(Long uid) {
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

    public int getFollowType() {
        return followType;
    }

    public void setFollowType(int followType) {
        this.followType = followType;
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

    public int getOfficialAuth() {
        return officialAuth;
    }

    public void setOfficialAuth(int officialAuth) {
        this.officialAuth = officialAuth;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getUpliveCode() {
        return upliveCode;
    }

    public void setUpliveCode(String upliveCode) {
        this.upliveCode = upliveCode;
    }

    public String getAvatarFrame() {
        return avatarFrame;
    }

    public void setAvatarFrame(String avatarFrame) {
        this.avatarFrame = avatarFrame;
    }

    public String getFamilyBrand() {
        return familyBrand;
    }

    public void setFamilyBrand(String familyBrand) {
        this.familyBrand = familyBrand;
    }

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public String getM1() {
        return m1;
    }

    public void setM1(String m1) {
        this.m1 = m1;
    }

    public String getM2() {
        return m2;
    }

    public void setM2(String m2) {
        this.m2 = m2;
    }

    public String getM3() {
        return m3;
    }

    public void setM3(String m3) {
        this.m3 = m3;
    }

    public String getM4() {
        return m4;
    }

    public void setM4(String m4) {
        this.m4 = m4;
    }

    public String getM5() {
        return m5;
    }

    public void setM5(String m5) {
        this.m5 = m5;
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

    public boolean isSelectedStatus() {
        return selectedStatus;
    }

    public void setSelectedStatus(boolean selectedStatus) {
        this.selectedStatus = selectedStatus;
    }

    public String getFriendRequestMessage() {
        return friendRequestMessage;
    }

    public void setFriendRequestMessage(String friendRequestMessage) {
        this.friendRequestMessage = friendRequestMessage;
    }

    /**
     * Must read in exactly the order writeToParcel writes. A field added or moved in only one of
     * the two methods shifts every later value into the wrong field.
     */
    protected UserInfo(Parcel in) {
        // readValue pairs with writeValue, which records the type and so brings a null uid back as
        // null.
        this.uid = (Long) in.readValue(Long.class.getClassLoader());
        this.userName = in.readString();
        this.avatar = in.readString();
        this.followType = in.readInt();
        this.gender = in.readInt();
        this.grade = in.readInt();
        this.vipLevel = in.readInt();
        this.officialAuth = in.readInt();
        this.country = in.readString();
        this.city = in.readString();
        this.location = in.readString();
        this.upliveCode = in.readString();
        this.avatarFrame = in.readString();
        this.familyBrand = in.readString();
        this.identity = in.readString();
        this.m1 = in.readString();
        this.m2 = in.readString();
        this.m3 = in.readString();
        this.m4 = in.readString();
        this.m5 = in.readString();
        this.str1 = in.readString();
        this.str2 = in.readString();
        this.str3 = in.readString();
        this.str4 = in.readString();
        this.str5 = in.readString();
        // Booleans travel as one byte each, and any non-zero byte reads back as true.
        this.selectedStatus = in.readByte() != 0;
        this.shutUp = in.readByte() != 0;
        this.openGiftTab = in.readByte() != 0;
        this.friendRequestMessage = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue is used rather than writeLong because uid is a boxed Long that may be null.
        dest.writeValue(this.uid);
        dest.writeString(this.userName);
        dest.writeString(this.avatar);
        dest.writeInt(this.followType);
        dest.writeInt(this.gender);
        dest.writeInt(this.grade);
        dest.writeInt(this.vipLevel);
        dest.writeInt(this.officialAuth);
        dest.writeString(this.country);
        dest.writeString(this.city);
        dest.writeString(this.location);
        dest.writeString(this.upliveCode);
        dest.writeString(this.avatarFrame);
        dest.writeString(this.familyBrand);
        dest.writeString(this.identity);
        dest.writeString(this.m1);
        dest.writeString(this.m2);
        dest.writeString(this.m3);
        dest.writeString(this.m4);
        dest.writeString(this.m5);
        dest.writeString(this.str1);
        dest.writeString(this.str2);
        dest.writeString(this.str3);
        dest.writeString(this.str4);
        dest.writeString(this.str5);
        // Written as 1 or 0 to match the readByte() != 0 checks in the Parcel constructor.
        dest.writeByte(this.selectedStatus ? (byte) 1 : (byte) 0);
        dest.writeByte(this.shutUp ? (byte) 1 : (byte) 0);
        dest.writeByte(this.openGiftTab ? (byte) 1 : (byte) 0);
        // The last value in the Parcel. pingin and pinginHeader follow nowhere, so they are not
        // restored.
        dest.writeString(this.friendRequestMessage);
    }

    @Override
    public int describeContents() {
        // 0 means the Parcel carries no file descriptors.
        return 0;
    }

    /**
     * Required by Parcelable to rebuild instances. createFromParcel hands the Parcel to the
     * protected constructor, and newArray sizes arrays of UserInfo.
     */
    public static final Creator<UserInfo> CREATOR = new Creator<UserInfo>() {
        @Override
        public UserInfo createFromParcel(Parcel source) {
            return new UserInfo(source);
        }

        @Override
        public UserInfo[] newArray(int size) {
            return new UserInfo[size];
        }
    };

    @NonNull
    @Override
    public String toString() {
        // Prints only a subset of fields (no avatar, location, badges or spare columns), so two
        // different users can print the same.
        return "UserInfo{uid=" + uid + ", userName=" + userName + ", followType=" + followType
                + ", grade=" + grade + ", vipLevel=" + vipLevel + ", country=" + country + "}";
    }
}
