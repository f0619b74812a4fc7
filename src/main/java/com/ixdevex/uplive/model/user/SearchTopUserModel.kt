/*
 * Top user search entry with avatar, room id and follow state.
 */
package com.ixdevex.uplive.model.user

data class SearchTopUserModel(var uid: Long, var userName: String, var avatar: String, var roomId: Long, var isFollow: Boolean)
