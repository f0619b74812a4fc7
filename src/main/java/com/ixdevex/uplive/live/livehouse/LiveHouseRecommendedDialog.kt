/*
 * Shows a prompt dialog anchored to the bottom of the screen, with a fixed hint title, a string
 * resource chosen by the caller and an optional avatar image. onCreate fills the views from
 * HintInfo. onStart runs each time the dialog is shown and styles the window. Both the close
 * button and a tap outside dismiss the dialog.
 */
package com.ixdevex.uplive.live.livehouse

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.belderia.image.core.view.PPImageView
import com.ixdevex.uplive.live.R
import unnamed.Logger6

class LiveHouseRecommendedDialog(context: Context, var hintInfo: HintInfo) : Dialog(context) {
    /**
     * hintTxtId must be a string resource id, because it is passed to setText(Int).
     */
    class HintInfo(var avatar: String, var hintTxtId : Int)

    private var userNameTv : TextView? = null
    private var userAvatarSd: PPImageView? = null
    private var resetTimeTv: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.dialog_livehouse_show_prompt)

        userNameTv = findViewById(R.id.userNameTv)
        resetTimeTv = findViewById<TextView>(R.id.resetTimeTv)
        userAvatarSd = findViewById(R.id.userAvatarSd)

        findViewById<ImageView>(R.id.closeBtn)?.setOnClickListener { onDestroy() }

        userNameTv?.setText(R.string.hint)
        resetTimeTv?.setText(hintInfo.hintTxtId)

        // The avatar is loaded only when the URL is non-empty; otherwise the image view keeps what
        // the layout gives it.
        if (!TextUtils.isEmpty(hintInfo.avatar)) {
            userAvatarSd?.setImageURI(hintInfo.avatar)
        }
    }

    /**
     * This dismisses the dialog only while it is visible, so calling it again after a dismissal
     * does nothing.
     */
    public fun onDestroy() {
        if (isShowing) {
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        try {
            setCanceledOnTouchOutside(true)
            val window = window
            if (window != null) {
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))  //设置窗口背景透明
                // The dialog fills the screen width and its height fits the content; with BOTTOM
                // gravity the panel sits along the bottom edge and slides in with BottomToTopAnim.
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                val wlp = window.attributes
                wlp.gravity = Gravity.BOTTOM
                wlp.dimAmount = 0.0f
                window.attributes = wlp //设置生效

                window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                window.setWindowAnimations(R.style.BottomToTopAnim)
            }
        } catch (e: Exception) {
            Logger6.logError(e)
        }
    }

}
