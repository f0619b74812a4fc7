/*
 * Shows two overlays inside the FrameLayout container that initView looks up: a "VS" icon played
 * as a start animation, and a win or draw icon shown for a set time. playPkStartAnim builds a
 * centered ImageView once, adds it to the container and hands three AnimatorSets, in order, to an
 * AnimationPlayer created on first use. The isPlayingStartPkAnim flag blocks a second start until
 * the end or cancel callback clears it and removes the view. showPkResultView reuses one icon
 * view, places it by result code and posts its removal 15 seconds later through the manager.
 * release drops the player and both views, empties the container and unposts that pending removal.
 */
package com.ixdevex.uplive.live.multipk

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import com.ixdevex.uplive.live.R

import unnamed.AnimationPlayer
import unnamed.BaseView
import unnamed.HideOnEndListener
import unnamed.Logger6

class LiveMultiPkAnimation(val manager: BaseView) {
    private var animPlayer: AnimationPlayer? = null
    private var pkStarAnimView: ImageView? = null
    private var pkAnimContainer: FrameLayout? = null
    /**
     * Pixel size used for the result icon's width and height and in its side-margin math.
     */
    private val resultIconSize = manager.getDimenForPixSize(R.dimen.one_hun_dp)
    private var pkResultView: ImageView? = null
    private var removePkResulViewTask: Runnable? = null
    /**
     * Stays 0 until updateAnimContainerWidth is called, and only the side margins in
     * showPkResultView read it.
     */
    private var animContainerWidth = 0

    var isPlayingStartPkAnim: Boolean = false
        private set

    private fun getAnimationPlayer(): AnimationPlayer? {
        if (animPlayer == null) {
            animPlayer = AnimationPlayer()
        }
        return animPlayer
    }

    /**
     * Runs on both end and cancel, so the flag is reset and the icon removed however the run
     * finishes.
     */
    private fun onPkStartAnimEnd(animation: Animator, listener: HideOnEndListener?) {
        isPlayingStartPkAnim = false
        listener?.onAnimationEnd(animation)
        pkAnimContainer?.removeView(pkStarAnimView)
    }

