/*
 * Tracks whether the watch page is in game full screen and owns a draggable GameUpFloatView
 * created from the watch manager's context. onRoomChange leaves full screen only when the flag is
 * set. onDestroy pulls the float view out of whatever layout holds it and clears its stored
 * parent. Inside the view, ACTION_DOWN records the touch points, ACTION_MOVE repositions the view
 * within screen bounds, and ACTION_UP counts as a click only if the finger never moved.
 */
package com.ixdevex.uplive.live.dc

import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.FrameLayout
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.utils.CommonUtils
import com.ixdevex.uplive.utils.PixelUtils
import unnamed.Logger6
import unnamed.AppDeviceUtils

class LiveWatchVideoHelper(private val watchDC: LiveWatchDC) {
    private val tag = "LiveWatchVideoHelper"

    private var videoContainerParent: ViewGroup? = null
    private var flStreamParent: ViewGroup? = null

    //当前是否是游戏全屏状态
    private var isFullScreen = false


    //从全屏切回到默认页面
    fun onGameNormalScreen() {
        Logger6.d(tag, "onGameNormalScreen")
    }

    fun onGameFullScreen() {
    }

    fun onRoomChange() {
        // A room switch while in normal mode does nothing; only a full-screen page is brought back
        // first.
        if (isFullScreen) {
            onGameNormalScreen()
        }
    }

    //游戏浮窗View
    private var gameUpFloatView: GameUpFloatView = GameUpFloatView(watchDC.manager.context)
    private var gameUpFloatViewContainer:FrameLayout?=null

    /** The room page is destroyed: the game float view leaves the layout it was added to. */
    fun onDestroy() {
        (gameUpFloatView.parent as? ViewGroup)?.removeView(gameUpFloatView)
        // Clearing the stored parent means a later drag only changes x/y and never calls
        // updateViewLayout on a destroyed layout.
        gameUpFloatView.setParentGroup(null)
    }

    //可拖动的游戏浮窗View
    class GameUpFloatView(context: Context) : FrameLayout(context) {

        //记录当前按下的位置
        private var xInView = 0f
        private var yInView = 0f
        //记录当前按下的绝对位置
        private var xDownInScreen = 0f
        private var yDownInScreen = 0f
        //记录当前移动的绝对位置
        private var xInScreen = 0f
        private var yInScreen = 0f

        /**
         * Drag bounds set in init: top is the status bar height, bottom and right are screen size
         * minus view size; no left bound is kept.
         */
        private var yMin: Int
        private var yMax: Int
        private var xMax: Int

        private var parentGroup: FrameLayout? = null
        /**
         * Width and height come from dimen resources; marginStart and topMargin hold the view's
         * position.
         */
        val mParams: LayoutParams = LayoutParams(
            PixelUtils.getDimensionPixelSize(context, R.dimen.float_window_video_width),
            PixelUtils.getDimensionPixelSize(context, R.dimen.float_window_video_height)
        )

        override fun performClick(): Boolean {
            Logger6.d("LiveWatchVideoHelper.GameUpFloatView", "performClick")
            return super.performClick()
        }

        @SuppressLint("ClickableViewAccessibility")
        override fun onTouchEvent(event: MotionEvent): Boolean {
            when (event.action) {
                // The current point is reset to the down point, so a tap with no MOVE matches on
                // UP and counts as a click.
                MotionEvent.ACTION_DOWN -> {
                    // 按下
                    //当屏幕检测到第一个触点按下之后就会触发到这个事件
                    xInView = event.x
                    yInView = event.y
                    xDownInScreen = event.rawX
                    yDownInScreen = event.rawY
                    xInScreen = event.rawX
                    yInScreen = event.rawY
                }
                MotionEvent.ACTION_MOVE -> {
                    // 活动
                    //手指按下后不离开屏幕，手指发生移动就会触发这个事件
                    // 手指移动的时候更新小悬浮窗的位置
                    xInScreen = event.rawX
                    yInScreen = event.rawY
                    //相对于手机左上角的 坐标
                    updateViewPosition()
                }
                MotionEvent.ACTION_UP -> {
                    //当触点松开时就会触发这个事件
                    if (xDownInScreen == xInScreen && yDownInScreen == yInScreen) {
                        performClick()
                    }
                }
            }
            // Consumes every event, so the view keeps receiving the MOVE and UP that follow a
            // DOWN.
            return true
        }


        init {
            yMin = AppDeviceUtils.getStatusBarHeight(context)
            yMax = CommonUtils.getScreenHeight(context) - mParams.height
            xMax = CommonUtils.getScreenWidth(context) - mParams.width
            // Starts at the right edge and half-way down the range; for example, a 1920 px screen
            // and a 360 px view give yMax 1560 and topMargin 780.
            mParams.topMargin = yMax / 2
            mParams.marginStart = xMax
        }

        private fun updateViewPosition() {
            try {
                // Example: finger at rawX 500 with xInView 40 gives marginStart 460.
                mParams.marginStart = (xInScreen - xInView).toInt()
                mParams.topMargin = (yInScreen - yInView).toInt()
                if (mParams.topMargin < yMin) {
                    mParams.topMargin = yMin
                }
                if (mParams.topMargin > yMax) {
                    mParams.topMargin = yMax
                }

                // Only the right edge is clamped; a left overshoot keeps a negative margin, which
                // is floored to 0 only for x below.
                if (mParams.marginStart > xMax) {
                    mParams.marginStart = xMax
                }
                Logger6.d("LiveWatchVideoHelper.GameUpFloatView", "x  ${mParams.marginStart}   y  ${mParams.topMargin}")
                // For example, a marginStart of -30 stays -30 in mParams while x becomes 0.
                x = mParams.marginStart.coerceAtLeast(0).toFloat()
                y = mParams.topMargin.coerceAtLeast(0).toFloat()
                // With no parent group set, only the x/y properties move and the layout params are
                // not pushed.
                parentGroup?.updateViewLayout(this, mParams)
            } catch (e: Exception) {
                Logger6.e(e)
            }
        }

        fun getParentGroup(): FrameLayout? {
            return parentGroup
        }

        fun setParentGroup(parentGroup: FrameLayout?) {
            this.parentGroup = parentGroup
        }

    }


}
