/*
 * Mutable feed filter state that the header writes and list requests read; the three isRequest
 * methods map type to a request kind.
 */
package com.ixdevex.uplive.feed.model

/**
 * 列表筛选器配置
 */
class FeedFilterConfig {
    var type: FeedFilterType? = null
    /**
     * Only 1 and 0 are written by the header, with 1 meaning type is HOT.
     */
    var isHot: Int = 0 //是否按照热门排序 1是 0 否
    var gender: Int = 0

    var regionCode: String = ""
    /**
     * ALL and HOT share the square request. A null type makes this and the other two checks all
     * false.
     */
    fun isRequestSquare(): Boolean {
        return (type == FeedFilterType.ALL) || (type == FeedFilterType.HOT)
    }

    fun isRequestFocus(): Boolean {
        return type == FeedFilterType.FOCUS
    }

    fun isRequestNearby(): Boolean {
        return type == FeedFilterType.NEARBY
    }

}
