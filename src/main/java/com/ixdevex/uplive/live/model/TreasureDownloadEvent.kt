/*
 * Carries one gift id in a data class that compares by it.
 */
package com.ixdevex.uplive.live.model

data class TreasureDownloadEvent(val giftId: Int)
