/*
 * A text view that always reports itself focused, so TextView behaviour that depends on focus,
 * such as marquee scrolling, keeps running. Focus losses, both in the view and in the window, are
 * swallowed: only gains reach the superclass.
 */
package com.ixdevex.uplive.widget

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class FocusTextView: AppCompatTextView {
    override fun isFocused(): Boolean {
        return true
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * A call with focused false is dropped, so the superclass never handles losing focus.
     */
    override fun onFocusChanged(focused: Boolean, direction: Int,
                                previouslyFocusedRect: Rect?) {
        if (focused) {
            super.onFocusChanged(focused, direction, previouslyFocusedRect)
        }
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        if (hasWindowFocus) {
            super.onWindowFocusChanged(hasWindowFocus)
        }
    }

}
