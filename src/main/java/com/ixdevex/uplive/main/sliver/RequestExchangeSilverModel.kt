/*
 * Carries a silver amount and an isCustom flag as a value type.
 */
package com.ixdevex.uplive.main.sliver

data class RequestExchangeSilverModel(var silver: Long, var isCustom: Boolean)
