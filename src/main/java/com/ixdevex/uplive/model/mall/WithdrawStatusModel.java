/*
 * Carries a withdrawal status made of balances, today's counts and amounts, daily limits,
 * bound-account flags, currency data, a URL and min/max values, and moves it between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor must stay in lockstep: they
 * handle the same nineteen fields in the same order with the same widths, and CREATOR calls that
 * constructor to unpack a parcel. Only fields declared here go into the parcel, not anything
 * inherited from ResponseBaseModel. The fields are public and also have accessors. Nothing checks
 * ranges or relations between fields, such as minValue against maxValue.
 */
package com.ixdevex.uplive.model.mall;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixdevex.uplive.model.ResponseBaseModel;

public class WithdrawStatusModel extends ResponseBaseModel implements Parcelable {

    public long bill;
    public long diamond;
    public int todayAlreadyCount;
    public int todayAlreadyMoney;
    /**
     * totalLeftMoney is a long while the today amounts are int. The parcel code writes and reads
     * each field with its matching width, so changing a type here means changing both
     * writeToParcel and the constructor.
     */
    public long totalLeftMoney;
    public int todayLeftMoney;
    public int timesPerDay;
    public int quotaPerDay;
    public int ratio;
    public boolean hasBindWechat;//是否绑定微信
    public String currency;//货币
    public float rate;
    public boolean hasBindPayPal;
    public String bindOpenid;
    public int withdrawType;

    public String currencySymbol;

    public String h5WithdrawUrl;

    public int maxValue;
    public int minValue;

