/*
 * An event that picks a tab by a TAB_ constant and carries a publish value.
 */
package com.ixdevex.uplive.model.event

class DynamicJumpEvent(var tab: Int, var publish: Int) {

  /**
   * The one-argument form sets publish to 0.
   */
  constructor(tab: Int) : this(tab, 0)

  companion object {
    //关注
    const val TAB_FOLLOW = 0
    //广场
    const val TAB_SQUARE = 1
    //打赏
    const val TAB_REWARD = 2
  }


}
