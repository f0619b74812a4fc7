/*
 * Shared by the profile pop, send-gift and match-or-open-live interfaces, which inherit initView,
 * destroyView and createProfileHolder.
 */
package com.ixdevex.game.service.view

import com.ixdevex.game.base.PPGameManager

interface BasePPGameInterface {
    /**
     * 外部可调用的初始化方法
     */
    fun initView()

    /**
     * 外部可调用的释放方法
     */
    fun destroyView()

    /**
     * 创建该弹窗的 holder
     */
    fun createProfileHolder(ppGameManager: PPGameManager)
}
