/*
 * Shows fans-group members in a RecyclerView. Each row's holder gets one member plus the shared
 * groupInfo and preRankNumber, so callers set these fields before the list refreshes.
 */
package com.ixdevex.uplive.main.fansgroup.mygroup

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ixdevex.uplive.R
import com.ixdevex.uplive.proto.fans.FansApiGroupMemberPage
import com.ixdevex.uplive.proto.fans.FansGroupInfo

/**
 * layoutId may be null; onCreateViewHolder then falls back to the default member layout.
 */
class MyFansGroupNewAdapter(var layoutId: Int? = R.layout.item_fansgroup_member_new) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var members: List<FansApiGroupMemberPage.GroupMember>? = null
    var groupInfo: FansGroupInfo.GroupInfo? = null
    var preRankNumber = 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other type are left unbound.
        if (holder is FansGroupMemberViewHolder) {
            holder.preRankNumber = preRankNumber
            holder.groupInfo = groupInfo
            holder.data = members?.get(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return FansGroupMemberViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(layoutId ?: R.layout.item_fansgroup_member_new, parent, false), true
        )
    }

    override fun getItemCount(): Int {
        // A null member list shows zero rows, so onBindViewHolder is never reached.
        return members?.size ?: 0
    }
}
