/*
 * Wraps a dialog that lists PK rewards in a horizontal RecyclerView; the constructor builds it,
 * and the OK button closes it through dismiss. setDatas returns this, so it can be chained before
 * show.
 */
package com.ixdevex.uplive.live.dc.holder.pop

import android.app.Dialog
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.adapter.PKRewardAdapter
import com.ixdevex.uplive.live.model.json.PkRewardModel
import unnamed.BaseView
import unnamed.DialogUtils

class PKRewardPop(var manager: BaseView) {

    var rewardDialog: Dialog
    var rvReward: RecyclerView

    init {
        val contentView = LayoutInflater.from(manager.context).inflate(R.layout.pk_reward_pop, null)
        rewardDialog = DialogUtils.createDialog(contentView, manager.context)
        contentView.findViewById<View>(R.id.tvOK).setOnClickListener {
            dismiss()
        }
        rvReward = contentView.findViewById(R.id.rvReward)
        rvReward.layoutManager = LinearLayoutManager(manager.context).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
    }

    /**
     * Skips the dismiss while the activity is finishing or the dialog is not showing.
     */
    fun dismiss() {
        if (!manager.context.isFinishing && rewardDialog.isShowing) {
            rewardDialog.dismiss()
        }
    }

    fun show() {
        if (!manager.context.isFinishing && !rewardDialog.isShowing) {
            rewardDialog.show()
        }
    }

    /**
     * Sets a new adapter on each call, passing a mutable copy of the list, or null when datas is
     * null.
     */
    fun setDatas(datas: List<PkRewardModel>?): PKRewardPop {
        rvReward.adapter = PKRewardAdapter(datas?.toMutableList(), manager)
        return this
    }
}
