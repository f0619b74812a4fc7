/*
 * Parcelable pair of a seat user's id and name, written as a long and then a string;
 * InviteEnterRoomInfo reads lists of it through CREATOR.
 */
package com.ixdevex.uplive.main.model;

import android.os.Parcel;
import android.os.Parcelable;

public class InviteRoomSeatUser implements  Parcelable {
    public long userId;
    public String userName;

    public InviteRoomSeatUser() {
    }
    /**
     * Reads in the same long-then-string order that writeToParcel writes; swapping them would
     * misread both fields.
     */
    public void readFromParcel(Parcel in) {
        userId = in.readLong();
        userName = in.readString();
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(userId);
        dest.writeString(userName);
    }

    /**
     * Performs the same reads as readFromParcel; both must change together with writeToParcel.
     */
    public InviteRoomSeatUser(Parcel in) {
        userId = in.readLong();
        userName = in.readString();
    }

    public static final Creator<InviteRoomSeatUser> CREATOR = new Creator<InviteRoomSeatUser>() {
        @Override
        public InviteRoomSeatUser createFromParcel(Parcel in) {
            return new InviteRoomSeatUser(in);
        }

        @Override
        public InviteRoomSeatUser[] newArray(int size) {
            return new InviteRoomSeatUser[size];
        }
    };

    public String getUserName() {
        return userName;
    }

    public long getUserId() {
        return userId;
    }
    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
