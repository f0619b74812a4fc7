package com.ixdevex.widgets.indicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import com.ixdevex.widgets.indicator.colortranstion.BaseIndicatorItem
import com.ixdevex.widgets.indicator.colortranstion.DistanceIndicatorItem

/**
 *  描述:IndicatorView color-dot BaseIndicatorView: plain dots in color, the selected one in
 *  selectColor, drawn by the indicator item
 */
open class IndicatorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BaseIndicatorView(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var indicatorItem: BaseIndicatorItem = DistanceIndicatorItem()

    var color: Int = Color.parseColor("#66FFFFFF")

    var selectColor: Int = Color.WHITE

    override fun translation(): Boolean {
        return indicatorItem.translation()
    }

    fun setIndicatorItem(item: BaseIndicatorItem) {
        indicatorItem = item
        invalidate()
    }

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        listenerWrapper?.apply {
            val pagerCount = this.pagerCount
            val drawWidth = pagerCount * drawableWidth + item.drawablePadding * (pagerCount - 1)
            val next = getScrollNextPosition(pagerCount)
            val offset = getScrollPositionOffset()
            for (position in 0 until pagerCount) {
                val local = getTranslateLocal(drawWidth, position)
                canvas.save()
                canvas.translate(local.first, local.second)
                paint.color = color
                if (position == next) {
                    indicatorItem.drawNext(canvas, paint, item, color, selectColor, position, offset)
                } else {
                    indicatorItem.drawNormal(canvas, paint, item, position, offset)
                }
                canvas.restore()
            }
            val current = getScrollPosition()
            val local = getTranslateLocal(drawWidth, current)
            canvas.save()
            canvas.translate(local.first, local.second)
            paint.color = selectColor
            indicatorItem.drawCurrent(canvas, paint, item, color, selectColor, current, offset)
            canvas.restore()
        }
    }

    init {
        // Without size attributes the dots are 6dp wide and high, 6dp apart.
        val dot = 6 * resources.displayMetrics.density
        if (item.drawableWidth == 0f) {
            item.drawableWidth = dot
        }
        if (item.drawableHeight == 0f) {
            item.drawableHeight = dot
        }
        if (item.drawablePadding == 0f) {
            item.drawablePadding = dot
        }
    }
}
