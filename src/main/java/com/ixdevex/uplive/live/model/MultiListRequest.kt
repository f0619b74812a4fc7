/*
 * Wraps a multi-live user list request with a network-availability flag and an optional tag.
 */
package com.ixdevex.uplive.live.model

import com.ixdevex.uplive.proto.RoomNormalMultiliveUsers

class MultiListRequest (
        var becauseNetworkAvailable: Boolean = false,
        var request: RoomNormalMultiliveUsers.Request
){
    var tag: String?=null
}
