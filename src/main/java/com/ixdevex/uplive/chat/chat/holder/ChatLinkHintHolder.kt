/*
 * Shows a full-size overlay warning before an outgoing link is opened, built from
 * chat_txt_link_hint with the app name filled into the detail text. show attaches the overlay to
 * parent and dismiss detaches and hides it. The jump button dismisses and then passes url to
 * AppJumper.openUrl, while the close icon only dismisses. shouldTakeBackPress lets a back handler
 * close the overlay first.
 */
package com.ixdevex.uplive.chat.chat.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.ixdevex.uplive.R
import unnamed.AppJumper
import unnamed.BaseView as HolderManager
import unnamed.StringFormatter

class ChatLinkHintHolder(manager: HolderManager, parent: ViewGroup) {
    var parent: ViewGroup = parent
    var manager: HolderManager = manager
    var url: String? = null
        set(value) {
            field = value
            tvUrl?.text = value
        }
    var contentView: View? = null
    var tvUrl: TextView? = null
    var btnJump: Button? = null

    init {
        // Inflated without attaching, so nothing appears until show adds it to parent.
        contentView = LayoutInflater.from(manager.context).inflate(R.layout.chat_txt_link_hint, this.parent, false)
        tvUrl = contentView?.findViewById<TextView>(R.id.tvHint)
        btnJump = contentView?.findViewById<Button>(R.id.btnJump)

        val hintDetail: TextView? = contentView?.findViewById(R.id.tvHintDetail)
        hintDetail?.text = StringFormatter.format(
            this.manager.getString(R.string.uplive_risk_info_2_810),
            this.manager.getString(R.string.app_name)
        )

        btnJump?.setOnClickListener {
            dismiss()
            AppJumper.openUrl(this.manager.context, url)
        }
        contentView?.findViewById<ImageView>(R.id.ivCloseHint)?.setOnClickListener {
            dismiss()
        }
    }

    fun shouldTakeBackPress(): Boolean {
        // True only while the overlay is visible and attached. In that case it dismisses the
        // overlay and reports the back press as consumed.
        val flag: Boolean = contentView?.visibility == View.VISIBLE && contentView?.parent != null
        if (flag) {
            dismiss()
        }
        return flag
    }


    fun show() {
        // -1 is MATCH_PARENT, so the overlay fills parent in both directions.
        parent.addView(contentView, ViewGroup.LayoutParams(-1, -1))
        contentView?.visibility = View.VISIBLE
    }

    fun dismiss() {
        parent.removeView(contentView)
        contentView?.visibility = View.GONE
    }

}
