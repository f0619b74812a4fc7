/*
 * Keeps a RecyclerView scrolling on its own: a CountDownTimer ticks every TIME_INTERVAL ms and
 * each tick posts smoothRunnable, which scrolls the list down by scrollHeight pixels. isRecycle
 * gates everything, since resume() starts the timer only when it is true and touch tracking runs
 * only when it is true. Touches halt the scrolling on down and move, then restart it at once after
 * a drag or TIME_INTERVAL_CLICK ms after a tap. The lifecycle annotations only act once the view
 * is registered as an observer. doTopGradualEffect adds an optional fade-out mask drawn by an item
 * decoration.
 */
package com.ixdevex.uplive.main.livelist.novel.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.Shader
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.RecyclerView

import com.ixdevex.uplive.widget.bubbleview.Utils

import kotlin.math.abs

import unnamed.Logger6

/**
 * Function:  开启循环滚动的 recyclerView。
 * Usage:     必须放在 onResume，onStop，onPause，onDestroy 处调用对应方法.
 */
class AutoPollRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs), LifecycleObserver {

    /**
     * Stays null until doTopGradualEffect creates it; it is the mask paint used in onDrawOver.
     */
    var mPaint: Paint? = null
    /**
     * Cached mask shader, rebuilt only when the list width differs from preWidth.
     */
    private var linearGradient: LinearGradient? = null
    private var preWidth = 0
    /**
     * Last pointer position seen; each ACTION_MOVE overwrites it.
     */
    private var downX = 0f
    private var downY = 0f
    /**
     * Total absolute travel since ACTION_DOWN, summed step by step rather than measured from the
     * start point.
     */
    private var moveX = 0f
    private var moveY = 0f
    /**
     * Time of ACTION_DOWN, used on ACTION_UP to tell a tap from a drag.
     */
    private var currentMS: Long = 0

    /**
     * Layer saved in the decoration's onDraw and restored in its onDrawOver, so those two calls
     * must come in pairs on the same canvas.
     */
    private var layerId: Int = 0

    var isRecycle = false

        set(value) {
            // Turning the flag off cancels the timer at once; turning it on does not start
            // anything, so resume() must be called afterwards.
            if (!value) {
                countDownTimer.cancel()
            }
            field = value
        }


    /**
     * Overwritten in init with the pixel value of SCROLL_HEIGHT.
     */
    private var scrollHeight = SCROLL_HEIGHT

