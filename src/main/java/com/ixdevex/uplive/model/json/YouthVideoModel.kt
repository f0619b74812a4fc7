/*
 * Holds a video entry's title, image, hot count and list of video strings, and implements
 * Parcelable by hand through the CREATOR companion.
 */
package com.ixdevex.uplive.model.json

import android.os.Parcel
import android.os.Parcelable

class YouthVideoModel():Parcelable {
    var title: String? = null
    var image: String? = null
    var video: ArrayList<String> = ArrayList();
    var hot: Int = 0;

    /**
     * Reads in the order writeToParcel writes: title, image, hot, then the list, which fills the
     * existing video list.
     */
    constructor(parcel: Parcel) : this() {
        title = parcel.readString()
        image = parcel.readString()
        hot = parcel.readInt()
        parcel.readStringList(video)
    }

    /**
     * Order must match the parcel constructor, or values would be read into the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(image)
        parcel.writeInt(hot)
        parcel.writeStringList(video)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<YouthVideoModel> {
        override fun createFromParcel(parcel: Parcel): YouthVideoModel {
            return YouthVideoModel(parcel)
        }

        override fun newArray(size: Int): Array<YouthVideoModel?> {
            return arrayOfNulls(size)
        }
    }
}
