/*
 * Extends LiveAnchorInfo with a team member's fight score, video border, enlarged and muted uid
 * lists, and mute flags.
 */
package com.ixdevex.uplive.live.multipk.model

class MultiPkTeamUserInfo : LiveAnchorInfo() {
    var fight: Int = 0
    var videoBorderUrl: String = ""

    var enlargeUids: LongArray? = null
    var muteUids: LongArray? = null
    // 是否已经被自己所禁麦
    var isMuted:Boolean = false
    //是否队伍成员
    var isOurSideUser = false

    var liveMsg: String = ""
    var selfMuteStatus: Boolean = false     //自己是否禁麦
}
