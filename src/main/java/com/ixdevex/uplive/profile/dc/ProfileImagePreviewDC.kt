/*
 * Shows a swipeable preview of one or more images whose URLs come from the launching activity's
 * intent. When the intent carries a list, it builds a row of dots, one per image, and a page
 * listener recolors the dots as pages change. A single URL gets no dots. The collected URLs go to
 * the adapter before it is attached, and then the pager jumps to the requested start position.
 */
package com.ixdevex.uplive.profile.dc

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.BaseView
import com.ixdevex.uplive.profile.adapter.ProfileImagePreviewAdapter
import com.ixdevex.uplive.utils.CommonUtils
import com.ixdevex.uplive.utils.PixelUtils

import unnamed.BaseManager as HolderManager
import unnamed.LanguageUtils

class ProfileImagePreviewDC(manager: HolderManager, inflater: LayoutInflater,container: ViewGroup) : BaseView(manager, inflater,container) {
    private var vp: ViewPager? = null
    private var llStatus: LinearLayout? = null

    init {
        setView(R.layout.image_preview, inflater,container)
    }

    override fun initViews() {
        vp = view!!.findViewById(R.id.vp)
        llStatus = view!!.findViewById(R.id.llStatus)
        // Turning the dot row by 180 degrees reverses its visual order for right-to-left
        // languages; the dots themselves are round, so only their order changes.
        if (LanguageUtils.isRtlLanguage()) {
            llStatus?.rotation = 180f
        }
        vp?.visibility = View.VISIBLE
        val imageUrl = manager.context.intent.getStringExtra("imageUrl")
        val imageUrls = manager.context.intent.getStringArrayListExtra("imageUrls")
        // Start page, also used to pick which dot starts highlighted; a missing extra means the
        // first image.
        val position = manager.context.intent.getIntExtra("position", 0)
        val adapter = ProfileImagePreviewAdapter(manager.fragment.childFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
        adapter.isShowFeed=manager.context.intent.getBooleanExtra("isFeed",false)
        var realUrls= arrayListOf<String>()
        // The list takes precedence: imageUrl is used only when imageUrls is null or empty, and if
        // both are missing, realUrls stays empty.
        if (CommonUtils.isListNotEmpty(imageUrls)) {
            imageUrls?.let { realUrls.addAll(it) }
            llStatus?.visibility = View.VISIBLE
            val count = imageUrls?.size ?: 0
            val dotSize = PixelUtils.dip2px(manager.context, 6f)
            val dotMargin = PixelUtils.dip2px(manager.context, 7f)
            for (i in 0 until count) {
                val view = View(manager.context)
                val params = LinearLayout.LayoutParams(dotSize, dotSize)
                // Every dot but the last gets end spacing, so three images give three dots with
                // two gaps.
                if (i != count - 1) {
                    params.marginEnd = dotMargin
                }
                view.layoutParams = params
                val drawable = GradientDrawable()
                drawable.shape = GradientDrawable.OVAL
                // With three images and position 1, for example, the middle dot is white and the
                // other two use the parsed color.
                if (i == position) {
                    drawable.setColor(manager.getColor(R.color.white))
                } else {
                    drawable.setColor(Color.parseColor("#4DFFFFFF"))
                }
                view.background = drawable
                llStatus?.addView(view)
            }
            vp?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {}
                override fun onPageSelected(arg0: Int) {
                    val llStatusCount = llStatus?.childCount?:0
                    // Each page change gives every dot a fresh drawable, so afterwards only the
                    // dot at the selected index is white.
                    for (i in 0 until llStatusCount) {
                        val child = llStatus?.getChildAt(i)
                        val drawable = GradientDrawable()
                        drawable.shape = GradientDrawable.OVAL
                        if (i == arg0) {
                            drawable.setColor(manager.getColor(R.color.white))
                        } else {
                            drawable.setColor(Color.parseColor("#4DFFFFFF"))
                        }
                        child?.background=drawable
                    }
                }
                override fun onPageScrolled(arg0: Int, arg1: Float, arg2: Int) {}
            })
        } else if (!TextUtils.isEmpty(imageUrl)) {
            realUrls.add(imageUrl!!)
        }
        adapter.setDatas(realUrls)
        // A limit equal to the image count keeps the other pages attached while one is shown, so
        // swiping back does not rebuild them.
        vp?.offscreenPageLimit = realUrls.size
        vp?.adapter = adapter
        // Set after the adapter is attached, so the pager has pages to move to.
        vp?.currentItem = position
    }
}
