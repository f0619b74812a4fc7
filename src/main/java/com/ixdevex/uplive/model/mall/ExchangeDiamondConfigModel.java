/*
 * Holds one diamond-exchange option (coin price, amount, diamond count, description and icon) and
 * lets it cross Android component boundaries as a Parcelable. writeToParcel and the Parcel
 * constructor must walk the five fields in the same order, with ints and strings interleaved,
 * because a Parcel carries values by position, not by name.
 */
package com.ixdevex.uplive.model.mall;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixdevex.uplive.model.ResponseBaseModel;

public class ExchangeDiamondConfigModel extends ResponseBaseModel implements Parcelable{
    public int coinPrice;
    public String description;
    public int amount;
    public int diamond;
    public String icon;

    public ExchangeDiamondConfigModel() {
    }

    /**
     * Used by the framework to rebuild instances: createFromParcel delegates to the Parcel
     * constructor, and newArray only allocates an empty typed array.
     */
    public static final Creator<ExchangeDiamondConfigModel> CREATOR = new Creator<ExchangeDiamondConfigModel>() {
        @Override
        public ExchangeDiamondConfigModel createFromParcel(Parcel in) {
            return new ExchangeDiamondConfigModel(in);
        }

        @Override
        public ExchangeDiamondConfigModel[] newArray(int size) {
            return new ExchangeDiamondConfigModel[size];
        }
    };

    /**
     * Zero because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order is the parcel layout: coinPrice, description, amount, diamond, icon. A new
     * field must be appended here and read at the same position in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.coinPrice);
        dest.writeString(this.description);
        dest.writeInt(this.amount);
        dest.writeInt(this.diamond);
        dest.writeString(this.icon);
    }

    public ExchangeDiamondConfigModel(Parcel in) {
        this.coinPrice = in.readInt();
        this.description = in.readString();
        this.amount = in.readInt();
        this.diamond = in.readInt();
        this.icon = in.readString();
    }

    public int getAmount() {
        return amount;
    }

    public int getCoinPrice() {
        return coinPrice;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setCoinPrice(int coinPrice) {
        this.coinPrice = coinPrice;
    }

    public String getDescription() {
        return description;
    }

    public int getDiamond() {
        return diamond;
    }

    public String getIcon() {
        return icon;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDiamond(int diamond) {
        this.diamond = diamond;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }


}
