package com.ixdevex.uplive.live.dc.holder

/**
 * The kind of red packet RedPackPop is styled for: a gift packet or a delayed one.
 */
enum class RedPackType {
    GIFTO,
    DELAY
}
