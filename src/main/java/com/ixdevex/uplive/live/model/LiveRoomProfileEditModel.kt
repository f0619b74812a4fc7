/*
 * Parcelable holder for a room profile edit: word limit, edit type and optional content. The
 * Parcel constructor must read the fields in the same order that writeToParcel writes them. The
 * companion object serves as CREATOR and also holds the edit type constants.
 */
package com.ixdevex.uplive.live.model

import android.os.Parcel
import android.os.Parcelable

class LiveRoomProfileEditModel() : Parcelable {

    var wordLimitNum: Int = 0
    /**
     * Defaults to -1, which matches neither EDIT_TYPE_TITLE (0) nor EDIT_TYPE_NOTICE (1).
     */
    var editType: Int = -1
    var editContent: String? = null

    constructor(parcel: Parcel) : this() {
        wordLimitNum = parcel.readInt()
        editType = parcel.readInt()
        // readString may return null, matching the nullable editContent written below.
        editContent = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(wordLimitNum)
        parcel.writeInt(editType)
        parcel.writeString(editContent)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LiveRoomProfileEditModel> {

        const val EDIT_TYPE_TITLE = 0
        const val EDIT_TYPE_NOTICE = 1

        override fun createFromParcel(parcel: Parcel): LiveRoomProfileEditModel {
            return LiveRoomProfileEditModel(parcel)
        }

        override fun newArray(size: Int): Array<LiveRoomProfileEditModel?> {
            return arrayOfNulls(size)
        }
    }
}
