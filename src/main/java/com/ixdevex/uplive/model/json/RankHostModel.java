/*
 * Holds profile, amount, gift, live and guard values for one user or host entry as a mutable bean.
 * Android can move it between components by flattening it into a Parcel. writeToParcel and the
 * Parcel constructor have to visit the parcelled fields in exactly the same order and with the
 * same types, because a Parcel stores no field names. CREATOR is how the framework reaches that
 * constructor. isShowLianFlag is the only derived value, and it is computed from lianLiveInfo on
 * each call.
 */
package com.ixdevex.uplive.model.json;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixdevex.uplive.proto.LiveInfoOuterClass;
import com.ixdevex.uplive.proto.ProfileInfoOuterClass;
import com.ixdevex.uplive.proto.RankingAnchorLiveInfo;
import com.ixdevex.uplive.proto.RankingGuardList;
import com.ixdevex.uplive.proto.RankingGuardWithGradeHostList;

import java.util.ArrayList;
import java.util.List;

/**
 * Implementing Parcelable lets instances be put into Intents and Bundles.
 */
public class RankHostModel implements Parcelable{
    private long uid;
    private String upLiveCode;
    private String username;
    private String avatar;
    private String avatarFrame;
    private int gender;
    private int grade;
    private long moneyAmount;
    private int giftId;
    private String giftLargePicURL;
    private String giftSmallPicURL;
    private long secondsLeft;
    private int officialAuth;
    private int moneyDistance;
    //主播信息
    private RankingAnchorLiveInfo.AnchorLiveInfo liveInfo;
    //用户标签信息
    private List<String> userLabels;
    private RankingGuardList.TopUserInfo userInfo;
    private int liveStatus;
    private String familyBrand;
    private int familyLevel;
    /**
     * Goes into the parcel as a single byte and is turned back into a boolean on read.
     */
    private boolean isInvisible;
    private LiveInfoOuterClass.LiveInfo lianLiveInfo;
    private long guardVal;
    private int vipLevel;
    private long roomId;

    /**
     * Parcelled with writeList and readList; the reader uses the class loader of guardUserInfo to
     * rebuild the elements.
     */
    private List<RankingGuardWithGradeHostList.guardUserInfo> guardUserInfos;//守护者数据

    /**
     * Leaves every field at its default value (zero, false or null) so the setters can fill them
     * one by one.
     */
    public RankHostModel() {
    }

    /**
     * Each write here needs a matching read at the same position in RankHostModel(Parcel). For
     * example, guardVal, roomId and vipLevel are written in a different order from their
     * declarations, and the reader follows this write order, not the declaration order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(uid);
        dest.writeString(upLiveCode);
        dest.writeString(username);
        dest.writeString(avatar);
        dest.writeInt(gender);
        dest.writeInt(grade);
        dest.writeLong(moneyAmount);
        dest.writeInt(giftId);
        dest.writeString(giftLargePicURL);
        dest.writeString(giftSmallPicURL);
        dest.writeLong(secondsLeft);
        dest.writeInt(officialAuth);
        dest.writeInt(moneyDistance);
        // liveInfo and userInfo are written with Java serialization, so their runtime classes must
        // be Serializable. A null field is recorded as null and comes back as null.
        dest.writeSerializable(liveInfo);
        // writeStringList also accepts a null list, and createStringArrayList in the constructor
        // gives back null in that case, or a new ArrayList otherwise.
        dest.writeStringList(userLabels);
        dest.writeSerializable(userInfo);
        dest.writeInt(liveStatus);
        dest.writeLong(guardVal);
        dest.writeLong(roomId);
        dest.writeInt(vipLevel);
        dest.writeList(guardUserInfos);
        // true is stored as 1 and false as 0. The reader treats any non-zero byte as true.
        dest.writeByte((byte) (isInvisible ? 1 : 0));
        dest.writeInt(familyLevel);

    }

    /**
     * Reads must mirror writeToParcel one for one. A mismatch shifts every later value. Because
     * guardVal and roomId are both longs, swapping the two reads would raise no error and would
     * silently swap their values.
     */
    public RankHostModel(Parcel in) {
        uid = in.readLong();
        upLiveCode = in.readString();
        username = in.readString();
        avatar = in.readString();
        gender = in.readInt();
        grade = in.readInt();
        moneyAmount = in.readLong();
        giftId = in.readInt();
        giftLargePicURL = in.readString();
        giftSmallPicURL = in.readString();
        secondsLeft = in.readLong();
        officialAuth = in.readInt();
        moneyDistance = in.readInt();
        // The cast fails with ClassCastException if the parcel holds a different type at this
        // position.
        liveInfo = (RankingAnchorLiveInfo.AnchorLiveInfo) in.readSerializable();
        userLabels = in.createStringArrayList();
        userInfo = (RankingGuardList.TopUserInfo) in.readSerializable();
        liveStatus = in.readInt();
        guardVal = in.readLong();
        roomId = in.readLong();
        vipLevel = in.readInt();
        // readList appends into the list it is given, so a fresh ArrayList is created first. After
        // unparcelling, this field refers to a new list object.
        guardUserInfos = new ArrayList<>();
        in.readList(guardUserInfos, RankingGuardWithGradeHostList.guardUserInfo.class.getClassLoader());
        isInvisible = in.readByte() != 0;
        familyLevel =in.readInt();
    }

