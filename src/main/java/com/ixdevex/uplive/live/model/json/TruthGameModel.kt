/*
 * Holds the mutable state of one truth game round, including a status code matching the companion
 * constants, the starter, players, executor, vote gifts and counts, and a countdown. A periodic
 * caller lowers restTime through countDown. getPlayerIdentify and isInListBecauseMulti compare the
 * current uid from LiveConfigs against primer and gameUsers. reset returns most fields to defaults
 * and resetWhenPrepare clears only the executor.
 */
package com.ixdevex.uplive.live.model.json

import unnamed.LiveConfigs
import unnamed.Logger6 as Logger

class TruthGameModel {
    var status = 0
    var gameHisId: String? = null
    var limit = 0
    var numbers = 0
    var restTime = 0
    var primer: Long = 0
    var titleType = 0
    var trampleGiftId: Long = 0
    var supportGiftId: Long = 0

    var title: String? = null
    var topic: String? = null
    var executor: TruthGameUser? = null

    var gameUsers: List<TruthGameUser>? = null

    var trampleUsers: List<TruthGameUser>? = null
    var supportUsers: List<TruthGameUser>? = null
    var supportGift: TruthGameGiftInfo? = null

    var trampleGift: TruthGameGiftInfo? = null
    var trampleNum = 0
    var supportNum = 0

    /**
     * This is private behind an explicit getter and setter, and reset sets it back to false.
     */
    private var hasRequestInfo = false


    fun getHasRequestInfo(): Boolean {
        return hasRequestInfo
    }

    fun setHasRequestInfo(hasRequestInfo: Boolean) {
        this.hasRequestInfo = hasRequestInfo
    }

    /**
     * Each call stops at a floor of -5; for example -4 becomes -5, and further calls leave it
     * there.
     */
    fun countDown() {
        if (restTime > -5) restTime--
    }

    /**
     *  1: current user started the game, 2: current user is a player, 3: anyone else.
     */
    fun getPlayerIdentify(): Int {
        // The starter is checked first, so a starter who is also listed in gameUsers still gets 1.
        // When gameUsers is null, everyone else gets 3.
        if (primer == LiveConfigs.getCurrentUid()) return 1

        if (gameUsers != null) {
            for (info in gameUsers!!) {
                if (info.uid == LiveConfigs.getCurrentUid()) {
                    return 2
                }
            }
        }
        return 3

    }

    /**
     * This returns false when the current user is ouid. Otherwise it is true only if the current
     * uid appears in gameUsers, and false for a null list.
     */
    fun isInListBecauseMulti(ouid: Long): Boolean {
        if (LiveConfigs.getCurrentUid() == ouid) return false
        return gameUsers?.find { it.uid == LiveConfigs.getCurrentUid() } != null
    }


    fun reset() {
        status = 0

        // This is a chained assignment: each field takes the previous one's value, so numbers,
        // limit, trampleNum, supportNum and restTime all end at 0.
        numbers = 0
        limit = numbers
        trampleNum = limit
        supportNum = trampleNum
        restTime = supportNum
        primer = 0
        titleType = 0
        trampleGiftId = 0
        supportGiftId = 0
        // title and topic become empty strings, not null, and gameHisId is left unchanged.
        title = ""
        topic = ""
        executor = null
        gameUsers = null
        supportGift = null
        trampleGift = null
        trampleUsers = null
        supportUsers = null
        hasRequestInfo = false

        Logger.log("truth game model reset")
    }

    fun resetWhenPrepare() {
        executor = null
    }

    override fun toString(): String {
        return "status " + status +
                " gameHisId " + gameHisId +
                " limit " + limit + " numbers " + numbers +
                " restTime " + restTime +
                " primer " + primer + " title " + title +
                " topic " + topic + " \nexecutor " + executor +
                " \ngameUsers count " + gameUsers?.size +
                " trampleUsers count " + trampleUsers?.size +
                " supportUsers count " + supportUsers?.size +
                " \nsupportGift " + supportGift + " \ntrampleGift " + trampleGift +
                " \nsupportNum " + supportNum + " trampleNum " + trampleNum +
                " trampleGiftId " + trampleGiftId + " supportGiftId " + supportGiftId + " "
    }

    /**
     * These status codes are compared against status; the values are not contiguous.
     */
    companion object {

        const val STATUS_INVITE = 1

        const val STATUS_PREPARE = 2

        const val STATUS_START = 3

        const val STATUS_TASK_RESULT = 4

        const val STATUS_SELECT_PLAYER_RESULT = 5

        const val STATUS_SELECT_PLAYER_RESULT_NULL = 41

        const val STATUS_VOTE = 6

        const val STATUS_VOTE_RESULT = 7

        const val STATUS_VOTE_JOIN_USER_NOT_ENOUGH = 11

        const val STATUS_VOTE_STARTER_GIVE_UP = 12

        const val STATUS_VOTE_STARTER_QUIT = 13
    }
}
