/*
 * Carries a balloon draw response on top of the base response fields; the prize list starts empty
 * and the animation file stays null until assigned.
 */
package com.ixdevex.uplive.live.balloon.model

import com.ixdevex.uplive.model.ResponseBaseModel

import java.io.File

class BalloonDrawModel : ResponseBaseModel() {
    var pokeTimes: Int = 0
    var refresh: Boolean = false // 是否刷新
    var prizeList: ArrayList<BalloonPrizeModel> = ArrayList()
    var drawAnimFile: File? = null
    var notWinningCount: Int = 0
}