    /**
     * Leaves numbers at 0, booleans false and strings null, for callers that fill the fields
     * directly or through the setters.
     */
    public WithdrawStatusModel() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.bill);
        dest.writeLong(this.diamond);
        dest.writeInt(this.todayAlreadyCount);
        dest.writeInt(this.todayAlreadyMoney);
        dest.writeLong(this.totalLeftMoney);
        dest.writeInt(this.todayLeftMoney);
        dest.writeInt(this.timesPerDay);
        dest.writeInt(this.quotaPerDay);
        dest.writeInt(this.ratio);
        // A Parcel here gets booleans as an int, 1 or 0. The constructor maps only 1 back to true,
        // so any other value reads as false.
        dest.writeInt(this.hasBindWechat ? 1 : 0);
        // writeString accepts null and readString returns null for it, so null currency,
        // bindOpenid, currencySymbol and h5WithdrawUrl survive the round trip.
        dest.writeString(this.currency);
        dest.writeFloat(this.rate);
        dest.writeInt(this.hasBindPayPal ? 1 : 0);
        dest.writeString(this.bindOpenid);
        dest.writeInt(this.withdrawType);
        dest.writeString(this.currencySymbol);
        dest.writeString(this.h5WithdrawUrl);
        dest.writeInt(this.maxValue);
        // To add a field, append its write here and the matching read at the same position in the
        // constructor. A mismatch shifts every later value, for example making maxValue read what
        // was written as minValue.
        dest.writeInt(this.minValue);
    }

    /**
     * Reads in exactly the order writeToParcel writes. A Parcel carries no field names, so
     * position is the only link between a write and its read.
     */
    public WithdrawStatusModel(Parcel in) {
        this.bill = in.readLong();
        this.diamond = in.readLong();
        this.todayAlreadyCount = in.readInt();
        this.todayAlreadyMoney = in.readInt();
        this.totalLeftMoney = in.readLong();
        this.todayLeftMoney = in.readInt();
        this.timesPerDay = in.readInt();
        this.quotaPerDay = in.readInt();
        this.ratio = in.readInt();
        this.hasBindWechat = in.readInt() == 1;
        this.currency = in.readString();
        this.rate = in.readFloat();
        this.hasBindPayPal = in.readInt() == 1;
        this.bindOpenid = in.readString();
        this.withdrawType = in.readInt();
        this.currencySymbol = in.readString();
        this.h5WithdrawUrl = in.readString();
        this.maxValue = in.readInt();
        this.minValue = in.readInt();
    }

    public void setRatio(int ratio) {
        this.ratio = ratio;
    }

    public void setTimesPerDay(int timesPerDay) {
        this.timesPerDay = timesPerDay;
    }

    public void setTodayAlreadyCount(int todayAlreadyCount) {
        this.todayAlreadyCount = todayAlreadyCount;
    }

    public void setTodayAlreadyMoney(int todayAlreadyMoney) {
        this.todayAlreadyMoney = todayAlreadyMoney;
    }

    public void setTodayLeftMoney(int todayLeftMoney) {
        this.todayLeftMoney = todayLeftMoney;
    }

    public void setTotalLeftMoney(long totalLeftMoney) {
        this.totalLeftMoney = totalLeftMoney;
    }

    public void setWithdrawType(int withdrawType) {
        this.withdrawType = withdrawType;
    }

    public long getBill() {
        return bill;
    }

    public String getBindOpenid() {
        return bindOpenid;
    }

    public String getH5WithdrawUrl() {
        return h5WithdrawUrl;
    }

    public int getMaxValue() {
        return maxValue;
    }

    /**
     * Returns 0 because no field here is a file descriptor, so no special content flags are
     * reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public int getMinValue() {
        return minValue;
    }

    public int getQuotaPerDay() {
        return quotaPerDay;
    }

    public float getRate() {
        return rate;
    }

    public String getCurrency() {
        return currency;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public long getDiamond() {
        return diamond;
    }


    public int getRatio() {
        return ratio;
    }

    public int getTimesPerDay() {
        return timesPerDay;
    }

    public int getTodayAlreadyCount() {
        return todayAlreadyCount;
    }

    public int getTodayAlreadyMoney() {
        return todayAlreadyMoney;
    }

    public int getTodayLeftMoney() {
        return todayLeftMoney;
    }

    public long getTotalLeftMoney() {
        return totalLeftMoney;
    }

    public int getWithdrawType() {
        return withdrawType;
    }

    public boolean isHasBindPayPal() {
        return hasBindPayPal;
    }

    public boolean isHasBindWechat() {
        return hasBindWechat;
    }

    public void setBill(long bill) {
        this.bill = bill;
    }

    public void setBindOpenid(String bindOpenid) {
        this.bindOpenid = bindOpenid;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public void setDiamond(long diamond) {
        this.diamond = diamond;
    }

    public void setH5WithdrawUrl(String h5WithdrawUrl) {
        this.h5WithdrawUrl = h5WithdrawUrl;
    }

    @Override
    public String toString() {
        // Starts with the parent's toString, then lists every field, with the four strings in
        // single quotes. A null string prints as 'null' inside the quotes.
        return super.toString() + ",WithdrawStatusModel{" +
                "bill=" + bill +
                ", diamond=" + diamond +
                ", todayAlreadyCount=" + todayAlreadyCount +
                ", todayAlreadyMoney=" + todayAlreadyMoney +
                ", totalLeftMoney=" + totalLeftMoney +
                ", todayLeftMoney=" + todayLeftMoney +
                ", timesPerDay=" + timesPerDay +
                ", quotaPerDay=" + quotaPerDay +
                ", ratio=" + ratio +
                ", hasBindWechat=" + hasBindWechat +
                ", currency='" + currency + '\'' +
                ", rate=" + rate +
                ", hasBindPayPal=" + hasBindPayPal +
                ", bindOpenid='" + bindOpenid + '\'' +
                ", withdrawType=" + withdrawType +
                ", currencySymbol='" + currencySymbol + '\'' +
                ", h5WithdrawUrl='" + h5WithdrawUrl + '\'' +
                ", maxValue=" + maxValue +
                ", minValue=" + minValue +
                '}';
    }

    public void setHasBindPayPal(boolean hasBindPayPal) {
        this.hasBindPayPal = hasBindPayPal;
    }

    public void setHasBindWechat(boolean hasBindWechat) {
        this.hasBindWechat = hasBindWechat;
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
    }

    public void setMinValue(int minValue) {
        this.minValue = minValue;
    }

    public void setQuotaPerDay(int quotaPerDay) {
        this.quotaPerDay = quotaPerDay;
    }

    public void setRate(float rate) {
        this.rate = rate;
    }

    /**
     * createFromParcel unpacks through the Parcel constructor. newArray only allocates an array of
     * nulls of the requested size.
     */
    public static final Creator<WithdrawStatusModel> CREATOR = new Creator<WithdrawStatusModel>() {
        @Override
        public WithdrawStatusModel createFromParcel(Parcel in) {
            return new WithdrawStatusModel(in);
        }

        @Override
        public WithdrawStatusModel[] newArray(int size) {
            return new WithdrawStatusModel[size];
        }
    };
}
