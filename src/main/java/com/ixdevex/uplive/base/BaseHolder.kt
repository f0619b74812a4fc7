package com.ixdevex.uplive.base

import android.view.View
import android.view.ViewGroup
import unnamed.BaseManager

/**
 * 公共item
 */
abstract class BaseHolder(var manager: BaseManager) {

    abstract fun initViews(view: View)
    /**
     * Returns null by default; subclasses that supply their own layout override this.
     */
    open fun initContentView(parent: ViewGroup): View? = null

}
