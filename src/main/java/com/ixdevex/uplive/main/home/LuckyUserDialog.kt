/*
 * Shows a dialog with a close icon, a message and a confirm button; the confirm button does
 * nothing until setInfo wires it up.
 */
package com.ixdevex.uplive.main.home

import android.app.Dialog
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.ixdevex.base.BaseActivity
import com.ixdevex.uplive.R
import com.ixdevex.uplive.init.login.dc.LoginLaunchHelper
import unnamed.AppJumper

class LuckyUserDialog(activity: BaseActivity) : Dialog(activity, R.style.dialog_trans) {

    var activity: BaseActivity = activity

    init {
        setContentView(R.layout.dialog_lucky_user)
        findViewById<View>(R.id.ivClose).setOnClickListener {
            dismiss()
        }
    }

    fun setInfo(text: String?, url: String) {
        // A null or empty text shows the default lucky-user message instead.
        findViewById<TextView>(R.id.txtText).text = if (TextUtils.isEmpty(text)) context.getString(R.string.luck_user_default_message) else text
        findViewById<TextView>(R.id.txtConfirm).setOnClickListener {
            // The URL is opened only when openGuestLogin returns false, and the dialog closes
            // either way.
            if (!LoginLaunchHelper.openGuestLogin(activity)) {
                AppJumper.openH5Url(context, url)
            }
            dismiss()
        }

    }

}
