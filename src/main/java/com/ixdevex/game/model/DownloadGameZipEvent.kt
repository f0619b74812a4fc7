/*
 * Carries download progress as a percent with current and total sizes, tagged by game version and
 * id.
 */
package com.ixdevex.game.model

data class DownloadGameZipEvent(
    var percent: Float,
    var currentSize: Long,
    var totalSize: Long,
    var gameVersion: Int,
    var gameId: Int = 0
)
