/*
 * Bundles a treasure gift, transaction id, action code, time left, contained gifts and a sequence
 * number.
 */
package com.ixdevex.uplive.live.model

data class TreasureEvent(val treasureGift: TreasureGiftModel, val transactionId: String, val action: Int, val timeLeft: Long, val treasures: List<GiftModel>,val sequence:Long)
