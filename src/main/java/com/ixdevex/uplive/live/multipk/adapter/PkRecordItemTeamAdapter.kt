/*
 * Lists the per-user detail rows of one team in a multi-PK record. The team type given at
 * construction picks a left or right row layout. getItemViewType returns that same type for every
 * position, so onCreateViewHolder inflates one layout for all rows, and onBindViewHolder hands
 * each detail to the holder's bind.
 */
package com.ixdevex.uplive.live.multipk.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.proto.multipk.MultiPkDetailInfo

class PkRecordItemTeamAdapter(val context: Context, private val teamType : Int, val data: List<MultiPkDetailInfo.Detail>)
    : RecyclerView.Adapter<PkRecordItemTeamHolder>() {

    companion object {
        val ITEM_LEFT_TEAM = 1
        val ITEM_RIGHT_TEAM = 2
    }

    override fun onBindViewHolder(holder: PkRecordItemTeamHolder, position: Int) {
        val item = data[position]
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PkRecordItemTeamHolder =
            if (viewType == ITEM_LEFT_TEAM)
                PkRecordItemTeamHolder(LayoutInflater.from(context).inflate(R.layout.multi_pk_record_item_left, parent, false))
            else
                PkRecordItemTeamHolder(LayoutInflater.from(context).inflate(R.layout.multi_pk_record_item_right, parent, false))

    override fun getItemCount(): Int = data.size

    /**
     * Every position reports the constructor's teamType. Any value other than ITEM_LEFT_TEAM falls
     * through to the right-side layout.
     */
    override fun getItemViewType(position: Int) = teamType
}
