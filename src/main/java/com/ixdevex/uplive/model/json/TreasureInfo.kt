package com.ixdevex.uplive.model.json

import com.google.gson.annotations.SerializedName

/**
 * Immutable treasure event record; Gson maps each field from the same-named JSON key: target gift
 * and transaction, action, time left, time limit and sequence.
 */
data class TreasureInfo(
        @SerializedName("targetGiftId")
        val targetGiftId: Long,
        @SerializedName("targetTransactionId")
        val targetTransactionId: String,
        @SerializedName("action")
        val action: Int,
        @SerializedName("timeLeft")
        val timeLeft: Long,
        @SerializedName("timeLimit")
        val timeLimit: Long,
        @SerializedName("sequence")
        val sequence: Long
)