    /**
     * Stops the timer and drops any queued scroll step and any delayed resume, so nothing restarts
     * motion afterwards.
     */
    private fun countCancel() {
        countDownTimer.cancel()
        removeCallbacks(smoothRunnable)
        removeCallbacks(runnable)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun destory() {
        // Errors are logged rather than thrown, so teardown never crashes the host.
        try {
            removeCallbacks(runnable)
            countCancel()
        } catch (e: Exception) {
            Logger6.logError(e)
        }
    }


    /**
     * Every event still reaches super, so manual scrolling and item clicks keep working while
     * auto-scroll is paused and resumed around them.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (isRecycle) {
            when (ev.action) {
                MotionEvent.ACTION_DOWN -> {
                    stop()
                    downX = ev.x
                    downY = ev.y
                    moveX = 0f
                    moveY = 0f
                    currentMS = System.currentTimeMillis()
                }

                MotionEvent.ACTION_MOVE -> {
                    stop()
                    // Example: down at x=100, moves to 130 then 125, so moveX becomes 30 + 5 = 35.
                    moveX += abs(ev.x - downX)
                    moveY += abs(ev.y - downY)
                    downX = ev.x
                    downY = ev.y
                }
                MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_OUTSIDE -> {
                    resume()
                }
                MotionEvent.ACTION_UP -> {
                    // A drag needs both more than 200 ms held and more than 20 px of travel on
                    // either axis. Up after 150 ms with moveX 50 counts as a tap.
                    if (System.currentTimeMillis() - currentMS > 200L && (moveX > 20 || moveY > 20)) {
                        resume()
                    } else {//点击事件
                        // Removing the pending resume first means repeated taps restart the 600 ms
                        // wait instead of queuing several resumes.
                        this.removeCallbacks(runnable)
                        postDelayed(runnable, TIME_INTERVAL_CLICK)
                    }
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Goes through resume(), so a delayed restart does nothing if isRecycle has been turned off in
     * the meantime.
     */
    val runnable = Runnable {
        resume()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun pause() {
        try {
            countCancel()
            this.stopScroll()
        } catch (e: Exception) {
            Logger6.logError(e)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun resume() {
        if (isRecycle) {
            // Cancelling first restarts the countdown from scratch rather than leaving an earlier
            // run still active.
            countDownTimer.cancel()
            countDownTimer.start()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun stop() {
        try {
            countCancel()
            this.stopScroll()
        } catch (e: Exception) {
            Logger6.logError(e)
        }
    }

    /**
     * Each call adds another decoration and replaces mPaint. The mask fades the right edge
     * horizontally: with width 1080 and itemViewWidth 400, content stays fully visible up to x=880
     * and fades to transparent at x=1080.
     */
    fun doTopGradualEffect(itemViewWidth: Int) {
        mPaint = Paint()
        val porterDuffXfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
        mPaint!!.xfermode = porterDuffXfermode
        addItemDecoration(object : ItemDecoration() {
            override fun onDraw(c: Canvas, parent: RecyclerView, state: State) {
                super.onDraw(c, parent, state)
                // Items are drawn after this into an offscreen layer, which lets the DST_IN
                // rectangle in onDrawOver cut alpha from them alone.
                layerId = c.saveLayer(
                        0f,
                        0f,
                        parent.width.toFloat(),
                        parent.height.toFloat(),
                        null,
                        Canvas.ALL_SAVE_FLAG
                )
            }

            override fun onDrawOver(c: Canvas, parent: RecyclerView, state: State) {
                super.onDrawOver(c, parent, state)
                // Recreating the shader only on width change avoids an allocation on every frame.
                if (linearGradient == null || preWidth != parent.width) {
                    linearGradient = LinearGradient(
                            (parent.width - itemViewWidth / 2).toFloat(),
                            0f,
                            parent.width.toFloat(),
                            0f,
                            intArrayOf(Color.BLACK, Color.TRANSPARENT),
                            null,
                            Shader.TileMode.CLAMP
                    )
                    preWidth = parent.width
                }
                // Set again here because it is cleared to null after each draw.
                mPaint?.xfermode = porterDuffXfermode
                mPaint?.shader = linearGradient
                c.drawRect(
                        0f,
                        0f,
                        parent.right.toFloat(),
                        parent.bottom.toFloat(),
                        mPaint!!
                )
                mPaint?.xfermode = null
                // Restoring composites the masked layer back onto the list's canvas.
                c.restoreToCount(layerId)
            }

            override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: State
            ) {
                // Adds no spacing; item offsets stay as the base class leaves them.
                super.getItemOffsets(outRect, view, parent, state)
            }
        })
    }

    /** 每次滚动 scrollHeight（3dp）的runnable  */
    val smoothRunnable = Runnable {
        // Vertical only; each tick moves the content down by scrollHeight pixels.
        this.smoothScrollBy(
                0, scrollHeight
        )
    }

    //每隔10ms发一次滚动,即一直滚动
    private val countDownTimer = object : CountDownTimer(Int.MAX_VALUE.toLong(), TIME_INTERVAL) {
        override fun onTick(millisUntilFinished: Long) {
            post(smoothRunnable)
        }

        // Nothing restarts the timer when it runs out.
        override fun onFinish() {}
    }

    companion object {
        /**
         * Measured in dp; init converts it for scrollHeight.
         */
        const val SCROLL_HEIGHT = 3

        /** 计时器时间间隔  */
        const val TIME_INTERVAL = 10L

        /**
         * Delay in ms before auto-scroll restarts after a tap.
         */
        const val TIME_INTERVAL_CLICK = 600L
    }

    init {
        // This runs after the property initializers above, so scrollHeight first holds the raw
        // constant and is then replaced.
        scrollHeight = Utils.dp2px(SCROLL_HEIGHT)
    }
}
