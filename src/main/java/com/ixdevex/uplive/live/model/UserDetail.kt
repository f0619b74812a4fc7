/*
 * Holds a user's id, name and avatar, which default to 0 and empty strings, and toString prints
 * all three.
 */
package com.ixdevex.uplive.live.model

class UserDetail {
    var uid: Long = 0
    var username: String = ""
    var avatar: String = ""
    override fun toString(): String {
        return "UserDetail(uid=$uid, username='$username', avatar='$avatar')"
    }

}
