/*
 * Replaces LinearSmoothScroller's distance-based deceleration time with a constant 531 ms,
 * whatever dx is.
 */
package com.ixdevex.uplive.live.dc.holder

import android.content.Context

import androidx.recyclerview.widget.LinearSmoothScroller

/**
 * 自定义RecyclerView滚动速度类
 */
class SlowSmoothScroller(context: Context?) : LinearSmoothScroller(context) {
    override fun calculateTimeForDeceleration(dx: Int): Int {
        return 531
    }
}
