/*
 * Holds the state of a stacked-cake event and turns it into the image URL and hint text a view
 * shows. A round number indexes cakeIconList and a layer number (currentPlies) indexes cakePlies.
 * Both are 1-based: values of 0 or below fall back to the first entry, and values past the end
 * give null. The status and award checks feed getCurCakeImageUrl and getStackCakeDesc, which test
 * them in a fixed order so that the first match wins. Both return an empty string when no case
 * applies.
 */
package com.ixdevex.uplive.live.model.json

import com.ixdevex.uplive.live.R
import unnamed.BaseView
import unnamed.StringFormatter

class LiveStackCakeModel {
    var roomId: Long = 0
    var sid: Long = 0
    var status: Int = 0
    var currentRoundNum: Int = 0
    /**
     * 1-based index of the current layer in cakePlies; currentPliesProgress counts as full only at
     * exactly 100.
     */
    var currentPlies: Int = 0
    var currentPliesProgress: Int = 0
    var countDownTime: Int = 0
    var finishPliesNum: Int = 0
    var lastFinishCount: Int = 0
    var finishTotal: Int = 0  //总共完成数量
    var awardStatus: Int = 0
    var effectiveTime: Int = 0
    var cakeDiamond: Int = 0
    var awardCakeIdList: ArrayList<String>? = null
    var cakePlies: List<CakePlies>? = null
    var cakeIconList: List<CakeIcon>? = null

    fun getTotalPlies(): Int {
        return cakePlies?.size ?: 0
    }

    /**
     * With 3 icons: roundNum 0 gives index -1 and returns the first icon, roundNum 2 returns index
     * 1, and roundNum 4 gives index 3 and returns null.
     */
    fun getCakeRoundByNum(roundNum: Int): CakeIcon? {
        val iconSize = cakeIconList?.size ?: 0
        if (iconSize <= 0) return null
        val roundIndex = roundNum - 1
        if (roundIndex < 0) {
            return cakeIconList?.get(0)
        } else if (roundIndex < iconSize) {
            return cakeIconList?.get(roundIndex)
        }
        return null
    }

    private fun getCurrentCakePlies(): CakePlies? {
        val plies = cakePlies
        val pliesSize = plies?.size ?: 0
        if (pliesSize <= 0) return null
        // Uses the same clamping as getCakeRoundByNum: a layer number of 0 or less maps to the
        // first layer, and one past the list size gives null.
        if (currentPlies <= 0) return plies?.get(0)
        else if (currentPlies - 1 < pliesSize) return plies?.get(currentPlies - 1)
        return null
    }

    fun getCurrentCakeRound(): CakeIcon? {
        return getCakeRoundByNum(this.currentRoundNum)
    }

    private fun getPreviousCakeRound(): CakeIcon? {
        // Round 1 has no earlier round, so this returns null here instead of letting
        // getCakeRoundByNum clamp to the first icon.
        if (currentRoundNum <= 1) return null
        return getCakeRoundByNum(currentRoundNum - 1)
    }

    fun isCakeInProgress(): Boolean {
        return status == 1
    }

    fun isCakeAboutToStart(): Boolean {
        return status == 2 && countDownTime > 0
    }

    fun isLastCakeRound(): Boolean {
        if (currentRoundNum <= 0) return false
        val size = cakeIconList?.size ?: 0
        // A null or empty icon list gives size 0, which a positive round number never equals, so
        // the result is false.
        return currentRoundNum == size
    }

    fun isFinalRoundAwardTime(): Boolean {
        // Status 2 alone also matches isCakeAboutToStart; the award flags are what tell the two
        // cases apart.
        return status == 2 && isCanTakeAward()
    }

    fun isCanTakeAward(): Boolean {
        return awardStatus == 1 && effectiveTime > 0
    }

    fun isCakeViewCanShow(): Boolean {
        return isCakeInProgress() || isCakeAboutToStart() || isFinalRoundAwardTime()
    }

