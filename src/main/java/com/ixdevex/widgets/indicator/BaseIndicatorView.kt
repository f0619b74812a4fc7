/*
 * A View with no drawing of its own that tracks pager scroll state and works out where each
 * indicator dot goes, for subclasses to draw. Calling setup registers the view with a
 * BasePageScrollListener. After that, onPageScrolled stores scrollPosition and positionOffset,
 * onPageSelected stores position, and each asks for a redraw. A subclass overrides translation()
 * to choose whether the moving dot follows the selected page; getScrollPosition,
 * getScrollNextPosition and getScrollPositionOffset all read the stored fields through that
 * choice. Dot size and spacing live in item and are first read from XML attributes in init.
 */
package com.ixdevex.widgets.indicator

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.ixdevex.widgets.indicator.wrapper.BasePageScrollListener
import com.ixdevex.widgets.indicator.wrapper.OnPagerScrollListener

/**
 *  描述:BaseIndicatorView 基类指示器
 */
open class BaseIndicatorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr), OnPagerScrollListener {

    /**
     * Marks an Int as one of CENTER, LEFT or RIGHT; it carries no value checks of its own.
     */
    @Retention(AnnotationRetention.RUNTIME)
    annotation class IndicatorGravity

    /**
     * 点
     */
    val item: DrawableItem = DrawableItem()
    /* 显示位置 */
    private var indicatorGravity = 0

    /**
     * Set by setup; DrawableIndicatorView draws no dots while this is null.
     */
    var listenerWrapper: BasePageScrollListener? = null

    /**
     * Selected page from the last onPageSelected; during a swipe it can differ from
     * scrollPosition.
     */
    var position: Int = 0

    /**
     * Fraction past scrollPosition from the last onPageScrolled, kept raw here.
     */
    var positionOffset: Float = 0.0f

    /**
     * Left page of the pair visible in the last onPageScrolled.
     */
    private var scrollPosition: Int = 0

    /**
     * position 是否改变
     */
    open fun translation(): Boolean{
        // Default false: the current dot is drawn at scrollPosition with the raw offset.
        return false
    }

    /**
     * Throws when the height is 0, so a view with no height attribute fails in onMeasure under
     * wrap_content.
     */
    val drawableHeight: Float
        get() {
            val drawableHeight = item.drawableHeight

            if (0f == item.drawableHeight) {
                throw IllegalArgumentException("drawableHeight is 0f!")
            }
            return drawableHeight
        }

    val drawableWidth: Float
        get() {
            val drawableWidth = item.drawableWidth

            if (0f == item.drawableWidth) {
                throw IllegalArgumentException("drawableWidth is 0f!")
            }
            return drawableWidth
        }

    /**
     * 获取下一个滚动的ViewPager position
     * @param pagerCount pagerCount
     * @return int
     */
    fun getScrollNextPosition(pagerCount: Int): Int {
        // Wraps to 0 at the last page: with pagerCount 5, scrollPosition 4 gives 0 and
        // scrollPosition 2 gives 3.
        var next = 0
        if (scrollPosition < pagerCount - 1) {
            next = scrollPosition + 1
        }

        // When the current dot follows the selected page, the scrolled page itself is the one
        // moving toward, e.g. scrollPosition 1 with position 2 gives 1.
        if (scrollPosition != position && translation()) {
            next = scrollPosition
        }

        return next
    }

    /**
     * 获取滚动偏移百分比
     * @return float
     */
    open fun getScrollPositionOffset(): Float {
        val de = translation()
        var offsets = positionOffset
        // Measures the offset from the selected page instead: dragging back from page 2 to 1 at
        // offset 0.3 gives 0.7.
        if (scrollPosition != position && de) {
            offsets = 1.0f - positionOffset
        }
        return offsets
    }

    fun getScrollPosition(): Int {
        var position = scrollPosition
        if (translation()){
            position = this@BaseIndicatorView.position
        }
        return position
    }

