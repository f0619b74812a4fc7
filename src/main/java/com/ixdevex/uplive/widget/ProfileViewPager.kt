/*
 * A ViewPager that decides, during each drag, whether to take a vertical gesture away from its
 * pages. onInterceptTouchEvent records the down point, then on moves of more than 10 px classifies
 * the drag as vertical or horizontal. A vertical drag is claimed when the pager's top on screen
 * differs from topNeed, or when it pulls downward while the current page's RecyclerView tagged
 * profileScrollView is already at its top. Once claimed, needIntercept holds for the rest of the
 * gesture and onTouchEvent refuses the events, so the pager does not page with them.
 */
package com.ixdevex.uplive.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import kotlin.math.abs
import unnamed.DebugConfig
import unnamed.Logger6

class ProfileViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {
    var y: Float? = null
    var x: Float? = null
    var isHorizontalScroll = false
    var isVerScroll = false
    var needIntercept = false
    /**
     * Expected screen y of the pager's top; -1 turns this position check off.
     */
    var topNeed = -1

    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        val location = intArrayOf(0, 0)
        getLocationOnScreen(location)
        var top: Int = location[1]
        d("action ${event?.action}")
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                // These flags are reset per gesture; isVerScroll is not, so it carries over from
                // earlier gestures.
                needIntercept = false
                y = event.y
                x = event.x
                isHorizontalScroll = false
            }
            MotionEvent.ACTION_MOVE -> {
                d("preY $y current ${event.y}")
                // Skipped only when all three flags are already set.
                if (!isHorizontalScroll || !isVerScroll || !needIntercept) {
                    // A missing down point is read as 0.
                    if (abs((y ?: 0f) - event.y) > 10) {
                        isVerScroll = true
                        //当前顶部位置不等于要求位置时拦截
                        if(topNeed > -1 && top != topNeed){
                            d("top != topNeed")
                            needIntercept = true
                            return@onInterceptTouchEvent needIntercept
                        }

                        //下拉
                        if (event.y - (y ?: 0f) >= 10) {
                            //判断当前页是否在顶部
                            try {
                                val viewPager = currentPage()
                                val recycleView = viewPager?.findViewWithTag<RecyclerView>("profileScrollView")
                                if (recycleView != null) {
                                    d("scroll View ${recycleView.canScrollVertically(1)} ${recycleView.canScrollVertically(-1)}")
                                    if (!recycleView.canScrollVertically(-1)) {
                                        needIntercept = true
                                    }
                                }
                            } catch (e: Exception) {
                                Logger6.logException(e)
                            }
                        } else {
                            d("${event.y}")
                        }
                    } else if (abs((x ?: 0f) - event.x) >= 10) {
                        d("preX $x current ${event.x} isHorizontalScroll true")
                        isHorizontalScroll = true
                    }
                }
            }
        }
        // After this returns true, the framework sends the rest of the gesture to onTouchEvent and
        // cancels the child's touch.
        return if (needIntercept) {
            true
        } else {
            super.onInterceptTouchEvent(event)
        }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Returning false for a claimed gesture keeps the pager from turning it into a page swipe.
        return if (needIntercept) {
            false
        } else {
            super.onTouchEvent(event)
        }
    }

    private fun currentPage(): View? {
        // Centre of the visible content in scroll coordinates; e.g. scrollX 1080, width 1080 and
        // no padding give 1620, which lies in the page laid out from 1080 to 2160. Decor views are
        // skipped because they are not pages.
        val center = scrollX + paddingLeft + (width - paddingLeft - paddingRight) / 2
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if ((child.layoutParams as? ViewPager.LayoutParams)?.isDecor == true) continue
            if (center >= child.left && center < child.right) return child
        }
        return null
    }

    fun d(msg: String?) {
        if (DebugConfig.isDebug()) {
            Logger6.d("ProfileViewPager", msg);
        }
    }

}
