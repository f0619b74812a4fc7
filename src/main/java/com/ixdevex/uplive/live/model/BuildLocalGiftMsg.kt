/*
 * Pairs a gift id with the user info it belongs to.
 */
package com.ixdevex.uplive.live.model

import com.ixdevex.garuda.chatroom.proto.Constant

class BuildLocalGiftMsg(var giftId: Long, var userInfo: Constant.UserInfo)
