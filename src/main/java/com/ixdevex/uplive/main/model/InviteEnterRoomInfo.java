/*
 * Parcelable bundle of a room's id, title, anchor uid, seat users and matchNumToday, so it can
 * travel in a Parcel. writeToParcel, readFromParcel and the Parcel constructor must all use the
 * same field order, and seat users are parcelled through InviteRoomSeatUser.CREATOR.
 */
package com.ixdevex.uplive.main.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class InviteEnterRoomInfo implements Parcelable {
    public long roomId;
    public String roomTitle;
    public long anchorUid;
    public List<InviteRoomSeatUser> seatUsers;
    public int matchNumToday;

    public InviteEnterRoomInfo() {
    }
    /**
     * Refills an existing instance. The read order long, string, long, list, int must match
     * writeToParcel exactly, because a Parcel stores values without names.
     */
    public void readFromParcel(Parcel in) {
        roomId = in.readLong();
        roomTitle = in.readString();
        anchorUid = in.readLong();
        // A null seatUsers written by writeTypedList comes back here as null rather than as an
        // empty list.
        seatUsers = in.createTypedArrayList(InviteRoomSeatUser.CREATOR);
        matchNumToday = in.readInt();
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(roomId);
        dest.writeString(roomTitle);
        dest.writeLong(anchorUid);
        dest.writeTypedList(seatUsers);
        dest.writeInt(matchNumToday);
    }

    /**
     * Repeats readFromParcel's steps in the same order; a field added to one must be added to the
     * other and to writeToParcel at the same position.
     */
    public InviteEnterRoomInfo(Parcel in) {
        roomId = in.readLong();
        roomTitle = in.readString();
        anchorUid = in.readLong();
        seatUsers = in.createTypedArrayList(InviteRoomSeatUser.CREATOR);
        matchNumToday = in.readInt();
    }

    public long getAnchorUid() {
        return anchorUid;
    }

    public int getMatchNumToday() {
        return matchNumToday;
    }

    public long getRoomId() {
        return roomId;
    }

    public String getRoomTitle() {
        return roomTitle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<InviteRoomSeatUser> getSeatUsers() {
        return seatUsers;
    }

    public void setAnchorUid(long anchorUid) {
        this.anchorUid = anchorUid;
    }

    public void setMatchNumToday(int matchNumToday) {
        this.matchNumToday = matchNumToday;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public void setRoomTitle(String roomTitle) {
        this.roomTitle = roomTitle;
    }

    public void setSeatUsers(List<InviteRoomSeatUser> seatUsers) {
        this.seatUsers = seatUsers;
    }

    /**
     * The framework uses this to rebuild instances; newArray only allocates, leaving each slot
     * null.
     */
    public static final Creator<InviteEnterRoomInfo> CREATOR = new Creator<InviteEnterRoomInfo>() {
        @Override
        public InviteEnterRoomInfo createFromParcel(Parcel in) {
            return new InviteEnterRoomInfo(in);
        }

        @Override
        public InviteEnterRoomInfo[] newArray(int size) {
            return new InviteEnterRoomInfo[size];
        }
    };

    @Override
    public String toString() {
        return "InviteEnterRoomInfo{" +
                "roomId=" + roomId +
                ", roomTitle='" + roomTitle + '\'' +
                ", anchorUid=" + anchorUid +
                ", seatUser=" + seatUsers +
                ", matchNumToday=" + matchNumToday +
                '}';
    }
}
