/*
 * Holds a layout resource and a fixed list of nullable items for subclasses to bind to views by
 * position; getItem throws IndexOutOfBoundsException outside 0 until getItemCount().
 */
package com.ixdevex.widgets.itemselect.adapter

import android.view.View

import androidx.annotation.LayoutRes

abstract class ViewAdapter<T>(@LayoutRes open val layout: Int, items: List<T?>) {
    private val items: List<T?> = items
    open fun getItem(position: Int): T? {
        return items[position]
    }

    open fun getItemCount(): Int = items.size

    abstract fun onBindView(view: View, item: T?, position: Int)
}
