/*
 * Turns a list of ActivityMedalInfo into MedalListItem rows that all share one medalType, and
 * shows them in a WrapperAdapter. The companion method getListItem builds the rows for
 * createAdapter and for both the add and swap methods, so every row carries the type passed in.
 * For display, getItemViewType returns that type, onCreateViewHolder builds a MedalListItem
 * holder, and onBindViewHolder hands the holder and the row's stored item to that row's own
 * bindView.
 */
package com.ixdevex.uplive.medal.adapter

import android.content.Context
import android.view.ViewGroup
import com.ixdevex.uplive.base.adapter.ListViewItem
import com.ixdevex.uplive.base.adapter.WrapperAdapter
import com.ixdevex.uplive.base.adapter.base.BaseViewHolder
import com.ixdevex.uplive.medal.MedalMainActivity
import com.ixdevex.uplive.medal.adapter.item.MedalListItem
import com.ixdevex.uplive.proto.activity.ActivityMedalInfoOuterClass.ActivityMedalInfo

class MedalListAdapter(context: Context?, items: List<ListViewItem<*>?>) :
    WrapperAdapter<ListViewItem<*>?>(
        context,
        items
    ) {
    fun addListViewItem(activityMedals: List<ActivityMedalInfo>?,medalType:Int) {
        val items = getListItem(activityMedals,medalType)
        // A null or empty medal list yields no rows, so nothing is added and the current rows stay
        // as they are.
        if (!items.isNullOrEmpty()) {
            addItemsNotify(items)
        }
    }

    fun swapListViewItem(activityMedals: List<ActivityMedalInfo>?,medalType:Int) {
        val items = getListItem(activityMedals,medalType)
        // As with adding, an empty result skips the swap, so passing a null list leaves the old
        // rows on screen rather than clearing them.
        if (!items.isNullOrEmpty()) {
            swapItemsNotify(items)
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        @Suppress("UNCHECKED_CAST")
        val item = getItem(position) as ListViewItem<BaseViewHolder>?
        item?.bindView(holder.itemView.context, holder, item.item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            MedalMainActivity.MEDAL_TYPE[0] -> MedalListItem.Companion.createViewHolder(parent)
            else -> MedalListItem.Companion.createViewHolder(parent)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return getItem(position)!!.type
    }

    companion object {
        fun getListItem(activityMedals: List<ActivityMedalInfo>?,medalType:Int): List<ListViewItem<*>?> {
            val items: MutableList<ListViewItem<*>?> = ArrayList()
            // A null list gives an empty result, not null; three medals give three rows, each with
            // the same medalType.
            if (null != activityMedals) {
                for (medalInfo: ActivityMedalInfo in activityMedals) {
                    items.add(MedalListItem(medalType,medalInfo))
                }
            }
            return items
        }

        fun createAdapter(
            context: Context?,
            activityMedals: List<ActivityMedalInfo>?,
            medalType:Int
        ): MedalListAdapter {
            return MedalListAdapter(context, getListItem(activityMedals,medalType))
        }
    }
}
