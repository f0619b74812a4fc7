/*
 * Drives a panel that slides in from off screen and leaves by a swipe toward the edge it came
 * from, mirrored for right-to-left languages. show() installs a touch listener that passes every
 * event to a gesture detector with this holder as listener. In that detector, onDown records the
 * touch x, onScroll moves the fling view, and a fast fling or a single tap dismisses; on release,
 * the listener either dismisses or slides the view back. reset, onMove and canDismissByUp share
 * the position fields, so reset must run before a drag for the clamp to use the current default
 * margin. Subclasses supply the views and initialise them.
 */
package com.ixdevex.uplive.live.dc.holder

import android.animation.Animator
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewPropertyAnimator
import android.view.animation.LinearInterpolator
import androidx.core.view.GestureDetectorCompat
import com.ixdevex.uplive.utils.CommonUtils
import unnamed.BaseView
import unnamed.LanguageUtils
import unnamed.LiveBaseHolder
import java.util.Random

abstract class LiveFlingBaseHolder(baseView: BaseView?) : LiveBaseHolder(baseView) ,GestureDetector.OnGestureListener{
    private val TAG_BASE = "LiveFlingBaseHolder"
    /**
     * Clamped x of the fling view during a drag, also read on release to decide whether to
     * dismiss.
     */
    private var resultMargin = 0
    /**
     * Resting x that the drag is clamped to, set from getDefaultMargin in reset.
     */
    private var marginLeft = 0
    /**
     * Touch x captured by onDown; the drag offset is the current touch x minus this.
     */
    private var startX = 0F
    private val ANI_TIME = 300L
    private val detectorCompat = GestureDetectorCompat(baseView?.context, this)
    var hasMoving = false
    /**
     * Set once onFling has dismissed, so the release branch skips onUp for that gesture.
     */
    private var hasFlingFast = false
    override fun onShowPress(e: MotionEvent) {

    }

    /**
     * A tap without a drag dismisses the panel.
     */
    override fun onSingleTapUp(e: MotionEvent): Boolean {
        dismiss()
        return true
    }

    override fun onDown(e: MotionEvent): Boolean {
        startX = e.x
        return true
    }

    override fun onFling(
        e1: MotionEvent,
        e2: MotionEvent,
        velocityX: Float,
        velocityY: Float
    ): Boolean {
        // Only a fling toward the dismiss side faster than 2000 px/s dismisses; other flings leave
        // the release check to decide.
        if (if (LanguageUtils.isRtlLanguage()) velocityX < -2000 else velocityX > 2000) {
            hasFlingFast = true
            dismiss()
        }
        return true
    }

    /**
     * Each scroll step repositions the view from the latest event and marks the gesture as a drag
     * for the release check.
     */
    override fun onScroll(
        e1: MotionEvent,
        e2: MotionEvent,
        distanceX: Float,
        distanceY: Float
    ): Boolean {
        hasMoving = true
        onMove(e2)
        return true
    }

    override fun onLongPress(e: MotionEvent) {

    }

    /**
     * Example, LTR with safe width 1000: marginLeft is 300, and a touch at 200 moved to 450 gives
     * 300+250=550, kept inside [300, 1000]; in RTL the range is [-1000, 0].
     */
    private fun onMove(event: MotionEvent) {
        val march = event.x
        val offset = (march - startX).toFloat()
        resultMargin = (marginLeft + offset).toInt()
        // Clamp the drag between the default margin and the screen edge, mirrored for RTL layouts
        if (LanguageUtils.isRtlLanguage()) {
            if (resultMargin > marginLeft) {
                resultMargin = marginLeft
            } else if (resultMargin <= CommonUtils.getSafeActivityWidth(manager.context) * -1) {
                resultMargin = CommonUtils.getSafeActivityWidth(manager.context) * -1
            }
        } else {
            if (resultMargin < marginLeft) {
                resultMargin = marginLeft
            } else if (resultMargin >= CommonUtils.getSafeActivityWidth(manager.context)) {
                resultMargin = CommonUtils.getSafeActivityWidth(manager.context)
            }

        }
        getFlingView()?.let {
            it.x = resultMargin.toFloat()
        }
    }

