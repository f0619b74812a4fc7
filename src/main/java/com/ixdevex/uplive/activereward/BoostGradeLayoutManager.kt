package com.ixdevex.uplive.activereward

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

/**
 * The privilege pack's grid: all cells in one row of spanCount columns, which the dialog sizes to
 * fit, so it does not scroll.
 */
class BoostGradeLayoutManager(spanCount: Int, context: Context) : GridLayoutManager(context, spanCount) {
    override fun canScrollVertically(): Boolean = false

    override fun canScrollHorizontally(): Boolean = false
}
