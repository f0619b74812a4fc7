/*
 * Holds one wallpaper catalogue entry as filled from the server. It derives the price and discount
 * strings, picks image URLs by size preference and computes the flags for free, paid, expired and
 * usable from the raw fields.
 */
package com.ixdevex.uplive.live.wallpaper.model

import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.proto.MallBackgroundInfo

import unnamed.BaseView
import unnamed.StringFormatter

class LiveWallPaperModel {
    var goodsId: Int = 0
    var name: String = ""
    var price: Int = 0
    /**
     * Set by the DAO as expiry minus server time; at zero or below the entry counts as expired.
     */
    var leftTime: Long = 0
    var originalPrice: Int = 0
    var timeUnit:String = ""
    var discountType:Int  = 0
    var discountValue:Float  = 0f
    var payType:Int  = 0
    var status:Int  = 0
    var inPack:Int  =0
    var vipGrade:Int? = null

    var resources: ArrayList<MallBackgroundInfo.Resources> = arrayListOf()
    var priceConfigs: ArrayList<MallBackgroundInfo.BackgroundPriceConfig> = arrayListOf()

    //预览图
    var smallImgUrl: String = ""
    var middleImgUrl: String = ""

    //高清图
    var largeImgUrl: String = ""

    /**
     * For example, originalPrice 30 with timeUnit "day" gives "30/day"; an empty unit leaves
     * "30/".
     */
    fun getOriginalPrice_2(): String {
        return "$originalPrice/$timeUnit"
    }

    fun getCurrentPrice(): String {
        return "$price/$timeUnit"
    }

    fun getDiscountStr(manager: BaseView): String {
        // Type 1 multiplies discountValue by ten, so 0.8 becomes 8.0. Type 2 truncates it to an
        // integer, so 5.9 becomes 5. Any other type yields an empty string.
        return when (discountType) {
            1 -> { //折扣
                StringFormatter.format(manager.getString(R.string.ferrari_discount), discountValue * 10)
            }
            2 -> { //减免
                StringFormatter.format(manager.getString(R.string.ferrari_reduce), discountValue.toInt())
            }
            else -> {
                ""
            }
        }
    }

    /**
     * Never falls back to the small image; the result is empty when neither the large nor the
     * middle URL is set.
     */
    fun getPaperImgUrl(): String {
        if (!largeImgUrl.isBlank()) {
            return largeImgUrl
        } else if (!middleImgUrl.isBlank()) {
            return middleImgUrl
        } else {
            return ""
        }
    }

    fun getPreviewImgUrl(): String {
        if (!smallImgUrl.isBlank()) {
            return smallImgUrl
        } else if (!middleImgUrl.isBlank()) {
            return middleImgUrl
        } else if (!largeImgUrl.isBlank()) {
            return largeImgUrl
        } else {
            return ""
        }
    }


    fun isFree(): Boolean {
        return payType == 0
    }

    fun isHaveDiscount(): Boolean {
        return discountType != 0
    }

    fun isHavePaid(): Boolean {
        return inPack ==1
    }

    fun isExpired(): Boolean {
        return status == 2 || leftTime <= 0
    }

    /**
     * Free entries are usable even when expired. Paid ones need inPack 1, status other than 2 and
     * leftTime above zero, so inPack 1 with leftTime 0 gives false.
     */
    fun isCanUse(): Boolean {
        return isFree() || (isHavePaid() && !isExpired())
    }

    fun isUsing():Boolean{
        return status == 1
    }
}
