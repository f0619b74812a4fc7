/*
 * Full-screen hint popup driven by a LiveHintParam. The constructor inflates param.resId and
 * optionally wires a background tap, one self-handled view, a hint text and an OK button, each
 * inside its own try so a bad id is only logged. It then builds a match-parent PopupWindow with
 * the caller's dismiss listener. show and dismiss check activity state and report to the optional
 * HintListener.
 */
package com.ixdevex.uplive.live.dc.holder.pop

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.widget.PopupWindowUtils
import unnamed.BaseView
import unnamed.Logger6

/**
 * 显示提示信息的 pop
 */
class LiveHintPop(var hintParam: LiveHintParam) {


    /**
     * The param is read only in the popup's constructor, so hintListener, flags and ids must be
     * set before creating LiveHintPop. Ids of 0 turn their feature off.
     */
    class LiveHintParam(var manager: BaseView, var view: View, var resId: Int, var btnTxtResId: Int, var onDismissListener: PopupWindow.OnDismissListener) {
        var backGroudClickDismiss = false
        var hintListener: HintListener? = null
        var selfHandleClickResId = 0
        var hintTextResId = 0
        var hintTextViewResId = 0
    }

    var contentView: View
    var pop: PopupWindow

    init {
        contentView = LayoutInflater.from(hintParam.manager.context).inflate(hintParam.resId, null)
        // onViewInit runs before the click wiring below, so any listener it sets on contentView,
        // the self-handled view or tvOk is replaced.
        hintParam.hintListener?.onViewInit(contentView)

        if (hintParam.backGroudClickDismiss) {
            contentView.setOnClickListener { dismiss() }
        }
        if (hintParam.selfHandleClickResId > 0) {
            try {
                // An id missing from the layout makes findViewById return null, and the resulting
                // exception is caught and logged.
                contentView.findViewById<View>(hintParam.selfHandleClickResId).setOnClickListener {
                    dismiss()
                    hintParam.hintListener?.onSelfHandleViewClick()
                }
            } catch (e: Exception) {
                Logger6.logException(e)
            }
        }

        // The hint text is set only when both the TextView id and the string id are non-zero.
        if (hintParam.hintTextViewResId > 0 && hintParam.hintTextResId > 0) {

            try {
                contentView.findViewById<TextView>(hintParam.hintTextViewResId)?.setText(hintParam.hintTextResId)
            } catch (e: Exception) {
                Logger6.logException(e)
            }
        }



        try {
            // tvOk is optional. If it exists but is not a TextView while btnTxtResId is set, the
            // cast throws and its click listener is never attached.
            contentView.findViewById<View>(R.id.tvOk)?.let {
                if (hintParam.btnTxtResId > 0) {
                    (it as TextView).setText(hintParam.btnTxtResId)
                }

                it.setOnClickListener {
                    dismiss()
                }
            }
        } catch (e: Exception) {
            Logger6.logException(e)
        }


        // Match-parent size makes the popup cover the window, which is what lets a background tap
        // reach contentView.
        pop = PopupWindowUtils.buildPop(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT)

        pop.setOnDismissListener(hintParam.onDismissListener)
    }

    fun dismiss() {
        if (pop.isShowing && !hintParam.manager.context.isFinishing) {
            // onBeforeDismiss fires only when a dismissal will actually happen.
            hintParam.hintListener?.onBeforeDismiss()
            pop.dismiss()
        }
    }

    fun show() {
        if (!pop.isShowing && !hintParam.manager.context.isFinishing) {
            pop.showAtLocation(hintParam.view, Gravity.NO_GRAVITY, 0, 0)//显示的位置是相对于所在的window中的位置

            // onShow fires only after a real showAtLocation, never on a repeated show call.
            hintParam.hintListener?.onShow(pop.contentView)
        }
    }

    fun isShowing(): Boolean {
        return pop.isShowing
    }

    interface HintListener {
        fun onBeforeDismiss()
        fun onViewInit(contentView: View)
        fun onShow(contentView: View)
        fun onSelfHandleViewClick()
    }


}
