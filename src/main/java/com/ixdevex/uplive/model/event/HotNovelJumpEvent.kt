/*
 * Carries a target home tab index and a publish value; @JvmOverloads gives Java a one-argument
 * constructor with publish 0.
 */
package com.ixdevex.uplive.model.event

class HotNovelJumpEvent @JvmOverloads constructor(var tab: Int, var publish: Int = 0) {
    companion object {
        const val HOME_TAB_HOT = 0   //热门tab
        const val HOME_TAB_ENTERTAINMENT = 1//娱乐tab
        const val HOME_TAB_GPT = 2//脚本
        const val HOME_TAB_NOVEL = 3//小说
    }
}
