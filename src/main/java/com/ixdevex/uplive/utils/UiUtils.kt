package com.ixdevex.uplive.utils

import android.text.Editable
import android.widget.EditText

/**
 * Small helpers for input views.
 */
object UiUtils {

    /**
     * Cuts the text to maxLength characters (the rest is dropped from the end), keeps the cursor at
     * the end when text was cut, and returns the resulting length.
     */
    @JvmStatic
    fun limitInputLength(editText: EditText?, editable: Editable, maxLength: Int): Int {
        if (editable.length > maxLength) {
            editable.delete(maxLength, editable.length)
            editText?.setSelection(editable.length)
        }
        return editable.length
    }
}
