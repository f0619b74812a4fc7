/*
 * Immutable wrapper around one GiftModel; equality and hashing follow that model.
 */
package com.ixdevex.uplive.live.model

data class GiftSendEvent(
        val giftModel: GiftModel
)
