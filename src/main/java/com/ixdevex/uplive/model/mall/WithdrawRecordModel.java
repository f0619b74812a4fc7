/*
 * Carries one withdrawal record (status, money, fee, rate, currency code and symbol) and makes it
 * Parcelable so it can be placed in Intents or Bundles. Serialization is positional, so
 * writeToParcel and the Parcel constructor must agree on the order and type of each value.
 */
package com.ixdevex.uplive.model.mall;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixdevex.uplive.model.ResponseBaseModel;

public class WithdrawRecordModel extends ResponseBaseModel implements Parcelable {
    public int status;
    /**
     * Kept as a long and written with writeLong, so the matching read must be readLong; reading it
     * as an int would shift every later field.
     */
    public long money;
    public int fee;
    public int rate;
    public String currency;
    public String currencySymbol;

    public WithdrawRecordModel() {
    }

    public static final Creator<WithdrawRecordModel> CREATOR = new Creator<WithdrawRecordModel>() {
        @Override
        public WithdrawRecordModel createFromParcel(Parcel in) {
            return new WithdrawRecordModel(in);
        }

        @Override
        public WithdrawRecordModel[] newArray(int size) {
            return new WithdrawRecordModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Layout: status, money, fee, rate, currency, currencySymbol. Null strings go through
     * writeString and readString and come back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.status);
        dest.writeLong(this.money);
        dest.writeInt(this.fee);
        dest.writeInt(this.rate);
        dest.writeString(this.currency);
        dest.writeString(this.currencySymbol);
    }

    /**
     * Only valid on a Parcel positioned at the start of data produced by writeToParcel, which is
     * how CREATOR calls it.
     */
    public WithdrawRecordModel(Parcel in) {
        this.status = in.readInt();
        this.money = in.readLong();
        this.fee = in.readInt();
        this.rate = in.readInt();
        this.currency = in.readString();
        this.currencySymbol = in.readString();
    }

    public int getStatus() {
        return status;
    }

    public int getFee() {
        return fee;
    }

    public int getRate() {
        return rate;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setFee(int fee) {
        this.fee = fee;
    }

    public void setRate(int rate) {
        this.rate = rate;
    }

    public String getCurrency() {
        return currency;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public long getMoney() {
        return money;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public void setMoney(long money) {
        this.money = money;
    }
}
