/*
 * Carries the first-recharge offer data, which is an expiry, a count, an amount, a discount and a
 * start and end time, and can be passed through a Parcel.
 */
package com.ixdevex.uplive.model.mall;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixdevex.uplive.model.ResponseBaseModel;

public class MallFirstRechargeShowResponse extends ResponseBaseModel implements Parcelable {
    public  long expireTime;
    public int count;
    public int amount;
    public  float discount;

    public  long startTime;
    public  long  endTime;

    public MallFirstRechargeShowResponse(){
        // Objects built empty get an expireTime of -2 rather than 0, while every other field keeps
        // Java's default of 0. The Parcel constructor skips this step and takes the parceled value
        // instead.
        expireTime=-2;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order of amount, count, startTime, discount, endTime and expireTime differs from
     * the declaration order, and the Parcel constructor must read the fields in exactly this
     * order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.amount);
        dest.writeInt(this.count);
        dest.writeLong(this.startTime);
        dest.writeFloat(this.discount);
        dest.writeLong(this.endTime);
        dest.writeLong(this.expireTime);
    }

    public MallFirstRechargeShowResponse(Parcel in) {
        this.amount = in.readInt();
        this.count = in.readInt();
        this.startTime = in.readLong();
        this.discount = in.readFloat();
        this.endTime = in.readLong();
        this.expireTime = in.readLong();
    }

    public static final Creator<MallFirstRechargeShowResponse> CREATOR = new Creator<MallFirstRechargeShowResponse>() {
        @Override
        public MallFirstRechargeShowResponse createFromParcel(Parcel source) {
            return new MallFirstRechargeShowResponse(source);
        }

        @Override
        public MallFirstRechargeShowResponse[] newArray(int size) {
            return new MallFirstRechargeShowResponse[size];
        }
    };
}
