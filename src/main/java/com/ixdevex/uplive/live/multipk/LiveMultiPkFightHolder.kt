/*
 * Draws a two-sided fight bar: the width of the rate view is split between our side's and the
 * enemy's TextViews in proportion to the two teams' total fight values, and a spark icon sits on
 * the boundary. The views are bound through initFightViews, and the bar width arrives through
 * updateRateViewWidth. updateTotalFight reads both totals from RoomInfoManager.multiPk.pkInfo,
 * turns them into a percentage and squeezes it into 10..90, then either animates toward that value
 * or applies it at once. Every animator tick stores the value in curRateValue and lays the views
 * out again. The phase callbacks switch visibility, and release puts the bar back to 50 and hides
 * it.
 */
package com.ixdevex.uplive.live.multipk

import android.animation.ValueAnimator
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.belderia.image.core.view.PPImageView
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.manager.info.RoomInfoManager
import com.ixdevex.uplive.live.model.MultiPkTeamFightInfo
import unnamed.BaseView
import unnamed.Logger6 as Logger

public class LiveMultiPkFightHolder(val manager: BaseView) : ValueAnimator.AnimatorUpdateListener {

    companion object {
        private const val TAG = "LiveMultiPkFightHolder"
    }

    /**
     * The range 0..13 is only the initial one; updateTotalFight replaces it with setIntValues
     * before each start.
     */
    private val mValueAnimator: ValueAnimator = ValueAnimator.ofInt(0, 13).setDuration(800)

    private val defaultRateValue = 50
    /**
     * This is the percentage of the bar width that goes to our side, and it is written by both the
     * animator and the non-animated path.
     */
    private var curRateValue = defaultRateValue //当前斗技条值

    /**
     * This stays 0 until updateRateViewWidth is called, and until then both sides get zero width.
     */
    private var rateViewWidth = 0
    private val sparkIconWidth: Int

    private var ourSideFightTv: TextView? = null //我方总斗技
    private var theEnemyFightTv: TextView? = null //敌方总斗技
    private var sparkIconSd: PPImageView? = null //火花所在位置

    init {
        mValueAnimator.startDelay = 0L
        mValueAnimator.interpolator = LinearInterpolator()
        // Clearing the listeners first keeps this holder as the only update listener.
        mValueAnimator.removeAllUpdateListeners()
        mValueAnimator.addUpdateListener(this)
        sparkIconWidth = manager.getDimenForPixSize(R.dimen.thirtydp)
    }

    // 2: fighting, 3: punishment, anything else hides the fight bar
    private fun setPkPeriod(p : Int) {
        when (p) {
            3 -> {
                setViewVisibility(ourSideFightTv, View.VISIBLE)
                setViewVisibility(theEnemyFightTv, View.VISIBLE)
                setViewVisibility(sparkIconSd, View.GONE)
            }
            2 -> {
                setViewVisibility(ourSideFightTv, View.VISIBLE)
                setViewVisibility(theEnemyFightTv, View.VISIBLE)
                setViewVisibility(sparkIconSd, View.VISIBLE)
            }
            else -> {
                setViewVisibility(ourSideFightTv, View.GONE)
                setViewVisibility(theEnemyFightTv, View.GONE)
                setViewVisibility(sparkIconSd, View.GONE)
            }
        }
    }

    private fun setViewVisibility(view: View?, visibility: Int) {
        // Visibility is only written when it actually changes, which avoids needless layout
        // passes.
        if (view != null && view.visibility != visibility) {
            view.visibility = visibility
        }
    }

    private fun updateRateView() {
        val curRateValue = this.curRateValue
        // Example: a width of 300 and a rate of 60 give our side 180 and the enemy 120; with a
        // 30px icon, the spark's marginStart is 180 - 15 = 165, which centres it on the boundary.
        val ourSideWidth = rateViewWidth * curRateValue / 100
        ourSideFightTv?.let {
            val lp = it.layoutParams as ConstraintLayout.LayoutParams
            lp.width = ourSideWidth
            it.layoutParams = lp
        }
        theEnemyFightTv?.let {
            val lp = it.layoutParams as ConstraintLayout.LayoutParams
            lp.width = rateViewWidth - ourSideWidth
            it.layoutParams = lp
        }
        sparkIconSd?.let {
            val middleXMarginStart = rateViewWidth * curRateValue / 100 - sparkIconWidth / 2
            val lp = it.layoutParams as ConstraintLayout.LayoutParams
            lp.marginStart = middleXMarginStart
            it.layoutParams = lp
        }
    }

