/*
 * Immutable pair of a user id and a room id, with data-class equality and copy.
 */
package com.ixdevex.uplive.live.model

data class GiftHttpRequest(
        val uid: Long,
        val roomId: Long
)
