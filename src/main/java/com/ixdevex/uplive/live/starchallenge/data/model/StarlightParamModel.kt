package com.ixdevex.uplive.live.starchallenge.data.model

import android.os.Parcelable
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
     * Each property is copied by hand. A property added to the class but left out here keeps its
     * default in the clone.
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

}
