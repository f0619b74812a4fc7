package com.ixdevex.uplive.main.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The flash chat of a match invite: the anchor who invites (anchorUid, read back as the uid) and,
 * once their user info has loaded, the name and avatar the chat banner shows. Parcel layout is
 * anchorUid, userName, avatar, in that order.
 */
public class InviteIMFlashInfo implements Parcelable {
    public long anchorUid;
    public String userName;
    public String avatar;

    public InviteIMFlashInfo() {
    }

    public InviteIMFlashInfo(Parcel in) {
        anchorUid = in.readLong();
        userName = in.readString();
        avatar = in.readString();
    }

    public long getAnchorUid() {
        return anchorUid;
    }

    public void setAnchorUid(long anchorUid) {
        this.anchorUid = anchorUid;
    }

    /** The user the flash chat opens with: the inviting anchor. */
    public long getUid() {
        return anchorUid;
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

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(anchorUid);
        dest.writeString(userName);
        dest.writeString(avatar);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<InviteIMFlashInfo> CREATOR = new Creator<InviteIMFlashInfo>() {
        @Override
        public InviteIMFlashInfo createFromParcel(Parcel in) {
            return new InviteIMFlashInfo(in);
        }

        @Override
        public InviteIMFlashInfo[] newArray(int size) {
            return new InviteIMFlashInfo[size];
        }
    };
}
