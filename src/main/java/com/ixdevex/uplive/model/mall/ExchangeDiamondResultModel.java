/*
 * Holds the two long values returned by a diamond exchange, bill and diamond, alongside the base
 * response fields, and can be passed through a Parcel.
 */
package com.ixdevex.uplive.model.mall;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixdevex.uplive.model.ResponseBaseModel;

public class ExchangeDiamondResultModel  extends ResponseBaseModel implements Parcelable {
    public  long bill ;
    public  long diamond;


    /**
     * Writes bill, then diamond; the Parcel constructor reads them back in that same order, so
     * both sides must change together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.bill);
        dest.writeLong(this.diamond);
    }

    public ExchangeDiamondResultModel(Parcel in) {
        this.bill = in.readLong();
        this.diamond = in.readLong();
    }

    public ExchangeDiamondResultModel() {
    }

    public static final Parcelable.Creator<ExchangeDiamondResultModel> CREATOR = new Parcelable.Creator<ExchangeDiamondResultModel>() {
        @Override
        public ExchangeDiamondResultModel createFromParcel(Parcel source) {
            return new ExchangeDiamondResultModel(source);
        }

        @Override
        public ExchangeDiamondResultModel[] newArray(int size) {
            return new ExchangeDiamondResultModel[size];
        }
    };

    public long getBill() {
        return bill;
    }

    public void setBill(long bill) {
        this.bill = bill;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public long getDiamond() {
        return diamond;
    }

    public void setDiamond(long diamond) {
        this.diamond = diamond;
    }

    @Override
    public String toString() {
        // Prefixes the superclass string so a log line shows the base response fields first, then
        // for example ",ExchangeDiamondResultModel{bill=5, diamond=10}".
        return super.toString()+",ExchangeDiamondResultModel{" +
                "bill=" + bill +
                ", diamond=" + diamond +
                '}';
    }
}
