package com.ixdevex.uplive.activereward

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Space between the columns of the privilege grid: each cell but the last in its row keeps
 * [space] on its end side (the left one in a right-to-left layout).
 */
class BoostGradeItemDecoration(private val space: Int, private val column: Int, private val isAr: Boolean) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position < 0 || column <= 0 || position % column == column - 1) {
            return
        }
        if (isAr) {
            outRect.left = space
        } else {
            outRect.right = space
        }
    }
}
