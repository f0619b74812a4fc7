/*
 * Builds the flat row list for a star challenge screen from a tree of StarlightChallenge.Response
 * nodes and maps each row to its view holder. getListItem pulls week and day nodes out of the tree
 * with getBroadFirstSearchByType, then picks a day and a star and adds rows in a fixed order: day
 * strip, stars (or an empty row), tasks, star rewards, optional week header and week rewards, then
 * the rules footer. Each row carries one of the ITEM_ constants, which getItemViewType reports and
 * onCreateViewHolder turns back into a holder. addListViewItem and swapListViewItem rebuild the
 * rows from a fresh response and paramModel.
 */
package com.ixdevex.uplive.live.starchallenge.adapter

import android.content.Context
import android.text.TextUtils
import android.view.ViewGroup
import com.ixdevex.uplive.base.adapter.ListViewItem
import com.ixdevex.uplive.base.adapter.WrapperAdapter
import com.ixdevex.uplive.base.adapter.base.BaseViewHolder
import com.ixdevex.uplive.live.starchallenge.adapter.item.StarlightBottomRuleListItem
import com.ixdevex.uplive.live.starchallenge.adapter.item.StarlightDayListItem
import com.ixdevex.uplive.live.starchallenge.adapter.item.StarlightEmptyListItem
import com.ixdevex.uplive.live.starchallenge.adapter.item.StarlightRewardListItem
import com.ixdevex.uplive.live.starchallenge.adapter.item.StarlightStarListItem
import com.ixdevex.uplive.live.starchallenge.adapter.item.StarlightTaskListItem
import com.ixdevex.uplive.live.starchallenge.adapter.item.StarlightWeekListItem
import com.ixdevex.uplive.live.starchallenge.data.model.StarlightAdapterParamModel
import com.ixdevex.uplive.proto.activity.StarlightChallenge
import java.util.ArrayList
import java.util.LinkedList
import java.util.Queue

