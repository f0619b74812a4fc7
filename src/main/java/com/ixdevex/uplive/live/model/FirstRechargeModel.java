/*
 * Holds a status, a type, an animation string, an expire time and a cost value, and makes them
 * Parcelable so they can travel through an Android Parcel. writeToParcel writes int, int, string,
 * long, long, and both the Parcel constructor and readFromParcel read in exactly that order.
 * Changing one of the three without the others shifts every later value. Fields are public and
 * also have getters and setters.
 */
package com.ixdevex.uplive.live.model;

import android.os.Parcel;
import android.os.Parcelable;

public class FirstRechargeModel implements Parcelable {
    public int status;
    public int type;
    /**
     * Starts as an empty string, but the constructor argument or a parceled null can leave it
     * null.
     */
    public String advancedAnimation = "";
    public long expireTime;
    public long costVal;

    /**
     * Refills an existing instance from a parcel, matching the Parcel constructor step for step.
     */
    public void readFromParcel(Parcel source) {
        status = source.readInt();
        type = source.readInt();
        advancedAnimation = source.readString();
        expireTime = source.readLong();
        costVal = source.readLong();

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(status);
        dest.writeInt(type);
        dest.writeString(advancedAnimation);
        dest.writeLong(expireTime);
        dest.writeLong(costVal);
    }

    public FirstRechargeModel() {
    }

    public FirstRechargeModel(int status, int type, String advancedAnimation, long expireTime, long costVal) {
        this.status = status;
        this.type = type;
        this.advancedAnimation = advancedAnimation;
        this.expireTime = expireTime;
        this.costVal = costVal;
    }

    /**
     * Used by CREATOR; reads the fields in the order writeToParcel wrote them.
     */
    public FirstRechargeModel(Parcel in) {
        status = in.readInt();
        type = in.readInt();
        advancedAnimation = in.readString();
        expireTime = in.readLong();
        costVal = in.readLong();
    }

    public static final Creator<FirstRechargeModel> CREATOR = new Creator<FirstRechargeModel>() {
        @Override
        public FirstRechargeModel createFromParcel(Parcel source) {
            return new FirstRechargeModel(source);
        }

        @Override
        public FirstRechargeModel[] newArray(int size) {
            return new FirstRechargeModel[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because none of the written fields is a file descriptor.
        return 0;
    }


    public String getAdvancedAnimation() {
        return advancedAnimation;
    }

    public long getCostVal() {
        return costVal;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public void setAdvancedAnimation(String advancedAnimation) {
        this.advancedAnimation = advancedAnimation;
    }

    public void setCostVal(long costVal) {
        this.costVal = costVal;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "FirstRechargeModel{" +
                "status=" + status +
                ", type=" + type +
                ", advancedAnimation='" + advancedAnimation + '\'' +
                ", expireTime=" + expireTime +
                ", costVal=" + costVal +
                '}';
    }
}
