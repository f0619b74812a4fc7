/*
 * Animates one PK level badge that has no bitmap and empty bounds, so everything visible comes
 * from child components added when its entry animation begins. After the given start delay it
 * grows and fades in over 300 ms, holds for the given duration, then shrinks and fades out over
 * 300 ms. On entry it adds a level image plus either a staggered row of up to five stars or, for
 * the final level, one star and a final text.
 */
package com.ixdevex.uplive.live.animation.animation.pk

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator

import com.ixdevex.uplive.live.animation.base.AnimationConfigs

import unnamed.AnimatedTransformComponent
import unnamed.AnimationFrame

class PKLevelComponent(context: Context,
                       val levelImage: String?,
                       val maxStars: Int,
                       val startStars: Int,
                       val endStars: Int,
                       val delay: Long,
                       val duration: Long,
                       val isFinalLevel: Boolean = false)
    : AnimatedTransformComponent<BitmapDrawable>(context) {

    /**
     * Holds up to five star components by index. Slots stay null when maxStars is below 5 or
     * outside 1..5, and null slots are skipped when children are added.
     */
    val starArray: Array<PKLevelStarComponent?> = arrayOfNulls(5)

    override fun createDrawable(): BitmapDrawable? {
        return null
    }

    override fun getBounds(): Rect {
        return Rect()
    }

    /**
     * Both frames sit at half the layout width and 60% of the layout height. The start frame
     * differs from middle only by alpha 0 and scale 0, so the same frame serves as both the entry
     * origin and the exit target.
     */
    override fun createAnimator(): Animator {
        val w = AnimationConfigs.layoutWidth
        val h = AnimationConfigs.layoutHeight
        val start = AnimationFrame(w * 0.5f, h * 0.6f).apply {
            setAlpha(0)
            setScale(0f)
        }
        val middle = AnimationFrame(w * 0.5f, h * 0.6f)

        val animator1 = ValueAnimator.ofObject(this, start, middle)
        animator1.duration = 300
        animator1.interpolator = DecelerateInterpolator()
        animator1.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {

            }

            override fun onAnimationCancel(animation: Animator) {
            }

            // Children are created here rather than up front, so they are added only when the
            // entry animation starts, not when the animator is built.
            override fun onAnimationStart(animation: Animator) {
                addChild(PKLevelImageComponent(context, levelImage))
                if (!isFinalLevel) {
                    // Each case places the stars in dp on a mirrored arc above the centre
                    // (negative y). Star i gets startStars > i and endStars > i as its two flags.
                    // Any other maxStars leaves the array empty.
                    when (maxStars) {
                        1 -> run {
                            starArray[0] = PKLevelStarComponent(context, 0, -dip2px(106f),
                                    startStars > 0, endStars > 0)
                        }
                        2 -> run {
                            starArray[0] = PKLevelStarComponent(context, -dip2px(48f), -dip2px(94f),
                                    startStars > 0, endStars > 0)
                            starArray[1] = PKLevelStarComponent(context, dip2px(48f), -dip2px(94f),
                                    startStars > 1, endStars > 1)
                        }
                        3 -> run {
                            starArray[0] = PKLevelStarComponent(context, -dip2px(48f), -dip2px(94f),
                                    startStars > 0, endStars > 0)
                            starArray[1] = PKLevelStarComponent(context, 0, -dip2px(106f),
                                    startStars > 1, endStars > 1)
                            starArray[2] = PKLevelStarComponent(context, dip2px(48f), -dip2px(94f),
                                    startStars > 2, endStars > 2)
                        }
                        4 -> run {
                            starArray[0] = PKLevelStarComponent(context, -dip2px(71f), -dip2px(78f),
                                    startStars > 0, endStars > 0)
                            starArray[1] = PKLevelStarComponent(context, -dip2px(27f), -dip2px(102f),
                                    startStars > 1, endStars > 1)
                            starArray[2] = PKLevelStarComponent(context, dip2px(27f), -dip2px(102f),
                                    startStars > 2, endStars > 2)
                            starArray[3] = PKLevelStarComponent(context, dip2px(71f), -dip2px(78f),
                                    startStars > 3, endStars > 3)
                        }
                        5 -> run {
                            starArray[0] = PKLevelStarComponent(context, -dip2px(88f), -dip2px(62f),
                                    startStars > 0, endStars > 0)
                            starArray[1] = PKLevelStarComponent(context, -dip2px(48f), -dip2px(94f),
                                    startStars > 1, endStars > 1)
                            starArray[2] = PKLevelStarComponent(context, 0, -dip2px(106f),
                                    startStars > 2, endStars > 2)
                            starArray[3] = PKLevelStarComponent(context, dip2px(48f), -dip2px(94f),
                                    startStars > 3, endStars > 3)
                            starArray[4] = PKLevelStarComponent(context, dip2px(88f), -dip2px(62f),
                                    startStars > 4, endStars > 4)
                        }
                    }

                    // the delay counter starts at the number of gained stars and grows with each changing star
                    var index = 0L
                    // Example: startStars 1 and endStars 3 give index 2 here (i = 1, 2). The
                    // forward pass then sets delays of 600, 900, 1200, 1200 and 1200 ms for stars
                    // 0 to 4.
                    for (i in 0 until 5) {
                        if (endStars > i && startStars <= i) index++
                    }

                    if (endStars > startStars) {
                        starArray.forEachIndexed { i, pkLevelStarComponent ->
                            if (endStars > i && startStars <= i) index++
                            pkLevelStarComponent?.delay = 300L * index
                        }
                    } else {
                        // When stars are lost or unchanged, the counter starts at 0. This pass
                        // walks a reversed copy, so position i holds starArray[4 - i] while the
                        // test compares i with startStars and endStars.
                        starArray.reversedArray().forEachIndexed { i, pkLevelStarComponent ->
                            if (startStars > i && endStars <= i) index++
                            pkLevelStarComponent?.delay = 300 * index
                        }
                    }
                    // Stars are attached only after all their delays are set.
                    starArray.forEach {
                        it?.apply { this@PKLevelComponent.addChild(this) }
                    }
                } else {
                    // The final level shows a single star left of centre with a fixed 300 ms
                    // delay, plus a text child given both star counts, in place of the star row.
                    addChild(PKLevelStarComponent(context, -dip2px(24f), -dip2px(106f),
                            startStars > 0, endStars > 0).apply {
                        delay = 300
                    })
                    addChild(PKLevelFinalTextComponent(context, startStars, endStars))
                }
            }

        })

        // Holds at the middle frame for the given duration.
        val animator2 = ValueAnimator.ofObject(this, middle, middle)
        animator2.duration = duration
        animator2.interpolator = LinearInterpolator()


        // Runs back to the start frame, so the badge shrinks and fades out.
        val animator3 = ValueAnimator.ofObject(this, middle, start)
        animator3.duration = 300
        animator3.interpolator = AccelerateInterpolator()


        // Total run time is delay + 300 + duration + 300 ms; for example, 2300 ms for delay 0 and
        // duration 1700.
        val animatorSet = AnimatorSet()
        animatorSet.playSequentially(animator1, animator2, animator3)
        animatorSet.setStartDelay(delay)
        return animatorSet
    }
}
