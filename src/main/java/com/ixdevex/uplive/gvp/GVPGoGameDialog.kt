/*
 * Shows a non-cancelable dialog whose hint embeds a diamond count. Its button dismisses the
 * dialog, clears the go-game flag, finishes the host activity and passes a SharkEnterGame built
 * with jump_type_vip_room to ReferenceUtil.release. Every dismissal also clears the go-game flag,
 * so the button path clears it twice.
 */
package com.ixdevex.uplive.gvp

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.model.event.SharkEnterGame
import unnamed.DialogUtils
import unnamed.Logger6
import unnamed.ReferenceUtil
import unnamed.StringFormatter

class GVPGoGameDialog(var activity: Activity, inflater: LayoutInflater) {
    private var dialog: Dialog
    private var tvGVPGoGameHint: TextView

    init {
        val view = inflater.inflate(R.layout.dialog_gvp_go_game, null)
        dialog = DialogUtils.createDialog(view, activity)

        dialog.setCancelable(false)
        tvGVPGoGameHint = dialog.findViewById(R.id.tvGVPGoGameHint)
        dialog.findViewById<View>(R.id.btnGoGame).setOnClickListener {
            dialog.dismiss()
            GVPDialogUtils.setSHOW_GVP_GO_GAME_DIALOG(false)
            activity.finish()
            Logger6.debug("GiveGVP", "click go game btn ")
            ReferenceUtil.release(SharkEnterGame("jump_type_vip_room"))
        }
        dialog.setOnDismissListener {
            Logger6.debug("GiveGVP", "gvp 引导 去比赛 弹框 关闭")
            GVPDialogUtils.setSHOW_GVP_GO_GAME_DIALOG(false)
        }
    }

    fun showDialog(diamondsCount: Long) {
        // Repeated calls while the dialog is showing neither update the text nor log.
        if (!dialog.isShowing) {
            Logger6.debug("GiveGVP", "show go game : $diamondsCount")
            val hint = StringFormatter.format(activity.getString(R.string.gvp_go_game_hint), diamondsCount)
            tvGVPGoGameHint.text = hint
            dialog.show()
        }
    }

}
