/*
 * Single-selection strategy: SelectResult.selectPosition holds the selected position, or -1 for
 * none. Selecting a new view unselects the previous one, which is found through the parent when it
 * is a SelectContainer, and each listener gets the new and previous positions.
 */
package com.ixdevex.widgets.itemselect.select.selector

import android.view.View
import android.view.ViewGroup
import com.ixdevex.widgets.itemselect.select.SelectContainer
import com.ixdevex.widgets.itemselect.select.SelectResult
import com.ixdevex.widgets.itemselect.select.listener.OnSelectChangedListener

class RadioSelector : AbsSelector() {
    private val listenerList = mutableListOf<OnSelectChangedListener<Int>>()

    override fun resetSelectView(parent: ViewGroup, selectView: View) {
        selectView.isSelected = false
    }

    override fun selectView(
        result: SelectResult,
        parent: ViewGroup,
        selectView: View,
        selectMode: Int,
        position: Int,
        fromUser: Boolean,
        performCallback: Boolean
    ) {

        // Read before the flag changes; only a view that was not already selected clears the
        // previous selection.
        val isHasSelected = selectView.isSelected
        if (selectMode and 4 != 0) {
            selectView.isSelected = !selectView.isSelected
        } else {
            selectView.isSelected = true
        }

        if (!isHasSelected) {
            // Skipped when the same position is chosen again or the parent is not a
            // SelectContainer; in that case the old view keeps its flag.
            if (position != result.selectPosition && parent is SelectContainer) {
                val lastSelectView: View? = parent.getSelectView(result.selectPosition)
                if (selectView != lastSelectView && lastSelectView != null) {
                    lastSelectView.isSelected = false
                }
            }
        }

        val lastSelect = result.selectPosition
        // Example: with position 2 selected and the 4 bit set, choosing 2 again unselects it, so
        // selectPosition becomes -1 and listeners get (-1, 2).
        if (!selectView.isSelected) {
            result.selectPosition = -1
        } else {
            result.selectPosition = position
        }

        if (performCallback) {
            for (listener in listenerList) {
                listener.onSelectChanged(selectView, result.selectPosition, lastSelect, fromUser)
            }
        }
    }

    override fun <T> addOnSelectChangeListener(listener: OnSelectChangedListener<T>) {
        listenerList.add(listener as OnSelectChangedListener<Int>)
    }

    override fun clearSelectChangeListener() {
        listenerList.clear()
    }
}
