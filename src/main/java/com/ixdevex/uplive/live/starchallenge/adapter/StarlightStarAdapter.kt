/*
 * Shows a row of star levels from StarlightChallenge responses and marks progress and one selected
 * entry. currentPosition marks the last reached index: items at or before it get the icon variant
 * 1 and a selected label, and later items get variant 0. selectePosition marks one item, which is
 * scaled to 1.2 and has its item view set as selected.
 */
package com.ixdevex.uplive.live.starchallenge.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.belderia.image.core.view.PPImageView
import com.ixdevex.uplive.base.adapter.WrapperAdapter
import com.ixdevex.uplive.base.adapter.base.BaseViewHolder
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.proto.activity.StarlightChallenge

import unnamed.StarResourceUrls

class StarlightStarAdapter(context: Context?, val currentPosition: Int, val selectePosition: Int, list: List<StarlightChallenge.Response>?) : WrapperAdapter<StarlightChallenge.Response>(context, list) {

    /**
     * For example, with currentPosition 2 and selectePosition 3, positions 0 to 2 get variant 1
     * and selected labels. Position 3 gets variant 0 but is enlarged and its item view is
     * selected. If getItem returns null, the view is left as it was.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        if (holder is ViewHolder) {
            val item = getItem(position)
            item?.apply {
                if (position <= currentPosition) {
                    holder.ppIvView.setAutoPlayUrl(StarResourceUrls.getItemStarIconUrl(index.toString(), 1))
                } else {
                    holder.ppIvView.setAutoPlayUrl(StarResourceUrls.getItemStarIconUrl(index.toString(), 0))
                }
                // Scale is reset to 1.0 for every other position, because a recycled view keeps
                // the 1.2 it had as the selected item.
                if (position == selectePosition) {
                    holder.ppIvView.scaleX = 1.2f
                    holder.ppIvView.scaleY = 1.2f
                } else {
                    holder.ppIvView.scaleX = 1.0f
                    holder.ppIvView.scaleY = 1.0f
                }
                holder.itemView.isSelected = position == selectePosition
                holder.textValue.isSelected = position <= currentPosition
                // The label shows the response's index, the same value used to build the icon URL.
                holder.textValue.text = index.toString()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view = inflateView(R.layout.item_starlight_star_view, null);
        return ViewHolder(view)
    }

    /**
     * Looks up the icon and label views once. Unlike StarListAdapterHolder, these fields are
     * non-null, so a missing id fails when the holder is created.
     */
    class ViewHolder : BaseViewHolder {

        val ppIvView:PPImageView
        val textValue:TextView

        /**
         * 初始化控件
         *
         * @param itemView
         */
        constructor(itemView: View) : super(itemView) {
            ppIvView = itemView.findViewById(R.id.PPImageView);
            textValue = itemView.findViewById(R.id.textValue);
        }
    }
}
