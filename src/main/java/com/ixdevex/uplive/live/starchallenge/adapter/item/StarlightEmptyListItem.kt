/*
 * Placeholder row for an empty challenge list. Binding sets nothing, and the holder only inflates
 * the empty-state layout, so the row looks the same for any item.
 */
package com.ixdevex.uplive.live.starchallenge.adapter.item

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.ixdevex.uplive.base.adapter.ListViewItem
import com.ixdevex.uplive.base.adapter.base.BaseViewHolder
import com.ixdevex.uplive.live.R

class StarlightEmptyListItem(
    val taskType: Int,
    type: Int,
    item: Any
) : ListViewItem<BaseViewHolder>(type, item) {
    override fun bindView(context: Context, holder: BaseViewHolder, item: Any) {

    }


    companion object {
        fun createViewHolder(parent: ViewGroup): BaseViewHolder {
            // Inflating with a null root means the parent's layout params are not applied to this
            // view.
            return BaseViewHolder(View.inflate(parent.context, R.layout.item_starlight_empty_view, null))
        }
    }
}
