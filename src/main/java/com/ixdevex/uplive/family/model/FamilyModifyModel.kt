/*
 * Response for family edits with remaining update count, last update time and keywords;
 * getUpdateEndDay formats updateEndTime through FamilyModel.getUpdateEndDay.
 */
package com.ixdevex.uplive.family.model

import android.content.Context

import com.ixdevex.uplive.model.ResponseBaseModel

// 家族更新数据
class FamilyModifyModel : ResponseBaseModel() {
    var limit: Int = 0                                      //可更新次数
    var updateEndTime: Long = 0L                            //最后一次更新时间
    var sensitiveWords: String = ""                         //关键字
    fun getUpdateEndDay(context: Context): String {
        return FamilyModel.getUpdateEndDay(context, updateEndTime)
    }
}
