/*
 * Feeds a RecyclerView with SelectGameModel rows, each bound by a SelectGameViewHolder inflated
 * from item_select_game_list with manager's context. setData replaces the whole list at once.
 */
package com.ixdevex.uplive.live.game.live.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.game.live.model.SelectGameModel
import unnamed.BaseView

class SelectGameAdapter(val manager: BaseView) : RecyclerView.Adapter<SelectGameViewHolder>() {

    private val data: MutableList<SelectGameModel> = ArrayList()

    /**
     * Read in onCreateViewHolder, so each holder gets the listener value current when it is
     * created.
     */
    var onItemClickListener: SelectGameViewHolder.OnItemClickListener? = null

    override fun onBindViewHolder(holder: SelectGameViewHolder, position: Int) {
        holder.bind(data[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectGameViewHolder {
        return SelectGameViewHolder(LayoutInflater.from(manager.context).inflate(R.layout.item_select_game_list, parent, false), manager,onItemClickListener)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Copies the items into the adapter's own list, so later changes to the caller's list go
     * unseen until setData runs again. An empty list clears all rows.
     */
    fun setData(list: List<SelectGameModel>) {
        data.clear()
        data.addAll(list)
        notifyDataSetChanged()
    }


}
