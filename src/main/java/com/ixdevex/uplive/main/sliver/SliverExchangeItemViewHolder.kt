/*
 * Shows one exchange option as a localized silver count and diamond cost, and reports a tap on the
 * diamond-cost area to the listener with both amounts. bind looks up its views on every call and
 * replaces the click handler. As a result, a recycled holder reports the config it was bound to
 * last.
 */
package com.ixdevex.uplive.main.sliver

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.listeners.onBlockClick
import com.ixdevex.uplive.main.model.SliverExchangeConfig
import unnamed.AppDeviceUtils

class SliverExchangeItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    var onItemClickListener: OnItemClickListener? = null

    fun bind(config: SliverExchangeConfig) {
        val tvSliverCount = itemView.findViewById<TextView>(R.id.tvSliverCount)
        val rlDiamondBg = itemView.findViewById<RelativeLayout>(R.id.rlDiamondCost)
        val tvDiamondCost = itemView.findViewById<TextView>(R.id.tvDiamondCost)
        tvSliverCount?.text = AppDeviceUtils.formatLocalizedNumber(config.sliver)
        tvDiamondCost?.text = AppDeviceUtils.formatLocalizedNumber(config.diamond)
        rlDiamondBg?.onBlockClick {
            onItemClickListener?.onItemClick(config.sliver, config.diamond)
        }
    }

    interface OnItemClickListener {
        fun onItemClick(sliver: Long, diamond: Long)
    }
}
