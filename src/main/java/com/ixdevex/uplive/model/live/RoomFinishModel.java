/*
 * Response holding four long counters for a finished live session: liveTimes, moneyTotal, peoples
 * and likeNum. It is a Parcelable so it can be passed between Android components. writeToParcel
 * and the Parcel constructor must keep the same field order. Fields inherited from
 * ResponseBaseModel are not written, so they come back as defaults after a parcel round trip.
 */
package com.ixdevex.uplive.model.live;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixdevex.uplive.model.ResponseBaseModel;

public class RoomFinishModel extends ResponseBaseModel implements Parcelable {
    private long liveTimes;
    private long moneyTotal;
    private long peoples;
    private long likeNum;

    public long getLiveTimes() {
        return liveTimes;
    }

    public void setLiveTimes(long liveTimes) {
        this.liveTimes = liveTimes;
    }

    public long getMoneyTotal() {
        return moneyTotal;
    }

    public void setMoneyTotal(long moneyTotal) {
        this.moneyTotal = moneyTotal;
    }

    public long getPeoples() {
        return peoples;
    }

    public void setPeoples(long peoples) {
        this.peoples = peoples;
    }

    public long getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(long likeNum) {
        this.likeNum = likeNum;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads values back in this order, so reorder both together.
        dest.writeLong(this.liveTimes);
        dest.writeLong(this.moneyTotal);
        dest.writeLong(this.peoples);
        dest.writeLong(this.likeNum);
    }

    public RoomFinishModel() {
    }

    /**
     * Reads the longs in the order they were written: liveTimes, moneyTotal, peoples, likeNum.
     */
    protected RoomFinishModel(Parcel in) {
        this.liveTimes = in.readLong();
        this.moneyTotal = in.readLong();
        this.peoples = in.readLong();
        this.likeNum = in.readLong();
    }

    /**
     * Static factory required by the Parcelable contract. createFromParcel delegates to the Parcel
     * constructor, and newArray only allocates an array of nulls.
     */
    public static final Parcelable.Creator<RoomFinishModel> CREATOR = new Parcelable.Creator<RoomFinishModel>() {
        @Override
        public RoomFinishModel createFromParcel(Parcel source) {
            return new RoomFinishModel(source);
        }

        @Override
        public RoomFinishModel[] newArray(int size) {
            return new RoomFinishModel[size];
        }
    };
}
