/*
 * Builds the check-in list adapter from a CheckinInfoResponse and routes creating and binding rows
 * to the row classes. getListItem turns each entry of configs into a content row that shares the
 * response's status. createAdapter uses those rows for the initial adapter, and the add and swap
 * methods append or replace rows through WrapperAdapter. Each row's stored type becomes its view
 * type, which onCreateViewHolder maps to a layout. The row object then fills its own holder in
 * bindView.
 */
package com.ixdevex.uplive.checkin.adapter

import android.content.Context
import android.view.ViewGroup

import com.ixdevex.uplive.base.adapter.ListViewItem
import com.ixdevex.uplive.base.adapter.WrapperAdapter
import com.ixdevex.uplive.base.adapter.base.BaseViewHolder
import com.ixdevex.uplive.checkin.adapter.item.SignInFooterListItem
import com.ixdevex.uplive.checkin.adapter.item.SignInItemListItem
import com.ixdevex.uplive.checkin.adapter.item.SignInTitleListItem
import com.ixdevex.uplive.checkin.model.CheckinInfoResponse

import unnamed.RewardClickListener

class SignInListAdapter(context: Context?, items: MutableList<ListViewItem<*>>, val listener: RewardClickListener?) :
    WrapperAdapter<ListViewItem<*>>(context, items) {
    companion object {

        /**
         * These view type codes are stored in each ListViewItem. getItemViewType returns them, and
         * onCreateViewHolder maps them back to layouts.
         */
        val ITEM_TITLE = 1
        val ITEM_CONTENT = 2
        val ITEM_FOOTER = 3

        /**
         * Only content rows are produced, one per config, with index equal to the config's
         * position. For example, 7 configs give rows with indexes 0 to 6. The result is empty if
         * the response, its configs or its status is null.
         */
        fun getListItem(item: CheckinInfoResponse?, ht: RewardClickListener?): MutableList<ListViewItem<*>> {
            val items = arrayListOf<ListViewItem<*>>()
            val status = item?.status
            if (item != null)
                item.configs?.forEachIndexed { index, configItem ->
                    val list = mutableListOf(configItem)
                    // A null status yields no rows at all, even when configs exist.
                    status?.let {
                        items.add(SignInItemListItem(ITEM_CONTENT, index, it, list, ht))
                    }
                }
            return items
        }

        fun createAdapter(context: Context?, item: CheckinInfoResponse?, ht: RewardClickListener?): SignInListAdapter {
            val items = getListItem(item, ht)
            return SignInListAdapter(context, items, ht)
        }
    }

    fun addListViewItem(item: CheckinInfoResponse?) {
        val items = getListItem(item, listener)
        // An empty result triggers no notify and leaves the current rows unchanged.
        if (items.isNotEmpty()) {
            addItemsNotify(items)
        }
    }

    fun swapListViewItem(item: CheckinInfoResponse?) {
        val items = getListItem(item, listener)
        // An empty result does not clear the list; the old rows stay.
        if (items.isNotEmpty()) {
            swapItemsNotify(items)
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // The unchecked cast works only because onCreateViewHolder built the holder class that
        // matches this item's type. The payload item.item is passed on, and each bindView
        // type-checks it.
        val item = getItem(position)

        (item as? ListViewItem<BaseViewHolder>)?.bindView(holder.itemView.context, holder, item.item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Any unknown view type falls back to the footer layout.
        return when (viewType) {
            ITEM_TITLE -> SignInTitleListItem.createViewHolder(parent)
            ITEM_CONTENT -> SignInItemListItem.createViewHolder(parent)
            ITEM_FOOTER -> SignInFooterListItem.createViewHolder(parent)
            else -> SignInFooterListItem.createViewHolder(parent)
        }
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return (item as ListViewItem<*>).type
    }
}
