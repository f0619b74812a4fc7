/*
 * Builds a runnable that shows a bubble hint on the start button. It records in preferences, keyed
 * by the current uid, that the hint was shown, and schedules its dismissal ten seconds later.
 */
package com.ixdevex.uplive.live.dc

import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.widget.bubbleview.BubbleStyle
import unnamed.BaseView
import unnamed.BubblePopupBuilder
import unnamed.LiveConfigs

class HintRunnableFactory(private val manager: BaseView, private val dc: LiveStartDC) : () -> Runnable {

    override fun invoke(): Runnable {
        return Runnable {
            // Skips the hint if the window is finishing or the button was already clicked.
            if (manager.getContext().isFinishing() || dc.isHasClickBtn()) {
                return@Runnable
            }
            val btn = dc.btnStart
            val popupBuilder = BubblePopupBuilder.showBubble(btn, R.string.live_start_click_hint, BubbleStyle.ArrowDirection.Down)
            // The popup is stored on dc so the dismissal runnable can reach it.
            dc.clickHintPop = popupBuilder

            dc.liveSharePreference?.putBoolean(dc.HINT_KEY + LiveConfigs.getCurrentUid(), true)
            manager.postDelayed(dc.dismissClickHint, 10 * 1000L)
        }
    }
}
