/*
 * Feeds a cycling ViewPager2 with one page per LiveRoomInfo. createAdapter wraps each room in a
 * NovelHeaderPreItem of type 0. onCreateView makes the same view for every type. Binding is
 * delegated to each item's own bindView.
 */
package com.ixdevex.uplive.main.livelist.novel.adapter

import android.view.View
import android.view.ViewGroup
import com.ixdevex.uplive.base.adapter.ListViewItem
import com.ixdevex.widget.viewpager2.adapter.BaseCycleAdapter
import com.ixdevex.widget.viewpager2.adapter.BaseViewHolder
import unnamed.LiveRoomInfo

class NovelPreAdapter(items: List<ListViewItem<*>>) : BaseCycleAdapter<ListViewItem<*>>(items) {
    companion object {
        fun getListItem(list: List<LiveRoomInfo>?): List<ListViewItem<*>> {
            val items = arrayListOf<ListViewItem<*>>()
            // A null list gives an empty list instead of failing.
            list?.forEach {
                items.add(NovelHeaderPreItem(0, it))
            }
            return items
        }

        fun createAdapter(list: List<LiveRoomInfo>?): NovelPreAdapter {
            return NovelPreAdapter(getListItem(list))
        }
    }

    override fun onCreateView(parent: ViewGroup, viewType: Int): View {
        return NovelHeaderPreItem.createViewHolder(parent)
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder,
        item: ListViewItem<*>?,
        viewType: Int,
        position: Int
    ) {
        if (item != null) {
            // The star-projected item must be cast to ListViewItem<Any?> before its bindView can
            // take the untyped payload.
            @Suppress("UNCHECKED_CAST")
            (item as ListViewItem<Any?>).bindView(holder.itemView.context, holder, item.item)
        }
    }

    override fun getViewType(position: Int): Int {
        // Items built by getListItem always report type 0.
        return (getItem(position) as ListViewItem<*>).type
    }
}
