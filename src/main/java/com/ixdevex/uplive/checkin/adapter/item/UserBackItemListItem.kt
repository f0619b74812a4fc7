/*
 * Binds one reward row: a title with its condition number colored, a horizontal strip of award
 * entries, and a button whose text, enabled state and visibility follow the row's status and task
 * type. The holder comes from createViewHolder and is filled by bindView. Holders can be recycled,
 * so each status branch in bindView sets the button's enabled state, text and both visibilities
 * again. Tapping the button disables it and hands the award level and a receive type to the
 * optional listener, together with a block that turns the button back on.
 */
package com.ixdevex.uplive.checkin.adapter.item

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.adapter.ListViewItem
import com.ixdevex.uplive.base.adapter.base.BaseViewHolder
import com.ixdevex.uplive.base.helper.recyclerView.RecycleViewItemDecoration
import com.ixdevex.uplive.base.listeners.onBlockClick
import com.ixdevex.uplive.checkin.SignInMainActivity
import com.ixdevex.uplive.checkin.adapter.UserBackRewardAdapter
import com.ixdevex.uplive.proto.activity.UserBackActivityAwardList
import com.ixdevex.uplive.utils.PixelUtils

import unnamed.RunnableScheduler

/**
 * taskType picks the title string, the button state for unclaimed rows and the receive type sent
 * on tap; listener may be null, and then taps only disable the button.
 */
class UserBackItemListItem(
        viewType: Int,
        val taskType: Int,
        val index: Int,
        items: UserBackActivityAwardList.UserBackAwardConfig,
        val listener: RunnableScheduler?
) : ListViewItem<UserBackItemListItem.ViewHolder>(viewType, items) {

    override fun bindView(context: Context, holder: ViewHolder, item: Any) {
        // Any item that is not an award config leaves the holder untouched.
        val value = if (item is UserBackActivityAwardList.UserBackAwardConfig) item else return
        val count = value.condition.toString()
        // The second TASK_TYPE entry selects the login-days string; any other task type gets the
        // recharge string, both filled with the condition number.
        val desc = if (taskType == SignInMainActivity.TASK_TYPE[1]) {
            context.getString(R.string.cumulative_login_day, count)
        } else {
            context.getString(R.string.cumulative_recharge_u_drill, count)
        }
        // Colors only the first place the number appears; for a description such as "Login 7
        // days", indexOf gives start 6 and end 7, so one character is tinted.
        val start = desc.indexOf(count)
        val end = start + count.length
        val style = SpannableStringBuilder(desc)
        style.setSpan(ForegroundColorSpan(Color.parseColor("#FF7E43FF")), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        holder.textTitle.text = style

        // A fresh horizontal layout manager and adapter are set on each bind, so a reused holder
        // shows this row's award list.
        holder.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        val adapter = UserBackRewardAdapter(context, value.awardListList)
        // Holders are reused, so the transparent 16dp divider is added only while none exists;
        // without the check each rebind would stack another gap.
        if (holder.recyclerView.getItemDecorationCount() <= 0) {
            val item = RecycleViewItemDecoration()
            item.setColorDrawable(ContextCompat.getColor(context, R.color.transparent))
            item.setDivideMode(1)
            item.setStrokeWidth(PixelUtils.dip2px(context, 16f))
            holder.recyclerView.addItemDecoration(item)
        }
        holder.recyclerView.adapter = adapter

        // Status 1 hides the button behind the done view; status 2 shows an enabled claim button.
        if (value.status == 1) {
            holder.getRewardView.isEnabled = false
            holder.getRewardView.setText(R.string.wait_receive)
            holder.btnDoneView.visibility = View.VISIBLE
            holder.getRewardView.visibility = View.GONE
        } else if (value.status == 2) {
            holder.getRewardView.isEnabled = true
            holder.getRewardView.setText(R.string.get_reward_btn)
            holder.btnDoneView.visibility = View.GONE
            holder.getRewardView.visibility = View.VISIBLE
        } else {
            // For any other status, the second task type shows a disabled claim button and other
            // types an enabled buy button.
            if (taskType == SignInMainActivity.TASK_TYPE[1]) {
                holder.getRewardView.isEnabled = false
                holder.getRewardView.setText(R.string.get_reward_btn)
            } else {
                holder.getRewardView.isEnabled = true
                holder.getRewardView.setText(R.string.live_go_buy)
            }
            holder.btnDoneView.visibility = View.GONE
            holder.getRewardView.visibility = View.VISIBLE
        }

        holder.getRewardView.onBlockClick {
            // Disabling first blocks repeat taps; only the block passed to scheduleDelayed turns
            // it back on, so with a null listener it stays off until the next bind.
            it.isEnabled = false
            // 1 when status is 1, 2 for status 3 of the third task type, otherwise -1
            var receiveType = if (value.status == 1) 1 else -1
            if (value.status == 3 && taskType == SignInMainActivity.TASK_TYPE[2]) receiveType = 2
            listener?.scheduleDelayed(value.awardLevel, receiveType) {
                holder.getRewardView.isEnabled = true
            }
        }
    }

    companion object {
        /**
         * Inflates without attaching to parent, since the RecyclerView adds the view itself.
         */
        fun createViewHolder(parent: ViewGroup): ViewHolder {
            val itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_signin_content_view, parent, false)
            return ViewHolder(itemView)
        }
    }

    /**
     * Looks each child view up once per inflated row so bindView can reuse the references.
     */
    class ViewHolder(itemView: View) : BaseViewHolder(itemView) {
        val textTitle: TextView = itemView.findViewById(R.id.textTitle)
        val getRewardView: TextView = itemView.findViewById(R.id.getRewardView)
        val btnDoneView: View = itemView.findViewById(R.id.btnDoneView)
        val recyclerView: RecyclerView = itemView.findViewById(R.id.recyclerView)
    }
}
