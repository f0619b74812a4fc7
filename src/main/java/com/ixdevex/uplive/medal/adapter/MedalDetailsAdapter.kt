/*
 * Feeds a cyclic ViewPager2-style pager with one page per medal task. getListItem turns each
 * MedalTaskInfo into a completes item when its completeTime is positive, and into a progress item
 * otherwise. The item's type becomes the page's view type and selects which view is created.
 * Binding is delegated to the item itself, so each item class controls how its own page is filled.
 */
package com.ixdevex.uplive.medal.adapter

import android.view.View
import android.view.ViewGroup
import com.ixdevex.uplive.base.adapter.ListViewItem
import com.ixdevex.uplive.medal.adapter.item.MedalStateCompletesItem
import com.ixdevex.uplive.medal.adapter.item.MedalStateProgressItem
import com.ixdevex.uplive.proto.activity.MedalTaskInfoOuterClass.MedalTaskInfo
import com.ixdevex.widget.viewpager2.adapter.BaseCycleAdapter
import com.ixdevex.widget.viewpager2.adapter.BaseViewHolder

class MedalDetailsAdapter(items: MutableList<ListViewItem<*>>) : BaseCycleAdapter<ListViewItem<*>>(items) {

    override fun getViewType(position: Int): Int {
        // The type is the constant given to the item in getListItem.
        return getItem(position).type
    }

    override fun onCreateView(parent: ViewGroup, viewType: Int): View {
        // Any view type other than ITEM_STATE_COMPLETES gets the progress view.
        return if (viewType == ITEM_STATE_COMPLETES) {
            MedalStateCompletesItem.createViewHolder(parent)
        } else {
            MedalStateProgressItem.createViewHolder(parent)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: BaseViewHolder, item: ListViewItem<*>?, position: Int, viewType: Int) {
        // The star-projected item is cast so that bindView can receive the item's own payload.
        // This cast is unchecked.
        item?.let {
            (it as ListViewItem<Any?>).bindView(holder.itemView.context, holder, it.item)
        }
    }

    companion object {
        val ITEM_STATE_COMPLETES = 0
        val ITEM_STATE_PROGRESS = 1

        /**
         * For example, tasks with completeTime 120 and 0 become a completes item followed by a
         * progress item, in list order. A null list gives an empty list.
         */
        fun getListItem(list: MutableList<MedalTaskInfo>?, completeTime: Int): MutableList<ListViewItem<*>> {
            val items: MutableList<ListViewItem<*>> = ArrayList()
            list?.forEach {
                if (it.completeTime > 0) {
                    items.add(MedalStateCompletesItem(ITEM_STATE_COMPLETES, it))
                } else {
                    // Progress items receive the completeTime passed in by the caller, not the
                    // task's own completeTime, which is zero or below here.
                    items.add(MedalStateProgressItem(ITEM_STATE_PROGRESS, it, completeTime))
                }
            }
            return items
        }

        fun createAdapter(list: MutableList<MedalTaskInfo>?, completeTime: Int): MedalDetailsAdapter {
            return MedalDetailsAdapter(getListItem(list, completeTime))
        }
    }
}
