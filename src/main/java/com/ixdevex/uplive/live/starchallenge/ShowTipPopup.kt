/*
 * Shows a tip popup under the imageStarTips view when invoked as a (View) -> Unit callback, and
 * ignores the clicked view. It fills the popup text with a "00:00:00" value, measures the popup to
 * get its width, drops it from the anchor and then shows the fragment's masking layer.
 */
package com.ixdevex.uplive.live.starchallenge

import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.utils.PixelUtils
import kotlin.jvm.internal.Ref
import unnamed.DialogViewHolder
import unnamed.StringFormatter

class ShowTipPopup(private val popView: Ref.ObjectRef<View>,
                   private val fragment: StarlightChallengeDialogFragment,
                   private val buildPop: PopupWindow,
                   private val holder: DialogViewHolder?) : (View) -> Unit {
    override fun invoke(view: View) {
        val tvStarValue = popView.element.findViewById<TextView>(R.id.tvStarValue)
        tvStarValue?.apply {
            text = StringFormatter.format(fragment.context?.getString(R.string.reset_star_value_every_week), "00:00:00")
        }
        // The popup has not been laid out yet, so measuring with zero (unspecified) specs is what
        // gives measuredWidth a real value.
        popView.element.measure(0, 0)
        val imgIcon = popView.element.measuredWidth
        val anchor = holder?.getView(R.id.imageStarTips)
        // For example, a 300px-wide popup at density 2 gets x = -150 + 30 = -120.
        buildPop.showAsDropDown(
                anchor,
                -imgIcon / 2 + PixelUtils.dip2px(fragment.context, 15f),
                0)
        fragment.rlPopMaskingLayout?.visibility = View.VISIBLE
    }
}
