/*
 * Binds a list of UserInfo to rows inflated from group_shutup_add_selected_item, each wrapped in a
 * GroupShutUpSelectedItemHolder. viewType is ignored, so every row uses the same layout.
 */
package com.ixdevex.uplive.chat.group.shutup.add

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.widget.recycler.RecyclerAdapter
import com.ixdevex.uplive.base.widget.recycler.RecyclerHolder
import com.ixdevex.uplive.chat.model.UserInfo
import unnamed.BaseView

class GroupShutUpSelectedAdapter(list: MutableList<UserInfo>?, manager: BaseView?) : RecyclerAdapter<UserInfo>(list, manager) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerHolder<*> {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        return GroupShutUpSelectedItemHolder(manager, LayoutInflater.from(manager.context).inflate(R.layout.group_shutup_add_selected_item, parent, false))
    }
}
