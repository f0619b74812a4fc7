/*
 * Carries one mutable message string as a data-class payload.
 */
package com.ixdevex.uplive.model.event

data class GameMessageFilterEvent(var msg: String)
