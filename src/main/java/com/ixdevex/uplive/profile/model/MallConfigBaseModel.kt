/*
 * Shared price and product fields for mall configs: raw long prices, display strings, ids and a
 * price type.
 */
package com.ixdevex.uplive.profile.model

import com.ixdevex.uplive.model.ResponseBaseModel

open class MallConfigBaseModel : ResponseBaseModel() {

    var needConvertLocal = false // 是否需要将 EN币换算成本地币

    var priceLong = 0L
    var priceLongDiscount = 0L

    @PriceType
    var priceType = PriceType.INAPP  // 0是消耗类型 1是订阅类型

    open var priceShowThird: String? = ""  //显示的价格
    open var priceShowThirdDiscount: String? = ""  //显示的价格

    open var productId: String? = ""
    open var productDiscountId: String? = ""
    var symbol: String? = ""
    var priceString: String? = "" // 表示本地币种的价格

    var subSpecialPrice: String? = "" //折扣
    open var configIdEn:String = ""
    /**
     * Read-only view of configIdEn that subclasses may override.
     */
    open val configId: String
        get() = configIdEn
    open var currencyEn:String = ""
        get() {
            if (field.isEmpty()){
                return ""
            }
            return field
        }
    /**
     * The discount price wins when positive; for example, discount 80 and price 100 give "80", and
     * both at 0 give "".
     */
    open val priceEn: String
        get() = when {
            priceLongDiscount > 0 -> priceLongDiscount.toString()
            priceLong > 0 -> priceLong.toString()
            else -> ""
        }

    /**
     * Clears only needConvertLocal and leaves prices and ids as they are.
     */
    fun reset() {
        needConvertLocal = false
    }

    val priceTypeInt: Int
        get() = priceType

    /**
     * Tags the Int priceType; INAPP is 0 and SUBS is 1.
     */
    annotation class PriceType {
        companion object {
            const val INAPP = 0 //系统内部购买
            const val SUBS = 1
        }
    }
}
