/*
 * Immutable pushed lucky-draw event holding room and user identity, start and end times, jackpot
 * and join gift lists of JackpotGift, join condition and two switch flags.
 */
package com.ixdevex.uplive.live.model.json

data class GameLuckyPagInfoPushBean(
        val avatar: String,
        val endTime: Long,
        val id: Int,
        val jackpotGiftList: List<JackpotGift>,
        val joinCondition: String,
        val joinGiftList: List<JackpotGift>,
        val openTime: Int,
        val regionCode: String,
        val rid: Int,
        val roomId: Int,
        val startTime: Long,
        val totalPrice: Int,
        val username: String,
        val hayaSwitch: Int,
        val upSwitch: Int
)
