package com.ixdevex.uplive.live.dc.holder;

/**
 * The stage RedPackPop is in: the closed pack shown, the count-down of a delayed pack, or the
 * result of grabbing it.
 */
public enum RedPackScenes {
    SHOW,
    DELAY_COUNTING,
    SUCCESS,
    FAIL
}
