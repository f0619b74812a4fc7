/*
 * Serializable model of one avatar props item. It carries the item's identity, pricing, expiry,
 * display state and optional price lists for each currency. isCustomItem recognizes items whose
 * itemId equals the ITEM_ID_CUSTOM sentinel, and AvatarPropsLabelModel uses it to leave those
 * items out when collecting.
 */
package com.ixdevex.uplive.live.avatar.model

import java.io.Serializable

class AvatarPropsItemModel : Serializable {

    /** 分类 */
    var classify = 0
    /** 标签ID */
    var labelId = 0L
    /** 形象类型 */
    var itemType = 0
    /** 道具id */
    var itemId = 0L
    /** 头像名称 */
    var itemName = ""
    /** 性别 */
    var sex = 0
    /** 道具icon */
    var itemIconUrl = ""
    /** 道具动态资源url */
    var itemResUrl = ""

    /** 消费类型 */
    var costType = -1
    /** 价格 */
    var price = 0
    /** 原价 */
    var originalPrice = 0
    /** 价格单位 */
    var priceUnit = 0
    /** 时间单位 */
    var timeUnit = ""

    /** 剩余时间 */
    var expiresTime = 0L
    /** 是否过期，1：已过期 */
    var expiresStatus = 0


    /** 是否在线（上下架） */
    var onLined = false

    /** 该部位对应的颜色码 */
    var color = ""
    /** 成长值 */
    var experience = 0

    /** 该部位对应的颜色码的扩展字段 */
    var extVal = ""

    /** 指定金币道具的列表 */
    var goldPrices : List<AvatarPropsItemPriceConfig>?= null
    /** 指定钻石道具的列表 */
    var diamondPrices : List<AvatarPropsItemPriceConfig>?= null

    /** 是否选择了穿上道具 */
    var isSelected = false
    /** 是否在主播间扮演页面展示新增加的头像创建界面 */
    var isAddCreateAvatar = false


    /**
     * Prints only the fields from classify through expiresStatus, with timeUnit skipped. Fields
     * declared after expiresStatus, such as color, the price lists and the selection flags, do not
     * appear.
     */
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("{ ")
        sb.append("classify: ")
        sb.append(classify)
        sb.append(" ,labelId: ")
        sb.append(labelId)
        sb.append(" ,itemType: ")
        sb.append(itemType)
        sb.append(" ,itemId: ")
        sb.append(itemId)
        sb.append(" ,itemName: ")
        sb.append(itemName)
        sb.append(" ,sex: ")
        sb.append(sex)
        sb.append(" ,itemIconUrl: ")
        sb.append(itemIconUrl)
        sb.append(" ,itemResUrl: ")
        sb.append(itemResUrl)
        sb.append(" ,costType: ")
        sb.append(costType)
        sb.append(" ,price: ")
        sb.append(price)
        sb.append(" ,originalPrice: ")
        sb.append(originalPrice)
        sb.append(" ,priceUnit: ")
        sb.append(priceUnit)
        sb.append(" ,expiresTime: ")
        sb.append(expiresTime)
        sb.append(" ,expiresStatus: ")
        sb.append(expiresStatus)
        sb.append(" }")

        return sb.toString()
    }

    /**
     * Compares against the sentinel -99999. An item left at the default itemId of 0 is not custom.
     */
    fun isCustomItem(): Boolean {

        return itemId == ITEM_ID_CUSTOM

    }

    companion object {

        /**
         * Sentinel id tested by isCustomItem.
         */
        const val ITEM_ID_CUSTOM = -99999L
    }

}
