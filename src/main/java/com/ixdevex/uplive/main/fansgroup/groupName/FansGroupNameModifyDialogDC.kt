/*
 * Runs the compact rename dialog. Each edit strips line breaks and applies the width limit. The
 * button sends the trimmed name to the manager as CHECKNAME unless the name contains a sensitive
 * word. Tapping the view or its close button posts the dismiss event.
 */
package com.ixdevex.uplive.main.fansgroup.groupName

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.BaseDC
import com.ixdevex.uplive.utils.CommonUtils
import unnamed.BaseView
import unnamed.ReferenceUtil
import unnamed.SensitiveWordFilter

class FansGroupNameModifyDialogDC(manager: BaseView, inflater: LayoutInflater, group: ViewGroup?):BaseDC(manager,inflater,group){
    init {
        setView(R.layout.fragment_fansgroup_name_dialog, inflater, group)
    }

    override fun initViews() {
        val editText = view.findViewById<EditText>(R.id.editText)
        editText.addTextChangedListener(object :TextWatcher{
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable) {
                //过滤换行
                for(i in editable.length downTo 1){
                    if (i > editable.length) continue
                    val s = editable.subSequence(i - 1, i).toString()
                    if(s == "\n"){
                        editable.replace(i -1, i, "")
                    }
                }
                CommonUtils.limitEditTextWidth(editText,editable, 8)
            }

        })
        view.findViewById<View>(R.id.button).setOnClickListener {
            // The filter checks the untrimmed text, and a hit shows a toast and returns without
            // sending anything, so no check request is made.
            if(SensitiveWordFilter.containsSensitiveWord(editText.text.toString())){
                manager.showToastShort(R.string.edit_sensitive)
                return@setOnClickListener
            }
            manager.sendMessage(manager.obtainMessage(BaseFansGroupNameManager.CHECKNAME,editText.text.trim().toString()))
        }
        // A tap on the root view posts the same dismiss event as the close button.
        view.setOnClickListener {
            ReferenceUtil.post(FansGroupNameModifyDialog.FansGroupNameModiyDialogDismissEvent())
        }
        view.findViewById<View>(R.id.close).setOnClickListener {
            ReferenceUtil.post(FansGroupNameModifyDialog.FansGroupNameModiyDialogDismissEvent())
        }
    }
}
