/*
 * Each selectView call flips the view's selected flag, and reset clears it. The SelectResult, mode
 * and position are left untouched, and no listeners are kept or called.
 */
package com.ixdevex.widgets.itemselect.select.selector

import android.view.View
import android.view.ViewGroup
import com.ixdevex.widgets.itemselect.select.SelectResult
import com.ixdevex.widgets.itemselect.select.listener.OnSelectChangedListener

class ToggleSelector : AbsSelector() {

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
        performCallback: Boolean
    ) {
        // Flips regardless of selectMode, so two calls in a row return the view to its earlier
        // state.
        selectView.isSelected = !selectView.isSelected
    }

    override fun <T> addOnSelectChangeListener(listener: OnSelectChangedListener<T>) {
    }

    override fun clearSelectChangeListener() {
    }
}
