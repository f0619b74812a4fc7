/*
 * An immutable event holding battle pass banner, time span, level and experience values. Only
 * banner may be null.
 */
package com.ixdevex.uplive.model.event

data class BattlePassEvent(
    val banner: String?,
    val beginTime: Long,
    val endTime: Long,
    val level: Int,
    val expCur: Int,
    val expMax: Int,
    val getN: Int,
    val exp: Int,
    val expPos: String
) {
  /**
   * Prints all nine fields in declaration order.
   */
  override fun toString(): String {
    return "BattlePassEvent(banner=$banner, beginTime=$beginTime, endTime=$endTime, level=$level, expCur=$expCur, expMax=$expMax, getN=$getN, exp=$exp, expPos=$expPos)"
  }
}