    fun playPkStartAnim(
        listener: HideOnEndListener?
    ) {
        Logger6.d(TAG, "playPkStartAnim----> isPlayingStartPkAnim = $isPlayingStartPkAnim")
        if (isPlayingStartPkAnim) return
        isPlayingStartPkAnim = true
        // The icon view is built once and reused by later plays, so its layout params are only set
        // here.
        if (pkStarAnimView == null) {
            val layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            layoutParams.gravity = Gravity.CENTER
            pkStarAnimView = ImageView(manager.context)
            pkStarAnimView?.layoutParams = layoutParams
            pkStarAnimView?.setImageResource(R.mipmap.live_pk_icon_vs)
        }
        // Skips addView when the icon is already a child, and does nothing while the container is
        // null.
        if (pkStarAnimView != null && !isViewAdded(pkStarAnimView)) {
            pkAnimContainer?.addView(pkStarAnimView)
        }
        // ObjectAnimator takes the property's name and drives the view's matching setter.
        val start1Alpha = View.ALPHA.name
        val start1AlphaAnim =
            ObjectAnimator.ofFloat(pkStarAnimView, start1Alpha, 0.0f, 1.0f)
        val start1XScale = View.SCALE_X.name
        val start1ScaleXAnim =
            ObjectAnimator.ofFloat(pkStarAnimView, start1XScale, 3.0f, 1.0f)
        val start1YScale = View.SCALE_Y.name
        val start1YScaleAnim =
            ObjectAnimator.ofFloat(pkStarAnimView, start1YScale, 3.0f, 1.0f)
        // First phase: the icon fades in from 0 to 1 while shrinking from 3x to normal size over
        // 400 ms.
        val start1CombineAnim = AnimatorSet()
        start1CombineAnim.duration = 400
        start1CombineAnim.playTogether(start1ScaleXAnim, start1YScaleAnim, start1AlphaAnim)
        val start2XScale = View.SCALE_X.name
        val start2ScaleXAnim =
            ObjectAnimator.ofFloat(pkStarAnimView, start2XScale, 1.0f, 1.0f)
        val start2YScale = View.SCALE_Y.name
        val start2YScaleAnim =
            ObjectAnimator.ofFloat(pkStarAnimView, start2YScale, 1.0f, 1.0f)
        // Scaling from 1 to 1 changes nothing, so this 2000 ms set just holds the icon still.
        val start2CombineAnim = AnimatorSet()
        start2CombineAnim.duration = 2000
        start2CombineAnim.playTogether(start2ScaleXAnim, start2YScaleAnim)
        val end1Alpha = View.ALPHA.name
        val end1AlphaAnim =
            ObjectAnimator.ofFloat(pkStarAnimView, end1Alpha, 1.0f, 0.0f)
        val end1XScale = View.SCALE_X.name
        val end1ScaleXAnim =
            ObjectAnimator.ofFloat(pkStarAnimView, end1XScale, 1.0f, 4.0f)
        val end1YScale = View.SCALE_Y.name
        val end1YScaleAnim =
            ObjectAnimator.ofFloat(pkStarAnimView, end1YScale, 1.0f, 4.0f)
        // Last phase: the icon fades out while growing to 4x over 400 ms.
        val end1CombineAnim = AnimatorSet()
        end1CombineAnim.duration = 400
        end1CombineAnim.playTogether(end1AlphaAnim, end1ScaleXAnim, end1YScaleAnim)
        val player = getAnimationPlayer()
        player?.setAnimators(start1CombineAnim, start2CombineAnim, end1CombineAnim)
        // Wraps the caller's listener so the flag reset and view removal always happen along with
        // it.
        player?.setEndListener(
            object : HideOnEndListener() {
                override fun onAnimationCancel(animation: Animator) {
                    super.onAnimationCancel(animation)
                    onPkStartAnimEnd(animation, listener)
                }

                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    onPkStartAnimEnd(animation, listener)
                }
            }
        )
        player?.start()
    }

    /**
     * Must run before either play method; with a null container the views are never attached.
     */
    fun initView(rootView: View?) {
        pkAnimContainer = rootView?.findViewById(R.id.pkAnimContainer)
    }

    fun release() {
        animPlayer?.release()
        animPlayer = null
        isPlayingStartPkAnim = false
        pkStarAnimView = null
        pkResultView = null
        pkAnimContainer?.removeAllViews()
        removePkResulViewTask?.let { manager.removeCallbacks(it) }
    }

    fun updateAnimContainerWidth(width: Int) {
        animContainerWidth = width
    }

    /**
     * Code 0 puts the win icon at bottom start, 1 at bottom end and 2 the draw icon at bottom
     * center; any other code keeps the default gravity and passes resource id 0.
     */
    fun showPkResultView(pkResult: Int) {
        Logger6.d(TAG, "showPkResultView----> pkResult = $pkResult")
        if (null == pkResultView) pkResultView = ImageView(manager.context)
        val layoutParams = FrameLayout.LayoutParams(resultIconSize, resultIconSize)
        val imageId: Int = when (pkResult) {
            0 -> {
                layoutParams.gravity = Gravity.BOTTOM or Gravity.START
                // Centers the icon in its half: a 1080 px container and a 300 px icon give (540 -
                // 300) / 2 = 120 px.
                layoutParams.marginStart = (animContainerWidth / 2 - resultIconSize) / 2
                R.mipmap.pk_win
            }
            1 -> {
                layoutParams.gravity = Gravity.BOTTOM or Gravity.END
                layoutParams.marginEnd = (animContainerWidth / 2 - resultIconSize) / 2
                R.mipmap.pk_win
            }
            2 -> {
                layoutParams.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
                R.mipmap.pk_draw_icon
            }
            else -> 0
        }
        layoutParams.bottomMargin = manager.getDimenForPixSize(R.dimen.pk_video_win_margin_bottom)
        pkResultView?.run {
            this.layoutParams = layoutParams
            setImageResource(imageId)
            // Android refuses to add a view that already has a parent, so the reused icon is
            // detached first.
            if (null != parent && parent is ViewGroup) (parent as ViewGroup).removeView(this)
            pkAnimContainer?.addView(pkResultView, layoutParams)
        }
        // The runnable is created once so that removeCallbacks can match the same instance on
        // later calls.
        if (removePkResulViewTask == null) {
            removePkResulViewTask =
                Runnable { pkAnimContainer?.removeView(pkResultView) }
        }
        removePkResulViewTask?.let {
            // Cancelling before reposting restarts the timer, so the icon stays 15 seconds after
            // the latest call.
            manager.removeCallbacks(it)
            manager.postDelayed(it, 15 * 1000L)
        }
    }

    private fun isViewAdded(view: View?): Boolean {
        // indexOfChild gives -1 for a view that is not a direct child, and a null container also
        // yields -1.
        return (pkAnimContainer?.indexOfChild(view) ?: -1) >= 0
    }

    companion object {
        private const val TAG = "LiveMultiPkAnimation"
    }
}
