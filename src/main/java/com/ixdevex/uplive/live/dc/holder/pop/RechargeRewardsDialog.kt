package com.ixdevex.uplive.live.dc.holder.pop

import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import com.ixdevex.uplive.live.databinding.RechargeRewardListPopBinding
import com.ixdevex.uplive.live.model.RechargeDayTakeResponse
import com.ixdevex.uplive.live.model.RechargeTakeResponse
import com.ixdevex.uplive.live.model.RewardInfoListRequest
import com.ixdevex.uplive.proto.ActivityRechargeQuestInfo
import unnamed.BaseView
import unnamed.DialogUtils

/**
 * The recharge rewards list that the recharge icon opens, for the user uid. After a reward is
 * taken it asks for the quest list again (message 4110 without showDialog), and the holder hands
 * the new answer back to this showing dialog through onRechargeResponse.
 */
class RechargeRewardsDialog(val manager: BaseView, val view: View?, val uid: Long) {

    val binding: RechargeRewardListPopBinding =
        RechargeRewardListPopBinding.inflate(LayoutInflater.from(manager.context))
    val dialog: Dialog = DialogUtils.createDialog(binding.root, manager.context)
    var response: ActivityRechargeQuestInfo.Response? = null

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
}
