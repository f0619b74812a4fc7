package com.ixdevex.uplive.live.starchallenge.data.event

/**
 * A tap on one of the bottom rule entries of the starlight list: 0 the rules page, 1 the weekly
 * ranking rules.
 */
class StarlightItemEvent(val index: Int)
