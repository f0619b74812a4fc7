/*
 * Popup that lets the user pick exactly one PK theme option and start with it. Each click on an
 * option updates selectOption, and every change to selectOption enables or disables the start
 * button. Pressing start passes the selection to themeStartListener.
 */
package com.ixdevex.uplive.live.dc.holder

import android.view.View
import android.widget.Button
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.model.db.PkOption
import unnamed.BaseView

/**
 * pk主题选择
 */
class ThemeOptionPop(parentView: View, manager: BaseView) : BasePkOptionPop(parentView, manager) {

    lateinit var btnStart: Button

    interface ThemeStartListener {
        fun onThemeStart(option: PkOption)
    }

    var themeStartListener: ThemeStartListener? = null

    var selectOption: PkOption? = null
        set(value) {
            field = value
            updateBtnState()
        }

    override fun initContentView(contentView: View) {
        super.initContentView(contentView)
        btnStart = contentView.findViewById(R.id.btnStart)
        contentView.findViewById<View>(R.id.ivClose)?.setOnClickListener {
            dismiss()
        }
        btnStart.setOnClickListener {
            // A click is ignored unless both an option is selected and a listener is set.
            selectOption?:return@setOnClickListener
            themeStartListener?:return@setOnClickListener
            themeStartListener?.apply {
                onThemeStart(selectOption!!)
            }
        }
        updateBtnState()
    }

    override fun onOptionClicked(option: PkOption) {
        super.onOptionClicked(option)
        //单选
        if (option.selected){
            // Selecting an option replaces the previous selection; deselecting clears selectOption
            // only when its code matches the current one.
            selectOption = option
        }else if (selectOption != null && option.code == selectOption!!.code){
            selectOption = null
        }
        updateBtnState()
        // Once selectOption is null, every option is marked unselected. Otherwise every option
        // whose code differs from the clicked option is marked unselected. getChildAt returns null
        // past the last index, so the loop skips that slot.
        for (i in 0..llOptionsView.childCount){
            val view = llOptionsView.getChildAt(i)?:continue
            val optionView = view.tag as PkOption
            if (selectOption == null || optionView.code != option.code){
                optionView.selected = false
            }
            val selected = optionView.selected
            updateTextView(selected, view.findViewById(R.id.tvCountry))
        }
    }

    private fun updateBtnState(){
        btnStart?.apply {
            // The button is enabled only while an option is selected.
            isEnabled = selectOption!=null
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.pk_theme_select_pop
    }
}
