package com.ixdevex.uplive.widget

import android.text.Selection
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.widget.TextView

/**
 * Opens the links (clickable spans) of a message text on a tap, without the selection and
 * scrolling of LinkMovementMethod: a tap beside the links is left to the text view's own click
 * and long-click listeners.
 */
class LinkMovementClickMethod : LinkMovementMethod() {

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        val action = event.action
        if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_DOWN) return false
        val layout = widget.layout ?: return false
        val x = event.x.toInt() - widget.totalPaddingLeft + widget.scrollX
        val y = event.y.toInt() - widget.totalPaddingTop + widget.scrollY
        val line = layout.getLineForVertical(y)
        val offset = layout.getOffsetForHorizontal(line, x.toFloat())
        if (x > layout.getLineRight(line)) return false
        val links = buffer.getSpans(offset, offset, ClickableSpan::class.java)
        if (links.isEmpty()) {
            Selection.removeSelection(buffer)
            return false
        }
        if (action == MotionEvent.ACTION_UP) {
            links[0].onClick(widget)
        }
        return true
    }

    companion object {
        private var instance: LinkMovementClickMethod? = null

        fun getInstance(): LinkMovementClickMethod {
            return instance ?: LinkMovementClickMethod().also { instance = it }
        }
    }
}
