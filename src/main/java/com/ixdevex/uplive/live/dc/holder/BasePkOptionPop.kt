/*
 * Bottom dialog of toggleable PkOption chips that subclasses customise through a layout id and
 * hooks. Construction runs initPop, which inflates the subclass layout, wraps it in a dialog and
 * binds llOptionsView, so both lateinit fields are set before any other call. setData builds one
 * chip per option. A tap flips that option's own selected flag, restyles the chip and calls
 * onOptionClicked. updateItems repaints every chip from those flags after they change elsewhere.
 */
package com.ixdevex.uplive.live.dc.holder

import android.app.Dialog
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.model.db.PkOption
import com.ixdevex.uplive.utils.CommonUtils
import com.ixdevex.uplive.widget.AutoNewLineLayout
import unnamed.DialogUtils
import unnamed.BaseManager as HolderManager
/**
 * 通用选项弹窗
 */
abstract class BasePkOptionPop(var parentView: View,
                               var manager: HolderManager) {


    lateinit var popupWindow: Dialog

    abstract fun getLayoutResId(): Int

    /**
     * Called from initPop during construction, so overrides must still bind llOptionsView, which
     * setData and updateItems rely on.
     */
    open fun initContentView(contentView: View) {
        llOptionsView = contentView.findViewById(R.id.llOptionsView)
    }

    open fun isShowing(): Boolean {
        return popupWindow.isShowing
    }

    open fun showPop() {
        // Showing is skipped while the host activity is finishing or when the dialog is already
        // visible, so repeated calls do nothing extra.
        if (!manager.context.isFinishing && !popupWindow.isShowing) {
            popupWindow.show()
        }
    }

    open fun dismiss() {
        if (!manager.context.isFinishing) {
            if (popupWindow.isShowing) {
                popupWindow.dismiss()
            }
        }
    }

    lateinit var llOptionsView: AutoNewLineLayout
    var options: List<PkOption>? = null

    init {
        initPop()
    }


    fun setData(options: List<PkOption>?) {
        this.options = options
        // Null or empty input leaves the existing chips on screen, even though the options field
        // is replaced.
        if (options == null || options.isEmpty()) {
            return
        }
        llOptionsView.removeAllViews()
        options.forEach { option ->
            val item = LayoutInflater.from(manager.context).inflate(R.layout.live_start_country_item, null)
            // The tag carries the option, so the click handler and updateItems can read it back
            // from the view.
            item.tag = option
            val tvCountry: TextView = item.findViewById(R.id.tvCountry)
            tvCountry.setText(option.name)
            updateTextView(option.selected, tvCountry)
            llOptionsView.addView(item)
            item.setOnClickListener {
                val selectOption = item.tag as PkOption
                // canSwitch lets subclasses veto the toggle; the flag is changed on the caller's
                // PkOption object itself, not on a copy made here.
                if (canSwitch(selectOption)) {
                    selectOption.selected = !selectOption.selected
                    updateTextView(selectOption.selected, tvCountry)
                    onOptionClicked(selectOption)
                }
            }
        }
    }

    open fun canSwitch(pkOption: PkOption):Boolean{
        return true
    }

    fun updateItems() {
        val count = llOptionsView.childCount
        for (i in 0 until count) {
            val child = llOptionsView.getChildAt(i)
            val selectOption = child.tag as PkOption
            val tvCountry: TextView = child.findViewById(R.id.tvCountry)
            updateTextView(selectOption.selected, tvCountry)
        }
    }

    open fun onOptionClicked(pkOption: PkOption){}

    open fun updateTextView(se: Boolean, tvItem: TextView) {
        tvItem.setBackgroundResource(if (se) R.drawable.label_other_bg else R.drawable.label_default_bg)
        tvItem.setTextColor(manager.getColor(if (se) R.color.white else R.color.txt_black_3_white))
    }

    fun initPop() {
        val contentView = LayoutInflater.from(manager.context!!).inflate(getLayoutResId(), null)

        // The dialog is full width and bottom-aligned, with half the activity height, so an
        // activity 1920 px tall gives a dialog 960 px tall.
        popupWindow = DialogUtils.createDialog(contentView, manager.context,
                ViewGroup.LayoutParams.MATCH_PARENT, (CommonUtils.getActivityHeight(manager.context) * 0.5).toInt(), Gravity.BOTTOM)
        initContentView(contentView)
    }


}
