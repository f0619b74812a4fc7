package com.ixdevex.uplive.live.starchallenge.data.enums

/**
 * The reward kinds a starlight reward's type names that show as a count with a unit; every other
 * type is an item shown by name. The server's numbers are not known: these follow the order the
 * reward list handles them in.
 */
enum class GiftRewardEnum(val value: Int) {
    EXP(1), DIAMOND(2), STARLIGHT(3)
}
