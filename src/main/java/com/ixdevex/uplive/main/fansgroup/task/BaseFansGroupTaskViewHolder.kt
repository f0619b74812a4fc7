/*
 * A base for fans-group task rows that gives subclasses the item view's context.
 */
package com.ixdevex.uplive.main.fansgroup.task

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseFansGroupTaskViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
     val context: Context = itemView.context
}
