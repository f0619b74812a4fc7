package com.ixdevex.uplive.family.rank

/**
 * Messages that a member row of the family ranking sends to its manager: open the row's details
 * (arg1 the adapter position, obj the member) or close an open row (obj the row's holder).
 */
object Constant {
    const val WHAT_OPEN = 2001
    const val WHAT_CLOSE = 2002
}
