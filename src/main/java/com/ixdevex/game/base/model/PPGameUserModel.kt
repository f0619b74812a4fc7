/*
 * Extends the base profile with per-game fields: seat index, stream and open ids, a robot marker
 * and a playback URL.
 */
package com.ixdevex.game.base.model

class PPGameUserModel : PPGameBaseUserModel() {
    var index = 0
    var streamId: String? = null
    var openId: String? = null
    var isRobot = 0
    var httpFlvPlayUrl = ""
    /**
     * Prints only the fields declared here, not the inherited profile fields.
     */
    override fun toString(): String {
        return "PPGameUserModel(index=$index, streamId=$streamId, openId=$openId, isRobot=$isRobot, httpFlvPlayUrl='$httpFlvPlayUrl')"
    }


}
