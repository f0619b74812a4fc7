/*
 * An event holding a show flag for the battle pass badge, a timestamp and a source code.
 */
package com.ixdevex.uplive.model.event

data class BattlePassBadgeEvent(val show:Boolean,val timeAt: Long,var from: Int = PASS_EVENT_ACTIVITY) {
  override fun toString(): String {
    // super.toString() here is Any's class@hash form, and the fields are appended to it.
    return super.toString()+"show="+show+" timeAt="+timeAt+" from="+from
  }

  /**
   * The from field defaults to PASS_EVENT_ACTIVITY, and PASS_EVENT_PASS is the other source value.
   */
  companion object{
    const val PASS_EVENT_ACTIVITY = 1
    const val PASS_EVENT_PASS = 2
  }
}
