/*
 * Plays the PK start intro over a container view: two player panels slide in from opposite screen
 * edges, drift 100 pixels, then slide out past each other, while a VS mark shrinks in, holds and
 * zooms out. initView must run first to bind the views, and setUserInfo fills both panels from a
 * PkStatus. start then builds the animators from position getters that read screenWidth and the
 * panels' measured widths. Only the enemy panel's animator ends the run: it hides the container,
 * clears isAniPlaying and notifies animatorListener, and release cancels everything.
 */
package com.ixdevex.uplive.live.widget

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.interpolator.view.animation.FastOutLinearInInterpolator

import com.belderia.image.core.view.PPImageView
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.model.PkStatus
import com.ixdevex.uplive.live.model.json.PkUserInfo
import com.ixdevex.uplive.utils.CommonUtils

import unnamed.AnimationPlayer
import unnamed.BaseView
import unnamed.ImageUrlUtils
import unnamed.LanguageUtils
import unnamed.Logger6
import unnamed.PremiumUtils
import unnamed.VipCoverView

/**
 * The manager supplies the context for the screen width and the fallback panel width dimension.
 */
class LivePkStartAnimation(private val manager: BaseView) {
    private var rlEnemy: View? = null
    private var sdEnemy: PPImageView? = null
    private var tvEnemyName: TextView? = null

    private var rlSelf: View? = null
    private var sdSelf: PPImageView? = null
    private var tvSelftName: TextView? = null

    private var flPkStartContanier: View? = null
    private var sdEnemyLevel: PPImageView? = null
    private var tvEnemyStars: TextView? = null
    private var sdSelfLevel: PPImageView? = null
    private var tvSelfStars: TextView? = null
    private var sdVs: View? = null

    /**
     * Set in init through setWidth; every edge position getter reads it, so an outdated value
     * shifts the panels' start and exit points.
     */
    private var screenWidth: Int = 0

    /**
     * Drives the enemy panel, and its end callback is the one that finishes the run.
     */
    private var currentAnimator: AnimatorSet? = null
    private var selfAnimator: AnimatorSet? = null
    /**
     * Holds the VS animator sets so release can release them.
     */
    private var player: AnimationPlayer? = null

    /**
     * Gets onAnimationEnd with a newly created empty AnimatorSet, not the animator that ran, once
     * the run finishes.
     */
    var animatorListener: Animator.AnimatorListener? = null

    private var vipSelfCover: VipCoverView? = null
    private var vipEnemyCover: VipCoverView? = null

    /**
     * Set true at the end of start and cleared by onAnimationFinish; start returns early while it
     * is true.
     */
    var isAniPlaying = false

    /**
     * Translations are offsets from each panel's laid-out position and flip sign in RTL. In LTR
     * with screenWidth 1080 and panel width 400, the self panel goes -400 → 0 → 100 → 1080.
     */
    private val selfStartX: Float
        get() = if (LanguageUtils.isRtlLanguage()) {
            getSelfViewWidth()
        } else {
            -1 * getSelfViewWidth()
        }

    /**
     * Zero in both directions, so the self panel rests at its laid-out position.
     */
    private val selfStopX: Float
        get() {
            return if (LanguageUtils.isRtlLanguage()) {
                0f
            } else {
                0f
            }
        }

    /**
     * The hold phase drifts 100 pixels past the rest point, toward the side the panel later exits.
     */
    private val selfStopEndX: Float
        get() = if (LanguageUtils.isRtlLanguage()) {
            selfStopX - 100
        } else {
            selfStopX + 100
        }

    private val selfOutEndX: Float
        get() = if (LanguageUtils.isRtlLanguage()) {
            screenWidth * -1f
        } else {
            screenWidth.toFloat()
        }

    /**
     * In LTR with screenWidth 1080 and panel width 400, the enemy goes 1080 → 680 → 580 → -400,
     * entering from the right and leaving to the left; RTL negates each value (-1080 → -680 → -580
     * → 400).
     */
    private val enemyStartX: Float
        get() = if (LanguageUtils.isRtlLanguage()) {
            screenWidth * -1f
        } else {
            screenWidth.toFloat()
        }

    private val enemyStopX: Float
        get() = if (LanguageUtils.isRtlLanguage()) {
            screenWidth * -1f + getEnemyViewWidth()
        } else {
            screenWidth - getEnemyViewWidth()
        }


    private val enemyStopEndX: Float
        get() {
            return if (LanguageUtils.isRtlLanguage()) {
                enemyStopX + 100
            } else {
                enemyStopX - 100
            }
        }

    private val enemyOutEndX: Float
        get() {
            return if (LanguageUtils.isRtlLanguage()) {
                getEnemyViewWidth()
            } else {
                -1 * getEnemyViewWidth()
            }
        }


    // Falls back to the default width while the view is not measured yet
    private fun getEnemyViewWidth(): Float {
        // A null rlEnemy makes the comparison false and falls through to the elvis, giving 0
        // rather than the fallback dimension.
        val width = if (rlEnemy?.measuredWidth == 0) manager.getDimenForPixSize(R.dimen.pk_ani_view_width)
            else rlEnemy?.measuredWidth ?: 0
        return width.toFloat()
    }

