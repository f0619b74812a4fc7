/*
 * Binds the sign-in reward list, turning each CheckinConfigModel into one cell with an
 * auto-playing image, a label and an optional count. onCreateViewHolder inflates the shared award
 * cell layout, and onBindViewHolder fills it after the base adapter's binding. It picks the image
 * from extraCount and the cell's position relative to continuousDays.
 */
package com.ixdevex.uplive.checkin.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.belderia.image.core.view.PPImageView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.adapter.WrapperAdapter
import com.ixdevex.uplive.base.adapter.base.BaseViewHolder
import com.ixdevex.uplive.checkin.model.CheckinConfigModel

/**
 * 签到奖品装备适配器
 */
class SignInRewardAdapter(
    context: Context?,
    val continuousDays: Int,
    list: List<CheckinConfigModel>?
) : WrapperAdapter<CheckinConfigModel>(context, list) {
    override fun onBindViewHolder(holder: BaseViewHolder, i: Int) {
        super.onBindViewHolder(holder, i)
        if (holder is ViewHolder) {
            getItem(i)?.let { model ->
                if (i < continuousDays && model.extraCount == 4) {
                    holder.ppImageView.setAutoPlayUrl(model.subtitle)
                } else {
                    holder.ppImageView.setAutoPlayUrl(model.coins)
                }
                // Values 1 and 2 use fixed strings and 3 and 5 use description; for any other
                // value this block sets no text.
                when (model.extraCount) {
                    1 -> {
                        holder.textReward.setText(R.string.share_pack_ucoin)
                    }
                    2 -> {
                        holder.textReward.setText(R.string.exp)
                    }
                    3 -> {
                        holder.textReward.text = model.description
                    }
                    5 -> {
                        holder.textReward.text = model.description
                    }
                }
                // Falls back to a fixed string when the chosen label is empty, such as a blank
                // description.
                if (TextUtils.isEmpty(holder.textReward.text)) {
                    holder.textReward.setText(R.string.live_gift_imagic)
                }
                model.days.let { m ->
                    holder.textCount.text = if (m > 0) "x$m" else ""
                    holder.textCount.visibility = if (m > 0) View.VISIBLE else View.GONE
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): BaseViewHolder {
        val itemView = inflateView(R.layout.item_signin_award_view, null)
        return ViewHolder(itemView)
    }

    class ViewHolder(itemView: View) : BaseViewHolder(itemView) {
        val ppImageView: PPImageView = itemView.findViewById(R.id.ppImageView)
        val textReward: TextView = itemView.findViewById(R.id.textReward)
        val textCount: TextView = itemView.findViewById(R.id.textCount)
    }
}
