/*
 * Shows a non-cancelable notice whose two hints come from a start time in Unix seconds. Its use
 * button sets the give-gift and guide flags, opens the member screen and dismisses. isClickDismiss
 * lets the dismiss listener tell that button apart from other dismissals, which clear the guide
 * flag instead.
 */
package com.ixdevex.uplive.gvp

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.common.UserConfigs
import com.ixdevex.uplive.utils.LudoAppJumpUtils
import unnamed.DialogUtils
import unnamed.Logger6
import unnamed.StringFormatter

class GVPGiveGiftsDialog(var context: Activity, inflate: LayoutInflater?) {

    private var dialog: Dialog
    private var tvGVPHint1: TextView? = null
    private var tvGVPHint2: TextView? = null
    private var isClickDismiss = false

    init {
        // With a null inflater, view is null and both hint views stay null, so the hint text is
        // never set.
        val view = inflate?.inflate(R.layout.dialog_give_gvp_gift, null)
        dialog = DialogUtils.createDialog(view, context)

        dialog.setCancelable(false)

        tvGVPHint1 = view?.findViewById(R.id.tvGVPHint1)
        tvGVPHint2 = view?.findViewById(R.id.tvGVPHint2)

        dialog.findViewById<View>(R.id.btnToUse).setOnClickListener {
            GVPDialogUtils.setSHOW_GVP_GIVE_GIFT_DIALOG(true)
            GVPDialogUtils.setSHOW_GVP_GET_GUIDE_DIALOG(true)
            LudoAppJumpUtils.jumpMemberActivity(dialog.context)
            isClickDismiss = true
            dialog.dismiss()
            Logger6.debug("GiveGVP", "click 领取 gvp ")
        }
        dialog.setOnDismissListener {
            Logger6.debug("GiveGVP", "赠送 gvp 弹框 关闭")
            if (!isClickDismiss) {
                GVPDialogUtils.setSHOW_GVP_GET_GUIDE_DIALOG(false)
            }
        }
    }

    fun showDialog(startTime: Long) {
        if (!dialog.isShowing) {
            // hour counts whole hours left, truncated. A start 1 hour 59 minutes away gives 1 and
            // shows nothing, so at least 2 full hours must remain.
            val hour = ((startTime - System.currentTimeMillis() / 1000) / 3600).toInt()
            if (hour > 1) {
                val hint1time: Any
                // Rounds the days to a whole or a half: 40 hours gives 40 % 24 = 16, which is over
                // 12, so 1 + 1 = 2; 30 hours gives 6, so 1.5. hint1time is an Int in one branch
                // and a Float in the other.
                if (hour % 24 > 12) {
                    hint1time = hour / 24 + 1
                } else {
                    hint1time = hour / 24 + 0.5.toFloat()
                }

                UserConfigs.setGvpMemberStr(startTime)

                val hint1 = StringFormatter.format(context.getString(R.string.give_gvp_hint1), hint1time)
                val hint2 = StringFormatter.format(context.getString(R.string.give_gvp_hint2), hint1time)
                tvGVPHint1?.text = hint1
                tvGVPHint2?.text = hint2

                dialog.show()
            }

        }
    }
}