    /**
     * The framework looks up this public static final field by the name CREATOR, so the name and
     * modifiers cannot change.
     */
    public static final Creator<RankHostModel> CREATOR = new Creator<RankHostModel>() {
        @Override
        public RankHostModel createFromParcel(Parcel in) {
            return new RankHostModel(in);
        }

        @Override
        public RankHostModel[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null.
            return new RankHostModel[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero declares that the flattened contents carry no file descriptors.
        return 0;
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

    public RankingAnchorLiveInfo.AnchorLiveInfo getLiveInfo() {
        return liveInfo;
    }

    public void setLiveInfo(RankingAnchorLiveInfo.AnchorLiveInfo liveInfo) {
        this.liveInfo = liveInfo;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it also change this model.
     */
    public List<String> getUserLabels() {
        return userLabels;
    }

    public void setUserLabels(List<String> userLabels) {
        this.userLabels = userLabels;
    }

    public int getMoneyDistance() {
        return moneyDistance;
    }

    public void setMoneyDistance(int moneyDistance) {
        this.moneyDistance = moneyDistance;
    }

    public RankingGuardList.TopUserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(RankingGuardList.TopUserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public int getLiveStatus() {
        return liveStatus;
    }

    public void setLiveStatus(int liveStatus) {
        this.liveStatus = liveStatus;
    }
    private List<ProfileInfoOuterClass.OfficialAuthInfo> officialAuthListList;

    public List<ProfileInfoOuterClass.OfficialAuthInfo> getOfficialAuthLists() {
        return officialAuthListList;
    }

    public void setOfficialAuthLists(List<ProfileInfoOuterClass.OfficialAuthInfo> officialAuthListList) {
        this.officialAuthListList = officialAuthListList;
    }

    public void setGuardVal(long guardVal) {
        this.guardVal = guardVal;
    }

    public long getGuardVal() {
        return guardVal;
    }

    public String getFamilyBrand() {
        return familyBrand;
    }

    public void setFamilyBrand(String familyBrand) {
        this.familyBrand = familyBrand;
    }

    public int getFamilyLevel() {
        return familyLevel;
    }

    public void setFamilyLevel(int familyLevel) {
        this.familyLevel = familyLevel;
    }

    public boolean isInvisible() {
        return isInvisible;
    }

    public void setInvisible(boolean invisible) {
        isInvisible = invisible;
    }

    public LiveInfoOuterClass.LiveInfo getLianLiveInfo() {
        return lianLiveInfo;
    }

    public void setLianLiveInfo(LiveInfoOuterClass.LiveInfo lianLiveInfo) {
        this.lianLiveInfo = lianLiveInfo;
    }

    public boolean isShowLianFlag(){
        // All three conditions must hold. A non-null lianLiveInfo with type 1 and roomId 0 gives
        // false, and a null lianLiveInfo gives false without calling anything on it.
        return null != lianLiveInfo && lianLiveInfo.getType() == 1 && lianLiveInfo.getRoomId() > 0;
    }

    public long getRoomId() {
        return roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }

    /**
     * Returns the stored list reference, not a copy.
     */
    public List<RankingGuardWithGradeHostList.guardUserInfo> getGuardUserInfos() {
        return guardUserInfos;
    }

    public void setGuardUserInfos(List<RankingGuardWithGradeHostList.guardUserInfo> guardUserInfos) {
        this.guardUserInfos = guardUserInfos;
    }

    public String getAvatarFrame() {
        return avatarFrame;
    }

    public void setAvatarFrame(String avatarFrame) {
        this.avatarFrame = avatarFrame;
    }

}
