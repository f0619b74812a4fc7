/*
 * Throttles clicks: the wrapped listener runs only when more than blockTime milliseconds separate
 * this click from the last accepted one.
 */
package com.ixdevex.uplive.base.listeners

import android.view.View

import kotlin.math.absoluteValue

/**
 * 一些view的事件监听器
 * 在blockTime（毫秒）内重复的点击会被忽略
 */
open class BlockViewClickListener @JvmOverloads constructor(
    val listener: View.OnClickListener,
    var blockTime: Int = 600
) : View.OnClickListener {
    var clickTime: Long = 0

    override fun onClick(v: View) {
        if ((System.currentTimeMillis() - clickTime).absoluteValue > blockTime) {
            // Only accepted clicks restart the window.
            clickTime = System.currentTimeMillis()
            listener.onClick(v)
        }
    }
}
