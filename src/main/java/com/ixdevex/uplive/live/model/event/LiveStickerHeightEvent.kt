package com.ixdevex.uplive.live.model.event

/**
 * @param height: 表情底图高度:px
 */
data class LiveStickerHeightEvent(val height: Int)
