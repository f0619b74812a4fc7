/*
 * Shows a centred award popup with a silver coin count and a label that counts down the seconds
 * until it closes itself. A caller first stores the values with setDialogAwardConfig and then
 * calls show. show opens the window if the host is still alive, writes the count into its view and
 * starts the countdown. The countdown reschedules itself on the host BaseView once a second until
 * it reaches zero and dismisses; the confirm button dismisses at once.
 */
package com.ixdevex.uplive.live.game.live.dialog

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import com.ixdevex.uplive.live.R
import unnamed.BaseView
import unnamed.Logger6
import unnamed.StringFormatter

class SilverCoinAwardDialog(private val manager: BaseView) : Dialog(manager.context) {

    private var tvConfirm: TextView? = null
    private var silverNum: TextView? = null
    private var silverAuto: TextView? = null

    /**
     * These are held until show copies them into the views. They stay at 0 if setDialogAwardConfig
     * is never called, and then the countdown dismisses on its first tick.
     */
    private var silverCoinAwardNum: Int? = 0
    private var autoCloseSecond: Int? = 0

    // Counts down once per second, updating the label, and dismisses at zero
    private fun autoCloseTime(time: Int) {
        try {
            // A zero or negative start closes the dialog at once without showing any number.
            if (time <= 0) {
                dismiss()
            } else {
                // Example: starting from 3, the label shows 3, 2 and 1 a second apart, and the
                // dialog is dismissed about three seconds after show.
                silverAuto?.text = StringFormatter.format(manager.getString(R.string.silver_liveroom_reward_940_2), time)
                manager.postDelayed({ autoCloseTime(time - 1) }, 1000)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_silver_coin_award)
        silverNum = findViewById(R.id.iv_pop_silver_num)
        silverAuto = findViewById(R.id.iv_pop_silver_auto)
        tvConfirm = findViewById(R.id.tvConfirm)
        tvConfirm?.setOnClickListener {
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        window?.apply {
            // The background is transparent and the screen behind is dimmed to half, so only the
            // layout's own shapes are visible.
            setBackgroundDrawable(ColorDrawable(0))
            val lp = attributes
            lp.dimAmount = 0.5f
            lp.gravity = Gravity.CENTER
            attributes = lp
            setWindowAnimations(R.style.Dialog_FullScreen)
        }
    }

    fun setDialogAwardConfig(silverCoinAwardNum: Int, autoCloseSecond: Int) {
        Logger6.log("setDialogAwardConfig silverCoinAwardNum = " + silverCoinAwardNum + " ,  " + silverNum + " , autoCloseSecond = " + autoCloseSecond + " , " + silverAuto)
        this.silverCoinAwardNum = silverCoinAwardNum
        this.autoCloseSecond = autoCloseSecond
    }

    override fun show() {
        try {
            if (!isShowing && !manager.context.isFinishing && !manager.context.isDestroyed) {
                super.show()
            }
            // The views are looked up in onCreate, which the first super.show runs, so they exist
            // by the time the text is written here.
            silverNum?.text = silverCoinAwardNum.toString()
            // The fallback of 3 applies only when the field is null. The default of 0 instead
            // dismisses immediately.
            autoCloseTime(autoCloseSecond ?: 3)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


}
