/*
 * A full-screen dialog with a content text and a confirm button. initView binds both views, and
 * initListener attaches the confirm listener held by the base class. setContent and
 * setOnConfirmListeners return the dialog, so calls can be chained. setContent writes text only
 * once initView has found tvContent, and before that it does nothing.
 */
package com.ixdevex.uplive.main.livelist.entertainment

import android.content.Context
import android.view.View
import android.widget.TextView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.widget.dialog.base.FullBaseDialog

class SilverReceiveDialog(context: Context) : FullBaseDialog(context) {

    private var tvContent: TextView? = null

    private var tvConfirm: TextView? = null

    override fun initView() {
        super.initView()
        tvContent = findViewById(R.id.tv_content)
        tvConfirm = findViewById(R.id.tv_confirm)
    }

    override fun initListener() {
        super.initListener()
        tvConfirm?.setOnClickListener(confirmListener)
    }

    /**
     * Delegates to the base class and only narrows the return type, so the call can be chained
     * with setContent.
     */
    override fun setOnConfirmListeners(onConfirmListener: View.OnClickListener): SilverReceiveDialog {
        super.setOnConfirmListeners(onConfirmListener)
        return this
    }

    override fun layoutResID(): Int {
        return R.layout.home_ent_dialog_receive_sliver
    }

    fun setContent(content:String):SilverReceiveDialog{
        tvContent?.text = content
        return this
    }


}
