/*
 * Draws one PK level star at (x, y) as an empty star held still for ten seconds, with an optional
 * child that shows how the star changes between initState and endState. init picks the child:
 * gaining a star adds a fill child, losing one adds a lose child, keeping one adds a static filled
 * star, and staying empty adds nothing. The fill and lose children wait delay ms before playing.
 * When the fill child finishes its drop-in, it adds a one-shot shining frame animation to the
 * outer star.
 */
package com.ixdevex.uplive.live.animation.animation.pk

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator

import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.animation.base.component.TransformComponent
import com.ixdevex.uplive.live.widget.SerialFrameDrawable

import unnamed.AnimatedTransformComponent
import unnamed.AnimationFrame
import unnamed.AnimationNode

class PKLevelStarComponent(context: Context, val x: Int, val y: Int, val initState: Boolean, val endState:Boolean) : AnimatedTransformComponent<BitmapDrawable>(context) {

    /**
     * This is the start delay in ms for the lose and fill children's animator sets, and it is read
     * when those sets are built. The outer star and the static child ignore it.
     */
    var delay = 0L
    override fun createAnimator(): Animator {
        val end = AnimationFrame(x, y)
        // The component itself is passed as the TypeEvaluator, and the start and end are the same
        // frame, so the star stays still at (x, y) for the full 10 s.
        val animator = ValueAnimator.ofObject(this, end, end)
        animator.duration = (10 * 1000).toLong()
        animator.interpolator = LinearInterpolator()
        return animator
    }

    override fun getBounds(): Rect {
        val size = AnimationNode.dip2px(40f)
        return Rect(-size / 2, -size / 2, size / 2, size / 2)
    }

    override fun createDrawable(): BitmapDrawable? {
        return context.resources.getDrawable(R.mipmap.pk_lose_star) as BitmapDrawable
    }

    override fun init() {
        super.init()

        // Only these three combinations add a child. The false-to-false case leaves the empty star
        // on its own.
        if (initState == false && endState) {
            addChild(PKLevelFillStarComponent(context))
        }else if(initState && endState==false){
            addChild(PKLevelLoseStarComponent(context))
        }else if(initState&& endState){
            addChild(PKLevelStaticStarComponent(context))
        }
    }

    internal inner class PKLevelStaticStarComponent(context: Context) : AnimatedTransformComponent<BitmapDrawable>(context) {

        /**
         * A filled star at offset 0, 0 that never changes. It is held for 10 s with no delay.
         */
        override fun createAnimator(): Animator {
            val state = AnimationFrame(0f, 0f)
            val loseStarAnimator = ValueAnimator.ofObject(this, state, state)
            loseStarAnimator.duration = (10 * 1000).toLong()
            loseStarAnimator.interpolator = LinearInterpolator()
            return loseStarAnimator
        }

        override fun getBounds(): Rect {
            val size = AnimationNode.dip2px(40f)
            return Rect(-size / 2, -size / 2, size / 2, size / 2)
        }

        override fun createDrawable(): BitmapDrawable? {
            // mutate gives this child its own drawable state, so changes made to it do not reach
            // other drawables loaded from the same resource.
            return context.resources.getDrawable(R.mipmap.pk_win_star).mutate() as BitmapDrawable
        }
    }

    internal inner class PKLevelLoseStarComponent(context: Context) : AnimatedTransformComponent<BitmapDrawable>(context) {

        override fun createAnimator(): Animator {
            // The filled star fades from alpha 255 to 0 while growing to scale 3 over 800 ms,
            // slowing near the end. It then holds that invisible frame for 10 s.
            val start = AnimationFrame(0f, 0f)
            start.alpha = 255

            val end = AnimationFrame(0f, 0f)
            end.alpha = 0
            end.scale = 3f

            val loseStarAnimator = ValueAnimator.ofObject(this, start, end)
            loseStarAnimator.interpolator = DecelerateInterpolator()
            loseStarAnimator.duration = 800

            val staticAnimator = ValueAnimator.ofObject(this, end, end)
            staticAnimator.duration = (10 * 1000).toLong()
            staticAnimator.interpolator = LinearInterpolator()

            val animatorSet = AnimatorSet()
            // The delay shifts the whole sequence. For example, delay 300 runs the fade from 300
            // ms to 1100 ms.
            animatorSet.startDelay = delay
            animatorSet.playSequentially(loseStarAnimator, staticAnimator)
            return animatorSet
        }

        override fun getBounds(): Rect {
            val size = AnimationNode.dip2px(40f)
            return Rect(-size / 2, -size / 2, size / 2, size / 2)
        }

        override fun createDrawable(): BitmapDrawable? {
            return context.resources.getDrawable(R.mipmap.pk_win_star).mutate() as BitmapDrawable
        }
    }

