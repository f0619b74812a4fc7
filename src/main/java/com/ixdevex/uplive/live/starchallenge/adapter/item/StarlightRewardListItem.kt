/*
 * Binds one reward row of the starlight challenge list: a title, a three-column grid of rewards
 * and a receive button. bindView uses the item's type to pick a completion rule: the weekly
 * cumulative counters, or every ITEM_TASK entry under the response. It combines that result with
 * rewardStatus to set the button's selected state and to choose what a click does. A click either
 * asks StarlightDataEngine to claim the reward, showing a toast for success, a null response or an
 * error, or explains why nothing can be claimed. A successful claim reports key1 1 to
 * ClientStatisticsReporter, and a click on an unfinished task reports key1 2.
 */
package com.ixdevex.uplive.live.starchallenge.adapter.item

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixdevex.uplive.base.adapter.ListViewItem
import com.ixdevex.uplive.base.adapter.base.BaseViewHolder
import com.ixdevex.uplive.base.listeners.onBlockClick
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.starchallenge.adapter.StarlightChallengeListAdapter
import com.ixdevex.uplive.live.starchallenge.adapter.StarlightRewardAdapter
import com.ixdevex.uplive.live.starchallenge.data.StarlightDataEngine
import com.ixdevex.uplive.live.starchallenge.data.event.RefreshStarValueEvent
import com.ixdevex.uplive.net.ResponseCallbacks
import com.ixdevex.uplive.proto.ResultResponse
import com.ixdevex.uplive.proto.activity.StarlightChallenge
import com.ixdevex.uplive.statistics.ClientStatisticsModel
import com.ixdevex.uplive.statistics.ClientStatisticsReporter
import unnamed.LiveConfigs
import unnamed.ReferenceUtil
import unnamed.TaskExecutor
import unnamed.ToastCompat

/**
 * selecteStarIndex is zero-based and only feeds the title. cycle and anchorUid go into the claim
 * request, and anchorUid also decides who sees the button.
 */
