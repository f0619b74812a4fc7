/*
 * Holds a new coin count. It is not a data class, so equality is by identity.
 */
package com.ixdevex.uplive.model.event

class CoinsChangeEvent(var newCoins: Long)
