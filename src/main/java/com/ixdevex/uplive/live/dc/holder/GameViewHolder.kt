/*
 * Binds one game row, showing its animated icon and a highlighted background when it equals the
 * selected game. Taps are passed to the listener only for games other than the selected one.
 */
package com.ixdevex.uplive.live.dc.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.belderia.image.core.view.PPImageView
import com.ixdevex.game.mode.LiveRoomGameMode
import com.ixdevex.uplive.base.listeners.onBlockClick
import com.ixdevex.uplive.live.R
import unnamed.BaseView

class GameViewHolder(itemView: View, val manager: BaseView, val onItemClickListener: OnItemClickListener? = null) : RecyclerView.ViewHolder(itemView) {
    private var ivIcon: PPImageView? = null

    interface OnItemClickListener {
        fun onItemClick(gameMode: LiveRoomGameMode)
    }
    /**
     * Runs on every rebind, so the click listener and background are reset each time for the
     * current item.
     */
    fun bind(gameModel: LiveRoomGameMode,currentGameMode: LiveRoomGameMode?) {
        ivIcon = itemView.findViewById(R.id.ivGameIcon)
        // The small URL is used unless it is empty, in which case the full game URL is used.
        ivIcon?.setAutoPlayUrl(
            if (gameModel.gameUrlSmall.isEmpty())
                gameModel.gameUrl
            else gameModel.gameUrlSmall
        )
        itemView.onBlockClick {
            // Equality uses ==, so a game equal to the current one ignores taps.
            if(gameModel!=currentGameMode){
                onItemClickListener?.let { itemClickListener->
                    itemClickListener.onItemClick(gameModel)

                }
            }

        }
        if(gameModel==currentGameMode){
            itemView.setBackgroundResource(R.drawable.transparent_round_conor_5dp)

        }else{
            itemView.setBackgroundResource(R.color.transparent)

        }

    }

}
