/*
 * Binds a row that titles one star's tasks and nests a vertical RecyclerView of task entries.
 * bindView acts only when the bound item is a StarlightChallenge.Response. Even then, the title
 * comes from selecteStarIndex and the nested entries come from the items list held by this row,
 * not from the bound item. createViewHolder inflates the layout in which ViewHolder finds the
 * title, the receive label and the nested list.
 */
package com.ixdevex.uplive.live.starchallenge.adapter.item

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixdevex.uplive.base.adapter.ListViewItem
import com.ixdevex.uplive.base.adapter.base.BaseViewHolder
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.starchallenge.adapter.StarlightTaskAdapter
import com.ixdevex.uplive.proto.activity.StarlightChallenge

class StarlightTaskListItem(val taskType: Int, val selecteStarIndex: Int, viewType: Int, item: StarlightChallenge.Response, val items: List<StarlightChallenge.Response>?) : ListViewItem<StarlightTaskListItem.ViewHolder>(viewType, item) {

    override fun bindView(context: Context, holder: ViewHolder, item: Any) {
        if (item is StarlightChallenge.Response) {
            // selecteStarIndex is zero-based, so it is shown plus one: index 2 fills the format
            // string with "3".
            holder.textName.text = context.getString(R.string.star_task_expression, (selecteStarIndex + 1).toString())
            // The receive label is hidden on every bind, whatever the response holds.
            holder.textReceive.visibility = View.GONE
            // A new layout manager and a new StarlightTaskAdapter are built on each bind, so a
            // recycled holder shows this row's items. items may be null and is passed on as is.
            holder.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            holder.recyclerView.adapter = StarlightTaskAdapter(context, items)
        }
    }

    class ViewHolder(itemView: View) : BaseViewHolder(itemView) {
        val textName = itemView.findViewById<TextView>(R.id.textName)
        val textReceive = itemView.findViewById<TextView>(R.id.textReceive)
        val recyclerView = itemView.findViewById<RecyclerView>(R.id.recyclerView)
    }


    companion object {
        fun createViewHolder(parent: ViewGroup): ViewHolder {
            // Inflating with a null root gives the row's root view no LayoutParams taken from
            // parent.
            val view = View.inflate(parent.context, R.layout.item_starlight_task_list_view, null)
            return ViewHolder(view)
        }


    }
}