    fun getCurCakeImageUrl(): String {
        // Inside apply, thirdLevelImage, notStartImage and the Int overload resolve against the
        // current round's CakeIcon. When there is no current round, the whole block is skipped and
        // "" is returned.
        getCurrentCakeRound()?.apply {
            // 正在进行中
            if (isCakeInProgress()) {
                // 可以领奖
                if (isCanTakeAward()) {
                    // While an award can be taken, this shows the previous round's fully lit
                    // image. In round 1 it falls back to the current round's own image.
                    return getPreviousCakeRound()?.thirdLevelImage ?: thirdLevelImage
                }
                // Example: with currentPlies 3, a full layer shows image 3 and a partly filled one
                // shows image 2.
                return if (isCurrentPliesFull()) getCurCakeImageUrl(currentPlies) else getCurCakeImageUrl(
                    currentPlies - 1
                )
            }
            if (isCakeAboutToStart()) {
                return notStartImage
            }
            // The final-round award shows the last icon in the list, not the current round's icon.
            if (isFinalRoundAwardTime()) {
                val iconSize = cakeIconList?.size ?: 0
                if (iconSize > 0) {
                    val lastCakeRound = cakeIconList?.last()
                    if (lastCakeRound != null) {
                        return lastCakeRound.thirdLevelImage
                    }
                }
            }
        }
        return ""
    }

    /**
     * 获取当前蛋糕塔描述
     */
    fun getStackCakeDesc(manager: BaseView): String {
        // The checks run in this order: award, all layers lit, then the running count, the
        // first-start message, and finally the gap to the current layer.
        if (isCakeInProgress()) {
            if (isCanTakeAward()) {
                return if (isLastCakeRound()) manager.getString(R.string.live_stack_cake_take_award_hint1)
                else manager.getString(R.string.live_stack_cake_take_award_hint2)
            }
            if (isCurCakeHasLight()) {
                return manager.getString(R.string.live_stack_cake_lights_up_hint6)
            }
            //计数点亮进度
            if (finishTotal > 0) {
                // Example: finishTotal 2 fills the format with 2 and 3.
                var desc1 = StringFormatter.format(
                    manager.getString(R.string.live_stack_cake_lights_up_hint1),
                    finishTotal,
                    finishTotal + 1
                )
                var desc2 = ""
                getCurrentCakePlies()?.apply {
                    desc2 = StringFormatter.format(
                        manager.getString(R.string.live_stack_cake_lights_up_hint2),
                        getTargetGap(), currentPlies
                    )
                }
                // The layer gap is joined with a run of spaces, and only when the current layer
                // exists.
                if (desc2.isNotBlank()) desc1 += "          $desc2"
                return desc1
            }
            // This case applies to the first layer of the first round when cakeDiamond is still 0
            // or less.
            if (currentRoundNum == 1 && currentPlies == 1 && cakeDiamond <= 0) {
                return manager.getString(R.string.live_stack_cake_started)
            }
            getCurrentCakePlies()?.apply {
                return StringFormatter.format(
                    manager.getString(R.string.live_stack_cake_lights_up_hint2),
                    getTargetGap(), currentPlies
                )
            }
        } else {
            if (isCakeAboutToStart()) {
                return manager.getString(R.string.live_stack_cake_about_to_start)
            }
            if (isFinalRoundAwardTime()) {
                return manager.getString(R.string.live_stack_cake_take_award_hint1)
            }
        }
        return ""
    }

    // 当前层是否已满
    fun isCurrentPliesFull(): Boolean {
        // A layer counts as full either by its progress value or by its own CakePlies status of 1.
        return currentPliesProgress == 100 || getCurrentCakePlies()?.status == 1
    }

    // 当前蛋糕是否全部点亮
    fun isCurCakeHasLight(): Boolean {
        // Example with 4 layers: finishPliesNum 4 is enough, or currentPlies 4 with progress 100.
        // With no layers the result is always false.
        return getTotalPlies() > 0 && (finishPliesNum == getTotalPlies() || (currentPlies == getTotalPlies() && currentPliesProgress == 100))
    }

    override fun toString(): String {
        return "{ roomId: $roomId ," +
                "authorUid: $sid ," +
                "status: $status ," +
                "currentRoundNum: $currentRoundNum ," +
                "currentPlies: $currentPlies ," +
                "countDownTime: $countDownTime ," +
                "finishPliesNum: $finishPliesNum ," +
                "lastFinishCount: $lastFinishCount ," +
                "finishTotal: $finishTotal ," +
                "awardStatus: $awardStatus ," +
                "effectiveTime: $effectiveTime ," +
                "awardCakeIdList: $awardCakeIdList ," +
                "cakePlies: $cakePlies ," +
                "cakeIconList: $cakeIconList }"
    }
}
