/*
 * Model of one avatar props label, which can nest child labels that each hold their own items.
 * getAllLabelPropsItem walks this tree to gather items. isNeedRequestNewData uses requestTimestamp
 * to decide whether the label's data is more than five minutes old. The is…Label checks match a
 * label against fixed IDs or item types from the companion.
 */
package com.ixdevex.uplive.live.avatar.model

class AvatarPropsLabelModel {

    /** 分类 */
    var classify = 0
    /** 标签ID */
    var labelId = 0L
    /** 形象类型 */
    var itemType = 0
    /** 标签名字 */
    var labelName = ""
    /** 标签选中图标  */
    var selectedIcon = ""
    /** 标签未选中图标  */
    var unSelectedIcon = ""
    /** 是否默认展示 */
    var isDefaultShow = false
    /** 是否可自定义 */
    var isCanCustom = false
    /** 是否可调色 */
    var isCanColorMix = false
    /** 调色参数*/
    var colorMixParam = ""

    /** 道具列表  */
    var propsItemModels: ArrayList<AvatarPropsItemModel> ?= null
    /** 子标签列表数据 */
    var childLabelModels: ArrayList<AvatarPropsLabelModel> ?= null

    /** 是否被点击选中 */
    var isLableSelected = false
    /** 如果是子标签的话，记录它所在的位置 */
    var childLabelIndex = -1
    /** 上次请求完成时的时间 */
    var requestTimestamp = 0L
    /** 每次请求更新的时间间隔 默认5分钟 */
    private val requestIntervalTime = 300000
    /** hsv色条选择记录的位置 */
    var hsvColorSelectPosition = -1
    /** 父标签ID */
    var parentLableId = 0L

    fun hasChildLabels(): Boolean {
        // A null child list counts as size 0, so the result is false.
        return (childLabelModels?.size ?: 0) > 0
    }

    /**
     * With children, returns a new list holding every child's items, gathered recursively,
     * followed by this label's own items, with custom and expired (expiresStatus 1) items skipped.
     * Without children, returns propsItemModels itself, unfiltered and possibly null. Example:
     * child items [x, custom, expired y] plus own items [z] give [x, z].
     */
    fun getAllLabelPropsItem(): ArrayList<AvatarPropsItemModel> ?{

        if (hasChildLabels()) {

            val propsItems = ArrayList<AvatarPropsItemModel>()

            childLabelModels?.forEach {

                val childProps = it.getAllLabelPropsItem()
                childProps?.forEach {
                    if (!it.isCustomItem() && it.expiresStatus != 1) {
                        propsItems.add(it)
                    }
                }
            }

            propsItemModels?.forEach {
                if (!it.isCustomItem() && it.expiresStatus != 1) {
                    propsItems.add(it)
                }
            }
            return propsItems
        } else {
            return propsItemModels
        }

    }

    /**
     * 是否需要重新请求数据，五分钟请求一次
     */
    fun isNeedRequestNewData(): Boolean {

        // A timestamp of 0 or less means no request has completed yet, so a fresh load is always
        // wanted.
        if (requestTimestamp <= 0) {
            return true
        }

        val currentTimeStamp = System.currentTimeMillis()

        // The test is strictly greater than 300000 ms: data 300000 ms old still counts as fresh,
        // while data 300001 ms old does not.
        return currentTimeStamp - requestTimestamp > requestIntervalTime
    }

    fun isBodyColorLable(): Boolean {
        // Matches either the fixed body-color label ID or item type 29, so a label with any other
        // ID still qualifies by its type.
        return labelId == LABLE_ID_BODY_COLOR || itemType == 29
    }

    fun isBodyLabel(): Boolean {
        return labelId == LABEL_ID_BODY || itemType == 999
    }

    fun isMyLabel(): Boolean {
        return labelId == LABEL_ID_MY
    }



    companion object{
        const val LABEL_ID_ALL = -88888L
        const val LABEL_ID_EXPIRED = 120611817L
        const val LABEL_ID_MY = 822670980L
        const val LABLE_ID_BODY_COLOR = 2158264946L
        const val LABEL_ID_BODY = 665442187L
    }
}
