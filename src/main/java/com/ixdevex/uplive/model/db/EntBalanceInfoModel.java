/*
 * Parcelable holder for an entertainment balance: diamond and silver coin counts, plus icon and
 * URL strings for the mall and reward entries. writeToParcel, the Parcel constructor and
 * readFromParcel all use one order: two longs, then four strings. Any field added must be written
 * and read at the same position in all three.
 */
package com.ixdevex.uplive.model.db;

import android.os.Parcel;
import android.os.Parcelable;

public class EntBalanceInfoModel implements Parcelable{
    public long getDiamond() {
        return diamond;
    }

    public long getSilverCoin() {
        return silverCoin;
    }

    public String getMallIcon() {
        return mallIcon;
    }

    public String getMallUrl() {
        return mallUrl;
    }

    public String getRewardIcon() {
        return rewardIcon;
    }

    public String getRewardUrl() {
        return rewardUrl;
    }

    public void setDiamond(long diamond) {
        this.diamond = diamond;
    }

    public void setSilverCoin(long silverCoin) {
        this.silverCoin = silverCoin;
    }

    public void setMallIcon(String mallIcon) {
        this.mallIcon = mallIcon;
    }

    public void setMallUrl(String mallUrl) {
        this.mallUrl = mallUrl;
    }

    public void setRewardIcon(String rewardIcon) {
        this.rewardIcon = rewardIcon;
    }

    public void setRewardUrl(String rewardUrl) {
        this.rewardUrl = rewardUrl;
    }

    public long diamond;
    public long silverCoin;
    public String mallIcon;
    public String mallUrl;
    public String rewardIcon;
    public String rewardUrl;

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    public EntBalanceInfoModel() {
    }

    /**
     * Reads in exactly the order writeToParcel writes; a mismatch would shift every later value
     * into the wrong field.
     */
    public EntBalanceInfoModel(Parcel in) {
        diamond = in.readLong();
        silverCoin = in.readLong();
        mallIcon = in.readString();
        mallUrl = in.readString();
        rewardIcon = in.readString();
        rewardUrl = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(diamond);
        dest.writeLong(silverCoin);
        dest.writeString(mallIcon);
        dest.writeString(mallUrl);
        dest.writeString(rewardIcon);
        dest.writeString(rewardUrl);
    }
    /**
     * Refills an existing instance from a parcel in the same order as the Parcel constructor, for
     * callers that reuse an object instead of creating one through CREATOR.
     */
    public void readFromParcel(Parcel in) {
        diamond = in.readLong();
        silverCoin = in.readLong();
        mallIcon = in.readString();
        mallUrl = in.readString();
        rewardIcon = in.readString();
        rewardUrl = in.readString();
    }

    /**
     * Lets Android rebuild instances from a Parcel, for example when the model travels in an
     * Intent or Bundle; newArray only allocates an empty array of the requested size.
     */
    public static final Creator<EntBalanceInfoModel> CREATOR = new Creator<EntBalanceInfoModel>() {
        @Override
        public EntBalanceInfoModel createFromParcel(Parcel in) {
            return new EntBalanceInfoModel(in);
        }

        @Override
        public EntBalanceInfoModel[] newArray(int size) {
            return new EntBalanceInfoModel[size];
        }
    };
}
