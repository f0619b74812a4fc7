/*
 * Draws the page dots in two passes over a width computed for pagerCount dots. The first pass
 * draws every dot in the plain colour, except the dot the scroll is heading to, which goes through
 * drawNext. The second pass draws the current dot in the selected colour on top. The indicator
 * item does all shape work and also decides translation.
 */
package com.ixdevex.widgets.indicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import com.ixdevex.widgets.indicator.colortranstion.BaseIndicatorItem
import com.ixdevex.widgets.indicator.colortranstion.DistanceIndicatorItem

/**
 *  描述:IndicatorView colour-based BaseIndicatorView: the dots are painted by a BaseIndicatorItem,
 *  as DrawableIndicatorView paints drawables through a DrawableTranslation.
 */
open class IndicatorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BaseIndicatorView(context, attrs, defStyleAttr) {

    /**
     * One paint is reused for every dot, and its colour is reset before each draw.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    var color: Int = Color.LTGRAY

    var selectColor: Int = Color.WHITE

    private var indicatorItem: BaseIndicatorItem = DistanceIndicatorItem()

    /**
     * The base view's translation choice is left to whichever indicator item is set.
     */
    override fun translation(): Boolean {
        return indicatorItem.translation()
    }

    fun setIndicatorItem(item: BaseIndicatorItem) {
        indicatorItem = item
        invalidate()
    }

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val drawableWidth = drawableWidth
        // Without a listener wrapper, nothing beyond the base drawing is painted.
        listenerWrapper?.apply {
            val pagerCount = this.pagerCount
            // For example, 4 pages 10 px wide with 6 px padding: 4 * 10 + 6 * 3 = 58 px.
            val drawWidth = pagerCount * drawableWidth + item.drawablePadding * (pagerCount - 1)
            val scrollNextPosition = getScrollNextPosition(pagerCount)
            val positionOffset = getScrollPositionOffset()
            for (position in 0 until pagerCount) {
                val (translateX, translateY) = getTranslateLocal(drawWidth, position)
                canvas.save()
                canvas.translate(translateX, translateY)
                paint.color = color
                if (position == scrollNextPosition) {
                    // This dot gets both colours and the scroll offset, which drawNormal does not.
                    indicatorItem.drawNext(canvas, paint, item, color, selectColor, position, positionOffset)
                } else {
                    indicatorItem.drawNormal(canvas, paint, item, position, positionOffset)
                }
                canvas.restore()
            }
            // Drawn after the loop, so the current dot lies over the dot drawn at the same place.
            val scrollPosition = getScrollPosition()
            val (translateX, translateY) = getTranslateLocal(drawWidth, scrollPosition)
            canvas.save()
            canvas.translate(translateX, translateY)
            paint.color = selectColor
            indicatorItem.drawCurrent(canvas, paint, item, color, selectColor, scrollPosition, positionOffset)
            canvas.restore()
        }
    }
}
