/*
 * Consumes every long press by returning true, stopping default long-press handling.
 */
package com.ixdevex.uplive.base.listeners

import android.view.View

/**
 * 一些view的事件监听器
 * 消费长按事件
 */
open class SimpleLongClickListener : View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean {
        return true
    }
}
