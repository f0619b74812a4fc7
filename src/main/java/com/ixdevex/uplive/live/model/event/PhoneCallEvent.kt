/*
 * Immutable single-flag event; as a data class it compares by isCalling.
 */
package com.ixdevex.uplive.live.model.event

data class PhoneCallEvent(val isCalling: Boolean)
