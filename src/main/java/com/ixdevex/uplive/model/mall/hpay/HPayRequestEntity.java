/*
 * Holds five values for a request (config id, product id, payload, a tag and an int price type)
 * and passes them between Android components as a Parcelable. writeToParcel writes them in the
 * order productId, payload, fromTag, priceType, configId, and the Parcel constructor reads them
 * back in that same order. CREATOR ties the two together. configId is last in the parcel although
 * it is first in the field list.
 */
package com.ixdevex.uplive.model.mall.hpay;

import android.os.Parcel;
import android.os.Parcelable;

public class HPayRequestEntity implements Parcelable {

    public String configId;
    public String productId;
    public String payload;
    public String fromTag;
    public int priceType;

    /**
     * Leaves the four strings null and priceType 0. Null strings pass through writeString and
     * readString unchanged.
     */
    public HPayRequestEntity() {
    }

    /**
     * Must mirror writeToParcel. Reading configId anywhere but last would give it another field's
     * value and shift the rest.
     */
    public HPayRequestEntity(Parcel in) {
        this.productId = in.readString();
        this.payload = in.readString();
        this.fromTag = in.readString();
        this.priceType = in.readInt();
        this.configId = in.readString();
    }


    public String getConfigId() {
        return configId;
    }

    public String getFromTag() {
        return fromTag;
    }

    public String getPayload() {
        return payload;
    }

    public int getPriceType() {
        return priceType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getProductId() {
        return productId;
    }

    public void setConfigId(String configId) {
        this.configId = configId;
    }

    public void setFromTag(String fromTag) {
        this.fromTag = fromTag;
    }

    public void setPayload(String payload) {
        this.payload = payload;
    }

    public void setPriceType(int priceType) {
        this.priceType = priceType;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }


    @Override
    public String toString() {
        // Unlike the other strings, configId is printed without quotes, so a null value shows as a
        // bare null.
        return "HPayRequestEntity{" +
                "configId=" + configId +
                ", productId='" + productId + '\'' +
                ", payload='" + payload + '\'' +
                ", fromTag='" + fromTag + '\'' +
                ", priceType=" + priceType +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.productId);
        dest.writeString(this.payload);
        dest.writeString(this.fromTag);
        dest.writeInt(priceType);
        // configId is written after priceType so that it is read last. Moving it here also
        // requires moving its read in the constructor.
        dest.writeString(this.configId);
    }

    public static final Parcelable.Creator<HPayRequestEntity> CREATOR = new Parcelable.Creator<HPayRequestEntity>() {
        @Override
        public HPayRequestEntity createFromParcel(Parcel source) {
            return new HPayRequestEntity(source);
        }

        @Override
        public HPayRequestEntity[] newArray(int size) {
            return new HPayRequestEntity[size];
        }
    };
}