class StarlightRewardListItem constructor(val taskType: Int, val selecteStarIndex: Int, var anchorUid: Long, val cycle: Int,
                                          type: Int, item: StarlightChallenge.Response) : ListViewItem<StarlightRewardListItem.ViewHolder>(type, item) {

    companion object {

        fun createViewHolder(parent: ViewGroup): ViewHolder {
            val convertView = View.inflate(parent.context, R.layout.item_starlight_task_list_view, null)
            return ViewHolder(convertView)
        }
    }

    override fun bindView(context: Context, holder: ViewHolder,
                          item: Any) {
        // Created on every bind and captured by the click listener, which uses it only to send the
        // claim request.
        val datas = StarlightDataEngine(context)
        val data = item as? StarlightChallenge.Response ?: return
        val isFinishTask: Boolean
        // Week-reward rows check the response's own counters. Every other type checks all
        // ITEM_TASK entries found under the response.
        when (type) {
            StarlightChallengeListAdapter.ITEM_WEEK_REWARD -> {
                isFinishTask = isCurrentWeekTaskFinish(data)
                holder.textName.text = context.getString(R.string.cumulative_reward)
            }
            else -> {
                isFinishTask = isCurrentStarTaskFinish(data)
                // The shown star number is one-based, so index 0 is displayed as 1.
                holder.textName.text = context.getString(R.string.star_reward_expression, (selecteStarIndex + 1).toString())
            }
        }
        // Claimable means not yet received (rewardStatus below 1) and finished. This only drives
        // the button's selected look.
        val isReceive = data.rewardStatus < 1 && isFinishTask
        // The button is visible only when the signed-in user is the anchor, but the click listener
        // is attached either way.
        holder.textReceive.visibility = if (LiveConfigs.getCurrentUid() != anchorUid) View.GONE else View.VISIBLE
        holder.textReceive.isSelected = isReceive
        // The click branches on isFinishTask and data as captured at this bind, not on values
        // fetched at click time.
        holder.textReceive.onBlockClick {
            if (isFinishTask) {
                if (data.rewardStatus < 1) {
                    // A non-null result counts as success. A null result shows the failure toast
                    // instead.
                    datas.receiveAward(data.id, cycle, anchorUid, ResponseCallbacks.SuccessListener<ResultResponse.Result> { response: ResultResponse.Result? ->
                        if (response != null) {
                            // Hands a new RefreshStarValueEvent to ReferenceUtil.release before
                            // the success toast and the statistics report.
                            ReferenceUtil.release(RefreshStarValueEvent())
                            ToastCompat.makeToastRes(context, R.string.received_successfully, Toast.LENGTH_SHORT).show()

                            ClientStatisticsModel().apply {
                                key2 = LiveConfigs.getCurrentUid()
                                eventid = "starLight_click_receive"
                                key1 = 1
                            }.apply {
                                ClientStatisticsReporter.reportStatistics(this)
                            }

                        } else {
                            ToastCompat.makeToastRes(context, R.string.get_reward_failure, Toast.LENGTH_SHORT).show()
                        }
                    }, { _ ->
                        TaskExecutor.getInstance().post {
                            ToastCompat.makeToastRes(context, R.string.get_reward_failure,
                                    Toast.LENGTH_SHORT).show()
                        }
                    })
                } else {
                    // Finished, but rewardStatus is 1 or more, so the reward was already received.
                    ToastCompat.makeToastRes(context, R.string.received_finished_tips, Toast.LENGTH_SHORT).show()
                }
            } else {

                // key1 = 2 marks a click on an unfinished task, against 1 for a successful claim.
                ClientStatisticsModel().apply {
                    key2 = LiveConfigs.getCurrentUid()
                    eventid = "starLight_click_receive"
                    key1 = 2
                }.apply {
                    ClientStatisticsReporter.reportStatistics(this)
                }

                ToastCompat.makeToastRes(context, R.string.un_finished_task_tips, Toast.LENGTH_SHORT).show()
            }

        }


        // Layout manager and adapter are replaced on every bind, with a fresh
        // StarlightRewardAdapter over this response's rewardsList.
        holder.recyclerView.layoutManager = GridLayoutManager(context, 3)
        holder.recyclerView.adapter = StarlightRewardAdapter(context, data.rewardsList)
    }

    /**
     * 当前的星光任务是否完成
     * 注意某种类型的任务完全完成之后的才表示此类任务完成
     */
    private fun isCurrentStarTaskFinish(data: StarlightChallenge.Response?): Boolean {
        if (data == null) {
            return false
        }
        // Collects the ITEM_TASK entries found from data. A null or empty result counts as not
        // finished.
        val list = StarlightChallengeListAdapter.getBroadFirstSearchByType(data, StarlightChallengeListAdapter.ITEM_TASK)
        return if (list != null && list.isNotEmpty()) {
            val tmpList = ArrayList<StarlightChallenge.Response>()
            list.forEach {
                if (it.completeValue >= it.targetValue) {
                    tmpList.add(it)
                }
            }
            // True only when every collected task has completeValue at least targetValue. With 3
            // tasks of which 2 are complete, 2 < 3 gives false.
            tmpList.size >= list.size
        } else {
            false
        }

    }

    private fun isCurrentWeekTaskFinish(data: StarlightChallenge.Response?): Boolean {
        if (data == null) {
            return false
        }
        // Both counters are converted to Int before comparing, so 10 of 10 is finished and 9 of 10
        // is not.
        return data.completeValue.toInt() >= data.targetValue.toInt()
    }


    class ViewHolder(itemView: View) : BaseViewHolder(itemView) {
        val textName: TextView = itemView.findViewById(R.id.textName)
        val textReceive: TextView = itemView.findViewById(R.id.textReceive)
        val recyclerView: RecyclerView = itemView.findViewById(R.id.recyclerView)
    }
}
