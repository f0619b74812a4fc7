/*
 * Carries one mutable integer type code in a data class.
 */
package com.ixdevex.uplive.model.event

data class RequestMiclinkEvent(var type: Int)
