/*
 * Recycler holder base that tracks attachment through isAttached, which starts true and is toggled
 * by the attach and detach callbacks. needConfigurationChanged returns false unless overridden.
 */
package com.ixdevex.uplive.main.livelist

import android.view.View

import com.ixdevex.uplive.base.widget.recycler.RecyclerHolder

import unnamed.BaseView

open class LiveListDecorationHolder<T>(baseView: BaseView?, view: View?) : RecyclerHolder<T>(baseView, view) {
    var isAttached = true

    /**
     * Subclasses return true to say a configuration change affects this view.
     */
    open fun needConfigurationChanged(view: View, newConfig: Int): Boolean {
        return false
    }

    open fun onViewAttachedToWindow() {
        isAttached = true
    }

    open fun onViewDetachedFromWindow() {
        isAttached = false
    }

}
