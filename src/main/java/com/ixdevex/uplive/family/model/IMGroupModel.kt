/*
 * Holds an IM group's ids, name, total and limit counters, creation time and avatar strings, and
 * copies them through a Parcel. The Parcel constructor reads fields in the order writeToParcel
 * writes them, ending with the avatar list.
 */
package com.ixdevex.uplive.family.model

import android.os.Parcel
import android.os.Parcelable

class IMGroupModel() : Parcelable {

    var gid: Long = 0
    var name: String? = null
    var guid: Long = 0
    var total = 0
    var limit = 0
    var createTime: Long = 0
    /**
     * Starts as an empty mutable list because the Parcel constructor fills this same list through
     * readStringList instead of assigning a new one.
     */
    var avatars = mutableListOf<String>()

    constructor(parcel: Parcel) : this() {
        gid = parcel.readLong()
        name = parcel.readString()
        guid = parcel.readLong()
        total = parcel.readInt()
        limit = parcel.readInt()
        createTime = parcel.readLong()
        parcel.readStringList(avatars)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(gid)
        parcel.writeString(name)
        parcel.writeLong(guid)
        parcel.writeInt(total)
        parcel.writeInt(limit)
        parcel.writeLong(createTime)
        // Written last, after the scalar fields, to match the readStringList call that ends the
        // Parcel constructor.
        parcel.writeStringList(avatars)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<IMGroupModel> {
        override fun createFromParcel(parcel: Parcel): IMGroupModel {
            return IMGroupModel(parcel)
        }

        override fun newArray(size: Int): Array<IMGroupModel?> {
            return arrayOfNulls(size)
        }
    }
}
