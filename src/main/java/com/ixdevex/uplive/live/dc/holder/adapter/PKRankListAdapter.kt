/*
 * Chooses one of three row layouts for a PK ranking list from each item's flag and position, and
 * gives every holder the base view and this adapter.
 */
package com.ixdevex.uplive.live.dc.holder.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixdevex.uplive.base.widget.recycler.RecyclerAdapter
import com.ixdevex.uplive.base.widget.recycler.RecyclerHolder
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.model.json.PKRankModel
import unnamed.BaseView

class PKRankListAdapter(list: MutableList<PKRankModel>?, xs1: BaseView?) : RecyclerAdapter<PKRankModel>(list, xs1) {

    var isSelf = true

    override fun getViewHolder(parent: ViewGroup, viewType: Int): RecyclerHolder<*>? {
        return when (viewType) {
            1 -> {
                PkRankTopThreeHolder(manager, LayoutInflater.from(manager.context!!).inflate(R.layout.item_rank_top_three_list, parent, false), this)
            }
            3 -> {
                PkRankListHolder(manager, LayoutInflater.from(manager.context!!).inflate(R.layout.item_rank_result_list, parent, false),this)
            }
            else -> {
                // Type 2 and any other value use the plain rank row.
                PkRankListHolder(manager, LayoutInflater.from(manager.context!!).inflate(R.layout.item_rank_list, parent, false), this)
            }
        }

    }

    // 3: last PK result, 1: top three, 2: other ranks
    override fun getItemViewType(position: Int): Int {
        // The last-result flag is tested first, so such an entry at position 1 still gets type 3
        // and the result layout instead of the top-three one.
        return when {
            this.datas[position].isLastPkResult -> 3
            position in 0..2 -> 1
            else -> 2
        }
    }


}
