/*
 * Shows a non-cancelable prompt built from dialog_zip_resource_hint. Its only way out is the
 * button, which runs the clickUpdate callback and then dismisses the dialog. showUpdateZipDialog
 * does not build a dialog; it only hands an UpdateZipEvent to ReferenceUtil.release.
 * displayedOnCurrentActivity builds the dialog and shows it at once.
 */
package com.ixdevex.uplive.live.game.dialog

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.model.event.UpdateZipEvent
import unnamed.BaseView
import unnamed.DialogUtils
import unnamed.ReferenceUtil

// 资源包更新提示弹窗，点击按钮后执行更新回调并关闭弹窗
class UpdateZipDialog(var activity: Activity, inflater: LayoutInflater, var manager: BaseView, clickUpdate: () -> Unit = {}) {

    private val dialog: Dialog

    init {
	val view = inflater.inflate(R.layout.dialog_zip_resource_hint, null)
	dialog = DialogUtils.createDialog(view, activity).apply {
	    // With cancel disabled, the back key and outside touches cannot close the dialog.
	    setCancelable(false)
	}

	val tvZipUpdateHint1 = dialog.findViewById<TextView>(R.id.tvZipUpdateHint1)

	// 文字超过一行宽度时靠左显示，否则居中
	tvZipUpdateHint1.viewTreeObserver.addOnGlobalLayoutListener {
	    // Compares the text's drawn width with the view width. For example, 300px of text in a
	    // 250px view aligns to START. The listener stays attached, so this runs on every layout
	    // pass.
	    if (tvZipUpdateHint1.paint.measureText(tvZipUpdateHint1.text.toString()) > tvZipUpdateHint1.measuredWidth) {
		tvZipUpdateHint1.gravity = Gravity.START
	    } else {
		tvZipUpdateHint1.gravity = Gravity.CENTER
	    }
	}

	dialog.findViewById<View>(R.id.btnZipUpdateToUse).apply {
	    setOnClickListener {
		clickUpdate.invoke()
		dialog.dismiss()
	    }
	}
    }

    fun showDialog() {
	// Guards against calling show twice on the same dialog.
	if (!dialog.isShowing) {
	    dialog.show()
	}
    }

    companion object {
	@JvmStatic
	fun showUpdateZipDialog() {
	    // Only posts the event; building and showing the dialog happen wherever that event is
	    // handled.
	    ReferenceUtil.release(UpdateZipEvent())
	}

	@JvmStatic
	fun displayedOnCurrentActivity(activity: Activity, inflater: LayoutInflater, manager: BaseView, clickUpdate: () -> Unit) {
	    UpdateZipDialog(activity, inflater, manager, clickUpdate).showDialog()
	}
    }

}
