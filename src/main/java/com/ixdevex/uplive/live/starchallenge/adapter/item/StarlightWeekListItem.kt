/*
 * Binds the weekly cumulative-task row. It shows a fixed title, a progress bar and "done/target"
 * text built from completeValue and targetValue. A finish label appears once the target is
 * reached, and a description is filled with weekStar.
 */
package com.ixdevex.uplive.live.starchallenge.adapter.item

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import com.ixdevex.uplive.base.adapter.ListViewItem
import com.ixdevex.uplive.base.adapter.base.BaseViewHolder
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.proto.activity.StarlightChallenge

class StarlightWeekListItem constructor(val taskType: Int, type: Int, item: StarlightChallenge.Response) : ListViewItem<StarlightWeekListItem.ViewHolder>(type, item) {

    companion object {

        fun createViewHolder(parent: ViewGroup): StarlightWeekListItem.ViewHolder {
            val convertView = View.inflate(parent.context, R.layout.item_starlight_week_task_view, null)
            return StarlightWeekListItem.ViewHolder(convertView)
        }
    }

    override fun bindView(context: Context,
                          holder: StarlightWeekListItem.ViewHolder,
                          item: Any) {
        val data = item as? StarlightChallenge.Response ?: return
        holder.textName.text = context.getString(R.string.cumulative_tasks)
        val targetValue = data.targetValue.toInt()
        // targetValue, converted to Int, becomes the bar's maximum.
        holder.progressBar.max = targetValue
        var completeValue = data.completeValue.toInt()
        // Clamped so the bar and text never pass the target: 12 done of 10 shows 10/10 with the
        // finish label.
        if (completeValue > targetValue) {
            completeValue = targetValue
        }
        holder.progressBar.progress = completeValue
        holder.textNumber.text = "$completeValue/$targetValue"
        // A target of 0 with completeValue 0 or more shows 0/0 and counts as finished.
        holder.textState.text = if (completeValue >= targetValue) context.getString(R.string.finish) else ""
        // INVISIBLE rather than GONE keeps the label's space in the row while the task is
        // unfinished.
        holder.textState.visibility = if (completeValue >= targetValue) View.VISIBLE else View.INVISIBLE
        holder.textDescribe.text = context.getString(R.string.cumulative_week_task_expression, data.weekStar.toString())

    }

    class ViewHolder(itemView: View) : BaseViewHolder(itemView) {
        val textName: TextView = itemView.findViewById(R.id.textName)
        val progressBar: ProgressBar = itemView.findViewById(R.id.progressBar)
        val textNumber: TextView = itemView.findViewById(R.id.textNumber)
        val textState: TextView = itemView.findViewById(R.id.textState)
        val textDescribe: TextView = itemView.findViewById(R.id.textDescribe)
    }
}
