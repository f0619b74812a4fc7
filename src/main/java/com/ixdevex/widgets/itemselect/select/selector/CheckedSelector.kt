/*
 * Keeps every view selected: reset and select both set isSelected to true and ignore the mode,
 * position and SelectResult, and listeners are neither stored nor notified.
 */
package com.ixdevex.widgets.itemselect.select.selector

import android.view.View
import android.view.ViewGroup
import com.ixdevex.widgets.itemselect.select.SelectResult
import com.ixdevex.widgets.itemselect.select.listener.OnSelectChangedListener

class CheckedSelector : AbsSelector() {

    override fun resetSelectView(parent: ViewGroup, selectView: View) {
        selectView.isSelected = true
    }

    override fun selectView(
        selectResult: SelectResult,
        parent: ViewGroup,
        selectView: View,
        selectMode: Int,
        position: Int,
        fromUser: Boolean,
        performCallback: Boolean) {
        selectView.isSelected = true
    }

    /**
     * Listeners are dropped, so no change callback ever fires from this selector.
     */
    override fun <T> addOnSelectChangeListener(listener: OnSelectChangedListener<T>) {
    }

    override fun clearSelectChangeListener() {
    }
}
