/*
 * Holds the options handed to a star-challenge adapter and carries them through a Parcel by hand.
 * writeToParcel and the Parcel constructor handle the five fields in the same order, with the
 * boolean written as one byte. CREATOR rebuilds instances through that constructor. Adding a field
 * means changing both sides in step.
 */
package com.ixdevex.uplive.live.starchallenge.data.model

import android.os.Parcel
import android.os.Parcelable

class StarlightAdapterParamModel() : Parcelable {

    var taskType: Int = 0
    var anchorUid: Long = 0L
    /**
     * -1 means there is no day to jump to.
     */
    var selectDayPosition = -1//如果是正数需要跳转到第几天
    var selectStarPosition = -1//如果是正数需要跳转到第几星
    var showWeekSwitch = false//是否需要展示周榜切换按钮

    constructor(parcel: Parcel) : this() {
        taskType = parcel.readInt()
        anchorUid = parcel.readLong()
        selectDayPosition = parcel.readInt()
        selectStarPosition = parcel.readInt()
        // Any non-zero byte reads as true, matching the 1 or 0 that writeToParcel writes.
        showWeekSwitch = parcel.readByte() != 0.toByte()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(taskType)
        parcel.writeLong(anchorUid)
        parcel.writeInt(selectDayPosition)
        parcel.writeInt(selectStarPosition)
        parcel.writeByte(if (showWeekSwitch) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StarlightAdapterParamModel> {
        override fun createFromParcel(parcel: Parcel): StarlightAdapterParamModel {
            return StarlightAdapterParamModel(parcel)
        }

        override fun newArray(size: Int): Array<StarlightAdapterParamModel?> {
            return arrayOfNulls(size)
        }
    }


}
