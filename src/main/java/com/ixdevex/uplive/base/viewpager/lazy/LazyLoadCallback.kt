/*
 * Contract for fragments that defer loading until shown, with helpers that read the LAZY_LOAD
 * argument flag the pager adapters maintain.
 */
package com.ixdevex.uplive.base.viewpager.lazy

import androidx.fragment.app.Fragment

/**
 * 惰性加载回调
 * onLoad：表示fragment在onResume()中执行的加载网络或其他逻辑
 */
interface LazyLoadCallback {
    fun onLoad()

    fun isLazyLoad() = if (this is Fragment) (this.arguments != null && this.arguments?.getBoolean(LAZY_LOAD) == false) else false

    fun isNotLazyLoad(closure : () -> Unit) {
        if (this is Fragment) {
            // Runs the closure only when the arguments exist but carry no flag at all.
            if (this.arguments != null && this.arguments?.containsKey(LAZY_LOAD) == false) {
                closure.invoke()
            }
        }
    }

    companion object {
        const val LAZY_LOAD = "lazy_load"
    }

}
