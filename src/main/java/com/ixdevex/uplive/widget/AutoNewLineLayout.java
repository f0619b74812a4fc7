/*
 * Flow layout that places visible children left to right and starts a new row when the next child
 * would not fit the available width. Positions are mirrored for right-to-left locales. onMeasure
 * adds up row widths and heights to size the group. On its first pass after creation or
 * removeAllViews it stores the row count in allLines and notifies the OnLayoutListener. onLayout
 * then positions the children, tags each with its zero-based row index and stops at maxLines.
 * setChildWidth reads those tags to compute childWidth.
 */
package com.ixdevex.uplive.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.common.temp.R;

public class AutoNewLineLayout extends ViewGroup {

    /**
     * Gaps in pixels between children in a row and between rows, read from XML attributes and
     * defaulting to 0.
     */
    public float horizontalSpace = 0;
    public float verticalSpace = 0;
    /**
     * Derived width: one full measured width for each row before the last, plus the content of the
     * last row; set by setChildWidth and cleared at the start of onLayout.
     */
    public int childWidth = 0;
    private OnLayoutListener layoutListener;
    /**
     * Zero-based index of the last row that onLayout placed a child in.
     */
    private int lineCount;
    /**
     * Read once in the constructor from the context configuration; a later direction change is not
     * picked up by this instance.
     */
    private boolean isSupportRTL = false;
    // 设置不大于 0 直接全部显示
    private int maxLines = -1;
    /**
     * Index of the first child that would start a row at or beyond maxLines, or -1 when nothing
     * was cut; reset by removeAllViews.
     */
    private int maxShowIndex = -1;
    /**
     * -1 until the first onMeasure after creation or removeAllViews, then the zero-based index of
     * the last counted row, so two rows give 1.
     */
    private int allLines = -1;

    public AutoNewLineLayout(Context context) {
        this(context, null);
    }

