/*
 * Pairs an integer type code with a success flag, both read-only.
 */
package com.ixdevex.uplive.model.event

class RechargeResponseEvent(val type: Int, val success: Boolean)
