/*
 * Blocks horizontal paging unless isPagingEnabled is set: both touch hooks forward to ViewPager
 * only when it is true, and any exception from ViewPager is logged and treated as unhandled.
 */
package com.ixdevex.uplive.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

import unnamed.Logger6

class NoScrollViewPager : androidx.viewpager.widget.ViewPager {
    var isPagingEnabled = false


    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * The && short-circuits, so while paging is disabled ViewPager never sees the event at all.
     */
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        try {
            return isPagingEnabled && super.onInterceptTouchEvent(event)
        } catch (e: Exception) {
            Logger6.logMessage(e.message)
            return false
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        try {
            return isPagingEnabled && super.onTouchEvent(event)
        } catch (e: Exception) {
            Logger6.logMessage(e.message)
            return false
        }
    }

}
