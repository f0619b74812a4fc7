/*
 * Shows a returning-user award list built from a server response. getListItem turns each non-null
 * award into a content item tagged ITEM_CONTENT, and createAdapter seeds the adapter with that
 * list. Later, addListViewItem appends to it and swapListViewItem replaces it. Each ListViewItem
 * binds itself, and the view type stored on the item decides which holder is created.
 */
package com.ixdevex.uplive.checkin.adapter

import android.content.Context
import android.view.ViewGroup
import com.ixdevex.uplive.base.adapter.ListViewItem
import com.ixdevex.uplive.base.adapter.WrapperAdapter
import com.ixdevex.uplive.base.adapter.base.BaseViewHolder
import com.ixdevex.uplive.checkin.adapter.item.UserBackItemListItem
import com.ixdevex.uplive.checkin.adapter.item.UserBackTitleListItem
import com.ixdevex.uplive.proto.activity.UserBackActivityAwardList
import unnamed.RunnableScheduler

class UserBackListAdapter(
    context: Context?,
    val type: Int,
    items: List<ListViewItem<*>>,
    val listener: RunnableScheduler?,
    ) : WrapperAdapter<ListViewItem<*>>(context, items) {

    fun addListViewItem(response:UserBackActivityAwardList.Response?) {
        val listItem = getListItem(type, response, listener)
        // An empty or missing response leaves the current items untouched rather than clearing
        // them.
        if (!listItem.isNullOrEmpty()) {
           addItemsNotify(listItem)
        }
    }

    fun swapListViewItem(response:UserBackActivityAwardList.Response?) {
        val listItem = getListItem(type, response, listener)
        // As with adding, an empty result skips the swap, so the old list stays shown.
        if (!listItem.isNullOrEmpty()) {
            swapItemsNotify(listItem)
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, i: Int) {
        super.onBindViewHolder(holder, i)
        val item = getItem(i)
     item?.let {
        // Each item binds its own payload; the cast assumes the holder was created for the type
        // that item reports.
        @Suppress("UNCHECKED_CAST")
        (it as ListViewItem<BaseViewHolder>).bindView(holder.itemView.context,holder,it.item)
    }
    }

    /**
     * Any view type other than ITEM_CONTENT gets a title holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, i: Int): BaseViewHolder =
        if (i == ITEM_CONTENT)
            UserBackItemListItem.createViewHolder(parent)
        else
            UserBackTitleListItem.createViewHolder(parent)

    /**
     * The non-null assertion throws if the position has no item.
     */
    override fun getItemViewType(i: Int): Int = getItem(i)!!.type

    companion object {
        val ITEM_TITLE = 1 //title
        val ITEM_CONTENT = 2

         fun getListItem(
            i: Int,
            response: UserBackActivityAwardList.Response?,
            pt: RunnableScheduler?,
         ): List<ListViewItem<*>> =  ArrayList<ListViewItem<*>>().apply {
             response?.let {
                // index counts null entries too, so in the list [a, null, b] the award b gets
                // index 2.
                response.awardConfigList?.forEachIndexed { index, userBackAward ->
                    userBackAward?.let {
                        add(UserBackItemListItem(ITEM_CONTENT, i , index, userBackAward,pt))
                    }
                }
            }
        }

        fun createAdapter(
            context: Context?,
            type:Int,
            response:UserBackActivityAwardList.Response?,
            pt: RunnableScheduler?
        ) : UserBackListAdapter = UserBackListAdapter(context,type , getListItem(type,response,pt), pt)
    }
}