    public AutoNewLineLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoNewLineLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        isSupportRTL = isRTL(context);
        // The TypedArray must be recycled once both dimensions are read.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AutoNewLineLayout);
        horizontalSpace = typedArray.getDimension(R.styleable.AutoNewLineLayout_horizontalSpace, 0);
        verticalSpace = typedArray.getDimension(R.styleable.AutoNewLineLayout_verticalSpace, 0);
        typedArray.recycle();
    }

    /**
     * Sums pixel widths without horizontalSpace. Example: measured width 300, lineCount 2,
     * last-row children of 80 and 60 with no margins gives 2*300+140 = 740.
     */
    private void setChildWidth() {
        try {
            int total = lineCount > 0 ? (lineCount * this.getMeasuredWidth()) : 0;
            int index = lineCount;
            for (int i = 0; i < this.getChildCount(); i++) {
                View child = this.getChildAt(i);
                // A child that has never been measured reports width 0, so it is measured here
                // with no constraints before its width is read.
                if (child.getMeasuredWidth() < 1) {
                    child.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
                }

                // The inner catch skips one child whose tag or params cannot be cast, so the
                // remaining children are still summed.
                try {
                    if (child.getVisibility() == View.VISIBLE
                            && child.getTag(R.id.tag_line_num) != null
                            && (int) child.getTag(R.id.tag_line_num) == index) {
                        MarginLayoutParams params = (MarginLayoutParams) child.getLayoutParams();
                        total += child.getMeasuredWidth() + params.leftMargin + params.rightMargin;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            this.childWidth = Math.max(total, this.getMeasuredWidth());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The MarginLayoutParams returned by these generators are what the casts in onMeasure,
     * onLayout and setChildWidth rely on.
     */
    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    public LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    public LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // Cleared first; if setChildWidth then throws, it stays 0 and getChildWidthForRoomChat
        // recomputes it on demand.
        this.childWidth = 0;
        int width = r - l;
        int paddingLeft = getPaddingLeft();
        int paddingTop = getPaddingTop();
        int childCount = getChildCount();
        int countLine = 0;
        int lineHeight = 0;
        int itemNum = 0;

        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == View.GONE) {
                continue;
            }

            MarginLayoutParams params = (MarginLayoutParams) child.getLayoutParams();
            int width_child = params.leftMargin + child.getMeasuredWidth() + params.rightMargin;
            int height_child = params.topMargin + child.getMeasuredHeight() + params.bottomMargin;
            // paddingLeft already includes earlier children and their gaps, so this checks whether
            // this child's margin box plus the right padding passes the row width.
            if (paddingLeft + width_child + getPaddingRight() > width) {
                //换行
                paddingLeft = getPaddingLeft();
                paddingTop += lineHeight + verticalSpace;
                countLine += 1;
                itemNum = 0;
                lineHeight = 0;
                // With maxLines 2, rows 0 and 1 are kept. The first child that would open row 2 is
                // removed from the group, and the children after it are not positioned. This early
                // return also skips setChildWidth.
                if (countLine >= maxLines && maxLines > 0) {
                    // 超出最大行数，不再绘制
                    removeView(child);
                    return;
                }
            }

            lineCount = countLine;
            // setChildWidth reads this row index to find the children on the last row.
            child.setTag(R.id.tag_line_num, countLine);
            int childLeft = paddingLeft + params.leftMargin;
            int childTop = paddingTop + params.topMargin;
            int childRight = paddingLeft + params.leftMargin + child.getMeasuredWidth();
            int childBottom = paddingTop + params.topMargin + child.getMeasuredHeight();
            // Mirrors horizontally in RTL. Example: width 300 and a child spanning 10..90 is
            // placed at 210..290.
            child.layout(isSupportRTL ? getWidth() - childRight : childLeft,
                    childTop,
                    isSupportRTL ? getWidth() - childLeft : childRight,
                    childBottom);

            //更新下一个子 View 的左边距
            paddingLeft += width_child;
            // itemNum restarts at 0 on each row but is compared with the total child count.
            if (itemNum != childCount - 1) {
                // 非最后一个才需要padding
                paddingLeft += horizontalSpace;
            }
            //不断获取当前行数的最大高度
            lineHeight = Math.max(lineHeight, height_child);
            itemNum++;
        }

        // Runs after every child has its row tag and lineCount is final.
        setChildWidth();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The default dimensions set here are replaced by setMeasuredDimension below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // sizeWidth and sizeHeight receive the spec modes, and modeWidth and modeHeight receive
        // the pixel sizes; the code below uses them that way.
        int sizeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int modeWidth = MeasureSpec.getSize(widthMeasureSpec);
        int sizeHeight = MeasureSpec.getMode(heightMeasureSpec);
        int modeHeight = MeasureSpec.getSize(heightMeasureSpec);

        int childCount = getChildCount();
        int width = 0;
        int maxWidth = 0;
        int height = 0;
        int lineHeight = 0;
        int lineItemNum = 0;
        int countLine = 0;
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == View.GONE) {
                // A GONE last child still closes the open row, so its height and width are
                // counted.
                if (i == childCount - 1) {
                    // 最后一个子 View 不可见时，也要计入最后一行
                    height += lineHeight;
                    maxWidth = Math.max(maxWidth, width);
                }
                continue;
            }

            // Zero used width and height means each child is measured against the full parent
            // spec, not the space left in its row.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams params = (MarginLayoutParams) child.getLayoutParams();
            int width_child = child.getMeasuredWidth() + params.leftMargin + params.rightMargin;
            int height_child = child.getMeasuredHeight() + params.topMargin + params.bottomMargin;
            // The gap counts only after the first item of a row. Example: 300 available, row width
            // 250, a 40 child gives 300 (not greater, so it stays); a 45 child gives 305 and
            // wraps.
            if (width + width_child + (lineItemNum > 0 ? horizontalSpace : 0)
                    > modeWidth - getPaddingLeft() - getPaddingRight()) {
                //换行 新的行数+1
                countLine += 1;
                lineItemNum = 0;
                maxWidth = Math.max(maxWidth, width);

                // 暂时不考虑一个元素的宽就比 modeWidth 大的问题
                height += lineHeight + verticalSpace;
                lineHeight = height_child;
                width = width_child;
                if (countLine >= maxLines && maxLines > 0) {
                    // 超出最大行数，不再绘制
                    maxShowIndex = i;
                    break;
                }
            } else {
                // 在最大宽度范围内，增加子 View 的宽度
                if (lineItemNum > 0) {
                    // 非开头的时候才需要padding
                    width_child += horizontalSpace;
                }
                lineHeight = Math.max(lineHeight, height_child);
                width += width_child;
            }

            // The last child closes the final row; this is not reached when the loop breaks at
            // maxLines.
            if (i == childCount - 1) {
                maxWidth = Math.max(width, maxWidth);
                height += lineHeight;
            }
            // After a wrap, lineItemNum goes from 0 to 1, because the wrapping child is now the
            // first item of its row.
            lineItemNum += 1;
        }

        // Any mode other than EXACTLY uses the content size plus padding, so AT_MOST is not
        // clamped to the given size.
        int actualWidth = (sizeWidth == MeasureSpec.EXACTLY) ? modeWidth : (maxWidth + getPaddingLeft() + getPaddingRight());
        int actualHeight = (sizeHeight == MeasureSpec.EXACTLY) ? modeHeight : (height + getPaddingTop() + getPaddingBottom());
        setMeasuredDimension(actualWidth, actualHeight);
        // Because allLines is -1 only after creation or removeAllViews, the listener fires once
        // per reset, not on every measure.
        if (allLines == -1) {
            allLines = countLine;
            if (layoutListener != null) {
                layoutListener.onLayout();
            }
        }
    }

    @Override
    public void removeAllViews() {
        super.removeAllViews();
        // Resetting both lets the next measure pass count lines and notify the listener again.
        maxShowIndex = -1;
        allLines = -1;
    }

    public int getAllLines() {
        return allLines;
    }

    public int getMaxShowIndex() {
        return maxShowIndex;
    }

    public int getLineCount() {
        return lineCount;
    }

    public boolean isRTL(Context context) {
        return (context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL);
    }

    /**
     * Computes childWidth on demand when it is still 0, for example before the first layout or
     * after setChildWidth failed.
     */
    public int getChildWidthForRoomChat() {
        if (childWidth == 0) {
            setChildWidth();
        }
        return childWidth;
    }

    public void setLayoutListener(OnLayoutListener layoutListener) {
        this.layoutListener = layoutListener;
    }

    public interface OnLayoutListener {
        void onLayout();
    }

    /**
     * Applied on the next measure and layout; 0 or below shows all rows.
     */
    public void setMaxLines(int maxLines) {
        this.maxLines = maxLines;
    }

}
