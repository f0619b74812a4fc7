/*
 * Mutable reward record whose giftType is set through convertGiftType, which maps server type
 * codes to local ones; toString then names the local code.
 */
package com.ixdevex.uplive.live.model.json

class LiveCakeTakeModel {
    var giftId: Long = 0
    var giftType: Int = 0
    var num: Int = 0
    var giftName: String = ""

    //后台礼物的giftType和前台定义的giftType不一样,在这里转化
    fun convertGiftType(giftType: Int) {
        // Server code 1 becomes local 2, so toString prints 经验; codes outside 1–6 store 0.
        this.giftType = when (giftType) {
            1 -> 2 //经验
            2 -> 1 //钻石
            3 -> 4 //礼物
            4 -> 6 //头像框
            5 -> 5 //座驾
            6 -> 3 //道具
            else -> 0 //未定义类型
        }
    }

    override fun toString(): String {
        val giftTypeName = when (giftType) {
            1 -> "钻石"
            2 -> "经验"
            3 -> "道具"
            4 -> "礼物"
            5 -> "座驾"
            6 -> "头像框"
            else -> "未知类型"
        }
        return "{ giftId: $giftId ,giftName: $giftName ,num: $num ,giftTypeName: $giftTypeName}"
    }
}
