/*
 * Parcelable holder of recharge details: gift price, source position, recharge amount, two int
 * flags and a dialog fragment. Only giftPrice, rechargeAmount, payFromNew and isAutoJump go into a
 * Parcel. writeToParcel and the Parcel constructor handle them in the same order, and CREATOR
 * routes unparceling through that constructor.
 */
package com.ixdevex.uplive.live.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.DialogFragment;

/**
 * 附加充值的信息，
 */
public class LiveDiamondModel implements Parcelable {
    private long giftPrice;// 需要多少钱
    private int from; // 充值来自哪里，  也就是出现的场景或者位置
    private long rechargeAmount;
    private DialogFragment dialogFragment;

    /**
     * payFromNew and isAutoJump both default to 0 and are both parceled.
     */
    private int payFromNew = 0;

    private int isAutoJump = 0;

    public DialogFragment getDialogFragment() {
        return dialogFragment;
    }

    public int getFrom() {
        return from;
    }

    public long getGiftPrice() {
        return giftPrice;
    }
    public LiveDiamondModel() {
    }

    public int getIsAutoJump() {
        return isAutoJump;
    }

    public int getPayFromNew() {
        return payFromNew;
    }

    public long getRechargeAmount() {
        return rechargeAmount;
    }

    public void setDialogFragment(DialogFragment dialogFragment) {
        this.dialogFragment = dialogFragment;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public void setGiftPrice(long giftPrice) {
        this.giftPrice = giftPrice;
    }

    public void setIsAutoJump(int isAutoJump) {
        this.isAutoJump = isAutoJump;
    }

    public void setPayFromNew(int payFromNew) {
        this.payFromNew = payFromNew;
    }

    public void setRechargeAmount(long rechargeAmount) {
        this.rechargeAmount = rechargeAmount;
    }

    // from 与 dialogFragment 不写入 Parcel
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(giftPrice);
        parcel.writeLong(rechargeAmount);
        parcel.writeInt(payFromNew);
        parcel.writeInt(isAutoJump);
    }

    public static final Parcelable.Creator<LiveDiamondModel> CREATOR = new Parcelable.Creator<LiveDiamondModel>() {
        @Override
        public LiveDiamondModel createFromParcel(Parcel parcel) {
            return new LiveDiamondModel(parcel);
        }

        @Override
        public LiveDiamondModel[] newArray(int size) {
            return new LiveDiamondModel[size];
        }
    };

    /**
     * The overloads differ only by long versus int: new LiveDiamondModel(5) picks the int
     * constructor and sets from, while new LiveDiamondModel(5L) sets giftPrice.
     */
    public LiveDiamondModel(long giftPrice) {
        this.giftPrice = giftPrice;
    }

    public LiveDiamondModel(int from) {
        this.from = from;
    }

    /**
     * Reads in exactly the order writeToParcel wrote, long, long, int, int; reordering either side
     * would shift values into the wrong fields. In the rebuilt copy, from stays 0 and
     * dialogFragment stays null.
     */
    public LiveDiamondModel(Parcel parcel) {
        giftPrice = parcel.readLong();
        rechargeAmount = parcel.readLong();
        payFromNew = parcel.readInt();
        isAutoJump = parcel.readInt();
    }

    @Override
    public int describeContents() {
        // Returns 0 because only primitive values are written.
        return 0;
    }

}
