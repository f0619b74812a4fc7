/*
 * Builds a list row that holds a horizontal RecyclerView of days backed by StarlightDayAdapter.
 * Each bind creates a new layout manager and adapter from the task type, the current and selected
 * positions and the day list. Tapping a day does not change state here: it posts a SelectItemEvent
 * with this item's type and the tapped position. A spacing decoration is added only once per
 * RecyclerView. After layout, the list scrolls so that the selected day is in view.
 */
package com.ixdevex.uplive.live.starchallenge.adapter.item

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixdevex.uplive.base.adapter.ListViewItem
import com.ixdevex.uplive.base.adapter.base.BaseViewHolder
import com.ixdevex.uplive.base.helper.recyclerView.RecycleViewItemDecoration
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.starchallenge.adapter.StarlightDayAdapter
import com.ixdevex.uplive.live.starchallenge.event.SelectItemEvent
import com.ixdevex.uplive.proto.activity.StarlightChallenge
import com.ixdevex.uplive.utils.PixelUtils
import unnamed.EventBusUtils

/**
 * currentPosition is the last day that can be tapped, and selectePosition is the day shown as
 * selected. Both are passed to the day adapter.
 */
class StarlightDayListItem(
    val taskType: Int,
    type: Int,
    item: StarlightChallenge.Response,
    val currentPosition: Int,
    val selectePosition: Int,
    val items: List<StarlightChallenge.Response>?
) : ListViewItem<StarlightDayListItem.ViewHolder>(type, item) {
    override fun bindView(context: Context, holder: ViewHolder, item: Any) {
        // Items that are not a Response leave the holder as it was.
        if (item !is StarlightChallenge.Response) return
        //item顶部layout占位布局
        holder.layoutView.visibility = View.GONE
        // A new layout manager on every bind resets the scroll, which is why the selected day is
        // scrolled into view afterwards.
        holder.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // Clicks post an event only for days up to currentPosition that are not already selected.
        // For example, with current 3 and selected 1, taps on 0, 2 and 3 post an event, while taps
        // on 1 or 4 and later do nothing.
        val adapter = StarlightDayAdapter(context, taskType, currentPosition, selectePosition, items)
        //回调点击事件
        adapter.setOnItemClickListener { _, position ->
            if (position <= currentPosition && position != selectePosition) EventBusUtils.post(SelectItemEvent(type, position))
        }
        //RecyclerView 横向布局添加间距
        if (holder.recyclerView.itemDecorationCount <= 0) {
            // This block runs only when the RecyclerView has no decoration yet, so rebinding a
            // recycled holder does not stack spacing.
            val itemDecoration = RecycleViewItemDecoration()
            itemDecoration.setColorDrawable(ContextCompat.getColor(context, R.color.transparent))
            itemDecoration.setDivideMode(1)
            // The 10dp spacing is converted to pixels for this device.
            itemDecoration.setStrokeWidth(PixelUtils.dip2px(context, 10f))
            holder.recyclerView.addItemDecoration(itemDecoration)
        }
        holder.recyclerView.adapter = adapter

        // 列表太长要滚动跳转到选中位置
        holder.recyclerView.post {
            // This runs in a post so the new adapter has been laid out first. Before layout, the
            // find calls return RecyclerView.NO_POSITION, which is -1.
            val manager = holder.recyclerView.layoutManager as LinearLayoutManager
            val firstItemPosition: Int = manager.findFirstVisibleItemPosition()
            val lastItemPosition: Int = manager.findLastVisibleItemPosition()
            // For example, with days 0–4 visible and day 7 selected, the list scrolls.
            if (selectePosition < firstItemPosition || selectePosition > lastItemPosition) {
                scrollToPosition(holder.recyclerView, selectePosition)
            }
        }
    }

    /**
     * A position at or before the first visible one, or past the last, uses scrollToPosition. A
     * position inside the range takes the child at its offset from the first visible one (position
     * 5 with first 3 gives child 2) and scrolls by that child's top.
     */
    fun scrollToPosition(recyclerView: RecyclerView, position: Int) {
        val manager = recyclerView.layoutManager as LinearLayoutManager
        val firstItemPosition: Int = manager.findFirstVisibleItemPosition()
        val lastItemPosition: Int = manager.findLastVisibleItemPosition()
        if (position <= firstItemPosition) {
            recyclerView.scrollToPosition(position)
        } else if (position <= lastItemPosition) {
            val top: Int = recyclerView.getChildAt(position - firstItemPosition).top
            recyclerView.scrollBy(0, top)
        } else {
            recyclerView.scrollToPosition(position)
        }
    }


    class ViewHolder(itemView: View) : BaseViewHolder(itemView) {
        val layoutView: View = itemView.findViewById(R.id.layoutView)
        val recyclerView: RecyclerView = itemView.findViewById(R.id.recyclerView)
    }

    companion object {
        /**
         * Inflating against the parent with attachToRoot false gives the row the parent's layout
         * params without adding it to the parent.
         */
        fun createViewHolder(parent: ViewGroup): ViewHolder {
            return ViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_starlight_day_list_view, parent, false)
            )
        }
    }
}