    /**
     * @param drawWidth drawWidth
     * @return Pair
     */
    fun getTranslateLocal(drawWidth: Float, position: Int): Pair<Float, Float> {
        // Dot n sits at the row start plus n steps of width plus padding; with CENTER, view width
        // 300, drawWidth 100, dot width 16 and padding 5, dot 2 lands at 100 + 42 = 142.
        var translateX = 0f
        val drawableWidth = drawableWidth
        // Any gravity other than LEFT or RIGHT centres the row.
        when (indicatorGravity) {
            LEFT // 左侧
            -> translateX = paddingLeft + position * (drawableWidth + item.drawablePadding)

            RIGHT // 右侧
            -> translateX = width - drawWidth - paddingRight + position * (drawableWidth + item.drawablePadding)

            else //居中显示
            -> translateX = (width - drawWidth) / 2 + position * (drawableWidth + item.drawablePadding)
        }

        // Every dot shares the top padding as its y.
        val translateY = paddingTop.toFloat()
        return Pair(translateX, translateY)
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        var heightSize = MeasureSpec.getSize(heightMeasureSpec).toFloat()

        // Integer.MIN_VALUE is MeasureSpec.AT_MOST and 0 is UNSPECIFIED; then the height is dot
        // height plus padding, e.g. 8 + 4 + 4 = 16.
        if (Integer.MIN_VALUE == heightMode || heightMode == 0) {
            heightSize = drawableHeight + paddingTop + paddingBottom
        }

        setMeasuredDimension(widthSize, heightSize.toInt())
    }


    override fun onPageScrollStateChanged(state: Int) {

    }

    /**
     * The parameters shadow the fields, hence the qualified assignment.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        scrollPosition = position
        this@BaseIndicatorView.positionOffset = positionOffset
        invalidate()
    }

    override fun onPageSelected(position: Int) {
        this@BaseIndicatorView.position = position
        invalidate()
    }

    /**
     * Clears scroll progress but keeps the selected position.
     */
    fun reset() {
        scrollPosition = 0
        positionOffset = 0f
        invalidate()
    }

    /**
     * 设置点的高度
     * @param height
     */
    fun setDrawableHeight(height: Float) {
        item.drawableHeight = height
        invalidate()
    }

    fun setDrawablePadding(padding: Float) {
        item.drawablePadding = padding
        invalidate()
    }

    /**
     *
     * @param offset offset
     */
    fun setDrawableSizeOffset(offset: Float) {
        // Stored in item for a DrawableTranslation to read; this class never reads it.
        item.drawableSizeOffset = offset
        invalidate()
    }

    /**
     * 设置点的宽度
     * @param width
     */
    fun setDrawableWidth(width: Float) {
        item.drawableWidth = width
        invalidate()
    }

    /**
     * 设置显示位置
     * @param gravity
     */
    fun setIndicatorGravity(@IndicatorGravity gravity: Int) {
        indicatorGravity = gravity
        invalidate()
    }

    /**
     * Registering this view routes page events to onPageScrolled and onPageSelected, and the
     * stored wrapper supplies pagerCount when drawing.
     */
    fun setup(listenerWrapper: BasePageScrollListener) {
        listenerWrapper.setPageScrollListener(this)
        this.listenerWrapper = listenerWrapper
        invalidate()
    }

    companion object {
        /* 居中显示 */
        const val CENTER = 0
        /* 左居中 */
        const val LEFT = 1
        /* 右居中 */
        const val RIGHT = 2
    }

    private fun setIndicatorGravityInner(gravity: Int) {
        setIndicatorGravity(gravity)
    }

    /**
     * The property initializers above run first, so item exists when these setters write to it;
     * missing size attributes default to 0 and make the size getters throw later.
     */
    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.BaseIndicatorView)

        setIndicatorGravityInner(typedArray.getInt(R.styleable.BaseIndicatorView_iv_indicatorGravity, 0))
        setDrawableWidth(typedArray.getDimension(R.styleable.BaseIndicatorView_iv_indicatorWidth, 0f))
        setDrawableHeight(typedArray.getDimension(R.styleable.BaseIndicatorView_iv_indicatorHeight, 0f))
        setDrawableSizeOffset(typedArray.getDimension(R.styleable.BaseIndicatorView_iv_indicatorSizeOffset, 0f))
        setDrawablePadding(typedArray.getDimension(R.styleable.BaseIndicatorView_iv_indicatorPadding, 0f))

        // TypedArray must be recycled after reading.
        typedArray.recycle()
    }
}
