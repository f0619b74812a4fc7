/*
 * Turns the wheel and queues spin requests. createAnimator() centres the group in the view and
 * sets it back by one slice, but returns no animator. start() adds the background as a child, so
 * the background and its avatars turn with this group's transform. spinTo() runs a three-second
 * decelerating rotation, or queues it while one runs, and each finished spin starts the next
 * queued one.
 */
package com.ixdevex.uplive.live.animation.animation.spin

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.animation.DecelerateInterpolator
import com.ixdevex.garuda.chatroom.proto.Constant
import java.util.ArrayDeque
import java.util.NoSuchElementException
import unnamed.AnimatedTransformComponent
import unnamed.AnimationFrame

class LiveSpinGroup(context: Context, val userInfos: List<Constant.UserInfo>) : AnimatedTransformComponent<Drawable>(context) {

    var isSpinning = false
    /**
     * Requests go in at the front and come out at the back, so pending spins run in the order they
     * were asked for.
     */
    var spinRunnableQueue = ArrayDeque<Runnable>()

    override fun createAnimator(): Animator? {
        val deltaX = animationView.measuredWidth / 2f
        val deltaY = animationView.measuredHeight / 2f
        val frame1 = AnimationFrame(deltaX, deltaY).apply {
            rotation = -360f/ (userInfos.size + 1)
        }
        UpdateTransform(frame1)
        return null
    }

    fun spinTo(winIndex: Int, animEndListener: () -> Unit) {
        val runnable = Runnable {
            val deltaX = animationView.measuredWidth / 2f
            val deltaY = animationView.measuredHeight / 2f
            val startFrame = AnimationFrame(deltaX, deltaY).apply {
                // The start angle is taken modulo 360 so each spin begins below one turn and again
                // covers about five turns.
                rotation = (transform?.rotation ?: 0f) % 360f
            }
            val endFrame = AnimationFrame(deltaX, deltaY).apply {
                // Five full turns minus the chosen slice's centre angle, which brings that slice
                // to the top; e.g. 3 users, winIndex 1: 1800 - 360*1.5/4 = 1665 degrees.
                rotation = 1800 - 360f*(winIndex + 0.5f)/(userInfos.size + 1)
            }
            // This group serves both as the evaluator between the two frames and as the update
            // listener that applies each value.
            ValueAnimator.ofObject(this@LiveSpinGroup, startFrame, endFrame).run {
                duration = 3000
                interpolator = DecelerateInterpolator()
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator) {}
                    // Clears the flag and calls the caller's listener before starting the next
                    // queued spin; an empty queue throws NoSuchElementException, which is caught
                    // to mean nothing is pending.
                    override fun onAnimationEnd(animation: Animator) {
                        isSpinning = false
                        animEndListener.invoke()
                        try {
                            val nextRunnable = spinRunnableQueue.removeLast()
                            nextRunnable.run()
                        } catch (i: NoSuchElementException) {}
                    }
                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationStart(animation: Animator) {
                        isSpinning = true
                    }
                })
                addUpdateListener(this@LiveSpinGroup)
                start()
            }
        }
        // isSpinning turns true in onAnimationStart, so requests made during a spin wait in the
        // queue.
        if (isSpinning) {
            spinRunnableQueue.addFirst(runnable)
        } else {
            runnable.run()
        }
    }

    override fun createDrawable(): Drawable? { return null }

    override fun getBounds(): Rect {
        return Rect()
    }

    override fun start() {
        super.start()
        addChild(LiveSpinBackground(context, userInfos))
    }
}
