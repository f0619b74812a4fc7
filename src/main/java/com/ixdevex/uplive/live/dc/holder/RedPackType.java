package com.ixdevex.uplive.live.dc.holder;

/**
 * The kind of red pack that RedPackPop shows: a Gifto red pack or a delayed (timed) one.
 */
public enum RedPackType {
    GIFTO,
    DELAY
}
