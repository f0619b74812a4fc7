/*
 * Wraps one IM GMessage as its only payload.
 */
package com.ixdevex.uplive.model.event

import com.ixdevex.garuda.im.proto.IMMessage

/**
 * gamesharkmessage
 */
class GameSharkMessage(var message: IMMessage.GMessage) {

    override fun toString(): String {
        // Appends mType and ext to the default class-name-and-hash string.
        return "${super.toString()} mType = ${message.mType},ext = ${message.ext}"
    }
}
