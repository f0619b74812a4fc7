/*
 * Classifies each touch gesture by direction and acts when the finger lifts, while a
 * GestureDetector handles double taps as likes. ACTION_DOWN stores a copy of the down event and
 * resets the mode. ACTION_MOVE compares each move with that copy through the dc's direction
 * checks. ACTION_UP then acts on the recorded mode: it slides the screen away and finishes the
 * activity, or snaps it back, for a right swipe. It opens the author's profile for a left swipe
 * and shows a toast for an up or down swipe. Any exception is logged and the event is reported as
 * not handled.
 */
package com.ixdevex.uplive.video.detail

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Intent
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import com.ixdevex.uplive.R
import com.ixdevex.uplive.init.login.dc.LoginLaunchHelper
import com.ixdevex.uplive.profile.ui.ProfileActivity
import unnamed.Logger6
import unnamed.StatisticsManager

class VideoDetailTouchListener(private val manager: VideoDetailManager, private val dc: VideoDetailDC) : View.OnTouchListener {
    /**
     * This is an owned copy made with MotionEvent.obtain, because the framework may recycle the
     * event instances passed to onTouch.
     */
    private var mPreviousDownEvent: MotionEvent? = null
    // 0 none, 1 swipe right, 2 swipe left, 3 swipe up, 4 swipe down
    private var EVENT_MODE = 0
    private val gestureDetector: GestureDetector

    init {
        gestureDetector = GestureDetector(manager.context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onDoubleTap(e: MotionEvent): Boolean {

                // A like is played only when openGuestLogin returns false and a holder exists.
                if (!LoginLaunchHelper.openGuestLogin(manager.context) && dc.getHolder() != null) {
                    if (dc.getHolder() != null) {
                        dc.getHolder()!!.feedLikeAni()
                    }
                }
                return super.onDoubleTap(e)
            }

            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                return super.onSingleTapConfirmed(e)
            }
        }, null, true)
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        try {
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    mPreviousDownEvent = MotionEvent.obtain(event)
                    EVENT_MODE = 0
                }
                MotionEvent.ACTION_MOVE -> {
                    // When a holder exists but the dc forbids scrolling, move events are consumed
                    // without being classified.
                    if (null != dc.getHolder() && !dc.canScrollVideo()) {
                        return true
                    }
                    // The checks run in the order right, left, up, down, and the first match sets
                    // the mode. A move that matches none keeps the mode from earlier moves.
                    if (dc.isScrollRight(mPreviousDownEvent!!, event)) {
                        EVENT_MODE = 1
                    } else if (dc.isScrollLeft(mPreviousDownEvent!!, event)) {
                        EVENT_MODE = 2
                    } else if (dc.isScrollTop(mPreviousDownEvent!!, event)) {
                        EVENT_MODE = 3
                    } else if (dc.isScrollBottom(mPreviousDownEvent!!, event)) {
                        EVENT_MODE = 4
                    }
                }
                MotionEvent.ACTION_UP -> if (EVENT_MODE == 1) {
                    val dx = event.x - mPreviousDownEvent!!.x
                    // The threshold is one third of the screen width. On a 1080-wide screen a
                    // right drag of 400 continues off screen, while a drag of 300 snaps back.
                    if (dx > dc.screenWidth / 3) {
                        continueMove(dx)
                    } else {
                        backToLeft(dx)
                    }
                    // The pager is reset to its current item with a smooth scroll.
                    val index = dc.videoListPager?.currentItem
                    if (index != null) {
                        dc.videoListPager?.setCurrentItem(index, true)
                    }
                    // A right swipe returns here, so the gesture detector never sees this up
                    // event; the other modes fall through to it.
                    return true
                } else if (EVENT_MODE == 2) {
                    StatisticsManager.reportEventByCountry(manager.context, "Small_video_details_left_slide_click")
                    val intent2 = Intent(manager.context, ProfileActivity::class.java)
                    // Opens the profile for the uid of the dc's model, with a slide-in transition.
                    intent2.putExtra("uid", dc.model!!.info.uid)
                    intent2.putExtra("from", 0)
                    manager.context.startActivity(intent2)
                    manager.context.overridePendingTransition(R.anim.enter_from_right, R.anim.activity_default)
                } else if (EVENT_MODE == 3) {
                    manager.showToastSys(R.string.video_scroll_top)
                } else if (EVENT_MODE == 4) {
                    manager.showToastSys(R.string.video_scroll_bottom)
                }

            }
            // The gesture detector receives the down and move events and every up event except a
            // right swipe's, and its result becomes the return value.
            return gestureDetector.onTouchEvent(event)
        } catch (e: Exception) {
            Logger6.logException(e)
        }

        return false
    }

    private fun backToLeft(dx: Float) {

        dc.rootView.run {
            val animatorString = "X"
            // The root view's X property is animated from the drag offset back to 0 over 300 ms.
            val animator = ObjectAnimator.ofFloat(this, animatorString, dx, 0f)
            animator.duration = 300L
            animator.start()
        }
    }

    private fun continueMove(dx: Float) {
        val animator = ValueAnimator.ofFloat(dx, dc.screenWidth.toFloat())
        // The duration is proportional to the distance already dragged. For example, dx 540 on a
        // 1080-wide screen gives 250 ms.
        animator.duration = (500 * dx / dc.screenWidth).toLong()
        animator.start()
        animator.addUpdateListener { valueAnimator ->
            val value = valueAnimator.animatedValue as Float
            dc.rootView!!.x = value
        }
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                StatisticsManager.reportEventByCountry(manager.context, "Small_video_details_right_slide_click")
                // When the slide ends, the event is reported and the activity is closed.
                manager.context.finish()
            }
        })
    }
}
