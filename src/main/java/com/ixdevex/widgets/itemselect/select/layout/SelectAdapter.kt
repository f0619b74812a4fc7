/*
 * Holds a list of items for a select container and leaves subclasses to build, bind and restyle
 * each item's view by position.
 */
package com.ixdevex.widgets.itemselect.select.layout

import android.view.View
import android.view.ViewGroup

abstract class SelectAdapter<T>(private val items: List<T>) {
    open val orientation: Int
        get() = 1

    fun getItem(position: Int): T {
        // Positions outside 0 until itemCount throw.
        return items[position]
    }

    val itemCount: Int
        get() = items.size

    abstract fun onCreateSelectView(parent: ViewGroup, position: Int): View

    abstract fun onBindSelectView(v: View, position: Int)

    abstract fun onSelectChanged(v: View, position: Int, selected: Boolean)
}
