/*
 * Builds a row of selectable text labels inside a supplied LinearLayout, one per QualityItem, and
 * keeps one of them highlighted. Construction clears the container, inflates each label, stores
 * its item as the view tag and styles it from a shared ItemParam. A tap first reports the tagged
 * item to the callback, then restyles every child. removeItem and setSelected work on the
 * container's current children, so positions shift after a removal.
 */
package com.ixdevex.uplive.live.dc.holder

import android.content.Context
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.ixdevex.uplive.live.R

class QualityHolder(context: Context, var itemParam: ItemParam, var llContainer: LinearLayout, var onQualityItemClick: OnQualityItemClick, items: List<QualityItem>) : View.OnClickListener {

    init {
        llContainer.removeAllViews()
        val inflater = LayoutInflater.from(context)
        for ((index, item) in items.withIndex()) {
            val tv = inflater.inflate(R.layout.live_start_video_quality_item, llContainer, false) as TextView
            val ll = LinearLayout.LayoutParams(itemParam.width, itemParam.height)
            // Both the plain and the start margin are set, so the item's gap applies whichever
            // margin the layout resolves.
            ll.leftMargin = item.leftMargin
            ll.marginStart = item.leftMargin
            // A weight of zero, the default, leaves the label sized only by width and height.
            if (itemParam.weight > 0) {
                ll.weight = itemParam.weight
            }
            // A positive maxWidth caps the label, makes overflowing text marquee, and adds equal
            // left and right padding from a dimension resource.
            if (itemParam.maxWidth > 0) {
                tv.maxWidth = itemParam.maxWidth
                tv.setEllipsize(TextUtils.TruncateAt.MARQUEE)
                val px = context.resources.getDimensionPixelSize(R.dimen.six_dp)
                tv.setPadding(px, tv.paddingTop, px, tv.paddingBottom)
            }
            tv.tag = item
            // The id is the item's index in the list; onClick matches the tapped view itself.
            tv.id = index
            tv.textSize = itemParam.txtSize
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, itemParam.txtSize)
            tv.setText(item.txtResId)
            tv.setOnClickListener(this)
            // Only the label whose index equals defaultPosition starts highlighted; an
            // out-of-range value highlights none.
            updateView(tv, index == itemParam.defaultPosition)
            llContainer.addView(tv, ll)
        }
    }

    override fun onClick(v: View?) {
        // The listener runs before the highlight moves, and a null view throws here.
        onQualityItemClick.onItemClick(v!!.tag as QualityItem)
        val childCount = llContainer.childCount
        for (i in 0 until childCount) {
            val view = llContainer.getChildAt(i) as TextView
            updateView(view, view === v)
        }
    }

    /**
     * Matches the argument against each item's type, not its liveModel field, and removes only the
     * first match; breaking right away avoids indexing past the shrunken child count.
     */
    fun removeItem(liveModel: Int) {
        val childCount = llContainer.childCount
        for (i in 0 until childCount) {
            val view = llContainer.getChildAt(i)
            if ((view.tag as QualityItem).type == liveModel) {
                llContainer.removeView(view)
                break
            }
        }
    }

    /**
     * Position counts current children, so after removeItem it no longer equals the original list
     * index.
     */
    fun setSelected(position: Int) {
        val childCount = llContainer.childCount
        for (i in 0 until childCount) {
            val view = llContainer.getChildAt(i) as TextView
            updateView(view, i == position)
        }
    }

    fun updateView(textView: TextView, selected: Boolean) {
        if (selected) {
            textView.setTextColor(itemParam.txtColorSelected)
            textView.setBackgroundResource(itemParam.bgResIdSelected)
        } else {
            textView.setTextColor(itemParam.txtColorNormal)
            textView.setBackgroundResource(itemParam.bgResIdNormal)
        }
    }

    class ItemParam(var width: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
                    var height: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
                    var txtColorSelected: Int,
                    var txtColorNormal: Int,
                    var bgResIdSelected: Int,
                    var bgResIdNormal: Int,
                    var defaultPosition: Int,
                    var txtSize: Float,
                    var weight: Float = 0f,
                    var maxWidth: Int = 0)

    class QualityItem(var txtResId: Int, var type: Int, var selected: Boolean, var liveModel: Int, var leftMargin: Int)

    interface OnQualityItemClick {
        fun onItemClick(qualityItem: QualityItem)
    }
}
