/*
 * Describes one family task: its kind, target, points, progress and two flags. It copies the task
 * across a Parcel. The Parcel constructor must read the seven fields in the order writeToParcel
 * writes them. The task-kind codes are declared on each instance and are not parceled.
 */
package com.ixdevex.uplive.family.model

import android.os.Parcel
import android.os.Parcelable

class FamilyTaskModel() : Parcelable {

    /**
     * These codes are instance properties, not companion constants, so reading one needs a
     * FamilyTaskModel object; type holds one of them, for example 3 for SEND_GIFT.
     */
    val NONE = 0
    val CHECK_IN = 1
    val WATCH_LIVE = 2
    val SEND_GIFT = 3
    val INVITE_FRIENDS = 4
    val PHP_ADD = 9
    val ADD_DIAMOND = 10
    val CONSUME_DIAMOND = 11
    val FAMILY_SEND_MSG_1 = 12
    val FAMILY_SEND_GIFT = 13
    val CONSUME_DIAMOND_1U = 14
    val CONSUME_DIAMOND_10U = 15
    val CONSUME_DIAMOND_50U = 16
    val CONSUME_DIAMOND_100U = 17
    val CONSUME_DIAMOND_200U = 18
    var CONSUME_SHOW_LIVE = 19

    /**
     * A new task starts with type 0, the NONE code, until it is set or read from a parcel.
     */
    var type = NONE

    var target = 0

    var point = 0

    var completed = 0

    var isFinish = false

    var isReceive = false

    var count = 0

    constructor(parcel: Parcel) : this() {
        type = parcel.readInt()
        target = parcel.readInt()
        point = parcel.readInt()
        completed = parcel.readInt()
        // Any nonzero value reads as true, which matches the 1 or 0 written for isFinish and
        // isReceive.
        isFinish = parcel.readInt() != 0
        isReceive = parcel.readInt() != 0
        count = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        parcel.writeInt(target)
        parcel.writeInt(point)
        parcel.writeInt(completed)
        parcel.writeByte(if (isFinish) 1 else 0)
        parcel.writeByte(if (isReceive) 1 else 0)
        parcel.writeInt(count)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<FamilyTaskModel> {
        override fun createFromParcel(parcel: Parcel): FamilyTaskModel {
            return FamilyTaskModel(parcel)
        }

        override fun newArray(size: Int): Array<FamilyTaskModel?> {
            return arrayOfNulls(size)
        }
    }
}
