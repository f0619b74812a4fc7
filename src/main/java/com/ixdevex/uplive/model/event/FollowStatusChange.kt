/*
 * Holds a uid, a follow type and a tag, with identity-based equality.
 */
package com.ixdevex.uplive.model.event

/**
 *  关注此人
 */
class FollowStatusChange(var uid: Long, var followType: Int, var tag: String) {
    override fun toString(): String {
        // The text starts with Any's class@hash string, so two instances with equal fields print
        // differently.
        return super.toString() + " uid = " + uid + " ,followType = " + followType + " ,tag = " + tag
    }
}
