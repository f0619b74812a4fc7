/*
 * Shows the days of a challenge as a strip of cells, each with an icon, an "x<count>" star tally
 * and a day label. currentPosition marks today, so every day up to and including it uses the
 * selected styles. selectePosition marks the picked day, which gets its own icon and is drawn at
 * 1.5 times its size. The tally comes from searching each day's node tree for stars and tasks with
 * StarlightChallengeListAdapter.getBroadFirstSearchByType.
 */
package com.ixdevex.uplive.live.starchallenge.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.ixdevex.uplive.base.adapter.WrapperAdapter
import com.ixdevex.uplive.base.adapter.base.BaseViewHolder
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.starchallenge.data.enums.WeekEnum
import com.ixdevex.uplive.proto.activity.StarlightChallenge
import java.util.ArrayList

class StarlightDayAdapter(
    context: Context?,
    val taskType: Int,
    //当前的日
    val currentPosition: Int,
    //选中的日
    val selectePosition: Int,
    items: List<StarlightChallenge.Response>?
) :
    WrapperAdapter<StarlightChallenge.Response?>(context, items) {
    /**
     * Counts the completed stars at the start of the day's star list. A star with no tasks is
     * skipped, and a star counts as done when every task has completeValue >= targetValue. An
     * unfinished star ends the count only after at least one done star, so leading unfinished
     * stars are passed over. For example, [undone, done, undone, done] gives 1.
     */
    private fun getTaskStarCount(day: StarlightChallenge.Response): Int {
        val stars = StarlightChallengeListAdapter.getBroadFirstSearchByType(day, StarlightChallengeListAdapter.ITEM_STAR)
        //日已完成的星数
        var taskCount = 0
        if (stars != null && stars.size > 0) {
            //判断星内有没有正在做的任务
            var breakLoop = false
            for (item in stars) {
                val tasks = StarlightChallengeListAdapter.getBroadFirstSearchByType(item, StarlightChallengeListAdapter.ITEM_TASK)
                if (tasks == null || tasks.isEmpty()) {
                    continue
                }
                val finishTasks = ArrayList<StarlightChallenge.Response>()
                for (task in tasks) {
                    if (task.completeValue >= task.targetValue) {
                        finishTasks.add(task)
                    }
                }
                //所有任务已完成
                if (finishTasks.size >= tasks.size) {
                    taskCount++
                    continue
                } else {
                    //任务未完成
                    if (taskCount > 0) {
                        breakLoop = true
                    }
                }
                if (breakLoop) {
                    break
                }
            }
        }
        return taskCount
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        if (holder is ViewHolder) {
            val item = getItem(position)
            if (item == null) {
                return
            }

            // Cells up to today, including today, get the selected icon and later cells get the
            // default icon. With taskType 1, currentPosition equals the day count, so every cell
            // uses the selected icon.
            if (position <= currentPosition) {
                holder.imageView.setBackgroundResource(R.mipmap.icon_star_day_selected)
            } else {
                holder.imageView.setBackgroundResource(R.mipmap.icon_star_day_default)
            }
            // The picked cell's icon is set after the past/future choice, so it overrides it.
            if (position == selectePosition) {
                holder.imageView.setBackgroundResource(R.mipmap.icon_star_day_current_selected)
            }

            // Both scale values are set in every branch because recycled holders keep the scale
            // from their last bind.
            if (position == selectePosition) {
                holder.imageView.scaleX = 1.5f
                holder.imageView.scaleY = 1.5f
            } else {
                holder.imageView.scaleX = 1f
                holder.imageView.scaleY = 1f
            }
            val count = getTaskStarCount(item)
            holder.textValue.isSelected = position <= currentPosition
            holder.textValue.text = "x$count"
            holder.textDay.isSelected = position <= currentPosition
            // Today is labeled with the "today" string instead of its weekday.
            if (position == currentPosition) {
                holder.textDay.text = context.getString(R.string.today)
            } else {
                // Each day's index is matched against the WeekEnum weekdays, and any index that
                // matches none of Monday to Saturday falls through to the day_7 label.
                holder.textDay.text = (if (item?.index == WeekEnum.MON.weekday) {
                    context.getString(R.string.day_1)
                } else if (item?.index == WeekEnum.TUE.weekday) {
                    context.getString(R.string.day_2)
                } else if (item?.index == WeekEnum.WED.weekday) {
                    context.getString(R.string.day_3)
                } else if (item?.index == WeekEnum.THU.weekday) {
                    context.getString(R.string.day_4)
                } else if (item?.index == WeekEnum.FRI.weekday) {
                    context.getString(R.string.day_5)
                } else if (item?.index == WeekEnum.SAT.weekday) {
                    context.getString(R.string.day_6)
                } else {
                    context.getString(R.string.day_7)
                })
            }
        }
    }


    /**
     * Every cell uses the same layout, so viewType is not used.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view = inflateView(R.layout.item_starlight_day_view, null)
        return ViewHolder(view)
    }

    /**
     * Finds the three views once per holder, so each bind reuses them.
     */
    class ViewHolder(itemView: View) : BaseViewHolder(itemView) {
        val imageView = itemView.findViewById<ImageView>(R.id.imageView)
        val textValue = itemView.findViewById<TextView>(R.id.textValue)
        val textDay = itemView.findViewById<TextView>(R.id.textDay)

    }
}
