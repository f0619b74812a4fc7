/*
 * Carries one number-effect entry parsed from JSON after a payment: an amount, a description and
 * an effect level, plus a nullable id. It can be sent through a Parcel, where writeToParcel and
 * the Parcel constructor keep the order id, amount, description, effectLevel.
 */
package com.ixdevex.uplive.model.db;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

/**
 * 支付完金币，钻石，解析json得到，显示多种渲染
 */
public class LiveNumberModel implements Parcelable {

    public Long id;

    /**
     * 一些效果选择的数字
     */
    public int amount;

    /**
     * 描述文本
     */
    public String description;


    /**
     * 数字效果类型
     */
    public int effectLevel;

    public LiveNumberModel() {

    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // writeValue records a type marker with the value, so a null id survives the round trip
        // and readValue reads it back as null.
        parcel.writeValue(id);
        parcel.writeInt(amount);
        parcel.writeString(description);

        parcel.writeInt(effectLevel);

    }

    public static final Parcelable.Creator<LiveNumberModel> CREATOR = new Parcelable.Creator<LiveNumberModel>() {
        @Override
        public LiveNumberModel createFromParcel(Parcel in) {
            return new LiveNumberModel(in);
        }

        @Override
        public LiveNumberModel[] newArray(int size) {
            return new LiveNumberModel[size];
        }
    };

    /**
     * Sets only description and amount; id stays null and effectLevel stays 0.
     */
    public LiveNumberModel(String description, int amount) {
        this.description = description;
        this.amount = amount;
    }

    public LiveNumberModel(Long id, int amount, String description, int effectLevel) {
        this.id = id;
        this.amount = amount;
        this.description = description;
        this.effectLevel = effectLevel;
    }

    public LiveNumberModel(Parcel parcel) {
        // The cast holds because writeValue stored a Long or null in this slot.
        this.id = (Long) parcel.readValue(Long.class.getClassLoader());
        this.amount = parcel.readInt();
        this.description = parcel.readString();
        this.effectLevel = parcel.readInt();
    }

    public int getAmount() {
        return amount;
    }

    public String getDescription() {
        return description;
    }

    public int getEffectLevel() {
        return effectLevel;
    }

    public Long getId() {
        return id;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEffectLevel(int effectLevel) {
        this.effectLevel = effectLevel;
    }

    public void setId(Long id) {
        this.id = id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @NonNull
    @Override
    public String toString() {
        // id is left out of the printed form.
        return "amount " +getAmount() + " description " + getDescription()
            + " effectLevel " + getEffectLevel() ;
    }
}
