/*
 * Keeps every view unselected: reset and select both set isSelected to false, the SelectResult is
 * never changed, and added listeners are ignored.
 */
package com.ixdevex.widgets.itemselect.select.selector

import android.view.View
import android.view.ViewGroup
import com.ixdevex.widgets.itemselect.select.SelectResult
import com.ixdevex.widgets.itemselect.select.listener.OnSelectChangedListener

class UncheckedSelector : AbsSelector() {

    override fun resetSelectView(parent: ViewGroup, selectView: View) {
        selectView.isSelected = false
    }

    override fun selectView(
        selectResult: SelectResult,
        parent: ViewGroup,
        selectView: View,
        selectMode: Int,
        position: Int,
        fromUser: Boolean,
        performCallback: Boolean) {
        // Repeated calls leave the view unselected, unlike the toggling selectors.
        selectView.isSelected = false
    }

    override fun <T> addOnSelectChangeListener(listener: OnSelectChangedListener<T>) {
    }

    override fun clearSelectChangeListener() {
    }
}
