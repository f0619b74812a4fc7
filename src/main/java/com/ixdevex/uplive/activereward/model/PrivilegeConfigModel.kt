/*
 * Describes one privilege good as a Parcelable: name, URL, type, time, amount and price. In the
 * parcel, goodsAmount and goodsPrice come before type and time, unlike the declaration order. The
 * Parcel constructor reads them back in that same parcel order, and that match is what keeps the
 * fields correct.
 */
package com.ixdevex.uplive.activereward.model

import android.os.Parcel
import android.os.Parcelable

class PrivilegeConfigModel : Parcelable {


    /**
     * Both strings are nullable because Parcel.readString can return null when a null was written.
     */
    var goodsName: String? = ""
    var goodsUrl: String? = ""
    var type = 0
    var time = 0
    var goodsAmount: Int = 0
        get() = field
    var goodsPrice: Int = 0
        get() = field


    override fun describeContents(): Int {
        return 0
    }

    /**
     * Keep this sequence in step with the Parcel constructor; swapping two int writes would
     * silently swap their values on read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(goodsName)
        dest.writeString(goodsUrl)
        dest.writeInt(goodsAmount)
        dest.writeInt(goodsPrice)
        dest.writeInt(type)
        dest.writeInt(time)
    }

    constructor()


    constructor(`in`: Parcel) {
        goodsName = `in`.readString()
        goodsUrl = `in`.readString()
        goodsAmount = `in`.readInt()
        goodsPrice = `in`.readInt()
        type = `in`.readInt()
        time = `in`.readInt()
    }

    companion object CREATOR : Parcelable.Creator<PrivilegeConfigModel> {
        override fun createFromParcel(`in`: Parcel): PrivilegeConfigModel {
            return PrivilegeConfigModel(`in`)
        }

        override fun newArray(size: Int): Array<PrivilegeConfigModel?> {
            return arrayOfNulls(size)
        }
    }
}
