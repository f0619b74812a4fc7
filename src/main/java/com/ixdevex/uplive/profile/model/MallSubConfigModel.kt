/*
 * Subscription config model that can cross Parcel boundaries, holding an optional proto SubConfig
 * on top of the base price fields. writeToParcel writes subConfig as a Serializable, then the base
 * fields. The parcel constructor must read them back in exactly the same order and with the same
 * types, or every later field is misread.
 */
package com.ixdevex.uplive.profile.model

import android.os.Parcel
import android.os.Parcelable
import com.ixdevex.uplive.proto.RechargeSubConfigEn

class MallSubConfigModel : MallConfigBaseModel, Parcelable {

    var subConfig: RechargeSubConfigEn.SubConfig? = null

    constructor()

    constructor(subConfig: RechargeSubConfigEn.SubConfig?) : this() {
        this.subConfig = subConfig
    }

    constructor(parcel: Parcel) : this() {
        // The cast is nullable, so a null written by writeSerializable comes back as a null
        // subConfig.
        subConfig = parcel.readSerializable() as RechargeSubConfigEn.SubConfig?
        priceType = parcel.readInt()
        productId = parcel.readString()
        priceString = parcel.readString()
        priceShowThird = parcel.readString()
        symbol = parcel.readString()
        subSpecialPrice = parcel.readString()
        priceLong = parcel.readLong()
        priceLongDiscount = parcel.readLong()
        // The boolean travels as an int, 1 or 0, and any non-zero value reads as true.
        needConvertLocal = parcel.readInt() != 0
        // readString can return null, and orEmpty keeps the non-null String properties valid.
        configIdEn = parcel.readString().orEmpty()
        currencyEn = parcel.readString().orEmpty()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(subConfig)
        parcel.writeInt(priceType)
        parcel.writeString(productId)
        parcel.writeString(priceString)
        parcel.writeString(priceShowThird)
        parcel.writeString(symbol)
        parcel.writeString(subSpecialPrice)
        parcel.writeLong(priceLong)
        parcel.writeLong(priceLongDiscount)
        parcel.writeInt(if (needConvertLocal) 1 else 0)
        parcel.writeString(configIdEn)
        parcel.writeString(currencyEn)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the creator through this static CREATOR field when unparceling.
     */
    companion object CREATOR : Parcelable.Creator<MallSubConfigModel> {
        override fun createFromParcel(parcel: Parcel): MallSubConfigModel {
            return MallSubConfigModel(parcel)
        }

        /**
         * Returns an array of nulls for Parcel to fill.
         */
        override fun newArray(size: Int): Array<MallSubConfigModel?> {
            return arrayOfNulls(size)
        }
    }
}
