/*
 * Turns touch gestures over the live room into room callbacks, volume changes and brightness
 * changes. Every event passes through onInterceptTouchEvent, which offers DOWN and MOVE to the
 * registered OnGestureListeners first. Only events no listener claims reach the
 * GestureDetectorCompat, whose callbacks are this class. Per-gesture flags reset on each DOWN, so
 * a gesture acts only in the direction it first takes. Volume and brightness are kept as clamped
 * floats and shown in lazily built centred overlays, which are hidden on UP.
 */
package com.ixdevex.uplive.live.widget

import android.app.Activity
import android.content.Context
import android.media.AudioManager
import android.util.AttributeSet
import android.util.TypedValue
import android.view.GestureDetector
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.GestureDetectorCompat
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.model.RoomSwitchPopShowEvent
import com.ixdevex.uplive.utils.CommonUtils
import com.ixdevex.uplive.utils.PixelUtils
import unnamed.BaseLiveDc
import unnamed.LiveRoomUtils
import unnamed.Logger6
import unnamed.ReferenceUtil
import unnamed.TaskExecutor

/**
 * The detector callbacks run synchronously inside onInterceptTouchEvent, so they see the
 * per-gesture fields set there for the same event.
 */
class LiveFrameLayout : FrameLayout, GestureDetector.OnGestureListener {

    private val tag = "LiveFrameLayout"

    /**
     * When true, isClickVideo accepts any long-press position.
     */
    var isLandscape = false

    private var xDown: Float = 0.toFloat()

    /**
     * Anchor for vertical scrolls: onVertiacalScrollListener gets offsets from it, and the UP
     * handling compares against it.
     */
    private var yDown: Float = 0.toFloat()

    /**
     * Float, so fractional per-step changes add up; it is truncated to an int only when written to
     * the music stream.
     */
    private var currentVolume: Float = 0.toFloat()

    /**
     * On a 0..255 scale; init overwrites the 100 with the activity's current brightness.
     */
    private var brightness: Float = 100.toFloat()

    private var tvBrightness: TextView? = null

    private var tvVolume: TextView? = null
    /**
     * Order matters: for onDown, onMove and onBlankClick the first listener that returns true
     * stops the loop, and addListener(i, ...) can put one ahead.
     */
    var listeners = mutableListOf<OnGestureListener>()

    private var lastMoveTime: Long = 0

    /**
     * Both use MotionEvent event time; lastMoveTime 0 means no MOVE has reached the detector since
     * DOWN.
     */
    private var downEventTime: Long = 0

    var baseLiveDC: BaseLiveDc? = null

    fun addListener(listener: OnGestureListener) {
        listeners.add(listener)
    }

    fun addListener(i: Int, listener: OnGestureListener) {
        listeners.add(i, listener)
    }

