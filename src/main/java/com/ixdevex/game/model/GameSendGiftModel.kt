/*
 * Pairs a gift id with an amount; neither has a default.
 */
package com.ixdevex.game.model

data class GameSendGiftModel(var giftId: Int, var amount: Int)
