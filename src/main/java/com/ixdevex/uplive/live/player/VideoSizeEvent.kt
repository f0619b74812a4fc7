/*
 * Width and height pair carried as a video size event.
 */
package com.ixdevex.uplive.live.player

data class VideoSizeEvent(val width: Int, val height: Int)
