/*
 * Base for dialog-style pops: the constructor inflates the layout from getResId, lets the subclass
 * bind its views in initViews, then wraps the view in a Dialog sized by width and height and
 * routes dismissal to onDismiss. show and dismiss do nothing while the manager's activity is
 * finishing.
 */
package com.ixdevex.uplive.live.dc.holder.pop

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import unnamed.AppDeviceUtils
import unnamed.BaseView
import unnamed.DialogUtils

abstract class BasePop(
    var manager: BaseView,
    var view: View?,
    var gravity: Int = Gravity.CENTER
) {

    var pop: Dialog? = null
    var contentView: View? = null

    val context: Context
        get() = manager.context

    abstract fun getResId(): Int

    /**
     * Defaults to 80% of the safe activity width, e.g. 1080 px gives 864.
     */
    open val width: Int
        get() = (AppDeviceUtils.getSafeActivityWidth(manager.context) * 0.8).toInt()

    open val height: Int
        get() = ViewGroup.LayoutParams.WRAP_CONTENT

    /**
     * getResId, initViews and the width and height getters run here inside the base constructor,
     * so subclass overrides execute before the subclass's own properties are initialized.
     */
    init {
        contentView = LayoutInflater.from(manager.context).inflate(getResId(), null)
        initViews(contentView)
        pop = DialogUtils.createDialog(contentView, manager.context, width, height, gravity)
        pop?.setOnDismissListener { onDismiss() }
    }

    abstract fun initViews(view: View?)

    abstract fun onDismiss()

    open fun setPopCancelable(cancelable: Boolean): BasePop {
        pop?.setCancelable(cancelable)
        return this
    }

    open fun dismiss() {
        if (manager.context.isFinishing) {
            return
        }

        if (pop != null && pop!!.isShowing) {
            pop!!.dismiss()
        }
    }

    open fun show() {
        if (manager.context.isFinishing) {
            return
        }

        if (pop != null && !pop!!.isShowing) {
            pop!!.show()
        }
    }

    open fun isShowing(): Boolean {
        return pop?.isShowing ?: false
    }
}
