/*
 * Immutable gift entry: id, name, image URL, intro, price and amount.
 */
package com.ixdevex.uplive.live.model.json

data class JackpotGift(
        val amount: Int,
        val giftId: Int,
        val giftName: String,
        val giftUrl: String,
        val intro: String,
        val price: Int
)
