/*
 * Feeds a list of PkDetailInfo entries to a RecyclerView, inflating one item_multi_pk_change_team
 * row for each entry and passing the entry at that position to PkChangeTeamHolder.bind.
 */
package com.ixdevex.uplive.live.multipk.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.model.PkDetailInfo

class PkChangeTeamAdapter(
    val context: Context,
    val data: List<PkDetailInfo>
) : RecyclerView.Adapter<PkChangeTeamHolder>() {

    override fun onBindViewHolder(holder: PkChangeTeamHolder, position: Int) {
        // The position is always below getItemCount, which is data.size, so this index stays in
        // range.
        holder.bind(data[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PkChangeTeamHolder {
        return PkChangeTeamHolder(
            LayoutInflater.from(context).inflate(
                R.layout.item_multi_pk_change_team,
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return data.size
    }

}
