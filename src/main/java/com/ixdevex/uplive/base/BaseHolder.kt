package com.ixdevex.uplive.base

import android.view.View
import android.view.ViewGroup
import unnamed.BaseView

/**
 * 公共item
 *
 * manager is the page presenter (BaseManager and the live room's managers are all BaseViews);
 * Java subclasses and the Kotlin ones written against them read it through getManager().
 */
abstract class BaseHolder(@get:JvmName("manager") var manager: BaseView) {

    open fun getManager(): BaseView = manager

    abstract fun initViews(view: View)
    /**
     * Returns null by default; subclasses that supply their own layout override this.
     */
    open fun initContentView(parent: ViewGroup): View? = null

}
