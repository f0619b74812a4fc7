/*
 * Holds a gift price in coins that can be passed between Android components as a Parcelable, plus
 * a reference to an h instance. Only giftPrice is written to and read from the parcel, so a model
 * rebuilt from a parcel has dialogFragment null.
 */
package com.ixdevex.uplive.model.live;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixdevex.uplive.live.e.a.h;

/**
 * 当前礼物价格
 */
public class LiveDiamondModel implements Parcelable {

    public static final Creator<LiveDiamondModel> CREATOR = new Creator<LiveDiamondModel>() {
        @Override
        public LiveDiamondModel createFromParcel(Parcel in) {
            return new LiveDiamondModel(in);
        }

        @Override
        public LiveDiamondModel[] newArray(int size) {
            return new LiveDiamondModel[size];
        }
    };
    /**
     * Not part of the parcel, so it is never restored by the Parcel constructor.
     */
    private h dialogFragment;

    public LiveDiamondModel() {
    }

    public void setDialogFragment(h dialogFragment) {
        this.dialogFragment = dialogFragment;
    }

    public h getDialogFragment() {
        return dialogFragment;
    }

    public LiveDiamondModel(long giftPrice) {
        this.giftPrice = giftPrice;
    }

    protected LiveDiamondModel(Parcel in) {
        // Must read exactly what writeToParcel writes: one long, in the same order.
        giftPrice = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(giftPrice);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written to the parcel.
        return 0;
    }

    /**
     * 金币
     */
    private long giftPrice;

    public long getGiftPrice() {
        return giftPrice;
    }

    public void setGiftPrice(long giftPrice) {
        this.giftPrice = giftPrice;
    }
}
