/*
 * Holds a match configuration reply: an on flag, two nested invite configs, the current match UUID
 * and an open time, and moves them through a Parcel. Writing and reading share one order: the flag
 * byte, the two nested Parcelables, the string, then the long. A new field must go in the same
 * position in writeToParcel, readFromParcel and the Parcel constructor.
 */
package com.ixdevex.uplive.main.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixdevex.uplive.model.ResponseBaseModel;

public class MatchConfigResponse extends ResponseBaseModel implements Parcelable {

    public boolean onFlag;

    public InviteImGreetConfig inviteImGreet;

    public InviteEnterRoomConfig inviteEnterRoom;

    public String curMatchUUID;

    public long openTime;

    public String getCurMatchUUID() {
        return curMatchUUID;
    }

    public InviteEnterRoomConfig getInviteEnterRoom() {
        return inviteEnterRoom;
    }

    public InviteImGreetConfig getInviteImGreet() {
        return inviteImGreet;
    }

    public long getOpenTime() {
        return openTime;
    }

    public boolean isOnFlag() {
        return onFlag;
    }

    public void setCurMatchUUID(String curMatchUUID) {
        this.curMatchUUID = curMatchUUID;
    }

    public void setInviteEnterRoom(InviteEnterRoomConfig inviteEnterRoom) {
        this.inviteEnterRoom = inviteEnterRoom;
    }

    public void setInviteImGreet(InviteImGreetConfig inviteImGreet) {
        this.inviteImGreet = inviteImGreet;
    }

    public void setOnFlag(boolean onFlag) {
        this.onFlag = onFlag;
    }

    public void setOpenTime(long openTime) {
        this.openTime = openTime;
    }

    public MatchConfigResponse() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void readFromParcel(Parcel source){
        // The boolean travels as a byte, 1 for true and 0 for false, and any nonzero byte reads
        // back as true.
        this.onFlag = source.readByte() != 0;
        // readParcelable is given the nested config class's own class loader so it can resolve
        // that class when rebuilding it.
        this.inviteImGreet = source.readParcelable(InviteImGreetConfig.class.getClassLoader());
        this.inviteEnterRoom = source.readParcelable(InviteEnterRoomConfig.class.getClassLoader());
        this.curMatchUUID = source.readString();
        this.openTime = source.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this.onFlag ? (byte) 1 : (byte) 0);
        // Either config may be null here, and a null written by writeParcelable reads back as null
        // on the other side.
        dest.writeParcelable(this.inviteImGreet, flags);
        dest.writeParcelable(this.inviteEnterRoom, flags);
        dest.writeString(this.curMatchUUID);
        dest.writeLong(this.openTime);
    }

    /**
     * Duplicates readFromParcel's read order field for field, so the two must stay in step.
     */
    public MatchConfigResponse(Parcel in) {
        this.onFlag = in.readByte() != 0;
        this.inviteImGreet = in.readParcelable(InviteImGreetConfig.class.getClassLoader());
        this.inviteEnterRoom = in.readParcelable(InviteEnterRoomConfig.class.getClassLoader());
        this.curMatchUUID = in.readString();
        this.openTime = in.readLong();
    }

    public static final Parcelable.Creator<MatchConfigResponse> CREATOR = new Parcelable.Creator<MatchConfigResponse>() {
        @Override
        public MatchConfigResponse createFromParcel(Parcel source) {
            return new MatchConfigResponse(source);
        }

        @Override
        public MatchConfigResponse[] newArray(int size) {
            return new MatchConfigResponse[size];
        }
    };

    @Override
    public String toString() {
        // Quotes curMatchUUID and prints the nested configs through their own toString, or as
        // null.
        return "MatchConfigResponse{" +
                "onFlag=" + onFlag +
                ", inviteImGreet=" + inviteImGreet +
                ", inviteEnterRoom=" + inviteEnterRoom +
                ", curMatchUUID='" + curMatchUUID + '\'' +
                ", openTime=" + openTime +
                '}';
    }
}
