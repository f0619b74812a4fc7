/*
 * Plain field holder for the start data of a lucky bag game; the block comment lists sample values
 * for each field.
 */
package com.ixdevex.uplive.live.model.json

class GameLuckyBagStartBean {


    /**
     * rid : 1
     * roomId : 3740
     * openTime : 60000
     * jackpotMap : {"5":20,"30":500,"10":40}
     * diamonds : 2000
     * joinCondition : 1
     * joinGiftId : 1
     */

    var rid: Long = 0

    var roomId: Long = 0

    var openTime = 0

    var diamonds = 0

    var joinCondition = "1"

    var joinGiftId = 0

    var jackpotMap: Map<Int, Int>? = null
}
