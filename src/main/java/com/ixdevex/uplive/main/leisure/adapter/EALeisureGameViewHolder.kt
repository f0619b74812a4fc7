/*
 * Binds one game row, showing the icon, the title and a formatted hot score. The enter button
 * posts message 8194 to the manager, carrying the row's GameInfoModel.
 */
package com.ixdevex.uplive.main.leisure.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belderia.image.core.view.PPImageView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.listeners.onBlockClick
import com.ixdevex.uplive.live.model.GameInfoModel
import unnamed.BaseView
import unnamed.AppDeviceUtils

class EALeisureGameViewHolder(val manager: BaseView, val itemView: View) : RecyclerView.ViewHolder(itemView) {
    companion object {
        private const val PADDING_START_DP = 5f
    }

    fun bind(item: GameInfoModel, isLast: Boolean) {
        // Views are looked up on every bind, and each one is written through ?., so a layout
        // lacking one of these ids simply skips it.
        val ivGameIcon = itemView.findViewById<PPImageView>(R.id.ivGameIcon)
        val tvGameName = itemView.findViewById<TextView>(R.id.tvGameName)
        val ivPlayerCount = itemView.findViewById<ImageView>(R.id.ivCount)
        val tvPlayerCount = itemView.findViewById<TextView>(R.id.tvPlayerCount)
        val enterButton = itemView.findViewById<TextView>(R.id.tvEnter)
        item.let {
            ivGameIcon?.setAutoPlayUrl(item.imageUrl)
            tvGameName?.text = item.title
            // INVISIBLE rather than GONE keeps the icon's space in the layout. For example, a
            // hotScore of 0 hides the icon but keeps its slot.
            ivPlayerCount?.visibility = if (item.hotScore <= 0) View.INVISIBLE else View.VISIBLE
            item.let {
                // The count text is written only for a positive hotScore. Otherwise the view's text
                // is cleared.
                if (item.hotScore > 0) {
                    val hotScore = AppDeviceUtils.formatLocalizedNumber(item.hotScore)
                    tvPlayerCount?.text = hotScore.toString()
                } else {
                    tvPlayerCount?.text = ""
                }
            }
            enterButton?.onBlockClick {
                // The message carries the item itself, so the receiver gets the model bound to
                // this row.
                manager.sendMessage(manager.obtainMessage(8194, item))
            }
        }
    }

}
