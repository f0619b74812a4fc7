package com.ixdevex.uplive.model.event

import com.ixdevex.uplive.proto.LabelDetailInfoOuterClass.LabelDetailInfo
import com.ixdevex.uplive.proto.LiveDetailInfoOuterClass.LiveDetailInfo

/**
 * 发现页直播热房间，标签
 */
data class SocialHotEvent(
        val list: List<LiveDetailInfo>?,
        val labelData: List<LabelDetailInfo>?
)
