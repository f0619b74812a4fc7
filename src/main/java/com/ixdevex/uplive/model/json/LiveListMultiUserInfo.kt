/*
 * Holds a live-list user's uid and avatar, with equality keyed on seatUid when nonzero.
 */
package com.ixdevex.uplive.model.json

class LiveListMultiUserInfo(var uid: Long, var avatar: String?, var seatUid: Long? = 0) {
    var isPermanetLive: Boolean = false
    override fun equals(other: Any?): Boolean {
        // A zero seatUid on the other object falls back to identity equality; otherwise objects
        // match on seatUid.
        if ((other as? LiveListMultiUserInfo)?.seatUid ?: 0 == 0L) {
            return super.equals(other)
        }
        return (other as? LiveListMultiUserInfo)?.seatUid == this.seatUid
    }

    override fun hashCode(): Int {
        var result = if (seatUid == 0L) super.hashCode() else 0
        result = 31 * result + seatUid.hashCode()
        return result
    }
}
