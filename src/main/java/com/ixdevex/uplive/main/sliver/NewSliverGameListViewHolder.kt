/*
 * Shows one game as an icon and a name, and on click starts matching for that game's mode. The
 * click maps gameId to a LiveRoomGameMode mode and goes ahead only when Modes reports it as a game
 * mode.
 */
package com.ixdevex.uplive.main.sliver

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belderia.image.core.view.PPImageView
import com.ixdevex.game.mode.LiveRoomGameMode
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.listeners.onBlockClick
import com.ixdevex.uplive.live.game.live.dialog.MatchOrOpenLive
import com.ixdevex.uplive.model.db.EntGameInfoModel
import com.ixdevex.uplive.utils.CrashReport
import unnamed.BaseView
import unnamed.Logger6

class NewSliverGameListViewHolder(
    val manager: BaseView,
    val isMore: Boolean = false,
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    fun bind(entGameInfoModel: EntGameInfoModel) {
        val ivGameIcon = itemView.findViewById<PPImageView?>(R.id.ivGameIcon)
        val tvGameName = itemView.findViewById<TextView?>(R.id.tvGameName)

        ivGameIcon?.setAutoPlayUrl(entGameInfoModel.image)
        tvGameName?.text = entGameInfoModel.gameName

        itemView.onBlockClick {
            // Any exception from mapping or starting the match is logged and reported, not thrown
            // out of the click handler.
            try {
                val gameId = entGameInfoModel.gameId
                val gameMode = LiveRoomGameMode.Modes.gameId2GameMode(gameId)
                // Logs the id, the resolved mode and the full model before the check, so ids that
                // do not map to a game mode still leave a log entry.
                Logger6.info("SliverGameListViewHolder gameId = $gameId gameMode = $gameMode--------entGameInfoModel:${entGameInfoModel}")
                if (LiveRoomGameMode.Modes.isGameMode(gameMode)) {
                        MatchOrOpenLive(manager).startMatch(mode = gameMode)
                }
            } catch (e: java.lang.Exception) {
                Logger6.error("SliverGameListViewHolder", "SliverGameListViewHolder $e")
                CrashReport.report(e)
            }
        }
    }

}
