/*
 * One day's row in the check-in list. The title shows the day number, index + 1, highlighted
 * inside plural text. A nested horizontal list shows that day's rewards through
 * SignInRewardAdapter. The reward button's visibility and enabled state are worked out from index
 * against status.continuousDays and status.isCheckedIn. A click on the button goes to
 * RewardClickListener.onRewardClick.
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
import com.ixdevex.uplive.checkin.adapter.SignInRewardAdapter
import com.ixdevex.uplive.checkin.model.CheckinConfigModel
import com.ixdevex.uplive.checkin.model.CheckinStatusModel
import com.ixdevex.uplive.utils.PixelUtils

import unnamed.DebugConfig2
import unnamed.RewardClickListener
import unnamed.StringFormatter

/**
 * index is zero-based, so the row for index 0 shows day 1. All rows built from one response share
 * the same status.
 */
class SignInItemListItem(
    type: Int,
    val index: Int,
    val status: CheckinStatusModel,
    item: List<CheckinConfigModel>,
    val listener: RewardClickListener?
) :
    ListViewItem<SignInItemListItem.ViewHolder>(type, item) {

    companion object {
        fun createViewHolder(parent: ViewGroup): ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_signin_content_view, parent, false)
            return ViewHolder(view)
        }
    }

    class ViewHolder(itemView: View) : BaseViewHolder(itemView) {
        val textTitle = itemView.findViewById<TextView>(R.id.textTitle)
        val getRewardView = itemView.findViewById<TextView>(R.id.getRewardView)
        val btnDoneView = itemView.findViewById<View>(R.id.btnDoneView)
        val recyclerView = itemView.findViewById<RecyclerView>(R.id.recyclerView)
    }


    override fun bindView(context: Context, holder: ViewHolder, item: Any) {

        // A payload that is not a list ends binding early and leaves the recycled holder's old
        // content.
        val models = item as? List<CheckinConfigModel> ?: return

        val days = (index + 1).toString()
        val childString = StringFormatter.formatQuantityStringWithNumber(R.plurals.continuous_check_in_day, index + 1)
        //获取截取的开始和结束索引
        val startIndex = childString.indexOf(days)
        // The span covers the first occurrence of the day digits. For example, index 2 gives "3",
        // and the span ends at startIndex + 1.
        val endIndex = startIndex + days.length
        val stringBuilder = SpannableStringBuilder(childString)
        //设置span
        stringBuilder.setSpan(
            if (DebugConfig2.isDebug()) {
                // The color depends on DebugConfig2.isDebug(). SPAN_EXCLUSIVE_EXCLUSIVE keeps the
                // color from spreading to text inserted at either edge.
                ForegroundColorSpan(Color.parseColor("#FF00CC36"))
            } else {
                ForegroundColorSpan(Color.parseColor("#FF7E43FF"))
            },
            startIndex,
            endIndex,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        holder.textTitle.text = stringBuilder

        // A new layout manager and reward adapter are set on every bind, so the nested list always
        // reflects the current models and continuousDays.
        holder.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        val adapter = SignInRewardAdapter(context, status.continuousDays, models)

        // Holders are recycled, so the decoration is added only when none exists. Otherwise every
        // bind would stack another transparent 16dp spacing decoration.
        if (holder.recyclerView.itemDecorationCount <= 0) {
            val lineDecoration = RecycleViewItemDecoration()
            val color: Int = ContextCompat.getColor(context, R.color.transparent)
            lineDecoration.setColorDrawable(color)
            lineDecoration.setDivideMode(1)
            val decimeter = PixelUtils.dip2px(context, 16f)
            lineDecoration.setStrokeWidth(decimeter)
            holder.recyclerView.addItemDecoration(lineDecoration)
        }
        holder.recyclerView.adapter = adapter

        val continuousDays = status.continuousDays

        // Traced with continuousDays = 3: rows 0 to 2 show the done marker, and row 3 shows the
        // button, enabled only if isCheckedIn. Rows 4 to 6 show a disabled button. Row 6, day 7,
        // uses the first branch only once continuousDays reaches 7; then it shows the enabled
        // button when checked in, or the done marker otherwise.
        if (index + 1 == 7 && continuousDays >= 7) {
            // 领取
            if (status.isCheckedIn) {
                holder.getRewardView.isEnabled = true
                holder.btnDoneView.visibility = View.GONE
                holder.getRewardView.visibility = View.VISIBLE
            } else {
                holder.getRewardView.isEnabled = false
                holder.btnDoneView.visibility = View.VISIBLE
                holder.getRewardView.visibility = View.GONE
            }
        } else if (index == continuousDays) {
            holder.getRewardView.isEnabled = status.isCheckedIn
            holder.btnDoneView.visibility = View.GONE
            holder.getRewardView.visibility = View.VISIBLE
        } else if (index < continuousDays) {
            holder.getRewardView.isEnabled = false
            holder.btnDoneView.visibility = View.VISIBLE
            holder.getRewardView.visibility = View.GONE
        } else {
            holder.getRewardView.isEnabled = false
            holder.btnDoneView.visibility = View.GONE
            holder.getRewardView.visibility = View.VISIBLE
        }
        // The click handler is re-attached on each bind and passes no row or day. With a null
        // listener the click does nothing.
        holder.getRewardView.setText(R.string.get_reward_btn)
        holder.getRewardView.onBlockClick {
            listener?.onRewardClick()
        }
    }
}
