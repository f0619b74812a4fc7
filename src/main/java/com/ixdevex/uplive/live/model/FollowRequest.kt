/*
 * Follow request model whose protobuf request is built from uid once, at construction.
 */
package com.ixdevex.uplive.live.model

import com.ixdevex.uplive.proto.FollowUserAdd

/**
 * 关注数据模型
 */
class FollowRequest @JvmOverloads constructor(
        var uid: Long,
        var type: Int,//主要用来区分关注
        var userName: String? = null) {
    /**
     * Later changes to uid do not update this request.
     */
    var request: FollowUserAdd.Request = FollowUserAdd.Request.newBuilder().setFuid(uid).build()

    companion object {
        val TYPE_FOLLLOW_AND_QUIT = 1 //关注并退出页面
    }

}
