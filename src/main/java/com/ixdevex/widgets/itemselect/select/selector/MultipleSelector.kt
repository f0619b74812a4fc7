/*
 * Multi-selection strategy: selectView adds or removes the position in SelectResult.selectList,
 * capped at a maximum count, keeps the view's selected flag matching the list, and passes the new
 * and previous lists to every registered listener.
 */
package com.ixdevex.widgets.itemselect.select.selector

import android.view.View
import android.view.ViewGroup
import com.ixdevex.widgets.itemselect.select.SelectResult
import com.ixdevex.widgets.itemselect.select.listener.OnSelectChangedListener

class MultipleSelector : AbsSelector() {
    private val listenerList = mutableListOf<OnSelectChangedListener<List<Int>>>()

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

        // With the 4 bit set in selectMode the view toggles; otherwise it is forced to selected,
        // so the position can only be added.
        if (selectMode and 4 != 0) {
            selectView.isSelected = !selectView.isSelected
        } else {
            selectView.isSelected = true
        }

        // Copied first so listeners get the previous list, while the live selectList is passed as
        // the new one.
        val lastList = result.selectList.toList()

        if (selectView.isSelected) {
            // Example: with a maximum of 2 and list [0, 3], selecting 5 is refused and the flag
            // reverts to false; a position already in the list is never added twice.
            if (result.selectList.size < maxSelectCount && !result.selectList.contains(position)) {
                result.selectList.add(position)
            } else {
                selectView.isSelected = false
            }
        } else {
            result.selectList.remove(position)
        }

        if (performCallback) {
            for (listener in listenerList) {
                listener.onSelectChanged(selectView, result.selectList, lastList, fromUser)
            }
        }
    }

    private var selectCount = Int.MAX_VALUE

    private val maxSelectCount: Int
        get() = selectCount

    internal fun setMaxSelectCount(selectCount: Int) {
        this.selectCount = selectCount
    }

    override fun <T> addOnSelectChangeListener(listener: OnSelectChangedListener<T>) {
        listenerList.add(listener as OnSelectChangedListener<List<Int>>)
    }

    override fun clearSelectChangeListener() {
        listenerList.clear()
    }

    init {
        setMaxSelectCount(Int.MAX_VALUE)
    }
}
