/*
 * Creates one GroupShutUpListItemHolder per row from group_shutup_list_item; binding happens in
 * the holder, over the list passed in, which the controller mutates and then notifies about.
 */
package com.ixdevex.uplive.chat.group.shutup

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.widget.recycler.RecyclerAdapter
import com.ixdevex.uplive.base.widget.recycler.RecyclerHolder
import com.ixdevex.uplive.chat.model.UserInfo
import unnamed.BaseView

class GroupShutUpListAdapter(list: List<UserInfo>?, manager: BaseView?) : RecyclerAdapter<UserInfo>(list, manager) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerHolder<*> {
        return GroupShutUpListItemHolder(manager, LayoutInflater.from(manager.context).inflate(R.layout.group_shutup_list_item, parent, false))
    }

}
