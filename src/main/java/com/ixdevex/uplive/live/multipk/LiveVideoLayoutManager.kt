/*
 * Positions live video tiles in a fixed, non-scrolling screen layout and places at most
 * maxSupportCount of them. The mode setters choose a layout style. onLayoutChildren scraps every
 * attached view and sends the pass to the overlay, versus or grid placement. Each placement
 * computes one Rect per view, then measures, lays out and adds the view and reports the rect to
 * onItemLayoutChangedListener. Team-size and enlargement changes ask the adapter to notify, which
 * causes a relayout. setLiveMode resets ourTeamSize to 0 and overrides layoutStyle, so call it
 * before setLianMaiType and setOurTeamSize.
 */
package com.ixdevex.uplive.live.multipk

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import unnamed.LintSuppress
import unnamed.Logger6

class LiveVideoLayoutManager : RecyclerView.LayoutManager() {

    private val logTag = "LiveVideoLayoutManager"

    companion object {
        const val LIVE_MODE_NORMAL = 0
        const val LIVE_MODE_LIAN_MAI = 1
        const val LIVE_MODE_PK = 2

        const val ITEM_VIEW_TYPE_NORMAL = 0
        const val ITEM_VIEW_TYPE_LARGE = 1

        const val LIAN_MAI_TYPE_NORMAL = 0
        const val LIAN_MAI_TYPE_9 = 1

        private const val LAYOUT_STYLE_OVERLAY = 0
        private const val LAYOUT_STYLE_VERSUS = 1
        private const val LAYOUT_STYLE_GRID = 2
    }

    interface OnItemLayoutChangedListener {
        fun onItemLayoutChanged(adapterPosition: Int, rect: Rect)
    }

    var onItemLayoutChangedListener: OnItemLayoutChangedListener? = null
    private var mRecyclerView: RecyclerView? = null

    /**
     * Caps getItemCount and sets the size of the small tiles in the overlay style; release resets
     * it to 4.
     */
    private var maxSupportCount = 4

    /**
     * When true, the versus style takes this branch only after the two-item case: position 0 gets
     * a whole half and the other views share the opposite half.
     */
    private var isAnchorItemEnlarged = false

    //当前直播模式
    private var liveMode = LIVE_MODE_NORMAL
    /**
     * Written by both setLiveMode and setLianMaiType, so whichever of them runs last decides the
     * style.
     */
    private var layoutStyle = LAYOUT_STYLE_OVERLAY

    //当前连麦类型
    private var lianMaiType = 0

    //我方队伍人数（PK时使用）
    private var ourTeamSize = 2

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Skips the pre-layout pass and null inputs completely, so only the real layout pass places
     * views.
     */
    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        if (null == recycler) {
            Logger6.d(logTag, "onLayoutChildren----> recycler = null")
            return
        }
        if (null == state || state.isPreLayout) {
            Logger6.d(logTag, "onLayoutChildren----> state = $state ,isPreLayout = ${state?.isPreLayout}")
            return
        }

        val itemCount = itemCount
        Logger6.d(logTag, "onLayoutChildren----> itemCount = $itemCount")
        if (itemCount <= 0) {
            return
        }

