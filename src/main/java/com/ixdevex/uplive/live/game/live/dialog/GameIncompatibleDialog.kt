/*
 * Shows a centered, half-dimmed dialog with two buttons: one only closes it, and the other opens
 * the user settings route and then closes it. show records the display through LiveConfigs and
 * skips showing while the dialog is already visible or the host activity is finishing or
 * destroyed.
 */
package com.ixdevex.uplive.live.game.live.dialog

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.ixdevex.router.Router
import com.ixdevex.uplive.base.listeners.onBlockClick
import com.ixdevex.uplive.live.R
import unnamed.BaseView
import unnamed.LiveConfigs

class GameIncompatibleDialog(private val manager: BaseView) : Dialog(manager.context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.live_game_incompatible)

        var btnSure = findViewById<View>(R.id.btnSure)
        btnSure.onBlockClick {
            dismiss()
        }

        var btnGoSetting = findViewById<View>(R.id.btnGoSetting)
        btnGoSetting.onBlockClick {
            Router.create("router://scheme.ixdevex.module/user/setting").open(context)
            dismiss()
        }

    }


    override fun onStart() {
        super.onStart()
        if (window != null) {
            window!!.setBackgroundDrawable(ColorDrawable(0))
            window!!.attributes.apply {
                dimAmount = 0.5f
                gravity = Gravity.CENTER
                // Assigning the attributes object back to the window is what applies the new dim
                // amount and gravity.
                this@GameIncompatibleDialog.window!!.attributes = this
            }
            window!!.setWindowAnimations(R.style.Dialog_FullScreen)
        }
    }

    override fun show() {
        if (!isShowing && !manager.context.isFinishing && !manager.context.isDestroyed) {
            // The flag is set only on calls that pass the guard, just before the dialog is shown.
            LiveConfigs.setIncompatibleShowing()
            super.show()
        }
    }

}
