/*
 * Carries a warning message together with the id of its room.
 */
package com.ixdevex.uplive.live.model

data class LiveWarningEvent(var msg: String, var roomId: Long)