        // Each pass rebuilds every child from scratch; the style methods take the views back from
        // the recycler by position.
        detachAndScrapAttachedViews(recycler)
        when (layoutStyle) {
            LAYOUT_STYLE_OVERLAY -> layoutChildForOverlayStyle(itemCount, recycler)
            LAYOUT_STYLE_VERSUS -> layoutChildForVersusStyle(itemCount, recycler)
            LAYOUT_STYLE_GRID -> layoutChildForGridStyle(itemCount, recycler)
        }
    }

    override fun canScrollHorizontally(): Boolean {
        return false
    }

    override fun canScrollVertically(): Boolean {
        return false
    }

    /**
     * Clamps the adapter count, for example 6 adapter items with a maximum of 4 gives 4, so
     * positions 4 and 5 are never laid out; a missing adapter gives 0.
     */
    override fun getItemCount(): Int {
        val itemCount = adapter?.itemCount
        if (itemCount ?: 0 > maxSupportCount) {
            return maxSupportCount
        }
        return itemCount ?: 0
    }

    fun setMaxSupportCount(maxSupportCount: Int) {
        this.maxSupportCount = maxSupportCount
    }

    /**
     * The RecyclerView is kept only so the adapter getter below can reach the adapter while
     * attached.
     */
    override fun onAttachedToWindow(recyclerView: RecyclerView?) {
        super.onAttachedToWindow(recyclerView)
        mRecyclerView = recyclerView
    }

    override fun onDetachedFromWindow(view: RecyclerView?, recycler: RecyclerView.Recycler?) {
        super.onDetachedFromWindow(view, recycler)
        mRecyclerView = null
    }

    /**
     * The versus style uses this to swap the left and right halves.
     */
    private fun isLayoutRTL(): Boolean {
        return layoutDirection == View.LAYOUT_DIRECTION_RTL
    }

    /**
     * The threshold is half the layout width and the full height, for example a 1080x1920 layout
     * needs a view of at least 540x1920.
     */
    private fun isItemViewEnlarged(view: View): Boolean {
        val screenWidth: Int = width / 2
        val screenHeight = height
        val itemWidth = view.width
        val itemHeight = view.height

        return itemWidth >= screenWidth && itemHeight >= screenHeight
    }

    /**
     * Looks the view up by child index among the attached children; if there is no child, the
     * result is false.
     */
    fun isItemViewEnlarged(adapterPosition: Int): Boolean {
        val view = getChildAt(adapterPosition)
        view?.apply {
            return isItemViewEnlarged(this)
        }
        return false
    }

    /**
     * Zoom applies only in the versus style. In LIAN_MAI mode it needs itemCount / 2 > 1, so at
     * least 4 items (3 / 2 = 1 fails); in PK mode it needs more than one member in our team.
     */
    fun isItemCanZoom(adapterPosition: Int): Boolean {
        if (adapterPosition < 0 || layoutStyle != LAYOUT_STYLE_VERSUS || adapterPosition >= itemCount) {
            return false
        }

        if (liveMode == LIVE_MODE_LIAN_MAI && itemCount / 2 > 1) return true

        return liveMode == LIVE_MODE_PK && ourTeamSize > 1
    }

    /**
     * Sets the layout params to the exact rect size so the child measures to its slot.
     */
    private fun measureItemView(rect: Rect, itemView: View) {
        val itemWidth = rect.width()
        val itemHeight = rect.height()
        val layoutParams = itemView.layoutParams
        layoutParams.width = itemWidth
        layoutParams.height = itemHeight
        Logger6.d(logTag, "measureItemView----> itemView = $itemView ,itemWidth = $itemWidth ,itemHeight = $itemHeight")
        measureChildWithMargins(itemView, itemWidth, itemHeight)
    }

    /**
     * Runs in order: measure, place with decorations, then add; the listener receives the rect in
     * this layout manager's coordinates.
     */
    private fun measureAndLayoutItemView(adapterPosition: Int, itemView: View, rect: Rect) {
        measureItemView(rect, itemView)
        layoutDecorated(itemView, rect.left, rect.top, rect.right, rect.bottom)
        addView(itemView)

        onItemLayoutChangedListener?.onItemLayoutChanged(adapterPosition, rect)
    }

    /**
     * 覆盖式表现形式，一个大视频窗口加上n - 1个小视频窗口
     */
    private fun layoutChildForOverlayStyle(itemCount: Int, recycler: RecyclerView.Recycler) {
        // Small tiles are 1/maxSupportCount of the width and height. For 1080x1920 with 4: tiles
        // are 270x480 at left 810, and the stack of 3 is 1440 tall, so the tops are 240, 720 and
        // 1200.
        val normalItemCount = maxSupportCount - 1
        val itemViewList = ArrayList<View>()
        for (i in 0 until itemCount) {
            val view = recycler.getViewForPosition(i)
            // Large-type views move to the front so they take the full-screen slot; with several
            // of them, the last one found ends up first.
            if (getItemViewType(view) == ITEM_VIEW_TYPE_LARGE) {
                itemViewList.add(0, view)
            } else {
                itemViewList.add(view)
            }
        }
        itemViewList.forEachIndexed { index, itemView ->
            val rect = Rect()
            val itemWidth: Int
            val itemHeight: Int
            // Index 0 keeps left and top at 0 and covers the whole area; the others stack
            // vertically centred on the right edge.
            if (index == 0) {
                itemWidth = width
                itemHeight = height
            } else {
                itemWidth = width / (normalItemCount + 1)
                itemHeight = height / (normalItemCount + 1)
                rect.left = width - itemWidth
                rect.top = ((height - itemHeight * normalItemCount) / 2) + itemHeight * (index - 1)
            }

            rect.right = rect.left + itemWidth
            rect.bottom = rect.top + itemHeight

            Logger6.d(logTag, "layoutChildForOverlayStyle----> index = $index ,itemView = $itemView ,mRect = $rect")
            // The list index is passed, which differs from the adapter position once a large view
            // has been moved forward.
            measureAndLayoutItemView(index, itemView, rect)
        }
    }

    /**
     * 对抗式表现形式
     */
    private fun layoutChildForVersusStyle(itemCount: Int, recycler: RecyclerView.Recycler) {
        // The boolean passed to getItemRectByAreaCount picks the left half when true and the right
        // half when false, and the order is flipped in RTL. The when branches are checked top to
        // bottom, so two items always split left and right even when enlarged or in PK mode.
        val layoutRTL = isLayoutRTL()
        when {
            itemCount == 2 -> {
                for (i in 0 until itemCount) {
                    val itemView = recycler.getViewForPosition(i)
                    val rect = if (i == 0) {
                        getItemRectByAreaCount(0, 1, !layoutRTL)
                    } else {
                        getItemRectByAreaCount(0, 1, layoutRTL)
                    }
                    measureAndLayoutItemView(i, itemView, rect)
                }
            }
            isAnchorItemEnlarged -> {
                for (i in 0 until itemCount) {
                    val itemView = recycler.getViewForPosition(i)
                    val rect = if (i == 0) {
                        getItemRectByAreaCount(0, 1, !layoutRTL)
                    } else {
                        getItemRectByAreaCount(i - 1, itemCount - 1, layoutRTL)
                    }
                    measureAndLayoutItemView(i, itemView, rect)
                }
            }
            // Our team fills one half and the rest fill the other half. For 4 items and a team of
            // 2: positions 0 and 1 are the top and bottom of one half, and 2 and 3 are the top and
            // bottom of the other.
            liveMode == LIVE_MODE_PK -> {
                for (i in 0 until itemCount) {
                    val itemView = recycler.getViewForPosition(i)
                    val rect = if (i < ourTeamSize) {
                        getItemRectByAreaCount(i, ourTeamSize, !layoutRTL)
                    } else {
                        getItemRectByAreaCount(i - ourTeamSize, itemCount - ourTeamSize, layoutRTL)
                    }
                    measureAndLayoutItemView(i, itemView, rect)
                }
            }
            itemCount == 3 -> {
                for (i in 0 until itemCount) {
                    val itemView = recycler.getViewForPosition(i)
                    val rect = if (i == 0) {
                        getItemRectByAreaCount(0, 1, !layoutRTL)
                    } else {
                        getItemRectByAreaCount(i - 1, 2, layoutRTL)
                    }
                    measureAndLayoutItemView(i, itemView, rect)
                }
            }
            // Positions 0 and 2 form the top and bottom of one half, and 1 and 3 form the other
            // half.
            itemCount == 4 -> {
                for (i in 0 until itemCount) {
                    val itemView = recycler.getViewForPosition(i)
                    val rect = when (i) {
                        0 -> {
                            getItemRectByAreaCount(0, 2, !layoutRTL)
                        }
                        1 -> {
                            getItemRectByAreaCount(0, 2, layoutRTL)
                        }
                        2 -> {
                            getItemRectByAreaCount(1, 2, !layoutRTL)
                        }
                        else -> {
                            getItemRectByAreaCount(1, 2, layoutRTL)
                        }
                    }
                    measureAndLayoutItemView(i, itemView, rect)
                }
            }
            else -> {
                // Position 0 takes a whole half and the rest split the other half by itemCount -
                // 1; a single item also lands here as a left half.
                for (i in 0 until itemCount) {
                    val itemView = recycler.getViewForPosition(i)
                    val rect = if (i == 0) {
                        getItemRectByAreaCount(0, 1, !layoutRTL)
                    } else {
                        getItemRectByAreaCount(i - 1, itemCount - 1, layoutRTL)
                    }
                    measureAndLayoutItemView(i, itemView, rect)
                }
            }
        }
    }

    //获取当前窗口在所有窗口中的位置
    private fun getItemRectByAreaCount(adapterPosition: Int, realVideoItemCount: Int, isFirstRow: Boolean): Rect {
        // Returns one slot inside a half of the layout. A count of 1 fills the half. A count of 2
        // or less stacks two half-height slots with position 1 lower. A count of 3 puts position 0
        // on top and two quarter-width slots below. A count of 4 makes a 2x2 grid. A count of 5
        // puts position 0 on top and four quarter-height slots below. A count above 5 leaves an
        // empty rect at 0,0.
        val rect = Rect()
        var singleWidth = 0
        var singleHeight = 0
        val halfScreenWidth = width / 2
        val screenHeight = height
        when (realVideoItemCount) {
            1 -> {
                if (isFirstRow) {
                    rect.left = 0
                } else {
                    rect.left = halfScreenWidth
                }
                singleWidth += halfScreenWidth
                singleHeight += screenHeight
            }
            in Int.MIN_VALUE..0, 2 -> {
                if (isFirstRow) {
                    rect.left = 0
                } else {
                    rect.left = halfScreenWidth
                }

                singleWidth += halfScreenWidth
                if (adapterPosition == 1) {
                    rect.top = screenHeight / 2
                }
                singleHeight += (screenHeight / 2)
            }
            3 -> {
                singleWidth = halfScreenWidth / 2
                singleHeight = screenHeight / 2

                when (adapterPosition) {
                    0 -> {
                        singleWidth = halfScreenWidth
                        if (isFirstRow) rect.left = 0 else rect.left = halfScreenWidth
                    }
                    else -> {
                        rect.left = if (isFirstRow) {
                            singleWidth * ((adapterPosition - 1) % 2)
                        } else {
                            // For 1080x1920 on the right half, position 2 gets left 540 + 270 =
                            // 810, top 960 and size 270x960.
                            halfScreenWidth + singleWidth * ((adapterPosition - 1) % 2)
                        }
                        rect.top = screenHeight / 2
                    }
                }
            }

            4 -> {
                singleWidth = halfScreenWidth / 2
                singleHeight = screenHeight / 2

                rect.left = if (isFirstRow) {
                    singleWidth * (adapterPosition % 2)
                } else {
                    halfScreenWidth + singleWidth * (adapterPosition % 2)
                }
                rect.top = singleHeight * (adapterPosition / 2)
            }
            5 -> {
                singleWidth = halfScreenWidth / 2
                singleHeight = screenHeight / 4

                when (adapterPosition) {
                    0 -> {
                        singleWidth = halfScreenWidth
                        singleHeight = screenHeight / 2
                        if (isFirstRow) rect.left = 0 else rect.left = halfScreenWidth
                    }
                    else -> {
                        rect.left = if (isFirstRow) {
                            singleWidth * ((adapterPosition - 1) % 2)
                        } else {
                            halfScreenWidth + singleWidth * ((adapterPosition - 1) % 2)
                        }
                        // Position 3 lands in the second quarter-height row: top 960 + 480 = 1440
                        // on a 1920-high layout.
                        rect.top = screenHeight / 2 + singleHeight * ((adapterPosition - 1) / 2)
                    }
                }
            }
        }
        rect.right = rect.left + singleWidth
        rect.bottom = rect.top + singleHeight

        return rect
    }

    /**
     * Uses three columns and ceil(itemCount / 3) rows. For 5 items on 1080x1920 there are 2 rows
     * of 360x960 tiles, and item 4 sits at 360,960; the pixels left over from integer division
     * stay empty.
     */
    private fun layoutChildForGridStyle(itemCount: Int, recycler: RecyclerView.Recycler) {
        val columns = 3
        val totalScreenWidth = width
        val totalScreenHeight = height
        val rows = if (itemCount % columns == 0) itemCount / columns else itemCount / columns + 1
        val itemWidth = totalScreenWidth / columns
        val itemHeight = totalScreenHeight / rows

        for (i in 0 until itemCount) {
            val rect = Rect()
            rect.left = (i % columns) * itemWidth
            rect.top = (i / columns) * itemHeight
            rect.right = rect.left + itemWidth
            rect.bottom = rect.top + itemHeight

            val itemView = recycler.getViewForPosition(i)
            measureAndLayoutItemView(i, itemView, rect)
        }
    }

    override fun onItemsRemoved(recyclerView: RecyclerView, positionStart: Int, itemCount: Int) {
        super.onItemsRemoved(recyclerView, positionStart, itemCount)
    }

    /**
     * Has effect only in PK mode. The team size never drops below 0, and reaching 0 triggers no
     * refresh.
     */
    fun onOurTeamUserLeave() {
        Logger6.d(logTag, "onOurTeamUserLeave----> liveMode = $liveMode ,ourTeamSize = $ourTeamSize ,itemCount = $itemCount")
        if (liveMode != LIVE_MODE_PK) return
        if (ourTeamSize > 0) ourTeamSize--
        if (ourTeamSize > 0) adapter?.notifyItemRangeChanged(0, itemCount)
    }

    /**
     * Enlarging notifies only position 0, while shrinking refreshes the whole range. With
     * isRefreshNow false, only the flag changes and it takes effect at the next layout pass.
     */
    @LintSuppress("NotifyDataSetChanged")
    fun setAnchorItemEnlarged(isEnlarged: Boolean, isRefreshNow: Boolean = true) {
        Logger6.d(logTag, "setAnchorItemEnlarged----> isAnchorItemEnlarged = $isAnchorItemEnlarged ,isEnlarged = $isEnlarged ,isRefreshNow = $isRefreshNow ,itemCount = $itemCount")
        if (isAnchorItemEnlarged != isEnlarged) {
            isAnchorItemEnlarged = isEnlarged
            if (itemCount > 0 && isRefreshNow) {
                if (isAnchorItemEnlarged) adapter?.notifyItemChanged(0) else adapter?.notifyItemRangeChanged(0, itemCount)
            }
        }
    }

    /**
     * Sets ourTeamSize to 0 for every mode; an unknown mode leaves layoutStyle unchanged.
     */
    fun setLiveMode(mode: Int) {
        liveMode = mode
        when (mode) {
            LIVE_MODE_NORMAL -> layoutStyle = LAYOUT_STYLE_OVERLAY
            LIVE_MODE_LIAN_MAI -> layoutStyle = LAYOUT_STYLE_VERSUS
            LIVE_MODE_PK -> layoutStyle = LAYOUT_STYLE_VERSUS
        }
        ourTeamSize = 0
    }

    /**
     * Changes the style whatever the liveMode is; values other than the two known types only store
     * the type.
     */
    fun setLianMaiType(lianMaiType: Int) {
        this.lianMaiType = lianMaiType
        when (lianMaiType) {
            LIAN_MAI_TYPE_NORMAL -> layoutStyle = LAYOUT_STYLE_VERSUS
            LIAN_MAI_TYPE_9 -> layoutStyle = LAYOUT_STYLE_GRID
        }
    }

    /**
     * Ignored outside PK mode, for non-positive sizes and when the size is unchanged; otherwise
     * every laid-out position is re-bound.
     */
    fun setOurTeamSize(newOurTeamSize: Int) {
        Logger6.d(logTag, "setOurTeamSize----> liveMode = $liveMode ,newOurTeamSize = $newOurTeamSize ,oldOurTeamSize = $ourTeamSize ,itemCount = $itemCount")
        if (liveMode != LIVE_MODE_PK || newOurTeamSize <= 0 || newOurTeamSize == ourTeamSize) return
        ourTeamSize = newOurTeamSize
        adapter?.notifyItemRangeChanged(0, itemCount)
    }

    /**
     * Restores the defaults except the listener and the attached RecyclerView; ourTeamSize becomes
     * 0, not its initial 2.
     */
    fun release() {
        ourTeamSize = 0
        maxSupportCount = 4
        isAnchorItemEnlarged = false
        liveMode = LIVE_MODE_NORMAL
        layoutStyle = LAYOUT_STYLE_OVERLAY
        lianMaiType = 0
        removeAllViews()
    }

    /**
     * Null before attach and after detach, so the notify calls in the setters do nothing then.
     */
    val adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>?
        get() = mRecyclerView?.adapter
}
