/*
 * Holds an integer game state, default 0, with static helpers that classify state codes.
 */
package com.ixdevex.uplive.model.event

class GameStateChange(var state: Int  = 0){

    companion object {
        @JvmStatic
        fun quitIsShowHint(state: Int) = isGamePlaying(state)

        /**
         * Any state other than 0, 1 or 4 counts, so 3 returns true and 4 returns false.
         */
        @JvmStatic
        fun isGamePlaying(state: Int) =state != 0 && state != 1 && state != 4

        @JvmStatic
        fun callConference(state: Int) = state == 3

        /**
         * 是否是游戏退款状态
         */
        @JvmStatic
        fun isGameRefund(state: Int) = state == 5
    }
}
