/*
 * Fills a LinearLayout with one small dot per ViewPager adapter page and restyles the dots as
 * pages are selected. The constructor clears the layout, adds the dots and registers a page-change
 * listener. The dot count is fixed when the helper is built. The adapter must already be set on
 * the pager, and later changes to its count are not reflected.
 */
package com.ixdevex.uplive.live.dc.holder

import android.content.Context
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import com.belderia.image.core.view.PPImageView
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.utils.PixelUtils

class PagePointHelper {
    var context: Context
    var llayout: LinearLayout
    var viewPager: ViewPager

    constructor(viewPager: ViewPager, llayout: LinearLayout, context: Context) {
        this.viewPager = viewPager
        this.llayout = llayout
        this.context = context

        // Clearing first keeps a reused layout from piling up dots. With a null or empty adapter
        // the layout stays empty, and the listener loops over zero children.
        llayout.removeAllViews()

        val adapter = this.viewPager.adapter
        if (adapter != null && adapter.count > 0) {
            val count = adapter.count
            for (index in 0 until count) {
                val img = PPImageView(context)
                img.setBackgroundResource(
                        if (index == 0) R.drawable.page_point_normal else R.drawable.page_point_selected_white_40)
                this.llayout.addView(img, LinearLayout.LayoutParams(PixelUtils.getDimensionPixelSize(context, R.dimen.four_dp),
                        PixelUtils.getDimensionPixelSize(context, R.dimen.four_dp)).apply {
                    leftMargin = PixelUtils.getDimensionPixelSize(context, R.dimen.two_dp)
                    rightMargin = PixelUtils.getDimensionPixelSize(context, R.dimen.two_dp)
                })
            }
        }

        this.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                // With 3 dots and position 1, dot 1 gets page_point_normal and dots 0 and 2 the
                // other drawable. The cast assumes the layout holds only dots added here.
                for (index in 0 until this@PagePointHelper.llayout.childCount) {
                    val image: PPImageView = this@PagePointHelper.llayout.getChildAt(index) as PPImageView
                    image.setBackgroundResource(if (index == position) R.drawable.page_point_normal else R.drawable.page_point_selected_white_40)
                }
            }
        })
    }
}
