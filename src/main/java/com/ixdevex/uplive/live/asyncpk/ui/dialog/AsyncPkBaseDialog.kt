/*
 * Base for bottom-anchored dialogs shown over a live view: onStart styles the window each time the
 * dialog starts, giving it full width, 70% of the activity height, a half dimmed backdrop and a
 * slide animation. show does nothing when the dialog is already showing or when the manager's
 * context reports finishing.
 */
package com.ixdevex.uplive.live.asyncpk.ui.dialog

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.WindowManager
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.utils.CommonUtils
import unnamed.BaseView
import unnamed.Logger6

open class AsyncPkBaseDialog(val manager: BaseView) : Dialog(manager.context) {

    override fun onStart() {
        super.onStart()
        // Any failure while styling the window is logged rather than thrown, so onStart still
        // completes.
        try {
            setCanceledOnTouchOutside(true)
            //设置窗口宽度满屏
            val window = window
            if (window != null) {
                window!!.setBackgroundDrawable(ColorDrawable(0x00000000))
                window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, dialogHeight)
                val params = window!!.attributes
                params.gravity = Gravity.BOTTOM
                params.dimAmount = 0.5f
                window!!.attributes = params
                window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                window!!.setWindowAnimations(R.style.DialogWithRightToLeftAnim)
            }
        } catch (e: Exception) {
            Logger6.error(e)
        }

    }

    private val dialogHeight: Int
        get() {
            // Example: an activity height of 2000 px gives 1400, and toInt drops any fraction.
            return (CommonUtils.getActivityHeight(manager.context) * 0.7).toInt()
        }

    override fun show() {
        if (!isShowing && !manager.context.isFinishing) {
            super.show()
        }
    }
}
