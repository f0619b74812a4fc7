/*
 * Keeps the dot indicator layoutDot in step with the ViewPager by checking the dot whose index
 * matches the selected page; scroll callbacks do nothing.
 */
package com.ixdevex.uplive.profile.member

import androidx.viewpager.widget.ViewPager

class MemberDetailPageChangeListener(private val dc: MemberDetailDC) : ViewPager.OnPageChangeListener {
    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }


    override fun onPageSelected(position: Int) {
        
        dc.layoutDot?.let {
            // If no child exists at the page index, 0 is passed to check.
            it.check(
                if (dc.layoutDot?.getChildAt(position)!=null&&dc?.layoutDot!=null)
                    dc.layoutDot?.getChildAt(position)!!.id else 0)
        }

    }

}
