/*
 * Event that asks the dynamic page to open a tab, given as a TAB_ constant, with an index that
 * defaults to 0.
 */
package com.ixdevex.uplive.model.event

/**
 * 动态页面跳转,可以带参数
 */
class SocialDynamicJumpEvent @JvmOverloads constructor(var tab: Int, var index: Int = 0) {
    companion object {
        //关注
        const val TAB_FOLLOW = 0
        //新
        const val TAB_SQUARE = 1
        //奖励
        const val TAB_REWARD = 2
    }

}
