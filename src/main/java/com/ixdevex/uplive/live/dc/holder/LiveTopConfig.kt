/*
 * Holds top-bar configuration calls for a LiveTopHolder. Most of them leave their views unchanged,
 * and only the follow-icon width helpers return values derived from their arguments.
 */
package com.ixdevex.uplive.live.dc.holder

import android.view.View

class LiveTopConfig(private val liveTopHolder: LiveTopHolder) {
    fun initViews(view: View) {
    }
    /**
     * set up num
     */
    fun setUpNum(num: String) {

    }

    /**
     * 添加主播认证icon等。
     */
    fun addAuthorView() {

    }

    /**
     * 设置水印图标显示等。
     */
    fun initWaterMark(view: View?) {

    }

    fun showOrHide(isShow: Boolean) {

    }

    /**
     * 设置vip选中头像框及动画。
     */
    fun setVipCoverView(avatarFrame: String) {
    }

    /**
     * Returns the given minimum unchanged.
     */
    fun getFollowIconMinWidth(followIconMinWidth: Int): Int {
        return followIconMinWidth
    }

    /**
     * Reads the measured width, which is 0 before a measure pass; a null view also gives 0.
     */
    fun getFollowIconWidth(followIconViewLoader: View?): Int {
        val followIconWidth = followIconViewLoader?.let {
            it.measuredWidth
        } ?: 0
        return followIconWidth
    }

    fun setRechargeIconMargin(rechargeIconTemp: View?) {
    }
}
