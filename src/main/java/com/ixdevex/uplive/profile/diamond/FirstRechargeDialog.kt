/*
 * Shows a first-recharge package dialog with no title bar, sized to 80% of the activity's safe
 * width. Close only dismisses. Detail opens the first-recharge URL, calls the first extra listener
 * if one was passed, then dismisses. Get dismisses first and then calls the main listener. The
 * width is set in the constructor and set again in onStart.
 */
package com.ixdevex.uplive.profile.diamond

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.ixdevex.uplive.R
import com.ixdevex.uplive.common.APIConfigs
import unnamed.AppDeviceUtils
import unnamed.AppJumper

class FirstRechargeDialog : Dialog {
    constructor(context: Activity, listener: View.OnClickListener?, vararg onDetailClickListener: View.OnClickListener) : super(context, R.style.dialog_trans) {
        setOwnerActivity(context)
        this.requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_diamond_package)
        // For example, a safe width of 1080 gives 864 after truncation; the height wraps the
        // content.
        window?.setLayout((AppDeviceUtils.getSafeActivityWidth(context) * 0.8).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        this.findViewById<View>(R.id.ivClose).setOnClickListener {
            this.dismiss()
        }
        this.findViewById<View>(R.id.txtDetail).setOnClickListener {
            AppJumper.openUrl(context, APIConfigs.getFirstRechargeUrl())
            // Only the first of the vararg listeners is ever called; any others are ignored.
            if (!onDetailClickListener.isNullOrEmpty()) {
                onDetailClickListener[0]?.onClick(it)
            }
            this.dismiss()
        }
        this.findViewById<View>(R.id.btnGet).setOnClickListener {
            // The dialog is dismissed before the listener runs, so the callback never sees it
            // showing.
            this.dismiss()
            listener?.onClick(it)
        }
    }

    override fun onStart() {
        super.onStart()
        // Reapplied on start. ownerActivity is the Activity the constructor was given.
        window?.setLayout((AppDeviceUtils.getSafeActivityWidth(ownerActivity) * 0.8).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
