/*
 * Adds toHexString to ByteArray, writing each byte as two lowercase hex digits.
 */
package com.ixdevex.uplive.utils

    fun ByteArray.toHexString() = joinToString("") { "%02x".format(it) }
