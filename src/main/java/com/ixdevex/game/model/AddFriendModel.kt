/*
 * Plain data holder for a user id, callback string and profile flag, all optional.
 */
package com.ixdevex.game.model

data class AddFriendModel(var uid: Long? = null, var callBack: String? = null, var isProfile: Boolean = false)