    /**
     * Same rule as getEnemyViewWidth: an unmeasured panel gives the dimension, and a missing view
     * gives 0.
     */
    private fun getSelfViewWidth(): Float {
        val width = if (rlSelf?.measuredWidth == 0) manager.getDimenForPixSize(R.dimen.pk_ani_view_width)
            else rlSelf?.measuredWidth ?: 0
        return width.toFloat()
    }

    /**
     * The width is read only here and in setWidth; call setWidth again before start if the usable
     * activity width changes.
     */
    init {
        setWidth()
    }

    /**
     * Hiding the container means the panels' final off-screen translations never show.
     */
    private fun onAnimationFinish() {
        isAniPlaying = false
        flPkStartContanier?.visibility = View.GONE
        animatorListener?.onAnimationEnd(AnimatorSet())
    }

    /**
     * Must run before setUserInfo and start. With a null view every field stays null, but both
     * VipCoverView wrappers are still created around null.
     */
    fun initView(view: View?) {
        rlEnemy = view?.findViewById(R.id.rlEnemy)
        sdEnemy = view?.findViewById(R.id.sdEnemy)
        tvEnemyName = view?.findViewById(R.id.tvEnemyName)

        rlSelf = view?.findViewById(R.id.rlSelf)
        sdSelf = view?.findViewById(R.id.sdSelf)
        tvSelftName = view?.findViewById(R.id.tvSelftName)

        flPkStartContanier = view?.findViewById(R.id.flPkStartContanier)

        sdEnemyLevel = view?.findViewById(R.id.sdEnemyLevel)
        tvEnemyStars = view?.findViewById(R.id.tvEnemyStars)
        sdSelfLevel = view?.findViewById(R.id.sdSelfLevel)
        tvSelfStars = view?.findViewById(R.id.tvSelfStars)
        sdVs = view?.findViewById(R.id.sdVs)

        vipSelfCover = VipCoverView(view?.findViewById(R.id.sdSelfVip))
        vipEnemyCover = VipCoverView(view?.findViewById(R.id.sdEnemyVip))
    }

    /**
     * Releases the VS player first, then cancels both panel sets. Cancelling a running
     * currentAnimator also reaches its onAnimationEnd, because Android calls onAnimationEnd after
     * onAnimationCancel, so the container is hidden and the listener is notified. The references
     * are dropped, so the next start builds fresh ones.
     */
    fun release() {
        player?.release()
        currentAnimator?.cancel()
        selfAnimator?.cancel()
        currentAnimator = null
        selfAnimator = null
        player = null
    }

    /**
     * A null status does nothing, and a side whose info is missing keeps whatever it showed
     * before.
     */
    fun setUserInfo(status: PkStatus?) {
        status?.let {
            if (it.pkCurrentAuthorInfo != null) {
                setUserInfo(it.pkCurrentAuthorInfo, sdSelf, tvSelftName, sdSelfLevel, tvSelfStars, vipSelfCover)
            }
            if (it.pkWithUserinfo != null) {
                setUserInfo(it.pkWithUserinfo, sdEnemy, tvEnemyName, sdEnemyLevel, tvEnemyStars, vipEnemyCover)
            }
        }
    }

    /**
     * Empty avatar or level picture URLs leave the current images in place. VIP values default to
     * 0 and empty strings before showFrameInfo runs.
     */
    private fun setUserInfo(info: PkUserInfo?,
                            avatar: PPImageView?,
                            username: TextView?,
                            fightImg: PPImageView?,
                            fightStar: TextView?, bg: VipCoverView?) {
        username?.let {
            it.text = CommonUtils.ellipsizeToWidth(info?.username, 16, true)
        }
        if (!TextUtils.isEmpty(info?.avatar)) {
            // Appends the _100_100 size suffix to the avatar URL before loading it.
            avatar?.setImageURI(ImageUrlUtils.appendSuffix(info?.avatar, "_100_100"))
        }
        if (!TextUtils.isEmpty(info?.fightLevelPic)) {
            fightImg?.setImageURI(info?.fightLevelPic)
        }
        bg?.apply {
            val vip = info?.vip ?: 0
            val premiumInfo = info?.premiumInfo ?: ""
            val badge = PremiumUtils.getPremiumLevel(premiumInfo)
            val frame = info?.fixedAvartarFramInfo ?: ""
            showFrameInfo(vip, badge, frame)
        }
        fightStar?.text = "" + info?.fightLevelStarNum
    }

