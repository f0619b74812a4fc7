package com.ixdevex.uplive.live.utils

/**
 * Codes 0 to 8 are distinct. Because they are plain vals in a companion, Java reads them through
 * Companion getters.
 */
class PackPropFunCode {

    companion object {
        //默认道具
        val DEFAULT = 0
        //一次单聊
        val SINGLE_TALK = 1
        //扩音
        val LOUD_SPEAK = 2
        //全部弹幕
        val DANMU_ALL = 3
        //普通弹幕
        val DANMU_NOMAL = 4
        //特殊动画弹幕
        val DANMU_ANIMATION = 5
        //彩色弹幕
        val DANMU_COLOR = 6
        //全部翻译
        val TRANSLATE_ALL = 7
        //VIP
        val VIP = 8
    }
}
