/*
 * Draws pager dots from two Drawables: a plain dot for each page, then the selected dot on top.
 * The motion is handed to a DrawableTranslation. onDraw does nothing until setup has supplied a
 * listenerWrapper; it then works out the row width, draws every page's plain dot, and draws the
 * current dot last so it covers them. Each dot is drawn on a canvas moved to the spot from
 * getTranslateLocal, so drawables and translations draw from a local 0,0. The translation's
 * translation() flag decides, through the base class helpers, which page and offset the moving
 * dots use.
 */
package com.ixdevex.widgets.indicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import com.ixdevex.widgets.indicator.drawabletranstion.DrawableTranslation
import com.ixdevex.widgets.indicator.drawabletranstion.SizeIndicatorTranslation

/**
 *  描述:DrawableIndicatorView drawable-based BaseIndicatorView
 */
open class DrawableIndicatorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BaseIndicatorView(context, attrs, defStyleAttr) {

    private var indicatorDrawable: Drawable? = null

    private var indicatorSelectDrawable: Drawable? = null

    /**
     * Default motion; setIndicatorTranslation replaces it.
     */
    private var translation: DrawableTranslation = SizeIndicatorTranslation()

    /**
     * Consulted by the base class getScroll helpers.
     */
    override fun translation(): Boolean {
        return translation.translation()
    }

    /**
     * Needs a select drawable; with none set the non-null assertion throws.
     */
    private fun drawCurrentItem(canvas: Canvas, drawWidth: Float) {
        val scrollPosition = getScrollPosition()
        val translateLocal = getTranslateLocal(drawWidth, scrollPosition)
        val translateX = translateLocal.first
        val translateY = translateLocal.second

        // save and restore undo the translate, so the next dot starts from the view origin.
        canvas.save()
        canvas.translate(translateX, translateY)
        val positionOffset = getScrollPositionOffset()
        translation.translation(canvas, indicatorSelectDrawable!!, item, scrollPosition, positionOffset)
        canvas.restore()
    }

    /**
     * Plain dots are drawn at dot size; the dot of the page being scrolled toward goes to
     * translationNext with the offset instead.
     */
    private fun drawNormalItem(canvas: Canvas, drawWidth: Float, position: Int, pagerCount: Int) {

        val translateLocal = getTranslateLocal(drawWidth, position)
        val translateX = translateLocal.first
        val translateY = translateLocal.second

        canvas.save()
        canvas.translate(translateX, translateY)
        val scrollNextPosition = getScrollNextPosition(pagerCount)
        val positionOffset = getScrollPositionOffset()
        // Needs a normal drawable for the scrolled-toward dot; other dots are skipped when it is
        // null.
        if (position != scrollNextPosition) {
            indicatorDrawable?.apply {
                setBounds(0, 0, drawableWidth.toInt(), drawableHeight.toInt())
                draw(canvas)
            }
        } else {
            //== 需要展示当前position到下一个position的过程
            if (scrollNextPosition == position) {
                translation.translationNext(canvas, indicatorDrawable!!, item, position, positionOffset)
            }
        }
        canvas.restore()
    }

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Read before the listener check, so a zero width throws even with no pager attached.
        val drawableWidth = drawableWidth

        listenerWrapper?.apply {
            val pagerCount = this.pagerCount

            val drawablePadding = item.drawablePadding
            // For 5 pages of width 16 and padding 5: 80 + 20 = 100.
            val drawWidth = pagerCount * drawableWidth + drawablePadding * (pagerCount - 1) //= 绘制的总宽度

            // With pagerCount 0 no plain dots are drawn, but drawCurrentItem still runs.
            for (position in 0..pagerCount - 1) {
                drawNormalItem(canvas, drawWidth, position, pagerCount)
            }


            /*=== current ===*/
            drawCurrentItem(canvas, drawWidth)

            /*== DEBUG ==*/
            if (DebugHelper.DEBUG) {
                // Debug mode draws crosshairs through the view centre.
                val paint = Paint(Paint.ANTI_ALIAS_FLAG)
                paint.strokeWidth = 2f
                paint.color = Color.BLACK

                canvas.drawLine(0f, (height / 2).toFloat(), width.toFloat(), (height / 2).toFloat(), paint)
                canvas.drawLine((width / 2).toFloat(), 0f, (width / 2).toFloat(), height.toFloat(), paint)
            }
        }


    }

    /**
     * Null is allowed and hides the plain dots that are not moving.
     */
    fun setIndicatorDrawable(drawable: Drawable?) {
        indicatorDrawable = drawable
        invalidate()
    }

    fun setIndicatorSelectDrawable(drawable: Drawable?) {
        indicatorSelectDrawable = drawable
        invalidate()
    }

    /**
     * Takes effect on the next draw through invalidate.
     */
    fun <V : DrawableTranslation> setIndicatorTranslation(translation: V) {
        this.translation = translation
        invalidate()
    }

    init {

        // Runs after the base init, so sizes and gravity are already set.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.DrawableIndicatorView)

        setIndicatorDrawable(typedArray.getDrawable(R.styleable.DrawableIndicatorView_iv_indicatorDrawable))

        setIndicatorSelectDrawable(typedArray.getDrawable(R.styleable.DrawableIndicatorView_iv_indicatorSelectDrawable))

        typedArray.recycle()
    }

}
