/*
 * Binds a footer row with two clickable areas, a week-task area and a rules area. A tap on either
 * one hands a StarlightItemEvent to ReferenceUtil.release: the week-task area sends 1 and the
 * rules area sends 0. The week-task area is hidden when taskType is 1. createViewHolder inflates
 * the layout in which ViewHolder finds both areas.
 */
package com.ixdevex.uplive.live.starchallenge.adapter.item

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixdevex.uplive.base.adapter.ListViewItem
import com.ixdevex.uplive.base.adapter.base.BaseViewHolder
import com.ixdevex.uplive.base.listeners.onBlockClick
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.starchallenge.data.event.StarlightItemEvent
import unnamed.ReferenceUtil

class StarlightBottomRuleListItem(val taskType: Int, viewType: Int, item: Any) : ListViewItem<StarlightBottomRuleListItem.ViewHolder>(viewType, item) {
    override fun bindView(context: Context, holder: ViewHolder, item: Any) {
        holder.apply {
            // taskType 1 sets the area to GONE rather than INVISIBLE, so it takes no space in the
            // row; any other value shows it.
            layoutWeekTask.visibility = if (taskType == 1) View.GONE else View.VISIBLE
            // The two taps differ only by the event's number: 1 here, for the week-ranking rules.
            layoutWeekTask.onBlockClick {
                //星光之夜周榜规则
                ReferenceUtil.release(StarlightItemEvent(1))

            }
            layoutRules.onBlockClick {
                //星光之夜玩法规则
                ReferenceUtil.release(StarlightItemEvent(0))
            }
        }
    }

    class ViewHolder(itemView: View) : BaseViewHolder(itemView) {
        val layoutRules = itemView.findViewById<View>(R.id.layoutRules)
        val layoutWeekTask = itemView.findViewById<View>(R.id.layoutWeekTask)
    }


    companion object {
        fun createViewHolder(parent: ViewGroup): ViewHolder {
            // Passing parent with attachToRoot false gives the root view LayoutParams from parent
            // but leaves attaching it to the list.
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_starlight_rules_description_view, parent, false)
            return ViewHolder(view)
        }


    }
}