    /**
     * Positions are computed when start runs, so the panels should be measured and screenWidth
     * current by then.
     */
    fun start() {
        if (isAniPlaying) {
            return
        }
        Logger6.d(LivePkStartAnimation::class.java.simpleName, " self " +
                "\n selfStartX " + selfStartX +
                " \n selfStopX " + selfStopX +
                " \n selfStopEndX " + selfStopEndX +
                " \n selfOutEndX " + selfOutEndX +
                "\n selfViewWidth " + getSelfViewWidth() +

                " \n enemy \n getEnemyStartX " + enemyStartX +
                " \n enemyStopX " + enemyStopX +
                " \n enemyStopEndX " + enemyStopEndX +
                " \n enemyOutEndX " + enemyOutEndX +
                "\n enemyViewWidth " + getEnemyViewWidth())
        flPkStartContanier?.visibility = View.VISIBLE
        // The enemy sequence slides in for 500 ms, waits 500 ms, drifts for 2500 ms, waits 100 ms,
        // then slides out for 500 ms. Each child's startDelay counts after the previous child
        // ends, about 4.1 s in all.
        currentAnimator = AnimatorSet()
        val anim1 = ObjectAnimator.ofFloat(rlEnemy, View.TRANSLATION_X, enemyStartX, enemyStopX)
        anim1.interpolator = FastOutLinearInInterpolator()
        anim1.duration = 500
        // Logs every frame of the slide-in.
        anim1.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {

            override fun onAnimationUpdate(animation: ValueAnimator) {
                Logger6.d(javaClass.simpleName, "update " + animation.values)
            }

        })

        val anim2 = ObjectAnimator.ofFloat(rlEnemy, View.TRANSLATION_X, enemyStopX, enemyStopEndX)
        anim2.interpolator = FastOutLinearInInterpolator()
        anim2.startDelay = 500
        anim2.duration = 2500

        val anim3 = ObjectAnimator.ofFloat(rlEnemy, View.TRANSLATION_X, enemyStopEndX, enemyOutEndX)
        anim3.interpolator = FastOutLinearInInterpolator()
        anim3.startDelay = 100
        anim3.duration = 500
        currentAnimator?.playSequentially(anim1, anim2, anim3)
        currentAnimator?.addListener(object : Animator.AnimatorListener {

            override fun onAnimationRepeat(animation: Animator) {}

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationStart(animation: Animator) {}

            // Only this set reports completion; the self set uses the same timings, so both panels
            // finish together.
            override fun onAnimationEnd(animation: Animator) {
                onAnimationFinish()
            }
        })
        currentAnimator?.start()

        // Mirrors the enemy timings, so the two panels move in step.
        selfAnimator = AnimatorSet()
        val animSelf1 = ObjectAnimator.ofFloat(rlSelf, View.TRANSLATION_X, selfStartX, selfStopX)
        animSelf1.interpolator = FastOutLinearInInterpolator()
        animSelf1.duration = 500

        val animSelf2 = ObjectAnimator.ofFloat(rlSelf, View.TRANSLATION_X, selfStopX, selfStopEndX)
        animSelf2.interpolator = FastOutLinearInInterpolator()
        animSelf2.startDelay = 500
        animSelf2.duration = 2500

        val animSelf3 = ObjectAnimator.ofFloat(rlSelf, View.TRANSLATION_X, selfStopEndX, selfOutEndX)
        animSelf3.interpolator = FastOutLinearInInterpolator()
        animSelf3.startDelay = 100
        animSelf3.duration = 500
        selfAnimator?.playSequentially(animSelf1, animSelf2, animSelf3)
        selfAnimator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {

            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationStart(animation: Animator) {

            }
        })
        selfAnimator?.start()


        // The VS mark fades in while shrinking from 3x to 1x over 400 ms, holds 2000 ms, then
        // fades out while growing to 4x over 400 ms. Properties are passed by name, so the view's
        // setAlpha, setScaleX and setScaleY are driven.
        val alpha1 = ObjectAnimator.ofFloat(sdVs, View.ALPHA.name, 0f, 1f)
        val x1 = ObjectAnimator.ofFloat(sdVs, View.SCALE_X.name, 3f, 1f)
        val y1 = ObjectAnimator.ofFloat(sdVs, View.SCALE_Y.name, 3f, 1f)
        val set1 = AnimatorSet()
        set1.duration = 400
        set1.playTogether(x1, y1, alpha1)
        // Scaling from 1 to 1 keeps the mark still; set2 only fills the 2000 ms between entry and
        // exit.
        val x2 = ObjectAnimator.ofFloat(sdVs, View.SCALE_X.name, 1f, 1f)
        val y2 = ObjectAnimator.ofFloat(sdVs, View.SCALE_Y.name, 1f, 1f)
        val set2 = AnimatorSet()
        set2.duration = 2000
        set2.playTogether(x2, y2)
        val alpha3 = ObjectAnimator.ofFloat(sdVs, View.ALPHA.name, 1f, 0f)
        val x3 = ObjectAnimator.ofFloat(sdVs, View.SCALE_X.name, 1f, 4f)
        val y3 = ObjectAnimator.ofFloat(sdVs, View.SCALE_Y.name, 1f, 4f)
        val set3 = AnimatorSet()
        set3.duration = 400
        set3.playTogether(alpha3, x3, y3)

        player = AnimationPlayer()
        player?.setAnimators(set1, set2, set3)
        player?.start()
        // Set only after all three animations have started, so calls during setup are not blocked.
        isAniPlaying = true
    }

    /**
     * The position getters use the stored value on the next start.
     */
    fun setWidth() {
        screenWidth = CommonUtils.getSafeActivityWidth(manager.context)
    }
}
