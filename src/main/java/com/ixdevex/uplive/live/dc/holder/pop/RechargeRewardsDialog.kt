package com.ixdevex.uplive.live.dc.holder.pop

import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.adapter.PKRewardAdapter
import com.ixdevex.uplive.live.databinding.PkRewardItemBinding
import com.ixdevex.uplive.live.databinding.RechargeMissionListItemBinding
import com.ixdevex.uplive.live.databinding.RechargeRewardListPopBinding
import com.ixdevex.uplive.live.model.RechargeDayTakeResponse
import com.ixdevex.uplive.live.model.RechargeInfo
import com.ixdevex.uplive.live.model.RechargeTakeResponse
import com.ixdevex.uplive.live.model.RewardInfoListRequest
import com.ixdevex.uplive.live.model.json.PkRewardModel
import com.ixdevex.uplive.proto.ActivityRechargeQuestInfo
import com.ixdevex.uplive.proto.ActivityRechargeQuestSubmit
import unnamed.BaseView
import unnamed.DialogUtils

/**
 * The recharge rewards list that the recharge icon opens, for the user uid: a row for each quest
 * with its rewards and progress, and a take button on a quest waiting to be taken (4112). After a
 * reward is taken it asks for the quest list again (message 4110 without showDialog), and the
 * holder hands the new answer back to this showing dialog through onRechargeResponse.
 */
class RechargeRewardsDialog(val manager: BaseView, val view: View?, val uid: Long) {

    val binding: RechargeRewardListPopBinding =
        RechargeRewardListPopBinding.inflate(LayoutInflater.from(manager.context))
    val dialog: Dialog = DialogUtils.createDialog(binding.root, manager.context,
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    var response: ActivityRechargeQuestInfo.Response? = null
    val quests = ArrayList<RechargeInfo>()

    init {
        binding.rvRewardList.layoutManager = LinearLayoutManager(manager.context)
        binding.rvRewardList.adapter = QuestAdapter()
    }

    val isShowing: Boolean
        get() = dialog.isShowing

    fun show() {
        if (!manager.context.isFinishing && !dialog.isShowing) {
            dialog.show()
        }
    }

    fun dismiss() {
        if (!manager.context.isFinishing && dialog.isShowing) {
            dialog.dismiss()
        }
    }

    /**
     * Keeps the quest list and shows the take hint while a quest waits to be taken (hasReceived
     * 2, as the holder's hint reads it). Returns this, so the caller can show it.
     */
    fun onRechargeResponse(response: ActivityRechargeQuestInfo.Response?): RechargeRewardsDialog {
        this.response = response
        val canTake = response?.questConfigsList?.any { it.hasReceived == 2 } == true
        binding.llHint.visibility = if (canTake) View.VISIBLE else View.GONE
        quests.clear()
        response?.questConfigsList?.forEach { quest ->
            val rewards = quest.rewardsList.map {
                PkRewardModel().apply { code = it.code; count = it.count; imgUrl = it.imgUrl; name = it.name }
            }
            quests.add(RechargeInfo(quest, quest.hasReceived, rewards, response.currentAmount))
        }
        binding.rvRewardList.adapter?.notifyDataSetChanged()
        return this
    }

    fun onRewardInfoTakeResponse(response: RechargeTakeResponse?) {
        if (response?.response != null) refresh()
    }

    fun onRewardInfoDayTakeResponse(response: RechargeDayTakeResponse?) {
        if (response?.response != null) refresh()
    }

    private fun refresh() {
        val request = ActivityRechargeQuestInfo.Request.newBuilder().build()
        manager.sendMessage(manager.obtainMessage(4110, RewardInfoListRequest(request, false)))
    }

    inner class QuestAdapter : RecyclerView.Adapter<QuestHolder>() {
        override fun getItemCount() = quests.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            QuestHolder(RechargeMissionListItemBinding.inflate(LayoutInflater.from(manager.context), parent, false))

        override fun onBindViewHolder(holder: QuestHolder, position: Int) = holder.bind(quests[position])
    }

    /**
     * A quest: its target, the amount recharged so far, its rewards, and the take button (hasReceived
     * 2 waits to be taken, 1 is taken).
     */
    inner class QuestHolder(val row: RechargeMissionListItemBinding) : RecyclerView.ViewHolder(row.root) {
        fun bind(info: RechargeInfo) {
            row.tvTitle.text = manager.context.getString(R.string.cumulative_recharge_u_drill, info.config.amount.toString())
            row.tvCoin.text = "${info.currentAmount}/${info.config.amount}"
            row.llBox.removeAllViews()
            info.pkRewardModels.filterNotNull().forEachIndexed { i, reward ->
                val item = PkRewardItemBinding.inflate(LayoutInflater.from(manager.context), row.llBox, true)
                PKRewardAdapter.PKRewardHolder(manager, item.root).setDatas(reward, i)
            }
            row.btnGetReward.visibility = if (info.hasReceived == 0) View.GONE else View.VISIBLE
            row.btnGetReward.isEnabled = info.hasReceived == 2
            row.btnGetReward.alpha = if (info.hasReceived == 2) 1f else 0.5f
            row.btnGetReward.setText(if (info.hasReceived == 2) R.string.take else R.string.get_reward_already)
            row.btnGetReward.setOnClickListener {
                val take = ActivityRechargeQuestSubmit.Request.newBuilder().setQuestId(info.config.questId).build()
                manager.sendMessage(manager.obtainMessage(4112, take))
            }
        }
    }
}
