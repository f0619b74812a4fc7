/*
 * Draws a horizontally scrolling ticker of text messages taken from a queue, with the current
 * message followed by the next one msgMargin pixels behind it. setMsgList takes the first two
 * messages and posts a task that measures the current one and starts a ValueAnimator. Each
 * animation frame stores the scroll offset in animValue and redraws. When a pass ends, the next
 * message becomes current and another is polled from the queue, or the current one repeats if the
 * queue is empty, and the animation restarts. Detaching from the window stops the animator.
 */
package com.ixdevex.uplive.live.balloon

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator

import androidx.appcompat.widget.AppCompatTextView

import java.util.LinkedList

import unnamed.DensityUtil

/**
 * 滚动的文字
 *
 */
class SimpleMarqueeView : AppCompatTextView {

    private var curMessage: String? = null

    private var nextMessage: String? = null

    private var valueAnim: ValueAnimator? = null

    private var animValue: Int = 0

    private var curTxtWidth = 0 // 字符串宽度

    // 相邻两个消息的间距
    private var msgMargin: Int = 0

    // 等待队列
    private var messageQueue: LinkedList<String>? = null

    private val speed = 10L//消息的速度，值越大，速度越慢

    private var delay = 1000L //默认延迟1s执行

    private val mRect = Rect()

    override fun onDraw(canvas: Canvas?) {
        // With curTxtWidth 200 and msgMargin 300, the offset reaches 500, so the next message
        // lands at paddingLeft - 500 + 200 + 300 = paddingLeft, exactly where the current one
        // began.
        val curTextStartX = paddingLeft - animValue.toFloat()// 第一条消息起始x坐标
        // 第二条消息起始x坐标 = 第一条消息的startX + 字符串宽度 + 间距宽度
        val nextTextStartX = curTextStartX + curTxtWidth.toFloat() + msgMargin

        val mFontMetricsInt = paint.fontMetricsInt
        val fontHeight = mFontMetricsInt.bottom - mFontMetricsInt.top
        // Adding half the glyph height minus the bottom metric to the view's centre line puts the
        // baseline where the text appears vertically centred.
        val distanceY =
            fontHeight / 2 - mFontMetricsInt.bottom // 基线到中线的距离

        val baseLine = height / 2 + distanceY
        paint.color = Color.WHITE
        // A null message is skipped, so an empty queue draws nothing.
        curMessage?.let {
            canvas?.drawText(it, curTextStartX, baseLine.toFloat(), paint)
        }
        nextMessage?.let {
            canvas?.drawText(it, nextTextStartX, baseLine.toFloat(), paint)
        }
    }


    /**
     * The caller's list is kept and drained by poll here and after every pass. With a single
     * message, that message is also used as the next one, so the ticker keeps looping it.
     */
    fun setMsgList(messageQueue: LinkedList<String>) {
        this.messageQueue = messageQueue
        curMessage = messageQueue.poll()
        nextMessage = messageQueue.poll()
        if (curMessage != null) {
            if (nextMessage.isNullOrEmpty()) {
                nextMessage = curMessage
            }
            // Posting defers the work until after layout, when width is known; the margin then
            // becomes half the view width.
            post(object : Runnable {
                override fun run() {
                    // 如果view没有初始化完成，width = 0
                    if (width > 0) {
                        msgMargin = width / 2
                    }
                    // 初始化第一条消息的长度
                    curTxtWidth = getTextWidth(curMessage)
                    animValue = 0
                    invalidate()
                    startAnim()
                }
            })
        }
    }

    constructor(context: Context) : super(context)

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // This 100dp default is set only by this constructor and is replaced once a positive width
        // is seen.
        msgMargin = DensityUtil.dip2px(context, 100f)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopAnim()
    }

    /**
     * 动画
     */
    private fun startAnim() {
        // Any previous animator is stopped first, so only one drives animValue.
        stopAnim()
        // 起始值
        valueAnim = if (isSupportRTL()) {
            // 从右到左布局时反向滚动
            ValueAnimator.ofInt(curTxtWidth + msgMargin, 0)
        } else {
            ValueAnimator.ofInt(0, curTxtWidth + msgMargin)
        }
        valueAnim?.apply {
            // speed is milliseconds per pixel, so scrolling 500 px takes 5000 ms.
            duration = (msgMargin + curTxtWidth) * speed
            interpolator = LinearInterpolator()
            repeatCount = 0
            addUpdateListener {
                animValue = it.animatedValue as Int
                invalidate()
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator?) {

                }

                // Promotes the next message, refills from the queue, re-measures and starts a new
                // pass.
                override fun onAnimationEnd(animation: Animator?) { // 动画结束把“下一条消息”实例赋值给当前消息
                    if (!nextMessage.isNullOrEmpty()) {
                        curMessage = nextMessage
                    }

                    nextMessage = messageQueue?.poll()

                    if (nextMessage.isNullOrEmpty()){
                        nextMessage = curMessage
                    }
                    curTxtWidth = getTextWidth(curMessage)
                    animValue = 0
                    invalidate()
                    startAnim() // 循环动画
                }

                override fun onAnimationCancel(animation: Animator?) {

                }

                override fun onAnimationStart(animation: Animator?) {

                }

            })
            // Every pass, not just the first, waits this delay before scrolling.
            startDelay = delay
            start()
        }

    }

    private fun getTextWidth(text: String?): Int {
        if (text.isNullOrEmpty()) return 0
        // getTextBounds measures the tight glyph bounds, not the advance width.
        paint.getTextBounds(text, 0, text.length, mRect)
        return mRect.width()
    }

    private fun stopAnim() {
        valueAnim?.let {
            it.cancel()
            it.removeAllListeners()
        }
        valueAnim = null
        animValue = 0
    }

    private fun isSupportRTL(): Boolean {
        // On API 17 and above with a right-to-left layout, the animator counts down from the full
        // distance to 0 instead of up.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && context!!.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
    }
}
