package com.ixdevex.uplive.model.event

/**
 * gvp go game
 */
data class GVPGoGameEvent(var diamondsCount: Long)
