/*
 * Pairs a protobuf follow entry with a view type and an optional live item.
 */
package com.ixdevex.uplive.main.model

import com.ixdevex.uplive.model.db.LiveListModel
import com.ixdevex.uplive.proto.FollowInfoOuterClass

/**
 * 关注列表信息
 */
class FollowInfoModel(var info: FollowInfoOuterClass.FollowInfo? = null, var viewType: Int? = 0) {

    var liveItem: LiveListModel? = null


}
