/*
 * Shows a popup that lists four resolution options below its parent, with an upward triangle
 * marker. Each row is white, or highlighted when its index equals selectedPosition. A click on a
 * different row stores that index and reports the row's string resource id to onClickListener.
 * show() measures the content, sets the triangle margins, caches the parent's window position and
 * opens the popup under the parent.
 */
package com.ixdevex.uplive.live.dc.holder.pop

import android.content.DialogInterface
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.belderia.image.core.view.PPImageView
import com.ixdevex.uplive.live.R

import unnamed.BaseView

class LiveRevolutionPop(manager: BaseView, view: View, parent: View, onClickListener: DialogInterface.OnClickListener) : LiveBaseListItemPop(manager, view, parent, onClickListener) {
    /**
     * Entries are string resource ids. The id itself is both the row text and the value handed to
     * the listener.
     */
    var list: List<Int> = arrayListOf(R.string.resolution_normal, R.string.resolution_standard, R.string.resolution_hd, R.string.resolution_xd)
    override fun getResId() = R.layout.live_revolution_pop
    override fun getItemCount() = list.size
    override fun getItemViewResId() = R.layout.live_revolution_pop_item
    override fun getMargin() = manager.getDimenForPixSize(R.dimen.twenty_dp)

    lateinit var sdTriangle: PPImageView
    var location: IntArray? = null

    override fun initViews(view: View) {
        super.initViews(view)

        sdTriangle = view.findViewById(R.id.sdTriangle)
        sdTriangle.setImageURI(Uri.parse("res:///" + R.mipmap.triangle_arrow_top))
    }

    override fun onItemAdd(itemView: View, i: Int) {
        super.onItemAdd(itemView, i)
        itemView.findViewById<TextView>(R.id.tvDes).apply {
            setText(list[i])
            setTextColor(manager.getColor(if (i == selectedPosition) R.color.message_avoid_selected else R.color.white))
        }
    }

    override fun onItemClick(i: Int) {
        super.onItemClick(i)
        // Clicking the already selected row returns early, so the listener is not called again.
        if (selectedPosition == i) return
        selectedPosition = i
        // Passes no dialog; the selected string resource id goes in the which argument.
        onClickListener.onClick(null, list[selectedPosition])
    }

    override fun show() {
        super.show()
        if (manager.context.isFinishing) return
        if (pop?.isShowing == true) return
        if (contentView.measuredHeight == 0 || contentView.measuredWidth == 0) {
            contentView.measure(0, 0)
        }
        if (sdTriangle.measuredWidth == 0) {
            contentView.measure(0, 0)
        }

        sdTriangle.layoutParams = (sdTriangle.layoutParams as ConstraintLayout.LayoutParams).apply {
            rightMargin = parent.measuredWidth / 2
            // Example: parent width 100, triangle width 20 and twenty_dp = 40 px give (100 − 20 +
            // 40) / 2 = 60.
            marginEnd = (parent.measuredWidth - sdTriangle.measuredWidth + manager.getDimenForPixSize(R.dimen.twenty_dp)) / 2
        }

        // Fetch the parent's window position when it is not known yet
        if (location != null) {
            // As in the other popup, an x of 0 triggers a fresh lookup; a non-zero position stays
            // cached across shows.
            if (location!![0] == 0) {
                location = IntArray(2)
                parent.getLocationInWindow(location)
            }
        } else {
            location = IntArray(2)
            parent.getLocationInWindow(location)
        }

        pop?.update(contentView, contentView.measuredWidth, contentView.measuredHeight)
        // x lines the popup's right edge up with the parent's right edge, and y = parentY +
        // parentHeight puts it directly below the parent.
        pop?.showAtLocation(view, Gravity.NO_GRAVITY, location!![0] - contentView.measuredWidth + parent.measuredWidth, location!![1] + parent.measuredHeight)
    }
}
