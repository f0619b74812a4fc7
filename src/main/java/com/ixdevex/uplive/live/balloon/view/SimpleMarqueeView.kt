/*
 * Draws a one-line text marquee that scrolls the current message out while the next one follows it
 * by a fixed gap. It works in both left-to-right and right-to-left layouts. setMsgList takes the
 * first two messages from a queue. Attaching to the window then measures the view and starts a
 * ValueAnimator, whose offset onDraw uses to place both strings. When a pass ends, the next
 * message becomes current and another is polled from the queue; once the queue is empty the last
 * message repeats. Detaching sets isStopAnim and cancels the animator, so no new pass starts.
 */
package com.ixdevex.uplive.live.balloon.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import androidx.appcompat.widget.AppCompatTextView
import com.ixdevex.uplive.utils.CommonUtils
import java.util.LinkedList

class SimpleMarqueeView : AppCompatTextView {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    //当前滚动偏移量,单位像素
    private var scrollOffset = 0
    private var visibleRect: Rect? = null
    private var msgMargin = 0
    private var curMessage: String? = null
    private var nextMessage: String? = null
    private var curTxtWidth = 0 //文字占的空间大小（包括空白）
    private var baseLine = 0f
    private var isStopAnim = false
    private var messageQueue : LinkedList<String>? = null
    private var valueAnimator: ValueAnimator? = null
    /**
     * 间隔延迟
     */
    private val mStartDelay = 1000L
    /**
     * 每滚动一个像素的耗时（毫秒）
     */
    private val mScrollSpeed = 8L

    private fun initialize() {
        // The gap between messages is a third of the view width; with a width of 300, the gap is
        // 100.
        msgMargin = width / 3
        curTxtWidth = getTextWidth(curMessage)
        val fontMetricsInt = paint.fontMetricsInt
        // Centres the text vertically. For example, with a height of 40, a top of -20 and a bottom
        // of 5, the baseline is 20 + 12.5 - 5 = 27.5.
        baseLine = height / 2.0f + (fontMetricsInt.bottom - fontMetricsInt.top) / 2.0f - fontMetricsInt.bottom
        // The clip area excludes horizontal padding, so scrolling text is not drawn over it.
        visibleRect = Rect(paddingStart, 0, width - paddingEnd, height)
    }

    private fun preScrollAnim(hasQueuedMessages: Boolean) {
        if (!curMessage.isNullOrEmpty()) {
            // Posted so that width and height are already measured when initialize reads them.
            post(Runnable {
                stopScrollAnim()//先关闭当前的scroll 动画，可能还在运行
                initialize()
                invalidate()
                if (hasQueuedMessages) {
                    //检查队列中是否有等待展示的消息
                    if (nextMessage.isNullOrEmpty()) nextMessage = curMessage
                    startScrollAnim()
                } else if (curTxtWidth + paddingStart + paddingEnd > width) {
                    //当前消息文字长度大于可见宽度时，才开始 scroll 动画
                    nextMessage = curMessage
                    startScrollAnim()
                }
            })
        }
    }

    private fun startScrollAnim() {
        // One pass moves the text by its own width plus the gap. For example, 500 + 100 pixels
        // takes 600 × 8 = 4800 ms, after the 1000 ms delay.
        valueAnimator = ValueAnimator.ofInt(0, curTxtWidth + msgMargin)
        valueAnimator?.addUpdateListener {
            scrollOffset = it.animatedValue as Int
            invalidate()
        }

        valueAnimator?.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // isStopAnim keeps a cancel caused by detaching from chaining a new pass.
                if (!isStopAnim) {
                    if (!nextMessage.isNullOrEmpty()) {
                        curMessage = nextMessage
                    }
                    nextMessage = messageQueue?.poll()
                    if (nextMessage.isNullOrEmpty()) nextMessage = curMessage
                    // Resetting to 0 is seamless: at the end of the pass the next message sat
                    // exactly where the new current one starts, at paddingStart in left-to-right
                    // layouts.
                    scrollOffset = 0
                    curTxtWidth = getTextWidth(curMessage)
                    startScrollAnim()
                }
            }
        })
        valueAnimator?.interpolator = LinearInterpolator()
        valueAnimator?.startDelay = mStartDelay
        valueAnimator?.duration = ((curTxtWidth + msgMargin) * mScrollSpeed)
        valueAnimator?.start()
    }

    private fun stopScrollAnim() {
        scrollOffset = 0
        if (valueAnimator != null) {
            valueAnimator?.cancel()
            valueAnimator = null
        }
    }
    public override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        isStopAnim = false
        val listNotEmpty = CommonUtils.isListNotEmpty(messageQueue)
        preScrollAnim(listNotEmpty)
    }

    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        isStopAnim = true
        stopScrollAnim()
    }

    public override fun onDraw(canvas: Canvas) {
        if (visibleRect != null) {
            canvas.clipRect(visibleRect!!)
        }

        //兼容阿拉伯语
        var curMsgX: Float
        curMsgX = if (CommonUtils.isRtlLayout(context)) {
            // In right-to-left layouts the text starts right-aligned and moves right as the offset
            // grows.
            width - paddingEnd - curTxtWidth + scrollOffset / 1F
        } else {
            paddingStart +  -scrollOffset / 1F
        }

        paint.color = Color.WHITE
        curMessage?.let {
            canvas.drawText(it, curMsgX, baseLine, paint)
        }
        nextMessage?.let {
            val nextMsgX = if (CommonUtils.isRtlLayout(context)) {
                // Uses the next message's own width, so that at the end of a pass its right edge
                // lands at width minus paddingEnd, where the new current message starts.
                curMsgX - (msgMargin + paint.measureText(nextMessage))
            } else {
                curMsgX + msgMargin + curTxtWidth
            }
            canvas.drawText(it, nextMsgX, baseLine, paint)
        }
    }

    fun setMsgList(msgList: LinkedList<String>) {
        // Stores the caller's list itself, so every later poll removes entries from that same
        // list.
        messageQueue = msgList
        //第一句
        curMessage = messageQueue?.poll()
        nextMessage = messageQueue?.poll()
    }

    private fun getTextWidth(s: String?): Int {
        if (!s.isNullOrEmpty()) {
            return paint.measureText(s).toInt()
        }
        return 0
    }

    fun setMarqueeMsg(curMessage: String?) {
        // Only replaces the current message; it does not redraw or restart scrolling, which
        // happens on the next attach.
        this.curMessage = curMessage
    }

}
