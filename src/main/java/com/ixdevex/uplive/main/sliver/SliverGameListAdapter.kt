/*
 * Shows a list of EntGameInfoModel entries in a RecyclerView with a single view type, whose layout
 * and holder class both follow the horizontal flag; callers push the full current list through
 * updateData.
 */
package com.ixdevex.uplive.main.sliver

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ixdevex.uplive.R
import com.ixdevex.uplive.model.db.EntGameInfoModel

import unnamed.BaseView as HolderManager
/**
 * The sliver game list adapter
 */
class SliverGameListAdapter(val manager: HolderManager, val isMore: Boolean = false) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    private val data: MutableList<EntGameInfoModel> = mutableListOf()
    var horizontal = false

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SliverGameListViewHolder -> holder.bind(data[position])
            is NewSliverGameListViewHolder -> holder.bind(data[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // horizontal must be set before any holder is created, because it picks both the layout
        // here and the holder class on the next line.
        val view: View = LayoutInflater.from(manager.context).inflate(if (horizontal) R.layout.item_silver_game_list_new else R.layout.item_sliver_game_item, parent, false)
        return if (horizontal) NewSliverGameListViewHolder(manager, isMore, view) else SliverGameListViewHolder(manager, isMore, view)
    }


    fun updateData(data: List<EntGameInfoModel>, refresh: Boolean) {
        val s = this.data.size
        this.data.clear()
        this.data.addAll(data)
        if (refresh) {
            notifyDataSetChanged()
        } else {
            // data here is the parameter, so the range runs from the old size to the new one: 20
            // rows before and a list of 30 inserts positions 20 to 29.
            notifyItemRangeInserted(s, data.size - s)
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

}
