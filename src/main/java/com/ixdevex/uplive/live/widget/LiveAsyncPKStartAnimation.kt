/*
 * Plays the opening animation for an async PK: the two hosts' panels slide in from opposite screen
 * edges, drift 100 px toward the centre, then slide out past each other, while a title zooms in,
 * holds, and zooms out. Call order is construct (reads screen width), initViews to bind views,
 * setUserInfo to fill avatars and names, startAni to play, and release to stop. isAniPlaying
 * blocks restarts until the enemy-side AnimatorSet ends or is cancelled. When that happens,
 * onAnimationFinish hides the start layout and detaches it from its parent.
 */
package com.ixdevex.uplive.live.widget

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.interpolator.view.animation.FastOutLinearInInterpolator
import com.belderia.image.core.view.PPImageView
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.model.json.AsyncPkInfo
import com.ixdevex.uplive.utils.CommonUtils
import unnamed.AnimationPlayer
import unnamed.BaseView
import unnamed.LanguageUtils
import unnamed.Logger6

class LiveAsyncPKStartAnimation(private val manager: BaseView) {

    /**
     * Screen width in pixels. It is set once in init; call setWidth again if the width changes
     * before the next startAni.
     */
    private var screenWidth = 0
    private val TAG = LiveAsyncPKStartAnimation::class.java.simpleName
    private var rlEnemy: View? = null
    private var rlSelf: View? = null
    private var tvTitle: View? = null
    /**
     * Set true by startAni and reset only by onAnimationFinish, so a second startAni during
     * playback returns without effect.
     */
    var isAniPlaying: Boolean = false
    private var currentAnimator: AnimatorSet? = null
    private var selfAnimator: AnimatorSet? = null
    private var player: AnimationPlayer? = null
    private var asyncPkStartLayout:View?=null
    private var asyncPkOurSideSd:PPImageView?=null
    private var asyncPkOurSideTv:TextView?=null
    private var asyncPkOtherSideSd:PPImageView?=null
    private var asyncPkOtherSideTv:TextView?=null

    init {
        setWidth()
    }

    /**
     * The self panel starts just off its leading edge, one panel width out. In LTR with a 300 px
     * width it starts at -300; in RTL it starts at +300.
     */
    private fun getSelfStartX(): Float {
        return if (LanguageUtils.isRtlLanguage()) {
            getSelfViewWidth()
        } else {
            -1 * getSelfViewWidth()
        }
    }

    private fun getSelfStopX(): Float {
        return if (LanguageUtils.isRtlLanguage()) {
            0f
        } else {
            0f
        }
    }

    /**
     * This is the end point of the slow 2500 ms drift, 100 px inward from the rest position: +100
     * in LTR and -100 in RTL.
     */
    private fun getSelfStopEndX(): Float {
        return if (LanguageUtils.isRtlLanguage()) {
            getSelfStopX() - 100
        } else {
            getSelfStopX() + 100
        }
    }

    /**
     * The self panel leaves across the whole screen, so it exits on the side the enemy panel came
     * from.
     */
    private fun getSelfOutEndX(): Float {
        return if (LanguageUtils.isRtlLanguage()) {
            -1f * screenWidth
        } else {
            screenWidth.toFloat()
        }
    }

    // Falls back to the dimension resource while the view is not measured yet
    private fun getSelfViewWidth(): Float {
        // If rlSelf is null because initViews has not run, width is null rather than 0f, so the
        // elvis below yields 0f instead of the dimension fallback.
        val width = rlSelf?.measuredWidth?.toFloat()
        return if (width == 0f) {
            manager.getDimenForPixSize(R.dimen.pk_ani_view_width).toFloat()
        } else {
            rlSelf?.measuredWidth?.toFloat() ?: 0f
        }
    }

    /**
     * Example in LTR with screenWidth 1080 and an enemy width of 300: start 1080, stop 780, stop
     * end 680, out end -300. In RTL the values are -1080, -780, -680 and 300.
     */
    private fun getEnemyStartX(): Float {
        return if (LanguageUtils.isRtlLanguage()) {
            -1f * screenWidth
        } else {
            screenWidth.toFloat()
        }
    }

    private fun getEnemyStopX(): Float {
        return if (LanguageUtils.isRtlLanguage()) {
            -1f * screenWidth + getEnemyViewWidth()
        } else {
            screenWidth - getEnemyViewWidth()
        }
    }

    private fun getEnemyStopEndX(): Float {
        return if (LanguageUtils.isRtlLanguage()) {
            getEnemyStopX() + 100
        } else {
            getEnemyStopX() - 100
        }
    }