    fun initFightViews(rootView : View?) {
        ourSideFightTv = rootView?.findViewById<TextView>(R.id.ourSideFightTv)
        theEnemyFightTv = rootView?.findViewById<TextView>(R.id.theEnemyFightTv)
        sparkIconSd = rootView?.findViewById<PPImageView>(R.id.sparkIconSd)
        sparkIconSd?.apply { setAutoPlayUrl(R.mipmap.pk_ani) }
    }

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The cast to Int holds because the animator's values are only set through ofInt and
        // setIntValues.
        val animValue = animation.animatedValue
        curRateValue = animValue as Int
        updateRateView()
    }

    fun onMultiPkPunish() {
        updateTotalFight(true)
        setPkPeriod(3)
    }

    fun onMultiPkStart() {
        updateTotalFight(true)
        setPkPeriod(2)
    }

    fun release() {
        mValueAnimator?.cancel()
        ourSideFightTv?.text = "0"
        theEnemyFightTv?.text = "0"

        // The layout is only redone when the rate has moved away from the default.
        if (curRateValue != defaultRateValue) {
            curRateValue = defaultRateValue
            updateRateView()
        }

        // Period 1 falls into the else branch, so all three views are hidden.
        setPkPeriod(1)
    }

    fun updateRateViewWidth(rateViewWidth: Int) {
        this.rateViewWidth = rateViewWidth
        updateRateView()
    }

    fun updateTotalFight(isAnimation: Boolean) {
        val pkInfo = RoomInfoManager.multiPk.pkInfo
        var ourTeamFightInfo: MultiPkTeamFightInfo? = null
        var enemyTeamFightInfo: MultiPkTeamFightInfo? = null
        // Every index other than ourTeamIndex overwrites the enemy entry, so with more than two
        // anchors the last one wins.
        pkInfo.anchorList?.forEachIndexed { index, pkAnchorModel ->
            if (index == pkInfo.ourTeamIndex) {
                ourTeamFightInfo = pkAnchorModel.teamFightInfo
            } else {
                enemyTeamFightInfo = pkAnchorModel.teamFightInfo
            }
        }
        Logger.d(TAG, "updateRate----> ourTeamFightInfo = $ourTeamFightInfo ,enemyTeamFightInfo = $enemyTeamFightInfo")
        // If either team is missing, the bar and the text are left unchanged.
        if (ourTeamFightInfo == null || enemyTeamFightInfo == null) return

        val totalFightOurTeam: Int = ourTeamFightInfo!!.totalFight
        ourSideFightTv?.text = totalFightOurTeam.toString()
        val totalFightEnemyTeam: Int = enemyTeamFightInfo!!.totalFight
        theEnemyFightTv?.text = totalFightEnemyTeam.toString()
        // If both totals are zero or less, the split is 50/50; with 30 against 10 it is 30/40*100
        // = 75.
        val curRateValue : Int = if (totalFightOurTeam <=0 && totalFightEnemyTeam <= 0) {
            this.defaultRateValue
        } else {
            (totalFightOurTeam.toFloat() / (totalFightOurTeam + totalFightEnemyTeam) * 100).toInt()
        }
        // This maps 0..100 onto 10..90, so 75 becomes 70, 50 stays 50, and each side always keeps
        // at least 10% of the bar.
        val newRateValue = (10 + 80 * (curRateValue / 100f)).toInt()
        Logger.d(TAG, "updateRate----> rateValue = $curRateValue ,newRateValue = $newRateValue")
        if (isAnimation) {
            mValueAnimator.cancel()
            // The animation starts from the value currently shown, so an animation that is
            // cancelled partway carries on from where the bar stopped.
            mValueAnimator.setIntValues(this.curRateValue, newRateValue)
            mValueAnimator.start()
        } else {
            this.curRateValue = newRateValue
            updateRateView()
        }
    }

    fun onMultiPkFinish() {
        release()
    }

}
