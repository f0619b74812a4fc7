/*
 * Carries one push shown as an in-app banner: sender uid, room, texts, link, avatar and channel.
 * Without an equals() override, queue lookups compare objects by identity.
 */
package com.ixdevex.uplive.push

import com.ixdevex.pppush.PP_PUSH_TYPE

class PushDialogEvent {
    var uid = 0L
    var time = 0L
    var roomid = 0L
    var userRoomHisId = 0L
    var body: String? = null
    var t: Int = 0
    var title: String? = null
    var url: String? = null
    var img: String? = null
    var flagId = 0L
    var pushType = PP_PUSH_TYPE.FCM
    var autoLink = false
    override fun toString(): String {
        return super.toString() + "[t=${t},uid=${uid},time=${time},roomid=${roomid},body=${body},title=${title},url=${url},img=${img},time=${time},flagId=${flagId},pushType=${pushType},autoLink=${autoLink}]"
    }
}
