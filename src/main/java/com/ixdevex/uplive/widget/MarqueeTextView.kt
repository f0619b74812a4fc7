/*
 * Reports itself as focused at all times, which TextView checks before it runs a marquee, while
 * the two focus-change callbacks just forward to the base class.
 */
package com.ixdevex.uplive.widget

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class MarqueeTextView : AppCompatTextView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * 表示textview是否获得焦点
     */
    override fun isFocused(): Boolean {
        // Returning true whatever the real focus is means every caller that asks sees this view as
        // focused.
        return true
    }

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        return super.onFocusChanged(focused, direction, previouslyFocusedRect)
    }

    /**
     * Window的focus宣告
     */
    override fun onWindowFocusChanged(focused: Boolean) {
        super.onWindowFocusChanged(focused)
    }
}
