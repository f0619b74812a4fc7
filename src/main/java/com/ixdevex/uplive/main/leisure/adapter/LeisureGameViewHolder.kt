/*
 * Binds one GameInfoModel into a RecyclerView row: an icon from the model's image URL, the title,
 * a grouped play count and an enter button. A tap on the button posts the item to the BaseView
 * manager as a message. Each bind also sets the row's bottom padding.
 */
package com.ixdevex.uplive.main.leisure.adapter

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.belderia.image.core.view.PPImageView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.listeners.onBlockClick
import com.ixdevex.uplive.live.model.GameInfoModel
import com.ixdevex.uplive.utils.PixelUtils

import java.text.DecimalFormat

import unnamed.BaseView

class LeisureGameViewHolder(val manager: BaseView, val itemView: View) : RecyclerView.ViewHolder(itemView) {

    companion object {
        private const val PADDING_BOTTOM_DP = 16f
    }

    /**
     * The views are looked up again on every bind, and every write is null-safe, so a layout that
     * lacks one of these ids just skips that field.
     */
    fun bind(item: GameInfoModel, isSelected: Boolean) {
        val gameIcon = itemView.findViewById<PPImageView>(R.id.ivGameIcon)
        val gameTitle = itemView.findViewById<TextView>(R.id.tvGameName)
        val playCount = itemView.findViewById<TextView>(R.id.tvPlayCount)
        val tvEnter = itemView.findViewById<TextView>(R.id.tvEnter)

        gameIcon?.setAutoPlayUrl(item.imageUrl)

        gameTitle?.text = item.title

        // A zero score clears the text so a recycled row doesn't keep an older count. A non-zero
        // score is grouped, so 1234567 becomes "1,234,567" in the default locale before it is put
        // into the string resource.
        if (item.hotScore != 0L) {
            val decimalFormat = DecimalFormat("#,###")
            val res = decimalFormat.format(item.hotScore)
            playCount?.text = manager.context.getString(R.string.game_play_count, res)
        } else {
            playCount?.text = ""
        }

        // The listener is set again on each bind so the click carries the item currently shown.
        tvEnter?.onBlockClick {
            // 8194: item click message handled by the manager
            manager.sendMessage(manager.obtainMessage(8194, item))
        }
        // The bottom padding of 16 dp is converted to pixels for the screen density on each bind.
        itemView.setPadding(0, 0, 0, PixelUtils.dip2px(manager.context, PADDING_BOTTOM_DP))

    }
}
