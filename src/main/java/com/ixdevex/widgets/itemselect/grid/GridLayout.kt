/*
 * Arranges adapter-supplied child views in a fixed number of columns, then measures, places and
 * draws dividers for them. Attributes read in init set the column count, item size and divider,
 * and the divider's intrinsic width and height become the gaps between columns and rows.
 * setViewAdapter builds one child per item and registers a DataSetObserver, so adapter changes
 * rebuild every child through notifyChanged. onMeasure sizes the children and sums row heights,
 * and onLayout places the children row by row using the same gaps.
 */
package com.ixdevex.widgets.itemselect.grid

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.database.DataSetObserver
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import com.ixdevex.widgets.itemselect.R
import com.ixdevex.widgets.itemselect.ItemSelectThemes
import com.ixdevex.widgets.itemselect.grid.adapter.BaseAdapter

import kotlin.jvm.JvmOverloads
import kotlin.math.min

open class GridLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.gridLayout
) : ViewGroup(context, attrs, defStyleAttr) {
    /**
     * Must be above zero before measuring, because onMeasure, onLayout and drawGridDivider divide
     * by it or take a remainder by it.
     */
    private var columnCount = 0
    /**
     * A value of -1 is the default, and it is also what getLayoutDimension returns for
     * match_parent; it means the width is derived from the available width, and any other value is
     * used exactly.
     */
    private var itemWidth = 0
    private var itemHeight = 0
    private var gridLayoutDivider: Drawable? = null
    /**
     * Gap between columns: the divider's intrinsic width, which onMeasure replaces when a fixed
     * itemWidth is used with more than one column.
     */
    private var horizontalItemPadding = 0f
    private var verticalItemPadding = 0f
    private var adapter: BaseAdapter<*>? = null
    /**
     * Created once and reused across adapters so that it can be unregistered from the previous
     * adapter.
     */
    private var mDataObserver: DataSetObserver? = null
    private fun drawGridDivider(canvas: Canvas, divider: Drawable?) {
        if (divider == null) {
            return
        }

        // Vertical dividers run down the right edge of each first-row child except the last one,
        // and span the padded height.
        for (i in 0 until min(columnCount, childCount) - 1) {
            val child = getChildAt(i)
            divider.setBounds(child.right, paddingTop, child.right + divider.intrinsicWidth, height - paddingBottom)
            divider.draw(canvas)
        }

        // Row count is childCount / columnCount rounded up. For example, 7 children in 3 columns
        // give 3 rows, so horizontal lines are drawn under the first child of rows 0 and 1.
        val roaCount =
            if (childCount % columnCount == 0) childCount / columnCount else childCount / columnCount + 1

        for (i in 0 until roaCount - 1) {
            val child = getChildAt(i * columnCount)
            divider.setBounds(paddingLeft, child.bottom, width - paddingRight, child.bottom + divider.intrinsicHeight)
            divider.draw(canvas)
        }
    }

    @SuppressLint("Range")
    private fun measuredChildView(childView: View) {
        // Example: with a width of 340, padding of 10 on each side, 3 columns and a gap of 4, each
        // child is exactly (320 - 8) / 3 = 104 wide.
        val widthMeasureSpec: Int = if (itemWidth == -0x01) {
            val availableWidth = measuredWidth - paddingLeft - paddingRight
            MeasureSpec.makeMeasureSpec(
                (availableWidth - horizontalItemPadding.toInt() * (columnCount - 1)) / columnCount,
                MeasureSpec.EXACTLY
            )
        } else {
            MeasureSpec.makeMeasureSpec(itemWidth, MeasureSpec.EXACTLY)
        }

        val heightMeasureSpec: Int = if (itemHeight == -0x01) {
            MeasureSpec.makeMeasureSpec(LayoutParams.WRAP_CONTENT, MeasureSpec.AT_MOST)
        } else {
            MeasureSpec.makeMeasureSpec(itemHeight, MeasureSpec.EXACTLY)
        }
        childView.measure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * Requests a relayout. A count of 0 makes the next measure throw ArithmeticException from
     * integer division.
     */
    fun setColumnCount(columnCount: Int) {
        this.columnCount = columnCount
        requestLayout()
    }

    /**
     * A null drawable keeps the current divider and gaps. invalidate only redraws, so the new gaps
     * move children at the next layout pass.
     */
    private fun setGridDivider(divider: Drawable?) {
        if (divider == null) {
            return
        }
        gridLayoutDivider = divider
        horizontalItemPadding = divider.intrinsicWidth.toFloat()
        verticalItemPadding = divider.intrinsicHeight.toFloat()
        invalidate()
    }


    /**
     * Like setItemHeight, this only stores the value, which takes effect on the next measure pass.
     */
    fun setItemWidth(itemWidth: Int) {
        this.itemWidth = itemWidth
    }


    fun setItemHeight(itemHeight: Int) {
        this.itemHeight = itemHeight
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawGridDivider(canvas, gridLayoutDivider)
    }


    /**
     * The observer is unregistered from the current adapter before this.adapter is replaced at the
     * end, so only the new adapter stays registered.
     */
    fun <T> setViewAdapter(adapter: BaseAdapter<T>) {
        removeAllViews()
        mDataObserver?.let {
            this.adapter?.unregisterDataSetObserver(it)
        }

        for (i in 0 until adapter.getItemCount()) {
            val view = adapter.getView(context, this, i)
            adapter.onBindView(view, i)
            this.addView(view)
        }
        if (mDataObserver == null) {
            mDataObserver = object : DataSetObserver() {
                // onChanged rebuilds every child, while onInvalidated only requests a layout of
                // the existing children.
                override fun onChanged() {
                    notifyChanged()
                }

                override fun onInvalidated() {
                    requestLayout()
                }
            }
        }
        mDataObserver?.let {
            adapter.registerDataSetObserver(it)
        }
        this.adapter = adapter
    }


    @Suppress("UNCHECKED_CAST")
    fun <E> getAdapter(): BaseAdapter<E>? {
        // Returns null when no adapter is set. The cast to BaseAdapter<E> is unchecked, so a wrong
        // E fails only where items are used.
        return (if (adapter is BaseAdapter<*>) adapter else null) as BaseAdapter<E>?
    }

    fun notifyChanged() {
        // Children are cleared before the adapter check, so with no adapter the grid ends up
        // empty.
        this.removeAllViews()
        val adapter = adapter ?: return

        for (i in 0 until adapter.getItemCount()) {
            val view = adapter.getView(context, this, i)
            adapter.onBindView(view, i)
            this.addView(view)
        }

    }


    /**
     * Ignores l, t, r and b, and places children starting from the padding corner. Only the left
     * and right margins are read.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val columnCount = columnCount

        var top = paddingTop
        var left = paddingLeft

        var rowMaxHeight = 0
        var curRowCount = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val lp = child.layoutParams

            var leftMargin = 0
            var rightMargin = 0

            if (lp is MarginLayoutParams) {
                leftMargin = lp.leftMargin
                rightMargin = lp.rightMargin
            }
            val childLeft = left + leftMargin
            val childTop = top
            val childRight = childLeft + child.measuredWidth
            val childBottom = childTop + child.measuredHeight
            child.layout(childLeft, childTop, childRight, childBottom)
            // Advances by both margins, the child width and the column gap, truncated to Int after
            // the float gap is added.
            left = (left + leftMargin + rightMargin + child.measuredWidth + horizontalItemPadding).toInt()
            // The row height includes the left and right margins. rowMaxHeight is never reset, so
            // it holds the tallest value seen across all rows.
            rowMaxHeight = if (rowMaxHeight < child.measuredHeight + leftMargin + rightMargin) {
                child.measuredHeight + leftMargin + rightMargin
            } else {
                rowMaxHeight
            }
            // After every columnCount-th child, top moves down by the row height plus the row gap,
            // and left returns to the padding.
            curRowCount++

            if (curRowCount % columnCount == 0) {
                //换行
                top += (rowMaxHeight + verticalItemPadding).toInt()
                left = paddingLeft
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mDataObserver?.let {
            adapter?.unregisterDataSetObserver(it)
        }
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // super.onMeasure sets measuredWidth from the parent's spec; only the height is computed
        // here.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val availableWidth = measuredWidth - paddingLeft - paddingRight
        // Spreads the leftover width between columns. Example: 320 available with 3 columns of 100
        // gives gaps of (320 - 300) / 2 = 10.
        if (columnCount > 1 && itemWidth > 0) {
            horizontalItemPadding = ((availableWidth - (itemWidth * columnCount)) / (columnCount - 1)).toFloat()
        }
        var measuredHeight = paddingTop
        // Starts at itemHeight, which may be -1, and carries over from one row to the next.
        var rowMaxHeight = itemHeight
        val rowCount: Int = if (childCount % columnCount == 0) {
            childCount / columnCount
        } else {
            childCount / columnCount + 1
        }
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            measuredChildView(child)
            if (rowMaxHeight < child.measuredHeight) {
                rowMaxHeight = child.measuredHeight
            }
            // Height is added at each row's first child, using the running maximum so far, plus
            // the row gap except after the last row. Example: 5 children in 3 columns add height
            // at i = 0 and i = 3, with one gap.
            val curRow = i / columnCount
            if (i % columnCount == 0) {
                measuredHeight += rowMaxHeight;//换行。
                if (curRow != rowCount - 1) {
                    measuredHeight += verticalItemPadding.toInt()
                }
            }
        }
        measuredHeight += paddingBottom
        // The result never drops below the suggested minimum height.
        var minHeight = measuredHeight
        if (measuredHeight < suggestedMinimumHeight) {
            minHeight = suggestedMinimumHeight
        }
        setMeasuredDimension(measuredWidth, minHeight)
    }

    companion object {
        private const val WIDTH_WRAP_CONTENT = -1
        private const val HEIGHT_MATCH_PARENT = -1
    }

    /**
     * This block sits after the property initializers because Kotlin runs them in declaration
     * order. Placed above them, the field defaults would overwrite the values set here.
     */
    init {
        // A ViewGroup skips onDraw by default, so without this call the dividers would never be
        // drawn.
        setWillNotDraw(false)
        // Unset attributes fall back to defStyleAttr and then to R.style.GridLayout, resolved
        // against the wrapped theme.
        var array: TypedArray = ItemSelectThemes.wrapWithItemSelectTheme(context)
            .obtainStyledAttributes(attrs, R.styleable.GridLayout, defStyleAttr, R.style.GridLayout);
        setColumnCount(array.getInteger(R.styleable.GridLayout_grid_columnCount, 0))
        setItemWidth(array.getLayoutDimension(R.styleable.GridLayout_grid_itemWidth, -0x01))
        setItemHeight(array.getLayoutDimension(R.styleable.GridLayout_grid_itemHeight, -0x01))
        setGridDivider(array.getDrawable(R.styleable.GridLayout_grid_divider))
        // The TypedArray must be recycled once every attribute has been read.
        array.recycle()
    }
}
