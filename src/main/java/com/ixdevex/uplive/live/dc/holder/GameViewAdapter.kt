/*
 * Feeds a RecyclerView with game entries, turning each into a GameViewHolder that shows the game
 * and highlights currentGameMode. setData replaces the whole list and rebinds every row.
 */
package com.ixdevex.uplive.live.dc.holder

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixdevex.game.mode.LiveRoomGameMode
import com.ixdevex.uplive.live.R
import unnamed.BaseView

class GameViewAdapter(val manager: BaseView) :
    RecyclerView.Adapter<GameViewHolder>() {
    private val data: MutableList<LiveRoomGameMode> = mutableListOf()
    /**
     * Passed to each holder at creation, so it must be set before rows are created to reach them.
     */
    var onItemClickListener: GameViewHolder.OnItemClickListener? = null
    /**
     * Read only at bind time; changing it affects rows bound after the change.
     */
    var currentGameMode: LiveRoomGameMode? = null

    @SuppressLint("NotifyDataSetChanged")
    fun setData(list: List<LiveRoomGameMode>) {
        data.clear()
        data.addAll(list)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: GameViewHolder, position: Int) {
        holder.bind(data[position], currentGameMode)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GameViewHolder {
        return GameViewHolder(
            LayoutInflater.from(manager.context).inflate(R.layout.item_unity_game_list, parent, false),
            manager,
            onItemClickListener
        )
    }

    override fun getItemCount(): Int {
        return data.size
    }
}
