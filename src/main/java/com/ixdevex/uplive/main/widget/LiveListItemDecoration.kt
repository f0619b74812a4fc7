/*
 * Sets per-item offsets for live list RecyclerViews and, in grid mode, gives cells a square size,
 * while certain holder types adapt themselves instead. In linear mode it only lets game list
 * holders react and sets no offsets. In grid mode, single-span items get split side offsets and a
 * bottom divider. Full-span items are either handed to banner or discover holders or given zero
 * offsets. Holders are looked up only when needFindHolder is true.
 */
package com.ixdevex.uplive.main.widget

import android.app.Activity
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixdevex.uplive.main.banner.BannerMainHolder
import com.ixdevex.uplive.main.discover.LiveListDiscoverRecommendHolder
import com.ixdevex.uplive.main.game.GameListHolder
import com.ixdevex.uplive.main.livelist.LiveListDecorationHolder
import com.ixdevex.uplive.main.social.LiveListSocialHolder
import com.ixdevex.uplive.utils.CommonUtils
import unnamed.AppDeviceUtils

class LiveListItemDecoration(var context: Activity, var divider: Int, var needFindHolder: Boolean? = false) : RecyclerView.ItemDecoration() {
    /**
     * This is read once at construction, so later layout direction changes are not picked up.
     */
    var isRTL = CommonUtils.isRtlLayout(context)
    var isLinear = false

    /**
     * This constructor also selects linear mode; the primary one leaves isLinear false, which
     * means grid handling.
     */
    constructor(context: Activity, divider: Int, needFindHolder: Boolean? = false, isLinear: Boolean) : this(context, divider, needFindHolder) {
        this.isLinear = isLinear
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (isLinear) {
            if (needFindHolder == true) {
                var vh = parent.getChildViewHolder(view)
                if (vh is GameListHolder) {
                    vh.onConfigurationChanged(view)
                }
            }
        } else {
            // Grid mode expects GridLayoutManager layout params; the cast throws for children of
            // any other layout manager.
            val params = view.layoutParams as GridLayoutManager.LayoutParams
            val spanSize = params.spanSize
            if (spanSize == 1) {
                val spanCount = if (parent.layoutManager is GridLayoutManager) {
                    (parent.layoutManager as GridLayoutManager).spanCount
                } else {
                    2//默认两列
                }
                val index = params.spanIndex
                var needConfigurationChanged = true

                outRect.top = 0
                outRect.bottom = divider
                if (needFindHolder == true) {
                    var vh = parent.getChildViewHolder(view)
                    if (vh is LiveListSocialHolder) {
                        needConfigurationChanged = false
                        vh.onConfigurationChanged(view, spanCount)
                    } else if (vh is LiveListDecorationHolder<*>) {
                        // the holder reports whether it already adapted itself to the span count
                        needConfigurationChanged = !vh.needConfigurationChanged(view, spanCount)
                    }
                }

                if (needConfigurationChanged) {
                    //指定每页列数均分容器宽度,重置列表item宽高
                    val lp = view.layoutParams
                    // Example: a 1080 px safe width, divider 10 and 2 spans give 1080 - 30 = 1050,
                    // and each cell becomes 525 x 525, because width and height both take the
                    // per-cell value.
                    val width = AppDeviceUtils.getSafeActivityWidth(context) - divider * (spanCount+ 1) //减去分割线后的总宽度
                    val height = width / spanCount //计算出单个的宽高
                    lp.height = height
                    lp.width = height
                }

                if (isRTL) {
                    // The per-item share divider / spanCount is floored before multiplying. With
                    // divider 10 and 2 spans, index 0 gets 10 on the outer edge and 5 inside, and
                    // index 1 gets the mirror, so the inner gap totals 10. RTL swaps the two
                    // sides.
                    outRect.right = divider / spanCount * (spanCount - index)
                    outRect.left = divider / spanCount * (index + 1)
                } else {
                    outRect.left = divider / spanCount * (spanCount - index)
                    outRect.right = divider / spanCount * (index + 1)
                }
            } else {
                var needReset = true
                if (needFindHolder == true) {
                    var vh = parent.getChildViewHolder(view)
                    if (vh is BannerMainHolder) {
                        needReset = false
                        vh.onConfigurationChanged(view)
                    } else if (vh is LiveListDiscoverRecommendHolder) {
                        val spanCount = if (parent.layoutManager is GridLayoutManager) {
                            (parent.layoutManager as GridLayoutManager).spanCount
                        } else {
                            2//默认两列
                        }
                        needReset = false
                        vh.onConfigurationChanged(view, spanCount)
                    }
                }
                // Full-span items that no holder handled get no spacing at all.
                if (needReset) {
                    outRect.top = 0
                    outRect.bottom = 0
                    outRect.left = 0
                    outRect.right = 0
                }
            }
        }
    }
}