    internal inner class PKLevelFillStarComponent(context: Context) : AnimatedTransformComponent<BitmapDrawable>(context) {

        override fun createAnimator(): Animator {

            // The filled star starts transparent, three times its size, turned -360 degrees and
            // dip2px(30) above its place. It then settles into the end frame at 0, 0 within 350
            // ms.
            val start = AnimationFrame(0f, -AnimationNode.dip2px(30f))
            start.rotate = -360f
            start.scale = 3f
            start.alpha = 0

            val end = AnimationFrame(0f, 0f)
            val animator = ValueAnimator.ofObject(this, start, end)
            animator.interpolator = DecelerateInterpolator()
            animator.duration = 350
            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    // The shining is added to the outer star rather than to this child, once the
                    // drop-in finishes and the 10 s hold begins.
                    this@PKLevelStarComponent.addChild(PKStartShiningComponent(context))
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationStart(animation: Animator) {
                }
            })


            val staticAnimator = ValueAnimator.ofObject(this, end, end)
            staticAnimator.duration = (10 * 1000).toLong()
            staticAnimator.interpolator = LinearInterpolator()

            val set = AnimatorSet()
            set.startDelay = delay
            set.playSequentially(animator, staticAnimator)
            return set
        }

        override fun getBounds(): Rect {
            val size = AnimationNode.dip2px(40f)
            return Rect(-size / 2, -size / 2, size / 2, size / 2)
        }

        override fun createDrawable(): BitmapDrawable? {
            return context.resources.getDrawable(R.mipmap.pk_win_star).mutate() as BitmapDrawable
        }
    }

    inner class PKStartShiningComponent(context: Context) : TransformComponent<SerialFrameDrawable>(context) {

        override fun getBounds(): Rect {
            // A dip2px(180) square centered on the origin, larger than the dip2px(40) star so the
            // glow spreads past it.
            return Rect(-AnimationNode.dip2px(180f) / 2, -AnimationNode.dip2px(180f) / 2, AnimationNode.dip2px(180f) / 2, AnimationNode.dip2px(180f) / 2)
        }

        override fun createDrawable(): SerialFrameDrawable {
            val res = intArrayOf(R.mipmap.pk_star_shining_0000, R.mipmap.pk_star_shining_0001,
                    R.mipmap.pk_star_shining_0002,
                    R.mipmap.pk_star_shining_0003,
                    R.mipmap.pk_star_shining_0004,
                    R.mipmap.pk_star_shining_0005,
                    R.mipmap.pk_star_shining_0006,
                    R.mipmap.pk_star_shining_0007,
                    R.mipmap.pk_star_shining_0008,
                    R.mipmap.pk_star_shining_0009,
                    R.mipmap.pk_star_shining_0010,
                    R.mipmap.pk_star_shining_0011,
                    R.mipmap.pk_star_shining_0012,
                    R.mipmap.pk_star_shining_0013,
                    R.mipmap.pk_star_shining_0014,
                    R.mipmap.pk_star_shining_0015,
                    R.mipmap.pk_star_shining_0016,
                    R.mipmap.pk_star_shining_0017,
                    R.mipmap.pk_star_shining_0018,
                    R.mipmap.pk_star_shining_0019,
                    R.mipmap.pk_star_shining_0020,
                    R.mipmap.pk_star_shining_0021)

            // The array lists 22 frames in order. 1000 / 24 is integer division, so 41 is passed.
            val shining = SerialFrameDrawable(context, 1000 / 24, *res)
            shining.setLoop(false)
            return shining
        }
    }
}
