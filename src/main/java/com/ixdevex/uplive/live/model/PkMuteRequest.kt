/*
 * Immutable data class that pairs rid with anotherVoiceFlag and is equal when both match.
 */
package com.ixdevex.uplive.live.model

data class PkMuteRequest(
    val anotherVoiceFlag: Boolean,
    val rid: Long
)
