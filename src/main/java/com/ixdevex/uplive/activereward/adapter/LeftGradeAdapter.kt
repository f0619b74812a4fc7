/*
 * Shows a list of BeanRewardLiftModel rows inside a dialog and turns each row's button into a
 * shortcut. onCreateViewHolder inflates a row, and onBindViewHolder passes the model and its
 * position to ViewHodler.setData. setData fills the icon, title and button label, then wires the
 * button. A click opens a destination chosen by the row's position, sends message 7008 through
 * manager, and closes the dialog this adapter holds. The manager's context drives every inflation
 * and navigation call.
 */
package com.ixdevex.uplive.activereward.adapter

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ixdevex.uplive.R
import com.ixdevex.uplive.activereward.model.BeanRewardLiftModel

import unnamed.AppJumper
import unnamed.BaseView
import unnamed.LiveJumpHelper

class LeftGradeAdapter : RecyclerView.Adapter<LeftGradeAdapter.ViewHodler> {

    val manager: BaseView
    var liftDatas: MutableList<BeanRewardLiftModel>
    var dialog: Dialog

    constructor(manager: BaseView, liftDatas: MutableList<BeanRewardLiftModel>, dialog: Dialog) : super() {
        this.manager = manager
        this.liftDatas = liftDatas
        this.dialog = dialog
    }

    override fun getItemCount(): Int {
        if (liftDatas.size > 0) {
            return liftDatas.size
        }
        return 0
    }

    override fun onBindViewHolder(holder: ViewHodler, position: Int) {
        val leftModel = liftDatas.get(position)
        holder.setData(leftModel, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHodler {
        // The row is inflated with the manager's context, not the parent's; attachToRoot is false
        // because RecyclerView attaches the row itself.
        val inflater: LayoutInflater = manager.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view: View = inflater.inflate(R.layout.adapter_left_grade_dialog, parent, false)
        return ViewHodler(view)
    }


    inner class ViewHodler : RecyclerView.ViewHolder {

        var mIcon: ImageView
        var mContent: TextView
        var mBtn: TextView

        constructor(itemView: View) : super(itemView) {
            mIcon = itemView.findViewById(R.id.item_left_grade_dialog_icon)
            mContent = itemView.findViewById(R.id.item_left_grade_dialog_content)
            mBtn = itemView.findViewById(R.id.item_left_grade_dialog_btn)
        }

        fun setData(leftModel: BeanRewardLiftModel, position: Int) {
            mIcon.setImageResource(leftModel.mResource)
            mContent.text = leftModel.mTitle
            mBtn.text = leftModel.mBtnContent

            mBtn.setOnClickListener {

                // The branch uses the position captured at bind time, not the holder's current
                // adapter position. Rows 0 and 2 both open the hot live room with type arguments
                // 0, 0. Row 1 opens the diamond list with path 4 in the bundle. Any other position
                // opens nothing.
                when (position) {
                    0 -> {
                        LiveJumpHelper.openHotLiveRoomWithType(manager.context, 0, 0)
                    }
                    1 -> {
                        val bundle = Bundle()
                        bundle.putInt("activity_bean_reward_path", 4)
                        AppJumper.openDiamondListWithPayFrom(manager.context, "activity_bean_reward_recharge_task", 2, bundle)
                    }
                    2 -> {
                        LiveJumpHelper.openHotLiveRoomWithType(manager.context, 0, 0)
                    }
                }
                // This runs for every position, including those with no branch, so the message is
                // sent and the dialog closes even when no screen opens.
                manager.sendEmptyMessage(7008)
                // The showing check avoids dismissing a dialog that is already closed.
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
            }

        }

    }


}
