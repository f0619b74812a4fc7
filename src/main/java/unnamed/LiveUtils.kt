package unnamed

/**
 * Whether a start-live from the social (party) lists opens the multi-guest start screen (live
 * mode 1, the party page) rather than the basic one (mode 0).
 */
@JvmField
var canStartLive: Boolean = false
