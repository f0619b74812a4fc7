package com.ixdevex.uplive.live.model.json

import com.ixdevex.uplive.proto.RoomNormalInfoGet

class AnniversaryBox(box: RoomNormalInfoGet.TreasureBoxReady) {
    var treasureBoxId: String = ""
    var delayTime: Long = 0 // 倒计时结束后可以领取宝箱
    var effectiveTime: Long = 0 // 可领取宝箱的剩余有效时间
    var hasAutoShowTakePop: Boolean = false // 是否已经显示过取宝弹窗
    var level = -1
    /**
     * Each call takes 500 off delayTime first. effectiveTime only counts down once the delay
     * reaches 0. The delay is clamped at 0, but effectiveTime can go negative, and isTimeUp treats
     * that as expired.
     */
    fun countDown() {
        if (delayTime > 0) { // 自动取宝箱倒计时
            delayTime -= 500
            if (delayTime < 0) {
                delayTime = 0
            }
        } else if (effectiveTime > 0) { // 宝箱过期倒计时
            effectiveTime -= 500
        }
    }


    /**
     * 判断当前宝箱是否比参数宝箱更早可领取
     * 两者都可领取且参数宝箱已显示过取宝弹窗时也返回true
     *
     * @param anniversaryBox 用于比较的宝箱
     */
    fun isMinerBox(anniversaryBox: AnniversaryBox): Boolean {
        if (canTake() && anniversaryBox.canTake() && anniversaryBox.hasAutoShowTakePop) {
            return true
        }
        // Compares remaining delay. For example, a delay of 0 (claimable now) is earlier than a
        // delay of 1000, whatever the effective times are.
        return delayTime < anniversaryBox.delayTime
    }

    override fun toString(): String {
        return "treasureBoxId $treasureBoxId delayTime $delayTime effectiveTime $effectiveTime ,canTake = " + canTake() + " ,isTimeUp = " + isTimeUp()
    }

    /**
     * 当前宝箱的状态 ，可以领取状态
     */
    fun canTake(): Boolean {
        return delayTime <= 0 && effectiveTime > 0
    }

    /**
     * 宝箱是否过期
     */
    fun isTimeUp(): Boolean {
        return delayTime <= 0 && effectiveTime <= 0
    }

    init {
        treasureBoxId = box.treasureBoxId
        delayTime = box.delayTime
        effectiveTime = box.effectiveTime
        level = box.level
    }
}
