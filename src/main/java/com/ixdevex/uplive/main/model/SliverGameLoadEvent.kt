/*
 * Holds game and room ids plus the room uid; entSwitch defaults to false.
 */
package com.ixdevex.uplive.main.model

class SliverGameLoadEvent(
    var entSwitch: Boolean = false,
    var gameId: Int,
    var roomId: Long,
    var roomUid: Long,
)