class StarlightChallengeListAdapter(context: Context?, items: List<ListViewItem<*>>) :
    WrapperAdapter<ListViewItem<*>>(context, items) {
    companion object {
        /**
         * 周收益
         */
        val ITEM_WEEK: Int = 1

        /**
         * 日
         */
        val ITEM_DAY: Int = 2

        /**
         * 星
         */
        val ITEM_STAR: Int = 3

        /**
         * 任务
         */
        val ITEM_TASK: Int = 4

        /**
         * 星奖励
         */
        val ITEM_STAR_REWARD: Int = 5

        /**
         * 周奖励
         */
        val ITEM_WEEK_REWARD: Int = 6

        /**
         * 底部规则
         */
        val ITEM_RULE: Int = 7

        /**
         * 空页面
         */
        val ITEM_EMPTY: Int = 8

        /**
         * Builds the rows first, so the adapter starts out filled for this response.
         */
        fun createAdapter(
            context: Context?, response: StarlightChallenge.Response?,
            paramModel: StarlightAdapterParamModel
        ): StarlightChallengeListAdapter {
            val items: List<ListViewItem<*>> = getListItem(response, paramModel)
            return StarlightChallengeListAdapter(context, items)
        }

        /**
         * Always returns at least one row: an empty row when there are no day nodes or the chosen
         * day has no stars, and otherwise the day strip plus the rules footer.
         */
        fun getListItem(response: StarlightChallenge.Response?, paramModel: StarlightAdapterParamModel): List<ListViewItem<*>> {
            val items: MutableList<ListViewItem<*>> = mutableListOf()
            val weeks = getBroadFirstSearchByType(response, ITEM_WEEK)
            val days = getBroadFirstSearchByType(response, ITEM_DAY)
            // With taskType 1 this is days.size, one past the last day, so no day counts as today.
            val currentDayPosition = getCurrentWeekPosition(paramModel.taskType, response?.currentWeek, days)
            var selectDayPosition = paramModel.selectDayPosition

            // -1 means no day has been picked yet: taskType 1 opens on the first day, other types
            // open on today.
            if (selectDayPosition == -1) {
                selectDayPosition = if (paramModel.taskType == 1) {
                    0
                } else {
                    currentDayPosition
                }
            }

            val daySize = if (days == null) 0 else days.size

            if (days != null && daySize > 0) {
                // Clamps the pick to the last day. For example, with 7 days a saved pick of 9
                // becomes 6.
                selectDayPosition = if (selectDayPosition < daySize) selectDayPosition else daySize - 1
                //日
                if (response != null) {
                    items.add(
                        StarlightDayListItem(
                            paramModel.taskType, ITEM_DAY, response, currentDayPosition,
                            selectDayPosition, days
                        )
                    )
                }
                // Holds a real entry: the pick is clamped above and is 0 or today's index when it
                // defaults.
                val day = days[selectDayPosition]
                val stars = getBroadFirstSearchByType(day, ITEM_STAR)
                if (stars == null || stars.isEmpty()) {
                    items.add(StarlightEmptyListItem(paramModel.taskType, ITEM_EMPTY, Any()))
                } else {
                    //星
                    val isToday = selectDayPosition == currentDayPosition
                    val currentStarPosition =
                        StarlightChallengeListAdapter.getCurrentStarPosition(stars)
                    // The default is the star after the last completed one. For example, with
                    // stars 0 and 1 done, currentStarPosition is 1 and star 2 is shown, or star 1
                    // if there are only two stars.
                    var selectStarPosition = paramModel.selectStarPosition
                    //未选中星时默认显示下一颗
                    if (selectStarPosition == -1) {
                        selectStarPosition = currentStarPosition + 1
                    }

                    if (selectStarPosition >= stars.size) selectStarPosition = stars.size - 1

                    if (day != null) {
                        items.add(
                            StarlightStarListItem(
                                paramModel.taskType, ITEM_STAR, isToday,
                                day, currentStarPosition, selectStarPosition, stars
                            )
                        )
                    }

                    //任务
                    val star = stars[selectStarPosition]
                    // Collects the selected star's task nodes, in breadth-first order.
                    val tasks = getBroadFirstSearchByType(star, ITEM_TASK)
                    if (star != null) {
                        items.add(
                            StarlightTaskListItem(
                                paramModel.taskType, selectStarPosition, ITEM_TASK, star, tasks
                            )
                        )
                    }

                    //星奖励
                    if (star != null && !star.rewardsList.isNullOrEmpty()) {
                        // Star rewards get the first week node's cycle, or 0 when there is no week
                        // node.
                        items.add(
                            StarlightRewardListItem(
                                paramModel.taskType, selectStarPosition, paramModel.anchorUid, if (!weeks.isNullOrEmpty()) weeks[0].cycle else 0, ITEM_STAR_REWARD, star
                            )
                        )
                    }

                    //周奖励
                    if (paramModel.showWeekSwitch && !weeks.isNullOrEmpty()) {
                        // Only the first week node the search finds is shown.
                        val week = weeks[0]
                        items.add(StarlightWeekListItem(paramModel.taskType, ITEM_WEEK, week))
                        if (!week.rewardsList.isNullOrEmpty()) {
                            items.add(
                                StarlightRewardListItem(
                                    paramModel.taskType, selectStarPosition, paramModel.anchorUid, week.cycle, ITEM_WEEK_REWARD,
                                    week
                                )
                            )
                        }
                    }

                    //底部规则
                    items.add(StarlightBottomRuleListItem(paramModel.taskType, ITEM_RULE, Any()))
                }
            } else {
                items.add(StarlightEmptyListItem(paramModel.taskType, ITEM_EMPTY, Any()))
            }
            return items
        }

        /**
         * 广度优先遍历
         *根据任务类型查找
         * @param data
         * @param type
         * @return
         */
        fun getBroadFirstSearchByType(data: StarlightChallenge.Response?, type: Int): ArrayList<StarlightChallenge.Response>? {
            val ret = ArrayList<StarlightChallenge.Response>()
            if (data == null) {
                return ret
            }
            //定义一个队列
            val queue: Queue<StarlightChallenge.Response> = LinkedList()
            //结点入队
            queue.offer(data)
            while (!queue.isEmpty()) {
                //让队首元素出队
                val t: StarlightChallenge.Response = queue.poll()
                //子结点入队
                for (item in t.childrenList) {
                    if (item != null) {
                        queue.offer(item)
                    }
                }
                // The type is checked after the children are queued, so matching nodes deeper down
                // are still found under a node that matches.
                if (t.type == type) {
                    ret.add(t)
                }
            }
            return ret
        }

        /**
         * 获取页面默认展示下标
         *如果没完成，默认选中正在完成的任务
         * @param items
         * @return
         */
        fun getCurrentStarPosition(items: ArrayList<StarlightChallenge.Response>?): Int {
            var position = -1
            if (items.isNullOrEmpty()) {
                return position
            }
            for (item in items) {
                val tasks = getBroadFirstSearchByType(item, ITEM_TASK)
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
                    position++
                    continue
                }

                //任务未完成
                if (position > 0) {
                    break
                }
            }
            return position
        }

        /**
         * 获取今天的位置
         *
         * @param currentWeek
         * @param days
         * @return
         */
        fun getCurrentWeekPosition(taskType: Int, currentWeek: String?, days: List<StarlightChallenge.Response?>?): Int {
            if (taskType == 1) {
                return days?.size ?: 0
            } else {
                if (TextUtils.isEmpty(currentWeek)) {
                    return 0
                }
                if (days.isNullOrEmpty()) {
                    return 0
                }
                var i = 0
                for (day in days) {
                    // The !! holds because the empty check above returns early on null.
                    if (currentWeek!!.equals(day?.index)) {
                        break
                    }
                    i++
                }
                return i
            }
        }
    }

    fun addListViewItem(response: StarlightChallenge.Response?, paramModel: StarlightAdapterParamModel) {
        val list = getListItem(response, paramModel)
        if (list.isNotEmpty()) {
            // Appends the rows built from response after the rows already in the adapter.
            addItemsNotify(list)
        }
    }

    fun swapListViewItem(response: StarlightChallenge.Response?, paramModel: StarlightAdapterParamModel) {
        val list = getListItem(response, paramModel)
        if (list.isNotEmpty()) {
            // Replaces all current rows with the newly built ones.
            swapItemsNotify(list)
        }
    }


    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val item = getItem(position)
        if (item == null) {
            return
        }
        (item as ListViewItem<BaseViewHolder>).bindView(holder.itemView.context, holder, item.item)
    }

    override fun getItemViewType(position: Int): Int {
        // Each row's type field drives the view type, so it has to be one of the ITEM_ constants
        // handled below.
        return getItem(position).type
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            ITEM_WEEK -> {
                return StarlightWeekListItem.createViewHolder(parent)
            }

            ITEM_DAY -> {
                return StarlightDayListItem.createViewHolder(parent)
            }

            ITEM_STAR -> {
                return StarlightStarListItem.createViewHolder(parent)
            }

            ITEM_TASK -> {
                return StarlightTaskListItem.createViewHolder(parent)
            }

            // Star and week rewards share one holder, and the row's own data tells them apart.
            ITEM_STAR_REWARD, ITEM_WEEK_REWARD -> {
                return StarlightRewardListItem.createViewHolder(parent)
            }

            ITEM_RULE -> {
                return StarlightBottomRuleListItem.createViewHolder(parent)
            }

            else -> {
                StarlightEmptyListItem.createViewHolder(parent)
            }
        }
    }
}
