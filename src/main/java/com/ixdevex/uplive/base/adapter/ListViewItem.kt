/*
 * Adapter row holding a view type and an item; subclasses bind the item into the ViewHolder.
 */
package com.ixdevex.uplive.base.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView

abstract class ListViewItem<VH : RecyclerView.ViewHolder>(
    val type: Int,
    val item: Any
) {
    abstract fun bindView(context: Context, holder: VH, item: Any)
}
