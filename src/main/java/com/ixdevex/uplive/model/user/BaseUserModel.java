/*
 * Holds a user's profile summary (identifiers, name, avatar and frame, gender, signature, levels,
 * auth flags, brand, country and membership values) as a Parcelable that subclasses extend.
 * writeToParcel and the Parcel constructor define one fixed sequence of seventeen values.
 * Subclasses such as FollowUserModel append their own fields after that sequence by calling super
 * first on both sides. The official-auth info list is held only in memory and is not among the
 * parceled values.
 */
package com.ixdevex.uplive.model.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.ProfileInfoOuterClass;

import java.util.List;

public class BaseUserModel extends ResponseBaseModel implements Parcelable {
    private long uid;
    private String username;
    private String upliveCode;
    private String avatar;
    private int gender;
    private String signature;
    private String avatarFrame;
    private int grade;
    private int officialAuth;
    private String officialAuthContent;
    /**
     * Set through setOfficialAuthLists. It is not written by writeToParcel, so an instance created
     * from a Parcel has this list null until it is set again.
     */
    private List<ProfileInfoOuterClass.OfficialAuthInfo> officialAuthListList;
    private String brand;
    private int qualityAuth;
    private int vipLevel;
    private String countryCode;
    private int memberShip;
    private int familyLevel;
    /**
     * Defaults to 0 when not set, and is the last value in the parcel layout.
     */
    private int gvpMember = 0;

    /**
     * Rebuilds a plain BaseUserModel from the base values only; FollowUserModel declares its own
     * CREATOR so that its appended values are read too.
     */
    public static final Parcelable.Creator<BaseUserModel> CREATOR = new Parcelable.Creator<BaseUserModel>() {
        @Override
        public BaseUserModel createFromParcel(Parcel source) {
            return new BaseUserModel(source);
        }

        @Override
        public BaseUserModel[] newArray(int size) {
            return new BaseUserModel[size];
        }
    };

    /**
     * The write order is the wire format. memberShip is written before countryCode, unlike the
     * field declaration order, and the Parcel constructor reads them the same way. Subclasses call
     * this first and then append, so inserting or reordering a value here shifts every subclass
     * value after it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.uid);
        dest.writeString(this.username);
        dest.writeString(this.upliveCode);
        dest.writeString(this.avatar);
        dest.writeInt(this.gender);
        dest.writeString(this.signature);
        dest.writeString(this.avatarFrame);
        dest.writeInt(this.grade);
        dest.writeInt(this.officialAuth);
        dest.writeString(this.officialAuthContent);
        dest.writeString(this.brand);
        dest.writeInt(this.qualityAuth);
        dest.writeInt(this.vipLevel);
        dest.writeInt(this.memberShip);
        dest.writeString(this.countryCode);
        dest.writeInt(this.familyLevel);
        dest.writeInt(this.gvpMember);
    }

    /**
     * No-argument constructor for building an instance through setters; every field starts at its
     * Java default, apart from gvpMember, which is set to 0.
     */
    public BaseUserModel() {
    }

    /**
     * Reads the seventeen values in exactly writeToParcel's order. It consumes only the base
     * values and leaves the Parcel positioned at the first subclass value, which
     * FollowUserModel(Parcel) relies on after super(in).
     */
    public BaseUserModel(Parcel in) {
        this.uid = in.readLong();
        this.username = in.readString();
        this.upliveCode = in.readString();
        this.avatar = in.readString();
        this.gender = in.readInt();
        this.signature = in.readString();
        this.avatarFrame = in.readString();
        this.grade = in.readInt();
        this.officialAuth = in.readInt();
        this.officialAuthContent = in.readString();
        this.brand = in.readString();
        this.qualityAuth = in.readInt();
        this.vipLevel = in.readInt();
        this.memberShip = in.readInt();
        this.countryCode = in.readString();
        this.familyLevel = in.readInt();
        this.gvpMember = in.readInt();
    }

    /**
     * Zero because no file descriptors are part of the parceled data.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getAvatarFrame() {
        return avatarFrame;
    }

    public String getBrand() {
        return brand;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public int getFamilyLevel() {
        return familyLevel;
    }

    public int getGender() {
        return gender;
    }

    public int getGrade() {
        return grade;
    }

    public int getMemberShip() {
        return memberShip;
    }

    public int getOfficialAuth() {
        return officialAuth;
    }

    public String getOfficialAuthContent() {
        return officialAuthContent;
    }

    /**
     * Returns the stored list reference itself, so callers that change it change this model's
     * list.
     */
    public List<ProfileInfoOuterClass.OfficialAuthInfo> getOfficialAuthLists() {
        return officialAuthListList;
    }

    public int getQualityAuth() {
        return qualityAuth;
    }

    public String getSignature() {
        return signature;
    }

    public long getUid() {
        return uid;
    }

    public String getUpliveCode() {
        return upliveCode;
    }

    public String getUsername() {
        return username;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    public void setAvatar(String mAvatar) {
        avatar = mAvatar;
    }

    public void setAvatarFrame(String avatarFrame) {
        this.avatarFrame = avatarFrame;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setFamilyLevel(int familyLevel) {
        this.familyLevel = familyLevel;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public void setMemberShip(int memberShip) {
        this.memberShip = memberShip;
    }

    public void setOfficialAuth(int officialAuth) {
        this.officialAuth = officialAuth;
    }

    public void setOfficialAuthContent(String officialAuthContent) {
        this.officialAuthContent = officialAuthContent;
    }

    /**
     * Stores the given reference without copying it.
     */
    public void setOfficialAuthLists(List<ProfileInfoOuterClass.OfficialAuthInfo> officialAuthListList) {
        this.officialAuthListList = officialAuthListList;
    }

    public void setQualityAuth(int qualityAuth) {
        this.qualityAuth = qualityAuth;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public void setUpliveCode(String upliveCode) {
        this.upliveCode = upliveCode;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }

    public int getGvpMember() {
        return gvpMember;
    }

    public void setGvpMember(int gvpMember) {
        this.gvpMember = gvpMember;
    }
}