    /**
     * With width 1000, LTR dismisses once the view is past 600, that is, dragged more than 300
     * from its 300 default; RTL dismisses when the view is beyond -300, which is more than 300
     * from its 0 default.
     */
    private fun canDismissByUp() = if (LanguageUtils.isRtlLanguage()) Math.abs(resultMargin) > CommonUtils.getSafeActivityWidth(manager.context) * 0.3 else resultMargin > CommonUtils.getSafeActivityWidth(manager.context) * 0.6

    /**
     * Moves the fling view back off screen, hides it and restores the drag baseline; show calls
     * it, and so does the end of the dismiss animation.
     */
    open fun reset() {
        getFlingView()?.x = getStartX().toFloat()
        getFlingView()?.y = (getFlingView()?.y ?: 0F)
        getFlingView()?.visibility = View.INVISIBLE

        startX = getStartX().toFloat()
        marginLeft = getDefaultMargin()
        resultMargin = marginLeft
    }

    private fun onUp() {
        if (canDismissByUp()) {
            dismiss()
        } else {
            startShowAnimation()
        }
    }

    /**
     * A press while the content is visible is consumed by dismissing; otherwise it returns false
     * so the press is not taken.
     */
    override fun shouldTakePress(): Boolean {
        getContentView()?.let {
            if (it.visibility == View.VISIBLE) {
                dismiss()
                return true
            }
        }
        return false
    }

    /**
     * Does nothing unless isShowing is set. The order matters: the views are initialised, the
     * listener is installed, reset moves the view off screen, and then both views are made visible
     * and slid in.
     */
    fun show() {
        if (!isShowing) return
        onShowInitViews()
        getContentView()?.setOnTouchListener { _, event ->
            detectorCompat?.onTouchEvent(event)
            // On release after a slow drag, either dismiss or snap back
            if (event.action == MotionEvent.ACTION_UP) {
                if (hasMoving && !hasFlingFast) {
                    onUp()
                    hasMoving = false
                }
                // Cleared on every release so the next gesture starts without a drag or fling flag.
                hasFlingFast = false
                hasMoving = false
            }
            // Returning true consumes every event delivered to the content view.
            true
        }
        reset()
        getContentView()?.visibility = View.VISIBLE
        getFlingView()?.visibility = View.VISIBLE
        startShowAnimation()

    }

    open fun getEndX(): Int {
        return 0
    }

    abstract fun getFlingView(): View?

    abstract fun onShowInitViews()

    abstract fun getContentView(): View?

    open fun getStartX(): Int {
        return if (LanguageUtils.isRtlLanguage()) {
           -(CommonUtils.getSafeActivityWidth(manager.context) + Random().nextInt(100))
        } else {
            CommonUtils.getSafeActivityWidth(manager.context) + Random().nextInt(100)
        }
    }

    /**
     * Animates translationX to getEndX over ANI_TIME at a linear pace; the listener's callbacks
     * are empty.
     */
    open fun startShowAnimation() {
        getFlingView()?.let {
            it.animate()
                ?.setInterpolator(LinearInterpolator())
                ?.translationX(getEndX().toFloat())
                ?.setDuration(ANI_TIME)
                ?.setListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator) {
                    }

                    override fun onAnimationEnd(animation: Animator) {

                    }

                    override fun onAnimationCancel(animation: Animator) {

                    }

                    override fun onAnimationStart(animation: Animator) {
                    }

                })
                ?.start()
        }
    }

    /**
     * LTR rests at 30% of the safe width, RTL at 0, which matches the clamp ranges in onMove.
     */
    open fun getDefaultMargin(): Int {
        return if (LanguageUtils.isRtlLanguage())  0 else (CommonUtils.getSafeActivityWidth(manager.context) * 0.3).toInt()
    }

    /**
     * Slides the fling view out to a freshly computed getStartX; when that animation ends, the
     * content view is set to GONE and reset runs.
     */
    fun dismiss() {
        getFlingView()?.let {
            it.animate()
                ?.setInterpolator(LinearInterpolator())
                ?.translationX(getStartX().toFloat())
                ?.setDuration(ANI_TIME)
                ?.setListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator) {
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        getContentView()?.visibility = View.GONE
                        reset()
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationStart(animation: Animator) {
                    }

                })
                ?.start()
        }
    }
}