    /**
     * Builds a brightness or volume overlay, centred in this layout at the colume_width by
     * colume_height size. The icon keeps its minimum size but is offset tendp from its left edge.
     */
    private fun buildTextview(resId: Int): TextView {
        val tv = TextView(context)
        val drawable = tv.context.resources.getDrawable(resId)
        drawable.setBounds(PixelUtils.getDimensionPixelSize(tv.context, R.dimen.tendp), 0, drawable.minimumWidth + PixelUtils.getDimensionPixelSize(tv.context, R.dimen.tendp), drawable.minimumHeight)
        tv.setCompoundDrawables(drawable, null, null, null)
        tv.setTextColor(ContextCompat.getColor(tv.context, R.color.white))
        tv.setBackgroundResource(R.drawable.black_70_corner_5dp)
        tv.gravity = Gravity.CENTER
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        val colum_width = PixelUtils.getDimensionPixelSize(tv.context, R.dimen.colume_width)
        val vHeight = PixelUtils.getDimensionPixelSize(tv.context, R.dimen.colume_height)
        val params: LayoutParams = LayoutParams(colum_width, vHeight)
        params.gravity = Gravity.CENTER
        addView(tv, params)
        return tv
    }


    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context)
    }

    /**
     * The context must be an Activity, or the cast below throws; the companion pixel values are
     * rewritten by every instance built.
     */
    private fun init(context: Context) {
        MIN_LENGTH = PixelUtils.dip2px(context, 150F)
        MIN_LENGTH2 = PixelUtils.dip2px(context, 50F)
        MAX_YDISTANCE = PixelUtils.dip2px(context, 100F)
        MIN_VELOCITY = PixelUtils.dip2px(context, 150F)
        MIN_VELOCITY2 = PixelUtils.dip2px(context, 300F)
        detectorCompat = GestureDetectorCompat(context, this)
        brightness = LiveRoomUtils.getScreenBrightness(context as Activity).toFloat()
        // The volume is read on a background thread, so currentVolume stays 0 until that task has
        // run.
        getStreamVolume()
    }


    /**
     * hasHandleLeftRight and hasHandleUpDown lock a gesture to the first direction onScroll sees;
     * hasHandleVerticalScroll decides whether onUp is reported.
     */
    internal var hasHandleMove: Boolean = false
    var hasHandleLeftRight: Boolean = false
    var hasHandleUpDown: Boolean = false
    var hasHandleVerticalScroll: Boolean = false

    /**
     * A slide to the next room has been made: the gesture counts as a vertical scroll.
     */
    fun setHasScroll() {
        hasHandleVerticalScroll = true
    }
    private var downTime: Long = 0

    /**
     * True while a listener has claimed the current DOWN or MOVE; then the detector, taps and
     * avatarTouchListener do not see that event.
     */
    var canInterceptTouchEvent = false
    var touchInterceptor: TouchInterceptor? = null

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // When the interceptor takes the event, all of the handling below is skipped, including
        // the parent request.
        if (touchInterceptor != null && touchInterceptor!!.interceptTouch(this, ev)) {
            return super.onInterceptTouchEvent(ev)
        }
        return when (ev.action) {
            // Resets every per-gesture field before listeners are asked, because detector
            // callbacks later read these fields.
            MotionEvent.ACTION_DOWN -> {
                hasHandleLeftRight = false
                hasHandleUpDown = false
                hasHandleVerticalScroll = false
                downTime = System.currentTimeMillis()
                downEventTime = ev.getEventTime()
                lastMoveTime = 0
                xDown = ev.x
                yDown = ev.y
                canInterceptTouchEvent = handleOnDownByChild(ev)
                if (!canInterceptTouchEvent) {
                    detectorCompat!!.onTouchEvent(ev)
                }
                hasHandleMove = false
                true
            }
            // UP is also offered to onMove, so a listener can claim the release as well.
            MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP -> {
                canInterceptTouchEvent = handleOnMoveByChild(ev)
                if (ev.action == MotionEvent.ACTION_UP) {
                    if (hasHandleVerticalScroll) {
                        // fromBottom is true when the finger ended above where it started; yDown
                        // 800 and UP at 500 give onUp(true, 300).
                        onVertiacalScrollListener?.onUp(ev.y < yDown, Math.abs(ev.y - yDown))
                    }
                    tvVolume?.visibility = View.GONE
                    tvBrightness?.visibility = View.GONE
                    listeners.forEach {
                        it.onUp(ev)
                    }
                    // The detector gets every UP, even a claimed one, so it can finish or cancel
                    // the tap and long-press it was tracking.
                    detectorCompat!!.onTouchEvent(ev)
                }
                if (ev.action != MotionEvent.ACTION_UP && !canInterceptTouchEvent) {
                    lastMoveTime = ev.eventTime
                    detectorCompat!!.onTouchEvent(ev)

                }
                true
            }
            else -> {
                true
            }

        }.apply {
            // Runs for every action and asks the parent not to intercept, so the parent cannot
            // take over vertical drags.
            parent.requestDisallowInterceptTouchEvent(true)
            if (!canInterceptTouchEvent) {
                avatarTouchListener?.onTouch(this@LiveFrameLayout, ev)
            }
        }.run { if (canInterceptTouchEvent && super.onInterceptTouchEvent(ev)) true else false }
    }

    override fun onShowPress(e: MotionEvent) {

    }

    override fun onDown(e: MotionEvent): Boolean {
        return true
    }

    override fun onFling(e1: MotionEvent, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        return false
    }

    override fun onLongPress(e: MotionEvent) {
        // Passes when no MOVE reached the detector, or when the last one came over 100 ms after
        // DOWN; down at 1000 and last move at 1050 is skipped.
        if (lastMoveTime - downEventTime > 100 || lastMoveTime == 0L) {
            // The custom listener goes first; the event is posted only when that listener is
            // absent or returns false, the layout is landscape by isLandscape2, and the press is
            // on the video.
            if (onLongPressListener == null || !onLongPressListener!!.onLongPress(e)) {
                if (baseLiveDC?.isLandscape2() == true) {
                    if (isClickVideo(e)) {
                        ReferenceUtil.release(RoomSwitchPopShowEvent())
                    }
                }
            }
        }
    }


    var onLongPressListener: OnLongPressListener? = null
    /**
     * distanceX and distanceY are previous minus current position, so distanceX > 0 means the
     * finger moved left, which gives onLeft.
     */
    override fun onScroll(e1: MotionEvent, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        if (Math.abs(distanceX) > Math.abs(distanceY)) {
            if (!hasHandleLeftRight && !hasHandleUpDown) {
                if (Math.abs(distanceX) > 20) {
                    if (distanceX > 0) {
                        listeners.forEach {
                            it.onLeft()
                        }
                    } else {
                        listeners.forEach {
                            it.onRight()
                        }
                    }
                }
                // Set even when the step was 20 px or less, so a gesture whose first dominant step
                // is horizontal never fires left/right or vertical handling later.
                hasHandleLeftRight = true
            }
        } else {
            if (!hasHandleLeftRight) {
                if (shouldHandScrollUpDown) {
                    onScroll(e2, distanceY)
                } else {
                    hasHandleVerticalScroll = true
                    // Passes the total offset from the DOWN point, not this step's distance.
                    onVertiacalScrollListener?.onScroll(e2.y - yDown)
                }

                hasHandleUpDown = true
            }
        }
        return true
    }

    /**
     * In portrait, the video is the band from one_hun_dp down by width*9/16; a 1080 px width gives
     * a 607 px band.
     */
    private fun isClickVideo(e: MotionEvent): Boolean {
        return if (!isLandscape) {
            when {
                e.y < PixelUtils.getDimensionPixelSize(context, R.dimen.one_hun_dp) -> false
                e.y > PixelUtils.getDimensionPixelSize(context, R.dimen.one_hun_dp) + (CommonUtils.getSafeActivityWidth(context as Activity) * 9f / 16).toInt() -> false
                else -> true
            }
        } else true
    }


    /**
     * Right half of the screen drives volume and left half drives brightness, both scaled to the
     * full activity height.
     */
    fun onScroll(e: MotionEvent, distanceY: Float) {
        val width = CommonUtils.getSafeActivityWidth(context as Activity)
        val height = CommonUtils.getActivityHeight(context as Activity)
        if (e.x > width / 2) {
            setStreamVolume(distanceY, height)
        } else {
            setBrightNess(distanceY, height)
        }
    }


    private fun handleClickByChild(ev: MotionEvent): Boolean {
        if (CommonUtils.isListNotEmpty(listeners)) {
            listeners.forEach {
                if (it.onBlankClick(ev.x, ev.y)) {
                    return true
                }
            }
        }
        return false
    }

    private fun handleOnMoveByChild(ev: MotionEvent): Boolean {
        if (CommonUtils.isListNotEmpty(listeners)) {
            listeners.forEach {
                if (it.onMove(ev)) {
                    return true
                }
            }
        }
        return false
    }

    private fun handleOnDownByChild(ev: MotionEvent): Boolean {
        if (CommonUtils.isListNotEmpty(listeners)) {
            listeners.forEach {
                if (it.onDown(ev)) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Blank clicks go out only when no listener claimed the gesture; whether one handled it does
     * not change the result.
     */
    override fun onSingleTapUp(e: MotionEvent): Boolean {
        Logger6.d(tag, "onSingleTapUp")
        if (!canInterceptTouchEvent) {
            handleClickByChild(e)
        }
        return true
    }

    interface OnGestureListener {
        /**
         * 向右滑动
         */
        fun onRight()

        /**
         * 向左滑动
         */
        fun onLeft()

        /**
         * 松开手
         */
        fun onUp(ev: MotionEvent)

        /**
         * 滑动
         */
        fun onMove(ev: MotionEvent): Boolean

        /**
         * 空白处点击
         */
        fun onBlankClick(x: Float, y: Float): Boolean

        /**
         * 按下
         */
        fun onDown(ev: MotionEvent): Boolean
    }

    interface OnLongPressListener {


        fun onLongPress(ev: MotionEvent): Boolean
    }

    /**
     * Swaps out only the listener set by an earlier call; listeners added through addListener
     * stay.
     */
    fun setListener(listener: OnGestureListener) {
        this.listener?.let { listeners.remove(it) }
        this.listener = listener
        listeners.add(listener)
    }

    var avatarTouchListener: View.OnTouchListener? = null

    /**
     * When true, vertical drags change volume or brightness instead of notifying
     * onVertiacalScrollListener.
     */
    var shouldHandScrollUpDown = false
    internal var listener: OnGestureListener? = null


    private var detectorCompat: GestureDetectorCompat? = null

    var onVertiacalScrollListener: OnVertiacalScrollListener? = null

    /**
     * onUp is called only if the gesture scrolled vertically, through onScroll or through
     * setHasScroll.
     */
    interface OnVertiacalScrollListener {

        fun onScroll(distanceY: Float)

        fun onUp(fromBottom: Boolean, yDistance: Float)
    }


    private fun setBrightNess(distanceY: Float, screenH: Int) {
        val rate = 200
        // A drag of the full screen height changes brightness by 200 of 255; moving up 54 px on a
        // 1080 px screen adds 10.
        val add = (rate * distanceY / screenH).toFloat()
        if (brightness + add > 255) {
            brightness = 255f
        } else if (brightness + add < 0) {
            brightness = 0f
        } else {
            brightness += add
        }
        if (tvBrightness == null) {
            tvBrightness = buildTextview(R.mipmap.live_icon_brightness_s)
        }
        tvVolume?.visibility = View.GONE
        // Shows a percentage of 255, so 128 shows 50%.
        tvBrightness?.text = ((brightness * 100 / 255).toInt()).toString() + "%"
        tvBrightness?.visibility = View.VISIBLE
        CommonUtils.setScreenBrightness(context as Activity, brightness / 255)

    }

    private fun getStreamVolume() {
        TaskExecutor.getInstance().executeOnBackgroundThread {
            val audioManager: AudioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC).toFloat()
        }
    }


    private fun setStreamVolume(distanceY: Float, screenH: Int) {
        val audioManager: AudioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val maxVolum = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC).toFloat()
        // A drag of the full screen height covers the whole range; max 15, height 1500 and
        // distanceY 100 add 1.0.
        val add = maxVolum * distanceY / screenH
        if (currentVolume + add > maxVolum) {
            currentVolume = maxVolum
        } else if (currentVolume + add < 0) {
            currentVolume = 0f
        } else {
            currentVolume += add
        }
        if (tvVolume == null) {
            tvVolume = buildTextview(R.mipmap.live_icon_volume)
        }
        Logger6.d(tag, "setStreamVolume " + currentVolume + " distanceY " + distanceY + " scrollColume " + add)
        tvBrightness?.visibility = View.GONE
        tvVolume?.text = ((currentVolume * 100 / maxVolum).toInt()).toString() + "%"
        tvVolume?.visibility = View.VISIBLE
        // The flags are 0, so the system volume UI is not shown, and fractional volume is
        // truncated.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, currentVolume.toInt(), 0)
    }

    /**
     * Pixel thresholds are set by init from dp values and shared by all instances.
     */
    companion object {
        private var MIN_LENGTH: Int = 0
        private var MIN_LENGTH2: Int = 0
        private var MAX_YDISTANCE: Int = 0
        private var MIN_VELOCITY: Int = 0
        private var MIN_VELOCITY2: Int = 0
    }
}
