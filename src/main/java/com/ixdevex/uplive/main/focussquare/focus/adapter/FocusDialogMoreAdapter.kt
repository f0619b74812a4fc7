/*
 * Backs a dialog RecyclerView over FocusUserModel items. Every row is either a live-list row or a
 * followed-user row, depending on defaultTag. Callers replace the contents through updateData, and
 * the adapter reads its own data field for the item count.
 */
package com.ixdevex.uplive.main.focussquare.focus.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.widget.recycler.RecyclerAdapter
import com.ixdevex.uplive.base.widget.recycler.RecyclerHolder
import com.ixdevex.uplive.main.focussquare.focus.model.FocusUserModel

import unnamed.BaseView
import unnamed.LabelSelectEvent

class FocusDialogMoreAdapter(datas: MutableList<FocusUserModel>?, manager: BaseView, var defaultTag: Int) : RecyclerAdapter<FocusUserModel>(datas, manager) {

    var data: MutableList<FocusUserModel>? = datas
    var manager = manager

    /**
     * Treats datas as the whole new list and clears the old contents first. In append mode it
     * reports only the tail past the old size: old size 10 and a new list of 15 reports 5 items
     * inserted at position 10. When data is null nothing changes and no notification is sent.
     */
    fun updateData(datas: List<FocusUserModel>, replace: Boolean) {
        val start = data?.size
        data?.clear()
        data?.addAll(datas)

        if (replace) {
            notifyDataSetChanged();
        } else {
            if (start != null) {
                notifyItemRangeInserted(start, datas.size - start)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerHolder<*>, position: Int) {
        super.onBindViewHolder(holder, position)
    }

    override fun getItemViewType(position: Int): Int {
        // Every position gets the same type: defaultTag 2 yields type 2 (followed-user rows), and
        // any other value yields type 1 (live-list rows).
        if (defaultTag != 2) {
            return 1
        }
        return 2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerHolder<*> {
        return when (viewType) {
            1 -> {
                val view = LayoutInflater.from(manager.context)
                        .inflate(R.layout.item_main_live_list_focus_dialog, parent, false)
                (FollowLiveListHolder(manager, view, "e_explore_follow_click", null)).apply {
                    setSelectType(LabelSelectEvent(0, ""))
                }
            }
            2 -> {
                FollowUserItemHolder(LayoutInflater.from(manager.context).inflate(
                        R.layout.item_follow_user_list_focus_dialog, parent, false),
                        manager)
            }
            else -> {
                FollowUserItemHolder(LayoutInflater.from(manager.context).inflate(
                        R.layout.item_follow_user_list_focus_dialog, parent, false),
                        manager)
            }
        }
    }

    override fun getItemCount(): Int {
        return data?.size ?: 0
    }
}
