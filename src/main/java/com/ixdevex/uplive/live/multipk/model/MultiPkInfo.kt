/*
 * Holds the mutable state of one multi-PK session: ids, remaining PK and punishment times, current
 * period, push and pull stream settings, teams, contribution lists and last-result display fields.
 */
package com.ixdevex.uplive.live.multipk.model

class MultiPkInfo {

    companion object {
        // 默认
        const val PK_PERIOD_DEFAULT = 0

        // 连麦阶段
        const val PK_PERIOD_LIAN_MAI = 1

        // PK阶段
        const val PK_PERIOD_IN_PK = 2

        // 惩罚阶段
        const val PK_PERIOD_PUNISH = 3
    }


    var multiId: Long = 0
    var multiPkUuid: Long = 0
    var pkLeftTime: Int = 0
    var punishLeftTime: Int = 0
    // 是否可以重开
    var allowStartPk: Boolean = false
    /**
     * Holds one of the PK_PERIOD_* constants above. Its initial 0 equals PK_PERIOD_DEFAULT.
     */
    var period: Int = 0
    var isRevenge: Boolean = false
    var pushStreamInfo: MultiPkStreamInfo? = null
    var pullStreamInfo: MultiPkStreamInfo? = null
    var team: MutableList<MultiPkTeamInfo>? = null

    var showLastResult = false // 显示上场pk结果标记
    var lastResultInfo: String = ""

    var contributionData: MutableList<MultiPKContributionListInfo>? = null

    var pkModel: Int = 1
}
