/*
 * Holds a parcelable snapshot of check-in state: whether checked in, the count of continuous days,
 * and the last and next check-in times. It travels nested inside CheckinInfoResponse, which reads
 * it with readParcelable through this class's CREATOR. All four fields are public and also have
 * getters and setters.
 */
package com.ixdevex.uplive.checkin.model;

import android.os.Parcel;
import android.os.Parcelable;

public class CheckinStatusModel implements Parcelable {

    public boolean checkedIn;
    public int continuousDays;
    public long lastCheckinTime;

    public long getNextCheckinTime() {
        return nextCheckinTime;
    }

    public void setNextCheckinTime(long nextCheckinTime) {
        this.nextCheckinTime = nextCheckinTime;
    }

    /**
     * Declared after its accessors; the order of fields in the source does not affect the parcel,
     * which writes this one last.
     */
    public long nextCheckinTime;

    public int getContinuousDays() {
        return continuousDays;
    }

    public long getLastCheckinTime() {
        return lastCheckinTime;
    }

    public boolean isCheckedIn() {
        return checkedIn;
    }

    public void setCheckedIn(boolean checkedIn) {
        this.checkedIn = checkedIn;
    }

    public void setContinuousDays(int continuousDays) {
        this.continuousDays = continuousDays;
    }

    public void setLastCheckinTime(long lastCheckinTime) {
        this.lastCheckinTime = lastCheckinTime;
    }

    public CheckinStatusModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flag is written as one byte, 1 for true and 0 for false.
        dest.writeByte(this.checkedIn ? (byte) 1 : (byte) 0);
        dest.writeInt(this.continuousDays);
        dest.writeLong(this.lastCheckinTime);
        dest.writeLong(this.nextCheckinTime);
    }

    public CheckinStatusModel(Parcel in) {
        // Any nonzero byte reads as true, so only 0 gives false.
        this.checkedIn = in.readByte() != 0;
        this.continuousDays = in.readInt();
        this.lastCheckinTime = in.readLong();
        // The reads must match writeToParcel exactly: byte, int, long, long.
        this.nextCheckinTime = in.readLong();
    }

    public static final Parcelable.Creator<CheckinStatusModel> CREATOR = new Parcelable.Creator<CheckinStatusModel>() {
        @Override
        public CheckinStatusModel createFromParcel(Parcel source) {
            return new CheckinStatusModel(source);
        }

        @Override
        public CheckinStatusModel[] newArray(int size) {
            return new CheckinStatusModel[size];
        }
    };
}
