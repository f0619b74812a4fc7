/*
 * Holds an ordered list of label type codes, the current type and an optional star challenge
 * model, and passes them through a Parcel with a hand-written Parceler. write and create handle
 * the three fields in the same order. getLabelName maps the four type constants to localized tab
 * titles.
 */
package com.ixdevex.uplive.live.dialog.topdetail

import android.os.Parcel
import android.os.Parcelable

import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.starchallenge.data.model.StarlightParamModel

import kotlinx.android.parcel.Parcelize
import kotlinx.parcelize.Parceler

import unnamed.AppContextProvider

@Parcelize
class LiveTopLabelTypeInfo : Parcelable {

    val labelTypes = arrayListOf<Int>()
    var curLabelType = -1
    var starParamModel: StarlightParamModel? = null
    /**
     * create must read in the order write writes: the list, then the int, then the parcelable.
     * Changing one side alone breaks reading.
     */
    companion object : Parceler<LiveTopLabelTypeInfo> {
        const val LABEL_TYPE_STAR_CHALLENGE = 0 //明星挑战
        const val LABEL_TYPE_FANS_GROUP = 1 //粉丝团
        const val LABEL_TYPE_COINS_RANK = 2 //金币排行
        const val LABEL_TYPE_MY_LIVE = 3 //我的直播

        override fun LiveTopLabelTypeInfo.write(parcel: Parcel, flags: Int) {
            parcel.writeList(labelTypes)
            parcel.writeInt(curLabelType)
            parcel.writeParcelable(starParamModel, flags)
        }

        override fun create(parcel: Parcel): LiveTopLabelTypeInfo {
            val info = LiveTopLabelTypeInfo()
            parcel.readList(info.labelTypes, Int::class.java.classLoader)
            info.curLabelType = parcel.readInt()
            info.starParamModel = parcel.readParcelable(StarlightParamModel::class.java.classLoader)
            return info
        }
    }

    /**
     * Uses the app context. Any unknown code returns an empty string.
     */
    fun getLabelName(labelType: Int): String {
        val context = AppContextProvider.getContext()
        return when (labelType) {
            LABEL_TYPE_STAR_CHALLENGE -> {
                context.getString(R.string.star_challenge)
            }
            LABEL_TYPE_FANS_GROUP -> {
                context.getString(R.string.fansgroup)
            }
            LABEL_TYPE_COINS_RANK -> {
                context.getString(R.string.profile_contribution) //贡献榜 list
            }
            LABEL_TYPE_MY_LIVE -> {
                context.getString(R.string.profile_live_list) // 直播记录
            }
            else -> ""
        }
    }

    /**
     * Resets curLabelType to -1, as in a new instance, and empties the list. starParamModel is
     * kept.
     */
    fun release() {
        curLabelType = -1
        labelTypes.clear()
    }
}
