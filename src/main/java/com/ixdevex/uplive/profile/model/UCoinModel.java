/*
 * Coin package model that Android components can pass to each other as a Parcelable. The two value
 * constructors fill different fields: one sets the coins and silver amounts, the other sets
 * extraCoins, price, configId and quantity, and any field not given stays 0 or null.
 * writeToParcel, readFromParcel and the Parcel constructor must use the same field order, or
 * values land in the wrong fields.
 */
package com.ixdevex.uplive.profile.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixdevex.uplive.model.ResponseBaseModel;

public class UCoinModel extends ResponseBaseModel implements Parcelable {

    /**
     * Intended values for type; no constructor or setter checks that type is one of them.
     */
    public static final int TYPE_NORMAL = 0;
    public static final int TYPE_EXTRA = 1;

    /**
     * 套餐类型
     */
    public int type;

    /**
     * 豆数量
     */
    public long coins;

    /**
     * 银豆数量
     */
    public long silver;

    public long extraCoins;

    public long price;

    public String configId;
    public int quantity;


    /**
     * Refills an existing object from a parcel. The reads mirror writeToParcel exactly: an int,
     * four longs, a string, then an int.
     */
    public void readFromParcel(Parcel in) {
        type = in.readInt();
        coins = in.readLong();
        silver = in.readLong();
        extraCoins = in.readLong();
        price = in.readLong();
        configId = in.readString();
        quantity = in.readInt();
    }

    /**
     * Writes type, coins, silver, extraCoins, price, configId and quantity in that order. A new
     * field must go at the same position here, in readFromParcel and in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeLong(coins);
        dest.writeLong(silver);
        dest.writeLong(extraCoins);
        dest.writeLong(price);
        dest.writeString(configId);
        dest.writeInt(quantity);

    }

    /**
     * Lets Android rebuild instances through the Parcel constructor. newArray returns an array of
     * nulls of the requested size.
     */
    public static final Parcelable.Creator<UCoinModel> CREATOR = new Parcelable.Creator<UCoinModel>() {
        public UCoinModel createFromParcel(Parcel in) {
            return new UCoinModel(in);
        }

        public UCoinModel[] newArray(int size) {
            return new UCoinModel[size];
        }
    };

    public UCoinModel() {
    }

    /**
     * Sets only type, coins and silver; extraCoins, price, configId and quantity keep their
     * defaults.
     */
    public UCoinModel(int type, long coins, long silverCoin) {
        this.type = type;
        this.coins = coins;
        this.silver = silverCoin;
    }

    /**
     * Sets the extra-package fields; coins and silver stay 0.
     */
    public UCoinModel(int type, long extraCoins, long price, String configId, int quantity) {
        this.type = type;
        this.extraCoins = extraCoins;
        this.price = price;
        this.configId = configId;
        this.quantity = quantity;
    }

    /**
     * Reads fields in the same order writeToParcel writes them, matching readFromParcel.
     */
    public UCoinModel(Parcel in) {
        this.type = in.readInt();
        this.coins = in.readLong();
        this.silver = in.readLong();
        this.extraCoins = in.readLong();
        this.price = in.readLong();
        this.configId = in.readString();
        this.quantity = in.readInt();
    }

    public long getCoins() {
        return coins;
    }

    public int getType() {
        return type;
    }

    public long getPrice() {
        return price;
    }

    public int getQuantity() {
        return quantity;
    }

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public long getExtraCoins() {
        return extraCoins;
    }

    public void setCoins(long coins) {
        this.coins = coins;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getConfigId() {
        return configId;
    }

    public long getSilver() {
        return silver;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setExtraCoins(long extraCoins) {
        this.extraCoins = extraCoins;
    }

    public void setConfigId(String configId) {
        this.configId = configId;
    }

    public void setSilver(long silver) {
        this.silver = silver;
    }
}
