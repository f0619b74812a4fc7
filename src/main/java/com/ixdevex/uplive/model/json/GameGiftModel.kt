/*
 * Holds a game gift's fixed id, with an editable name and price text.
 */
package com.ixdevex.uplive.model.json

data class GameGiftModel(val giftId: Int, var giftName: String, var price: String)
