/*
 * Carries the options for opening a star-challenge screen: task type, source page, display
 * switches, whether the viewer owns the room, the anchor's identity and the red star value.
 * cloneModel copies each field into a new instance, so a caller can change the copy without
 * touching the source. Parcelling goes through the companion Parceler, so write and create must
 * handle the same ten fields in the same order. Booleans travel as ints, and the nullable Longs go
 * through writeValue/readValue so that null is kept.
 */
package com.ixdevex.uplive.live.starchallenge.data.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parceler
import kotlinx.android.parcel.Parcelize

@Parcelize
class StarlightParamModel : Parcelable {

    var taskType: Int = 0
    var fromType: Int = 0//来自哪个页面
    var showWeekSwitch = false//是否需要展示周榜切换功能
    var showStarList = false//是否需要展示星星列表的滑动
    var showStarContribution = false//是否需要展示贡献榜
    var isOwnerAnchor = false//是否为房主
    var anchorUid: Long? = 0L
    var anchorName: String? = null
    var anchorAvatarUrl: String? = null
    var starValue: Long? = 0L//红星值

    /**
     * This is a field-by-field copy. A field added to the class must also be added here, or the
     * copy keeps that field's default.
     */
    fun cloneModel(): StarlightParamModel {
        val newModel = StarlightParamModel()
        newModel.taskType = taskType
        newModel.fromType = fromType
        newModel.anchorUid = anchorUid
        newModel.anchorName = anchorName
        newModel.anchorAvatarUrl = anchorAvatarUrl
        newModel.starValue = starValue
        newModel.showWeekSwitch = showWeekSwitch
        newModel.showStarList = showStarList
        newModel.showStarContribution = showStarContribution
        newModel.isOwnerAnchor = isOwnerAnchor
        return newModel
    }

    companion object : Parceler<StarlightParamModel> {
        /**
         * The order here is the wire format; create reads it back in exactly this sequence.
         */
        override fun StarlightParamModel.write(parcel: Parcel, flags: Int) {
            parcel.writeInt(taskType)
            parcel.writeInt(fromType)
            parcel.writeInt(if (showWeekSwitch) 1 else 0)
            parcel.writeInt(if (showStarList) 1 else 0)
            parcel.writeInt(if (showStarContribution) 1 else 0)
            parcel.writeInt(if (isOwnerAnchor) 1 else 0)
            // writeValue records the value's type along with it, so a null anchorUid or starValue
            // comes back as null.
            parcel.writeValue(anchorUid)
            parcel.writeString(anchorName)
            parcel.writeString(anchorAvatarUrl)
            parcel.writeValue(starValue)
        }

        override fun create(parcel: Parcel): StarlightParamModel {
            val model = StarlightParamModel()
            model.taskType = parcel.readInt()
            model.fromType = parcel.readInt()
            // Each boolean was written as 1 or 0; any non-zero int reads as true.
            model.showWeekSwitch = parcel.readInt() != 0
            model.showStarList = parcel.readInt() != 0
            model.showStarContribution = parcel.readInt() != 0
            model.isOwnerAnchor = parcel.readInt() != 0
            // readValue returns either the boxed Long or null, and the nullable cast keeps null.
            model.anchorUid = parcel.readValue(Long::class.java.classLoader) as Long?
            model.anchorName = parcel.readString()
            model.anchorAvatarUrl = parcel.readString()
            model.starValue = parcel.readValue(Long::class.java.classLoader) as Long?
            return model
        }
    }

}
