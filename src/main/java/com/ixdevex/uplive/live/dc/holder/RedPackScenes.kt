package com.ixdevex.uplive.live.dc.holder

/**
 * What RedPackPop shows: the packet to open, the amount won, the miss, or the countdown of a
 * delayed packet.
 */
enum class RedPackScenes {
    SHOW,
    SUCCESS,
    FAIL,
    DELAY_COUNTING
}
