/*
 * Renders each challenge task as a numbered row with a progress bar, a counter, a finished label
 * and a description of the goal. The row position gives the task number. completeValue is capped
 * at targetValue, and that capped value drives the bar, the "current/max" text and whether the
 * label shows. The task index chooses the description, and the target number is appended to it.
 */
package com.ixdevex.uplive.live.starchallenge.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import com.ixdevex.uplive.base.adapter.WrapperAdapter
import com.ixdevex.uplive.base.adapter.base.BaseViewHolder
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.proto.activity.StarlightChallenge

/**
 *奖励任务
 */
class StarlightTaskAdapter(context: Context?, list: List<StarlightChallenge.Response>?) :
    WrapperAdapter<StarlightChallenge.Response>(context, list) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return ViewHolder(inflateView(R.layout.item_starlight_task_view, null))
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        if (holder is ViewHolder) {
            getItem(position)?.let { item ->
                holder.textTask.text = context.getString(R.string.task_expression, (position + 1).toString())
                val maxProcress = item.targetValue.toInt()
                // The max is set before the progress. ProgressBar clamps progress to its current
                // max, so this order keeps the new value from being cut against the previous max.
                holder.progressBar.max = maxProcress
                var currentPorgress = item.completeValue.toInt()
                // The value is capped so the counter never passes the target. For example,
                // complete 12 and target 10 show "10/10" and a full bar.
                currentPorgress = if (currentPorgress > maxProcress) maxProcress else currentPorgress
                holder.progressBar.progress = currentPorgress
                holder.textNumber.text = "$currentPorgress/$maxProcress"
                holder.textState.text = context.getString(R.string.finish)
                // INVISIBLE keeps the label's space until the target is reached. With target 0 and
                // complete 0 the row counts as finished.
                holder.textState.visibility = if (currentPorgress < maxProcress) View.INVISIBLE else View.VISIBLE
                // index is compared with each TaskType number. An unknown index
                // gives an empty label, but " target" is still appended.
                holder.textDescribe.text = "${when (item.index) {
                    StarlightChallenge.TaskType.U_BILL.number -> context.getString(R.string.number_of_u_coins_received)
                    StarlightChallenge.TaskType.SEND_GIFT_PEOPLE.number -> context.getString(R.string.number_of_gift_givers)
                    StarlightChallenge.TaskType.START_LIVE_DURATION.number -> context.getString(R.string.the_length_of_broadcasting_time)
                    StarlightChallenge.TaskType.PK_WIN_COUNT.number -> context.getString(R.string.match_pattern_PK_victory)
                    StarlightChallenge.TaskType.FANS_ADD_PEOPLE.number -> context.getString(R.string.new_members_of_true_love_group)
                    StarlightChallenge.TaskType.GUARD_ADD_PEOPLE.number -> context.getString(R.string.guard_new_additions)
                    StarlightChallenge.TaskType.FAMILY_ADD_PEOPLE.number -> context.getString(R.string.new_family_members)
                    else -> ""
                }} $maxProcress"
            }
        }
    }

    /**
     * Views are looked up once per holder and reused on each bind.
     */
    class ViewHolder(itemView: View) : BaseViewHolder(itemView) {
        val textTask: TextView = itemView.findViewById(R.id.textTask)
        val progressBar: ProgressBar = itemView.findViewById(R.id.progressBar)
        val textNumber: TextView = itemView.findViewById(R.id.textNumber)
        val textState: TextView = itemView.findViewById(R.id.textState)
        val textDescribe: TextView = itemView.findViewById(R.id.textDescribe)
    }
}
