/*
 * Shows GiftSettingsFragment in a half-screen activity window anchored to the bottom, opened by
 * its route or by the static starter. The starter pauses the half-screen holder, marks the intent
 * with a HalfScreenWindow extra and plays a popup animation; onCreate sizes the window and finish
 * plays the hide animation.
 */
package com.ixdevex.uplive.settings.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import com.ixdevex.router.annotation.Route
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.BaseSimpleActivity
import com.ixdevex.uplive.live.dc.holder.HalfScreenWindowHolder
import com.ixdevex.uplive.settings.ui.fragment.GiftSettingsFragment
import unnamed.Logger6

@Route("router://scheme.ixdevex.module/live/room/setting/dialog")
class LiveRoomSettingsDialogActivity : BaseSimpleActivity<GiftSettingsFragment>() {

    companion object {

        @JvmStatic
        fun startLiveRoomSettings(context: Context) {
            HalfScreenWindowHolder.stopRunPause()
            val intent = Intent(context, LiveRoomSettingsDialogActivity::class.java)
            intent.putExtra("HalfScreenWindow", true)
            // The popup transition applies only when context is an Activity; from any other
            // context the activity opens without it.
            context.startActivity(intent)
            (context as? Activity)?.apply {
                //动画效果
                overridePendingTransition(R.anim.popup_show, R.anim.popup_hide)
            }
        }
    }

    override fun finish() {
        // Must follow super.finish; enter resource 0 gives no animation to what reappears, leaving
        // only the popup_hide exit.
        super.finish()
        overridePendingTransition(0, R.anim.popup_hide)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // Full width with a holder-computed height, plus transparent background, zero dim and
            // bottom gravity, keeps the activity beneath visible and undimmed. A failure here is
            // only logged, leaving the default window.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, HalfScreenWindowHolder.getHalfScreenWindowHeight(this))
            window?.setBackgroundDrawableResource(android.R.color.transparent)
            window.setDimAmount(0f)
            window.setGravity(Gravity.BOTTOM)
        } catch (e: java.lang.Exception) {
            Logger6.debug("ReportDialogActivity", "onCreate , ${e.message}")
        }
    }


    override fun instantiateFragment(): GiftSettingsFragment {
        return GiftSettingsFragment()
    }
}
