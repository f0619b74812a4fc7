/*
 * Adds a window opened with data for a uid and a follow-type setter keyed by uid.
 */
package com.ixdevex.game.service.view

interface PPGameSendGiftInterface : BasePPGameInterface {

    fun showWindow(data: Any?, uid: Long)

    fun setFollowType(uid: Long, followType: Int)
}
