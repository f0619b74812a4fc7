/*
 * Fills one game cell with its icon and name. On click, it turns the game's id into a live room
 * game mode and starts matching for it.
 */
package com.ixdevex.uplive.main.sliver

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.belderia.image.core.view.PPImageView
import com.ixdevex.game.mode.LiveRoomGameMode
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.listeners.onBlockClick
import com.ixdevex.uplive.live.game.live.dialog.MatchOrOpenLive
import com.ixdevex.uplive.model.db.EntGameInfoModel
import com.ixdevex.uplive.utils.CrashReport
import com.ixdevex.uplive.utils.PixelUtils

import unnamed.BaseView as HolderManager
import unnamed.Logger6

class SliverGameListViewHolder(val manager: HolderManager, val isMore: Boolean = false, itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind(entGameInfoModel: EntGameInfoModel) {
        itemView.findViewById<PPImageView>(R.id.ivGameIcon)?.let { ivGameIcon ->
            (ivGameIcon.layoutParams as? LinearLayout.LayoutParams)?.let {
                // isMore picks a 60dp square icon, otherwise 89dp. The size is applied only when
                // the icon's params are LinearLayout.LayoutParams.
                val size = PixelUtils.dip2px(manager.context, if (isMore) 60f else 89f)
                it.height = size
                it.width = size
                // Reassigning the params is what makes the view lay out again at the new size.
                ivGameIcon.layoutParams = it
            }
            ivGameIcon.setAutoPlayUrl(entGameInfoModel.image)
        }
        itemView.findViewById<TextView>(R.id.tvGameName)?.text = entGameInfoModel.gameName
        itemView.onBlockClick{
            // Any exception from mapping the id or starting the match is logged and reported
            // through CrashReport instead of leaving the click handler.
            try {
                val gameId = entGameInfoModel.gameId
                val gameMode = LiveRoomGameMode.Modes.gameId2GameMode(gameId)
                Logger6.c("SliverGameListViewHolder gameId = $gameId gameMode = $gameMode--------entGameInfoModel:" + entGameInfoModel.toString())
                // Ids that map to no game mode are ignored, so the click then does nothing.
                if (LiveRoomGameMode.Modes.isGameMode(gameMode)) {
                    MatchOrOpenLive(manager).startMatch(mode = gameMode)
                }
            } catch (e : Exception) {
                Logger6.d("SliverGameListViewHolder", "SliverGameListViewHolder " + e)
                CrashReport.report(e)
            }
        }
    }
}
