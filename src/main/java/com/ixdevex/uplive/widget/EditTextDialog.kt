/*
 * A dialog built on UpDialog that shows a title, a hint line and one text field from
 * dialog_content_edit. onInitView fills the three view fields from contentView. Until it runs they
 * are null, so every setter and getInputText, which dereference them with !!, throw a
 * NullPointerException.
 */
package com.ixdevex.uplive.widget

import android.content.Context
import android.text.InputFilter
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.ixdevex.uplive.R

class EditTextDialog(context: Context) : UpDialog(context) {
    private var title: TextView? = null
    private var mHint: TextView? = null
    var editText: EditText? = null
        private set

    public override fun getContentLayout(): Int {
        return R.layout.dialog_content_edit
    }

    public override fun onInitView(root: View) {
        // The views are looked up in contentView, not in the root parameter.
        title = contentView.findViewById(R.id.txtFriendRequest)
        mHint = contentView.findViewById(R.id.hint)
        editText = contentView.findViewById(R.id.editFriendRequestMessage)
    }

    fun getTitle(): TextView? {
        return title
    }

    fun setHintText(string: String) {
        mHint!!.text = string
    }

    fun setHintText(resid: Int) {
        setHintText(context.getString(resid))
    }

    override fun setTitle(res: Int) {
        title!!.setText(res)
    }

    override fun setTitle(string: CharSequence?) {
        title!!.text = string
    }

    fun getInputText(): String {
        return editText!!.text.toString()
    }

    /**
     * Set the maximum number of character input.     new InputFilter.LengthFilter(length)
     * @param length    The max number of character limit.
     */
    fun setMaxLength(length: Int) {
        // Earlier filters are kept and the LengthFilter is appended last. Repeated calls therefore
        // stack limits instead of replacing them, and the shortest limit is the one that holds.
        var filters = editText!!.filters
        var newFilters: Array<InputFilter?>
        if (filters == null) {
            newFilters = arrayOfNulls(1)
        } else {
            newFilters = arrayOfNulls(filters.size + 1)
            System.arraycopy(filters, 0, newFilters, 0, filters.size)
        }
        newFilters[newFilters.size - 1] = InputFilter.LengthFilter(length)
        editText!!.filters = newFilters
    }
}
