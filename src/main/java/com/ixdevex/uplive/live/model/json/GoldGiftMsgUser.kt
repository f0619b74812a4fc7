/*
 * Mutable rid-and-name pair, defaulting to 0 and empty, with readable toString.
 */
package com.ixdevex.uplive.live.model.json

class GoldGiftMsgUser {
    var rid: Long = 0
    var name = ""
    override fun toString(): String {
        return "GoldGiftMsgUser(rid=$rid, name='$name')"
    }
}
