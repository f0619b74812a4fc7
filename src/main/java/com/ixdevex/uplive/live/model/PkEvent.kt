/*
 * Immutable event that carries a single start flag for PK state.
 */
package com.ixdevex.uplive.live.model

data class PkEvent(
    val start: Boolean
)
