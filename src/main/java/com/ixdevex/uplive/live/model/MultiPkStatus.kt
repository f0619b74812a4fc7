/*
 * Holds one response's snapshot of a multi-host PK session: the current period, the ids valid in
 * that period, countdowns in milliseconds and results to show. The companion constants name the
 * values that period and the result codes take. canStartCountDown and isInLastThirtySeconds read
 * only the two countdown fields, so those must be filled before either is called.
 */
package com.ixdevex.uplive.live.model

import android.util.LongSparseArray
import android.util.SparseArray

import com.ixdevex.uplive.model.ResponseBaseModel

class MultiPkStatus : ResponseBaseModel() {
    //1 连麦 2 直播PK 3 惩罚
    var period = 0

    /**
     * period starts at 0, which equals PK_PERIOD_DEFAULT, until a response sets it to 1, 2 or 3.
     */
    companion object {
        const val PK_PERIOD_DEFAULT = 0
        const val PK_PERIOD_LIAN_MAI = 1
        const val PK_PERIOD_IN_PK = 2
        const val PK_PERIOD_PUNISH = 3

        const val PK_RESULT_NONE = -1
        const val PK_RESULT_WIN = 0
        const val PK_RESULT_LOSE = 1
        const val PK_RESULT_TIE = 2
    }

    var multiPkUuid: String? = ""//直播PK期间才有
    var multiId: String? = ""//连麦期间才有
    var allowStartPk = false//主播允许发起直播PK
    var pkLeftTime: Long = 0//PK期间倒计时时间 毫秒
    var punishLeftTime: Long = 0//惩罚期间倒计时时间 毫秒
    var isRevenge = false//是否允许打回
    var hasPunish = false//是否允许惩罚(不等于本地交互的惩罚效果，是服务器用来计算惩罚时间)
    var pkModel: Int = 1  //PK模式，默认1
    var videoBorderInfoArray: LongSparseArray<VideoBorderInfo>? = null //视频边框
    var startedUid: Long = 0 // 开始pk的uid
    var showLastResult: Boolean = false //下次打开app 显示 结果弹窗
    var lastResultInfo: List<ResultInfo>? = null //登陆 显示 pk 的结果
    var lastContribution: List<Contribution>? = null  //登陆 显示 pk 贡献榜的排行
    var pkResults: List<ResultInfo>? = null
    var teamFightInfoArray: SparseArray<MultiPkTeamFightInfo>? = null

    /**
     * hasPunish, videoBorderInfoArray, pkResults and teamFightInfoArray are not part of this text,
     * so logs built from it will not show them.
     */
    override fun toString(): String {
        return super.toString() + "MultiPkStatus(period=" + period +
                ", multiPkUuid=" + multiPkUuid +
                ", multiId=" + multiId +
                ", allowStartPk=" + allowStartPk +
                ", pkLeftTime=" + pkLeftTime +
                ", punishLeftTime=" + punishLeftTime +
                ", isRevenge=" + isRevenge +
                ", pkModel=" + pkModel +
                ", startedUid=" + startedUid +
                ", showLastResult=" + showLastResult +
                ", lastResultInfo=" + lastResultInfo +
                ", lastContribution=" + lastContribution
    }


    /**
     * pk状态倒计时大于0
     */
    fun canStartCountDown(): Boolean {
        // True when either countdown is positive. For example, pkLeftTime 0 with punishLeftTime
        // 5000 gives true, and both at 0 or below gives false.
        return pkLeftTime > 0 || punishLeftTime > 0
    }

    fun isInLastThirtySeconds(): Boolean {
        // 30 * 1000 is 30 seconds in milliseconds. pkLeftTime 30000 gives true, 30001 gives false,
        // and 0 gives false because the countdown is over.
        return pkLeftTime > 0 && pkLeftTime <= 30 * 1000
    }
}
