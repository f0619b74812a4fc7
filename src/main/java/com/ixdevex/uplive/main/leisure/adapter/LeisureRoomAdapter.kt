/*
 * Adapts a list of LiveListModel to RecyclerView rows, and every row is a
 * LiveListGameOccidentHolder.
 */
package com.ixdevex.uplive.main.leisure.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.widget.recycler.RecyclerAdapter
import com.ixdevex.uplive.base.widget.recycler.RecyclerHolder
import com.ixdevex.uplive.main.leisure.holder.LiveListGameOccidentHolder
import com.ixdevex.uplive.model.db.LiveListModel

import unnamed.BaseView

class LeisureRoomAdapter(datas: List<LiveListModel>, val manager: BaseView) : RecyclerAdapter<LiveListModel>(datas, manager) {

    /**
     * viewType is ignored, so every row gets the same layout. The item is inflated against the
     * parent without attaching, which leaves attaching to the RecyclerView.
     */
    override fun getViewHolder(group: ViewGroup?, viewType: Int): RecyclerHolder<*>? {
        return LiveListGameOccidentHolder(manager, LayoutInflater.from(manager.context).inflate(R.layout.item_game_live_list_occident_layout, group, false))
    }
}
