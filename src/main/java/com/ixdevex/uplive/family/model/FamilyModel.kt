/*
 * Holds one family's display and membership data and moves it between Android components as a
 * Parcelable. The Parcel constructor and writeToParcel must handle the same fields in the same
 * order, and CREATOR rebuilds instances from that stream. The companion also turns a band expiry
 * given in seconds into a badge string.
 */
package com.ixdevex.uplive.family.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import unnamed.TimeUtils2

class FamilyModel() : Parcelable {

    /**
     * Not written to or read from the parcel, so a copy rebuilt by CREATOR has viewType 0 whatever
     * the sender set.
     */
    var viewType: Int = 0
    var parentId: Long = 0
    var familyId: Long = 0
    var name: String? = null
    var notice: String? = null
    var avatar: String? = null
    var pai: String? = null
    var point: Long = 0
    var memberNumber: Long = 0
    var parentName: String? = null
    var needApply = false //是否需要审核: false不需要审核, true需要审核
    var updateEndTime: Long = 0 //更新band过期时间
    var countryCode = ""
    var level = 0
    var medal = ""

    /**
     * Reads fields in exactly the order writeToParcel writes them; a field added or moved in one
     * must be matched in the other, or every later value is read from the wrong slot.
     */
    constructor(parcel: Parcel) : this() {
        parentId = parcel.readLong()
        familyId = parcel.readLong()
        name = parcel.readString()
        notice = parcel.readString()
        avatar = parcel.readString()
        pai = parcel.readString()
        point = parcel.readLong()
        memberNumber = parcel.readLong()
        parentName = parcel.readString()
        // needApply travels as an int: writeToParcel sends 1 for true and 0 for false, and any
        // value but 1 reads as false.
        needApply = parcel.readInt() == 1
        updateEndTime = parcel.readLong()
        // A null string in the parcel becomes an empty string, so countryCode and medal stay
        // non-null after unparceling.
        countryCode = parcel.readString() ?: ""
        level = parcel.readInt()
        medal = parcel.readString() ?: ""
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(parentId)
        parcel.writeLong(familyId)
        parcel.writeString(name)
        parcel.writeString(notice)
        parcel.writeString(avatar)
        parcel.writeString(pai)
        parcel.writeLong(point)
        parcel.writeLong(memberNumber)
        parcel.writeString(parentName)
        parcel.writeInt(if (needApply) 1 else 0)
        parcel.writeLong(updateEndTime)
        parcel.writeString(countryCode)
        parcel.writeInt(level)
        parcel.writeString(medal)
    }

    override fun describeContents(): Int = 0

    /**
     * Android looks up the static CREATOR field to rebuild FamilyModel objects, and naming the
     * companion CREATOR makes it serve as that field.
     */
    companion object CREATOR : Parcelable.Creator<FamilyModel> {
        override fun createFromParcel(parcel: Parcel): FamilyModel {
            return FamilyModel(parcel)
        }

        override fun newArray(size: Int): Array<FamilyModel?> {
            return arrayOfNulls(size)
        }

        // endTime is in seconds; the formatter expects milliseconds
        fun getUpdateEndDay(context: Context, endTime: Long): String {
            // Example: an endTime of 90 becomes 90000 before it is passed with the context to
            // TimeUtils2.getRemainTimeBadge.
            return TimeUtils2.getRemainTimeBadge(context, endTime * 1000)
        }
    }
}
