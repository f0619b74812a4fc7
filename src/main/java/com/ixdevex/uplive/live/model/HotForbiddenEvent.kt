/*
 * Data class holding a reason text and an expiry time, both reassignable after creation.
 */
package com.ixdevex.uplive.live.model

data class HotForbiddenEvent(
    var reason: String,
    var expireTime: Long
)
