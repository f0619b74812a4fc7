/*
 * Backpack prop entry that wraps the protobuf PackPropGrid and MallPropInfo messages.
 * parsePackGridInfo copies the grid fields into the base model. The name, gift id, picture,
 * function code and kind all come from mallPropInfo, which must be assigned separately. Until it
 * is, the getters return "" or 0 and the kind checks return false.
 */
package com.ixdevex.uplive.live.model

import com.ixdevex.uplive.live.utils.PackPropFunCode
import com.ixdevex.uplive.proto.MallPropInfoOuterClass.MallPropInfo
import com.ixdevex.uplive.proto.PackPropGridOuterClass.PackPropGrid
import com.ixdevex.uplive.utils.CommonUtils

class PackProGridModel : PackBaseModel() {
    var propId: Int? = 0
    var mallPropInfo: MallPropInfo? = null
    var packPropGrid: PackPropGrid? = null

    override fun getName(): String {
        return if (mallPropInfo != null) mallPropInfo!!.name
                ?: "" else ""
    }

    override fun getGiftId(): Int {
        return if (mallPropInfo != null) mallPropInfo!!.giftId else 0
    }

    override fun getBigPicUrl(): String {
        // Returns the URL of the first resource whose type is 1, or "" when there is no such
        // resource or no mallPropInfo.
        if (CommonUtils.isListNotEmpty(mallPropInfo?.resourcesList)) {
            mallPropInfo?.resourcesList!!.forEach {
                if (it.type == 1) {
                    return it.url
                }
            }
        }
        return ""
    }

    override fun getFunCode(): Int {
        return mallPropInfo?.code ?: 0
    }

    override fun isGameCouponItem(): Boolean {
        return mallPropInfo?.type == 6
    }

    override fun isInputGift(): Boolean {
        // True when code equals one of four PackPropFunCode values: the three DANMU codes or
        // LOUD_SPEAK. With no mallPropInfo, null never equals them, so the result is false.
        return mallPropInfo?.code == (PackPropFunCode.DANMU_NOMAL)
                || mallPropInfo?.code == (PackPropFunCode.DANMU_COLOR)
                || mallPropInfo?.code == (PackPropFunCode.DANMU_ANIMATION)
                || mallPropInfo?.code == (PackPropFunCode.LOUD_SPEAK)
    }

    fun parsePackGridInfo(packPropGrid: PackPropGrid) {
        this.amount = packPropGrid.amount
        this.propId = packPropGrid.propId
        this.gridId = packPropGrid.gridId
        // The server's expireTime is in seconds except -1 for permanent. For example, 1700 becomes
        // 1700000 ms, and -1 stays -1 so hasExpired still treats it as permanent. lastIncreaseTime
        // is copied without scaling.
        this.expireTime = if (packPropGrid.expireTime != -1) packPropGrid.expireTime.toLong() * 1000 else packPropGrid.expireTime.toLong()//非永久的时间精确到毫秒
        this.valuable = packPropGrid.valuable
        this.lastIncreaseTime = packPropGrid.lastIncreaseTime.toLong()
        this.packPropGrid = packPropGrid
    }

    override fun toString(): String {
        return "道具 propId " + propId + " mallPropInfo " + mallPropInfo + " packPropGrid " + packPropGrid + " isInputGift = " + isInputGift()
    }
}
