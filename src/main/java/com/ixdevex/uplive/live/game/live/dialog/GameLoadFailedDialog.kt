/*
 * Shows a centered load-failure dialog. Its reload button closes the dialog and then runs the
 * caller's reloadClickListener, and its close button only closes it. Both buttons go through
 * SafeClickListener, and show will not display the dialog twice or over a finishing or destroyed
 * activity.
 */
package com.ixdevex.uplive.live.game.live.dialog

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.ixdevex.uplive.live.R
import unnamed.BaseView
import unnamed.SafeClickListener

/**
 * reloadClickListener is a var, so a click runs whichever callback is set at that moment.
 */
class GameLoadFailedDialog(private val manager: BaseView, var reloadClickListener: () -> Unit) : Dialog(manager.context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.live_game_loader_fail)

        val reloadBtn: TextView = findViewById(R.id.reloadBtn)
        reloadBtn.setOnClickListener(object : SafeClickListener() {
            override fun onClicked(v: View?) {
                super.onClicked(v)
                // Dismissing before the callback lets a reload that shows this dialog again get
                // past the isShowing check in show.
                dismiss()
                reloadClickListener()
            }
        })

        val closeBtn: ImageView = findViewById(R.id.closeBtn)
        closeBtn.setOnClickListener(object : SafeClickListener() {
            override fun onClicked(v: View?) {
                super.onClicked(v)
                dismiss()
            }
        })

    }

    override fun onStart() {
        super.onStart()
        if (window != null) {
            // ColorDrawable(0) is fully transparent, so only the layout's own background shows
            // over the 0.5 dim.
            window!!.setBackgroundDrawable(ColorDrawable(0))
            window!!.attributes.apply {
                dimAmount = 0.5f
                gravity = Gravity.CENTER
                this@GameLoadFailedDialog.window!!.attributes = this
            }
            window!!.setWindowAnimations(R.style.Dialog_FullScreen)
        }
    }

    override fun show() {
        if (!isShowing && !manager.context.isFinishing && !manager.context.isDestroyed) {
            super.show()
        }
    }


}
