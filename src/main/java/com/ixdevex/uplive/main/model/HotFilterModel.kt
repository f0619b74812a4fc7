/*
 * Describes one row of the hot-list filter, typed by a FILTER_ constant and carrying either
 * country buttons or labels. equals and hashCode cover only filterType, countryList and label, so
 * changing status, showDivider or areaCode never makes two instances differ.
 */
package com.ixdevex.uplive.main.model

import com.ixdevex.uplive.proto.FeedHotList
import com.ixdevex.uplive.proto.LabelDetailInfoOuterClass

class HotFilterModel {

    companion object {
        const val FILTER_RECENT = 1
        const val FILTER_AREA = 2
        const val FILTER_LANG = 3
        const val FILTER_LABEL = 4
        const val FILTER_GENDER = 5
    }

    var filterType = 0

    /**
     * 地区筛选
     */
    var countryList: MutableList<FeedHotList.Button>? = null

    /**
     * 标签筛选
     */
    var label: MutableList<LabelDetailInfoOuterClass.LabelDetailInfo>? = null
    var status: Boolean = false

    /**
     * 是否显示 分割线
     */
    var showDivider = false
    var areaCode: String = ""

    override fun equals(other: Any?): Boolean {
        return (other is HotFilterModel) && other.filterType == filterType
                && other.countryList == countryList && other.label == label
    }

    /**
     * Combines fields with the usual 31 multiplier; a null list contributes 0, consistent with
     * equals treating two null lists as equal.
     */
    override fun hashCode(): Int {
        var result = filterType
        result = 31 * result + (countryList?.hashCode() ?: 0)
        result = 31 * result + (label?.hashCode() ?: 0)
        return result
    }
}
