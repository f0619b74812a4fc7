/*
 * Holds a share-channel proto request and the origin it came from. fromType defaults to the normal
 * origin, and request may stay null.
 */
package com.ixdevex.uplive.live.model

import com.ixdevex.uplive.proto.LiveShareChannel

class ShareRequest {

    var fromType: Int = FROM_TYPE_NORMAL
    var request: LiveShareChannel.Request? = null

    override fun toString(): String {
        return "ShareRequest fromType $fromType request $request"
    }

    companion object {
        /**
         * These are plain vals, not const, so they are read through companion getters.
         */
        val FROM_TYPE_NORMAL = 0
        val FROM_TYPE_MULTI = 1
    }
}
