/*
 * Shows a login-restriction dialog in one of two modes chosen by isBind. Title, message and
 * confirm text come from string resources, and the dialog handles its own button clicks.
 */
package com.ixdevex.uplive.main.home

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.view.Window
import android.widget.TextView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.settings.ui.BindAccountActivity
import unnamed.ActivityNavigator
import unnamed.AppJumper
import unnamed.StringFormatter

/**
 * 登录限制弹窗
 */

class LoginLimitDialog(var isBind: Boolean, var channelName: String, context: Activity) : Dialog(context, R.style.dialog_trans), View.OnClickListener {

    /**
     * With isBind false, the contact link and close icon are hidden, leaving confirm as the only
     * on-screen control. Each lookup is null-safe, so a view missing from the layout is just
     * skipped.
     */
    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_limit_login)
        findViewById<View>(R.id.txtContact)?.apply {
            visibility = if (isBind) View.VISIBLE else View.GONE
            setOnClickListener(this@LoginLimitDialog)
        }
        findViewById<View>(R.id.ivClose)?.apply {
            visibility = if (isBind) View.VISIBLE else View.GONE
            setOnClickListener(this@LoginLimitDialog)
        }
        findViewById<TextView>(R.id.txtTitle)?.apply {
            setText(if (isBind) R.string.uplive_loginfacebook_pop2_title_866 else R.string.uplive_loginfacebook_pop1_title_866)
        }
        findViewById<TextView>(R.id.txtMsg)?.apply {
            // Both message templates get the app name as the first argument and channelName as the
            // second, formatted through StringFormatter.
            text = if (isBind)
                StringFormatter.format(context.getString(R.string.uplive_loginfacebook_pop2_con1_866), context.getString(R.string.app_name), channelName)
            else
                StringFormatter.format(context.getString(R.string.uplive_loginfacebook_pop1_con_866), context.getString(R.string.app_name), channelName)
        }
        findViewById<TextView>(R.id.txtConfirm)?.apply {
            setText(if (isBind) R.string.gotobind else R.string.confirm)
            setOnClickListener(this@LoginLimitDialog)
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.ivClose -> dismiss()
            R.id.txtContact -> {
                // Dismisses first, then opens customer service with the dialog's context.
                dismiss()
                AppJumper.openCustomerService(context)
            }
            R.id.txtConfirm -> {
                // Only bind mode navigates to BindAccountActivity; both modes dismiss afterwards.
                if (isBind) {
                    ActivityNavigator.startActivity(context, BindAccountActivity::class.java)
                }
                this.dismiss()
            }
        }
    }
}
