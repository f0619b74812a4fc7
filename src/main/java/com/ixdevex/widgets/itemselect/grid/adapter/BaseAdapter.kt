/*
 * Keeps a mutable list of nullable items and tells registered DataSetObservers about changes
 * through one DataSetObservable. Subclasses create item views with getView and fill them with
 * onBindView. Each mutator notifies only when its flag is true, except clearNotify, which always
 * notifies. getItems returns the live list, so changes made through it send no notification.
 */
package com.ixdevex.widgets.itemselect.grid.adapter

import android.content.Context
import android.database.DataSetObservable
import android.database.DataSetObserver
import android.view.View
import android.view.ViewGroup

abstract class BaseAdapter<T>(initList: List<T>?) {


    private var wrapperItems = mutableListOf<T?>()
    private val dataSetObservable = DataSetObservable()

    /**
     * A null or empty initial list leaves the list empty; otherwise its elements are copied in
     * order.
     */
    init {
        initList?.apply {
            if (isNotEmpty())
                wrapperItems.addAll(this)
        }

    }

    abstract fun getView(context: Context, parent: ViewGroup, position: Int): View

    abstract fun onBindView(view: View, position: Int)

    open fun addItem(t: T?, notifyDataSetChanged: Boolean = false) {
        // Appends by passing the current count as the index.
        addItem(getItemCount(), t, notifyDataSetChanged)
    }


    open fun addItems(items: List<T?>?, notifyDataSetChanged: Boolean = false) {
        // Null input returns early, so no notification is sent even if one was asked for.
        if (null == items) {
            return
        }
        this.wrapperItems.addAll(items)
        if (notifyDataSetChanged) {
            notifyDataChanged()
        }
    }

    open fun removeItem(removeItem: T?, notifyDataSetChanged: Boolean = false): T? {
        val index = wrapperItems.indexOf(removeItem)
        // indexOf finds the first equal element; a null argument matches the first null entry, and
        // no match returns null without notifying.
        return if (-1 != index) removeItem(index, notifyDataSetChanged) else null
    }

    open fun removeItem(index: Int, notifyDataSetChanged: Boolean = false): T? {
        // removeAt throws for an index outside 0 until getItemCount().
        val removeItem = wrapperItems.removeAt(index)
        if (notifyDataSetChanged) {
            notifyDataChanged()
        }
        return removeItem
    }


    open fun clearNotify() {
        clearItems()
        notifyDataChanged()
    }

    private fun clearItems() {
        wrapperItems.clear()
    }

    open fun swapItems(items: List<T?>?, notifyDataSetChanged: Boolean = false) {
        // Clearing never notifies here; with null items, addItems returns early, so the list ends
        // empty but observers are not told even when the flag is true.
        if (0 < getItemCount()) {
            clearItems()
        }
        addItems(items, notifyDataSetChanged)
    }

    open fun addItem(index: Int, t: T?, notifyDataSetChanged: Boolean = false) {
        // Index equal to the count appends: with 3 items, 0 to 3 are accepted and 4 is silently
        // ignored.
        if (index < 0 || index > getItemCount()) {
            return
        }

        this.wrapperItems.add(index, t)
        if (notifyDataSetChanged) {
            notifyDataChanged()
        }
    }

    fun getItem(position: Int): T? {
        // Throws for a position outside the list instead of returning null.
        return wrapperItems[position]
    }

    fun getItemCount(): Int {
        return wrapperItems.size
    }

    fun getItems(): MutableList<T?>? {
        return wrapperItems
    }

    fun notifyDataChanged() {
        dataSetObservable.notifyChanged()
    }


    fun registerDataSetObserver(observer: DataSetObserver) {
        dataSetObservable.registerObserver(observer)
    }

    fun unregisterDataSetObserver(observer: DataSetObserver) {
        dataSetObservable.unregisterObserver(observer)
    }
}
