/*
 * Immutable, value-compared result: a success flag with a coin amount.
 */
package com.ixdevex.uplive.live.model.event

data class ExchangeCoinResultEvent(val isSuccess: Boolean, val coin: Long)
