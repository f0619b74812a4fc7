/*
 * Adds a pop shown at an anchor of any type, the current room id, and follow-state updates keyed
 * by uid.
 */
package com.ixdevex.game.service.view

interface PPGameProfilePopInterface : BasePPGameInterface {
    fun showPop(anchor: Any)

    fun setNowRoomId(roomId: Long)

    fun onFollowSuccess(uid: Long)

    fun cancelAtttionSuccess(uid: Long)
}
