/*
 * Serializable price rule for one props item: current and original price, limit and time unit,
 * purchase cap, discount type and value, and price unit.
 */
package com.ixdevex.uplive.live.avatar.model

import java.io.Serializable

class AvatarPropsItemPriceConfig : Serializable {

    /** 标签库价格策略主键ID */
    var id = 0L
    /** 限制时长  */
    var limitType = 0
    /** 时间单位 */
    var timeUnit = ""
    /** 现价 */
    var price = 0
    /** 最多可购买次数  */
    var canBuyAmount = 0
    /** 原价 */
    var originalPrice = 0
    /**
     * 折扣类型
     */
    var discountType = 0

    /**
     * 折扣值
     */
    var discountValue = 0f

    /** 价格单位 */
    var priceUnit = 0

}
