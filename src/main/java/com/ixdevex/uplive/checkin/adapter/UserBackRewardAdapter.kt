/*
 * Binds returning-user award entries into the same award cell layout used for sign-in rewards.
 * onCreateViewHolder inflates that layout. onBindViewHolder sets the image from url, a label
 * chosen by rewardType with a fixed-string fallback, and an amount badge.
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
import com.ixdevex.uplive.proto.activity.UserBackActivityAwardList

/**
 * 召回装备适配器
 */
class UserBackRewardAdapter(
    context: Context?,
    list: List<UserBackActivityAwardList.UserBackAward?>?
) : WrapperAdapter<UserBackActivityAwardList.UserBackAward?>(context, list) {
    override fun onBindViewHolder(holder: BaseViewHolder, i: Int) {
        super.onBindViewHolder(holder, i)
        if (holder is ViewHolder) {
            getItem(i)?.let { model ->
                holder.ppImageView.setAutoPlayUrl(model.url)
                // Types 1 and 2 show fixed strings; every other type shows rewardName.
                when (model.rewardType) {
                    1 -> {
                        holder.textReward.setText(R.string.share_pack_ucoin)
                    }
                    2 -> {
                        holder.textReward.setText(R.string.exp)
                    }
                    else -> {
                        holder.textReward.text = model.rewardName
                    }
                }
                // An empty rewardName leaves the label empty, so it is replaced by a fixed string.
                if (TextUtils.isEmpty(holder.textReward.text)) {
                    holder.textReward.setText(R.string.live_gift_imagic)
                }
                model.rewardAmount.let { m ->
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

    /**
     * Looks up its views once per holder; these ids must exist in the inflated award layout.
     */
    class ViewHolder(itemView: View) : BaseViewHolder(itemView) {
        val ppImageView: PPImageView = itemView.findViewById(R.id.ppImageView)
        val textReward: TextView = itemView.findViewById(R.id.textReward)
        val textCount: TextView = itemView.findViewById(R.id.textCount)
    }
}