    private fun getEnemyOutEndX(): Float {
        return if (LanguageUtils.isRtlLanguage()) {
            getEnemyViewWidth()
        } else {
            -1f * getEnemyViewWidth()
        }
    }

    // Falls back to the dimension resource while the view is not measured yet
    private fun getEnemyViewWidth(): Float {
        val width = rlEnemy?.measuredWidth?.toFloat()
        return if (width == 0f) {
            manager.getDimenForPixSize(R.dimen.pk_ani_view_width).toFloat()
        } else {
            rlEnemy?.measuredWidth?.toFloat() ?: 0f
        }
    }

    fun setWidth() {
        // This reads the width through manager's context, so manager must already be usable when
        // the constructor runs.
        screenWidth = CommonUtils.getSafeActivityWidth(manager.context)
    }

    private fun onAnimationFinish() {
        isAniPlaying = false
        asyncPkStartLayout?.visibility = View.GONE
        asyncPkStartLayout?.let {
            // The layout is detached, so a later startAni only changes the visibility of a view
            // that is no longer attached. To show it again, attach a layout and call initViews
            // again.
            if (it.parent is ViewGroup) {
                (it.parent as ViewGroup).removeView(it)
            }

        }
    }

    /**
     * This must be called before startAni. Until then every view field is null, and the animators
     * target null objects.
     */
    fun initViews(view: View): LiveAsyncPKStartAnimation {
        rlSelf = view.findViewById(R.id.asyncPkOurSideLl)
        rlEnemy = view.findViewById(R.id.asyncPkOtherSideLl)
        asyncPkStartLayout = view.findViewById(R.id.asyncPkStartLayout)
        tvTitle = view.findViewById(R.id.tvTitle)
        asyncPkOurSideSd = view.findViewById(R.id.asyncPkOurSideSd)
        asyncPkOurSideTv = view.findViewById(R.id.asyncPkOurSideTv)
        asyncPkOtherSideSd = view.findViewById(R.id.asyncPkOtherSideSd)
        asyncPkOtherSideTv = view.findViewById(R.id.asyncPkOtherSideTv)
        return this
    }

    fun release() {
        // Cancelling currentAnimator while it runs fires its onAnimationCancel, which calls
        // onAnimationFinish. The fields are then nulled, and startAni builds new sets on the next
        // call.
        player?.stop()
        currentAnimator?.cancel()
        selfAnimator?.cancel()
        currentAnimator = null
        selfAnimator = null
        player = null
    }

    fun setUserInfo(asyncPkInfo: AsyncPkInfo):LiveAsyncPKStartAnimation{
        Logger6.d(TAG, "setUserInfo asyncPkInfo = $asyncPkInfo")
        // The avatar is only replaced when a URL is present, so an empty URL leaves the previous
        // image. The names below are assigned even when null.
        if (!asyncPkInfo.hostInfo?.avatar.isNullOrEmpty()) {
            asyncPkOurSideSd?.setImageURI(asyncPkInfo.hostInfo?.avatar)
        }
        if (!asyncPkInfo.zHostInfo?.avatar.isNullOrEmpty()) {
            asyncPkOtherSideSd?.setImageURI(asyncPkInfo.zHostInfo?.avatar)
        }
        asyncPkOurSideTv?.text = asyncPkInfo.hostInfo?.username
        asyncPkOtherSideTv?.text = asyncPkInfo.zHostInfo?.username
        return this
    }

