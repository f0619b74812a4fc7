/*
 * Binds UserInfo rows to GroupShutUpAddItemHolder views inflated from group_shutup_add_item.
 * updateList swaps the whole backing list, which is how the screen switches between the full
 * member list and search results.
 */
package com.ixdevex.uplive.chat.group.shutup.add

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.widget.recycler.RecyclerAdapter
import com.ixdevex.uplive.base.widget.recycler.RecyclerHolder
import com.ixdevex.uplive.chat.model.UserInfo
import unnamed.BaseView

class GroupShutUpAddAdapter(list: List<UserInfo>?, manager: BaseView?) : RecyclerAdapter<UserInfo>(list, manager) {

    /**
     * Redraws every row with notifyDataSetChanged, so no per-item change animations run.
     */
    fun updateList(data: List<UserInfo>) {
        datas = data
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerHolder<*> {
        return GroupShutUpAddItemHolder(manager, LayoutInflater.from(manager.context).inflate(R.layout.group_shutup_add_item, parent, false))
    }

}
