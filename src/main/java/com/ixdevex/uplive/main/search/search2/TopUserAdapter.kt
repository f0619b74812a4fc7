/*
 * Backs the horizontal top-user row with its own copy of the user list. Each entry is bound into a
 * TopUserViewHolder inflated from item_search_top_user.
 */
package com.ixdevex.uplive.main.search.search2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.model.user.SearchTopUserModel
import unnamed.BaseView

class TopUserAdapter(val manager: BaseView) : RecyclerView.Adapter<TopUserViewHolder>() {
    private val data: MutableList<SearchTopUserModel> = ArrayList()

    /**
     * Copies the given list, so later changes to the caller's list reach the adapter only through
     * another setData. Every item is redrawn.
     */
    fun setData(list: List<SearchTopUserModel>) {
        data.clear()
        data.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Changes matching entries in place and redraws only their positions. The loop does not stop
     * at the first match, so every entry with a duplicate uid is updated, and an unknown uid
     * changes nothing.
     */
    fun updateFollowState(uid: Long, follow: Boolean) {
        for (position in data.indices) {
            val user: SearchTopUserModel = data[position]
            if (user.uid == uid) {
                user.isFollow = follow
                notifyItemChanged(position)
            }
        }
    }

    override fun onBindViewHolder(holder: TopUserViewHolder, position: Int) {
        holder.bind(data[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopUserViewHolder {
        return TopUserViewHolder(manager, LayoutInflater.from(manager.context).inflate(R.layout.item_search_top_user, parent, false))
    }

    override fun getItemCount(): Int {
        return data.size
    }
}
