/*
 * Holds barrage text and an integer type, both required at construction.
 */
package com.ixdevex.game.model

data class GameSendBarrageModel(
    var content: String,
    var type: Int
)
