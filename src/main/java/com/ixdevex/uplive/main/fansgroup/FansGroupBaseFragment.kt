/*
 * Base fragment for fan-group screens whose addListener hook does nothing unless a subclass
 * overrides it.
 */
package com.ixdevex.uplive.main.fansgroup

import com.ixdevex.uplive.base.BaseUpFragment

open class FansGroupBaseFragment : BaseUpFragment() {

    // 默认不处理，子类可重写
    open fun addListener(listener: FansGroupStatusChangeListener) {

    }

    /**
     * 粉丝团状态变化的监听器
     */
    interface FansGroupStatusChangeListener {
        fun onStatusChange(status:Int)
    }

}
