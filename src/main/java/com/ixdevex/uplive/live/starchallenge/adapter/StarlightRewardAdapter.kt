/*
 * Binds each starlight challenge reward to a row that shows the reward image and text. The reward
 * type decides how the count is worded. Experience, diamond and starlight rewards show a count
 * plus a unit and leave the expiry line blank. Any other type shows its name, adds "xN" when the
 * count is positive, and adds a plural days label when expire is positive. The ViewHolder looks up
 * its three views once, when it is constructed, so each bind only sets text and the image URL.
 */
package com.ixdevex.uplive.live.starchallenge.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.belderia.image.core.view.PPImageView
import com.ixdevex.uplive.base.adapter.WrapperAdapter
import com.ixdevex.uplive.base.adapter.base.BaseViewHolder
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.starchallenge.data.enums.GiftRewardEnum
import com.ixdevex.uplive.proto.activity.StarlightChallenge
import unnamed.StringFormatter

/**
 * Shows the rewards of a starlight challenge.
 */
class StarlightRewardAdapter(context: Context?, list: List<StarlightChallenge.Reward>?) :
    WrapperAdapter<StarlightChallenge.Reward>(context, list) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return ViewHolder(inflateView(R.layout.item_starlight_reward_view, null))
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // The base bind runs first, so the values set below override anything it puts on the same
        // views.
        super.onBindViewHolder(holder, position)
        if (holder is ViewHolder) {
            // A null item sets nothing, so a recycled row keeps the text it showed before.
            getItem(position)?.let { item ->
                holder.ppIvView?.setAutoPlayUrl(item.imgUrl)
                // The type is compared with each enum value. For example, EXP with count 50 shows
                // "50" followed by the exp string.
                when (item.type) {
                    GiftRewardEnum.EXP.value -> {
                        holder.textReward.text = "${item.count}${context.getString(R.string.exp)}"
                        // Rows are recycled, so every branch sets the expiry text; otherwise a row
                        // could keep an earlier item's days label.
                        holder.textExpireCount.text = ""
                    }
                    GiftRewardEnum.DIAMOND.value -> {
                        // The count is passed to the coin format string rather than concatenated.
                        holder.textReward.text =
                            StringFormatter.format(context.getString(R.string.start_charge_coin_format), item.count)
                        holder.textExpireCount.text = ""
                    }
                    GiftRewardEnum.STARLIGHT.value -> {
                        holder.textReward.text =
                            "${item.count}${context.getString(R.string.star_value_unit)}"
                        holder.textExpireCount.text = ""
                    }
                    else -> {
                        // For example, name "Frame" with count 3 gives "Frame x3", and count 0
                        // gives just "Frame".
                        holder.textReward.text =
                            if (item.count > 0) "${item.name} x${item.count}" else item.name
                        // With expire 7, the days plural is formatted for 7. Zero or a negative
                        // value clears the line.
                        holder.textExpireCount.text =
                            if (item.expire > 0) StringFormatter.quantityString(
                                R.plurals.days,
                                item.expire.toInt()
                            ) else ""
                    }
                }
            }
        }
    }


    /**
     * The image view is nullable while the two text views are not.
     */
    class ViewHolder(itemView: View) : BaseViewHolder(itemView) {
        val ppIvView: PPImageView? = itemView.findViewById(R.id.PPImageView)
        val textReward: TextView = itemView.findViewById(R.id.textReward)
        val textExpireCount: TextView = itemView.findViewById(R.id.textExpireCount)
    }
}
