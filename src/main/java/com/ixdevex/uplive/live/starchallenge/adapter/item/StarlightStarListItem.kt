/*
 * Binds a row holding a horizontal strip of stars built by StarlightStarAdapter from items,
 * passing the current and selected positions through. Tapping a star other than the selected one
 * passes a SelectItemEvent with this row's type and the tapped position to ReferenceUtil.release.
 * After each bind, once layout has run, the strip scrolls if the selected star is off screen.
 * layoutView is shown only for a current-week-day row whose taskType is not 1.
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
import com.ixdevex.uplive.live.starchallenge.adapter.StarlightStarAdapter
import com.ixdevex.uplive.live.starchallenge.event.SelectItemEvent
import com.ixdevex.uplive.proto.activity.StarlightChallenge
import com.ixdevex.uplive.utils.PixelUtils
import unnamed.ReferenceUtil

class StarlightStarListItem constructor(val taskType: Int, type: Int, val isCurrentWeekDay: Boolean, item: StarlightChallenge.Response,
                                        val currentPosition: Int, val selectePosition: Int, val items: List<StarlightChallenge.Response>?) : ListViewItem<StarlightStarListItem.ViewHolder>(type, item) {

    companion object {

        fun createViewHolder(parent: ViewGroup): ViewHolder {
            val convertView = LayoutInflater.from(parent.context).inflate(R.layout.item_starlight_day_list_view, parent, false)
            return ViewHolder(convertView)
        }
    }

    override fun bindView(context: Context, holder: ViewHolder,
                          item: Any) {
        val data = item as? StarlightChallenge.Response ?: return
        // taskType 1 hides layoutView regardless of isCurrentWeekDay. For any other taskType,
        // isCurrentWeekDay decides.
        holder.layoutView.visibility = if (taskType == 1) View.GONE else if (isCurrentWeekDay) View.VISIBLE else View.GONE
        holder.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        val adapter = StarlightStarAdapter(context, currentPosition, selectePosition, items)
        // Taps on the already-selected position raise no event, so re-selecting the same star does
        // nothing.
        adapter.setOnItemClickListener { _, position ->
            if (position != selectePosition) {
                ReferenceUtil.release(SelectItemEvent(type, position))
            }

        }
        // The holder is reused across binds, so the 16dp transparent spacer is added only when the
        // RecyclerView has no decoration yet. Adding it on every bind would stack the gaps.
        if (holder.recyclerView.itemDecorationCount <= 0) {
            RecycleViewItemDecoration().apply {
                setColorDrawable(ContextCompat.getColor(context, R.color.transparent))
                divideMode = 1
                strokeWidth = PixelUtils.dip2px(context, 16f)
            }.also {

                holder.recyclerView.addItemDecoration(it)
            }
        }
        holder.recyclerView.adapter = adapter

        // Posted so it runs after the new adapter has been laid out. Before that, the visible
        // positions are not known.
        holder.recyclerView.post {
            (holder.recyclerView.layoutManager as LinearLayoutManager).apply {
                val firstPos = findFirstVisibleItemPosition()
                val lastPos = findLastVisibleItemPosition()
                // With nothing laid out, both finders return RecyclerView.NO_POSITION (-1), so any
                // selected position of 0 or more counts as off screen.
                if (selectePosition < firstPos //选择的位置如果不在显示区间，则跳到指定位置
                        || selectePosition > lastPos) {

                    scrollToPosition(holder.recyclerView, selectePosition)
                }
            }
        }
    }

    /**
     * Positions at or before the first visible one, and positions past the last, use
     * RecyclerView.scrollToPosition. A position inside the range scrolls by its child's top
     * offset. bindView calls this only with a position outside the visible range.
     */
    fun scrollToPosition(recyclerView: RecyclerView, pos: Int) {
        val manager = recyclerView.layoutManager as LinearLayoutManager
        //获取可见的第一个view
        val firstItem = manager.findFirstVisibleItemPosition()
        //获取可见的最后一个view
        val lastItem = manager.findLastVisibleItemPosition()
        //RecyclerView滚动到某个位置的时候，
        // 如果点击的项已经显示在界面上了，那么就自动滚动相应的位置就行了，不必要每次都移到到最上面
        if (pos <= firstItem) {
            //滚动到指定位置
            recyclerView.scrollToPosition(pos)
        } else if (pos <= lastItem) {
            //获取要置顶的项在当前屏幕的位置
            val top = recyclerView.getChildAt(pos - firstItem).top
            //滚动到指定位置
            recyclerView.scrollBy(0, top)
        } else {
            //滚动到指定位置
            recyclerView.scrollToPosition(pos)
        }
    }

    class ViewHolder(itemView: View) : BaseViewHolder(itemView) {
        val layoutView: View = itemView.findViewById(R.id.layoutView)
        val recyclerView: RecyclerView = itemView.findViewById(R.id.recyclerView)
    }
}