    fun startAni(): LiveAsyncPKStartAnimation {
        if (isAniPlaying) {
            return this
        }
        isAniPlaying = true
        // Every position is computed here, at start time, from the current measured widths and
        // screenWidth. Later layout changes do not move the targets.
        Logger6.d(TAG, " self \n selfStartX ${getSelfStartX()} \n selfStopX ${getSelfStopX()} \n selfStopEndX ${getSelfStopEndX()} \n selfOutEndX ${getSelfOutEndX()}\n selfViewWidth ${getSelfViewWidth()} \n enemy \n getEnemyStartX ${getEnemyStartX()} \n enemyStopX ${getEnemyStopX()} \n enemyStopEndX ${getEnemyStopEndX()} \n enemyOutEndX ${getEnemyOutEndX()}\n enemyViewWidth ${getEnemyViewWidth()}")
        asyncPkStartLayout?.visibility = View.VISIBLE
        currentAnimator = AnimatorSet()
        // This set drives the enemy panel. Its timeline totals 4100 ms: a 500 ms slide in, a 500
        // ms delay, a 2500 ms drift, then a 100 ms delay and a 500 ms exit.
        val showViewStart = ObjectAnimator.ofFloat(rlEnemy, View.TRANSLATION_X, getEnemyStartX(), getEnemyStopX())
        showViewStart.interpolator = FastOutLinearInInterpolator()
        showViewStart.duration = 500
        showViewStart.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animation: ValueAnimator) {
                Logger6.d(this.javaClass.simpleName, "update ${animation.values}")
            }
        })
        val showViewEnd = ObjectAnimator.ofFloat(rlEnemy, View.TRANSLATION_X, getEnemyStopX(), getEnemyStopEndX())
        showViewEnd.interpolator = FastOutLinearInInterpolator()
        showViewEnd.startDelay = 500
        showViewEnd.duration = 2500

        val hideView = ObjectAnimator.ofFloat(rlEnemy, View.TRANSLATION_X, getEnemyStopEndX(), getEnemyOutEndX())
        hideView.interpolator = FastOutLinearInInterpolator()
        hideView.startDelay = 100
        hideView.duration = 500

        // With playSequentially, each child's startDelay counts from the end of the previous
        // child, which gives the pauses described above.
        currentAnimator?.playSequentially(showViewStart, showViewEnd, hideView)
        // Only this set ends the sequence. The self set below uses the same durations and delays,
        // so both panels finish together.
        currentAnimator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {

                onAnimationFinish()
            }

            override fun onAnimationCancel(animation: Animator) {
                onAnimationFinish()
            }

            override fun onAnimationStart(animation: Animator) {

            }
        })
        currentAnimator?.start()

        // This mirrors the enemy timeline on the self panel, with positions from the getSelf
        // helpers.
        selfAnimator = AnimatorSet()
        val showViewStart1 = ObjectAnimator.ofFloat(rlSelf, View.TRANSLATION_X, getSelfStartX(), getSelfStopX())
        showViewStart1.interpolator = FastOutLinearInInterpolator()
        showViewStart1.duration = 500
        val showViewEnd1 = ObjectAnimator.ofFloat(rlSelf, View.TRANSLATION_X, getSelfStopX(), getSelfStopEndX())
        showViewEnd1.interpolator = FastOutLinearInInterpolator()
        showViewEnd1.startDelay = 500
        showViewEnd1.duration = 2500
        val hideView1 = ObjectAnimator.ofFloat(rlSelf, View.TRANSLATION_X, getSelfStopEndX(), getSelfOutEndX())
        hideView1.interpolator = FastOutLinearInInterpolator()
        hideView1.startDelay = 100
        hideView1.duration = 500

        selfAnimator?.playSequentially(showViewStart1, showViewEnd1, hideView1)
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

        // The title fades in while shrinking from 3x to 1x over 400 ms.
        val showWordsStart1 = ObjectAnimator.ofFloat(tvTitle, View.ALPHA.name, 0f, 1f)
        val showWordsStart2 = ObjectAnimator.ofFloat(tvTitle, View.SCALE_X.name, 3f, 1f)
        val showWordsStart3 = ObjectAnimator.ofFloat(tvTitle, View.SCALE_Y.name, 3f, 1f)
        val showWordsSet = AnimatorSet()
        showWordsSet.duration = 400
        showWordsSet.playTogether(showWordsStart2, showWordsStart3, showWordsStart1)


        // This set animates scale from 1 to 1, so it changes nothing visible for 2000 ms after a
        // 400 ms delay.
        val showWordsStart4 = ObjectAnimator.ofFloat(tvTitle, View.SCALE_X.name, 1f, 1f)
        val showWordsStart5 = ObjectAnimator.ofFloat(tvTitle, View.SCALE_Y.name, 1f, 1f)
        val showWordsSet1 = AnimatorSet()
        showWordsSet1.duration = 2000
        showWordsSet1.startDelay = 400
        showWordsSet1.playTogether(showWordsStart4, showWordsStart5)


        // After a 400 ms delay, the title fades out while growing to 4x over 400 ms.
        val showWordsStart6 = ObjectAnimator.ofFloat(tvTitle, View.ALPHA.name, 1f, 0f)
        val showWordsStart7 = ObjectAnimator.ofFloat(tvTitle, View.SCALE_X.name, 1f, 4f)
        val showWordsStart8 = ObjectAnimator.ofFloat(tvTitle, View.SCALE_Y.name, 1f, 4f)
        val showWordsSet2 = AnimatorSet()
        showWordsSet2.duration = 400
        showWordsSet2.startDelay = 400
        showWordsSet2.playTogether(showWordsStart6, showWordsStart7, showWordsStart8)

        player = AnimationPlayer()
        // The three title sets are handed to player in this order. release stops player; the title
        // animation does not affect isAniPlaying.
        player?.addAnimators(showWordsSet, showWordsSet1, showWordsSet2)
        player?.start()
        Logger6.d(TAG, "startAni")
        return this
    }

}
