/*
 * Holds a family's point total and rank number and passes them through a Parcel, writing point as
 * a long and then rankNo as an int, and reading them back in that order.
 */
package com.ixdevex.uplive.family.model

import android.os.Parcel
import android.os.Parcelable

class FamilyRankModel() : Parcelable {

    /**
     * The defaults 1 and 2 apply only to objects made with the no-argument constructor; the Parcel
     * constructor overwrites both.
     */
    var point: Long = 1
    var rankNo = 2

    constructor(parcel: Parcel) : this() {
        point = parcel.readLong()
        rankNo = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(point)
        parcel.writeInt(rankNo)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<FamilyRankModel> {
        override fun createFromParcel(parcel: Parcel): FamilyRankModel {
            return FamilyRankModel(parcel)
        }

        override fun newArray(size: Int): Array<FamilyRankModel?> {
            return arrayOfNulls(size)
        }
    }
}
