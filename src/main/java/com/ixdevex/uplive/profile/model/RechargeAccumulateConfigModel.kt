/*
 * One row of an accumulated recharge list, tagged by viewType with the HEADER to FOLD_ITEM
 * constants (1000 to 1005), plus title, level, threshold diamonds and rewards.
 */
package com.ixdevex.uplive.profile.model

import com.ixdevex.uplive.proto.RechargeAccumulateRechargeConfig

class RechargeAccumulateConfigModel {
    var title: String = ""
    var status: Int? = 0
    var receiveResponse: RechargeAccumulateRechargeReceiveResponse? = null
    var level: Int = 0
    var conditionDiamond: Int? = 0
    var data: List<RechargeAccumulateRechargeConfig.RewardInfo>? = null
    var viewType: Int? = 0
    var childList: Any? = null
    var tag: Any? = null
    var isExpand: Boolean = false

    companion object {
        const val HEADER = 1000
        const val GROUP = 1001
        const val ITEM = 1002
        const val EMPTY = 1003
        const val FOLD = 1004 //收起
        const val FOLD_ITEM = 1005 //收起的小标题
    }

    constructor()

    /**
     * Sets only the row type, and every other field keeps its default.
     */
    constructor(viewType: Int?) {
        this.viewType = viewType
    }
}
