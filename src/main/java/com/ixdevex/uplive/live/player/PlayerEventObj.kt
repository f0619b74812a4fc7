/*
 * Carries a player event plus render time, rapidHD flag and CDN type.
 */
package com.ixdevex.uplive.live.player

class PlayerEventObj(val event: LivePlayerDelegate.PlayerEvent) {
    var rapidHD: Boolean = false
    var usedTime: Long = 0
    var cdnType: String = ""
}
