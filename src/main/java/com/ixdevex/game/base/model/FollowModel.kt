/*
 * Data holder pairing a fuid with an integer type, both defaulting to zero.
 */
package com.ixdevex.game.base.model

data class FollowModel(
    var fuid: Long = 0L,
    var type: Int = 0
)
