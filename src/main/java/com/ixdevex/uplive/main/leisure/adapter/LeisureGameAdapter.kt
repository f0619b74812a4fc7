/*
 * Shows a flat list of games in one row layout, and setGameListData replaces the whole stored list
 * and redraws every row. Each holder is bound with its game and a flag that is true only at
 * position 0.
 */
package com.ixdevex.uplive.main.leisure.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.live.model.GameInfoModel
import unnamed.BaseView

class LeisureGameAdapter(val manager: BaseView) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val data = ArrayList<GameInfoModel>()

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        val inflater = LayoutInflater.from(manager.context)
        val item = inflater.inflate(
            R.layout.item_leisure_game_list,
            parent,
            false
        )

        return EALeisureGameViewHolder(manager, item)

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of neither class are left unbound; onCreateViewHolder only ever makes
        // EALeisureGameViewHolder.
        when (holder) {
            is EALeisureGameViewHolder -> holder.bind(data[position], position == 0)
            is LeisureGameViewHolder -> holder.bind(data[position], position == 0)
        }
    }

    fun setGameListData(data: List<GameInfoModel>) {
        this.data.clear()
        this.data.addAll(data)
        notifyDataSetChanged()
    }
}
