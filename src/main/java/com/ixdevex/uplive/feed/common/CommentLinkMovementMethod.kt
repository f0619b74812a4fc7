/*
 * Makes ClickableSpan links in a TextView fire only when the release follows the press on a link
 * within 500 ms. A press on a link selects the span's text and records the time. A touch outside
 * any link clears the selection. The companion lazily creates one shared instance, so every
 * TextView using it shares lastClickTime.
 */
package com.ixdevex.uplive.feed.common

import android.text.Selection
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.widget.TextView

class CommentLinkMovementMethod : LinkMovementMethod() {
    /**
     * Set on ACTION_DOWN over a link and read on the following ACTION_UP.
     */
    private var lastClickTime: Long = 0
    private val CLICK_DELAY: Long = 500

    override fun onTouchEvent(textView: TextView?, spannable: Spannable?, event: MotionEvent?): Boolean{
        val action = event!!.action
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {

            // Removes padding and adds scroll so x and y are in the layout's coordinates before
            // the character offset is looked up.
            var x = event.x.toInt()
            var y = event.y.toInt()
            x -= textView!!.totalPaddingLeft
            y -= textView.totalPaddingTop
            x += textView.scrollX
            y += textView.scrollY
            val layout = textView.layout
            val line = layout.getLineForVertical(y)
            val off = layout.getOffsetForHorizontal(line, x.toFloat())
            val link = spannable!!.getSpans(off, off, ClickableSpan::class.java)
            if (link.isNotEmpty()) {
                if (action == MotionEvent.ACTION_UP) {
                    // Only a quick tap after the press counts as a click
                    if (System.currentTimeMillis() - lastClickTime < CLICK_DELAY) {
                        // Only the first span at the offset fires. For example, a press at t=1000
                        // and a release at 1400 clicks (400 < 500), while a release at 1600 does
                        // not.
                        link[0].onClick(textView)
                    }
                } else if (action == MotionEvent.ACTION_DOWN) {
                    Selection.setSelection(
                        spannable, spannable.getSpanStart(link[0]),
                        spannable.getSpanEnd(link[0])
                    )
                    lastClickTime = System.currentTimeMillis()
                }
                // The event is consumed even when no click fires, so super never sees down or up
                // events over a link.
                return true
            } else {
                Selection.removeSelection(spannable)
            }

        }

        // Other actions, such as ACTION_MOVE, and touches off a link fall through to
        // LinkMovementMethod.
        return super.onTouchEvent(textView, spannable, event)
    }

    companion object {
        private var sInstance: CommentLinkMovementMethod? = null

        val instance: CommentLinkMovementMethod
            get() {
                if (sInstance == null) {
                    sInstance = CommentLinkMovementMethod()
                }

                return sInstance as CommentLinkMovementMethod
            }
    }
}
