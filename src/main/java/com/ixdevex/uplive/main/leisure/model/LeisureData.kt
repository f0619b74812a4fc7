/*
 * Pairs an integer type with an untyped payload of any kind.
 */
package com.ixdevex.uplive.main.leisure.model

data class LeisureData(val type: Int, val data: Any?)
