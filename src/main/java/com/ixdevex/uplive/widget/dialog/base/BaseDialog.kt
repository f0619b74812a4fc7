/*
 * Holds four optional listeners for dialog subclasses, each set through a chainable setter that
 * returns the dialog. Subclasses choose where the cancel and confirm click listeners are attached.
 * show and dismiss call the show and dismiss listeners themselves before the platform work runs.
 */
package com.ixdevex.uplive.widget.dialog.base

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.View
import androidx.annotation.StyleRes

abstract class BaseDialog : Dialog {

    /**
     * The base class only stores these two; nothing here attaches them to a view.
     */
    var cancelListener: View.OnClickListener? = null
    var confirmListener: View.OnClickListener? = null
    var dismissListener: DialogInterface.OnDismissListener? = null
    var showListener: DialogInterface.OnShowListener? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, @StyleRes themeResId: Int) : super(context, themeResId)

    open fun setOnCancelListeners(onCancelListener: View.OnClickListener): BaseDialog {
        this.cancelListener = onCancelListener
        return this
    }

    open fun setOnConfirmListeners(onConfirmListener: View.OnClickListener): BaseDialog {
        this.confirmListener = onConfirmListener
        return this
    }

    open fun setOnDismissListeners(onDismissListener: DialogInterface.OnDismissListener): BaseDialog {
        this.dismissListener = onDismissListener
        return this
    }

    open fun setOnShowListeners(onShowListener: DialogInterface.OnShowListener): BaseDialog {
        this.showListener = onShowListener
        return this
    }

    override fun show() {
        // Runs before super.show(), so the listener fires before the window appears and receives
        // null rather than this dialog.
        showListener?.onShow(null)
        super.show()
    }

    override fun dismiss() {
        // Fires on every dismiss() call, before the platform dismiss, again passing null instead
        // of the dialog.
        dismissListener?.onDismiss(null)
        super.dismiss()
    }
}
