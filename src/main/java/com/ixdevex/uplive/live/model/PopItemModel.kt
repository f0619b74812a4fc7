/*
 * Models one entry of the "more" pop-up: its type, text and icon resource ids, enablement, badge
 * state and sort order. Constructors store the resources. When a badge key is given, they also
 * read the badge flag from LiveConfigs once. Once a BottomIconHolder is attached, setIconResId
 * also pushes the icon to that holder's btnBottomItem view. PopCompare orders items ascending by
 * sortType, and BottomCompare reuses that ordering.
 */
package com.ixdevex.uplive.live.model

import android.widget.FrameLayout

import com.belderia.image.core.view.PPImageView
import com.ixdevex.uplive.live.dc.holder.BottomIconHolder

import java.util.Comparator

import unnamed.LiveConfigs

/**
 * class desc: "更多"弹窗中具一个功能模型
 */

class PopItemModel {

    var type: Int = 0
    var isEnable = false
    var tag: String? = null

    /**
     * These fields are private so that icon changes go through setIconResId, which also updates
     * the bound view.
     */
    private var txtResId: Int = 0
    private var iconResId: Int = 0
    var bottomIconHolder: BottomIconHolder? = null
    var group: FrameLayout? = null
    var visiability: Int = 0
    var isAutoClearBadge = true//默认点击自动清除小红点

    var isTxtSpecialColor = false //是否显示特殊颜色

    /**
     * 有的Item会有小红点
     * 判断是否显示小红点可以由该key来和LiveConfigs的健值做比较
     */
    var badgeKeyStr: String? = null
    /**
     * 是否显示小红点
     */
    var isShowBadge = false

    var canShowHint = false

    /**
     * 次序（数字越小越靠前）
     */
    var sortType = 0

    fun getIconResId(): Int {
        return iconResId
    }

    fun setIconResId(iconResId: Int) {
        this.iconResId = iconResId
        if (bottomIconHolder?.btnBottomItem != null) {
            (bottomIconHolder?.btnBottomItem as PPImageView).setImageURI("res:///" + iconResId)
        } else {
            bottomIconHolder?.btnBottomItem?.setBackgroundResource(iconResId)
        }
    }

    fun getTxtResId(): Int {
        return txtResId
    }

    fun setTxtResId(txtResId: Int) {
        this.txtResId = txtResId
    }

    constructor(type: Int, txtResId: Int, iconResId: Int) {
        setIconResId(iconResId)
        this.txtResId = txtResId
        this.type = type
        isEnable = true
    }

    constructor(type: Int, txtResId: Int, iconResId: Int, isTxtSpecialColor: Boolean) {
        setIconResId(iconResId)
        this.txtResId = txtResId
        this.type = type
        this.isTxtSpecialColor = isTxtSpecialColor
        isEnable = true
    }

    constructor(type: Int, txtResId: Int, iconResId: Int, badgeKeyStr: String) {
        setIconResId(iconResId)
        this.txtResId = txtResId
        this.type = type
        this.badgeKeyStr = badgeKeyStr
        // Badge visibility is read once here from LiveConfigs by key; nothing in this class
        // refreshes it later.
        isShowBadge = LiveConfigs.isTrueByDefault(badgeKeyStr)
        isEnable = true
    }

    constructor(type: Int, txtResId: Int, iconResId: Int, badgeKeyStr: String, isTxtSpecialColor: Boolean) {
        setIconResId(iconResId)
        this.txtResId = txtResId
        this.type = type
        this.badgeKeyStr = badgeKeyStr
        this.isTxtSpecialColor = isTxtSpecialColor
        isShowBadge = LiveConfigs.isTrueByDefault(badgeKeyStr)
        isEnable = true
    }

    /**
     * 自带小红点的Icon
     */
    constructor(type: Int, iconResId: Int, badgeKeyStr: String) {
        // This constructor leaves txtResId at 0 and isEnable false, unlike the other constructors.
        setIconResId(iconResId)
        this.type = type
        this.badgeKeyStr = badgeKeyStr
        isShowBadge = LiveConfigs.isTrueByDefault(badgeKeyStr)
    }

    override fun toString(): String {
        return super.toString() + " type = " + type + " ,isEnable = " + isEnable + " ,bottomIconHolder = " + bottomIconHolder
    }


    /**
     * Gives the same ordering as PopCompare, because compare only delegates to it.
     */
    class BottomCompare : PopCompare() {
        override fun compare(lhs: PopItemModel?, rhs: PopItemModel?): Int {
            return super.compare(lhs, rhs)
        }
    }

    open class PopCompare : Comparator<PopItemModel> {

        /**
         * Equal sortType values give 0, and a null item is ordered as
         * sortType 0.
         */
        override fun compare(lhs: PopItemModel?, rhs: PopItemModel?): Int {
            if (lhs != null && lhs.isTxtSpecialColor && rhs != null && rhs.isTxtSpecialColor) {
                return lhs.sortType.compareTo(rhs.sortType)
            }
            // Sorts ascending by sortType: for example, 2 against 5 gives a negative value, so the
            // item with 2 comes first.
            return (lhs?.sortType ?: 0).compareTo(rhs?.sortType ?: 0)
        }

    }
}
