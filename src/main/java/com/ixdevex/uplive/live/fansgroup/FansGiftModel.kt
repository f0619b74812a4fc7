/*
 * Holds one fans-group gift, the flag that decides whether its dialog is shown, and a diamond cost
 * that defaults to 0.
 */
package com.ixdevex.uplive.live.fansgroup

import com.ixdevex.uplive.live.model.GiftModel

data class FansGiftModel(
    val giftId: Long,
    var name: String?,
    val icon: String,
    val price: Int) {

    /**
     * 是否显示弹窗
     * true 显示
     * false 不显示
    */
    var isShowFansGiftDialog: Boolean = true
    var giftModel: GiftModel? = null
    var diamond: Int? = 0
}
