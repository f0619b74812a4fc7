/*
 * Defines a selection strategy: resetSelectView gives a view its starting selected state, while
 * selectView applies a choice at a position. Depending on the subclass, selectView also updates
 * the shared SelectResult and notifies listeners added through addOnSelectChangeListener.
 */
package com.ixdevex.widgets.itemselect.select.selector

import android.view.View
import android.view.ViewGroup
import com.ixdevex.widgets.itemselect.select.SelectResult
import com.ixdevex.widgets.itemselect.select.listener.OnSelectChangedListener

abstract class AbsSelector {
    abstract fun resetSelectView(parent: ViewGroup, selectView: View)
    abstract fun selectView(
        selectResult: SelectResult,
        parent: ViewGroup,
        selectView: View,
        selectMode: Int,
        position: Int,
        fromUser: Boolean,
        performCallback: Boolean
    )

    abstract fun <T> addOnSelectChangeListener(listener: OnSelectChangedListener<T>)

    abstract fun clearSelectChangeListener()
}
