/*
 * Shows a full-screen, non-cancelable guide dialog whose claim button is moved over a view from
 * the host screen and whose hint shows a diamond count. setGuidePosition places the button, fills
 * the hint, wires the click and shows the dialog; the click sends 19007 to the manager and
 * dismisses. Showing and dismissing update GVPDialogUtils flags.
 */
package com.ixdevex.uplive.gvp

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixdevex.uplive.R
import unnamed.AppDeviceUtils
import unnamed.BaseView
import unnamed.DialogUtils
import unnamed.Logger6
import unnamed.StringFormatter

class GVPGetGuideDialog(var activity: Activity, inflater: LayoutInflater, var manager: BaseView) {

    private val view: View = inflater.inflate(R.layout.dialog_gvp_get_guide, null)
    private val dialog: Dialog
    private val btnDiamondsReceive: View
    private val tvGvpGuideNumber: TextView
    private var diamondsCount = 0L

    init {
        dialog = DialogUtils.createDialog(view, activity, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        dialog.setCancelable(false)

        btnDiamondsReceive = dialog.findViewById<View>(R.id.btnDiamondsReceiveDialog)
        tvGvpGuideNumber = dialog.findViewById(R.id.tvGvpGuideNumber)
        dialog.setOnShowListener {
            GVPDialogUtils.setSHOW_GVP_GO_GAME_DIALOG(true)
        }
        dialog.setOnDismissListener {
            Logger6.debug("GiveGVP", "gvp 引导 领金币 弹框 关闭")
            GVPDialogUtils.setSHOW_GVP_GET_GUIDE_DIALOG(false)
        }
    }

    /**
     * Converts the view's window coordinates to margins measured below the status bar. For
     * example, a view at window y 300 with a 60-pixel status bar gives a top margin of 240. The
     * cast throws if the button's layout params are not ConstraintLayout params.
     */
    private fun setButtonPosition(view: View) {
        val location = IntArray(2)
        view.getLocationInWindow(location)  //获取在当前窗口内的绝对坐标

        val statusBarHeight = AppDeviceUtils.getStatusBarHeight(activity)

        val x = location[0]
        val y = location[1] - statusBarHeight
        Logger6.debug("GiveGVP", "set dialog guide gvp x = $x , y = $y")
        val params: ConstraintLayout.LayoutParams = btnDiamondsReceive.layoutParams as ConstraintLayout.LayoutParams
        params.topMargin = y//原先控件的左上角坐标点
        params.leftMargin = x
        btnDiamondsReceive.layoutParams = params
    }

    /**
     * Only clears the guide flag; it does not dismiss the dialog.
     */
    fun gVPTakeOK() {
        Logger6.debug("GiveGVP", "gvp take show go game")
        GVPDialogUtils.setSHOW_GVP_GET_GUIDE_DIALOG(false)
    }

    fun setGuidePosition(baseView: View, diamondsCount: Long) {
        this.diamondsCount = diamondsCount
        setButtonPosition(baseView)
        val hint = StringFormatter.format(activity.getString(R.string.gvp_get_guide_hint), diamondsCount)
        tvGvpGuideNumber.text = hint
        btnDiamondsReceive.setOnClickListener {
            Logger6.debug("GiveGVP", "gvp take 领取")
            manager.sendEmptyMessage(19007)
            dialog.dismiss()
        }
        view.visibility = View.VISIBLE
        showDialog()
    }

    /**
     * A count of 0 blocks showing, so calling this before setGuidePosition has set a nonzero count
     * does nothing.
     */
    fun showDialog() {
        if (!dialog.isShowing && diamondsCount != 0L) {
            dialog.show()
        }
    }


}
