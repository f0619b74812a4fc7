/*
 * Carries a user's level progress between Android components as a Parcelable: level, experience,
 * time limit, bean balance, per-level TaskLevelConfig entries and two int arrays. writeToParcel
 * and the Parcel constructor must write and read the same fields in the same order and with the
 * same types. Any field added to one must be added to the other at the same point.
 */
package com.ixdevex.uplive.activereward.model

import android.os.Parcel
import android.os.Parcelable

class ActivityBeanConfigModel : Parcelable {

    var level = 0
    var exp = 0
    var totalExp = 0
    var limitTime = 0
    var currentBean: Long = 0
    var list: MutableList<TaskLevelConfig>? = null
    var receivePrivilege: IntArray? = null
    var receiveGoods: IntArray? = null


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(level)
        dest.writeInt(exp)
        dest.writeInt(totalExp)
        dest.writeInt(limitTime)
        dest.writeLong(currentBean)
        // A null list is written as a -1 length, so createTypedArrayList gives back null rather
        // than an empty list. writeIntArray treats null arrays the same way.
        dest.writeTypedList(list)
        dest.writeIntArray(receivePrivilege)
        dest.writeIntArray(receiveGoods)
    }

    constructor()


    constructor(`in`: Parcel) {
        level = `in`.readInt()
        exp = `in`.readInt()
        totalExp = `in`.readInt()
        limitTime = `in`.readInt()
        currentBean = `in`.readLong()
        // Elements are rebuilt through TaskLevelConfig.CREATOR, which reads each entry in its own
        // writeToParcel order.
        list = `in`.createTypedArrayList(TaskLevelConfig.CREATOR)
        receivePrivilege = `in`.createIntArray()
        receiveGoods = `in`.createIntArray()
    }

    companion object CREATOR : Parcelable.Creator<ActivityBeanConfigModel> {
        override fun createFromParcel(`in`: Parcel): ActivityBeanConfigModel {
            return ActivityBeanConfigModel(`in`)
        }

        override fun newArray(size: Int): Array<ActivityBeanConfigModel?> {
            return arrayOfNulls(size)
        }
    }

}
