/*
 * Makes each touch gesture that reaches this list ask its ancestors not to intercept it, and then
 * leaves the rest of the handling to RecyclerView.
 */
package com.ixdevex.uplive.live.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

class InterceptedRecyclerView: RecyclerView {
    constructor(context: Context) : super(context) {
    }

    constructor(context: Context, attrs:AttributeSet?):super(context, attrs){}
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)


    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {

        // This runs on every intercept check, so an enclosing scrollable parent cannot take over a
        // gesture that starts inside this list.
        parent.requestDisallowInterceptTouchEvent(true)
        return super.onInterceptTouchEvent(ev)
    }

}
