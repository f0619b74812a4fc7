/*
 * Event wrapping a mutable list of user ids.
 */
package com.ixdevex.game.model

class KeepUsersModelEvent {
    /**
     * Null means no list was set, which differs from an empty list.
     */
    var uIds: MutableList<Long>? = null
}
